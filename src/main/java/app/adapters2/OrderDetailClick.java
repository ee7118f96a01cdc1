package app.adapters2;

import android.view.View;

import com.mm.expolive.models.MyOrderVO;

import app.delegates.OrderPresenter;

/**
 * The current-order row's cancel button; the order is fixed at construction.
 */
public final class OrderDetailClick implements View.OnClickListener {
    public final MyOrderViewHolder holder;
    public final MyOrderVO data;

    @Override
    public final void onClick(View view) {
        MyOrderViewHolder holder = this.holder;
        MyOrderVO data = this.data;
        // The delegate is read first, then the adapter position is read, then onCancelClick is called.
        OrderPresenter delegate = holder.delegate;
        holder.getBindingAdapterPosition();
        delegate.onCancelClick(data);
    }

    public OrderDetailClick(MyOrderViewHolder holder, MyOrderVO data) {
        this.holder = holder;
        this.data = data;
    }
}
