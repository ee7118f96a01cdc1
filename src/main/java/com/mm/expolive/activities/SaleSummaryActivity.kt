/*
 * Shows a paged invoice list filtered by a date range and an order type, and sends per-invoice
 * actions from the list to background requests. onCreate sets today as both ends of the range,
 * starts loadInvoices, then collects the view model's invoice flow into the adapter through
 * observeState; the search button repeats that pair through reloadData. Picking a date only
 * updates the stored fields and labels, so a new range takes effect on the next search. Download
 * and status-save actions go through the open detail dialog's view model, while cancellations use
 * the activity's own view model and report back through cancelOrderResult.
 */
package com.mm.expolive.activities

import android.app.DatePickerDialog
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.InvoiceAdapter
import app.adapters.OrderTypeSpinnerAdapter
import app.binding.SaleSummaryBinding
import app.dialog.InvoiceDetailFragment
import app.listeners.BaseActivity
import androidx.lifecycle.ViewModelProvider
import app.coroutines.CancelOrderCoroutine2
import app.coroutines.GetInvoiceListCoroutine
import app.coroutines.InvoicePdfCoroutine
import app.coroutines.SaveInvoiceCoroutine
import app.delegates.InvoiceDelegate
import app.navigation.InvoiceDetailNavigator
import com.mm.expolive.models.DeliveryStatusPreloadDataVO
import com.mm.expolive.network.requests.InvoicePdfRequest
import com.mm.expolive.network.requests.SaveInvoiceRequest
import com.mm.expolive.viewmodels.InvoiceDetailViewModel
import app.listeners.SaleSummarySpinnerListener
import com.mm.expolive.R
import com.mm.expolive.models.InvoiceVO
import com.mm.expolive.models.OrderTypeVO
import com.mm.expolive.network.requests.InvoiceListRequest
import com.mm.expolive.network.responses.CancelOrderSupplierResponse
import com.mm.expolive.viewmodels.InvoiceViewModel
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * List rows call back through InvoiceDelegate and the detail dialog through
 * InvoiceDetailNavigator, so both land in this activity.
 */
class SaleSummaryActivity : BaseActivity(), InvoiceDelegate, InvoiceDetailNavigator {

    lateinit var binding: SaleSummaryBinding
    /**
     * The from/to fields hold the date each picker opens on, with a zero-based month as Calendar
     * and DatePickerDialog use it; onCreate replaces the defaults with today.
     */
    @JvmField
    var fromYear = DEFAULT_INT
    @JvmField
    var fromMonth = DEFAULT_INT
    @JvmField
    var fromDay = 1

    @JvmField
    var toYear = DEFAULT_INT
    @JvmField
    var toMonth = DEFAULT_INT
    @JvmField
    var toDay = DEFAULT_INT

    /**
     * These strings are the range sent in InvoiceListRequest; they start empty and are filled in
     * onCreate.
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""

    /**
     * Locale.ENGLISH fixes month names and digits whatever the device locale. Day 5 with month
     * index 2 gives "05 Mar" in the display text and "05/03" in the API text.
     */
    @JvmField val displayFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField
    val apiFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    val registerViewModel: InvoiceViewModel by viewModels()
    /**
     * When this is null, loadInvoices sends order type 1, the id of the "All" entry.
     */
    var selectedOrderType: OrderTypeVO? = null

    lateinit var mAdapter: InvoiceAdapter
    /**
     * onCreate attaches mAdapter to the RecyclerView, so setupViews must already have run by then
     * or the lateinit read throws.
     */
    override fun setupViews() {
        mAdapter = InvoiceAdapter(this)
    }

    override fun getAppBarTitle(): String = getString(R.string.lbl_invoice)

    fun reloadData() {
      // observeState collects nothing from an empty flow, so it is cleared before the reload
      // rebuilds the list.
      registerViewModel.myInvoices = emptyFlow()
        loadInvoices()
        observeState()
    }

    companion object {
        const val DEFAULT_INT = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SaleSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.rvInvoice.layoutManager = LinearLayoutManager(binding.root.context)
        binding.rvInvoice.adapter = mAdapter
        binding.rvInvoice.setHasFixedSize(true)

        // Dropdown Spinner
        val orderTypes = arrayListOf<OrderTypeVO>(
            OrderTypeVO(1, "All"),
            OrderTypeVO(2, "Live Sales"),
            OrderTypeVO(3, "Shop")
        )
        val adapter = OrderTypeSpinnerAdapter(this, orderTypes)
        binding.spnShopFilter.adapter = adapter
        binding.spnShopFilter.onItemSelectedListener =
            SaleSummarySpinnerListener(this, adapter)

        // Click listeners
        binding.btnSearch.setOnClickListener {
            reloadData()
        }
        binding.tvFromDate.setOnClickListener {
            pickDate(true)
        }
        binding.tvToDate.setOnClickListener {
            pickDate(false)
        }

        // Set default dates: from = today, to = today
        val cal = Calendar.getInstance()

        fromYear = cal.get(Calendar.YEAR)
        fromMonth = cal.get(Calendar.MONTH)
        fromDay = cal.get(Calendar.DAY_OF_MONTH)

        toYear = cal.get(Calendar.YEAR)
        toMonth = cal.get(Calendar.MONTH)
        toDay = cal.get(Calendar.DAY_OF_MONTH)

        startDate = apiFormat.format(cal.time)
        endDate = apiFormat.format(cal.time)

        binding.tvFromDate.text = displayFormat.format(cal.time)
        binding.tvToDate.text = displayFormat.format(cal.time)

        loadInvoices()

        // observeState reads myInvoices when its coroutine starts; because of the safe call, a
        // null flow collects nothing.
        observeState()

        // Each cancel result is passed to handleCancelResponse, which ignores a null value.
        registerViewModel.cancelOrderResult.observe(this) {
            handleCancelResponse(it?.data)
        }
    }

