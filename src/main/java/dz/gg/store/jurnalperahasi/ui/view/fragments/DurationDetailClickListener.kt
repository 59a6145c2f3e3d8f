/*
 * On click, shows a tooltip anchored at the clicked view, taking the current duration value and
 * unit straight from the dashboard's durasi and durasiUnit text views.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.showTooltip

class DurationDetailClickListener(private val fragment: NewDashboardFragment) : View.OnClickListener {
	
	override fun onClick(view: View) {
		showTooltip(
			fragment.rootActivity,
			fragment.binding.durasi.text.toString(),
			fragment.binding.durasiUnit.text.toString(),
			fragment.getString(R.string.duration_pumping_dashboard_detail),
			view)
	}
	
}
