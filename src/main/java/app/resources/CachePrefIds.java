/*
 * Re-exports the sdk cache preference key id under the app resources package.
 */
package app.resources;

import sdk.resources.CachePrefKeyIds;

public final class CachePrefIds {
    public static final int cache_pref_key = CachePrefKeyIds.cache_pref_key;
}
