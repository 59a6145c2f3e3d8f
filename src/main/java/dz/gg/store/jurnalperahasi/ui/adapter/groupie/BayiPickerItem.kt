/*
 * Renders one baby in a picker list with Groupie and reports a tap on the whole row to the
 * listener together with the item and its baby.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import dz.gg.store.jurnalperahasi.utils.formatSelectedSimpleIcon
import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemBabyPickerBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class BayiPickerItem(val theming: DatabindingThemingUtils, val bayi:Bayi, val cardListener:OnCardClickListener):BindableItem<ItemBabyPickerBinding>() {

    interface OnCardClickListener {
        fun onCardClicked(item: BayiPickerItem, bayi: Bayi)
    }

    override fun bind(
        viewBinding: ItemBabyPickerBinding,
        position: Int
    ) {
        viewBinding.baby = bayi
        viewBinding.theming = theming
        viewBinding.executePendingBindings()
        // Runs after the bindings are flushed, so whatever it sets on the background view is
        // applied after the bound expressions.
        viewBinding.itemBabyBg.formatSelectedSimpleIcon(bayi)
        viewBinding.root.setOnClickListener {
            cardListener.onCardClicked(this,bayi)
        }
    }

    override fun getLayout(): Int {
      return R.layout.item_baby_picker
    }
}
