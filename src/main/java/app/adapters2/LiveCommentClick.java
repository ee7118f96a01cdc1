/*
 * Click listener for a live sale comment row that hands the comment fixed at construction to the
 * holder delegate's onCommentClick.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleCommentVo;

import app.delegates.LiveSaleCommentDelegate;

public final class LiveCommentClick implements View.OnClickListener {
    public final LiveSaleCommentViewHolder holder;
    public final LiveSaleCommentVo data;

    @Override
    public final void onClick(View view) {
        LiveSaleCommentViewHolder holder = this.holder;
        LiveSaleCommentVo data = this.data;
        LiveSaleCommentDelegate delegate = holder.delegate;
        // The delegate is read before the adapter position is read and is called after it.
        holder.getBindingAdapterPosition();
        delegate.onCommentClick(data);
    }

    /**
     * Both values are kept as given; the holder supplies its delegate on each click, and the
     * comment is the value reported.
     */
    public LiveCommentClick(LiveSaleCommentViewHolder holder, LiveSaleCommentVo data) {
        this.holder = holder;
        this.data = data;
    }
}
