package dz.gg.store.jurnalperahasi

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import dz.gg.store.jurnalperahasi.database.AppRoomDatabase
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until the predicate holds (Room answers on its own threads), or gives up. */
fun waitUntil(predicate: () -> Boolean): Boolean {
    repeat(600) {
        shadowOf(Looper.getMainLooper()).idle()
        if (predicate()) return true
        Thread.sleep(10)
    }
    return false
}

/** Observes the LiveData until its value satisfies the predicate and returns that value. */
fun <T> LiveData<T>.await(predicate: (T?) -> Boolean = { it != null }): T? {
    val observer = Observer<T> {}
    observeForever(observer)
    try {
        waitUntil { predicate(value) }
        return value
    } finally {
        removeObserver(observer)
    }
}

/** Each test gets a fresh database: the app keeps one instance for the whole process. */
fun resetDatabase() {
    AppRoomDatabase.INSTANCE?.close()
    AppRoomDatabase.INSTANCE = null
}
