/*
 * Shows one order's invoice in a dialog, lets the user pick a new delivery status, and hands share
 * and save actions to the navigator passed to the constructor. On view creation it wires the
 * buttons, loads the stored user into the view model, then runs the detail fetch with a request
 * built from the shared companion orderId. Three view-model results drive the rest: detail data
 * fills the views and the status spinner, PDF data starts a system download, and save data closes
 * the dialog. The caller must set orderId before the view is created, and preloadData stays null
 * until the spinner reports a selection.
 */
package app.dialog

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.DeliveryStatusSpinnerAdapter
import app.adapters.OrderInfoAdapter
import app.binding.DialogInvoiceDetailBinding
import app.coroutines.InvoiceDetailFetch
import app.navigation.InvoiceDetailNavigator
import com.mm.expolive.R
import com.mm.expolive.models.DeliveryStatusPreloadDataVO
import com.mm.expolive.network.requests.InvoiceDetailRequest
import com.mm.expolive.network.responses.InvoiceDetailResponse
import com.mm.expolive.network.responses.InvoicePdfResponse
import com.mm.expolive.network.responses.SaveInvoiceResponse
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import dagger.hilt.android.internal.managers.ViewComponentManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class InvoiceDetailFragment(private val delegate: InvoiceDetailNavigator? = null): BaseHiltDialogFragment<DialogInvoiceDetailBinding>() {
    lateinit var mView: View
    /**
     * Delivery-status entry the spinner last reported; passed unchanged to saveStatus, so it is
     * null if the save button is pressed before any selection.
     */
    var preloadData: DeliveryStatusPreloadDataVO? = null
    /**
     * Set only when a PDF response carries a URL.
     */
    private lateinit var mManager: DownloadManager
    /**
     * A single adapter reused across repeated detail results; each result replaces its items.
     */
    private var itemAdapter = OrderInfoAdapter()
    val viewModel: InvoiceDetailViewModel by viewModels()

    companion object {
        // Lives in the companion object, so every instance shares one value; the buttons read it
        // at click time, so a later change affects dialogs already open.
        @JvmField var orderId : Long = 0
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogInvoiceDetailBinding {
        return DialogInvoiceDetailBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (delegate == null) return dismiss()
        mView = binding.root
        with(binding) {
            btnShare.setOnClickListener {
                delegate.downloadInvoice(orderId)
            }

            btnClose.setOnClickListener {
                dismiss()
            }

            btnSaveInvoice.setOnClickListener {
                // Sends the spinner's current choice, which may differ from the status the invoice
                // arrived with.
                delegate.saveStatus(orderId, preloadData)
            }

            val r = InvoiceDetailRequest().apply {
                // Qualified with the class name because inside apply a bare orderId would resolve
                // to the request's own property.
                orderId = InvoiceDetailFragment.orderId
            }

            lifecycleScope.launch {
                // The request carries the stored user's ids, so it waits for the first stored user.
                viewModel.user.value = viewModel.dataStore.getUser().first()
                // Runs only after the stored user has been written, since both steps are
                // sequential in the same coroutine.
                InvoiceDetailFetch().invoke(viewModel, r)
            }
        }

        // Each observer acts only when the result carries data; results with null data are
        // ignored.
        viewModel.invoiceDetailResult.observe(this) {
            it.data?.let { data -> showDetail(data) }
        }

        viewModel.invoicePdfResult.observe(this){
            it.data?.let { data -> handlePdfResponse(data) }
        }

        viewModel.saveInvoiceResult.observe(this) {
            it.data?.let { data -> handleSaveResponse(data) }
        }
    }

    fun showDetail(data: InvoiceDetailResponse) {
        if (data.isResponseSuccess()) {
            data.data?.let {
                binding.tvOrderId.text = it.orderNo
                binding.tvShopName.text = it.shopName
                binding.tvName.text = it.customer.name
                binding.tvPhoneNo.text = it.customer.phoneNo
                binding.tvAddress.text = it.deliveryAddress
                binding.tvPaymentMethod.text = it.paymentTypeName
                binding.tvDeliveredDate.text = it.deliveredDate
                binding.tvSubTotal.text = it.itemCostText
                // An empty fee text is shown as "-", so a blank total line never appears.
                if (it.deliveryFeeText.toString().isEmpty()) {
                    binding.tvDeliveryCharges.text = "-"
                } else {
                    binding.tvDeliveryCharges.text = it.deliveryFeeText
                }
                if (it.couponAmountText.toString().isEmpty()) {
                    binding.tvCouponAmount.text = "-"
                } else {
                    binding.tvCouponAmount.text = it.couponAmountText
                }

                binding.tvDiscount.text = it.discountText
                binding.tvTotalAmount.text = it.totalCostText

                binding.rvOrderInfo.run{
                    // The layout manager and adapter are set again on each result, which is
                    // harmless because the same adapter instance is used.
                    layoutManager = LinearLayoutManager(binding.root.context)
                    adapter = itemAdapter
                    setHasFixedSize(true)
                }

                itemAdapter.setItems(it.itemList.toMutableList())
                // The context must be the Hilt fragment wrapper; any other context makes this cast
                // throw, and a detached fragment makes the !! throw.
                var statusAdapter = DeliveryStatusSpinnerAdapter(
                    context!! as ViewComponentManager.FragmentContextWrapper,
                    it.deliveryStatusPreloadData.toMutableList(),
                    it.deliveryStatusCode
                )
                binding.spnStatus.adapter = statusAdapter
                // Preselect the entry matching the current delivery status
                var index = -1
                for (i in it.deliveryStatusPreloadData.indices) {
                    if (it.deliveryStatusPreloadData[i].code == it.deliveryStatusCode?.toLong()) {
                        index = i
                        break
                    }
                }
                if (index != -1) {
                    binding.spnStatus.setSelection(index)
                }

                binding.spnStatus.onItemSelectedListener = object :
                    AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Position indexes the same list given to the spinner adapter, so it maps
                        // straight to the chosen entry.
                        preloadData = it.deliveryStatusPreloadData[position]
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                    }
                }
            }
        } else {
            // The first listed error is preferred over the general message.
            if (data.errors.isNotEmpty())
                showToast(data.errors[0].errorMessage)
            else
                showToast(data.message)
        }
    }

    /**
     * Shows or hides the default_progress_bar inside view; a layout without one is left as it is.
     */
    fun setProgressVisible(view: View, show: Boolean) {
        view.findViewById<View>(R.id.default_progress_bar)?.visibility = if (show) View.VISIBLE else View.GONE
    }

    /**
     * On success with a PDF URL, queues a system download allowed on mobile or Wi-Fi and shown in
     * a notification when complete.
     */
    fun handlePdfResponse(data: InvoicePdfResponse){
        if (data.isResponseSuccess()){
            data.data?.let {
                it.invoicePdfUrl?.let { url ->
                    Toast.makeText(requireContext(), "Start downloading...", Toast.LENGTH_SHORT).show()
                    mManager = requireContext().getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                    val request = DownloadManager.Request(Uri.parse(url)).apply {
                        setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE or DownloadManager.Request.NETWORK_WIFI)
                        setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                    }

                    mManager.enqueue(request)
                }
            }
            // Called for any successful response, even when no URL was present and nothing was
            // queued.
            delegate?.onInvoiceDownloaded()
        } else {
            if (data.errors.isNotEmpty())
                showToast(data.errors[0].errorMessage)
            else
                showToast(data.message)
        }
    }

    /**
     * Closes the dialog only on success; on failure it stays open with a toast so the user can
     * retry.
     */
    fun handleSaveResponse(data: SaveInvoiceResponse) {
        if(data.isResponseSuccess()) {
            Toast.makeText(context, data.message, Toast.LENGTH_SHORT).show()
            delegate?.onInvoiceSaved()
            this.dismiss()
        } else {
            if (data.errors.isNotEmpty())
                showToast(data.errors[0].errorMessage)
            else
                showToast(data.message)
        }
    }
}
