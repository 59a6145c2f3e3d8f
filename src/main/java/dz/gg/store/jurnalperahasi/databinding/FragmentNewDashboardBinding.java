/*
 * Holds typed handles to the views of the new dashboard layout, plus one bindable variable: a
 * DatabindingThemingUtils instance kept in mTheming. The constructor receives every view already
 * located and cast. It stores each one in a public final field, so fragment code can reach views
 * without any lookups. FragmentNewDashboardBindingImpl implements the abstract setTheming: it
 * writes mTheming, raises a dirty bit and later repaints colors from it, while getTheming reads
 * the field back. The views cover a statistics card, ratio bars, two target cards, menu rows and
 * an empty-dashboard state, and only part of them receive theme colors.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Abstract base that only stores the views and the theming variable. Dirty-flag tracking and the
 * pass that applies colors live in FragmentNewDashboardBindingImpl, which is the class actually
 * constructed over an inflated view tree.
 */
public abstract class FragmentNewDashboardBinding extends ViewDataBinding {
  /**
   * Its background is set to the theme color on each rebind, and availableTitle below takes the
   * primary color as its text color.
   */
  @NonNull
  public final MaterialCardView availableCard;

  @NonNull
  public final TextView availableTitle;

  /**
   * A LineChart from MPAndroidChart that is looked up by id only; executeBindings never touches
   * it, so its colors do not follow mTheming.
   */
  @NonNull
  public final LineChart barChartAlt;

  /**
   * A plain View found by id; no color or other property is bound to it.
   */
  @NonNull
  public final View counterMiniBuffer;

  @NonNull
  public final LinearLayout currentLayout;

  /**
   * Takes the inverse theme color as its text color. durasiUnit takes the inactive color, and
   * durasiIcon is tinted with the inverse color only on API 21 and above.
   */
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
  public final MaterialCardView durationTargetAchieved;

  @NonNull
  public final TextView durationTargetAchievedLabel;

  @NonNull
  public final ImageView durationTargetIcon;

  @NonNull
  public final MaterialCardView durationTargetLayout;

  /**
   * durationTargetRemaining and volumeTargetRemaining are plain Views that executeBindings leaves
   * alone. The achieved cards next to them, by contrast, get the primary color as their card
   * background.
   */
  @NonNull
  public final View durationTargetRemaining;

  @NonNull
  public final ConstraintLayout durationTargetRootLayout;

  @NonNull
  public final TextView durationTargetTitle;

  @NonNull
  public final LinearLayout emptyAdditionalIcons;

  @NonNull
  public final ImageView emptyBabyIcon;

  @NonNull
  public final TextView emptyDashboardLabel;

  @NonNull
  public final ConstraintLayout emptyDashboardLayout;

  @NonNull
  public final TextView emptyGreetings;

  @NonNull
  public final ImageView emptySettingsIcon;

  @NonNull
  public final TextView greetings;

  @NonNull
  public final MaterialCardView leftRatio;

  @NonNull
  public final LinearLayout menuBabyLayout;

  @NonNull
  public final MaterialCardView menuCard;

  @NonNull
  public final LinearLayout menuCardLayout;

  @NonNull
  public final LinearLayout menuJournalLayout;

  @NonNull
  public final LinearLayout menuPeriodicSummaryLayout;

  @NonNull
  public final ImageView menuSettingsIcon;

  @NonNull
  public final TextView menuSettingsLabel;

  @NonNull
  public final LinearLayout menuSettingsLayout;

  @NonNull
  public final LinearLayout menuSupportLayout;

  /**
   * The five cards ratio1 to ratio5 are found by id and get no theme colors. The labels ratioLeft,
   * ratioRight and ratioUnspecified are the ratio views that do get colored, with the light color.
   */
  @NonNull
  public final MaterialCardView ratio1;

  @NonNull
  public final MaterialCardView ratio2;

  @NonNull
  public final MaterialCardView ratio3;

  @NonNull
  public final MaterialCardView ratio4;

  @NonNull
  public final MaterialCardView ratio5;

  @NonNull
  public final LinearLayout ratioGraphRoot;

  @NonNull
  public final TextView ratioLeft;

  @NonNull
  public final TextView ratioRight;

  @NonNull
  public final LinearLayout ratioRoot;

  @NonNull
  public final TextView ratioUnspecified;

  @NonNull
  public final MaterialCardView rightRatio;

