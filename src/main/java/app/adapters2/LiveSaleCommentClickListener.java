package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleCommentVo;

import kotlin.jvm.internal.Intrinsics;

/**
 * Passes the comment captured at construction to the holder delegate's onCommentClick. The clicked
 * view itself is never consulted.
 */
public final class LiveSaleCommentClickListener implements View.OnClickListener {

    public final LiveSaleCommentViewHolder owner;
    public final LiveSaleCommentVo comment;

    public LiveSaleCommentClickListener(LiveSaleCommentViewHolder owner, LiveSaleCommentVo comment) {
        this.owner = owner;
        this.comment = comment;
    }
    @Override
    public final void onClick(View it) {
        LiveSaleCommentViewHolder holder = owner;
        LiveSaleCommentVo data = comment;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        holder.delegate.onCommentClick(data);
    }
}
