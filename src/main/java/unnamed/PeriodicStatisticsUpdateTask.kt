package unnamed

import dz.gg.store.jurnalperahasi.ui.view.fragments.PeriodicSummaryFragmentOnViewCreated2

/**
 * Both ids run the same guarded statistics refresh; any other id throws NullPointerException.
 */
internal class PeriodicStatisticsUpdateTask(
    private val id: Int,
    val list: List<*>,
    val observer: PeriodicSummaryFragmentOnViewCreated2
) : java.lang.Runnable {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (id) {
            0 -> run {
                // Runs only when lastUpdate is not after the current time in milliseconds.
                if (this.observer.`this$0`.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.`this$0`.setStatistics(this.list as List<Nothing>)
                }
            }
            1 -> run {
                if (this.observer.`this$0`.lastUpdate <= System.currentTimeMillis()) {
                    this.observer.`this$0`.setStatistics(this.list as List<Nothing>)
                }
            }
            else -> throw NullPointerException()
        }
    }
}
