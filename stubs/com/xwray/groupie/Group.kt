// Replacement for Groupie's Group: a run of adapter items (an item, a section, an expandable group).
package com.xwray.groupie

interface Group {
    /** Number of adapter rows this group shows right now. */
    val itemCount: Int

    fun getItem(position: Int): Item

    fun registerGroupDataObserver(observer: GroupDataObserver)

    fun unregisterGroupDataObserver(observer: GroupDataObserver)
}
