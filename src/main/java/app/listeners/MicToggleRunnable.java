/*
 * Runnable bound to the live seller screen and its view binding. Each run flips the microphone
 * state and keeps the seller's pageIndex flag, the streaming camera's audio mute and the mic
 * button icon in step with each other.
 */
package app.listeners;

import app.binding.LiveSellerBinding;
import app.stream.camera.Camera2Base;

import com.mm.expolive.R;
import com.mm.expolive.activities.LiveSellerActivity;
import com.mm.expolive.liveStreamService.RtpService;

import kotlin.jvm.internal.Intrinsics;

public final class MicToggleRunnable implements Runnable {
    public final LiveSellerActivity activity;
    public final LiveSellerBinding binding;

    public MicToggleRunnable(LiveSellerActivity activity, LiveSellerBinding binding) {
        this.activity = activity;
        this.binding = binding;
    }

    // Toggles the stream's microphone between muted (2) and live (1).
    @Override
    public final void run() {
        LiveSellerActivity seller = activity;
        LiveSellerBinding it = binding;
        int i = LiveSellerActivity.DEFAULT_EVENT_ID;
        Intrinsics.checkNotNullParameter(seller, "this$0");
        Intrinsics.checkNotNullParameter(it, "$this_with");
        // Only the value 2 counts as muted; any other value is treated as live, so a run from 1 or
        // any other value mutes.
        if (seller.pageIndex == 2) {
            seller.pageIndex = 1;
            // RtpService.camera is static and may be null; in that case only the flag and the icon
            // change.
            Camera2Base camera = RtpService.camera;
            if (camera != null) {
                camera.audioSource.muted = false;
            }
            it.micButton.setImageResource(R.drawable.ic_mic_on_new);
            return;
        }
        seller.pageIndex = 2;
        Camera2Base streamCamera = RtpService.camera;
        if (streamCamera != null) {
            streamCamera.audioSource.muted = true;
        }
        it.micButton.setImageResource(R.drawable.ic_mic_off_new);
    }
}
