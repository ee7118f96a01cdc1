/*
 * Holds the profile screen's ViewPager and TabLayout, together with the ConstraintLayout root they
 * sit in. inflate creates the layout and passes its root to bind, which looks up vpProfile and
 * then tabProfile by id. A binding is built only when both exist; otherwise the first absent id is
 * reported in a NullPointerException.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mm.expolive.R;

/**
 * Binding for activity_profile.
 */
public final class ActivityProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vpProfile;

    @NonNull
    public final TabLayout tabProfile;

    /**
     * Keeps the references exactly as given. No lookup or null check happens here, so the non-null
     * contract rests on the caller, as bind keeps it.
     */
    public ActivityProfileBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager vpProfile,
            @NonNull TabLayout tabProfile) {
        this.rootView = rootView;
        this.vpProfile = vpProfile;
        this.tabProfile = tabProfile;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated without attaching, so the returned view is this layout's root and not the
        // parent.
        View root = inflater.inflate(R.layout.activity_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityProfileBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.vpProfile;
            ViewPager vpProfile = ViewBindings.findChildViewById(rootView, id);
            if (vpProfile == null) {
                break missingId;
            }

            id = R.id.tabProfile;
            TabLayout tabProfile = ViewBindings.findChildViewById(rootView, id);
            if (tabProfile == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout and has no type test
            // before it.
            return new ActivityProfileBinding((ConstraintLayout) rootView, vpProfile, tabProfile);
        }
        // getResourceName maps the numeric id to its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
