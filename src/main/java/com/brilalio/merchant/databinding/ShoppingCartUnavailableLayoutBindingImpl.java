/*
 * Looks up the six views of shopping_cart_unavailable_layout in a single pass over the inflated
 * tree and passes them to the abstract binding. The layout has no variables. A binding pass
 * therefore does nothing but clear the dirty flag set by invalidateAll when the constructor ran.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ShoppingCartUnavailableLayoutBindingImpl extends ShoppingCartUnavailableLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The five ids take slots 1 to 5. Slot 0 is the root view, which becomes llRootFoot.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_cart_unavailable_root, 1);
        sViewsWithIds.put(R.id.ll_shopping_cart_unavailable, 2);
        sViewsWithIds.put(R.id.tv_clear_all_unavailable_product, 3);
        sViewsWithIds.put(R.id.iv_shopping_cart_unavailable_show_ico, 4);
        sViewsWithIds.put(R.id.tv_shopping_cart_unavailable_show, 5);
    }

    public ShoppingCartUnavailableLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ShoppingCartUnavailableLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map to parameters by id, not by position. The ImageView comes from slot 4,
        // llCartUnavailableRoot from 1, llRootFoot from 0, llShoppingCartUnavailable from 2, the
        // clear-all TextView from 3 and the show TextView from 5.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // llRootFoot is the root view. Its layout tag is cleared before setRootTag attaches this
        // binding to it.
        this.llRootFoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate. Zeroing the flags is what makes hasPendingBindings
        // return false after the pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
