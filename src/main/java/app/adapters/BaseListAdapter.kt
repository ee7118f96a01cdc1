package app.adapters

import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BaseViewHolder

/**
 * VH only constrains subclasses. Holders are handled as RecyclerView.ViewHolder and cast when
 * bound.
 */
abstract class BaseListAdapter<VH: BaseViewHolder<W>, W>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: MutableList<W>? = ArrayList()

    /**
     * Throws NullPointerException if items is set to null.
     */
    override fun getItemCount(): Int = items!!.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Unchecked cast. A holder that is not a BaseViewHolder throws ClassCastException here.
        holder as BaseViewHolder<W>
        holder.bind(items!![position])
    }

    fun setItems(newData: MutableList<W>) {
        // Stored by reference, not copied. notifyDataSetChanged redraws every row with no diff
        // animation.
        items = newData
        notifyDataSetChanged()
    }
}
