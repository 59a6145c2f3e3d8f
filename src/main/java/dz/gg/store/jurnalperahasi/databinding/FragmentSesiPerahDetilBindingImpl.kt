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

import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.SesiPerah
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.backgroundTintBinding
import dz.gg.store.jurnalperahasi.utils.convertUnit
import dz.gg.store.jurnalperahasi.utils.format

import java.util.Calendar

/**
 * Each view is cast from a fixed slot in os. Slots 37 to 57 are the ones registered in
 * sViewsWithIds, so a slot changed on one side must change on the other, or the cast fails here.
 */
class FragmentSesiPerahDetilBindingImpl private constructor(component:DataBindingComponent?, view:View, os:Array<Any?>) : FragmentSesiPerahDetilBinding(component, view, 0, os[41] as ImageView, os[2] as TextView, os[3] as ImageView, os[57] as View, os[7] as MaterialCardView, os[43] as LinearLayout, os[31] as MaterialButton, os[30] as MaterialButton, os[4] as ImageView, os[32] as ConstraintLayout, os[34] as TextView, os[33] as MaterialCardView, os[35] as MaterialButton, os[36] as MaterialButton, os[8] as TextView, os[42] as ConstraintLayout, os[13] as EditText, os[11] as ImageView, os[12] as TextView, os[20] as TextInputEditText, os[16] as EditText, os[14] as ImageView, os[15] as TextView, os[40] as View, os[39] as ImageView, os[44] as ConstraintLayout, os[37] as ConstraintLayout, os[9] as TextView, os[1] as TextView, os[18] as ImageView, os[19] as TextView, os[17] as MaterialCardView, os[38] as ConstraintLayout, os[10] as TextView, os[6] as TextView, os[5] as TextView, os[45] as MaterialCardView, os[46] as ImageView, os[23] as ImageView, os[47] as MaterialCardView, os[48] as ImageView, os[24] as ImageView, os[49] as MaterialCardView, os[50] as ImageView, os[25] as ImageView, os[51] as MaterialCardView, os[52] as ImageView, os[26] as ImageView, os[53] as MaterialCardView, os[54] as ImageView, os[27] as ImageView, os[55] as MaterialCardView, os[56] as ImageView, os[28] as ImageView, os[22] as TextView, os[29] as TextView, os[21] as TextView) {

    /**
     * 58 is the slot count: one more than the highest slot, 57, read by the primary constructor.
     */
    constructor(component:DataBindingComponent?, view:View) : this(component, view, ViewDataBinding.mapBindings(component, view, 58, null, sViewsWithIds))

    // Dirty bits: 1 = sesi, 2 = titlePrefix, 4 = theming, 8 = rebind everything
    @JvmField
    var mDirtyFlags:Long
    @JvmField
    val mboundView0: FrameLayout

    /**
     * Reads the flags under the same lock the setters and executeBindings use, so a bit set on
     * another thread is seen.
     */
    override fun hasPendingBindings():Boolean{
        synchronized(this){
            return if(mDirtyFlags != 0L){
                true
            }else{
                false
            }
        }
    }

