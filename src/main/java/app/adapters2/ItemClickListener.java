/*
 * Forwards a tap to the item holder's delegate as onItemClick, passing the item captured when the
 * listener was created.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.ItemVO;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final ItemViewHolder owner;
    public final ItemVO item;

    public ItemClickListener(ItemViewHolder owner, ItemVO item) {
        this.owner = owner;
        this.item = item;
    }
    @Override
    public final void onClick(View it) {
        ItemViewHolder holder = owner;
        ItemVO data = item;
        // Throws if the holder or the item is null, before any delegate call.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        holder.delegate.onItemClick(data);
    }
}
