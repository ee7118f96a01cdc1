/*
 * One click listener class serves two row kinds: type 0 sends a category to onCategoryClick, and
 * any other type sends a live sale to onDetailClicked.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;
import com.mm.expolive.models.LiveSaleVO;

// Shared listener; type selects which holder and data kind it was built for.
public final class CategoryDispatchClick implements View.OnClickListener {
    /**
     * 0 means the holder is a CategoryViewHolder with CategoryVO data; every other value means a
     * LiveSaleViewHolder with LiveSaleVO data.
     */
    public final int type;
    public final BaseViewHolder holder;
    public final Object data;

    public CategoryDispatchClick(BaseViewHolder holder, Object data, int type) {
        this.type = type;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0:
                {
                    // These casts throw ClassCastException if holder or data do not match the type
                    // given at construction.
                    CategoryViewHolder holder = (CategoryViewHolder) this.holder;
                    CategoryVO data = (CategoryVO) this.data;
                    holder.delegate.onCategoryClick(data);
                    return;
                }
            default:
                {
                    LiveSaleViewHolder holder = (LiveSaleViewHolder) this.holder;
                    LiveSaleVO data = (LiveSaleVO) this.data;
                    int viewType = LiveSaleViewHolder.VIEW_TYPE_LIVE_SALE;
                    holder.delegate.onDetailClicked(data);
                    return;
                }
        }
    }
}
