package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mm.expolive.R;

/**
 * Binding for fragment_account.
 */
public final class AccountBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ViewPager vpProduct;

    @NonNull
    public final TabLayout tlProduct;

    @NonNull
    public final AppCompatTextView tvAccountName;

    @NonNull
    public final AppCompatTextView tvBadge;

    @NonNull
    public final AppCompatTextView tvCreatedTime;

    @NonNull
    public final AppCompatTextView tvFollowerCount;

    @NonNull
    public final AppCompatTextView tvFollowingCount;

    @NonNull
    public final AppCompatTextView tvVerified;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatImageView ivBadge;

    public AccountBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull ViewPager vpProduct,
            @NonNull TabLayout tlProduct,
            @NonNull AppCompatTextView tvAccountName,
            @NonNull AppCompatTextView tvBadge,
            @NonNull AppCompatTextView tvCreatedTime,
            @NonNull AppCompatTextView tvFollowerCount,
            @NonNull AppCompatTextView tvFollowingCount,
            @NonNull AppCompatTextView tvVerified,
            @NonNull RatingBar ratingBar,
            @NonNull AppCompatImageView ivBadge) {
        this.rootView = rootView;
        this.vpProduct = vpProduct;
        this.tlProduct = tlProduct;
        this.tvAccountName = tvAccountName;
        this.tvBadge = tvBadge;
        this.tvCreatedTime = tvCreatedTime;
        this.tvFollowerCount = tvFollowerCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvVerified = tvVerified;
        this.ratingBar = ratingBar;
        this.ivBadge = ivBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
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

            id = R.id.tvAccountName;
            AppCompatTextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
            if (tvAccountName == null) {
                break missingId;
            }

            id = R.id.tvBadge;
            AppCompatTextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tvCreatedTime;
            AppCompatTextView tvCreatedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCreatedTime == null) {
                break missingId;
            }

            id = R.id.tvFollowerCount;
            AppCompatTextView tvFollowerCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowerCount == null) {
                break missingId;
            }

            id = R.id.tvFollowingCount;
            AppCompatTextView tvFollowingCount = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowingCount == null) {
                break missingId;
            }

            id = R.id.tvVerified;
            AppCompatTextView tvVerified = ViewBindings.findChildViewById(rootView, id);
            if (tvVerified == null) {
                break missingId;
            }

            id = R.id.ratingBar;
            RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
            if (ratingBar == null) {
                break missingId;
            }

            id = R.id.ivBadge;
            AppCompatImageView ivBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivBadge == null) {
                break missingId;
            }

            return new AccountBinding((ConstraintLayout) rootView, vpProduct, tlProduct, tvAccountName, tvBadge, tvCreatedTime, tvFollowerCount, tvFollowingCount, tvVerified, ratingBar, ivBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
