/*
 * Inflates the item_spinner layout and exposes its LinearLayout root and the txtData text view.
 * inflate creates the root detached, adds it to parent when attachToParent is true, then looks up
 * txtData and throws NullPointerException with its resource name if it is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/** ViewBinding for item_spinner.xml layout */
public final class SpinnerItemBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Filled from the txtData id. inflate throws before construction when that id is absent, so
     * instances built by inflate never hold null here.
     */
    @NonNull
    public final AppCompatTextView dataText; // txtData

    public SpinnerItemBinding(
            @NonNull LinearLayout rootLayout,
            @NonNull AppCompatTextView dataText
    ) {
        this.rootLayout = rootLayout;
        this.dataText = dataText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SpinnerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_spinner, parent, false);
        // This runs before the lookup, so a missing txtData throws after the row has already been
        // added to parent. parent must be non-null when the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }

        int id = R.id.txtData;
        AppCompatTextView txtData = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (txtData == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The root is cast to LinearLayout, so the layout's top element must be a LinearLayout or
        // this throws ClassCastException.
        return new SpinnerItemBinding((LinearLayout) root, txtData);
    }
}
