/*
 * Declares the view references and bindable variables for the add-baby form. Each view from the
 * layout is stored in a final non-null field, assigned once in the constructor. Two nullable
 * variables, theming and baby, hold the data bound into the form. Subclasses resolve the views,
 * pass them in and implement the setters, so whether setting a variable refreshes any view is
 * decided there; the getters only return the stored fields.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentAddBabyBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout babyInputLayout;

  @NonNull
  public final ImageView birthdayIcon;

  @NonNull
  public final TextView birthdayTitle;

  @NonNull
  public final View botBg;

  @NonNull
  public final View decor;

  @NonNull
  public final MaterialCardView fullLayout;

  @NonNull
  public final MaterialCardView includeAddBabyAddButton;

  @NonNull
  public final TextView includeAddBabyAddLabel;

  @NonNull
  public final EditText includeAddBabyDate;

  @NonNull
  public final MaterialCardView includeAddBabyGenderCard;

  @NonNull
  public final ImageView includeAddBabyGenderTIL;

  @NonNull
  public final EditText includeAddBabyNama;

  @NonNull
  public final ImageView nameIcon;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView title;

  /**
   * Nullable. It holds the color set that an implementation copies onto the views when it rebinds,
   * and it stays null until setTheming runs.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public Bayi mBaby;

  /**
   * Arguments are assigned by position to the same-named fields. A caller that swaps two views of
   * one type, such as the two EditText inputs, still compiles but wires the wrong view.
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields it tracks.
   */
  public FragmentAddBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout babyInputLayout, ImageView birthdayIcon, TextView birthdayTitle, View botBg,
      View decor, MaterialCardView fullLayout, MaterialCardView includeAddBabyAddButton,
      TextView includeAddBabyAddLabel, EditText includeAddBabyDate,
      MaterialCardView includeAddBabyGenderCard, ImageView includeAddBabyGenderTIL,
      EditText includeAddBabyNama, ImageView nameIcon, TextView nameTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyInputLayout = babyInputLayout;
    this.birthdayIcon = birthdayIcon;
    this.birthdayTitle = birthdayTitle;
    this.botBg = botBg;
    this.decor = decor;
    this.fullLayout = fullLayout;
    this.includeAddBabyAddButton = includeAddBabyAddButton;
    this.includeAddBabyAddLabel = includeAddBabyAddLabel;
    this.includeAddBabyDate = includeAddBabyDate;
    this.includeAddBabyGenderCard = includeAddBabyGenderCard;
    this.includeAddBabyGenderTIL = includeAddBabyGenderTIL;
    this.includeAddBabyNama = includeAddBabyNama;
    this.nameIcon = nameIcon;
    this.nameTitle = nameTitle;
    this.title = title;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setBaby(@Nullable Bayi baby);

  /**
   * Returns whatever setBaby last stored, or null if it was never called.
   */
  @Nullable
  public Bayi getBaby() {
    return mBaby;
  }
}
