/*
 * Applies theme colors to the welcome target layout: both icons are tinted, and both titles and
 * value fields are colored, with lightColor; one text view gets inactiveColor and the title gets
 * primaryColor. The constructor maps twelve slots, gives ten views to the base class, clears the
 * tags of the bound ones and schedules a first pass. setTheming (bit 0x1) and invalidateAll (bit
 * 0x2) mark mDirtyFlags under the lock and request a rebind. executeBindings takes and clears the
 * bits and rewrites all colors when either is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentWelcomeTargetBindingImpl extends FragmentWelcomeTargetBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views that are never colored, decor, botBg and babyInputLayout, are found by id in
        // slots 9 to 11, after slots 0 to 8; slot 11 is the highest, so mapBindings gets 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor, 9);
        sViewsWithIds.put(R.id.botBg, 10);
        sViewsWithIds.put(R.id.babyInputLayout, 11);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;

    public FragmentWelcomeTargetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private FragmentWelcomeTargetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            );
        // Tags are reset on the nine bound views only; the id-mapped slots 9 to 11 keep theirs.
        this.durIcon.setTag(null);
        this.durTitle.setTag(null);
        this.durValue.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        this.volIcon.setTag(null);
        this.volTitle.setTag(null);
        this.volValue.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1, which is harmless because 0x2 alone triggers
                // the same full pass.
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
        this.mTheming = Theming;
        synchronized(this) {
            // The bit is raised even when the same theming object is passed again, so setting it
            // again after editing its colors forces the views to refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind; color edits inside the theming
        // object need a new setTheming call to show.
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

        // Both checks use mask 0x3, so any theming or full-refresh bit reads and applies every
        // color together; there is no separate update per color.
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

            if (getBuildSdkInt() >= 21) {
                this.durIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
                this.volIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
            }
            this.durTitle.setTextColor(theminglightColor);
            // The hint and the typed text of each EditText both take lightColor, so color alone
            // does not set the hint apart from the input.
            this.durValue.setHintTextColor(theminglightColor);
            this.durValue.setTextColor(theminglightColor);
            this.mboundView2.setTextColor(theminginactiveColor);
            this.title.setTextColor(themingprimaryColor);
            this.volTitle.setTextColor(theminglightColor);
            this.volValue.setHintTextColor(theminglightColor);
            this.volValue.setTextColor(theminglightColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
