/*
 * Lets the user pick a start date, start time and end time for a scheduled live sale, and saves
 * them through LiveSaleEventViewModel. onViewCreated seeds the picker state from the current clock
 * and pre-fills the three fields from the view model's errorMessage, successMessage and
 * statusMessage LiveData. It shows Save only while one of those values is still null. The time
 * fields open TimePickerDialogFragment through showTimePicker, whose listener writes into
 * startTime or endTime according to pickerType, and the date field opens a platform
 * DatePickerDialog. hour, minutes, minuteString and amPm are shared picker state that parseTime
 * must fill before showTimePicker reads them.
 */
package app.dialog

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import app.binding.DialogBinding
import app.listeners.LiveSaleDetailObserver
import app.listeners.MultiResultObserver
import app.listeners.ProductResultObserver
import app.timepicker.TimeFormat
import app.timepicker.TimePickerDialogFragment
import app.timepicker.TimePickerTime
import app.timepicker.TimeSetListenerAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.mm.expolive.R
import com.mm.expolive.viewmodels.LiveSaleEventViewModel
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class ScheduleLiveDialog(val mViewModel: LiveSaleEventViewModel? = null) :
    BindingDialogFragment<DialogBinding>() {

    companion object {
        const val NO_VALUE = 0
    }

    /**
     * year, month and day seed the DatePickerDialog. month is Calendar's 0-based month, which is
     * the form that dialog expects, and all three are overwritten with today's date in
     * onViewCreated.
     */
    @JvmField
    var year = 0
    @JvmField
    var month = 0
    @JvmField
    var day = 1
    /**
     * These hold what is shown and what Save sends. A null here means the view model supplied no
     * value, and that decides whether Save or Update is shown.
     */
    @JvmField
    var startDate: String? = ""
    @JvmField
    var startTime: String? = ""
    @JvmField
    var endTime: String? = ""

    /**
     * Locale.ENGLISH keeps month names and the AM/PM marker in English whatever the device
     * language is.
     */
    @JvmField
    val formatter = SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH)
    /**
     * dd/MM/yyyy is the form that every picked start date and Save's default date take.
     */
    @JvmField
    val formatterTwo = SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH)
    private val formatterTime = SimpleDateFormat("hh:mm a", Locale.ENGLISH)

    /**
     * A value of -1 marks hour and minutes as not yet parsed; onViewCreated calls parseTime before
     * any picker can open. minuteString keeps the leading zero that minutes loses, so 5 minutes is
     * shown as "05".
     */
    private var hour = -1
    private var minutes = -1
    private var minuteString = ""
    private var amPm = "AM"

    /**
     * A value of 1 makes the time picker edit the start time, and any other value makes it edit
     * the end time. The click handlers set it just before calling showTimePicker.
     */
    @JvmField var pickerType = 1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DialogBinding {
        val view: View = inflater.inflate(R.layout.dialog_schedule_live, container, false)
        // Each required view is looked up in turn with missingId moved ahead of it, so the
        // exception below names the first one absent. The four label views are only checked, and
        // the root must be a CardView for the cast to succeed.
        var missingId = R.id.btnClose
        val btnClose = view.findViewById<MaterialButton?>(R.id.btnClose)
        if (btnClose != null) {
            missingId = R.id.btnSave
            val btnSave = view.findViewById<MaterialButton?>(R.id.btnSave)
            if (btnSave != null) {
                missingId = R.id.btnUpdate
                val btnUpdate = view.findViewById<MaterialButton?>(R.id.btnUpdate)
                if (btnUpdate != null) {
                    missingId = R.id.lblEndTime
                    if (view.findViewById<AppCompatTextView?>(R.id.lblEndTime) != null) {
                        missingId = R.id.lblScheduleLive
                        if (view.findViewById<AppCompatTextView?>(R.id.lblScheduleLive) != null) {
                            missingId = R.id.lblStartDate
                            if (view.findViewById<AppCompatTextView?>(R.id.lblStartDate) != null) {
                                missingId = R.id.lblStartTime
                                if (view.findViewById<AppCompatTextView?>(R.id.lblStartTime) != null) {
                                    missingId = R.id.tvEndTime
                                    val tvEndTime = view.findViewById<AppCompatTextView?>(R.id.tvEndTime)
                                    if (tvEndTime != null) {
                                        missingId = R.id.tvStartDate
                                        val tvStartDate = view.findViewById<AppCompatTextView?>(R.id.tvStartDate)
                                        if (tvStartDate != null) {
                                            missingId = R.id.tvStartTime
                                            val tvStartTime = view.findViewById<AppCompatTextView?>(R.id.tvStartTime)
                                            if (tvStartTime != null) {
                                                return DialogBinding(
                                                    view as CardView,
                                                    btnClose,
                                                    btnSave,
                                                    btnUpdate,
                                                    tvEndTime,
                                                    tvStartDate,
                                                    tvStartTime
                                                )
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
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * Expects exactly hour:minute:marker; for example, "09:05:PM" gives hour 9, minutes 5,
     * minuteString "05" and amPm "PM". Fewer than three fields throws IndexOutOfBoundsException,
     * and a non-numeric hour or minute throws NumberFormatException.
     */
    fun parseTime(time: String) {
        val splitTimes = time.split(":")
        hour = splitTimes[0].toInt()
        minutes = splitTimes[1].toInt()
        minuteString = splitTimes[1]
        amPm = splitTimes[2]
    }

    /**
     * Reads the "h:mm AM" form in which startTime and endTime are stored: "9:05 PM" splits on the
     * colon into "9" and "05 PM", then on the space into "05" and "PM".
     */
    fun parseDate(date: String) {
        val splitTimes = date.split(":")
        hour = splitTimes[0].toInt()
        val splitMinutes = splitTimes[1].split(" ")
        minutes = splitMinutes[0].toInt()
        minuteString = splitMinutes[0]
        amPm = splitMinutes[1]
    }

    /**
     * The argument keys set the picker's button labels. Any marker other than AM, in any letter
     * case, opens the picker in PM.
     */
    fun showTimePicker() {
        val timePickerDialog = TimePickerDialogFragment()
        val arguments = Bundle().apply {
            putString("ARG_POSITIVE_BUTTON_TEXT", "OK")
            putString("ARG_NEGATIVE_BUTTON_TEXT", "Cancel")
        }
        timePickerDialog.arguments = arguments
        when (amPm.uppercase(Locale.getDefault())) {
            "AM" -> {
                timePickerDialog.time = TimePickerTime(
                    hour, minutes, TimePickerTime.TimePeriod.AM
                )
            }

            else -> {
                timePickerDialog.time = TimePickerTime(
                    hour, minutes, TimePickerTime.TimePeriod.PM
                )
            }
        }
        // The picked time's string form must match what parseTime splits. The result overwrites
        // the shared picker state, so the next opening starts from the last pick, and it is stored
        // as, for example, "9:05 PM", with no leading zero on the hour.
        val listener = TimeSetListenerAdapter {
            parseTime(it.toString())
            if (pickerType == 1) {
                startTime = "$hour:$minuteString $amPm"
                binding.tvStartTime.text = startTime
            } else {
                endTime = "$hour:$minuteString $amPm"
                binding.tvEndTime.text = endTime
            }
        }
        // A 12-hour listener only fits a picker set up with 12-hour time
        check(timePickerDialog.time.type == TimeFormat.HOUR_12) {
            "Invalid listener type. Time picker has been initialised as 24-Hour type"
        }
        // The picker is shown on childFragmentManager, so it belongs to this dialog.
        timePickerDialog.listener = listener
        timePickerDialog.show(childFragmentManager, "TimePicker")
    }


    override fun onViewCreated(view: View) {
        // Rebuilt from saved state, the dialog has lost what its caller handed it, so it closes.
        if (mViewModel == null) return dismiss()
        // Today's date seeds the date picker. Picking a date does not change these fields, so the
        // date picker opens on today each time.
        val cal = Calendar.getInstance()
        year = cal[Calendar.YEAR]
        month = cal[Calendar.MONTH]
        day = cal[Calendar.DAY_OF_MONTH]

        // All three observers are tied to viewLifecycleOwner, and the same three LiveData are also
        // read once below for the initial values.
        mViewModel.errorMessage.observe(viewLifecycleOwner, LiveSaleDetailObserver(2, this))
        mViewModel.successMessage.observe(viewLifecycleOwner, ProductResultObserver(1, this))
        mViewModel.statusMessage.observe(viewLifecycleOwner, MultiResultObserver(1, this))
        // This pattern yields, for example, "09:05:PM", the three-field form parseTime splits, so
        // the picker opens on the current time. The marker is always the English AM or PM.
        val time = SimpleDateFormat("hh:mm:a", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        parseTime(time)

        binding.apply {
            // errorMessage, successMessage and statusMessage supply the start date, the start time
            // and the end time, in that order.
            startDate = mViewModel.errorMessage.value
            startTime = mViewModel.successMessage.value
            endTime = mViewModel.statusMessage.value

            // Save appears when any of the three values is null, and Update only when all three
            // are present. An empty string counts as present here, even though it is shown as
            // blank.
            if (startDate == null || startTime == null || endTime == null) {
                btnSave.visibility = View.VISIBLE
                btnUpdate.visibility = View.GONE
            } else {
                btnSave.visibility = View.GONE
                btnUpdate.visibility = View.VISIBLE
            }

            if (startDate.isNullOrEmpty()) {
                tvStartDate.text = ""
            } else {
                tvStartDate.text = startDate.toString()
            }

            if (endTime.isNullOrEmpty()) {
                tvEndTime.text = ""
            } else {
                tvEndTime.text = endTime.toString()
            }

            if (startTime.isNullOrEmpty()) {
                tvStartTime.text = ""
            } else {
                tvStartTime.text = startTime.toString()
            }

            // Update only closes the dialog; nothing is sent to the view model.
            binding.btnUpdate.setOnClickListener {
                dismiss()
            }

            binding.btnSave.setOnClickListener {
                val cal = Calendar.getInstance()
                // This is the current day in the dd/MM/yyyy form that picked dates use: day 5 of
                // month index 2 gives "05/03/" plus the year.
                val date = formatterTwo.format(cal.time)
                // A null startDate falls back to today's date, but startTime, endTime and the
                // selected live sale id are passed as they are, possibly null. The dialog closes
                // as soon as this call returns.
                mViewModel.saveScheduledLiveSale(
                    alertChange = 1,
                    duration = "2 hours",
                    endTime = endTime,
                    startDate = startDate ?: date,
                    startTime = startTime,
                    liveSaleId = mViewModel.selectedLiveSaleModel.value?.id
                )
                dismiss()
            }
            binding.tvStartDate.setOnClickListener {
                DatePickerDialog(
                    requireContext(),
                    { _, year, monthOfYear, dayOfMonth ->
                        val month = monthOfYear + 1
                        // month is the 1-based month. Each branch pads the numbers, and the parse
                        // and format round trip then yields dd/MM/yyyy: picking day 5 of month
                        // index 2 gives month 3 and the text "05/03/" plus the year.
                        if (month < 10) {
                            if (dayOfMonth >= 10) {
                                startDate = formatterTwo.format(
                                    formatterTwo.parse(
                                        "$dayOfMonth/0$month/$year"
                                    )!!
                                )
                                tvStartDate.text = startDate?.toString()
                            } else {
                                startDate = formatterTwo.format(
                                    formatterTwo.parse(
                                        "0$dayOfMonth/0$month/$year"
                                    )!!
                                )
                                tvStartDate.text = startDate?.toString()
                            }
                        } else {
                            if (dayOfMonth >= 10) {
                                startDate = formatterTwo.format(
                                    formatterTwo.parse(
                                        "$dayOfMonth/0$month/$year"
                                    )!!
                                )
                                tvStartDate.text = startDate?.toString()
                            } else {
                                startDate = formatterTwo.format(
                                    formatterTwo.parse(
                                        "0$dayOfMonth/$month/$year"
                                    )!!
                                )
                                tvStartDate.text = startDate?.toString()
                            }
                        }
                    }, year, month, day
                ).show()
            }
            // pickerType must be set before showTimePicker is called, because the picker's
            // listener reads it when a time is picked.
            tvStartTime.setOnClickListener {
                pickerType = 1
                showTimePicker()
            }
            tvEndTime.setOnClickListener {
                pickerType = 2
                showTimePicker()
            }

            // Close dismisses the dialog without saving.
            btnClose.setOnClickListener {
                dismiss()
            }
        }
    }
}
