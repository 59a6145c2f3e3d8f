package unnamed

import dz.gg.store.jurnalperahasi.ui.view.fragments.CounterFragment
import dz.gg.store.jurnalperahasi.utils.isExist

/**
 * Runnable whose action is chosen by id: 0 turns fullLayout off, 1 swaps to fullLayout; any other
 * id throws NullPointerException.
 */
internal class CounterLayoutSwitchTask(private val id: Int, val target: CounterFragment) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> run {
                this@CounterLayoutSwitchTask.target.binding.fullLayout.isExist(false)
            }
            1 -> run {
                // fullLayout is switched on before its entry animation starts.
                this@CounterLayoutSwitchTask.target.binding.minimizedLayout.isExist(false)
                this@CounterLayoutSwitchTask.target.binding.fullLayout.isExist(true)
                this@CounterLayoutSwitchTask.target.binding.fullLayout.startAnimation(this@CounterLayoutSwitchTask.target.rootActivity.entryFromBot)
            }
            else -> throw NullPointerException()
        }
    }
}
