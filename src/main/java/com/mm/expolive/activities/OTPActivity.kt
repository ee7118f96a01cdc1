/*
 * Runs a six-digit code entry screen for the number in the shared phone field. Six text fields
 * each keep one character, and text watchers and key listeners move focus forward and back between
 * them. Verify and resend clicks go to listener objects. Three view model LiveData streams are
 * observed through observer objects, and the resend and forgot-password response handlers show
 * toasts. The companion phone and token must be set before launch, because onCreate shows phone
 * and a successful resend replaces token.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import com.mm.expolive.R
import com.mm.expolive.network.responses.ValidForgotDataResponse
import com.mm.expolive.viewmodels.ForgotPasswordViewModel
import app.listeners.BaseActivity
import app.listeners.MultiObserver
import app.listeners.OtpBackClickListener
import app.listeners.OtpBaseActivity
import app.listeners.OtpResendClickListener
import app.listeners.OtpSellerClickListener
import app.listeners.ResponseObserver3
import app.listeners.ResultObserver
import app.binding.OtpVerificationBinding
import app.ui2.updateVisibility

class OTPActivity : OtpBaseActivity() {

    /**
     * The view model is scoped to this activity, so its LiveData survives configuration changes.
     */
    val viewModel: ForgotPasswordViewModel by viewModels()

    lateinit var otpField1: AppCompatEditText
    lateinit var otpField2: AppCompatEditText
    lateinit var otpField3: AppCompatEditText
    lateinit var otpField4: AppCompatEditText
    lateinit var otpField5: AppCompatEditText
    lateinit var otpField6: AppCompatEditText
    lateinit var binding: OtpVerificationBinding
    /**
     * Positions 0 to 5 here are the indexes used by every watcher and key listener. All six fields
     * must be added before any watcher is built.
     */
    val otpFields =ArrayList<AppCompatEditText>()
    /** The six digits as typed, read when verifying. */
    @JvmField
    var otpCode: String = ""
    var enteredOtp =""

    /**
     * These fields are static and shared across instances. A successful resend overwrites token,
     * and the forgot-password success path hands phone on to ResetPasswordActivity.
     */
    companion object{
        @JvmField
        var phone = ""
        @JvmField
        var token =""


    }



    // Keeps a single digit per field and moves focus to the next or previous field.
    inner class OtpTextWatcher(private val index: Int) : TextWatcher {
        /**
         * Holds only the characters inserted by the latest change, captured in onTextChanged and
         * used in afterTextChanged.
         */
        private var text: String = ""
        private var isFirst = false
        private var isLast = false

        init {
            // These flags are fixed when the watcher is built, from the list size at that moment.
            // With six fields added, index 5 is last.
            if (index == 0) isFirst = true else if (index == otpFields.size - 1) isLast = true
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Only the inserted span [start, start+count) is kept, with whitespace and control
            // characters trimmed. For example, typing "7" after an existing "3" gives "7", and a
            // deletion gives "".
            text = s.subSequence(start, start + count).toString().trim { it <= ' ' }
        }

        override fun afterTextChanged(s: Editable) {
            // Longer input such as a paste of "123" keeps only "1", and the typed digit replaces
            // whatever the field held.
            if (text.length > 1) text = text[0].toString()
            // The watcher is detached around setText so that the change does not re-enter
            // afterTextChanged, then attached again.
            otpFields[index].removeTextChangedListener(this)
            otpFields[index].setText(text)
            otpFields[index].setSelection(text.length)
            otpFields[index].addTextChangedListener(this)

            // A filled field moves focus forward. Focus is cleared only when the last field is
            // filled and every other field is non-empty.
            if (text.length == 1) {
                if (!isLast) otpFields[index + 1].requestFocus()
                var allFilled = true
                for (field in otpFields) {
                    if (field.text.toString().trim { it <= ' ' }.isEmpty()) {
                        allFilled = false
                        break
                    }
                }

                if (allFilled && isLast) {
                    otpFields[index].clearFocus()
                }
            } else if (!isFirst) {
                otpFields[index - 1].requestFocus()
            }
        }
    }
    // Moves focus back when delete is pressed on an empty field.
    inner class OtpKeyListener(private val index: Int) : View.OnKeyListener {
        /**
         * Returning false lets the field still handle the key. Focus moves back only when delete
         * is pressed on a field that is already empty.
         */
        override fun onKey(v: View, keyCode: Int, event: KeyEvent): Boolean {
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                if (otpFields[index].text.toString().isEmpty() && index != 0) {
                    otpFields[index - 1].requestFocus()
                }
            }
            return false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The toolbar is nullable in the binding, so the action bar and back listener are set only
        // when it exists.
        binding.toolbar?.let {
            setSupportActionBar(it)
            it.setNavigationOnClickListener(OtpBackClickListener(0, this))
        }

        binding.phoneText.text = phone

       // When the lbl_otp_sent_to string resource is exactly "-", secondPhoneLabel is shown
       // instead of phoneLabel.
       if (getString(R.string.lbl_otp_sent_to) == "-"){
           binding.phoneLabel.visibility = View.GONE
           binding.secondPhoneLabel.visibility = View.VISIBLE
       }else{
           binding.phoneLabel.visibility = View.VISIBLE
           binding.secondPhoneLabel.visibility = View.GONE
       }




        otpField1 = binding.otpDigit1
        otpField2 = binding.otpDigit2
        otpField3 = binding.otpDigit3
        otpField4 = binding.otpDigit4
        otpField5 =binding.otpDigit5
        otpField6 =binding.otpDigit6

        otpFields.add(otpField1)
        otpFields.add(otpField2)
        otpFields.add(otpField3)
        otpFields.add(otpField4)
        otpFields.add(otpField5)
        otpFields.add(otpField6)
        otpField1.requestFocus()

         // The watchers are created only after otpFields is full, so each index's first and last
         // flags are correct.
         otpField1.addTextChangedListener(OtpTextWatcher(0))
         otpField2.addTextChangedListener(OtpTextWatcher(1))
         otpField3.addTextChangedListener(OtpTextWatcher(2))
         otpField4.addTextChangedListener(OtpTextWatcher(3))
         otpField5.addTextChangedListener(OtpTextWatcher(4))
         otpField6.addTextChangedListener(OtpTextWatcher(5))

         otpField1.setOnKeyListener(OtpKeyListener(0))
         otpField2.setOnKeyListener(OtpKeyListener(1))
         otpField3.setOnKeyListener(OtpKeyListener(2))
         otpField4.setOnKeyListener(OtpKeyListener(3))
         otpField5.setOnKeyListener(OtpKeyListener(4))
         otpField6.setOnKeyListener(OtpKeyListener(5))

        binding.verifyButton.setOnClickListener(OtpSellerClickListener(0, this))
        binding.resendButton.setOnClickListener(OtpResendClickListener(this))

        // The observers follow this activity's lifecycle and receive this activity with a numeric
        // argument.
        viewModel.verifyResult.observe(this,ResponseObserver3(0, this))
        viewModel.resetResult.observe(this,ResultObserver(1, this))
        viewModel.submitSignal.observe(this,MultiObserver(1, this))

    }




    /**
     * A null response is ignored. On success the message is shown and token is replaced when data
     * is present. On failure the first error's message is shown, or the general message when there
     * are no errors.
     */
    fun handleResendResponse(response: ValidForgotDataResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                BaseActivity.showToast(this, it.message)
                it.data?.let { data -> token = data.token.toString() }
            } else {
                if (it.errors.isNotEmpty()) {
                    BaseActivity.showToast(this,it.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, it.message)
                }
            }
        }
    }

    /**
     * On success, phone and the returned token are stored in ResetPasswordActivity's static fields
     * before it starts. Failures are shown the same way as in handleResendResponse.
     */
    fun handleForgotResponse(response: ValidForgotDataResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                BaseActivity.showToast(this, it.message)
                val data  = it.data?.token
                ResetPasswordActivity.resetEmail = phone
                ResetPasswordActivity.resetCode = data.toString()

                val intent =Intent(this,ResetPasswordActivity::class.java)
                startActivity(intent)

            } else {
                if (it.errors.isNotEmpty()) {
                    BaseActivity.showToast(this,it.errors[0].errorMessage)
                } else {
                    BaseActivity.showToast(this, it.message)
                }
            }


        }
    }


    /**
     * While loading, the spinner shows and the button text is cleared. Otherwise the spinner hides
     * and the resend label returns.
     */
    fun setResendLoading(loading:Boolean) {
        if (loading) {
            binding.resendProgress.updateVisibility(true)
            binding.resendButton.text = ""
        } else {
            binding.resendProgress.updateVisibility(false)
            binding.resendButton.text = getString(R.string.str_resend)
        }
    }

    /**
     * Works the same way for the verify button, restoring the verify label.
     */
    fun setVerifyLoading(loading:Boolean) {
        if (loading) {
            binding.verifyProgress.updateVisibility(true)
            binding.verifyButton.text = ""
        } else {
            binding.verifyProgress.updateVisibility(false)
            binding.verifyButton.text = getString(R.string.str_verify)
        }
    }

    /**
     * Returns no app bar title for this screen.
     */
    override fun getAppBarTitle(): String? {
        return null
    }

    override fun setupViews() {}

}
