/*
 * Binds the payment-success layout to three values: a VIP-center visibility flag, a banner
 * visibility flag and one shared click listener. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes a snapshot of those bits, clears
 * them and updates only the views whose bits were set. Four click wrappers are attached on a full
 * rebind, and each routes back through _internalCallbackOnClick to whatever listener is current
 * when the click happens. mDirtyFlags is only read or written while holding the lock on this
 * instance.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;

public class OrderpaySuccessActivityBindingImpl extends OrderpaySuccessActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by resource id, each given a fixed slot from 7 to 16 in the bindings array;
     * slots 0 to 6 hold the views the layout marks for binding.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_order_pay_success, 7);
        sViewsWithIds.put(R.id.tv_order_pay_success_text, 8);
        sViewsWithIds.put(R.id.tv_order_pay_success_money, 9);
        sViewsWithIds.put(R.id.level, 10);
        sViewsWithIds.put(R.id.nextLevelAccountTotal, 11);
        sViewsWithIds.put(R.id.mProgressBar, 12);
        sViewsWithIds.put(R.id.currentLevelAccountTotal, 13);
        sViewsWithIds.put(R.id.upgradeNeedAccountTotal, 14);
        sViewsWithIds.put(R.id.person_invite, 15);
        sViewsWithIds.put(R.id.home_banner, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Container whose visibility follows isShowVipCenter.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Card whose visibility follows homeBannerIsShow.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * The four wrappers are final and built once in the constructor, so a new listener never
     * requires reattaching them.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback53;
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): isShowVipCenter
        flag 1 (0x2L): myClick
        flag 2 (0x4L): homeBannerIsShow
        flag 3 (0x8L): null
        flag 4 (0x10L): isShowVipCenter ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isShowVipCenter ? View.VISIBLE : View.GONE
        flag 6 (0x40L): homeBannerIsShow ? View.VISIBLE : View.GONE
        flag 7 (0x80L): homeBannerIsShow ? View.VISIBLE : View.GONE
    flag mapping end*/

    public OrderpaySuccessActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 17 slots (indices 0 to 16), enough for the highest index in sViewsWithIds, and
        // fills them from the root view before the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type; the arguments must follow the superclass constructor's
     * parameter order, and a local field count of 0 means no observable fields are tracked.
     */
    private OrderpaySuccessActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.youth.banner.Banner) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (android.widget.ProgressBar) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[14]
            );
        // Clearing the tags removes the markers used to locate these views during mapping.
        this.btGoToHome.setTag(null);
        this.btGoToOrderList.setTag(null);
        this.btGoToRecharge.setTag(null);
        this.ivOrderPaySuccessLeft.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (androidx.cardview.widget.CardView) bindings[6];
        this.mboundView6.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback52 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        // Source ids come back as sourceId in _internalCallbackOnClick; executeBindings gives id 1
        // to the left image, 2 to the home button, 3 to the order-list button and 4 to the
        // recharge button.
        mCallback50 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs only after all views and wrappers exist, so the first pass can attach listeners and
        // set both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because the masks tested in
                // executeBindings (0x9, 0xc and 0x8) all contain it, so any earlier bits add
                // nothing.
                mDirtyFlags = 0x8L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (61 == variableId) {
            setIsShowVipCenter((java.lang.Boolean) variable);
        }
        else if (68 == variableId) {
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

    @Override
    public void setIsShowVipCenter(@Nullable java.lang.Boolean IsShowVipCenter) {
        // The field is written before the bit is set, so the next pass reads the new value;
        // observers are notified under the same id setVariable maps to this setter.
        this.mIsShowVipCenter = IsShowVipCenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Override
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // No branch in executeBindings tests 0x2; a new listener takes effect because the
            // wrappers read mMyClick on every click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    @Override
    public void setHomeBannerIsShow(@Nullable java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            // Bit 0x4 lies inside mask 0xc, so only the banner card's visibility is recomputed for
            // this change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter running during this pass sets fresh
        // bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowVipCenter = mIsShowVipCenter;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = false;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenterViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE = 0;

        // Mask 0x9 covers a VIP-flag change (0x1) and a full rebind (0x8). Example:
        // isShowVipCenter null unboxes to false and yields View.GONE; Boolean.TRUE yields
        // View.VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowVipCenter)
                    androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter = androidx.databinding.ViewDataBinding.safeUnbox(isShowVipCenter);
                // Repeats the outer test; the chosen bit (0x20 for true, 0x10 for false) is
                // recorded only in the local copy.
                if((dirtyFlags & 0x9L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(isShowVipCenter) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenterViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenter) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0xc covers a banner-flag change (0x4) and a full rebind (0x8); a null flag again
        // unboxes to false and hides the card.
        if ((dirtyFlags & 0xcL) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow)
                    androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow);
                if((dirtyFlags & 0xcL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(homeBannerIsShow) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full rebind because the wrappers do not change after
        // construction.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btGoToHome.setOnClickListener(mCallback51);
            this.btGoToOrderList.setOnClickListener(mCallback52);
            this.btGoToRecharge.setOnClickListener(mCallback53);
            this.ivOrderPaySuccessLeft.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Runs under the same 0x9 mask that computed the value above, so the local's initial 0
            // is never what gets applied.
            this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowVipCenterViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView6.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // All four source ids share one handler, so the listener has to tell the buttons apart by
        // the view it receives.
        switch(sourceId) {
            case 1:
            case 2:
            case 3:
            case 4: {
                // localize variables for thread safety
                // myClick
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;



                // With no listener set the click is dropped; otherwise the clicked view is passed
                // through unchanged.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {



                    myClick.onClick(callbackArg_0);
                }
                break;
            }
        }
    }
}
