/*
 * Hosts the password-reset screen: onCreate inflates the view binding, wires the toolbar and
 * confirm button to shared listener classes, and observes the view model's successResult.
 * handleResetResponse sends a successful result to login and turns a failed one into a toast.
 * setLoading swaps the button label for a progress indicator.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.binding.ActivityResetPasswordBinding
import app.listeners.ButtonClickListener
import app.listeners.MultiScreenObserver
import app.listeners.PasswordClickListener
import app.listeners.ResetPasswordBaseActivity
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.ForgotPasswordViewModel

class ResetPasswordActivity : ResetPasswordBaseActivity() {
    val viewModel: ForgotPasswordViewModel by viewModels()

    override fun getAppBarTitle(): String? {
        return null
    }

    override fun setupViews() {
    }

    /**
     * Assigned only in onCreate, so setLoading or any listener that reads it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityResetPasswordBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityResetPasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The toolbar is nullable in the binding, so the action bar and navigation click are set
        // up only when it exists.
        binding.toolbarReset?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener(ButtonClickListener(0, this))
        }

        binding.btnConfirm.setOnClickListener(PasswordClickListener(0, this, binding))
        viewModel.successResult.observe(this, MultiScreenObserver(2, this))
    }

    companion object {
        /**
         * Static fields shared across the app; both start empty.
         */
        @JvmField
        var resetEmail = ""
        @JvmField
        var resetCode = ""
    }

    fun handleResetResponse(it: SuccessResponse?) {
        // A null result is ignored, leaving the screen unchanged.
        if (it == null) return
        if (it.isResponseSuccess()) {
            val intent = Intent(this, LoginActivity::class.java)
            // Start login on a fresh task, dropping the reset flow from the back stack
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            finish()
        } else {
            // Only the first error is shown; the general message is the fallback when the error
            // list is empty.
            if (!it.errors.isEmpty()) {
                showToast(this, it.errors[0].errorMessage)
            } else {
                showToast(this, it.message)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.updateVisibility(true, false)
            binding.btnConfirm.text = ""
        } else {
            binding.progressBar.updateVisibility(false, false)
            binding.btnConfirm.text = getString(R.string.lbl_confirm)
        }
    }
}
