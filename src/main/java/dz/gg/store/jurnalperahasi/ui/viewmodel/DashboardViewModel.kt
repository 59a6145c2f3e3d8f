/*
 * Supplies the dashboard with five status colors resolved from resources and with the results of
 * the DAO queries for all Bayi and all SesiPerah, and seeds a placeholder Bayi with an empty first
 * field, the current time and false.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodel

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.Bayi
import java.util.Calendar

class DashboardViewModel(var context: Context) : BaseViewModel(context) {
    /**
     * Colors are resolved once at construction from the given context and keep this order, so a
     * position in the list maps to one status color.
     */
    val colors = mutableListOf(
        ContextCompat.getColor(context, R.color.statusFresh),
        ContextCompat.getColor(context, R.color.statusCold),
        ContextCompat.getColor(context, R.color.statusFrozen),
        ContextCompat.getColor(context, R.color.statusMelted),
        ContextCompat.getColor(context, R.color.statusReheated))

    private val _bayi = MutableLiveData<Bayi>()
    val bayiList = this.bayiDao.getAllBayi()
    val sesiPerah = this.sesiPerahDao.getAllSesiPerah()

    init {
        _bayi.value = Bayi("", Calendar.getInstance().timeInMillis, false)
    }
}
