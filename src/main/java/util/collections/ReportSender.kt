package util.collections

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.errorreport.ErrorReportData

/**
 * Called when the error reports have been posted: once the server answers success, the sent
 * reports are deleted so they are not sent again. A failed post keeps them for the next try.
 */
class ReportSender(private val reports: List<ErrorReportData>) : GraphRequest.Callback {
    override fun onCompleted(response: GraphResponse) {
        if (response.error == null && response.jsonObject?.optBoolean("success") == true) {
            reports.forEach { it.clear() }
        }
    }
}
