/*
 * Binds an order status row with three steps, processing, on delivery and delivered, each with an
 * icon and a text, plus two divider views. Only bind creates it. bind looks up the eight children
 * of a given root by ID in a fixed order and throws on the first one that is absent. The root is
 * cast to ConstraintLayout only after every lookup succeeds, so a missing child is reported before
 * a wrong root type.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.mm.expolive.R;

public final class OrderStatusBinding implements ViewBinding {
    @NonNull public final ConstraintLayout layout;

    /**
     * The dividers are kept as plain View, so their concrete widget type is not checked.
     */
    @NonNull public final View dividerInitial;
    @NonNull public final View dividerOnProgress;
    @NonNull public final AppCompatImageView deliveredIcon;
    @NonNull public final MaterialTextView deliveredText;
    @NonNull public final AppCompatImageView onDeliveryIcon;
    @NonNull public final MaterialTextView onDeliveryText;
    @NonNull public final AppCompatImageView processingIcon;
    @NonNull public final MaterialTextView processingText;

    public OrderStatusBinding(@NonNull ConstraintLayout layout,
                              @NonNull View dividerInitial, @NonNull View dividerOnProgress,
                              @NonNull AppCompatImageView deliveredIcon, @NonNull AppCompatImageView onDeliveryIcon, @NonNull AppCompatImageView processingIcon,
                              @NonNull MaterialTextView deliveredText, @NonNull MaterialTextView onDeliveryText, @NonNull MaterialTextView processingText) {
        this.layout = layout;
        this.dividerInitial = dividerInitial; this.dividerOnProgress = dividerOnProgress;
        this.deliveredIcon = deliveredIcon; this.onDeliveryIcon = onDeliveryIcon; this.processingIcon = processingIcon;
        this.deliveredText = deliveredText; this.onDeliveryText = onDeliveryText; this.processingText = processingText;
    }

    @Override
    @NonNull
    public View getRoot() { return layout; }

    /**
     * Because the lookups run in sequence, when several views are missing only the earliest in
     * this order is reported. For example, if both ivProduct-style icons and tvDelivered are gone,
     * the message names ivDelivered. The message is "Missing required view with ID: " followed by
     * the full resource name from getResourceName.
     */
    public static OrderStatusBinding bind(@NonNull View root) {
        // id is reassigned before each lookup, so each message reports the ID that has just
        // failed.
        int id = R.id.dividerOrderStatusInitial; View dividerInitial = ViewBindings.findChildViewById(root, id); if (dividerInitial == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.dividerOrderStatusOnProgress; View div2 = ViewBindings.findChildViewById(root, id); if (div2 == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        // If a view has the right ID but another type, the cast throws ClassCastException instead
        // of the NullPointerException below.
        id = R.id.ivDelivered; AppCompatImageView deliveredIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id); if (deliveredIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.ivOnDelivery; AppCompatImageView onDeliveryIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id); if (onDeliveryIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.ivProcessing; AppCompatImageView processingIcon = (AppCompatImageView) ViewBindings.findChildViewById(root, id); if (processingIcon == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.tvDelivered; MaterialTextView deliveredText = (MaterialTextView) ViewBindings.findChildViewById(root, id); if (deliveredText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.tvOnDelivery; MaterialTextView onDeliveryText = (MaterialTextView) ViewBindings.findChildViewById(root, id); if (onDeliveryText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        id = R.id.tvProcessing; MaterialTextView processingText = (MaterialTextView) ViewBindings.findChildViewById(root, id); if (processingText == null) throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));

        // The argument order follows the constructor, with the three icons grouped before the
        // three texts rather than in lookup order. Swapping two arguments of the same type would
        // still compile but would bind the wrong views.
        return new OrderStatusBinding((ConstraintLayout) root, dividerInitial, div2, deliveredIcon, onDeliveryIcon, processingIcon, deliveredText, onDeliveryText, processingText);
    }
}
