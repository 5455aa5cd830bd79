/*
 * Binds the item_expected_delivery_time views and holds a click listener, which callers set by
 * variable id or through setMyClick. The public constructor has mapBindings fill a two-slot array:
 * slot 0 is the LinearLayout root and slot 1 is the tv_name view. The private constructor passes
 * them to the base class in that order, then tags the root and schedules a first pass. The
 * dirty-flag word tracks pending work, and executeBindings only clears it because it writes to no
 * view.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemExpectedDeliveryTimeBindingImpl extends ItemExpectedDeliveryTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 of the bindings array; the array length 2 passed to mapBindings covers the root
        // plus this view.
        sViewsWithIds.put(R.id.tv_name, 1);
    }

    public ItemExpectedDeliveryTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemExpectedDeliveryTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            );
        this.mLinearLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every flag bit, and replaces the flags with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With flags set to 0x2, hasPendingBindings returns true until executeBindings
                // runs.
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
        boolean variableSet = true;
        // Accepts only variable id 68 and casts the value to a listener; a value of another type
        // throws ClassCastException. Any other id returns false, so the caller learns the variable
        // was not taken.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Stores the listener without setting a dirty bit or requesting a rebind.
        this.mMyClick = MyClick;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
        flag 1 (0x2L): myClick
    flag mapping end*/
}
