/*
 * Paints a list screen with a delete confirmation panel in the colors of a theming object, the
 * only variable this binding accepts. setTheming stores the object, sets dirty bit 0x1 and
 * requests a rebind, while the constructor and invalidateAll set bit 0x2 for a full refresh.
 * executeBindings takes and clears the bits under the object's lock, reads six colors and writes
 * them to the views. Both bits lead to the same work, since every bound value comes from theming.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.utils.UtilsKt;

public class FragmentBabyListBindingImpl extends FragmentBabyListBinding  {

    /**
     * Only the scroll container and the list are found by id, at slots 10 and 11 of the 12-slot
     * array, and the constructor reads them at those numbers.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootRecycler, 10);
        sViewsWithIds.put(R.id.recycler, 11);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings fills 12 slots, indexes 0 to 11, from the root's view tree.
     */
    public FragmentBabyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    /**
     * Slot 0 is the root frame and slot 1 the inner layout; the other slots are cast in the
     * superclass's parameter order, so any reordering must match that constructor.
     */
    private FragmentBabyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            );
        // Clears the plain tag of each view a binding expression writes to; the two id-matched
        // views keep theirs.
        this.deleteAllSesi.setTag(null);
        this.deleteBackground.setTag(null);
        this.deleteLabel.setTag(null);
        this.deleteLayout.setTag(null);
        this.deleteNo.setTag(null);
        this.deleteYes.setTag(null);
        this.journalSubtitle.setTag(null);
        this.journalTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root under the library's dataBinding key for later lookup
        // from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Overwrites the all-ones field initializer with the full-refresh bit, which matches the
        // 0x3 mask, so the first pass writes every view.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x2 instead of ORing loses nothing, because either bit triggers the same
        // complete set of writes.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the theming id is accepted; any other id returns false, and a value of the wrong
        // type throws ClassCastException at the cast.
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
        // The dirty bit is set before the rebind request so the scheduled pass sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    /**
     * No observed fields exist here, so this always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits in one locked step keeps bits set by a concurrent
        // setTheming for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int themingDarkOverlayColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingInverseThemeColor = 0;
        int themingInactiveColor = 0;
        int themingBackdropColor = 0;
        int themingPrimaryColor = 0;
        int themingThemeColor = 0;

        // 0x3 covers both bits; with theming null all six colors stay 0, so the texts and the two
        // backgrounds become transparent.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (theming != null) {
                        // read theming.darkOverlayColor
                        themingDarkOverlayColor = theming.darkOverlayColor;
                        // read theming.inverseThemeColor
                        themingInverseThemeColor = theming.inverseThemeColor;
                        // read theming.inactiveColor
                        themingInactiveColor = theming.inactiveColor;
                        // read theming.backdropColor
                        themingBackdropColor = theming.backdropColor;
                        // read theming.primaryColor
                        themingPrimaryColor = theming.primaryColor;
                        // read theming.themeColor
                        themingThemeColor = theming.themeColor;
                    }
        }
        // Every write runs for either bit, since all of them derive from theming.
        if ((dirtyFlags & 0x3L) != 0) {

            this.deleteAllSesi.setTextColor(themingInverseThemeColor);
            // deleteBackground gets darkOverlayColor wrapped in a new ColorDrawable on each pass.
            this.deleteBackground.setBackground(new ColorDrawable(themingDarkOverlayColor));
            this.deleteLabel.setTextColor(themingInverseThemeColor);
            this.deleteLayout.setCardBackgroundColor(themingThemeColor);
            this.deleteNo.setTextColor(themingThemeColor);
            // Receives the theming object itself, null included, rather than a color; what this
            // does to deleteNo's background is decided inside UtilsKt.backgroundTintBinding.
            UtilsKt.backgroundTintBinding(this.deleteNo, theming);
            this.deleteYes.setTextColor(themingPrimaryColor);
            this.journalSubtitle.setTextColor(themingInactiveColor);
            this.journalTitle.setTextColor(themingPrimaryColor);
            this.mboundView1.setBackground(new ColorDrawable(themingBackdropColor));
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
