package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;

import ii.l_2;

/**
 * Passes the category captured at construction to the fragment delegate's onCategoryClick. This is
 * the same call CategoryTabClickListener makes.
 */
public final class CategoryItemClickListener implements View.OnClickListener {

    public final CategoryDetailFragment owner;
    public final CategoryVO category;

    public CategoryItemClickListener(CategoryDetailFragment owner, CategoryVO category) {
        this.owner = owner;
        this.category = category;
    }
    @Override
    public final void onClick(View it) {
        CategoryDetailFragment fragment = owner;
        CategoryVO data = category;
        l_2.e(fragment, "this$0");
        l_2.e(data, "$data");
        fragment.delegate.onCategoryClick(data);
    }
}
