/*
 * Shows and edits the user's profile form. onCreateView inflates the layout into a ProfileBinding
 * and fails at once if a view is missing. onViewCreated wires the buttons and starts loading the
 * profile. Results come back through the shared observers into the handle methods in a chain: a
 * successful profile fills the form and asks for cities, the city list fills its spinner, and
 * picking a city asks for that city's townships. onActivityResult takes the picture returned by
 * the image picker.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Button
import android.widget.RadioButton
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import app.adapters.CitySpinnerAdapter
import app.adapters.TownshipSpinnerAdapter
import app.binding.ProfileBinding
import app.coroutines.CityListFetch
import app.coroutines.ProfileDetailFetch
import app.coroutines.ProfileSetUserContinuation
import app.coroutines.ProfileTownshipContinuation
import app.listeners.BaseActivity
import app.listeners.CartPrivacyClickListener
import app.listeners.CategoryProfileObserver
import app.listeners.CommentResultObserver
import app.listeners.ContactUsClickListener
import app.listeners.ResponseObserver4
import com.github.dhaval2404.imagepicker.ImagePicker
import com.google.android.material.button.MaterialButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.mm.expolive.R
import com.mm.expolive.models.CityVO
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

/**
 * The user's own profile, page 0 of ProfileActivity: the same form as MyProfileActivity. Its
 * clicks and results go through the shared listeners and observers, which read the fields below.
 */
class ProfileFragment : ProfileFragmentBase() {

    /**
     * Set between onCreateView and onDestroyView.
     */
    @JvmField var binding: ProfileBinding? = null
    /**
     * Set in onCreateView and returned by getLoadingView as the view for the loading indicator.
     */
    lateinit var rootView: View

    /**
     * Scoped to this fragment, so the results and their LiveData last as long as the fragment and
     * not only its view.
     */
    val viewModel: ProfileViewModel by viewModels()

    /**
     * The last user loaded or returned by a save; the spinners use its city and township ids to
     * preselect.
     */
    var user: UserVO? = null
    /**
     * Both adapters are created on each successful list response; reading one before then throws,
     * since they are lateinit.
     */
    lateinit var cityAdapter: CitySpinnerAdapter
    lateinit var townshipAdapter: TownshipSpinnerAdapter
    /**
     * Set by the city spinner's selection and null until a city is picked.
     */
    var selectedCity: CityVO? = null

    /**
     * The date picker starts from these; month is 0-based as Calendar gives it.
     */
    @JvmField var year: Int = 0
    @JvmField var month: Int = 0
    @JvmField var day: Int = 1

    /**
     * Date of birth in the request's format, and the picked picture as Base64; both are sent by
     * the save button.
     */
    @JvmField var dobText: String = ""
    @JvmField var imageBase64: String = ""

    /**
     * For display, e.g. 05 Mar 2001, and for requests, e.g. 05/03/2001; the English locale keeps
     * month names the same whatever the device language.
     */
    @JvmField val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField val apiDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    companion object {
        const val DEFAULT_CODE = 0
    }

