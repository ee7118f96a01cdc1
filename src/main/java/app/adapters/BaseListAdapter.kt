/*
 * Base for the list adapters. It keeps the rows in a mutable list, reports their count, and binds
 * each holder by handing it items[position]. Creation enters through the ViewGroup override.
 */
package app.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.BaseViewHolder

abstract class BaseListAdapter<VH: BaseViewHolder<*>, W>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: MutableList<W>? = ArrayList()

    /**
     * Throws if items has been set to null through the public field.
     */
    override fun getItemCount(): Int = items!!.size

    /**
     * Subclasses build their holders against the RecyclerView they are attached to.
     */
    open fun onCreateViewHolder(view: RecyclerView, viewType: Int): RecyclerView.ViewHolder =
        throw UnsupportedOperationException()

    /**
     * The cast holds because RecyclerView passes itself as the parent. Without a subclass
     * override, the RecyclerView overload throws UnsupportedOperationException.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(parent as RecyclerView, viewType)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is an unchecked cast, so every holder a subclass creates must be a BaseViewHolder
        // for item type W.
        holder as BaseViewHolder<W>
        holder.bind(items!![position])
    }

    fun setItems(newData: MutableList<W>) {
        // The caller's list is kept as the same object, and every row is redrawn.
        items = newData
        notifyDataSetChanged()
    }

    /**
     * Read-only lists are copied into a new mutable list first.
     */
    @JvmName("setItemList")
    fun setItems(newData: List<W>) = setItems(newData.toMutableList())
}
