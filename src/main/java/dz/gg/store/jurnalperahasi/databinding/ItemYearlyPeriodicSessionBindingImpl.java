/*
 * Fills a yearly session card from a PeriodicSession and a theme, using the same flag scheme as
 * the weekly card. Bit 0x1 marks the session, 0x2 the theme and 0x4 all values, and each setter
 * ORs in its bit and requests a rebind. executeBindings takes the flags under the lock, reads
 * session text only when 0x1 or 0x4 is set, and writes colours only when 0x2 or 0x4 is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class ItemYearlyPeriodicSessionBindingImpl extends ItemYearlyPeriodicSessionBinding  {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemYearlyPeriodicSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped with no id table: root, card, title prefix, title, count and count
        // label, by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemYearlyPeriodicSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order, not slot order: count 4, count label 5,
        // card 1, title 3, prefix 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.count.setTag(null);
        this.countLabel.setTag(null);
        this.itemSesiCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titlePrefix.setTag(null);
        // Lets later lookups for this root return this binding instead of building a new one.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the all bit. It satisfies both the 0x5 and 0x6 masks, so the first pass
                // applies texts and colours together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Session and theme are the only ids accepted. Anything else returns false and changes
        // nothing.
        if (BR.sesi == variableId) {
            setSesi((dz.gg.store.jurnalperahasi.model.PeriodicSession) variable);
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
    public void setSesi(@Nullable dz.gg.store.jurnalperahasi.model.PeriodicSession Sesi) {
        // Only the flag update is inside the lock. For example, setting both variables before a
        // pass leaves 0x1 | 0x2 = 0x3, which hits both masks.
        this.mSesi = Sesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sesi);
        super.requestRebind();
    }
    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot is zeroed here, so hasPendingBindings reports false from now until a setter
        // runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // theming != null
        boolean themingJavaLangObjectNull = false;
        // theming.inactiveColor
        int themingInactiveColor = 0;
        // sesi.getCountString()
        java.lang.String sesiGetCountString = null;
        // theming.inverseThemeColor
        int themingInverseThemeColor = 0;
        // sesi.identifier
        java.lang.String sesiIdentifier = null;
        // theming.themeColor
        int themingThemeColor = 0;
        // sesi != null
        boolean sesiJavaLangObjectNull = false;
        // sesi
        dz.gg.store.jurnalperahasi.model.PeriodicSession sesi = mSesi;

        // All three colours fall back to 0 when no theme is set, and they are still written when
        // the colour mask matches.
        themingJavaLangObjectNull = (theming) != (null);
        if (themingJavaLangObjectNull) {
            themingInactiveColor = theming.inactiveColor;
            themingInverseThemeColor = theming.inverseThemeColor;
            themingThemeColor = theming.themeColor;
        }
        // 0x5 means the session or all bit. With flags 0x2 (theme only) this is false, and the
        // texts are left as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            sesiJavaLangObjectNull = (sesi) != (null);
            if (sesiJavaLangObjectNull) {
                sesiGetCountString = sesi.getCountString();
                sesiIdentifier = sesi.identifier;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.count, sesiGetCountString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, sesiIdentifier);
        }
        // 0x6 means the theme or all bit. The count uses the inverse colour, the card uses the
        // theme colour, and label, title and prefix use the inactive colour.
        if ((dirtyFlags & 0x6L) != 0) {
            this.count.setTextColor(themingInverseThemeColor);
            this.countLabel.setTextColor(themingInactiveColor);
            this.itemSesiCard.setCardBackgroundColor(themingThemeColor);
            this.title.setTextColor(themingInactiveColor);
            this.titlePrefix.setTextColor(themingInactiveColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sesi
        flag 1 (0x2L): theming
        flag 2 (0x4L): null
    flag mapping end*/
}
