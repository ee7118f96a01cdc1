/*
 * Handles player ready-state changes on the live customer screen. It logs the new ready state
 * under the READY_STATE tag and turns on autoplay for the player inside the binding's theoView.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import android.util.Log;

import app.binding.CommentDialogBinding;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.ReadyStateChangeEvent;


public final class LiveCustomerPlayerStateListener implements EventListener {
    public final LiveCustomerActivity activity;

    public LiveCustomerPlayerStateListener(LiveCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleEvent(Event event) {
        LiveCustomerActivity activity = this.activity;
        // Events of any other type throw ClassCastException, so registration must be limited to
        // ready-state events.
        ReadyStateChangeEvent event2 = (ReadyStateChangeEvent) event;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Log.i("READY_STATE", "Event: " + "READYSTATECHANGE" + ", readyState=" + event2.getReadyState());
        CommentDialogBinding commentDialogBinding = activity.binding;
        if (commentDialogBinding != null) {
            // Autoplay is set on every ready-state change, whatever the reported state is.
            commentDialogBinding.theoView.getPlayer().setAutoplay(true);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
