/*
 * Runnable that hands a captured session list to the journal fragment's list view. It skips the
 * update while the fragment's lastUpdate time lies in the future.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah

/**
 * The list is held as given and passed on when run. Ids 0 and 1 do the same thing, and other ids
 * throw NullPointerException.
 */
internal class JurnalPerahListUpdateTask(
    private val id: Int,
    val list: List<SesiPerah>,
    val observer: JurnalPerahFragment
) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> {
                if (this.observer.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.updateListView(this.list)
                }
            }
            1 -> {
                if (this.observer.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.updateListView(this.list)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
