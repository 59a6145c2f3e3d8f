/*
 * Holds the two text views of a purchase row and the two variables bound to it: a billing-library
 * SkuDetails and the theming object. Subclasses implement the setters to schedule a rebind, and
 * the getters return the last values set, or null before that.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.billingclient.api.SkuDetails;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemPurchaseBinding extends ViewDataBinding {
  public final TextView itemSesiDate;

  public final TextView itemSesiStatusDate;

  public SkuDetails mSkuDetails;

  public DatabindingThemingUtils mTheming;

  public ItemPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemSesiDate, TextView itemSesiStatusDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSesiDate = itemSesiDate;
    this.itemSesiStatusDate = itemSesiStatusDate;
  }

  public abstract void setSkuDetails(SkuDetails skuDetails);

  public SkuDetails getSkuDetails() {
    return mSkuDetails;
  }

  public abstract void setTheming(DatabindingThemingUtils theming);

  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
