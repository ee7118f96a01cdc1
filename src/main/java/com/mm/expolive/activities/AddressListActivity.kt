/*
 * Shows a list of addresses in a RecyclerView and lets the user toggle a selection, open an
 * address for editing or make one the default. onCreate wires the buttons to listener objects and
 * subscribes observer objects to the view model's LiveData for the user, the list reply, the
 * default-address reply, the success reply and the address list. Network calls run in
 * viewModelScope. The handler methods turn each reply into a toast, and after a successful default
 * or delete change they call loadAddresses so the list is fetched again. loadAddresses reads
 * userVO, so no list request can be made before userVO is assigned.
 */
package com.mm.expolive.activities

import app.adapters.AddressAdapter
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import app.coroutines.DefaultAddressCoroutine
import app.coroutines.UserFlowCoroutine
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AddressDialogBinding
import com.mm.expolive.R
import com.mm.expolive.models.AddressVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.requests.DefaultAddressRequest
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.network.responses.DefaultAddressResponse
import com.mm.expolive.network.responses.SuccessResponse
import com.mm.expolive.viewmodels.AddressListViewModel
import app.listeners.ActionClickListener6
import app.listeners.ActivityResultObserver
import app.listeners.AddressClickListener
import app.listeners.AddressListBaseActivity
import app.listeners.AddressOrProfileObserver
import app.listeners.ClickHandler
import app.listeners.RemoveAddressesAction
import app.listeners.ResponseObserver
import app.listeners.ResponseObserver2
import app.listeners.SwitchClickListener
import app.listeners.ViewModelObserver
import app.dialog.ConfirmationDialog
import app.delegates.AddressDelegate

class AddressListActivity : AddressListBaseActivity(), AddressDelegate {

    lateinit var binding: AddressDialogBinding
    lateinit var adapter: AddressAdapter
    val viewModel: AddressListViewModel by viewModels()
    lateinit var deleteDialog: ConfirmationDialog
    @JvmField val addresses = arrayListOf<AddressVO>()
    /**
     * Supplies the customer and session ids for every list request; it is lateinit, so onResume
     * checks isInitialized before relying on it.
     */
    lateinit var userVO: UserVO

    override fun getAppBarTitle(): String {
        return getString(R.string.lbl_my_address)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = AddressDialogBinding.inflate(layoutInflater)
        setContentView(binding.layout)
        with(binding) {
            rvAddress.layoutManager = LinearLayoutManager(layout.context)
            // This reads the lateinit adapter, which in this class only setupViews assigns, so
            // setupViews must have run before this line or it throws
            // UninitializedPropertyAccessException.
            rvAddress.adapter = adapter
            rvAddress.setHasFixedSize(true)
            btnDelete.setOnClickListener(SwitchClickListener(0, this@AddressListActivity, this))
            cbSelectAll.setOnClickListener(ActionClickListener6(0, this@AddressListActivity, this))
            btnCancel.setOnClickListener(ClickHandler(0, this, this@AddressListActivity))
            btnAddNewAddress.setOnClickListener(AddressClickListener(this@AddressListActivity, 0))
        }
        // Launching on viewModelScope ties the work to the view model, so it is cancelled when the
        // view model is cleared rather than when this activity is recreated on rotation.
        viewModel.viewModelScope.launch { UserFlowCoroutine(viewModel) }
        viewModel.user.observe(this, ActivityResultObserver(0, this))
        viewModel.addressListResult.observe(this, ViewModelObserver(0, this))
        viewModel.defaultAddressResult.observe(
            this,
            ResponseObserver(this, 0)
        )
        viewModel.successResult.observe(this, ResponseObserver2(0, this))
        viewModel.addresses.observe(this, AddressOrProfileObserver(this, 0))
    }

    /**
     * onResume also runs when the user comes back from NewAddressActivity, so an edited address
     * shows up here without any extra result handling.
     */
    override fun onResume() {
        super.onResume()
        // Before the stored user arrives, the user observer loads the list itself.
        if (::userVO.isInitialized) {
            loadAddresses()
        }
    }


    /**
     * A null reply is ignored with no toast. Success shows the message and reloads the list. A
     * failure shows only the first error when errors is non-empty, and the plain message
     * otherwise.
     */
    fun handleDefaultAddressResponse(response: DefaultAddressResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(response.message.toString())
                loadAddresses()
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * Uses the same three-way branching as handleDefaultAddressResponse, and a successful delete
     * reloads the whole list from the server rather than removing rows locally.
     */
    fun handleDeleteResponse(response: SuccessResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(response.message.toString())
                loadAddresses()
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * On success the data goes into viewModel.mutableAddresses rather than straight into the
     * adapter. On failure nothing is written, so the rows already shown stay.
     */
    fun handleAddressListResponse(response: AddressListResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                viewModel.mutableAddresses.value = it.data
            } else if (it.errors.isNotEmpty()) {
                showToast(it.errors[0].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    override fun setupViews() {
        adapter = AddressAdapter(this)
        deleteDialog =
            ConfirmationDialog(getString(R.string.str_delete_address), RemoveAddressesAction(this))

    }

    /**
     * Builds a new list instead of mutating the current one, so the LiveData gets a fresh value,
     * and it replaces the matching item with a flipped copy. For ids [3, 7, 9], toggling 7 finds
     * index 1 and flips only that item's isSelected. An unknown id leaves the list's content
     * unchanged, and a null current value is replaced by an empty list.
     */
    override fun toggleSelection(updatedAddressVO: AddressVO) {
        val id = updatedAddressVO.id
        viewModel.mutableAddresses.value = viewModel.addresses.value?.toMutableList()?.apply {
            val index = this.indexOfFirst { it.id == id }
            if (index > -1) {
                this[index] = this[index].copy(isSelected = !this[index].isSelected)
            }
        } ?: arrayListOf()
    }

    /**
     * Each field goes as its own extra, with state and township passed as ids and the rest as
     * strings, and the intent is tagged with Type "edit".
     */
    override fun openEditAddress(addressVO: AddressVO) {
        val editAddress = Intent(this, NewAddressActivity::class.java)
            .putExtra("ID", addressVO.id)
            .putExtra("Type", "edit")
            .putExtra("AddressName", addressVO.title.toString())
            .putExtra("CompanyName", addressVO.companyName.toString())
            .putExtra("State", addressVO.stateId)
            .putExtra("Township", addressVO.townshipId)
            .putExtra("FullAddress", addressVO.address.toString())
            .putExtra("Remark", addressVO.remark.toString())
        startActivity(editAddress)
    }

    override fun setDefaultAddress(addressVO: AddressVO) {
        val request = DefaultAddressRequest()
        request.addressId = addressVO.id
        // The result is not returned here; it arrives later through the view model's
        // default-address LiveData observed in onCreate.
        viewModel.viewModelScope.launch { DefaultAddressCoroutine(request, viewModel)() }
    }

    /**
     * The customer id is passed both inside the request and as a separate argument, next to the
     * session id.
     */
    fun loadAddresses() {
        val listRequest = AddressListRequest(userVO.customerId)
        viewModel.loadAddressList(listRequest, userVO.sessionId, userVO.customerId)
    }

    companion object {
        const val INITIAL_VALUE = 0
    }

}
