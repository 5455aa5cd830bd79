/*
 * Finds the 49 views and slots of activity_flashgoodsdetail in one pass, passes them to the parent
 * constructor and wires one click callback. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. Later, executeBindings takes and clears the bits under a lock
 * and updates only the affected views: the product's fields go into seven text views, the collect
 * flag picks the collect icon, and the share click listener is attached only on a full
 * invalidation. The included title binding is invalidated, checked for pending work, given the
 * lifecycle owner and rebound along with this one.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Implementing Listener lets the shared callback object send clicks back to
 * _internalCallbackOnClick with its source id.
 */
public class ActivityFlashgoodsdetailBindingImpl extends ActivityFlashgoodsdetailBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Records which slot holds each included layout so mapBindings can create its nested binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that have an id but no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 49 is the total slot count and must equal the count passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(49);
        // The view in slot 0, the root, holds one include of include_title_left_image_detail, and
        // its binding goes into slot 10.
        sIncludes.setIncludes(0, 
            new String[] {"include_title_left_image_detail"},
            new int[] {10},
            new int[] {com.brilalio.merchant.R.layout.include_title_left_image_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 11 to 48 are id-only views; the parent constructor call reads them back by these
        // same numbers, so changing a slot here means changing the matching cast below.
        sViewsWithIds.put(com.brilalio.merchant.R.id.srv_flash_goods_detail_info, 11);
        sViewsWithIds.put(com.brilalio.merchant.R.id.absv_flash_goodes_detail, 12);
        sViewsWithIds.put(com.brilalio.merchant.R.id.flashgoodsdetail_images_container, 13);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_view_select, 14);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_view_length, 15);
        sViewsWithIds.put(com.brilalio.merchant.R.id.flashgoodsdetail_images_indicator, 16);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_falsh__top, 17);
        sViewsWithIds.put(com.brilalio.merchant.R.id.fragment_auto_modle_falsh_flash_bg1, 18);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_sale_title, 19);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_falsh_time_h1, 20);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_falsh_time_m1, 21);
        sViewsWithIds.put(com.brilalio.merchant.R.id.auto_modle_falsh_time_s1, 22);
        sViewsWithIds.put(com.brilalio.merchant.R.id.flashgoodsdetail_name, 23);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_flash_collect, 24);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_collect, 25);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_item_flash_product_detail_specification, 26);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_specification_name, 27);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_money, 28);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_specification_price, 29);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_moneyUnit, 30);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_specification_markect_price, 31);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl, 32);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_add_flash_specification_num, 33);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_specification_num, 34);
        sViewsWithIds.put(com.brilalio.merchant.R.id.iv_sub_flash_specification_num, 35);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_add_to_flash_subscribe_stock, 36);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_login_viv, 37);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tvSpecialPriceProduct, 38);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_goodes_detail_title, 39);
        sViewsWithIds.put(com.brilalio.merchant.R.id.flashgoodsdetail_quality_tv, 40);
        sViewsWithIds.put(com.brilalio.merchant.R.id.ll_flash_good_detail_description_imgs, 41);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_rule_description, 42);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_rule_description, 43);
        sViewsWithIds.put(com.brilalio.merchant.R.id.rl_flash_goods_detail_bottom, 44);
        sViewsWithIds.put(com.brilalio.merchant.R.id.bt_flash_goods_detail_go_to_shopping_cart, 45);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_flash_goods_detail_shopping_cart_total_price, 46);
        sViewsWithIds.put(com.brilalio.merchant.R.id.goods_detail_cart, 47);
        sViewsWithIds.put(com.brilalio.merchant.R.id.tv_selected, 48);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;

    public ActivityFlashgoodsdetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 49-element array indexed by slot, using
        // the include table and the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    private ActivityFlashgoodsdetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local observable field count; the included title binding is local field 0,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (com.brilalio.merchant.views.AbScrollView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.Button) bindings[45]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[44]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.brilalio.merchant.views.VpSwipeRefreshLayout) bindings[11]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Views that have binding expressions are found through their tags, so the tags are reset
        // to null once the views are stored.
        this.flashgoodsdetailAll.setTag(null);
        this.flashgoodsdetailAreaName.setTag(null);
        this.flashgoodsdetailBrandTv.setTag(null);
        this.flashgoodsdetailFactoryTv.setTag(null);
        this.flashgoodsdetailRemarkTv.setTag(null);
        this.flashgoodsdetailSavemethodTv.setTag(null);
        // Registers the included binding as a child of this one.
        setContainedBinding(this.flashgoodsdetailTop);
        this.ivFlashCollect.setTag(null);
        this.ivShare.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvProductDescription.setTag(null);
        // Tags the root so this binding can later be found again from its root view.
        setRootTag(root);
        // listeners
        mCallback9 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        // Forces the first full bind, so every view gets its value even before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x10 is needed: the masks 0x14, 0x18 and 0x10 in executeBindings all
                // contain it, so all three view groups are refreshed; for example 0x10 & 0x14 =
                // 0x10, which is nonzero.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so a full rebind also covers the included title bar.
        flashgoodsdetailTop.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true when this binding or the included one still has dirty bits waiting for
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (flashgoodsdetailTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the same one the matching setter passes to notifyPropertyChanged; any other
        // id sets nothing and returns false. A value of the wrong type makes the cast throw
        // ClassCastException.
        if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else if (14 == variableId) {
            setFlashProductInfo((com.brilalio.merchant.bean.FlashProductInfo) variable);
        }
        else if (21 == variableId) {
            setIsCollect((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which no branch of executeBindings tests on its own; the click callback reads
     * mMyClick when the click happens, so a new listener needs no view update.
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
     * Sets bit 0x4, so the next executeBindings passes the 0x14 test and rewrites the seven
     * product text views.
     */
    public void setFlashProductInfo(@Nullable com.brilalio.merchant.bean.FlashProductInfo FlashProductInfo) {
        this.mFlashProductInfo = FlashProductInfo;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    /**
     * Sets bit 0x8, so the next executeBindings passes the 0x18 test and picks the collect
     * drawable again.
     */
    public void setIsCollect(@Nullable java.lang.Boolean IsCollect) {
        this.mIsCollect = IsCollect;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding is given the same owner, so lifecycle-aware values in the title bar
        // follow the same lifecycle.
        flashgoodsdetailTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Local field 0 is the included title binding; changes from any other local field are
        // ignored and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeFlashgoodsdetailTop((com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFlashgoodsdetailTop(com.brilalio.merchant.databinding.IncludeTitleLeftImageDetailBinding FlashgoodsdetailTop, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; other field ids return false and set
        // nothing.
        switch (fieldId) {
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
        // Reading and clearing the flags in one locked step means a setter that runs during
        // binding sets its bit again for a later pass instead of having it lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener myClick = mMyClick;
        com.brilalio.merchant.bean.FlashProductInfo flashProductInfo = mFlashProductInfo;
        java.lang.String flashProductInfoBrandName = null;
        java.lang.String flashProductInfoCategoryName = null;
        java.lang.String flashProductInfoAreaName = null;
        java.lang.String flashProductInfoSaveMethod = null;
        java.lang.String flashProductInfoRemark = null;
        java.lang.String flashProductInfoFactoryName = null;
        java.lang.String flashProductInfoDescription = null;
        java.lang.Boolean isCollect = mIsCollect;
        android.graphics.drawable.Drawable androidxAppCompatResourcesContextTvCompatDrawableIvFlashCollectContextIvFlashCollectDrawableProductCollectIvFlashCollectContextIvFlashCollectDrawableCollectIco = null;
        boolean isCollectBoolean = false;

        // Mask 0x14 is the product bit 0x4 or the full-invalidation bit 0x10. When the product is
        // null, all seven strings stay null and null is passed to each text view.
        if ((dirtyFlags & 0x14L) != 0) {



                if (flashProductInfo != null) {
                    // read flashProductInfo.brandName
                    flashProductInfoBrandName = flashProductInfo.getBrandName();
                    // read flashProductInfo.categoryName
                    flashProductInfoCategoryName = flashProductInfo.getCategoryName();
                    // read flashProductInfo.areaName
                    flashProductInfoAreaName = flashProductInfo.getAreaName();
                    // read flashProductInfo.saveMethod
                    flashProductInfoSaveMethod = flashProductInfo.getSaveMethod();
                    // read flashProductInfo.remark
                    flashProductInfoRemark = flashProductInfo.getRemark();
                    // read flashProductInfo.factoryName
                    flashProductInfoFactoryName = flashProductInfo.getFactoryName();
                    // read flashProductInfo.description
                    flashProductInfoDescription = flashProductInfo.getDescription();
                }
        }
        // Mask 0x18 is the collect bit 0x8 or 0x10. safeUnbox turns a null Boolean into false, so
        // a null flag shows collect_ico.
        if ((dirtyFlags & 0x18L) != 0) {



                // read safeUnbox(isCollect)
                isCollectBoolean = androidx.databinding.ViewDataBinding.safeUnbox(isCollect);
            // The branch bits 0x40 and 0x20 are set only in the local copy, after mDirtyFlags has
            // already been cleared, so they do not carry over to the next pass.
            if((dirtyFlags & 0x18L) != 0) {
                if(isCollectBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read isCollect ? @drawable/product_collect : @drawable/collect_ico
                androidxAppCompatResourcesContextTvCompatDrawableIvFlashCollectContextIvFlashCollectDrawableProductCollectIvFlashCollectContextIvFlashCollectDrawableCollectIco = ((isCollectBoolean) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlashCollect.getContext(), R.drawable.product_collect)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(ivFlashCollect.getContext(), R.drawable.collect_ico)));
        }
        // The views are written only after all the values above have been read, using the same
        // masks that decided which values were read.
        if ((dirtyFlags & 0x14L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashgoodsdetailAreaName, flashProductInfoAreaName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashgoodsdetailBrandTv, flashProductInfoBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashgoodsdetailFactoryTv, flashProductInfoFactoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashgoodsdetailRemarkTv, flashProductInfoRemark);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.flashgoodsdetailSavemethodTv, flashProductInfoSaveMethod);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, flashProductInfoCategoryName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductDescription, flashProductInfoDescription);
        }
        // Runs on the same 0x18 condition as the branch that chose the drawable, so the drawable
        // variable has always been set when this line runs.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivFlashCollect, androidxAppCompatResourcesContextTvCompatDrawableIvFlashCollectContextIvFlashCollectDrawableProductCollectIvFlashCollectContextIvFlashCollectDrawableCollectIco);
        }
        // Bit 0x10 comes only from invalidateAll or from the all-ones starting value, so the share
        // listener is attached on the first bind and after each full invalidation, never on a
        // plain setter call; mCallback9 never changes, so that is enough.
        if ((dirtyFlags & 0x10L) != 0) {

            this.ivShare.setOnClickListener(mCallback9);
        }
        // Runs on every pass, even when no bit of this binding applies, so pending changes in the
        // title bar are still applied.
        executeBindingsOn(flashgoodsdetailTop);
    }
    /**
     * sourceId is not checked because only one callback, with id 1, exists. mMyClick is copied to
     * a local first, so if another thread sets it to null between the check and the call, no
     * NullPointerException follows.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // myClick
        android.view.View.OnClickListener myClick = mMyClick;
        // myClick != null
        boolean myClickJavaLangObjectNull = false;



        myClickJavaLangObjectNull = (myClick) != (null);
        if (myClickJavaLangObjectNull) {




            myClick.onClick(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): flashgoodsdetailTop
        flag 1 (0x2L): myClick
        flag 2 (0x4L): flashProductInfo
        flag 3 (0x8L): isCollect
        flag 4 (0x10L): null
        flag 5 (0x20L): isCollect ? @drawable/product_collect : @drawable/collect_ico
        flag 6 (0x40L): isCollect ? @drawable/product_collect : @drawable/collect_ico
    flag mapping end*/
}
