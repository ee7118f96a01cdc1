/*
 * Inflates the dialog_block_customer layout and keeps typed references to its two buttons and its
 * title label, with the CardView root returned by getRoot. inflate is the only way in here. It
 * inflates the root without attaching it, looks up each required child by id in a fixed order,
 * throws a NullPointerException naming the first id it cannot find, and calls the constructor only
 * after every check passes. The caller attaches getRoot to a container itself.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * ViewBinding for the Block Customer Dialog layout.
 */
public final class BlockCustomerDialogBinding implements ViewBinding {

    /**
     * Root of the inflated layout. inflate casts the inflated view to CardView, so the layout's
     * top element must be one or a ClassCastException is thrown.
     */
    @NonNull
    public final CardView rootView;

    @NonNull
    public final MaterialButton blockButton;   // btnBlock
    @NonNull
    public final MaterialButton completelyBlockButton; // btnCompletelyBlock
    @NonNull
    public final AppCompatTextView titleLabel; // lblTitle

    public BlockCustomerDialogBinding(
            @NonNull CardView rootView,
            @NonNull MaterialButton blockButton,
            @NonNull MaterialButton completelyBlockButton,
            @NonNull AppCompatTextView titleLabel
    ) {
        this.rootView = rootView;
        this.blockButton = blockButton;
        this.completelyBlockButton = completelyBlockButton;
        this.titleLabel = titleLabel;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootView;
    }

    @NonNull
    public static BlockCustomerDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
        // attachToParent is false, so parent only supplies layout parameters and the caller
        // decides where the root is added.
        View root = inflater.inflate(R.layout.dialog_block_customer, parent, false);

        // The checks run in this order, so when several ids are absent the exception names the
        // earliest one; btnBlock is reported before btnCompletelyBlock.
        int id = R.id.btnBlock;
        MaterialButton btnBlock = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.btnCompletelyBlock;
        MaterialButton btnCompletelyBlock = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnCompletelyBlock == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.lblTitle;
        AppCompatTextView lblTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (lblTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // tvTitle must exist and be an AppCompatImageView for inflate to succeed, even though the
        // binding keeps no field for it.
        id = R.id.tvTitle;
        AppCompatImageView tvTitle = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        return new BlockCustomerDialogBinding((CardView) root, btnBlock, btnCompletelyBlock, lblTitle);
    }
}
