/*
 * Fills a tooltip card from three strings and a theme. Each setter ORs in its own bit (0x1 value,
 * 0x2 detail, 0x4 theme, 0x8 unit) and requests a rebind. Construction and invalidateAll set 0x10,
 * which matches every mask. executeBindings swaps the flags out under the lock and then tests four
 * masks, each combining one variable's bit with 0x10, so each text or the colour group is written
 * only when its own input changed.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class TooltipDashboardDetailBindingImpl extends TooltipDashboardDetailBinding  {

    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public TooltipDashboardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots with no id table: root layout, card, value, unit and detail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private TooltipDashboardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order is card, detail, unit, value, taken from slots 1, 4, 3 and 2.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.babyPickerCard.setTag(null);
        this.detail.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unit.setTag(null);
        this.value.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x10 is the all bit. It matches the 0x11, 0x12, 0x14 and 0x18 masks, so the
                // first pass writes all texts and colours.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are checked in turn: value, detail, unit, then theme. An unmatched id returns false
        // with nothing changed.
        if (BR.stringValue == variableId) {
            setStringValue((java.lang.String) variable);
        }
        else if (BR.stringDetail == variableId) {
            setStringDetail((java.lang.String) variable);
        }
        else if (BR.stringUnit == variableId) {
            setStringUnit((java.lang.String) variable);
        }
        else if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStringValue(@Nullable java.lang.String StringValue) {
        // Bit 0x1 is tested only by the 0x11 mask, so this change rewrites the value text alone.
        this.mStringValue = StringValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stringValue);
        super.requestRebind();
    }
    @Override
    public void setStringDetail(@Nullable java.lang.String StringDetail) {
        // Bit 0x2 drives only the detail text. The detail's colour is handled by the theme bit.
        this.mStringDetail = StringDetail;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.stringDetail);
        super.requestRebind();
    }
    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        // Bit 0x4 drives the card background and all three text colours at once.
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }
    @Override
    public void setStringUnit(@Nullable java.lang.String StringUnit) {
        // Bit 0x8 is tested only by the 0x18 mask, which rewrites the unit text.
        this.mStringUnit = StringUnit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.stringUnit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset share one lock, so a setter running mid-pass is kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // stringValue
        java.lang.String stringValue = mStringValue;
        // stringDetail
        java.lang.String stringDetail = mStringDetail;
        // theming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // stringUnit
        java.lang.String stringUnit = mStringUnit;
        // theming.inactiveColor
        int themingInactiveColor = 0;
        // theming.primaryColor
        int themingPrimaryColor = 0;
        // theming.themeColor
        int themingThemeColor = 0;
        // theming != null
        boolean themingJavaLangObjectNull = false;

        // Colours are read on every pass but stay 0 without a theme. They are applied only under
        // the 0x14 mask.
        themingJavaLangObjectNull = (theming) != (null);
        if (themingJavaLangObjectNull) {
            themingInactiveColor = theming.inactiveColor;
            themingPrimaryColor = theming.primaryColor;
            themingThemeColor = theming.themeColor;
        }

        // 0x14 is the theme bit plus the all bit. The card takes the theme colour, detail and unit
        // take the inactive colour, and the value takes the primary colour.
        if ((dirtyFlags & 0x14L) != 0) {
            this.babyPickerCard.setCardBackgroundColor(themingThemeColor);
            this.detail.setTextColor(themingInactiveColor);
            this.unit.setTextColor(themingInactiveColor);
            this.value.setTextColor(themingPrimaryColor);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detail, stringDetail);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unit, stringUnit);
        }
        // Setting the value and then the unit before a pass gives 0x1 | 0x8 = 0x9. Only the 0x11
        // and 0x18 masks match, so the detail text and the colours stay as they were.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, stringValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stringValue
        flag 1 (0x2L): stringDetail
        flag 2 (0x4L): theming
        flag 3 (0x8L): stringUnit
        flag 4 (0x10L): null
    flag mapping end*/
}
