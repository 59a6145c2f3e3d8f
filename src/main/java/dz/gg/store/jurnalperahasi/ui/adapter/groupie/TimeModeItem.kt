/*
 * Binds one TimeMode into the mode picker row entirely through data binding, using the caller's
 * theming object. The only work done in code is forwarding a tap on the whole row to the
 * OnCardClickListener with this item and the mode.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemModePickerBinding
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class TimeModeItem(
    val theming: DatabindingThemingUtils,
    val timeMode: TimeMode,
    val cardListener: OnCardClickListener
) : BindableItem<ItemModePickerBinding>() {

    override fun bind(binding: ItemModePickerBinding, position: Int) {
        binding.mode = timeMode
        binding.theming = theming
        // Flushes both bound variables at once, so a reused row shows the new mode as soon as it
        // is bound.
        binding.executePendingBindings()

        binding.root.setOnClickListener {
            cardListener.onCardClicked(this, timeMode)
        }
    }

    override fun getLayout() = R.layout.item_mode_picker

    interface OnCardClickListener {
        fun onCardClicked(item: TimeModeItem, timeMode: TimeMode)
    }
}
