/*
 * Drives the coupon centre screen. It shows either the coupon list or an included empty-state
 * layout according to isHasListData, and it sends taps on three views to one shared click
 * listener. Each setter stores its value, sets a dirty bit under the object lock and asks for a
 * rebind. executeBindings takes and clears those bits, then touches only the views whose inputs
 * changed. The three click forwarders are made once in the constructor and attached only when bit
 * 0x4 is set by invalidateAll. The included empty-state binding is invalidated, given the
 * lifecycle owner and executed together with this one.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class ActivityCouponCentreBindingImpl extends ActivityCouponCentreBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots are needed; the empty-state include sits inside slot 2, the inner
        // RelativeLayout, and its binding goes to index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(2, 
            new String[] {"include_list_empty_databing"},
            new int[] {6},
            new int[] {com.brilalio.merchant.R.layout.include_list_empty_databing});
        sViewsWithIds = new android.util.SparseIntArray();
        // The views below are only located by id and carry no bound expressions; slots 7 to 16 are
        // passed to the base as typed fields.
        sViewsWithIds.put(R.id.ll_money, 7);
        sViewsWithIds.put(R.id.item_myredpacket_name_tv, 8);
        sViewsWithIds.put(R.id.item_myredpacket_source_tv, 9);
        sViewsWithIds.put(R.id.item_myredpacket_condition_tv, 10);
        sViewsWithIds.put(R.id.item_myredpacket_time_tv, 11);
        sViewsWithIds.put(R.id.horizontalRecyclerView, 12);
        sViewsWithIds.put(R.id.mSmartRefreshLayout, 13);
        sViewsWithIds.put(R.id.rl_goods_detail_bottom, 14);
        sViewsWithIds.put(R.id.tv_selected, 15);
        sViewsWithIds.put(R.id.tv_goods_detail_shopping_cart_total_price, 16);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @Nullable
    private final com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding mboundView21;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;

    public ActivityCouponCentreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityCouponCentreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means there are no observed fields, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            );
        this.btGoodsDetailGoToShoppingCart.setTag(null);
        this.goodsDetailCart.setTag(null);
        this.goodscelloctAll.setTag(null);
        this.ivLeft.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.brilalio.merchant.databinding.IncludeListEmptyDatabingBinding) bindings[6];
        // Makes the empty-state binding a child, so its rebinds follow this binding's rebinds.
        setContainedBinding(this.mboundView21);
        setRootTag(root);
        // listeners
        mCallback132 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback133 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback131 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Needed so the first pass attaches the listeners and sets both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 resets to a full rebind; since 0x4 also falls in the 0x5 mask
                // below, visibilities are recomputed as well.
                mDirtyFlags = 0x4L;
        }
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
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 28 maps to isHasListData and id 68 to myClick; any other id returns false.
        if (28 == variableId) {
            setIsHasListData((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsHasListData(@Nullable java.lang.Boolean IsHasListData) {
        this.mIsHasListData = IsHasListData;
        synchronized(this) {
            // Bit 0x1 alone drives both the list and the empty-state visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isHasListData = mIsHasListData;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean safeUnboxIsHasListData = false;
        boolean notSafeUnboxIsHasListData = false;
        int recyclerViewVisibility = 0;
        int emptyViewVisibility = 0;

        // The 0x5 mask is bit 0x1 (flag changed) or bit 0x4 (full invalidate); if neither is set,
        // both visibility values keep their defaults and are not applied.
        if ((dirtyFlags & 0x5L) != 0) {

                // read isHasListData
                safeUnboxIsHasListData = androidx.databinding.ViewDataBinding.safeUnbox(isHasListData);
            if ((dirtyFlags & 0x5L) != 0) {
                if(safeUnboxIsHasListData) {
                        // These bits record the chosen branch in the local copy only and are not
                        // written back to mDirtyFlags.
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read !safeUnbox(isHasListData)
                notSafeUnboxIsHasListData = !safeUnboxIsHasListData;
                // read safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
                recyclerViewVisibility = ((safeUnboxIsHasListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if ((dirtyFlags & 0x5L) != 0) {
                if(notSafeUnboxIsHasListData) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read !safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
                emptyViewVisibility = ((notSafeUnboxIsHasListData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The forwarders never change, so they are attached only on a full invalidate: 3 for
            // the button, 2 for the cart image and 1 for ivLeft.
            this.btGoodsDetailGoToShoppingCart.setOnClickListener(mCallback133);
            this.goodsDetailCart.setOnClickListener(mCallback132);
            this.ivLeft.setOnClickListener(mCallback131);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mRecyclerView.setVisibility(recyclerViewVisibility);
            // Visibility is set on the include's root, so the whole empty-state layout is hidden
            // or shown at once.
            this.mboundView21.getRoot().setVisibility(emptyViewVisibility);
        }
        // Runs after this binding's own updates, so the include's pending bits are handled in the
        // same pass.
        executeBindingsOn(mboundView21);
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three cases run the same code, so the listener must tell the button, cart image and
        // back image apart by the View argument; a tap made while myClick is null does nothing.
        switch(sourceId) {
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
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isHasListData
        flag 1 (0x2L): myClick
        flag 2 (0x4L): null
        flag 3 (0x8L): !safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): !safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): safeUnbox(isHasListData) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
