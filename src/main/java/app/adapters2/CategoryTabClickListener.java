/*
 * Routes a tap on a category view to the holder's delegate as onCategoryClick with the stored
 * category. Nothing about the clicked view affects what is sent.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryTabClickListener implements View.OnClickListener {

    public final CategoryViewHolder owner;
    public final CategoryVO category;

    public CategoryTabClickListener(CategoryViewHolder owner, CategoryVO category) {
        this.owner = owner;
        this.category = category;
    }
    @Override
    public final void onClick(View it) {
        CategoryViewHolder fragment = owner;
        CategoryVO data = category;
        // The captured holder and category are null-checked first, so the delegate call below
        // never runs with a missing holder.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        fragment.delegate.onCategoryClick(data);
    }
}
