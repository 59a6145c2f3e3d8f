// Replacement for Groupie's Section: a plain list of child groups shown one after another.
package com.xwray.groupie

open class Section : NestedGroup() {

    private val children = ArrayList<Group>()

    override fun getGroupCount(): Int = children.size

    override fun getGroup(position: Int): Group = children[position]

    fun add(group: Group) {
        val positionStart = itemCount
        group.registerGroupDataObserver(this)
        children.add(group)
        notifyItemRangeInserted(positionStart, group.itemCount)
    }
}
