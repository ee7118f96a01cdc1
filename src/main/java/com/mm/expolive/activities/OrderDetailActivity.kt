/*
 * Shows the details of one order. onCreate inflates the layout, checks that every required child
 * view exists, builds the binding from those views and attaches the item list. It then asks the
 * view model to fetch the order whose id came with the launching intent, and observes the detail
 * result and the user. bindOrderDetail fills the screen from a successful response, or shows a
 * toast built from the first error or the response message. mOrderItemAdapter is lateinit, so
 * setupViews must have assigned it before onCreate attaches it to the list and before
 * bindOrderDetail uses it.
 */
package com.mm.expolive.activities

import app.adapters.OrderItemAdapter
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelLazy
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.OrderDetailBinding
import app.binding.OrderStatusBinding
import com.google.android.material.button.MaterialButton
import com.mm.expolive.R
import com.mm.expolive.models.ErrorVO
import com.mm.expolive.models.OrderItemVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.OrderDetailRequest
import com.mm.expolive.network.responses.OrderDetailResponse
import com.mm.expolive.viewmodels.OrderDetailViewModel
import app.coroutines.OrderDetailFetch
import kotlinx.coroutines.launch
import app.delegates.OrderItemDelegate
import app.listeners.CheckoutClickListener
import app.listeners.NavigationClickListener2
import app.listeners.OrderDetailBaseActivity
import app.listeners.OrderResultObserver2
import app.listeners.ResultObserver3
import app.ui2.updateVisibility

