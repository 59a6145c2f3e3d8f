/*
 * Declares the view references and bindable variables for a data-entry screen with a form, timer
 * displays and a minimized card. Every view is held in a final non-null field set once by the
 * constructor. Three nullable variables, theming, baby and sesi, carry the data to bind. A
 * subclass resolves the views from the inflated layout, passes them in and implements the three
 * setters, so any view refresh on a variable change happens there; the getters return the stored
 * fields as they stand.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * ViewDataBinding's base constructor stores the root view and the observable-field count, while
 * this class adds only view fields, the three variables and their accessors.
 */
public abstract class FragmentAddJurnalPerahBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addButton;

  @NonNull
  public final MaterialCardView addheader;

  @NonNull
  public final ConstraintLayout addheaderconstraint;

  @NonNull
  public final MaterialCardView babyCard;

  @NonNull
  public final ImageView babyIcon;

  @NonNull
  public final TextView breastMode;

  @NonNull
  public final LinearLayout breastModeIndicatorLayout;

  @NonNull
  public final TextView breastModeLabel;

  @NonNull
  public final ConstraintLayout breastModeLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView calendarLabel;

  @NonNull
  public final MaterialCardView calendarLayout;

  @NonNull
  public final MaterialButton cancleButton;

  @NonNull
  public final TextView change;

  /**
   * date, jam, durasi, volume and notes are the five TextInputEditText inputs. Nothing in this
   * class reads or writes their text, so callers work on the views directly.
   */
  @NonNull
  public final TextInputEditText date;

  @NonNull
  public final ImageView detailVolumeIcon;

  @NonNull
  public final TextInputEditText durasi;

  @NonNull
  public final ImageView durasiIcon;

  @NonNull
  public final TextView durasiLabel;

  @NonNull
  public final MaterialCardView durasiLayout;

  @NonNull
  public final LinearLayout entryLayout;

  @NonNull
  public final ConstraintLayout formLayout;

  @NonNull
  public final ConstraintLayout formScrollLayout;

  @NonNull
  public final MaterialCardView fullLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final TextInputEditText jam;

  @NonNull
  public final ImageView jamIcon;

  @NonNull
  public final TextView jamLabel;

  @NonNull
  public final MaterialCardView jamLayout;

  @NonNull
  public final MaterialCardView leftIcon;

  @NonNull
  public final MaterialCardView miniIcon;

  @NonNull
  public final LinearLayout miniIndicatorLayout;

  @NonNull
  public final MaterialCardView miniLeftIcon;

  @NonNull
  public final TextView miniName;

  @NonNull
  public final MaterialCardView miniRightIcon;

  @NonNull
  public final MaterialCardView minimizeButton;

  @NonNull
  public final MaterialCardView minimizedLayout;

  /**
   * minimizedTimer and timer are two separate Chronometer views. Starting, stopping or setting the
   * base on one leaves the other unchanged, so code that shows both must update each one.
   */
  @NonNull
  public final Chronometer minimizedTimer;

  @NonNull
  public final TextInputEditText notes;

  @NonNull
  public final ImageView notesIcon;

  @NonNull
  public final TextView notesLabel;

  @NonNull
  public final MaterialCardView notesLayout;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final MaterialCardView rightIcon;

  @NonNull
  public final MaterialButton startButton;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusLabel;

  @NonNull
  public final MaterialCardView statusLayout;

  @NonNull
  public final MaterialButton switchButton;

  @NonNull
  public final Chronometer timer;

  @NonNull
  public final TextView timerDate;

  @NonNull
  public final ConstraintLayout timerLayout;

  @NonNull
  public final TextView timerTime;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextInputEditText volume;

  @NonNull
  public final ImageView volumeIcon;

  @NonNull
  public final MaterialCardView volumeInputLayout;

  @NonNull
  public final TextView volumeLabel;

  /**
   * Nullable and unset until a subclass's setTheming assigns it, so getTheming returns null before
   * that.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public Bayi mBaby;

  @Bindable
  public SesiPerah mSesi;

  /**
   * Views are assigned by position, and many share a type. A subclass that swaps timer and
   * minimizedTimer, or two of the TextInputEditText inputs, still compiles but binds the wrong
   * view. _localFieldCount is handed to ViewDataBinding unchanged.
   */
  public FragmentAddJurnalPerahBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addButton, MaterialCardView addheader, ConstraintLayout addheaderconstraint,
      MaterialCardView babyCard, ImageView babyIcon, TextView breastMode,
      LinearLayout breastModeIndicatorLayout, TextView breastModeLabel,
      ConstraintLayout breastModeLayout, ImageView calendarIcon, TextView calendarLabel,
      MaterialCardView calendarLayout, MaterialButton cancleButton, TextView change,
      TextInputEditText date, ImageView detailVolumeIcon, TextInputEditText durasi,
      ImageView durasiIcon, TextView durasiLabel, MaterialCardView durasiLayout,
      LinearLayout entryLayout, ConstraintLayout formLayout, ConstraintLayout formScrollLayout,
      MaterialCardView fullLayout, LinearLayout inputLayout, TextInputEditText jam, ImageView jamIcon,
      TextView jamLabel, MaterialCardView jamLayout, MaterialCardView leftIcon,
      MaterialCardView miniIcon, LinearLayout miniIndicatorLayout, MaterialCardView miniLeftIcon,
      TextView miniName, MaterialCardView miniRightIcon, MaterialCardView minimizeButton,
      MaterialCardView minimizedLayout, Chronometer minimizedTimer, TextInputEditText notes,
      ImageView notesIcon, TextView notesLabel, MaterialCardView notesLayout,
      MaterialButton resetButton, MaterialCardView rightIcon, MaterialButton startButton,
      ImageView statusIcon, TextView statusLabel, MaterialCardView statusLayout,
      MaterialButton switchButton, Chronometer timer, TextView timerDate, ConstraintLayout timerLayout,
      TextView timerTime, TextView title, TextInputEditText volume, ImageView volumeIcon,
      MaterialCardView volumeInputLayout, TextView volumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addButton = addButton;
    this.addheader = addheader;
    this.addheaderconstraint = addheaderconstraint;
    this.babyCard = babyCard;
    this.babyIcon = babyIcon;
    this.breastMode = breastMode;
    this.breastModeIndicatorLayout = breastModeIndicatorLayout;
    this.breastModeLabel = breastModeLabel;
    this.breastModeLayout = breastModeLayout;
    this.calendarIcon = calendarIcon;
    this.calendarLabel = calendarLabel;
    this.calendarLayout = calendarLayout;
    this.cancleButton = cancleButton;
    this.change = change;
    this.date = date;
    this.detailVolumeIcon = detailVolumeIcon;
    this.durasi = durasi;
    this.durasiIcon = durasiIcon;
    this.durasiLabel = durasiLabel;
    this.durasiLayout = durasiLayout;
    this.entryLayout = entryLayout;
    this.formLayout = formLayout;
    this.formScrollLayout = formScrollLayout;
    this.fullLayout = fullLayout;
    this.inputLayout = inputLayout;
    this.jam = jam;
    this.jamIcon = jamIcon;
    this.jamLabel = jamLabel;
    this.jamLayout = jamLayout;
    this.leftIcon = leftIcon;
    this.miniIcon = miniIcon;
    this.miniIndicatorLayout = miniIndicatorLayout;
    this.miniLeftIcon = miniLeftIcon;
    this.miniName = miniName;
    this.miniRightIcon = miniRightIcon;
    this.minimizeButton = minimizeButton;
    this.minimizedLayout = minimizedLayout;
    this.minimizedTimer = minimizedTimer;
    this.notes = notes;
    this.notesIcon = notesIcon;
    this.notesLabel = notesLabel;
    this.notesLayout = notesLayout;
    this.resetButton = resetButton;
    this.rightIcon = rightIcon;
    this.startButton = startButton;
    this.statusIcon = statusIcon;
    this.statusLabel = statusLabel;
    this.statusLayout = statusLayout;
    this.switchButton = switchButton;
    this.timer = timer;
    this.timerDate = timerDate;
    this.timerLayout = timerLayout;
    this.timerTime = timerTime;
    this.title = title;
    this.volume = volume;
    this.volumeIcon = volumeIcon;
    this.volumeInputLayout = volumeInputLayout;
    this.volumeLabel = volumeLabel;
  }

  /**
   * Abstract, so the subclass decides which dirty flag, if any, a new theming value raises and
   * whether it requests a rebind.
   */
  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  /**
   * Abstract, like setTheming, so storing the baby and any refresh it causes are both left to the
   * subclass.
   */
  public abstract void setBaby(@Nullable Bayi baby);

  @Nullable
  public Bayi getBaby() {
    return mBaby;
  }

  /**
   * This class neither stores the value nor schedules a rebind. A subclass that skips assigning
   * mSesi leaves getSesi returning the earlier value.
   */
  public abstract void setSesi(@Nullable SesiPerah sesi);

  /**
   * Returns the last stored value as is, with no check, so it may be null.
   */
  @Nullable
  public SesiPerah getSesi() {
    return mSesi;
  }
}
