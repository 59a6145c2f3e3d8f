/*
 * On click, shows a tooltip with pumpedPure and target truncated to whole numbers, e.g. 120.9 and
 * 150.0 give "120/150", followed by the unit and an achieved suffix.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.showTooltip

class VolumeTargetClickListener(
	private val fragment: NewDashboardFragment,
	private val pumpedPure: Double,
	private val target: Double,
	private val unit: String
) : View.OnClickListener {
	
	override fun onClick(view: View) {
		showTooltip(
			fragment.rootActivity,
			"${pumpedPure.toInt()}/${target.toInt()}",
			unit,
			fragment.getString(R.string.target_achieved_suffix),
			view)
	}
	
}
