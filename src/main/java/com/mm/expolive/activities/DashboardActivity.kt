/*
 * Shows a seller dashboard for a chosen date range. Two date pickers set the from and to request
 * strings, and each load builds a SellerDashboardRequest and launches a DashboardFetchTask in the
 * view model's scope. Results come back through the observed dashboardResult and go to
 * renderDashboard. That method fills the summary text views and the two horizontal lists, then
 * rebuilds the shared chart entry lists before configuring a grouped bar chart of event views and
 * sales and a filled line chart of followers. A fetch runs on every onResume and on each search
 * tap.
 */
package com.mm.expolive.activities

import android.app.DatePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager

import app.coroutines.DashboardFetchTask
import app.listeners.BaseActivity

import app.adapters.TopProductAdapter
import app.adapters.PopularSupplierAdapter

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ColorTemplate
import com.mm.expolive.R
import com.mm.expolive.network.requests.SellerDashboardRequest
import com.mm.expolive.network.responses.SellerDashboardResponse
import com.mm.expolive.viewmodels.DashboardViewModel

import app.binding.DashboardBinding as ActivityDashboardBinding

import app.delegates.TopProductDelegate
import app.delegates.SupplierDelegate

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.launch

/**
 * Implements both delegate interfaces with empty bodies further down; the adapters are built with
 * this activity.
 */
