/*
 * Room database over the Bayi and SesiPerah tables at schema version 1, with no schema export. It
 * gives one DAO per table, and INSTANCE is a volatile static field that holds a shared instance.
 */
package dz.gg.store.jurnalperahasi.database

import androidx.room.Database
import androidx.room.RoomDatabase
import dz.gg.store.jurnalperahasi.dao.BayiDao
import dz.gg.store.jurnalperahasi.dao.SesiPerahDao
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.model.SesiPerah

@Database(entities = [Bayi::class, SesiPerah::class], version = 1, exportSchema = false)
abstract class AppRoomDatabase: RoomDatabase() {
    abstract fun bayiDao(): BayiDao
    abstract fun sesiPerahDao(): SesiPerahDao

    companion object{
        @Volatile
        @JvmField
        var INSTANCE: AppRoomDatabase?= null
    }
}
