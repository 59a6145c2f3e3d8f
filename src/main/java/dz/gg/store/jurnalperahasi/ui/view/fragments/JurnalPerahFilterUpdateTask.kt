/*
 * Runnable that reapplies the journal fragment's session filter. It acts only when the fragment's
 * lastFilter time is not later than the current clock in milliseconds.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

/**
 * Ids 0 and 1 behave the same, and any other id throws NullPointerException.
 */
internal class JurnalPerahFilterUpdateTask(private val id: Int, val observer: JurnalPerahFragment) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> {
                if (this.observer.lastFilter <= System.currentTimeMillis()) {
                    this.observer.setFilteredSesi()
                }
            }
            1 -> {
                if (this.observer.lastFilter <= System.currentTimeMillis()) {
                    this.observer.setFilteredSesi()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
