package dz.gg.store.jurnalperahasi.database

import androidx.room.RoomDatabase

abstract class AppRoomDatabase: RoomDatabase() {

    companion object{
        @Volatile
        @JvmField
        var INSTANCE: AppRoomDatabase?= null
    }
}
