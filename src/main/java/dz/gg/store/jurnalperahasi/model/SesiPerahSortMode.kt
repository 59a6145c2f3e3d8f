/*
 * Builds the fixed list of session sort choices, each pairing a sortMode code with a localized
 * title and taking a color at construction.
 */
package dz.gg.store.jurnalperahasi.model

import android.content.Context

import androidx.core.content.ContextCompat

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils

class SesiPerahSortMode(val sortMode: Int, val title: String, color: Int) {
    companion object {
        /**
         * Entries appear in the order 0, 1, 4, 3, 2, so a list position is not the sortMode value;
         * find entries by sortMode. Only the first entry takes the theme color from
         * DatabindingThemingUtils; the rest use statusFresh.
         */
        fun initiateSortModeList(context: Context): List<SesiPerahSortMode> {
            val utils = DatabindingThemingUtils(context)
            return listOf(
                SesiPerahSortMode(
                    0,
                    context.getString(R.string.sort_pumping_date),
                    utils.themeColor
                ),
                SesiPerahSortMode(
                    1,
                    context.getString(R.string.sort_status_update),
                    ContextCompat.getColor(context, R.color.statusFresh)
                ),
                SesiPerahSortMode(
                    4,
                    context.getString(R.string.sort_duration),
                    ContextCompat.getColor(context, R.color.statusFresh)
                ),
                SesiPerahSortMode(
                    3,
                    context.getString(R.string.sort_volume),
                    ContextCompat.getColor(context, R.color.statusFresh)
                ),
                SesiPerahSortMode(
                    2,
                    context.getString(R.string.sort_baby),
                    ContextCompat.getColor(context, R.color.statusFresh)
                )
            )
        }
    }
}
