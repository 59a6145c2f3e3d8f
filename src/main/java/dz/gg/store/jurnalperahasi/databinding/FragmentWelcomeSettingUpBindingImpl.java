/*
 * Colors the setting-up layout from a theming object: the title gets primaryColor, one text view
 * gets inactiveColor and a progress bar's indeterminate tint gets lightColor. The constructor maps
 * six slots, hands botBg, decor and title to the base class, clears the tags of the bound views
 * and schedules a first pass. setTheming raises bit 0x1 and invalidateAll sets bit 0x2.
 * executeBindings clears both under the lock and reapplies the three colors when either was set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentWelcomeSettingUpBindingImpl extends FragmentWelcomeSettingUpBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // decor and botBg take slots 4 and 5 by id, after slots 0 to 3; slot 5 is the highest,
        // hence the count of 6 in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor, 4);
        sViewsWithIds.put(R.id.botBg, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * The ProgressBar in slot 3 is held here because only this class tints it.
     */
    @NonNull
    public final android.widget.ProgressBar mboundView3;

    public FragmentWelcomeSettingUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentWelcomeSettingUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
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
        // Null is allowed: the next pass then writes color 0 to the title and the text view and,
        // on API 21 and up, a transparent tint to the progress bar.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theminginactiveColor = 0;
        int themingprimaryColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int theminglightColor = 0;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 0x2, so the block runs; a pass with
        // no flags skips it and leaves the colors unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

                if (theming != null) {
                    // read theming.inactiveColor
                    theminginactiveColor = theming.inactiveColor;
                    // read theming.lightColor
                    theminglightColor = theming.lightColor;
                    // read theming.primaryColor
                    themingprimaryColor = theming.primaryColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView2.setTextColor(theminginactiveColor);
            // setIndeterminateTintList exists only from API 21; below it the spinner keeps its
            // inflated tint while the text colors still change.
            if (getBuildSdkInt() >= 21) {
                this.mboundView3.setIndeterminateTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
            }
            this.title.setTextColor(themingprimaryColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
