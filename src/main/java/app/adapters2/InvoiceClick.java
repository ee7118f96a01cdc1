package app.adapters2;

import android.view.View;

import com.mm.expolive.models.InvoiceVO;

/**
 * Invoice row click; the invoice, fixed at construction, goes to cancelInvoice together with
 * the holder's adapter position.
 */
public final class InvoiceClick implements View.OnClickListener {
    public final InvoiceViewHolder holder;
    public final InvoiceVO data;

    @Override
    public final void onClick(View view) {
        InvoiceViewHolder holder = this.holder;
        InvoiceVO data = this.data;
        holder.delegate.cancelInvoice(data, holder.getBindingAdapterPosition());
    }

    public InvoiceClick(InvoiceViewHolder holder, InvoiceVO data) {
        this.holder = holder;
        this.data = data;
    }
}
