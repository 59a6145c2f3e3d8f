/*
 * Room access to sesi_perah_table: insert or update whole SesiPerah entities, delete by row id, by
 * bayiId or all rows, and read rows as LiveData, either all rows newest statusTimestamp first or
 * one baby's rows oldest first.
 */
package dz.gg.store.jurnalperahasi.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import dz.gg.store.jurnalperahasi.model.SesiPerah

@Dao
interface SesiPerahDao {
    @Insert
    fun insert(sesiPerah: SesiPerah)

    @Update
    fun update(sesiPerah: SesiPerah)

    @Query("DELETE FROM sesi_perah_table WHERE bayiId=:id")
    fun deleteSesiPerahByBabyId(id: Int)

    @Query("DELETE FROM sesi_perah_table")
    fun deleteAll()

    @Query("DELETE FROM sesi_perah_table WHERE id=:id")
    fun delete(id: Int)

    @Query("SELECT * from sesi_perah_table ORDER BY statusTimestamp DESC")
    fun getAllSesiPerah(): LiveData<List<SesiPerah>>

    /**
     * Rows are matched by the stored bayiName text, while deleteSesiPerahByBabyId matches bayiId.
     */
    @Query("SELECT * from sesi_perah_table WHERE bayiName = :name ORDER BY statusTimestamp ASC")
    fun getSesiByBaby(name: String): LiveData<List<SesiPerah>>
}
