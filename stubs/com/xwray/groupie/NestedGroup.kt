// Replacement for Groupie's NestedGroup: a group made of child groups; it passes the children's
// changes on to its own observers at the child's offset.
package com.xwray.groupie

abstract class NestedGroup : Group, GroupDataObserver {

    private val observers = ArrayList<GroupDataObserver>()

    abstract fun getGroupCount(): Int

    abstract fun getGroup(position: Int): Group

    override val itemCount: Int
        get() = (0 until getGroupCount()).sumOf { getGroup(it).itemCount }

    override fun getItem(position: Int): Item {
        var offset = position
        for (i in 0 until getGroupCount()) {
            val group = getGroup(i)
            if (offset < group.itemCount) return group.getItem(offset)
            offset -= group.itemCount
        }
        throw IndexOutOfBoundsException("Wanted row $position but there are only $itemCount")
    }

    /** Row offset of a child group inside this group. */
    fun getPosition(group: Group): Int {
        // Returns a row offset, unlike the library's getPosition, which gives the child's index
        // among the groups and leaves row offsets to a separate helper.
        var offset = 0
        for (i in 0 until getGroupCount()) {
            val child = getGroup(i)
            if (child === group) return offset
            offset += child.itemCount
        }
        return -1
    }

    override fun registerGroupDataObserver(observer: GroupDataObserver) {
        observers.add(observer)
    }

    override fun unregisterGroupDataObserver(observer: GroupDataObserver) {
        observers.remove(observer)
    }

    fun notifyChanged() {
        observers.toList().forEach { it.onChanged(this) }
    }

    fun notifyItemRangeInserted(positionStart: Int, itemCount: Int) {
        observers.toList().forEach { it.onItemRangeInserted(this, positionStart, itemCount) }
    }

    fun notifyItemRangeRemoved(positionStart: Int, itemCount: Int) {
        observers.toList().forEach { it.onItemRangeRemoved(this, positionStart, itemCount) }
    }

    override fun onChanged(group: Group) {
        notifyChanged()
    }

    override fun onItemRangeInserted(group: Group, positionStart: Int, itemCount: Int) {
        notifyItemRangeInserted(getPosition(group) + positionStart, itemCount)
    }

    override fun onItemRangeRemoved(group: Group, positionStart: Int, itemCount: Int) {
        notifyItemRangeRemoved(getPosition(group) + positionStart, itemCount)
    }
}
