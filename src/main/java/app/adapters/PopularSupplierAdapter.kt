/*
 * Creates supplier cards for a BaseListAdapter, each sized to one third of the screen width. The
 * popular layout is inflated, and its image and three text views are bundled with the card into a
 * PopularSupplierBinding. SupplierViewHolder2 receives that binding and the SupplierDelegate.
 */
package app.adapters

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.SupplierViewHolder2
import app.binding.PopularSupplierBinding
import app.delegates.SupplierDelegate
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.SupplierVO

class PopularSupplierAdapter(private val delegate: SupplierDelegate) :
    BaseListAdapter<SupplierViewHolder2, SupplierVO>() {

    private var popularBinding: PopularSupplierBinding? = null
    /**
     * Replaced in onCreateViewHolder by the card context's display metrics before its width is
     * read.
     */
    private var displayMetrics = DisplayMetrics()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val root = LayoutInflater.from(parent.context)
            .inflate(R.layout.view_holder_popular, parent, false)
        // Looks up a required child view, remembering its id for the error message
        var missingId = 0
        fun find(id: Int): View? {
            missingId = id
            return ViewBindings.findChildViewById(root, id)
        }
        run {
            val ivPopular = find(R.id.ivPopular) as ImageView? ?: return@run
            val tvName = find(R.id.tvName) as TextView? ?: return@run
            val tvVerified = find(R.id.tvVerified) as TextView? ?: return@run
            val tvWatch = find(R.id.tvWatch) as TextView? ?: return@run
            val card = root as MaterialCardView
            popularBinding = PopularSupplierBinding(card, ivPopular, tvName, tvVerified, tvWatch)
            displayMetrics = card.context.resources.displayMetrics
            // Integer division drops the remainder: a 1080 px wide screen gives 360 px cards, and
            // 1081 px also gives 360. layoutParams is present because inflate was given the
            // parent.
            card.layoutParams.width = displayMetrics.widthPixels/3;
            // Asks for a new layout pass so the changed width is applied.
            card.requestLayout();

            return SupplierViewHolder2(this.popularBinding!!, this.delegate)
        }
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(missingId))
    }
}
