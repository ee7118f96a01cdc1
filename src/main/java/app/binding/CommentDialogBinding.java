/*
 * Holds the views of the live customer screen. These include back, send and share buttons, a
 * chronometer, the comment input and list, a products button, a love reaction layout, like and
 * profile images, an inner ConstraintLayout, a video player view and a ValsaFenView. It also has
 * text views for event, seller, status, time, duration and viewer count. The cart badge is kept as
 * a nested CartBadgeBinding rather than a view, so its button and count are reached through
 * layoutCart. There is no inflate or bind, so the creator must supply all twenty-one entries
 * together with the CoordinatorLayout root.
 */
package app.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.mm.expolive.likeanimation.LoveReactionLayout;
import com.valsafen.android.api.ValsaFenView;

/**
 * Binding for activity_live_customer. Callers look up its views themselves and pass them in order.
 */
public final class CommentDialogBinding implements ViewBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatImageButton btnBack;

    @NonNull
    public final AppCompatImageButton btnSend;

    /**
     * A plain ImageButton, while btnBack and btnSend are AppCompatImageButton. Code that handles
     * all three alike has to use the common ImageButton type.
     */
    @NonNull
    public final ImageButton btnShare;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final AppCompatEditText etComment;

    @NonNull
    public final FloatingActionButton fabProducts;

    @NonNull
    public final LoveReactionLayout loveReactionView;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final AppCompatImageView ivProfile;

    @NonNull
    public final AppCompatImageView ivSellerProfile;

    /**
     * A binding, not a View. Its getRoot gives the badge FrameLayout, and its fields give btnCart
     * and tvCartCount.
     */
    @NonNull
    public final CartBadgeBinding layoutCart;

    /**
     * A separate ConstraintLayout, distinct from the CoordinatorLayout that getRoot returns.
     */
    @NonNull
    public final ConstraintLayout mainContainer;

    @NonNull
    public final RecyclerView rvComment;

    @NonNull
    public final ValsaFenView theoView;

    @NonNull
    public final AppCompatTextView tvEventName;

    @NonNull
    public final AppCompatTextView tvLiveDuration;

    @NonNull
    public final AppCompatTextView tvLiveStatus;

    @NonNull
    public final AppCompatTextView tvLiveTime;

    @NonNull
    public final AppCompatTextView tvSellerName;

    @NonNull
    public final AppCompatTextView tvViewerCount;

    @NonNull
    public final PlayerView videoView;

    /**
     * Six AppCompatTextView parameters run together near the end, so their order is enforced only
     * by position.
     */
    public CommentDialogBinding(
            @NonNull CoordinatorLayout rootView,
            @NonNull AppCompatImageButton btnBack,
            @NonNull AppCompatImageButton btnSend,
            @NonNull ImageButton btnShare,
            @NonNull Chronometer chronometer,
            @NonNull AppCompatEditText etComment,
            @NonNull FloatingActionButton fabProducts,
            @NonNull LoveReactionLayout loveReactionView,
            @NonNull ImageView ivLike,
            @NonNull AppCompatImageView ivProfile,
            @NonNull AppCompatImageView ivSellerProfile,
            @NonNull CartBadgeBinding layoutCart,
            @NonNull ConstraintLayout mainContainer,
            @NonNull RecyclerView rvComment,
            @NonNull ValsaFenView theoView,
            @NonNull AppCompatTextView tvEventName,
            @NonNull AppCompatTextView tvLiveDuration,
            @NonNull AppCompatTextView tvLiveStatus,
            @NonNull AppCompatTextView tvLiveTime,
            @NonNull AppCompatTextView tvSellerName,
            @NonNull AppCompatTextView tvViewerCount,
            @NonNull PlayerView videoView) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnSend = btnSend;
        this.btnShare = btnShare;
        this.chronometer = chronometer;
        this.etComment = etComment;
        this.fabProducts = fabProducts;
        this.loveReactionView = loveReactionView;
        this.ivLike = ivLike;
        this.ivProfile = ivProfile;
        this.ivSellerProfile = ivSellerProfile;
        this.layoutCart = layoutCart;
        this.mainContainer = mainContainer;
        this.rvComment = rvComment;
        this.theoView = theoView;
        this.tvEventName = tvEventName;
        this.tvLiveDuration = tvLiveDuration;
        this.tvLiveStatus = tvLiveStatus;
        this.tvLiveTime = tvLiveTime;
        this.tvSellerName = tvSellerName;
        this.tvViewerCount = tvViewerCount;
        this.videoView = videoView;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
