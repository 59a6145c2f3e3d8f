/*
 * Click listener that passes its constructor id straight to the root view model's setVUnit, so ids
 * 0 to 2 map to the same numbers. Any other id throws NullPointerException.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.view.View

internal class SettingsVolumeUnitClickListener(
    private val id: Int,
    val fragment: SettingsFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            0 -> this.fragment.rootViewModel.setVUnit(0)
            1 -> this.fragment.rootViewModel.setVUnit(1)
            2 -> this.fragment.rootViewModel.setVUnit(2)
            else -> throw NullPointerException()
        }
    }
}
