/*
 * Forwards a tap on a category view to the holder's delegate as onCategoryClick, with the category
 * captured at construction. The View argument goes unused, so one instance can serve any view.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryItemClickListener implements View.OnClickListener {

    public final CategoryViewHolder owner;
    public final CategoryVO category;

    public CategoryItemClickListener(CategoryViewHolder owner, CategoryVO category) {
        this.owner = owner;
        this.category = category;
    }
    @Override
    public final void onClick(View it) {
        CategoryViewHolder fragment = owner;
        CategoryVO data = category;
        // The holder is checked first, then the category. Either one being null throws before the
        // delegate is reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        fragment.delegate.onCategoryClick(data);
    }
}
