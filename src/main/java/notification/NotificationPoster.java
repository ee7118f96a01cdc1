package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

/**
 * This class provides an abstraction over {@link NotificationManager} and {@link NotificationManagerCompat}
 * The right class to use for posting a notification depends on the version of Android,
 * so rather than spread this knowledge around, posting notifications is handled by this class.
 */
public final class NotificationPoster {
    /**
     * DownloadNotifier builds its notifications with this ID, so it must match the channel created
     * below.
     */
    public static final String CHANNEL_ID = "valsafen_mediadownloader";
    private static final String CHANNEL_NAME = "Media downloader";
    private static final String CHANNEL_DESCRIPTION
            = "Downloads media to make it available for offline playback";

    // Used on Android versions lower than Oreo
    private NotificationManagerCompat notificationManagerCompat;
    // Used on Oreo and beyond
    private NotificationManager notificationManager;

    public NotificationPoster(Context context) {
        // Channels exist only from Android O on. Exactly one of the two managers is set, so every
        // method must branch on this same check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat = NotificationManagerCompat.from(context);
        } else {
            notificationManager = (NotificationManager) context.getSystemService(
                    Context.NOTIFICATION_SERVICE);

            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            channel.setDescription(CHANNEL_DESCRIPTION);
            // Creating a channel with an existing ID does not reset its importance, so building a
            // new instance leaves the user's channel settings alone.
            notificationManager.createNotificationChannel(channel);
        }
    }

    public void cancelNotification(int notificationId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // The null tag matches the tag-less notify calls used when posting.
            notificationManagerCompat.cancel(null, notificationId);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    public void postNotification(int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            // Notifications flagged for the side channel are queued to it by the compat manager.
            notificationManagerCompat.notify(null, notificationId, notification);
        } else {
            // Posting again with an existing ID replaces that notification.
            notificationManager.notify(notificationId, notification);
        }
    }
}
