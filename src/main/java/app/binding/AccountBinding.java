/*
 * Gives typed access to the views of fragment_account. The layout is inflated, then bind finds
 * each required child by id and passes them all to the constructor, so code using this object
 * never searches the view tree again. The header is a nested binding built from its own included
 * view. If any view is absent, bind throws before an object exists, so a constructed instance has
 * every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.tabs.TabLayout;
import com.mm.expolive.R;

/**
 * Binding for fragment_account.
 */
public final class AccountBinding implements ViewBinding {
    /**
     * The inflated root. bind casts the view it is given to ConstraintLayout, so fragment_account
     * must have that root type.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * tvProducts and the fifteen AppCompatTextView fields after it are filled from ids of the same
     * names, in the order bind checks them.
     */
    @NonNull
    public final AppCompatTextView tvProducts;

    @NonNull
    public final AppCompatTextView tvSales;

    @NonNull
    public final AppCompatTextView tvLiveEvents;

    @NonNull
    public final AppCompatTextView tvDashboard;

    @NonNull
    public final AppCompatTextView tvMyOrders;

    @NonNull
    public final AppCompatTextView tvMyAddress;

    @NonNull
    public final AppCompatTextView tvLogout;

    @NonNull
    public final AppCompatTextView tvShareProfile;

    @NonNull
    public final AppCompatTextView tvMyProfile;

    @NonNull
    public final AppCompatTextView tvReviews;

    @NonNull
    public final AppCompatTextView tvChangePassword;

    @NonNull
    public final AppCompatTextView tvLanguage;

    @NonNull
    public final AppCompatTextView tvContactUs;

    @NonNull
    public final AppCompatTextView tvFAQs;

    @NonNull
    public final AppCompatTextView tvReportProblem;

    @NonNull
    public final AppCompatTextView tvTermsConditions;

    /**
     * findChildViewById is generic, so its result is cast on assignment, and a view of another
     * class under this id throws ClassCastException in bind.
     */
    @NonNull
    public final MaterialButton btnKnowMore;

    /**
     * vpProduct and tlProduct are stored separately, and this class does not attach the TabLayout
     * to the ViewPager.
     */
    @NonNull
    public final ViewPager vpProduct;

    @NonNull
    public final TabLayout tlProduct;

    /**
     * Held as a single LinearLayout, so setting its visibility hides or shows all its children at
     * once.
     */
    @NonNull
    public final LinearLayout lySellerProfile;

    /**
     * A nested binding rather than a view, so the header's views are reached through this object's
     * own fields.
     */
    @NonNull
    public final AccountHeaderBinding layoutHeader;

