/*
 * Binds the item_full_gift_product views and holds a click listener, which callers set by variable
 * id or through setMyClick. mapBindings fills five slots: slot 0 is the RelativeLayout root and
 * slots 1 to 4 are the image, product name, specification name and price views. The private
 * constructor passes them to the base class in its parameter order, then tags the root and
 * schedules a first pass. executeBindings writes no view and only clears the dirty-flag word that
 * hasPendingBindings reads.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemFullGiftProductBindingImpl extends ItemFullGiftProductBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the private constructor casts from; for example tv_price at 4
        // becomes the tvPrice argument.
        sViewsWithIds.put(R.id.iv_productPreviewImageURL, 1);
        sViewsWithIds.put(R.id.tv_productName, 2);
        sViewsWithIds.put(R.id.tv_specification_name, 3);
        sViewsWithIds.put(R.id.tv_price, 4);
    }

    public ItemFullGiftProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemFullGiftProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find the root, leaving the view's tag free.
        this.llOrderDetailSpecification.setTag(null);
        setRootTag(root);
        // Runs after the field initializer sets every bit and narrows the flags to 0x2.
        invalidateAll();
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
        boolean variableSet = true;
        // Only variable id 68 is accepted; any other id returns false, and a value that is not a
        // listener throws ClassCastException.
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
        // Stores the listener only: no dirty bit is set and no rebind is requested.
        this.mMyClick = MyClick;
    }

    @Override
    protected void executeBindings() {
        // Clearing under the lock makes hasPendingBindings return false from here on.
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
