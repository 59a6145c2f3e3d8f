/*
 * Resolves a header card, its title and its icon from an inflated layout and, on rebind, writes
 * color 0 into the title text and the card background. The icon is found by view id through
 * sViewsWithIds, while the card and title come from binding tags, so only those two have their
 * tags cleared. No variables exist, and invalidateAll sets the only dirty bit used.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dz.gg.store.jurnalperahasi.R;

public class IncludeHeaderBindingImpl extends IncludeHeaderBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.includeHeaderIcon, 2);
    }

    public long mDirtyFlags = -1L;

    public final com.google.android.material.card.MaterialCardView mboundView0;

    public IncludeHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the card, 1 for the title and 2 for the icon mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private IncludeHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The icon is passed before the title, matching the base constructor's order even though
        // its slot number is higher.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.includeHeaderTitle.setTag(null);

        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.mboundView0.setTag(null);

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
            // Clearing the flags under the lock lets a concurrent invalidateAll schedule a later
            // pass rather than being dropped.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.includeHeaderTitle.setTextColor(0);
            this.mboundView0.setCardBackgroundColor(0);
        }
    }
}
