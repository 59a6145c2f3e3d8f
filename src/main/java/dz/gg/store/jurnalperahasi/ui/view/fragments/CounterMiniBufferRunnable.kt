/*
 * Resizes the dashboard's counterMiniBuffer view when run: the height is converted with
 * toDependentPixel using rootActivity, then requestLayout applies the new size.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import dz.gg.store.jurnalperahasi.utils.toDependentPixel

class CounterMiniBufferRunnable(
	private val fragment: NewDashboardFragment,
	private val height: Double
) : Runnable {
	
	override fun run() {
		fragment.binding.counterMiniBuffer.layoutParams.height = height.toDependentPixel(fragment.rootActivity)
		fragment.binding.counterMiniBuffer.requestLayout()
	}
	
}
