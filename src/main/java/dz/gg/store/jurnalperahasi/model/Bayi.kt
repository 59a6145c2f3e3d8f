/*
 * Describes one baby as a Room row in baby_table and as a Parcelable, keeping its name, its
 * birthday as epoch milliseconds and a gender flag. Helpers turn the flag into a color and the
 * birthday into a localized date.
 */
package dz.gg.store.jurnalperahasi.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.text.format.DateFormat

import androidx.core.content.ContextCompat
import androidx.room.Entity
import androidx.room.PrimaryKey

import dz.gg.store.jurnalperahasi.R

import java.util.Calendar

@Entity(tableName = "baby_table")
class Bayi(
    @JvmField var name: String,
    @JvmField var birthday: Long,
    @JvmField var gender: Boolean
) : Parcelable {
    /**
     * Stays 0 until Room assigns a key on insert; writeToParcel does not carry it, so a copy read
     * from a parcel has babyId 0.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var babyId: Int = 0

    /**
     * gender true picks genderMale, false picks genderFemale.
     */
    fun getColor(context: Context) = if (gender)
        ContextCompat.getColor(context, R.color.genderMale)
    else
        ContextCompat.getColor(context, R.color.genderFemale)

    fun getFormattedDate(context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = birthday

        return DateFormat.getLongDateFormat(context).format(calendar.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeLong(birthday)
        parcel.writeInt(if (gender) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Bayi> {
        /**
         * Reads fields in the same order writeToParcel wrote them; a null name in the parcel
         * throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): Bayi {
            return Bayi(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Bayi?> {
            return arrayOfNulls(size)
        }
    }
}