class DashboardActivity : BaseActivity(), SupplierDelegate,
    TopProductDelegate {
    lateinit var mPopularAdapter: PopularSupplierAdapter
    lateinit var mTopProductAdapter: TopProductAdapter
    val viewModel by viewModels<DashboardViewModel>()
    lateinit var binding: ActivityDashboardBinding
    /**
     * Picker state in Calendar's convention, so the month runs from 0 to 11. onCreate overwrites
     * all six fields with today's date, including the default of 1 for fromDay.
     */
    @JvmField var fromYear: Int = 0
    @JvmField var fromMonth: Int = 0
    @JvmField var fromDay = 1
    @JvmField var toYear: Int = 0
    @JvmField var toMonth: Int = 0
    @JvmField var toDay: Int = 0

    /**
     * Request strings in dd/MM/yyyy form. Until onCreate sets both to today they are empty.
     */
    @JvmField var fromDateText: String = ""
    @JvmField var toDateText: String = ""
    /**
     * The request format serves both ends of the range, and displayDateFormat serves the labels.
     * For example, day 5 of March gives 05/03/… in the request and 05 Mar … on screen.
     * Locale.ENGLISH keeps the month names in English whatever the device language is.
     */
    @JvmField val fromDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    @JvmField val displayDateFormat = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)

    /**
     * Title that BaseActivity shows in the app bar.
     */
    override fun getAppBarTitle(): String {
        return getString(R.string.lbl_dashboard)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDashboardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        mPopularAdapter = PopularSupplierAdapter(this)
        mTopProductAdapter = TopProductAdapter(this)
        binding.rvTopCustomer.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopCustomer.adapter = mPopularAdapter
        binding.rvTopProducts.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvTopProducts.adapter = mTopProductAdapter
        // Get current date and time
        val calendar = Calendar.getInstance()

        // Get current year, month, and day for default date selection
        fromYear = calendar.get(Calendar.YEAR)
        fromMonth = calendar.get(Calendar.MONTH)
        fromDay = calendar.get(Calendar.DAY_OF_MONTH)
        // Get current year, month, and day for default date selection
        toYear = calendar.get(Calendar.YEAR)
        toMonth = calendar.get(Calendar.MONTH)
        toDay = calendar.get(Calendar.DAY_OF_MONTH)
        // From and to both start at today, so the first load asks for a single day.
        fromDateText = fromDateFormat.format(calendar.time)
        toDateText = fromDateFormat.format(calendar.time)
        binding.tvFromDate.text = displayDateFormat.format(calendar.time)
        binding.tvToDate.text = displayDateFormat.format(calendar.time)
        // Registered before onResume starts the first load, so that load's result is rendered.
        viewModel.dashboardResult.observe(this) { response ->
            renderDashboard(response.data)
        }

        binding.tvFromDate.setOnClickListener {
            // The dialog opens on the last chosen from date. Its month is zero-based like
            // Calendar.set, so no offset is applied before formatting.
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                fromYear = year
                fromMonth = month
                fromDay = dayOfMonth
                val selected = Calendar.getInstance()
                selected.set(year, month, dayOfMonth)
                fromDateText = fromDateFormat.format(selected.time)
                binding.tvFromDate.text = displayDateFormat.format(selected.time)
            }, fromYear, fromMonth, fromDay).show()
        }
        binding.tvToDate.setOnClickListener {
            // Same flow as the from picker, but for the to fields. Nothing reloads here; the new
            // range is only sent once Search is tapped.
            DatePickerDialog(this, { _, year, month, dayOfMonth ->
                toYear = year
                toMonth = month
                toDay = dayOfMonth
                val selected = Calendar.getInstance()
                selected.set(year, month, dayOfMonth)
                toDateText = fromDateFormat.format(selected.time)
                binding.tvToDate.text = displayDateFormat.format(selected.time)
            }, toYear, toMonth, toDay).show()
        }
        // Reloads using whatever from and to strings the pickers last set.
        binding.btnSearch.setOnClickListener {
            loadDashboard()
        }
    }

    /** Empties the lists that renderDashboard appends to. */
    private fun clearChartEntries() {
        // Assigns fresh lists rather than calling clear() on the existing ones.
        followTimeEntries = ArrayList()
        followDates = ArrayList()
        eventDates = ArrayList()
        followDatesText = ArrayList()
        viewCountEntries = ArrayList()
        saleQuantityEntries = ArrayList()
        barPositionEntries = ArrayList()
    }

    /**
     * Returns nothing; the response reaches the screen through the dashboardResult observer set up
     * in onCreate.
     */
    fun loadDashboard() {
        clearChartEntries()
        val model = viewModel
        val request = SellerDashboardRequest(fromDateText.toString(), toDateText.toString())
        model.viewModelScope.launch {
            DashboardFetchTask(model, request).invoke()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads every time the screen comes to the foreground, so returning from another screen
        // shows fresh figures. renderDashboard clears the entry lists again before appending, so
        // entries from earlier loads do not pile up.
        loadDashboard()
        clearChartEntries()
    }

    /**
     * These are required by TopProductDelegate and SupplierDelegate. This screen does nothing with them.
     */
    override fun onPriceSelected(price: String) {
    }

    /**
     * Required by SupplierDelegate; tapping a supplier does nothing on this screen.
     */
    override fun openSellerProfile(customerId: Long, followingId: Long) {
    }

    /**
     * Needs barChart to be set and the entry lists to be filled; renderDashboard does both just
     * before calling this. Labels come from eventDates by index, so each group is labelled with
     * its event's start time.
     */
    fun setEventChartExchange() {

        barChart!!.setDrawBarShadow(false)

        barChart!!.description.isEnabled = false

        // scaling can now only be done on x- and y-axis separately
        barChart!!.setPinchZoom(false)

        barChart!!.setDrawGridBackground(false)
        barChart!!.axisRight.isEnabled = false

        val l: Legend = barChart!!.legend
        l.isEnabled = true

        barChart!!.clipToPadding = true

        val xAxis: XAxis = barChart!!.xAxis
        xAxis.setCenterAxisLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 1f
        xAxis.textColor = Color.BLACK
        xAxis.disableGridDashedLine()
        xAxis.axisLineColor = Color.WHITE
        xAxis.disableAxisLineDashedLine()
        xAxis.valueFormatter = IndexAxisValueFormatter(eventDates)
        // One x unit per event group; with 3 events the axis ends at 3.
        val xMax: Float = (eventDates.size - 0).toFloat()
        xAxis.axisMaximum = xMax

        val leftAxis: YAxis = barChart!!.axisLeft
        leftAxis.textColor = Color.BLACK
        leftAxis.disableGridDashedLine()
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 2f
        // Forces exactly one left-axis label per event. The chart library spreads those labels
        // evenly across the y range.
        leftAxis.setLabelCount(eventDates.size, true)
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftAxis.spaceTop = 0f
        leftAxis.spaceBottom = 0f
        leftAxis.disableAxisLineDashedLine()
        leftAxis.setDrawTopYLabelEntry(true)

        l.orientation = Legend.LegendOrientation.HORIZONTAL
        l.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        l.horizontalAlignment = Legend.LegendHorizontalAlignment.RIGHT
        l.direction = Legend.LegendDirection.LEFT_TO_RIGHT
        l.formSize = 10f
        l.xEntrySpace = 20f
        l.formToTextSpace = 10f

        // Orange for viewers and green for sales; the hidden third set gets a transparent colour
        // below.
        val c = Color.rgb(238, 138, 63)
        val c1 = Color.rgb(85, 185, 91)

        val colors = intArrayOf(c, c1)

        val customColor = ColorTemplate.createColors(colors)

        val viewerDataSet: BarDataSet = BarDataSet(viewCountEntries, viewerLabel)
        viewerDataSet.setColor(customColor[0])

        val salesDataSet: BarDataSet = BarDataSet(saleQuantityEntries, salesLabel)
        salesDataSet.setColor(customColor[1])

        viewerDataSet.isHighlightEnabled = false
        salesDataSet.isHighlightEnabled = false
        viewerDataSet.setDrawValues(false)
        salesDataSet.setDrawValues(false)

        // invisible data set that only fills the bar positions
        val hiddenBarValues: BarDataSet =
            BarDataSet(barPositionEntries, emptyLabel)
        hiddenBarValues.setColor(getColor(android.R.color.transparent))
        hiddenBarValues.isHighlightEnabled = false
        hiddenBarValues.setDrawValues(false)

        val barDataSets = ArrayList<IBarDataSet>()
        barDataSets.add(
            viewerDataSet
        )
        barDataSets.add(salesDataSet)

        barDataSets.add(hiddenBarValues)

        val barData: BarData = BarData(barDataSets)
        // The 0.2 width is part of the groupBars sum below, so changing it means rebalancing the
        // group and bar spaces.
        barData.barWidth = 0.2f

        barChart!!.data = barData

        barChart!!.isDragEnabled = true
        barChart!!.animate()
        barChart!!.setScaleEnabled(false)
        // At most 4 x units are shown at once; drag scrolls to later events.
        barChart!!.setVisibleXRangeMaximum(4f)
        // This lays the three sets side by side from x = 0. Each group spans (0.2 bar width + 0.04
        // bar space) × 3 sets + 0.28 group space = 1 x unit, and the hidden set takes the third
        // slot in every group.
        barChart!!.groupBars(0f, 0.28f, 0.04f)
        barChart!!.invalidate()
    }

    /**
     * Builds two line sets over the same indices. The follower line is orange with a gradient
     * fill. The other line is transparent and built from followTimeEntries, whose y values step by
     * the profile step size and stretch the y range.
     */
    fun setProfileChart(lineChart: LineChart) {

        val customColor = ColorTemplate.createColors(intArrayOf(Color.rgb(238, 138, 63)))
        val innerColors = ColorTemplate.createColors(
            intArrayOf(getColor(android.R.color.transparent))
        )

        lineDataSet1 = LineDataSet(followDates, "Count1")
        lineDataSet1!!.setColor(customColor[0])
        lineDataSet1!!.fillDrawable = ContextCompat.getDrawable(this, R.drawable.gradient_bg)
        lineDataSet1!!.setValueTextColor(Color.BLACK)
        lineDataSet1!!.valueTextSize = 20f
        lineDataSet1!!.setDrawFilled(true)

        lineDataSet1!!.setDrawValues(false)
        lineDataSet1!!.setCircleRadius(3f)
        lineDataSet1!!.setDrawCircles(false)
        lineDataSet1!!.setCircleColors(customColor)

        lineDataSet2 = LineDataSet(followTimeEntries, "Count")
        lineDataSet2!!.setColor(getColor(android.R.color.transparent))
        lineDataSet2!!.fillDrawable = ContextCompat.getDrawable(this, R.drawable.transparent_bg)
        lineDataSet2!!.setValueTextColor(Color.BLACK)
        lineDataSet2!!.valueTextSize = 20f
        lineDataSet2!!.setDrawFilled(true)
        lineDataSet2!!.setDrawValues(false)
        lineDataSet2!!.setCircleRadius(3f)
        lineDataSet2!!.setDrawCircles(false)
        lineDataSet2!!.setCircleColors(innerColors)

        // The transparent set goes first, so the visible follower line is drawn over it.
        val dataSets = LineData(lineDataSet2, lineDataSet1)

        val xAxis = lineChart.xAxis
        xAxis.setCenterAxisLabels(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.setDrawGridLines(true)
        xAxis.granularity = 0f
        xAxis.textColor = Color.BLACK
        xAxis.disableGridDashedLine()
        xAxis.axisLineColor = Color.WHITE
        xAxis.disableAxisLineDashedLine()
        // X labels come from followDatesText by index, one per insight.
        xAxis.valueFormatter = IndexAxisValueFormatter(followDatesText)
        val xMax = (followDatesText.size.minus(0)).toFloat()
        xAxis.axisMaximum = xMax

        val leftAxis = lineChart.axisLeft
        leftAxis.textColor = Color.BLACK
        leftAxis.disableGridDashedLine()
        leftAxis.axisLineColor = Color.WHITE
        leftAxis.setDrawGridLines(true)
        leftAxis.granularity = 0f
        // Adds headroom above the highest value on the left axis so the top of the line is not
        // clipped.
        leftAxis.spaceTop = 17.64f
        leftAxis.spaceBottom = 0f
        leftAxis.disableAxisLineDashedLine()
        leftAxis.disableAxisLineDashedLine()
        leftAxis.setDrawTopYLabelEntry(true)
        lineChart.data = dataSets

        lineChart.axisRight.isEnabled = false

        // The range is tied to the number of insights, so every follow time fits in view without
        // scrolling.
        lineChart.setVisibleXRange(-1f, followDatesText.size.toFloat())
        lineChart.setScaleEnabled(false)
        lineChart.setVisibleXRangeMaximum(followDatesText.size.minus(0).toFloat())

        lineChart.description.isEnabled = false
        lineChart.setPinchZoom(false)
        lineChart.setDrawGridBackground(false)
        lineChart.axisRight.isEnabled = false
        lineChart.legend.isEnabled = false
        lineChart.clipToPadding = true

        lineChart.invalidate()

    }

    var barChart: BarChart? = null
    var followTimeEntries: ArrayList<Entry> = ArrayList()
    var followDates: ArrayList<Entry> = ArrayList()
    var eventDates: ArrayList<String> = ArrayList()
    var followDatesText: ArrayList<String> = ArrayList()
    val viewerLabel: String = "Viewer"
    val salesLabel: String = "Sales"
    val emptyLabel: String = ""
    var viewCountEntries: ArrayList<BarEntry> = ArrayList()
    var saleQuantityEntries: ArrayList<BarEntry> = ArrayList()
    var barPositionEntries: ArrayList<BarEntry> = ArrayList()

    var lineDataSet1: LineDataSet? = null
    var lineDataSet2: LineDataSet? = null

    /**
     * Ignores a null response. On success it shows the server message and redraws everything; on
     * failure it shows the first error's message, or the general message if there are no errors.
     */
    fun renderDashboard(response: SellerDashboardResponse?) {
        if (response == null) return
        if (response.isResponseSuccess()) {
            showToast(response.message)
            response.data?.let { data ->
                Log.d("test_data", "event sizessss ${data.eventsStatistics}")
                // Empties the chart lists before this response's entries are appended.
                clearChartEntries()
                data.inventoryManagement?.let { inventory ->
                    binding.tvTotalProduct.text = inventory.totalProducts.toString()
                    binding.tvTotalItem.text = inventory.totalItems.toString()
                    binding.tvTotalProductLbl.text = inventory.totalProductsText
                    binding.tvTotalItemLbl.text = inventory.totalItemsText
                }
                data.saleSummary?.let { sale ->
                    binding.tvInProgress.text = sale.inProgress.toString()
                    binding.tvProcessing.text = sale.paymentPending.toString()
                    binding.tvDelivered.text = sale.delivered.toString()
                    binding.tvInProgressLbl.text = sale.inProgressText
                    binding.tvProcessingLbl.text = sale.paymentPendingText
                    binding.tvDeliveredLbl.text = sale.deliveredText
                }
                // Step for the hidden bar set. The default is 100, and it is replaced by the
                // second y value from the server when more than two are sent. For example, [0, 50,
                // 100, 150] gives a step of 50, so the hidden bar for the fourth event has y =
                // 150.
                var eventViewStepSize = 100
                val yCountList = data.eventsStatisticsYExist
                if (!yCountList.isNullOrEmpty() && yCountList!!.size > 2) {
                    eventViewStepSize = yCountList!![1].toInt()
                    yCountList!![yCountList!!.size - 1].toInt()
                }

                // Same rule for the line chart, with a default of 20.
                var profileStepSize = 20
                val yCountProfileList = data.profileInsightsYExist
                if (!yCountProfileList.isNullOrEmpty() && yCountProfileList!!.size > 2) {
                    profileStepSize = yCountProfileList!![1].toInt()
                    yCountProfileList!![yCountProfileList!!.size - 1].toInt()
                }

                // Hidden first, and shown again only when there is at least one event.
                binding.clEventBarChart.visibility = View.GONE
                data.eventsStatistics?.let { eventStats ->
                    if (eventStats.size > 0) {
                        binding.clEventBarChart.visibility = View.VISIBLE
                        eventStats.forEachIndexed { index, result ->
                            eventDates.add(result.startDateTime)
                            // Bars in a group share x = index + 1 until groupBars lays them out;
                            // the hidden bar's height grows by one step per event.
                            barPositionEntries.add(BarEntry(index.plus(1).toFloat(), index.times(eventViewStepSize).toFloat()))
                            viewCountEntries.add(BarEntry(index.plus(1).toFloat(), result.viewCount.toFloat()))
                            saleQuantityEntries.add(BarEntry(index.plus(1).toFloat(), result.totalSaleQuantity.toFloat()))
                        }
                        // The view with id chart1 must be a BarChart, or this cast throws.
                        barChart = findViewById<View>(R.id.chart1) as BarChart
                        setEventChartExchange()
                    }
                }
                // Hidden unless at least one profile insight arrives.
                binding.clProfileInsights.visibility = View.GONE
                data.profileInsights?.let { insights ->
                    if (insights.size > 0) {
                        binding.clProfileInsights.visibility = View.VISIBLE
                        insights.forEachIndexed { index, profile ->
                            followDatesText.add(profile.followTime)
                            // The transparent line's point for this index; its y grows by one
                            // profile step per insight.
                            followTimeEntries.add(Entry(index.plus(1).toFloat(), index.times(profileStepSize).toFloat()))
                            // Insights with zero followers are skipped. The first nonzero one is
                            // also preceded by a zero point at x = index, so the fill rises from
                            // the axis. With followers [0, 4, 7], the 0 is skipped, then (1, 0)
                            // and (2, 4) are added, then (3, 7).
                            if(followDates.size > 0) {
                                if(insights[index].followers != 0L)
                                    followDates.add(Entry(index.plus(1).toFloat(), insights[index].followers.toFloat()))
                            } else {
                                if(insights[index].followers != 0L) {
                                    followDates.add(Entry(index.toFloat(), 0.0f))
                                    followDates.add(Entry(index.plus(1).toFloat(), insights[index].followers.toFloat()))
                                }
                            }

                        }
                        // The view with id lineChart must be a LineChart, or this cast throws.
                        val chart = findViewById<View>(R.id.lineChart) as LineChart
                        setProfileChart(chart)
                    }
                }
                // Each adapter gets a new mutable copy of the server list.
                data.topCustomers?.let { customers ->
                    mPopularAdapter.setItems(customers.toMutableList())
                }
                data.topProducts?.let { products ->
                    mTopProductAdapter.setItems(products.toMutableList())
                }
            }
        } else {
            // Only the first error is shown, even when several come back.
            if (response.errors.isNotEmpty()) {
                showToast(response.errors[0].errorMessage)
            } else
                showToast(response.message)
        }

    }

    /**
     * Left empty; onCreate does all the view setup for this screen.
     */
    override fun setupViews() {

    }
}
