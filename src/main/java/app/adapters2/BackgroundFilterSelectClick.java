/*
 * Click listener for a background filter row that sends the filter fixed at construction to the
 * holder delegate's onBackgroundFilterClick whenever the view is tapped.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.BackgroundFilterVO;

public final class BackgroundFilterSelectClick implements View.OnClickListener {
    public final BackgroundViewHolder holder;
    public final BackgroundFilterVO data;

    @Override
    public final void onClick(View view) {
        BackgroundViewHolder holder = this.holder;
        BackgroundFilterVO data = this.data;
        // The delegate is read from the holder at click time, so a delegate set after construction
        // still receives the call.
        holder.delegate.onBackgroundFilterClick(data);
    }

    public BackgroundFilterSelectClick(BackgroundViewHolder holder, BackgroundFilterVO data) {
        this.holder = holder;
        this.data = data;
    }
}
