/*
 * Binds one SesiPerah to a list card that shows a date-and-time line, a last-update status,
 * duration, volume and a session colour swatch, with theme colours taken from
 * DatabindingThemingUtils. Each setter records a dirty bit under the object lock and requests a
 * rebind. executeBindings then takes and clears the bits, builds the texts from sesi, the theming
 * context and the stored 24-hour preference, and writes only the views its masks select. Views at
 * indexes 13–17 carry ids but no expressions, so they are located through sViewsWithIds. A
 * non-null sesi needs a theming with a context, because that context is asserted non-null.
 */
package dz.gg.store.jurnalperahasi.databinding

import android.graphics.drawable.ColorDrawable
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.card.MaterialCardView
import dz.gg.store.jurnalperahasi.BR
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import java.util.Calendar

class ItemSesiBindingImpl : ItemSesiBinding {
    // 0x1: sesi changed, 0x2: theming changed, 0x4: initial binding
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * The views at binding indexes 0, 2, 5 and 6 get colours here but have no field in the base
     * class, so they are kept in these fields.
     */
    @JvmField
    val mboundView0: ConstraintLayout
    @JvmField
    val mboundView2:  View
    @JvmField
    val mboundView5: TextView
    @JvmField
    val mboundView6: TextView

    /**
     * The array has 18 slots. sViewsWithIds maps resource ids to slots 13–17 so those views can be
     * found by id, and the rest are found by layout tag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 18, null, sViewsWithIds
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,  /*localFieldCount=*/
        0,  /*itemSesiBreastModeIndicatorLayout=*/
        (bindings[13] as LinearLayout),  /*itemSesiCard=*/
        (bindings[1] as MaterialCardView),  /*itemSesiDate=*/
        (bindings[4] as TextView),  /*itemSesiDurasi=*/
        (bindings[8] as TextView),  /*itemSesiDurasiIcon=*/
        (bindings[7] as ImageView),  /*itemSesiDurasiLayout=*/
        (bindings[16] as LinearLayout),  /*itemSesiLeftIcon=*/
        (bindings[14] as MaterialCardView),  /*itemSesiRightIcon=*/
        (bindings[15] as MaterialCardView),  /*itemSesiStatusDate=*/
        (bindings[3] as TextView),  /*itemSesiVolume=*/
        (bindings[10] as TextView),  /*itemSesiVolumeIcon=*/
        (bindings[9] as ImageView),  /*itemSesiVolumeLayout=*/
        (bindings[17] as LinearLayout),  /*selectedIndicator=*/
        (bindings[12] as ImageView),  /*sesiIcon=*/
        (bindings[11] as MaterialCardView)
    )
    {
        // Tags are cleared once the views are captured, so the layout markers do not match them
        // again.
        this.itemSesiCard.setTag(null)
        this.itemSesiDate.setTag(null)
        this.itemSesiDurasi.setTag(null)
        this.itemSesiDurasiIcon.setTag(null)
        this.itemSesiStatusDate.setTag(null)
        this.itemSesiVolume.setTag(null)
        this.itemSesiVolumeIcon.setTag(null)
        this.mboundView0 = (bindings[0] as ConstraintLayout)
        this.mboundView0.setTag(null)
        this.mboundView2 = bindings[2] as View
        this.mboundView2.setTag(null)
        this.mboundView5 = (bindings[5] as TextView)
        this.mboundView5.setTag(null)
        this.mboundView6 = (bindings[6] as TextView)
        this.mboundView6.setTag(null)
        this.selectedIndicator.setTag(null)
        this.sesiIcon.setTag(null)
        // The root is tagged with this binding so the library can later return this instance for
        // the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this)
        synchronized(this) {
            // Only 0x4 is set, and it falls inside every mask, so the first executeBindings fills
            // both texts and colours.
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Unknown ids return false without side effects, and a value of the wrong type fails at the
     * cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // binding ids of the sesi and theming variables
        if (variableId == BR.sesi) {
            setSesi(variable as SesiPerah?)
        } else if (variableId == BR.theming) {
            setTheming(variable as DatabindingThemingUtils?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSesi(Sesi: SesiPerah?) {
        this.mSesi = Sesi
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.sesi)
        super.requestRebind()
    }

    override fun setTheming(Theming: DatabindingThemingUtils?) {
        this.mTheming = Theming
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(BR.theming)
        super.requestRebind()
    }

    /**
     * With localFieldCount 0 there are no observed fields, so this never requests a rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldOwner: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // The snapshot-and-clear happens under the same lock the setters use, so a concurrent
        // setter's bit survives for the next pass.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val sesi = this.mSesi
        val theming = this.mTheming
        var color: Int? = null
        var dateText: String? = null
        var formattedDuration: String? = null
        var formattedVolume: String? = null
        var statusText: String? = null
        var sesiColor = 0
        var inactiveColor = 0
        var themeColor = 0
        var inverseThemeColor = 0
        var lightColor = 0
        var backdropColor = 0
        val hasChanges = (dirtyFlags and 0x7L) != 0L
        if (hasChanges) {
            if (sesi != null) {
                // These two calls receive theming itself, which may be null, unlike the code below
                // that needs its context.
                formattedDuration = sesi.getFormattedDuration(theming)
                formattedVolume = sesi.getFormattedVolume(theming)
            }
            val context = theming?.context
            var formattedDate: String? = null
            var timeText: String? = null
            if (sesi != null) {
                // The context!! assertion throws NullPointerException when sesi is set but theming
                // or its context is null.
                color = sesi.getColor(context!!)
                formattedDate = sesi.getFormattedDate(context)
                val lastUpdate = context.getString(R.string.last_update)
                // The result has the shape "<last_update string> <status date> - <status time>".
                statusText = "$lastUpdate ${sesi.getStatusDate(context)} - ${sesi.getStatusTime(context)}"
                // The 24-hour flag defaults to true when it has never been stored.
                val sharedPreferences = context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
                // The same preference key is read again when the meridian suffix is chosen, with
                // the same default, so both reads agree.
                val hourField = if (sharedPreferences.getBoolean("is_using_24_hours_format", true)) {
                    Calendar.HOUR_OF_DAY
                } else {
                    Calendar.HOUR
                }
                // Calendar.HOUR gives 0–11; 12-hour mode shows noon and midnight as 12.
                val hour = sesi.calendar.get(hourField).let { if (it == 0 && hourField == Calendar.HOUR) 12 else it }.toString()
                // minutes are padded to two digits
                val minute = if (sesi.calendar.get(Calendar.MINUTE).toString().length == 1) {
                    "0" + sesi.calendar.get(Calendar.MINUTE)
                } else {
                    sesi.calendar.get(Calendar.MINUTE).toString()
                }
                // In 12-hour mode, a time of 00:05 gives HOUR 0, which becomes "12", and minute 5
                // becomes "05", so the text is "12:05 " plus getMeridian of the AM_PM value. In
                // 24-hour mode the hour is not padded, so 9:05 shows "9:05" with no suffix.
                timeText = hour + ":" + minute + (if (sharedPreferences.getBoolean("is_using_24_hours_format", true)) ""
                else " " + sesi.getMeridian(sesi.calendar.get(Calendar.AM_PM)))
            }
            // A null sesi leaves color null, and the swatch then falls back to 0.
            sesiColor = color ?: 0
            // This is assembled on any change, not only a sesi change, so a theming-only change
            // also rebuilds the date line.
            dateText = "$formattedDate - $timeText"
            // Theme colours are read only on a theming change or full invalidation; otherwise they
            // stay 0.
            if ((dirtyFlags and 0x6L) != 0L && theming != null) {
                inactiveColor = theming.inactiveColor
                themeColor = theming.themeColor
                inverseThemeColor = theming.inverseThemeColor
                lightColor = theming.lightColor
                backdropColor = theming.backdropColor
            }
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.itemSesiCard.setCardBackgroundColor(themeColor)
            this.itemSesiDate.setTextColor(inverseThemeColor)
            this.itemSesiDurasi.setTextColor(inactiveColor)
            this.itemSesiStatusDate.setTextColor(inactiveColor)
            this.itemSesiVolume.setTextColor(inactiveColor)
            // A new ColorDrawable replaces the background of the view at index 2 on each pass that
            // touches theming.
            this.mboundView2.background = ColorDrawable(backdropColor)
            this.mboundView5.setTextColor(themeColor)
            this.mboundView6.setTextColor(themeColor)
            // imageTintList exists only from API 21, so below that the three icons keep their own
            // tint.
            if (Build.VERSION.SDK_INT >= 21) {
                this.itemSesiDurasiIcon.imageTintList = ColorStateList.valueOf(inactiveColor)
                this.itemSesiVolumeIcon.imageTintList = ColorStateList.valueOf(inactiveColor)
                this.selectedIndicator.imageTintList = ColorStateList.valueOf(lightColor)
            }
        }
        if (hasChanges) {
            TextViewBindingAdapter.setText(this.itemSesiDate, dateText)
            TextViewBindingAdapter.setText(this.itemSesiDurasi, formattedDuration)
            TextViewBindingAdapter.setText(this.itemSesiStatusDate, statusText)
            TextViewBindingAdapter.setText(this.itemSesiVolume, formattedVolume)
            // The swatch is written with the other texts, so it shows 0 when sesi is null.
            this.sesiIcon.setCardBackgroundColor(sesiColor)
        }
    }
    /**
     * One sViewsWithIds table is shared by all instances and filled once when the class is
     * initialised.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.itemSesiBreastModeIndicatorLayout, 13)
            sViewsWithIds.put(R.id.itemSesiLeftIcon, 14)
            sViewsWithIds.put(R.id.itemSesiRightIcon, 15)
            sViewsWithIds.put(R.id.itemSesiDurasiLayout, 16)
            sViewsWithIds.put(R.id.itemSesiVolumeLayout, 17)
        }
    }
}
