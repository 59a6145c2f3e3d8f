/*
 * Holds direct references to the five views of a monthly periodic-session row, along with the two
 * variables bound to it: a PeriodicSession and a DatabindingThemingUtils. Callers assign the
 * variables through the abstract setters, which a subclass implements to mark the row for
 * rebinding. The getters return the last value set, or null before any set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.PeriodicSession;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemMonthlyPeriodicSessionBinding extends ViewDataBinding {
  public final TextView count;

  public final TextView countLabel;

  public final MaterialCardView itemSesiCard;

  public final TextView title;

  public final TextView titlePrefix;

  public PeriodicSession mSesi;

  public DatabindingThemingUtils mTheming;

  public ItemMonthlyPeriodicSessionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView count, TextView countLabel, MaterialCardView itemSesiCard, TextView title,
      TextView titlePrefix) {
    super(_bindingComponent, _root, _localFieldCount);
    this.count = count;
    this.countLabel = countLabel;
    this.itemSesiCard = itemSesiCard;
    this.title = title;
    this.titlePrefix = titlePrefix;
  }

  public abstract void setSesi(PeriodicSession sesi);

  public PeriodicSession getSesi() {
    return mSesi;
  }

  public abstract void setTheming(DatabindingThemingUtils theming);

  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
