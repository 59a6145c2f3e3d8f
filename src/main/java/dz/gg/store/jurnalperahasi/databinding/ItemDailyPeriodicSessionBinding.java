/*
 * Declares the binding for a daily periodic session card with ten view references: three cards, a
 * date text, count and label texts, and a value and title text for both duration and volume. Two
 * bindable variables, a theming object and a PeriodicSession, each have an abstract setter for a
 * subclass. Each also has a getter that returns the stored field, which is null until set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.PeriodicSession;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemDailyPeriodicSessionBinding extends ViewDataBinding {
  @NonNull
  public final TextView count;

  @NonNull
  public final TextView countLabel;

  @NonNull
  public final TextView duration;

  @NonNull
  public final MaterialCardView durationCard;

  @NonNull
  public final TextView durationTitle;

  @NonNull
  public final MaterialCardView itemSesiCard;

  @NonNull
  public final TextView itemSesiDate;

  @NonNull
  public final TextView volume;

  @NonNull
  public final MaterialCardView volumeCard;

  @NonNull
  public final TextView volumeTitle;

  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public PeriodicSession mSesi;

  /**
   * Parameters are in alphabetical field order; since seven of them are TextViews, passing two in
   * swapped positions compiles but binds the wrong text.
   */
  public ItemDailyPeriodicSessionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView count, TextView countLabel, TextView duration,
      MaterialCardView durationCard, TextView durationTitle, MaterialCardView itemSesiCard,
      TextView itemSesiDate, TextView volume, MaterialCardView volumeCard, TextView volumeTitle) {
    // Passes _localFieldCount unchanged to the base class, which sizes its observable-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
    this.duration = duration;
    this.durationCard = durationCard;
    this.durationTitle = durationTitle;
    this.itemSesiCard = itemSesiCard;
    this.itemSesiDate = itemSesiDate;
    this.volume = volume;
    this.volumeCard = volumeCard;
    this.volumeTitle = volumeTitle;
  }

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
