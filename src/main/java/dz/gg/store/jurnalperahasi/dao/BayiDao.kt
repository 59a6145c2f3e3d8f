/*
 * Room access to baby_table: insert one Bayi, delete a row by babyId, and read all rows, highest
 * babyId first, as LiveData.
 */
package dz.gg.store.jurnalperahasi.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import dz.gg.store.jurnalperahasi.model.Bayi

@Dao
interface BayiDao {
    @Insert
    fun insert(bayi: Bayi)

    @Query("DELETE FROM baby_table WHERE babyId=:id")
    fun delete(id: Int)

    @Query("SELECT * from baby_table ORDER BY babyId DESC")
    fun getAllBayi(): LiveData<List<Bayi>>
}
