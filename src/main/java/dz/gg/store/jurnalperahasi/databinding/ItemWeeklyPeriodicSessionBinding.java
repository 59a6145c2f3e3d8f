/*
 * Abstract holder for a weekly periodic-session row. It keeps the five views the layout exposes
 * plus two bound variables, a session and a theme. Subclasses supply the setters that record a
 * change and schedule a rebind. Each getter returns the last value given to the matching setter,
 * or null before any call.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.PeriodicSession;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemWeeklyPeriodicSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final MaterialCardView itemSesiCard;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titlePrefix;

  /**
   * Public, so it can be read directly, but it should change only through setTheming; a plain
   * assignment marks nothing dirty and no views update.
   */
  public DatabindingThemingUtils mTheming;

  public PeriodicSession mSesi;

  public ItemWeeklyPeriodicSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countLabel, MaterialCardView itemSesiCard, TextView title,
      TextView titlePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
    this.itemSesiCard = itemSesiCard;
    this.title = title;
    this.titlePrefix = titlePrefix;
  }

  /**
   * Implementations store the value and also mark the binding dirty, because executeBindings only
   * applies values whose bits are set.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setSesi(@Nullable PeriodicSession sesi);

  @Nullable
  public PeriodicSession getSesi() {
    return mSesi;
  }
}
