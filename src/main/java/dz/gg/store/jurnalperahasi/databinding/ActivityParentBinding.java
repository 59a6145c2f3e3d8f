/*
 * Declares the view handles and the theming variable for the main screen's layout, while the
 * concrete subclass fills them in and applies the colours. Views arrive once through the
 * constructor, so every handle is final and non-null.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Main screen: the fragment containers (container, counter, baby), the top decoration, the two
 * floating buttons and the exit prompt. The root is a ConstraintLayout, which the activity edits
 * with a ConstraintSet to move the buttons.
 */
public abstract class ActivityParentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout baby;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout counter;

  @NonNull
  public final MaterialCardView exitPrompt;

  @NonNull
  public final MaterialCardView newBabyButton;

  @NonNull
  public final MaterialCardView newSessionButton;

  @NonNull
  public final View topDecor;

  /**
   * Read by the bound expressions; assign it through setTheming, because writing the field
   * directly schedules no rebind.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * Called by the generated subclass with views already found in the layout, passed in the order
   * of the parameters.
   */
  public ActivityParentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout baby, FrameLayout container, FrameLayout counter, MaterialCardView exitPrompt,
      MaterialCardView newBabyButton, MaterialCardView newSessionButton, View topDecor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baby = baby;
    this.container = container;
    this.counter = counter;
    this.exitPrompt = exitPrompt;
    this.newBabyButton = newBabyButton;
    this.newSessionButton = newSessionButton;
    this.topDecor = topDecor;
  }

  /**
   * Narrows the root type; the cast relies on the layout's root being a ConstraintLayout.
   */
  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return (ConstraintLayout) super.getRoot();
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
