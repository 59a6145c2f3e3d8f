/*
 * Declares the welcome layout's pager, navigation buttons and theming variable, while the
 * generated subclass binds the views and applies the colours.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * Welcome screen: the pager holding the welcome pages and the three navigation buttons under it.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView middle;

  @NonNull
  public final MaterialCardView next;

  @NonNull
  public final MaterialCardView prev;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Only setTheming triggers a rebind; writing this field on its own does not, and the bound views
   * keep their old colours.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * Receives the three buttons and the pager, which the subclass takes from its view slots in a
   * fixed order.
   */
  public ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView middle, MaterialCardView next, MaterialCardView prev, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.middle = middle;
    this.next = next;
    this.prev = prev;
    this.viewpager = viewpager;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
