/*
 * Builds the add-baby form binding from an inflated layout and, on each rebind, writes fixed color
 * values into its cards, background, texts, checkbox and icon. The constructor fills a 14-slot
 * array, taking slots 0 to 8 from binding tags and slots 9 to 13 from the view ids in
 * sViewsWithIds. It then hands the views to the base constructor, clears the tags and marks all
 * bindings dirty. The layout declares no variables, so invalidateAll is the only thing that sets a
 * dirty bit, and executeBindings acts only after it.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.R;

public class IncludeAddBabyBindingImpl extends IncludeAddBabyBinding {

    /**
     * Maps view ids to array slots for views that carry no binding tag; mapBindings places each
     * one it finds in the tree at the slot given here.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeAddBabyHeader, 9);
        sViewsWithIds.put(R.id.includeAddBabyHeaderBg, 10);
        sViewsWithIds.put(R.id.includeAddBabyNameTIL, 11);
        sViewsWithIds.put(R.id.includeAddBabyDateTIL, 12);
        sViewsWithIds.put(R.id.includeAddBabyGenderTIL, 13);
    }

    public long mDirtyFlags = -1L;

    public IncludeAddBabyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the array size and must exceed the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private IncludeAddBabyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Only the views from tagged slots 0 to 8 carry binding tags to clear; the id-mapped views
        // at 9 to 13 are left alone.
        this.includeAddBabyAddButton.setTag(null);
        this.includeAddBabyAddButtonIcon.setTag(null);
        this.includeAddBabyBackground.setTag(null);
        this.includeAddBabyDate.setTag(null);
        this.includeAddBabyGender.setTag(null);
        this.includeAddBabyIsDefault.setTag(null);
        this.includeAddBabyLayout.setTag(null);
        this.includeAddBabyNama.setTag(null);
        this.includeAddBabyTitle.setTag(null);

        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {

        // No variable ids are recognized, so every call reports false and nothing is stored.
        return false;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every write uses the literal value 0 and reads no variable, so each rebind produces
            // the same result.
            this.includeAddBabyAddButton.setCardBackgroundColor(0);
            this.includeAddBabyBackground.setBackground(new ColorDrawable(0));
            this.includeAddBabyDate.setTextColor(0);
            this.includeAddBabyGender.setTextColor(0);
            this.includeAddBabyIsDefault.setTextColor(0);
            this.includeAddBabyLayout.setCardBackgroundColor(0);
            this.includeAddBabyNama.setTextColor(0);
            this.includeAddBabyTitle.setTextColor(0);
            // image tint is only available from API 21
            if (getBuildSdkInt() >= 21) {
                this.includeAddBabyAddButtonIcon.setImageTintList(ColorStateList.valueOf(0));
            }
        }
    }
}
