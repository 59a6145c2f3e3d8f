/*
 * Shows one PeriodicSession as a Groupie card: bind pushes the session and a theming helper into
 * the binding and reports card taps to OnCardClickListener.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.xwray.groupie.databinding.BindableItem
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemYearlyPeriodicSessionBinding
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class YearlyPeriodicSessionItem(val sesi: PeriodicSession, val cardListener: OnCardClickListener) : BindableItem<ItemYearlyPeriodicSessionBinding>() {

    override fun bind(viewBinding: ItemYearlyPeriodicSessionBinding, position: Int) {
        val context = viewBinding.root.context

        viewBinding.sesi = sesi
        viewBinding.theming = DatabindingThemingUtils(context)
        viewBinding.executePendingBindings()

        // Reset on each bind so a recycled card reports this item's session, not the one it showed
        // before.
        viewBinding.itemSesiCard.setOnClickListener { cardListener.onCardClicked(this, sesi) }
    }

    override fun getLayout(): Int = R.layout.item_yearly_periodic_session
    /**
     * Views are recycled only among items that report the same sessionTimeMode.
     */
    override fun getViewType(): Int = sesi.sessionTimeMode

    interface OnCardClickListener {
        fun onCardClicked(item: YearlyPeriodicSessionItem, sesi: PeriodicSession)
    }
}
