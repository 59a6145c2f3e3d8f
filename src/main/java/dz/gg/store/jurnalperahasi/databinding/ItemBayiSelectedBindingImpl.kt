/*
 * Binds a Bayi, an isDefault flag and a DatabindingThemingUtils into a list item card that shows
 * the baby's name, a formatted date and a default marker. Each setter stores its value, ORs one
 * dirty bit and requests a rebind. executeBindings takes and clears the bits under the lock and
 * updates only the views whose masks match. Colors come only from theming, the date needs
 * theming's context, and the marker is passed to isExist with isDefault, which counts as false
 * when null.
 */
package dz.gg.store.jurnalperahasi.databinding

import android.content.Context
import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter

import com.google.android.material.card.MaterialCardView

import dz.gg.store.jurnalperahasi.BR
import dz.gg.store.jurnalperahasi.R
import dz.gg.store.jurnalperahasi.model.Bayi
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils
import dz.gg.store.jurnalperahasi.utils.isExist

/**
 * Casts the mapped views from fixed slots. Slots 5 to 7 are the ones registered in sViewsWithIds,
 * and slot 4 is kept separately as mboundView4.
 */
class ItemBayiSelectedBindingImpl private constructor(component:DataBindingComponent?, view:View, bindings:Array<Any?>) : ItemBayiSelectedBinding(component, view, 0, bindings[3] as MaterialCardView, bindings[5] as MaterialCardView, bindings[6] as ImageView, bindings[2] as TextView, bindings[1] as TextView, bindings[7] as LinearLayout, bindings[0] as MaterialCardView) {

    /**
     * Uses mapBindings to collect 8 views under the root into the slot array.
     */
    constructor(component:DataBindingComponent?, view:View) : this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds))

    // Dirty bits: 1 = baby, 2 = isDefault, 4 = theming, 8 = rebind everything
    @JvmField
    var mDirtyFlags:Long
    @JvmField
    val mboundView4: TextView

    /**
     * True from any setter or invalidateAll until the next executeBindings clears the bits.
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

    /**
     * Ends with bit 8 alone, which lies inside every mask used (0xD, 0x9, 0xA, 0xC), so the first
     * pass fills every view.
     */
    init{
        mDirtyFlags = -0x1L
        defaultIndicator.setTag(null)
        itemBabyDate.setTag(null)
        itemBabyNama.setTag(null)
        itemBabyRoot.setTag(null)
        mboundView4 = bindings[4] as TextView
        mboundView4.setTag(null)
        view.setTag(androidx.databinding.library.R.id.dataBinding,this)
        synchronized(this){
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

    /**
     * An unknown BR id returns false and changes nothing. A value of the wrong type fails at the
     * cast.
     */
    override fun setVariable(variableId:Int, variable:Any?):Boolean{
        var variableSet = true
        if(BR.baby == variableId){
            setBaby(variable as Bayi?)
        }else if(BR.isDefault == variableId){
            setIsDefault(variable as Boolean?)
        }else if(BR.theming == variableId){
            setTheming(variable as DatabindingThemingUtils?)
        }else{
            variableSet = false
        }
        return variableSet
    }

    /**
     * Bit 1 refreshes the name (0x9) and the date (0xD), but not the colors or the marker.
     */
    override fun setBaby(baby:Bayi?){

        mBaby = baby
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(BR.baby)
        super.requestRebind()
    }

    /**
     * Bit 2 reaches only the default marker (mask 0xA).
     */
    override fun setIsDefault(isDefault:Boolean?){
        mIsDefault = isDefault
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(BR.isDefault)
        super.requestRebind()
    }

    /**
     * Bit 4 repaints colors (0xC). It also recomputes the date, because formatting the date uses
     * theming's context.
     */
    override fun setTheming(theming:DatabindingThemingUtils?){
        mTheming = theming
        synchronized(this){
            mDirtyFlags = mDirtyFlags or 4L
        }
        notifyPropertyChanged(BR.theming)
        super.requestRebind()
    }

    /**
     * No observable fields are registered, so a field change never marks anything dirty.
     */
    override fun onFieldChange(localFieldId:Int, `object`:Any?, fieldId:Int):Boolean{
        return false
    }

    /**
     * The flags are copied and zeroed under the lock, so a setter that runs during the pass
     * schedules a later pass instead of being dropped.
     */
    override fun executeBindings(){
        var dirtyFlags = 0L
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }

        val baby:Bayi? = mBaby
        val isDefault:Boolean? = mIsDefault
        val theming:DatabindingThemingUtils? = mTheming

        var name:String? = null
        var formattedDate:String? = null
        var inverseThemeColor = 0
        var inactiveColor = 0
        var lightColor = 0
        var primaryColor = 0
        var themeColor = 0
        if((dirtyFlags and 0xDL) != 0L){
            if((dirtyFlags and 0x9L) != 0L && baby != null){
                name = baby.name
            }
            if(((dirtyFlags and 0xCL) != 0L) && (theming != null)){
                inverseThemeColor = theming.inverseThemeColor
                inactiveColor = theming.inactiveColor
                lightColor = theming.lightColor
                primaryColor = theming.primaryColor
                themeColor = theming.themeColor
            }
            // getFormattedDate needs a context, so a baby set without theming throws here.
            val context:Context? = if(theming != null){
                theming.context
            }else{
                null
            }
            formattedDate = if(baby != null){
                baby.getFormattedDate(context!!)
            }else{
                null
            }
        }
        // Outside mask 0xA, showDefault is false but never applied, because the isExist call below
        // checks the same mask.
        val showDefault:Boolean = if((dirtyFlags and 0xAL) != 0L){
            isDefault ?: false
        }else{
            false
        }
        if((dirtyFlags and 0xAL) != 0L){
            defaultIndicator.isExist(showDefault)
        }
        // Without theming, each color is applied as 0.
        if((dirtyFlags and 0xCL) != 0L){
            defaultIndicator.setCardBackgroundColor(primaryColor)
            itemBabyDate.setTextColor(inactiveColor)
            itemBabyNama.setTextColor(inverseThemeColor)
            itemBabyRoot.setCardBackgroundColor(themeColor)
            mboundView4.setTextColor(lightColor)
        }
        // A null baby sets the date text to null.
        if((dirtyFlags and 0xDL) != 0L){
            TextViewBindingAdapter.setText(itemBabyDate, formattedDate)
        }
        if((dirtyFlags and 0x9L) != 0L){
            TextViewBindingAdapter.setText(itemBabyNama, name)
        }
    }

    /**
     * Filled once at class load, before mapBindings first reads it.
     */
    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.icon, 5)
            sViewsWithIds.put(R.id.itemBabyBg, 6)
            sViewsWithIds.put(R.id.itemBabyNamaLayout, 7)
        }
    }
}
