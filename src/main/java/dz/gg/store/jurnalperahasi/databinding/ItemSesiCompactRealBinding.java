/*
 * Holds the views of the compact session row along with the SesiPerah and theming variables. The
 * views are the date, duration, volume and notes texts, the duration and volume icons, the left
 * and right icon cards, the indicator card, two spacer views and the data layout.
 * ItemSesiCompactRealBindingImpl supplies the setters and decides from these variables what each
 * view shows and in which colour, while callers reach the views through the public fields.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemSesiCompactRealBinding extends ViewDataBinding {
  public final LinearLayout itemSesiBreastModeIndicatorLayout;

  /**
   * A plain View, which the implementation passes in through an id-mapped slot without binding any
   * data to it.
   */
  public final View itemSesiCompactBotBuffer;

  /**
   * The row's top-level container; in the implementation it takes slot 0 of the binding array and
   * gets its background colour from the theming.
   */
  public final ConstraintLayout itemSesiCompactDataLayout;

  public final TextView itemSesiCompactDate;

  public final TextView itemSesiCompactDurasi;

  /**
   * An indicator card found through its view id; the implementation never sets anything on it.
   */
  public final MaterialCardView itemSesiCompactIndicator;

  public final TextView itemSesiCompactNotes;

  public final TextView itemSesiCompactVolume;

  public final ImageView itemSesiDurasiIcon;

  public final View itemSesiIndicatorBuffer;

  public final MaterialCardView itemSesiLeftIcon;

  public final MaterialCardView itemSesiRightIcon;

  public final ImageView itemSesiVolumeIcon;

  public SesiPerah mSesi;

  public DatabindingThemingUtils mTheming;

  public ItemSesiCompactRealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout itemSesiBreastModeIndicatorLayout, View itemSesiCompactBotBuffer,
      ConstraintLayout itemSesiCompactDataLayout, TextView itemSesiCompactDate,
      TextView itemSesiCompactDurasi, MaterialCardView itemSesiCompactIndicator,
      TextView itemSesiCompactNotes, TextView itemSesiCompactVolume, ImageView itemSesiDurasiIcon,
      View itemSesiIndicatorBuffer, MaterialCardView itemSesiLeftIcon,
      MaterialCardView itemSesiRightIcon, ImageView itemSesiVolumeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemSesiBreastModeIndicatorLayout = itemSesiBreastModeIndicatorLayout;
    this.itemSesiCompactBotBuffer = itemSesiCompactBotBuffer;
    this.itemSesiCompactDataLayout = itemSesiCompactDataLayout;
    this.itemSesiCompactDate = itemSesiCompactDate;
    this.itemSesiCompactDurasi = itemSesiCompactDurasi;
    this.itemSesiCompactIndicator = itemSesiCompactIndicator;
    this.itemSesiCompactNotes = itemSesiCompactNotes;
    this.itemSesiCompactVolume = itemSesiCompactVolume;
    this.itemSesiDurasiIcon = itemSesiDurasiIcon;
    this.itemSesiIndicatorBuffer = itemSesiIndicatorBuffer;
    this.itemSesiLeftIcon = itemSesiLeftIcon;
    this.itemSesiRightIcon = itemSesiRightIcon;
    this.itemSesiVolumeIcon = itemSesiVolumeIcon;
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
