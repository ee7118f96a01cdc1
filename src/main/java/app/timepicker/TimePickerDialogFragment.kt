package app.timepicker

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/**
 * Shows the platform time picker on [time] and gives the picked time to [listener], in the same
 * 12- or 24-hour form as [time]. The arguments ARG_POSITIVE_BUTTON_TEXT and
 * ARG_NEGATIVE_BUTTON_TEXT name its buttons.
 */
class TimePickerDialogFragment : DialogFragment() {

    var time: TimePickerTime = TimePickerTime(0, 0)

    var listener: TimeSetListenerAdapter? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val is24Hour = time.type == TimeFormat.HOUR_24
        val dialog = TimePickerDialog(requireContext(), { _, hourOfDay, minute ->
            val picked = if (is24Hour) TimePickerTime(hourOfDay, minute) else TimePickerTime.of12Hour(hourOfDay, minute)
            listener?.onTimeSet(picked)
        }, time.hourOfDay, time.minute, is24Hour)
        arguments?.getString("ARG_POSITIVE_BUTTON_TEXT")?.let {
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, it, dialog)
        }
        arguments?.getString("ARG_NEGATIVE_BUTTON_TEXT")?.let {
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, it, dialog)
        }
        return dialog
    }
}
