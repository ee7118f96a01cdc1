package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleVO;

import ii.l_2;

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
        l_2.e(holder, "this$0");
        l_2.e(data, "$data");

        holder.delegate.onLiveSaleClick(data);
    }
}
