/*
 * Binds the item_flash_homeproduct_opt views and shows the product name of the current
 * FlashProductInfo in a text view that has no id. mapBindings fills nine slots: slot 0 is the
 * root, slot 1 is the tagged text view kept as mboundView1, and slots 2 to 8 are the views listed
 * by id. setInfo stores the item, sets bit 0x1 and requests a rebind. executeBindings later takes
 * and clears the flags under the lock, and if bit 0x1 or 0x2 is set it copies productName into
 * mboundView1.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;

public class ItemFlashHomeproductOptBindingImpl extends ItemFlashHomeproductOptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 2 to 8; slot 1 has no entry because mapBindings finds that view by its
        // tag instead of its id.
        sViewsWithIds.put(R.id.item_home_flash_img, 2);
        sViewsWithIds.put(R.id.iv_home_flash_has_gone_img, 3);
        sViewsWithIds.put(R.id.ll_price, 4);
        sViewsWithIds.put(R.id.tv_money, 5);
        sViewsWithIds.put(R.id.item_home_flash_price, 6);
        sViewsWithIds.put(R.id.item_home_flash_markePrice, 7);
        sViewsWithIds.put(R.id.tv_priceNotSales, 8);
    }
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;

    public ItemFlashHomeproductOptBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 9 sizes the bindings array to hold slots 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemFlashHomeproductOptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            );
        this.mLinearLayout.setTag(null);
        // Cleared after capture so that the tag used by mapBindings does not stay on the view.
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 lies outside the info bit 0x1 but inside the 0x3 mask that
                // executeBindings tests, so a full invalidate still rewrites the text.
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
        // Id 18 is the only one accepted and must carry a FlashProductInfo or null; any other id
        // returns false, and a wrong type throws ClassCastException.
        if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.FlashProductInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable FlashProductInfo Info) {
        // The field is written before the lock is taken; ORing in the flag keeps any other pending
        // bits.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified under the same id that setVariable accepts.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing under the lock means a setInfo that lands during this pass sets a
        // fresh bit and starts another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoProductName = null;
        com.brilalio.merchant.bean.FlashProductInfo info = mInfo;

        // Example: after the constructor the flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read; after only a setInfo, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null item leaves infoProductName null, so the view shows empty text.
                if (info != null) {
                    // read info.productName
                    infoProductName = info.getProductName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoProductName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
    flag mapping end*/
}
