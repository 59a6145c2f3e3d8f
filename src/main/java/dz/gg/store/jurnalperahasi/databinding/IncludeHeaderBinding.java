/*
 * Holds final references to an icon ImageView and a title TextView, filled once by a subclass
 * constructor that passes the already resolved views.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class IncludeHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView includeHeaderIcon;

  @NonNull
  public final TextView includeHeaderTitle;

  /**
   * The icon comes before the title in the parameter list, so callers must keep that order.
   */
  public IncludeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView includeHeaderIcon, TextView includeHeaderTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeHeaderIcon = includeHeaderIcon;
    this.includeHeaderTitle = includeHeaderTitle;
  }
}
