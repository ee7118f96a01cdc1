/*
 * Inflates activity_o_t_p_verification with no parent and keeps the ConstraintLayout root, the
 * resend and verify buttons, six digit inputs, two phone labels, two progress bars, the toolbar
 * and a phone text view. inflate checks twenty-seven child ids in sequence, throws
 * NullPointerException naming the first one absent, and builds the binding only after all are
 * found; thirteen of them are required but not stored. The field names follow a different scheme
 * from the layout ids, so the link between the two is fixed only by the argument order in the
 * final constructor call.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.mm.expolive.R;

public final class OtpVerificationBinding implements ViewBinding {

    /**
     * getRoot returns this view. inflate casts the inflated root to ConstraintLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * resendButton comes from btnResendCode and verifyButton from btnVerify; both must be
     * MaterialButton instances.
     */
    @NonNull
    public final MaterialButton resendButton;
    @NonNull
    public final MaterialButton verifyButton;
    /**
     * The six digit fields are declared in the id text order et_five, et_four, et_one, et_six,
     * et_three, et_two, not in numeric order. The digit in each name matches the id word, so
     * otpDigit5 holds et_five.
     */
    @NonNull
    public final AppCompatEditText otpDigit5;
    @NonNull
    public final AppCompatEditText otpDigit4;
    @NonNull
    public final AppCompatEditText otpDigit1;
    @NonNull
    public final AppCompatEditText otpDigit6;
    @NonNull
    public final AppCompatEditText otpDigit3;
    @NonNull
    public final AppCompatEditText otpDigit2;
    /**
     * phoneLabel is lblPhone and secondPhoneLabel is lblPhone2; phoneText below is the separate
     * tvPhone view.
     */
    @NonNull
    public final AppCompatTextView phoneLabel;
    @NonNull
    public final AppCompatTextView secondPhoneLabel;
    /**
     * resendProgress and verifyProgress come from progressBarResend and progressBarVerify.
     */
    @NonNull
    public final ContentLoadingProgressBar resendProgress;
    @NonNull
    public final ContentLoadingProgressBar verifyProgress;
    /**
     * Holds toolbar_otp, an androidx.appcompat Toolbar. The appBar view is only checked for, not
     * kept.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final AppCompatTextView phoneText;

    /**
     * The parameter order must mirror the call in inflate. The six digit inputs share one type, so
     * a reordering here still compiles and assigns digits to the wrong fields.
     */
    public OtpVerificationBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull MaterialButton resendButton,
            @NonNull MaterialButton verifyButton,
            @NonNull AppCompatEditText otpDigit5,
            @NonNull AppCompatEditText otpDigit4,
            @NonNull AppCompatEditText otpDigit1,
            @NonNull AppCompatEditText otpDigit6,
            @NonNull AppCompatEditText otpDigit3,
            @NonNull AppCompatEditText otpDigit2,
            @NonNull AppCompatTextView phoneLabel,
            @NonNull AppCompatTextView secondPhoneLabel,
            @NonNull ContentLoadingProgressBar resendProgress,
            @NonNull ContentLoadingProgressBar verifyProgress,
            @NonNull Toolbar toolbar,
            @NonNull AppCompatTextView phoneText
    ) {
        this.rootLayout = rootLayout;
        this.resendButton = resendButton;
        this.verifyButton = verifyButton;
        this.otpDigit5 = otpDigit5;
        this.otpDigit4 = otpDigit4;
        this.otpDigit1 = otpDigit1;
        this.otpDigit6 = otpDigit6;
        this.otpDigit3 = otpDigit3;
        this.otpDigit2 = otpDigit2;
        this.phoneLabel = phoneLabel;
        this.secondPhoneLabel = secondPhoneLabel;
        this.resendProgress = resendProgress;
        this.verifyProgress = verifyProgress;
        this.toolbar = toolbar;
        this.phoneText = phoneText;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    @NonNull
    public static OtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with a null parent, so the root has no layout parameters from a container; this
        // binding has no overload that takes a parent.
        View root = inflater.inflate(R.layout.activity_o_t_p_verification, null, false);

        // appBar is required but not stored. Like the other twelve unstored views, its absence
        // still makes inflate fail.
        int id = R.id.appBar;
        AppBarLayout appBar = (AppBarLayout) ViewBindings.findChildViewById(root, id);
        if (appBar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.btnResendCode;
        MaterialButton btnResendCode = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnResendCode == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.btnVerify;
        MaterialButton btnVerify = (MaterialButton) ViewBindings.findChildViewById(root, id);
        if (btnVerify == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.cv_container;
        MaterialCardView cvContainer = (MaterialCardView) ViewBindings.findChildViewById(root, id);
        if (cvContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The five dividers are looked up as plain View, so any view class passes and only their
        // presence is checked.
        id = R.id.divider_five;
        View dividerFive = ViewBindings.findChildViewById(root, id);
        if (dividerFive == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.divider_four;
        View dividerFour = ViewBindings.findChildViewById(root, id);
        if (dividerFour == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.divider_one;
        View dividerOne = ViewBindings.findChildViewById(root, id);
        if (dividerOne == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.divider_three;
        View dividerThree = ViewBindings.findChildViewById(root, id);
        if (dividerThree == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.divider_two;
        View dividerTwo = ViewBindings.findChildViewById(root, id);
        if (dividerTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The digit inputs are checked in id text order, so a layout missing both et_one and
        // et_six reports et_one.
        id = R.id.et_five;
        AppCompatEditText etFive = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etFive == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.et_four;
        AppCompatEditText etFour = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etFour == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.et_one;
        AppCompatEditText etOne = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etOne == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.et_six;
        AppCompatEditText etSix = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etSix == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.et_three;
        AppCompatEditText etThree = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etThree == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.et_two;
        AppCompatEditText etTwo = (AppCompatEditText) ViewBindings.findChildViewById(root, id);
        if (etTwo == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.iv_logo_login;
        AppCompatImageView ivLogoLogin = (AppCompatImageView) ViewBindings.findChildViewById(root, id);
        if (ivLogoLogin == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.lblPhone;
        AppCompatTextView lblPhone = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (lblPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // lblPhone2 is a distinct id from lblPhone and is checked right after it, so a layout
        // lacking both reports lblPhone.
        id = R.id.lblPhone2;
        AppCompatTextView lblPhone2 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (lblPhone2 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.linear_otp;
        LinearLayout linearOtp = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (linearOtp == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.llContainer;
        LinearLayout llContainer = (LinearLayout) ViewBindings.findChildViewById(root, id);
        if (llContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.otp_container;
        ConstraintLayout otpContainer = (ConstraintLayout) ViewBindings.findChildViewById(root, id);
        if (otpContainer == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // Both progress bars are cast to ContentLoadingProgressBar; a view of another class with
        // the same id throws ClassCastException at the cast.
        id = R.id.progressBarResend;
        ContentLoadingProgressBar progressBarResend = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBarResend == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.progressBarVerify;
        ContentLoadingProgressBar progressBarVerify = (ContentLoadingProgressBar) ViewBindings.findChildViewById(root, id);
        if (progressBarVerify == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.textView12;
        AppCompatTextView textView12 = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (textView12 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.toolbar_otp;
        Toolbar toolbarOtp = (Toolbar) ViewBindings.findChildViewById(root, id);
        if (toolbarOtp == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        id = R.id.tvPhone;
        AppCompatTextView tvPhone = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (tvPhone == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // tv_Title sorts after tvPhone because '_' has a higher character code than 'P'. It is the
        // last check before construction.
        id = R.id.tv_Title;
        AppCompatTextView tvTitle = (AppCompatTextView) ViewBindings.findChildViewById(root, id);
        if (tvTitle == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }

        // The arguments are positional. etFive, the fourth argument, lands in otpDigit5, and the
        // digits follow the same five, four, one, six, three, two order as the fields.
        return new OtpVerificationBinding(
                (ConstraintLayout) root,
                btnResendCode,
                btnVerify,
                etFive,
                etFour,
                etOne,
                etSix,
                etThree,
                etTwo,
                lblPhone,
                lblPhone2,
                progressBarResend,
                progressBarVerify,
                toolbarOtp,
                tvPhone
        );
    }
}
