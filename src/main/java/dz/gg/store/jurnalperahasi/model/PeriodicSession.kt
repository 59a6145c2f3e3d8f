/*
 * Holds running totals for one period of pumping sessions: how many sessions were added, and their
 * volume and duration split into left, right and unspecified sides, between startDate and endDate.
 * fillPeriod folds one SesiPerah at a time into these totals in place, and the class is Parcelable
 * so a filled period can be passed whole.
 */
package dz.gg.store.jurnalperahasi.model

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class its equals and hashCode cover every constructor field, so both change after each
 * fillPeriod call.
 */
data class PeriodicSession(
    @JvmField var identifier: String,
    var count: Int,
    var sessionTimeMode: Int,
    var leftVolume: Double,
    var rightVolume: Double,
    var unspecifiedVolume: Double,
    var leftDuration: Long,
    var rightDuration: Long,
    var unspecifiedDuration: Long,
    var startDate: Long,
    var endDate: Long
) : Parcelable {

    /**
     * The field order here must match the reads in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(identifier)
        parcel.writeInt(count)
        parcel.writeInt(sessionTimeMode)
        parcel.writeDouble(leftVolume)
        parcel.writeDouble(rightVolume)
        parcel.writeDouble(unspecifiedVolume)
        parcel.writeLong(leftDuration)
        parcel.writeLong(rightDuration)
        parcel.writeLong(unspecifiedDuration)
        parcel.writeLong(startDate)
        parcel.writeLong(endDate)
    }

    /**
     * Mutates this and returns it, so calls can be chained or used in a fold. For breastCode 3, a
     * session of volume 120 and durasi 10 adds 60 to each side's volume but the full 10 to each
     * side's duration. Any code outside 0 to 3 changes no total, yet count is still incremented.
     */
    fun fillPeriod(sesiPerah: SesiPerah): PeriodicSession {
        // Breast codes: 0 unspecified, 1 left, 2 right, 3 both
        when (sesiPerah.breastCode) {
            1 -> {
                leftVolume += sesiPerah.volume
                leftDuration += sesiPerah.durasi
            }
            2 -> {
                rightVolume += sesiPerah.volume
                rightDuration += sesiPerah.durasi
            }
            3 -> {
                val individualVolume = sesiPerah.volume / 2
                leftVolume += individualVolume
                rightVolume += individualVolume

                rightDuration += sesiPerah.durasi
                leftDuration += sesiPerah.durasi
            }
            0 -> {
                unspecifiedVolume += sesiPerah.volume
                unspecifiedDuration += sesiPerah.durasi
            }
        }
        count++

        return this
    }

    fun getCountString(): String = count.toString()

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PeriodicSession> {
        override fun createFromParcel(parcel: Parcel): PeriodicSession {
            return PeriodicSession(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
            )
        }

        override fun newArray(size: Int): Array<PeriodicSession?> {
            return arrayOfNulls(size)
        }
    }
}
