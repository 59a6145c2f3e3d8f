/*
 * Declares the abstract binding for the support screen. It holds one final reference per view the
 * layout exposes: cards, recycler lists, icons, labels and the scroll container. It also holds the
 * bindable theming object. A subclass resolves the views and passes them to the constructor, which
 * stores them. `setTheming` is left to that subclass, which decides how a theme change reaches the
 * views.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

/**
 * A subclass supplies the view instances and implements `setTheming`; callers reach views through
 * the public final fields.
 */
public abstract class FragmentSupportBinding extends ViewDataBinding {
    @NonNull
    public final TextView adsDesc;
    @NonNull
    public final LinearLayout adsLayout;
    @NonNull
    public final TextView adsTitle;
    @NonNull
    public final LinearLayout constraint;
    @NonNull
    public final LinearLayout donateCard;
    @NonNull
    public final TextView donateDesc;
    @NonNull
    public final TextView donateHint;
    @NonNull
    public final LinearLayout donateLayout;
    @NonNull
    public final TextView donateTitle;
    /**
     * Binding of an included header layout rather than a plain view, so it has its own variables
     * and its own rebind cycle.
     */
    @NonNull
    public final IncludeHeaderBinding header;
    @NonNull
    public final ImageView infoButton;
    @NonNull
    public final MaterialCardView kofiButton;
    @NonNull
    public final LinearLayout mainSupportLayout;
    /**
     * Two recycler lists: `products` and `purchaseRecycler`; their adapters are not set anywhere
     * in this class.
     */
    @NonNull
    public final RecyclerView products;
    @NonNull
    public final MaterialCardView purchaseButton;
    @NonNull
    public final LinearLayout purchaseHeaderLayout;
    @NonNull
    public final RecyclerView purchaseRecycler;
    @NonNull
    public final TextView rateDesc;
    @NonNull
    public final ImageView rateIcon;
    @NonNull
    public final TextView rateLabel;
    @NonNull
    public final LinearLayout rateLayout;
    @NonNull
    public final TextView rateTitle;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView shareDesc;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final TextView shareLabel;
    @NonNull
    public final LinearLayout shareLayout;
    @NonNull
    public final TextView shareTitle;
    @NonNull
    public final TextView visitDesc;
    @NonNull
    public final ImageView visitIcon;
    @NonNull
    public final TextView visitLabel;
    @NonNull
    public final LinearLayout visitLayout;
    @NonNull
    public final TextView visitTitle;
    @Bindable
    public DatabindingThemingUtils mTheming;

    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass will track.
     * The long view list must keep this exact parameter order, because subclasses pass arguments
     * by position.
     */
    public FragmentSupportBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView adsDesc, LinearLayout adsLayout, TextView adsTitle, LinearLayout constraint,
        LinearLayout donateCard, TextView donateDesc, TextView donateHint,
        LinearLayout donateLayout, TextView donateTitle, IncludeHeaderBinding header,
        ImageView infoButton, MaterialCardView kofiButton, LinearLayout mainSupportLayout,
        RecyclerView products, MaterialCardView purchaseButton, LinearLayout purchaseHeaderLayout,
        RecyclerView purchaseRecycler, TextView rateDesc, ImageView rateIcon, TextView rateLabel,
        LinearLayout rateLayout, TextView rateTitle, NestedScrollView scrollView,
        TextView shareDesc, ImageView shareIcon, TextView shareLabel, LinearLayout shareLayout,
        TextView shareTitle, TextView visitDesc, ImageView visitIcon, TextView visitLabel,
        LinearLayout visitLayout, TextView visitTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adsDesc = adsDesc;
        this.adsLayout = adsLayout;
        this.adsTitle = adsTitle;
        this.constraint = constraint;
        this.donateCard = donateCard;
        this.donateDesc = donateDesc;
        this.donateHint = donateHint;
        this.donateLayout = donateLayout;
        this.donateTitle = donateTitle;
        this.header = header;
        // Registers the header binding as a child of this one, so it shares this binding's
        // lifecycle owner and is bound together with it.
        setContainedBinding(this.header);
        this.infoButton = infoButton;
        this.kofiButton = kofiButton;
        this.mainSupportLayout = mainSupportLayout;
        this.products = products;
        this.purchaseButton = purchaseButton;
        this.purchaseHeaderLayout = purchaseHeaderLayout;
        this.purchaseRecycler = purchaseRecycler;
        this.rateDesc = rateDesc;
        this.rateIcon = rateIcon;
        this.rateLabel = rateLabel;
        this.rateLayout = rateLayout;
        this.rateTitle = rateTitle;
        this.scrollView = scrollView;
        this.shareDesc = shareDesc;
        this.shareIcon = shareIcon;
        this.shareLabel = shareLabel;
        this.shareLayout = shareLayout;
        this.shareTitle = shareTitle;
        this.visitDesc = visitDesc;
        this.visitIcon = visitIcon;
        this.visitLabel = visitLabel;
        this.visitLayout = visitLayout;
        this.visitTitle = visitTitle;
    }

    /**
     * Implementations must store the value in `mTheming` and trigger a rebind so the new colors
     * reach the views.
     */
    public abstract void setTheming(@Nullable DatabindingThemingUtils Theming);

    @Nullable
    public DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
