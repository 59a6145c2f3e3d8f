package dz.gg.store.jurnalperahasi.ui.view.fragments

import android.view.View
import com.google.android.material.internal.ManufacturerUtils
import dz.gg.store.jurnalperahasi.R

class DurationDetailClickListener(private val fragment: NewDashboardFragment) : View.OnClickListener {
	
	override fun onClick(view: View) {
		// Reuses the text already shown in durasi and durasiUnit, so the tooltip matches what the
		// dashboard last rendered.
		ManufacturerUtils.showTooltip(
			fragment.rootActivity,
			fragment.binding.durasi.text.toString(),
			fragment.binding.durasiUnit.text.toString(),
			fragment.getString(R.string.duration_pumping_dashboard_detail),
			view)
	}
	
}
