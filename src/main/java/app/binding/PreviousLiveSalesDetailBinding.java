/*
 * Holds final references to the views of one screen that pairs a list with a set of text views,
 * one of which (tvNotFound) is held beside the list. The constructor is the only way to build an
 * instance: the caller finds each view, passes it in parameter order, and each is stored
 * unchanged. Nothing here inflates, looks up or checks views, and getRoot returns the
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for activity_previous_live_sales_detail. Callers look up its views themselves and pass them in order.
 */
public final class PreviousLiveSalesDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the list reference is held; its adapter and layout manager are left to the caller.
     */
    @NonNull
    public final RecyclerView rvLiveOrderList;

    @NonNull
    public final AppCompatTextView tvComments;

    @NonNull
    public final AppCompatTextView tvDateTime;

    @NonNull
    public final AppCompatTextView tvNotFound;

    @NonNull
    public final AppCompatTextView tvReactions;

    @NonNull
    public final AppCompatTextView tvSaleProduct;

    @NonNull
    public final AppCompatTextView tvSales;

    @NonNull
    public final AppCompatTextView tvShopName;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvViewer;

    /**
     * The nine AppCompatTextView parameters follow one another, so an argument order mix-up among
     * them compiles and only shows at run time as text in the wrong view.
     */
    public PreviousLiveSalesDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvLiveOrderList,
            @NonNull AppCompatTextView tvComments,
            @NonNull AppCompatTextView tvDateTime,
            @NonNull AppCompatTextView tvNotFound,
            @NonNull AppCompatTextView tvReactions,
            @NonNull AppCompatTextView tvSaleProduct,
            @NonNull AppCompatTextView tvSales,
            @NonNull AppCompatTextView tvShopName,
            @NonNull AppCompatTextView tvTitle,
            @NonNull AppCompatTextView tvViewer) {
        this.rootView = rootView;
        this.rvLiveOrderList = rvLiveOrderList;
        this.tvComments = tvComments;
        this.tvDateTime = tvDateTime;
        this.tvNotFound = tvNotFound;
        this.tvReactions = tvReactions;
        this.tvSaleProduct = tvSaleProduct;
        this.tvSales = tvSales;
        this.tvShopName = tvShopName;
        this.tvTitle = tvTitle;
        this.tvViewer = tvViewer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
