package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleOrderItemVO;

/**
 * Order item row click; sends the item and the holder's adapter position to onOrderItemClick, with the item fixed at
 * construction.
 */
public final class OrderCancelClick implements View.OnClickListener {
    public final LiveSaleOrderItemViewHolder holder;
    public final LiveSaleOrderItemVO data;

    @Override
    public final void onClick(View view) {
        LiveSaleOrderItemViewHolder holder = this.holder;
        LiveSaleOrderItemVO data = this.data;
        holder.delegate.onOrderItemClick(data, holder.getBindingAdapterPosition());
    }

    public OrderCancelClick(LiveSaleOrderItemViewHolder holder, LiveSaleOrderItemVO data) {
        this.holder = holder;
        this.data = data;
    }
}
