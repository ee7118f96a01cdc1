/*
 * Shows previous live sales for a from/to date range in a list and opens a detail screen for a
 * tapped sale. onCreateView builds a ServiceBinding from the inflated layout, and onViewCreated
 * wires the list and click listeners, sets both dates to today and requests page 1 through the
 * view model. Results come back through previousLiveSaleListResultLiveData to an
 * ActivityResultObserver, and showSales fills the adapter from a response. The binding lives only
 * between onCreateView and onDestroyView.
 */
package app.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.PreviousLiveAdapter
import app.coroutines.PreviousLiveSaleCoroutine
import app.delegates.PreviousLiveSaleDelegate
import app.binding.ServiceBinding
import app.dialog.LanguageClickListener
import app.dialog.SwitchClickListener
import app.listeners.ActivityResultObserver
import app.listeners.NavClickListener
import app.ui2.updateVisibility
import com.google.android.material.textview.MaterialTextView
import com.mm.expolive.R
import com.mm.expolive.activities.PreviousLiveSalesDetailActivity
import com.mm.expolive.network.requests.PreviousLiveSaleListRequest
import com.mm.expolive.network.responses.PreviousLiveSaleListResponse
import com.mm.expolive.network.responses.PreviousLiveSaleListResponseBody
import com.mm.expolive.viewmodels.PreviousLiveSaleListViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.launch

class PreviousLiveSalesFragment : BaseFragment(), PreviousLiveSaleDelegate {

    /**
     * Public for direct field access; null outside the view lifecycle, and every use below unwraps
     * it with !!.
     */
    @JvmField var binding: ServiceBinding? = null
    private var adapter: PreviousLiveAdapter? = null

    private val viewModel: PreviousLiveSaleListViewModel by viewModels()

