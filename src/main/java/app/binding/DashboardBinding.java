/*
 * Binds 17 views below the ConstraintLayout root of the dashboard layout to final fields. inflate
 * builds the tree from R.layout.dashboard and passes it to bind; bind can also be called directly
 * on a tree that is already inflated. bind searches for each ID in the same order as the fields
 * are declared. If one is absent, it throws a NullPointerException naming that ID, so a binding
 * exists only when all 17 were found. The constructor stores what it receives, and getRoot returns
 * the root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for dashboard.
 */
public final class DashboardBinding implements ViewBinding {
    /**
     * bind casts the incoming root to ConstraintLayout before storing it here. A layout with
     * another top-level class fails at that cast, before any missing-view check can report it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvFromDate;

    @NonNull
    public final AppCompatTextView tvToDate;

    @NonNull
    public final RecyclerView rvTopCustomer;

    @NonNull
    public final RecyclerView rvTopProducts;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final AppCompatTextView tvTotalProduct;

    @NonNull
    public final AppCompatTextView tvTotalItem;

    /**
     * Value views and their label views are separate fields, for example tvTotalProduct and
     * tvTotalProductLbl, and likewise for each field ending in Lbl. Each one needs its own ID in
     * the layout, or bind fails.
     */
    @NonNull
    public final AppCompatTextView tvTotalProductLbl;

    @NonNull
    public final AppCompatTextView tvTotalItemLbl;

    @NonNull
    public final AppCompatTextView tvInProgress;

    @NonNull
    public final AppCompatTextView tvProcessing;

    @NonNull
    public final AppCompatTextView tvDelivered;

    @NonNull
    public final AppCompatTextView tvInProgressLbl;

    @NonNull
    public final AppCompatTextView tvProcessingLbl;

    @NonNull
    public final AppCompatTextView tvDeliveredLbl;

    /**
     * The layout must use ConstraintLayout, or a subclass of it, for this ID and for
     * clProfileInsights. Otherwise the typed assignment in bind throws ClassCastException rather
     * than reporting a missing view.
     */
    @NonNull
    public final ConstraintLayout clEventBarChart;

    @NonNull
    public final ConstraintLayout clProfileInsights;

