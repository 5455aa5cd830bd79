/*
 * Binds a layout that has an included title bar to three variables: an upload flag, an address and
 * a click listener. Each setter stores its value, sets a dirty bit and requests a rebind.
 * executeBindings later takes and clears the dirty bits under a lock, updates only the views whose
 * bits were set, and then runs the included title binding. Four click proxies all report to
 * _internalCallbackOnClick, which forwards to the current click listener. Dirty bits are 0x1 for
 * the title include, 0x2 for the upload flag, 0x4 for the address, 0x8 for the listener and 0x10
 * for a full refresh.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.generated.callback.OnClickListener;

/**
 * Implements the click-proxy Listener so that each proxy can report a numeric source id back to
 * this binding.
 */
public class ActivityApplyKeyBoxContractBindingImpl extends ActivityApplyKeyBoxContractBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has 18 binding slots. Slot 0, the root, holds one include of the title
        // layout, and that include's binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"include_title_databing"},
            new int[] {8},
            new int[] {R.layout.include_title_databing});
        // Views found only by id fill slots 9 to 17. mapBindings finds slots 1 to 7 through the
        // views' tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_address_consignee_name, 9);
        sViewsWithIds.put(R.id.rg_navigation, 10);
        sViewsWithIds.put(R.id.radioButton1, 11);
        sViewsWithIds.put(R.id.radioButton2, 12);
        sViewsWithIds.put(R.id.sl_clickTest, 13);
        sViewsWithIds.put(R.id.iv_selectImgUrl, 14);
        sViewsWithIds.put(R.id.tv_limit, 15);
        sViewsWithIds.put(R.id.et_question_content, 16);
        sViewsWithIds.put(R.id.card_click, 17);
    }
    // dirty flags of pending bindings
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slots 2 and 3 show the address texts, and slots 5 and 6 switch visibility on the upload
     * flag. These views are held here rather than in the superclass.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView2;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final android.widget.RelativeLayout mboundView6;
    // listeners
    private final View.OnClickListener mCallback99;
    private final View.OnClickListener mCallback96;
    private final View.OnClickListener mCallback98;
    private final View.OnClickListener mCallback97;

    public ActivityApplyKeyBoxContractBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns the 18-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityApplyKeyBoxContractBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included title binding, handled
        // as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[17]
            , (com.brilalio.merchant.widget.ScrollEditText) bindings[16]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[8]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[11]
            , (com.brilalio.merchant.views.MyRadioButton) bindings[12]
            , (android.widget.RadioGroup) bindings[10]
            , (com.brilalio.merchant.widget.SquareLayout) bindings[4]
            , (com.brilalio.merchant.widget.SquareLayout) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            );
        // Makes the include a child of this binding, so its rebind requests go through this one.
        setContainedBinding(this.includeTitle);
        // The tags used to locate views are cleared once the views are captured, and the root gets
        // its own tag afterwards.
        this.llSelectNewAddress.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.slAddImg.setTag(null);
        this.tvApply.setTag(null);
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 4);
        // Source ids are 1 for the title's left image, 2 for llSelectNewAddress, 3 for slAddImg
        // and 4 for tvApply, matching the cases in _internalCallbackOnClick.
        mCallback96 = new OnClickListener(this, 1);
        mCallback98 = new OnClickListener(this, 3);
        mCallback97 = new OnClickListener(this, 2);
        // Starts with a full refresh, so the first binding pass sets every view and attaches every
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x10 alone passes every test in executeBindings,
                // because masks 0x12, 0x14 and 0x10 all contain it, so other pending bits add
                // nothing.
                mDirtyFlags = 0x10L;
        }
        // The include keeps its own dirty state, so it is refreshed as well.
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any bit of this binding is set or the include still has work outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids not handled here return false, which tells the caller the layout has no such
        // variable. Each handled id is the one its setter passes to notifyPropertyChanged.
        boolean variableSet = true;
        if (33 == variableId) {
            setIsImgUrlUpload((java.lang.Boolean) variable);
        }
        else if (2 == variableId) {
            setAddress((com.brilalio.merchant.bean.address.Address) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsImgUrlUpload(@Nullable java.lang.Boolean IsImgUrlUpload) {
        this.mIsImgUrlUpload = IsImgUrlUpload;
        // Bit 0x2 makes the next pass run the visibility branch, whose mask is 0x12.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        // The value is stored before the bit is set, so the pass that clears the bit reads the new
        // value.
        super.requestRebind();
    }
    public void setAddress(@Nullable com.brilalio.merchant.bean.address.Address Address) {
        this.mAddress = Address;
        // Bit 0x4 makes the next pass run the address text branch, whose mask is 0x14.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        // No branch of executeBindings tests 0x8. Clicks read mMyClick when they happen, so a new
        // listener takes effect at once.
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observers follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title include, is handled here; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        switch (fieldId) {
            // Field id 0 records bit 0x1. Returning true makes the base class request a rebind,
            // and other field ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed under the lock. A setter that runs during this pass
        // therefore sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isImgUrlUpload = mIsImgUrlUpload;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsImgUrlUpload = false;
        com.brilalio.merchant.bean.address.Address address = mAddress;
        java.lang.String addressMerchantName = null;
        int isImgUrlUploadViewGONEViewVISIBLE = 0;
        java.lang.String addressConsigneeAddress = null;
        android.view.View.OnClickListener myClick = mMyClick;
        int isImgUrlUploadViewVISIBLEViewGONE = 0;

        // Runs when the upload flag changed or on a full refresh, and safeUnbox turns a null flag
        // into false. For example, true hides mboundView5 (GONE) and shows mboundView6; false or
        // null does the opposite.
        if ((dirtyFlags & 0x12L) != 0) {



                    // read androidx.databinding.ViewDataBinding.safeUnbox(isImgUrlUpload)
                    androidxDatabindingViewDataBindingSafeUnboxIsImgUrlUpload = androidx.databinding.ViewDataBinding.safeUnbox(isImgUrlUpload);
                if((dirtyFlags & 0x12L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsImgUrlUpload) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isImgUrlUpload) ? View.GONE : View.VISIBLE
                    isImgUrlUploadViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsImgUrlUpload) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(isImgUrlUpload) ? View.VISIBLE : View.GONE
                    isImgUrlUploadViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsImgUrlUpload) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x14L) != 0) {



                // With a null address both strings stay null, so both text views are cleared
                // rather than left with old text.
                if (address != null) {
                    // read address.consigneeAddress
                    addressConsigneeAddress = address.getConsigneeAddress();
                    // read address.merchantName
                    addressMerchantName = address.getMerchantName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // Listeners are attached only on a full refresh. The proxies are final and look up
            // mMyClick at click time, so they never need replacing.
            this.includeTitle.setOnImgLeftClick(mCallback96);
            this.llSelectNewAddress.setOnClickListener(mCallback97);
            this.slAddImg.setOnClickListener(mCallback98);
            this.tvApply.setOnClickListener(mCallback99);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, addressMerchantName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, addressConsigneeAddress);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The two containers always get opposite visibilities.
            this.mboundView5.setVisibility(isImgUrlUploadViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(isImgUrlUploadViewVISIBLEViewGONE);
        }
        // The included title runs its own pending bindings after this layout's views are set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        // All four sources pass the clicked View to the same listener, so the listener must tell
        // the views apart by the View it receives. A null listener drops the click.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // mMyClick was copied to a local first, so a concurrent setMyClick(null) cannot
                // null it between this check and the call.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {




                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
