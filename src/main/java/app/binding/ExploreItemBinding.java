/*
 * Gives typed access to the root ConstraintLayout of explore_item and four views in it: an edit
 * text, a button, a TabLayout and a ViewPager. inflate turns the layout into a view tree and hands
 * its root to bind, which looks up the four views by id and builds the binding. bind can also be
 * used on a tree that already exists. A binding is returned only if all four views were found;
 * otherwise bind throws, naming the first missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mm.expolive.R;

/**
 * Binding for explore_item.
 */
public final class ExploreItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText editText;

    @NonNull
    public final MaterialButton btnSearch;

    /**
     * Stored next to viewPager but not linked to it here. Any pairing of tabs with pages is left
     * to the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * This is the androidx.viewpager ViewPager, not ViewPager2, so it takes that widget's adapter
     * type.
     */
    @NonNull
    public final ViewPager viewPager;

    public ExploreItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText editText, @NonNull MaterialButton btnSearch,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.editText = editText;
        this.btnSearch = btnSearch;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout parameters from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExploreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false in this call, so inflate returns the root view itself. The
        // parent, if any, only shapes the root's layout parameters, and addView attaches the root
        // when asked, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.explore_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ExploreItemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.editText;
            AppCompatEditText editText = ViewBindings.findChildViewById(rootView, id);
            if (editText == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            // The lookup's generic return type is cast to TabLayout here. A different widget
            // carrying this id fails with ClassCastException rather than a null result.
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only if all four lookups succeeded. It throws ClassCastException if the root
            // is not a ConstraintLayout.
            return new ExploreItemBinding((ConstraintLayout) rootView, editText, btnSearch, tabLayout, viewPager);
        }
        // id names the lookup that broke out. If editText is absent, the block exits at once, none
        // of the other three are searched, and the message names editText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
