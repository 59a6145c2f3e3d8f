/*
 * Base type for the welcome settings layout's binding. It exposes the layout's views as final
 * fields and keeps the current theming object, while a subclass decides through setTheming how
 * colors are applied. The constructor only stores each view it receives, so which inflated view
 * lands in which field depends entirely on the argument order chosen by the caller.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeSettingBinding extends ViewDataBinding {
    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;
    @NonNull
    public final View botBg;
    @NonNull
    public final View decor;
    /**
     * Three label and MaterialCardView pairs follow: setMl, setOzUk and setOzUs, each with a
     * matching Indicator card.
     */
    @NonNull
    public final TextView setMl;
    @NonNull
    public final com.google.android.material.card.MaterialCardView setMlIndicator;
    @NonNull
    public final TextView setOzUk;
    @NonNull
    public final com.google.android.material.card.MaterialCardView setOzUkIndicator;
    @NonNull
    public final TextView setOzUs;
    @NonNull
    public final com.google.android.material.card.MaterialCardView setOzUsIndicator;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    /**
     * Four SwitchMaterial toggles; because SwitchMaterial is a TextView subclass, their label
     * color can be set directly with setTextColor.
     */
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial use24hoursMode;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial useDarkModeSwitch;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial useMetricDate;
    @NonNull
    public final TextView useMetricDateHint;
    @NonNull
    public final com.google.android.material.switchmaterial.SwitchMaterial useRightHandedMode;

    /**
     * Views are taken positionally after the three base-class arguments, so swapping two views of
     * the same type would still compile yet bind the wrong view to a field.
     */
    public FragmentWelcomeSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View botBg
        , View decor
        , TextView setMl
        , com.google.android.material.card.MaterialCardView setMlIndicator
        , TextView setOzUk
        , com.google.android.material.card.MaterialCardView setOzUkIndicator
        , TextView setOzUs
        , com.google.android.material.card.MaterialCardView setOzUsIndicator
        , TextView subtitle
        , TextView title
        , com.google.android.material.switchmaterial.SwitchMaterial use24hoursMode
        , com.google.android.material.switchmaterial.SwitchMaterial useDarkModeSwitch
        , com.google.android.material.switchmaterial.SwitchMaterial useMetricDate
        , TextView useMetricDateHint
        , com.google.android.material.switchmaterial.SwitchMaterial useRightHandedMode
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botBg = botBg;
        this.decor = decor;
        this.setMl = setMl;
        this.setMlIndicator = setMlIndicator;
        this.setOzUk = setOzUk;
        this.setOzUkIndicator = setOzUkIndicator;
        this.setOzUs = setOzUs;
        this.setOzUsIndicator = setOzUsIndicator;
        this.subtitle = subtitle;
        this.title = title;
        this.use24hoursMode = use24hoursMode;
        this.useDarkModeSwitch = useDarkModeSwitch;
        this.useMetricDate = useMetricDate;
        this.useMetricDateHint = useMetricDateHint;
        this.useRightHandedMode = useRightHandedMode;
    }
    /**
     * getTheming returns whatever the implementation last stored in mTheming; this abstract
     * declaration stores nothing itself.
     */
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
