/*
 * Runs a sign-up screen. onCreate inflates the binding, attaches click listeners to the form
 * controls, fetches a fresh messaging token and starts a preload request. Each listener and
 * observer is built with this activity, and the public @JvmField fields hold the form state. A
 * preload response sets termsDocumentPath. A successful validation response passes the phone
 * number, token and pending registerRequest to RegisterOTPActivity through its companion fields
 * and then starts that screen.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.binding.RegisterBinding
import app.coroutines.registerPreload
import app.listeners.ActionClickListener3
import app.listeners.AuthNavClickListener
import app.listeners.FormClickListener
import app.listeners.MainClickListener2
import app.listeners.NavigationClickListener3
import app.listeners.RegisterBaseActivity
import app.listeners.RegisterDateClickListener
import app.listeners.RegisterDateFinishClickListener
import app.listeners.RegisterImageResultCallback
import app.listeners.RegisterTokenListener
import app.listeners.ResponseObserver
import app.listeners.ViewClickDispatcher
import app.ui2.updateVisibility
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.firebase.messaging.FirebaseMessaging
import com.mm.expolive.R
import com.mm.expolive.network.requests.RegisterRequest
import com.mm.expolive.network.responses.RegisterPreloadResponse
import com.mm.expolive.network.responses.ValidDataResponse
import com.mm.expolive.viewmodels.RegisterViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class RegisterActivity : RegisterBaseActivity() {

    override fun getAppBarTitle(): String = applicationContext.getString(R.string.title_sign_up)

    /**
     * Only a zero-length text counts as empty, so a field holding just spaces passes as filled.
     */
    fun isFieldEmpty(text: EditText): Boolean = text.text.toString().length == 0

    companion object {
        const val DEFAULT_VALUE = 0
    }

    @JvmField
    var year: Int = 0
    @JvmField
    var month: Int = 0
    /**
     * These defaults are replaced with today's date in onCreate.
     */
    @JvmField
    var day: Int = 1
    @JvmField
    var dateOfBirthText: String = ""
    /**
     * Both formats use Locale.ENGLISH, so month names do not follow the device language. For 5
     * March 2000 this one gives "05 Mar 2000" and apiDateFormat gives "05/03/2000".
     */
    @JvmField
    val displayDateFormat: SimpleDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField
    val apiDateFormat: SimpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val viewModel: RegisterViewModel by viewModels()

    /**
     * A successful validation response moves on to the OTP screen only while this is non-null.
     */
    @JvmField var registerRequest: RegisterRequest? = null

    @JvmField
    var selectedGender = ""
    @JvmField var profilePicturePath: String = ""
    @JvmField
    var termsDocumentPath: String? = null
    /** The messaging token, stored by RegisterTokenListener. */
    @JvmField
    var deviceToken: String = ""

    lateinit var binding: RegisterBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = RegisterBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbarRegister?.let { toolbar ->
            setSupportActionBar(toolbar)
            toolbar.setNavigationOnClickListener(MainClickListener2(1, this))
        }

        // The current token is deleted before a new one is requested. The completion result goes
        // to RegisterTokenListener.
        FirebaseMessaging.getInstance().deleteToken()
        // Get new Instance ID token
        FirebaseMessaging.getInstance().token.addOnCompleteListener(RegisterTokenListener(this))

        binding.btnSignUp.setOnClickListener(FormClickListener(0, this, binding))
        binding.btnLogin.setOnClickListener(ViewClickDispatcher(1, this))
        binding.ivRegisterProfile.setOnClickListener(RegisterDateClickListener(0, this))
        binding.fabGallery.setOnClickListener(NavigationClickListener3(1, this))
        binding.fabCamera.setOnClickListener(AuthNavClickListener(1, this))
        binding.tvDOB.setOnClickListener(RegisterDateFinishClickListener(0, this))
        binding.btnTermConditions.setOnClickListener(ActionClickListener3(2, this))

        // Calendar.MONTH is zero-based, so January is stored as 0.
        val calendar: Calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)

        viewModel.registerPreload()

        // LiveData hands the latest value to a new observer, so a response that arrives before
        // this line is still delivered.
        viewModel.registerPreloadResultLiveData.observe(this, ResponseObserver(this, 2))
    }

    /**
     * registerForActivityResult has to run before the activity is started, which a property
     * initializer ensures. Each result goes to a new RegisterImageResultCallback.
     */
    val galleryLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { RegisterImageResultCallback(this).onActivityResult(it) }

    /**
     * The image is compressed to about 1024 KB and capped at 1080 by 1080 pixels. The picker
     * builds its intent in a callback, which then launches it through galleryLauncher.
     */
    fun openGalleryPicker() {
        ImagePicker.with(this)
            .galleryOnly()
            .compress(1024)
            .maxResultSize(1080, 1080)
            .createIntent { intent -> galleryLauncher.launch(intent) }
    }

    fun handlePreloadResponse(it: RegisterPreloadResponse?) {
        it?.let { response ->
            when {
                response.isResponseSuccess() -> {
                    // Store the terms and conditions document path
                    response.data?.privacyInfo?.let { privacyInfo ->
                        termsDocumentPath = privacyInfo.termsAndConditionsDocumentPath
                    }
                }
                // Only the first error message is shown. A failed response with no errors falls
                // back to the top-level message.
                response.errors.isNotEmpty() -> showToast(this, response.errors[0].errorMessage)
                else -> showToast(this, response.message)
            }
        }
    }

    fun handleValidDataResponse(it: ValidDataResponse?) {
        it?.let { response ->
            when {
                response.isResponseSuccess() -> {
                    showToast(this, response.message)

                    registerRequest?.let { pendingRequest ->
                        val phoneNumber = binding.etPhoneNo.text.toString()
                        // If data or token is null, toString() yields the text "null" rather than
                        // failing.
                        val token = response.data?.token.toString()
                        // These values are handed over through companion fields, not intent
                        // extras, and they are set before startActivity.
                        RegisterOTPActivity.otpSentTo = phoneNumber
                        RegisterOTPActivity.validationToken = token
                        RegisterOTPActivity.pendingRequest = pendingRequest
                        startActivity(Intent(this, RegisterOTPActivity::class.java))
                    }
                }
                response.errors.isNotEmpty() -> showToast(this, response.errors[0].errorMessage)
                else -> showToast(this, response.message)
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        if (isLoading) {
            binding.progressBar.updateVisibility(true, false)
            // The button text is cleared while the progress bar is visible, and the sign-up title
            // is put back when loading ends.
            binding.btnSignUp.text = ""
        } else {
            binding.progressBar.updateVisibility(false, false)
            binding.btnSignUp.text = getString(R.string.title_sign_up)
        }
    }

    override fun setupViews() {
    }

}
