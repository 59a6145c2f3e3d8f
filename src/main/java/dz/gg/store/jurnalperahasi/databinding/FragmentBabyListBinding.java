/*
 * Holds the views of a list layout with a delete confirmation panel as public final fields, along
 * with the current theming object, for a subclass to fill and bind. The subclass constructor
 * passes each view in the fixed parameter order and implements setTheming;
 * FragmentBabyListBindingImpl does so by storing into mTheming, which getTheming returns.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentBabyListBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.checkbox.MaterialCheckBox deleteAllSesi;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteBackground;
    @NonNull
    public final android.widget.TextView deleteLabel;
    @NonNull
    public final com.google.android.material.card.MaterialCardView deleteLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteNo;
    @NonNull
    public final com.google.android.material.button.MaterialButton deleteYes;
    @NonNull
    public final android.widget.TextView journalSubtitle;
    @NonNull
    public final android.widget.TextView journalTitle;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycler;
    @NonNull
    public final androidx.core.widget.NestedScrollView rootRecycler;
    /**
     * Last theming object passed to setTheming, and null until the first call; getTheming hands it
     * back as is.
     */
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;

    /**
     * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
     * tracks; the views are stored exactly as passed, with no null check.
     */
    public FragmentBabyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.checkbox.MaterialCheckBox deleteAllSesi
        , androidx.constraintlayout.widget.ConstraintLayout deleteBackground
        , android.widget.TextView deleteLabel
        , com.google.android.material.card.MaterialCardView deleteLayout
        , com.google.android.material.button.MaterialButton deleteNo
        , com.google.android.material.button.MaterialButton deleteYes
        , android.widget.TextView journalSubtitle
        , android.widget.TextView journalTitle
        , androidx.recyclerview.widget.RecyclerView recycler
        , androidx.core.widget.NestedScrollView rootRecycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.deleteAllSesi = deleteAllSesi;
        this.deleteBackground = deleteBackground;
        this.deleteLabel = deleteLabel;
        this.deleteLayout = deleteLayout;
        this.deleteNo = deleteNo;
        this.deleteYes = deleteYes;
        this.journalSubtitle = journalSubtitle;
        this.journalTitle = journalTitle;
        this.recycler = recycler;
        this.rootRecycler = rootRecycler;
    }

    /**
     * An implementation has to assign mTheming for getTheming to return the new value.
     */
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }
}
