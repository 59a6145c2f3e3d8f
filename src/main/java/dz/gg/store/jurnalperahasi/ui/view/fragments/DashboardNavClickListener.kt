/*
 * Routes dashboard navigation clicks by id: 0 and 1 both show fragment key "6", 2 shows "3", and 3
 * only shows a short toast from the dashboard_setting_button_disabled string; other ids do
 * nothing.
 */
package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import android.widget.Toast
import dz.gg.store.jurnalperahasi.R

class DashboardNavClickListener(
	private val id: Int,
	private val fragment: NewDashboardFragment
) : View.OnClickListener {
	
	override fun onClick(view: View) {
		when (id) {
			0 -> with(fragment) { rootActivity.showFragment("6") }
			1 -> with(fragment) { rootActivity.showFragment("6") }
			2 -> with(fragment) { rootActivity.showFragment("3") }
			3 -> with(fragment) { Toast.makeText(rootActivity, getString(R.string.dashboard_setting_button_disabled), Toast.LENGTH_SHORT).show() }
		}
	}
	
}
