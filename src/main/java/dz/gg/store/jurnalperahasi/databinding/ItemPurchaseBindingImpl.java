/*
 * Implements the purchase row binding. The constructor maps the three views, and setSkuDetails and
 * setTheming record a variable plus a dirty bit under the object's lock and then request a rebind.
 * executeBindings writes the product description and price into the two text views and colours
 * them from the theming. The dirty bits decide which of those two groups of writes a pass
 * performs.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.android.billingclient.api.SkuDetails;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public class ItemPurchaseBindingImpl extends ItemPurchaseBinding {

    // views
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are three slots: 0 is the root layout, 1 becomes itemSesiStatusDate and 2 becomes
        // itemSesiDate, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private ItemPurchaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.itemSesiDate.setTag(null);
        this.itemSesiStatusDate.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // Starting at 0x4, the full-refresh bit, makes the first pass apply both texts and
                // both colours.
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
        boolean variableSet = true;
        if (BR.skuDetails == variableId) {
            setSkuDetails((com.android.billingclient.api.SkuDetails) variable);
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
    public void setSkuDetails(SkuDetails SkuDetails) {
        this.mSkuDetails = SkuDetails;
        synchronized(this) {
            // Example: with no pending bits this leaves 0x1, and since 0x1 & 0x5 is nonzero but
            // 0x1 & 0x6 is zero, only the texts are rewritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.skuDetails);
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
        // Nothing inside SkuDetails or the theming object is observed, so only the setters or
        // invalidateAll trigger updates.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String skuDetailsPrice = null;
        int themingInactiveColor = 0;
        java.lang.String skuDetailsDescription = null;
        int themingInverseThemeColor = 0;
        com.android.billingclient.api.SkuDetails skuDetails = mSkuDetails;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;

        // Mask 0x5 covers the skuDetails bit and the full-refresh bit, and a null SkuDetails
        // leaves both strings null for the text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (skuDetails != null) {
                    // read skuDetails.price
                    skuDetailsPrice = skuDetails.getPrice();
                    // read skuDetails.description
                    skuDetailsDescription = skuDetails.getDescription();
                }
        }
        // Mask 0x6 covers the theming bit and the full-refresh bit, and a null theming leaves both
        // colours at 0, which is fully transparent.
        if ((dirtyFlags & 0x6L) != 0) {



                if (theming != null) {
                    // read theming.inactiveColor
                    themingInactiveColor = theming.inactiveColor;
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The description fills itemSesiDate and the price fills itemSesiStatusDate.
            TextViewBindingAdapter.setText(this.itemSesiDate, skuDetailsDescription);
            TextViewBindingAdapter.setText(this.itemSesiStatusDate, skuDetailsPrice);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The description view takes the inverse theme colour and the price view the inactive
            // colour.
            this.itemSesiDate.setTextColor(themingInverseThemeColor);
            this.itemSesiStatusDate.setTextColor(themingInactiveColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): skuDetails
        flag 1 (0x2L): theming
        flag 2 (0x4L): null
    flag mapping end*/
}
