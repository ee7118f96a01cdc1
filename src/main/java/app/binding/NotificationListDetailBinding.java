/*
 * Inflates the notification detail screen layout and wraps its title, date, description and logo
 * views in one typed holder. The two inflate overloads end in bind, which finds the four views
 * under the root in field order and builds the holder once all are present. bind may also be
 * called on a root inflated by other means. getRoot returns the same ConstraintLayout that bind
 * was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mm.expolive.R;

/**
 * Binding for activity_notification_list_detail.
 */
public final class NotificationListDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvNotiTitle;

    @NonNull
    public final AppCompatTextView tvNotiDate;

    @NonNull
    public final AppCompatTextView tvNotiDesc;

    @NonNull
    public final AppCompatImageView ivNotiLogo;

    public NotificationListDetailBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvNotiTitle,
            @NonNull AppCompatTextView tvNotiDate,
            @NonNull AppCompatTextView tvNotiDesc,
            @NonNull AppCompatImageView ivNotiLogo) {
        this.rootView = rootView;
        this.tvNotiTitle = tvNotiTitle;
        this.tvNotiDate = tvNotiDate;
        this.tvNotiDesc = tvNotiDesc;
        this.ivNotiLogo = ivNotiLogo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NotificationListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_notification_list_detail, parent, false);
        if (attachToParent) {
            // Only reached when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationListDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // A failed lookup breaks out with id still set to that view's ID. For example, a layout
        // without tvNotiDesc fails after the title and date are found, and ivNotiLogo is never
        // searched.
        missingId: {
            id = R.id.tvNotiTitle;
            AppCompatTextView tvNotiTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiTitle == null) {
                break missingId;
            }

            id = R.id.tvNotiDate;
            AppCompatTextView tvNotiDate = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiDate == null) {
                break missingId;
            }

            id = R.id.tvNotiDesc;
            AppCompatTextView tvNotiDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvNotiDesc == null) {
                break missingId;
            }

            id = R.id.ivNotiLogo;
            AppCompatImageView ivNotiLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivNotiLogo == null) {
                break missingId;
            }

            // The cast needs the detail layout's root to be a ConstraintLayout.
            return new NotificationListDetailBinding((ConstraintLayout) rootView, tvNotiTitle, tvNotiDate, tvNotiDesc, ivNotiLogo);
        }
        // getResourceName converts the failing numeric ID into its name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
