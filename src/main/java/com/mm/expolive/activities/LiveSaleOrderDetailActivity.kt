/*
 * Shows one order's details for the order id carried in the launching intent. onCreate asks the
 * view model for the user and the order, then binds each result as its observer fires. A
 * confirmation dialog built in setupViews starts the cancel request, and handleCancelResponse
 * reports the outcome. Both that path and back navigation return RESULT_OK to the caller with a
 * boolean "refresh" extra: true only after a successful cancel. onCreate attaches
 * orderItemAdapter, which only setupViews assigns, so setupViews must have run before onCreate
 * reaches that line.
 */
package com.mm.expolive.activities

import app.adapters.OrderItemAdapter
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.listeners.OrderDetailComponentActivity
import com.mm.expolive.R
import com.mm.expolive.models.OrderItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.CancelOrderSupplierRequest
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.network.responses.OrderDetailResponse
import com.mm.expolive.viewmodels.OrderDetailViewModel
import app.binding.LiveSaleOrderDetailBinding
import app.dialog.ConfirmationDialog
import app.ui2.updateVisibility
import kotlinx.coroutines.launch
import app.delegates.OrderItemDelegate
import app.coroutines.CancelOrderAction
import app.coroutines.OrderDetailFetch

class LiveSaleOrderDetailActivity :
    OrderDetailComponentActivity(), OrderItemDelegate
{
    private val viewModel by viewModels<OrderDetailViewModel>()
    private lateinit var binding: LiveSaleOrderDetailBinding
    private lateinit var orderItemAdapter: OrderItemAdapter
    // Set by the view model's user observer. bindOrderDetail uses it only when the order has no
    // customer, and falls back to empty strings if it is still null.
    @JvmField var user: UserVO? = null
    override fun getAppBarTitle(): String = ""
    // Lazy, so the intent is read on first use; a missing "orderId" extra yields 0, and that value
    // is still sent in the detail and cancel requests.
    val orderId: Long by lazy {
        intent.getLongExtra("orderId", 0)

    }

    // A null response is ignored, and a successful response with null data changes nothing. On
    // failure, only a toast is shown.
    fun bindOrderDetail(response: OrderDetailResponse?) {
        response?.let {
            if (response.isResponseSuccess()) {
                response.data?.let {
                    val orderDetail = it

                    // An empty item list skips setItems, so the adapter keeps whatever it already
                    // holds rather than being cleared.
                    if (orderDetail.itemList.isNotEmpty())
                        orderItemAdapter.setItems(orderDetail.itemList)

                    with(binding) {
                        tvOrderId.text = orderDetail.orderNo

                        // With no customer the address is blanked, because the user object
                        // supplies only a name and phone number.
                        if (orderDetail.customer != null) {
                            binding.tvName.text = orderDetail.customer.name
                            binding.tvPhoneNo.text = orderDetail.customer.phoneNo
                            binding.tvAddress.text = orderDetail.customer.deliveryAddress
                        } else {
                            binding.tvName.text = user?.name ?: ""
                            binding.tvPhoneNo.text = user?.phoneNumber ?: ""
                            binding.tvAddress.text = ""
                        }
                        tvShopName.text = orderDetail.shopName
                        tvPaymentMethod.text = orderDetail.paymentTypeName
                        tvEstimatedDate.text = orderDetail.estimatedDelivery
                        tvSubTotal.text = orderDetail.itemCostText
                        tvDeliveryCharges.text = orderDetail.deliveryFeeText
                        // Checks the text the view now holds, so a null or empty fee text both
                        // show "-"; tvRemark below follows the same rule.
                        if(binding.tvDeliveryCharges.text.isNullOrEmpty()) {
                            binding.tvDeliveryCharges.text = "-"
                        }

                        binding.tvCouponAmt.text = orderDetail.couponAmountText
                        // The coupon's value, label and view stay hidden while couponAmount is 0;
                        // any nonzero amount, even a negative one, shows all three.
                        tvCouponAmt.updateVisibility(orderDetail.couponAmount != 0, false)
                        lblCouponAmt.updateVisibility(orderDetail.couponAmount != 0, false)
                        vCouponAmt.updateVisibility(orderDetail.couponAmount != 0, false)

                        binding.tvRemark.text = orderDetail.remark
                        if(binding.tvRemark.text.isNullOrEmpty()) {
                            binding.tvRemark.text = "-"
                        }
                        binding.tvTotalAmount.text = orderDetail.totalCostText
                        tvOrderDesc.text = orderDetail.orderStatusMessage

                        // Only codes 1, 2, 3 and 4 restyle the status timeline; any other code
                        // leaves it as the layout defines it. Code 2 lights the on-delivery and
                        // delivered steps but not the processing step.
                        when (orderDetail.orderStatusCode) {
                            // processing
                            1 -> {
                                layoutOrderStatus.processingIcon.setImageResource(R.drawable.ic_processing_active)
                                layoutOrderStatus.dividerInitial.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                layoutOrderStatus.processingText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }

                            // on delivery
                            4 -> {
                                layoutOrderStatus.onDeliveryIcon.setImageResource(R.drawable.ic_on_delivery_active)
                                layoutOrderStatus.dividerOnProgress.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                layoutOrderStatus.onDeliveryText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }

                            // delivered
                            2 -> {
                                layoutOrderStatus.onDeliveryIcon.setImageResource(R.drawable.ic_on_delivery_active)
                                layoutOrderStatus.dividerOnProgress.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                layoutOrderStatus.onDeliveryText.setTextColor(resources.getColor(R.color.colorPrimary))
                                layoutOrderStatus.deliveredIcon.setImageResource(R.drawable.ic_delivered_active)
                                layoutOrderStatus.deliveredText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }

                            // cancelled
                            3 -> {
                                // Cancelled is the only case that swaps the main order image and
                                // greys the processing step.
                                ivOrder.setImageResource(R.drawable.ic_order_cancel)
                                layoutOrderStatus.processingIcon.setImageResource(R.drawable.ic_processing_inactive_gray)
                                layoutOrderStatus.dividerInitial.setBackgroundResource(R.drawable.ic_dotted_line_inactive)
                                layoutOrderStatus.processingText.setTextColor(Color.GRAY)
                            }
                        }


                    }
                }

            } else {
                // When several errors come back, only the first one's message is shown.
                if (response.errors.isNotEmpty()) {
                    val error = response.errors[0]
                    showToast(error.errorMessage)

                } else {
                    showToast(response.message)
                }
            }
        }
    }

    // On success the launching intent itself is returned as the result with "refresh" set to true,
    // then the screen closes. On failure the screen stays open and shows a toast, like
    // bindOrderDetail does.
    fun handleCancelResponse(response: CancelOrderSupplierResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                showToast(it.message)
                val data = intent
                data.putExtra("refresh", true)
                setResult(Activity.RESULT_OK, data)
                finish()
            } else {
                if (it.errors.isNotEmpty()) {
                    val error = it.errors[0]
                    showToast(error.errorMessage)

                } else {
                    showToast(it.message)
                }
            }
        }
    }

    lateinit var bottomAction: ConfirmationDialog
    override fun setupViews() {
        orderItemAdapter = OrderItemAdapter(this)
        val s = getString(R.string.str_live_stop)

        // The confirm callback always sends a cancel request for this
        // activity's order.
        bottomAction = ConfirmationDialog(s!!
        ) {

            viewModel.viewModelScope.launch {
                // The outcome comes back through cancelResult, which onCreate routes to
                // handleCancelResponse.
                viewModel.CancelOrderAction(orderId)
            }
        }
    }

    // The back and done buttons both end here, so every exit other than a successful cancel
    // reports "refresh" as false.
    override fun onBackPressed() {
        val data = intent
        data.putExtra("refresh", false)
        setResult(Activity.RESULT_OK, data)
        finish()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LiveSaleOrderDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.apply {
            rvOrderItem.layoutManager = LinearLayoutManager(binding.root.context)
            rvOrderItem.adapter = orderItemAdapter
            // Fixed size tells the RecyclerView that item changes will not alter its own size.
            rvOrderItem.setHasFixedSize(true)

            btnBack.setOnClickListener {
                onBackPressed()
            }
            btnDone.setOnClickListener {
                onBackPressed()
            }

        }
        viewModel.loadUser()
        // The user arrives asynchronously, so an order detail bound before this fires shows empty
        // name and phone fields for an order without a customer.
        viewModel.user.observe(this) {
            user = it
        }
        val request = OrderDetailRequest(orderId)
        viewModel.viewModelScope.launch {
            viewModel.OrderDetailFetch(request)
        }

        // Results come wrapped, and only their data is passed on; a null data value is dropped
        // inside bindOrderDetail.
        viewModel.detailResult.observe(this) {
            bindOrderDetail(it.data)
        }
        viewModel.cancelResult.observe(this) {
            handleCancelResponse(it.data)
        }
    }

    // The sell price is sent as a string, so the product screen has to read "unitPrice" as a
    // string extra.
    override fun onOrderItemClick(item: OrderItemVO) {
        val intent = Intent(
            this,
            ProductDetailActivity::class.java
        ).putExtra("productId", item.productId)
            .putExtra("itemId", item.itemId)
            .putExtra("unitPrice", item.sellPrice.toString())

        startActivity(intent)
    }

    companion object {
        @JvmField
        var sActive = false
    }
}