    override fun setupViews() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned view itself.
        val view = inflater.inflate(R.layout.activity_my_profile, container, false)
        // Returns Nothing, so it can end each elvis below and keep every binding argument
        // non-null.
        fun missingView(id: Int): Nothing =
            throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        // The arguments are positional, so their order has to match ProfileBinding's constructor
        // parameters.
        binding = ProfileBinding(
            view as ConstraintLayout,
            ViewBindings.findChildViewById<Button>(view, R.id.btnChangeAddress) ?: missingView(R.id.btnChangeAddress),
            ViewBindings.findChildViewById<MaterialButton>(view, R.id.btnSave) ?: missingView(R.id.btnSave),
            ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.etAddress) ?: missingView(R.id.etAddress),
            ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_email) ?: missingView(R.id.et_email),
            ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_name) ?: missingView(R.id.et_name),
            ViewBindings.findChildViewById<AppCompatEditText>(view, R.id.et_phone_number) ?: missingView(R.id.et_phone_number),
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fabCamera) ?: missingView(R.id.fabCamera),
            ViewBindings.findChildViewById<FloatingActionButton>(view, R.id.fabGallery) ?: missingView(R.id.fabGallery),
            ViewBindings.findChildViewById<AppCompatImageView>(view, R.id.iv_profile) ?: missingView(R.id.iv_profile),
            ViewBindings.findChildViewById<RadioButton>(view, R.id.rbFemale) ?: missingView(R.id.rbFemale),
            ViewBindings.findChildViewById<RadioButton>(view, R.id.rbMale) ?: missingView(R.id.rbMale),
            ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.spnCity) ?: missingView(R.id.spnCity),
            ViewBindings.findChildViewById<AppCompatSpinner>(view, R.id.spnTownship) ?: missingView(R.id.spnTownship),
            ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.tv_dob) ?: missingView(R.id.tv_dob)
        )
        rootView = view
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped here; any binding!! after
        // this point throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The picker opens on today until a date of birth is chosen.
        val calendar = Calendar.getInstance()
        year = calendar.get(Calendar.YEAR)
        month = calendar.get(Calendar.MONTH)
        day = calendar.get(Calendar.DAY_OF_MONTH)
        // onCreateView has just set the binding, so the non-null assertion holds here.
        binding!!.apply {
            fabCamera.setOnClickListener(ContactUsClickListener(2, this@ProfileFragment))
            fabGallery.setOnClickListener(CartPrivacyClickListener(2, this@ProfileFragment))
            btnSave.setOnClickListener(SaveClickListener(this@ProfileFragment, this))
            dobField.setOnClickListener(PrivacyLinkClickListener(this@ProfileFragment, 1))
            btnChangeAddress.setOnClickListener(NavigationClickListener(this@ProfileFragment, 1))
        }
        // The observer is added after the launch; LiveData gives a newly active observer its
        // latest value, so a result set before the observe call is still delivered.
        viewModel.viewModelScope.launch { ProfileDetailFetch(viewModel) }
        // Tied to viewLifecycleOwner, so delivery stops at onDestroyView and a recreated view
        // registers its own observer.
        viewModel.profileDetailResultLiveData.observe(viewLifecycleOwner, CategoryProfileObserver(1, this))
    }

    /**
     * Calling this before onCreateView throws, because rootView is lateinit.
     */
    fun getLoadingView(): View = rootView

    fun setLoading(view: View, show: Boolean) = toggleProgressBar(view, show)

    /**
     * On success the form is filled from the user and the cities are requested; a null response
     * is ignored.
     */
    fun handleProfileDetail(response: ProfileDetailResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // Cities are requested only after a successful profile load, and handleCityList
                // later reads user to preselect the user's city.
                viewModel.viewModelScope.launch { viewModel.CityListFetch() }
                viewModel.cityListResultLiveData.observe(viewLifecycleOwner, CommentResultObserver(1, this@ProfileFragment))
                // Null when the response has no data; the form then keeps its contents, but cities
                // are still requested.
                user = data
                data?.let { userData ->
                    binding!!.apply {
                        etName.setText(userData.name)
                        etPhone.setText(userData.phoneNumber)
                        etAddress.setText(userData.address)
                        dobField.text = userData.dateOfBirth
                        dobText = userData.dateOfBirth
                        etEmail.setText(userData.mail)
                        // Only 1 checks male; any other value checks female.
                        if (userData.genderStatus == 1L) rbMale.isChecked = true else rbFemale.isChecked = true
                        // With no image URL the current picture stays as it is.
                        userData.profileImageUrl?.let { BaseActivity.loadImage(ivProfile, android.net.Uri.parse(it), true) }
                    }
                }
            } else {
                // The first server error takes precedence over the general message, e.g. errors
                // starting with "Invalid phone" show just that text.
                showToast(message = if (errors.isNotEmpty()) errors[0].errorMessage else message)
            }
        }
    }

    /**
     * Fills the city spinner, preselecting the user's city (or the first); a selection requests
     * that city's townships.
     */
    fun handleCityList(response: CityListResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // A successful response must carry a city list; a missing one throws
                // NullPointerException here.
                val cityList = data?.cityList!!
                cityAdapter = CitySpinnerAdapter(requireContext(), cityList)
                binding!!.spnCity.adapter = cityAdapter
                if (user != null) {
                    // Matches the user's cityId by id; no match gives -1, which falls back to
                    // position 0.
                    val index = cityList.indexOfFirst { it.id == user?.cityId }
                    binding!!.spnCity.setSelection(if (index < 0) 0 else index)
                }
                binding!!.spnCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        // position indexes the adapter's cities, the same list the spinner shows.
                        selectedCity = cityAdapter.cities[position]
                        selectedCity?.let { city ->
                            viewModel.viewModelScope.launch {
                                ProfileTownshipContinuation(viewModel, TownshipRequest(city.id.toInt()))
                            }
                            // The check lets repeated city picks share one observer instead of
                            // adding a new one each time.
                            if (!viewModel.townshipListResultLiveData.hasObservers()) {
                                viewModel.townshipListResultLiveData.observe(viewLifecycleOwner, ResponseObserver4(2, this@ProfileFragment))
                            }
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            } else {
                showToast(message = if (errors.isNotEmpty()) errors[0].errorMessage else message)
            }
        }
    }

    fun handleTownshipList(response: TownshipListResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // As with cities, a successful response must carry its township list or this
                // throws.
                val townshipList = data?.townshipList!!
                townshipAdapter = TownshipSpinnerAdapter(requireContext(), townshipList)
                binding!!.spnTownship.adapter = townshipAdapter
                if (user != null) {
                    // A township id not found in this city's list gives -1 and so position 0, e.g.
                    // after the user switches to another city that city's first township is
                    // selected.
                    val index = townshipList.indexOfFirst { it.id == user?.townshipId }
                    binding!!.spnTownship.setSelection(if (index < 0) 0 else index)
                }
            } else {
                showToast(message = if (errors.isNotEmpty()) errors[0].errorMessage else message)
            }
        }
    }

    /**
     * On success the returned user replaces the stored one; the server message shows either way.
     */
    fun handleProfileUpdateResponse(response: ProfileUpdateResponse?) {
        response?.apply {
            if (isResponseSuccess()) {
                // Replaced even when data is null, which leaves user null and skips the view-model
                // update on the next line.
                user = data
                user?.let { viewModel.viewModelScope.launch { ProfileSetUserContinuation(viewModel, it) } }
                showToast(message = message)
            } else {
                showToast(message = if (errors.isNotEmpty()) errors[0].errorMessage else message)
            }
        }
    }

    /**
     * The picture from the picker is shown and kept as Base64 for the save request.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the result code is checked, not requestCode, so every activity result delivered to
        // this fragment is read as an image pick.
        when (resultCode) {
            Activity.RESULT_OK -> {
                // A RESULT_OK result must carry the picked image's Uri; without one this throws.
                val uri = data?.data!!
                // The encoding needs the host activity to be a BaseActivity; with any other host
                // this cast throws.
                imageBase64 = (requireActivity() as BaseActivity).encodeImageToBase64(requireContext(), uri)
                BaseActivity.loadImage(binding!!.ivProfile, uri, true)
            }
            // The error text is read from the extra.error extra, with a fixed fallback when it is
            // absent.
            ImagePicker.RESULT_ERROR -> showToast(message = data?.getStringExtra("extra.error") ?: "Unknown Error!")
            else -> showToast(Toast.LENGTH_SHORT, "Task Cancelled")
        }
    }
}
