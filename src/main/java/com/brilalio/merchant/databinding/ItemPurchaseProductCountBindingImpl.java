/*
 * Implements the purchase product count binding, which has no variables and no expressions. The
 * constructor maps four views into the bindings array and marks itself dirty, and executeBindings
 * only clears that flag. setVariable returns true for any id while storing nothing, and
 * hasPendingBindings reports true only until the first pass has run.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemPurchaseProductCountBindingImpl extends ItemPurchaseProductCountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 are looked up by id. Slot 0 is the root LinearLayout, so the array given to
        // mapBindings has 4 slots.
        sViewsWithIds.put(R.id.iv_productPreviewImageURL, 1);
        sViewsWithIds.put(R.id.shapeBuleImg, 2);
        sViewsWithIds.put(R.id.tv_buyCount, 3);
    }

    public ItemPurchaseProductCountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemPurchaseProductCountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to place the root in slot 0.
        this.mLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class sets, and it just marks a first pass as pending.
                mDirtyFlags = 0x1L;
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
        // Every id is reported as accepted, including ids this layout does not declare.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so a pass only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
