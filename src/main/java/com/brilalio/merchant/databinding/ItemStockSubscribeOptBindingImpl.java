/*
 * Maps the stock-subscription item view tree into 9 slots: slot 0 is the root RelativeLayout,
 * which hosts an included item_product_list_sub_layout binding in slot 1, and slots 2 to 8 hold
 * the views exposed by the parent type. There are no binding expressions of its own, so the dirty
 * flags only record a full invalidation. executeBindings clears those flags and then runs the
 * included binding's pending work. setProductInfo only stores its value, which getProductInfo
 * returns.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemStockSubscribeOptBindingImpl extends ItemStockSubscribeOptBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Has 9 slots; slot 0 hosts one include whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"item_product_list_sub_layout"},
            new int[] {1},
            new int[] {com.brilalio.merchant.R.layout.item_product_list_sub_layout});
        // Maps view ids to slots 2 to 8, in the order the parent constructor expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.item_shopcart_select_rl, 2);
        sViewsWithIds.put(com.brilalio.merchant.R.id.item_shopcart_select, 3);
        sViewsWithIds.put(com.brilalio.merchant.R.id.item_shopcart_img, 4);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_stock_ing, 5);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_stock_ing, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_stock_down, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_stock_new_num, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.brilalio.merchant.databinding.ItemProductListSubLayoutBinding mboundView01;

    public ItemStockSubscribeOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemStockSubscribeOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero locally observed fields, which is why onFieldChange never needs to handle an id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        // The included binding from slot 1 is registered as a child so that it rebinds along with
        // this one.
        this.mboundView01 = (com.brilalio.merchant.databinding.ItemProductListSubLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView01);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true until executeBindings
                // clears it.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well makes the next pass rebind it.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 22 is accepted; any other id returns false. A value that is not a
        // ProductInfo throws ClassCastException.
        if (22 == variableId) {
            setProductInfo((com.brilalio.merchant.bean.ProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductInfo(@Nullable com.brilalio.merchant.bean.ProductInfo ProductInfo) {
        // Only stores the value: it sets no dirty bit, sends no property notification and requests
        // no rebind.
        this.mProductInfo = ProductInfo;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is forwarded so that the include observes under the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is nothing to map, so every change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the full-invalidation bit; there are no local views to update.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
