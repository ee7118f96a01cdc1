/*
 * Checks that an app bar contains a Toolbar with ID defaultToolBar and a title text with ID
 * tvAppBarTitle, then wraps the AppBarLayout root. The two children are only checked, not stored,
 * so appBar is the sole field.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.mm.expolive.R;

/** Binding for the app bar holding the toolbar and its title. */
public final class ToolbarBinding implements ViewBinding {
    @NonNull public final AppBarLayout appBar;

    public ToolbarBinding(@NonNull AppBarLayout appBar) { this.appBar = appBar; }
    @Override @NonNull public View getRoot() { return appBar; }

    /**
     * OrdersLiveBinding calls this for its included toolbar. The root must be an AppBarLayout, or
     * the final cast throws.
     */
    public static ToolbarBinding bind(@NonNull View root) {
        int id = R.id.defaultToolBar;
        // The Toolbar is checked first, so if both children are missing, only defaultToolBar is
        // named.
        if ((Toolbar) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        id=R.id.tvAppBarTitle;
        // This only tests that the view is present. The title view is not stored, so callers must
        // find it again themselves.
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, id) == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return new ToolbarBinding((AppBarLayout) root);
    }
}
