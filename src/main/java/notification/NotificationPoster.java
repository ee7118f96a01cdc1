package notification;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import d0.b0_2;

/**
 * This class provides an abstraction over {@link NotificationManager} and {@link b0_2}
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
    private b0_2 notificationManagerCompat;
    // Used on Oreo and beyond
    private NotificationManager notificationManager;

    public NotificationPoster(Context context) {
        // Channels exist only from Android O on. Exactly one of the two managers is set, so every
        // method must branch on this same check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            notificationManagerCompat = new b0_2(context);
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
            notificationManagerCompat.b_4.cancel(null, notificationId);
        } else {
            notificationManager.cancel(notificationId);
        }
    }

    public void postNotification(int notificationId, Notification notification) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            b0_2 notificationManagerCompat = this.notificationManagerCompat;
            Bundle extras = notification.extras;
            // Notifications flagged for the side channel are queued to it instead of posted.
            if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                b0_2.a_2 task = new b0_2.a_2(notificationManagerCompat.a.getPackageName(),
                        notificationId, notification);
                // The null check and the creation run under the b0_2.f lock, so b0_2.g is created
                // only once.
                synchronized (b0_2.f) {
                    if (b0_2.g == null) {
                        b0_2.g = new b0_2.c_2(notificationManagerCompat.a.getApplicationContext());
                    }
                    b0_2.g.b_4.obtainMessage(0, task).sendToTarget();
                }
                // After queueing, any notification already posted under this ID is cancelled.
                notificationManagerCompat.b_4.cancel(null, notificationId);
            } else {
                notificationManagerCompat.b_4.notify(null, notificationId, notification);
            }
        } else {
            // Posting again with an existing ID replaces that notification.
            notificationManager.notify(notificationId, notification);
        }
    }
}
