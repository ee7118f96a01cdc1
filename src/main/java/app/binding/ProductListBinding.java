/*
 * Groups a product list screen's ConstraintLayout root with an action button, a RecyclerView and a
 * title text. The caller supplies all four views, since there is no inflate or bind method.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

public final class ProductListBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;

    @NonNull public final MaterialButton actionButton;
    @NonNull public final RecyclerView list;
    @NonNull public final AppCompatTextView titleText;

    /**
     * The arguments are stored by position: button goes into actionButton, r into list and t into
     * titleText. None of them is checked for null.
     */
    public ProductListBinding(ConstraintLayout layout, MaterialButton button, RecyclerView r, AppCompatTextView t) { this.layout=layout; actionButton=button; list=r; titleText=t; }

    @Override
    @NonNull
    public View getRoot() { return layout; }
}
