/*
 * Binds a baby's name and formatted date, plus a palette of theme colors, onto the views of a
 * detail layout that are located once at construction. setBaby and setTheming store their
 * argument, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the object's lock and writes only the values whose inputs changed. Bit 0x1 stands for the
 * baby, 0x2 for the theming object and 0x4 for a full refresh, which the constructor and
 * invalidateAll set. The birthday text and the profile background read both inputs, so either bit
 * refreshes them.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentBabyDetailBindingImpl extends FragmentBabyDetailBinding  {

    /**
     * Maps view ids to fixed slots 25 to 43 of the array that mapBindings builds; the constructor
     * reads those slots by the same numbers, so an entry changed here must change there as well.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bg, 25);
        sViewsWithIds.put(R.id.emptyDashboardLayout, 26);
        sViewsWithIds.put(R.id.mainBottle, 27);
        sViewsWithIds.put(R.id.addButton, 28);
        sViewsWithIds.put(R.id.addButtonIcon, 29);
        sViewsWithIds.put(R.id.progress, 30);
        sViewsWithIds.put(R.id.dataLayout, 31);
        sViewsWithIds.put(R.id.statisticsLabel, 32);
        sViewsWithIds.put(R.id.currentLayout, 33);
        sViewsWithIds.put(R.id.volumeLayout, 34);
        sViewsWithIds.put(R.id.durasiLayout, 35);
        sViewsWithIds.put(R.id.ratioGraphRoot, 36);
        sViewsWithIds.put(R.id.leftRatio, 37);
        sViewsWithIds.put(R.id.unspecifiedRatio, 38);
        sViewsWithIds.put(R.id.rightRatio, 39);
        sViewsWithIds.put(R.id.barChartAlt, 40);
        sViewsWithIds.put(R.id.topBufferLayout, 41);
        sViewsWithIds.put(R.id.recycler, 42);
        sViewsWithIds.put(R.id.counterMiniBuffer, 43);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Inner layout at slot 1; executeBindings paints its background with the theming backdrop
     * color.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * mapBindings walks the root's view tree into a 44-slot array, indexes 0 to 43, placing
     * id-matched views at the slots in sViewsWithIds, and hands the array to the private
     * constructor.
     */
    public FragmentBabyDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, null, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type the superclass expects at that parameter position, so a slot
     * number that points at a different kind of view fails here with a ClassCastException; the 0
     * is the count of observed fields, which leaves onFieldChange nothing to handle.
     */
    private FragmentBabyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (com.github.mikephil.charting.charts.LineChart) bindings[40]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[43]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[31]
            , (com.google.android.material.switchmaterial.SwitchMaterial) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[37]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[30]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[39]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (com.google.android.material.card.MaterialCardView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        // Clears the plain tag of each view that a binding expression writes to; the views reached
        // through sViewsWithIds keep theirs.
        this.birthday.setTag(null);
        this.defaultCheckBox.setTag(null);
        this.defaultLayout.setTag(null);
        this.durasi.setTag(null);
        this.durasiIcon.setTag(null);
        this.durasiPeriod.setTag(null);
        this.durasiUnit.setTag(null);
        this.emptyDashboardLabel.setTag(null);
        this.headerTitle.setTag(null);
        this.historyLayout.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.name.setTag(null);
        this.profileLayout.setTag(null);
        this.ratioLeft.setTag(null);
        this.ratioRight.setTag(null);
        this.ratioUnspecified.setTag(null);
        this.statisticsCard.setTag(null);
        this.statsHeader.setTag(null);
        this.topBuffer.setTag(null);
        this.topBufferIcon.setTag(null);
        this.volume.setTag(null);
        this.volumeIcon.setTag(null);
        this.volumePeriod.setTag(null);
        this.volumeUnit.setTag(null);
        // Stores this binding on the root under the library's dataBinding key, so the binding can
        // be fetched again from the root view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the field initializer's all-ones value with only the full-refresh bit 0x4,
        // which still matches the 0x7, 0x6 and 0x5 masks in executeBindings, so the first pass
        // writes every bound view.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // Schedules the first pass instead of writing the views inside the constructor.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: 0x4 alone already matches every mask, so dropping any pending
        // baby or theming bit here loses no work.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one a setter left since the last pass, means executeBindings
            // still has views to update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes the baby and theming BR ids to their typed setters and returns false for any other
     * id; null passes the cast, while an object of the wrong type throws ClassCastException there.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.baby == variableId) {
            setBaby((dz.gg.store.jurnalperahasi.model.Bayi) variable);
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
    public void setBaby(@Nullable dz.gg.store.jurnalperahasi.model.Bayi Baby) {
        // The field is written outside the lock and only the dirty bit inside it, before the
        // rebind request, so the pass that request triggers sees bit 0x1.
        this.mBaby = Baby;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the baby variable changed.
        notifyPropertyChanged(BR.baby);
        super.requestRebind();
    }
    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        // Same sequence as setBaby with bit 0x2; besides the palette, this also refreshes the
        // birthday text and profile background, which read theming too.
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    /**
     * With zero observed fields given to the superclass, no field change ever reaches here for
     * handling, so it always reports false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits in one locked step, so a setter running during this pass sets
        // fresh bits that a later pass picks up rather than having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are copied into locals once, so every read in this pass works from the
        // same baby and theming pair.
        dz.gg.store.jurnalperahasi.model.Bayi baby = mBaby;
        java.lang.String babyGetFormattedDateContext = null;
        // Every color starts at 0; if theming is null it stays 0, which Android treats as fully
        // transparent, so the affected text and backgrounds become invisible.
        int themingLightColor = 0;
        java.lang.String babyName = null;
        android.content.Context themingContext = null;
        int themingThemeColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingGetGenderColorBaby = 0;
        int themingPrimaryColor = 0;
        int themingInverseThemeColor = 0;
        int themingInactiveColor = 0;
        int themingBackdropColor = 0;

        // 0x7 means any input changed; the nested checks below narrow which values are actually
        // read.
        if ((dirtyFlags & 0x7L) != 0) {


            // The name depends on the baby alone, so it is read only for bit 0x1 or 0x4.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (baby != null) {
                        // read baby.name
                        babyName = baby.name;
                    }
            }
            // Read whenever any bit is set, because the gender color and the date below each need
            // both inputs; getGenderColor is called with baby even when baby is null.
            if (theming != null) {
                // read theming.context
                themingContext = theming.context;
                // read theming.getGenderColor(baby)
                themingGetGenderColorBaby = theming.getGenderColor(baby);
            }
            // When theming is null, themingContext stays null and is still passed to
            // getFormattedDate.
            if (baby != null) {
                // read baby.getFormattedDate(theming.context)
                babyGetFormattedDateContext = baby.getFormattedDate(themingContext);
            }

            // The palette depends only on theming, so it is read for 0x2 or 0x4; with only the
            // baby bit set these locals stay 0 but are never written out either.
            if ((dirtyFlags & 0x6L) != 0) {



                        if (theming != null) {
                            // read theming.primaryColor
                            themingPrimaryColor = theming.primaryColor;
                            // read theming.themeColor
                            themingThemeColor = theming.themeColor;
                            // read theming.lightColor
                            themingLightColor = theming.lightColor;
                            // read theming.backdropColor
                            themingBackdropColor = theming.backdropColor;
                            // read theming.inactiveColor
                            themingInactiveColor = theming.inactiveColor;
                            // read theming.inverseThemeColor
                            themingInverseThemeColor = theming.inverseThemeColor;
                        }
            }
        }
        // Uses the same 0x6 mask as the reads, so zero defaults from a skipped read never reach
        // the views; for example flags 0x1 give 0x1 & 0x6 = 0 and all colors keep their previous
        // values.
        if ((dirtyFlags & 0x6L) != 0) {

            this.birthday.setTextColor(themingLightColor);
            this.defaultCheckBox.setTextColor(themingInverseThemeColor);
            this.defaultLayout.setCardBackgroundColor(themingThemeColor);
            this.durasi.setTextColor(themingInverseThemeColor);
            this.durasiPeriod.setTextColor(themingInverseThemeColor);
            this.durasiUnit.setTextColor(themingInactiveColor);
            this.emptyDashboardLabel.setTextColor(themingInverseThemeColor);
            // Background colors are wrapped in a new ColorDrawable on each pass, which replaces
            // any background drawable the view had.
            this.headerTitle.setBackground(new ColorDrawable(themingPrimaryColor));
            this.headerTitle.setTextColor(themingLightColor);
            this.historyLayout.setCardBackgroundColor(themingPrimaryColor);
            this.mboundView1.setBackground(new ColorDrawable(themingBackdropColor));
            this.name.setTextColor(themingLightColor);
            this.ratioLeft.setTextColor(themingLightColor);
            this.ratioRight.setTextColor(themingLightColor);
            this.ratioUnspecified.setTextColor(themingLightColor);
            this.statisticsCard.setCardBackgroundColor(themingThemeColor);
            this.statsHeader.setCardBackgroundColor(themingPrimaryColor);
            this.topBuffer.setTextColor(themingLightColor);
            this.volume.setTextColor(themingInverseThemeColor);
            this.volumePeriod.setTextColor(themingInverseThemeColor);
            this.volumeUnit.setTextColor(themingInactiveColor);
            // setButtonTintList and setImageTintList exist only from API level 21, so on older
            // devices these four tints are skipped and the views keep the tint from the layout.
            if(getBuildSdkInt() >= 21) {
                // api target 21
                this.defaultCheckBox.setButtonTintList(ColorStateList.valueOf(themingPrimaryColor));

                this.durasiIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));

                this.topBufferIcon.setImageTintList(ColorStateList.valueOf(themingLightColor));

                this.volumeIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));
            }
        }
        // Either bit refreshes these two; with theming null the gender color stays 0 and the
        // profile background becomes transparent.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.birthday, babyGetFormattedDateContext);
            this.profileLayout.setBackground(new ColorDrawable(themingGetGenderColorBaby));
        }
        // Flags 0x2 alone give 0x2 & 0x5 = 0, so a theme change leaves the name text untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.name, babyName);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baby
        flag 1 (0x2L): theming
        flag 2 (0x4L): null
    flag mapping end*/
}
