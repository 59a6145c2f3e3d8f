/*
 * Abstract holder for a yearly periodic-session row. Its layout and variables mirror the weekly
 * binding: five views plus a session and a theme. Subclasses implement the setters that store a
 * value and schedule a rebind. Each getter returns the last value set, or null before any setter
 * call.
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

public abstract class ItemYearlyPeriodicSessionBinding extends ViewDataBinding {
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
   * Public for direct reads, but changes must go through setTheming so the dirty bit is set and
   * the views refresh.
   */
  public DatabindingThemingUtils mTheming;

  public PeriodicSession mSesi;

  public ItemYearlyPeriodicSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView countLabel, MaterialCardView itemSesiCard,
      TextView title, TextView titlePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
    this.itemSesiCard = itemSesiCard;
    this.title = title;
    this.titlePrefix = titlePrefix;
  }

  /**
   * Implementations must store the value and mark a dirty bit; otherwise executeBindings would
   * skip the colour writes.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * The session drives the count and title texts in the subclass, and a null session clears them.
   */
  public abstract void setSesi(@Nullable PeriodicSession sesi);

  @Nullable
  public PeriodicSession getSesi() {
    return mSesi;
  }
}
