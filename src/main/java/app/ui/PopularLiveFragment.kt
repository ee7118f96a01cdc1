/*
 * Lists popular suppliers horizontally and live sale events vertically, both filled from one
 * response. onCreateView only builds the binding, adapters and lists. onViewCreated starts the
 * fetch and subscribes handlePopularResponse to the view model's popular data. The observer turns
 * each response into adapter updates or a toast.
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
import app.adapters.LiveEventAdapter
import app.adapters.PopularSupplierAdapter
import app.coroutines.popularListCoroutine
import app.binding.PopularLiveBinding
import app.delegates.SupplierDelegate
import com.mm.expolive.activities.SellerProfileActivity
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.models.SupplierVO
import com.mm.expolive.network.responses.PopularAndFollowingResponse
import com.mm.expolive.viewmodels.ViewMoreViewModel
import kotlinx.coroutines.launch

class PopularLiveFragment : BaseFragment(), SupplierDelegate {
    private lateinit var mPopularAdapter: PopularSupplierAdapter
    private lateinit var mLiveEventAdapter: LiveEventAdapter

    // view model
    private val viewModel: ViewMoreViewModel by viewModels()

    /**
     * Nullable so onDestroyView can release it; onCreateView's local val shadows this property.
     */
    private var binding: PopularLiveBinding? = null

    private lateinit var mView: View

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = PopularLiveBinding.inflate(inflater, container, false)

        this@PopularLiveFragment.binding = binding
        mView = binding.root




        // This fragment acts as the adapter's SupplierDelegate, routing supplier taps to
        // openSellerProfile.
        mPopularAdapter = PopularSupplierAdapter(this)

        mLiveEventAdapter = LiveEventAdapter()


        binding.rvPopular.apply {
            adapter = mPopularAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            setHasFixedSize(true)
        }

        binding.rvLiveEvents.apply {
            adapter = mLiveEventAdapter
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // Fixed size lets RecyclerView skip measuring itself again when items change.
            setHasFixedSize(true)
        }


        return mView
    }
    override fun setupViews() {

    }


    /**
     * The fetch starts first and the observer follows; results arrive through popularLiveData, and
     * tying the observer to viewLifecycleOwner removes it along with the view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.viewModelScope.launch {
            viewModel.popularListCoroutine()
        }

        // observing live data

        viewModel.popularLiveData.observe(viewLifecycleOwner) { handlePopularResponse(it?.data) }

    }

    /**
     * Null responses do nothing. Only isResponseSuccess() == true counts as success, so null is
     * treated as failure. Non-null popular and live event lists go to their adapters' setItems,
     * and a null list leaves that adapter as it was.
     */
    fun handlePopularResponse(response: PopularAndFollowingResponse?) {
        if (response != null) {
            if (response.isResponseSuccess() == true) {
                val newItems = response.data?.popularList
                if (newItems != null) {
                    mPopularAdapter.setItems(newData = newItems as MutableList<SupplierVO>)
                }
                val liveEventList = response.data?.liveSalesEventList
                if (liveEventList != null) {
                    mLiveEventAdapter.setItems(liveEventList as MutableList<LiveSaleVO>)
                }
            }else {
                // Failure toast shows the first error's message when errors exist, otherwise the
                // response message.
                if (response.errors.isNotEmpty()) {
                    showToast(Toast.LENGTH_SHORT, response.errors[0].errorMessage)
                }else {
                    showToast(Toast.LENGTH_SHORT,response.message)

                }
            }
        }
    }

    companion object {
        /**
         * Companion field, so one list is shared by every instance of this fragment for as long as
         * the class stays loaded.
         */
        var popularSuppliers: MutableList<SupplierVO> = ArrayList()
    }

    /**
     * SupplierDelegate callback; opens the seller profile for the given customer and supplier ids.
     */
    override fun openSellerProfile(customerId: Long, supplierId: Long) {
        startActivity(SellerProfileActivity.IntentFactory.createIntent(requireContext(), customerId, supplierId))

    }

    /**
     * Drops the binding so the destroyed view hierarchy is not kept while the fragment instance
     * lives on.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
