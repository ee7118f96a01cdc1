/*
 * Click listener for an address row that hands the address fixed at construction to the holder
 * delegate's onAddressClicked on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.AddressVO;

public final class AddressDeleteClick implements View.OnClickListener {
    public final AddressViewHolder holder;
    public final AddressVO data;

    @Override
    public final void onClick(View view) {
        AddressViewHolder holder = this.holder;
        AddressVO data = this.data;
        // The delegate is read from the holder at click time, not at construction.
        holder.delegate.onAddressClicked(data);
    }

    public AddressDeleteClick(AddressViewHolder holder, AddressVO data) {
        this.holder = holder;
        this.data = data;
    }
}
