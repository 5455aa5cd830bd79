/*
 * Exposes the views of the item_home_often_buy_row layout as typed fields of
 * ItemHomeOftenBuyRowBinding, so the code using it never calls findViewById. The public
 * constructor walks the inflated tree once with mapBindings. The private constructor casts each
 * slot and passes the views to the base class. The dirty-flag field then only records whether a
 * rebind is pending. No variable is declared, so no binding pass ever writes to a view.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Binding implementation of item_home_often_buy_row (views by id only).
 */
public class ItemHomeOftenBuyRowBindingImpl extends ItemHomeOftenBuyRowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 is kept for the root LinearLayout, so
        // these six ids make mapBindings build an array of 7.
        sViewsWithIds.put(R.id.iv_often_buy_thumb, 1);
        sViewsWithIds.put(R.id.tv_often_buy_name, 2);
        sViewsWithIds.put(R.id.tv_often_buy_price, 3);
        sViewsWithIds.put(R.id.fl_often_buy_add_area, 4);
        sViewsWithIds.put(R.id.iv_often_buy_add, 5);
        sViewsWithIds.put(R.id.tv_often_buy_badge, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners

    public ItemHomeOftenBuyRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemHomeOftenBuyRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, slot 4 (fl_often_buy_add_area) comes first and slot 1 (iv_often_buy_thumb)
        // comes third, so any new id must be placed by parameter position.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.brilalio.merchant.widget.SelectableRoundedImageView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then records this binding on root, which lets a
        // later bind of the same view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has. Setting it keeps hasPendingBindings true
                // until executeBindings clears it.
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
        // No variable id is checked, so any id gets true and nothing is stored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen under the same lock as invalidateAll, so a flag set just
            // after the clear waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
