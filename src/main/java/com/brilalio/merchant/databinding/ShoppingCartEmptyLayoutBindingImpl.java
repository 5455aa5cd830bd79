/*
 * Binds shopping_cart_empty_layout so that the root LinearLayout is shown only while
 * isShopCartEmpty is true. setIsShopCartEmpty records the value, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x2 instead. executeBindings snapshots and clears the flags
 * under the lock. If either bit is set, it converts the Boolean to VISIBLE or GONE and applies the
 * result to the root.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ShoppingCartEmptyLayoutBindingImpl extends ShoppingCartEmptyLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The three ids take slots 1 to 3. Slot 0 is the root, which is kept in mboundView0
        // instead of being passed to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopping_cart_empty, 1);
        sViewsWithIds.put(R.id.tv_no_goods_description, 2);
        sViewsWithIds.put(R.id.iv_go_to_shopping, 3);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ShoppingCartEmptyLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ShoppingCartEmptyLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot into the superclass parameter order: slot 3 becomes ivGoToShopping, slot
        // 1 becomes shoppingCartEmpty, and slot 2 becomes tvNoGoodsDescription.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Keeps its own reference to the root because the superclass has no field for it. The
        // visibility update in executeBindings writes through this reference.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, separate from the variable bit 0x1. The 0x3
                // mask in executeBindings catches either one.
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
        // Only variable id 40 is handled. Any other id changes nothing and returns false, so the
        // caller can tell it was not accepted.
        if (40 == variableId) {
            setIsShopCartEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShopCartEmpty(@Nullable Boolean IsShopCartEmpty) {
        this.mIsShopCartEmpty = IsShopCartEmpty;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change that arrives during a pass therefore stays pending for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers under the same id that setVariable accepts, then schedules the
        // rebind.
        notifyPropertyChanged(40);
        super.requestRebind();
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
            // Copying the flags into a local and zeroing the field lets changes that arrive during
            // this pass set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once into a local so the whole pass works from a single value.
        java.lang.Boolean isShopCartEmpty = mIsShopCartEmpty;
        int isShopCartEmptyViewVISIBLEViewGONE = 0;
        boolean isShopCartEmpty1 = false;

        // Example: after setIsShopCartEmpty(null) the flags are 0x1, safeUnbox turns null into
        // false, and the root gets View.GONE. After setIsShopCartEmpty(true), the root gets
        // View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isShopCartEmpty == true
                isShopCartEmpty1 = androidx.databinding.ViewDataBinding.safeUnbox(isShopCartEmpty);
            if((dirtyFlags & 0x3L) != 0) {
                if(isShopCartEmpty1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isShopCartEmpty == true ? View.VISIBLE : View.GONE
                isShopCartEmptyViewVISIBLEViewGONE = ((isShopCartEmpty1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Uses the same mask as above, so visibility is written only after the variable changed or
        // after invalidateAll. Otherwise the root keeps its current visibility.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setVisibility(isShopCartEmptyViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isShopCartEmpty
        flag 1 (0x2L): null
        flag 2 (0x4L): isShopCartEmpty == true ? View.VISIBLE : View.GONE
        flag 3 (0x8L): isShopCartEmpty == true ? View.VISIBLE : View.GONE
    flag mapping end*/
}
