/*
 * Posts a progress notification and a status notification for caching tasks through
 * NotificationPoster. Each task supplies its own progress and status notification IDs. The
 * progress notification is reposted under the same ID on each update, so it replaces itself. The
 * status notification uses a separate ID, so clearing progress takes its own cancel call.
 * Persistent state lives in one private SharedPreferences file, whose name comes from a string
 * resource: the next free notification ID and one first-shown timestamp per progress notification
 * ID.
 */
package notification;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import com.valsafen.android.api.cache.CachingTaskStatus;

import androidx.core.app.NotificationCompat;

import app.resources.CachePrefIds;
import app.resources.StatusIconIds;

import cache.tasks.CachingTaskImpl;

/**
 * Builds and posts the download notifications.
 * It is responsible for storing and incrementing notification IDs.
 */
public final class DownloadNotifier {
    /**
     * The first ID handed out when the preferences hold none yet.
     */
    private static final int NOTIFICATION_ID_INITIALIZER = 555;
    private final NotificationPoster notificationManager;
    private SharedPreferences sharedPref;
    private Context context;

    private static final String NEXT_NOTIFICATION_ID_KEY = "nextNotificationId";
    /**
     * The progress notification ID is appended to this prefix, for example
     * "progressNotificationTimestamp555", giving one stored timestamp per notification.
     */
    private static final String PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX =
            "progressNotificationTimestamp";

    public DownloadNotifier(Context context) {
        this.context = context;
        notificationManager = new NotificationPoster(context);

        String preferenceKey = context.getResources()
                .getString(CachePrefIds.cache_pref_key);
        sharedPref = context.getSharedPreferences(preferenceKey, Context.MODE_PRIVATE);
    }

    /**
     * Reads, returns and advances the counter. For example, the first call returns 555 and stores
     * 556. Being synchronized keeps two concurrent calls on one instance from getting the same ID,
     * even though apply() writes to disk asynchronously.
     */
    public synchronized int nextNotificationId() {
        int notificationId = sharedPref.getInt(NEXT_NOTIFICATION_ID_KEY,
                NOTIFICATION_ID_INITIALIZER);
        SharedPreferences.Editor edit = sharedPref.edit();
        edit.putInt(NEXT_NOTIFICATION_ID_KEY, notificationId + 1);
        edit.apply();
        return notificationId;
    }

    public void cancelProgressNotification(CachingTaskImpl updater) {
        notificationManager.cancelNotification(updater.getProgressNotificationId());
    }

    public void cancelStatusNotification(CachingTaskImpl updater) {
        notificationManager.cancelNotification(updater.getStatusNotificationId());
    }

    /**
     * Builds the progress notification. Its timestamp is stored per notification ID, so that
     * updates keep the time of the first progress notification.
     */
    public Notification buildProgressNotification(CachingTaskImpl updater) {
        // The cached value is treated as a fraction and rounded to a whole percent. For example,
        // 0.437 becomes 43.7, which rounds to 44.
        int percentage = (int) Math.round(updater.getPercentageCached() * 100.0);

        // If no timestamp exists for this notification, remember the current timestamp
        // for it, for subsequent updates of this notification, to use.
        long when = sharedPref.getLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX
                + updater.getProgressNotificationId(), -1);
        // -1 is the "not stored yet" sentinel, so only the first build for an ID records the
        // current time.
        if (when < 0) {
            when = System.currentTimeMillis();
            SharedPreferences.Editor edit = sharedPref.edit();
            edit.putLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX
                            + updater.getProgressNotificationId(),
                    when);
            edit.apply();
        }

        // NotificationPoster creates this channel on Oreo and above, so the builder relies on the
        // poster having been constructed first.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationPoster.CHANNEL_ID);
        builder.setSmallIcon(StatusIconIds.ic_stat_cloud_download);
        builder.setContentTitle("Downloading video");
        builder.setContentText(percentage + "%");
        // Progress: maximum, current value and determinate mode
        builder.setProgress(100, percentage, false);
        builder.setOngoing(true);
        // Repeated progress updates replace the notification without sounding or vibrating again.
        builder.setOnlyAlertOnce(true);
        builder.setWhen(when);
        return builder.build();
    }

    /**
     * Builds and posts under the progress ID, so each call replaces the previous progress
     * notification.
     */
    public void updateProgressNotification(CachingTaskImpl updater) {
        Notification cancelled = buildProgressNotification(updater);
        notificationManager.postNotification(updater.getProgressNotificationId(),
                cancelled);
    }

    public void updateStatusNotification(CachingTaskImpl task) {
        // Nothing is posted while the task is still loading.
        if (task.getStatus() == CachingTaskStatus.LOADING) {
            return;
        }
        // Only ERROR gets the error icon; every other status reaching this point gets the done
        // icon.
        int sIconID = (task.getStatus() == CachingTaskStatus.ERROR)
                ? StatusIconIds.ic_stat_error
                : StatusIconIds.ic_stat_cloud_done;

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationPoster.CHANNEL_ID);
        builder.setSmallIcon(sIconID);
        // For example, a status mapping to "finished" gives the title "Download finished".
        builder.setContentTitle("Download " + taskStatusToString(task.getStatus()));
        builder.setOngoing(false);
        Notification notification = builder.build();

        // Uses the status ID, so any progress notification stays until it is cancelled separately.
        notificationManager.postNotification(task.getStatusNotificationId(), notification);
    }

    // Maps the status ordinal to the word shown in the status notification.
    private String taskStatusToString(CachingTaskStatus task) {
        // Any ordinal not listed here, including 1, falls to the empty string, which leaves the
        // title as "Download ".
        switch (task.ordinal()) {
            case 0:
                return "paused";
            case 2:
                return "finished";
            case 3:
                return "failed";
            case 4:
                return "stopped";
            default:
                return "";
        }
    }
}
