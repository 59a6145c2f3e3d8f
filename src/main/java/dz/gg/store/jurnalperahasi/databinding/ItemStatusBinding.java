/*
 * Holds the status row's icon and status text views together with the theming object bound to
 * them. Theming is the only variable: a subclass sets it through the abstract setter, and
 * getTheming returns the last value set, or null.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemStatusBinding extends ViewDataBinding {
  public final ImageView itemStatusIcon;

  public final TextView itemStatusStatus;

  public DatabindingThemingUtils mTheming;

  public ItemStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView itemStatusIcon, TextView itemStatusStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemStatusIcon = itemStatusIcon;
    this.itemStatusStatus = itemStatusStatus;
  }

  public abstract void setTheming(DatabindingThemingUtils theming);

  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
