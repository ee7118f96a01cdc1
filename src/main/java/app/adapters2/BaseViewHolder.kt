/*
 * Base row holder that makes itself its view's click listener and offers item storage and bind.
 */
package app.adapters2

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder<W>(view: View) : RecyclerView.ViewHolder(view),
    View.OnClickListener {
    var item: W? = null

    init {
        view.setOnClickListener(this)
    }

    abstract fun bind(data: W)
}
