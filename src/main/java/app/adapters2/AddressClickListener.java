/*
 * Forwards a tap to the delegate of the address row holder, passing the address captured at
 * construction. The tapped view itself is not read, and the listener keeps no other state.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.AddressVO;

import kotlin.jvm.internal.Intrinsics;

public final class AddressClickListener implements View.OnClickListener {

    public final AddressViewHolder owner;
    public final AddressVO address;

    public AddressClickListener(AddressViewHolder owner, AddressVO address) {
        this.owner = owner;
        this.address = address;
    }
    @Override
    public final void onClick(View it) {
        AddressViewHolder holder = owner;
        AddressVO data = address;
        // Both captured references are checked before use, so a null holder or address throws here
        // instead of inside the delegate.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        holder.delegate.onAddressClicked(data);
    }
}
