/*
 * Holds final references to fourteen views: two card views, two image views, a linear layout,
 * three TextInputEditText inputs, three TextInputLayouts, a checkbox, a constraint layout and a
 * title TextView. A subclass resolves these views from the inflated layout and passes them all to
 * the constructor at once. After construction every field points at the view it was given and none
 * is reassigned.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class IncludeAddBabyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView includeAddBabyAddButton;

  @NonNull
  public final ImageView includeAddBabyAddButtonIcon;

  @NonNull
  public final LinearLayout includeAddBabyBackground;

  @NonNull
  public final TextInputEditText includeAddBabyDate;

  @NonNull
  public final TextInputLayout includeAddBabyDateTIL;

  @NonNull
  public final TextInputEditText includeAddBabyGender;

  @NonNull
  public final TextInputLayout includeAddBabyGenderTIL;

  @NonNull
  public final ConstraintLayout includeAddBabyHeader;

  @NonNull
  public final ImageView includeAddBabyHeaderBg;

  @NonNull
  public final MaterialCheckBox includeAddBabyIsDefault;

  @NonNull
  public final MaterialCardView includeAddBabyLayout;

  @NonNull
  public final TextInputEditText includeAddBabyNama;

  @NonNull
  public final TextInputLayout includeAddBabyNameTIL;

  @NonNull
  public final TextView includeAddBabyTitle;

  /**
   * Parameters follow alphabetical field order, not layout order, so each view must be passed in
   * the matching position; swapping two of the same type, such as the date and gender inputs,
   * compiles but binds the wrong view.
   */
  public IncludeAddBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView includeAddBabyAddButton, ImageView includeAddBabyAddButtonIcon,
      LinearLayout includeAddBabyBackground, TextInputEditText includeAddBabyDate,
      TextInputLayout includeAddBabyDateTIL, TextInputEditText includeAddBabyGender,
      TextInputLayout includeAddBabyGenderTIL, ConstraintLayout includeAddBabyHeader,
      ImageView includeAddBabyHeaderBg, MaterialCheckBox includeAddBabyIsDefault,
      MaterialCardView includeAddBabyLayout, TextInputEditText includeAddBabyNama,
      TextInputLayout includeAddBabyNameTIL, TextView includeAddBabyTitle) {
    // _localFieldCount tells the base class how many observable fields to track;
    // IncludeAddBabyBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.includeAddBabyAddButton = includeAddBabyAddButton;
    this.includeAddBabyAddButtonIcon = includeAddBabyAddButtonIcon;
    this.includeAddBabyBackground = includeAddBabyBackground;
    this.includeAddBabyDate = includeAddBabyDate;
    this.includeAddBabyDateTIL = includeAddBabyDateTIL;
    this.includeAddBabyGender = includeAddBabyGender;
    this.includeAddBabyGenderTIL = includeAddBabyGenderTIL;
    this.includeAddBabyHeader = includeAddBabyHeader;
    this.includeAddBabyHeaderBg = includeAddBabyHeaderBg;
    this.includeAddBabyIsDefault = includeAddBabyIsDefault;
    this.includeAddBabyLayout = includeAddBabyLayout;
    this.includeAddBabyNama = includeAddBabyNama;
    this.includeAddBabyNameTIL = includeAddBabyNameTIL;
    this.includeAddBabyTitle = includeAddBabyTitle;
  }
}
