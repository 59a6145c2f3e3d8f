/*
 * Base for the app's view models: each one gets a coroutine scope on the main dispatcher backed by
 * its own parent job, a Prefs wrapper built from the passed Context, and the two DAOs from a Room
 * database shared through AppRoomDatabase.INSTANCE. onCleared cancels the parent job, so every
 * coroutine launched in scope stops when the view model is cleared.
 */
package dz.gg.store.jurnalperahasi.ui.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.room.Room
import dz.gg.store.jurnalperahasi.database.AppRoomDatabase
import dz.gg.store.jurnalperahasi.utils.Prefs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

open class BaseViewModel(context: Context) : ViewModel() {
    private var parentJob = Job()
    private val coroutineContext: CoroutineContext
        get() = parentJob + Dispatchers.Main
    val scope = CoroutineScope(coroutineContext)
    val prefs = Prefs(context)

    // Shared database instance, created once for the whole application
    val roomDb: AppRoomDatabase = AppRoomDatabase.INSTANCE ?: synchronized(AppRoomDatabase) {
        // The file is named database.db, and a schema version change drops and recreates it
        // instead of migrating, losing stored rows.
        val instance = Room.databaseBuilder(
            context.applicationContext.applicationContext,
            AppRoomDatabase::class.java,
            "database.db"
        )
            .fallbackToDestructiveMigration()
            .build()
        AppRoomDatabase.INSTANCE = instance
        instance
    }
    val sesiPerahDao = roomDb.sesiPerahDao()
    val bayiDao = roomDb.bayiDao()

    override fun onCleared() {
        parentJob.cancel()
    }
}
