package app.timepicker

import java.util.Locale

/**
 * A picked time. With a period it is a 12-hour time (hour 1..12) and prints as "09:05:PM";
 * without one it is a 24-hour time and prints as "21:05".
 */
data class TimePickerTime(val hour: Int, val minute: Int, val period: TimePeriod? = null) {

    enum class TimePeriod {
        AM,
        PM
    }

    val type: TimeFormat
        get() = if (period != null) TimeFormat.HOUR_12 else TimeFormat.HOUR_24

    /**
     * The hour on a 0..23 clock.
     */
    val hourOfDay: Int
        get() = when (period) {
            null -> hour
            TimePeriod.AM -> hour % 12
            TimePeriod.PM -> hour % 12 + 12
        }

    override fun toString(): String {
        return if (period != null) {
            String.format(Locale.ENGLISH, "%02d:%02d:%s", hour, minute, period.name)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", hour, minute)
        }
    }

    companion object {
        /**
         * The 12-hour form of a 0..23 hour and its minute.
         */
        fun of12Hour(hourOfDay: Int, minute: Int): TimePickerTime {
            val hour = if (hourOfDay % 12 == 0) 12 else hourOfDay % 12
            return TimePickerTime(hour, minute, if (hourOfDay < 12) TimePeriod.AM else TimePeriod.PM)
        }
    }
}
