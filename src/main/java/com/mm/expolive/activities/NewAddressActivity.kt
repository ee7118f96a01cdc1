/*
 * Shows a form for entering or editing a delivery address: text fields are prefilled from intent
 * extras, then the state list is requested from the view model. Choosing a state loads that
 * state's townships, and each new choice cancels the previous township request. The state and
 * township spinners are filled in that order, and each tries to preselect the id passed in the
 * intent. observe() registers observers on the view model's result LiveData, and the handle
 * methods turn responses into spinner contents, toasts, or closing the screen.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.adapters.StateSpinnerAdapter
import app.adapters.TownshipSpinnerAdapter
import app.binding.NewAddressBinding
import app.coroutines.stateList
import app.coroutines.townshipListByStateId
import app.listeners.AddressResultCallback
import app.listeners.AddressSaveClickListener
import app.listeners.InjectableNewAddressActivity
import app.listeners.LocationObserver
import app.listeners.NetworkResultObserver2
import app.listeners.NewAddressClickListener
import app.listeners.ObserveDispatcher
import app.listeners.UploadResultObserver
import app.ui2.updateVisibility
import com.mm.expolive.R
import com.mm.expolive.models.StateVO
import com.mm.expolive.models.TownshipVO
import com.mm.expolive.network.requests.TownshipByStateIdRequest
import com.mm.expolive.network.responses.StateListResponse
import com.mm.expolive.network.responses.UploadAddressResponse
import com.mm.expolive.viewmodels.UploadAddressViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class NewAddressActivity : InjectableNewAddressActivity() {
    /**
     * The getter is renamed on the JVM because its default name, getViewModel, would clash with
     * the explicit getViewModel() method below.
     */
    @get:JvmName("viewModelLazy")
    private val viewModel: UploadAddressViewModel by viewModels()
    /**
     * Registered while the activity is being constructed, because result launchers must be
     * registered before the activity reaches STARTED.
     */
    @JvmField
    val addressMapLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), AddressResultCallback(this)
    )
    /**
     * Holds the state currently chosen in the state spinner and is exposed as a plain field; it is
     * reset only when the spinner reports a selection.
     */
    @JvmField
    var selectedState: StateVO? = null
    /**
     * Is cleared on every state change, so it stays null until the new township list reports a
     * selection.
     */
    @JvmField
    var selectedTownship: TownshipVO? = null

    /** The township request of the chosen state; a newer choice cancels it, so no late answer refills the spinner. */
    private var townshipJob: Job? = null
    /**
     * Holds the state id passed in the intent, used only to preselect a state; 0 when the extra is
     * absent.
     */
    private var stateId:Long = DEFAULT_VALUE.toLong()
    /**
     * Is matched against every township list that arrives, including lists loaded after the user
     * picks another state.
     */
    private var townshipId:Long = DEFAULT_VALUE.toLong()
    lateinit var binding: NewAddressBinding
    override fun setupViews() {}
    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getAppBarTitle(): String = getString(R.string.lbl_my_address)
    private lateinit var stateAdapter: StateSpinnerAdapter
    private lateinit var townshipAdapter: TownshipSpinnerAdapter

    fun getViewModel(): UploadAddressViewModel{
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        NewAddressBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)
        Log.d("test",intent.getStringExtra("Type").toString())

        binding.apply {
            btnMapView.setOnClickListener(NewAddressClickListener(0, this@NewAddressActivity))
            btnSave.setOnClickListener(AddressSaveClickListener(0, this@NewAddressActivity,binding))
        }
        // A missing extra yields 0 (DEFAULT_VALUE), which normally matches no item, so the first
        // entry is selected.
        stateId = intent.getLongExtra("State",0)
        townshipId= intent.getLongExtra("Township",0)
        // The fields are filled unless FullAddress is exactly empty; an absent extra reads as
        // null, which also differs from "", so the fields are then set from whatever the other
        // extras hold.
        if(intent.getStringExtra("FullAddress")!="" )
        {
            binding.apply {
                etAddressName.setText(intent.getStringExtra("AddressName"))
                etCompanyName.setText(intent.getStringExtra("CompanyName"))
                etAddress.setText(intent.getStringExtra("FullAddress"))
                etRemark.setText(intent.getStringExtra("Remark"))
            }
        }
        val model = getViewModel()
        model.stateList()

        observe()
    }

    private fun observe() {
        viewModel.stateListResultLiveData.observe(this, ObserveDispatcher(1, this))
        viewModel.townshipListByStateIdResultLiveData.observe(this, LocationObserver(0, this))
        viewModel.uploadAddressResultLiveData.observe(this, UploadResultObserver(0, this))
        viewModel.uploadAddressResultLiveData2.observe(this, NetworkResultObserver2(0, this))
    }

    /**
     * While loading, the save button's label is blanked and the progress bar shown; false restores
     * the label from resources.
     */
    fun showLoading(Loading:Boolean)
    {
        if(Loading)
        {
            binding.progressBar.updateVisibility(true, false)
            binding.btnSave.text = ""
        }else
        {
            binding.progressBar.updateVisibility(false, false)
            binding.btnSave.text = getString(R.string.lbl_save_continue)

        }
    }

    /**
     * A null response is ignored. On success with a non-null list, the adapter is rebuilt and a
     * matching state is preselected. On failure, the first error message is shown, or the general
     * message if there are no errors.
     */
    fun handleStateList(response: StateListResponse?){
        var stateListResponse = response
        if (stateListResponse != null) {
            if (stateListResponse.isResponseSuccess()) {
                stateListResponse.data?.stateList?.let {
                    stateAdapter = StateSpinnerAdapter(this, it as MutableList<StateVO>)
                    binding.spnCity.adapter = stateAdapter
                    // Yields -1 when no state id matches, for example stateId 5 against ids [3,
                    // 7]; with ids [3, 5, 7] it gives index 1.
                    val index = it.indexOfFirst { c -> c.id.toLong() == stateId }
                    if (index != -1) {
                        binding.spnCity.setSelection(index)
                    } else {
                        binding.spnCity.setSelection(0)
                    }
                    // The listener is set after setSelection, but the spinner still reports its
                    // selection after layout, so the first township load starts from here.
                    binding.spnCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                            selectedState = stateAdapter.getItem(position)
                            // Clears the old township so it cannot be paired with the new state
                            // before the new list arrives.
                            selectedTownship = null
                            Log.e("STATEID",selectedState?.id.toString())
                            // Load the townships of the chosen state
                            selectedState?.let {
                                val model = getViewModel()
                                townshipJob?.cancel()
                                // The returned Job is kept so the next state choice can cancel it.
                                townshipJob = model.townshipListByStateId(TownshipByStateIdRequest(it.id))
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }

                    }
                }
            } else if(!stateListResponse.errors.isEmpty()) {
                showToast(this, stateListResponse.errors[0].errorMessage)
            } else {
                showToast(this, stateListResponse.message)
            }
        }
    }

    /**
     * Follows the same null, success and error handling as handleStateList. Each call replaces the
     * township adapter, so only the latest list is shown.
     */
    fun handleTownshipList(response: com.mm.expolive.network.responses.TownshipListByStateIdResponse?) {
        var townshipListResponse = response
        Log.e("STATEID","GET RESULT" )
        if (townshipListResponse != null) {
            if (townshipListResponse.isResponseSuccess()) {
                townshipListResponse.data?.townshipList?.let {
                    townshipAdapter = TownshipSpinnerAdapter(this, it as MutableList<TownshipVO>)
                    binding.spnTownship.adapter = townshipAdapter
                    // With townshipId 12 and list ids [10, 12], index 1 is selected; otherwise the
                    // first township is.
                    val index = it.indexOfFirst { m -> m.id.toLong() == townshipId }
                    if (index != -1) {
                        binding.spnTownship.setSelection(index)
                    } else {
                        binding.spnTownship.setSelection(0)

                    }
                    binding.spnTownship.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long
                        ) {
                            selectedTownship = townshipAdapter.getItem(position)

                        }

                        override fun onNothingSelected(p0: AdapterView<*>?) {

                        }
                    }
                }
            } else if(!townshipListResponse.errors.isEmpty()) {
                showToast(this, townshipListResponse.errors[0].errorMessage)
            } else {
                showToast(this, townshipListResponse.message)
            }
        }
    }

    /**
     * A successful upload closes the screen; failures show the first error or the message and keep
     * the form open.
     */
    fun handleUploadResponse(response: UploadAddressResponse?){
        var uploadAddressResponse = response
        if (uploadAddressResponse != null) {
            if (uploadAddressResponse.isResponseSuccess()) {
                finish()
            } else if(!uploadAddressResponse.errors.isEmpty()) {
                showToast(this, uploadAddressResponse.errors[0].errorMessage)
            } else {
                showToast(this, uploadAddressResponse.message)
            }
        }
    }

}
