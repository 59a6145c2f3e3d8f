/*
 * Click handler that opens the counter fragment's baby picker with the babies list given at
 * construction, reading target.binding only when the click happens.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.model.Bayi

/**
 * All three ids open the same baby picker anchored to addheaderconstraint; any other id throws
 * NullPointerException.
 */
internal class CounterBabyPickerClickListener(
    private val id: Int,
    val babies: List<Bayi>,
    val target: CounterFragment
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (id) {
            // The clicked view v is ignored, so every button sharing this listener shows the
            // picker at the same header position.
            0 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies
            )
            1 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies
            )
            2 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies
            )
            else -> throw NullPointerException()
        }
    }
}
