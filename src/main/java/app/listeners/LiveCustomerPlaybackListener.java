/*
 * Reacts to a player event on the live customer screen. It sets the chronometer's base to the
 * activity's countdown time and then starts the chronometer, so elapsed time is counted from that
 * base.
 */
package app.listeners;

import kotlin.jvm.internal.Intrinsics;

import app.binding.CommentDialogBinding;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.valsafen.android.api.event.Event;
import com.valsafen.android.api.event.EventListener;
import com.valsafen.android.api.event.player.PlayingEvent;


public final class LiveCustomerPlaybackListener implements EventListener {

    public final LiveCustomerActivity activity;

    public LiveCustomerPlaybackListener(LiveCustomerActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void handleEvent(Event event) {
        LiveCustomerActivity activity = this.activity;
        // Any event that is not a PlayingEvent throws ClassCastException here, so this listener
        // must only be registered for playing events.
        PlayingEvent event2 = (PlayingEvent) event;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        CommentDialogBinding commentDialogBinding;
        commentDialogBinding = activity.binding;
        // binding is read twice, once before setting the base and once before starting. If it is
        // unset at either point, UninitializedPropertyAccessException is thrown.
        if (commentDialogBinding != null) {
            commentDialogBinding.chronometer.setBase(activity.getCountdownTime());
            commentDialogBinding = activity.binding;
            if (commentDialogBinding != null) {
                commentDialogBinding.chronometer.start();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
