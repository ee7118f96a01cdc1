/*
 * Shows a horizontal category list and a paged list of upcoming live sale events with load-state
 * header and footer rows. onViewCreated builds both adapters, asks the view model for the user,
 * and registers observers for events, user, categories and preload results. A category click
 * stores the id, tells the view model, and reloads events. The request uses the shared fields
 * user, categoryId and searchText, so nothing loads until user is non-null.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.ExploreUpcomingAdapter
import app.adapters.HorizontalCategoryAdapter
import app.adapters.NetworkStateAdapter
import app.binding.ExploreUpcomingBinding
import app.delegates.CategoryClickDelegate
import app.listeners.LiveSaleDetailObserver
import app.listeners.LiveSaleObserver
import app.listeners.OrderObserver
import app.listeners.ProductResultObserver
import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveSaleEventViewModel

class LiveSaleEventsFragment : BaseFragment(), CategoryClickDelegate {

    lateinit var rootView: View
    /**
     * Set in onCreateView and cleared in onDestroyView, so every !! on it is valid only between
     * those two calls.
     */
    var binding: ExploreUpcomingBinding? = null

    val viewModel: LiveSaleEventViewModel by viewModels()
    lateinit var mLiveEventAdapter: ExploreUpcomingAdapter
    lateinit var mCategoryAdapter: HorizontalCategoryAdapter
    var user: UserVO? = null
    /**
     * -1 marks no chosen category; it is narrowed to Int when the request is built.
     */
    var categoryId: Long = -1L
    /**
     * Sent as given in each request; the empty default applies no search filter text.
     */
    @JvmField var searchText = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ExploreUpcomingBinding.inflate(inflater, container, false)
        rootView = binding!!.root
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun setupViews() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mLiveEventAdapter = ExploreUpcomingAdapter()
        mCategoryAdapter = HorizontalCategoryAdapter(this)

        binding!!.rvLiveEvents.apply {
            layoutManager = LinearLayoutManager(binding!!.root.context)
            adapter = mLiveEventAdapter
            // This wrapped adapter replaces the plain one: paged rows sit between a header and a
            // footer NetworkStateAdapter, both bound to the same paging adapter's load state.
            adapter = mLiveEventAdapter.withLoadStateHeaderAndFooter(
                NetworkStateAdapter(mLiveEventAdapter),
                NetworkStateAdapter(mLiveEventAdapter)
            )
        }

        binding!!.rvCategory.apply {
            layoutManager = LinearLayoutManager(binding!!.root.context, LinearLayoutManager.HORIZONTAL, false)
            adapter = mCategoryAdapter
            setHasFixedSize(true)
        }

        // The user is requested here before the observers below are attached, so its result
        // reaches them through LiveData.
        viewModel.fetchUser()

        viewModel.upcomingEvents.observe(viewLifecycleOwner, LiveSaleDetailObserver(3, this))

        viewModel.user.observe(viewLifecycleOwner, OrderObserver(3, this))

        viewModel.categories.observe(viewLifecycleOwner, LiveSaleObserver(2, this))

        viewModel.preloadResult.observe(viewLifecycleOwner, ProductResultObserver(2, this))
    }

    override fun onCategoryClick(item: CategoryVO) {
        categoryId = item.categoryId
        // categoryId is kept on the fragment because fetchLiveEvents reads it rather than taking a
        // parameter.
        viewModel.selectCategory(item.categoryId)
        fetchLiveEvents()
    }

    /**
     * Does nothing while user is null; otherwise requests page 1 with the current search text and
     * category, passing the user's customerId as a string and sessionId.
     */
    fun fetchLiveEvents() {
        user?.let { user ->
            val request = LiveSaleEventListRequest(searchText, categoryId.toInt(), false, 1)
            viewModel.loadUpcomingEvents(user.customerId.toString(), user.sessionId, request)
        }
    }
}
