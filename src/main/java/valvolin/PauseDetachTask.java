package valvolin;

/* Detaches the listeners of the media session bridge and sets isPlayerPaused to true.
 */
public final class PauseDetachTask implements Runnable {
  private final MediaSessionBridge mediaSessionBridge;

  public PauseDetachTask(MediaSessionBridge mediaSessionBridge) {
    this.mediaSessionBridge = mediaSessionBridge;
  }

  @Override
  public void run() {
    mediaSessionBridge.detachListeners();
    // The flag makes the next RefreshStatusTask request a new status from the receiver.
    mediaSessionBridge.setPlayerPaused(true);
  }
}
