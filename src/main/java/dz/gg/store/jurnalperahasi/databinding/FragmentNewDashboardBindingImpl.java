/*
 * Binds the dashboard layout to a view tree and repaints many of its views from a
 * DatabindingThemingUtils object. The public constructor has mapBindings collect 89 view slots,
 * using sViewsWithIds for views reached by id. The private constructor then casts those slots into
 * the base fields and extra mboundView fields, clears their tags and calls invalidateAll.
 * setTheming, and setVariable for BR.theming, store the object and raise a dirty bit.
 * executeBindings takes and clears the bits under a lock and, if any is set, copies six colors
 * onto card backgrounds, text colors, view backgrounds and icon tints.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Owns the dirty-flag word and the color pass, while the base class only holds the views. The
 * flags use two bits: 0x1 for a theming change and 0x2 for a full invalidation.
 */
public class FragmentNewDashboardBindingImpl extends FragmentNewDashboardBinding {
  /**
   * Maps a layout id to its slot in the bindings array, covering slots 53 to 88. None of the views
   * in these slots is recolored by executeBindings; they are only handed to the base constructor.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.statisticsLayout, 53);
    sViewsWithIds.put(R.id.statusCurrentLabel, 54);
    sViewsWithIds.put(R.id.ratioRoot, 55);
    sViewsWithIds.put(R.id.ratio1, 56);
    sViewsWithIds.put(R.id.ratio2, 57);
    sViewsWithIds.put(R.id.ratio3, 58);
    sViewsWithIds.put(R.id.ratio4, 59);
    sViewsWithIds.put(R.id.ratio5, 60);
    sViewsWithIds.put(R.id.statisticsLabel, 61);
    sViewsWithIds.put(R.id.currentLayout, 62);
    sViewsWithIds.put(R.id.volumeLayout, 63);
    sViewsWithIds.put(R.id.durasiLayout, 64);
    sViewsWithIds.put(R.id.ratioGraphRoot, 65);
    sViewsWithIds.put(R.id.leftRatio, 66);
    sViewsWithIds.put(R.id.unspecifiedRatio, 67);
    sViewsWithIds.put(R.id.rightRatio, 68);
    sViewsWithIds.put(R.id.barChartAlt, 69);
    sViewsWithIds.put(R.id.topBufferLayout, 70);
    sViewsWithIds.put(R.id.targetValidLayout, 71);
    sViewsWithIds.put(R.id.durationTargetRootLayout, 72);
    sViewsWithIds.put(R.id.durationTargetIcon, 73);
    sViewsWithIds.put(R.id.durationTargetLayout, 74);
    sViewsWithIds.put(R.id.durationTargetRemaining, 75);
    sViewsWithIds.put(R.id.volumeTargetRootLayout, 76);
    sViewsWithIds.put(R.id.volumeTargetIcon, 77);
    sViewsWithIds.put(R.id.volumeTargetLayout, 78);
    sViewsWithIds.put(R.id.volumeTargetRemaining, 79);
    sViewsWithIds.put(R.id.menuCardLayout, 80);
    sViewsWithIds.put(R.id.menuJournalLayout, 81);
    sViewsWithIds.put(R.id.menuPeriodicSummaryLayout, 82);
    sViewsWithIds.put(R.id.menuBabyLayout, 83);
    sViewsWithIds.put(R.id.menuSettingsLayout, 84);
    sViewsWithIds.put(R.id.menuSupportLayout, 85);
    sViewsWithIds.put(R.id.counterMiniBuffer, 86);
    sViewsWithIds.put(R.id.emptyDashboardLayout, 87);
    sViewsWithIds.put(R.id.emptyAdditionalIcons, 88);
  }

  // views
  @NonNull
  public final FrameLayout mboundView0;
  /**
   * The mboundView fields hold views that have no named field in the base class but still receive
   * colors. mboundView25, 29, 37, 40, 43 and 46 get backdrop backgrounds; the TextViews 36, 39, 42
   * and 48 take the primary text color; the ImageViews 35, 38, 41 and 47 are tinted primary on API
   * 21 and above.
   */
  @NonNull
  public final LinearLayout mboundView25;
  @NonNull
  public final LinearLayout mboundView29;
  @NonNull
  public final ImageView mboundView35;
  @NonNull
  public final TextView mboundView36;
  @NonNull
  public final View mboundView37;
  @NonNull
  public final ImageView mboundView38;
  @NonNull
  public final TextView mboundView39;
  @NonNull
  public final View mboundView40;
  @NonNull
  public final ImageView mboundView41;
  @NonNull
  public final TextView mboundView42;
  @NonNull
  public final View mboundView43;
  @NonNull
  public final View mboundView46;
  @NonNull
  public final ImageView mboundView47;
  @NonNull
  public final TextView mboundView48;

