/*
 * Holds typed references to the views of the settings screen and one bindable
 * DatabindingThemingUtils object for coloring them. The constructor only stores each view it is
 * given. setTheming is abstract so an implementing class can flag the change and rebind, while
 * getTheming returns the field as last stored. Most settings are SwitchMaterial toggles; two of
 * them pair with AppCompatEditText inputs for duration and volume targets, and there are two
 * Spinners.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentSettingsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView botDecor;

  @NonNull
  public final LinearLayout dailyDurationTargetLayout;

  @NonNull
  public final TextView dailyTargetSubtitle;

  @NonNull
  public final TextView dailyTargetTitle;

  @NonNull
  public final LinearLayout dailyVolumeTargetLayout;

  @NonNull
  public final TextView durationTargetTitle;

  /**
   * enableDurationTargetSwitch and enableDurationTargetInput are separate views, and nothing in
   * this class links them, so reading a target means checking the switch and parsing the input
   * text in the calling code; the volume pair works the same way.
   */
  @NonNull
  public final AppCompatEditText enableDurationTargetInput;

  @NonNull
  public final SwitchMaterial enableDurationTargetSwitch;

  @NonNull
  public final AppCompatEditText enableVolumeTargetInput;

  @NonNull
  public final SwitchMaterial enableVolumeTargetSwitch;

  @NonNull
  public final TextView experienceTitle;

  @NonNull
  public final SwitchMaterial minimizeSwitch;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView settingsTitle;

  /**
   * splitDuration, useMetricDate and useRightHandedMode each have a companion hint TextView;
   * use24hoursMode and the remaining switches have none.
   */
  @NonNull
  public final SwitchMaterial splitDuration;

  @NonNull
  public final TextView splitDurationHint;

  @NonNull
  public final LinearLayout tema;

  /**
   * temaSpinner and unitSpinner get no adapter or selection listener here, so the owning screen
   * must attach both before they show or report choices.
   */
  @NonNull
  public final Spinner temaSpinner;

  @NonNull
  public final LinearLayout unit;

  @NonNull
  public final Spinner unitSpinner;

  @NonNull
  public final SwitchMaterial use24hoursMode;

  @NonNull
  public final SwitchMaterial useDarkModeSwitch;

  @NonNull
  public final SwitchMaterial useMetricDate;

  @NonNull
  public final TextView useMetricDateHint;

  @NonNull
  public final SwitchMaterial useRightHandedMode;

  @NonNull
  public final TextView useRightHandedModeHint;

  @NonNull
  public final TextView volumeTargetTitle;

  /**
   * Public and mutable; assigning it directly bypasses setTheming and whatever dirty marking its
   * implementation does.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * Views must be passed in the alphabetical field order shown, since many share a type such as
   * SwitchMaterial or TextView and a swap would compile but bind the wrong view; _localFieldCount
   * is forwarded to ViewDataBinding.
   */
  public FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView botDecor, LinearLayout dailyDurationTargetLayout, TextView dailyTargetSubtitle,
      TextView dailyTargetTitle, LinearLayout dailyVolumeTargetLayout, TextView durationTargetTitle,
      AppCompatEditText enableDurationTargetInput, SwitchMaterial enableDurationTargetSwitch,
      AppCompatEditText enableVolumeTargetInput, SwitchMaterial enableVolumeTargetSwitch,
      TextView experienceTitle, SwitchMaterial minimizeSwitch, ScrollView scrollView,
      TextView settingsTitle, SwitchMaterial splitDuration, TextView splitDurationHint,
      LinearLayout tema, Spinner temaSpinner, LinearLayout unit, Spinner unitSpinner,
      SwitchMaterial use24hoursMode, SwitchMaterial useDarkModeSwitch, SwitchMaterial useMetricDate,
      TextView useMetricDateHint, SwitchMaterial useRightHandedMode, TextView useRightHandedModeHint,
      TextView volumeTargetTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.botDecor = botDecor;
    this.dailyDurationTargetLayout = dailyDurationTargetLayout;
    this.dailyTargetSubtitle = dailyTargetSubtitle;
    this.dailyTargetTitle = dailyTargetTitle;
    this.dailyVolumeTargetLayout = dailyVolumeTargetLayout;
    this.durationTargetTitle = durationTargetTitle;
    this.enableDurationTargetInput = enableDurationTargetInput;
    this.enableDurationTargetSwitch = enableDurationTargetSwitch;
    this.enableVolumeTargetInput = enableVolumeTargetInput;
    this.enableVolumeTargetSwitch = enableVolumeTargetSwitch;
    this.experienceTitle = experienceTitle;
    this.minimizeSwitch = minimizeSwitch;
    this.scrollView = scrollView;
    this.settingsTitle = settingsTitle;
    this.splitDuration = splitDuration;
    this.splitDurationHint = splitDurationHint;
    this.tema = tema;
    this.temaSpinner = temaSpinner;
    this.unit = unit;
    this.unitSpinner = unitSpinner;
    this.use24hoursMode = use24hoursMode;
    this.useDarkModeSwitch = useDarkModeSwitch;
    this.useMetricDate = useMetricDate;
    this.useMetricDateHint = useMetricDateHint;
    this.useRightHandedMode = useRightHandedMode;
    this.useRightHandedModeHint = useRightHandedModeHint;
    this.volumeTargetTitle = volumeTargetTitle;
  }

  /**
   * Abstract so the implementing class can store the value, mark bindings dirty and request a
   * rebind; the annotation allows null.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
