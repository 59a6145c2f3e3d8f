// Replacement for Groupie's ExpandableItem: the parent row of an ExpandableGroup, told its group.
package com.xwray.groupie

interface ExpandableItem {
    fun setExpandableGroup(onToggleListener: ExpandableGroup)
}
