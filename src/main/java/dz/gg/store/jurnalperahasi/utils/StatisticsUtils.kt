/*
 * Aggregates a list of expression sessions into per-period totals and turns those totals into
 * display strings. All five period modes (0 all time, 1 today, 2 this week, 3 this month, 4 this
 * year) are worked out once, in the constructor, which fills parallel lists indexed by period
 * mode. The getters only read those lists, plus prefs, to format durations, unit labels, side
 * ratios and volumes. Because totals are not recomputed, changing list or prefs.splitDuration
 * after construction leaves them stale, while prefs.unitType is read on each call. Any periodMode
 * outside 0..4 throws an index error in the list-based getters.
 */
package dz.gg.store.jurnalperahasi.utils

import android.content.Context
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.SesiPerah
import java.util.Calendar

/**
 * Every list below has exactly five entries, one per period mode, so index i in one list lines up
 * with index i in the others.
 */
class StatisticsUtils(@JvmField val context: Context, @JvmField var list: ArrayList<SesiPerah>) {
    @JvmField val prefs = Prefs(context)
    /**
     * Start-of-period times in milliseconds. A session counts toward a period when its timestamp
     * is at or after that period's start.
     */
    @JvmField val timeModeList: List<Long>
    @JvmField val volumeList: MutableList<Double>
    @JvmField val durationList: MutableList<Long>
    @JvmField val volumeUnspecifiedList: MutableList<Double>
    @JvmField val volumeLeftList: MutableList<Double>
    @JvmField val volumeRightList: MutableList<Double>

