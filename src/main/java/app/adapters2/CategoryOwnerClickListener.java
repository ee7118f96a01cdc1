package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;

import ii.l_2;

/**
 * Forwards the click to the holder's delegate with the category captured at construction. The
 * clicked view plays no part.
 */
public final class CategoryOwnerClickListener implements View.OnClickListener {

    public final CategoryViewHolder owner;
    public final CategoryVO category;

    public CategoryOwnerClickListener(CategoryViewHolder owner, CategoryVO category) {
        this.owner = owner;
        this.category = category;
    }
    @Override
    public final void onClick(View it) {
        CategoryViewHolder holder = owner;
        CategoryVO data = category;
        l_2.e(holder, "this$0");
        l_2.e(data, "$data");
        holder.delegate.onCategoryClick(data);
    }
}
