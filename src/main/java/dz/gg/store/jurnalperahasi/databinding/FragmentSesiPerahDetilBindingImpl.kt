/*
 * Binds one SesiPerah, a title prefix and a DatabindingThemingUtils into the views of a session
 * detail screen. Each setter stores its value, ORs one dirty bit into mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under the lock, derives texts and
 * colors only for the groups whose masks match, and writes them into the views. The session texts
 * read preferences through theming's context, so theming has to be set no later than the session.
 * Colors come only from theming.
 */
package dz.gg.store.jurnalperahasi.databinding

import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.drawable.ColorDrawable
import android.util.SparseIntArray
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textfield.TextInputEditText

import dz.gg.store.jurnalperahasi.BR
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.backgroundTintBinding
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.format

import java.util.Calendar

/**
 * Each view is cast from a fixed slot in bindings. Slots 37 to 57 are the ones registered in
 * sViewsWithIds, so a slot changed on one side must change on the other, or the cast fails here.
 */
class FragmentSesiPerahDetilBindingImpl private constructor(component:DataBindingComponent?, view:View, bindings:Array<Any?>) : FragmentSesiPerahDetilBinding(component, view, 0, bindings[41] as ImageView, bindings[2] as TextView, bindings[3] as ImageView, bindings[57] as View, bindings[7] as MaterialCardView, bindings[43] as LinearLayout, bindings[31] as MaterialButton, bindings[30] as MaterialButton, bindings[4] as ImageView, bindings[32] as ConstraintLayout, bindings[34] as TextView, bindings[33] as MaterialCardView, bindings[35] as MaterialButton, bindings[36] as MaterialButton, bindings[8] as TextView, bindings[42] as ConstraintLayout, bindings[13] as EditText, bindings[11] as ImageView, bindings[12] as TextView, bindings[20] as TextInputEditText, bindings[16] as EditText, bindings[14] as ImageView, bindings[15] as TextView, bindings[40] as View, bindings[39] as ImageView, bindings[44] as ConstraintLayout, bindings[37] as ConstraintLayout, bindings[9] as TextView, bindings[1] as TextView, bindings[18] as ImageView, bindings[19] as TextView, bindings[17] as MaterialCardView, bindings[38] as ConstraintLayout, bindings[10] as TextView, bindings[6] as TextView, bindings[5] as TextView, bindings[45] as MaterialCardView, bindings[46] as ImageView, bindings[23] as ImageView, bindings[47] as MaterialCardView, bindings[48] as ImageView, bindings[24] as ImageView, bindings[49] as MaterialCardView, bindings[50] as ImageView, bindings[25] as ImageView, bindings[51] as MaterialCardView, bindings[52] as ImageView, bindings[26] as ImageView, bindings[53] as MaterialCardView, bindings[54] as ImageView, bindings[27] as ImageView, bindings[55] as MaterialCardView, bindings[56] as ImageView, bindings[28] as ImageView, bindings[22] as TextView, bindings[29] as TextView, bindings[21] as TextView) {

    // Uses mapBindings to collect 58 views under the root, placing views that carry only an id by
    // the slots in sViewsWithIds, then passes the array to the casting constructor.
    constructor(component:DataBindingComponent?, view:View) : this(component, view, ViewDataBinding.mapBindings(component, view, 58, null, sViewsWithIds))

    // Dirty bits: 1 = sesi, 2 = titlePrefix, 4 = theming, 8 = rebind everything
    @JvmField
    var mDirtyFlags:Long
    // The root FrameLayout from slot 0. Its background takes the backdrop color.
    @JvmField
    val mboundView0: FrameLayout

