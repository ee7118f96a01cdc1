/*
 * Feeds the data store's user flow into ViewMoreViewModel through ViewMoreUserCollector,
 * suspending while the flow emits.
 */
package app.coroutines

import com.mm.expolive.viewmodels.ViewMoreViewModel

class ViewMoreUserTask(private val viewModel: ViewMoreViewModel) {
    suspend fun run() {
        val flow = viewModel.dataStore.getUserFlow()
        flow.collect(ViewMoreUserCollector(viewModel))
    }
}
