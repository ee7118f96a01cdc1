/*
 * Lists and cancels the orders of one live sale. Creation starts loading the user in the view
 * model's scope, and three observers pass on the user, the order list and the cancel result. A tap
 * on an order stores its position and id and shows a confirmation dialog. A successful cancel
 * removes the stored position from the local copy of the orders and gives that copy back to the
 * adapter.
 */
package com.mm.expolive.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LiveSaleOrderAdapter2
import app.binding.OrdersLiveBinding
import app.coroutines.OrderUserContinuation
import app.delegates.LiveSaleOrderDelegate
import app.dialog.ConfirmationDialog
import app.listeners.LiveOrderObserver
import app.listeners.OrderLiveBaseActivity
import app.listeners.OrderLiveRefresher
import app.listeners.OrderObserver
import app.listeners.PreloadResultObserver
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleOrderItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.LiveEventOrderListResponse
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.launch

/**
 * The orders taken during one live sale ("liveSaleEventId" extra): the user loads first, then the
 * event's order list; cancelling an order asks for confirmation and removes its row on success.
 */
class OrderLiveActivity : OrderLiveBaseActivity(), LiveSaleOrderDelegate {

    val viewModel by viewModels<OrderLiveViewModel>()

    lateinit var mAdapter: LiveSaleOrderAdapter2
    lateinit var binding: OrdersLiveBinding
    @JvmField
    var user: UserVO? = null
    /**
     * The row position from the last tap; handleCancelOrderResponse removes this index.
     */
    var selectedPosition = DEFAULT_VALUE
    var selectedOrderId: Long = DEFAULT_VALUE.toLong()
    /**
     * Null until the first successful order list, so a cancel before that changes nothing on
     * screen.
     */
    var orders: ArrayList<LiveSaleOrderItemVO>? = null
    lateinit var mConfirmationDialog: ConfirmationDialog

    /** Read once the intent is there; 0 when the extra is absent. */
    @JvmField
    val liveSaleEventId: Lazy<Long> = lazy {
        intent.getLongExtra("liveSaleEventId", DEFAULT_VALUE.toLong())
    }

    companion object {
        const val DEFAULT_VALUE = 0
        const val INITIAL_VALUE = 0
    }

    override fun getAppBarTitle(): String? = getString(R.string.title_orders)

    override fun setupViews() {
        // onCreate attaches mAdapter to the list, so it relies on this having already run.
        mAdapter = LiveSaleOrderAdapter2(this)
        mConfirmationDialog = ConfirmationDialog(getString(R.string.str_live_stop), OrderLiveRefresher(this))
    }

    override fun onOrderItemClick(item: LiveSaleOrderItemVO, position: Int) {
        // Kept for handleCancelOrderResponse, which removes the row at this position.
        selectedPosition = position
        selectedOrderId = item.orderId
        // The tag carries the order id; for example, order 55 shows under "order_cancel_55".
        mConfirmationDialog.show2(supportFragmentManager, "order_cancel_" + item.orderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ordersList.layoutManager = LinearLayoutManager(binding.root.context)
        binding.ordersList.adapter = mAdapter
        // viewModelScope outlives configuration changes, so the user load is not cancelled by a
        // rotation.
        viewModel.viewModelScope.launch {
            OrderUserContinuation(viewModel)
        }
        viewModel.user.observe(this, LiveOrderObserver(0, this))
        viewModel.eventOrdersResult.observe(this, PreloadResultObserver(1, this))
        viewModel.cancelResult.observe(this, OrderObserver(1, this))
    }

    fun handleOrderListResponse(response: LiveEventOrderListResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                response.data?.let {
                    // The list is copied into an ArrayList of its own so that
                    // handleCancelOrderResponse can remove rows from it.
                    orders = ArrayList(it.liveSaleOrderItemList)
                    mAdapter.setItems(orders!!)
                }
            } else if (response.errors.isNotEmpty()) {
                // DEFAULT_VALUE (0) serves here as the index of the first error.
                showToast(response.errors[DEFAULT_VALUE].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    fun handleCancelOrderResponse(response: CancelOrderSupplierResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                showToast(response.message)
                // A position that is no longer in range makes removeAt throw
                // IndexOutOfBoundsException.
                orders?.removeAt(selectedPosition)
                orders?.let { mAdapter.setItems(it) }
            } else if (response.errors.isNotEmpty()) {
                showToast(response.errors[DEFAULT_VALUE].errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }
}
