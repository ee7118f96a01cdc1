package app.timepicker

/**
 * Whether a picker time counts 1..12 with a period, or 0..23.
 */
enum class TimeFormat {
    HOUR_12,
    HOUR_24
}
