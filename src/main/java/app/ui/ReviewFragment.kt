/*
 * Shows a customer's reviews in a list. The customer id and source are read from the fragment
 * arguments that newInstance sets. onViewCreated sets up the list and starts the fetch in the view
 * model's scope. It then observes the result LiveData, which calls back into
 * handleReviewsResponse. The binding exists only between onCreateView and onDestroyView, so every
 * binding!! access must happen inside that window.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ReviewAdapter
import app.binding.ReviewBinding
import app.coroutines.ReviewListFetch
import app.delegates.ReviewCompletionListener
import app.dialog.NavigationClickListener
import app.listeners.ActionClickListener7
import app.listeners.ReviewResultObserver
import app.ui2.updateVisibility
import com.mm.expolive.network.requests.GetReviewListRequest
import com.mm.expolive.network.responses.GetReviewListResponse
import com.mm.expolive.viewmodels.ReviewViewModel
import kotlinx.coroutines.launch

class ReviewFragment : BaseFragment(), ReviewCompletionListener {
    @JvmField val viewModelProvider = viewModels<ReviewViewModel>()
    val viewModel: ReviewViewModel by viewModelProvider
    private var binding: ReviewBinding? = null
    /**
     * If there are no arguments, the id defaults to 0. Inside the instance this property shadows
     * the companion's customerId of the same name.
     */
    val customerId: Long by lazy { arguments?.getLong("customerId") ?: 0L }
    private lateinit var mAdapter: ReviewAdapter

    companion object {
        @JvmField var customerId: Long? = null
        var source: String? = null

        /**
         * The companion values are shared by every instance, so the most recent newInstance call
         * overwrites them.
         */
        fun newInstance(customerId: Long, source: String?): ReviewFragment {
            val fragment = ReviewFragment()
            val bundle = Bundle()
            bundle.putLong("customerId", customerId)
            bundle.putString("source", source)
            fragment.arguments = bundle
            // Also stored statically for code that reads the companion value rather than the
            // argument.
            ReviewFragment.customerId = customerId
            ReviewFragment.source = source
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdapter = ReviewAdapter(false)
        binding!!.apply {
            // Only the source "account" hides the review button. Any other value, or none, shows
            // it.
            if (arguments?.getString("source") == "account") {
                btnReview.visibility = View.GONE
            } else {
                btnReview.visibility = View.VISIBLE
            }
            rvReview.apply {
                this.layoutManager = LinearLayoutManager(binding!!.root.context)
                setHasFixedSize(true)
                this.adapter = mAdapter
            }
            // The fetch starts before the observer below is registered. This is harmless because
            // LiveData delivers its latest value once the observer is attached.
            loadReviews()
        }
        viewModel.reviewListResultLiveData.observe(viewLifecycleOwner, ReviewResultObserver( 1, this))
        applyListeners()
    }

    private fun applyListeners() {
        binding!!.run {
            btnWriteReview.setOnClickListener(ActionClickListener7( 3, this@ReviewFragment))
            btnReview.setOnClickListener(NavigationClickListener( 2, this@ReviewFragment))
        }
    }

    fun loadReviews() {
        // Reads the customer id from this fragment's arguments, which survive recreation.
        val request = GetReviewListRequest(customerId = customerId)
        // The fetch runs in the view model's scope, so it continues across view recreation.
        viewModel.viewModelScope.launch { ReviewListFetch().invoke(viewModel, request) }
    }

    override fun setupViews() { /* no-op */ }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ReviewBinding.inflate(inflater, container, false)
        return binding!!.root

    }
    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is cleared so the destroyed view is not retained. Later binding!! calls
        // would throw.
        binding = null
    }
    /**
     * Retry repeats the same request with the argument's customer id.
     */
    override fun onRetry() {
        loadReviews()
    }

    /**
     * A null response is ignored. On success, a null data or reviewResponses leaves the list
     * unchanged. On failure, the first error's message is preferred over the general message.
     */
    fun handleReviewsResponse(response: GetReviewListResponse?) {
        response?.run {
            if (isResponseSuccess()) {
                val data = this.data
                data?.let {
                    it.reviewResponses?.let { it1 ->
                        binding!!.rvReview.apply {
                            mAdapter.setItems(newData = it1)
                            // The list is shown only when there is at least one review.
                            updateVisibility(it1.isNotEmpty())
                        }

                    }
                }
            } else {
                if (errors.isNotEmpty()) {
                    showToast(message = errors[0].errorMessage)
                } else {
                    showToast(message = message)
                }
            }
        }
    }
}
