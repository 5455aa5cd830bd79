/*
 * Binds the transfer and remittance screen. It fills four text views from a
 * RechargeTransactionsAccountBean and sends clicks on seven views to one shared click listener.
 * Setters store a variable, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose bits are set. Each click wrapper
 * holds a source id and reads the current listener only when a click happens, so a new listener
 * needs no re-attaching. The included title binding is treated as a child: it is invalidated,
 * rebound and given the lifecycle owner together with this binding.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.generated.callback.OnClickListener;

public class ActivityTransferRemittanceBindingImpl extends ActivityTransferRemittanceBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Declares that the layout in slot 0 includes include_title_databing, and that its binding
     * goes into slot 7 of the 11-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {7},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Views found by resource ID rather than by binding tag go into slots 8 to 10. These are
        // ll_cmb and the two tip text views, and none of them gets a binding expression here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_cmb, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_cmd_tip_title, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_cmd_tip, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback278;
    @Nullable
    private final android.view.View.OnClickListener mCallback279;
    @Nullable
    private final android.view.View.OnClickListener mCallback277;
    @Nullable
    private final android.view.View.OnClickListener mCallback283;
    @Nullable
    private final android.view.View.OnClickListener mCallback281;
    @Nullable
    private final android.view.View.OnClickListener mCallback282;
    @Nullable
    private final android.view.View.OnClickListener mCallback280;

    /**
     * mapBindings walks the root view and fills an array of 11 entries, using sIncludes and
     * sViewsWithIds to place each view. The private constructor then casts each entry by its slot
     * number.
     */
    public ActivityTransferRemittanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityTransferRemittanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and includeTitle is the only one, as
        // localFieldId 0. The casts must follow the parameter order of the superclass constructor,
        // or a view lands in the wrong field or the cast fails.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            );
        // Registers the include as a child, so that changes on it reach onFieldChange as local
        // field 0.
        setContainedBinding(this.includeTitle);
        // Clears the tags that mapBindings used to locate these bound views.
        this.ivTransferUrl.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAccount.setTag(null);
        this.tvCmbOpeningBank.setTag(null);
        this.tvCmbOpeningName.setTag(null);
        this.tvMerchantPhoneNum.setTag(null);
        this.tvQueryUrl.setTag(null);
        // Links the root view to this binding, so the binding can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback278 = new OnClickListener(this, 2);
        // Each wrapper holds this binding and a source id, and a click ends up in
        // _internalCallbackOnClick with that id. The ids map as follows: 1 is the title's left
        // image, 2 is tvCmbOpeningName, 3 is tvCmbOpeningBank, 4 is tvAccount, 5 is
        // tvMerchantPhoneNum, 6 is tvQueryUrl and 7 is ivTransferUrl.
        mCallback279 = new OnClickListener(this, 3);
        mCallback277 = new OnClickListener(this, 1);
        mCallback283 = new OnClickListener(this, 7);
        mCallback281 = new OnClickListener(this, 5);
        mCallback282 = new OnClickListener(this, 6);
        mCallback280 = new OnClickListener(this, 4);
        // Field initializers run before this body, so this call replaces the all-ones start value
        // of mDirtyFlags with 0x8. The first executeBindings pass then attaches the listeners and
        // writes the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are assigned rather than OR-ed, because bit 0x8 on its own enables every block
        // in executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated before requestRebind, so the rebind pass that ends in
        // executeBindingsOn(includeTitle) finds it dirty too.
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
        // Pending work in the included title counts as pending for this binding as well.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The ids 68 and 1 are the ones the setters pass to notifyPropertyChanged. Any other id
     * returns false and changes nothing. A value of the wrong type makes the cast throw
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (1 == variableId) {
            setAccountBean((com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets only bit 0x2. executeBindings has no block for that bit, because the wrappers read
     * mMyClick at click time, so a new listener works without re-attaching.
     */
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Sets bit 0x4. For example, after this call 0x4 & 0xc is nonzero while 0x4 & 0x8 is zero, so
     * the next pass rewrites the four text views but leaves the listeners alone. A null bean
     * writes null to all four text views.
     */
    @Override
    public void setAccountBean(@Nullable com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean AccountBean) {
        this.mAccountBean = AccountBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is passed to the include as well, so the child observes with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the included title, is observed. Any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Only field id 0 sets bit 0x1. No block in executeBindings tests that bit alone, so its
        // only effect is a pass that ends by rebinding the child.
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
        long dirtyFlags = 0;
        // The flags are read and cleared under the lock, so a setter that runs during the pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String accountBeanMerchantPhoneNum = null;
        java.lang.String accountBeanCmbOpeningBank = null;
        com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean accountBean = mAccountBean;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.String accountCmbAccount = null;
        java.lang.String accountBeanCmbOpeningName = null;

        // 0xc is 0x4 | 0x8, so the bean is read either after setAccountBean or after a full
        // invalidation. When the bean is null the four strings stay null.
        if ((dirtyFlags & 0xcL) != 0) {



                if (accountBean != null) {
                    // read accountBean.merchantPhoneNum
                    accountBeanMerchantPhoneNum = accountBean.getMerchantPhoneNum();
                    // read accountBean.cmbOpeningBank
                    accountBeanCmbOpeningBank = accountBean.getCmbOpeningBank();
                    // read accountBean.cmbOpeningName
                    accountBeanCmbOpeningName = accountBean.getCmbOpeningName();
                    // read accountBean.cmbAccount
                    accountCmbAccount = accountBean.getCmbAccount();
                }
        }
        // Listeners are attached only on a full invalidation, which happens once from the
        // constructor unless invalidateAll is called again. They never need to change, because
        // each wrapper looks up mMyClick itself.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setOnImgLeftClick(mCallback277);
            this.ivTransferUrl.setOnClickListener(mCallback283);
            this.tvAccount.setOnClickListener(mCallback280);
            this.tvCmbOpeningBank.setOnClickListener(mCallback279);
            this.tvCmbOpeningName.setOnClickListener(mCallback278);
            this.tvMerchantPhoneNum.setOnClickListener(mCallback281);
            this.tvQueryUrl.setOnClickListener(mCallback282);
        }
        // Uses the same mask as the read block, so the text is written exactly when the strings
        // were freshly read.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAccount, accountCmbAccount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCmbOpeningBank, accountBeanCmbOpeningBank);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCmbOpeningName, accountBeanCmbOpeningName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMerchantPhoneNum, accountBeanMerchantPhoneNum);
        }
        // The child's bindings run last, after this binding has set its left-image click callback.
        executeBindingsOn(includeTitle);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id forwards to the same myClick, and the clicked view is passed through so
        // the handler can tell the views apart. When no listener is set the click is dropped.
        switch(sourceId) {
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
            case 3: {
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
            case 1: {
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
            case 7: {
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
            case 5: {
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
            case 6: {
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
            case 4: {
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
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): MyClick
        flag 2 (0x4L): accountBean
        flag 3 (0x8L): null
    flag mapping end*/
}
