/*
 * Applies a theming object to the add-baby layout. The constructor collects the views from the
 * inflated tree, clears their tags and schedules a first bind. setTheming marks a dirty bit and
 * asks for a rebind, and executeBindings later copies the theming colors onto text, backgrounds,
 * strokes and icon tints. Dirty bits in mDirtyFlags, guarded by synchronizing on this, carry state
 * between the setters and the binding pass. The baby variable is stored but drives no view.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import dz.gg.store.jurnalperahasi.BR;

public class FragmentAddBabyBindingImpl extends FragmentAddBabyBinding {

  /**
   * Maps the add-button id to slot 17, so mapBindings stores that view at index 17 even though it
   * takes no bound value. It is also the only view that the constructor does not tag-clear.
   */
  public static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(dz.gg.store.jurnalperahasi.R.id.includeAddBabyAddButton, 17);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  public final android.widget.ImageView mboundView13;
  @NonNull
  public final android.widget.TextView mboundView5;

  /**
   * mapBindings walks the root and fills an 18-slot array, indices 0 to 17, which the private
   * constructor then unpacks by index.
   */
  public FragmentAddBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, null, sViewsWithIds));
  }
  /**
   * Passes 0 local fields because nothing observable is watched, which is why onFieldChange
   * returns false.
   */
  private FragmentAddBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.view.View) bindings[3]
        , (android.view.View) bindings[2]
        , (com.google.android.material.card.MaterialCardView) bindings[1]
        , (com.google.android.material.card.MaterialCardView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.EditText) bindings[12]
        , (com.google.android.material.card.MaterialCardView) bindings[14]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.EditText) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        );
    // Tags are cleared once mapBindings has used them to place each view in the array.
    this.babyInputLayout.setTag(null);
    this.birthdayIcon.setTag(null);
    this.birthdayTitle.setTag(null);
    this.botBg.setTag(null);
    this.decor.setTag(null);
    this.fullLayout.setTag(null);
    this.includeAddBabyAddLabel.setTag(null);
    this.includeAddBabyDate.setTag(null);
    this.includeAddBabyGenderCard.setTag(null);
    this.includeAddBabyGenderTIL.setTag(null);
    this.includeAddBabyNama.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView13 = (android.widget.ImageView) bindings[13];
    this.mboundView13.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.nameIcon.setTag(null);
    this.nameTitle.setTag(null);
    this.title.setTag(null);
    // invalidateAll comes after every view field is set, because the pass it schedules touches
    // those views.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets 0x4, the flag tied to no variable. It lies inside the 0x6 mask in executeBindings, so a
   * full pass reapplies all colors. It also replaces the all-ones start value.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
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

  /**
   * Returns true only for the theming and baby ids. A value of the wrong type for either id throws
   * ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.theming == variableId) {
      setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
    }
    else if (BR.baby == variableId) {
      setBaby((dz.gg.store.jurnalperahasi.model.Bayi) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * The rebind is only requested, so several calls before the next pass merge into one
   * executeBindings run with 0x2 set.
   */
  public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
    this.mTheming = Theming;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.theming);
    super.requestRebind();
  }

  public void setBaby(@Nullable dz.gg.store.jurnalperahasi.model.Bayi Baby) {
    // No view reads baby, so no flag is raised.
    this.mBaby = Baby;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits and triggers another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
    int themingThemeColor = 0;
    int themingInactiveColor = 0;
    int themingInverseThemeColor = 0;
    int themingBackdropColor = 0;
    int themingPrimaryColor = 0;
    int themingLightColor = 0;
    // Mask 0x6 is theming (0x2) plus full invalidation (0x4). For example, after setTheming alone
    // dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so the colors are read.
    if ((dirtyFlags & 0x6L) != 0 && theming != null) {
            // read theming
            themingInverseThemeColor = theming.inverseThemeColor;
            themingInactiveColor = theming.inactiveColor;
            themingLightColor = theming.lightColor;
            themingBackdropColor = theming.backdropColor;
            themingPrimaryColor = theming.primaryColor;
            themingThemeColor = theming.themeColor;
    }
    // This check ignores a null theming, so with theming null every color below is the default 0,
    // which is fully transparent.
    if ((dirtyFlags & 0x6L) != 0) {

            this.babyInputLayout.setBackground(new android.graphics.drawable.ColorDrawable(themingThemeColor));
            this.birthdayTitle.setTextColor(themingInactiveColor);
            this.botBg.setBackground(new android.graphics.drawable.ColorDrawable(themingThemeColor));
            this.decor.setBackground(new android.graphics.drawable.ColorDrawable(themingThemeColor));
            this.fullLayout.setCardBackgroundColor(themingPrimaryColor);
            this.includeAddBabyAddLabel.setTextColor(themingBackdropColor);
            this.includeAddBabyDate.setTextColor(themingInverseThemeColor);
            this.includeAddBabyDate.setHintTextColor(themingInactiveColor);
            this.includeAddBabyGenderCard.setStrokeColor(themingBackdropColor);
            this.includeAddBabyNama.setTextColor(themingInverseThemeColor);
            this.includeAddBabyNama.setHintTextColor(themingInactiveColor);
            this.mboundView5.setTextColor(themingLightColor);
            this.nameTitle.setTextColor(themingInactiveColor);
            this.title.setTextColor(themingLightColor);
        // setImageTintList exists only from API 21, so below that level the four icons keep their
        // layout tint.
        if(getBuildSdkInt() >= 21) {

            this.birthdayIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
            this.includeAddBabyGenderTIL.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
            this.mboundView13.setImageTintList(android.content.res.ColorStateList.valueOf(themingLightColor));
            this.nameIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInverseThemeColor));
        }
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): theming
      flag 2 (0x4L): null
    flag mapping end*/
}
