package valvolin;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.ResultCallback;

/* Attaches the listeners of the media session bridge and, if the player was paused, requests a
 * status update from the receiver, after which the source and media status are sent again.
 */
public final class RefreshStatusTask implements Runnable {
  private final MediaSessionBridge mediaSessionBridge;

  public RefreshStatusTask(MediaSessionBridge mediaSessionBridge) {
    this.mediaSessionBridge = mediaSessionBridge;
  }

  @Override
  public void run() {
    mediaSessionBridge.attachListeners();
    // A status is only requested after a suspend, because changes on the receiver during that time
    // were not reported.
    if (mediaSessionBridge.isPlayerPaused()) {
      mediaSessionBridge.getRemoteMediaClient()
              .requestStatus()
              .setResultCallback(new StatusRefreshCallback(this));
    }
    // Cleared right away, not in the callback, so a second resume does not request again.
    mediaSessionBridge.setPlayerPaused(false);
  }

  public final class StatusRefreshCallback implements ResultCallback {
    private final RefreshStatusTask refreshTask;

    public StatusRefreshCallback(RefreshStatusTask refreshTask) {
      this.refreshTask = refreshTask;
    }

    @Override
    public void onResult(Result result) {
      // Source first, then status, in the same order as initialize().
      refreshTask.mediaSessionBridge.notifySourceChange();
      refreshTask.mediaSessionBridge.sendMediaStatus();
    }
  }
}
