// Replacement for Groupie's ExpandableGroup: a parent row that shows its child groups only while
// expanded; toggling tells the adapter which rows came or went.
package com.xwray.groupie

open class ExpandableGroup(private val parent: Group, isExpanded: Boolean) : NestedGroup() {

    private val children = ArrayList<Group>()

    // Setting it only changes what is shown; the caller tells the adapter (as SesiPerahHeaderItem does).
    var isExpanded: Boolean = isExpanded

    init {
        parent.registerGroupDataObserver(this)
        if (parent is ExpandableItem) parent.setExpandableGroup(this)
    }

    override fun getGroupCount(): Int = if (isExpanded) 1 + children.size else 1

    override fun getGroup(position: Int): Group = if (position == 0) parent else children[position - 1]

    fun add(group: Group) {
        val positionStart = itemCount
        group.registerGroupDataObserver(this)
        children.add(group)
        if (isExpanded) notifyItemRangeInserted(positionStart, group.itemCount)
    }

    // Changes inside hidden children are not shown, so they are not passed on.
    private fun isShown(group: Group) = isExpanded || group === parent

    override fun onChanged(group: Group) {
        if (isShown(group)) super.onChanged(group)
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        if (isShown(group)) super.onItemRangeInserted(group, positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        if (isShown(group)) super.onItemRangeRemoved(group, positionStart, itemCount)
    }
}
