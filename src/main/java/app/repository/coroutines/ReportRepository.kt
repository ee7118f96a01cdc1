/*
 * Holds the report data source that the reportSubmit extension calls through.
 */
package app.repository.coroutines

import datasource.ReportApi
import com.mm.expolive.network.responses.BaseApiResponse

class ReportRepository(val apiService : ReportApi) :BaseApiResponse()
