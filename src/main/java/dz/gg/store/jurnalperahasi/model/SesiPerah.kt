/*
 * Stores one pumping session as a Room row in sesi_perah_table. The row copies the baby's id,
 * name, birthday and gender next to the session's time, volume, duration, breast code, storage
 * status with its own timestamp, and a tag. Helpers turn these into display colors and strings,
 * reading the unit type through DatabindingThemingUtils and the duration and clock settings from
 * the dz.gg.store.jurnalperahasi.prefs SharedPreferences. Parcelable support writes and reads the
 * constructor fields in one fixed order.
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
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.format
import dz.gg.store.jurnalperahasi.utils.getVolumeUnit

import java.util.Calendar

@Entity(tableName = "sesi_perah_table")
data class SesiPerah(
    @JvmField var bayiId: Int,
    @JvmField var bayiName: String,
    @JvmField var bayiBirthday: Long,
    @JvmField var bayiGender: Boolean,
    @JvmField var timestamp: Long,
    @JvmField var volume: Double,
    @JvmField var durasi: Long,
    @JvmField var breastCode: Int,
    @JvmField var status: Int,
    @JvmField var statusTimestamp: Long,
    @JvmField var tag: String
) : Parcelable {
    /**
     * Stays 0 until Room assigns a key on insert; it is not written to the parcel, so a parceled
     * copy comes back with id 0.
     */
    @JvmField
    @PrimaryKey(autoGenerate = true)
    var id: Int = 0

    /**
     * Builds a new Calendar in the default time zone on each read, so a caller may change it
     * without affecting later reads.
     */
    val calendar: Calendar
        get() {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp
            return calendar
        }

    /**
     * Maps status codes 0 to 5 to the fresh, cold, frozen, melted, reheated and discarded colors;
     * any other code yields null, which callers must handle.
     */
    fun getColor(context: Context): Int? {
        return when (status) {
            0 -> ContextCompat.getColor(context, R.color.statusFresh)
            1 -> ContextCompat.getColor(context, R.color.statusCold)
            2 -> ContextCompat.getColor(context, R.color.statusFrozen)
            3 -> ContextCompat.getColor(context, R.color.statusMelted)
            4 -> ContextCompat.getColor(context, R.color.statusReheated)
            5 -> ContextCompat.getColor(context, R.color.statusDiscarded)
            else -> null
        }
    }

    /**
     * isDate true gives the locale's short numeric date; false gives the long form, which the
     * one-argument overload also uses.
     */
    fun getFormattedDate(isDate: Boolean, context: Context): String {
        return (if (isDate) DateFormat.getDateFormat(context) else DateFormat.getLongDateFormat(context)).format(calendar.time)
    }

    fun getFormattedDate(context: Context): String {
        return DateFormat.getLongDateFormat(context).format(calendar.time)
    }

    /**
     * Treats the stored volume as unit 0 and converts it to the unit type from preferences. It
     * formats the result with 2 as the format argument, then appends that unit's label with no
     * space.
     */
    fun getFormattedVolume(theming: DatabindingThemingUtils): String {
        return "${
            volume.convertUnit(0, theming.prefs.unitType).format(2)
        }${theming.context.getString(getVolumeUnit(theming.prefs.unitType))}"
    }

    fun getFormattedDuration(theming: DatabindingThemingUtils): String {
        // split_duration is false when unset. For durasi 10 on breastCode 3 the text is 20
        // followed by the minute string; otherwise it is 10 with the same suffix.
        val sharedPreferences = theming.context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
        return if (sharedPreferences.getBoolean(
                "split_duration",
                false
            )
        ) {
            // A session on both breasts counts its duration once per side
            "${if (breastCode == 3) durasi * 2 else durasi}${theming.context.resources.getString(R.string.minute)}"
        } else
            "$durasi${theming.context.resources.getString(R.string.minute)}"
    }

    /**
     * Calendar.AM_PM gives 0 for AM, so any other code gives PM.
     */
    fun getMeridian(code: Int) = if (code == 0) "AM" else "PM"

    /**
     * Formats statusTimestamp, not timestamp, as a clock time; the 24-hour preference is read
     * three times, each with the same default of true.
     */
    fun getStatusTime(context: Context): String {
        val sharedPreferences = context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = statusTimestamp

        // HOUR_OF_DAY runs 0..23 and HOUR 0..11. For 14:05 this gives
        // "14:05" in 24-hour mode and "2:05 PM" otherwise; 12-hour mode shows hour 0 as 12. If the
        // preference was never set, it defaults to 24-hour. The hour is not zero-padded.
        var hour = calendar.get(
            if (sharedPreferences.getBoolean(
                    "is_using_24_hours_format",
                    true
                )
            )
                Calendar.HOUR_OF_DAY
            else
                Calendar.HOUR
        ).let { if (it == 0 && !sharedPreferences.getBoolean("is_using_24_hours_format", true)) 12 else it }.toString()
        // A single-digit minute is padded, so 7 becomes "07".
        var minute = calendar.get(Calendar.MINUTE).toString()
        if (minute.length == 1) minute = "0$minute"
        // The space before the marker is part of this string, so 24-hour output ends right after
        // the minutes.
        val meridian =
            if (sharedPreferences.getBoolean("is_using_24_hours_format", true))
                ""
            else
                " ${getMeridian(calendar.get(Calendar.AM_PM))}"

        return "$hour:$minute$meridian"
    }

    /**
     * Uses statusTimestamp with the long date format, unlike getFormattedDate, which uses the
     * session timestamp.
     */
    fun getStatusDate(context: Context): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = statusTimestamp

        return DateFormat.getLongDateFormat(context).format(calendar.time)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(bayiId)
        parcel.writeString(bayiName)
        parcel.writeLong(bayiBirthday)
        parcel.writeInt(if (bayiGender) 1 else 0)
        parcel.writeLong(timestamp)
        parcel.writeDouble(volume)
        parcel.writeLong(durasi)
        parcel.writeInt(breastCode)
        parcel.writeInt(status)
        parcel.writeLong(statusTimestamp)
        parcel.writeString(tag)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SesiPerah> {
        /**
         * Reads in the exact order writeToParcel wrote; a null bayiName or tag in the parcel
         * throws at the !!.
         */
        override fun createFromParcel(parcel: Parcel): SesiPerah {
            return SesiPerah(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readInt() != 0,
                parcel.readLong(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SesiPerah?> {
            return arrayOfNulls(size)
        }
    }
}
