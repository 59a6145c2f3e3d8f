/*
 * Applies the theming colours to the main screen's views. The constructor maps the layout into
 * eleven view slots, keeps the ones with expressions, clears their layout tags and marks
 * everything dirty. setTheming or invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and, if either bit is set,
 * writes all the colours at once. Bit 0 marks a new theming object and bit 1 a full refresh, and
 * both lead to the same work because every expression depends only on theming.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class ActivityParentBindingImpl extends ActivityParentBinding  {

    /**
     * The three fragment containers have no expression and are found by id into slots 8 to 10,
     * after the tagged slots 0 to 7.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.counter, 9);
        sViewsWithIds.put(R.id.baby, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Views that carry expressions but have no id, so the base class has no handle for them; they
     * are kept here for executeBindings.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView7;

    public ActivityParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: 0 root, 1 topDecor, 2 newSessionButton, 3 its icon, 4 newBabyButton, 5 its
        // label, 6 exitPrompt, 7 its text, 8 container, 9 counter, 10 baby.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    /**
     * Takes the slot array from mapBindings. The base constructor receives views by slot, so
     * container is slot 8 and baby is slot 10, not in field order. The 0 is the count of observed
     * fields, since no bound value is observable.
     */
    private ActivityParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Clearing the tags the layout used to mark bound views leaves View.getTag free for app
        // code.
        this.exitPrompt.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.newBabyButton.setTag(null);
        this.newSessionButton.setTag(null);
        this.topDecor.setTag(null);
        // Lets DataBindingUtil.getBinding find this object from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first bind, so colours are applied even if setTheming is never called.
        invalidateAll();
    }

    /**
     * Replaces all bits with the full-refresh bit; from the initial all-ones value this gives 0x2,
     * which executeBindings treats like a theming change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is, between a change and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic entry for setVariable(BR.theming, x). Any other id returns false and leaves the
     * binding unchanged, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0 and notifies listeners of BR.theming. requestRebind
     * only schedules the work, so a caller that needs the colours now must call
     * executePendingBindings.
     */
    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    /**
     * No observable fields are registered, so no field change triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setTheming that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // These defaults apply when theming is null: every colour becomes 0, which as ARGB is
        // fully transparent, so backgrounds and text vanish rather than the bind throwing.
        int themingPrimaryColor = 0;
        int themingLightColor = 0;
        int themingBackdropColor = 0;
        int themingThemeColor = 0;
        int themingInverseThemeColor = 0;

        // 0x3 covers bit 0 (new theming) and bit 1 (full refresh); for example, flags of 0x1 or
        // 0x2 both pass.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theming != null) {
                    // read theming.primaryColor
                    themingPrimaryColor = theming.primaryColor;
                    // read theming.lightColor
                    themingLightColor = theming.lightColor;
                    // read theming.backdropColor
                    themingBackdropColor = theming.backdropColor;
                    // read theming.themeColor
                    themingThemeColor = theming.themeColor;
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.exitPrompt.setCardBackgroundColor(themingInverseThemeColor);
            // A new ColorDrawable is made on each pass rather than the old one being recoloured.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(themingBackdropColor));
            this.mboundView5.setTextColor(themingLightColor);
            this.mboundView7.setTextColor(themingThemeColor);
            this.newBabyButton.setCardBackgroundColor(themingPrimaryColor);
            this.newSessionButton.setCardBackgroundColor(themingPrimaryColor);
            this.topDecor.setBackground(new android.graphics.drawable.ColorDrawable(themingPrimaryColor));
            // setImageTintList exists from API 21, so on older devices theming does not tint this
            // icon.
            if(getBuildSdkInt() >= 21) {

                this.mboundView3.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
