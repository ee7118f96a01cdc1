/*
 * Pushes each non-null list emitted by the observed LiveData into the create-product screen's list
 * adapter; a null emission is ignored.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import app.adapters.BaseListAdapter;

import com.mm.expolive.activities.CreateProductActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListObserver implements Observer {
    public final CreateProductActivity activity;

    public CategoryListObserver(CreateProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object value) {
        CreateProductActivity it = activity;
        List list = (List) value;
        int i = CreateProductActivity.ZERO;
        Intrinsics.checkNotNullParameter(it, "this$0");
        if (list != null) {
            BaseListAdapter baseListAdapter = it.mAdapter;
            // If mAdapter is still null, the observer throws instead of dropping the update, so it
            // must only receive values after the adapter has been assigned.
            if (baseListAdapter != null) {
                baseListAdapter.setItems(kotlin.jvm.internal.TypeIntrinsics.asMutableList(list));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }
}
