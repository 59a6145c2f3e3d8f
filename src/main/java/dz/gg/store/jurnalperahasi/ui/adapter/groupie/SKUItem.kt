/*
 * Displays one Play Billing `SkuDetails` entry as a purchasable row through data binding, using a
 * theme helper built from the row's context. A tap anywhere on the row passes the item and its SKU
 * details to the listener, which handles the purchase step.
 */
package dz.gg.store.jurnalperahasi.ui.adapter.groupie

import com.android.billingclient.api.SkuDetails
import com.xwray.groupie.databinding.BindableItem

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.ItemPurchaseBinding
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class SKUItem(val skuDetails: SkuDetails, val cardListener:OnCardClickListener): BindableItem<ItemPurchaseBinding>() {
    interface OnCardClickListener{
        fun onCardClicked(item: SKUItem,skuDetails: SkuDetails)
    }

    override fun bind(
        viewBinding: ItemPurchaseBinding,
        position: Int
    ) {
        val context = viewBinding.root.context

        viewBinding.skuDetails = skuDetails
        viewBinding.theming = DatabindingThemingUtils(context)
        viewBinding.executePendingBindings()

        viewBinding.root.setOnClickListener {
            cardListener.onCardClicked(this,skuDetails)
        }

    }

    override fun getLayout(): Int {
        return R.layout.item_purchase
    }
}
