package unnamed

import dz.gg.store.jurnalperahasi.ui.view.fragments.CounterFragmentOnViewCreated6
import dz.gg.store.jurnalperahasi.utils.isExist

/**
 * Runnable whose action is chosen by id: 0 turns fullLayout off, 1 swaps to fullLayout; any other
 * id throws NullPointerException.
 */
internal class CounterLayoutSwitchTask(private val id: Int, val target: CounterFragmentOnViewCreated6) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> run {
                this@CounterLayoutSwitchTask.target.`this$0`.binding.fullLayout.isExist(false)
            }
            1 -> run {
                // fullLayout is switched on before its entry animation starts.
                this@CounterLayoutSwitchTask.target.`this$0`.binding.minimizedLayout.isExist(false)
                this@CounterLayoutSwitchTask.target.`this$0`.binding.fullLayout.isExist(true)
                this@CounterLayoutSwitchTask.target.`this$0`.binding.fullLayout.startAnimation(this@CounterLayoutSwitchTask.target.`this$0`.rootActivity.entryFromBot)
            }
            else -> throw NullPointerException()
        }
    }
}
