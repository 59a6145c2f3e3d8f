/*
 * Holds typed, final references to the views of the periodic summary screen plus one bindable
 * theming object, so a fragment can reach views without id lookups. The constructor receives every
 * view already resolved and only stores it. FragmentPeriodicSummaryBindingImpl supplies those
 * views from its bindings array and implements setTheming, so that a new theming value marks the
 * bindings dirty and is pushed to view colors on the next rebind. getTheming just returns the last
 * value stored.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentPeriodicSummaryBinding extends ViewDataBinding {
  @NonNull
  public final View counterMiniBuffer;

  @NonNull
  public final ImageView emptyDashboardIcon;

  @NonNull
  public final TextView emptyDashboardLabel;

  @NonNull
  public final ConstraintLayout emptyDashboardLayout;

  @NonNull
  public final TextView emptyGreetings;

  @NonNull
  public final TextView journalSortMode;

  @NonNull
  public final MaterialCardView journalSortModeButton;

  @NonNull
  public final TextView journalTitle;

  @NonNull
  public final ImageView mainBottle;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final NestedScrollView rootRecycler;

  @NonNull
  public final TextView summaryMode;

  /**
   * Public and mutable, but assigning it directly skips the dirty bit that setTheming raises in
   * FragmentPeriodicSummaryBindingImpl, so the views are not recolored until something else
   * triggers a rebind.
   */
  @Bindable
  public DatabindingThemingUtils mTheming;

  /**
   * Views arrive in alphabetical order of field name and must be passed in exactly that order,
   * since several share a type and a swap would still compile; _localFieldCount goes to
   * ViewDataBinding, and the Impl passes 0 because it observes no fields.
   */
  public FragmentPeriodicSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View counterMiniBuffer, ImageView emptyDashboardIcon, TextView emptyDashboardLabel,
      ConstraintLayout emptyDashboardLayout, TextView emptyGreetings, TextView journalSortMode,
      MaterialCardView journalSortModeButton, TextView journalTitle, ImageView mainBottle,
      ProgressBar progress, RecyclerView recycler, ConstraintLayout rootLayout,
      NestedScrollView rootRecycler, TextView summaryMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.counterMiniBuffer = counterMiniBuffer;
    this.emptyDashboardIcon = emptyDashboardIcon;
    this.emptyDashboardLabel = emptyDashboardLabel;
    this.emptyDashboardLayout = emptyDashboardLayout;
    this.emptyGreetings = emptyGreetings;
    this.journalSortMode = journalSortMode;
    this.journalSortModeButton = journalSortModeButton;
    this.journalTitle = journalTitle;
    this.mainBottle = mainBottle;
    this.progress = progress;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.rootRecycler = rootRecycler;
    this.summaryMode = summaryMode;
  }

  public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

  @Nullable
  public DatabindingThemingUtils getTheming() {
    return mTheming;
  }
}
