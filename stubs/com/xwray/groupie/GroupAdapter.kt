// Replacement for Groupie's GroupAdapter: a RecyclerView adapter over a list of groups; rows are
// the groups' items in order, view holders come from the item whose view type is asked for.
package com.xwray.groupie

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Has no onViewRecycled, so rows are never unbound, unlike the library's adapter, which calls the
 * item's unbind there.
 */
open class GroupAdapter<VH : GroupieViewHolder> : RecyclerView.Adapter<VH>(), GroupDataObserver {

    private val groups = ArrayList<Group>()

    /** RecyclerView asks for a row's view type right before creating its holder. */
    private var lastItemForViewType: Item? = null

    fun add(group: Group) {
        val positionStart = itemCount
        group.registerGroupDataObserver(this)
        groups.add(group)
        notifyItemRangeInserted(positionStart, group.itemCount)
    }

    fun addAll(groups: Collection<Group>) {
        val positionStart = itemCount
        var count = 0
        for (group in groups) {
            group.registerGroupDataObserver(this)
            this.groups.add(group)
            count += group.itemCount
        }
        notifyItemRangeInserted(positionStart, count)
    }

    fun clear() {
        groups.forEach { it.unregisterGroupDataObserver(this) }
        groups.clear()
        notifyDataSetChanged()
    }

    fun getItem(position: Int): Item {
        var offset = position
        for (group in groups) {
            if (offset < group.itemCount) return group.getItem(offset)
            offset -= group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted row $position but there are only $itemCount")
    }

    override fun getItemCount(): Int = groups.sumOf { it.itemCount }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        lastItemForViewType = item
        return item.getViewType()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val item = lastItemForViewType?.takeIf { it.getViewType() == viewType }
            ?: (0 until itemCount).map { getItem(it) }.firstOrNull { it.getViewType() == viewType }
            ?: throw IllegalStateException("No item for view type $viewType")
        @Suppress("UNCHECKED_CAST")
        return item.createViewHolder(parent) as VH
    }

    /**
     * Binds with the position alone; the library's adapter binds through the payload overload and
     * also hands the item its click listeners.
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        getItem(position).bind(holder, position)
    }

    private fun getAdapterPosition(group: Group): Int {
        var offset = 0
        for (child in groups) {
            if (child === group) return offset
            offset += child.itemCount
        }
        return -1
    }

    override fun onChanged(group: Group) {
        notifyItemRangeChanged(getAdapterPosition(group), group.itemCount)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(getAdapterPosition(group) + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(getAdapterPosition(group) + positionStart, itemCount)
    }
}
