/*
 * Applies a settings switch change to the root view model's preferences, with the branch set by
 * the constructor id. Ids 0 and 1 also rebuild the theming from the activity, so views bound to it
 * see the change. Id 2 instead publishes the dark-mode flag through the model's live value. Any
 * other id throws NullPointerException.
 */
package dz.gg.store.jurnalperahasi.ui.view.welcome

import android.widget.CompoundButton
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.Prefs

internal class SettingsToggleCheckListener(
    private val id: Int,
    val fragment: SettingsFragment
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (id) {
            0 -> {
                this.fragment.rootViewModel.prefs.isUsingRightHandedMode = isChecked
                this.fragment.rootViewModel.setTheming(DatabindingThemingUtils(fragment.requireActivity()))
            }
            1 -> {
                val prefs: Prefs = this.fragment.rootViewModel.prefs
                // apply() updates the in-memory preferences at once and writes them to disk in the
                // background.
                prefs.prefs.edit().putBoolean(prefs.USE_24_HOURS_FORMAT, isChecked).apply()
                this.fragment.rootViewModel.setTheming(DatabindingThemingUtils(fragment.requireActivity()))
            }
            2 -> {
                val model = this.fragment.rootViewModel
                val prefs: Prefs = model.prefs
                prefs.prefs.edit().putBoolean(prefs.USE_DARK_MODE, isChecked).apply()
                // The live value is set after the preference is stored, so observers see the new
                // flag.
                model._isUsingDarkMode.value = isChecked
            }
            3 -> {
                // Id 3 sets the same flag as id 0 but does not rebuild the theming.
                this.fragment.rootViewModel.prefs.isUsingRightHandedMode = isChecked
            }
            else -> throw NullPointerException()
        }
    }
}
