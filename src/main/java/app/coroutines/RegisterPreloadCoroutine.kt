/*
 * Runs the register preload repository call on the IO dispatcher and writes each result to
 * registerPreloadResult.
 */
package app.coroutines

import androidx.lifecycle.viewModelScope
import app.repository.coroutines.RegisterPreloadSuspendLambda
import com.mm.expolive.viewmodels.RegisterViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

fun RegisterViewModel.registerPreload() = viewModelScope.launch {
    // The RegisterPreloadSuspendLambda object serves directly as the flow's emitting block.
    flow(
        RegisterPreloadSuspendLambda(
            repository = repository
        )
    ).flowOn(Dispatchers.IO).collect {
        registerPreloadResult.value = it
    }
}
