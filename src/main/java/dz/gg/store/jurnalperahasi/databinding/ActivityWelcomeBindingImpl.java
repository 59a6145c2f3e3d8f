/*
 * Colours the welcome screen from theming: the backdrop colour goes on the root, the primary
 * colour on the three button cards and the light colour on their labels. The pager is found by id
 * and the other seven views by layout tag. Changing theming or doing a full invalidate sets bits
 * in mDirtyFlags and requests a rebind. executeBindings takes and clears those bits under a lock
 * and, when either is set, rewrites every colour.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class ActivityWelcomeBindingImpl extends ActivityWelcomeBinding  {

    /**
     * The pager has no expression and is found by id into slot 7, after the tagged slots 0 to 6.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 7);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView6;

    public ActivityWelcomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 prev, 2 its label, 3 middle, 4 its label, 5 next, 6 its label, 7 pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    /**
     * Slots follow layout order, so the base constructor gets middle from slot 3, next from 5,
     * prev from 1 and the pager from 7; the 0 means no observed fields.
     */
    private ActivityWelcomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Only views with expressions get fields here; the pager is left untouched.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Clearing the marking tags frees the View tags on the buttons for other uses.
        this.middle.setTag(null);
        this.next.setTag(null);
        this.prev.setTag(null);
        // The root tag links the view back to this binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Queues the first bind even when theming is never set.
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-refresh bit alone.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True from any change until executeBindings resets the flags.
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
     * Returns false for any id other than BR.theming, leaving the binding as it was.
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
     * Stores the value, sets bit 0, tells listeners of BR.theming and schedules a rebind; the
     * colours change only when that rebind runs or executePendingBindings is called.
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flag snapshot is taken under the lock, so a change made during this pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // Zero is the fallback when theming is null, which paints everything transparent.
        int themingPrimaryColor = 0;
        int themingLightColor = 0;
        int themingBackdropColor = 0;

        // Mask 0x3: a new theming (0x1) and a full refresh (0x2) both lead here.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theming != null) {
                    // read theming.primaryColor
                    themingPrimaryColor = theming.primaryColor;
                    // read theming.lightColor
                    themingLightColor = theming.lightColor;
                    // read theming.backdropColor
                    themingBackdropColor = theming.backdropColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The root takes backdropColor, while the cards below take primaryColor.
            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(themingBackdropColor));
            this.mboundView2.setTextColor(themingLightColor);
            this.mboundView4.setTextColor(themingLightColor);
            this.mboundView6.setTextColor(themingLightColor);
            // All three cards share primaryColor and all three labels share lightColor; no image
            // tint is set, so no API-level check is needed.
            this.middle.setCardBackgroundColor(themingPrimaryColor);
            this.next.setCardBackgroundColor(themingPrimaryColor);
            this.prev.setCardBackgroundColor(themingPrimaryColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
