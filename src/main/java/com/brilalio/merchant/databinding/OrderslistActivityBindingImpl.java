/*
 * Binds the order-list layout to a purchase-product flag and a shared click listener. Each setter
 * records a dirty bit and requests a rebind. executeBindings takes a snapshot of the bits and
 * clears them. On a full rebind it attaches eight click wrappers, and when the flag changed or a
 * full rebind is pending it shows or hides the frequent-purchase row. Every wrapper reports a
 * source id to _internalCallbackOnClick, which forwards the click to the listener current at that
 * moment.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class OrderslistActivityBindingImpl extends OrderslistActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so no nested bindings are created.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 21 are found by resource id; slots 0 to 8 hold the views the layout marks for
     * binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.orderlist_top, 9);
        sViewsWithIds.put(R.id.iv_left, 10);
        sViewsWithIds.put(R.id.title, 11);
        sViewsWithIds.put(R.id.iv_right, 12);
        sViewsWithIds.put(R.id.app_bar_layout, 13);
        sViewsWithIds.put(R.id.rv_frequentPurchaseListCount, 14);
        sViewsWithIds.put(R.id.orderlist_tab, 15);
        sViewsWithIds.put(R.id.orderlist_tab1_view, 16);
        sViewsWithIds.put(R.id.orderlist_tab2_view, 17);
        sViewsWithIds.put(R.id.orderlist_tab4_view, 18);
        sViewsWithIds.put(R.id.orderlist_tab6_view, 19);
        sViewsWithIds.put(R.id.orderlist_tab5_view, 20);
        sViewsWithIds.put(R.id.fl_content, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback257;
    /**
     * The number in each wrapper name runs 250 to 257 in step with source ids 1 to 8.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback255;
    @Nullable
    private final android.view.View.OnClickListener mCallback253;
    @Nullable
    private final android.view.View.OnClickListener mCallback251;
    @Nullable
    private final android.view.View.OnClickListener mCallback256;
    @Nullable
    private final android.view.View.OnClickListener mCallback254;
    @Nullable
    private final android.view.View.OnClickListener mCallback252;
    @Nullable
    private final android.view.View.OnClickListener mCallback250;
    // dirty flag
    private  long mDirtyFlags = -1L;

    public OrderslistActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 22 slots (indices 0 to 21), matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order does not follow tab numbering: orderlistTab5Tv comes from slot 8 and
     * orderlistTab6Tv from slot 7, with their views in slots 20 and 19.
     */
    private OrderslistActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (android.view.View) bindings[16]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (android.view.View) bindings[17]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            , (android.view.View) bindings[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (android.view.View) bindings[20]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (android.view.View) bindings[19]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            );
        // Clears the markers on the tagged views (slots 0 to 8) now that mapping is done.
        this.llFrequentPurchaseList.setTag(null);
        this.llLeft.setTag(null);
        this.llRight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.orderlistTab1Tv.setTag(null);
        this.orderlistTab2Tv.setTag(null);
        this.orderlistTab4Tv.setTag(null);
        this.orderlistTab5Tv.setTag(null);
        this.orderlistTab6Tv.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback257 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 8);
        mCallback255 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback253 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback251 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        mCallback256 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 7);
        mCallback254 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback252 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback250 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Runs once every view and wrapper exists, so the first pass attaches all listeners and
        // sets the row's visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because both masks tested in executeBindings (0x4 and 0x5)
                // contain it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // No included layouts exist, so pending work is just whether any dirty bit remains.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 36 and 68 are accepted; any other id returns false, and a value of the wrong
        // type fails at the cast.
        boolean variableSet = true;
        if (36 == variableId) {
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
    public void setIsPurchaseProduct(@Nullable java.lang.Boolean IsPurchaseProduct) {
        // Stored before the bit is set so the next pass reads the new value.
        this.mIsPurchaseProduct = IsPurchaseProduct;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No branch tests 0x2; the wrappers read mMyClick on every click, so the new listener
            // applies immediately.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock so a setter called during this pass schedules a new pass
        // rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isPurchaseProduct = mIsPurchaseProduct;
        android.view.View.OnClickListener myClick = mMyClick;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProduct = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProductViewVISIBLEViewGONE = 0;

        // Mask 0x5 covers a flag change (0x1) and a full rebind (0x4). Example: isPurchaseProduct
        // null unboxes to false and yields View.GONE; Boolean.TRUE yields View.VISIBLE.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPurchaseProduct)
                    androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProduct = androidx.databinding.ViewDataBinding.safeUnbox(isPurchaseProduct);
                // Repeats the outer test; the chosen bit (0x10 for true, 0x8 for false) is kept
                // only in the local copy.
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProduct) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isPurchaseProduct) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProductViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProduct) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind because the wrappers are final.
        if ((dirtyFlags & 0x4L) != 0) {

            this.llFrequentPurchaseList.setOnClickListener(mCallback252);
            this.llLeft.setOnClickListener(mCallback250);
            this.llRight.setOnClickListener(mCallback251);
            this.orderlistTab1Tv.setOnClickListener(mCallback253);
            this.orderlistTab2Tv.setOnClickListener(mCallback254);
            this.orderlistTab4Tv.setOnClickListener(mCallback255);
            // Tab 5 receives mCallback257 (id 8) while tab 6 receives mCallback256 (id 7).
            this.orderlistTab5Tv.setOnClickListener(mCallback257);
            this.orderlistTab6Tv.setOnClickListener(mCallback256);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs under the same 0x5 mask that computed the value, so the local's initial 0 is
            // never what gets applied; while GONE, the row takes no space and receives no clicks.
            this.llFrequentPurchaseList.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsPurchaseProductViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All eight cases forward to the same listener with the clicked view, so the listener must
        // distinguish the source by that view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // With no listener set the click is dropped.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {



                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            // Right-hand area, handled exactly like case 1.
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
            // Frequent-purchase row.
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
            // Tab 1 text view.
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
            // Tab 2 text view.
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
            // Tab 4 text view.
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
            // Tab 6 text view, given id 7.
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
            // Tab 5 text view, given id 8.
            case 8: {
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
}
