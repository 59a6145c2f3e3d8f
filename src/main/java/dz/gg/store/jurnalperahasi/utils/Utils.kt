/*
 * Holds shared extension and top-level helpers for the UI layer: time and number formatting,
 * greetings, keyboard control, animated show and hide, pixel and screen sizing, volume unit
 * conversion, a dashboard tooltip popup and button tinting. Several helpers cast their Context to
 * an activity type, so they only work when given a view or context backed by that activity.
 * Volumes are stored in millilitres and converted on display through convertUnit.
 */
package dz.gg.store.jurnalperahasi.utils

import android.app.Activity
import android.content.Context
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.databinding.TooltipDashboardDetailBinding
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.ui.view.BaseActivity
import java.util.Calendar
import java.util.concurrent.atomic.AtomicInteger
import kotlin.math.ceil

/**
 * Turns milliseconds into whole minutes, never below 1. For example, 30,000 ms gives 1, 119,999 ms
 * also gives 1, and 150,000 ms gives 2.
 */
fun Long.convertToMinute(): Long {
    val minute = this / 1000 / 60

    return if (minute <= 1) 1 else minute
}

/**
 * Formats with the default locale, so the decimal separator can be a comma. 1.505.format(2) may
 * give "1,51".
 */
fun Double.format(digits: Int): String = java.lang.String.format("%.${digits}f", this)

inline fun Context.getGreetings(): String {
    val hour = Calendar.getInstance()[Calendar.HOUR_OF_DAY]

    return when {
        hour in 0..11 -> this.getString(R.string.greetings_morning)
        hour in 12..15 -> this.getString(R.string.greetings_afternoon)
        hour in 16..18 -> this.getString(R.string.greetings_evening)
        hour in 19..23 -> this.getString(R.string.greetings_night)
        else -> this.getString(R.string.greetings_default)
    }
}

/**
 * Returns the view's top edge (y) in window coordinates.
 */
fun View.getParentPosition(): Int {
    val parentPosRec = IntArray(2)
    getLocationInWindow(parentPosRec)

    return parentPosRec[1]
}

inline fun View.hideKeyboard(hide: Boolean) {
    if (hide) (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
    ) as InputMethodManager).hideSoftInputFromWindow(
            this.windowToken, 0
    ) else {
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        this.requestFocus()
        (context.getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager).showSoftInput(
                this, InputMethodManager.SHOW_IMPLICIT
        )
    }
}

inline fun View.isExist(
    exist: Boolean,
    animate: Boolean = false,
    animType: Int = 0
) {
    // The view's context must be a BaseActivity, which supplies the shared animations; any other
    // context throws ClassCastException.
    val context = this.context as BaseActivity

    // The fade-in duration times both the delayed hide and the re-enable, whichever animation type
    // runs. Without animation both happen on the next message.
    val duration = if (animate) context.fadeIn.duration else 0L

    val animIn = when (animType) {
        0 -> context.fadeIn
        1 -> context.entryFromNothingPop
        2 -> context.entryFromNothingHeight
        else -> context.fadeIn
    }

    val animOut = when (animType) {
        0 -> context.fadeOut
        1 -> context.exitToNothingPop
        2 -> context.exitToNothingHeight
        else -> context.fadeOut
    }

    // Disabled until the animation has finished
    isEnabled = false

    // The isExistHiding tag marks a hide still waiting to run, so a show asked for meanwhile
    // cancels it even though the view has not gone yet.
    when {
        exist && (this.visibility != View.VISIBLE || getTag(R.id.isExistHiding) == true) -> {
            setTag(R.id.isExistHiding, false)
            this.visibility = View.VISIBLE

            if (animate) this.startAnimation(
                    animIn
            )
        }
        !exist && this.visibility != View.GONE -> {
            setTag(R.id.isExistHiding, true)
            if (animate) this.startAnimation(
                    animOut
            )

            // The GONE is applied only if no later show has cleared the hiding tag by the time the
            // delay ends.
            Handler().postDelayed({
                if (getTag(R.id.isExistHiding) == true) {
                    this.visibility = View.GONE
                    setTag(R.id.isExistHiding, null)
                }
            }, duration)
        }
    }

    Handler(Looper.getMainLooper()).postDelayed({ this.isEnabled = true }, duration)
}

inline fun Double.toDependentPixel(context: Context): Int {
    val displayMetrics = DisplayMetrics()
    (context as AppCompatActivity).windowManager.defaultDisplay.getMetrics(displayMetrics)

    // Rounds up so small sizes never shrink to zero. For example, 2.0 at density 2.75 gives 6.
    return ceil(this * displayMetrics.density).toInt()
}

private val atomicCounter = AtomicInteger(-1)

private const val ML_PER_US_OZ = 29.5735295625
private const val ML_PER_UK_OZ = 28.4130625

/**
 * Unknown unit types fall back to millilitres (factor 1).
 */
private fun mlPerUnit(unitType: Int) = when (unitType) {
    1 -> ML_PER_US_OZ
    2 -> ML_PER_UK_OZ
    else -> 1.0
}

/**
 * Unit types: 0 millilitres, 1 US fluid ounces, 2 UK fluid ounces. Stored volumes are in millilitres.
 */
fun Number.convertUnit(from: Int = 0, to: Int): Double = toDouble() * mlPerUnit(from) / mlPerUnit(to)

/**
 * Returns a string resource id, not text, with millilitres as the default.
 */
fun getVolumeUnit(unitType: Int): Int = when (unitType) {
    1 -> R.string.oz_us
    2 -> R.string.oz_uk
    else -> R.string.mililiter
}

/**
 * Shows an inflated detail tooltip just below the anchor. executePendingBindings pushes the bound
 * values into the views before the popup measures its wrap-content size.
 */
fun showTooltip(activity: BaseActivity, value: String, unit: String?, detail: String, anchor: View) {
    val binding = TooltipDashboardDetailBinding.inflate(activity.layoutInflater)
    binding.stringValue = value
    binding.stringUnit = unit
    binding.stringDetail = detail
    binding.theming = activity.theming
    binding.executePendingBindings()
    val popupWindow = PopupWindow(binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    popupWindow.isFocusable = true
    popupWindow.setBackgroundDrawable(null)
    popupWindow.showAsDropDown(anchor)
}

fun ImageView.formatSelectedSimpleIcon(bayi: Bayi) {
    setImageResource(if (bayi.gender) R.drawable.ic_male else R.drawable.ic_female)
    setColorFilter(bayi.getColor(context))
}

/**
 * Order matters because the first matching state wins: disabled buttons get inactiveColor, and the
 * empty state set catches everything else with primaryColor. A null theming leaves the tint
 * unchanged.
 */
fun backgroundTintBinding(view: MaterialButton, theming: DatabindingThemingUtils?) {
    theming ?: return
    view.backgroundTintList = ColorStateList(
        arrayOf(intArrayOf(-android.R.attr.state_enabled), intArrayOf()),
        intArrayOf(theming.inactiveColor, theming.primaryColor)
    )
}

fun getPercentageOfScreenHeight(activity: Activity, percentage: Int): Int {
    val displayMetrics = DisplayMetrics()
    activity.windowManager.defaultDisplay.getMetrics(displayMetrics)
    // Multiplying before dividing keeps integer precision. For example, 2400 px at 30 gives 720.
    return displayMetrics.heightPixels * percentage / 100
}
