/*
 * Wires the product recommendation row, which binds no data. The constructor maps the row's views
 * into nine slots, hands them to the superclass, clears the root row's tag and marks the binding
 * dirty. Since no expressions exist, executeBindings only clears the dirty bits, and onFieldChange
 * never asks for a rebind.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemProductDetailRecommendBindingImpl extends ItemProductDetailRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 are found by id; slot 0 is the root row, which is located without an id.
        sViewsWithIds.put(R.id.item_product_recommend_img, 1);
        sViewsWithIds.put(R.id.iv_product_recommend_has_gone_img, 2);
        sViewsWithIds.put(R.id.item_product_recommend_name, 3);
        sViewsWithIds.put(R.id.item_product_recommend_weight, 4);
        sViewsWithIds.put(R.id.mLinearLayout, 5);
        sViewsWithIds.put(R.id.tv_money_symbol, 6);
        sViewsWithIds.put(R.id.item_product_recommend_price, 7);
        sViewsWithIds.put(R.id.item_home_flash_markeprice, 8);
    }

    public ItemProductDetailRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemProductDetailRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            );
        // Only the root row carried a binding tag to clear; then setRootTag links the root to this
        // binding and invalidateAll queues a pass.
        this.llProductRecommend.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 stands for the pending first pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true only between an invalidateAll and the next executeBindings.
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
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is all a pass does, and hasPendingBindings then stays false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
