/*
 * On click, shows a tooltip with the overall volume and its formatted unit for a period mode, both
 * taken from the fragment's statsUtils, under a lowercased general-statistics caption.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.showTooltip

class RatioStatisticsClickListener(
	private val fragment: NewDashboardFragment,
	private val mode: Int
) : View.OnClickListener {
	
	override fun onClick(view: View) {
		// Modes 1 to 4 give the for_label string followed by a period name; any other mode, such
		// as 0, gives an empty suffix.
		val periodSuffix = when (mode) {
			1 -> "${fragment.getString(R.string.for_label)} ${fragment.getString(R.string.today)}"
			2 -> "${fragment.getString(R.string.for_label)} ${fragment.getString(R.string.this_week)}"
			3 -> "${fragment.getString(R.string.for_label)} ${fragment.getString(R.string.this_month)}"
			4 -> "${fragment.getString(R.string.for_label)} ${fragment.getString(R.string.this_year)}"
			else -> ""
		}
		showTooltip(
			fragment.rootActivity,
			fragment.statsUtils.getVolume(mode, null, true).toString(),
			fragment.statsUtils.getFormattedVolumeUnit(mode, true),
			"${fragment.getString(R.string.general_statistics)} $periodSuffix".lowercase(),
			view)
	}
	
}
