/*
 * Maps the include_key_box_empty view tree into its binding fields and has no expressions to
 * evaluate. mDirtyFlags only records whether a first pass is still pending, which makes
 * hasPendingBindings true until executeBindings clears it. Changes to these views are made by
 * callers through the fields, not through binding variables.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class IncludeKeyBoxEmptyBindingImpl extends IncludeKeyBoxEmptyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout hosts no included layouts.
        sIncludes = null;
        // Views with ids go into slots 1 to 5; slot 0 is the root RelativeLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_key_box_title, 1);
        sViewsWithIds.put(R.id.tv_key_box_description, 2);
        sViewsWithIds.put(R.id.iv_empty_list, 3);
        sViewsWithIds.put(R.id.card_click, 4);
        sViewsWithIds.put(R.id.tv_click, 5);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public IncludeKeyBoxEmptyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in all: the root plus the five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private IncludeKeyBoxEmptyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            );
        // The root is the only view that carries a binding tag, so it is the only one cleared
        // here.
        this.rlEmptyList.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there is only one thing to mark: that a first
                // pass is still pending.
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
        // With no observable fields, no change can affect this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to apply, so a pass only clears the pending bit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