class OrderDetailActivity : OrderDetailBaseActivity(), OrderItemDelegate {
    lateinit var binding: OrderDetailBinding
    /**
     * Created lazily on first access and scoped to this activity's view model store, so it
     * survives configuration changes and uses the default factory.
     */
    val viewModel by ViewModelLazy(
        OrderDetailViewModel::class,
        { viewModelStore },
        { defaultViewModelProviderFactory }
    )
    /**
     * bindOrderDetail reads this only when the response has no customer; while it is null the name
     * and phone fields are set to empty strings.
     */
    @JvmField var user: UserVO? = null
    /**
     * The intent extra is read on the first orderId.value, not at construction, when the intent
     * would not yet be available. An absent extra yields 0L.
     */
    val orderId = lazy { intent.getLongExtra("orderId", 0L) }
    lateinit var mOrderItemAdapter: OrderItemAdapter
    override fun getAppBarTitle(): String? = null
    override fun setupViews() {
        mOrderItemAdapter = OrderItemAdapter(this)
    }
    /**
     * The clicked item's product id, item id and sell price become extras for
     * ProductDetailActivity.
     */
    override fun onOrderItemClick(item: OrderItemVO) {
        val productId = item.productId
        val itemId = item.itemId
        val unitPrice = item.sellPrice

        // The price is put as a String via toString(), so the receiving screen must read
        // "unitPrice" as a string extra and not as a number.
        val intent = Intent(this, ProductDetailActivity::class.java)
                .putExtra("productId", productId)
                .putExtra("itemId", itemId)
                .putExtra("unitPrice", unitPrice.toString())
        startActivity(intent)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // attachToRoot is false because this inflated root is later passed to setContentView
        // itself.
        val view = layoutInflater.inflate(R.layout.activity_order_detail, null, false)

        // Finds a child of the inflated layout, failing with the resource name when it is absent
        fun requireChild(id: Int): View {
            val found: View? = ViewBindings.findChildViewById(view, id)
            return found
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))
        }

        val btnBack = requireChild(R.id.btnBack) as AppCompatImageButton
        val btnDone = requireChild(R.id.btnDone) as MaterialButton
        val ivOrder = requireChild(R.id.ivOrder) as AppCompatImageView
        val orderStatus = OrderStatusBinding.bind(requireChild(R.id.layoutOrderStatus))
        // Views looked up without keeping the result are checked only for presence; a missing one
        // throws with its resource name before the screen is shown.
        requireChild(R.id.lblAddress) as AppCompatTextView
        requireChild(R.id.lblCostSummary) as AppCompatTextView
        val lblCouponAmt = requireChild(R.id.lblCouponAmt) as AppCompatTextView
        requireChild(R.id.lblDeliveredDate) as AppCompatTextView
        requireChild(R.id.lblDeliveryCharges) as AppCompatTextView
        requireChild(R.id.lblName) as AppCompatTextView
        requireChild(R.id.lblOrderDetails) as AppCompatTextView
        requireChild(R.id.lblOrderId) as AppCompatTextView
        requireChild(R.id.lblOrderProductListing) as AppCompatTextView
        requireChild(R.id.lblPaymentMethod) as AppCompatTextView
        requireChild(R.id.lblPhoneNo) as AppCompatTextView
        requireChild(R.id.lblRemark) as AppCompatTextView
        requireChild(R.id.lblShopName) as AppCompatTextView
        requireChild(R.id.lblSubTotal) as AppCompatTextView
        requireChild(R.id.lblTotalAmount) as AppCompatTextView
        requireChild(R.id.rvOrderInfo) as RecyclerView
        val rvOrderItem = requireChild(R.id.rvOrderItem) as RecyclerView
        val tvAddress = requireChild(R.id.tvAddress) as AppCompatTextView
        val tvCouponAmt = requireChild(R.id.tvCouponAmt) as AppCompatTextView
        val tvDeliveryCharges = requireChild(R.id.tvDeliveryCharges) as AppCompatTextView
        val tvEstimatedDate = requireChild(R.id.tvEstimatedDate) as AppCompatTextView
        val tvName = requireChild(R.id.tvName) as AppCompatTextView
        val tvOrderDesc = requireChild(R.id.tvOrderDesc) as AppCompatTextView
        val tvOrderId = requireChild(R.id.tvOrderId) as AppCompatTextView
        val tvPaymentMethod = requireChild(R.id.tvPaymentMethod) as AppCompatTextView
        val tvPhoneNo = requireChild(R.id.tvPhoneNo) as AppCompatTextView
        val tvRemark = requireChild(R.id.tvRemark) as AppCompatTextView
        val tvShopName = requireChild(R.id.tvShopName) as AppCompatTextView
        val tvSubTotal = requireChild(R.id.tvSubTotal) as AppCompatTextView
        val tvTotalAmount = requireChild(R.id.tvTotalAmount) as AppCompatTextView
        // These plain separator views are checked for presence in the same way; only vCouponAmt is
        // kept, because its visibility follows the coupon amount.
        requireChild(R.id.vAddress)
        val vCouponAmt = requireChild(R.id.vCouponAmt)
        requireChild(R.id.vDeliveredDate)
        requireChild(R.id.vDeliveryCharges)
        requireChild(R.id.vName)
        requireChild(R.id.vOrderId)
        requireChild(R.id.vPaymentMethod)
        requireChild(R.id.vPhoneNo)
        requireChild(R.id.vRemark)
        requireChild(R.id.vShopName)
        requireChild(R.id.vSubTotal)
        requireChild(R.id.vTotalAmount)

        // The layout's root must be a ConstraintLayout, or this cast throws a ClassCastException.
        val root = view as ConstraintLayout
        // Arguments are positional, so their order must match the OrderDetailBinding constructor;
        // swapping two text views of the same type would still compile.
        binding = OrderDetailBinding(
            root, btnBack, btnDone, ivOrder, orderStatus,
            lblCouponAmt, rvOrderItem, tvAddress, tvCouponAmt, tvDeliveryCharges,
            tvEstimatedDate, tvName, tvOrderDesc, tvOrderId, tvPaymentMethod,
            tvPhoneNo, tvRemark, tvShopName, tvSubTotal, tvTotalAmount,
            vCouponAmt
        )
        // The content view is set only after every lookup has succeeded, so a missing view fails
        // before anything is displayed.
        setContentView(root)

        binding.rvOrderItem.apply {
            layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
            adapter = mOrderItemAdapter
            // Tells the RecyclerView that adapter changes do not alter its own size, which lets it
            // skip some relayouts.
            setHasFixedSize(true)
        }

        binding.btnBack.setOnClickListener(NavigationClickListener2(1, this))
        binding.btnDone.setOnClickListener(CheckoutClickListener(this, 1))
        // The user is loaded and the detail result is observed before the fetch is launched, so
        // the result has a registered observer when it arrives.
        viewModel.loadUser()
        viewModel.detailResult.observe(this, OrderResultObserver2(0, this))
        val model = viewModel
        // This is the first read of the lazy orderId. If the intent carried no id, the request is
        // still sent, with 0.
        val request = OrderDetailRequest(orderId.value)
        // Launched in viewModelScope, so the fetch is cancelled when the view model is cleared and
        // not merely when the activity is recreated.
        model.viewModelScope.launch { model.OrderDetailFetch(request) }
        viewModel.user.observe(this, ResultObserver3(0, this))
    }

    /**
     * A null response is ignored and leaves the screen unchanged. A response that is not
     * successful falls through to the toast branch at the end.
     */
    fun bindOrderDetail(response: OrderDetailResponse?) {
        response ?: return
        if (response.isResponseSuccess()) {
            response.data?.run {
                // An empty item list leaves the adapter's existing items in place rather than
                // clearing them.
                if (itemList.isNotEmpty()) {
                    mOrderItemAdapter.setItems(itemList)
                }
                binding.tvOrderId.setText(orderNo)
                // The customer on the order takes precedence. Without one, the name and phone come
                // from the loaded user and the address is cleared.
                if (customer != null) {
                    with(binding) {
                        tvName.setText(customer.name)
                        tvPhoneNo.setText(customer.phoneNo)
                        tvAddress.text=customer.deliveryAddress
                    }
                } else {
                    binding.tvName.text = user?.name ?: ""
                    binding.tvPhoneNo.text = user?.phoneNumber ?: ""
                    binding.tvAddress.text=""
                }

                with(binding) {
                    tvShopName.setText(shopName)
                    tvPaymentMethod.setText(paymentTypeName)
                    tvEstimatedDate.setText(estimatedDelivery)

                    // The delivery fee and the remark fall back to "-" when their text ends up
                    // empty; for example, a deliveryFeeText of "" displays "-".
                    tvSubTotal.setText(itemCostText)
                    tvDeliveryCharges.setText(deliveryFeeText)
                    if(tvDeliveryCharges.text.toString().isEmpty())
                      tvDeliveryCharges.text = "-"
                    tvCouponAmt.text = couponAmountText
                    // The coupon value, its label and its separator are all hidden when
                    // couponAmount is 0; for example, an amount of 500 shows all three.
                    tvCouponAmt.updateVisibility(couponAmount != 0, false)
                    lblCouponAmt.updateVisibility(couponAmount != 0, false)
                    vCouponAmt.updateVisibility(couponAmount != 0, false)
                    tvRemark.setText(remark)
                    if (tvRemark.text.toString().isEmpty())
                        tvRemark.text = "-"
                    tvTotalAmount.setText(totalCostText)
                    // showStatusMessage is a companion flag shared by every instance; it defaults
                    // to true, which selects orderStatusMessage over orderStatusDesc.
                    if(showStatusMessage)
                        binding.tvOrderDesc.setText(orderStatusMessage)
                    else
                        binding.tvOrderDesc.setText(orderStatusDesc)
                    // Status 1 highlights the processing step; 2 highlights on-delivery and
                    // delivered; 3 shows the cancel image and greys the processing step; 4
                    // highlights on-delivery only. Any other code leaves the tracker as it is, and
                    // no branch resets what an earlier call set.
                    when (orderStatusCode) {
                        1 -> {
                            with(binding.orderStatus) {
                                processingIcon.setImageResource(R.drawable.ic_processing_active)
                                dividerInitial.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                processingText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                        }
                        2 -> {
                            with(binding.orderStatus) {
                                onDeliveryIcon.setImageResource(R.drawable.ic_on_delivery_active)
                                dividerOnProgress.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                onDeliveryText.setTextColor(resources.getColor(R.color.colorPrimary))

                                deliveredIcon.setImageResource(R.drawable.ic_delivered_active)
                                deliveredText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                        }
                        3 -> { //canceled
                            binding.ivOrder.setImageResource(R.drawable.ic_order_cancel)
                            with(binding.orderStatus) {
                                processingIcon.setImageResource(R.drawable.ic_processing_inactive_gray)
                                dividerInitial.setBackgroundResource(R.drawable.ic_dotted_line_inactive)
                                processingText.setTextColor(Color.GRAY)
                            }
                        }
                        4 -> {
                            with(binding.orderStatus) {
                                onDeliveryIcon.setImageResource(R.drawable.ic_on_delivery_active)
                                dividerOnProgress.setBackgroundResource(R.drawable.ic_dotted_line_active)
                                onDeliveryText.setTextColor(resources.getColor(R.color.colorPrimary))
                            }
                        }
                    }
                }
            }
        } else {
            // Only the first error is shown, and it must be an ErrorVO or the cast throws. With no
            // errors, the response's general message is shown instead.
            if (response.errors.isNotEmpty()) {
                val errorVO = response.errors[0] as ErrorVO
                showToast(errorVO.errorMessage)
            } else {
                showToast(response.message)
            }
        }
    }

    /**
     * These flags live on the class, so every instance shares them and they keep their values
     * between screens. Only showStatusMessage is read in this class.
     */
    companion object {
        @JvmField
        var isDebug = false
        var showStatusMessage=true
        var isFromCheckout = false
        var isNewOrder = false
    }
}
