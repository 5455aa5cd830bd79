/*
 * Keeps the views of an address-choice row in step with five values: consignee name, detail
 * address, phone, shop/ship label and a flag that shows or hides the address row. Each setter
 * stores its value, sets its own bit in mDirtyFlags, notifies its property id and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock and writes only the
 * changed values into their views. invalidateAll sets a separate bit that every mask in
 * executeBindings includes, so a full refresh rewrites every view.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

// @formatter:off
public class ItemChooseAddBindingImpl extends ItemChooseAddBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 6 of the bindings array is the view with id iv_location, found by its id; the super
        // call reads it from bindings[6].
        sViewsWithIds.put(R.id.iv_location, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bit meanings: 0x1 name, 0x2 detail address, 0x4 phone, 0x8 label, 0x10 row flag and 0x20
     * full refresh. The starting value of -1 sets every bit until the constructor's invalidateAll
     * replaces it with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ItemChooseAddBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 7 slots from root, and the private constructor casts each
        // slot to a view type. The slot indices must therefore match the parameter order of the
        // base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemChooseAddBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.itemAddDetailTv.setTag(null);
        this.itemAddNameTv.setTag(null);
        this.itemAddPhoneTv.setTag(null);
        this.llAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvShopShipName.setTag(null);
        setRootTag(root);
        // The binding starts dirty so that the first pass fills every view, even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the 0x20 full-refresh bit, means executeBindings has
            // work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setConsigneeName((String) variable);
        }
        else if (10 == variableId) {
            setDetailAddress((String) variable);
        }
        else if (77 == variableId) {
            setPhone((String) variable);
        }
        else if (86 == variableId) {
            setShopShipLabel((String) variable);
        }
        else if (87 == variableId) {
            setShowShopRow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setConsigneeName(@Nullable String ConsigneeName) {
        this.mConsigneeName = ConsigneeName;
        // Only the flag word is locked, because setters and executeBindings may run on different
        // threads; the field value is written before the lock is taken.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setDetailAddress(@Nullable String DetailAddress) {
        this.mDetailAddress = DetailAddress;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPhone(@Nullable String Phone) {
        this.mPhone = Phone;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(77);
        super.requestRebind();
    }
    @Override
    public void setShopShipLabel(@Nullable String ShopShipLabel) {
        this.mShopShipLabel = ShopShipLabel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(86);
        super.requestRebind();
    }
    @Override
    public void setShowShopRow(boolean ShowShopRow) {
        this.mShowShopRow = ShowShopRow;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count passed up is 0), so a field
        // change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags in one locked step means a setter that runs during this
        // pass sets its bit again for the next pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String consigneeName = mConsigneeName;
        java.lang.String detailAddress = mDetailAddress;
        java.lang.String phone = mPhone;
        java.lang.String shopShipLabel = mShopShipLabel;
        boolean showShopRow = mShowShopRow;
        int showShopRowViewVISIBLEViewGONE = 0;

        // 0x30 is the row-flag bit plus the full-refresh bit, so the visibility value is worked
        // out only when one of them is set.
        if ((dirtyFlags & 0x30L) != 0) {
            if((dirtyFlags & 0x30L) != 0) {
                if(showShopRow) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read showShopRow ? View.VISIBLE : View.GONE
                showShopRowViewVISIBLEViewGONE = ((showShopRow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each mask pairs one value's bit with 0x20. For example, after only setPhone the flags
        // are 0x4; 0x4 & 0x24 is non-zero, so only the phone text is written and the other four
        // checks are skipped.
        if ((dirtyFlags & 0x22L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddDetailTv, detailAddress);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddNameTv, consigneeName);
        }
        if ((dirtyFlags & 0x24L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAddPhoneTv, phone);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // true gives VISIBLE and false gives GONE, so a hidden row takes up no space in the
            // layout.
            this.llAddress.setVisibility(showShopRowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x28L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShopShipName, shopShipLabel);
        }
    }
}
// @formatter:on
