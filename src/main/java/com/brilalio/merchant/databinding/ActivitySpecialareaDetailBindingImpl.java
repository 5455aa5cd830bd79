/*
 * Binds activity_specialarea_detail, whose layout holds two includes: the title at slot 6 inside
 * view 1 and an empty-list view at slot 7 inside view 2. Two variables drive it. myClick receives
 * clicks from three sources (title left image 1, cart icon 2, go-to-cart button 3) through
 * _internalCallbackOnClick. isHasListData decides whether the list or the empty view is shown.
 * Setters OR bits into mDirtyFlags and request a rebind. executeBindings takes those bits,
 * recomputes visibility when bit 0x4 or 0x8 is set, attaches listeners only on a full invalidation
 * (0x8), and then runs both includes' bindings.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivitySpecialareaDetailBindingImpl extends ActivitySpecialareaDetailBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 slots in all; setIncludes(1, …) places the title include inside the LinearLayout at
        // slot 1, and setIncludes(2, …) places the empty-list include inside the RelativeLayout at
        // slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databing"},
            new int[] {6},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        sIncludes.setIncludes(2, 
            new String[] {"include_list_empty_databing"},
            new int[] {7},
            new int[] {com.brilalio.merchant.R.layout.include_list_empty_databing});
        // Views with ids but no expressions get the fixed slots 8 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.horizontalRecyclerView, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.mSmartRefreshLayout, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_goods_detail_bottom, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_selected, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_goods_detail_shopping_cart_total_price, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Its root view is shown or hidden by isHasListData, opposite to mRecyclerView.
     */
    @NonNull
    private final com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding mboundView21;
    // listeners
    private final android.view.View.OnClickListener mCallback135;
    private final android.view.View.OnClickListener mCallback136;
    private final android.view.View.OnClickListener mCallback134;

    public ActivitySpecialareaDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivitySpecialareaDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root (goodscelloctAll), 3 the list, 4 the cart icon and 5 the button; this
        // order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            );
        this.btGoodsDetailGoToShoppingCart.setTag(null);
        this.goodsDetailCart.setTag(null);
        this.goodscelloctAll.setTag(null);
        setContainedBinding(this.includeTitle);
        this.mRecyclerView.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[7];
        // Both includes are registered as child bindings of this one.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback135 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback136 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback134 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x8, so the first pass attaches listeners and also computes visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, yet the 0xc checks still pass; with isHasListData still null
                // the first pass shows the empty view and hides the list.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        // Each include has its own dirty bits and must be invalidated on its own.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in either include counts as pending here.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 68 goes to setMyClick and 28 to setIsHasListData; any other id returns false, and a
        // value of the wrong type fails at the cast.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (28 == variableId) {
            setIsHasListData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    /**
     * Bit 0x4 makes the next pass recompute both visibilities; null is accepted and read as false.
     */
    public void setIsHasListData(@Nullable java.lang.Boolean IsHasListData) {
        this.mIsHasListData = IsHasListData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only includeTitle is observed, as local field 0; mboundView21 is not a local field.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
        // Field id 0 sets bit 0x1 and returns true to ask for a rebind; other ids are ignored.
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
        // Copy and clear under the lock, so changes made during binding set fresh bits instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean isHasListData = mIsHasListData;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsHasListData = false;
        boolean isHasListDataGetValueHasDirtyFlagIsHasListData = false;
        int mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewVISIBLEViewGONE = 0;
        int mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewGONEViewVISIBLE = 0;

        // 0xc is 0x4 | 0x8: recompute when isHasListData changed or on a full invalidation; null
        // unboxes to false.
        if ((dirtyFlags & 0xcL) != 0) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(isHasListData)
                androidxDatabindingViewDataBindingSafeUnboxIsHasListData = androidx.databinding.ViewDataBinding.safeUnbox(isHasListData);
        // The branch bits 0x80/0x40 and 0x20/0x10 are ORed into the local copy only, recording
        // which value was taken; mDirtyFlags is unchanged.
        if((dirtyFlags & 0xcL) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxIsHasListData) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
                isHasListDataGetValueHasDirtyFlagIsHasListData = !androidxDatabindingViewDataBindingSafeUnboxIsHasListData;
        if ((dirtyFlags & 0xcL) != 0) {
            if(isHasListDataGetValueHasDirtyFlagIsHasListData) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
                // TRUE gives list VISIBLE and empty view GONE; FALSE or null gives list GONE and
                // empty view VISIBLE, so exactly one of the two is shown.
                mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsHasListData) ? (View.VISIBLE) : (View.GONE));
                mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewGONEViewVISIBLE = ((isHasListDataGetValueHasDirtyFlagIsHasListData) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are stable objects, attached once per full invalidation; a new myClick is
        // picked up at click time.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btGoodsDetailGoToShoppingCart.setOnClickListener(mCallback136);
            this.goodsDetailCart.setOnClickListener(mCallback135);
            this.includeTitle.setOnImgLeftClick(mCallback134);
        }
        // The first value goes to the list and the second to the empty include's root view.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mRecyclerView.setVisibility(mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewVISIBLEViewGONE);
            this.mboundView21.getRoot().setVisibility(mboundView1AndroidxDatabindingViewDataBindingSafeUnboxIsHasListDataBoxedViewGONEViewVISIBLE);
        }
        // Includes bind after this binding's own views.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView21);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source forwards the clicked view to the same myClick, so the handler must tell the
        // title image, cart icon and button apart by that view; a null myClick ignores the click.
        switch(sourceId) {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): myClick
        flag 2 (0x4L): isHasListData
        flag 3 (0x8L): null
        flag 4 (0x10L): !isHasListData.getValue() is false
        flag 5 (0x20L): !isHasListData.getValue() is true
        flag 6 (0x40L): isHasListData.getValue() is false
        flag 7 (0x80L): isHasListData.getValue() is true
    flag mapping end*/
}
