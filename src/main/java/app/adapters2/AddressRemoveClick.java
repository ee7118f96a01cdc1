/*
 * Click listener for an address row that passes the address fixed at construction to the holder
 * delegate's openEditAddress on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.AddressVO;

public final class AddressRemoveClick implements View.OnClickListener {
    public final AddressViewHolder2 holder;
    public final AddressVO data;

    @Override
    public final void onClick(View view) {
        AddressViewHolder2 holder = this.holder;
        AddressVO data = this.data;
        // The delegate is looked up on the holder at click time, not when the listener is built.
        holder.delegate.openEditAddress(data);
    }

    public AddressRemoveClick(AddressViewHolder2 holder, AddressVO data) {
        this.holder = holder;
        this.data = data;
    }
}
