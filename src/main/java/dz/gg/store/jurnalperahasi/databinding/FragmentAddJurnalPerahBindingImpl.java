/*
 * Binds an inflated add-entry layout to three variables: a session (SesiPerah), a baby (Bayi) and
 * a theming helper (DatabindingThemingUtils). The constructor collects 65 views through
 * mapBindings, passes most of them to the superclass and keeps six more as mboundView fields, then
 * marks everything dirty and schedules a first rebind. Each setter stores its value, sets one bit
 * in mDirtyFlags and asks for a rebind. executeBindings later reads and clears those bits and
 * pushes onto the views only the values whose inputs changed. The flag field is the shared mutable
 * state and is only read or written inside synchronized(this).
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Bits of mDirtyFlags are 0x1 for sesi, 0x2 for baby, 0x4 for theming and 0x8 for a full rebind.
 * executeBindings tests them with combined masks, so a view is refreshed when any of its inputs
 * changed or when a full rebind was requested.
 */
public class FragmentAddJurnalPerahBindingImpl extends FragmentAddJurnalPerahBinding  {

    /**
     * Maps layout view ids to fixed slots 50 to 64 of the array that mapBindings fills. The
     * constructor reads those slots by index (formLayout from 50, addheader from 51 and so on), so
     * a slot number here must match the index used there.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Filled once at class load; nothing in this class changes the entries afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.formLayout, 50);
        sViewsWithIds.put(R.id.addheader, 51);
        sViewsWithIds.put(R.id.addheaderconstraint, 52);
        sViewsWithIds.put(R.id.babyIcon, 53);
        sViewsWithIds.put(R.id.formScrollLayout, 54);
        sViewsWithIds.put(R.id.entryLayout, 55);
        sViewsWithIds.put(R.id.timerLayout, 56);
        sViewsWithIds.put(R.id.inputLayout, 57);
        sViewsWithIds.put(R.id.statusLayout, 58);
        sViewsWithIds.put(R.id.breastModeLayout, 59);
        sViewsWithIds.put(R.id.breastModeIndicatorLayout, 60);
        sViewsWithIds.put(R.id.miniLeftIcon, 61);
        sViewsWithIds.put(R.id.miniRightIcon, 62);
        sViewsWithIds.put(R.id.minimizeButton, 63);
        sViewsWithIds.put(R.id.miniIndicatorLayout, 64);
    }
    /**
     * Starts with every bit set, but the constructor replaces it with 0x8 before the first rebind.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These fields and mboundView0 hold views that receive bound values but have no field in the
     * superclass. They come from slots 0, 33, 34, 39, 44, 46 and 48.
     */
    @NonNull
    public final android.widget.TextView mboundView33;
    @NonNull
    public final android.widget.TextView mboundView34;
    @NonNull
    public final android.widget.ImageView mboundView39;
    @NonNull
    public final android.widget.TextView mboundView44;
    @NonNull
    public final android.widget.TextView mboundView46;
    @NonNull
    public final android.widget.TextView mboundView48;

