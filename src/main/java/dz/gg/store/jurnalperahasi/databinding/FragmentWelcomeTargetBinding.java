/*
 * Base type for the welcome target layout's binding. It holds two icon, title and value groups
 * (dur and vol), the title, the botBg and decor views, an input container and the current theming
 * object. The constructor stores the ten views in the order given, so the subclass must pass them
 * in the declared parameter order. getTheming returns mTheming, and setTheming is abstract,
 * leaving storage and recoloring to the subclass.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentWelcomeTargetBinding extends ViewDataBinding {
    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming;
    @NonNull
    public final ConstraintLayout babyInputLayout;
    @NonNull
    public final View botBg;
    @NonNull
    public final View decor;
    @NonNull
    public final ImageView durIcon;
    @NonNull
    public final TextView durTitle;
    /**
     * durValue and volValue are EditTexts, so the subclass can color both their typed text and
     * their hint.
     */
    @NonNull
    public final EditText durValue;
    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView volIcon;
    @NonNull
    public final TextView volTitle;
    @NonNull
    public final EditText volValue;

    public FragmentWelcomeTargetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout babyInputLayout
        , View botBg
        , View decor
        , ImageView durIcon
        , TextView durTitle
        , EditText durValue
        , TextView title
        , ImageView volIcon
        , TextView volTitle
        , EditText volValue
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyInputLayout = babyInputLayout;
        this.botBg = botBg;
        this.decor = decor;
        this.durIcon = durIcon;
        this.durTitle = durTitle;
        this.durValue = durValue;
        this.title = title;
        this.volIcon = volIcon;
        this.volTitle = volTitle;
        this.volValue = volValue;
    }
    public abstract void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming);

    @Nullable
    public dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils getTheming() {
        return mTheming;
    }

}
