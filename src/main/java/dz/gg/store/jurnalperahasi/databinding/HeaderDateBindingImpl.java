/*
 * Copies a theming object's colors onto a date header: the light color goes to the date text and
 * the primary color to the inner container's background. Setters and invalidateAll only record
 * dirty bits under the instance lock and request a rebind. executeBindings then snapshots and
 * clears those bits and writes the views.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class HeaderDateBindingImpl extends HeaderDateBinding {

    /**
     * Bit 0x1 marks theming as changed and bit 0x2 forces a full rebind; the constructor's
     * invalidateAll replaces the initial -1 with 0x2 before any binding runs.
     */
    public long mDirtyFlags = -1L;

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public HeaderDateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root container, slot 1 the inner container and slot 2 the date text,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private HeaderDateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.TextView) bindings[2]);
        this.date.setTag(null);

        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);

        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the theming id is accepted and any other id returns false; a value of the wrong
        // type fails the cast with ClassCastException.
        if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setter that runs during binding sets a fresh bit
            // and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        int themingLightColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingPrimaryColor = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null theming leaves both colors at 0, so the date text color and the
                // background drawable both get color 0.
                if (theming != null) {
                    // read theming.lightColor
                    themingLightColor = theming.lightColor;
                    // read theming.primaryColor
                    themingPrimaryColor = theming.primaryColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.date.setTextColor(themingLightColor);
            this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(themingPrimaryColor));
        }
    }
}
