/*
 * Shows a six-box one-time-code entry screen for registration. It turns view model results into
 * toasts, a stored token, a registration call or a jump to the main screen. onCreate wires each
 * box to an OtpTextWatcher and an OtpKeyListener by its position in digitFields, so that list must
 * hold all six boxes before the watchers are built. The companion fields are static state shared
 * across instances: otpSentTo is shown as the destination, and pendingRequest is the request that
 * submitRegistration completes with a token before launching registerWithOtpJob.
 * handleRegisterResponse ends the flow by saving the user, opening MainActivity and finishing this
 * activity.
 */
package com.mm.expolive.activities

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.viewModelScope
import app.binding.OtpVerificationBinding
import com.mm.expolive.R
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.RegisterResponse
import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.viewmodels.RegisterViewModel
import globals.AppGlobals.mAppContext
import kotlinx.coroutines.launch
import app.coroutines.SetUserCoroutine2
import app.coroutines.registerWithOtpJob
import app.listeners.InjectableRegisterOtpActivity
import app.listeners.AddressClickListener
import app.listeners.ProfileOrOtpClickListener
import app.listeners.RegisterCartObserver
import app.listeners.RegisterOtpObserver
import app.listeners.ResultObserver4
import app.listeners.ScreenClickListener
import app.ui2.updateVisibility
import com.google.gson.Gson

class RegisterOTPActivity : InjectableRegisterOtpActivity() {

    companion object {
        @JvmField
        var otpSentTo: String = ""
        @JvmField
        var validationToken: String = ""
        @JvmField
        var pendingRequest: RegisterRequest? = null
    }

    lateinit var binding: OtpVerificationBinding
    lateinit var otpField1: AppCompatEditText
    lateinit var otpField2: AppCompatEditText
    lateinit var otpField3: AppCompatEditText
    lateinit var otpField4: AppCompatEditText
    lateinit var otpField5: AppCompatEditText
    lateinit var otpField6: AppCompatEditText

    val viewModel: RegisterViewModel by viewModels<RegisterViewModel>()

    override fun setupViews() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val toolbar = binding.toolbar
        if (toolbar != null) {
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(AddressClickListener(this, 1))
        }
        binding.phoneText.text = otpSentTo
        // The localized lbl_otp_sent_to text acts as a switch: a locale that sets it to "-" hides
        // phoneLabel and shows secondPhoneLabel instead.
        if(getString(R.string.lbl_otp_sent_to)=="-"){
            binding.phoneLabel.visibility= View.GONE
            binding.secondPhoneLabel.visibility= View.VISIBLE
        }else{
            binding.phoneLabel.visibility = View.VISIBLE
            binding.secondPhoneLabel.visibility= View.GONE
        }
        // Initialize OTP field references
        otpField1 = binding.otpDigit1
        otpField2 = binding.otpDigit2
        otpField3 = binding.otpDigit3
        otpField4 = binding.otpDigit4
        otpField5 = binding.otpDigit5
        otpField6 = binding.otpDigit6

        // Order matters: each watcher and key listener addresses its box by position in this list,
        // so index 0 must be otpDigit1 through index 5 for otpDigit6, and the list must be full
        // before OtpTextWatcher computes isLast.
        digitFields.add(otpField1)
        digitFields.add(otpField2)
        digitFields.add(otpField3)
        digitFields.add(otpField4)
        digitFields.add(otpField5)
        digitFields.add(otpField6)

        otpField1.requestFocus()

        binding.otpDigit1.addTextChangedListener(OtpTextWatcher(0))
        binding.otpDigit2.addTextChangedListener(OtpTextWatcher(1))
        binding.otpDigit3.addTextChangedListener(OtpTextWatcher(2))
        binding.otpDigit4.addTextChangedListener(OtpTextWatcher(3))
        binding.otpDigit5.addTextChangedListener(OtpTextWatcher(4))
        binding.otpDigit6.addTextChangedListener(OtpTextWatcher(5))

        // Key listeners cover Delete pressed on an already empty box, where the text does not
        // change and the text watcher never fires.
        binding.otpDigit1.setOnKeyListener(OtpKeyListener(0))
        binding.otpDigit2.setOnKeyListener(OtpKeyListener(1))
        binding.otpDigit3.setOnKeyListener(OtpKeyListener(2))
        binding.otpDigit4.setOnKeyListener(OtpKeyListener(3))
        binding.otpDigit5.setOnKeyListener(OtpKeyListener(4))
        binding.otpDigit6.setOnKeyListener(OtpKeyListener(5))

        // Set up button click listeners
        binding.verifyButton.setOnClickListener(ProfileOrOtpClickListener(this, 1))

