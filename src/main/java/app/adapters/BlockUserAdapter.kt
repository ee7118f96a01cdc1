/*
 * Creates the rows of a RecyclerView list of blocked users, extending BaseListAdapter with
 * BlockUserViewHolder and BlockUserVO. onCreateViewHolder inflates item_block_users and looks up
 * each required child in a fixed order. It wraps the found views in a BlockUserItemBinding and
 * passes that binding, with the constructor's delegate, to a new BlockUserViewHolder. A missing
 * child ends creation with an exception that names it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Guideline
import androidx.viewbinding.ViewBindings
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BlockUserViewHolder
import app.binding.BlockUserItemBinding
import app.delegates.BlockUserDelegate
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.mm.expolive.R
import com.mm.expolive.models.BlockUserVO

/**
 * The delegate is not called here; it is handed unchanged to every view holder this adapter
 * creates.
 */
class BlockUserAdapter(
    private val delegate: BlockUserDelegate
): BaseListAdapter<BlockUserViewHolder, BlockUserVO>() {

    /**
     * Replaced on every onCreateViewHolder call, so it refers only to the most recently created
     * row; each view holder keeps its own binding.
     */
    private var binding: BlockUserItemBinding? = null


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_block_users, parent, false)
        // Each lookup records its id first, so a missing child can be named in the exception
        var missingId = R.id.btn_unblock
        val btnUnblock = ViewBindings.findChildViewById(view, R.id.btn_unblock) as MaterialButton?
        if (btnUnblock != null) {
            missingId = R.id.guideline
            // The guideline is checked for presence only and is not stored in the binding, yet its
            // absence still fails creation.
            if (ViewBindings.findChildViewById(view, R.id.guideline) as Guideline? != null) {
                missingId = R.id.iv_block_user
                val ivBlockUser = ViewBindings.findChildViewById(view, R.id.iv_block_user) as AppCompatImageView?
                if (ivBlockUser != null) {
                    missingId = R.id.tv_block_user_name
                    val tvBlockUserName = ViewBindings.findChildViewById(view, R.id.tv_block_user_name) as AppCompatTextView?
                    if (tvBlockUserName != null) {
                        missingId = R.id.tv_block_user_phone
                        val tvBlockUserPhone = ViewBindings.findChildViewById(view, R.id.tv_block_user_phone) as AppCompatTextView?
                        if (tvBlockUserPhone != null) {
                            // Throws ClassCastException if the layout's root is not a
                            // MaterialCardView.
                            val root = view as MaterialCardView
                            binding = BlockUserItemBinding(root, btnUnblock, ivBlockUser, tvBlockUserName, tvBlockUserPhone)
                            return BlockUserViewHolder(binding!!, delegate)
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null, when missingId holds that lookup's id; with
        // tv_block_user_name absent, getResourceName turns R.id.tv_block_user_name into its full
        // resource name for the message.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

}
