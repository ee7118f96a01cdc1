package util.collections

import com.facebook.internal.instrument.errorreport.ErrorReportData

/**
 * Orders error reports by their own comparison (by time).
 */
object ErrorReportComparator : Comparator<ErrorReportData> {
    override fun compare(a: ErrorReportData, b: ErrorReportData): Int = a.compareTo(b)
}
