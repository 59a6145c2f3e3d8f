/*
 * Binds one PeriodicSession row to a card that shows a count, the summed duration, the summed
 * volume and a long-form start date, coloured by a DatabindingThemingUtils. Each setter stores its
 * variable, ORs a bit into mDirtyFlags under the object lock and requests a rebind.
 * executeBindings later swaps the flags to zero and updates only the views whose bits were set.
 * Invalidation writes the 0x4 bit, which every mask in executeBindings includes, so it redraws
 * everything. Date and volume formatting use the Context from theming, so theming must be set
 * whenever sesi is non-null.
 */
package dz.gg.store.jurnalperahasi.databinding

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.library.R
import com.google.android.material.card.MaterialCardView
import dz.gg.store.jurnalperahasi.BR
import dz.gg.store.jurnalperahasi.model.PeriodicSession
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.StatisticsUtils
import dz.gg.store.jurnalperahasi.utils.format
import java.text.DateFormat
import java.util.Calendar

class ItemDailyPeriodicSessionBindingImpl : ItemDailyPeriodicSessionBinding {
    // 0x1: sesi changed, 0x2: theming changed, 0x4: initial binding
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Root ConstraintLayout at binding index 0, held here because the base constructor receives
     * only the named child views.
     */
    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * mapBindings walks root and fills an 11-slot array by view index, and the private constructor
     * casts each slot into a base class field, so these indexes must match the layout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 11, null, null
        )
    )

    private constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root,  /*localFieldCount=*/0,  /*count=*/
        (bindings[3] as TextView),  /*countLabel=*/
        (bindings[4] as TextView),  /*duration=*/
        (bindings[10] as TextView),  /*durationCard=*/
        (bindings[8] as MaterialCardView),  /*durationTitle=*/
        (bindings[9] as TextView),  /*itemSesiCard=*/
        (bindings[1] as MaterialCardView),  /*itemSesiDate=*/
        (bindings[2] as TextView),  /*volume=*/
        (bindings[7] as TextView),  /*volumeCard=*/
        (bindings[6] as MaterialCardView),  /*volumeTitle=*/
        (bindings[5] as TextView)
    )
    {
        // Clearing each tag removes the layout markers used to locate the views, so the same views
        // are not matched again later.
        this.count.setTag(null)
        this.countLabel.setTag(null)
        this.duration.setTag(null)
        this.durationCard.setTag(null)
        this.durationTitle.setTag(null)
        this.itemSesiCard.setTag(null)
        this.itemSesiDate.setTag(null)
        this.mboundView0 = (bindings[0] as ConstraintLayout)
        this.mboundView0.setTag(null)
        this.volume.setTag(null)
        this.volumeCard.setTag(null)
        this.volumeTitle.setTag(null)
        // Tagging the root with this binding lets the library return this same instance for that
        // view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Assigning rather than OR-ing leaves only 0x4 set, which matches the 0x5, 0x6 and 0x7
            // masks, so the first pass fills every view.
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
     * Returns false for any id other than sesi or theming, so callers can tell the variable was
     * not handled; a value of the wrong type throws ClassCastException at the cast.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // binding ids of the sesi and theming variables
        if (variableId == BR.sesi) {
            setSesi(variable as PeriodicSession?)
        } else if (variableId == BR.theming) {
            setTheming(variable as DatabindingThemingUtils?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setSesi(Sesi: PeriodicSession?) {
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
     * No observable fields are registered (localFieldCount is 0), so field callbacks never cause a
     * rebind.
     */
    override fun onFieldChange(localFieldId: Int, fieldOwner: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings() {
        // Reading and zeroing the flags in one locked block means a setter that runs meanwhile
        // leaves its bit for the next pass instead of losing it.
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val sesi = this.mSesi
        val theming = this.mTheming
        var inverseThemeColor = 0
        var inactiveColor = 0
        var primaryColor = 0
        var themeColor = 0
        var countString: String? = null
        var durationText: String? = null
        var dateText: String? = null
        var volumeText: String? = null
        var formattedVolumeUnit: String? = null
        val hasChanges = (dirtyFlags and 0x7L) != 0L
        if (hasChanges) {
            // Mask 0x5 means a sesi change or a full invalidation. The durations are added as
            // numbers before toString, so 5, 0 and 3 give "8".
            if ((dirtyFlags and 0x5L) != 0L && sesi != null) {
                countString = sesi.getCountString()
                durationText = (sesi.leftDuration + sesi.unspecifiedDuration + sesi.rightDuration).toString()
            }
            // If theming is null, the four colours stay 0, and the 0x6 block below still applies
            // that 0 to the text and cards.
            if ((dirtyFlags and 0x6L) != 0L && theming != null) {
                inverseThemeColor = theming.inverseThemeColor
                inactiveColor = theming.inactiveColor
                primaryColor = theming.primaryColor
                themeColor = theming.themeColor
            }
            val context = theming?.context
            // These texts are recomputed on any change, including a theming-only one, because they
            // read theming's context as well as sesi.
            if (sesi != null) {
                formattedVolumeUnit = StatisticsUtils(context!!, ArrayList<SesiPerah>())
                    .getFormattedVolumeUnit(0, true)
                // The three side volumes are summed before being passed to StatisticsUtils, which
                // is built with an empty session list.
                val totalVolume = sesi.leftVolume + sesi.unspecifiedVolume + sesi.rightVolume
                volumeText = StatisticsUtils(context, ArrayList<SesiPerah>()).getVolume(0, totalVolume, true)
                    .format(0).toString()
                val longDateFormat: DateFormat = android.text.format.DateFormat.getLongDateFormat(context)
                val cal = Calendar.getInstance()
                // startDate is read as epoch milliseconds and formatted with the long date format
                // for this context.
                cal.timeInMillis = sesi.startDate
                dateText = longDateFormat.format(cal.time)
            }
        }
        // When the bit is set but sesi is null, null is written, so text left over from a reused
        // view is cleared.
        if ((dirtyFlags and 0x5L) != 0L) {
            TextViewBindingAdapter.setText(this.count, countString)
            TextViewBindingAdapter.setText(this.duration, durationText)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            this.count.setTextColor(inverseThemeColor)
            this.countLabel.setTextColor(inactiveColor)
            this.duration.setTextColor(themeColor)
            this.durationCard.setCardBackgroundColor(primaryColor)
            this.durationTitle.setTextColor(themeColor)
            this.itemSesiCard.setCardBackgroundColor(themeColor)
            this.itemSesiDate.setTextColor(inactiveColor)
            this.volume.setTextColor(themeColor)
            this.volumeCard.setCardBackgroundColor(primaryColor)
            this.volumeTitle.setTextColor(inactiveColor)
        }
        // Runs whenever any bit is set; with sesi null, these three texts are set to null.
        if (hasChanges) {
            TextViewBindingAdapter.setText(this.itemSesiDate, dateText)
            TextViewBindingAdapter.setText(this.volume, volumeText)
            TextViewBindingAdapter.setText(this.volumeTitle, formattedVolumeUnit)
        }
    }
}
