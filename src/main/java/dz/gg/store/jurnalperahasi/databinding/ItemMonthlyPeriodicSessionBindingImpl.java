/*
 * Implements the monthly periodic-session row binding. The constructor locates the row's views,
 * and setSesi or setTheming store a variable, raise a dirty bit and request a rebind.
 * executeBindings later copies the session's count text and identifier into the text views and
 * applies the theming colours to the texts and the card. The bits in mDirtyFlags are the state
 * every method shares, and each access holds the object's lock so that bits raised on one thread
 * are not lost by a pass on another.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.model.PeriodicSession;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public class ItemMonthlyPeriodicSessionBindingImpl extends ItemMonthlyPeriodicSessionBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMonthlyPeriodicSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array in the order the casts below expect: 0 is the root
        // layout, and 1 to 5 are the card and text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }
    private ItemMonthlyPeriodicSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The bound views have their tags cleared, and the root then carries this binding under
        // R.id.dataBinding so the binding can be reached from the view.
        this.count.setTag(null);
        this.countLabel.setTag(null);
        this.itemSesiCard.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        this.titlePrefix.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Bit 0x4 means a full refresh and falls inside both the 0x5 and 0x6 masks, so the
                // first pass writes the texts and the colours even if no variable was set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than sesi or theming, which tells the caller the layout
        // does not declare that variable.
        boolean variableSet = true;
        if (BR.sesi == variableId) {
            setSesi((dz.gg.store.jurnalperahasi.model.PeriodicSession) variable);
        }
        else if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSesi(PeriodicSession Sesi) {
        this.mSesi = Sesi;
        synchronized(this) {
            // Only the sesi bit is raised. For example, flags at 0 become 0x1, which matches mask
            // 0x5 but not 0x6, so the next pass rewrites the two texts and leaves all colours
            // alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sesi);
        super.requestRebind();
    }
    @Override
    public void setTheming(DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so edits inside the session or theming object are
        // not seen until a setter or invalidateAll runs again.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock means a setter called during this pass
            // triggers another pass instead of having its bit wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sesiCountString = null;
        int themingInverseThemeColor = 0;
        int themingInactiveColor = 0;
        java.lang.String sesiIdentifier = null;
        dz.gg.store.jurnalperahasi.model.PeriodicSession sesi = mSesi;
        int themingThemeColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;

        if ((dirtyFlags & 0x5L) != 0) {



                // A null session leaves both strings null, and that null is what the two text
                // views receive.
                if (sesi != null) {
                    // read sesi.countString
                    sesiCountString = sesi.getCountString();
                    // read sesi.identifier
                    sesiIdentifier = sesi.identifier;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theming all three colours stay 0, which as an ARGB value is fully
                // transparent.
                if (theming != null) {
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                    // read theming.inactiveColor
                    themingInactiveColor = theming.inactiveColor;
                    // read theming.themeColor
                    themingThemeColor = theming.themeColor;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.count, sesiCountString);
            TextViewBindingAdapter.setText(this.title, sesiIdentifier);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.count.setTextColor(themingInverseThemeColor);
            this.countLabel.setTextColor(themingInactiveColor);
            this.itemSesiCard.setCardBackgroundColor(themingThemeColor);
            this.title.setTextColor(themingInactiveColor);
            this.titlePrefix.setTextColor(themingInactiveColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sesi
        flag 1 (0x2L): theming
        flag 2 (0x4L): null
    flag mapping end*/
}
