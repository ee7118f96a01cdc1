/*
 * Runnable that makes the seller live screen's comment adapter redraw every row through
 * notifyDataSetChanged; running it before the adapter is assigned throws
 * UninitializedPropertyAccessException.
 */
package app.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.mm.expolive.activities.LiveSellerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class CommentListRefreshTask implements Runnable {

    public final LiveSellerActivity activity;

    public CommentListRefreshTask(LiveSellerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        RecyclerView.Adapter<?> commentAdapter = activity.mCommentAdapter;
        if (commentAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mCommentAdapter");
            throw null;
        }
        commentAdapter.notifyDataSetChanged();
    }
}