        binding.resendButton.setOnClickListener(ScreenClickListener(1,this))
        viewModel.validDataResultLiveData3.observe(this, RegisterOtpObserver(this))
        viewModel.validDataResultLiveData2.observe(this, RegisterCartObserver(0,this))
        viewModel.registerResultLiveData.observe(this, ResultObserver4(0, this))

    }

    /**
     * Keeps each box to a single character and moves focus forward after a character is entered,
     * or back when the box becomes empty.
     */
    internal inner class OtpTextWatcher(private val currentIndex: Int) : TextWatcher {
        private var pendingText: String = ""
        private val isFirst: Boolean = currentIndex == 0
        /**
         * Evaluated once, at construction, so it is correct only if digitFields already holds all
         * six boxes; with six boxes only index 5 is last.
         */
        private val isLast: Boolean = currentIndex == digitFields.size - 1

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            // Captures only the newly inserted characters, not the whole field. Example: a box
            // holding "3" where the user types "7" gives s = "37", start = 1 and count = 1, so
            // pendingText is "7" and the box ends up holding "7" rather than "37".
            pendingText = s.subSequence(start, start + count).toString().trim { it <= ' ' }
        }

        // Keeps one digit per field and moves focus forward or back
        override fun afterTextChanged(s: Editable) {
            var text = pendingText

            // Pasting "123" into one box keeps only "1"; the rest is dropped rather than spread
            // across the other boxes.
            if (text.length > 1)
                text = text[0].toString()
            // The watcher is detached around setText because setText would otherwise call
            // afterTextChanged on this same watcher again and recurse.
            digitFields[currentIndex].removeTextChangedListener(this)

            digitFields[currentIndex].setText(text)
            digitFields[currentIndex].setSelection(text.length)
            digitFields[currentIndex].addTextChangedListener(this)

            if (text.length == 1) {
                if (!isLast)
                    digitFields[currentIndex + 1].requestFocus()

                var allFull = true

                for (field in digitFields) {
                    if (field.text.toString().trim { it <= ' ' }.isEmpty()) {
                        allFull = false
                        break
                    }
                }

                // Focus is cleared only when the final box is filled and no box is empty; if a
                // middle box is filled last, focus moves on to the next box instead.
                if (allFull && isLast)
                    digitFields[currentIndex].clearFocus()
            } else {
                // Reached on a deletion (count 0) or on whitespace-only input, both of which leave
                // text empty; the box is cleared, and focus goes back one box unless this is the
                // first.
                if (!isFirst)
                    digitFields[currentIndex - 1].requestFocus()
            }
        }
    }

    internal inner class OtpKeyListener(private val currentIndex: Int) : View.OnKeyListener {
        override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
            // Only ACTION_DOWN is handled, so one press moves focus back by a single box.
            if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                val text = digitFields[currentIndex].getText().toString()

                if (text.isEmpty() && currentIndex != 0) {
                    digitFields[currentIndex - 1].requestFocus()
                }
            }

            // Returning false leaves the key unconsumed, so the field's normal delete handling
            // still runs.
            return false
        }
    }


    override fun getAppBarTitle(): String? = null

    /**
     * Filled in onCreate; the order of its entries is the index that both listener classes rely
     * on.
     */
    val digitFields = arrayListOf<EditText>()

    @JvmField
    var otpBuffer: String = ""

    /**
     * On success, shows the server message and saves the returned token in the shared
     * validationToken. On failure, shows the first error if there is one, otherwise the general
     * message. A null response is ignored.
     */
    fun handleTokenResponse(response: ValidDataResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(this, it.message)
                it.data?.let { data -> validationToken = data.token.toString() }
            } else if (it.errors.isNotEmpty()) {
                showToast(this, it.errors.first().errorMessage)
            } else {
                showToast(this, it.message)
            }
        }
    }

    /**
     * On success, copies the token into pendingRequest and starts registerWithOtpJob in
     * viewModelScope, which belongs to the view model rather than this activity. Failures are
     * shown as in handleTokenResponse.
     */
    fun submitRegistration(response: ValidDataResponse?) {
        response?.let { resp ->
            if (resp.isResponseSuccess()) {
                // A success with no token exits submitRegistration silently, because let is inline
                // and return leaves the whole method; when pendingRequest is null, nothing is sent
                // either.
                val token = resp.data?.token ?: return
                pendingRequest?.let { req ->
                    req.token = token
                    viewModel.viewModelScope.launch { registerWithOtpJob(viewModel, req) }
                }
            } else if (resp.errors.isNotEmpty()) {
                showToast(this, resp.errors.first().errorMessage)
            } else {
                showToast(this, resp.message)
            }
        }
    }

    fun handleRegisterResponse(response: RegisterResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(this, it.message)
                // Only a success that carries user data moves on; a success with null data shows
                // the message and stays on this screen.
                it.data?.let { user ->
                    viewModel.viewModelScope.launch { SetUserCoroutine2(viewModel, user) }
                    // The user is also written as JSON under the "user" key; mAppContext!! throws
                    // if the global context is null.
                    val sharedPreferences = mAppContext!!.getSharedPreferences("Exp@Liv@!@", Context.MODE_PRIVATE)
                    sharedPreferences.edit().putString("user", Gson().toJson(user)).apply()
                    // finish() removes this screen, so going back from the main screen does not
                    // return to code entry.
                    startActivity(MainActivity.Launcher.createIntent(this.applicationContext))
                    finish()
                }
            } else if (it.errors.isNotEmpty()) {
                showToast(this, it.errors.first().errorMessage)
            } else {
                showToast(this, it.message)
            }
        }
    }

    /**
     * When enabled, the progress view is shown and the button label is blanked; when disabled, the
     * progress view is hidden and the str_resend label is restored.
     */
    fun showResendProgress(enable: Boolean) {
        if (enable) {
            binding.resendProgress.updateVisibility(true, false)
            binding.resendButton.text = ""
        } else {
            binding.resendProgress.updateVisibility(false, false)
            binding.resendButton.text = getString(R.string.str_resend)
        }
    }

    /**
     * Same pattern as showResendProgress, applied to the verify button with the str_verify label.
     */
    fun showVerifyProgress(enable: Boolean) {
        if (enable) {
            binding.verifyProgress.updateVisibility(true, false)
            binding.verifyButton.text = ""
        } else {
            binding.verifyProgress.updateVisibility(false, false)
            binding.verifyButton.text = getString(R.string.str_verify)
        }
    }
}
