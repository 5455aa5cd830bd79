/*
 * Binds the key box contract success screen: it shows the delivery address's merchant name and the
 * setup user name from a KeyBoxContractBean. It routes three clicks (the title's left image,
 * tvCancel and ivKeyBoxImgUrl) to one myClick listener. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings takes a snapshot of the bits, clears them and updates only the
 * text or listener groups whose bits were set. The title include reports its changes through
 * onFieldChange as local field 0.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityKeyBoxContractSuccessBindingImpl extends ActivityKeyBoxContractSuccessBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table has ten slots; slot 0 (the root) holds the title include at index 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {5},
            new int[] {R.layout.include_title_databing});
        // Views with ids but no expressions take slots 6 to 9. Slots 1 to 4 hold the views that
        // carry bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_logo, 6);
        sViewsWithIds.put(R.id.tv_label1, 7);
        sViewsWithIds.put(R.id.tv_label2, 8);
        sViewsWithIds.put(R.id.card_click, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;

    public ActivityKeyBoxContractSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 is the count of observed local fields, here only the title include. The casts rely on
     * fixed slots: bindings[4] is ivKeyBoxImgUrl, bindings[1] is tvCancel, and slots 2 and 3 are
     * the two text views kept privately.
     */
    private ActivityKeyBoxContractSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            );
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to find these views.
        this.ivKeyBoxImgUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback97 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback98 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs last so that the first rebind only happens once every field above has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) falls inside the 0xc text mask and also gates the listener wiring.
                // The first pass therefore attaches the listeners and sets both texts, which are
                // null while no bean is set.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports true if this binding or the title include still has changes that have not been
        // applied.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 68 maps to myClick and id 65 to the contract bean; any other id returns false and
        // changes nothing.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setKeyBoxContractBean((com.brilalio.merchant.bean.person.KeyBoxContractBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is not tested in executeBindings. The listener is read when a click happens, so
     * replacing it needs no rebind.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 falls inside the 0xc mask, so the next pass reads the bean again and resets both
     * texts.
     */
    public void setKeyBoxContractBean(@Nullable com.brilalio.merchant.bean.person.KeyBoxContractBean KeyBoxContractBean) {
        this.mKeyBoxContractBean = KeyBoxContractBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0, the id for all properties, marks the include dirty and asks for a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a setter that runs during this
        // pass sets bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.merchant.bean.person.KeyBoxContractBean keyBoxContractBean = mKeyBoxContractBean;
        java.lang.String setupUserName = null;
        java.lang.String keyBoxContractBeanDeliveryAddressVOMerchantName = null;
        com.brilalio.merchant.bean.address.Address keyBoxContractBeanDeliveryAddressVO = null;

        // 0xc combines flag 2 (a new bean) and flag 3 (invalidateAll).
        if ((dirtyFlags & 0xcL) != 0) {



                // With a null bean, both strings stay null, so both text views are set to null
                // text.
                if (keyBoxContractBean != null) {
                    // read keyBoxContractBean.deliveryAddressVO
                    keyBoxContractBeanDeliveryAddressVO = keyBoxContractBean.getDeliveryAddressVO();
                    // read keyBoxContractBean.setupUserName
                    setupUserName = keyBoxContractBean.getSetupUserName();
                }


                if((dirtyFlags & 0xcL) != 0) {
                    // A bean without a delivery address leaves the merchant name null, while the
                    // setup user name is still shown.
                    if(keyBoxContractBeanDeliveryAddressVO != null) {
                        // read keyBoxContractBean.deliveryAddressVO.merchantName
                        keyBoxContractBeanDeliveryAddressVOMerchantName = keyBoxContractBeanDeliveryAddressVO.getMerchantName();
                    }
                }
        }
        // Only invalidateAll sets flag 3, so the three fixed callbacks are attached on the first
        // pass and after a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback97);
            this.ivKeyBoxImgUrl.setOnClickListener(mCallback99);
            this.tvCancel.setOnClickListener(mCallback98);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // mboundView2 shows the merchant name and mboundView3 the setup user name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, keyBoxContractBeanDeliveryAddressVOMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, setupUserName);
        }
        // Brings the title include up to date after this binding's own updates.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources forward to the same myClick, so the handler has to tell them apart by
        // the view it receives. With no listener set, the click is ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;

                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {

                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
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
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): KeyBoxContractBean
        flag 3 (0x8L): null
      flag mapping end*/
}
