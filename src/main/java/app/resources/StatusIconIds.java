/*
 * Mirrors three notification icon ids from the sdk so app code can reference them through this
 * package with identical values.
 */
package app.resources;

import sdk.resources.NotificationIconIds;

public final class StatusIconIds
{
    public static final int ic_stat_cloud_done = NotificationIconIds.ic_stat_cloud_done;
    public static final int ic_stat_cloud_download = NotificationIconIds.ic_stat_cloud_download;
    public static final int ic_stat_error = NotificationIconIds.ic_stat_error;
}
