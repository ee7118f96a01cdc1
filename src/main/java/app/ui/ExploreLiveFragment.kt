/*
 * Shows a horizontal category strip above a vertical paged list of live sale events. onCreateView
 * inflates and binds the layout. onViewCreated then attaches both adapters and observes the view
 * model's user, categories, events and preload results for the view's lifetime. A category click
 * stores the id, passes it to the view model and reloads the events. loadLiveEvents sends nothing
 * while user is null, and an event click opens the customer live screen for that event.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.ExploreLiveAdapter
import app.adapters.HorizontalCategoryAdapter
import app.adapters.NetworkStateAdapter
import app.binding.ExploreUpcomingBinding as ExploreLiveBinding
import app.delegates.CategoryClickDelegate
import app.delegates.LiveEventClickDelegate
import app.listeners.LiveOrderObserver
import app.listeners.PreloadResultObserver
import app.listeners.ResultObserver2
import app.listeners.ResultObserver3
import com.mm.expolive.R
import com.mm.expolive.activities.LiveCustomerActivity
import com.mm.expolive.models.CategoryVO
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.models.UserVO
import com.mm.expolive.network.requests.LiveSaleEventListRequest
import com.mm.expolive.viewmodels.LiveSaleEventViewModel

class ExploreLiveFragment : BaseFragment(), CategoryClickDelegate, LiveEventClickDelegate {
    /**
     * Non-null only from a successful onCreateView until onDestroyView, which drops it so no
     * destroyed views are kept.
     */
    private var binding: ExploreLiveBinding? = null
    /**
     * Set to the binding root in onCreateView; the tab listener and the observer coroutine pass it
     * to toggleProgressBar.
     */
    lateinit var mView: View
    @get:JvmName("viewModelLazy")
    private val viewModel: LiveSaleEventViewModel by viewModels()
    lateinit var mLiveEventAdapter: ExploreLiveAdapter
    lateinit var mCategoryAdapter: HorizontalCategoryAdapter
    /**
     * Null on a new instance; while it stays null, loadLiveEvents and the tab listener send no
     * request.
     */
    @JvmField var user: UserVO? = null
    /**
     * Stays -1 until a category is clicked. Requests receive it narrowed with toInt, so -1 is sent
     * as -1.
     */
    var categoryId: Long = -1
    /**
     * Search text placed in every live-event request built here and in the tab listener.
     */
    @JvmField var keyword = ""


    override fun onCategoryClick(item: CategoryVO) {
        categoryId = item.categoryId
        getViewModel().selectCategory(item.categoryId)
        loadLiveEvents()
    }

    fun getViewModel() = viewModel
    fun loadLiveEvents() {
        user?.let {
            // The tab listener builds the same four-argument request for this tab, so the two
            // paths load the same page.
            with(LiveSaleEventListRequest(keyword, categoryId.toInt(), true, 1)) {
                getViewModel().loadLiveEvents(it.customerId.toString(), it.sessionId, this)
            }
        }
    }

    companion object {
        /**
         * The tab position that LiveTabSelectListener treats as the live-events tab.
         */
        const val INITIAL_FLAG = 0
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_explore_live, container, false)
        // Bind the layout's views; the first one missing is named in the error.
        var missingId = R.id.lblCategoryFilter
        if ((ViewBindings.findChildViewById(view, R.id.lblCategoryFilter) as AppCompatTextView?) != null) {
            missingId = R.id.rvCategory
            val rvCategory = ViewBindings.findChildViewById(view, R.id.rvCategory) as RecyclerView?
            if (rvCategory != null) {
                missingId = R.id.rvLiveEvents
                val rvLiveEvents = ViewBindings.findChildViewById(view, R.id.rvLiveEvents) as RecyclerView?
                if (rvLiveEvents != null) {
                    // The cast assumes the inflated root is a ConstraintLayout and throws
                    // ClassCastException otherwise.
                    val binding = ExploreLiveBinding(view as ConstraintLayout, rvCategory, rvLiveEvents)
                    this.binding = binding
                    mView = binding.root
                    return this.binding?.root!!
                }
            }
        }
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mLiveEventAdapter = ExploreLiveAdapter(this)
        mCategoryAdapter = HorizontalCategoryAdapter(this)
        // binding!! relies on onCreateView having returned; it threw instead if a required view
        // was absent.
        binding!!.apply {
            rvLiveEvents.apply {
                layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.VERTICAL, false)
                adapter = mLiveEventAdapter
                // Replaces the plain adapter set just above, so the list shows events wrapped in a
                // load-state header and footer, each built on mLiveEventAdapter.
                adapter = mLiveEventAdapter.withLoadStateHeaderAndFooter(
                    NetworkStateAdapter(mLiveEventAdapter),
                    NetworkStateAdapter(mLiveEventAdapter)
                )
            }
            rvCategory.apply {
                layoutManager =
                    LinearLayoutManager(root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = mCategoryAdapter
                setHasFixedSize(true)
            }
        }
        // The fetch is requested before the observer is attached. LiveData hands its latest value
        // to an observer when it starts, so an early result still reaches it.
        getViewModel().fetchUser()
        getViewModel().user.observe(viewLifecycleOwner, ResultObserver2(1, this))
        getViewModel().categories.observe(viewLifecycleOwner, ResultObserver3(1, this))
        getViewModel().events.observe(viewLifecycleOwner, LiveOrderObserver(1, this))
        getViewModel().preloadResult.observe(viewLifecycleOwner, PreloadResultObserver(2, this))
    }

    override fun onLiveEventClick(vo: LiveSaleVO) {
        // The new screen receives only the clicked event's id.
        startActivity(LiveCustomerActivity.getStartIntent(requireContext(), vo.id))
    }

    /**
     * Nothing to do here, because onViewCreated sets up the lists.
     */
    override fun setupViews() {}
}
