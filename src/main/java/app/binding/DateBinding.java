/*
 * Gives typed access to the root ConstraintLayout of R.layout.date and four views inside it: a
 * button, two text views and a RecyclerView. An instance comes from inflate, which builds the tree
 * and passes its root to bind, or from bind called on a tree that already exists. bind finds all
 * four views by id before it calls the constructor, so a binding it returns holds each of them; if
 * an id cannot be found, bind throws instead.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for date.
 */
public final class DateBinding implements ViewBinding {
    /**
     * Returned by getRoot. bind sets it by casting the view it was given, so that view has to be a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final AppCompatTextView tvFromDate;

    @NonNull
    public final AppCompatTextView tvToDate;

    @NonNull
    public final RecyclerView rvPastOrder;

    public DateBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSearch,
            @NonNull AppCompatTextView tvFromDate,
            @NonNull AppCompatTextView tvToDate,
            @NonNull RecyclerView rvPastOrder) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.tvFromDate = tvFromDate;
        this.tvToDate = tvToDate;
        this.rvPastOrder = rvPastOrder;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DateBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so no container builds the root's layout parameters and the result
        // is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attach false lets the parent create the root's layout parameters,
        // while inflate still returns the root itself rather than the parent. Attaching is then
        // done by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.date, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DateBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        missingId: {
            id = R.id.btnSearch;
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            AppCompatTextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            AppCompatTextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.rvPastOrder;
            RecyclerView rvPastOrder = ViewBindings.findChildViewById(rootView, id);
            if (rvPastOrder == null) {
                break missingId;
            }

            // Reached only when every lookup above succeeded. The cast throws ClassCastException
            // if rootView is not a ConstraintLayout.
            return new DateBinding((ConstraintLayout) rootView, btnSearch, tvFromDate, tvToDate, rvPastOrder);
        }
        // id still holds the lookup that failed. With tvToDate absent, id is R.id.tvToDate and the
        // message ends with a name of the form package:id/tvToDate.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
