package app.ui

import com.mm.expolive.viewmodels.SellerDetailViewModel
import kotlinx.coroutines.flow.collectLatest

// Feeds the paged items into the fragment's adapter, then follows its load states.
suspend fun collectSellerItems(viewModel : SellerDetailViewModel, fragment : SellerDetailFragment){
    // When pagedItems is null, this skips straight to watching load states.
    viewModel.pagedItems?.let{
        // collectLatest cancels a submitData still in progress when newer paging data arrives.
        it.collectLatest { pagedData->
            fragment.mAdapter.submitData(pagedData)
        }
    }
    fragment.mAdapter.loadStateFlow.collectLatest {}
}
