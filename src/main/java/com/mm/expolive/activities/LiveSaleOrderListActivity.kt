/*
 * Lists the orders of a live sale and lets the user cancel an order or open its detail. setupViews
 * creates the adapter and a confirmation dialog whose action is a LiveSaleOrderListRefresher for
 * this activity, and onCreate needs mAdapter to be assigned already when it attaches the list.
 * onCancelOrder and onOrderClick record the tapped row in shared fields. The view model's user,
 * saleOrdersResult and cancelResult streams are each observed separately. handleCancelResponse
 * later removes the row at the recorded position, and detail results come back through
 * OrderListResultCallback.
 */
package com.mm.expolive.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.LiveSaleOrderAdapter
import app.binding.OrdersLiveBinding
import app.coroutines.OrderUserContinuation
import app.dialog.ConfirmationDialog
import app.delegates.CartActionListener2
import app.listeners.LiveSaleDetailObserver
import app.listeners.LiveSaleObserver
import app.listeners.LiveSaleOrderListRefresher
import app.listeners.OrderListResultCallback
import app.listeners.OrderObserver
import app.listeners.SaleOrderListBaseActivity
import com.mm.expolive.R
import com.mm.expolive.models.CartVO
import com.mm.expolive.models.LiveSaleOrderListVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.LiveSaleOrderListResponse
import com.mm.expolive.viewmodels.OrderLiveViewModel
import kotlinx.coroutines.launch

class LiveSaleOrderListActivity : SaleOrderListBaseActivity(), CartActionListener2 {

    override fun getAppBarTitle(): String? {
        return getString(R.string.title_orders)
    }

    override fun setupViews() {
        mAdapter = LiveSaleOrderAdapter(this)
        mConfirmationDialog = ConfirmationDialog(
            getString(R.string.str_live_stop),
            LiveSaleOrderListRefresher(this)
        )
    }

    val viewModel by viewModels<OrderLiveViewModel>()

    lateinit var mAdapter: LiveSaleOrderAdapter
    lateinit var binding: OrdersLiveBinding
    @JvmField var userVO: UserVO? = null
    @JvmField var selectedPosition = DEFAULT_VALUE
    var selectedOrderId: Long = DEFAULT_VALUE.toLong()
    @JvmField var orders: ArrayList<LiveSaleOrderListVO>? = null

    lateinit var mConfirmationDialog: ConfirmationDialog
    /**
     * Read from the launching intent on first access, with 0 when the extra is missing.
     */
    val liveSaleEventId: Long by lazy {
        intent.getLongExtra("liveSaleEventId", DEFAULT_VALUE.toLong())
    }
    /**
     * registerForActivityResult must run before the activity reaches STARTED, which a property
     * initializer guarantees.
     */
    private val orderDetailLauncher: ActivityResultLauncher<Intent>  = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), OrderListResultCallback(this)::onActivityResult)


    companion object {
        const val DEFAULT_VALUE = 0
    }

    fun onCartItemAdded(vo: CartVO) {
    }

    fun onCartItemChanged(vo: CartVO, position: Int) {
    }

    override fun onCancelOrder(vo: LiveSaleOrderListVO, position: Int) {
        selectedPosition = position
        selectedOrderId = vo.orderId
        // The tag includes the order id, so each order's dialog gets its own fragment tag.
        mConfirmationDialog.show2(
            supportFragmentManager,
            "order_cancel_" + vo.orderId
        )
    }

    override fun onOrderClick(vo: LiveSaleOrderListVO, position: Int) {
        selectedPosition = position
        // The detail activity's static flag is cleared before each launch.
        LiveSaleOrderDetailActivity.sActive = false
        orderDetailLauncher.launch(Intent(this@LiveSaleOrderListActivity, LiveSaleOrderDetailActivity::class.java).putExtra("orderId", vo.orderId))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = OrdersLiveBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        val linearLayoutManager = LinearLayoutManager(binding.root.context)
        binding.ordersList.layoutManager = linearLayoutManager
        binding.ordersList.adapter = mAdapter
        viewModel.viewModelScope.launch {
            OrderUserContinuation(viewModel)
        }

        viewModel.user.observe(this, OrderObserver(DEFAULT_VALUE, this))
        viewModel.saleOrdersResult.observe(this, LiveSaleObserver(DEFAULT_VALUE, this))
        viewModel.cancelResult.observe(this, LiveSaleDetailObserver(DEFAULT_VALUE, this))
    }

    override fun onResume() {
        super.onResume()

    }

    fun handleOrdersResponse(response: LiveSaleOrderListResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                response.data?.let {
                    // Each successful load replaces orders with a fresh list, so later removals
                    // index into the most recently shown data, and the !! below relies on this
                    // assignment.
                    orders = ArrayList()
                    orders?.addAll(
                        it.liveSaleOrderList
                    )
                    mAdapter.setItems(orders!!)
                }
            } else {
                if (response.errors.isNotEmpty()) {
                    showToast(response.errors[DEFAULT_VALUE].errorMessage)
                } else {
                    showToast(response.message)
                }
            }
        }
    }

    fun handleCancelResponse(response: CancelOrderSupplierResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                showToast(response.message)
                // The row is removed by the position stored in onCancelOrder; cancelling the third
                // row, for example, stores 2 and removes orders[2]. When orders is null nothing is
                // removed, and notifyDataSetChanged redraws the whole list.
                orders?.removeAt(selectedPosition)
                mAdapter.notifyDataSetChanged()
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
