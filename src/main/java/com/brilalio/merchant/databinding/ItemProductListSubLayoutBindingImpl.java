/*
 * Binds one product entry to its row of views. The constructor maps 61 view slots, keeps the views
 * it writes to, builds six click callbacks and marks everything dirty. Callers pass values through
 * setVariable or the typed setters; each setter stores its value, sets a dirty bit and asks for a
 * rebind. executeBindings then takes and clears those bits under the lock, derives texts and
 * visibilities from the product and the wholesale and stock flags, and writes only the view groups
 * whose inputs changed. Every click callback ends in _internalCallbackOnClick, which forwards the
 * clicked view to the listener held at click time.
 */
package com.brilalio.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

/**
 * Receives the clicks from the six callback objects built in the constructor. Each callback
 * carries its own source id from 1 to 6.
 */
public class ItemProductListSubLayoutBindingImpl extends ItemProductListSubLayoutBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to the slots 22 to 60 of the bindings array. These views are looked up by id
     * only and are never written to by executeBindings. Slots 0 to 21 are filled by mapBindings
     * from the layout's own binding markers.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot here must match the index cast in the private constructor, for example
        // R.id.card_minPurchasingQuantity maps to 34 and the super call reads bindings[34] as a
        // CardView. Changing one side without the other gives a ClassCastException or the wrong
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_line2, 22);
        sViewsWithIds.put(R.id.rl_invoiceInstruction, 23);
        sViewsWithIds.put(R.id.tv_conditioningProductTips, 24);
        sViewsWithIds.put(R.id.tv_money, 25);
        sViewsWithIds.put(R.id.tv_specification_vip_price, 26);
        sViewsWithIds.put(R.id.tv_moneyUnit, 27);
        sViewsWithIds.put(R.id.tv_specification_price_pre_jin, 28);
        sViewsWithIds.put(R.id.mRelativeLayout, 29);
        sViewsWithIds.put(R.id.iv_sub_specification_num, 30);
        sViewsWithIds.put(R.id.et_specification_num, 31);
        sViewsWithIds.put(R.id.rl_add, 32);
        sViewsWithIds.put(R.id.iv_add_specification_num, 33);
        sViewsWithIds.put(R.id.card_minPurchasingQuantity, 34);
        sViewsWithIds.put(R.id.tv_minPurchasingQuantity, 35);
        sViewsWithIds.put(R.id.card_unLogin, 36);
        sViewsWithIds.put(R.id.tv_unLogin, 37);
        sViewsWithIds.put(R.id.mLinearLayout, 38);
        sViewsWithIds.put(R.id.tv_arrival_reminder, 39);
        sViewsWithIds.put(R.id.tv_find_similar, 40);
        sViewsWithIds.put(R.id.tv_redPacketAmountOffsetPrice, 41);
        sViewsWithIds.put(R.id.tv_redPacketAmountUnit, 42);
        sViewsWithIds.put(R.id.fl_red_packet_price_label, 43);
        sViewsWithIds.put(R.id.tv_red_packet_price_label, 44);
        sViewsWithIds.put(R.id.tv_wholesalePriceTip, 45);
        sViewsWithIds.put(R.id.card_wholesalePrice_add, 46);
        sViewsWithIds.put(R.id.tv_wholesalePriceNum, 47);
        sViewsWithIds.put(R.id.ll_label, 48);
        sViewsWithIds.put(R.id.recycler_view, 49);
        sViewsWithIds.put(R.id.rl_productRecommendSpecificationRelationInfo, 50);
        sViewsWithIds.put(R.id.iv_productRecommendPreviewImageURL, 51);
        sViewsWithIds.put(R.id.tv_productRecommend_price, 52);
        sViewsWithIds.put(R.id.card_minRecommendPurchasingQuantity, 53);
        sViewsWithIds.put(R.id.tv_minRecommendPurchasingQuantity, 54);
        sViewsWithIds.put(R.id.tv_exchangePurchaseLabel, 55);
        sViewsWithIds.put(R.id.iv_productPreviewImageURL, 56);
        sViewsWithIds.put(R.id.rl_recommendSpecificationInfo, 57);
        sViewsWithIds.put(R.id.tv_exchange_recommend_price, 58);
        sViewsWithIds.put(R.id.viewBottom, 59);
        sViewsWithIds.put(R.id.viewBottom_line, 60);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Bound views that have no public field in the superclass, kept here because executeBindings
     * sets their text or visibility. mboundView1 gets the name and unit, mboundView6 the quantity
     * text, mboundView7 the red packet visibility and mboundView8 the wholesale visibility.
     */
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView17;
    @NonNull
    private final android.widget.LinearLayout mboundView18;
    @NonNull
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView6;
    @NonNull
    private final android.widget.LinearLayout mboundView7;
    @NonNull
    private final androidx.cardview.widget.CardView mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    /**
     * These six listeners are created once in the constructor and attached only when the
     * full-invalidate bit 0x40 is set. Each one calls back into this binding with its own source
     * id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback28;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;

    /**
     * Public entry point: mapBindings fills an array of 61 views from root, using sViewsWithIds
     * for the slots from 22 upward. That array is then passed on to the private constructor.
     */
    public ItemProductListSubLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 61, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 passed to super is the count of observed fields. Changes inside a bound object
     * therefore never trigger a rebind; the setter must be called again.
     */
    private ItemProductListSubLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[34]
            , (androidx.cardview.widget.CardView) bindings[53]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[31]
            , (android.widget.FrameLayout) bindings[43]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.RelativeLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[57]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[39]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[55]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[58]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[40]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[2]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[35]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[54]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[27]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[52]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[13]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[20]
            , (android.widget.TextView) bindings[41]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[42]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[44]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[9]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[3]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[28]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[26]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[4]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[47]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindings[45]
            , (android.view.View) bindings[59]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[22]
            );
        // Clears the tag on each bound view once the bindings array has been filled, so the views
        // carry no leftover markers. Then setRootTag ties this binding to root.
        this.etRecommendSpecificationNum.setTag(null);
        this.ivSubRecommendSpecificationNum.setTag(null);
        this.llProductRecommendClick.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.LinearLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.LinearLayout) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView6 = (com.brilalio.zdkworklib.widget.FontTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.LinearLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (androidx.cardview.widget.CardView) bindings[8];
        this.mboundView8.setTag(null);
        this.rlExchangePurchase.setTag(null);
        this.rlRecommendAdd.setTag(null);
        this.tvGiftProductVO.setTag(null);
        this.tvProductFullGiftEvent.setTag(null);
        this.tvProductRecommendName.setTag(null);
        this.tvProductRecommendSpecificationName.setTag(null);
        this.tvProviderVacation.setTag(null);
        this.tvRecommendProductName.setTag(null);
        this.tvRecommendSpecificationName.setTag(null);
        this.tvSpecialPriceProduct.setTag(null);
        this.tvSpecificationOldPrice.setTag(null);
        this.tvUnderlinedPrice.setTag(null);
        // The listener numbers below are the source ids that _internalCallbackOnClick receives. 1
        // is the recommend click area, 2 the minus icon, 3 the quantity field, 4 the add area, 5
        // mboundView18 and 6 the exchange purchase row.
        setRootTag(root);
        // listeners
        mCallback27 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 5);
        mCallback28 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 6);
        mCallback25 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 3);
        mCallback26 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 4);
        mCallback23 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 1);
        mCallback24 = new com.brilalio.merchant.generated.callback.OnClickListener(this, 2);
        // Runs after mDirtyFlags' initializer has set all bits. It narrows the flags to 0x40 so
        // the first executeBindings attaches the listeners and writes every view group.
        invalidateAll();
    }

    /**
     * Bit 0x40 stands for "everything". Every group check in executeBindings includes it (0x42,
     * 0x48, 0x49, 0x4a and 0x40 itself), so a single full pass rewrites all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is, between a setter or invalidateAll
     * and the next executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches by variable id to the typed setter and casts the value. A value of the wrong type
     * throws ClassCastException. An unknown id returns false and changes nothing, so the caller
     * can tell the variable is not part of this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (63 == variableId) {
            setIsStockNeed((java.lang.Boolean) variable);
        }
        else if (62 == variableId) {
            setIsShowWholesalePrice((java.lang.Boolean) variable);
        }
        else if (85 == variableId) {
            setSharePreferenceUtil((com.brilalio.merchant.utils.SharePreferenceUtil) variable);
        }
        else if (78 == variableId) {
            setProductInfo((com.brilalio.merchant.bean.ProductInfo) variable);
        }
        else if (15 == variableId) {
            setGoodsManageUtils((com.brilalio.merchant.helper.GoodsManageUtils) variable);
        }
        else if (68 == variableId) {
            setMyClick((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 feeds only the red packet group, 0x49. A change here recomputes mboundView7's
     * visibility but no texts.
     */
    public void setIsStockNeed(@Nullable java.lang.Boolean IsStockNeed) {
        this.mIsStockNeed = IsStockNeed;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    /**
     * Bit 0x2 feeds the wholesale card group (0x42) and the quantity placement group (0x4a).
     */
    public void setIsShowWholesalePrice(@Nullable java.lang.Boolean IsShowWholesalePrice) {
        this.mIsShowWholesalePrice = IsShowWholesalePrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setSharePreferenceUtil(@Nullable com.brilalio.merchant.utils.SharePreferenceUtil SharePreferenceUtil) {
        this.mSharePreferenceUtil = SharePreferenceUtil;
    }
    /**
     * Bit 0x8 is in every product-dependent mask (0x48, 0x49, 0x4a). A new product rewrites all
     * texts and all visibilities except the wholesale card.
     */
    public void setProductInfo(@Nullable com.brilalio.merchant.bean.ProductInfo Product) {
        this.mProductInfo = Product;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    public void setGoodsManageUtils(@Nullable com.brilalio.merchant.helper.GoodsManageUtils GoodsManageUtils) {
        this.mGoodsManageUtils = GoodsManageUtils;
    }
    /**
     * Sets bit 0x20, which no group in executeBindings checks. The new listener still takes effect
     * because the click callbacks read mMyClick at click time.
     */
    public void setMyClick(@Nullable android.view.View.OnClickListener MyClick) {
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered. In-place changes to ProductInfo
     * stay invisible until setProductInfo is called again.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Order matters here: inputs are computed first, then the views are written in groups. Several
     * later blocks depend on branch bits that earlier blocks add to the local dirtyFlags copy,
     * such as 0x1000, 0x40000 and 0x400.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and reset under the lock. A setter that runs during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isStockNeed = mIsStockNeed;
        java.lang.Boolean isShowWholesalePrice = mIsShowWholesalePrice;
        com.brilalio.merchant.bean.ProductInfo product = mProductInfo;
        android.view.View.OnClickListener myClick = mMyClick;

        // Each derived value starts at false, null or 0. A block that is skipped leaves its
        // default, and that default is written only if the matching view group is also dirty.
        boolean safeUnboxIsShowWholesalePrice = false;
        boolean notIsShowWholesalePrice = false;
        int isShowWholesalePriceViewVISIBLEViewGONE = 0;
        boolean productIsProviderInVacation = false;
        java.lang.String productIsProviderInVacationProviderVacationText = null;
        java.lang.String productNameAndUnit = null;
        java.lang.String productGetGiftProductVOGiftProductNameStr = null;
        java.lang.String productGetRecommendSpecificationInfoProductName = null;
        java.lang.String recommendSpecificationNameAndUnit = null;
        java.lang.String productGetProductRecommendSpecificationRelationInfoProductName = null;
        java.lang.String productGetProductRecommendSpecificationRelationInfoShoppingCartQuantity = null;
        java.lang.String relationSpecificationNameAndUnit = null;
        java.lang.String underlinedPrice = null;
        java.lang.String specificationOldPrice = null;
        java.lang.String productGetQuantityStr = null;
        int giftEventVisibility = 0;
        int recommendVisibility = 0;
        boolean redPacketFlag = false;

        // A null Boolean from setIsShowWholesalePrice unboxes to false. Exactly one of 0x400
        // (shown) or 0x1000000 (not shown) is always added, so the quantity block below always
        // runs whenever this group is dirty.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read isShowWholesalePrice
            safeUnboxIsShowWholesalePrice = androidx.databinding.ViewDataBinding.safeUnbox(isShowWholesalePrice);
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= safeUnboxIsShowWholesalePrice ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= safeUnboxIsShowWholesalePrice ? 0x10000L : 0x8000L;
                // read isShowWholesalePrice ? View.VISIBLE : View.GONE
                isShowWholesalePriceViewVISIBLEViewGONE = safeUnboxIsShowWholesalePrice ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            notIsShowWholesalePrice = !safeUnboxIsShowWholesalePrice;
            if ((dirtyFlags & 0x4aL) != 0) {
                dirtyFlags |= notIsShowWholesalePrice ? 0x1000000L : 0x800000L;
            }
        }
        // The product is read only when it changed or on a full pass. With a null product every
        // value keeps its default: no vacation, price 0.0, activity id 0 and null names.
        if ((dirtyFlags & 0x49L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                double productGetOriPrice = 0.0;
                int productGetGiftWithPurchaseActivityId = 0;
                com.brilalio.merchant.bean.product.GiftProductVO productGetGiftProductVO = null;
                com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean productGetRecommendSpecificationInfo = null;
                com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean productGetProductRecommendSpecificationRelationInfo = null;
                java.lang.String productName = null;
                java.lang.String productUnit = null;
                java.lang.String productQuantityStr = null;
                if (product != null) {
                    productIsProviderInVacation = product.isProviderInVacation();
                    productGetOriPrice = product.getOriPrice();
                    productGetGiftWithPurchaseActivityId = product.getGiftWithPurchaseActivityId();
                    productGetGiftProductVO = product.getGiftProductVO();
                    productGetRecommendSpecificationInfo = product.getRecommendSpecificationInfo();
                    productName = product.getName();
                    productIsProviderInVacationProviderVacationText = product.getProviderVacationText();
                    productGetProductRecommendSpecificationRelationInfo = product.getProductRecommendSpecificationRelationInfo();
                    productQuantityStr = product.getQuantityStr();
                    productUnit = product.getUnit();
                }
                // Bit 0x1000 marks "provider in vacation". The emptiness check of the vacation
                // text below runs only then, so it is skipped for a provider that is not on
                // vacation.
                dirtyFlags |= productIsProviderInVacation ? 0x1000L : 0x800L;
                java.lang.String oriPriceText = com.brilalio.merchant.helper.DataHelper.subZeroAndDot(productGetOriPrice, 2);
                // An activity id of 1 or more shows the gift event label. Any value of 0 or below
                // hides it.
                boolean hasGiftEvent = productGetGiftWithPurchaseActivityId > 0;
                boolean hasRecommendSpecification = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(productGetRecommendSpecificationInfo);
                productNameAndUnit = this.mboundView1.getResources().getString(R.string.app_specification_unit_mark, productName, productUnit);
                dirtyFlags |= hasGiftEvent ? 0x100000L : 0x80000L;
                dirtyFlags |= hasRecommendSpecification ? 0x400000L : 0x200000L;
                productGetGiftProductVOGiftProductNameStr = productGetGiftProductVO != null ? productGetGiftProductVO.getGiftProductNameStr() : null;
                java.lang.String recommendSpecificationName = null;
                java.lang.String recommendUnit = null;
                if (productGetRecommendSpecificationInfo != null) {
                    productGetRecommendSpecificationInfoProductName = productGetRecommendSpecificationInfo.getProductName();
                    recommendSpecificationName = productGetRecommendSpecificationInfo.getSpecificationName();
                    recommendUnit = productGetRecommendSpecificationInfo.getUnit();
                }
                java.lang.String relationSpecificationName = null;
                java.lang.String relationUnit = null;
                if (productGetProductRecommendSpecificationRelationInfo != null) {
                    relationSpecificationName = productGetProductRecommendSpecificationRelationInfo.getSpecificationName();
                    productGetProductRecommendSpecificationRelationInfoProductName = productGetProductRecommendSpecificationRelationInfo.getProductName();
                    productGetProductRecommendSpecificationRelationInfoShoppingCartQuantity = productGetProductRecommendSpecificationRelationInfo.getShoppingCartQuantity();
                    relationUnit = productGetProductRecommendSpecificationRelationInfo.getUnit();
                }
                // Both price views get the same formatted original price joined with the product
                // unit. They differ only in which view's resources are used to format it.
                underlinedPrice = this.tvUnderlinedPrice.getResources().getString(R.string.app_money_and_unit_mark, oriPriceText, productUnit);
                specificationOldPrice = this.tvSpecificationOldPrice.getResources().getString(R.string.app_money_and_unit_mark, oriPriceText, productUnit);
                giftEventVisibility = hasGiftEvent ? android.view.View.VISIBLE : android.view.View.GONE;
                recommendVisibility = hasRecommendSpecification ? android.view.View.VISIBLE : android.view.View.GONE;
                // The recommend name and unit come from getRecommendSpecificationInfo, while the
                // relation name, unit and cart quantity come from
                // getProductRecommendSpecificationRelationInfo. If either object is null, its
                // fields are passed on as null.
                recommendSpecificationNameAndUnit = this.tvRecommendSpecificationName.getResources().getString(R.string.app_specification_unit_mark, recommendSpecificationName, recommendUnit);
                relationSpecificationNameAndUnit = this.tvProductRecommendSpecificationName.getResources().getString(R.string.app_specification_unit_mark, relationSpecificationName, relationUnit);
                productGetQuantityStr = productQuantityStr;
            }
            // read product.redPacketAmountOffsetPrice > 0
            redPacketFlag = (product != null ? product.getRedPacketAmountOffsetPrice() : 0.0) > 0.0;
            if ((dirtyFlags & 0x49L) != 0) {
                dirtyFlags |= redPacketFlag ? 0x40000L : 0x20000L;
            }
        }
        boolean androidxDatabindingViewDataBindingSafeUnboxIsStockNeed = false;
        // isStockNeed is unboxed only when the red packet flag is already true, because the &&
        // below would ignore it otherwise. A null Boolean unboxes to false.
        if ((dirtyFlags & 0x40000L) != 0) {
            androidxDatabindingViewDataBindingSafeUnboxIsStockNeed = androidx.databinding.ViewDataBinding.safeUnbox(isStockNeed);
        }
        boolean productOriginalPriceIsProviderInVacationViewVISIBLEViewGONE = false;
        if ((dirtyFlags & 0x1000L) != 0) {
            productOriginalPriceIsProviderInVacationViewVISIBLEViewGONE = !com.brilalio.merchant.utils.BaseUtil.isEmpty(productIsProviderInVacationProviderVacationText);
        }
        int quantityStrVisibility = 0;
        // Runs when the wholesale flag or the product changed. It rereads getQuantityStr because a
        // change to the wholesale flag alone skips the 0x48 block, which leaves
        // productGetQuantityStr null.
        if ((dirtyFlags & 0x1000400L) != 0) {
            // read product.quantityStr
            if (product != null) {
                productGetQuantityStr = product.getQuantityStr();
            }
            // read com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(product.quantityStr)
            boolean isQuantityStrIsNotEmpty = com.brilalio.zdkworklib.utils.ObjectUtils.isNotEmpty(productGetQuantityStr);
            dirtyFlags |= isQuantityStrIsNotEmpty ? 0x4000000L : 0x2000000L;
            quantityStrVisibility = isQuantityStrIsNotEmpty ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int specialPriceProductVisibleViewVISIBLEViewGone = 0;
        int specialPriceProductVisibleViewVISIBLEViewGONE = 0;
        // Exactly one of the two quantity views can be shown. For example, with
        // isShowWholesalePrice null and a non-empty quantity, mboundView6 gets GONE and
        // tvSpecialPriceProduct gets VISIBLE.
        if ((dirtyFlags & 0x4aL) != 0) {
            // wholesale price shown: quantity text next to it, otherwise on the special price label
            specialPriceProductVisibleViewVISIBLEViewGone = safeUnboxIsShowWholesalePrice ? quantityStrVisibility : android.view.View.GONE;
            specialPriceProductVisibleViewVISIBLEViewGONE = notIsShowWholesalePrice ? quantityStrVisibility : android.view.View.GONE;
        }
        int providerVacationVisibility = 0;
        // The vacation label shows only when the provider is in vacation and its text is not
        // empty. If the text check was skipped, its default false keeps the label hidden.
        if ((dirtyFlags & 0x48L) != 0) {
            // read product.isProviderInVacation() && !BaseUtil.isEmpty(product.providerVacationText)
            boolean showProviderVacation = productIsProviderInVacation && productOriginalPriceIsProviderInVacationViewVISIBLEViewGONE;
            dirtyFlags |= showProviderVacation ? 0x4000L : 0x2000L;
            providerVacationVisibility = showProviderVacation ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        int redPacketVisibility = 0;
        // The red packet row needs both a positive offset and a true isStockNeed. For example, an
        // offset of 2.0 with isStockNeed false gives GONE.
        if ((dirtyFlags & 0x49L) != 0) {
            // read product.redPacketAmountOffsetPrice > 0 && isStockNeed
            boolean redPacketFlagViewVISIBLEViewGONE = redPacketFlag && androidxDatabindingViewDataBindingSafeUnboxIsStockNeed;
            dirtyFlags |= redPacketFlagViewVISIBLEViewGONE ? 0x100L : 0x80L;
            redPacketVisibility = redPacketFlagViewVISIBLEViewGONE ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners are attached only on a full pass (0x40). The listener objects never
            // change; each click reads the current mMyClick.
            this.etRecommendSpecificationNum.setOnClickListener(mCallback25);
            this.ivSubRecommendSpecificationNum.setOnClickListener(mCallback24);
            this.llProductRecommendClick.setOnClickListener(mCallback23);
            this.mboundView18.setOnClickListener(mCallback27);
            this.rlExchangePurchase.setOnClickListener(mCallback28);
            this.rlRecommendAdd.setOnClickListener(mCallback26);
        }
        // The texts and visibilities below come from the product block, which shares the 0x48
        // mask. On a pass where only the wholesale or stock flags changed, this group is skipped
        // and keeps what is already shown.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etRecommendSpecificationNum, productGetProductRecommendSpecificationRelationInfoShoppingCartQuantity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, productNameAndUnit);
            // Both recommend containers follow the presence of the recommend specification info.
            // The relation info alone does not make them visible.
            this.mboundView17.setVisibility(recommendVisibility);
            this.mboundView18.setVisibility(recommendVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, productGetQuantityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGiftProductVO, productGetGiftProductVOGiftProductNameStr);
            this.tvProductFullGiftEvent.setVisibility(giftEventVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRecommendName, productGetProductRecommendSpecificationRelationInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProductRecommendSpecificationName, relationSpecificationNameAndUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProviderVacation, productIsProviderInVacationProviderVacationText);
            this.tvProviderVacation.setVisibility(providerVacationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendProductName, productGetRecommendSpecificationInfoProductName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRecommendSpecificationName, recommendSpecificationNameAndUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecialPriceProduct, productGetQuantityStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpecificationOldPrice, specificationOldPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnderlinedPrice, underlinedPrice);
        }
        // This group is written whenever the wholesale flag or the product changes. It always
        // writes the values from the quantity block above, which then also runs.
        if ((dirtyFlags & 0x4aL) != 0) {
            this.mboundView6.setVisibility(specialPriceProductVisibleViewVISIBLEViewGone);
            this.tvSpecialPriceProduct.setVisibility(specialPriceProductVisibleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            this.mboundView7.setVisibility(redPacketVisibility);
        }
        // The wholesale card depends only on the wholesale flag (or a full pass). A product change
        // alone leaves it untouched.
        if ((dirtyFlags & 0x42L) != 0) {
            this.mboundView8.setVisibility(isShowWholesalePriceViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 6 takes the same path, so the click target tells the views
        // apart only through the View passed on. Any other id does nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6: {
                // localize variables for thread safety
                android.view.View.OnClickListener myClick = mMyClick;
                // myClick != null
                boolean myClickJavaLangObjectNull = false;
                // Clicks that arrive before setMyClick, or after it was set to null, are dropped
                // without error.
                myClickJavaLangObjectNull = (myClick) != (null);
                if (myClickJavaLangObjectNull) {
                    myClick.onClick(callbackArg_0);
                }
                break;
            }
            default:
                break;
        }
    }
}
