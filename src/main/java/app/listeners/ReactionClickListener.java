/*
 * Handles clicks on the reaction button in the live customer screen's comment dialog. Every click
 * first adds a reaction to the on-screen reaction view. When a user is present, the click also
 * sends a reaction request through the view model and starts a one-time read of that user's node
 * in the live sale's database. LikeCountChecker handles that read's result.
 */
package app.listeners;

import com.google.firebase.database.DatabaseReference;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.mm.expolive.activities.LiveCustomerActivity;
import com.mm.expolive.models.UserVO;
import com.mm.expolive.network.requests.ReactionRequest;
import com.mm.expolive.viewmodels.LiveCustomerViewModel;
import app.binding.CommentDialogBinding;
import app.coroutines.AddReactionJobKt;
import app.firebase.sync.LikeCountChecker;
import app.firebase.sync.LiveSaleSession;


public final class ReactionClickListener implements View.OnClickListener {

    /**
     * The comment dialog's binding, which holds the reaction view.
     */
    public final CommentDialogBinding binding;

    /**
     * Supplies the user, event id, live title and view model on each click.
     */
    public final LiveCustomerActivity activity;

    public ReactionClickListener(CommentDialogBinding commentDialogBinding, LiveCustomerActivity liveCustomerActivity) {
        this.binding = commentDialogBinding;
        this.activity = liveCustomerActivity;
    }

    @Override
    public final void onClick(View view) {
        CommentDialogBinding commentDialogBinding = this.binding;
        LiveCustomerActivity liveCustomerActivity = this.activity;
        Intrinsics.checkNotNullParameter(commentDialogBinding, "$this_apply");
        Intrinsics.checkNotNullParameter(liveCustomerActivity, "this$0");
        // This runs on every click, even when user is null and no request is sent.
        commentDialogBinding.loveReactionView.addReaction();
        if (liveCustomerActivity.getUser() != null) {
            // The reaction request and the like-count check both depend on user.
            long liveSaleId = liveCustomerActivity.getEventId();
            UserVO userVO = liveCustomerActivity.getUser();
            Intrinsics.checkNotNull(userVO);
            // The request pairs the live sale's event id with the user's customer id.
            ReactionRequest reactionRequest = new ReactionRequest(liveSaleId, userVO.getCustomerId());
            LiveCustomerViewModel viewModel = liveCustomerActivity.getViewModel();
            // The reaction job is launched without waiting, so the database read below starts
            // while it may still be running.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> AddReactionJobKt.AddReactionJob(viewModel, reactionRequest, continuation));
            // A new session is built on every click from the live title and the event id as a
            // string.
            LiveSaleSession liveSaleSession = new LiveSaleSession(liveCustomerActivity, liveCustomerActivity.getLiveTitle(), String.valueOf(liveCustomerActivity.getEventId()));
            UserVO userVO2 = liveCustomerActivity.getUser();
            Intrinsics.checkNotNull(userVO2);
            // Any exception while setting up the read, including a null root reference failing
            // checkNotNull, is swallowed, and the click still shows its reaction.
            try {
                DatabaseReference rootRef = liveSaleSession.getRootRef();
                Intrinsics.checkNotNull(rootRef);
                // Reads users/<customerId> once: LikeCountChecker gets a single callback, not
                // ongoing updates.
                rootRef.child("users").child(String.valueOf(userVO2.getCustomerId())).addListenerForSingleValueEvent(new LikeCountChecker(liveSaleSession));
            } catch (Exception ignored) {
            }
        }
    }
}
