/*
 * Binds a view tree made of a LinearLayout root that holds one FontTextView, and keeps a
 * dirty-flag word that records whether a rebind is pending. The public constructor has mapBindings
 * fill a two-slot array: slot 0 is the root and slot 1 is the view with id item_goods_tv. The
 * private constructor then hands those views to the base class, tags the root and schedules a
 * first pass. No variable is stored here, so executeBindings only clears the flags.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemDropDownMorePopBindingImpl extends ItemDropDownMorePopBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the array that mapBindings fills; slot 0 is reserved for
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_goods_tv, 1);
    }

    public ItemDropDownMorePopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemDropDownMorePopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tag that mapBindings read to locate the root, leaving the view's tag free.
        this.mLinearLayout.setTag(null);
        // Tags the root with this binding so a later bind or lookup on the same view finds this
        // instance.
        setRootTag(root);
        // Sets the flags to 0x1, so hasPendingBindings reports true until the scheduled
        // executeBindings clears them.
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
    flag mapping end*/
}
