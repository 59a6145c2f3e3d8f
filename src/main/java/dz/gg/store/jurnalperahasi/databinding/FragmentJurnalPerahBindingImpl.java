/*
 * Paints a screen of filter, sort and rank controls, a selection card and an empty-state label in
 * the colors of a theming object, the only variable it binds. setTheming stores the object, sets
 * dirty bit 0x1 and requests a rebind; the constructor and invalidateAll set bit 0x2 for a full
 * refresh. executeBindings takes and clears the bits under the object's lock, reads four colors
 * and writes them out. On API level 21 and above it also tints two icons.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentJurnalPerahBindingImpl extends FragmentJurnalPerahBinding  {

    /**
     * Eight views are found by id, at slots 12 to 19 of the 20-slot array, and the constructor
     * reads them at those exact numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainLayout, 12);
        sViewsWithIds.put(R.id.emptyDashboardLayout, 13);
        sViewsWithIds.put(R.id.mainBottle, 14);
        sViewsWithIds.put(R.id.rootRecycler, 15);
        sViewsWithIds.put(R.id.journalFilterModeIcon, 16);
        sViewsWithIds.put(R.id.progress, 17);
        sViewsWithIds.put(R.id.recycler, 18);
        sViewsWithIds.put(R.id.counterMiniBuffer, 19);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings fills 20 slots, indexes 0 to 19, from the root's view tree.
     */
    public FragmentJurnalPerahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Slots are cast in the superclass's parameter order, for example slot 19 to counterMiniBuffer
     * and slot 1 to emptyDashboardLabel, so slot numbers and parameter positions must change
     * together.
     */
    private FragmentJurnalPerahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ProgressBar) bindings[17]
            , (com.airbnb.epoxy.EpoxyRecyclerView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the plain tag of each view a binding expression writes to; the id-matched views
        // keep theirs.
        this.emptyDashboardLabel.setTag(null);
        this.journaRankMode.setTag(null);
        this.journalFilterMode.setTag(null);
        this.journalFilterModeButton.setTag(null);
        this.journalRankModeButton.setTag(null);
        this.journalSortMode.setTag(null);
        this.journalSortModeButton.setTag(null);
        this.journalTitle.setTag(null);
        // Slot 0 is the root frame, and here it takes the backdrop color itself, since this layout
        // binds no inner view at slot 1.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.selectedCard.setTag(null);
        this.selectedIcon.setTag(null);
        this.selectedLabel.setTag(null);
        // Stores this binding on the root under the library's dataBinding key so it can be looked
        // up from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones field initializer with the full-refresh bit, which matches the 0x3
        // mask, so the first pass writes every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 is enough, because either bit triggers the same complete set of writes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the theming id is accepted; any other id returns false, and a value of the wrong type
     * throws ClassCastException at the cast.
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

    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        // The dirty bit is set before the rebind request so the pass it schedules sees bit 0x1.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    /**
     * With no observed fields, this always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together under the lock, so bits set meanwhile by setTheming
        // carry over to the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themingPrimaryColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingInverseThemeColor = 0;
        int themingLightColor = 0;
        int themingBackdropColor = 0;

        // With theming null the four colors stay 0, which makes the labels, card backgrounds and
        // root backdrop transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (theming != null) {
                        // read theming.primaryColor
                        themingPrimaryColor = theming.primaryColor;
                        // read theming.inverseThemeColor
                        themingInverseThemeColor = theming.inverseThemeColor;
                        // read theming.lightColor
                        themingLightColor = theming.lightColor;
                        // read theming.backdropColor
                        themingBackdropColor = theming.backdropColor;
                    }
        }
        // Every write depends only on theming, so either bit runs all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            this.emptyDashboardLabel.setTextColor(themingInverseThemeColor);
            this.journalFilterMode.setTextColor(themingLightColor);
            this.journalFilterModeButton.setCardBackgroundColor(themingPrimaryColor);
            this.journalRankModeButton.setCardBackgroundColor(themingPrimaryColor);
            this.journalSortMode.setTextColor(themingLightColor);
            this.journalSortModeButton.setCardBackgroundColor(themingPrimaryColor);
            this.journalTitle.setTextColor(themingPrimaryColor);
            // The backdrop is wrapped in a new ColorDrawable on each pass, replacing the frame's
            // previous background.
            this.mboundView0.setBackground(new ColorDrawable(themingBackdropColor));
            this.selectedCard.setCardBackgroundColor(themingPrimaryColor);
            this.selectedLabel.setTextColor(themingLightColor);
            // setImageTintList exists only from API level 21, so older devices skip these two icon
            // tints and keep the tint from the layout.
            if(getBuildSdkInt() >= 21) {
                // api target 21

                    this.journaRankMode.setImageTintList(ColorStateList.valueOf(themingLightColor));

                    this.selectedIcon.setImageTintList(ColorStateList.valueOf(themingLightColor));
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
