/*
 * Holds typed references to the root ConstraintLayout of fragment_home and ten views: two buttons,
 * three text views, a ViewPager2, three RecyclerViews and a TabLayout. There is no inflate or
 * bind, so callers find each view and pass it to the constructor, which stores it unchanged;
 * getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_home. Callers look up its views themselves and pass them in order.
 */
public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnViewFollowing;

    @NonNull
    public final MaterialButton btnViewPopular;

    @NonNull
    public final TextView lblLiveEvent;

    @NonNull
    public final TextView lblPopular;

    @NonNull
    public final TextView lblPopular2;

    /**
     * A ViewPager2 from androidx.viewpager2, unlike the older ViewPager used elsewhere, so it
     * takes a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager2 pagerHome;

    @NonNull
    public final RecyclerView rvFollowing;

    @NonNull
    public final RecyclerView rvLiveEvents;

    @NonNull
    public final RecyclerView rvPopular;

    /**
     * Stored separately from pagerHome and not connected to it here; any link between tabs and
     * pages is made by the caller.
     */
    @NonNull
    public final TabLayout tabLayout;

    /**
     * Three TextView and three RecyclerView parameters share types, so their order is checked only
     * by position; swapping rvFollowing and rvPopular, for instance, still compiles.
     */
    public FragmentHomeBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnViewFollowing,
            @NonNull MaterialButton btnViewPopular,
            @NonNull TextView lblLiveEvent,
            @NonNull TextView lblPopular,
            @NonNull TextView lblPopular2,
            @NonNull ViewPager2 pagerHome,
            @NonNull RecyclerView rvFollowing,
            @NonNull RecyclerView rvLiveEvents,
            @NonNull RecyclerView rvPopular,
            @NonNull TabLayout tabLayout) {
        this.rootView = rootView;
        this.btnViewFollowing = btnViewFollowing;
        this.btnViewPopular = btnViewPopular;
        this.lblLiveEvent = lblLiveEvent;
        this.lblPopular = lblPopular;
        this.lblPopular2 = lblPopular2;
        this.pagerHome = pagerHome;
        this.rvFollowing = rvFollowing;
        this.rvLiveEvents = rvLiveEvents;
        this.rvPopular = rvPopular;
        this.tabLayout = tabLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
