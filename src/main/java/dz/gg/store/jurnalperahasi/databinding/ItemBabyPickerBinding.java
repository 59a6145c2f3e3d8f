/*
 * Declares a picker item binding with a card, a background image and a name text, plus two
 * bindable variables, a theming object and a Bayi. Each variable has an abstract setter and a
 * plain getter. Subclasses implement the setters so that a change also marks the binding dirty;
 * the getters just return the stored field and may return null.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemBabyPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView icon;

  @NonNull
  public final ImageView itemBabyBg;

  @NonNull
  public final TextView name;

  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public Bayi mBaby;

  public ItemBabyPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView icon, ImageView itemBabyBg, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.itemBabyBg = itemBabyBg;
    this.name = name;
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
}
