/*
 * Runnable that switches a counter fragment between its full and minimized layouts. The branch is
 * set by the constructor id, and any id other than 0 or 1 throws NullPointerException.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.utils.isExist

internal class CounterLayoutSwitchTask(private val id: Int, val target: CounterFragment) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> {
                // Id 0 only hides the full layout and leaves the minimized layout as it is.
                target.binding.fullLayout.isExist(false)
            }
            1 -> {
                target.binding.minimizedLayout.isExist(false)
                target.binding.fullLayout.isExist(true)
                // The full layout is made present first, so the entry animation plays on a shown
                // view.
                target.binding.fullLayout.startAnimation(target.rootActivity.entryFromBot)
            }
            else -> throw NullPointerException()
        }
    }
}
