/*
 * Builds the fixed set of status options, each pairing a numeric status code with a localized
 * label, a display color and a shorter label. The list is built fresh from string and color
 * resources each time `initiateStatusList` is called, so it needs a live `Context`. The first
 * entry uses code -2 and takes its color from the current theme rather than a color resource.
 */
package dz.gg.store.jurnalperahasi.model

import android.content.Context

import androidx.core.content.ContextCompat

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

/**
 * `title` is a constructor parameter only, not a property, so it is not readable after
 * construction.
 */
class SesiPerahStatus(val status:Int,title:String,val color:Int,val titleSort:String) {
    companion object{
        @JvmStatic
        fun initiateStatusList(context:Context):List<SesiPerahStatus>{
            val theme = DatabindingThemingUtils(context)

            // Order is fixed: the -2 entry first, then codes 0 through 5 in ascending order, so
            // list positions after the first map to code plus one (position 3 holds code 2).
            return listOf(
                SesiPerahStatus(-2, context.getString(R.string.milk_all),theme.themeColor,context.getString(R.string.milk_all_simple)),
                SesiPerahStatus(0, context.getString(R.string.milk_fresh), ContextCompat.getColor(context,R.color.statusFresh), context.getString(R.string.milk_fresh_simple)),
                SesiPerahStatus(1,context.getString(R.string.milk_cold), ContextCompat.getColor(context,R.color.statusCold),context.getString(R.string.milk_cold_simple)),
                SesiPerahStatus(2,context.getString(R.string.milk_frozen), ContextCompat.getColor(context,R.color.statusFrozen),context.getString(R.string.milk_frozen_simple)),
                SesiPerahStatus(3,context.getString(R.string.milk_melted), ContextCompat.getColor(context,R.color.statusMelted),context.getString(R.string.milk_melted_simple)),
                SesiPerahStatus(4,context.getString(R.string.milk_reheated), ContextCompat.getColor(context,R.color.statusReheated),context.getString(R.string.milk_reheated_simple)),
                SesiPerahStatus(5,context.getString(R.string.milk_discarded), ContextCompat.getColor(context,R.color.statusDiscarded),context.getString(R.string.milk_discarded_simple)),
            )
        }
    }
}
