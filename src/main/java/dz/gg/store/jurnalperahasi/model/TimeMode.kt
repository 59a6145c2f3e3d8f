/*
 * Defines time-range choices, each an integer code paired with a string resource for its label.
 * Codes fall into two groups: a "newest" range set (1 to 4, then 0) and a periodic set (5 to 8).
 * `getTimeModeByCode` searches both groups, and `toString` resolves the label through the stored
 * context, so the items can feed spinners or adapters directly.
 */
package dz.gg.store.jurnalperahasi.model

import android.content.Context

import dz.gg.store.jurnalperahasi.R

class TimeMode(val context: Context, val timeMode: Int, val timeLabelRes:Int){
    companion object{
        @JvmStatic
        fun getNewestTimeMode(context: Context):List<TimeMode>{
            return listOf(
                TimeMode(context,1,R.string.today),
                TimeMode(context,2,R.string.this_week),
                TimeMode(context,3,R.string.this_month),
                TimeMode(context,4,R.string.this_year),
                TimeMode(context,0,R.string.all_time)
            )
        }

        @JvmStatic
        fun getPeriodicTimeMode(context: Context):List<TimeMode>{
            return listOf(
                TimeMode(context,5,R.string.daily),
                TimeMode(context,6,R.string.weekly),
                TimeMode(context,7,R.string.monthly),
                TimeMode(context,8,R.string.yearly)
            )
        }

        /**
         * Rebuilds both lists on every call and returns the first entry whose code matches, so
         * code 6 yields the weekly entry.
         */
        @JvmStatic
        fun getTimeModeByCode(context: Context, code:Int):TimeMode{
            val list = arrayListOf<TimeMode>()
            list.addAll(getNewestTimeMode(context))
            list.addAll(getPeriodicTimeMode(context))

            list.forEach {
                if (it.timeMode == code) return it
            }

            // Any code not in 0 to 8, for example 9, falls back to the code-0 all-time entry,
            // equal to the one in the newest list for the same context.
            return TimeMode(context,0,R.string.all_time)
        }
    }

    override fun toString(): String {
        return context.getString(timeLabelRes)
    }

    /**
     * Equality includes the context, so entries built from two different contexts are never equal
     * even with the same code and label.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is TimeMode &&
                this.context == other.context &&
                this.timeMode == other.timeMode &&
                this.timeLabelRes == other.timeLabelRes
    }

    /**
     * Combines the same three fields as `equals` so equal instances hash equally.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + timeMode
        result = 31 * result + timeLabelRes
        return result
    }
}
