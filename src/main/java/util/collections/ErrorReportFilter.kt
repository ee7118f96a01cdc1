package util.collections

import com.facebook.internal.instrument.InstrumentUtility
import java.io.File
import java.io.FilenameFilter

/**
 * Accepts the error report files in the instrument report folder: error_log_<time>.json.
 */
object ErrorReportFilter : FilenameFilter {
    override fun accept(dir: File, name: String): Boolean =
        name.startsWith(InstrumentUtility.ERROR_REPORT_PREFIX) && name.endsWith(".json")
}
