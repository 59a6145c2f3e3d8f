/*
 * Holds the splash layout's version label and theming variable; a generated subclass supplies the
 * label and applies the colours when theming is set.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Splash screen: the version label is the only view the activity reaches; the rest take colours
 * from theming.
 */
public abstract class ActivitySplashscreenBinding extends ViewDataBinding {
  @NonNull
  public final TextView version;

  /**
   * Assign it through setTheming so the colours are rebound.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * The subclass passes the label it found in slot 3.
   */
  public ActivitySplashscreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.version = version;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
