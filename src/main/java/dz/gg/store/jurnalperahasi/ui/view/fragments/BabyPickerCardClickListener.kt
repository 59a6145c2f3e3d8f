/*
 * Handles a tap on a baby card in the picker popup by storing that Bayi as the picked baby in the
 * view model, then closing the popup.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.widget.PopupWindow
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.BayiPickerItem

class BabyPickerCardClickListener(
  private val fragment: CounterFragment,
  private val popupWindow: PopupWindow
) : BayiPickerItem.OnCardClickListener {
  override fun onCardClicked(item: BayiPickerItem, bayi: Bayi) {
    fragment.rootViewModel.updatePickedBaby(bayi)
    popupWindow.dismiss()
  }

}
