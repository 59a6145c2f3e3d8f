/*
 * On click, shows a tooltip with pumped and target truncated to whole numbers, e.g. 45.8 and 60.0
 * give "45/60", followed by the unit and an achieved suffix.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.showTooltip

class DurationTargetClickListener(
	private val fragment: NewDashboardFragment,
	private val pumped: Double,
	private val target: Double,
	private val unit: String
) : View.OnClickListener {
	
	override fun onClick(view: View) {
		showTooltip(
			fragment.rootActivity,
			"${pumped.toInt()}/${target.toInt()}",
			unit,
			fragment.getString(R.string.target_achieved_suffix),
			view)
	}
	
}