    /**
     * The constructor neither looks up nor checks anything, so views passed in directly are used
     * as given.
     */
    public AccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvProducts,
            @NonNull AppCompatTextView tvSales,
            @NonNull AppCompatTextView tvLiveEvents,
            @NonNull AppCompatTextView tvDashboard,
            @NonNull AppCompatTextView tvMyOrders,
            @NonNull AppCompatTextView tvMyAddress,
            @NonNull AppCompatTextView tvLogout,
            @NonNull AppCompatTextView tvShareProfile,
            @NonNull AppCompatTextView tvMyProfile,
            @NonNull AppCompatTextView tvReviews,
            @NonNull AppCompatTextView tvChangePassword,
            @NonNull AppCompatTextView tvLanguage,
            @NonNull AppCompatTextView tvContactUs,
            @NonNull AppCompatTextView tvFAQs,
            @NonNull AppCompatTextView tvReportProblem,
            @NonNull AppCompatTextView tvTermsConditions,
            @NonNull MaterialButton btnKnowMore,
            @NonNull ViewPager vpProduct,
            @NonNull TabLayout tlProduct,
            @NonNull LinearLayout lySellerProfile,
            @NonNull AccountHeaderBinding layoutHeader) {
        // @NonNull is only an annotation and does not check anything at run time, so a null passed
        // here is stored.
        this.rootView = rootView;
        this.tvProducts = tvProducts;
        this.tvSales = tvSales;
        this.tvLiveEvents = tvLiveEvents;
        this.tvDashboard = tvDashboard;
        this.tvMyOrders = tvMyOrders;
        this.tvMyAddress = tvMyAddress;
        this.tvLogout = tvLogout;
        this.tvShareProfile = tvShareProfile;
        this.tvMyProfile = tvMyProfile;
        this.tvReviews = tvReviews;
        this.tvChangePassword = tvChangePassword;
        this.tvLanguage = tvLanguage;
        this.tvContactUs = tvContactUs;
        this.tvFAQs = tvFAQs;
        this.tvReportProblem = tvReportProblem;
        this.tvTermsConditions = tvTermsConditions;
        this.btnKnowMore = btnKnowMore;
        this.vpProduct = vpProduct;
        this.tlProduct = tlProduct;
        this.lySellerProfile = lySellerProfile;
        this.layoutHeader = layoutHeader;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same root instance on every call.
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes in the XML cannot be turned into
        // LayoutParams, so they are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false returns the root itself rather than parent, so bind gets the
        // right view. Adding it by hand afterwards keeps the LayoutParams worked out from parent.
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            // parent is required when attachToParent is true, and a null parent throws
            // NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // break missingId leaves the block with id unchanged, so the code after it sees the id of
        // the lookup that failed. For example, if tvSales is absent, id holds R.id.tvSales. The
        // label and the String named missingId below live in separate Java namespaces, so the
        // names do not clash.
        missingId: {
            id = R.id.tvProducts;
            AppCompatTextView tvProducts = ViewBindings.findChildViewById(rootView, id);
            if (tvProducts == null) {
                break missingId;
            }

            id = R.id.tvSales;
            AppCompatTextView tvSales = ViewBindings.findChildViewById(rootView, id);
            if (tvSales == null) {
                break missingId;
            }

            id = R.id.tvLiveEvents;
            AppCompatTextView tvLiveEvents = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveEvents == null) {
                break missingId;
            }

            id = R.id.tvDashboard;
            AppCompatTextView tvDashboard = ViewBindings.findChildViewById(rootView, id);
            if (tvDashboard == null) {
                break missingId;
            }

            id = R.id.tvMyOrders;
            AppCompatTextView tvMyOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvMyOrders == null) {
                break missingId;
            }

            id = R.id.tvMyAddress;
            AppCompatTextView tvMyAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvMyAddress == null) {
                break missingId;
            }

            id = R.id.tvLogout;
            AppCompatTextView tvLogout = ViewBindings.findChildViewById(rootView, id);
            if (tvLogout == null) {
                break missingId;
            }

            id = R.id.tvShareProfile;
            AppCompatTextView tvShareProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvShareProfile == null) {
                break missingId;
            }

            id = R.id.tvMyProfile;
            AppCompatTextView tvMyProfile = ViewBindings.findChildViewById(rootView, id);
            if (tvMyProfile == null) {
                break missingId;
            }

            id = R.id.tvReviews;
            AppCompatTextView tvReviews = ViewBindings.findChildViewById(rootView, id);
            if (tvReviews == null) {
                break missingId;
            }

            id = R.id.tvChangePassword;
            AppCompatTextView tvChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (tvChangePassword == null) {
                break missingId;
            }

            id = R.id.tvLanguage;
            AppCompatTextView tvLanguage = ViewBindings.findChildViewById(rootView, id);
            if (tvLanguage == null) {
                break missingId;
            }

            id = R.id.tvContactUs;
            AppCompatTextView tvContactUs = ViewBindings.findChildViewById(rootView, id);
            if (tvContactUs == null) {
                break missingId;
            }

            id = R.id.tvFAQs;
            AppCompatTextView tvFAQs = ViewBindings.findChildViewById(rootView, id);
            if (tvFAQs == null) {
                break missingId;
            }

            id = R.id.tvReportProblem;
            AppCompatTextView tvReportProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvReportProblem == null) {
                break missingId;
            }

            id = R.id.tvTermsConditions;
            AppCompatTextView tvTermsConditions = ViewBindings.findChildViewById(rootView, id);
            if (tvTermsConditions == null) {
                break missingId;
            }

            id = R.id.btnKnowMore;
            MaterialButton btnKnowMore = ViewBindings.findChildViewById(rootView, id);
            if (btnKnowMore == null) {
                break missingId;
            }

            id = R.id.vpProduct;
            ViewPager vpProduct = ViewBindings.findChildViewById(rootView, id);
            if (vpProduct == null) {
                break missingId;
            }

            id = R.id.tlProduct;
            TabLayout tlProduct = ViewBindings.findChildViewById(rootView, id);
            if (tlProduct == null) {
                break missingId;
            }

            id = R.id.lySellerProfile;
            LinearLayout lySellerProfile = ViewBindings.findChildViewById(rootView, id);
            if (lySellerProfile == null) {
                break missingId;
            }

            id = R.id.layoutHeader;
            // The header is found as a plain View first and is only then wrapped in its own
            // binding.
            View layoutHeaderView = ViewBindings.findChildViewById(rootView, id);
            if (layoutHeaderView == null) {
                break missingId;
            }
            AccountHeaderBinding layoutHeader = AccountHeaderBinding.bind(layoutHeaderView);

            // This is reached only when all 21 lookups succeed. The root cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new AccountBinding((ConstraintLayout) rootView, tvProducts, tvSales, tvLiveEvents, tvDashboard, tvMyOrders, tvMyAddress, tvLogout, tvShareProfile, tvMyProfile, tvReviews, tvChangePassword, tvLanguage, tvContactUs, tvFAQs, tvReportProblem, tvTermsConditions, btnKnowMore, vpProduct, tlProduct, lySellerProfile, layoutHeader);
        }
        // getResourceName turns the int id into its package:type/name form, so a missing tvLogout
        // is reported by name rather than as a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
