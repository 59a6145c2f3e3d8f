/*
 * Lets ViewModelProvider build a DashboardViewModel, which needs a Context argument the default
 * factory cannot supply.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodelfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dz.gg.store.jurnalperahasi.ui.viewmodel.DashboardViewModel

class DashboardViewModelFactory(private var context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The check passes for DashboardViewModel and for any supertype, so asking for
        // BaseViewModel also yields a DashboardViewModel; unrelated classes throw.
        return if (modelClass.isAssignableFrom(DashboardViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            DashboardViewModel(context) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
