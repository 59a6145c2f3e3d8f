/*
 * Base type for the intro screen's binding. It holds the layout's decor view, its title text and
 * the current theming object, and leaves setTheming to a subclass. getTheming returns the stored
 * field, which is null until something assigns it.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeIntroBinding extends ViewDataBinding {
    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;
    @NonNull
    public final View decor;
    @NonNull
    public final TextView title;

    public FragmentWelcomeIntroBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View decor
        , TextView title
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.decor = decor;
        this.title = title;
    }
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
