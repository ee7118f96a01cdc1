/*
 * Holds typed references to the root ConstraintLayout of activity_forgot_password and four views:
 * a button, an edit text, a ProgressBar and an appcompat Toolbar. It has no inflate or bind; the
 * constructor stores what callers pass, and getRoot returns the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for activity_forgot_password. Callers look up its views themselves and pass them in order.
 */
public final class ForgotPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnContinue;

    @NonNull
    public final AppCompatEditText etPhoneNo;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This is androidx.appcompat.widget.Toolbar, not the platform android.widget.Toolbar, so it
     * fits appcompat action bar calls that expect that type.
     */
    @NonNull
    public final Toolbar toolbarForgot;

    /**
     * Each argument has a distinct type here, so mixing up the order fails to compile rather than
     * miswiring views.
     */
    public ForgotPasswordBinding(
            @NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnContinue,
            @NonNull AppCompatEditText etPhoneNo,
            @NonNull ProgressBar progressBar,
            @NonNull Toolbar toolbarForgot) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.etPhoneNo = etPhoneNo;
        this.progressBar = progressBar;
        this.toolbarForgot = toolbarForgot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
