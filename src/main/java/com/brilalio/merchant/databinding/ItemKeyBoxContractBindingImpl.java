/*
 * Implements the key box contract row. It maps the layout's views, copies the bean's delivery
 * address texts into three text views, and routes clicks on the row and on the cancel card to one
 * listener. Setters record which variable changed as a bit in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and refreshes only the affected views. Bit 0x1
 * marks myClick, 0x2 marks info and 0x4 marks a full rebind, which is also what the constructor
 * requests.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ItemKeyBoxContractBindingImpl extends ItemKeyBoxContractBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_status, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
    }
    // views
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView4;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;

    public ItemKeyBoxContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the eight-slot array, and the private
        // constructor then casts each slot into its field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemKeyBoxContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            );
        // Clears the tags the layout used to mark bound views, now that mapBindings has found
        // them. setRootTag then ties this binding to the root view.
        this.cardCancel.setTag(null);
        this.llRoot.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Source id 1 belongs to the row (llRoot) and id 2 to the cancel card, matching the cases
        // in _internalCallbackOnClick. Both listeners exist before invalidateAll, so the first
        // executeBindings can attach them.
        mCallback40 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones starting value of the field becomes 0x4
                // here. 0x4 alone also refreshes the texts because executeBindings tests info with
                // the 0x6 mask.
                mDirtyFlags = 0x4L;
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

    // binding variable ids: 68 = myClick, 18 = info
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (18 == variableId) {
            setInfo((com.brilalio.merchant.bean.person.KeyBoxContractBean) variable);
        }
        else {
            // Unknown ids are ignored and reported as false, leaving both variables unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        // Bit 0x1 has no branch of its own in executeBindings. The callbacks read mMyClick at
        // click time, so a new listener takes effect without re-attaching anything.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setInfo(@Nullable com.brilalio.merchant.bean.person.KeyBoxContractBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: the constructor passes zero local fields, so there are no observed fields
        // to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.merchant.bean.person.KeyBoxContractBean info = mInfo;
        java.lang.String infoDeliveryAddressVOConsigneeAddress = null;
        java.lang.String infoDeliveryAddressVOConsigneeName = null;
        com.brilalio.merchant.bean.address.Address infoDeliveryAddressVO = null;
        java.lang.String infoDeliveryAddressVOMerchantName = null;

        // Example: after only setInfo, flags are 0x2, so 0x2 & 0x6 is nonzero and the texts
        // refresh, while 0x2 & 0x4 is zero and the listeners are left alone. A null info or a null
        // delivery address leaves all three strings null instead of throwing.
        if ((dirtyFlags & 0x6L) != 0) {



                if (info != null) {
                    // read info.deliveryAddressVO
                    infoDeliveryAddressVO = info.getDeliveryAddressVO();
                }


                if (infoDeliveryAddressVO != null) {
                    // read info.deliveryAddressVO.consigneeAddress
                    infoDeliveryAddressVOConsigneeAddress = infoDeliveryAddressVO.getConsigneeAddress();
                    // read info.deliveryAddressVO.consigneeName
                    infoDeliveryAddressVOConsigneeName = infoDeliveryAddressVO.getConsigneeName();
                    // read info.deliveryAddressVO.merchantName
                    infoDeliveryAddressVOMerchantName = infoDeliveryAddressVO.getMerchantName();
                }
        }
        // Taken only on the first pass or after invalidateAll, so listeners are attached then and
        // not on every info change.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardCancel.setOnClickListener(mCallback40);
            this.llRoot.setOnClickListener(mCallback39);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // mboundView1 shows the merchant name, mboundView2 the consignee name and mboundView4
            // the consignee address.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, infoDeliveryAddressVOMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, infoDeliveryAddressVOConsigneeName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, infoDeliveryAddressVOConsigneeAddress);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
        case 1: {
            // localize variables for thread safety
            // myClick
            android.view.View.OnClickListener myClick = mMyClick;
            // myClick != null
            boolean myClickJavaLangObjectNull = false;



            // mMyClick is read once into a local and then null-checked, so a click that comes
            // before any listener is set does nothing.
            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {






                myClick.onClick(callbackArg_0);
            }
            break;
        }
        case 2: {
            // localize variables for thread safety
            // myClick
            android.view.View.OnClickListener myClick = mMyClick;
            // myClick != null
            boolean myClickJavaLangObjectNull = false;



            myClickJavaLangObjectNull = (myClick) != (null);
            if (myClickJavaLangObjectNull) {






                myClick.onClick(callbackArg_0);
            }
            break;
        }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
