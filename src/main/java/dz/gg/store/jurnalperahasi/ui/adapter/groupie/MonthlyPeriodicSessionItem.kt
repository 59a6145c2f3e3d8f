/*
 * Shows one monthly periodic session as a Groupie card, building a theme helper from the view's
 * context at bind time and forwarding card taps with the session to the listener.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemMonthlyPeriodicSessionBinding
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class MonthlyPeriodicSessionItem(val sesi: PeriodicSession, val cardListener: OnCardClickListener): BindableItem<ItemMonthlyPeriodicSessionBinding>() {
    interface OnCardClickListener {
        fun onCardClicked(item: MonthlyPeriodicSessionItem, sesi: PeriodicSession)
    }

    override fun bind(
        viewBinding: ItemMonthlyPeriodicSessionBinding,
        position: Int
    ) {
        val theming = DatabindingThemingUtils(viewBinding.root.context)
        viewBinding.sesi = sesi
        viewBinding.theming = theming
        viewBinding.executePendingBindings()

        viewBinding.itemSesiCard.setOnClickListener{
            cardListener.onCardClicked(this,sesi)
        }
    }

    /**
     * The view type is the session's time-mode code, not the layout id, and it decides which
     * recycled holders this item may reuse.
     */
    override fun getViewType(): Int {
        return sesi.sessionTimeMode
    }

    override fun getLayout(): Int {
        return R.layout.item_monthly_periodic_session
    }
}
