/*
 * Applies theme colors to the settings screen. The public constructor resolves the layout's views
 * into a 30-slot array through `mapBindings`, hands them to the base binding, then marks
 * everything dirty and requests a rebind. `setTheming` stores the theming object, sets a dirty bit
 * and requests another rebind. `executeBindings` later clears the flags under a lock and copies
 * four color fields from the theming object onto titles, hints, inputs, switches, the root
 * background and one image tint. There are no observed fields, so only `setTheming` or
 * `invalidateAll` can trigger a rebind.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    /**
     * Maps view ids that `mapBindings` locates by id rather than by binding tag to their slots in
     * the bindings array; slots 21 to 29 sit at the top of the 30-slot array, after the tagged
     * views.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 21);
        sViewsWithIds.put(R.id.tema, 22);
        sViewsWithIds.put(R.id.temaSpinner, 23);
        sViewsWithIds.put(R.id.unit, 24);
        sViewsWithIds.put(R.id.unitSpinner, 25);
        sViewsWithIds.put(R.id.dailyVolumeTargetLayout, 26);
        sViewsWithIds.put(R.id.enableVolumeTargetSwitch, 27);
        sViewsWithIds.put(R.id.dailyDurationTargetLayout, 28);
        sViewsWithIds.put(R.id.enableDurationTargetSwitch, 29);
    }
    /**
     * Root layout taken from slot 0; its background is replaced with a `ColorDrawable` of the
     * backdrop color on every color rebind.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView10;
    @NonNull
    public final android.widget.TextView mboundView3;
    /**
     * Dirty bitmask: 0x1 means `setTheming` was called and 0x2 means full invalidation. The
     * constructor overwrites the initial -1L with 0x2 before any rebind can run.
     */
    public long mDirtyFlags = -1L;

    /**
     * `mapBindings` walks the root view tree and fills a 30-element array, using the id map for
     * slots 21 to 29; no included layouts are passed.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, null, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing here is observed. Each cast slot must line up
        // with the base constructor's parameter order, or the wrong view is cast and a
        // `ClassCastException` is thrown.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[19]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[29]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[17]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[27]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.ScrollView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Spinner) bindings[25]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[13]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            );
        // Clears each view's tag once it has been located, so these views carry no leftover tag
        // for other code to read.
        this.botDecor.setTag(null);
        this.dailyTargetSubtitle.setTag(null);
        this.dailyTargetTitle.setTag(null);
        this.durationTargetTitle.setTag(null);
        this.enableDurationTargetInput.setTag(null);
        this.enableVolumeTargetInput.setTag(null);
        this.experienceTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.minimizeSwitch.setTag(null);
        this.settingsTitle.setTag(null);
        this.splitDuration.setTag(null);
        this.splitDurationHint.setTag(null);
        this.use24hoursMode.setTag(null);
        this.useDarkModeSwitch.setTag(null);
        this.useMetricDate.setTag(null);
        this.useMetricDateHint.setTag(null);
        this.useRightHandedMode.setTag(null);
        this.useRightHandedModeHint.setTag(null);
        this.volumeTargetTitle.setTag(null);
        // Stores this binding on the root under the data binding id, so
        // `DataBindingUtil.getBinding(root)` can find it later.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Setting 0x2 makes the first `executeBindings` apply colors even if `setTheming` is never
        // called; in that case every color is 0.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the bits, because 0x2 alone already passes the 0x3 mask
                // in `executeBindings`.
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
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // android.os.Build.VERSION.SDK_INT >= 21
        boolean androidOsBuildVersionSDK_INTGe21 = android.os.Build.VERSION.SDK_INT >= 21;
        // mTheming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming = this.mTheming;
        // mTheming.inactiveColor
        int mTheminginactiveColor = 0;
        // mTheming.primaryColor
        int mThemingprimaryColor = 0;
        // mTheming.inverseThemeColor
        int mThemingInverseThemeColor = 0;
        // mTheming.backdropColor
        int mThemingbackdropColor = 0;

        // The mask 0x3 combines both bits. For example, flags 0x1 from `setTheming` give 0x1 & 0x3
        // = 1, so the colors are read; flags 0 skip all work.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null theming leaves all four colors at 0, which Android treats as fully
                // transparent, and they are still applied below.
                if (mTheming != null) {
                    // read mTheming.inactiveColor
                    mTheminginactiveColor = mTheming.inactiveColor;
                    // read mTheming.primaryColor
                    mThemingprimaryColor = mTheming.primaryColor;
                    // read mTheming.inverseThemeColor
                    mThemingInverseThemeColor = mTheming.inverseThemeColor;
                    // read mTheming.backdropColor
                    mThemingbackdropColor = mTheming.backdropColor;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // `setImageTintList` exists only from API 21, so older devices keep the image's
            // default tint.
            if (androidOsBuildVersionSDK_INTGe21) {
                this.botDecor.setImageTintList(ColorStateList.valueOf(mThemingprimaryColor));
            }
            // Subtitles and hints use the inactive color, headings use the primary color, and
            // content text uses the inverse theme color.
            this.dailyTargetSubtitle.setTextColor(mTheminginactiveColor);
            this.dailyTargetTitle.setTextColor(mThemingprimaryColor);
            this.durationTargetTitle.setTextColor(mTheminginactiveColor);
            this.enableDurationTargetInput.setTextColor(mThemingInverseThemeColor);
            this.enableDurationTargetInput.setHintTextColor(mThemingInverseThemeColor);
            this.enableVolumeTargetInput.setTextColor(mThemingInverseThemeColor);
            this.enableVolumeTargetInput.setHintTextColor(mThemingInverseThemeColor);
            this.experienceTitle.setTextColor(mThemingprimaryColor);
            this.mboundView0.setBackground(new ColorDrawable(mThemingbackdropColor));
            this.mboundView10.setTextColor(mThemingInverseThemeColor);
            this.mboundView3.setTextColor(mThemingInverseThemeColor);
            this.minimizeSwitch.setTextColor(mThemingInverseThemeColor);
            this.settingsTitle.setTextColor(mThemingprimaryColor);
            this.splitDuration.setTextColor(mThemingInverseThemeColor);
            this.splitDurationHint.setTextColor(mTheminginactiveColor);
            this.use24hoursMode.setTextColor(mThemingInverseThemeColor);
            this.useDarkModeSwitch.setTextColor(mThemingInverseThemeColor);
            this.useMetricDate.setTextColor(mThemingInverseThemeColor);
            this.useMetricDateHint.setTextColor(mTheminginactiveColor);
            this.useRightHandedMode.setTextColor(mThemingInverseThemeColor);
            this.useRightHandedModeHint.setTextColor(mTheminginactiveColor);
            this.volumeTargetTitle.setTextColor(mTheminginactiveColor);
        }
    }
}
