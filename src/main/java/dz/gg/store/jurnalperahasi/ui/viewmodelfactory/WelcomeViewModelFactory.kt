/*
 * Lets ViewModelProvider build a WelcomeViewModel from the stored Context, which the default
 * factory cannot pass.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodelfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dz.gg.store.jurnalperahasi.ui.viewmodel.WelcomeViewModel

class WelcomeViewModelFactory(private var context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The Context passed here should be the WelcomeActivity, since WelcomeViewModel.setTheming
        // casts it to that type; unmatched classes throw.
        return if (modelClass.isAssignableFrom(WelcomeViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            WelcomeViewModel(context) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
