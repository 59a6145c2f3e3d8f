/*
 * Colours the splash screen from theming: the primary colour goes on the root background, and the
 * light colour goes on the logo tint and both labels. Four views are found by tag and their layout
 * tags are cleared. Setting theming or invalidating sets a dirty bit and requests a rebind.
 * executeBindings, which runs later, reads and clears the bits before writing the colours.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class ActivitySplashscreenBindingImpl extends ActivitySplashscreenBinding  {

    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.ImageView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;

    public ActivitySplashscreenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots, all found by tag: 0 root, 1 logo, 2 app name, 3 version.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    /**
     * No views are looked up by id here, so all four slots come from layout tags, and only version
     * is passed up to the base class. The 0 means no observed fields.
     */
    private ActivitySplashscreenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Clears each tag the layout used to mark bound views.
        this.version.setTag(null);
        // The root tag lets DataBindingUtil.getBinding recover this binding from the view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The first bind is scheduled even before theming is set.
        invalidateAll();
    }

    /**
     * Sets only the full-refresh bit, discarding the initial all-ones value.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings clears the flags.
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
     * Only BR.theming is accepted; any other id returns false.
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
     * Marks bit 0 and schedules a rebind rather than applying the colours straight away.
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
        // Flags are taken and reset under the lock, so concurrent changes land in the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingPrimaryColor = 0;
        // Both colours stay 0, which is transparent, when theming is null.
        int themingLightColor = 0;

        // Either bit, 0x1 or 0x2, triggers the full colour write.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theming != null) {
                    // read theming.primaryColor
                    themingPrimaryColor = theming.primaryColor;
                    // read theming.lightColor
                    themingLightColor = theming.lightColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setBackground(new android.graphics.drawable.ColorDrawable(themingPrimaryColor));
            this.mboundView2.setTextColor(themingLightColor);
            // The version label gets the same light colour as the app name.
            this.version.setTextColor(themingLightColor);
            // The logo tint only applies on API 21 and above, where setImageTintList exists.
            if(getBuildSdkInt() >= 21) {

                this.mboundView1.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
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
