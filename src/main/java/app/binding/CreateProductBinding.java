/*
 * Holds final references to the ConstraintLayout root of activity_create_product and 29 views
 * below it, so callers read fields instead of repeating findViewById. An instance is made in one
 * of two ways: inflate builds the tree from the layout and passes it to bind, or bind is called
 * directly on a tree that is already inflated. bind looks up each of the 29 IDs in a fixed order
 * and hands the results, in parameter order, to the constructor, which only stores them. If any ID
 * is absent, no binding is produced; a NullPointerException names the first ID that was not found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.mm.expolive.R;

/**
 * Binding for activity_create_product.
 */
public final class CreateProductBinding implements ViewBinding {
    /**
     * bind casts the view it receives to ConstraintLayout before storing it here. A layout whose
     * top-level view is another class therefore fails at that cast with a ClassCastException, not
     * with the missing-view message.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Each field's declared class must match, or be a superclass of, the view class used in the
     * layout for that ID. findChildViewById is generic, so bind's assignment casts the found view,
     * and a wrong class throws ClassCastException there.
     */
    @NonNull
    public final AppCompatEditText etPrice;

    @NonNull
    public final AppCompatEditText etPromotionAmount;

    @NonNull
    public final AppCompatEditText etPromotionPercentage;

    @NonNull
    public final AppCompatEditText etProductName;

    @NonNull
    public final AppCompatEditText etOriginalPrice;

    /**
     * The One, Two and Three suffixes recur on btnDelete, ivPlus and ivUpload fields. Each is an
     * independent field with its own ID, and nothing in this class ties the three views of a
     * suffix together.
     */
    @NonNull
    public final AppCompatImageButton btnDeleteOne;

    @NonNull
    public final AppCompatImageButton btnDeleteThree;

    @NonNull
    public final AppCompatEditText etNoOfStock;

    @NonNull
    public final MaterialCardView rlAmount;

    @NonNull
    public final MaterialCardView rlPercentage;

    @NonNull
    public final AppCompatImageView ivPlusOne;

    @NonNull
    public final AppCompatImageView ivUploadOne;

    @NonNull
    public final AppCompatImageView ivUploadThree;

    @NonNull
    public final AppCompatImageView ivPlusThree;

    @NonNull
    public final AppCompatImageView ivUploadTwo;

    @NonNull
    public final AppCompatImageButton btnDeleteTwo;

    @NonNull
    public final AppCompatEditText etDescription;

    /**
     * Only the reference is held here. Nothing in this class sets an adapter or anything else on
     * it.
     */
    @NonNull
    public final RecyclerView rvCategory;

    @NonNull
    public final AppCompatEditText etProductCode;

    @NonNull
    public final AppCompatImageView ivPlusTwo;

    @NonNull
    public final MaterialButton btnCreate;

    @NonNull
    public final MaterialButton btnSave;

    /**
     * No listener is attached to the checkbox here. Any link between its checked state and the
     * promotion fields is up to the code that uses the binding.
     */
    @NonNull
    public final MaterialCheckBox cbPromotion;

    @NonNull
    public final AppCompatTextView lblProductCode;

    @NonNull
    public final AppCompatTextView tvAmount;

    @NonNull
    public final AppCompatTextView tvPercentage;

    @NonNull
    public final AppCompatTextView lblOriginalPrice;

    @NonNull
    public final AppCompatTextView lblPromotionAmount;

    @NonNull
    public final AppCompatTextView lblPromotionPercentage;

