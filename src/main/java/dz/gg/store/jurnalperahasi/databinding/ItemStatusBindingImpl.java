/*
 * Binds a status row layout to a theming object, and the only data-driven value is the status
 * text's colour, taken from the theme's inverse colour. Setting the theme adds bit 0x1 to
 * mDirtyFlags and asks for a rebind. The constructor and invalidateAll instead set bit 0x2, so the
 * first pass applies everything. executeBindings takes and clears the flags under the lock, then
 * writes the colour when either bit is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class ItemStatusBindingImpl extends ItemStatusBinding  {

    /**
     * Puts the icon's view id at slot 2 of the bindings array so mapBindings can place it. Slots 0
     * and 1 are not listed here, and the constructor clears their tags once they are mapped.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemStatusIcon, 2);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 sizes the bindings array for root, status text and icon. Slot numbers must
        // agree with the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        this.itemStatusStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root under the dataBinding id, so later lookups for the same
        // root view return this object.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 is the all-bindings bit. Any nonzero value makes hasPendingBindings report
                // true until executeBindings has run.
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
        // Any other id returns false, so a caller can tell the variable does not belong to this
        // layout.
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
        // The field is written outside the lock and only the flag update is guarded. On a fresh
        // binding this leaves mDirtyFlags at 0x2 | 0x1 = 0x3 until the next pass.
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
        synchronized(this) {
            // Copying and zeroing in one locked step means a setter that runs during this pass
            // marks the flags again for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // theming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        // theming != null
        boolean themingJavaLangObjectNull = false;
        // theming.inverseThemeColor
        int themingInverseThemeColor = 0;

        // With a null theme the colour stays 0, and that value is still written to the text below.
        themingJavaLangObjectNull = (theming) != (null);
        if (themingJavaLangObjectNull) {
            themingInverseThemeColor = theming.inverseThemeColor;
        }
        // 0x3 covers the theme bit and the all-bindings bit, so either setTheming or invalidateAll
        // leads to the colour write.
        if ((dirtyFlags & 0x3L) != 0) {
                itemStatusStatus.setTextColor(themingInverseThemeColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): theming
        flag 1 (0x2L): null
    flag mapping end*/
}