    fun observeState() {
        launchOnLifecycleScope {
            // collectLatest hands each new PagingData to submitData, which replaces what the list
            // shows.
            registerViewModel.myInvoices?.collectLatest {
                mAdapter.submitData(it)
            }
        }
        launchOnLifecycleScope {
            mAdapter.loadStateFlow.collectLatest {
            }
        }
    }

    fun loadInvoices() {
        val request = InvoiceListRequest().apply {
            startDate = this@SaleSummaryActivity.startDate
            endDate = this@SaleSummaryActivity.endDate
            // A selected "Shop" entry sends 3, while a null selection or a null id falls back to
            // 1.
            selectedOrderType?.id?.toInt()?.let {
                orderType = it
            } ?: run { orderType = 1 }
        }
        val viewModel = registerViewModel
        // The request is launched in viewModelScope, so its lifetime follows the view model, not
        // the activity.
        viewModel.viewModelScope.launch {
            GetInvoiceListCoroutine(viewModel, request)()
        }
    }

    private fun pickDate(isFrom: Boolean) {
        // The picker opens on the stored date for the chosen end, which is today until a date is
        // picked.
        val (year, month, day) = if (isFrom)
            Triple(fromYear, fromMonth, fromDay)
        else
            Triple(toYear, toMonth, toDay)

        val datePicker = DatePickerDialog(
            this,
            { _, y, m, d ->
                val cal = Calendar.getInstance().apply {
                    set(y, m, d)
                }
                val displayText = displayFormat.format(cal.time)
                val apiText = apiFormat.format(cal.time)

                // Nothing is reloaded here; the new value is used when search is pressed.
                if (isFrom) {
                    fromYear = y
                    fromMonth = m
                    fromDay = d
                    startDate = apiText
                    binding.tvFromDate.text = displayText
                } else {
                    toYear = y
                    toMonth = m
                    toDay = d
                    endDate = apiText
                    binding.tvToDate.text = displayText
                }
            },
            year, month, day
        )
        datePicker.show()
    }

    override fun showInvoiceDetail(vo: InvoiceVO) {
        // orderId is set on the InvoiceDetailFragment class itself, not on the new instance, and
        // it is assigned before the dialog is created and shown.
        InvoiceDetailFragment.orderId = vo.id
        invoiceDetail = InvoiceDetailFragment(this)
        invoiceDetail!!.show2(
            supportFragmentManager,
            "invoice_detail"
        )
    }

    /** The open invoice dialog; its view model sends the dialog's requests. */
    private var invoiceDetail: InvoiceDetailFragment? = null

    /**
     * The !! throws if showInvoiceDetail has not yet run, so downloadInvoice and saveStatus depend
     * on an earlier detail dialog. The provider is scoped to that fragment.
     */
    private fun invoiceDetailViewModel() =
        ViewModelProvider(invoiceDetail!!)[InvoiceDetailViewModel::class.java]

    override fun downloadInvoice(orderId: Long) {
        invoiceDetailViewModel().InvoicePdfCoroutine(InvoicePdfRequest().apply { this.orderId = orderId })
    }

    override fun saveStatus(orderId: Long, preloadData: DeliveryStatusPreloadDataVO?) {
        // A null preloadData sends a null status code.
        invoiceDetailViewModel().SaveInvoiceCoroutine(SaveInvoiceRequest(orderId, preloadData?.code))
    }

    override fun onInvoiceDownloaded() {
    }

    /** A changed delivery status shows in the list. */
    override fun onInvoiceSaved() {
        mAdapter.refresh()
    }

    private fun handleCancelResponse(response: CancelOrderSupplierResponse?) {
        response?.let {
            when {
                // A success shows the message and refreshes the list. Otherwise the first error's
                // message is shown when there are errors, and the plain message when there are
                // none.
                it.isResponseSuccess() -> {
                    showToast(it.message)
                    onInvoiceSaved()
                }

                it.errors.isNotEmpty() -> showToast(it.errors[0].errorMessage)

                else -> showToast(it.message)
            }
        }
    }

    override fun cancelInvoice(vo: InvoiceVO, position: Int) {
        val viewModel = registerViewModel
        val id = vo.id
        // The outcome comes back through cancelOrderResult, which onCreate observes.
        viewModel.viewModelScope.launch {
            CancelOrderCoroutine2(viewModel, id)()
        }
    }

    fun onEmptyStateShown() {

    }
}
