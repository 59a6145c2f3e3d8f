/*
 * Colours the baby picker popup's card from a theme object; the recycler list is mapped but not
 * bound to any value. setTheming stores the theme, sets bit 0x1 and requests a rebind, while the
 * constructor and invalidateAll set bit 0x2. executeBindings clears the flags under the lock and
 * writes the card background when either bit is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class PopupBabyPickerBindingImpl extends PopupBabyPickerBinding  {

    /**
     * Only the recycler's id is listed, at slot 2. The card at slot 1 and the root at slot 0 are
     * mapped without an entry here, and their tags are cleared afterwards.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 2);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public PopupBabyPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root layout, card and recycler, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private PopupBabyPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.babyPickerCard.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the all bit, so the first pass applies the card colour even before any
                // theme is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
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
        boolean variableSet = true;
        // Only the theme id is accepted, and any other id returns false.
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
        // The field is assigned before the flag so the next pass sees the new theme. A null theme
        // later paints the card with colour 0.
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
        long dirtyFlags = 0;
        // Copying and zeroing under the lock makes hasPendingBindings false until the next setter
        // call.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // theming.themeColor
        int themingThemeColor = 0;
        // theming != null
        boolean themingJavaLangObjectNull = false;

        // Without a theme the colour stays 0, and that value is still applied below.
        themingJavaLangObjectNull = (theming) != (null);
        if (themingJavaLangObjectNull) {
            themingThemeColor = theming.themeColor;
        }

        // 0x3 is the theme bit plus the all bit. The recycler is never touched here; only the card
        // background changes.
        if ((dirtyFlags & 0x3L) != 0) {
            this.babyPickerCard.setCardBackgroundColor(themingThemeColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
