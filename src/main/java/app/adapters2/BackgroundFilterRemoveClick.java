/*
 * Click listener for a background filter row that passes the filter fixed at construction to the
 * holder delegate's onBackgroundFilterClick whenever the view is tapped.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.BackgroundFilterVO;

public final class BackgroundFilterRemoveClick implements View.OnClickListener {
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

    public BackgroundFilterRemoveClick(BackgroundViewHolder holder, BackgroundFilterVO data) {
        this.holder = holder;
        this.data = data;
    }
}
