/*
 * Builds the search sort binding. mapBindings walks the inflated tree and puts each view in the
 * slot that sViewsWithIds gives its id. The constructor casts the slots into the eleven parent
 * fields and schedules a first pass. With no variables and no observed fields, executeBindings
 * only clears the dirty flag.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class IncludeSearchPriceSortBindingImpl extends IncludeSearchPriceSortBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the option order: relevance takes 1 and 2, sales 3 to 6, price 7 to 10.
        // Slot 0 is the root.
        sViewsWithIds.put(R.id.ll_search_sort_relevance, 1);
        sViewsWithIds.put(R.id.tv_search_sort_relevance, 2);
        sViewsWithIds.put(R.id.ll_search_sort_sales, 3);
        sViewsWithIds.put(R.id.tv_search_sort_sales, 4);
        sViewsWithIds.put(R.id.iv_search_sort_sales_up, 5);
        sViewsWithIds.put(R.id.iv_search_sort_sales_down, 6);
        sViewsWithIds.put(R.id.ll_search_sort_price, 7);
        sViewsWithIds.put(R.id.tv_search_sort_price, 8);
        sViewsWithIds.put(R.id.iv_search_sort_price_up, 9);
        sViewsWithIds.put(R.id.iv_search_sort_price_down, 10);
    }

    public IncludeSearchPriceSortBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus the ten id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeSearchPriceSortBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in the parent's parameter order, so slot 10, iv_search_sort_price_down, comes
        // first. If a view's type in the layout changes, the matching cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tag that let mapBindings find the root.
        this.llSearchSort.setTag(null);
        // Links the root view back to this binding so later lookups of the root return this
        // instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag and means rebind everything.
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
            // The layout has no variables. Nothing is stored, yet the method returns true for any
            // id.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the flag is all it takes to make
            // hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so a field change never triggers a rebind.
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
