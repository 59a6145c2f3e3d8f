/*
 * Runnable that, when run, sets the held view to GONE for id 0 or re-enables it for id 1. Other
 * ids throw NullPointerException.
 */
package dz.gg.store.jurnalperahasi.utils

import android.view.View

internal class ViewVisibilityToggleTask(private val id: Int, val view: View) : java.lang.Runnable {
    override fun run() {
        when (id) {
            0 -> {
                view.visibility = View.GONE
            }
            1 -> {
                view.isEnabled = true
            }
            else -> throw NullPointerException()
        }
    }
}
