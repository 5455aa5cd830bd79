/*
 * Fills the address row from two variables, a caption string and a selected Address. Each setter
 * stores its value, raises its own dirty bit and asks for a rebind. executeBindings reads and
 * clears the bits and then writes only the texts whose inputs changed: the caption goes to one
 * view, and the address, name and telephone go to three others. invalidateAll uses a third bit
 * that both masks include.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class ItemOrderconfirmReceivingaddressBindingImpl extends ItemOrderconfirmReceivingaddressBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the add-address row is found by id, at slot 5; slots 0 to 4 are located by their
        // binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_orderconfirm_add_add, 5);
    }
    /**
     * These are the root layout and the four text views: slot 1 holds the caption, 2 the address,
     * 3 the consignee name and 4 the telephone.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemOrderconfirmReceivingaddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5, matching the highest index used, 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemOrderconfirmReceivingaddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            );
        // Each tag is cleared after lookup, and then setRootTag and invalidateAll link the root to
        // this binding and queue the first bind.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both masks, 0x5 and 0x6, so the first pass writes all four
                // texts.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from any setter or invalidate call until executeBindings clears the bits.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 76 goes to the caption and 82 to the address; other ids return false. A value of the
        // wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (76 == variableId) {
            setOrderconfirmAddAddStr((java.lang.String) variable);
        }
        else if (82 == variableId) {
            setSelectAdd((com.brilalio.merchant.bean.address.Address) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderconfirmAddAddStr(@Nullable java.lang.String OrderconfirmAddAddStr) {
        this.mOrderconfirmAddAddStr = OrderconfirmAddAddStr;
        synchronized(this) {
            // Bit 0x1 marks only the caption as changed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setSelectAdd(@Nullable com.brilalio.merchant.bean.address.Address SelectAdd) {
        this.mSelectAdd = SelectAdd;
        synchronized(this) {
            // Bit 0x2 marks the address as changed; any new address rewrites all three address
            // texts, even when only one of its fields differs.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits under the lock, so a setter call during this pass raises a
        // new bit and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderconfirmAddAddStr = mOrderconfirmAddAddStr;
        java.lang.String selectAddConsigneeAddress = null;
        java.lang.String selectAddConsigneeName = null;
        com.brilalio.merchant.bean.address.Address selectAdd = mSelectAdd;
        java.lang.String selectAddConsigneeTelephone = null;

        // Example: after only setSelectAdd, dirtyFlags is 0x2; 0x2 & 0x6 is nonzero, so the
        // address is read, while 0x2 & 0x5 is zero, so the caption view is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null address, all three strings stay null and the views receive null text.
            if (selectAdd != null) {
                // read selectAdd.consigneeName
                selectAddConsigneeName = selectAdd.getConsigneeName();
                // read selectAdd.consigneeAddress
                selectAddConsigneeAddress = selectAdd.getConsigneeAddress();
                // read selectAdd.consigneeTelephone
                selectAddConsigneeTelephone = selectAdd.getConsigneeTelephone();
            }
        }
        // The caption is written only for bit 0x1 or for the 0x4 set by invalidateAll.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, orderconfirmAddAddStr);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, selectAddConsigneeAddress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, selectAddConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, selectAddConsigneeTelephone);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
