/*
 * Binds the chart marker layout with no variables. The constructor and invalidateAll set bit 0x2
 * and request a rebind. executeBindings then builds a theming object from the root's context and
 * applies its colours to the card and both texts.
 */
package dz.gg.store.jurnalperahasi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LineChartMarkerBindingImpl extends LineChartMarkerBinding  {

    public LineChartMarkerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots with no id table: the card at slot 0 is the root, and the two texts follow
        // at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private LineChartMarkerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lineChartMarkerRoot.setTag(null);
        this.tvContent.setTag(null);
        this.tvContent2.setTag(null);
        // Registers this binding on the root so a later lookup of the same view returns it.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass colours the views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always false, because the layout has no variables for any id.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared together, so a rebind requested during this pass is
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // There are no variables: the card and both texts take the saved theme's secondary and
        // light colours, as CustomMarkerView gives them.
        if ((dirtyFlags & 0x3L) != 0) {
            // A new theming object is created from the root's context on each pass that matches
            // the mask, rather than kept in a field.
            dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils theming = new dz.gg.store.jurnalperahasi.utils.DatabindingThemingUtils(getRoot().getContext());
            this.lineChartMarkerRoot.setCardBackgroundColor(theming.getSecondaryColor());
            this.tvContent.setTextColor(theming.lightColor);
            this.tvContent2.setTextColor(theming.lightColor);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
