/*
 * Base type for the date header's binding, exposing a single date TextView and the current theming
 * object. setTheming is abstract, and getTheming returns mTheming, which stays null until
 * something assigns it.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderDateBinding extends ViewDataBinding {
    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;
    @NonNull
    public final TextView date;

    public HeaderDateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView date
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
    }
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
