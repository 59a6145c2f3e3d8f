/*
 * Base binding for the baby picker popup. It keeps the card, the recycler list and one theme
 * variable. Its static inflate builds the popup_baby_picker layout with no parent and the default
 * binding component.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class PopupBabyPickerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView babyPickerCard;

  @NonNull
  public final RecyclerView recycler;

  /**
   * Public for reads, but setTheming must be used to change it so the card colour is refreshed.
   */
  public DatabindingThemingUtils mTheming;

  public PopupBabyPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView babyPickerCard, RecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.babyPickerCard = babyPickerCard;
    this.recycler = recycler;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }

  @NonNull
  public static PopupBabyPickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attach false, the root is returned detached, so the caller must place
    // it in a popup or view itself.
    return (PopupBabyPickerBinding)DataBindingUtil.inflate(inflater, R.layout.popup_baby_picker, null, false,
        DataBindingUtil.getDefaultComponent());
  }
}
