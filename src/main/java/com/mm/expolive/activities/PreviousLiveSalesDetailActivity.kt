/*
 * Shows the details of one past live sale. onCreate inflates the layout, checks that every
 * expected child view exists, builds the binding from the views it needs and sets up the order
 * list. It then requests the detail for the "ID" long extra. An observer on the view model's
 * LiveData passes each result's data to bindResponse, which fills the fields on success or shows
 * an error toast. The binding and adapter are lateinit and assigned in onCreate before the
 * observer is registered, so bindResponse must not run any earlier.
 */
package com.mm.expolive.activities

import app.adapters.LiveOrderListAdapter
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.listeners.BaseActivity
import app.binding.PreviousLiveSalesDetailBinding
import app.binding.ToolbarBinding
import com.mm.expolive.R
import com.mm.expolive.network.requests.PreviousLiveSaleDetailRequest
import com.mm.expolive.network.responses.PreviousLiveSaleDetailResponse
import com.mm.expolive.viewmodels.PreviousLiveSaleDetailViewModel
import app.ui2.updateVisibility
import app.coroutines.getPreviousLiveSaleDetail

class PreviousLiveSalesDetailActivity : BaseActivity() {
    companion object {
        /**
         * Fallback for a missing "ID" extra, widened to Long, so a missing extra requests id 0.
         */
        const val DEFAULT_ID = 0
    }

    lateinit var binding: PreviousLiveSalesDetailBinding
    lateinit var mAdapter: LiveOrderListAdapter
    private val viewModel: PreviousLiveSaleDetailViewModel by viewModels()

    override fun getAppBarTitle(): String = getString(R.string.lbl_previous_live_sales_details)

    /**
     * Left empty; all view setup happens in onCreate.
     */
    override fun setupViews() {
    }

    /**
     * A null response is ignored, and a successful response whose data is null leaves the screen
     * unchanged.
     */
    fun bindResponse(response: PreviousLiveSaleDetailResponse?) {
        response?.let {
            if (it.isResponseSuccess()) {
                val data = it.data
                data?.let {
                    binding.apply {
                        tvTitle.text = it.liveSaleEventTitle
                        tvShopName.text = it.shopName
                        tvDateTime.text = it.startedDate
                        tvComments.text = it.comments.toString()
                        tvViewer.text = it.viewers.toString()
                        tvReactions.text = it.reactions.toString()
                        tvSales.text = it.salesAmountText
                        tvSaleProduct.text = it.products.toString()
                        val itemsList = it.itemsList
                        if (itemsList != null) {
                            // The not-found label shows for an empty list and hides otherwise, and
                            // the adapter gets a mutable copy of the items.
                            tvNotFound.visibility = if (itemsList.isEmpty()) View.VISIBLE else View.GONE
                            mAdapter.setItems(itemsList.toMutableList())
                        } else {
                            // With a null list the adapter is not updated, so any earlier items
                            // stay in it while the list view is hidden below.
                            tvNotFound.visibility = View.VISIBLE
                        }

                        // The RecyclerView is shown only when there is at least one item. For
                        // example, a null list or zero items hides it, and three items show it.
                        rvLiveOrderList.updateVisibility(!itemsList.isNullOrEmpty(), false)
                    }
                }
            } else {
                // The first error's message is read only after checking the list is non-empty;
                // with no errors the response's general message is shown instead.
                if(!it.errors.isEmpty())
                    showToast(it.errors[0].errorMessage)
                else
                    showToast(it.message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated without a parent; the root is handed to setContentView once all required views
        // are checked.
        val view = layoutInflater.inflate(R.layout.activity_previous_live_sales_detail, null, false)

        // Every view of the layout has to be present; the first missing one is reported by its resource name
        fun findRequiredView(id: Int): View = ViewBindings.findChildViewById(view, id)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        findRequiredView(R.id.lblComments) as AppCompatTextView
        findRequiredView(R.id.lblDateTime) as AppCompatTextView
        findRequiredView(R.id.lblReactions) as AppCompatTextView
        findRequiredView(R.id.lblSaleProduct) as AppCompatTextView
        findRequiredView(R.id.lblSales) as AppCompatTextView
        findRequiredView(R.id.lblShopName) as AppCompatTextView
        findRequiredView(R.id.lblTitle) as AppCompatTextView
        findRequiredView(R.id.lblViewer) as AppCompatTextView
        // Only views passed to the binding constructor are kept; the other lookups just check that
        // the view exists.
        val rvLiveOrderList = findRequiredView(R.id.rvLiveOrderList) as RecyclerView
        ToolbarBinding.bind(findRequiredView(R.id.toolbar))
        val tvComments = findRequiredView(R.id.tvComments) as AppCompatTextView
        val tvDateTime = findRequiredView(R.id.tvDateTime) as AppCompatTextView
        findRequiredView(R.id.tvDetails) as AppCompatTextView
        findRequiredView(R.id.tvLiveOrderList) as AppCompatTextView
        val tvNotFound = findRequiredView(R.id.tvNotFound) as AppCompatTextView
        val tvReactions = findRequiredView(R.id.tvReactions) as AppCompatTextView
        val tvSaleProduct = findRequiredView(R.id.tvSaleProduct) as AppCompatTextView
        val tvSales = findRequiredView(R.id.tvSales) as AppCompatTextView
        val tvShopName = findRequiredView(R.id.tvShopName) as AppCompatTextView
        val tvTitle = findRequiredView(R.id.tvTitle) as AppCompatTextView
        val tvViewer = findRequiredView(R.id.tvViewer) as AppCompatTextView
        findRequiredView(R.id.vComments)
        findRequiredView(R.id.vDateTime)
        findRequiredView(R.id.vReactions)
        findRequiredView(R.id.vSaleProduct)
        findRequiredView(R.id.vSales)
        findRequiredView(R.id.vShopName)
        findRequiredView(R.id.vTitle)
        findRequiredView(R.id.vViewer)
        // Assumes the layout root is a ConstraintLayout; any other root type fails this cast.
        val layout = view as ConstraintLayout
        binding = PreviousLiveSalesDetailBinding(
            layout, rvLiveOrderList, tvComments, tvDateTime, tvNotFound,
            tvReactions, tvSaleProduct, tvSales, tvShopName, tvTitle, tvViewer
        )
        setContentView(layout)

        // Reads the same extra with the same default as the request below, so the logged value is
        // the id that gets requested.
        Log.d("test_data", intent.getLongExtra("ID", DEFAULT_ID.toLong()).toString())
        binding.apply {
            mAdapter = LiveOrderListAdapter()
            rvLiveOrderList.layoutManager = LinearLayoutManager(root.context)
            rvLiveOrderList.setHasFixedSize(true)
            rvLiveOrderList.adapter = mAdapter
        }
        val model = viewModel
        val request = PreviousLiveSaleDetailRequest(intent.getLongExtra("ID", DEFAULT_ID.toLong()))
        // The request is made before observing, which still works because LiveData delivers its
        // latest value to a new observer once the activity is active.
        model.getPreviousLiveSaleDetail(request)
        viewModel.previousLiveSaleDetailResultLiveData.observe(this) {
            bindResponse(it?.data)
        }
    }
}
