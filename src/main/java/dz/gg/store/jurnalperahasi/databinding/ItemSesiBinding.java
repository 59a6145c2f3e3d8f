/*
 * Holds references to the fourteen views of a session row together with the SesiPerah and theming
 * variables bound to it. The views are the date and status texts, the duration and volume texts
 * with their icons and layouts, the left and right icon cards, a selection indicator and a session
 * icon card. The setters are abstract so a subclass decides how a new value reaches the views, and
 * the getters return the fields, which stay null until set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemSesiBinding extends ViewDataBinding {
  public final LinearLayout itemSesiBreastModeIndicatorLayout;

  public final MaterialCardView itemSesiCard;

  public final TextView itemSesiDate;

  public final TextView itemSesiDurasi;

  public final ImageView itemSesiDurasiIcon;

  public final LinearLayout itemSesiDurasiLayout;

  public final MaterialCardView itemSesiLeftIcon;

  public final MaterialCardView itemSesiRightIcon;

  public final TextView itemSesiStatusDate;

  public final TextView itemSesiVolume;

  public final ImageView itemSesiVolumeIcon;

  public final LinearLayout itemSesiVolumeLayout;

  public final ImageView selectedIndicator;

  public final MaterialCardView sesiIcon;

  /**
   * Last value passed to setSesi, or null if none has been.
   */
  public SesiPerah mSesi;

  /**
   * Last value passed to setTheming, or null if none has been.
   */
  public DatabindingThemingUtils mTheming;

  /**
   * The views arrive already located in the inflated layout and are stored as they are. The base
   * constructor receives the binding component, the root and the count of observed fields.
   */
  public ItemSesiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSesiBreastModeIndicatorLayout, MaterialCardView itemSesiCard,
      TextView itemSesiDate, TextView itemSesiDurasi, ImageView itemSesiDurasiIcon,
      LinearLayout itemSesiDurasiLayout, MaterialCardView itemSesiLeftIcon,
      MaterialCardView itemSesiRightIcon, TextView itemSesiStatusDate, TextView itemSesiVolume,
      ImageView itemSesiVolumeIcon, LinearLayout itemSesiVolumeLayout,
      ImageView selectedIndicator, MaterialCardView sesiIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSesiBreastModeIndicatorLayout = itemSesiBreastModeIndicatorLayout;
    this.itemSesiCard = itemSesiCard;
    this.itemSesiDate = itemSesiDate;
    this.itemSesiDurasi = itemSesiDurasi;
    this.itemSesiDurasiIcon = itemSesiDurasiIcon;
    this.itemSesiDurasiLayout = itemSesiDurasiLayout;
    this.itemSesiLeftIcon = itemSesiLeftIcon;
    this.itemSesiRightIcon = itemSesiRightIcon;
    this.itemSesiStatusDate = itemSesiStatusDate;
    this.itemSesiVolume = itemSesiVolume;
    this.itemSesiVolumeIcon = itemSesiVolumeIcon;
    this.itemSesiVolumeLayout = itemSesiVolumeLayout;
    this.selectedIndicator = selectedIndicator;
    this.sesiIcon = sesiIcon;
  }

  public abstract void setSesi(SesiPerah sesi);

  public SesiPerah getSesi() {
    return mSesi;
  }

  public abstract void setTheming(DatabindingThemingUtils theming);

  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
