/*
 * Shows a TimeMode's string form in a text view and colors that text from a theming object. The
 * constructor takes the root and the text from binding tags and marks everything dirty. setMode
 * and setTheming each store the value, set their own bit under the lock, notify the property id
 * and request a rebind. executeBindings snapshots and clears the bits, reads only the inputs whose
 * own bit or the full-rebind bit is set, then writes the text color before the text.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class ItemModePickerBindingImpl extends ItemModePickerBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    /**
     * Bit 0x1 marks the mode, 0x2 the theming and 0x4 a full rebind; invalidateAll in the
     * constructor overwrites the initial -1 with 0x4.
     */
    public long mDirtyFlags = -1L;

    public ItemModePickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private ItemModePickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);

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
        // Any id other than mode or theming returns false and stores nothing; a value of the wrong
        // type fails its cast.
        if (BR.mode == variableId) {
            setMode((dz.gg.store.jurnalperahasi.model.TimeMode) variable);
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
    public void setMode(@Nullable dz.gg.store.jurnalperahasi.model.TimeMode Mode) {
        this.mMode = Mode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.mode);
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modeToString = null;
        dz.gg.store.jurnalperahasi.model.TimeMode mode = mMode;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingInverseThemeColor = 0;

        // Mask 0x5 is mode plus full rebind. After only setTheming the snapshot is 0x2, so 0x2 &
        // 0x5 is 0 and toString is not called, while 0x2 & 0x6 is nonzero and the text color is
        // updated.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null mode leaves modeToString null, which is passed on as the text.
                if (mode != null) {
                    // read mode.toString()
                    modeToString = mode.toString();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null theming leaves the text color at 0.
                if (theming != null) {
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setTextColor(themingInverseThemeColor);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modeToString);
        }
    }
}
