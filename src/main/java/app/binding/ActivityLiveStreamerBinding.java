/*
 * Wraps the live streamer screen's layout, whose root is a ConstraintLayout holding a ViewPager
 * and a TabLayout. The inflate overloads create the view tree and pass its root to bind. bind
 * finds both children by id, in that order, before building the binding, and a missing child stops
 * binding with an exception naming its id.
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
 * Binding for activity_live_streamer.
 */
public final class ActivityLiveStreamerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vpLiveStramer;

    @NonNull
    public final TabLayout tlLiveStramer;

    public ActivityLiveStreamerBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager vpLiveStramer,
            @NonNull TabLayout tlLiveStramer) {
        this.rootView = rootView;
        this.vpLiveStramer = vpLiveStramer;
        this.tlLiveStramer = tlLiveStramer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveStreamerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveStreamerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is kept false so the returned view is the layout's own root. Attaching,
        // when asked for, happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_live_streamer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveStreamerBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // On a failed lookup, id still holds the id just searched, and the code after this block
        // reports it.
        missingId: {
            id = R.id.vpLiveStramer;
            ViewPager vpLiveStramer = ViewBindings.findChildViewById(rootView, id);
            if (vpLiveStramer == null) {
                break missingId;
            }

            id = R.id.tlLiveStramer;
            TabLayout tlLiveStramer = ViewBindings.findChildViewById(rootView, id);
            if (tlLiveStramer == null) {
                break missingId;
            }

            // The cast has no type test before it, so a layout whose root is not a
            // ConstraintLayout fails here with a ClassCastException.
            return new ActivityLiveStreamerBinding((ConstraintLayout) rootView, vpLiveStramer, tlLiveStramer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
