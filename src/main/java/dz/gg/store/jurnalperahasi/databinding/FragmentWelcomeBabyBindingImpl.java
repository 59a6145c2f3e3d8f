/*
 * Binds the welcome screen's baby-entry layout to a theming object, painting its titles, icons,
 * input fields and card stroke with the theme's colors. The constructor maps the inflated views
 * into an array, hands most of them to the base class, and calls invalidateAll so a first pass is
 * scheduled. setTheming and invalidateAll set bits in mDirtyFlags under the object lock and
 * request a rebind. executeBindings later takes and clears those bits and, if the theming bit 0x2
 * or the full-refresh bit 0x4 is set, copies four colors onto the views. The baby variable is
 * stored but no binding reads it.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentWelcomeBabyBindingImpl extends FragmentWelcomeBabyBinding {

    /**
     * The three views that executeBindings never touches are found by their R.id and given slots
     * 12 to 14, after the twelve bound views in slots 0 to 11.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.decor, 12);
        sViewsWithIds.put(R.id.botBg, 13);
        sViewsWithIds.put(R.id.babyInputLayout, 14);
    }
    /**
     * The views in slots 0, 2 and 9 are kept here rather than in the base class; of these, only
     * mboundView2 and mboundView9 are colored in executeBindings.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.ImageView mboundView9;

    public FragmentWelcomeBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must exceed the highest slot read by the private constructor,
        // bindings[14]; a smaller count would make those reads go out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private FragmentWelcomeBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local fields means no observable is registered. Each cast must match the
        // inflated view in that slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[12]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Each bound view's tag is reset to null; only the three id-mapped views in slots 12 to 14
        // are left untouched.
        this.birthdayIcon.setTag(null);
        this.birthdayTitle.setTag(null);
        this.includeAddBabyDate.setTag(null);
        this.includeAddBabyGenderCard.setTag(null);
        this.includeAddBabyGenderTIL.setTag(null);
        this.includeAddBabyNama.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.nameIcon.setTag(null);
        this.nameTitle.setTag(null);
        this.title.setTag(null);
        // Stores this binding on the root under the data-binding tag so it can later be retrieved
        // from the view, for example with DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Schedules the first pass; if that pass runs before setTheming, every bound color is 0,
        // which is fully transparent as an ARGB int.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is overwritten rather than ORed: 0x4 alone already passes the 0x6 test
                // in executeBindings, so a dropped 0x2 loses nothing.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true between a setTheming or invalidateAll call and the next executeBindings, which
     * clears the flags.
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
     * Returns false for any id other than theming and baby, which tells the caller this layout has
     * no such variable. A non-theming object passed under id 9 throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else if (BR.baby == variableId) {
            // A non-Bayi object under BR.baby likewise throws a ClassCastException; null passes
            // both casts.
            setBaby((dz.gg.store.jurnalperahasi.model.Bayi) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the flag is raised, so the pass requested below reads the new
     * object; notifyPropertyChanged informs callbacks registered on this binding.
     */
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
    public void setBaby(@Nullable dz.gg.store.jurnalperahasi.model.Bayi Baby) {
        // No view reads baby, so no flag is raised.
        this.mBaby = Baby;
    }

    /**
     * Always false: with zero local fields nothing inside the theming object is watched, so edits
     * to its colors after binding stay off screen until setTheming or invalidateAll is called
     * again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Flags are copied and cleared under the lock first, so a setTheming arriving mid-pass raises
     * a fresh bit for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Colors start at 0 and stay 0 when theming is null, so clearing the theme paints the
        // views transparent rather than keeping the old colors.
        int theminginactiveColor = 0;
        int themingbackdropColor = 0;
        int themingprimaryColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int theminglightColor = 0;

        // Mask 0x6 joins the theming bit 0x2 and the invalidateAll bit 0x4. Example: the
        // constructor's 0x4 plus one setTheming before the pass gives 0x6, and a single pass
        // covers both; with 0, no view is touched.
        if ((dirtyFlags & 0x6L) != 0) {

                if (theming != null) {
                    // read theming.inactiveColor
                    theminginactiveColor = theming.inactiveColor;
                    // read theming.lightColor
                    theminglightColor = theming.lightColor;
                    // read theming.backdropColor
                    themingbackdropColor = theming.backdropColor;
                    // read theming.primaryColor
                    themingprimaryColor = theming.primaryColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Image tint lists exist only from API 21; on older devices the four icons keep the
            // tint they were inflated with, while the text colors below still change.
            if (getBuildSdkInt() >= 21) {
                this.birthdayIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
                this.includeAddBabyGenderTIL.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
                this.mboundView9.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
                this.nameIcon.setImageTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(theminglightColor));
            }
            this.birthdayTitle.setTextColor(theminglightColor);
            this.includeAddBabyDate.setTextColor(theminglightColor);
            this.includeAddBabyDate.setHintTextColor(theminglightColor);
            // Only the card stroke uses backdropColor, only mboundView2 uses inactiveColor and
            // only title uses primaryColor; every other target takes lightColor.
            this.includeAddBabyGenderCard.setStrokeColor(themingbackdropColor);
            this.includeAddBabyNama.setTextColor(theminglightColor);
            this.includeAddBabyNama.setHintTextColor(theminglightColor);
            this.mboundView2.setTextColor(theminginactiveColor);
            this.nameTitle.setTextColor(theminglightColor);
            this.title.setTextColor(themingprimaryColor);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
