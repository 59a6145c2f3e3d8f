/*
 * Base type for the setting-up layout's binding, exposing its botBg view, decor view and title,
 * plus the current theming object. setTheming is left to a subclass, and getTheming returns
 * mTheming, which is null until assigned.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeSettingUpBinding extends ViewDataBinding {
    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;
    @NonNull
    public final View botBg;
    @NonNull
    public final View decor;
    @NonNull
    public final TextView title;

    /**
     * The three views are stored in the order received; the subclass supplies them from its mapped
     * slots.
     */
    public FragmentWelcomeSettingUpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View botBg
        , View decor
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.botBg = botBg;
        this.decor = decor;
        this.title = title;
    }
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
