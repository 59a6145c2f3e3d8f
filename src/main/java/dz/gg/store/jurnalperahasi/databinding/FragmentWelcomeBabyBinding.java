/*
 * Declares the abstract binding for the welcome screen where a baby's details are entered. It
 * holds the name and birth date inputs, the gender card and image, the icons, the titles and two
 * decorative views. It exposes two bindable variables, a `Bayi` model and a theming object. A
 * subclass resolves the views, passes them to the constructor and implements both setters; the
 * getters return the stored fields.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

import dz.gg.store.jurnalperahasi.model.Bayi;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public abstract class FragmentWelcomeBabyBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout babyInputLayout;
    @NonNull
    public final ImageView birthdayIcon;
    @NonNull
    public final TextView birthdayTitle;
    @NonNull
    public final View botBg;
    @NonNull
    public final View decor;
    @NonNull
    public final EditText includeAddBabyDate;
    @NonNull
    public final MaterialCardView includeAddBabyGenderCard;
    @NonNull
    public final ImageView includeAddBabyGenderTIL;
    @NonNull
    public final EditText includeAddBabyNama;
    @NonNull
    public final ImageView nameIcon;
    @NonNull
    public final TextView nameTitle;
    @NonNull
    public final TextView title;
    /**
     * Model shown or edited by the layout; null until `setBaby` is called.
     */
    @Bindable
    public Bayi mBaby;
    @Bindable
    public DatabindingThemingUtils mTheming;

    /**
     * Arguments are assigned by position, so subclasses must pass the views in exactly this order.
     */
    public FragmentWelcomeBabyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout babyInputLayout, ImageView birthdayIcon, TextView birthdayTitle, View botBg,
        View decor, EditText includeAddBabyDate, MaterialCardView includeAddBabyGenderCard,
        ImageView includeAddBabyGenderTIL, EditText includeAddBabyNama, ImageView nameIcon,
        TextView nameTitle, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.babyInputLayout = babyInputLayout;
        this.birthdayIcon = birthdayIcon;
        this.birthdayTitle = birthdayTitle;
        this.botBg = botBg;
        this.decor = decor;
        this.includeAddBabyDate = includeAddBabyDate;
        this.includeAddBabyGenderCard = includeAddBabyGenderCard;
        this.includeAddBabyGenderTIL = includeAddBabyGenderTIL;
        this.includeAddBabyNama = includeAddBabyNama;
        this.nameIcon = nameIcon;
        this.nameTitle = nameTitle;
        this.title = title;
    }

    public abstract void setTheming(@Nullable DatabindingThemingUtils Theming);

    @Nullable
    public DatabindingThemingUtils getTheming() {
        return mTheming;
    }

    /**
     * Implementations must store the value in `mBaby` and request a rebind for the change to reach
     * the views.
     */
    public abstract void setBaby(@Nullable Bayi Baby);

    @Nullable
    public Bayi getBaby() {
        return mBaby;
    }

}
