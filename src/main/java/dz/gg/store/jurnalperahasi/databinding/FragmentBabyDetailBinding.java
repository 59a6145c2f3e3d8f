/*
 * Declares the binding base for a baby detail screen: one public final field per view the layout
 * exposes, plus two variables, a baby (Bayi) and a theming helper (DatabindingThemingUtils). The
 * constructor only stores the views it is given and forwards the binding component, root and local
 * field count to ViewDataBinding. Changing a variable goes through the abstract setters, which a
 * subclass implements. The getters just return mBaby and mTheming, so they reflect whatever was
 * last stored in those fields.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Holds no binding logic itself. Each view reference is fixed at construction and cannot be
 * replaced later.
 */
public abstract class FragmentBabyDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView addButton;

  @NonNull
  public final ImageView addButtonIcon;

  /**
   * Typed as a LineChart despite its name, so chart code must use the line chart API on it.
   */
  @NonNull
  public final LineChart barChartAlt;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView birthday;

  /**
   * Typed as a plain View, so only View members are reachable through this field.
   */
  @NonNull
  public final View counterMiniBuffer;

  @NonNull
  public final LinearLayout currentLayout;

  @NonNull
  public final LinearLayout dataLayout;

  /**
   * Typed as a SwitchMaterial, so its checked state comes from the switch widget.
   */
  @NonNull
  public final SwitchMaterial defaultCheckBox;

  @NonNull
  public final MaterialCardView defaultLayout;

  @NonNull
  public final TextView durasi;

  @NonNull
  public final ImageView durasiIcon;

  @NonNull
  public final ConstraintLayout durasiLayout;

  @NonNull
  public final TextView durasiPeriod;

  @NonNull
  public final TextView durasiUnit;

  @NonNull
  public final TextView emptyDashboardLabel;

  @NonNull
  public final ConstraintLayout emptyDashboardLayout;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final MaterialCardView historyLayout;

  @NonNull
  public final MaterialCardView leftRatio;

  @NonNull
  public final ImageView mainBottle;

  @NonNull
  public final TextView name;

  @NonNull
  public final ConstraintLayout profileLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final LinearLayout ratioGraphRoot;

  @NonNull
  public final TextView ratioLeft;

  @NonNull
  public final TextView ratioRight;

  @NonNull
  public final TextView ratioUnspecified;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final MaterialCardView rightRatio;

  @NonNull
  public final MaterialCardView statisticsCard;

  @NonNull
  public final ConstraintLayout statisticsLabel;

  @NonNull
  public final MaterialCardView statsHeader;

  @NonNull
  public final TextView topBuffer;

  @NonNull
  public final ImageView topBufferIcon;

  @NonNull
  public final ConstraintLayout topBufferLayout;

  @NonNull
  public final MaterialCardView unspecifiedRatio;

  @NonNull
  public final TextView volume;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final ConstraintLayout volumeLayout;

  @NonNull
  public final TextView volumePeriod;

  @NonNull
  public final TextView volumeUnit;

  /**
   * Public and mutable. getBaby returns this field as is, so writing it directly changes what
   * getBaby reports and bypasses whatever the subclass setter does.
   */
  public Bayi mBaby;

  /**
   * Works the same way for theming; getTheming returns null until something assigns it.
   */
  public DatabindingThemingUtils mTheming;

  /**
   * Parameters follow the alphabetical order of the field names and are assigned by position. A
   * caller must pass views in exactly this order; two views of the same type swapped in the call
   * would still compile but fill the wrong fields.
   */
  public FragmentBabyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView addButton, ImageView addButtonIcon, LineChart barChartAlt, ImageView bg,
      TextView birthday, View counterMiniBuffer, LinearLayout currentLayout,
      LinearLayout dataLayout, SwitchMaterial defaultCheckBox, MaterialCardView defaultLayout,
      TextView durasi, ImageView durasiIcon, ConstraintLayout durasiLayout, TextView durasiPeriod,
      TextView durasiUnit, TextView emptyDashboardLabel, ConstraintLayout emptyDashboardLayout,
      TextView headerTitle, MaterialCardView historyLayout, MaterialCardView leftRatio,
      ImageView mainBottle, TextView name, ConstraintLayout profileLayout, ProgressBar progress,
      LinearLayout ratioGraphRoot, TextView ratioLeft, TextView ratioRight,
      TextView ratioUnspecified, RecyclerView recycler, MaterialCardView rightRatio,
      MaterialCardView statisticsCard, ConstraintLayout statisticsLabel,
      MaterialCardView statsHeader, TextView topBuffer, ImageView topBufferIcon,
      ConstraintLayout topBufferLayout, MaterialCardView unspecifiedRatio, TextView volume,
      ImageView volumeIcon, ConstraintLayout volumeLayout, TextView volumePeriod,
      TextView volumeUnit) {
    // Passes the local field count through unchanged; a subclass that observes fields supplies
    // that number here.
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addButtonIcon = addButtonIcon;
    this.barChartAlt = barChartAlt;
    this.bg = bg;
    this.birthday = birthday;
    this.counterMiniBuffer = counterMiniBuffer;
    this.currentLayout = currentLayout;
    this.dataLayout = dataLayout;
    this.defaultCheckBox = defaultCheckBox;
    this.defaultLayout = defaultLayout;
    this.durasi = durasi;
    this.durasiIcon = durasiIcon;
    this.durasiLayout = durasiLayout;
    this.durasiPeriod = durasiPeriod;
    this.durasiUnit = durasiUnit;
    this.emptyDashboardLabel = emptyDashboardLabel;
    this.emptyDashboardLayout = emptyDashboardLayout;
    this.headerTitle = headerTitle;
    this.historyLayout = historyLayout;
    this.leftRatio = leftRatio;
    this.mainBottle = mainBottle;
    this.name = name;
    this.profileLayout = profileLayout;
    this.progress = progress;
    this.ratioGraphRoot = ratioGraphRoot;
    this.ratioLeft = ratioLeft;
    this.ratioRight = ratioRight;
    this.ratioUnspecified = ratioUnspecified;
    this.recycler = recycler;
    this.rightRatio = rightRatio;
    this.statisticsCard = statisticsCard;
    this.statisticsLabel = statisticsLabel;
    this.statsHeader = statsHeader;
    this.topBuffer = topBuffer;
    this.topBufferIcon = topBufferIcon;
    this.topBufferLayout = topBufferLayout;
    this.unspecifiedRatio = unspecifiedRatio;
    this.volume = volume;
    this.volumeIcon = volumeIcon;
    this.volumeLayout = volumeLayout;
    this.volumePeriod = volumePeriod;
    this.volumeUnit = volumeUnit;
  }

  /**
   * Abstract, so a subclass decides how a new baby is stored and when the views are refreshed.
   */
  public abstract void setBaby(@Nullable Bayi baby);

  /**
   * Returns null until something assigns mBaby.
   */
  @Nullable
  public Bayi getBaby() {
    return mBaby;
  }

  /**
   * Abstract, so the subclass decides how the helper is stored and which views it recolors.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  /**
   * Returns the stored reference without copying, so callers share the same helper instance that
   * the binding uses.
   */
  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
