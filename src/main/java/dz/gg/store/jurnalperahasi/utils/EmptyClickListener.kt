/*
 * Click listener whose clicks do nothing for ids 0, 1 and 2. Any other id throws
 * NullPointerException.
 */
package dz.gg.store.jurnalperahasi.utils

import android.view.View

internal class EmptyClickListener(private val id: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> {
            }
            1 -> {
            }
            2 -> {
            }
            else -> throw NullPointerException()
        }
    }

    /**
     * There are three shared instances, one for each accepted id, so callers can reuse them.
     */
    companion object {
        val INSTANCE0 = EmptyClickListener(0)
        val INSTANCE1 = EmptyClickListener(1)
        val INSTANCE2 = EmptyClickListener(2)
    }
}
