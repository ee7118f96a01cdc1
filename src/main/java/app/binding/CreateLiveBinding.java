/*
 * Gives typed access to the create live screen. It holds lists for products, categories and
 * background filters, edit texts for title, description and estimated delivery, preview and
 * profile images, two cards with their labels, a chip group, a delivery location spinner, and the
 * save schedule and start live buttons. Both inflate overloads inflate the layout and end in bind.
 * bind finds twenty child views by ID in a fixed sequence and passes them, with the
 * ConstraintLayout root, to the constructor. A missing view stops the sequence at that point.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.ChipGroup;
import com.mm.expolive.R;

/**
 * Binding for fragment_create_live.
 */
public final class CreateLiveBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final RecyclerView rvBackgroundFilter;

    @NonNull
    public final AppCompatEditText etTitle;

    @NonNull
    public final AppCompatEditText etDescription;

    @NonNull
    public final AppCompatEditText etEstimatedDelivery;

    @NonNull
    public final AppCompatImageView ivPlus;

    @NonNull
    public final AppCompatImageView ivPreviewImage;

    /**
     * Named with an rl prefix but typed as MaterialCardView, as is rlLiveNow. Only rlPreviewImage
     * is actually a RelativeLayout.
     */
    @NonNull
    public final MaterialCardView rlScheduleLive;

    @NonNull
    public final AppCompatTextView tvScheduleLive;

    @NonNull
    public final MaterialCardView rlLiveNow;

    @NonNull
    public final AppCompatTextView tvLiveNow;

    @NonNull
    public final ChipGroup chipGroup;

    @NonNull
    public final AppCompatTextView tvSelectedCount;

    @NonNull
    public final AppCompatTextView tvName;

    @NonNull
    public final AppCompatImageView ivProfile;

    /**
     * The binding sets no adapter or selection, so the spinner shows whatever the layout or the
     * caller supplies.
     */
    @NonNull
    public final AppCompatSpinner spnDeliveryLocation;

    @NonNull
    public final RelativeLayout rlPreviewImage;

    @NonNull
    public final MaterialButton btnSaveSchedule;

    @NonNull
    public final MaterialButton btnStartLive;

    /**
     * Three RecyclerView, three AppCompatEditText, three AppCompatImageView and four
     * AppCompatTextView parameters repeat types. The argument list in bind must follow this exact
     * order, because position alone decides which field each view lands in.
     */
    public CreateLiveBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rvProducts,
            @NonNull RecyclerView rvCategory,
            @NonNull RecyclerView rvBackgroundFilter,
            @NonNull AppCompatEditText etTitle,
            @NonNull AppCompatEditText etDescription,
            @NonNull AppCompatEditText etEstimatedDelivery,
            @NonNull AppCompatImageView ivPlus,
            @NonNull AppCompatImageView ivPreviewImage,
            @NonNull MaterialCardView rlScheduleLive,
            @NonNull AppCompatTextView tvScheduleLive,
            @NonNull MaterialCardView rlLiveNow,
            @NonNull AppCompatTextView tvLiveNow,
            @NonNull ChipGroup chipGroup,
            @NonNull AppCompatTextView tvSelectedCount,
            @NonNull AppCompatTextView tvName,
            @NonNull AppCompatImageView ivProfile,
            @NonNull AppCompatSpinner spnDeliveryLocation,
            @NonNull RelativeLayout rlPreviewImage,
            @NonNull MaterialButton btnSaveSchedule,
            @NonNull MaterialButton btnStartLive) {
        this.rootView = rootView;
        this.rvProducts = rvProducts;
        this.rvCategory = rvCategory;
        this.rvBackgroundFilter = rvBackgroundFilter;
        this.etTitle = etTitle;
        this.etDescription = etDescription;
        this.etEstimatedDelivery = etEstimatedDelivery;
        this.ivPlus = ivPlus;
        this.ivPreviewImage = ivPreviewImage;
        this.rlScheduleLive = rlScheduleLive;
        this.tvScheduleLive = tvScheduleLive;
        this.rlLiveNow = rlLiveNow;
        this.tvLiveNow = tvLiveNow;
        this.chipGroup = chipGroup;
        this.tvSelectedCount = tvSelectedCount;
        this.tvName = tvName;
        this.ivProfile = ivProfile;
        this.spnDeliveryLocation = spnDeliveryLocation;
        this.rlPreviewImage = rlPreviewImage;
        this.btnSaveSchedule = btnSaveSchedule;
        this.btnStartLive = btnStartLive;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateLiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no layout parameters from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateLiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot stays false because inflate would otherwise return the parent instead of
        // the layout root, and bind needs the layout root to search and cast.
        View root = inflater.inflate(R.layout.fragment_create_live, parent, false);
        if (attachToParent) {
            // Attaching afterwards has the same end result as attaching during inflation while
            // root keeps pointing at the inflated layout. It requires a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateLiveBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // Each break leaves id on the ID that failed. Views found before it are dropped along with
        // the block's locals.
        missingId: {
            id = R.id.rvProducts;
            RecyclerView rvProducts = ViewBindings.findChildViewById(rootView, id);
            if (rvProducts == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.rvBackgroundFilter;
            RecyclerView rvBackgroundFilter = ViewBindings.findChildViewById(rootView, id);
            if (rvBackgroundFilter == null) {
                break missingId;
            }

            id = R.id.etTitle;
            AppCompatEditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.etDescription;
            AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.etEstimatedDelivery;
            AppCompatEditText etEstimatedDelivery = ViewBindings.findChildViewById(rootView, id);
            if (etEstimatedDelivery == null) {
                break missingId;
            }

            // Example: if the layout drops ivPlus, the six lookups before it succeed, id becomes
            // R.id.ivPlus, the break fires, and the thirteen lookups after it never run.
            id = R.id.ivPlus;
            AppCompatImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
            if (ivPlus == null) {
                break missingId;
            }

            id = R.id.ivPreviewImage;
            AppCompatImageView ivPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (ivPreviewImage == null) {
                break missingId;
            }

            // findChildViewById is generic, so if the view with this ID is not a MaterialCardView
            // the assignment throws ClassCastException instead of taking the missing-ID path.
            id = R.id.rlScheduleLive;
            MaterialCardView rlScheduleLive = ViewBindings.findChildViewById(rootView, id);
            if (rlScheduleLive == null) {
                break missingId;
            }

            id = R.id.tvScheduleLive;
            AppCompatTextView tvScheduleLive = ViewBindings.findChildViewById(rootView, id);
            if (tvScheduleLive == null) {
                break missingId;
            }

            id = R.id.rlLiveNow;
            MaterialCardView rlLiveNow = ViewBindings.findChildViewById(rootView, id);
            if (rlLiveNow == null) {
                break missingId;
            }

            id = R.id.tvLiveNow;
            AppCompatTextView tvLiveNow = ViewBindings.findChildViewById(rootView, id);
            if (tvLiveNow == null) {
                break missingId;
            }

            id = R.id.chipGroup;
            ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
            if (chipGroup == null) {
                break missingId;
            }

            // R.id values are app-wide, and AddressDialogBinding looks up the same tvSelectedCount
            // ID. Each lookup searches only under the rootView passed here, so the two layouts do
            // not interfere.
            id = R.id.tvSelectedCount;
            AppCompatTextView tvSelectedCount = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectedCount == null) {
                break missingId;
            }

            id = R.id.tvName;
            AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.ivProfile;
            AppCompatImageView ivProfile = ViewBindings.findChildViewById(rootView, id);
            if (ivProfile == null) {
                break missingId;
            }

            id = R.id.spnDeliveryLocation;
            AppCompatSpinner spnDeliveryLocation = ViewBindings.findChildViewById(rootView, id);
            if (spnDeliveryLocation == null) {
                break missingId;
            }

            // Looked up after ivPreviewImage although it is a separate view. Lookup order only
            // decides which ID is reported when several are missing.
            id = R.id.rlPreviewImage;
            RelativeLayout rlPreviewImage = ViewBindings.findChildViewById(rootView, id);
            if (rlPreviewImage == null) {
                break missingId;
            }

            id = R.id.btnSaveSchedule;
            MaterialButton btnSaveSchedule = ViewBindings.findChildViewById(rootView, id);
            if (btnSaveSchedule == null) {
                break missingId;
            }

            id = R.id.btnStartLive;
            MaterialButton btnStartLive = ViewBindings.findChildViewById(rootView, id);
            if (btnStartLive == null) {
                break missingId;
            }

            // The root cast runs only after all twenty children are found, so a wrongly typed root
            // shows up only once the layout is otherwise complete.
            return new CreateLiveBinding((ConstraintLayout) rootView, rvProducts, rvCategory, rvBackgroundFilter, etTitle, etDescription, etEstimatedDelivery, ivPlus, ivPreviewImage, rlScheduleLive, tvScheduleLive, rlLiveNow, tvLiveNow, chipGroup, tvSelectedCount, tvName, ivProfile, spnDeliveryLocation,
                    rlPreviewImage, btnSaveSchedule, btnStartLive);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