    init{
        // Marks everything pending while the views are set up; replaced by 8 below.
        mDirtyFlags = -0x1L
        birthday.setTag(null as Any?)
        birthdayEdit.setTag(null as Any?)
        breastModeIndicatorCard.setTag(null as Any?)
        cancleButton.setTag(null as Any?)
        confirmDetailButton.setTag(null as Any?)
        delete.setTag(null as Any?)
        deleteBackground.setTag(null as Any?)
        deleteLabel.setTag(null as Any?)
        deleteLayout.setTag(null as Any?)
        deleteNo.setTag(null as Any?)
        deleteYes.setTag(null as Any?)
        detailBreastLabel.setTag(null as Any?)
        detailDurasi.setTag(null as Any?)
        detailDurasiIcon.setTag(null as Any?)
        detailDurasiLabel.setTag(null as Any?)
        detailNotes.setTag(null as Any?)
        detailVolume.setTag(null as Any?)
        detailVolumeIcon.setTag(null as Any?)
        detailVolumeLabel.setTag(null as Any?)
        leftIcon.setTag(null as Any?)
        mboundView0 = os[0] as FrameLayout
        mboundView0.setTag(null as Any?)
        name.setTag(null as Any?)
        notesIcon.setTag(null as Any?)
        notesLabel.setTag(null as Any?)
        notesLayout.setTag(null as Any?)
        rightIcon.setTag(null as Any?)
        sessionDetailSubtitle.setTag(null as Any?)
        sessionDetailTitle.setTag(null as Any?)
        status0Mark.setTag(null as Any?)
        status1Mark.setTag(null as Any?)
        status2Mark.setTag(null as Any?)
        status3Mark.setTag(null as Any?)
        status4Mark.setTag(null as Any?)
        status5Mark.setTag(null as Any?)
        statusDate.setTag(null as Any?)
        statusDetil.setTag(null as Any?)
        statusTitle.setTag(null as Any?)
        // Stores this binding on the root view under the dataBinding id, so it can be found from
        // the view.
        view.setTag(androidx.databinding.library.R.id.dataBinding,this)
        synchronized(this){
            // Every mask tested in executeBindings includes bit 8 (0xf, 0xb, 0x9, 0xd, 0xc), so
            // this single bit makes the first pass run every block.
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun invalidateAll(){
        synchronized(this){
            mDirtyFlags = 8L
        }
        requestRebind()
    }

    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        var variableSet = true
        if(4 == variableId){
            setSesi(variable as SesiPerah?)
        }else if(9 == variableId){
            setTheming(variable as DatabindingThemingUtils?)
        }else if(10 == variableId){
            setTitlePrefix(variable as String?)
        }else{
            variableSet = false
        }
        return variableSet
    }

    override fun setSesi(sesi:SesiPerah?){
        // The field is written before its dirty bit is set, so any pass that sees the bit also
        // reads the new value.
        this.mSesi = sesi
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(4)
        super.requestRebind()
    }

    override fun setTheming(theming:DatabindingThemingUtils?){
        this.mTheming = theming
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setTitlePrefix(titlePrefix:String?){
        this.mTitlePrefix = titlePrefix
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(10)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean{
        return false
    }

    /**
     * Flags are copied and cleared in one locked step. A setter that runs during this pass sets a
     * fresh bit and requests another pass instead of being lost.
     */
    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this){
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        // Fields are read once into locals, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        val mSesi1:SesiPerah? = mSesi
        val mTitlePrefix1:String? = mTitlePrefix
        val mTheming1:DatabindingThemingUtils? = mTheming

        var bayiName:String? = null
        var tag:String? = null
        if((0xfL and dirtyFlags) != 0L){
            // 0xb is sesi, titlePrefix and rebind-all, because the name feeds the title, which
            // depends on both.
            if((0xbL and dirtyFlags) != 0L && mSesi1 != null){
                bayiName = mSesi1.bayiName
            }
            if((0x9L and dirtyFlags) != 0L && mSesi1 != null){
                tag = mSesi1.tag
            }
        }

        var title:String? = null
        if((0xbL and dirtyFlags) != 0L){
            // Rebuilt whenever sesi or titlePrefix changes, even while one of them is still null.
            title = "$mTitlePrefix1 $bayiName"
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
        // 0xd is sesi, theming and rebind-all. The date, duration, volume and status texts read
        // the session but take their context from theming.
        if((0xdL and dirtyFlags) != 0L){
            // With theming null the colors stay 0, and the 0xc block below applies them as 0.
            if ((0xcL and dirtyFlags) != 0L && mTheming1 != null) {
                darkOverlayColor = mTheming1.darkOverlayColor
                primaryColor = mTheming1.primaryColor
                themeColor = mTheming1.themeColor
                lightColor = mTheming1.lightColor
                backdropColor = mTheming1.backdropColor
                inactiveColor = mTheming1.inactiveColor
                inverseThemeColor = mTheming1.inverseThemeColor
            }
            val context:Context? = mTheming1?.context
            if (mSesi1 != null) {
                // Requires theming to be set whenever sesi is; with sesi set and theming null this
                // throws.
                val theming = mTheming1!!
                // Mode 0 is Context.MODE_PRIVATE. The same file is read again below for the clock
                // format.
                val prefs:SharedPreferences = theming.context.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", 0)
                // With split duration enabled, a session on both breasts counts its duration twice
                durasiText = if (!prefs.getBoolean("split_duration", false)) {
                    mSesi1.durasi.toString()
                } else {
                    // With split_duration on, durasi 15 shows "30" for breastCode 3 and "15" for
                    // any other code.
                    val durasi = if (mSesi1.breastCode != 3) {
                        mSesi1.durasi
                    } else {
                        mSesi1.durasi * 2
                    }
                    durasi.toString()
                }
                // Produces "<last_update> <date> -  <time> ", with two spaces after the dash and a
                // trailing space.
                statusDateText = theming.context.getString(R.string.last_update) + " " + mSesi1.getStatusDate(theming.context) + " -  " + mSesi1.getStatusTime(
                    theming.context
                ) + " "
                // Volume is converted to theming.prefs.unitType, then passed to format(2).
                volumeText = mSesi1.volume.convertUnit(to = theming.prefs.unitType).format(2)
            }
            var time:String? = null
            var formattedDate:String? = null
            if(mSesi1 != null){
                // Same precondition as above: the context comes from theming, so this throws when
                // theming is null.
                val sessionContext:Context = context!!
                val prefs:SharedPreferences = sessionContext.getSharedPreferences("dz.gg.store.jurnalperahasi.prefs", 0)
                val dateCalendar = Calendar.getInstance()
                dateCalendar.timeInMillis = mSesi1.timestamp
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
                // Empty in 24-hour mode. Otherwise it is a space plus getMeridian's text for the
                // AM_PM field.
                val meridian = if(prefs.getBoolean("is_using_24_hours_format", true)){
                    ""
                }else{
                    StringBuilder().append(' ').append(mSesi1.getMeridian(dateCalendar.get(Calendar.AM_PM))).toString()
                }
                // The hour is not padded: 9:05 in 24-hour mode gives "9:05", not "09:05".
                time = hour.toString() + ":" + minute + meridian
                formattedDate = mSesi1.getFormattedDate(sessionContext)
            }
            // Built even when sesi is null; both parts are then null.
            dateTime = "$formattedDate - $time"
        }

        // Uses the same 0xd mask that computed these texts, so null texts from a null sesi are
        // written too.
        if ((0xdL and dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(birthday, dateTime)
            TextViewBindingAdapter.setText(detailDurasi, durasiText)
            TextViewBindingAdapter.setText(detailVolume, volumeText)
            TextViewBindingAdapter.setText(statusDate, statusDateText)
        }

        // 0xc is theming plus rebind-all. Every color below comes from the 0xc branch above.
        if ((0xcL and dirtyFlags) != 0L) {
            birthday.setTextColor(lightColor)
            breastModeIndicatorCard.setStrokeColor(primaryColor)
            breastModeIndicatorCard.setCardBackgroundColor(backdropColor)
            cancleButton.setTextColor(primaryColor)
            backgroundTintBinding(confirmDetailButton, mTheming1)
            confirmDetailButton.setTextColor(backdropColor)
            deleteBackground.setBackground(ColorDrawable(darkOverlayColor))
            deleteLabel.setTextColor(inverseThemeColor)
            deleteLayout.setCardBackgroundColor(themeColor)
            deleteNo.setTextColor(themeColor)
            backgroundTintBinding(deleteNo, mTheming1)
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
            // ImageView.setImageTintList exists from API 21, so on older devices these icons keep
            // their existing tint.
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

        // 9 is sesi plus rebind-all, so the notes follow sesi.tag only.
        if((dirtyFlags and 9L) != 0L){
            TextViewBindingAdapter.setText(detailNotes, tag)
        }

        if((0xbL and dirtyFlags) != 0L){
            TextViewBindingAdapter.setText(name, title)
        }
    }

    /**
     * Maps view ids to slots 37 to 57, which the primary constructor reads by index. Both sides
     * must stay in step.
     */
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
