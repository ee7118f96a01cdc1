/*
 * One click listener class serves two row kinds: type 0 passes a background filter to
 * onBackgroundFilterClick, and any other type toggles a product's show-in-live-sales flag through
 * setShowInLiveSales.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.BackgroundFilterVO;
import com.mm.expolive.models.ProductsWithLiveSalesVO;

// Shared listener; type selects which holder and data kind it was built for.
public final class FilterDispatchClick implements View.OnClickListener {
    /**
     * 0 pairs a BackgroundViewHolder with BackgroundFilterVO data; any other value pairs a
     * ProductWithLiveSalesViewHolder with ProductsWithLiveSalesVO data.
     */
    public final int type;
    public final BaseViewHolder holder;
    public final Object data;

    public FilterDispatchClick(BaseViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    BackgroundViewHolder holder = (BackgroundViewHolder) this.holder;
                    BackgroundFilterVO data = (BackgroundFilterVO) this.data;
                    holder.delegate.onBackgroundFilterClick(data);
                    return;
                }
            default:
                {
                    ProductWithLiveSalesViewHolder holder = (ProductWithLiveSalesViewHolder) this.holder;
                    ProductsWithLiveSalesVO data = (ProductsWithLiveSalesVO) this.data;
                    int viewType = ProductWithLiveSalesViewHolder.Companion.getViewType();
                    // Sends the negated current flag, so true becomes false, together with the
                    // binding adapter position, which RecyclerView reports as NO_POSITION (-1) for
                    // an unbound holder.
                    holder.delegate.setShowInLiveSales(data, !data.getShowInLiveSalesEvent(), holder.getBindingAdapterPosition());
                    return;
                }
        }
    }
}
