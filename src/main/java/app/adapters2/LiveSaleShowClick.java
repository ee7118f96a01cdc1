/*
 * Click listener for a live sale row that hands the sale fixed at construction to the holder
 * delegate's onLiveEventClick on each tap.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.LiveSaleVO;

public final class LiveSaleShowClick implements View.OnClickListener {
    public final LiveSaleViewHolder2 holder;
    public final LiveSaleVO data;

    @Override
    public final void onClick(View view) {
        LiveSaleViewHolder2 holder = this.holder;
        LiveSaleVO data = this.data;
        holder.delegate.onLiveEventClick(data);
    }

    public LiveSaleShowClick(LiveSaleViewHolder2 holder, LiveSaleVO data) {
        this.holder = holder;
        this.data = data;
    }
}
