/*
 * Paints the welcome settings layout with colors from a theming object: labels, switch texts and
 * indicator cards get lightColor, the subtitle gets inactiveColor and the title gets primaryColor.
 * The constructor maps seventeen slots, passes fifteen of them to the base class, resets view tags
 * and schedules a first pass. setTheming and invalidateAll record bits 0x1 and 0x2 in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits and rewrites every color when
 * either is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentWelcomeSettingBindingImpl extends FragmentWelcomeSettingBinding {

    /**
     * decor and botBg are never colored and are found by id in slots 15 and 16, after slots 0 to
     * 14; slot 16 is the highest, which is why mapBindings asks for 17.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor, 15);
        sViewsWithIds.put(R.id.botBg, 16);
    }
    /**
     * mboundView8 is the one colored view that the base class does not expose; mboundView0 only
     * has its tag cleared.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView8;

    public FragmentWelcomeSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private FragmentWelcomeSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow field order: setMl is slot 9 and its indicator slot 12, and
        // the switches use slots 7, 3, 5 and 4. These casts must stay in step with the slots
        // mapBindings fills.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[7]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[3]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[4]
            );
        // Every view except decor and botBg, the two id-mapped ones, has its tag cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.setMl.setTag(null);
        this.setMlIndicator.setTag(null);
        this.setOzUk.setTag(null);
        this.setOzUkIndicator.setTag(null);
        this.setOzUs.setTag(null);
        this.setOzUsIndicator.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        this.use24hoursMode.setTag(null);
        this.useDarkModeSwitch.setTag(null);
        this.useMetricDate.setTag(null);
        this.useMetricDateHint.setTag(null);
        this.useRightHandedMode.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Starting with bit 0x2 makes the first pass color all views even if setTheming is never
        // called; those colors are then 0, fully transparent.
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

    /**
     * Reassigning the same object still raises 0x1 and rebinds, so calling this again after
     * changing the theming colors refreshes the screen.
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
        long dirtyFlags = 0;
        // Bits raised by a concurrent setTheming after this block survive in mDirtyFlags for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int theminginactiveColor = 0;
        int themingprimaryColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int theminglightColor = 0;

        // Mask 0x3 covers the theming bit 0x1 and the full-refresh bit 0x2. With theming null, all
        // three colors stay 0.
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

            this.mboundView8.setTextColor(theminglightColor);
            this.setMl.setTextColor(theminglightColor);
            // The indicator cards share lightColor with their labels, applied through
            // setCardBackgroundColor rather than as a text color.
            this.setMlIndicator.setCardBackgroundColor(theminglightColor);
            this.setOzUk.setTextColor(theminglightColor);
            this.setOzUkIndicator.setCardBackgroundColor(theminglightColor);
            this.setOzUs.setTextColor(theminglightColor);
            this.setOzUsIndicator.setCardBackgroundColor(theminglightColor);
            this.subtitle.setTextColor(theminginactiveColor);
            this.title.setTextColor(themingprimaryColor);
            this.use24hoursMode.setTextColor(theminglightColor);
            this.useDarkModeSwitch.setTextColor(theminglightColor);
            this.useMetricDate.setTextColor(theminglightColor);
            this.useMetricDateHint.setTextColor(theminglightColor);
            this.useRightHandedMode.setTextColor(theminglightColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
