/*
 * Creates rows for past live sales in a BaseListAdapter whose items are
 * PreviousLiveSaleListResponseBody. The previous-live layout is inflated and checked for thirteen
 * child views. Seven text views and the card root form a PreviousLiveBinding, which
 * PreviousLiveSaleViewHolder uses along with the PreviousLiveSaleDelegate.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.PreviousLiveSaleViewHolder
import app.binding.PreviousLiveBinding
import app.delegates.PreviousLiveSaleDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.network.responses.PreviousLiveSaleListResponseBody

class PreviousLiveAdapter(private val delegate: PreviousLiveSaleDelegate) : BaseListAdapter<PreviousLiveSaleViewHolder,
        PreviousLiveSaleListResponseBody>() {

    /**
     * Holds only the binding of the latest created row.
     */
    private var previousLiveBinding: PreviousLiveBinding? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_previous_live, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        // Because the id is stored before each lookup, the exception message always names the
        // lookup that returned null and ended run.
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            // These six views must exist but are not kept; if any is absent, creation throws even
            // though the binding never uses it.
            if (find(R.id.lblComments) as AppCompatTextView? == null) return@run
            if (find(R.id.llComments) as LinearLayoutCompat? == null) return@run
            if (find(R.id.llProducts) as LinearLayoutCompat? == null) return@run
            if (find(R.id.llReactions) as LinearLayoutCompat? == null) return@run
            if (find(R.id.llSales) as LinearLayoutCompat? == null) return@run
            if (find(R.id.llViewer) as LinearLayoutCompat? == null) return@run
            // These are the counts and labels the holder needs. Lookup order decides which id is
            // reported: for example, a missing tvDate is named only if tvCommentCount was found.
            val tvCommentCount = find(R.id.tvCommentCount) as AppCompatTextView? ?: return@run
            val tvDate = find(R.id.tvDate) as AppCompatTextView? ?: return@run
            val tvProductCount = find(R.id.tvProductCount) as AppCompatTextView? ?: return@run
            val tvReactionCount = find(R.id.tvReactionCount) as AppCompatTextView? ?: return@run
            val tvSaleAmount = find(R.id.tvSaleAmount) as AppCompatTextView? ?: return@run
            val tvTitle = find(R.id.tvTitle) as AppCompatTextView? ?: return@run
            val tvViewerCount = find(R.id.tvViewerCount) as AppCompatTextView? ?: return@run
            previousLiveBinding = PreviousLiveBinding(
                root as MaterialCardView, tvCommentCount, tvDate, tvProductCount,
                tvReactionCount, tvSaleAmount, tvTitle, tvViewerCount
            )
           return PreviousLiveSaleViewHolder(this.previousLiveBinding!!, this.delegate)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
