/*
 * Collects the data store's user flow into the report view model via ReportUserCollector.
 */
package app.coroutines

import com.mm.expolive.viewmodels.ReportViewModel

class ReportUserTask(private val viewModel: ReportViewModel) {
    suspend fun run() {
        val flow = viewModel.dataStore.getUserFlow()
        flow.collect(ReportUserCollector(viewModel))
    }
}
