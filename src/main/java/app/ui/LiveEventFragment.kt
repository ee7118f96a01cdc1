/*
 * Lists live sale events in a paged RecyclerView hosted by LiveEventActivity, with network state
 * rows above and below the items. onAttach keeps the host activity, onCreateView binds the layout
 * by hand, and onViewCreated wires the adapter and observes the view model's saleList. Tapping an
 * event opens LiveSellerActivity for that event and closes the host.
 */
package app.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import app.adapters.LiveNowEventAdapter
import app.adapters.NetworkStateAdapter
import app.binding.RecyclerSheetBinding
import com.mm.expolive.R
import com.mm.expolive.activities.LiveEventActivity
import com.mm.expolive.activities.LiveSellerActivity
import com.mm.expolive.models.LiveSaleVO
import com.mm.expolive.viewmodels.LiveEventViewModel
import app.delegates.LiveNowEventDelegate

class LiveEventFragment : BaseFragment(), LiveNowEventDelegate {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private lateinit var binding: RecyclerSheetBinding
    lateinit var adapter: LiveNowEventAdapter
    val viewModel by viewModels<LiveEventViewModel>()

    /**
     * Inside this class, activity refers to this field rather than Fragment's own activity
     * property. It is set in onAttach, which runs before any click can reach onItemClick.
     */
    private lateinit var activity: LiveEventActivity

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to any other activity.
        this.activity = context as LiveEventActivity
    }

    override fun setupViews() {

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_live_now_events, container, false)
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.rvUpcomingEvent)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.rvUpcomingEvent))
        // The root must be a ConstraintLayout, or the cast throws.
        binding = RecyclerSheetBinding(view as ConstraintLayout, recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        adapter = LiveNowEventAdapter(this)
        val recyclerView = binding.list
        recyclerView.layoutManager = LinearLayoutManager(binding.root.context)
        recyclerView.adapter = adapter
        // This replaces the plain adapter set just above with a concatenated one; the header and
        // footer NetworkStateAdapters both receive the same paging adapter.
        recyclerView.adapter = adapter.withLoadStateHeaderAndFooter(
                header = NetworkStateAdapter(adapter),
                footer = NetworkStateAdapter(adapter)
        )

        viewModel.saleList.observe(viewLifecycleOwner, ProfileObserver(this))
    }

    override fun onItemClick(data: LiveSaleVO) {
        LiveSellerActivity.Launcher.createIntent(context = requireContext(), liveId = data.id).let {
            startActivity(it)
            // The host is finished right after the launch, so going back from the seller screen
            // does not return to this list.
            activity.finish()
        }
    }
}
