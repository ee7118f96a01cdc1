/*
 * Holds the header ConstraintLayout along with ten views: a follow button, a badge image, a round
 * profile image from the CircleImageView library, a rating bar and six text views. It builds
 * nothing itself, so whoever constructs it must supply each view already found in the inflated
 * layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binding for seller_profile_content. Callers look up its views themselves and pass them in order.
 */
public final class SellerProfileContentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout header;

    @NonNull
    public final MaterialButton btnFollow;

    @NonNull
    public final ImageView ivBadge;

    @NonNull
    public final CircleImageView ivSellerProfile;

    @NonNull
    public final RatingBar ratingBar;

    @NonNull
    public final AppCompatTextView tvCreatedTime;

    @NonNull
    public final AppCompatTextView tvDescription;

    /**
     * The followers and following counts are plain TextView, unlike the AppCompatTextView fields
     * around them, so code that assigns them must use the plain type.
     */
    @NonNull
    public final TextView tvFollowersCount;

    @NonNull
    public final TextView tvFollowingCount;

    @NonNull
    public final AppCompatTextView tvSellerName;

    @NonNull
    public final AppCompatTextView tvSellerStatus;

    /**
     * Parameters run in field order. Swapping two views of the same type, such as the two counts,
     * compiles but binds the wrong view.
     */
    public SellerProfileContentBinding(
            @NonNull ConstraintLayout header,
            @NonNull MaterialButton btnFollow,
            @NonNull ImageView ivBadge,
            @NonNull CircleImageView ivSellerProfile,
            @NonNull RatingBar ratingBar,
            @NonNull AppCompatTextView tvCreatedTime,
            @NonNull AppCompatTextView tvDescription,
            @NonNull TextView tvFollowersCount,
            @NonNull TextView tvFollowingCount,
            @NonNull AppCompatTextView tvSellerName,
            @NonNull AppCompatTextView tvSellerStatus) {
        this.header = header;
        this.btnFollow = btnFollow;
        this.ivBadge = ivBadge;
        this.ivSellerProfile = ivSellerProfile;
        this.ratingBar = ratingBar;
        this.tvCreatedTime = tvCreatedTime;
        this.tvDescription = tvDescription;
        this.tvFollowersCount = tvFollowersCount;
        this.tvFollowingCount = tvFollowingCount;
        this.tvSellerName = tvSellerName;
        this.tvSellerStatus = tvSellerStatus;
    }

    /**
     * The header doubles as the root, so getRoot returns the same object as the header field.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return header;
    }
}
