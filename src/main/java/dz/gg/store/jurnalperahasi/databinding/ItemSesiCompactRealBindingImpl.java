/*
 * Implements the compact session row binding. The constructor maps sixteen view slots, and the
 * setters store sesi or theming, raise a dirty bit and request a rebind. executeBindings turns the
 * session into formatted date, duration, volume and notes texts, and paints backgrounds, text
 * colours and icon tints from the theming. Three of the texts are formatted with the theming
 * object, so they are rebuilt when either variable changes, while the notes text depends on the
 * session alone. mDirtyFlags, guarded by the object's lock, is the state linking the setters to
 * the bind pass.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import dz.gg.store.jurnalperahasi.BR;
import dz.gg.store.jurnalperahasi.R;
import dz.gg.store.jurnalperahasi.model.SesiPerah;
import dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils;

public class ItemSesiCompactRealBindingImpl extends ItemSesiCompactRealBinding {

    /**
     * Maps the ids of views that carry no binding expression to the fixed slots 12 to 15, so that
     * mapBindings puts them where the constructor's casts look for them.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.itemSesiBreastModeIndicatorLayout, 12);
        sViewsWithIds.put(R.id.itemSesiIndicatorBuffer, 13);
        sViewsWithIds.put(R.id.itemSesiCompactIndicator, 14);
        sViewsWithIds.put(R.id.itemSesiCompactBotBuffer, 15);
    }
    // views
    public final android.view.View mboundView1;
    public final android.widget.TextView mboundView4;
    public final android.widget.TextView mboundView6;

    public ItemSesiCompactRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // There are sixteen slots: 0 to 11 hold the layout's bound views and 12 to 15 hold the
        // views from sViewsWithIds above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private ItemSesiCompactRealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            );
        // Only the views in slots 0 to 11 have their tags cleared here; the four id-mapped views
        // are not touched.
        this.itemSesiCompactDataLayout.setTag(null);
        this.itemSesiCompactDate.setTag(null);
        this.itemSesiCompactDurasi.setTag(null);
        this.itemSesiCompactNotes.setTag(null);
        this.itemSesiCompactVolume.setTag(null);
        this.itemSesiDurasiIcon.setTag(null);
        this.itemSesiLeftIcon.setTag(null);
        this.itemSesiRightIcon.setTag(null);
        this.itemSesiVolumeIcon.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it falls inside the 0x5, 0x6 and 0x7 masks, so
                // the first pass sets every text, colour and tint.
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
        if (BR.sesi == variableId) {
            setSesi((dz.gg.store.jurnalperahasi.model.SesiPerah) variable);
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
    public void setSesi(SesiPerah Sesi) {
        this.mSesi = Sesi;
        synchronized(this) {
            // This raises the sesi bit only. 0x1 hits masks 0x7 and 0x5, so the next pass rebuilds
            // all four texts but leaves the colours untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sesi);
        super.requestRebind();
    }
    @Override
    public void setTheming(DatabindingThemingUtils Theming) {
        this.mTheming = Theming;
        synchronized(this) {
            // This raises the theming bit only. 0x2 hits masks 0x7 and 0x6 but not 0x5, so a new
            // theming re-formats date, duration and volume and repaints them, while the notes text
            // keeps its value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.theming);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are tracked, so edits inside the session
        // object show up only after setSesi or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing the bits under the lock lets a setter that runs during this pass
            // schedule a fresh pass rather than have its bit erased.
            mDirtyFlags = 0;
        }
        int themingInverseThemeColor = 0;
        android.content.Context themingContext = null;
        int themingInactiveColor = 0;
        dz.gg.store.jurnalperahasi.model.SesiPerah sesi = mSesi;
        java.lang.String sesiFormattedDate = null;
        java.lang.String sesiFormattedVolume = null;
        java.lang.String sesiFormattedDuration = null;
        java.lang.String sesiTag = null;
        int themingThemeColor = 0;
        dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = mTheming;
        int themingBackdropColor = 0;

        if ((dirtyFlags & 0x7L) != 0) {



                // The tag is read only when the sesi bit or the full-refresh bit is set, because
                // the notes text does not depend on theming.
                if ((dirtyFlags & 0x5L) != 0) {

                        if (sesi != null) {
                            // read sesi.tag
                            sesiTag = sesi.tag;
                        }
                }
                // The session formats duration and volume using the theming object, which may
                // still be null here if no theming has been set.
                if (sesi != null) {
                    // read sesi.getFormattedDuration(theming)
                    sesiFormattedDuration = sesi.getFormattedDuration(theming);
                    // read sesi.getFormattedVolume(theming)
                    sesiFormattedVolume = sesi.getFormattedVolume(theming);
                }


                if (theming != null) {
                    // read theming.context
                    themingContext = theming.context;
                }


                // The date is formatted with true as the first argument and the theming's context,
                // which stays null when theming is null.
                if (sesi != null) {
                    // read sesi.getFormattedDate(true, theming.context)
                    sesiFormattedDate = sesi.getFormattedDate(true, themingContext);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null theming all four colours stay 0, which as an ARGB value is
                // transparent.
                if (theming != null) {
                    // read theming.inactiveColor
                    themingInactiveColor = theming.inactiveColor;
                    // read theming.themeColor
                    themingThemeColor = theming.themeColor;
                    // read theming.inverseThemeColor
                    themingInverseThemeColor = theming.inverseThemeColor;
                    // read theming.backdropColor
                    themingBackdropColor = theming.backdropColor;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A new ColorDrawable is built on every theming pass, both for the data layout and for
            // the view in slot 1.
            this.itemSesiCompactDataLayout.setBackground(new android.graphics.drawable.ColorDrawable(themingThemeColor));
            this.itemSesiCompactDate.setTextColor(themingInverseThemeColor);
            this.itemSesiCompactDurasi.setTextColor(themingInactiveColor);
            this.itemSesiCompactNotes.setTextColor(themingInactiveColor);
            this.itemSesiCompactVolume.setTextColor(themingInactiveColor);
            this.itemSesiLeftIcon.setCardBackgroundColor(themingBackdropColor);
            this.itemSesiRightIcon.setCardBackgroundColor(themingBackdropColor);
            this.mboundView1.setBackground(new android.graphics.drawable.ColorDrawable(themingBackdropColor));
            // The two unnamed text views in slots 4 and 6 take the main theme colour, unlike the
            // other texts.
            this.mboundView4.setTextColor(themingThemeColor);
            this.mboundView6.setTextColor(themingThemeColor);
            // Below API 21 the two icons get no tint and keep their own colours.
            // image tint lists need API 21
            if(getBuildSdkInt() >= 21) {
                this.itemSesiDurasiIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInactiveColor));
                this.itemSesiVolumeIcon.setImageTintList(android.content.res.ColorStateList.valueOf(themingInactiveColor));
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // These three texts are set whenever either the sesi bit or the theming bit is set,
            // and a null session gives each of them null.
            TextViewBindingAdapter.setText(this.itemSesiCompactDate, sesiFormattedDate);
            TextViewBindingAdapter.setText(this.itemSesiCompactDurasi, sesiFormattedDuration);
            TextViewBindingAdapter.setText(this.itemSesiCompactVolume, sesiFormattedVolume);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The notes text comes from the session's tag field and changes only under mask 0x5.
            TextViewBindingAdapter.setText(this.itemSesiCompactNotes, sesiTag);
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
