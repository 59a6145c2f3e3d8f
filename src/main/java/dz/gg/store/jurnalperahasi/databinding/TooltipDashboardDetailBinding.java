/*
 * Base binding for a dashboard detail tooltip. It holds a card and three texts (value, unit and
 * detail) and four variables: three strings and a theme. Subclasses implement setters that store a
 * value and schedule a rebind. Getters return the last value set, or null before any call. The
 * static inflate builds the tooltip_dashboard_detail layout detached from any parent.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class TooltipDashboardDetailBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView babyPickerCard;

  @NonNull
  public final TextView detail;

  @NonNull
  public final TextView unit;

  @NonNull
  public final TextView value;

  /**
   * Shown in the value text. All four variable fields are public but must change through their
   * setters so the views refresh.
   */
  public String mStringValue;

  /**
   * Shown in the detail text, which the theme also colours.
   */
  public String mStringDetail;

  public DatabindingThemingUtils mTheming;

  /**
   * Shown in the unit text, next to the value.
   */
  public String mStringUnit;

  public TooltipDashboardDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView babyPickerCard, TextView detail, TextView unit,
      TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyPickerCard = babyPickerCard;
    this.detail = detail;
    this.unit = unit;
    this.value = value;
  }

  /**
   * Implementations store the string and mark its own dirty bit, so only the matching text is
   * rewritten.
   */
  public abstract void setStringValue(@Nullable String stringValue);

  @Nullable
  public String getStringValue() {
    return mStringValue;
  }

  public abstract void setStringDetail(@Nullable String stringDetail);

  @Nullable
  public String getStringDetail() {
    return mStringDetail;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  public abstract void setStringUnit(@Nullable String stringUnit);

  @Nullable
  public String getStringUnit() {
    return mStringUnit;
  }

  @NonNull
  public static TooltipDashboardDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The cast holds only when the layout's binding class is this type. The root comes back
    // unattached, and the caller adds it where the tooltip is shown.
    return (TooltipDashboardDetailBinding)DataBindingUtil.inflate(inflater, R.layout.tooltip_dashboard_detail, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