  /**
   * mapBindings walks root and fills an array of 89 slots, indices 0 to 88, placing the views
   * listed in sViewsWithIds at their mapped indices. The null argument means no included layouts
   * are mapped.
   */
  public FragmentNewDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 89, null, sViewsWithIds));
  }
  private FragmentNewDashboardBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local fields and casts each slot to the type the base constructor expects, in its
    // parameter order. For example, slot 69 must hold a LineChart and slot 53 a NestedScrollView.
    super(bindingComponent, root, 0
        , (com.google.android.material.card.MaterialCardView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.github.mikephil.charting.charts.LineChart) bindings[69]
        , (android.view.View) bindings[86]
        , (android.widget.LinearLayout) bindings[62]
        , (android.widget.TextView) bindings[13]
        , (android.widget.ImageView) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[14]
        , (com.google.android.material.card.MaterialCardView) bindings[26]
        , (android.widget.TextView) bindings[27]
        , (android.widget.ImageView) bindings[73]
        , (com.google.android.material.card.MaterialCardView) bindings[74]
        , (android.view.View) bindings[75]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[72]
        , (android.widget.TextView) bindings[24]
        , (android.widget.LinearLayout) bindings[88]
        , (android.widget.ImageView) bindings[51]
        , (android.widget.TextView) bindings[50]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
        , (android.widget.TextView) bindings[49]
        , (android.widget.ImageView) bindings[52]
        , (android.widget.TextView) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[66]
        , (android.widget.LinearLayout) bindings[83]
        , (com.google.android.material.card.MaterialCardView) bindings[34]
        , (android.widget.LinearLayout) bindings[80]
        , (android.widget.LinearLayout) bindings[81]
        , (android.widget.LinearLayout) bindings[82]
        , (android.widget.ImageView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.LinearLayout) bindings[84]
        , (android.widget.LinearLayout) bindings[85]
        , (com.google.android.material.card.MaterialCardView) bindings[56]
        , (com.google.android.material.card.MaterialCardView) bindings[57]
        , (com.google.android.material.card.MaterialCardView) bindings[58]
        , (com.google.android.material.card.MaterialCardView) bindings[59]
        , (com.google.android.material.card.MaterialCardView) bindings[60]
        , (android.widget.LinearLayout) bindings[65]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[18]
        , (android.widget.LinearLayout) bindings[55]
        , (android.widget.TextView) bindings[17]
        , (com.google.android.material.card.MaterialCardView) bindings[68]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[7]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
        , (androidx.core.widget.NestedScrollView) bindings[53]
        , (com.google.android.material.card.MaterialCardView) bindings[19]
        , (android.widget.TextView) bindings[54]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (com.google.android.material.card.MaterialCardView) bindings[22]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[71]
        , (android.widget.TextView) bindings[20]
        , (android.widget.ImageView) bindings[21]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
        , (com.google.android.material.card.MaterialCardView) bindings[67]
        , (android.widget.TextView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.card.MaterialCardView) bindings[30]
        , (android.widget.TextView) bindings[31]
        , (android.widget.ImageView) bindings[77]
        , (com.google.android.material.card.MaterialCardView) bindings[78]
        , (android.view.View) bindings[79]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[76]
        , (android.widget.TextView) bindings[28]
        , (android.widget.TextView) bindings[10]
        );
    // Clears the tags that marked these views for binding lookup, so app code calling getTag on
    // them gets null afterwards.
    this.availableCard.setTag(null);
    this.availableTitle.setTag(null);
    this.durasi.setTag(null);
    this.durasiIcon.setTag(null);
    this.durasiPeriod.setTag(null);
    this.durasiUnit.setTag(null);
    this.durationTargetAchieved.setTag(null);
    this.durationTargetAchievedLabel.setTag(null);
    this.durationTargetTitle.setTag(null);
    this.emptyBabyIcon.setTag(null);
    this.emptyDashboardLabel.setTag(null);
    this.emptyGreetings.setTag(null);
    this.emptySettingsIcon.setTag(null);
    this.greetings.setTag(null);
    // Slot 0 is the outermost FrameLayout. It is kept and untagged but never colored.
    this.mboundView0 = (android.widget.FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView25 = (android.widget.LinearLayout) bindings[25];
    this.mboundView25.setTag(null);
    this.mboundView29 = (android.widget.LinearLayout) bindings[29];
    this.mboundView29.setTag(null);
    this.mboundView35 = (android.widget.ImageView) bindings[35];
    this.mboundView35.setTag(null);
    this.mboundView36 = (android.widget.TextView) bindings[36];
    this.mboundView36.setTag(null);
    this.mboundView37 = (android.view.View) bindings[37];
    this.mboundView37.setTag(null);
    this.mboundView38 = (android.widget.ImageView) bindings[38];
    this.mboundView38.setTag(null);
    this.mboundView39 = (android.widget.TextView) bindings[39];
    this.mboundView39.setTag(null);
    this.mboundView40 = (android.view.View) bindings[40];
    this.mboundView40.setTag(null);
    this.mboundView41 = (android.widget.ImageView) bindings[41];
    this.mboundView41.setTag(null);
    this.mboundView42 = (android.widget.TextView) bindings[42];
    this.mboundView42.setTag(null);
    this.mboundView43 = (android.view.View) bindings[43];
    this.mboundView43.setTag(null);
    this.mboundView46 = (android.view.View) bindings[46];
    this.mboundView46.setTag(null);
    this.mboundView47 = (android.widget.ImageView) bindings[47];
    this.mboundView47.setTag(null);
    this.mboundView48 = (android.widget.TextView) bindings[48];
    this.mboundView48.setTag(null);
    this.menuCard.setTag(null);
    this.menuSettingsIcon.setTag(null);
    this.menuSettingsLabel.setTag(null);
    this.ratioLeft.setTag(null);
    this.ratioRight.setTag(null);
    this.ratioUnspecified.setTag(null);
    this.rootLayout.setTag(null);
    this.statisticsCard.setTag(null);
    this.statsHeader.setTag(null);
    this.statusCurrentLabelDesc.setTag(null);
    this.statusCurrentLabelUnit.setTag(null);
    this.targetCard.setTag(null);
    this.targetNoSessionLayout.setTag(null);
    this.targetNoSessionTitle.setTag(null);
    this.targetTitle.setTag(null);
    this.topBuffer.setTag(null);
    this.topBufferIcon.setTag(null);
    this.volume.setTag(null);
    this.volumeIcon.setTag(null);
    this.volumePeriod.setTag(null);
    this.volumeTargetAchieved.setTag(null);
    this.volumeTargetAchievedLabel.setTag(null);
    this.volumeTargetTitle.setTag(null);
    this.volumeUnit.setTag(null);
    // Stores this binding on the root under the library's dataBinding id, which is how the data
    // binding library later finds the existing binding for this view.
    root.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Raises bit 0x2 and schedules a pass, so colors are applied once even if setTheming is never
    // called. With mTheming still null, that first pass paints every bound color as 0.
    invalidateAll();
  }

  /**
   * Overwrites the flags with 0x2 instead of OR-ing it in. This is harmless because
   * executeBindings handles both bits under one 0x3 mask, so every color is reapplied either way.
   * requestRebind is called after the lock is released.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  /**
   * True whenever any dirty bit is set. Only executeBindings clears the flags, so this stays true
   * from setTheming or invalidateAll until the next pass runs.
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
    boolean variableSet = true;
    // Any other id returns false and leaves state unchanged.
    if (BR.theming == variableId) {
      // The cast has no type check, so a value of another type under BR.theming throws
      // ClassCastException. A null value passes the cast and clears the theming.
      setTheming((DatabindingThemingUtils) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * No observable fields are registered, because the local field count is 0, so there is never a
   * change to react to here.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Stores the reference, sets bit 0x1 under the lock, notifies observers of the theming property,
   * then schedules a rebind. The pass runs later and reads mTheming at that point, so it sees the
   * new object. Passing the same object again still repaints everything.
   */
  @Override
  public void setTheming(@Nullable DatabindingThemingUtils Theming) {
    this.mTheming = Theming;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.theming);
    super.requestRebind();
  }

  /**
   * Copying the flags and zeroing them inside the lock means a setTheming that arrives during this
   * pass raises a fresh bit and schedules another pass instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals default to 0, so when theming is null every color written below is 0, which is
    // transparent.
    int themingInactiveColor = 0;
    int themingThemeColor = 0;
    int themingPrimaryColor = 0;
    int themingLightColor = 0;
    DatabindingThemingUtils theming = mTheming;
    int themingInverseThemeColor = 0;
    int themingBackdropColor = 0;

    // Only two bits are ever used, and 0x3 covers both. After invalidateAll the flags are 0x2, so
    // 0x2 & 0x3 = 2, which is nonzero, and the colors are read.
    if ((dirtyFlags & 0x3L) != 0) {
            if (theming != null) {
                // read theming.inactiveColor
                themingInactiveColor = theming.inactiveColor;
                // read theming.themeColor
                themingThemeColor = theming.themeColor;
                // read theming.primaryColor
                themingPrimaryColor = theming.primaryColor;
                // read theming.lightColor
                themingLightColor = theming.lightColor;
                // read theming.inverseThemeColor
                themingInverseThemeColor = theming.inverseThemeColor;
                // read theming.backdropColor
                themingBackdropColor = theming.backdropColor;
            }
    }
    // Runs even when theming is null, so a cleared theming overwrites earlier colors with 0. Card
    // backgrounds mostly take the theme color, headers and titles the primary color, and values
    // the inverse color. Each background gets a new ColorDrawable on every pass.
    if ((dirtyFlags & 0x3L) != 0) {
        this.availableCard.setCardBackgroundColor(themingThemeColor);
        this.availableTitle.setTextColor(themingPrimaryColor);
        this.durasi.setTextColor(themingInverseThemeColor);
        this.durasiPeriod.setTextColor(themingInverseThemeColor);
        this.durasiUnit.setTextColor(themingInactiveColor);
        this.durationTargetAchieved.setCardBackgroundColor(themingPrimaryColor);
        this.durationTargetAchievedLabel.setTextColor(themingThemeColor);
        this.durationTargetTitle.setTextColor(themingInactiveColor);
        this.emptyDashboardLabel.setTextColor(themingInverseThemeColor);
        this.emptyGreetings.setTextColor(themingPrimaryColor);
        this.greetings.setTextColor(themingPrimaryColor);
        this.mboundView25.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView29.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView36.setTextColor(themingPrimaryColor);
        this.mboundView37.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView39.setTextColor(themingPrimaryColor);
        this.mboundView40.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView42.setTextColor(themingPrimaryColor);
        this.mboundView43.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView46.setBackground(new ColorDrawable(themingBackdropColor));
        this.mboundView48.setTextColor(themingPrimaryColor);
        this.menuCard.setCardBackgroundColor(themingThemeColor);
        this.menuSettingsLabel.setTextColor(themingPrimaryColor);
        this.ratioLeft.setTextColor(themingLightColor);
        this.ratioRight.setTextColor(themingLightColor);
        this.ratioUnspecified.setTextColor(themingLightColor);
        this.rootLayout.setBackground(new ColorDrawable(themingBackdropColor));
        this.statisticsCard.setCardBackgroundColor(themingThemeColor);
        this.statsHeader.setCardBackgroundColor(themingPrimaryColor);
        this.statusCurrentLabelDesc.setTextColor(themingInverseThemeColor);
        this.statusCurrentLabelUnit.setTextColor(themingInactiveColor);
        this.targetCard.setCardBackgroundColor(themingThemeColor);
        this.targetNoSessionLayout.setBackground(new ColorDrawable(themingPrimaryColor));
        this.targetNoSessionTitle.setTextColor(themingThemeColor);
        this.targetTitle.setTextColor(themingPrimaryColor);
        this.topBuffer.setTextColor(themingLightColor);
        this.volume.setTextColor(themingInverseThemeColor);
        this.volumePeriod.setTextColor(themingInverseThemeColor);
        this.volumeTargetAchieved.setCardBackgroundColor(themingPrimaryColor);
        this.volumeTargetAchievedLabel.setTextColor(themingThemeColor);
        this.volumeTargetTitle.setTextColor(themingInactiveColor);
        this.volumeUnit.setTextColor(themingInactiveColor);
        // image tints need API 21
        if (getBuildSdkInt() >= 21) {
            // Below API 21 these icons keep whatever tint they had, while text colors and
            // backgrounds above still change. The check uses the level reported by getBuildSdkInt.
            this.durasiIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));
            this.emptyBabyIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));
            this.emptySettingsIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));
            this.mboundView35.setImageTintList(ColorStateList.valueOf(themingPrimaryColor));
            this.mboundView38.setImageTintList(ColorStateList.valueOf(themingPrimaryColor));
            this.mboundView41.setImageTintList(ColorStateList.valueOf(themingPrimaryColor));
            this.mboundView47.setImageTintList(ColorStateList.valueOf(themingPrimaryColor));
            this.menuSettingsIcon.setImageTintList(ColorStateList.valueOf(themingPrimaryColor));
            this.topBufferIcon.setImageTintList(ColorStateList.valueOf(themingLightColor));
            this.volumeIcon.setImageTintList(ColorStateList.valueOf(themingInverseThemeColor));
        }
    }
  }
  // dirty flag
  public long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): theming
      flag 1 (0x2L): null
    flag mapping end*/
}