    // True from any setter or invalidateAll until the next executeBindings clears the bits.
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            return if(mDirtyFlags != 0L){
                true
            }else{
                false
            }
        }
    }

    // Starts with every bit set, clears the tags of the bound views and tags the root with this
    // binding. It then narrows the flags to 8, which lies inside every mask used (0xb, 0xc, 0xd,
    // 9), so the first pass fills all views.
    init{
        mDirtyFlags = -0x1L
        birthday.setTag(null)
        birthdayEdit.setTag(null)
        breastModeIndicatorCard.setTag(null)
        cancleButton.setTag(null)
        confirmDetailButton.setTag(null)
        delete.setTag(null)
        deleteBackground.setTag(null)
        deleteLabel.setTag(null)
        deleteLayout.setTag(null)
        deleteNo.setTag(null)
        deleteYes.setTag(null)
        detailBreastLabel.setTag(null)
        detailDurasi.setTag(null)
        detailDurasiIcon.setTag(null)
        detailDurasiLabel.setTag(null)
        detailNotes.setTag(null)
        detailVolume.setTag(null)
        detailVolumeIcon.setTag(null)
        detailVolumeLabel.setTag(null)
        leftIcon.setTag(null)
        mboundView0 = bindings[0] as FrameLayout
        mboundView0.setTag(null)
        name.setTag(null)
        notesIcon.setTag(null)
        notesLabel.setTag(null)
        notesLayout.setTag(null)
        rightIcon.setTag(null)
        sessionDetailSubtitle.setTag(null)
        sessionDetailTitle.setTag(null)
        status0Mark.setTag(null)
        status1Mark.setTag(null)
        status2Mark.setTag(null)
        status3Mark.setTag(null)
        status4Mark.setTag(null)
        status5Mark.setTag(null)
        statusDate.setTag(null)
        statusDetil.setTag(null)
        statusTitle.setTag(null)
        // Stores this binding on the root view so it can be looked up from that view again.
        view.setTag(androidx.databinding.library.R.id.dataBinding,this)
        synchronized(this){
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    // Bit 8 alone passes every mask in executeBindings, so all views are recomputed from the
    // current variables.
    override fun invalidateAll(){
        synchronized(this){
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    // Routes each BR id to its typed setter. An unknown id returns false and changes nothing, and
    // a value of the wrong type fails at the cast.
    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        var variableSet = true
        if(BR.sesi == variableId){
            setSesi(variable as SesiPerah?)
        }else if(BR.theming == variableId){
            setTheming(variable as DatabindingThemingUtils?)
        }else if(BR.titlePrefix == variableId){
            setTitlePrefix(variable as String?)
        }else{
            variableSet = false
        }
        return variableSet
    }

    // Bit 1 refreshes the name (0xb), the notes (9) and the date, duration, volume and status
    // texts (0xd). It does not repaint any colors.
    override fun setSesi(sesi:SesiPerah?){
        this.mSesi = sesi
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.sesi)
        super.requestRebind()
    }

    // Bit 4 repaints colors and tints (0xc). It also recomputes the 0xd texts, because those read
    // preferences through theming's context.
    override fun setTheming(theming:DatabindingThemingUtils?){
        this.mTheming = theming
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.theming)
        super.requestRebind()
    }

    // Bit 2 reaches only the title shown in name (mask 0xb).
    override fun setTitlePrefix(titlePrefix:String?){
        this.mTitlePrefix = titlePrefix
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.titlePrefix)
        super.requestRebind()
    }

    // The superclass gets 0 observed fields, so no field change ever marks anything dirty.
    override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean{
        return false
    }

    // The flags are copied and zeroed under the lock before any work. A setter that runs during
    // the pass sets fresh bits and schedules a later pass, so its change is not lost.
    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this){
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val sesi:SesiPerah? = mSesi
        val titlePrefix:String? = mTitlePrefix
        val theming:DatabindingThemingUtils? = mTheming

        var bayiName:String? = null
        var tag:String? = null
        // 0xf takes any bit. The inner masks pick what each value feeds: 0xb for the title (sesi,
        // prefix or full rebind) and 9 for the notes.
        if((0xfL and dirtyFlags) != 0L){
            if((0xbL and dirtyFlags) != 0L && sesi != null){
                bayiName = sesi.bayiName
            }
            if((0x9L and dirtyFlags) != 0L && sesi != null){
                tag = sesi.tag
            }
        }

        var title:String? = null
        if((0xbL and dirtyFlags) != 0L){
            // A null prefix or name prints as the word null. For example, the prefix Sesi with no
            // session gives "Sesi null".
            title = "$titlePrefix $bayiName"
        }

        var dateTime:String? = null
        var durasiText:String? = null
        var volumeText:String? = null
        var statusDateText:String? = null
        var darkOverlayColor = 0
        var primaryColor = 0
        var themeColor = 0
        var lightColor = 0
        var backdropColor = 0
        var inactiveColor = 0
        var inverseThemeColor = 0
        // 0xd matches a sesi change, a theming change or a full rebind.
        if((0xdL and dirtyFlags) != 0L){
            // Without theming every color stays 0, and the 0xc block below applies 0 as that
            // color.
            if ((0xcL and dirtyFlags) != 0L && theming != null) {
                darkOverlayColor = theming.darkOverlayColor
                primaryColor = theming.primaryColor
                themeColor = theming.themeColor
                lightColor = theming.lightColor
                backdropColor = theming.backdropColor
                inactiveColor = theming.inactiveColor
                inverseThemeColor = theming.inverseThemeColor
            }
            val context:Context? = theming?.context
            if (sesi != null) {
                // With a session set and theming null, this assertion throws.
                val theming = theming!!
                // The same file is read again below for the clock format.
                val prefs:SharedPreferences = theming.context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
                // With split duration enabled, a session on both breasts counts its duration twice
                durasiText = if (!prefs.getBoolean("split_duration", false)) {
                    sesi.durasi.toString()
                } else {
                    // With split_duration on and breastCode 3, a durasi of 15 shows as 30. Any
                    // other code shows 15 unchanged.
                    val durasi = if (sesi.breastCode != 3) {
                        sesi.durasi
                    } else {
                        sesi.durasi * 2
                    }
                    durasi.toString()
                }
                // The text is built as the last_update string, a space, the status date, " -  ",
                // the status time and a trailing space.
                statusDateText = theming.context.getString(R.string.last_update) + " " + sesi.getStatusDate(theming.context) + " -  " + sesi.getStatusTime(
                    theming.context
                ) + " "
                // The stored volume is converted to theming.prefs.unitType before formatting, so
                // the shown number follows that setting.
                volumeText = sesi.volume.convertUnit(to = theming.prefs.unitType).format(2)
            }
            var time:String? = null
            var formattedDate:String? = null
            // This block also asserts the context taken from theming, so it throws for the same
            // missing theming.
            if(sesi != null){
                val sessionContext:Context = context!!
                val prefs:SharedPreferences = sessionContext.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", Context.MODE_PRIVATE)
                val dateCalendar = Calendar.getInstance()
                dateCalendar.timeInMillis = sesi.timestamp
                // The 24-hour key defaults to true. In 12-hour mode Calendar.HOUR gives 0 to 11,
                // so 14:05 yields hour 2, and hour 0 shows as 12.
                val hour = dateCalendar.get(if(prefs.getBoolean("is_using_24_hours_format", true)){
                    Calendar.HOUR_OF_DAY
                }else{
                    Calendar.HOUR
                }).let { if (it == 0 && !prefs.getBoolean("is_using_24_hours_format", true)) 12 else it }
                // Minutes are zero-padded to two digits
                val minute = if(dateCalendar.get(Calendar.MINUTE).toString().length == 1){
                    StringBuilder().append('0').append(dateCalendar.get(Calendar.MINUTE)).toString()
                }else{
                    dateCalendar.get(Calendar.MINUTE).toString()
                }
                // In 12-hour mode, 14:05 becomes "2:05" followed by a space and getMeridian's text
                // for Calendar.AM_PM 1.
                val meridian = if(prefs.getBoolean("is_using_24_hours_format", true)){
                    ""
                }else{
                    StringBuilder().append(' ').append(sesi.getMeridian(dateCalendar.get(Calendar.AM_PM))).toString()
                }
                time = hour.toString() + ":" + minute + meridian
                formattedDate = sesi.getFormattedDate(sessionContext)
            }
            // This line also runs with no session, so the date line then reads "null - null".
            dateTime = "$formattedDate - $time"
        }

        // Without a session, the duration, volume and status date texts are set to null.
        if ((0xdL and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(birthday, dateTime)
            TextViewBindingAdapter.setText(detailDurasi, durasiText)
            TextViewBindingAdapter.setText(detailVolume, volumeText)
            TextViewBindingAdapter.setText(statusDate, statusDateText)
        }

        // Only a theming change or a full rebind repaints colors. A session change leaves them as
        // they are.
        if ((0xcL and dirtyFlags) != 0L) {
            birthday.setTextColor(lightColor)
            breastModeIndicatorCard.setStrokeColor(primaryColor)
            breastModeIndicatorCard.setCardBackgroundColor(backdropColor)
            cancleButton.setTextColor(primaryColor)
            // backgroundTintBinding receives the theming object itself, even when it is null.
            backgroundTintBinding(confirmDetailButton, theming)
            confirmDetailButton.setTextColor(backdropColor)
            deleteBackground.setBackground(ColorDrawable(darkOverlayColor))
            deleteLabel.setTextColor(inverseThemeColor)
            deleteLayout.setCardBackgroundColor(themeColor)
            deleteNo.setTextColor(themeColor)
            backgroundTintBinding(deleteNo, theming)
            deleteYes.setTextColor(inverseThemeColor)
            detailBreastLabel.setTextColor(inactiveColor)
            detailDurasi.setTextColor(inverseThemeColor)
            detailDurasi.setHintTextColor(inactiveColor)
            detailDurasiLabel.setTextColor(inactiveColor)
            detailNotes.setTextColor(inverseThemeColor)
            detailNotes.setHintTextColor(inactiveColor)
            detailVolume.setTextColor(inverseThemeColor)
            detailVolume.setHintTextColor(inactiveColor)
            detailVolumeLabel.setTextColor(inactiveColor)
            leftIcon.setTextColor(primaryColor)
            mboundView0.setBackground(ColorDrawable(backdropColor))
            name.setTextColor(lightColor)
            notesLabel.setTextColor(inactiveColor)
            notesLayout.setCardBackgroundColor(backdropColor)
            notesLayout.setStrokeColor(primaryColor)
            rightIcon.setTextColor(primaryColor)
            sessionDetailSubtitle.setTextColor(inactiveColor)
            sessionDetailTitle.setTextColor(primaryColor)
            statusDate.setTextColor(inactiveColor)
            statusDetil.setTextColor(inverseThemeColor)
            statusTitle.setTextColor(primaryColor)
            // Image tint lists are set only on API 21 and above, so older builds keep the icons'
            // existing tint.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                birthdayEdit.setImageTintList(ColorStateList.valueOf(lightColor))
                delete.setImageTintList(ColorStateList.valueOf(lightColor))
                detailDurasiIcon.setImageTintList(ColorStateList.valueOf(inverseThemeColor))
                detailVolumeIcon.setImageTintList(ColorStateList.valueOf(inverseThemeColor))
                notesIcon.setImageTintList(ColorStateList.valueOf(inverseThemeColor))
                status0Mark.setImageTintList(ColorStateList.valueOf(lightColor))
                status1Mark.setImageTintList(ColorStateList.valueOf(lightColor))
                status2Mark.setImageTintList(ColorStateList.valueOf(lightColor))
                status3Mark.setImageTintList(ColorStateList.valueOf(lightColor))
                status4Mark.setImageTintList(ColorStateList.valueOf(lightColor))
                status5Mark.setImageTintList(ColorStateList.valueOf(lightColor))
            }
        }

        // The notes come from sesi.tag. A theming change alone does not rewrite them.
        if((dirtyFlags and 9L) != 0L){
            TextViewBindingAdapter.setText(detailNotes, tag)
        }

        // The title is rewritten on a session change, a prefix change or a full rebind.
        if((0xbL and dirtyFlags) != 0L){
            TextViewBindingAdapter.setText(name, title)
        }
    }

    // Filled once when the class loads, before any instance passes the table to mapBindings.
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.formScrollLayout, 37)
            sViewsWithIds.put(R.id.profileLayout, 38)
            sViewsWithIds.put(R.id.endDecorIndent, 39)
            sViewsWithIds.put(R.id.endDecor, 40)
            sViewsWithIds.put(R.id.bg, 41)
            sViewsWithIds.put(R.id.detailDataLayout, 42)
            sViewsWithIds.put(R.id.breastModeIndicatorLayout, 43)
            sViewsWithIds.put(R.id.experiment, 44)
            sViewsWithIds.put(R.id.status0Button, 45)
            sViewsWithIds.put(R.id.status0Icon, 46)
            sViewsWithIds.put(R.id.status1Button, 47)
            sViewsWithIds.put(R.id.status1Icon, 48)
            sViewsWithIds.put(R.id.status2Button, 49)
            sViewsWithIds.put(R.id.status2Icon, 50)
            sViewsWithIds.put(R.id.status3Button, 51)
            sViewsWithIds.put(R.id.status3Icon, 52)
            sViewsWithIds.put(R.id.status4Button, 53)
            sViewsWithIds.put(R.id.status4Icon, 54)
            sViewsWithIds.put(R.id.status5Button, 55)
            sViewsWithIds.put(R.id.status5Icon, 56)
            sViewsWithIds.put(R.id.botBuffer, 57)
        }
    }
}
