/*
 * Shows one daily periodic session as a Groupie card bound through data binding. A theme helper is
 * created from the view's own context on every bind. A tap on the card passes the item and its
 * session to the listener. The view type comes from the session's time-mode code.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemDailyPeriodicSessionBinding
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class DailyPeriodicSessionItem(
    val sesi:PeriodicSession,
    val cardListener: OnCardClickListener,
):BindableItem<ItemDailyPeriodicSessionBinding>(){

    interface OnCardClickListener{
        fun onCardClicked(item:DailyPeriodicSessionItem,sesi: PeriodicSession)
    }

    override fun bind(
        viewBinding: ItemDailyPeriodicSessionBinding,
        position: Int
    ) {
        val theming = DatabindingThemingUtils(viewBinding.root.context)

        viewBinding.sesi = sesi
        viewBinding.theming = theming
        viewBinding.executePendingBindings()

        viewBinding.itemSesiCard.setOnClickListener {
            cardListener.onCardClicked(this,sesi)
        }
    }

    /**
     * Groupie recycles view holders by view type, so items are pooled by `sessionTimeMode` rather
     * than by layout.
     */
    override fun getViewType(): Int {
        return sesi.sessionTimeMode
    }

    override fun getLayout(): Int {
        return R.layout.item_daily_periodic_session
    }
}
