/*
 * Sends the captured category to its holder's delegate through onCategoryClick when the view is
 * tapped. It acts the same as the item and tab category listeners, so which of them a view gets
 * does not change the result.
 */
package app.adapters2;

import android.view.View;

import com.mm.expolive.models.CategoryVO;

import kotlin.jvm.internal.Intrinsics;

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
        // A null holder or category throws here, so the delegate is only called when both are
        // present.
        Intrinsics.checkNotNullParameter(holder, "this$0");
        Intrinsics.checkNotNullParameter(data, "$data");
        holder.delegate.onCategoryClick(data);
    }
}
