/*
 * Themes the support screen and keeps its included header binding in step. The public constructor
 * maps 36 slots, with an included `include_header` layout at slot 23 inside the slot-1 container,
 * then calls `invalidateAll`. A three-bit dirty mask records a header change, a new theming object
 * or a full invalidation. `executeBindings` applies colors only when the theming or invalidation
 * bits are set, then always lets the header run its own pending bindings. Header changes reach
 * this class through `onFieldChange` because the header is observed as local field 0.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;

public class FragmentSupportBindingImpl extends FragmentSupportBinding {

    /**
     * Describes included layouts: the view at slot 1 includes `include_header`, whose binding
     * lands in slot 23 of the bindings array.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot map for views found by id; slots 24 to 35 fill the rest of the 36-slot array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
        sIncludes.layouts[1] = new String[] {"include_header"};
        sIncludes.indexes[1] = new int[] {23};
        sIncludes.layoutIds[1] = new int[] {R.layout.include_header};
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 24);
        sViewsWithIds.put(R.id.donateCard, 25);
        sViewsWithIds.put(R.id.products, 26);
        sViewsWithIds.put(R.id.mainSupportLayout, 27);
        sViewsWithIds.put(R.id.shareLayout, 28);
        sViewsWithIds.put(R.id.visitLayout, 29);
        sViewsWithIds.put(R.id.rateLayout, 30);
        sViewsWithIds.put(R.id.donateLayout, 31);
        sViewsWithIds.put(R.id.kofiButton, 32);
        sViewsWithIds.put(R.id.purchaseHeaderLayout, 33);
        sViewsWithIds.put(R.id.purchaseRecycler, 34);
        sViewsWithIds.put(R.id.adsLayout, 35);
    }
    /**
     * Root layout at slot 0; its background is set to the backdrop color.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Text view at slot 19; it is the only view given the light color.
     */
    @NonNull
    public final android.widget.TextView mboundView19;
    /**
     * Card at slot 4, whose background is set to the inverse theme color.
     */
    @NonNull
    public final com.google.android.material.card.MaterialCardView mboundView4;
    /**
     * Bits: 0x1 header property changed, 0x2 theming set, 0x4 full invalidation. The constructor's
     * `invalidateAll` overwrites the all-ones initial value with 0x4.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSupportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // `sIncludes` makes `mapBindings` inflate the header binding into slot 23 instead of a
        // bare view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentSupportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves field 0 for observing the header binding, which
        // `onFieldChange` handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (dz.gg.store.jurnalperahasi.databinding.IncludeHeaderBinding) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (com.google.android.material.card.MaterialCardView) bindings[20]
            , (android.widget.LinearLayout) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.TextView) bindings[13]
            );
        // Attaches the header as a child binding, after the base constructor has assigned the
        // `header` field.
        setContainedBinding(this.header);
        this.adsDesc.setTag(null);
        this.adsTitle.setTag(null);
        this.constraint.setTag(null);
        this.donateDesc.setTag(null);
        this.donateHint.setTag(null);
        this.donateTitle.setTag(null);
        this.infoButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView4 = (com.google.android.material.card.MaterialCardView) bindings[4];
        this.mboundView4.setTag(null);
        this.purchaseButton.setTag(null);
        this.rateDesc.setTag(null);
        this.rateIcon.setTag(null);
        this.rateLabel.setTag(null);
        this.rateTitle.setTag(null);
        this.shareDesc.setTag(null);
        this.shareIcon.setTag(null);
        this.shareLabel.setTag(null);
        this.shareTitle.setTag(null);
        this.visitDesc.setTag(null);
        this.visitIcon.setTag(null);
        this.visitLabel.setTag(null);
        this.visitTitle.setTag(null);
        // Lets `DataBindingUtil.getBinding(root)` return this instance.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Called last so every view field is assigned before a rebind can touch them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Besides setting 0x4, the header is invalidated too, so a full refresh also
                // reapplies the header's own bindings.
                mDirtyFlags = 0x4L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this binding has dirty bits or if the header still has unapplied changes,
            // so callers waiting for a quiet state also wait for the header.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.theming == variableId) {
            setTheming((dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTheming(@Nullable dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((dz.gg.store.jurnalperahasi.databinding.IncludeHeaderBinding) object, fieldId);
        }
        return false;
    }
    /**
     * `fieldId` 0 means all properties changed. It sets 0x1 and returns true, which asks the
     * framework to rebind; other specific field ids return false and are ignored.
     */
    private boolean onChangeHeader(dz.gg.store.jurnalperahasi.databinding.IncludeHeaderBinding Header, int fieldId) {
        switch (fieldId) {
            // any property of the included header changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // android.os.Build.VERSION.SDK_INT >= 21
        boolean androidOsBuildVersionSDK_INTGe21 = android.os.Build.VERSION.SDK_INT >= 21;
        // mTheming.primaryColor
        int mThemingprimaryColor = 0;
        // mTheming
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils mTheming = this.mTheming;
        // mTheming.inverseThemeColor
        int mThemingInverseThemeColor = 0;
        // mTheming.lightColor
        int mThemingLightColor = 0;
        // mTheming.backdropColor
        int mThemingbackdropColor = 0;

        // The mask 0x6 excludes the header bit. For example, flags 0x1 from a header change give
        // 0x1 & 0x6 = 0, so no colors are touched; flags 0x2 give 0x2, so they are reapplied.
        if ((dirtyFlags & 0x6L) != 0) {



                // If the theming object is null, all four colors remain 0, which Android treats as
                // transparent, and they are still applied.
                if (mTheming != null) {
                    // read mTheming.primaryColor
                    mThemingprimaryColor = mTheming.primaryColor;
                    // read mTheming.inverseThemeColor
                    mThemingInverseThemeColor = mTheming.inverseThemeColor;
                    // read mTheming.lightColor
                    mThemingLightColor = mTheming.lightColor;
                    // read mTheming.backdropColor
                    mThemingbackdropColor = mTheming.backdropColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.adsDesc.setTextColor(mThemingInverseThemeColor);
            this.adsTitle.setTextColor(mThemingprimaryColor);
            this.donateDesc.setTextColor(mThemingInverseThemeColor);
            this.donateHint.setTextColor(mThemingInverseThemeColor);
            this.donateTitle.setTextColor(mThemingprimaryColor);
            this.mboundView0.setBackground(new ColorDrawable(mThemingbackdropColor));
            this.mboundView19.setTextColor(mThemingLightColor);
            this.mboundView4.setCardBackgroundColor(mThemingInverseThemeColor);
            // The purchase button card is filled with the backdrop color, while the card at slot 4
            // uses the inverse theme color.
            this.purchaseButton.setCardBackgroundColor(mThemingbackdropColor);
            this.rateDesc.setTextColor(mThemingInverseThemeColor);
            this.rateLabel.setTextColor(mThemingInverseThemeColor);
            this.rateTitle.setTextColor(mThemingprimaryColor);
            this.shareDesc.setTextColor(mThemingInverseThemeColor);
            this.shareLabel.setTextColor(mThemingInverseThemeColor);
            this.shareTitle.setTextColor(mThemingprimaryColor);
            this.visitDesc.setTextColor(mThemingInverseThemeColor);
            this.visitLabel.setTextColor(mThemingInverseThemeColor);
            this.visitTitle.setTextColor(mThemingprimaryColor);

            // `setImageTintList` needs API 21, so below that the info, rate, share and visit icons
            // keep their own tints.
            if (androidOsBuildVersionSDK_INTGe21) {
                this.infoButton.setImageTintList(ColorStateList.valueOf(mThemingInverseThemeColor));
                this.rateIcon.setImageTintList(ColorStateList.valueOf(mThemingInverseThemeColor));
                this.shareIcon.setImageTintList(ColorStateList.valueOf(mThemingInverseThemeColor));
                this.visitIcon.setImageTintList(ColorStateList.valueOf(mThemingInverseThemeColor));
            }
        }
        // Runs outside the color check, so the header processes its own pending changes on every
        // rebind, including one caused only by bit 0x1.
        executeBindingsOn(header);
    }
}
