/*
 * Wraps one private SharedPreferences file holding the app's settings. Each setting has a string
 * key, and most have a property whose getter reads the stored value on every access, falling back
 * to a fixed default. Setters write through apply(). Some settings are read-only here, and some
 * keys are declared only as strings with no accessor.
 */
package dz.gg.store.jurnalperahasi.utils

import android.content.Context
import android.content.SharedPreferences

class Prefs(val context: Context) {

    /**
     * Renaming this file or any key below orphans values already
     * stored under the old name.
     */
    private val PREFS_FILENAME = "dz.gg.store.jurnalperahasi.prefs"
    /**
     * Opened in MODE_PRIVATE. Every Prefs instance reads and writes the same named file.
     */
    val prefs: SharedPreferences = context.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)

    val USE_DARK_MODE = "is_using_dark_mode"
    /**
     * Defaults to false until a value is stored.
     */
    var isUsingDarkMode: Boolean
        get() = prefs.getBoolean(USE_DARK_MODE, false)
        set(value) = prefs.edit().putBoolean(USE_DARK_MODE, value).apply()

    val USE_RIGHT_HANDED_MODE = "is_using_right_handed_mode"
    /**
     * Defaults to true until a value is stored.
     */
    var isUsingRightHandedMode: Boolean
        get() = prefs.getBoolean(USE_RIGHT_HANDED_MODE, true)
        set(value) = prefs.edit().putBoolean(USE_RIGHT_HANDED_MODE, value).apply()

    val USE_24_HOURS_FORMAT = "is_using_24_hours_format"
    var isUsing24HoursFormat: Boolean
        get() = prefs.getBoolean(USE_24_HOURS_FORMAT, true)
        set(value) = prefs.edit().putBoolean(USE_24_HOURS_FORMAT, value).apply()

    val USE_METRIC_DATE = "use_metric_date"

    val DASHBOARD_STATISTICS_MODE = "dash_stats_mode"

    val DEFAULT_BABY = "default_baby_id"
    /**
     * Returns 0 when no id has been stored.
     */
    var defaultBabyId: Int
        get() = prefs.getInt(DEFAULT_BABY, 0)
        set(id) {
            // apply() updates the in-memory copy at once and writes to disk in the background, so
            // an immediate read already sees the new id.
            prefs.edit().putInt(DEFAULT_BABY, id).apply()
        }

    val USING_TIMER = "using_timer"
    var isUsingTimer: Boolean
        get() = prefs.getBoolean(USING_TIMER, true)
        set(value) = prefs.edit().putBoolean(USING_TIMER, value).apply()

    val THEME_CODE = "theme_code"
    /**
     * Read-only here. The default 0 makes DatabindingThemingUtils use its else-branch colours.
     */
    val themeCode: Int
        get() = prefs.getInt(THEME_CODE, 0)

    val ENABLE_ADS = "enable_ads"

    val SHOWED_REVIEW = "showed_review"

    val FIRST_TIME_ENABLE_ADS = "first_time_ads"

    val ENABLE_VOLUME_TARGET = "enable_volume_target"
    val enableVolumeTarget: Boolean
        get() = prefs.getBoolean(ENABLE_VOLUME_TARGET, false)

    val SPLIT_DURATION = "split_duration"
    val splitDuration: Boolean
        get() = prefs.getBoolean(SPLIT_DURATION, false)

    val ENABLE_DURATION_TARGET = "enable_duration_target"
    val enableDurationTarget: Boolean
        get() = prefs.getBoolean(ENABLE_DURATION_TARGET, false)

    val VOLUME_TARGET = "volume_target"
    /**
     * Returns 0f when no target has been stored.
     */
    val volumeTarget: Float
        get() = prefs.getFloat(VOLUME_TARGET, 0f)

    val DURATION_TARGET = "duration_target"
    val durationTarget: Long
        get() = prefs.getLong(DURATION_TARGET, 0L)

    val SORT_MODE = "sort_mode"
    /**
     * Defaults to 1 until a value is stored.
     */
    var sortMode: Int
        get() = prefs.getInt(SORT_MODE, 1)
        set(value) = prefs.edit().putInt(SORT_MODE, value).apply()

    val UNIT_TYPE = "unit_type"
    /**
     * Returns -1 when no unit has been stored.
     */
    val unitType: Int
        get() = prefs.getInt(UNIT_TYPE, -1)

    val MINIMIZE_TIMER = "minimize_timer"
}
