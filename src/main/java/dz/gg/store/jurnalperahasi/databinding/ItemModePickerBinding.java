/*
 * Declares a mode picker item binding that holds no view references, only two bindable variables:
 * a theming object and a TimeMode. Each has an abstract setter and a getter that returns the
 * field, or null when unset.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import dz.gg.store.jurnalperahasi.model.TimeMode;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class ItemModePickerBinding extends ViewDataBinding {
  @Bindable
  public DatabindingThemingUtils mTheming;

  @Bindable
  public TimeMode mMode;

  /**
   * Only the root is passed on, so the subclass has to look up its views itself.
   */
  public ItemModePickerBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setMode(@Nullable TimeMode mode);

  @Nullable
  public TimeMode getMode() {
    return mMode;
  }
}
