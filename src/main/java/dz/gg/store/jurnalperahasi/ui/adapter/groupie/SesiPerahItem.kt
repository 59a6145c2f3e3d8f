/*
 * Binds one session into the full-size card layout and builds its theming from the view's context
 * on each bind. After the binding is flushed, bind paints the left and right icons from breastCode
 * and passes false to isExist for selectedIndicator. It sends taps and long presses to two
 * separate listeners, each given this item and the session. The view type is the session status,
 * so cards are reused only among sessions with the same status.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemSesiBinding
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.isExist

class SesiPerahItem(
    val sesi: SesiPerah,
    val cardListener: OnCardClickListener,
    val pressListener: OnCardLongClickListener
) : BindableItem<ItemSesiBinding>() {

    override fun bind(binding: ItemSesiBinding, position: Int) {
        val c = binding.root.context
        binding.sesi = sesi

        val themes = DatabindingThemingUtils(c)
        binding.theming = themes
        binding.executePendingBindings()

        // breastCode: 1 = left, 2 = right, 3 = both
        val leftIconColor = when (sesi.breastCode) {
            // Example: breastCode 2 leaves the left icon at backdropColor and paints only the
            // right one inactiveColor.
            1, 3 -> themes.inactiveColor
            else -> themes.backdropColor
        }

        val rightIconColor = when (sesi.breastCode) {
            2, 3 -> themes.inactiveColor
            else -> themes.backdropColor
        }

        binding.itemSesiLeftIcon.setCardBackgroundColor(leftIconColor)
        binding.itemSesiRightIcon.setCardBackgroundColor(rightIconColor)

        // Every bind passes false here, whatever the previous row showed, so a reused card starts
        // from the same selection state.
        binding.selectedIndicator.isExist(exist = false)

        binding.itemSesiCard.setOnClickListener {
            cardListener.onCardClicked(this, sesi)
        }

        binding.itemSesiCard.setOnLongClickListener {
            pressListener.onCardLongClicked(this, sesi)
            // Returning true consumes the long press, so Android does not also fire the click
            // listener for the same touch.
            true
        }
    }

    override fun getViewType() = sesi.status
    override fun getLayout() = R.layout.item_sesi

    interface OnCardClickListener {
        fun onCardClicked(item: SesiPerahItem, sesi: SesiPerah)
    }

    interface OnCardLongClickListener {
        fun onCardLongClicked(item: SesiPerahItem, sesi: SesiPerah)
    }
}
