/*
 * Binds the goods_search_activity layout, where three bindable values control the visibility of
 * the banner card and banner, the visibility of a recommendation container, and the button's click
 * behavior. Each setter stores its value, ORs its own bit into mDirtyFlags under the object lock,
 * notifies a property change and calls requestRebind. executeBindings then takes and clears the
 * flags and updates only the views whose bits are present. The button gets one callback object on
 * full invalidation, and that callback reads mMyClick only at click time, so changing the listener
 * never needs a rebind.
 */
package com.brilalio.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public class GoodsSearchActivityBindingImpl extends GoodsSearchActivityBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Views with ids fill slots 5 to 26, while slots 0 to 4
        // (the root, banner card, banner, recommendation container and button) are found through
        // their tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.goodslist_search_top, 5);
        sViewsWithIds.put(R.id.ll_left, 6);
        sViewsWithIds.put(R.id.iv_left, 7);
        sViewsWithIds.put(R.id.search_action, 8);
        sViewsWithIds.put(R.id.goods_search_logo1, 9);
        sViewsWithIds.put(R.id.goods_search_et, 10);
        sViewsWithIds.put(R.id.goods_search_delect_text, 11);
        sViewsWithIds.put(R.id.shopcartRefresh, 12);
        sViewsWithIds.put(R.id.msv_search_history, 13);
        sViewsWithIds.put(R.id.rl_search_history_title, 14);
        sViewsWithIds.put(R.id.tv_search_history_title, 15);
        sViewsWithIds.put(R.id.iv_clear, 16);
        sViewsWithIds.put(R.id.fl_search_history, 17);
        sViewsWithIds.put(R.id.rl_search_hot_title, 18);
        sViewsWithIds.put(R.id.tv_search_hot_title_text, 19);
        sViewsWithIds.put(R.id.fl_search_hot, 20);
        sViewsWithIds.put(R.id.rv_shopping_cart_recommend, 21);
        sViewsWithIds.put(R.id.lv_goods_key_search, 22);
        sViewsWithIds.put(R.id.rl_goods_list_key_bottom, 23);
        sViewsWithIds.put(R.id.tv_good_key_shopping_cart_total_price, 24);
        sViewsWithIds.put(R.id.goods_detail_cart, 25);
        sViewsWithIds.put(R.id.tv_selected, 26);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback;

    public GoodsSearchActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 27 slots, one for each view that the constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private GoodsSearchActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.brilalio.merchant.views.SearchHistoryFlowLayout) bindings[17]
            , (com.brilalio.merchant.views.FlowLayout) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.youth.banner.Banner) bindings[2]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ListView) bindings[22]
            , (androidx.core.widget.NestedScrollView) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            );
        // Clears the tags that mapBindings used to find these five views.
        this.btGoodKeyGoToShoppingCart.setTag(null);
        this.cardViewBanner.setTag(null);
        this.homeBanner.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Sets the flags to 0x8, so the first executeBindings wires the button and applies both
        // visibility groups.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops earlier bits, which is harmless because 0x8 is in every
                // mask that executeBindings tests.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nothing is included, so only this binding's own flags decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 56, 68 and 17 route to the three setters, and any other id returns false. The casts
        // throw ClassCastException for a value of the wrong type.
        if (56 == variableId) {
            setIsShowShopCartRecommend((java.lang.Boolean) variable);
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

    public void setIsShowShopCartRecommend(@Nullable java.lang.Boolean IsShowShopCartRecommend) {
        this.mIsShowShopCartRecommend = IsShowShopCartRecommend;
        synchronized(this) {
            // The bits are 0x1 for this value, 0x2 for the listener, 0x4 for the banner flag and
            // 0x8 for full invalidation.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            // 0x2 is in none of the masks that executeBindings tests, because the button keeps
            // mCallback, which looks up mMyClick on each click.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public void setHomeBannerIsShow(@Nullable java.lang.Boolean HomeBannerIsShow) {
        this.mHomeBannerIsShow = HomeBannerIsShow;
        synchronized(this) {
            // 0x4 belongs to mask 0xc, so only the banner card and banner are updated for this
            // change.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no local fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter called during binding
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isShowShopCartRecommend = mIsShowShopCartRecommend;
        android.view.View.OnClickListener myClick = mMyClick;
        java.lang.Boolean homeBannerIsShow = mHomeBannerIsShow;
        int androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommendViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommend = false;
        int androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = false;

        // Example: setIsShowShopCartRecommend(null) sets 0x1, and 0x1 & 0x9 is nonzero. safeUnbox
        // turns null into false, so the container in slot 3 becomes GONE. Because 0x1 & 0xc is
        // zero, the banner views keep their state.
        if ((dirtyFlags & 0x9L) != 0) {
            // read ViewDataBinding.safeUnbox(isShowShopCartRecommend)
            androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommend = ViewDataBinding.safeUnbox(isShowShopCartRecommend);
            if((dirtyFlags & 0x9L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommend) {
                        // These branch bits are written only to the local copy; mDirtyFlags is
                        // unaffected.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read ViewDataBinding.safeUnbox(isShowShopCartRecommend) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommendViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommend) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Runs for a banner flag change or a full invalidation; a null flag again unboxes to false
        // and hides both banner views.
        if ((dirtyFlags & 0xcL) != 0) {
            // read ViewDataBinding.safeUnbox(homeBannerIsShow)
            androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow = ViewDataBinding.safeUnbox(homeBannerIsShow);
            if((dirtyFlags & 0xcL) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read ViewDataBinding.safeUnbox(homeBannerIsShow) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShow) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {

            // Only a full invalidation attaches the listener, which happens at least once from the
            // constructor.
            this.btGoodKeyGoToShoppingCart.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The card and the banner share one visibility value.
            this.cardViewBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE);
            this.homeBanner.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHomeBannerIsShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView3.setVisibility(androidxDatabindingViewDataBindingSafeUnboxIsShowShopCartRecommendViewVISIBLEViewGONE);
        }
    }
    /**
     * Called by mCallback on a click; sourceId is not consulted because there is only one
     * callback.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        // When no listener is set, the click is ignored.
        if (myClickJavaLangObjectNull) {




            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
