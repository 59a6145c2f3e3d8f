/*
 * Renders one session status in the item_status layout, showing the status's titleSort as text and
 * its color as a tint on the icon. Taps pass this item and the status to the OnCardClickListener,
 * and the caller supplies the theming.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemStatusBinding
import dz.gg.store.jurnalperahasi.model.SesiPerahStatus
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class StatusItem(
    val theming: DatabindingThemingUtils,
    val status: SesiPerahStatus,
    val cardListener: OnCardClickListener
) : BindableItem<ItemStatusBinding>() {

    override fun bind(binding: ItemStatusBinding, position: Int) {
        binding.theming = theming
        binding.executePendingBindings()
        binding.itemStatusStatus.text = status.titleSort
        // setColorFilter tints the icon drawable with status.color, so that value must be a
        // resolved color int and not a resource id.
        binding.itemStatusIcon.setColorFilter(status.color)
        binding.root.setOnClickListener {
            cardListener.onCardClicked(this, status)
        }
    }

    override fun getLayout() = R.layout.item_status

    interface OnCardClickListener {
        fun onCardClicked(item: StatusItem, status: SesiPerahStatus)
    }
}