  /**
   * Each rebind replaces its background with a new ColorDrawable of the backdrop color.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialCardView statisticsCard;

  @NonNull
  public final ConstraintLayout statisticsLabel;

  /**
   * Scrolling container for the statistics content, found by id and never recolored.
   */
  @NonNull
  public final NestedScrollView statisticsLayout;

  @NonNull
  public final MaterialCardView statsHeader;

  @NonNull
  public final TextView statusCurrentLabel;

  @NonNull
  public final TextView statusCurrentLabelDesc;

  @NonNull
  public final TextView statusCurrentLabelUnit;

  @NonNull
  public final MaterialCardView targetCard;

  @NonNull
  public final ConstraintLayout targetNoSessionLayout;

  @NonNull
  public final TextView targetNoSessionTitle;

  @NonNull
  public final TextView targetTitle;

  @NonNull
  public final ConstraintLayout targetValidLayout;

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
  public final MaterialCardView volumeTargetAchieved;

  @NonNull
  public final TextView volumeTargetAchievedLabel;

  @NonNull
  public final ImageView volumeTargetIcon;

  @NonNull
  public final MaterialCardView volumeTargetLayout;

  @NonNull
  public final View volumeTargetRemaining;

  @NonNull
  public final ConstraintLayout volumeTargetRootLayout;

  @NonNull
  public final TextView volumeTargetTitle;

  @NonNull
  public final TextView volumeUnit;

  /**
   * The theming source that executeBindings reads from. It stays null until setTheming runs, and
   * with null every bound color becomes 0, which is transparent. Writing this public field
   * directly raises no dirty bit, so the views keep their old colors until the next setTheming or
   * invalidateAll.
   */
  public DatabindingThemingUtils mTheming;

