// Replacement for Groupie's GroupDataObserver: how a group tells its parent (a group or the adapter)
// that rows changed; positions are relative to that group.
package com.xwray.groupie

interface GroupDataObserver {
    fun onChanged(group: Group)

    fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int)

    fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int)
}