    /**
     * Date parts start as DEFAULT_VALUE (fromDay as 1) and are overwritten with today in
     * onViewCreated; months follow Calendar and so count from 0.
     */
    @JvmField var fromYear: Int = DEFAULT_VALUE
    @JvmField var fromMonth: Int = DEFAULT_VALUE
    @JvmField var fromDay: Int = 1
    @JvmField var toYear: Int = DEFAULT_VALUE
    @JvmField var toMonth: Int = DEFAULT_VALUE
    @JvmField var toDay: Int = DEFAULT_VALUE
    /**
     * Formatted strings sent as startDate and endDate by loadPreviousSales and shown in the two
     * date views.
     */
    @JvmField var fromDate = ""
    @JvmField var toDate = ""
    /**
     * The English locale keeps month abbreviations independent of the device language; this
     * formatter is used only from onViewCreated here.
     */
    @JvmField val dateFormat = SimpleDateFormat(
        "dd MMM yyyy", Locale.ENGLISH
    )

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun setupViews() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {


        val root = inflater.inflate(R.layout.fragment_previous_live, container, false)
        // Every required view must be present; the first missing one is reported by name
        var missingId = R.id.btnSearch
        // missingId is advanced before each lookup, so when a lookup returns null it already names
        // that view for the exception below.
        val btnSearch = root.findViewById<AppCompatImageButton>(R.id.btnSearch)
        if (btnSearch != null) {
            missingId = R.id.lblFromDate
            if (root.findViewById<AppCompatTextView>(R.id.lblFromDate) != null) {
                missingId = R.id.lblToDate
                if (root.findViewById<AppCompatTextView>(R.id.lblToDate) != null) {
                    missingId = R.id.rvPreviousLive
                    val rvPreviousLive = root.findViewById<RecyclerView>(R.id.rvPreviousLive)
                    if (rvPreviousLive != null) {
                        missingId = R.id.tvFromDate
                        val tvFromDate = root.findViewById<MaterialTextView>(R.id.tvFromDate)
                        if (tvFromDate != null) {
                            missingId = R.id.tvToDate
                            val tvToDate = root.findViewById<MaterialTextView>(R.id.tvToDate)
                            if (tvToDate != null) {
                                // Throws ClassCastException if the layout root is not a
                                // ConstraintLayout.
                                val rootLayout = root as ConstraintLayout
                                binding = ServiceBinding(
                                    rootLayout,
                                    btnSearch,
                                    rvPreviousLive,
                                    tvFromDate,
                                    tvToDate
                                )
                                return rootLayout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message carries the full resource name of that
        // view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: ".plus(resourceName))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the destroyed view hierarchy is not held; showSales and other binding users
        // must run only while the view exists, or !! throws.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = PreviousLiveAdapter(this)
        binding!!.rvPreviousLive.let {
            val linearLayoutManager = LinearLayoutManager(binding!!.rootLayout.context)
            it.layoutManager = linearLayoutManager
            it.adapter = adapter
            it.setHasFixedSize(true)
        }

        // A view keeps one click listener, so the NavClickListener set on btnSearch below replaces
        // this one.
        binding!!.btnSearch.setOnClickListener(ToolbarClickListener())

        binding!!.tvFromDate.setOnClickListener(
            SwitchClickListener(
                1, this
            )
        )

        binding!!.tvToDate.setOnClickListener(
            LanguageClickListener(
                1, this
            )
        )

        binding!!.btnSearch.setOnClickListener(
            NavClickListener(
                3, this
            )
        )

        // Both ends of the range start at today, so the first request sends the same date as start
        // and end.
        val calendar = Calendar.getInstance()
        fromYear = calendar.get(Calendar.YEAR)
        fromMonth = calendar.get(Calendar.MONTH)
        fromDay = calendar.get(Calendar.DAY_OF_MONTH)
        toYear = calendar.get(Calendar.YEAR)
        toMonth = calendar.get(Calendar.MONTH)
        toDay = calendar.get(Calendar.DAY_OF_MONTH)

        fromDate = dateFormat.format(calendar.time)
        toDate = dateFormat.format(calendar.time)
        binding!!.tvFromDate.text = fromDate
        binding!!.tvToDate.text = toDate

        // Started before observing; LiveData still hands its latest value to a new observer, so an
        // early result is not lost.
        loadPreviousSales()

        viewModel.previousLiveSaleListResultLiveData.observe(
            viewLifecycleOwner, ActivityResultObserver(
                3, this
            )

        )
    }

    /**
     * Passes liveSaleEventId under the "ID" extra; a null id throws before the activity starts.
     */
    override fun openSaleDetail(item: PreviousLiveSaleListResponseBody) {
        Intent(
            requireContext(), PreviousLiveSalesDetailActivity::class.java
        ).putExtra("ID", item.liveSaleEventId!!).also {
            startActivity(it)
        }
    }

    /**
     * Always asks for page 1 with the current fromDate and toDate strings; launched in
     * viewModelScope, so the request is tied to the view model rather than the view.
     */
    fun loadPreviousSales() {
        val coroutineCall: PreviousLiveSaleCoroutine = PreviousLiveSaleCoroutine(
            viewModel = viewModel, requestParams = PreviousLiveSaleListRequest(
                startDate = fromDate, endDate = toDate, pageNo = 1
            )
        )

        viewModel.viewModelScope.launch { coroutineCall() }

    }

    /**
     * A null response is ignored. On success with non-null data the adapter's items are replaced
     * and list visibility follows whether any items exist; on failure the first error message is
     * toasted, or the response message when errors is empty.
     */
    fun showSales(response: PreviousLiveSaleListResponse?) {
        if (response != null) {
            if (response.isResponseSuccess()) {
                val itemList = response.data
                if (itemList != null) {
                    val binding = binding!!
                    adapter!!.setItems(itemList as MutableList<PreviousLiveSaleListResponseBody>)

                    binding.rvPreviousLive.updateVisibility(
                        itemList.isNotEmpty(), false
                    )
                }
            } else {
                if (response.errors.isNotEmpty()) {
                    showToast(
                        0, response.errors[0].errorMessage
                    )
                } else {
                    showToast(
                        0, response.message
                    )
                }
            }
        }
    }
}
