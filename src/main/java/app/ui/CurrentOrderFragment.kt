/*
 * Shows the user's current orders as a paged list and handles cancelling and opening them. The
 * view is inflated by hand into a RecyclerScreenBinding. onViewCreated then wires an
 * ActiveOrderAdapter and starts two coroutines tied to the view lifecycle: one loads the stored
 * user and streams the view model's myOrders pages into the adapter, and the other collects the
 * adapter's load states. A cancel click sends a request through the view model. On a successful
 * response, handleCancelResponse clears myOrders, starts a reload and restarts both collectors.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.ActiveOrderAdapter
import app.binding.RecyclerScreenBinding
import app.coroutines.CancelOrderCoroutine
import app.coroutines.CurrentOrderGetUserTask
import app.coroutines.CurrentOrderItemsContinuation
import app.listeners.CheckoutObserver2
import app.listeners.OrderResultObserver2
import com.mm.expolive.R
import com.mm.expolive.activities.OrderDetailActivity
import com.mm.expolive.models.ErrorVO
import com.mm.expolive.models.MyOrderVO
import com.mm.expolive.network.requests.CancelOrderCustomerRequest
import com.mm.expolive.network.responses.CancelOrderCustomerResponse
import com.mm.expolive.viewmodels.CurrentOrderViewModel
import app.delegates.OrderPresenter
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class CurrentOrderFragment : InjectableFragmentBase(), OrderPresenter
{
    // Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
    // exists; the !! calls in onViewCreated rely on that order.
    private var binding: RecyclerScreenBinding? = null
    lateinit var adapter: ActiveOrderAdapter
    // Both jobs are kept so handleCancelResponse can cancel them before starting replacements;
    // they run in the view lifecycle scope, so they also stop when the view is destroyed.
    private var ordersJob: Job? = null
    private var loadStateJob: Job? = null
    val viewModel: CurrentOrderViewModel by viewModels()

    companion object
    {
        const val DEFAULT_FLAG = 0
    }

    override fun setupViews() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_current_order, container, false)
        // A layout without rvCurrentOrder fails here, with the resource name in the message,
        // rather than later on a null list.
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvCurrentOrder)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvCurrentOrder))
        // The cast requires the layout's root to be a ConstraintLayout; any other root throws
        // ClassCastException.
        val viewBinding = RecyclerScreenBinding(view as ConstraintLayout, recyclerView)
        binding = viewBinding
        return viewBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = ActiveOrderAdapter(this)
        val recyclerView = binding!!.list
        recyclerView.layoutManager = LinearLayoutManager(binding!!.root.context)
        recyclerView.adapter = adapter

        // launchWhenStarted pauses the block while the view is below STARTED, so pages are only
        // submitted while the screen is at least started.
        ordersJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            // The paged load starts from the stored user before it is collected.
            viewModel.mutableUser.value = viewModel.dataStore.getUser().first()
            CurrentOrderItemsContinuation(viewModel)
            // myOrders is nullable; if it is still null here, nothing is collected and the list
            // stays empty. collectLatest cancels an unfinished submitData when a newer page set
            // arrives.
            viewModel.myOrders?.collectLatest {
                adapter.submitData(it)
            }
        }
        // The load states are collected, but no state is acted on.
        loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            adapter.loadStateFlow.collectLatest { it ->
            }
        }

        // Both observers are bound to the view lifecycle, so they stop receiving updates after
        // onDestroyView and are registered again when the view is recreated.
        viewModel.user.observe(viewLifecycleOwner, CheckoutObserver2(1, this))
        viewModel.cancelOrderResult.observe(viewLifecycleOwner, OrderResultObserver2(2, this))
    }

    // A null response is ignored. On success the list is reset and reloaded; otherwise the first
    // entry of errors is shown if there is one, else the response message.
    fun handleCancelResponse(response: CancelOrderCustomerResponse?)
    {
        if (response != null)
        {
            if (response.isResponseSuccess()) {
                showToast(DEFAULT_FLAG, response.message)

                // Clearing myOrders first means the restarted collector cannot resubmit the pages
                // held before the cancel.
                viewModel.myOrders = emptyFlow()
                // This runs in viewModelScope, so the reload is not cancelled along with the view.
                viewModel.viewModelScope.launch { CurrentOrderGetUserTask(viewModel).invoke() }
                // These collectors replace the ones started earlier.
                ordersJob?.cancel()
                ordersJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    viewModel.myOrders?.collectLatest {
                        adapter.submitData(it)
                    }
                }
                loadStateJob?.cancel()
                loadStateJob = viewLifecycleOwner.lifecycleScope.launchWhenStarted {
                    adapter.loadStateFlow.collectLatest { it ->
                    }
                }

            } else if (!response.errors.isEmpty()) {
                // The cast requires the errors entries to be ErrorVO instances.
                showToast(DEFAULT_FLAG, (response.errors[0] as ErrorVO).errorMessage)
            } else {
                showToast(DEFAULT_FLAG, response.message)
            }
        }
    }

    // order must be non-null; the !! throws otherwise. The request carries only the order's id.
    override fun onCancelClick(order: MyOrderVO?)
    {
        val request = CancelOrderCustomerRequest(order!!.orderId)
        // Launched in viewModelScope, so the cancel work outlives a destroyed view; its result
        // comes back through cancelOrderResult.
        viewModel.viewModelScope.launch { CancelOrderCoroutine(viewModel, request) }
    }

    override fun onOrderClick(order: MyOrderVO?) {
        if (order != null)
        {
            val context = requireContext()
            val orderId = order.orderId
            // These flags are set on the class, not on the intent, so they also apply to any later
            // OrderDetailActivity launch until they are changed.
            OrderDetailActivity.isDebug = true
            OrderDetailActivity.showStatusMessage = false
            val intent = Intent(context, OrderDetailActivity::class.java).putExtra("orderId", orderId)
            startActivity(intent)
        }
    }
}
