/*
 * Shows a user profile loaded through ProfileViewModel and lets it be edited. onCreate builds the
 * view binding by hand, seeds the date fields with today, attaches the click listeners, starts the
 * profile fetch and observes its live data. A successful profile response fills the form and
 * starts the city fetch. onCitiesLoaded fills the city spinner, and each city selection requests
 * that city's townships, which onTownshipsLoaded puts in the township spinner. The user field
 * holds the latest profile from a load or an update, and the spinners use its city and township
 * ids to preselect entries.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.ContentLoadingProgressBar
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope

import app.adapters.CitySpinnerAdapter
import app.adapters.TownshipSpinnerAdapter
import app.binding.ProfileBinding as ActivityMyProfileBinding
import app.binding.ToolbarBinding
import app.listeners.ActionClickListener9
import app.listeners.AddressOrProfileObserver
import app.listeners.HiltProfileBaseActivity
import app.listeners.ImagePickClickListener
import app.listeners.ProfileImageResultCallback
import app.listeners.ProfileOrOtpClickListener
import app.listeners.ProfilePickClickListener
import app.listeners.ProfileScreenObserver
import app.listeners.ResponseObserver5
import app.listeners.ScreenClickListener
import app.coroutines.CityListFetch
import app.coroutines.ProfileDetailFetch
import app.coroutines.ProfileSetUserContinuation
import app.coroutines.ProfileTownshipContinuation
import app.ui2.loadImage

import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.expolive.R
import com.mm.expolive.models.CityVO
import com.mm.expolive.models.TownshipVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.TownshipRequest
import com.mm.expolive.network.responses.CityListResponse
import com.mm.expolive.network.responses.ProfileDetailResponse
import com.mm.expolive.network.responses.ProfileUpdateResponse
import com.mm.expolive.network.responses.TownshipListResponse
import com.mm.expolive.viewmodels.ProfileViewModel

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

import com.bumptech.glide.request.RequestOptions

/**
 * Each response handler ignores a null response; on failure it toasts the first error's message
 * or, when there are no errors, the response message.
 */
class MyProfileActivity : HiltProfileBaseActivity() {

    /**
     * Assigned in onCreate; the load handlers read it, so none of them may run before onCreate has
     * set it.
     */
    lateinit var binding: ActivityMyProfileBinding

    override fun getAppBarTitle() = getString(R.string.lbl_my_profile)

    override fun setupViews() {}


    /**
     * Latest profile from a successful load or update; while it is null the spinner handlers skip
     * preselection.
     */
    var user: UserVO? = null
    lateinit var cityAdapter: CitySpinnerAdapter
    lateinit var townshipAdapter: TownshipSpinnerAdapter

    /**
     * Set on each city spinner selection; its id is what the township request is built from.
     */
    var selectedCity: CityVO? = null
    @JvmField
    var year: Int = 0
    /**
     * Follows Calendar.MONTH numbering, so a value of 11 means December.
     */
    @JvmField
    var month: Int =
        0 // 0-based, January is 0
    @JvmField
    var dayOfMonth: Int =
        1
    @JvmField
    var pendingName: String = ""

    @JvmField
    var pendingText: String = ""

    /**
     * Locale.ENGLISH keeps month abbreviations and digits the same on every device;
     * SimpleDateFormat is not thread-safe, so each instance is for use from one thread only.
     */
    @JvmField
    val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    /**
     * Numeric form with two-digit day and month separated by slashes, unlike the abbreviated month
     * name of displayDateFormat.
     */
    @JvmField
    val apiDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    /**
     * Registered in a property initializer, which runs during construction and so before the
     * activity is started, as registerForActivityResult requires; each result gets a new
     * ProfileImageResultCallback bound to this activity.
     */
    val activityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { ProfileImageResultCallback(this).onActivityResult(it) }

    companion object {
        /**
         * Spinner position used when the user's city or township id is not found in the loaded
         * list.
         */
        const val DEFAULT_INDEX = 0
    }


    /**
     * Created on first access and kept in this activity's ViewModelStore, so it survives
     * configuration changes and is the same instance for every launch and observe call below.
     */
    val viewModel by ViewModelLazy(
        ProfileViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )

