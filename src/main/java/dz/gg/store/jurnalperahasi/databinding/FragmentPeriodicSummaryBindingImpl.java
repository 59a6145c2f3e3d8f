/*
 * Fills the periodic summary binding from an inflated view tree and copies colors from a
 * DatabindingThemingUtils object onto its views. The public constructor lets mapBindings collect
 * views into a 15-slot array, using sViewsWithIds for some of them, then hands the slots to the
 * base constructor and schedules a first bind. setTheming and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * object's lock and, when either bit is set, reads four colors and applies them to text colors,
 * the card background, the icon tint and the root background.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

@SuppressWarnings("unchecked")
public class FragmentPeriodicSummaryBindingImpl extends FragmentPeriodicSummaryBinding  {

    /**
     * Maps view ids to slots 9 to 14 of the bindings array; slots 0 to 8 are filled by mapBindings
     * from the other views, and those are the ones whose tags the constructor clears.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rootRecycler, 9);
        sViewsWithIds.put(R.id.progress, 10);
        sViewsWithIds.put(R.id.recycler, 11);
        sViewsWithIds.put(R.id.emptyDashboardLayout, 12);
        sViewsWithIds.put(R.id.mainBottle, 13);
        sViewsWithIds.put(R.id.counterMiniBuffer, 14);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public FragmentPeriodicSummaryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: one past the highest index, 14, used in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentPeriodicSummaryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; each cast must match the view type found
        // at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ProgressBar) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.emptyDashboardIcon.setTag(null);
        this.emptyDashboardLabel.setTag(null);
        this.emptyGreetings.setTag(null);
        this.journalSortMode.setTag(null);
        this.journalSortModeButton.setTag(null);
        this.journalTitle.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rootLayout.setTag(null);
        this.summaryMode.setTag(null);
        // Stores this binding on the root view under the dataBinding tag key so the binding can be
        // looked up again from the root.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the full-refresh bit, so the first executeBindings applies colors even if
                // setTheming was never called; with a null theming that means the value 0, a fully
                // transparent ARGB color, on every bound view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs the full-refresh bit, which drops a pending 0x1, but
        // executeBindings tests both bits with the same 0x3 mask, so the outcome is the same.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a bit set by setTheming, invalidateAll or the constructor has not yet
            // been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, meaning this layout has no such variable.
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
        // The field is written before the dirty bit is set so the next executeBindings reads the
        // new value; requestRebind schedules the view update rather than running it immediately.
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked block means a setTheming that arrives
            // while this method runs sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingInverseThemeColor = 0;
        int themingBackdropColor = 0;
        int themingThemeColor = 0;
        int themingPrimaryColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null theming all four colors stay 0, so texts, the card background and
                // the root background become transparent and the icon tint is set to 0.
                if (theming != null) {
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                    // read theming.backdropColor
                    themingBackdropColor = theming.backdropColor;
                    // read theming.primaryColor
                    themingPrimaryColor = theming.primaryColor;
                    // read theming.themeColor
                    themingThemeColor = theming.themeColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 21
            if (getBuildSdkInt() >= 21) {

                this.emptyDashboardIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
            }
            {

                // Example: a theming with primaryColor P and backdropColor B gives emptyGreetings,
                // journalTitle and summaryMode text color P, the sort-mode card background P and a
                // ColorDrawable of B behind rootLayout.
                this.emptyDashboardLabel.setTextColor(themingInverseThemeColor);
                this.emptyGreetings.setTextColor(themingPrimaryColor);
                this.journalSortMode.setTextColor(themingThemeColor);
                this.journalSortModeButton.setCardBackgroundColor(themingPrimaryColor);
                this.journalTitle.setTextColor(themingPrimaryColor);
                // A new ColorDrawable is created on every pass and replaces whatever background
                // rootLayout had.
                this.rootLayout.setBackground(new android.graphics.drawable.ColorDrawable(themingBackdropColor));
                this.summaryMode.setTextColor(themingPrimaryColor);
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
