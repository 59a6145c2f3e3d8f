/*
 * Binds one PeriodicSession into the weekly periodic session card through data binding, building
 * the theming from the view's context on each bind. A tap on the card goes to the
 * OnCardClickListener with this item and the session.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemWeeklyPeriodicSessionBinding
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class WeeklyPeriodicSessionItem(
    val sesi: PeriodicSession,
    val cardListener: OnCardClickListener
) : BindableItem<ItemWeeklyPeriodicSessionBinding>() {

    override fun bind(binding: ItemWeeklyPeriodicSessionBinding, position: Int) {
        val themes = DatabindingThemingUtils(binding.root.context)

        binding.sesi = sesi
        binding.theming = themes
        binding.executePendingBindings()

        binding.itemSesiCard.setOnClickListener {
            cardListener.onCardClicked(this, sesi)
        }
    }

    /**
     * Using sessionTimeMode as the view type gives each time mode its own recycling pool, so a
     * card is reused only for a session with the same mode.
     */
    override fun getViewType() = sesi.sessionTimeMode
    override fun getLayout() = R.layout.item_weekly_periodic_session

    interface OnCardClickListener {
        fun onCardClicked(item: WeeklyPeriodicSessionItem, sesi: PeriodicSession)
    }
}