  /**
   * Arguments must arrive in exactly this order, because the subclass casts slots of its bindings
   * array into these positions. A slot holding a different view type fails at that cast with
   * ClassCastException.
   */
  public FragmentNewDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView availableCard, TextView availableTitle, LineChart barChartAlt,
      View counterMiniBuffer, LinearLayout currentLayout, TextView durasi, ImageView durasiIcon,
      ConstraintLayout durasiLayout, TextView durasiPeriod, TextView durasiUnit,
      MaterialCardView durationTargetAchieved, TextView durationTargetAchievedLabel,
      ImageView durationTargetIcon, MaterialCardView durationTargetLayout,
      View durationTargetRemaining, ConstraintLayout durationTargetRootLayout,
      TextView durationTargetTitle, LinearLayout emptyAdditionalIcons, ImageView emptyBabyIcon,
      TextView emptyDashboardLabel, ConstraintLayout emptyDashboardLayout,
      TextView emptyGreetings, ImageView emptySettingsIcon, TextView greetings,
      MaterialCardView leftRatio, LinearLayout menuBabyLayout, MaterialCardView menuCard,
      LinearLayout menuCardLayout, LinearLayout menuJournalLayout,
      LinearLayout menuPeriodicSummaryLayout, ImageView menuSettingsIcon,
      TextView menuSettingsLabel, LinearLayout menuSettingsLayout,
      LinearLayout menuSupportLayout, MaterialCardView ratio1, MaterialCardView ratio2,
      MaterialCardView ratio3, MaterialCardView ratio4, MaterialCardView ratio5,
      LinearLayout ratioGraphRoot, TextView ratioLeft, TextView ratioRight,
      LinearLayout ratioRoot, TextView ratioUnspecified, MaterialCardView rightRatio,
      ConstraintLayout rootLayout, MaterialCardView statisticsCard,
      ConstraintLayout statisticsLabel, NestedScrollView statisticsLayout,
      MaterialCardView statsHeader, TextView statusCurrentLabel,
      TextView statusCurrentLabelDesc, TextView statusCurrentLabelUnit,
      MaterialCardView targetCard, ConstraintLayout targetNoSessionLayout,
      TextView targetNoSessionTitle, TextView targetTitle,
      ConstraintLayout targetValidLayout, TextView topBuffer, ImageView topBufferIcon,
      ConstraintLayout topBufferLayout, MaterialCardView unspecifiedRatio, TextView volume,
      ImageView volumeIcon, ConstraintLayout volumeLayout, TextView volumePeriod,
      MaterialCardView volumeTargetAchieved, TextView volumeTargetAchievedLabel,
      ImageView volumeTargetIcon, MaterialCardView volumeTargetLayout,
      View volumeTargetRemaining, ConstraintLayout volumeTargetRootLayout,
      TextView volumeTargetTitle, TextView volumeUnit) {
    // The local field count goes to ViewDataBinding. The subclass passes 0, which matches its
    // onFieldChange that always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    // These fields are assigned only here and are final, so the same view instances stay in place
    // for as long as the binding lives.
    this.availableCard = availableCard;
    this.availableTitle = availableTitle;
    this.barChartAlt = barChartAlt;
    this.counterMiniBuffer = counterMiniBuffer;
    this.currentLayout = currentLayout;
    this.durasi = durasi;
    this.durasiIcon = durasiIcon;
    this.durasiLayout = durasiLayout;
    this.durasiPeriod = durasiPeriod;
    this.durasiUnit = durasiUnit;
    this.durationTargetAchieved = durationTargetAchieved;
    this.durationTargetAchievedLabel = durationTargetAchievedLabel;
    this.durationTargetIcon = durationTargetIcon;
    this.durationTargetLayout = durationTargetLayout;
    this.durationTargetRemaining = durationTargetRemaining;
    this.durationTargetRootLayout = durationTargetRootLayout;
    this.durationTargetTitle = durationTargetTitle;
    this.emptyAdditionalIcons = emptyAdditionalIcons;
    this.emptyBabyIcon = emptyBabyIcon;
    this.emptyDashboardLabel = emptyDashboardLabel;
    this.emptyDashboardLayout = emptyDashboardLayout;
    this.emptyGreetings = emptyGreetings;
    this.emptySettingsIcon = emptySettingsIcon;
    this.greetings = greetings;
    this.leftRatio = leftRatio;
    this.menuBabyLayout = menuBabyLayout;
    this.menuCard = menuCard;
    this.menuCardLayout = menuCardLayout;
    this.menuJournalLayout = menuJournalLayout;
    this.menuPeriodicSummaryLayout = menuPeriodicSummaryLayout;
    this.menuSettingsIcon = menuSettingsIcon;
    this.menuSettingsLabel = menuSettingsLabel;
    this.menuSettingsLayout = menuSettingsLayout;
    this.menuSupportLayout = menuSupportLayout;
    this.ratio1 = ratio1;
    this.ratio2 = ratio2;
    this.ratio3 = ratio3;
    this.ratio4 = ratio4;
    this.ratio5 = ratio5;
    this.ratioGraphRoot = ratioGraphRoot;
    this.ratioLeft = ratioLeft;
    this.ratioRight = ratioRight;
    this.ratioRoot = ratioRoot;
    this.ratioUnspecified = ratioUnspecified;
    this.rightRatio = rightRatio;
    this.rootLayout = rootLayout;
    this.statisticsCard = statisticsCard;
    this.statisticsLabel = statisticsLabel;
    this.statisticsLayout = statisticsLayout;
    this.statsHeader = statsHeader;
    this.statusCurrentLabel = statusCurrentLabel;
    this.statusCurrentLabelDesc = statusCurrentLabelDesc;
    this.statusCurrentLabelUnit = statusCurrentLabelUnit;
    this.targetCard = targetCard;
    this.targetNoSessionLayout = targetNoSessionLayout;
    this.targetNoSessionTitle = targetNoSessionTitle;
    this.targetTitle = targetTitle;
    this.targetValidLayout = targetValidLayout;
    this.topBuffer = topBuffer;
    this.topBufferIcon = topBufferIcon;
    this.topBufferLayout = topBufferLayout;
    this.unspecifiedRatio = unspecifiedRatio;
    this.volume = volume;
    this.volumeIcon = volumeIcon;
    this.volumeLayout = volumeLayout;
    this.volumePeriod = volumePeriod;
    this.volumeTargetAchieved = volumeTargetAchieved;
    this.volumeTargetAchievedLabel = volumeTargetAchievedLabel;
    this.volumeTargetIcon = volumeTargetIcon;
    this.volumeTargetLayout = volumeTargetLayout;
    this.volumeTargetRemaining = volumeTargetRemaining;
    this.volumeTargetRootLayout = volumeTargetRootLayout;
    this.volumeTargetTitle = volumeTargetTitle;
    this.volumeUnit = volumeUnit;
  }

  /**
   * The subclass implements this by storing the value, raising dirty bit 0x1 and requesting a
   * rebind. A null argument is accepted, and the next pass then paints every color as 0.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  /**
   * Returns whatever mTheming currently holds, which is null before any theming has been set.
   */
  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
