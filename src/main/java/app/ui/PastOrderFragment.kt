/*
 * Lists the user's past orders between a from date and a to date, and both dates start as today.
 * onViewCreated sets up the list and click listeners, fills the date fields from one Calendar, and
 * then calls loadOrders. loadOrders turns startDate and endDate into a PastOrderRequest, runs
 * PastOrderListTask in the view model's scope, and observes pastOrderResultLiveData.
 * handlePastOrders fills the adapter on success or shows an error toast. The date fields are
 * shared state between the date listeners, which receive this fragment, and the request.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.PastOrderAdapter
import app.binding.DateBinding
import app.delegates.OrderPresenter
import app.coroutines.PastOrderListTask
import app.listeners.AuthNavClickListener
import app.listeners.RegisterDateClickListener
import app.listeners.ViewClickDispatcher
import com.mm.expolive.activities.OrderDetailActivity
import com.mm.expolive.models.MyOrderVO
import com.mm.expolive.network.requests.PastOrderRequest
import com.mm.expolive.network.responses.PastOrderResponse
import com.mm.expolive.viewmodels.PastOrderViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PastOrderFragment : ComponentFragmentBase(),
    OrderPresenter {

    @JvmField var binding: DateBinding? = null
    lateinit var mAdapter: PastOrderAdapter

    /**
     * Year, month and day parts of each range end; months use Calendar's zero-based numbering, and
     * the defaults are overwritten in onViewCreated.
     */
    @JvmField var fromYear: Int = 0
    @JvmField var fromMonth: Int = 0
    @JvmField var fromDay: Int = 1
    @JvmField var toYear: Int = 0
    @JvmField var toMonth: Int = 0
    @JvmField var toDay: Int = 0
    /**
     * Request-format strings that loadOrders copies into the request; both stay empty until
     * onViewCreated fills them.
     */
    @JvmField var startDate = ""
    @JvmField var endDate = ""

    /**
     * One pattern is shown on screen (two-digit day, short month name, four-digit year), the other
     * goes to the server as numeric day/month/year; Locale.ENGLISH keeps month names English on
     * any device locale.
     */
    @JvmField val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    @JvmField val requestDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)

    val viewModel: PastOrderViewModel by viewModels()

    companion object {
        const val DEFAULT_PAGE = 1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DateBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = PastOrderAdapter(this)
        binding!!.rvPastOrder.apply {
            layoutManager = LinearLayoutManager(binding!!.root.context)
            adapter = mAdapter
            setHasFixedSize(true)
        }

        binding!!.run {

            // Only a placeholder: the later setOnClickListener at the end of this block replaces
            // it, so only AuthNavClickListener stays.
            btnSearch.setOnClickListener(
                NoOpClickListener()
            )

            tvFromDate.setOnClickListener(
                ViewClickDispatcher(4, this@PastOrderFragment)
            )

            tvToDate.setOnClickListener(
                RegisterDateClickListener(2, this@PastOrderFragment)
            )

            // One Calendar snapshot feeds both ends, so the from and to dates, their strings and
            // their labels all agree on the same current day.
            val calendar = Calendar.getInstance()

            fromYear = calendar.get(Calendar.YEAR)
            fromMonth = calendar.get(Calendar.MONTH)
            fromDay = calendar.get(Calendar.DAY_OF_MONTH)

            toYear = calendar.get(Calendar.YEAR)
            toMonth = calendar.get(Calendar.MONTH)
            toDay = calendar.get(Calendar.DAY_OF_MONTH)

            startDate = requestDateFormat.format(calendar.time)
            endDate = requestDateFormat.format(calendar.time)

            tvFromDate.text = displayDateFormat.format(calendar.time)
            tvToDate.text = displayDateFormat.format(calendar.time)

            btnSearch.setOnClickListener(
                AuthNavClickListener(4, this@PastOrderFragment)
            )
        }

        loadOrders()
    }

    /**
     * Reads startDate and endDate at call time, so any date change must be stored in those fields
     * before this runs.
     */
    fun loadOrders() {
        val orderRequest =
            PastOrderRequest().apply {
                this.startDate = this@PastOrderFragment.startDate
                this.endDate = this@PastOrderFragment.endDate
            }
        viewModel.run {
            // this@run is the view model; its scope is cancelled when the view model is cleared.
            viewModelScope.launch { PastOrderListTask(this@run, orderRequest).invoke() }
            pastOrderResultLiveData.observe(
                viewLifecycleOwner,
                PastOrderObserver(this@PastOrderFragment)
            )
        }
    }

    /**
     * Null orders are ignored; the static flags on OrderDetailActivity are set before the start so
     * the detail screen sees them, and the id travels as the "orderId" extra.
     */
    override fun onOrderClick(myOrderVO: MyOrderVO?) {
        myOrderVO?.run {
            val context = requireContext()
            OrderDetailActivity.showStatusMessage = true
            OrderDetailActivity.isDebug = false
            startActivity(Intent(context, OrderDetailActivity::class.java).putExtra("orderId", orderId))
        }
    }

    /**
     * Null responses do nothing; on success orderResponses must be non-null and castable, or this
     * throws, and on failure the first error message is shown, otherwise the general message.
     */
    fun handlePastOrders(response: PastOrderResponse?) {
        response?.run {
            if (response.isResponseSuccess()) {
                mAdapter.setItems(newData = response.data?.orderResponses!! as MutableList<MyOrderVO>)
            } else {
                if (response.errors.isNotEmpty()) {
                    showToast(0, response.errors[0].errorMessage)
                } else {
                    showToast(0, response.message)
                }
            }
        }
    }

    /**
     * Cancel clicks from the adapter are ignored on this screen.
     */
    override fun onCancelClick(myOrderVO: MyOrderVO?) {
    }
}
