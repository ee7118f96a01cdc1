package app.timepicker

/**
 * Told the time picked in a TimePickerDialogFragment.
 */
fun interface TimeSetListenerAdapter {
    fun onTimeSet(time: TimePickerTime)
}
