/*
 * Stops streaming on RtpService's static camera. When no camera is set, run does nothing.
 */
package app.listeners;

import app.stream.camera.Camera2Base;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.liveStreamService.RtpService;

public final class StopStreamRunnable implements Runnable {
    @Override
    public final void run() {
        int i = LiveSellerActivity.DEFAULT_EVENT_ID;
        Camera2Base camera = RtpService.camera;
        if (camera != null) {
            camera.stopStream();
        }
    }
}
