/*
 * Resolves the app's palette once, at construction, into colour ints for data-binding layouts,
 * based on the stored dark-mode flag and theme code. Most palette colours pick a resource family
 * by dark mode first, then by themeCode 1–4, and any other code falls back to the default palette.
 * Every val is computed in the constructor, so a preference change is seen only by a new instance.
 * The get...Color functions can also be called later for other styles or inverted modes. The vals
 * that call them rely on context, isUsingDarkMode, defaultStyle and MUTED already being
 * initialised above.
 */
package dz.gg.store.jurnalperahasi.utils

import android.content.Context
import androidx.core.content.ContextCompat
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.Bayi

class DatabindingThemingUtils(@JvmField val context: Context) {

    @JvmField val prefs = Prefs(context)
    /**
     * Copied once from prefs here. Every colour below and every later get...Color call uses this
     * snapshot, not the current preference.
     */
    val isUsingDarkMode = prefs.isUsingDarkMode
    /**
     * Equal to MUTED, so themeColor, darkColor and lightColor resolve to the muted variants.
     */
    private val defaultStyle = 1
    /**
     * Must stay declared above darkColor and lightColor. Initialisers run in order, and an unset
     * Int reads as 0, which would pick the intense branch instead.
     */
    private val MUTED = 1

    //<editor-fold "colour_getters">
    @JvmField val primaryColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                when (prefs.themeCode) {
                    // themeCode 1–4 each select a named palette. The stored default 0, and any
                    // other value, take the else branch.
                    1 -> R.color.colorPrimaryDarkOrange
                    2 -> R.color.colorPrimaryDarkRDK
                    3 -> R.color.colorPrimaryDarkArabica
                    4 -> R.color.colorPrimaryDarkApple
                    else -> R.color.colorPrimaryDark
                }
            else
                when (prefs.themeCode) {
                    1 -> R.color.colorPrimaryOrange
                    2 -> R.color.colorPrimaryRDK
                    3 -> R.color.colorPrimaryArabica
                    4 -> R.color.colorPrimaryApple
                    else -> R.color.colorPrimary
                }
        )

    /**
     * In dark mode this reuses the light-mode primary resources. In light mode it takes the
     * separate ...Light resources.
     */
    val primaryColorLight: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                when (prefs.themeCode) {
                    1 -> R.color.colorPrimaryOrange
                    2 -> R.color.colorPrimaryRDK
                    3 -> R.color.colorPrimaryArabica
                    4 -> R.color.colorPrimaryApple
                    else -> R.color.colorPrimary
                }
            else
                when (prefs.themeCode) {
                    1 -> R.color.colorPrimaryOrangeLight
                    2 -> R.color.colorPrimaryRDKLight
                    3 -> R.color.colorPrimaryArabicaLight
                    4 -> R.color.colorPrimaryAppleLight
                    else -> R.color.colorPrimaryLight
                }
        )

    val secondaryColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                when (prefs.themeCode) {
                    1 -> R.color.colorSecondaryDarkOrange
                    2 -> R.color.colorSecondaryDarkRDK
                    3 -> R.color.colorSecondaryDarkArabica
                    4 -> R.color.colorSecondaryDarkApple
                    else -> R.color.colorSecondaryDark
                }
            else
                when (prefs.themeCode) {
                    1 -> R.color.colorSecondaryOrange
                    2 -> R.color.colorSecondaryRDK
                    3 -> R.color.colorSecondaryArabica
                    4 -> R.color.colorSecondaryApple
                    else -> R.color.colorSecondary
                }
        )

    @JvmField val backdropColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                R.color.darkBackdrop
            else
                R.color.lightBackdrop
        )

    @JvmField val inactiveColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                R.color.colorDarkInactive
            else
                R.color.colorLightInactive
        )

    val accentColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                when (prefs.themeCode) {
                    1 -> R.color.colorAccentDarkOrange
                    2 -> R.color.colorAccentDarkRDK
                    3 -> R.color.colorAccentDarkArabica
                    4 -> R.color.colorAccentDarkApple
                    else -> R.color.colorAccentDark
                }
            else
                when (prefs.themeCode) {
                    1 -> R.color.colorAccentOrange
                    2 -> R.color.colorAccentRDK
                    3 -> R.color.colorAccentArabica
                    4 -> R.color.colorAccentApple
                    else -> R.color.colorAccent
                }
        )

    /**
     * Safe to call during construction because getOverlayColor only reads context and
     * isUsingDarkMode, which are both set above.
     */
    val overlayColor: Int = getOverlayColor(false)

    val inverseOverlayColor: Int = getOverlayColor(true)

    /**
     * inverse swaps the mode. For example, in dark mode false gives darkOverlay and true gives
     * lightOverlay; in light mode it is the reverse.
     */
    fun getOverlayColor(inverse: Boolean): Int = ContextCompat.getColor(
            context,
            if (inverse) {
                if (isUsingDarkMode)
                    R.color.lightOverlay
                else
                    R.color.darkOverlay
            } else {
                if (isUsingDarkMode)
                    R.color.darkOverlay
                else
                    R.color.lightOverlay
            }
        )

    val failColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                R.color.failDark
            else
                R.color.failLight
        )

    val successColor: Int = ContextCompat.getColor(
            context,
            if (isUsingDarkMode)
                R.color.successDark
            else
                R.color.successLight
        )

    /**
     * With defaultStyle 1 in light mode, this goes through getThemeColor(1, true) to
     * getDarkColor(1), giving colorDarkMuted.
     */
    @JvmField val inverseThemeColor: Int = getThemeColor(defaultStyle, true)

    @JvmField val themeColor: Int = getThemeColor(defaultStyle, false)

    val disabledColor: Int = ContextCompat.getColor(
            context,
            android.R.color.darker_gray
        )

    /**
     * The dark family is chosen when exactly one of inverse and isUsingDarkMode is true. For
     * example, dark mode with inverse true gives getLightColor(type).
     */
    fun getThemeColor(type: Int, inverse: Boolean): Int =
        if (inverse) if (isUsingDarkMode) getLightColor(type) else getDarkColor(type)
        else if (isUsingDarkMode) getDarkColor(type) else getLightColor(type)

    /**
     * Always the muted dark colour, whatever the current mode.
     */
    val darkColor: Int = getDarkColor(defaultStyle) // when using default theme

    /**
     * type 0 gives the intense colour and MUTED (1) the muted one. Any other value gives the
     * platform darker_gray.
     */
    fun getDarkColor(type: Int): Int = when (type) {
        0 -> ContextCompat.getColor(
            context,
            R.color.colorDarkIntense
        )
        MUTED -> ContextCompat.getColor(
            context,
            R.color.colorDarkMuted
        )
        else -> ContextCompat.getColor(
            context,
            android.R.color.darker_gray
        )
    }

    /**
     * Always the muted light colour, whatever the current mode.
     */
    @JvmField val lightColor: Int = getLightColor(defaultStyle) // when using default theme

    /**
     * Same type mapping as getDarkColor: 0 is intense, 1 is muted, and anything else is
     * darker_gray.
     */
    fun getLightColor(type: Int): Int = when (type) {
        0 -> ContextCompat.getColor(
            context,
            R.color.colorLightIntense
        )
        MUTED -> ContextCompat.getColor(
            context,
            R.color.colorLightMuted
        )
        else -> ContextCompat.getColor(
            context,
            android.R.color.darker_gray
        )
    }

    /**
     * Fixed to darkOverlay, unlike overlayColor, which follows the mode.
     */
    @JvmField val darkOverlayColor: Int = ContextCompat.getColor(
            context,
            R.color.darkOverlay
        )

    val lightOverlayColor: Int = ContextCompat.getColor(
            context,
            R.color.lightOverlay
        )

    /**
     * gender true gives genderMale and false gives genderFemale. A null bayi also falls through to
     * genderFemale.
     */
    fun getGenderColor(bayi: Bayi?): Int {
        bayi?.let {
            return ContextCompat.getColor(
                context,
                if (it.gender)
                    R.color.genderMale
                else
                    R.color.genderFemale
            )
        }
        return ContextCompat.getColor(
            context,
            R.color.genderFemale
        )
    }
    //</editor-fold desc="colour_getters">

}
