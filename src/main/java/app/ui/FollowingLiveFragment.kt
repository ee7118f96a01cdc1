/*
 * Shows the suppliers the user follows in a horizontal list and live sale events in a vertical
 * list, both filled from one response. onCreateView builds the adapters and lists. It subscribes
 * handleFollowingResponse to the view model's following data, then starts the fetch. The observer
 * turns each response into adapter updates or a toast.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FollowingAdapter
import app.adapters.LiveEventAdapter
import app.coroutines.followingListCoroutine
import app.binding.FollowingLiveBinding
import app.delegates.SupplierDelegate
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.models.SupplierVO
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.launch

class FollowingLiveFragment : BaseFragment(), SupplierDelegate {
    private lateinit var mFollowingAdapter: FollowingAdapter
    private lateinit var mLiveEventAdapter: LiveEventAdapter

    // view model
    private val viewModel: ViewMoreViewModel by viewModels()

    /**
     * Nullable so onDestroyView can drop it; the local val in onCreateView shadows this property.
     */
    private var binding: FollowingLiveBinding? = null

    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FollowingLiveBinding.inflate(inflater, container, false)

        this@FollowingLiveFragment.binding = binding
        mView = binding.root

        // The fragment is passed as the adapter's SupplierDelegate, so supplier taps arrive at
        // openSellerProfile.
        mFollowingAdapter = FollowingAdapter(this)

        liveEventAdapterSetup()

        binding.rvFollowing.apply {
            adapter = mFollowingAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            // Item changes do not resize the list itself, so RecyclerView can skip relayout of its
            // own bounds.
            setHasFixedSize(true)
        }

        binding.rvLiveEvents.apply {
            adapter = mLiveEventAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }
        // observing data list
        viewModel.followingLiveData.observe(viewLifecycleOwner) { handleFollowingResponse(it?.data) }

        // do initial fetch
        viewModel.viewModelScope.launch {
            // The observer above is attached first and tied to viewLifecycleOwner, so it stops
            // when the view is destroyed; the fetch runs in the view model's scope and can outlive
            // this view.
            viewModel.followingListCoroutine()
        }

        return mView
    }

    private fun liveEventAdapterSetup() {
        mLiveEventAdapter = LiveEventAdapter()
    }

    override fun setupViews() {

    }

    /**
     * A null response is ignored. Success needs isResponseSuccess() to be exactly true, so a null
     * result counts as failure. Each non-null list goes to its adapter's setItems, while a missing
     * list leaves that adapter untouched.
     */
    fun handleFollowingResponse(response: PopularAndFollowingResponse?) {
        if (response!=null) {
            if (response.isResponseSuccess() == true) {
                val newItems = response.data?.followingList
                if (newItems != null) {
                    mFollowingAdapter.setItems(newData = newItems as MutableList<SupplierVO>)
                }
                val liveEventList = response.data?.liveSalesEventList
                if (liveEventList != null) {
                    mLiveEventAdapter.setItems(liveEventList as MutableList<LiveSaleVO>)
                }
            } else {
                // Failure toast: the first error's message if any exist, else the response's own
                // message.
                if (response.errors.isNotEmpty()) {
                    showToast(Toast.LENGTH_SHORT, response.errors[0].errorMessage)
                } else {
                    showToast(Toast.LENGTH_SHORT, response.message)
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * SupplierDelegate callback; both ids are handed to SellerProfileActivity's intent factory.
     */
    override fun openSellerProfile(customerId: Long, supplierId: Long) {
        startActivity(SellerProfileActivity.IntentFactory.createIntent(requireContext(), customerId, supplierId))

    }
}
