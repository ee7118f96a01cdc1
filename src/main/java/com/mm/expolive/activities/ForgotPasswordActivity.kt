/*
 * Collects a phone number for password recovery and passes it on to the OTP screen. onCreate
 * inflates the layout and checks each required child view in a fixed order, throwing if one is
 * absent. It then wires the toolbar's back navigation, an observer on the view model's
 * validForgotResult and a click listener on the continue button. handleForgotResponse shows a
 * toast for every outcome, and only on success stores the phone number and token in OTPActivity's
 * companion fields before starting it. setLoading swaps the button label for the progress bar
 * while a request runs.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.viewbinding.ViewBindings
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R
import com.mm.expolive.network.responses.ValidForgotDataResponse
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import app.binding.ForgotPasswordBinding
import app.listeners.ActionClickListener
import app.listeners.ForgotPasswordBaseActivity
import app.listeners.ForgotPasswordObserver
import app.ui2.updateVisibility

class ForgotPasswordActivity : ForgotPasswordBaseActivity() {

    /**
     * Assigned in onCreate only after every required view is found, and setLoading and
     * handleForgotResponse both read it, so calling either before onCreate completes throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ForgotPasswordBinding
    @JvmField val viewModel = viewModels<ForgotPasswordViewModel>()
    private val forgotPasswordViewModel: ForgotPasswordViewModel by viewModel

    // function to set loading visibility
    fun setLoading(isLoading: Boolean) {
        // The else branch restores the label from R.string.lbl_continue rather than from a saved
        // copy, so any other text the button had before loading is lost.
        if (isLoading) {
            binding.progressBar.updateVisibility(true, false)
            binding.btnContinue.text = ""
        } else {
            binding.progressBar.updateVisibility(false, false)
            binding.btnContinue.text = getString(R.string.lbl_continue)

        }
    }
    companion object {
        /**
         * Index into errors, so only the first error of a failed response is ever shown.
         */
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {}

    //function to show details api response
    fun handleForgotResponse(forgotResponse: ValidForgotDataResponse?) {
        // A null response is ignored entirely, with no toast and no navigation.
        forgotResponse?.apply {
            if (isResponseSuccess()) {
                showToast(this@ForgotPasswordActivity, message)
                // OTPActivity gets the phone and token through companion fields rather than intent
                // extras, so both must be set before startActivity; if data or token is null,
                // toString() stores the text "null" instead of failing.
                OTPActivity.phone = binding.etPhoneNo.text.toString()
                OTPActivity.token = data?.token.toString()
                startActivity(
                    Intent(
                        this@ForgotPasswordActivity,
                        OTPActivity::class.java
                    )
                )


            } else if (errors.isNotEmpty()) {
                // errors is checked non-empty first, so index 0 cannot throw; with two errors,
                // only the first message appears.
                showToast(this@ForgotPasswordActivity, errors[DEFAULT_VALUE].errorMessage)
            } else {
                // A failure whose error list is empty falls back to the response's top-level
                // message.
                showToast(this@ForgotPasswordActivity, message)
            }
        }
    }

    override fun getAppBarTitle(): String? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // bind the inflated layout's views; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_forgot_password, null, false)
        // missingId always names the view about to be looked up, so the exception reports exactly
        // the first one absent, checked in order appBar, btnContinue, etPhoneNo, iv_logo,
        // lblPhoneNo, progressBar, toolbar_forgot, tv_Title.
        var missingId = R.id.appBar
        if (ViewBindings.findChildViewById<AppBarLayout>(view, R.id.appBar) != null) {
            missingId = R.id.btnContinue
            val btnContinue: MaterialButton? = ViewBindings.findChildViewById(view, R.id.btnContinue)
            if (btnContinue != null) {
                missingId = R.id.etPhoneNo
                val etPhoneNo: AppCompatEditText? = ViewBindings.findChildViewById(view, R.id.etPhoneNo)
                if (etPhoneNo != null) {
                    missingId = R.id.iv_logo
                    if (ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_logo) != null) {
                        missingId = R.id.lblPhoneNo
                        if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lblPhoneNo) != null) {
                            missingId = R.id.progressBar
                            val progressBar: ContentLoadingProgressBar? = ViewBindings.findChildViewById(view, R.id.progressBar)
                            if (progressBar != null) {
                                missingId = R.id.toolbar_forgot
                                val toolbarForgot: Toolbar? = ViewBindings.findChildViewById(view, R.id.toolbar_forgot)
                                if (toolbarForgot != null) {
                                    missingId = R.id.tv_Title
                                    if (ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_Title) != null) {
                                        // A layout whose root is not a ConstraintLayout throws
                                        // ClassCastException here; only the four views passed
                                        // below are kept, the rest are merely verified to exist.
                                        val layout = view as ConstraintLayout
                                        binding = ForgotPasswordBinding(
                                            layout,
                                            btnContinue,
                                            etPhoneNo,
                                            progressBar,
                                            toolbarForgot
                                        )
                                        setContentView(layout)

                                        with(binding) {
                                            // The toolbar becomes the action bar, and its
                                            // navigation icon simply finishes this activity.
                                            setSupportActionBar(toolbarForgot)
                                            toolbarForgot.setNavigationOnClickListener {
                                                finish()
                                            }
                                            /**
                                             *  observing the forgot password response from viewModel
                                             * @see ValidForgotDataResponse
                                             */
                                            forgotPasswordViewModel.validForgotResult.observe(
                                                this@ForgotPasswordActivity,
                                                ForgotPasswordObserver(this@ForgotPasswordActivity)
                                            )
                                            // Set last, after binding is assigned and the content
                                            // view shown, so no tap can reach the listener before
                                            // the views it is given are in place.
                                            btnContinue.setOnClickListener(
                                                ActionClickListener(
                                                    0,
                                                    this@ForgotPasswordActivity,
                                                    binding
                                                )
                                            )

                                        }
                                        return
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

}
