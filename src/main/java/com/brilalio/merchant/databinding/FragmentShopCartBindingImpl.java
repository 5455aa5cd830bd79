/*
 * Binds the shop-cart fragment layout to five variables: four nullable Boolean flags and one click
 * listener. Each setter stores its value, sets one bit in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and updates only the views whose masks match;
 * bit 0x80 forces every block during a full refresh. The two included layouts are child bindings,
 * and their invalidation, pending state, lifecycle owner and binding pass all follow this binding.
 * Clicks on three views go through numbered callbacks to whatever listener setMyClick last stored.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

/**
 * Implements the callback Listener so the three numbered OnClickListener objects can call back
 * into _internalCallbackOnClick with their source id.
 */
public class FragmentShopCartBindingImpl extends FragmentShopCartBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirty-two slots hold the bound views; the include entry says the view in slot 4
        // contains the empty-cart and unavailable-cart layouts, whose bindings go into slots 8 and
        // 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        sIncludes.setIncludes(4, 
            new String[] {"shopping_cart_empty_layout", "shopping_cart_unavailable_layout"},
            new int[] {8, 9},
            new int[] {R.layout.shopping_cart_empty_layout,
                R.layout.shopping_cart_unavailable_layout});
        // Views found by resource id fill slots 10 to 31; slots 0 to 7 hold the other bound views,
        // which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shopcart_top_rl, 10);
        sViewsWithIds.put(R.id.iv_left, 11);
        sViewsWithIds.put(R.id.rl_deleteShopCart, 12);
        sViewsWithIds.put(R.id.tv_delete_all_product, 13);
        sViewsWithIds.put(R.id.app_bar_layout, 14);
        sViewsWithIds.put(R.id.rv_frequentPurchaseListCount, 15);
        sViewsWithIds.put(R.id.shopcartRefresh, 16);
        sViewsWithIds.put(R.id.scrollView, 17);
        sViewsWithIds.put(R.id.shopcart_lv, 18);
        sViewsWithIds.put(R.id.ll_recommend_title, 19);
        sViewsWithIds.put(R.id.rv_shopping_cart_recommend, 20);
        sViewsWithIds.put(R.id.rl_redpacket, 21);
        sViewsWithIds.put(R.id.rl_shipping_price_threshold, 22);
        sViewsWithIds.put(R.id.tv_EnjoyDeliveryFee, 23);
        sViewsWithIds.put(R.id.shopcart_select_all_rl, 24);
        sViewsWithIds.put(R.id.tv_select, 25);
        sViewsWithIds.put(R.id.ll_shopcart_final_price_row, 26);
        sViewsWithIds.put(R.id.shopcart_total_price, 27);
        sViewsWithIds.put(R.id.ll_shopcart_shipping_row, 28);
        sViewsWithIds.put(R.id.tv_shopcart_red_packet_deduction, 29);
        sViewsWithIds.put(R.id.shopcart_shipping, 30);
        sViewsWithIds.put(R.id.shopcart_topay, 31);
    }
    // views
    @Nullable
    private final android.widget.LinearLayout mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback91;
    /**
     * Together with mCallback91, these listeners are built once in the constructor and attached to
     * views only during a full refresh.
     */
    private final android.view.View.OnClickListener mCallback92;
    private final android.view.View.OnClickListener mCallback93;

    public FragmentShopCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 32-slot array that the private
        // constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentShopCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields: index 0 is includeCartUnavailable and index
        // 1 is includeCartEmpty, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding) bindings[8]
            , (com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[20]
            , (androidx.core.widget.NestedScrollView) bindings[17]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[6]
            , (com.brilalio.merchant.views.InstantStopRecyclerView) bindings[18]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[30]
            , (android.widget.RelativeLayout) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[31]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[23]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[29]
            );
        // Makes this binding the parent of each included binding, so their work runs as part of
        // this binding's passes.
        setContainedBinding(this.includeCartEmpty);
        setContainedBinding(this.includeCartUnavailable);
        // The tags served only to locate these views during mapping, so they are cleared once the
        // fields are set.
        this.llFrequentPurchaseList.setTag(null);
        this.llLeft.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.rlMerchantRedPacket.setTag(null);
        this.shopcartAll.setTag(null);
        this.shopcartBottomRl.setTag(null);
        this.shopcartSelectAll.setTag(null);
        this.tvShareShopCart.setTag(null);
        // Stores this binding on the root view so a later lookup on the same root finds it.
        setRootTag(root);
        // listeners
        mCallback91 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 go to llLeft, tvShareShopCart and llFrequentPurchaseList
        // respectively, in the full-refresh block of executeBindings.
        mCallback92 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback93 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // Starts with a full refresh, so the first pass binds every view even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 instead of OR-ing it is enough because every mask in
                // executeBindings contains 0x80. For example, 0x90 & 0x80 is nonzero, so the
                // select-all icon is redrawn.
                mDirtyFlags = 0x80L;
        }
        // The included layouts are invalidated too, so a full refresh reaches their views as well.
        includeCartEmpty.invalidateAll();
        includeCartUnavailable.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the include-change bits 0x1 and 0x2, which no view
            // block tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeCartEmpty.hasPendingBindings()) {
            return true;
        }
        if (includeCartUnavailable.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unlisted id returns false, telling the caller this layout has no such variable. A
        // listed id with a value of the wrong type fails its cast with ClassCastException.
        if (40 == variableId) {
            setIsShopCartEmpty((java.lang.Boolean) variable);
        }
        else if (24 == variableId) {
            setIsHasAvaRedPacket((java.lang.Boolean) variable);
        }
        else if (37 == variableId) {
            setIsSelectall((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setIsPurchaseProduct((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsShopCartEmpty(@Nullable java.lang.Boolean IsShopCartEmpty) {
        this.mIsShopCartEmpty = IsShopCartEmpty;
        synchronized(this) {
            // Bit 0x4 limits the next pass to the blocks masked with 0x84: the bottom bar's
            // visibility and the value passed to the empty-cart include.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding learn that property 40 changed before the rebind is scheduled.
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsHasAvaRedPacket(@Nullable java.lang.Boolean IsHasAvaRedPacket) {
        this.mIsHasAvaRedPacket = IsHasAvaRedPacket;
        synchronized(this) {
            // Bit 0x8 re-runs only the 0x88 block, which shows or hides rlMerchantRedPacket.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    @Override
    public void setIsSelectall(@Nullable java.lang.Boolean IsSelectall) {
        this.mIsSelectall = IsSelectall;
        synchronized(this) {
            // Bit 0x10 re-runs only the 0x90 block, which swaps the select-all icon.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    @Override
    public void setIsPurchaseProduct(@Nullable java.lang.Boolean IsPurchaseProduct) {
        this.mIsPurchaseProduct = IsPurchaseProduct;
        synchronized(this) {
            // Bit 0x20 re-runs only the 0xa0 block, which sets the frequent-purchase row's
            // visibility.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No view block tests 0x40 alone. Clicks read mMyClick at the moment they happen, so a
            // new listener takes effect without reattaching anything.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included bindings observe against the same lifecycle.
        includeCartEmpty.setLifecycleOwner(lifecycleOwner);
        includeCartUnavailable.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the index order given to the super constructor: 0 is
        // includeCartUnavailable and 1 is includeCartEmpty.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeCartUnavailable((com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding) object, fieldId);
            case 1 :
                return onChangeIncludeCartEmpty((com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeCartUnavailable(com.brilalio.merchant.databinding.ShoppingCartUnavailableLayoutBinding IncludeCartUnavailable, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks this binding dirty. Returning true asks the base class to
            // schedule a rebind; any other field id returns false and is ignored.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIncludeCartEmpty(com.brilalio.merchant.databinding.ShoppingCartEmptyLayoutBinding IncludeCartEmpty, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so every block works from one consistent snapshot.
        java.lang.Boolean isShopCartEmpty = mIsShopCartEmpty;
        java.lang.Boolean isHasAvaRedPacket = mIsHasAvaRedPacket;
        java.lang.Boolean isSelectall = mIsSelectall;
        java.lang.Boolean isPurchaseProduct = mIsPurchaseProduct;
        android.view.View.OnClickListener myClick = mMyClick;
        int shopcartBottomRlVISIBLEAndroidViewViewGONE = 0;
        android.graphics.drawable.Drawable shopcartSelectAllAndroidDrawableShopcartOption0ShopcartSelectAllAndroidDrawableShopcartOption1 = null;
        java.lang.Boolean isShopCartEmptyInverse = null;
        int llFrequentPurchaseListAndroidVISIBLEGONE = 0;
        int rlMerchantRedPacketAndroidVISIBLEGONE = 0;

        // A null flag unboxes to false, so its inverse is true. For example, a null or false
        // isShopCartEmpty shows shopcartBottomRl; only true hides it with GONE.
        if ((dirtyFlags & 0x84L) != 0) {
                if (isShopCartEmpty != null) {
                    // read isShopCartEmpty.booleanValue()
                    isShopCartEmptyInverse = isShopCartEmpty.booleanValue();
                }


                // read !isShopCartEmpty.booleanValue()
                isShopCartEmptyInverse = !androidx.databinding.ViewDataBinding.safeUnbox(isShopCartEmptyInverse);
            if((dirtyFlags & 0x84L) != 0) {
                if(isShopCartEmptyInverse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read isShopCartEmptyInverse ? android.view.View.VISIBLE : android.view.View.GONE
                shopcartBottomRlVISIBLEAndroidViewViewGONE = (isShopCartEmptyInverse) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // Null counts as false here, so the red-packet row is GONE unless the flag is true.
        if ((dirtyFlags & 0x88L) != 0) {

                // read isHasAvaRedPacket.booleanValue()
                isHasAvaRedPacket = isHasAvaRedPacket != null ? isHasAvaRedPacket.booleanValue() : false;
            if((dirtyFlags & 0x88L) != 0) {
                if(isHasAvaRedPacket) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read isHasAvaRedPacket ? android.view.View.VISIBLE : android.view.View.GONE
                rlMerchantRedPacketAndroidVISIBLEGONE = (isHasAvaRedPacket) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        // True picks shopcart_option1, and false or null picks shopcart_option0; both are loaded
        // through AppCompatResources with the image view's own context.
        if ((dirtyFlags & 0x90L) != 0) {

                // read isSelectall.booleanValue()
                isSelectall = isSelectall != null ? isSelectall.booleanValue() : false;
            if((dirtyFlags & 0x90L) != 0) {
                if(isSelectall) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read isSelectall ? @drawable/shopcart_option1 : @drawable/shopcart_option0
                shopcartSelectAllAndroidDrawableShopcartOption0ShopcartSelectAllAndroidDrawableShopcartOption1 = isSelectall ? androidx.appcompat.content.res.AppCompatResources.getDrawable(shopcartSelectAll.getContext(), R.drawable.shopcart_option1) : androidx.appcompat.content.res.AppCompatResources.getDrawable(shopcartSelectAll.getContext(), R.drawable.shopcart_option0);
        }

        // With isPurchaseProduct null or false the frequent-purchase row becomes GONE; true makes
        // it VISIBLE.
        if ((dirtyFlags & 0xa0L) != 0) {

                // read isPurchaseProduct.booleanValue()
                isPurchaseProduct = isPurchaseProduct != null ? isPurchaseProduct.booleanValue() : false;
            if((dirtyFlags & 0xa0L) != 0) {
                if(isPurchaseProduct) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read isPurchaseProduct ? android.view.View.VISIBLE : android.view.View.GONE
                llFrequentPurchaseListAndroidVISIBLEGONE = (isPurchaseProduct) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The empty-cart include receives the raw Boolean, null included, not the unboxed
            // value.
            this.includeCartEmpty.setIsShopCartEmpty(isShopCartEmpty);
            this.shopcartBottomRl.setVisibility(shopcartBottomRlVISIBLEAndroidViewViewGONE);
        }
        // Click listeners are attached only after invalidateAll; changing myClick alone never
        // reaches this block.
        if ((dirtyFlags & 0x80L) != 0) {

            this.llFrequentPurchaseList.setOnClickListener(mCallback93);
            this.llLeft.setOnClickListener(mCallback91);
            this.tvShareShopCart.setOnClickListener(mCallback92);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

            this.llFrequentPurchaseList.setVisibility(llFrequentPurchaseListAndroidVISIBLEGONE);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.rlMerchantRedPacket.setVisibility(rlMerchantRedPacketAndroidVISIBLEGONE);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.shopcartSelectAll, shopcartSelectAllAndroidDrawableShopcartOption0ShopcartSelectAllAndroidDrawableShopcartOption1);
        }
        // Every pass ends by running the included bindings' own pending work, whether or not any
        // bit here was set.
        executeBindingsOn(includeCartEmpty);
        executeBindingsOn(includeCartUnavailable);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All three sources forward the clicked view to the same stored listener, which can tell
        // the back button, the share view and the frequent-purchase row apart only by the view it
        // receives.
        android.view.View.OnClickListener myClick = null;
        boolean myClickJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                myClick = mMyClick;
                // A click that arrives before setMyClick, or after it was set to null, does
                // nothing.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    // listener callback
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 2: {
                myClick = mMyClick;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    // listener callback
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            case 3: {
                myClick = mMyClick;
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    // listener callback
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeCartUnavailable
        flag 1 (0x2L): includeCartEmpty
        flag 2 (0x4L): IsShopCartEmpty
        flag 3 (0x8L): IsHasAvaRedPacket
        flag 4 (0x10L): IsSelectall
        flag 5 (0x20L): IsPurchaseProduct
        flag 6 (0x40L): myClick
        flag 7 (0x80L): null
        flag 8 (0x100L): isPurchaseProduct false
        flag 9 (0x200L): isPurchaseProduct true
        flag 10 (0x400L): !isShopCartEmpty false
        flag 11 (0x800L): !isShopCartEmpty true
        flag 12 (0x1000L): isHasAvaRedPacket false
        flag 13 (0x2000L): isHasAvaRedPacket true
        flag 14 (0x4000L): isSelectall false
        flag 15 (0x8000L): isSelectall true
    flag mapping end*/
}