    init {
        val localTimeList = ArrayList<Long>()
        val localVolumeUnspecifiedList = ArrayList<Double>()
        val localDurationList = ArrayList<Long>()
        val localVolumeList = ArrayList<Double>()
        val localVolumeLeftList = ArrayList<Double>()
        val localVolumeRightList = ArrayList<Double>()

        // Builds the period start times and zeroes every accumulator in one pass, so each list
        // ends up with five entries.
        for (periodMode in 0..4) {
            localTimeList.add(
                when (periodMode) {
                    1 /* Today */ -> Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                    }.timeInMillis
                    // Moves from today's midnight back to the locale's first day of the week. For
                    // example, on a Thursday in a Monday-first locale this gives Monday 00:00.
                    2 /* This Week */ -> Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        set(
                            Calendar.DAY_OF_WEEK, firstDayOfWeek
                        )
                    }.timeInMillis
                    3 /* This Month */ -> Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        set(
                            Calendar.DAY_OF_MONTH, 1
                        )
                    }.timeInMillis
                    4 /* This Year */ -> Calendar.getInstance().apply {
                        set(Calendar.HOUR_OF_DAY, 0)
                        set(Calendar.MINUTE, 0)
                        set(Calendar.SECOND, 0)
                        set(Calendar.MILLISECOND, 0)
                        set(
                            Calendar.DAY_OF_MONTH, 1
                        )
                        set(
                            Calendar.MONTH, Calendar.JANUARY
                        )
                    }.timeInMillis
                    // A start of 0 admits every session with a non-negative timestamp, so
                    // "forever" holds the grand total.
                    0 /* Forever */ -> 0
                    else -> 0
                }
            )
            localVolumeUnspecifiedList.add(0.0)
            localDurationList.add(0)
            localVolumeList.add(0.0)
            localVolumeLeftList.add(0.0)
            localVolumeRightList.add(0.0)
        }

        timeModeList = localTimeList
        volumeList = localVolumeList
        durationList = localDurationList
        volumeUnspecifiedList = localVolumeUnspecifiedList
        volumeLeftList = localVolumeLeftList
        volumeRightList = localVolumeRightList

        for (sp in list.iterator()) {
            for (periodMode in 0..4) {
                // One session can add to several periods at once: a session from today also counts
                // toward this week, month, year and forever, provided it falls on or after each
                // start.
                if (sp.timestamp >= timeModeList[periodMode]) {
                    volumeList[periodMode] += sp.volume

                    // With splitDuration on, a both-sides session counts its duration twice, once
                    // per side. For example, durasi 10 adds 20.
                    if (sp.breastCode == 3 && prefs.splitDuration) {
                        durationList[periodMode] = durationList[periodMode] + (sp.durasi * 2)
                    } else {
                        durationList[periodMode] = durationList[periodMode] + (sp.durasi)
                    }

                    when (sp.breastCode) {
                        1 /* Left */ -> {
                            volumeLeftList[periodMode] += sp.volume
                        }
                        2 /* Right */ -> {
                            volumeRightList[periodMode] += sp.volume
                        }
                        // Both-sides volume is split evenly, so 100 adds 50 to left and 50 to
                        // right, and the left and right ratios still sum to the total.
                        3 /* Both */ -> {
                            val halfVolume = sp.volume / 2
                            volumeLeftList[periodMode] += halfVolume
                            volumeRightList[periodMode] += halfVolume
                        }
                        0 /* Unspecified */ -> {
                            volumeUnspecifiedList[periodMode] =
                                volumeUnspecifiedList[periodMode] + sp.volume
                        }
                    }
                }
            }
        }

    }

    /**
     * With formatOnly, totals of 60 or more become whole hours by integer division: 90 gives 1 and
     * 45 stays 45. Without formatOnly the raw total is always returned. This pairs with
     * getFormattedDurationUnit, which uses the same 60 threshold.
     */
    fun getDuration(periodMode: Int, formatOnly: Boolean): Long =
        if (durationList[periodMode] < 60 || !formatOnly) durationList[periodMode] else durationList[periodMode] / 60

    fun getFormattedDurationUnit(periodMode: Int): String = if (durationList[periodMode] < 60) {
        context.resources.getString(R.string.minute)
    } else {
        context.resources.getString(R.string.hour)
    }

    /**
     * Left share of the period total, rounded to whole percent. For example, left 30 of 120 gives
     * "25%". A zero left volume returns "0%" without dividing.
     */
    fun getFormattedLeftRatio(periodMode: Int): String = when {
        volumeLeftList[periodMode] == 0.0 -> "0%"
        else -> "${(
            volumeLeftList[periodMode] / volumeList[periodMode] * 100).format(0)}%"
    }

    fun getFormattedPeriod(mode: Int, isHome: Boolean? = false): String {
        val formattedTimeMode = when (mode) {
            4 -> context.resources.getString(R.string.this_year)
            3 -> context.resources.getString(R.string.this_month)
            2 -> context.resources.getString(R.string.this_week)
            1 -> context.resources.getString(R.string.today)
            0 -> context.resources.getString(R.string.all_time)
            else -> context.resources.getString(R.string.all_time)
        }

        // The session count is appended only on the home screen's all-time label, for example "All
        // time - 12". A null isHome counts as false.
        return "$formattedTimeMode${if (mode == 0 && isHome == true) " - ${list.size}" else ""}"
    }

    fun getFormattedRightRatio(periodMode: Int): String = when {
        volumeRightList[periodMode] == 0.0 -> "0%"
        else -> "${(
            volumeRightList[periodMode] / volumeList[periodMode] * 100).format(0)}%"
    }

    /**
     * Unspecified volume is derived as total minus left minus right, so it covers breast code 0
     * and any other code that added only to the total. For example, 200 − 50 − 100 gives 50, which
     * is "25%". Zero or negative results show "0%".
     */
    fun getFormattedUnspecifiedRatio(periodMode: Int): String {
        val unspecifiedVolume = volumeList[periodMode] - volumeLeftList[periodMode] - volumeRightList[periodMode]

        return when {
            unspecifiedVolume <= 0 -> "0%"
            else -> "${(
                unspecifiedVolume / volumeList[periodMode] * 100).format(0)}%"
        }
    }

    fun getFormattedVolume(periodMode: Int): String {
        // Decimal places are chosen from the stored millilitre total, just under and above the
        // litre switch. 750 gives "750", 1005 gives "1.005", 1050 gives "1.05", 1500 gives "1.5",
        // and 2400 and up use no decimals.
        val digits = when {
            volumeList[periodMode] < 1000 -> {
                0
            }
            volumeList[periodMode] < (1000 + 10) -> {
                3
            }
            volumeList[periodMode] < (1000 + 100) -> {
                2
            }
            volumeList[periodMode] < (1000 * 2) -> {
                1
            }
            else -> 0
        }

        return getVolume(periodMode, formatOnly = false).format(digits)
    }

    /**
     * For metric, the litre label matches getVolume's division: it is used only when the total is
     * at least 1000 ml and formatOnly is false. Both ounce units are labelled regardless of size.
     */
    fun getFormattedVolumeUnit(periodMode: Int, formatOnly: Boolean): String =
        when (prefs.unitType) {
            0 /* Metric */ -> when {
                !(volumeList[periodMode] < 1000 || formatOnly) -> {
                    context.resources.getString(R.string.liter)
                }
                else -> {
                    context.resources.getString(R.string.mililiter)
                }
            }
            1 /* United States Customary */ -> context.resources.getString(R.string.oz_us)
            2 /* United Kingdom */ -> context.resources.getString(R.string.oz_uk)
            else -> "invalid"
        }

    /**
     * Filters by calendar fields against the current date rather than by timeModeList. Week
     * matching also compares weekYear, so a late-December session in week 1 pairs with the right
     * year. Modes 0 and any unknown value return every session.
     */
    fun getListByMode(periodMode: Int): List<SesiPerah> {
        val periodList = ArrayList<SesiPerah>()

        for (sp in list.iterator()) {
            when (periodMode) {
                4 /* This Year */ -> {
                    if (sp.calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]) {
                        periodList.add(sp)
                    }
                }
                3 /* This Month */ -> {
                    if (sp.calendar[Calendar.MONTH] == Calendar.getInstance()[Calendar.MONTH] && sp.calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]) {
                        periodList.add(sp)
                    }
                }
                2 /* This Week */ -> {
                    if (sp.calendar[Calendar.WEEK_OF_YEAR] == Calendar.getInstance()[Calendar.WEEK_OF_YEAR] && sp.calendar.weekYear == Calendar.getInstance().weekYear) {
                        periodList.add(sp)
                    }
                }
                1 /* Today */ -> {
                    if (sp.calendar[Calendar.DAY_OF_YEAR] == Calendar.getInstance()[Calendar.DAY_OF_YEAR] && sp.calendar[Calendar.YEAR] == Calendar.getInstance()[Calendar.YEAR]) {
                        periodList.add(sp)
                    }
                }
                else -> periodList.add(sp)
            }
        }

        return periodList
    }

    /**
     * An explicit volume overrides the period total. It is converted from stored millilitres to
     * the preferred unit, and in metric, values of 1000 or more become litres unless formatOnly is
     * set. For example, 1500 ml gives 1.5, or 1500 with formatOnly. 295.7 ml in US units gives
     * about 10.
     */
    fun getVolume(periodMode: Int, volume: Double? = null, formatOnly: Boolean): Double {
        var convertedVolume: Double = (volume ?: volumeList[periodMode]).convertUnit(to = prefs.unitType)

        if (prefs.unitType == 0 /* Metric */) {
            if (!(convertedVolume < 1000 || formatOnly)) {
                convertedVolume /= 1000
            }
        }

        return convertedVolume
    }
}
