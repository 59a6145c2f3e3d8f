package unnamed

import dz.gg.store.jurnalperahasi.ui.view.fragments.JurnalPerahFragmentObserve3

/**
 * Both ids run the same filter refresh; any other id throws NullPointerException.
 */
internal class JurnalPerahFilterUpdateTask(private val id: Int, val observer: JurnalPerahFragmentObserve3) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> run {
                // Skipped while lastFilter is later than the current time.
                if (this.observer.`this$0`.lastFilter <= System.currentTimeMillis()) {
                    this.observer.`this$0`.setFilteredSesi()
                }
            }
            1 -> run {
                if (this.observer.`this$0`.lastFilter <= System.currentTimeMillis()) {
                    this.observer.`this$0`.setFilteredSesi()
                }
            }
            else -> throw NullPointerException()
        }
    }
}