    /**
     * Assigns references only; null is not rejected despite the annotations. Ten AppCompatTextView
     * parameters run back to back after btnSearch, so a swapped argument compiles silently. Keep
     * the order identical to the single call at the end of bind.
     */
    public DashboardBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvFromDate,
            @NonNull AppCompatTextView tvToDate,
            @NonNull RecyclerView rvTopCustomer,
            @NonNull RecyclerView rvTopProducts,
            @NonNull MaterialButton btnSearch,
            @NonNull AppCompatTextView tvTotalProduct,
            @NonNull AppCompatTextView tvTotalItem,
            @NonNull AppCompatTextView tvTotalProductLbl,
            @NonNull AppCompatTextView tvTotalItemLbl,
            @NonNull AppCompatTextView tvInProgress,
            @NonNull AppCompatTextView tvProcessing,
            @NonNull AppCompatTextView tvDelivered,
            @NonNull AppCompatTextView tvInProgressLbl,
            @NonNull AppCompatTextView tvProcessingLbl,
            @NonNull AppCompatTextView tvDeliveredLbl,
            @NonNull ConstraintLayout clEventBarChart,
            @NonNull ConstraintLayout clProfileInsights) {
        this.rootView = rootView;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.rvTopCustomer = rvTopCustomer;
        this.rvTopProducts = rvTopProducts;
        this.btnSearch = btnSearch;
        this.tvTotalProduct = tvTotalProduct;
        this.tvTotalItem = tvTotalItem;
        this.tvTotalProductLbl = tvTotalProductLbl;
        this.tvTotalItemLbl = tvTotalItemLbl;
        this.tvInProgress = tvInProgress;
        this.tvProcessing = tvProcessing;
        this.tvDelivered = tvDelivered;
        this.tvInProgressLbl = tvInProgressLbl;
        this.tvProcessingLbl = tvProcessingLbl;
        this.tvDeliveredLbl = tvDeliveredLbl;
        this.clEventBarChart = clEventBarChart;
        this.clProfileInsights = clProfileInsights;
    }

    /**
     * Returns the stored root typed as ConstraintLayout, so no cast is needed where
     * layout-specific methods are used.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Same as the three-argument form with a null parent and no attaching. The root therefore gets
     * no layout params from a parent.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is always told not to attach; attaching happens through addView only when
     * attachToParent is true. That path needs a non-null parent, because parent.addView is called
     * unconditionally there. Passing a parent with attachToParent false still lets the inflater
     * create layout params from it.
     */
    @NonNull
    public static DashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dashboard, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching. If it throws, the root stays added to parent.
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout holding all 17 IDs. The lookup order decides which ID is
     * reported when several are missing. Example: if both tvToDate and clProfileInsights are
     * absent, the break happens at tvToDate with id equal to R.id.tvToDate, and clProfileInsights
     * is never searched.
     */
    @NonNull
    public static DashboardBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // The only normal exit from the block is the return at its end. Every break falls through
        // to the error code below.
        missingId: {
            id = R.id.tvFromDate;
            // The generic result is cast to AppCompatTextView by this assignment. A view of
            // another class under this ID throws ClassCastException here.
            AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.rvTopCustomer;
            RecyclerView rvTopCustomer = ViewBindings.findChildViewById(rootView, id);
            if (rvTopCustomer == null) {
                break missingId;
            }

            id = R.id.rvTopProducts;
            RecyclerView rvTopProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvTopProducts == null) {
                break missingId;
            }

            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.tvTotalProduct;
            AppCompatTextView tvTotalProduct = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProduct == null) {
                break missingId;
            }

            id = R.id.tvTotalItem;
            AppCompatTextView tvTotalItem = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalItem == null) {
                break missingId;
            }

            id = R.id.tvTotalProductLbl;
            AppCompatTextView tvTotalProductLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalProductLbl == null) {
                break missingId;
            }

            id = R.id.tvTotalItemLbl;
            AppCompatTextView tvTotalItemLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalItemLbl == null) {
                break missingId;
            }

            id = R.id.tvInProgress;
            AppCompatTextView tvInProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvInProgress == null) {
                break missingId;
            }

            id = R.id.tvProcessing;
            AppCompatTextView tvProcessing = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessing == null) {
                break missingId;
            }

            id = R.id.tvDelivered;
            AppCompatTextView tvDelivered = ViewBindings.findChildViewById(rootView, id);
            if (tvDelivered == null) {
                break missingId;
            }

            id = R.id.tvInProgressLbl;
            AppCompatTextView tvInProgressLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvInProgressLbl == null) {
                break missingId;
            }

            id = R.id.tvProcessingLbl;
            AppCompatTextView tvProcessingLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvProcessingLbl == null) {
                break missingId;
            }

            id = R.id.tvDeliveredLbl;
            AppCompatTextView tvDeliveredLbl = ViewBindings.findChildViewById(rootView, id);
            if (tvDeliveredLbl == null) {
                break missingId;
            }

            id = R.id.clEventBarChart;
            ConstraintLayout clEventBarChart = ViewBindings.findChildViewById(rootView, id);
            if (clEventBarChart == null) {
                break missingId;
            }

            id = R.id.clProfileInsights;
            ConstraintLayout clProfileInsights = ViewBindings.findChildViewById(rootView, id);
            if (clProfileInsights == null) {
                break missingId;
            }

            // Reached only after all 17 lookups succeeded. The cast of rootView is checked here,
            // and the arguments follow field declaration order.
            return new DashboardBinding((ConstraintLayout) rootView, tvFromDate, tvToDate, rvTopCustomer, rvTopProducts, btnSearch, tvTotalProduct, tvTotalItem, tvTotalProductLbl, tvTotalItemLbl, tvInProgress, tvProcessing, tvDelivered, tvInProgressLbl, tvProcessingLbl, tvDeliveredLbl, clEventBarChart, clProfileInsights);
        }
        // id is always assigned before the block can be left by a break, so it names the lookup
        // that failed. getResourceName throws Resources.NotFoundException if the ID is not found
        // in these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This is unchecked, so a layout edit that drops any of these IDs surfaces at runtime, on
        // the first inflate or bind of this layout.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
