/*
 * A customer search screen: each text change in the search field is handled by a
 * HomeSearchTextWatcher that holds both the binding and this activity, and results are shown in a
 * vertical list through HomeSearchAdapter. searchCustomer turns the field's current text into a
 * SearchCustomerRequest and runs SearchCustomerCoroutine in the view model's scope, while onCreate
 * observes searchCustomerResultLiveData with a ResponseObserver2. handleSearchResponse then either
 * fills the adapter or shows a toast, and openSellerProfile routes a tapped row to the right
 * screen. binding and mAdapter are lateinit, so onCreate must run before either searchCustomer or
 * handleSearchResponse is called.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.HomeSearchAdapter
import app.binding.HomeSearchBinding
import app.coroutines.SearchCustomerCoroutine
import app.delegates.SellerClickListener
import app.listeners.HomeSearchInjectedActivity
import app.listeners.HomeSearchTextWatcher
import app.listeners.NavClickListener
import app.listeners.ResponseObserver2
import com.mm.expolive.R
import com.mm.expolive.models.HomeSearchVO
import com.mm.expolive.network.requests.SearchCustomerRequest
import com.mm.expolive.network.responses.SearchCustomerResponse
import com.mm.expolive.viewmodels.SearchCustomerViewModel
import kotlinx.coroutines.launch

class HomeSearchActivity : HomeSearchInjectedActivity(), SellerClickListener {

    private val viewModel by viewModels<SearchCustomerViewModel>()

    lateinit var workerThread: Thread
    lateinit var secondaryThread: Thread
    var firstLoad: Boolean = true

    override fun setupViews() {

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun getAppBarTitle(): String? {
        return null
    }

    lateinit var binding: HomeSearchBinding
    lateinit var mAdapter: HomeSearchAdapter

    // Searches customers for the text currently in the search field
    fun searchCustomer() {
        val request = SearchCustomerRequest(binding.etSearch.text.toString(), 1)
        // viewModelScope lives as long as the view model, so a search that is in flight is not
        // cancelled by a configuration change of the activity.
        viewModel.viewModelScope.launch {
            viewModel.SearchCustomerCoroutine(request)
        }
    }

    override fun openSellerProfile(vo: HomeSearchVO) {
        // A tap on the user's own entry opens MainActivity on the account tab and finishes this
        // screen, so Back does not return to the search; any other entry opens
        // SellerProfileActivity with both ids as extras.
        if (vo.isOwnAccount){
            startActivity(MainActivity.Launcher.createIntent(applicationContext, R.id.navigation_account))
            finish()
        }else{
            val supplierId = vo.supplierId
            val customerId = vo.customerId
            val intent = Intent(this, SellerProfileActivity::class.java)
                .putExtra("supplierId", supplierId)
                .putExtra("customerId", customerId)
            startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = HomeSearchBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        binding.ivToolBack.setOnClickListener(NavClickListener(DEFAULT_VALUE, this))
        mAdapter = HomeSearchAdapter(this)
        binding.rvSearchList.layoutManager = LinearLayoutManager(this)
        binding.rvSearchList.setHasFixedSize(true)
        binding.rvSearchList.adapter = mAdapter
        binding.etSearch.addTextChangedListener(
            HomeSearchTextWatcher(binding, this)
        )

        // The observer is tied to this activity's lifecycle, so results only arrive while it is at
        // least started and stop after it is destroyed.
        viewModel.searchCustomerResultLiveData.observe(this, ResponseObserver2(1, this))
    }

    /**
     * A null response is ignored. A success whose data is null leaves the list unchanged. A
     * failure shows the first error's message, or the top-level message when the errors list is
     * empty.
     */
    fun handleSearchResponse(response: SearchCustomerResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                // The result is copied into a new mutable list before it is handed to the adapter.
                response.data?.let { mAdapter.setItems(it.toMutableList()) }
            } else {
                if (response.errors.isNotEmpty()) {
                    showToast(response.errors[DEFAULT_VALUE].errorMessage)
                } else {
                    showToast(response.message)
                }
            }
        }
    }

}
