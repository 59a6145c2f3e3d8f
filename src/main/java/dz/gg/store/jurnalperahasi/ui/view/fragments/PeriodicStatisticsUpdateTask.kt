/*
 * Runnable that passes a captured session list to the periodic summary fragment's setStatistics.
 * It does so only when the fragment's lastUpdate time is not later than the current time.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah

/**
 * The list is kept as given until run. Ids 0 and 1 act alike, and other ids throw
 * NullPointerException.
 */
internal class PeriodicStatisticsUpdateTask(
    private val id: Int,
    val list: List<SesiPerah>,
    val observer: PeriodicSummaryFragment
) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> {
                if (this.observer.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.setStatistics(this.list)
                }
            }
            1 -> {
                if (this.observer.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.setStatistics(this.list)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
