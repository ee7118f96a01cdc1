/*
 * Loads a list of reviews and shows them in a RecyclerView. onCreate binds the list and toolbar,
 * installs a ReviewAdapter, launches ReviewGivenListFetch in the view model's scope and observes
 * reviewListResultLiveData2. handleReviewListResponse fills the adapter on success and hides the
 * list when it is empty; otherwise it shows an error toast.
 */
package com.mm.expolive.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mm.expolive.R
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.viewmodels.ReviewViewModel
import app.binding.RecyclerPanelBinding
import app.binding.ToolbarBinding
import app.adapters.ReviewAdapter
import app.listeners.BaseActivity
import app.listeners.ResponseObserver
import app.coroutines.ReviewGivenListFetch
import app.ui2.updateVisibility
import kotlinx.coroutines.launch

class GivenReviewListActivity: BaseActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }
    override fun getAppBarTitle(): String? {
        return getString(R.string.lbl_reviews)
    }

    private val viewModel: ReviewViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // bind the inflated layout's views; a missing one aborts with its resource name
        val view = layoutInflater.inflate(R.layout.activity_review_list, null, false)
        var missingId = R.id.rvReviewList
        val rvReviewList: RecyclerView? = ViewBindings.findChildViewById(view, R.id.rvReviewList)
        if (rvReviewList != null) {
            missingId = R.id.toolBar
            val toolBar: View? = ViewBindings.findChildViewById(view, R.id.toolBar)
            if (toolBar != null) {
                ToolbarBinding.bind(toolBar)
                val layout = view as ConstraintLayout
                binding = RecyclerPanelBinding(layout, rvReviewList)

                setContentView(layout)

                // Created before the fetch is launched, since handleReviewListResponse writes into
                // mAdapter and would throw if it were still uninitialized.
                mAdapter = ReviewAdapter(true)

                binding.list.apply {
                    layoutManager = LinearLayoutManager(binding.root.context)
                    // Tells RecyclerView that adapter changes do not alter the list's own size, so
                    // updates skip a layout pass of the parent.
                    setHasFixedSize(true)
                    adapter = mAdapter
                }

                val model = viewModel
                // The fetch runs in viewModelScope, so it is cancelled when the view model is
                // cleared, not when the activity is recreated on rotation.
                model.viewModelScope.launch { ReviewGivenListFetch().invoke(model) }
                viewModel.reviewListResultLiveData2.observe(
                    this@GivenReviewListActivity,
                    ResponseObserver(this, 1)
                )
                return
            }
        }
        throw NullPointerException(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    private lateinit var binding: RecyclerPanelBinding

    private lateinit var mAdapter: ReviewAdapter


    fun handleReviewListResponse(it: GetReviewListResponse?) {
        it?.apply {
            if (isResponseSuccess()){
                val reviewList =data?.reviewResponses
                // A success with null data or null reviewResponses leaves the adapter and
                // visibility untouched; an empty list hides the recycler.
                reviewList?.let {
                    mAdapter.setItems(it)
                    binding.list.updateVisibility(it.isNotEmpty(), false)
                }

            }else if (errors.isNotEmpty()) {
                // Only the first error, at index 0, is shown.
                showToast(this@GivenReviewListActivity,
                    errors[DEFAULT_VALUE].errorMessage)
            } else {
                showToast(this@GivenReviewListActivity, message)
            }

        }
    }

    override fun setupViews() {}

}
