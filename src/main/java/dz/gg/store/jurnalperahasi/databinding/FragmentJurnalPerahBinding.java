/*
 * Holds nineteen views of a layout, among them an empty-state panel, filter, sort and rank mode
 * buttons, a selection card and an EpoxyRecyclerView inside a NestedScrollView, as public final
 * fields, together with the current theming object. A subclass passes the views to the constructor
 * in its fixed parameter order and implements setTheming. getTheming simply returns mTheming, so
 * it reflects whatever the implementation last stored there.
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
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentJurnalPerahBinding extends ViewDataBinding {
    @NonNull
    public final View counterMiniBuffer;
    @NonNull
    public final TextView emptyDashboardLabel;
    @NonNull
    public final ConstraintLayout emptyDashboardLayout;
    @NonNull
    public final ImageView journaRankMode;
    @NonNull
    public final TextView journalFilterMode;
    @NonNull
    public final MaterialCardView journalFilterModeButton;
    @NonNull
    public final MaterialCardView journalFilterModeIcon;
    @NonNull
    public final MaterialCardView journalRankModeButton;
    @NonNull
    public final TextView journalSortMode;
    @NonNull
    public final MaterialCardView journalSortModeButton;
    @NonNull
    public final TextView journalTitle;
    @NonNull
    public final ImageView mainBottle;
    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ProgressBar progress;
    /**
     * An EpoxyRecyclerView, the Epoxy library's RecyclerView subclass, unlike the plain
     * RecyclerView in FragmentBabyListBinding.
     */
    @NonNull
    public final EpoxyRecyclerView recycler;
    @NonNull
    public final NestedScrollView rootRecycler;
    @NonNull
    public final MaterialCardView selectedCard;
    @NonNull
    public final ImageView selectedIcon;
    @NonNull
    public final TextView selectedLabel;
    /**
     * Current theming object; it stays null until an implementation of setTheming assigns it.
     */
    public DatabindingThemingUtils mTheming;

    /**
     * The nineteen views are stored in the same order they arrive, and _localFieldCount is handed
     * to ViewDataBinding as the number of observable fields tracked.
     */
    public FragmentJurnalPerahBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View counterMiniBuffer
        , TextView emptyDashboardLabel
        , ConstraintLayout emptyDashboardLayout
        , ImageView journaRankMode
        , TextView journalFilterMode
        , MaterialCardView journalFilterModeButton
        , MaterialCardView journalFilterModeIcon
        , MaterialCardView journalRankModeButton
        , TextView journalSortMode
        , MaterialCardView journalSortModeButton
        , TextView journalTitle
        , ImageView mainBottle
        , ConstraintLayout mainLayout
        , ProgressBar progress
        , EpoxyRecyclerView recycler
        , NestedScrollView rootRecycler
        , MaterialCardView selectedCard
        , ImageView selectedIcon
        , TextView selectedLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.counterMiniBuffer = counterMiniBuffer;
        this.emptyDashboardLabel = emptyDashboardLabel;
        this.emptyDashboardLayout = emptyDashboardLayout;
        this.journaRankMode = journaRankMode;
        this.journalFilterMode = journalFilterMode;
        this.journalFilterModeButton = journalFilterModeButton;
        this.journalFilterModeIcon = journalFilterModeIcon;
        this.journalRankModeButton = journalRankModeButton;
        this.journalSortMode = journalSortMode;
        this.journalSortModeButton = journalSortModeButton;
        this.journalTitle = journalTitle;
        this.mainBottle = mainBottle;
        this.mainLayout = mainLayout;
        this.progress = progress;
        this.recycler = recycler;
        this.rootRecycler = rootRecycler;
        this.selectedCard = selectedCard;
        this.selectedIcon = selectedIcon;
        this.selectedLabel = selectedLabel;
    }

    /**
     * Implementations have to write mTheming for getTheming to return the new value.
     */
    public abstract void setTheming(@Nullable DatabindingThemingUtils theming);

    /**
     * Returns the stored field directly, with no rebind or lookup.
     */
    @Nullable
    public DatabindingThemingUtils getTheming() {
        return mTheming;
    }
}
