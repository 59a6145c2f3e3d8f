/*
 * Declares the binding for a selected-item card that holds references to seven views: three cards,
 * a background image, date and name texts and a linear layout. It also holds three bindable
 * variables: a theming object, a Bayi and a default flag. Each variable has an abstract setter for
 * a subclass to implement and a getter that returns the stored reference.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemBayiSelectedBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView defaultIndicator;

  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final ImageView itemBabyBg;

  @NonNull
  public final TextView itemBabyDate;

  @NonNull
  public final TextView itemBabyNama;

  @NonNull
  public final LinearLayout itemBabyNamaLayout;

  @NonNull
  public final MaterialCardView itemBabyRoot;

  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public Bayi mBaby;

  /**
   * This is a boxed Boolean, so besides true and false the flag can be null, and getIsDefault
   * returns that null as is; unboxing it without a check throws NullPointerException.
   */
  @Bindable
  public Boolean mIsDefault;

  /**
   * Views follow alphabetical field order; passing two cards or two texts in swapped positions
   * compiles but binds the wrong views.
   */
  public ItemBayiSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView defaultIndicator, MaterialCardView icon, ImageView itemBabyBg,
      TextView itemBabyDate, TextView itemBabyNama, LinearLayout itemBabyNamaLayout,
      MaterialCardView itemBabyRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultIndicator = defaultIndicator;
    this.icon = icon;
    this.itemBabyBg = itemBabyBg;
    this.itemBabyDate = itemBabyDate;
    this.itemBabyNama = itemBabyNama;
    this.itemBabyNamaLayout = itemBabyNamaLayout;
    this.itemBabyRoot = itemBabyRoot;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setBaby(@Nullable Bayi baby);

  @Nullable
  public Bayi getBaby() {
    return mBaby;
  }

  public abstract void setIsDefault(@Nullable Boolean isDefault);

  @Nullable
  public Boolean getIsDefault() {
    return mIsDefault;
  }
}
