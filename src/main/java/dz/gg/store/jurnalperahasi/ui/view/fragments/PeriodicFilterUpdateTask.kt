/*
 * Runnable that reapplies the periodic summary fragment's session filter. It does nothing while
 * that fragment's lastFilter time is later than the current clock in milliseconds.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

/**
 * Ids 0 and 1 run the same check, and any other id throws NullPointerException.
 */
internal class PeriodicFilterUpdateTask(
    private val id: Int,
    val observer: PeriodicSummaryFragment
) : java.lang.Runnable {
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
