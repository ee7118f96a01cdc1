package app.adapters2;

import android.view.View;

import com.mm.expolive.models.MyOrderVO;

import app.delegates.OrderPresenter;

/**
 * My-orders row click; the order is fixed at construction.
 */
public final class OrderDetailClick implements View.OnClickListener {
    public final MyOrderViewHolder holder;
    public final MyOrderVO data;

    @Override
    public final void onClick(View view) {
        MyOrderViewHolder holder = this.holder;
        MyOrderVO data = this.data;
        // The delegate is read first, then the adapter position is read, then onOrderClick is called.
        OrderPresenter delegate = holder.delegate;
        holder.getBindingAdapterPosition();
        delegate.onOrderClick(data);
    }

    public OrderDetailClick(MyOrderViewHolder holder, MyOrderVO data) {
        this.holder = holder;
        this.data = data;
    }
}