    public CreateProductBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etPrice,
            @NonNull AppCompatEditText etPromotionAmount,
            @NonNull AppCompatEditText etPromotionPercentage,
            @NonNull AppCompatEditText etProductName,
            @NonNull AppCompatEditText etOriginalPrice,
            @NonNull AppCompatImageButton btnDeleteOne,
            @NonNull AppCompatImageButton btnDeleteThree,
            @NonNull AppCompatEditText etNoOfStock,
            @NonNull MaterialCardView rlAmount,
            @NonNull MaterialCardView rlPercentage,
            @NonNull AppCompatImageView ivPlusOne,
            @NonNull AppCompatImageView ivUploadOne,
            @NonNull AppCompatImageView ivUploadThree,
            @NonNull AppCompatImageView ivPlusThree,
            @NonNull AppCompatImageView ivUploadTwo,
            @NonNull AppCompatImageButton btnDeleteTwo,
            @NonNull AppCompatEditText etDescription,
            @NonNull RecyclerView rvCategory,
            @NonNull AppCompatEditText etProductCode,
            @NonNull AppCompatImageView ivPlusTwo,
            @NonNull MaterialButton btnCreate,
            @NonNull MaterialButton btnSave,
            @NonNull MaterialCheckBox cbPromotion,
            @NonNull AppCompatTextView lblProductCode,
            @NonNull AppCompatTextView tvAmount,
            @NonNull AppCompatTextView tvPercentage,
            @NonNull AppCompatTextView lblOriginalPrice,
            @NonNull AppCompatTextView lblPromotionAmount,
            @NonNull AppCompatTextView lblPromotionPercentage) {
        this.rootView = rootView;
        this.etPrice = etPrice;
        this.etPromotionAmount = etPromotionAmount;
        this.etPromotionPercentage = etPromotionPercentage;
        this.etProductName = etProductName;
        this.etOriginalPrice = etOriginalPrice;
        this.btnDeleteOne = btnDeleteOne;
        this.btnDeleteThree = btnDeleteThree;
        this.etNoOfStock = etNoOfStock;
        this.rlAmount = rlAmount;
        this.rlPercentage = rlPercentage;
        this.ivPlusOne = ivPlusOne;
        this.ivUploadOne = ivUploadOne;
        this.ivUploadThree = ivUploadThree;
        this.ivPlusThree = ivPlusThree;
        this.ivUploadTwo = ivUploadTwo;
        this.btnDeleteTwo = btnDeleteTwo;
        this.etDescription = etDescription;
        this.rvCategory = rvCategory;
        this.etProductCode = etProductCode;
        this.ivPlusTwo = ivPlusTwo;
        this.btnCreate = btnCreate;
        this.btnSave = btnSave;
        this.cbPromotion = cbPromotion;
        this.lblProductCode = lblProductCode;
        this.tvAmount = tvAmount;
        this.tvPercentage = tvPercentage;
        this.lblOriginalPrice = lblOriginalPrice;
        this.lblPromotionAmount = lblPromotionAmount;
        this.lblPromotionPercentage = lblPromotionPercentage;
    }

    /**
     * Narrows ViewBinding's View return type to ConstraintLayout, so callers get the root with its
     * layout type and need no cast.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Uses no parent, so attributes on the layout's root that depend on a parent are not resolved
     * against one, and nothing is attached.
     */
    @NonNull
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and then adds the root itself when attachToParent is
     * true. Passing a parent still lets the inflater create matching layout params even when
     * nothing is attached. attachToParent true needs a non-null parent, because addView is called
     * on it directly.
     */
    @NonNull
    public static CreateProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_create_product, parent, false);
        if (attachToParent) {
            // The root is added before bind runs. If bind then throws for a missing view, the new
            // root is already a child of parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout with all 29 required IDs below it. Each step stores the
     * ID in id before searching, so after a break, id still holds the ID that was not found.
     * Example: if etPrice is found but etPromotionAmount is not, id equals R.id.etPromotionAmount
     * at the break, that name is reported, and the remaining 27 IDs are never searched.
     */
    @NonNull
    public static CreateProductBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // The labelled block is used instead of a loop so that any break jumps straight to the
        // error code after the block. The only normal exit is the return at its end.
        missingId: {
            id = R.id.etPrice;
            AppCompatEditText etPrice = ViewBindings.findChildViewById(rootView, id);
            if (etPrice == null) {
                break missingId;
            }

            id = R.id.etPromotionAmount;
            AppCompatEditText etPromotionAmount = ViewBindings.findChildViewById(rootView, id);
            if (etPromotionAmount == null) {
                break missingId;
            }

            id = R.id.etPromotionPercentage;
            AppCompatEditText etPromotionPercentage = ViewBindings.findChildViewById(rootView, id);
            if (etPromotionPercentage == null) {
                break missingId;
            }

            id = R.id.etProductName;
            AppCompatEditText etProductName = ViewBindings.findChildViewById(rootView, id);
            if (etProductName == null) {
                break missingId;
            }

            id = R.id.etOriginalPrice;
            AppCompatEditText etOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (etOriginalPrice == null) {
                break missingId;
            }

            id = R.id.btnDeleteOne;
            AppCompatImageButton btnDeleteOne = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteOne == null) {
                break missingId;
            }

            id = R.id.btnDeleteThree;
            AppCompatImageButton btnDeleteThree = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteThree == null) {
                break missingId;
            }

            id = R.id.etNoOfStock;
            AppCompatEditText etNoOfStock = ViewBindings.findChildViewById(rootView, id);
            if (etNoOfStock == null) {
                break missingId;
            }

            id = R.id.rlAmount;
            MaterialCardView rlAmount = ViewBindings.findChildViewById(rootView, id);
            if (rlAmount == null) {
                break missingId;
            }

            id = R.id.rlPercentage;
            MaterialCardView rlPercentage = ViewBindings.findChildViewById(rootView, id);
            if (rlPercentage == null) {
                break missingId;
            }

            id = R.id.ivPlusOne;
            AppCompatImageView ivPlusOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusOne == null) {
                break missingId;
            }

            id = R.id.ivUploadOne;
            AppCompatImageView ivUploadOne = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadOne == null) {
                break missingId;
            }

            id = R.id.ivUploadThree;
            AppCompatImageView ivUploadThree = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadThree == null) {
                break missingId;
            }

            id = R.id.ivPlusThree;
            AppCompatImageView ivPlusThree = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusThree == null) {
                break missingId;
            }

            id = R.id.ivUploadTwo;
            AppCompatImageView ivUploadTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivUploadTwo == null) {
                break missingId;
            }

            id = R.id.btnDeleteTwo;
            AppCompatImageButton btnDeleteTwo = ViewBindings.findChildViewById(rootView, id);
            if (btnDeleteTwo == null) {
                break missingId;
            }

            id = R.id.etDescription;
            AppCompatEditText etDescription = ViewBindings.findChildViewById(rootView, id);
            if (etDescription == null) {
                break missingId;
            }

            id = R.id.rvCategory;
            RecyclerView rvCategory = ViewBindings.findChildViewById(rootView, id);
            if (rvCategory == null) {
                break missingId;
            }

            id = R.id.etProductCode;
            AppCompatEditText etProductCode = ViewBindings.findChildViewById(rootView, id);
            if (etProductCode == null) {
                break missingId;
            }

            id = R.id.ivPlusTwo;
            AppCompatImageView ivPlusTwo = ViewBindings.findChildViewById(rootView, id);
            if (ivPlusTwo == null) {
                break missingId;
            }

            id = R.id.btnCreate;
            MaterialButton btnCreate = ViewBindings.findChildViewById(rootView, id);
            if (btnCreate == null) {
                break missingId;
            }

            id = R.id.btnSave;
            MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.cbPromotion;
            MaterialCheckBox cbPromotion = ViewBindings.findChildViewById(rootView, id);
            if (cbPromotion == null) {
                break missingId;
            }

            id = R.id.lblProductCode;
            AppCompatTextView lblProductCode = ViewBindings.findChildViewById(rootView, id);
            if (lblProductCode == null) {
                break missingId;
            }

            id = R.id.tvAmount;
            AppCompatTextView tvAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvAmount == null) {
                break missingId;
            }

            id = R.id.tvPercentage;
            AppCompatTextView tvPercentage = ViewBindings.findChildViewById(rootView, id);
            if (tvPercentage == null) {
                break missingId;
            }

            id = R.id.lblOriginalPrice;
            AppCompatTextView lblOriginalPrice = ViewBindings.findChildViewById(rootView, id);
            if (lblOriginalPrice == null) {
                break missingId;
            }

            id = R.id.lblPromotionAmount;
            AppCompatTextView lblPromotionAmount = ViewBindings.findChildViewById(rootView, id);
            if (lblPromotionAmount == null) {
                break missingId;
            }

            id = R.id.lblPromotionPercentage;
            AppCompatTextView lblPromotionPercentage = ViewBindings.findChildViewById(rootView, id);
            if (lblPromotionPercentage == null) {
                break missingId;
            }

            // Reached only when all 29 lookups returned non-null. The arguments follow the
            // constructor's parameter order, which is also the order of the field declarations.
            return new CreateProductBinding((ConstraintLayout) rootView, etPrice, etPromotionAmount, etPromotionPercentage, etProductName, etOriginalPrice, btnDeleteOne, btnDeleteThree, etNoOfStock, rlAmount, rlPercentage, ivPlusOne, ivUploadOne, ivUploadThree, ivPlusThree, ivUploadTwo, btnDeleteTwo, etDescription, rvCategory, etProductCode, ivPlusTwo, btnCreate, btnSave, cbPromotion, lblProductCode, tvAmount, tvPercentage, lblOriginalPrice, lblPromotionAmount, lblPromotionPercentage);
        }
        // getResourceName turns the numeric ID into its full resource name (package, type and
        // entry), so the message shows a readable name instead of a number. It throws
        // Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // This is an unchecked exception, so callers are not forced to handle it. Removing or
        // renaming any of these IDs in the layout makes every inflate or bind of this layout fail
        // here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
