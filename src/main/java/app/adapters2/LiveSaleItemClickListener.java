package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleVO;

import kotlin.jvm.internal.Intrinsics;

/**
 * Forwards the click to the holder delegate's onLiveSaleClick with the sale captured at
 * construction. The clicked view is not read.
 */
public final class LiveSaleItemClickListener implements View.OnClickListener {

    public final LiveSaleEventViewHolder owner;
    public final LiveSaleVO sale;

    public LiveSaleItemClickListener(LiveSaleEventViewHolder owner, LiveSaleVO sale) {
        this.owner = owner;
        this.sale = sale;
    }
    @Override
    public final void onClick(View it) {
        LiveSaleEventViewHolder holder = owner;
        LiveSaleVO data = sale;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");

        holder.delegate.onItemClick(data);
    }
}
