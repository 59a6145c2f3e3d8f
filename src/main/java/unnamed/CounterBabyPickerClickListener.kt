package unnamed

import android.view.View
import dz.gg.store.jurnalperahasi.ui.view.fragments.CounterFragment

/**
 * All three ids open the same baby picker anchored to addheaderconstraint; any other id throws
 * NullPointerException.
 */
internal class CounterBabyPickerClickListener(
    private val id: Int,
    val babies: List<*>,
    val target: CounterFragment
) : View.OnClickListener {
    /**
     * The cast to List<Nothing> is unchecked, so element types are not verified here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(v: View) {
        when (id) {
            0 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies as List<Nothing>
            )
            1 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies as List<Nothing>
            )
            2 -> this.target.showBabyPickerPopup(
                this.target.binding.addheaderconstraint,
                babies as List<Nothing>
            )
            else -> throw NullPointerException()
        }
    }
}
