/*
 * Handles a card tap in the time-range popup: redraws the fragment's graph for the chosen
 * TimeMode, then dismisses the popup that holds the card.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.widget.PopupWindow
import dz.gg.store.jurnalperahasi.model.TimeMode
import dz.gg.store.jurnalperahasi.ui.adapter.groupie.TimeModeItem

class TimePickerCardClickListener(
	private val fragment: NewDashboardFragment,
	private val popupWindow: PopupWindow
) : TimeModeItem.OnCardClickListener {
	
	override fun onCardClicked(item: TimeModeItem, timeMode: TimeMode) {
		fragment.setGraphContent(timeMode)
		popupWindow.dismiss()
	}
	
}
