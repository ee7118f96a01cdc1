/*
 * Lists upcoming live sales in a paged RecyclerView and lets the user delete, view or start each
 * one. Adapter clicks arrive through the delegate methods. Each one either opens a confirmation
 * dialog or launches a task in the view model's scope. Results come back through the view model's
 * LiveData and are routed to the three handle methods. On failure, each handler shows the first
 * error or, when there are no errors, the response message. onDeleteClicked needs setupViews to
 * have run first, because the dialog is only created there.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LiveSaleAdapter
import app.adapters.NetworkStateAdapter
import app.binding.ConstraintRecyclerBinding
import app.coroutines.LiveEventStartTask
import app.coroutines.LiveEventUpcomingDetailTask
import globals.AppGlobals
import app.dialog.ConfirmationDialog
import app.delegates.LiveSaleClickDelegate
import com.mm.expolive.R
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.activities.MainActivity
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.network.requests.LiveEventStartRequest
import com.mm.expolive.network.requests.UpcomingDetailRequest
import com.mm.expolive.network.responses.LiveEventDeleteResponse
import com.mm.expolive.network.responses.LiveEventStartResponse
import com.mm.expolive.network.responses.UpcomingDetailResponse
import com.mm.expolive.viewmodels.LiveEventViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.Job
import com.google.gson.Gson

class UpcomingEventsFragment : BaseFragment(), LiveSaleClickDelegate {

    /**
     * The JvmName keeps this property's generated getter from clashing on the JVM with the
     * explicit getViewModel() function below.
     */
    @get:JvmName("viewModelLazy")
    val viewModel by viewModels<LiveEventViewModel>()
    @JvmField var rootView: View? = null
    private var _binding: ConstraintRecyclerBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws on the null backing field.
     */
    private val binding get() = _binding!!
    /**
     * Created in onViewCreated; handleDeleteResponse calls refresh on it, so it must exist before
     * a delete result arrives.
     */
    lateinit var adapter : LiveSaleAdapter
    private lateinit var confirmationDialog: ConfirmationDialog
    /**
     * Holds the sale last chosen through a delete or start click, so it outlives the click call
     * while the dialog is open.
     */
    lateinit var liveSale: LiveSaleVO
    /**
     * Kept so that a newly emitted paged flow can cancel the previous collection instead of
     * feeding the adapter twice.
     */
    private var saleCollectJob: Job? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = ConstraintRecyclerBinding.inflate(inflater, container, false)
        rootView = binding.root
        return binding.root
    }

    fun getViewModel(): LiveEventViewModel {
        return viewModel
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to the destroyed view hierarchy.
        _binding = null
    }

    override fun setupViews() {
        // DeleteLiveSaleAction receives this fragment, which holds the sale stored by
        // onDeleteClicked.
        confirmationDialog = ConfirmationDialog(
            getString(R.string.str_event_delete_confirmation),
            DeleteLiveSaleAction(this)
        )
    }
    fun handleDeleteResponse(response : LiveEventDeleteResponse?){

        // A null response is ignored and no message is shown.
        response?.run {
            if(this.isResponseSuccess()){
                this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.message)
                // The paged list is loaded again, without the deleted sale.
                adapter.refresh()
            } else {
                // Only the first error is shown; with an empty errors list, the response message
                // is used instead.
                if(this.errors.isNotEmpty())
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.errors[0].errorMessage)
                else
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.message)

            }
        }
    }

    override fun onDeleteClicked(sale: LiveSaleVO, position: Int) {
        liveSale = sale
        confirmationDialog.show(childFragmentManager, "delete_upcoming_event")
    }

    override fun onDetailClicked(sale: LiveSaleVO) {
        val model = getViewModel()
        val request = UpcomingDetailRequest(sale.id)
        // Runs in the view model's scope, which outlives this fragment's view.
        model.viewModelScope.launch {
            LiveEventUpcomingDetailTask(model, request).invoke()
        }
    }
    fun handleStartResponse(response : LiveEventStartResponse?){

        response?.run {
            if(this.isResponseSuccess()){
                this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.message)
                startActivity(
                    LiveSellerActivity.Launcher.createIntent(
                        this@UpcomingEventsFragment.requireContext(),
                        this.data?.liveSaleEventId ?: 0L)
                )
            } else {
                if(this.errors.isNotEmpty())
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.errors[0].errorMessage)
                else
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.message)

            }
        }
    }
    fun handleUpcomingDetail(response : UpcomingDetailResponse?){

        response?.run {
            if(this.isResponseSuccess()){
                // A success without data does nothing: nothing is saved and no navigation happens.
                if(data == null)
                    return
                // AppGlobals.mAppContext must already be set, or the !! throws before anything is
                // saved.
                val prefs = AppGlobals.mAppContext!!.getSharedPreferences(
                    "Exp@Liv@!@",
                    Context.MODE_PRIVATE
                )
                // The detail is serialised to JSON with Gson and stored under the key
                // upcoming_data in these private preferences.
                prefs.edit().putString("upcoming_data", Gson().toJson(data)).apply()
                startActivity(
                    MainActivity.Launcher.createIntent(this@UpcomingEventsFragment.requireContext(), R.id.navigation_live)
                )
                // The current activity is finished, so MainActivity, opened with navigation_live,
                // takes its place.
                requireActivity().finish()
            } else {
                if(this.errors.isNotEmpty())
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.errors[0].errorMessage)
                else
                    this@UpcomingEventsFragment.showToast(Toast.LENGTH_SHORT, this.message)

            }
        }
    }
    override fun onStartLiveClicked(sale: LiveSaleVO) {
        liveSale = sale
        val model = getViewModel()
        val request = LiveEventStartRequest(liveSale.id)
        // Like the detail request, this runs in the view model's scope rather than the view's
        // lifecycle scope.
        model.viewModelScope.launch {
            LiveEventStartTask(model, request).invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LiveSaleAdapter(this)
        binding.recyclerView.let {
            it.layoutManager = LinearLayoutManager(binding.root.context)
            it.adapter = adapter
            // The list shows the paged adapter wrapped with a load-state header and footer, each
            // built around the same adapter.
            it.adapter = adapter.withLoadStateHeaderAndFooter(
                NetworkStateAdapter(adapter),
                NetworkStateAdapter(adapter)
            )
        }
        getViewModel().saleList.observe(viewLifecycleOwner, Observer { response ->
            // Each emitted paged flow is collected into the adapter.
            response?.let{
                // Cancelling first means only the newest paged flow feeds the adapter.
                saleCollectJob?.cancel()
                // Tied to the view lifecycle, so collection stops when the view is destroyed.
                saleCollectJob = viewLifecycleOwner.lifecycleScope.launch {
                    LiveSaleCollector(it, this@UpcomingEventsFragment).collectSales()
                }
            }
        })

        // it.data is passed on as is, and each handler does nothing when it is null.
        getViewModel().deleteResult.observe(viewLifecycleOwner, Observer { handleDeleteResponse(it.data) })
        getViewModel().upcomingDetail.observe(viewLifecycleOwner, Observer { handleUpcomingDetail(it.data) })
        getViewModel().startResult.observe(viewLifecycleOwner, Observer { handleStartResponse(it.data) })
    }

    companion object {
        const val DEFAULT_CODE = 0
    }
}
