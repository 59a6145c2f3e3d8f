/*
 * Lets ViewModelProvider build a ParentViewModel with the stored Context, which the default
 * factory cannot pass.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodelfactory

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import dz.gg.store.jurnalperahasi.ui.viewmodel.ParentViewModel

class ParentViewModelFactory(private var context: Context) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Any requested class that ParentViewModel is assignable to, such as ViewModel itself,
        // gets a ParentViewModel; every other class throws IllegalArgumentException.
        return if (modelClass.isAssignableFrom(ParentViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            ParentViewModel(context) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
