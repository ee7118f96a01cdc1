package sdk.resources;

import com.mm.expolive.R;

/** The player's notification icons among the app's drawables. */
public final class NotificationIconIds {
    public static final int ic_stat_cloud_done = R.drawable.ic_stat_cloud_done;
    public static final int ic_stat_cloud_download = R.drawable.ic_stat_cloud_download;
    public static final int ic_stat_error = R.drawable.ic_stat_error;
}
