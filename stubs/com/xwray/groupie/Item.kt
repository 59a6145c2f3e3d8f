// Replacement for Groupie's Item: one adapter row, its layout, view type and binding.
package com.xwray.groupie

import android.view.LayoutInflater
import android.view.ViewGroup

abstract class Item : Group {

    abstract fun getLayout(): Int

    /** Rows with the same view type share view holders; by default one type per layout. */
    open fun getViewType(): Int = getLayout()

    open fun createViewHolder(parent: ViewGroup): GroupieViewHolder =
        GroupieViewHolder(LayoutInflater.from(parent.context).inflate(getLayout(), parent, false))

    abstract fun bind(viewHolder: GroupieViewHolder, position: Int)

    override val itemCount: Int
        get() = 1

    override fun getItem(position: Int): Item {
        if (position != 0) throw IndexOutOfBoundsException("Item has one row, asked for $position")
        return this
    }

    // An item never changes its own row count, so it has nobody to tell.
    override fun registerGroupDataObserver(observer: GroupDataObserver) {}

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {}
}
