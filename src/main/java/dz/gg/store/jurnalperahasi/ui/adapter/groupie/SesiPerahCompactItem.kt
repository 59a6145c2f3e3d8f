/*
 * Binds one session into the compact row layout, then colors the views that the layout binding
 * leaves alone. bind sets the session and the caller's shared theming object and flushes the
 * binding. Only then does it set the notes view, the status indicator and the left and right
 * icons. Taps on the data area go to the OnCardClickListener with this item and its session. The
 * view type is the session status, so RecyclerView reuses a row only for another session with the
 * same status.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import androidx.core.content.ContextCompat
import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemSesiCompactRealBinding
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.isExist

class SesiPerahCompactItem(
    val theming: DatabindingThemingUtils,
    val sesi: SesiPerah,
    val cardListener: OnCardClickListener
) : BindableItem<ItemSesiCompactRealBinding>() {

    override fun bind(binding: ItemSesiCompactRealBinding, position: Int) {
        binding.sesi = sesi
        binding.theming = theming

        // Applies the bound variables now instead of on the next frame, so the row holds this
        // session before the manual view changes below run.
        binding.executePendingBindings()

        // The notes view depends only on the tag; an empty tag passes false to isExist.
        val tagExist = sesi.tag.isNotEmpty()
        binding.itemSesiCompactNotes.isExist(exist = tagExist)

        // Indicator color per session status; unknown statuses keep the default color
        val statusColor = when (sesi.status) {
            0 -> ContextCompat.getColor(theming.context, R.color.statusFresh)
            1 -> ContextCompat.getColor(theming.context, R.color.statusCold)
            2 -> ContextCompat.getColor(theming.context, R.color.statusFrozen)
            3 -> ContextCompat.getColor(theming.context, R.color.statusMelted)
            4 -> ContextCompat.getColor(theming.context, R.color.statusReheated)
            5 -> ContextCompat.getColor(theming.context, R.color.statusDiscarded)
            else -> null
        }

        // breastCode: 1 = left, 2 = right, 3 = both
        val leftIconColor = when (sesi.breastCode) {
            // Example: breastCode 3 paints both icons inactiveColor, 1 paints only the left one,
            // and 0 or any unlisted value leaves both at backdropColor.
            1, 3 -> theming.inactiveColor
            else -> theming.backdropColor
        }

        val rightIconColor = when (sesi.breastCode) {
            2, 3 -> theming.inactiveColor
            else -> theming.backdropColor
        }

        binding.itemSesiLeftIcon.setCardBackgroundColor(leftIconColor)
        binding.itemSesiRightIcon.setCardBackgroundColor(rightIconColor)

        // A status outside 0 to 5 gives null and leaves the indicator as the layout drew it.
        // Because getViewType returns the status, a reused view never carries the indicator color
        // of a different status.
        statusColor?.let {
            binding.itemSesiCompactIndicator.setCardBackgroundColor(it)
        }

        binding.itemSesiCompactDataLayout.setOnClickListener {
            cardListener.onCardClicked(this, sesi)
        }
    }

    override fun getViewType() = sesi.status
    override fun getLayout() = R.layout.item_sesi_compact_real

    interface OnCardClickListener {
        fun onCardClicked(item: SesiPerahCompactItem, sesi: SesiPerah)
    }
}
