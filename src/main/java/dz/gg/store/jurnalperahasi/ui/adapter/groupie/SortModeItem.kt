/*
 * Renders one sort mode as a row in the item_status layout, which StatusItem also uses, and
 * reports taps to the OnCardClickListener with this item and the mode. The theming object comes
 * from the caller and is not built on each bind.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import android.view.View
import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemStatusBinding
import dz.gg.store.jurnalperahasi.model.SesiPerahSortMode
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class SortModeItem(
    val theming: DatabindingThemingUtils,
    val sortMode: SesiPerahSortMode,
    val cardListener: OnCardClickListener
) : BindableItem<ItemStatusBinding>() {

    override fun bind(binding: ItemStatusBinding, position: Int) {
        binding.theming = theming
        binding.executePendingBindings()

        // Only the title is shown. The icon view of the shared layout is set to GONE, so it takes
        // no space in the row.
        binding.itemStatusIcon.visibility = View.GONE
        binding.itemStatusStatus.text = sortMode.title
        binding.root.setOnClickListener {
            cardListener.onCardClicked(this, sortMode)
        }
    }

    override fun getLayout() = R.layout.item_status

    interface OnCardClickListener {
        fun onCardClicked(item: SortModeItem, sortMode: SesiPerahSortMode)
    }
}
