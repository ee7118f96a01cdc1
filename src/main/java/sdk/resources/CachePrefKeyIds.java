package sdk.resources;

import com.mm.expolive.R;

/** The player's string of the offline cache's preferences name among the app's strings. */
public final class CachePrefKeyIds {
    public static final int cache_pref_key = R.string.cache_pref_key;
}
