/*
 * Lets the user pick one address from a list loaded from the server and hands it back to the
 * calling screen as JSON. onCreate wires the list, three buttons and view-model observers.
 * onResume requests the list once userVO has been assigned, and handleAddressListResponse stores
 * the result in the view model's mutableAddresses. onAddressClicked marks one item selected and
 * remembers it, and confirmSelection returns that item with RESULT_OK.
 */
package com.mm.expolive.activities

import app.adapters.AddressAdapter2
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.InjectableActivity
import app.listeners.MultiScreenObserver
import app.listeners.ObserveDispatcher
import base.ResultObserver
import com.google.gson.Gson
import com.mm.expolive.R
import com.mm.expolive.models.AddressVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.AddressListRequest
import com.mm.expolive.network.responses.AddressListResponse
import com.mm.expolive.viewmodels.AddressListViewModel
import app.coroutines.UserFlowCoroutine
import app.binding.ThreeButtonListBinding
import app.delegates.AddressClickDelegate
import kotlinx.coroutines.launch

class ChangeAddressActivity : InjectableActivity(), AddressClickDelegate {

    private lateinit var binding: ThreeButtonListBinding
    lateinit var mAdapter: AddressAdapter2

    private val viewModel by viewModels<AddressListViewModel>()

    lateinit var userVO: UserVO
    /**
     * Stays null until a row is clicked, and confirmSelection refuses to return while it is null.
     */
    var selectedAddress: AddressVO? = null

    companion object {
        /**
         * Shared by every instance through the companion and exposed as a plain static field; the
         * -1L default goes into AddressListRequest unchanged unless something assigns another
         * value.
         */
        @JvmField
        var addressId: Long = -1L

        const val DEFAULT_INDEX = 0
    }

    /* Called when Confirm button clicked */
    fun confirmSelection() {
        // Without a selection the screen stays open and only shows a toast.
        if (selectedAddress != null) {
            val intent = Intent().putExtra(
                "address",
                Gson().toJson(selectedAddress)
            )
            // The result must be set before the activity closes, or the caller would not receive
            // the address.
            setResult(Activity.RESULT_OK, intent)
            super.onBackPressed()
        } else showToast("Please select address!")
    }

    override fun onAddressClicked(vo: AddressVO) {
        with(viewModel) {
            val id = vo.id
            // Replaces the list with copies in which only items whose id equals the clicked id are
            // selected; for example, clicking id 7 in ids [3, 7, 9] gives false, true, false. A
            // null list becomes an empty list.
            mutableAddresses.value = mutableAddresses.value?.map {
                if (it.id == id)
                    it.copy(isSelected = true)
                else it.copy(isSelected = false)
            } ?: ArrayList()
        }
        selectedAddress = vo
    }

    override fun getAppBarTitle(): String = getString(R.string.lbl_my_address)

    override fun setupViews() {
        mAdapter = AddressAdapter2(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ThreeButtonListBinding.inflate(layoutInflater)
        setContentView(binding.layout)
        with(binding) {
            with(list) {
                layoutManager = LinearLayoutManager(layout.context, LinearLayoutManager.VERTICAL, false)
                adapter = mAdapter
                setHasFixedSize(true)
            }
            secondButton.setOnClickListener { onBackPressed() }
            // NewAddressActivity is started without asking for a result; when the user comes back,
            // onResume runs again and reloads the list.
            firstButton.setOnClickListener { startActivity(Intent(this@ChangeAddressActivity, NewAddressActivity::class.java)) }
            thirdButton.setOnClickListener { confirmSelection() }
        }
        with(viewModel) {
            viewModelScope.launch { UserFlowCoroutine(viewModel) }
            // Each observer is bound to this activity's lifecycle, so it stops receiving updates
            // once the activity is destroyed.
            user.observe(this@ChangeAddressActivity, MultiScreenObserver(0, this@ChangeAddressActivity))
            addressListResult.observe(this@ChangeAddressActivity, ResultObserver(this@ChangeAddressActivity))
            addresses.observe(this@ChangeAddressActivity, ObserveDispatcher(0, this@ChangeAddressActivity))
        }
    }

    override fun onResume() {
        super.onResume()
        // If user is set then load addresses
        if (::userVO.isInitialized) {
            requestAddressList()
        }
    }

    /* Check address list response */
    fun handleAddressListResponse(response: AddressListResponse?) {
        // A null response is ignored; on failure the first listed error message is preferred over
        // the general message.
        response?.let {
            if (response.isResponseSuccess())
                viewModel.mutableAddresses.value = response.data
            else
                if (response.errors.isNotEmpty())
                    showToast((response.errors[0]).errorMessage)
                else showToast(response.message)
        }
    }

    /* Request addresses list from server using customer id and address id */
    fun requestAddressList() =
        viewModel.loadAddressList(
            AddressListRequest(userVO.customerId, addressId),
            userVO.sessionId,
            userVO.customerId
        )
}
