/*
 * Inflates a small form layout and wraps its root in an object that exposes a text field, a
 * spinner and a submit button as final fields. Both inflate overloads pass the root to bind, which
 * searches for the three children in order and builds the binding only if all are present. The
 * first missing child stops bind and produces an exception carrying that child's resource name. A
 * caller that already has the view can call bind directly.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.mm.expolive.R;

/**
 * Binding for report_problem.
 */
public final class ReportProblemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppCompatEditText etProblemDescription;

    @NonNull
    public final AppCompatSpinner spnType;

    @NonNull
    public final MaterialButton btnSubmit;

    public ReportProblemBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText etProblemDescription,
            @NonNull AppCompatSpinner spnType,
            @NonNull MaterialButton btnSubmit) {
        this.rootView = rootView;
        this.etProblemDescription = etProblemDescription;
        this.spnType = spnType;
        this.btnSubmit = btnSubmit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportProblemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent lets the inflater give the root suitable layout params, while
        // attachToRoot is false so that bind receives the layout's own root rather than the
        // parent.
        View root = inflater.inflate(R.layout.report_problem, parent, false);
        // A true attachToParent with a null parent fails at addView, so the two arguments must
        // agree.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportProblemBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing is named in the exception.
        int id;
        // id is updated before every lookup so that, on a break, it names the child that was not
        // found. Example: if etProblemDescription and spnType are present but btnSubmit is absent,
        // the third check breaks with id set to R.id.btnSubmit.
        missingId: {
            id = R.id.etProblemDescription;
            AppCompatEditText etProblemDescription = ViewBindings.findChildViewById(rootView, id);
            if (etProblemDescription == null) {
                break missingId;
            }

            id = R.id.spnType;
            AppCompatSpinner spnType = ViewBindings.findChildViewById(rootView, id);
            if (spnType == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            MaterialButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the unchecked cast requires the root
            // to be a ConstraintLayout.
            return new ReportProblemBinding((ConstraintLayout) rootView, etProblemDescription, spnType, btnSubmit);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