    /**
     * 65 sizes the array that mapBindings returns, covering slots 0 to 64 as read below.
     */
    public FragmentAddJurnalPerahBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, null, sViewsWithIds));
    }
    /**
     * Each cast assumes the slot holds the view type that the layout puts there. If the layout and
     * the indices disagree, a ClassCastException is thrown here.
     */
    private FragmentAddJurnalPerahBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed by position, so their order must match the superclass constructor's
        // parameters exactly. The leading 0 is the local field count, which agrees with
        // onFieldChange having nothing to observe.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[38]
            , (com.google.android.material.card.MaterialCardView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.TextView) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (android.widget.ImageView) bindings[43]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.LinearLayout) bindings[55]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.LinearLayout) bindings[57]
            , (com.google.android.material.textfield.TextInputEditText) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (com.google.android.material.card.MaterialCardView) bindings[45]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.LinearLayout) bindings[64]
            , (com.google.android.material.card.MaterialCardView) bindings[61]
            , (android.widget.TextView) bindings[42]
            , (com.google.android.material.card.MaterialCardView) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.Chronometer) bindings[49]
            , (com.google.android.material.textfield.TextInputEditText) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[47]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[58]
            , (com.google.android.material.button.MaterialButton) bindings[24]
            , (android.widget.Chronometer) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[56]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.TextView) bindings[27]
            );
        // Each bound view's tag is reset to null once the view is held in a field, because the tag
        // was only needed to locate it.
        this.addButton.setTag(null);
        this.babyCard.setTag(null);
        this.breastMode.setTag(null);
        this.breastModeLabel.setTag(null);
        this.calendarIcon.setTag(null);
        this.calendarLabel.setTag(null);
        this.calendarLayout.setTag(null);
        this.cancleButton.setTag(null);
        this.change.setTag(null);
        this.date.setTag(null);
        this.detailVolumeIcon.setTag(null);
        this.durasi.setTag(null);
        this.durasiIcon.setTag(null);
        this.durasiLabel.setTag(null);
        this.durasiLayout.setTag(null);
        this.fullLayout.setTag(null);
        this.jam.setTag(null);
        this.jamIcon.setTag(null);
        this.jamLabel.setTag(null);
        this.jamLayout.setTag(null);
        this.leftIcon.setTag(null);
        // Slot 0 is the layout root, kept here as a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView34 = (android.widget.TextView) bindings[34];
        this.mboundView34.setTag(null);
        this.mboundView39 = (android.widget.ImageView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.miniIcon.setTag(null);
        this.miniName.setTag(null);
        this.minimizedLayout.setTag(null);
        this.minimizedTimer.setTag(null);
        this.notes.setTag(null);
        this.notesIcon.setTag(null);
        this.notesLabel.setTag(null);
        this.notesLayout.setTag(null);
        this.resetButton.setTag(null);
        this.rightIcon.setTag(null);
        this.startButton.setTag(null);
        this.statusIcon.setTag(null);
        this.statusLabel.setTag(null);
        this.switchButton.setTag(null);
        this.timer.setTag(null);
        this.timerDate.setTag(null);
        this.timerTime.setTag(null);
        this.title.setTag(null);
        this.volume.setTag(null);
        this.volumeIcon.setTag(null);
        this.volumeInputLayout.setTag(null);
        this.volumeLabel.setTag(null);
        // Stores this binding on the root under the data binding library's tag id. This is how a
        // binding is found again from its root view, for example through
        // DataBindingUtil.getBinding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Only the full-rebind bit 0x8 is set. Because 0x8 lies inside each of the masks 0xf, 0xd,
        // 0xe and 0xc, the first executeBindings applies every value, even while all three
        // variables are still null.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Assigns 0x8 instead of OR-ing it in. Any pending variable bits can be dropped, because 0x8
     * alone already selects every branch of executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * A binding is pending when any dirty bit is still set, meaning a setter or invalidateAll ran
     * after the last executeBindings cleared the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false, so the caller knows the variable does not belong to this
        // layout. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.baby == variableId) {
            setBaby((Bayi) variable);
        }
        else if (BR.sesi == variableId) {
            setSesi((SesiPerah) variable);
        }
        else if (BR.theming == variableId) {
            setTheming((DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2. With only this bit set, 0x2 & 0xd and 0x2 & 0xc are 0 while 0x2 & 0xe is 2.
     * The next pass therefore only recomputes the gender color and repaints the miniIcon stroke.
     */
    @Override
    public void setBaby(@Nullable Bayi Baby) {
        this.mBaby = Baby;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // notifyPropertyChanged tells observers of BR.baby on this binding about the change.
        // requestRebind then schedules executeBindings instead of binding right away.
        notifyPropertyChanged(BR.baby);
        super.requestRebind();
    }
    /**
     * Sets bit 0x1, which only the 0xd mask contains, so a new session refreshes just the
     * formatted volume text.
     */
    @Override
    public void setSesi(@Nullable SesiPerah Sesi) {
        this.mSesi = Sesi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sesi);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4, which lies in 0xd, 0xe and 0xc. A new theming object therefore recolors all
     * views and also recomputes the volume text and the gender color, because both take theming as
     * an argument.
     */
    @Override
    public void setTheming(@Nullable DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // no observable fields are registered by this binding
        return false;
    }

    /**
     * Runs in three steps: snapshot and clear the dirty bits, compute derived values for each mask
     * that is hit, then apply them to the views under the same masks. For example, after setSesi
     * and setTheming the flags are 0x5. Since 0x5 & 0xd, 0x5 & 0xe and 0x5 & 0xc are all nonzero,
     * the text, the stroke and the colors are all applied.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock keeps changes from being lost. A setter
        // that runs while views are being updated sets a fresh bit and triggers another pass,
        // instead of having its change wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // sesi
        SesiPerah sesi = mSesi;
        // baby
        Bayi baby = mBaby;
        // theming
        DatabindingThemingUtils theming = mTheming;
        // sesi != null
        boolean sesiJavaLangObjectNull = false;
        // theming.primaryColor
        int themingPrimaryColor = 0;
        // theming.getGenderColor(baby)
        int themingGetGenderColorBaby = 0;
        // sesi.getFormattedVolume(theming)
        java.lang.String sesiGetFormattedVolumeTheming = null;
        // theming.themeColor
        int themingThemeColor = 0;
        // theming != null
        boolean themingJavaLangObjectNull = false;
        // theming.inactiveColor
        int themingInactiveColor = 0;
        // theming.lightColor
        int themingLightColor = 0;
        // theming.inverseThemeColor
        int themingInverseThemeColor = 0;

        // If theming is null, each color local keeps its default of 0, and those zeros are still
        // applied to the views below. If sesi is null, the volume text stays null.
        if ((dirtyFlags & 0xfL) != 0) {

                    // sesi != null
                    sesiJavaLangObjectNull = (sesi) != (null);
                    // theming != null
                    themingJavaLangObjectNull = (theming) != (null);
                // The formatted volume is read only when sesi is non-null. The theming passed
                // along may still be null.
                if((dirtyFlags & 0xdL) != 0) {
                    if(sesiJavaLangObjectNull) {
                        // sesi.getFormattedVolume(theming)
                        sesiGetFormattedVolumeTheming = sesi.getFormattedVolume(theming);
                    }
                }
                // getGenderColor is called with baby whether or not baby is null; only theming is
                // checked.
                if((dirtyFlags & 0xeL) != 0) {
                    if(themingJavaLangObjectNull) {
                        // theming.getGenderColor(baby)
                        themingGetGenderColorBaby = theming.getGenderColor(baby);
                    }
                }
                // The five color fields are read together, so a theming change updates all of them
                // in the same pass.
                if((dirtyFlags & 0xcL) != 0) {
                    if(themingJavaLangObjectNull) {
                        // theming.primaryColor
                        themingPrimaryColor = theming.primaryColor;
                        // theming.themeColor
                        themingThemeColor = theming.themeColor;
                        // theming.inactiveColor
                        themingInactiveColor = theming.inactiveColor;
                        // theming.lightColor
                        themingLightColor = theming.lightColor;
                        // theming.inverseThemeColor
                        themingInverseThemeColor = theming.inverseThemeColor;
                    }
                }
        }
        // Runs only when theming changed or a full rebind was requested. Setting only baby or sesi
        // leaves every color as it was.
        if ((dirtyFlags & 0xcL) != 0) {

            // backgroundTintBinding receives the theming object itself, possibly null, rather than
            // one of the extracted colors.
            dz.gg.store.jurnalperahasi.utils.UtilsKt.backgroundTintBinding(this.addButton, theming);
            this.addButton.setTextColor(themingThemeColor);
            this.babyCard.setStrokeColor(themingThemeColor);
            this.breastMode.setTextColor(themingInverseThemeColor);
            this.breastModeLabel.setTextColor(themingInactiveColor);
            this.calendarLabel.setTextColor(themingInactiveColor);
            this.calendarLayout.setCardBackgroundColor(themingThemeColor);
            this.calendarLayout.setStrokeColor(themingPrimaryColor);
            this.cancleButton.setTextColor(themingPrimaryColor);
            this.change.setTextColor(themingLightColor);
            this.date.setTextColor(themingInverseThemeColor);
            this.date.setHintTextColor(themingInactiveColor);
            this.durasi.setTextColor(themingInverseThemeColor);
            this.durasi.setHintTextColor(themingInactiveColor);
            this.durasiLabel.setTextColor(themingInactiveColor);
            this.durasiLayout.setCardBackgroundColor(themingThemeColor);
            this.durasiLayout.setStrokeColor(themingPrimaryColor);
            this.fullLayout.setCardBackgroundColor(themingThemeColor);
            this.jam.setTextColor(themingInverseThemeColor);
            this.jam.setHintTextColor(themingInactiveColor);
            this.jamLabel.setTextColor(themingInactiveColor);
            this.jamLayout.setCardBackgroundColor(themingThemeColor);
            this.jamLayout.setStrokeColor(themingPrimaryColor);
            this.leftIcon.setCardBackgroundColor(themingLightColor);
            this.mboundView33.setTextColor(themingThemeColor);
            this.mboundView34.setTextColor(themingThemeColor);
            this.mboundView44.setTextColor(themingLightColor);
            this.mboundView46.setTextColor(themingPrimaryColor);
            this.mboundView48.setTextColor(themingPrimaryColor);
            this.miniName.setTextColor(themingLightColor);
            this.minimizedLayout.setCardBackgroundColor(themingPrimaryColor);
            this.minimizedTimer.setTextColor(themingLightColor);
            this.notes.setTextColor(themingInverseThemeColor);
            this.notes.setHintTextColor(themingInactiveColor);
            this.notesLabel.setTextColor(themingInactiveColor);
            this.notesLayout.setCardBackgroundColor(themingThemeColor);
            this.notesLayout.setStrokeColor(themingPrimaryColor);
            dz.gg.store.jurnalperahasi.utils.UtilsKt.backgroundTintBinding(this.resetButton, theming);
            this.resetButton.setTextColor(themingThemeColor);
            this.rightIcon.setCardBackgroundColor(themingLightColor);
            dz.gg.store.jurnalperahasi.utils.UtilsKt.backgroundTintBinding(this.startButton, theming);
            this.startButton.setTextColor(themingThemeColor);
            this.statusLabel.setTextColor(themingThemeColor);
            this.switchButton.setTextColor(themingPrimaryColor);
            this.timer.setTextColor(themingInverseThemeColor);
            this.timerDate.setTextColor(themingInverseThemeColor);
            this.timerTime.setTextColor(themingInverseThemeColor);
            this.title.setTextColor(themingLightColor);
            this.volume.setTextColor(themingInverseThemeColor);
            this.volume.setHintTextColor(themingInactiveColor);
            this.volumeInputLayout.setCardBackgroundColor(themingThemeColor);
            this.volumeInputLayout.setStrokeColor(themingPrimaryColor);
            this.volumeLabel.setTextColor(themingInactiveColor);
            // ImageView.setImageTintList exists only from API level 21. On older builds no icon
            // tints are applied, while text and card colors still are.
            if(getBuildSdkInt() >= 21) {

                this.calendarIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
                this.detailVolumeIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
                this.durasiIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
                this.jamIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
                this.mboundView39.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
                this.notesIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
                this.statusIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingThemeColor));
                this.volumeIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Shows the formatted volume, which is null whenever sesi was null in this pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView44, sesiGetFormattedVolumeTheming);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The stroke follows theming.getGenderColor(baby), or 0 when theming is null.
            this.miniIcon.setStrokeColor(themingGetGenderColorBaby);
        }
    }
}
