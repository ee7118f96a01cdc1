/*
 * Builds order row holders for a live sale on top of BaseListAdapter. onCreateViewHolder inflates
 * the live order row and checks thirteen children in a fixed order. Eleven of them, plus the root
 * card, go into an ItemLiveSaleOrderBinding. That binding and the order delegate are given to
 * LiveSaleOrderItemViewHolder. The first child not found is named in a NullPointerException.
 */
package app.adapters

import android.view.LayoutInflater
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.LiveSaleOrderItemViewHolder
import app.binding.ItemLiveSaleOrderBinding
import app.delegates.LiveSaleOrderDelegate
import com.google.android.flexbox.FlexboxLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.LiveSaleOrderItemVO

class LiveSaleOrderAdapter2(private val delegate: LiveSaleOrderDelegate) :
    BaseListAdapter<LiveSaleOrderItemViewHolder,LiveSaleOrderItemVO>() {

    /**
     * Only the most recently created holder's binding is stored here; each holder receives its
     * own.
     */
    private lateinit var binding: ItemLiveSaleOrderBinding

    override fun onCreateViewHolder(
        view: RecyclerView,
        viewType: Int,
    ): LiveSaleOrderItemViewHolder {
        val itemView = LayoutInflater.from(view.context)
            .inflate(R.layout.view_holder_order_live, view, false)
        // Id reported when a required child view is missing
        var missingId = R.id.btnCancel
        // Lookups run in the order below, and missingId is set before each one. The thrown message
        // therefore always names the earliest missing child.
        val btnCancel = ViewBindings.findChildViewById(itemView, R.id.btnCancel) as MaterialButton?
        if (btnCancel != null) {
            missingId = R.id.cvProduct
            // cvProduct and flPrice are only tested for presence and are not passed into the
            // binding, yet a layout without them still throws.
            if ((ViewBindings.findChildViewById(itemView, R.id.cvProduct) as CardView?) != null) {
                missingId = R.id.flPrice
                if ((ViewBindings.findChildViewById(itemView, R.id.flPrice) as FlexboxLayout?) != null) {
                    missingId = R.id.ivCustomer
                    // ivCustomer and ivPayment are cast to plain ImageView, so any ImageView
                    // subclass in the layout is accepted.
                    val ivCustomer = ViewBindings.findChildViewById(itemView, R.id.ivCustomer) as ImageView?
                    if (ivCustomer != null) {
                        missingId = R.id.ivPayment
                        val ivPayment = ViewBindings.findChildViewById(itemView, R.id.ivPayment) as ImageView?
                        if (ivPayment != null) {
                            missingId = R.id.ivProduct
                            val ivProduct = ViewBindings.findChildViewById(itemView, R.id.ivProduct) as AppCompatImageView?
                            if (ivProduct != null) {
                                missingId = R.id.tvCustomerName
                                // The text views are all cast to AppCompatTextView; a view with
                                // one of these ids but another class fails with
                                // ClassCastException.
                                val tvCustomerName =
                                    ViewBindings.findChildViewById(itemView, R.id.tvCustomerName) as AppCompatTextView?
                                if (tvCustomerName != null) {
                                    missingId = R.id.tvDiscountPercent
                                    val tvDiscountPercent =
                                        ViewBindings.findChildViewById(itemView, R.id.tvDiscountPercent) as AppCompatTextView?
                                    if (tvDiscountPercent != null) {
                                        missingId = R.id.tvName
                                        // Worked case: if every lookup through tvDiscountPercent
                                        // succeeds but tvName is absent, missingId is R.id.tvName
                                        // when the throw runs.
                                        val tvName = ViewBindings.findChildViewById(itemView, R.id.tvName) as AppCompatTextView?
                                        if (tvName != null) {
                                            missingId = R.id.tvOrderQty
                                            val tvOrderQty =
                                                ViewBindings.findChildViewById(itemView, R.id.tvOrderQty) as AppCompatTextView?
                                            if (tvOrderQty != null) {
                                                missingId = R.id.tvOriginalPrice
                                                val tvOriginalPrice =
                                                    ViewBindings.findChildViewById(itemView, R.id.tvOriginalPrice) as AppCompatTextView?
                                                if (tvOriginalPrice != null) {
                                                    missingId = R.id.tvPayment
                                                    val tvPayment =
                                                        ViewBindings.findChildViewById(itemView, R.id.tvPayment) as AppCompatTextView?
                                                    if (tvPayment != null) {
                                                        missingId = R.id.tvPrice
                                                        val tvPrice =
                                                            ViewBindings.findChildViewById(itemView, R.id.tvPrice) as AppCompatTextView?
                                                        if (tvPrice != null) {
                                                            // The arguments are matched to the constructor by
                                                            // position. Eight of them share the type
                                                            // AppCompatTextView, so swapping two would still
                                                            // compile but show data in the wrong view.
                                                            binding = ItemLiveSaleOrderBinding(
                                                                itemView as MaterialCardView,
                                                                btnCancel,
                                                                ivCustomer,
                                                                ivPayment,
                                                                ivProduct,
                                                                tvCustomerName,
                                                                tvDiscountPercent,
                                                                tvName,
                                                                tvOrderQty,
                                                                tvOriginalPrice,
                                                                tvPayment,
                                                                tvPrice
                                                            )
                                                            // The delegate is passed through to the holder,
                                                            // which handles this row's actions.
                                                            return LiveSaleOrderItemViewHolder(binding, delegate)
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any of the thirteen failed checks.
        throw NullPointerException(
            "Missing required view with ID: " + itemView.resources.getResourceName(missingId)
        )
    }
}
