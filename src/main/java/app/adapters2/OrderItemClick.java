package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleOrderListVO;

/**
 * Order row click; passes the order and the holder's adapter position to onCancelOrder, with the order fixed
 * at construction.
 */
public final class OrderItemClick implements View.OnClickListener {
    public final LiveSaleOrderViewHolder holder;
    public final LiveSaleOrderListVO data;

    @Override
    public final void onClick(View view) {
        LiveSaleOrderViewHolder holder = this.holder;
        LiveSaleOrderListVO data = this.data;
        holder.delegate.onCancelOrder(data, holder.getBindingAdapterPosition());
    }

    public OrderItemClick(LiveSaleOrderViewHolder holder, LiveSaleOrderListVO data) {
        this.holder = holder;
        this.data = data;
    }
}
