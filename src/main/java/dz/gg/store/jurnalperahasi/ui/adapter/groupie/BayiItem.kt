/*
 * Renders one baby card in a Groupie list and reports taps and long presses to separate listeners.
 * On each bind it reads the default-baby id from shared preferences to flag whether this card is
 * the default. It hands the theme helper and the baby to the data binding, styles the background
 * icon, and then wires the two listeners.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import android.content.Context

import dz.gg.store.jurnalperahasi.utils.formatSelectedSimpleIcon
import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemBayiSelectedBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class BayiItem(val theming:DatabindingThemingUtils,val bayi:Bayi, val clickListener:OnCardClickListener, val pressListener:OnCardPressListener):BindableItem<ItemBayiSelectedBinding>() {
    interface OnCardClickListener {
        fun onCardClicked(item: BayiItem, bayi: Bayi)
    }

    interface OnCardPressListener {
        fun onCardPressed(item: BayiItem, bayi: Bayi)
    }

    override fun bind(
        viewBinding: ItemBayiSelectedBinding,
        position: Int
    ) {
        val context = theming.context
        val pref = context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs",Context.MODE_PRIVATE)

        viewBinding.theming = theming
        viewBinding.baby = bayi
        // Compares against the stored `default_baby_id`; when the key is absent the value read is
        // 0, so a baby with id 0 is then flagged as default.
        viewBinding.isDefault = bayi.babyId == pref.getInt("default_baby_id",0)
        viewBinding.itemBabyBg.formatSelectedSimpleIcon(bayi)
        // Flushes the bindings now, so a recycled view shows this baby's data before it is drawn
        // rather than after the next frame.
        viewBinding.executePendingBindings()

        viewBinding.itemBabyRoot.setOnClickListener {
            clickListener.onCardClicked(this,bayi)
        }

        viewBinding.itemBabyRoot.setOnLongClickListener {
            pressListener.onCardPressed(this,bayi)
            // Returning true consumes the long press, so the click listener is not also triggered.
            return@setOnLongClickListener true
        }
    }

    override fun getLayout(): Int {
        return R.layout.item_bayi_selected
    }
}
