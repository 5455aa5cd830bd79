/*
 * Binds the orderpay_activity layout. The constructor casts a 12-slot array of mapped views into
 * the base class fields, and three callback objects route clicks on the title's left image,
 * llOrderPayContent and orderpayConfirm to the one myClick listener. Setting homeBannerIsShow
 * marks flag 0x4, and executeBindings turns the stored Boolean into VISIBLE or GONE for the
 * CardView in slot 3, counting null as false. Setters raise dirty bits under a lock and request a
 * rebind. executeBindings snapshots and clears those bits, applies the marked work and then
 * rebinds the included title, whose changes, invalidation and lifecycle owner follow this
 * binding's own.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OrderpayActivityBindingImpl extends OrderpayActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Slot 1, the orderpayAll layout, contains one include placed in slot 5, which the constructor
     * casts to includeTitle.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"include_title_databing"},
            new int[] {5},
            new int[] {com.brilalio.merchant.R.layout.include_title_databing});
        // Views found by id go to slots 6 to 11, which must match the casts in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_order_pay_time, 6);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_order_pay_payable_price, 7);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_order_pay_product_and_shipping_price, 8);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_content, 9);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rv_plat, 10);
        sViewsWithIds.put(com.brilalio.merchant.R.id.home_banner, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The CardView in slot 3 has no public field; executeBindings shows or hides it according to
     * homeBannerIsShow.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    /**
     * Source id 3, set on orderpayConfirm.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback120;
    /**
     * Source id 2, set on llOrderPayContent.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public OrderpayActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private OrderpayActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor: slot 11 is the banner, 5 the title, 2
        // and 1 the two LinearLayouts and 4 the button, with 9, 10, 7, 8 and 6 for the rest. A
        // change to either id table must be mirrored here.
        super(bindingComponent, root, 1
            , (com.youth.banner.Banner) bindings[11]
            , (com.brilalio.merchant.databinding.IncludeTitleDatabingBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[6]
            );
        setContainedBinding(this.includeTitle);
        this.llOrderPayContent.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.cardview.widget.CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.orderpayAll.setTag(null);
        this.orderpayConfirm.setTag(null);
        setRootTag(root);
        // listeners
        mCallback118 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback120 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback119 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, so the first executeBindings hands real listeners to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x8, the first-bind bit; because mask 0xc includes it, this also
                // forces visibility to be recomputed from whatever mHomeBannerIsShow holds.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 68 and 17 match what setMyClick and setHomeBannerIsShow report. Other ids return
        // false, and a value of the wrong type throws ClassCastException.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (17 == variableId) {
            setHomeBannerIsShow((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x2, a bit that no branch of executeBindings tests, so nothing is rewired; the
     * callbacks pick up the new listener when clicked.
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
     * Marks 0x4 so the next executeBindings recomputes the card's visibility; passing null hides
     * the card, the same as false.
     */
    public void setHomeBannerIsShow(@Nullable java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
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
    /**
     * Only field id 0 of includeTitle marks 0x1 and returns true; other ids are ignored.
     */
    private boolean onChangeIncludeTitle(com.brilalio.merchant.databinding.IncludeTitleDatabingBinding IncludeTitle, int fieldId) {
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
        // Snapshot and clear under the lock, so a flag raised during this pass lands in the next
        // one instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        int homeBannerIsShowViewGONEViewVISIBLE = 0;
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;

        // Mask 0xc is 0x4 | 0x8, so this runs when homeBannerIsShow changed or after a full
        // invalidation. Example: before any set, mHomeBannerIsShow is null, safeUnbox gives false
        // and the card gets View.GONE. After setHomeBannerIsShow(true), only 0x4 is set and the
        // card gets View.VISIBLE.
        if ((dirtyFlags & 0xcL) != 0) {
            // a null value counts as false
            boolean homeBannerIsShowUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow);
            if ((dirtyFlags & 0xcL) != 0) {
                if (homeBannerIsShowUnboxed) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // read homeBannerIsShow ? View.VISIBLE : View.GONE
            homeBannerIsShowViewGONEViewVISIBLE = homeBannerIsShowUnboxed ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }

        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView3.setVisibility(homeBannerIsShowViewGONEViewVISIBLE);
        }
        // Listeners are attached only on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.includeTitle.setOnImgLeftClick(mCallback118);
            this.llOrderPayContent.setOnClickListener(mCallback119);
            this.orderpayConfirm.setOnClickListener(mCallback120);
        }
        // Rebinds the included title after its left-image listener has been set.
        executeBindingsOn(includeTitle);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source forwards the clicked view to the same mMyClick, so that listener must tell
        // the title image, content row and confirm button apart by the view. The field is copied
        // to a local so a concurrent set to null cannot slip between the null check and the call.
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
        flag 2 (0x4L): homeBannerIsShow
        flag 3 (0x8L): null
        flag 4 (0x10L): homeBannerIsShow is false
        flag 5 (0x20L): homeBannerIsShow is true
    flag mapping end*/
}
