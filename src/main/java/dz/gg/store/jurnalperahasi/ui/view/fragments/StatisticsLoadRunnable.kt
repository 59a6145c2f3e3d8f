package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.model.SesiPerah

class StatisticsLoadRunnable(
	private val items: List<SesiPerah>,
	private val outer: DashboardLoadListener
) : Runnable {
	
	override fun run() {
		// Skips the update while lastLoad is in the future. Targets are refreshed after the base
		// statistics.
		if (outer.fragment.lastLoad <= System.currentTimeMillis()) {
			outer.fragment.setStatistics(items)
			outer.fragment.setTargetStatistics()
		}
	}
	
}
