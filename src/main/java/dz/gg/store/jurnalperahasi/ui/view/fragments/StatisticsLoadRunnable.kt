/*
 * When run, refreshes the fragment's statistics and then its target statistics from the given
 * sessions, but only while lastLoad is not later than now.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah

class StatisticsLoadRunnable(
	private val items: List<SesiPerah>,
	private val fragment: NewDashboardFragment
) : Runnable {
	
	override fun run() {
		if (fragment.lastLoad <= System.currentTimeMillis()) {
			fragment.setStatistics(items)
			fragment.setTargetStatistics()
		}
	}
	
}