    /**
     * On success it starts the city fetch, registers the city observer, keeps data in user and
     * fills the form fields from it.
     */
    fun onProfileLoaded(response: ProfileDetailResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // The fetch is launched before the observer is added; LiveData hands its latest
                // value to an observer once it becomes active, so a value already posted is still
                // delivered.
                viewModel.viewModelScope.launch { viewModel.CityListFetch() }
                viewModel.cityListResultLiveData.observe(this@MyProfileActivity,
                    ProfileScreenObserver(
                        this@MyProfileActivity,
                        1
                    )
                )

                // onCitiesLoaded and onTownshipsLoaded read this to choose the preselected spinner
                // entries.
                user = data
                data?.let { userData ->
                    binding.apply {
                        etName.setText(userData.name)
                        etPhone.setText(userData.phoneNumber)
                        etAddress.setText(userData.address)
                        dobField.setText(userData.dateOfBirth)
                        etEmail.setText(userData.mail)
                        // Only a value of 1 checks Male; any other value, such as 0 or 2, checks
                        // Female, so one of the two is always checked after a load.
                        if (userData.genderStatus == 1.toLong()) {
                            rbMale.isChecked = true
                        } else {
                            rbFemale.isChecked = true
                        }
                        ivProfile.loadImage(
                            userData.profileImageUrl,
                            R.drawable.ic_account_active,
                            RequestOptions.circleCropTransform()
                        )

                    }
                }
            } else {
                // errors is read without a null check, so it must be non-null on a failed
                // response; only the first entry's message is shown.
                if (errors.isNotEmpty())
                    showToast(this@MyProfileActivity, errors.get(0).errorMessage)
                else
                    showToast(this@MyProfileActivity, message)
            }
        }
    }

    /**
     * On success it replaces the city adapter, preselects the user's city and attaches the
     * listener that requests townships for each selected city.
     */
    fun onCitiesLoaded(response: CityListResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // Throws NullPointerException if data or cityList is null, and ClassCastException
                // if the list is not a MutableList.
                val cityList = data?.cityList!! as MutableList<CityVO>
                cityAdapter = CitySpinnerAdapter(
                    this@MyProfileActivity,
                    cityList
                )
                binding.spnCity.adapter = cityAdapter
                // Linear search for the user's cityId; for example ids 3, 7, 9 with cityId 7
                // select position 1, and a cityId not in the list leaves position 0.
                if (user != null) {
                    var index = DEFAULT_INDEX
                    for ((i, cityVO) in cityList.withIndex()) {
                        if (cityVO.id == user?.cityId) {
                            index = i
                            break
                        }
                    }
                    binding.spnCity.setSelection(index)
                }

                // Attached after setSelection; a Spinner still reports its current selection to
                // the listener once laid out, so townships are requested for the preselected city
                // as well as for later choices.
                binding.spnCity.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, position: Int, id: Long
                        ) {
                            // Reads the adapter's own list, so the position matches the row shown
                            // in the spinner.
                            val selectedItem = cityAdapter.cities[position]
                            selectedCity = selectedItem
                            if (selectedCity != null) {
                                viewModel.viewModelScope.launch {
                                    // The city's id must be non-null, or the !! throws inside the
                                    // coroutine; the Long id is converted with toInt for
                                    // TownshipRequest.
                                    ProfileTownshipContinuation(
                                        viewModel,
                                        TownshipRequest(selectedCity?.id!!.toInt())
                                    )
                                }
                                // Without this check another observer would be added on every city
                                // pick, and each township result would reach all of them.
                                if (!viewModel.townshipListResultLiveData.hasObservers()) {
                                    viewModel.townshipListResultLiveData.observe(
                                        this@MyProfileActivity,
                                        ResponseObserver5(this@MyProfileActivity, 2)
                                    )
                                }
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //nothing UI change
                        }
                    }

            } else {
                if (errors.isNotEmpty())
                    showToast(this@MyProfileActivity, errors.get(0).errorMessage)
                else
                    showToast(this@MyProfileActivity, message)
            }
        }
    }


    /**
     * Works like onCitiesLoaded for townships: it replaces the adapter, preselects the user's
     * townshipId, or position 0 when that id is absent, and attaches a selection listener.
     */
    fun onTownshipsLoaded(response: TownshipListResponse?) {
        response?.apply {
            if (isResponseSuccess()) {

                // Same failure cases as the city list: null data or list throws
                // NullPointerException, and a list that is not a MutableList throws
                // ClassCastException.
                val townshipList = data?.townshipList!! as MutableList<TownshipVO>
                townshipAdapter = TownshipSpinnerAdapter(
                    this@MyProfileActivity,
                    townshipList
                )
                binding.spnTownship.adapter = townshipAdapter
                if (user != null) {
                    var index = DEFAULT_INDEX
                    for ((i, township) in townshipList.withIndex()) {
                        if (township.id == user?.townshipId) {
                            index = i
                            break
                        }
                    }
                    binding.spnTownship.setSelection(index)
                }

                binding.spnTownship.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?, view: View?, position: Int, id: Long
                        ) {
                            val selectedItem = townshipAdapter.townships[position]
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                            //nothing UI change
                        }
                    }

            } else {
                if (errors.isNotEmpty())
                    showToast(this@MyProfileActivity, errors.get(0).errorMessage)
                else
                    showToast(this@MyProfileActivity, message)
            }
        }
    }

    /**
     * On success the returned data replaces user, a non-null user is passed to
     * ProfileSetUserContinuation in the view-model scope, and the response message is shown.
     */
    fun onProfileUpdated(response: ProfileUpdateResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // Replaced even when data is null; then no continuation is launched and later
                // spinner loads skip preselection.
                user = data
                user?.let {
                    viewModel.viewModelScope.launch { ProfileSetUserContinuation(viewModel, it) }
                }
                showToast(this@MyProfileActivity, message)
            } else {
                if (errors.isNotEmpty())
                    showToast(this@MyProfileActivity, errors.get(0).errorMessage)
                else
                    showToast(this@MyProfileActivity, message)
            }
        }
    }

    /**
     * The order keeps binding assigned before any click listener or observer is attached that
     * could use it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_my_profile, null, false)

        // Fails the same way as generated view binding when a required view is absent
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // Every lookup throws a NullPointerException naming the resource when the id is absent,
        // including the labels, map button, progress bar and gender group that are not passed into
        // the binding.
        val btnChangeAddress = ViewBindings.findChildViewById<Button>(view, R.id.btnChangeAddress) ?: missingView(R.id.btnChangeAddress)

        val btnMapView = ViewBindings.findChildViewById<AppCompatImageButton>(view, R.id.btnMapView) ?: missingView(R.id.btnMapView)
        val btnSave = ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSave) ?: missingView(R.id.btnSave)
        val etAddress = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etAddress) ?: missingView(R.id.etAddress)
        val etEmail = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_email) ?: missingView(R.id.et_email)
        val etName = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_name) ?: missingView(R.id.et_name)
        val etPhoneNumber = ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_phone_number) ?: missingView(R.id.et_phone_number)
        val fabCamera = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fabCamera) ?: missingView(R.id.fabCamera)
        val fabGallery = ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fabGallery) ?: missingView(R.id.fabGallery)
        val ivProfile = ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_profile) ?: missingView(R.id.iv_profile)

        val lblAddress = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lblAddress) ?: missingView(R.id.lblAddress)

        val lblCity = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lblCity) ?: missingView(R.id.lblCity)
        val lblDob = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_dob) ?: missingView(R.id.lbl_dob)
        val lblEmail = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_email) ?: missingView(R.id.lbl_email)
        val lblGender = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_gender) ?: missingView(R.id.lbl_gender)
        val lblName = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_name) ?: missingView(R.id.lbl_name)
        val lblPhoneNumber = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lbl_phone_number) ?: missingView(R.id.lbl_phone_number)

        val lblTownship = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.lblTownship) ?: missingView(R.id.lblTownship)

        val progressBar = ViewBindings.findChildViewById<ContentLoadingProgressBar>(view, R.id.progressBar) ?: missingView(R.id.progressBar)

        val rbFemale = ViewBindings.findChildViewById<RadioButton>(view, R.id.rbFemale) ?: missingView(R.id.rbFemale)

        val rbMale = ViewBindings.findChildViewById<RadioButton>(view, R.id.rbMale) ?: missingView(R.id.rbMale)

        val rgGender = ViewBindings.findChildViewById<RadioGroup>(view, R.id.rgGender) ?: missingView(R.id.rgGender)

        val spnCity = ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.spnCity) ?: missingView(R.id.spnCity)

        val spnTownship = ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.spnTownship) ?: missingView(R.id.spnTownship)

        val toolbar = ViewBindings.findChildViewById<View>(view, R.id.toolBar) ?: missingView(R.id.toolBar)
        ToolbarBinding.bind(toolbar)
        val tvDob = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_dob) ?: missingView(R.id.tv_dob)
        // view must be a ConstraintLayout or the cast throws ClassCastException; arguments are
        // positional and four AppCompatEditText values share a type, so a swapped order still
        // compiles.
        binding = ActivityMyProfileBinding(
            view as ConstraintLayout,
            btnChangeAddress,
            btnSave,
            etAddress,
            etEmail,
            etName,
            etPhoneNumber,
            fabCamera,
            fabGallery,
            ivProfile,
            rbFemale,
            rbMale,
            spnCity,
            spnTownship,
            tvDob
        )
        setContentView(binding.root)
        val calendar = Calendar.getInstance()

        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH)
        binding.apply {
            fabCamera.setOnClickListener(ProfilePickClickListener(this@MyProfileActivity))
            fabGallery.setOnClickListener(ImagePickClickListener(0, this@MyProfileActivity))
            btnSave.setOnClickListener(
                ActionClickListener9(
                    0,
                    this@MyProfileActivity,
                    binding
                )
            )
            tvDob.setOnClickListener(ProfileOrOtpClickListener(this@MyProfileActivity, 0))
            btnChangeAddress.setOnClickListener(ScreenClickListener(0, this@MyProfileActivity))
            // Same launch-then-observe order as the city fetch, so a profile result posted early
            // is not missed.
            viewModel.viewModelScope.launch { ProfileDetailFetch(viewModel) }
            viewModel.profileDetailResultLiveData.observe(
                this@MyProfileActivity,
                AddressOrProfileObserver(this@MyProfileActivity, 1)
            )
        }


    }
}
