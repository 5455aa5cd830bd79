/*
 * Binds one shopping-cart row's views to a ShopCartRes.ShopCartInfo and sends every click in the
 * row to a single OnClickListener supplied from outside. The constructor looks up 58 views and
 * wraps seventeen click sources in numbered OnClickListener callbacks. It then calls
 * invalidateAll, so the first executeBindings pass attaches those listeners and fills every text,
 * drawable and visibility. setInfo and setMyClick each store their value, set a bit in mDirtyFlags
 * and request a rebind; executeBindings later consumes those bits, derives display values from the
 * info and its nested recommendation, relation and gift beans, and writes them to the views. Each
 * click reaches _internalCallbackOnClick, which reads mMyClick at that moment.
 */
package com.brilalio.merchant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.product.GiftProductVO;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.generated.callback.OnClickListener;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;

public class ItemShopcartBindingImpl extends ItemShopcartBinding implements com.brilalio.merchant.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 27 to 57 of the bindings array; views in slots 0 to 26 are located
     * through their tags, and the constructor casts each slot back into its field.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mRelativeLayout, 27);
        sViewsWithIds.put(R.id.item_shopcart_img, 28);
        sViewsWithIds.put(R.id.ll_stock_ing, 29);
        sViewsWithIds.put(R.id.tv_stock_ing, 30);
        sViewsWithIds.put(R.id.rl_shopcart_content, 31);
        sViewsWithIds.put(R.id.recycler_view, 32);
        sViewsWithIds.put(R.id.tv_conditioningProductTips, 33);
        sViewsWithIds.put(R.id.ll_shopping_cart_slave_num, 34);
        sViewsWithIds.put(R.id.tv_slave_num_note, 35);
        sViewsWithIds.put(R.id.tv_shopping_cart_slave_num, 36);
        sViewsWithIds.put(R.id.tv_money, 37);
        sViewsWithIds.put(R.id.item_shopcart_price, 38);
        sViewsWithIds.put(R.id.tv_item_product_collect_old_price, 39);
        sViewsWithIds.put(R.id.ll_add_sub, 40);
        sViewsWithIds.put(R.id.mLinearLayout, 41);
        sViewsWithIds.put(R.id.ll_price_update, 42);
        sViewsWithIds.put(R.id.tv_old_price, 43);
        sViewsWithIds.put(R.id.tv_gift_num, 44);
        sViewsWithIds.put(R.id.iv_productRecommendPreviewImageURL, 45);
        sViewsWithIds.put(R.id.rl_productRecommendSpecificationRelationInfo, 46);
        sViewsWithIds.put(R.id.tv_productRecommendSpecificationLabel, 47);
        sViewsWithIds.put(R.id.tv_recommendSpecificationPriceMoney, 48);
        sViewsWithIds.put(R.id.tv_recommendSpecificationPrice, 49);
        sViewsWithIds.put(R.id.card_minRecommendPurchasingQuantity, 50);
        sViewsWithIds.put(R.id.tv_minRecommendPurchasingQuantity, 51);
        sViewsWithIds.put(R.id.rl_productPreviewImageURL, 52);
        sViewsWithIds.put(R.id.iv_productPreviewImageURL, 53);
        sViewsWithIds.put(R.id.rl_recommendSpecificationInfo, 54);
        sViewsWithIds.put(R.id.tv_exchangePurchaseLabel, 55);
        sViewsWithIds.put(R.id.tv_price_money, 56);
        sViewsWithIds.put(R.id.tv_price, 57);
    }
    /**
     * Bit 0x1 marks a new info, 0x2 a new click listener and 0x4 a full rebind. The field starts
     * at -1L so every bit reads as dirty until the constructor's invalidateAll resets it to 0x4;
     * the higher bits appear only in the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView14;
    /**
     * mboundView14 and mboundView4 are not exposed by the base class, so this class keeps them;
     * mboundView14 shows the gift product name and mboundView4 the item's product name.
     */
    private final com.brilalio.zdkworklib.widget.FontTextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener itemShopcartSelectRlListener;
    /**
     * The constructor creates each of these seventeen listener fields once, with a distinct source
     * id from 1 to 17, and executeBindings attaches them only when bit 0x4 is set.
     */
    private final android.view.View.OnClickListener ivSubRecommendSpecificationNumListener;
    private final android.view.View.OnClickListener rlRecommendAddListener;
    private final android.view.View.OnClickListener itemShopcartDeleteListener;
    private final android.view.View.OnClickListener tvArrivalReminderListener;
    private final android.view.View.OnClickListener rlExchangePurchaseListener;
    private final android.view.View.OnClickListener llProductRecommendClickListener;
    private final android.view.View.OnClickListener etRecommendSpecificationNumListener;
    private final android.view.View.OnClickListener llItemShoppingCartListener;
    private final android.view.View.OnClickListener itemShopcartJiaListener;
    private final android.view.View.OnClickListener tvProductFullGiftEventListener;
    private final android.view.View.OnClickListener itemPopCancleListener;
    private final android.view.View.OnClickListener itemShopcartJianListener;
    private final android.view.View.OnClickListener llExchangePurchaseListener;
    private final android.view.View.OnClickListener tvFindSimilarListener;
    private final android.view.View.OnClickListener itemShopcartEditListener;
    private final android.view.View.OnClickListener llGiftProductVOListener;

    /**
     * mapBindings walks root and returns an array of 58 views indexed by the slots in
     * sViewsWithIds and the view tags; the private constructor then hands them out.
     */
    public ItemShopcartBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        this(bindings, root, mapBindings(bindings, root, 58, sIncludes, sViewsWithIds));
    }
    private ItemShopcartBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] bindingComponents) {
        // Passes 0 as the count of observed fields, which is why onFieldChange never has a field
        // to handle, then gives the base class each view it declares, by slot.
        super(bindings, root, 0
            , (androidx.cardview.widget.CardView) bindingComponents[50]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[20]
            , (android.widget.ImageView) bindingComponents[3]
            , (android.widget.ImageView) bindingComponents[16]
            , (android.widget.ImageView) bindingComponents[5]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[8]
            , (android.widget.ImageView) bindingComponents[28]
            , (android.widget.ImageView) bindingComponents[9]
            , (android.widget.ImageView) bindingComponents[7]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[38]
            , (android.widget.ImageView) bindingComponents[2]
            , (android.widget.RelativeLayout) bindingComponents[1]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[6]
            , (android.widget.ImageView) bindingComponents[53]
            , (android.widget.ImageView) bindingComponents[45]
            , (android.widget.ImageView) bindingComponents[21]
            , (android.widget.LinearLayout) bindingComponents[40]
            , (android.widget.LinearLayout) bindingComponents[23]
            , (android.widget.LinearLayout) bindingComponents[13]
            , (android.widget.LinearLayout) bindingComponents[0]
            , (android.widget.LinearLayout) bindingComponents[42]
            , (android.widget.LinearLayout) bindingComponents[17]
            , (android.widget.LinearLayout) bindingComponents[34]
            , (android.widget.LinearLayout) bindingComponents[29]
            , (android.widget.LinearLayout) bindingComponents[41]
            , (android.widget.RelativeLayout) bindingComponents[27]
            , (androidx.recyclerview.widget.RecyclerView) bindingComponents[32]
            , (android.widget.RelativeLayout) bindingComponents[26]
            , (android.widget.RelativeLayout) bindingComponents[52]
            , (android.widget.RelativeLayout) bindingComponents[46]
            , (android.widget.RelativeLayout) bindingComponents[22]
            , (android.widget.RelativeLayout) bindingComponents[54]
            , (android.widget.LinearLayout) bindingComponents[31]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[10]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[33]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[55]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[11]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[44]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[39]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[51]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[37]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[43]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[57]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[56]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[15]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[24]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[18]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[47]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[12]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[19]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[49]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[48]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[36]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[35]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[25]
            , (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[30]
            );
        // Clears the tags that marked these views for lookup, since the bindings array already
        // holds the views.
        this.etRecommendSpecificationNum.setTag(null);
        this.itemActivityProduct.setTag(null);
        this.itemPopCancle.setTag(null);
        this.itemShopcartDelete.setTag(null);
        this.itemShopcartEdit.setTag(null);
        this.itemShopcartJia.setTag(null);
        this.itemShopcartJian.setTag(null);
        this.itemShopcartSelect.setTag(null);
        this.itemShopcartSelectRl.setTag(null);
        this.itemShopcartSpecname.setTag(null);
        this.ivSubRecommendSpecificationNum.setTag(null);
        this.llExchangePurchase.setTag(null);
        this.llGiftProductVO.setTag(null);
        this.llItemShoppingCart.setTag(null);
        this.llProductRecommendClick.setTag(null);
        this.mboundView14 = (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[14];
        this.mboundView14.setTag(null);
        this.mboundView4 = (com.brilalio.zdkworklib.widget.FontTextView) bindingComponents[4];
        this.mboundView4.setTag(null);
        this.rlExchangePurchase.setTag(null);
        this.rlRecommendAdd.setTag(null);
        this.tvArrivalReminder.setTag(null);
        this.tvFindSimilar.setTag(null);
        this.tvProductFullGiftEvent.setTag(null);
        this.tvProductName.setTag(null);
        this.tvProductRecommendName.setTag(null);
        this.tvProviderVacation.setTag(null);
        this.tvRecommendSpecificationName.setTag(null);
        this.tvSpecificationName.setTag(null);
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // listeners
        itemShopcartSelectRlListener = new OnClickListener(this, 2);
        // Each OnClickListener forwards to _internalCallbackOnClick with the id given here; the
        // ids run from 1 to 17 with no gaps or repeats, matching the cases of that switch.
        ivSubRecommendSpecificationNumListener = new OnClickListener(this, 14);
        rlRecommendAddListener = new OnClickListener(this, 15);
        itemShopcartDeleteListener = new OnClickListener(this, 3);
        tvArrivalReminderListener = new OnClickListener(this, 7);
        rlExchangePurchaseListener = new OnClickListener(this, 17);
        llProductRecommendClickListener = new OnClickListener(this, 12);
        etRecommendSpecificationNumListener = new OnClickListener(this, 13);
        llItemShoppingCartListener = new OnClickListener(this, 1);
        itemShopcartJiaListener = new OnClickListener(this, 6);
        tvProductFullGiftEventListener = new OnClickListener(this, 10);
        itemPopCancleListener = new OnClickListener(this, 11);
        itemShopcartJianListener = new OnClickListener(this, 4);
        llExchangePurchaseListener = new OnClickListener(this, 16);
        tvFindSimilarListener = new OnClickListener(this, 8);
        itemShopcartEditListener = new OnClickListener(this, 5);
        llGiftProductVOListener = new OnClickListener(this, 9);
        // Marks everything dirty and schedules the first executeBindings. It must run after the
        // listeners are built, because that pass attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing: bit 0x4 satisfies both the 0x5 and the 0x4 checks in
        // executeBindings, so pending 0x1 or 0x2 bits need not be kept.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work whenever any bit is set, including 0x2 on its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Maps numeric variable ids to setters: 18 is info and 68 is myClick. Any other id returns
        // false so the caller learns this layout lacks that variable; a value of the wrong type
        // fails its cast with ClassCastException.
        boolean variableSet = true;
        if (18 == variableId) {
            setInfo((ShopCartRes.ShopCartInfo) variable);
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
    public void setInfo(ShopCartRes.ShopCartInfo Info) {
        // Only the dirty bit is guarded by the lock. executeBindings reads mInfo after taking the
        // bits, so the last value set before a pass is the one bound.
        this.mInfo = Info;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies with the same id 18 that setVariable uses, then schedules a rebind. A null info
        // is accepted and later empties the row's texts and hides its optional blocks.
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setMyClick(android.view.View.OnClickListener MyClick) {
        // The listener is read at click time by _internalCallbackOnClick, so a new value takes
        // effect on the next click without rewriting any view.
        this.mMyClick = MyClick;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads mInfo once so every derived value in this pass comes from the same object.
        ShopCartRes.ShopCartInfo info = mInfo;
        // These defaults stand when info is null or a branch is skipped: null texts, false flags
        // and 0 for the int values until they are overwritten.
        Integer infoCheckStatus = null;
        boolean infoProviderInVacation = false;
        boolean infoHasSubscribe = false;
        String infoActivityProductId = null;
        String infoProviderVacationText = null;
        String infoProductName = null;
        String infoSpecificationUnit = null;
        String infoQuantity = null;
        String infoSpecificationName = null;
        RecommendSpecificationInfoBean infoRecommendSpecificationInfo = null;
        GiftProductVO infoGiftProductVO = null;
        RecommendSpecificationInfoBean infoProductRecommendSpecificationRelationInfo = null;
        boolean hasCheckStatus = false;
        Drawable tvArrivalReminderBackground = null;
        int tvArrivalReminderTextColor = 0;
        String tvArrivalReminderText = null;
        String itemShopcartSpecnameText = null;
        String recommendSpecificationName = null;
        String recommendProductName = null;
        String recommendUnit = null;
        String giftProductNameStr = null;
        String relationShoppingCartQuantity = null;
        String relationSpecificationName = null;
        String relationUnit = null;
        String relationProductName = null;
        int itemActivityProductVisibility = 0;
        int llExchangePurchaseVisibility = 0;
        int llGiftProductVOVisibility = 0;
        String tvSpecificationNameText = null;
        String tvRecommendSpecificationNameText = null;
        boolean showProviderVacation = false;
        boolean isChecked = false;
        int tvProviderVacationVisibility = 0;
        Drawable itemShopcartSelectDrawable = null;

        // Bit 0x1 (new info) or 0x4 (full rebind) recomputes all info-driven values; when info is
        // null every getter result keeps its default.
        if ((dirtyFlags & 0x5L) != 0) {

                if (info != null) {
                    infoActivityProductId = info.getActivityProductId();
                    infoProviderInVacation = info.isProviderInVacation();
                    infoProviderVacationText = info.getProviderVacationText();
                    infoCheckStatus = info.getCheckStatus();
                    infoProductName = info.getProductName();
                    infoSpecificationUnit = info.getSpecificationUnit();
                    infoRecommendSpecificationInfo = info.getRecommendSpecificationInfo();
                    infoGiftProductVO = info.getGiftProductVO();
                    infoHasSubscribe = info.isHasSubscribe();
                    infoQuantity = info.getQuantity();
                    infoSpecificationName = info.getSpecificationName();
                    infoProductRecommendSpecificationRelationInfo = info.getProductRecommendSpecificationRelationInfo();
                }
            // These branches record, as extra bits in the local dirtyFlags, which side of each
            // condition was taken; 0x100 (provider on vacation) and 0x1000 (check status present)
            // gate later steps.
            if((dirtyFlags & 0x5L) != 0) {
                if(infoProviderInVacation) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(infoHasSubscribe) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                }
            }

                // ObjectUtils.isNotEmpty judges whether the activity id, the recommendation bean
                // and the gift bean are empty, and each result drives one visibility below.
                boolean activityProductIdNotEmpty = ObjectUtils.isNotEmpty(infoActivityProductId);
                // A null check status must leave the row unchecked, so it is recorded here instead
                // of being unboxed.
                hasCheckStatus = infoCheckStatus != null;
                boolean recommendSpecificationInfoNotEmpty = ObjectUtils.isNotEmpty(infoRecommendSpecificationInfo);
                boolean giftProductVONotEmpty = ObjectUtils.isNotEmpty(infoGiftProductVO);

                // arrival reminder: subscribed items get a grey style, others the blue one
                tvArrivalReminderBackground = (infoHasSubscribe) ? (AppCompatResources.getDrawable(tvArrivalReminder.getContext(), R.drawable.shape_f7f7f7_10)) : (AppCompatResources.getDrawable(tvArrivalReminder.getContext(), R.drawable.shape_e9f0ff_10));
                // Color and text follow the same flag: subscribed gives tv_black_505050 and the
                // subscribed string, otherwise tv_black_3572ff and arrival_remindern.
                tvArrivalReminderTextColor = getColorFromResource(tvArrivalReminder, (infoHasSubscribe) ? (R.color.tv_black_505050) : (R.color.tv_black_3572ff));
                tvArrivalReminderText = (infoHasSubscribe) ? (tvArrivalReminder.getResources().getString(R.string.subscribed)) : (tvArrivalReminder.getResources().getString(R.string.arrival_remindern));
                // Formats the item's own specification name and unit with
                // app_specification_unit_mark; when info is null, both arguments passed to the
                // format are null.
                itemShopcartSpecnameText = itemShopcartSpecname.getResources().getString(R.string.app_specification_unit_mark, infoSpecificationName, infoSpecificationUnit);
                if((dirtyFlags & 0x5L) != 0) {
                    if(activityProductIdNotEmpty) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(hasCheckStatus) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(recommendSpecificationInfoNotEmpty) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(giftProductVONotEmpty) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                // Each nested bean is read only when it is non-null; a missing bean leaves its
                // texts null, which clears the matching views.
                if (infoRecommendSpecificationInfo != null) {
                    recommendSpecificationName = infoRecommendSpecificationInfo.getSpecificationName();
                    recommendProductName = infoRecommendSpecificationInfo.getProductName();
                    recommendUnit = infoRecommendSpecificationInfo.getUnit();
                }
                if (infoGiftProductVO != null) {
                    giftProductNameStr = infoGiftProductVO.getGiftProductNameStr();
                }
                if (infoProductRecommendSpecificationRelationInfo != null) {
                    relationShoppingCartQuantity = infoProductRecommendSpecificationRelationInfo.getShoppingCartQuantity();
                    relationSpecificationName = infoProductRecommendSpecificationRelationInfo.getSpecificationName();
                    relationUnit = infoProductRecommendSpecificationRelationInfo.getUnit();
                    relationProductName = infoProductRecommendSpecificationRelationInfo.getProductName();
                }
                // 0 and 8 are View.VISIBLE and View.GONE. For example, an empty activity product
                // id hides itemActivityProduct entirely and leaves no gap.
                itemActivityProductVisibility = (activityProductIdNotEmpty) ? (0) : (8);
                // llExchangePurchase shows only for non-empty recommended specification info, and
                // llGiftProductVO only for a non-empty gift bean.
                llExchangePurchaseVisibility = (recommendSpecificationInfoNotEmpty) ? (0) : (8);
                llGiftProductVOVisibility = (giftProductVONotEmpty) ? (0) : (8);
                // The pairing crosses over: tvSpecificationName gets the recommended
                // specification's name and unit, while tvRecommendSpecificationName gets the
                // relation info's name and unit.
                tvSpecificationNameText = tvSpecificationName.getResources().getString(R.string.app_specification_unit_mark, recommendSpecificationName, recommendUnit);
                tvRecommendSpecificationNameText = tvRecommendSpecificationName.getResources().getString(R.string.app_specification_unit_mark, relationSpecificationName, relationUnit);
        }
        // batch finished
        if ((dirtyFlags & 0x100L) != 0) {
                // Runs only when 0x100 was set above, that is while the provider is in vacation;
                // the text counts as present when BaseUtil.isEmpty reports it as not empty.
                showProviderVacation = !BaseUtil.isEmpty(infoProviderVacationText);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
                // safeUnbox cannot see null here because 0x1000 means the status is non-null. For
                // example, status 1 gives checked, while 0 or 2 gives unchecked.
                isChecked = ViewDataBinding.safeUnbox(infoCheckStatus) == 1;
        }
        // batch finished

        if ((dirtyFlags & 0x5L) != 0) {
            // vacation notice only while the provider is on vacation and has a text
            showProviderVacation = infoProviderInVacation ? showProviderVacation : false;
            // A null status forces unchecked. In the same way, inVacation true with a non-empty
            // text yields vacation visibility 0, and inVacation false yields 8 whatever the text
            // holds.
            isChecked = hasCheckStatus ? isChecked : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(showProviderVacation) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(isChecked) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The vacation text itself is always written when info is rebound; only its visibility
            // depends on both conditions.
            tvProviderVacationVisibility = (showProviderVacation) ? (0) : (8);
            // shopcart_option1 marks a checked row and shopcart_option0 an unchecked one.
            itemShopcartSelectDrawable = AppCompatResources.getDrawable(itemShopcartSelect.getContext(), (isChecked) ? (R.drawable.shopcart_option1) : (R.drawable.shopcart_option0));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // Listeners are attached only on a full rebind; since they are final and never
            // replaced, later info changes do not need to reattach them.
            this.etRecommendSpecificationNum.setOnClickListener(etRecommendSpecificationNumListener);
            this.itemPopCancle.setOnClickListener(itemPopCancleListener);
            this.itemShopcartDelete.setOnClickListener(itemShopcartDeleteListener);
            this.itemShopcartEdit.setOnClickListener(itemShopcartEditListener);
            this.itemShopcartJia.setOnClickListener(itemShopcartJiaListener);
            this.itemShopcartJian.setOnClickListener(itemShopcartJianListener);
            this.itemShopcartSelectRl.setOnClickListener(itemShopcartSelectRlListener);
            this.ivSubRecommendSpecificationNum.setOnClickListener(ivSubRecommendSpecificationNumListener);
            this.llExchangePurchase.setOnClickListener(llExchangePurchaseListener);
            this.llGiftProductVO.setOnClickListener(llGiftProductVOListener);
            this.llItemShoppingCart.setOnClickListener(llItemShoppingCartListener);
            this.llProductRecommendClick.setOnClickListener(llProductRecommendClickListener);
            this.rlExchangePurchase.setOnClickListener(rlExchangePurchaseListener);
            this.rlRecommendAdd.setOnClickListener(rlRecommendAddListener);
            this.tvArrivalReminder.setOnClickListener(tvArrivalReminderListener);
            this.tvFindSimilar.setOnClickListener(tvFindSimilarListener);
            this.tvProductFullGiftEvent.setOnClickListener(tvProductFullGiftEventListener);
        }
        // Writes every info-driven value in one block, after all are computed, so the views
        // reflect a single snapshot of info.
        if ((dirtyFlags & 0x5L) != 0) {
            // The recommendation quantity field shows the relation info's shopping cart quantity,
            // while itemShopcartEdit shows the item's own quantity.
            TextViewBindingAdapter.setText(this.etRecommendSpecificationNum, relationShoppingCartQuantity);
            this.itemActivityProduct.setVisibility(itemActivityProductVisibility);
            TextViewBindingAdapter.setText(this.itemShopcartEdit, infoQuantity);
            ImageViewBindingAdapter.setImageDrawable(this.itemShopcartSelect, itemShopcartSelectDrawable);
            TextViewBindingAdapter.setText(this.itemShopcartSpecname, itemShopcartSpecnameText);
            this.llExchangePurchase.setVisibility(llExchangePurchaseVisibility);
            this.llGiftProductVO.setVisibility(llGiftProductVOVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, giftProductNameStr);
            TextViewBindingAdapter.setText(this.mboundView4, infoProductName);
            // The arrival reminder's background, text and color are set together, so the
            // subscribed and unsubscribed styles never mix.
            ViewBindingAdapter.setBackground(this.tvArrivalReminder, tvArrivalReminderBackground);
            TextViewBindingAdapter.setText(this.tvArrivalReminder, tvArrivalReminderText);
            this.tvArrivalReminder.setTextColor(tvArrivalReminderTextColor);
            TextViewBindingAdapter.setText(this.tvProductName, recommendProductName);
            TextViewBindingAdapter.setText(this.tvProductRecommendName, relationProductName);
            // The vacation text is set even while the view is hidden, so toggling visibility later
            // shows the current text.
            TextViewBindingAdapter.setText(this.tvProviderVacation, infoProviderVacationText);
            this.tvProviderVacation.setVisibility(tvProviderVacationVisibility);
            TextViewBindingAdapter.setText(this.tvRecommendSpecificationName, tvRecommendSpecificationNameText);
            TextViewBindingAdapter.setText(this.tvSpecificationName, tvSpecificationNameText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Every source id from 1 to 17 takes the same path, so the receiver has to tell clicks
        // apart by the View passed in, for example by its id.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17: {
                    // localize variables for thread safety
                    android.view.View.OnClickListener myClick = mMyClick;

                    // When no listener is set, clicks are dropped without error.
                    if (myClick != null) {

                        myClick.onClick(callbackArg_0);
                    }
                    break;
            }
            // Not reached by this binding's own listeners, whose ids all lie between 1 and 17.
            default:
                break;
        }
    }
}
