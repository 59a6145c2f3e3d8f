/*
 * Keeps a picker item's name text and background in step with a Bayi and a theming object. Each
 * setter stores its value, sets its own dirty bit under the lock, notifies listeners of the
 * property id and requests a rebind. executeBindings then snapshots the bits and refreshes only
 * the views whose inputs changed. The root and the name come from binding tags, while the card and
 * background image come from sViewsWithIds by view id.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class ItemBabyPickerBindingImpl extends ItemBabyPickerBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon, 2);
        sViewsWithIds.put(R.id.itemBabyBg, 3);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 marks the baby, 0x2 the theming and 0x4 a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemBabyPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ItemBabyPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the theming and baby ids. A value of the wrong type fails its cast
        // with ClassCastException, while null is accepted and clears that variable.
        if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else if (BR.baby == variableId) {
            setBaby((dz.gg.store.jurnalperahasi.model.Bayi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
    public void setBaby(@Nullable dz.gg.store.jurnalperahasi.model.Bayi Baby) {
        this.mBaby = Baby;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.baby);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String babyName = null;
        dz.gg.store.jurnalperahasi.model.Bayi baby = mBaby;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingThemeColor = 0;
        int themingInverseThemeColor = 0;

        // Mask 0x5 is the baby bit plus the full-rebind bit, and 0x6 is the theming bit plus full
        // rebind. For example, after only setBaby the snapshot is 0x1: 0x1 & 0x5 is nonzero, so
        // the name text is refreshed, while 0x1 & 0x6 is 0, so the colors are not touched.
        if ((dirtyFlags & 0x5L) != 0) {



                if (baby != null) {
                    // read baby.name
                    babyName = baby.name;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With theming null both colors stay 0, so the background and the name text color
                // both become 0.
                if (theming != null) {
                    // read theming.themeColor
                    themingThemeColor = theming.themeColor;
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(themingThemeColor));
            this.name.setTextColor(themingInverseThemeColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // A null baby leaves babyName null, and that null is what reaches the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, babyName);
        }
    }
}
