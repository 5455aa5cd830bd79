/*
 * Binds a list of product specifications into RecyclerView rows, each showing price, stock, cart
 * quantity, labels and an optional recommended specification. Callers supply the list through
 * setData, and each bind first resets the row's views in defaultPropertySettings, then merges cart
 * state from SharePreferenceUtil and ShopCarDataUtils into the ProductInfo, then sets visibility
 * and text by login state, stock and price. Partial refreshes go through notifySpecUiPayload,
 * which finds every row matching a specification id and re-binds it with a SpecUiPayload: only the
 * arrival-reminder button for subscribe changes, or the whole row without reloading images for
 * cart changes. Clicks on row controls go to the ViewHolder, which forwards them with the position
 * stored at bind time to one OnItemClickListener.
 */
package com.brilalio.merchant.adapter.goods;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextPaint;
import android.util.LruCache;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.ItemProductListSubLayoutBinding;
import com.brilalio.merchant.dialog.goods.ConditioningProductTipDialog;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.GoodsManageUtils;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProductSpecMatchHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportDetailActivity;
import com.brilalio.merchant.viewmodel.activity.goods.FullGiftEventDetailsActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

//同款式规格集合
public class GoodsDetailSubAdapter extends RecyclerView.Adapter<GoodsDetailSubAdapter.ViewHolder> {
    /**
     * Starts as an empty list and setData ignores null, so getItemCount and bind can read
     * data.size() without a null check.
     */
    private List<ProductInfo> data = new ArrayList<>();
    /**
     * Passed to each ViewHolder when it is created, so set this before rows are created; holders
     * created earlier keep the value they were given.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Used for inflation, resources, dialogs and starting activities, so it must be an Activity
     * that is still alive while rows are bound or clicked.
     */
    private Activity context;
    /**
     * When true, bind clears the quantity string of every item, the same as for a logged-out user.
     */
    private boolean isShowBgImgGray;
    /**
     * 自营标签
     */
    private boolean isNeedSelfLabel;
    /**
     * Supplies the login flag and the per-id stored LowestPriceBean entries that bind merges into
     * each item's cart quantity.
     */
    private SharePreferenceUtil sharePreferenceUtil;
    //显示一条横线
    private boolean showViewLine;
    /**
     * Shared by all rows for rounded image loads through ImageManager; it is created once per
     * adapter in initMemoryCache.
     */
    private LruCache<String, Bitmap> memoryCache;
    /**
     * 商品管理页面数据处理
     */
    private GoodsManageUtils goodsManageUtils;

    /**
     * Nullable: only the single-argument self-label constructor reads a value from config, the
     * others pass null, and bind checks it with Boolean.TRUE.equals so null hides the invoice row.
     */
    private final Boolean enableClearing;

    /**
     * 仅一个规格且显示购买数量时，是否使用紧凑的价格区字号
     */
    private boolean enableCompactPriceFontInSingleSpecQtyShown;

    /**
     * All public constructors delegate here, so the manage-utils helper and the image cache are
     * always created exactly once per adapter.
     */
    private GoodsDetailSubAdapter(Activity context, boolean isShowBgImgGray, boolean isNeedSelfLabel, SharePreferenceUtil sharePreferenceUtil, Boolean enableClearing) {
        this.context = context;
        this.isShowBgImgGray = isShowBgImgGray;
        this.isNeedSelfLabel = isNeedSelfLabel;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.enableClearing = enableClearing;
        goodsManageUtils = new GoodsManageUtils();
        initMemoryCache();
    }

    public GoodsDetailSubAdapter(Activity context, SharePreferenceUtil sharePreferenceUtil) {
        this(context, false, false, sharePreferenceUtil, null);
    }

    /**
     * showViewLine is assigned after delegation because the primary constructor has no parameter
     * for it; bind then shows viewLine2 on every row except the first.
     */
    public GoodsDetailSubAdapter(Activity context, SharePreferenceUtil sharePreferenceUtil, boolean showViewLine) {
        this(context, false, false, sharePreferenceUtil, null);
        this.showViewLine = showViewLine;
    }

    public GoodsDetailSubAdapter(Activity context, boolean isShowBgImgGray, SharePreferenceUtil sharePreferenceUtil) {
        this(context, isShowBgImgGray, false, sharePreferenceUtil, null);
    }

    public GoodsDetailSubAdapter(Activity context, boolean isNeedSelfLabel) {
        // Reads the ENABLE_CLEARING config value and parses it with Boolean.valueOf, so any value
        // other than "true" (case-insensitive) gives false.
        this(context, false, isNeedSelfLabel, SharePreferenceUtil.getInstense(), Boolean.valueOf(Common.getConfigByKey(SharePreferenceUtil.getInstense(), MyApplication.getContext(), "ENABLE_CLEARING").getValue()));
    }

    public void setEnableCompactPriceFontInSingleSpecQtyShown(boolean enable) {
        this.enableCompactPriceFontInSingleSpecQtyShown = enable;
        // Redraws every row because the compact font choice is made inside bind and depends on the
        // list size and the quantity field's visibility.
        notifyDataSetChanged();
    }

    /**
     * 图片 LRU 缓存，容量为最大内存的 1/8
     */
    private void initMemoryCache() {
        // Works in kilobytes: a 256 MB heap limit gives 262144 KB, so cacheSize is 32768 KB.
        int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
        int cacheSize = maxMemory / 8;
        this.memoryCache = new LruCache<String, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(String key, Bitmap bitmap) {
                // Measures each bitmap in KB so it matches the KB capacity above; a 400x400
                // ARGB_8888 bitmap counts as 625.
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<ProductInfo> data) {
        if (data != null) {
            // Keeps the caller's list itself rather than a copy, and bind writes fields such as
            // quantity strings back into those same objects.
            this.data = data;
            notifyDataSetChanged();
        }
    }

    //是否清除本地缓存的其他规格信息
    public void setData(List<ProductInfo> data, boolean isResetOtherProductBeanInfo) {
        if (data != null) {
            if (isResetOtherProductBeanInfo) {
                for (ProductInfo productInfo : data) {
                    sharePreferenceUtil.setOtherProductBeanInfo(null, productInfo.getId());
                }
            }
            this.data = data;
            notifyDataSetChanged();
        }
    }


    public ProductInfo getItemData(int position) {
        // Returns a new empty ProductInfo instead of null for a position outside the list, so
        // callers get an object without any row data.
        if (position >= 0 && this.data != null && position < this.data.size()) {
            return this.data.get(position);
        }
        return new ProductInfo();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates through a wrapper with MyAppTheme so the row's styles resolve against that
        // theme whatever theme the host Activity uses.
        Context contextThemeWrapper = new ContextThemeWrapper(context, R.style.MyAppTheme);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        ItemProductListSubLayoutBinding binding = DataBindingUtil.inflate(localInflater, setLayout(), parent, false);
        return new ViewHolder(binding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailSubAdapter.ViewHolder holder, int position) {
        // A full bind, images included; executePendingBindings then applies the data-binding
        // values at once instead of on the next frame.
        holder.bind(position, false);
        holder.binding.executePendingBindings();
        // Both preview images get a hardware layer after binding, on every full bind.
        holder.binding.ivProductRecommendPreviewImageURL.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        holder.binding.ivProductPreviewImageURL.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsDetailSubAdapter.ViewHolder holder, int position,List<Object> payloads) {
        // An empty payload list means a plain notifyItemChanged or a full refresh, so the row is
        // bound in full.
        if (CollectionUtils.isEmpty(payloads)) {
            onBindViewHolder(holder, position);
            return;
        }
        // Only the first payload is read; if several payloads were merged for one row, the others
        // are not applied.
        Object payload = payloads.get(0);
        if (payload instanceof SpecUiPayload) {
            SpecUiPayload p = (SpecUiPayload) payload;
            if (p.type == SpecUiPayload.TYPE_SUBSCRIBE) {
                // Subscribe changes touch only the arrival-reminder button, so prices, cart
                // controls and images are left as they are.
                holder.bindSubscribeState(position);
                return;
            }
            if (p.type == SpecUiPayload.TYPE_CART) {
                // Cart changes re-run the whole bind but skip image loads, so the preview images
                // do not reload when only quantities change.
                holder.bind(position, true);
                holder.binding.executePendingBindings();
                return;
            }
        }
        // Any other payload type falls back to a full bind.
        onBindViewHolder(holder, position);
    }

    /**
     * UI 载荷分发，定向刷新同一 SKU 下的全部 position
     */
    public void notifySpecUiPayload(SpecUiPayload payload) {
        // One specification can appear in more than one row, so each matching position gets its
        // own notifyItemChanged carrying the payload, which leads to the partial bind above.
        List<Integer> positions = findAllPositionsBySpecificationId(payload.specificationId);
        for (Integer p : positions) {
            if (p == null || p < 0) {
                continue;
            }
            notifyItemChanged(p, payload);
        }
    }

    /**
     * Returns an empty list for an empty id or empty data; otherwise the positions in ascending
     * order for which ProductSpecMatchHelper.matchesSpec is true.
     */
    private List<Integer> findAllPositionsBySpecificationId(String specificationId) {
        List<Integer> found = new ArrayList<>();
        if (BaseUtil.isEmpty(specificationId) || CollectionUtils.isEmpty(data)) {
            return found;
        }
        for (int i = 0; i < data.size(); i++) {
            if (ProductSpecMatchHelper.matchesSpec(data.get(i), specificationId)) {
                found.add(i);
            }
        }
        return found;
    }

    /**
     * Immutable message passed as a RecyclerView change payload; the type picks which part of the
     * row is rebound and the specification id picks the rows.
     */
    public static final class SpecUiPayload {
        /**
         * Cart quantity change: handled as a full bind without image reloads.
         */
        public static final int TYPE_CART = 1;
        // 到货提醒（订阅/取消订阅）
        public static final int TYPE_SUBSCRIBE = 2;

        public final int type;
        public final String specificationId;

        public SpecUiPayload(int type, String specificationId) {
            this.type = type;
            this.specificationId = specificationId;
        }

        /**
         * Factory for a cart-change payload, for example SpecUiPayload.cart(id) passed to
         * notifySpecUiPayload.
         */
        public static SpecUiPayload cart(String specificationId) {
            return new SpecUiPayload(TYPE_CART, specificationId);
        }

        public static SpecUiPayload subscribe(String specificationId) {
            return new SpecUiPayload(TYPE_SUBSCRIBE, specificationId);
        }
    }

	@Override    
	public void onViewRecycled(@NonNull ViewHolder holder) {
        super.onViewRecycled(holder);
        // Glide.clear cancels any pending load for the old item and releases its image, so a late
        // result does not appear on the reused row.
        Glide.with(holder.itemView).clear(holder.binding.ivProductRecommendPreviewImageURL);
        Glide.with(holder.itemView).clear(holder.binding.ivProductPreviewImageURL);
	}

	@Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Public so a subclass can supply the row layout, but the result must inflate to
     * ItemProductListSubLayoutBinding since onCreateViewHolder assigns it to that type.
     */
    public int setLayout() {
        return R.layout.item_product_list_sub_layout;
    }


    /**
     * One row; it is also the click listener for the cart and reminder controls, and it keeps the
     * last bound position for onClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemProductListSubLayoutBinding binding;
        private OnItemClickListener onItemClickListener;
        /**
         * -1 until the first bind; onClick ignores clicks while it is still -1.
         */
        private int boundSpecPosition = -1;
        //开票说明弹框
        private MyCustomEnsureDialog invoiceInstructionDialog;

        public ViewHolder(ItemProductListSubLayoutBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Full bind including image loads.
         */
        public void bind(int position) {
            bind(position, false);
        }

        public void bind(int position, boolean skipImages) {
            // Stored for onClick; it is the position at bind time, not a live adapter position, so
            // a row that moved without a rebind reports its old position.
            this.boundSpecPosition = position;
            binding.setSharePreferenceUtil(sharePreferenceUtil);
            binding.setGoodsManageUtils(goodsManageUtils);
            binding.viewLine2.setVisibility(showViewLine && position != 0 ? View.VISIBLE : View.GONE);
            // Holders are reused, so every view this method may change is first put back to its
            // default before the item's own state is applied.
            defaultPropertySettings();
            //自营页面 显示底部分隔线
            if (isNeedSelfLabel) {
                // On self-label pages the bottom line replaces the bottom spacer, and shows only
                // when there is more than one row.
                binding.viewBottomLine.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
                binding.viewBottom.setVisibility(View.GONE);
            }
            // The last row shows neither spacer nor line; for example with three items, position 2
            // hides both.
            if (position == data.size() - 1) {
                binding.viewBottom.setVisibility(View.GONE);
                binding.viewBottomLine.setVisibility(View.GONE);
            }
            boolean isLoginIn = sharePreferenceUtil.getIsLoginIn();
            ProductInfo subInfo = data.get(position);
            RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo = subInfo.getProductRecommendSpecificationRelationInfo();
            // Runs before any login check, so the stored or cart quantity is merged into the item
            // even for logged-out users.
            mergeMainSpecCartState(subInfo);
            if (!isLoginIn) {
                // These writes change the ProductInfo in the list itself, so the cleared gift id
                // and quantity string stay cleared for later binds and for other readers of that
                // list.
                subInfo.setGiftWithPurchaseActivityId(0);
            }
            if (!isLoginIn || isShowBgImgGray){
                subInfo.setQuantityStr("");
            }
            // 已登录且有推荐规格，并且有多个规格或为自营页面时显示推荐规格区
            boolean isShowProductRecommendSpecificationRelationInfo =
                ObjectUtils.isNotEmpty(productRecommendSpecificationRelationInfo)
                    && isLoginIn
                    && (data.size() != 1 || isNeedSelfLabel);
            binding.rlProductRecommendSpecificationRelationInfo.setVisibility(isShowProductRecommendSpecificationRelationInfo ? View.VISIBLE : View.GONE);
            if (!isNeedSelfLabel) {
                // Outside self-label pages the item's recommendation is dropped from the data
                // object, so the preview load just below never runs there.
                subInfo.setRecommendSpecificationInfo(null);
            }
            binding.setMyClick(this);
            if (!skipImages && ObjectUtils.isNotEmpty(subInfo.getRecommendSpecificationInfo()) && BaseUtil.isNotEmpty(subInfo.getRecommendSpecificationInfo().getProductPreviewImageURL())) {
                ImageManager.loadLruCacheRoundImage(subInfo.getRecommendSpecificationInfo().getProductPreviewImageURL(), binding.ivProductPreviewImageURL, memoryCache);
            }
            // Merges the recommended specification's cart quantity and may replace its price
            // before its quantity visibility is decided on the next line.
            mergeRecommendSpecCartStateAndImage(subInfo, productRecommendSpecificationRelationInfo, skipImages);
            updateRecommendSpecQuantityVisibility(productRecommendSpecificationRelationInfo);
            // The item is handed to data binding only after all the writes above, so the layout
            // expressions see the merged quantity and cleared fields.
            binding.setProductInfo(subInfo);
            applyArrivalReminderUi(subInfo);
            //库存数量不足,不显示加入购物车等按钮
            //0代表有货
            boolean isStockNeed = subInfo.getIsOutOfStock() == 0;
            binding.setIsStockNeed(isStockNeed);
            if (isStockNeed) {
                // hasGone is written back to the item: false with stock, true when out of stock
                // and logged in; logged-out out-of-stock items keep their earlier value.
                subInfo.setHasGone(false);
                binding.mLinearLayout.setVisibility(View.GONE);
                binding.mRelativeLayout.setVisibility(View.VISIBLE);
                //购物车数量大于等于一，显示减号与数量
                if (BaseUtil.isNotEmpty(subInfo.getShoppingCartQuantity()) && Double.parseDouble(subInfo.getShoppingCartQuantity()) >= 1) {
                    binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                    binding.etSpecificationNum.setVisibility(View.VISIBLE);
                    binding.etSpecificationNum.setText(subInfo.getShoppingCartQuantity());
                } else {
                    binding.ivSubSpecificationNum.setVisibility(View.GONE);
                    binding.etSpecificationNum.setVisibility(View.GONE);
                }
            } else {
                if (isLoginIn) {
                    binding.mLinearLayout.setVisibility(View.VISIBLE);
                    binding.mRelativeLayout.setVisibility(View.GONE);
                    subInfo.setHasGone(true);
                }
            }
            // The compact font is used only when enabled, the list has a single item and the
            // quantity field is showing; this repeats the size choice made in
            // defaultPropertySettings, which always starts from the normal size.
            applyPriceAreaTextSize(enableCompactPriceFontInSingleSpecQtyShown && data.size() == 1 && binding.etSpecificationNum.getVisibility() == View.VISIBLE);
            //促销专区标签
            ArrayList<String> copyList = subInfo.getPromotionZoneList();
            // Each bind creates a new label adapter for the row's promotion-zone list.
            initCommodityLabelRecycleView(copyList);
            // Both prices are rounded half-up to two places before comparing, so 9.995 and 10.00
            // compare equal and no original price is shown.
            BigDecimal b1 = new BigDecimal(subInfo.getPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
            BigDecimal b2 = new BigDecimal(subInfo.getOriPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
            TextPaint textPaint = binding.tvSpecificationVipPrice.getPaint();
            textPaint.setFakeBoldText(false);
            if (isLoginIn) {
                toWholesalePriceLog(subInfo);
                binding.tvSpecificationPricePreJin.setVisibility(View.VISIBLE);
                // When this flag is 1 the per-jin price becomes the main price with the sub unit,
                // and the unit price moves to the secondary text; otherwise the two swap back.
                if (subInfo.getShowPricePerJinInFront() == 1) {
                    // The original-price views change only on self-label pages; elsewhere they
                    // stay hidden from the reset.
                    if (b1.compareTo(b2) < 0) {
                        //原价
                        if (isNeedSelfLabel) {
                            // In this branch the underlined-price view is shown instead of the
                            // struck original price.
                            binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                            binding.tvUnderlinedPrice.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.tvMoneyUnit.setText(String.format("/%s", subInfo.getSubUnit()));
                    PriceDisplayHelper.setCollectListPriceText(binding.tvSpecificationVipPrice, subInfo.getPricePerJin(), 2);
                    binding.tvSpecificationPricePreJin.setText(String.format("¥%s/%s", DataHelper.subZeroAndDot(subInfo.getPrice(), 2), subInfo.getUnit()));
                    //红包抵扣价格
                    PriceDisplayHelper.setCollectListPriceText(binding.tvRedPacketAmountOffsetPrice, subInfo.getRedPacketAmountOffsetPricePreJin(), 2);
                    binding.tvRedPacketAmountUnit.setText(String.format("/%s", subInfo.getSubUnit()));
                } else {
                    binding.tvMoneyUnit.setText(String.format("/%s", subInfo.getUnit()));
                    PriceDisplayHelper.setCollectListPriceText(binding.tvSpecificationVipPrice, subInfo.getPrice(), 2);
                    binding.tvSpecificationPricePreJin.setText(String.format("¥%s/%s", DataHelper.subZeroAndDot(subInfo.getPricePerJin(), 2), subInfo.getSubUnit()));
                    if (b1.compareTo(b2) < 0) {
                        if (isNeedSelfLabel) {
                            //原价
                            binding.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
                            binding.tvUnderlinedPrice.setVisibility(View.GONE);
                        }
                    }
                    //红包抵扣价格
                    PriceDisplayHelper.setCollectListPriceText(binding.tvRedPacketAmountOffsetPrice, subInfo.getRedPacketAmountOffsetPrice(), 2);
                    binding.tvRedPacketAmountUnit.setText(String.format("/%s", subInfo.getUnit()));
                }
                binding.tvMoney.setVisibility(View.VISIBLE);
                binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                // Runs after the reset colours, so in-stock items with a positive red-packet
                // offset price switch the main price to black.
                applyMainPriceColorByRedPacket(subInfo, isStockNeed);
                if (ObjectUtils.isNotEmpty(productRecommendSpecificationRelationInfo)) {
                    PriceDisplayHelper.setCollectListPriceTextWithYuan(binding.tvProductRecommendPrice, productRecommendSpecificationRelationInfo.getPrice(), 2);
                } else {
                    binding.tvProductRecommendPrice.setText("");
                }
                if (ObjectUtils.isNotEmpty(subInfo.getRecommendSpecificationInfo())) {
                    PriceDisplayHelper.setCollectListPriceTextWithYuan(binding.tvExchangeRecommendPrice, subInfo.getRecommendSpecificationInfo().getPrice(), 2);
                } else {
                    binding.tvExchangeRecommendPrice.setText("");
                }
                // Re-applied here because the main price text was just set, so the unit suffix
                // stays one size smaller.
                applyCollectListPriceSuffixSize();
                if (!BaseUtil.isEmpty(subInfo.getCondimentSamePurchasePriceStr())) {
                    binding.tvConditioningProductTips.setVisibility(View.VISIBLE);
                    binding.tvConditioningProductTips.setText(subInfo.getCondimentSamePurchasePriceStr());
                }
                binding.tvGiftProductVO.setVisibility(ObjectUtils.isNotEmpty(subInfo.getGiftProductVO()) ? View.VISIBLE : View.GONE);
                // A price of 999999 or more is treated as not on sale in this region: price, cart
                // and wholesale views are hidden and the main price text is replaced by a message.
                if (DecimalUtil.compare(subInfo.getPrice(), 999999.0) >= 0) {
                    binding.tvMoney.setVisibility(View.GONE);
                    binding.tvMoneyUnit.setVisibility(View.GONE);
                    binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                    binding.tvUnderlinedPrice.setVisibility(View.GONE);
                    binding.mRelativeLayout.setVisibility(View.GONE);
                    binding.setIsShowWholesalePrice(false);
                    subInfo.setQuantityStr("");
                    // Rebinds the item after its quantity string was cleared so the layout shows
                    // the empty value.
                    binding.setProductInfo(subInfo);
                    binding.mLinearLayout.setVisibility(View.GONE);
                    binding.tvSpecificationPricePreJin.setVisibility(View.GONE);
                    binding.tvSpecificationVipPrice.setText(context.getResources().getString(R.string.app_regional_price_not_sales));
                    binding.tvProductRecommendPrice.setText("");
                    binding.tvExchangeRecommendPrice.setText("");
                }
            } else {
                // Logged-out rows hide the cart controls, show the login card and put placeholder
                // text in the price fields.
                binding.mRelativeLayout.setVisibility(View.GONE);
                binding.cardUnLogin.setVisibility(View.VISIBLE);
                textPaint.setFakeBoldText(true);
                binding.tvSpecificationVipPrice.setText("价格登录可见");
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvMoneyUnit.setVisibility(View.GONE);
                binding.tvSpecificationPricePreJin.setText("¥--,--");
                binding.tvProductRecommendPrice.setText("");
                binding.tvExchangeRecommendPrice.setText("");
            }
            if (isLoginIn) {
                // These controls report clicks to the item listener only for logged-in users; for
                // others the add button opens login instead.
                binding.tvFindSimilar.setOnClickListener(this);
                binding.tvArrivalReminder.setOnClickListener(this);
                binding.ivAddSpecificationNum.setOnClickListener(this);
                binding.cardWholesalePriceAdd.setOnClickListener(this);
            } else {
                binding.ivAddSpecificationNum.setOnClickListener(v -> {
                    IntentDispose.starLoginActivity(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            // Set on every bind, though the card is visible only in the logged-out branch above.
            binding.cardUnLogin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    IntentDispose.starLoginActivity(context);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            //最小起购量
            int minPurchasingQuantity = subInfo.getMinPurchasingQuantity();
            // The minimum-purchase card replaces the add button only when no cart quantity is
            // shown; for example a minimum of 3 with an empty cart shows "+3份起购".
            if (binding.etSpecificationNum.getVisibility() == View.GONE && minPurchasingQuantity > 1) {
                binding.ivAddSpecificationNum.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                binding.tvMinPurchasingQuantity.setText("+" + minPurchasingQuantity + "份起购");
            } else {
                binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.tvMinPurchasingQuantity.setText("");
            }

            binding.ivSubSpecificationNum.setOnClickListener(this);
            binding.etSpecificationNum.setOnClickListener(this);
            binding.cardMinPurchasingQuantity.setOnClickListener(v -> {
                // Forwards to the add button, which then reports the click through its own
                // listener even though that button is hidden here.
                binding.ivAddSpecificationNum.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            binding.tvConditioningProductTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the tip list from the item captured at bind time; an empty list opens
                    // nothing.
                    showConditionProductTipDialog(subInfo.getCondimentSamePurchasePriceStrList());
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            //开票说明
            if (Boolean.TRUE.equals(enableClearing) && isNeedSelfLabel && subInfo.getIsClearing() == 1 && isLoginIn) {
                binding.rlInvoiceInstruction.setVisibility(View.VISIBLE);
            }

            //标签显示
            if (CollectionUtils.isNotEmpty(copyList) || binding.tvSpecialPriceProduct.getVisibility() == View.VISIBLE) {
                binding.llLabel.setVisibility(View.VISIBLE);
            }
            // Logged-out users never see this tag, because bind set the activity id to 0 above.
            if (subInfo.getGiftWithPurchaseActivityId() > 0) {
                binding.tvProductFullGiftEvent.setVisibility(View.VISIBLE);
            }
            binding.tvProductFullGiftEvent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The activity id from this bind is passed to the detail screen under the key
                    // currentActivityId.
                    bundle.putInt("currentActivityId", subInfo.getGiftWithPurchaseActivityId());
                    IntentDispose.startActivity(context, FullGiftEventDetailsActivity.class, bundle);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            binding.rlInvoiceInstruction.setOnClickListener(v -> {
                showInvoiceInstructionDialog(subInfo.getInvoiceInstruction());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            //休假期
            ProviderVacationUiHelper.applyProductSubCartControls(
                    subInfo,
                    binding.mRelativeLayout,
                    binding.ivSubSpecificationNum,
                    binding.etSpecificationNum,
                    binding.ivAddSpecificationNum,
                    binding.cardMinPurchasingQuantity,
                    binding.cardWholesalePriceAdd,
                    binding.cardUnLogin,
                    binding.mLinearLayout
            );
            // Rows after the first get a root listener that only records the click for analytics.
            if (position != 0) {
                binding.getRoot().setOnClickListener(v -> SensorsDataAutoTrackHelper.trackViewOnClick(v));
            }
        }

        /**
         * 仅更新到货提醒按钮
         */
        void bindSubscribeState(int position) {
            // Ignores positions outside the list so a payload for a removed row does nothing.
            if (position < 0 || position >= data.size()) {
                return;
            }
            // Updates the stored position so later clicks report the same row that was just
            // refreshed.
            this.boundSpecPosition = position;
            ProductInfo subInfo = data.get(position);
            applyArrivalReminderUi(subInfo);
        }

        private void applyArrivalReminderUi(ProductInfo subInfo) {
            if (subInfo == null) {
                return;
            }
            // The button text, colour and background are all set in both branches, so a reused row
            // cannot keep the other state's look.
            if (!subInfo.isHasSubscribe()) {
                binding.tvArrivalReminder.setText("到货提醒");
                binding.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tab_select_color));
                binding.tvArrivalReminder.setBackgroundResource(R.drawable.shape_e9f0ff_10);
            } else {
                binding.tvArrivalReminder.setText("已订阅");
                binding.tvArrivalReminder.setTextColor(context.getResources().getColor(R.color.tv_black_505050));
                binding.tvArrivalReminder.setBackgroundResource(R.drawable.shape_f7f7f7_10);
            }
        }

        /**
         * A stored LowestPriceBean with a quantity takes precedence: it either sets just the
         * quantity or resets the item through ShopCarDataUtils; without one, the quantity comes
         * from the cart.
         */
        private void mergeMainSpecCartState(ProductInfo subInfo) {
            LowestPriceBean lowestPriceBean = sharePreferenceUtil.getOtherProductBeanInfo(subInfo.getId());
            if (ObjectUtils.isNotEmpty(lowestPriceBean) && BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity())) {
                if (lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                    subInfo.setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());
                } else {
                    ShopCarDataUtils.getInstance().resettingCurrentProductInfo(subInfo, lowestPriceBean);
                }
            } else {
                subInfo.setShoppingCartQuantity(ShopCarDataUtils.getInstance().getFromShopCarToNum(subInfo.getId()));
            }
        }

        private void mergeRecommendSpecCartStateAndImage(
                ProductInfo subInfo,
                RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo,
                boolean skipImages
        ) {
            // Rows without a recommended specification skip the merge and keep their existing
            // recommended image.
            if (ObjectUtils.isEmpty(productRecommendSpecificationRelationInfo)) {
                return;
            }
            String specId = productRecommendSpecificationRelationInfo.getSpecificationId();
            // When the cart no longer holds this specification, its stored entry is set to null
            // before it is read below.
            if (!ShopCarDataUtils.getInstance().specificationIsExitShopCart(specId)) {
                sharePreferenceUtil.setOtherProductBeanInfo(null, specId);
            }
            LowestPriceBean lowestPriceBean = sharePreferenceUtil.getOtherProductBeanInfo(specId);
            if (ObjectUtils.isNotEmpty(lowestPriceBean) && BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity())) {
                // The stored lowest price replaces the recommended price unless the entry is
                // marked as a quantity-only update.
                if (!lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                    productRecommendSpecificationRelationInfo.setPrice(lowestPriceBean.getLowestPrice());
                }
                productRecommendSpecificationRelationInfo.setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());
            } else {
                productRecommendSpecificationRelationInfo.setShoppingCartQuantity(
                        ShopCarDataUtils.getInstance().getFromShopCarToNum(specId));
            }
            if (!skipImages) {
                ImageManager.loadLruCacheRoundImage(
                        productRecommendSpecificationRelationInfo.getProductPreviewImageURL(),
                        binding.ivProductRecommendPreviewImageURL,
                        memoryCache);
            }
        }

        /**
         * Both recommendation quantity views follow one flag: shown only for a parsed quantity of
         * 1 or more, hidden for a missing or lower value.
         */
        private void updateRecommendSpecQuantityVisibility(RecommendSpecificationInfoBean productRecommendSpecificationRelationInfo) {
            boolean isNeedShowQuantity = ObjectUtils.isNotEmpty(productRecommendSpecificationRelationInfo)
                    && BaseUtil.isNotEmpty(productRecommendSpecificationRelationInfo.getShoppingCartQuantity())
                    && Double.parseDouble(productRecommendSpecificationRelationInfo.getShoppingCartQuantity()) >= 1;
            int visibility = isNeedShowQuantity ? View.VISIBLE : View.GONE;
            binding.ivSubRecommendSpecificationNum.setVisibility(visibility);
            binding.etRecommendSpecificationNum.setVisibility(visibility);
        }

        /**
         * 展示开票说明弹框
         *
         * @param invoiceInstruction 开票说明
         */
        private void showInvoiceInstructionDialog(String invoiceInstruction) {
            // With no instruction text a detail activity opens instead, passing "-1" as the id and
            // the app name as the title; REORDER_TO_FRONT brings an existing instance forward.
            if (BaseUtil.isEmpty(invoiceInstruction)) {
                Intent intent = new Intent(context, QuarantineReportDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("PRODUCT_BASIC_INFOID", "-1");
                intent.putExtra("mTitle", context.getResources().getString(R.string.app_name));
                context.startActivity(intent);
                return;
            }
            // Dismisses a dialog from an earlier click so only the newest one stays open.
            if (ObjectUtils.isNotEmpty(invoiceInstructionDialog)) {
                invoiceInstructionDialog.dismiss();
            }
            invoiceInstructionDialog = new MyCustomEnsureDialog(context, false).builder().setGravity(Gravity.CENTER)
                    .setTitle("温馨提示", context.getResources().getColor(R.color.app_color_textView))
                    .setSubCenterTitle(invoiceInstruction, context.getResources().getColor(R.color.app_color_textView))
                    .setCancelable(true).setCenterButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Refers to the field, which at click time holds the dialog built here
                            // unless a later call replaced it.
                            invoiceInstructionDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }
                    });
            invoiceInstructionDialog.show();
        }

        /**
         * Puts the row back to its base state on each bind, since a recycled view keeps the
         * visibility, colour and size from its previous item.
         */
        private void defaultPropertySettings() {
            // The spacer is shown only for lists with more than one item; bind may hide it again
            // for self-label pages and the last row.
            binding.viewBottom.setVisibility(data.size() > 1 ? View.VISIBLE : View.GONE);
            binding.viewBottomLine.setVisibility(View.GONE);
            binding.setIsShowWholesalePrice(false);
            binding.cardUnLogin.setVisibility(View.GONE);
            binding.tvConditioningProductTips.setVisibility(View.GONE);
            binding.tvGiftProductVO.setVisibility(View.GONE);
            binding.tvProviderVacation.setVisibility(View.GONE);
            binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            binding.tvSpecificationPricePreJin.setVisibility(View.GONE);
            binding.rlProductRecommendSpecificationRelationInfo.setVisibility(View.GONE);
            binding.tvSpecificationVipPrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
            binding.tvMoney.setTextColor(context.getResources().getColor(R.color.color_list_price));
            binding.tvMoneyUnit.setTextColor(context.getResources().getColor(R.color.color_list_price));
            binding.tvSpecificationPricePreJin.setTextColor(Color.parseColor("#333333"));
            binding.rlInvoiceInstruction.setVisibility(View.GONE);
            binding.llLabel.setVisibility(View.GONE);
            binding.tvSpecificationOldPrice.setVisibility(View.GONE);
            binding.tvUnderlinedPrice.setVisibility(View.GONE);
            // Sets the whole flag set, so both original-price views are always struck through and
            // antialiased, whatever flags they had before.
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            binding.tvUnderlinedPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // Always resets to the normal size; bind later switches to compact for the single-item
            // case.
            applyPriceAreaTextSize(false);
        }

        /**
         * 价格区字号：紧凑档缩小主价、原价与每斤价
         */
        private void applyPriceAreaTextSize(boolean compact) {
            // Compact uses sp_15, sp_14 and sp_12 for main, original and per-jin prices; the
            // normal size uses list_price_size, sp_15 and sp_13.
            if (compact) {
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
                binding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
                binding.tvSpecificationOldPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
                binding.tvUnderlinedPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_14));
                binding.tvSpecificationPricePreJin.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_12));
            } else {
                int listPrice = context.getResources().getDimensionPixelSize(R.dimen.list_price_size);
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, listPrice);
                binding.tvMoney.setTextSize(TypedValue.COMPLEX_UNIT_PX, listPrice);
                binding.tvSpecificationOldPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
                binding.tvUnderlinedPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_15));
                binding.tvSpecificationPricePreJin.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_13));
            }
            // The suffix size follows the main price size, so it is recomputed every time that
            // size changes.
            applyCollectListPriceSuffixSize();
        }

        /** 单位后缀字号比价格小一号 */
        private void applyCollectListPriceSuffixSize() {
            PriceDisplayHelper.applySuffixOneSpSmaller(binding.tvSpecificationVipPrice, binding.tvMoneyUnit);
        }

        /**
         * 调料商品相同购买价格提示
         */
        private void showConditionProductTipDialog(List<String> condimentSamePurchasePriceStrList) {
            if (CollectionUtils.isEmpty(condimentSamePurchasePriceStrList)) {
                return;
            }
            // For example ["a", "b"] becomes "a<br />b", so the dialog shows each entry on its own
            // line.
            String tipContent = condimentSamePurchasePriceStrList.stream().collect(Collectors.joining("<br />"));
            new ConditioningProductTipDialog(context).setCancelable(true)
                    .builder()
                    .setContent(tipContent).show();
        }

        /**
         * 有货且有红包抵扣价的商品，主价格使用黑色显示
         */
        private void applyMainPriceColorByRedPacket(ProductInfo subInfo, boolean isStockNeed) {
            // Both conditions are needed: a red-packet offset price above 0 and stock, so
            // out-of-stock rows keep the list price colour.
            boolean hasRedPacketPrice = subInfo.getRedPacketAmountOffsetPrice() > 0 && isStockNeed;
            int colorResId = hasRedPacketPrice ? R.color.black : R.color.color_list_price;
            int color = context.getResources().getColor(colorResId);
            binding.tvSpecificationVipPrice.setTextColor(color);
            binding.tvMoney.setTextColor(color);
            binding.tvMoneyUnit.setTextColor(color);
        }

        /**
         * 批发价
         */
        private void toWholesalePriceLog(ProductInfo subInfo) {
            // Shows the wholesale area only when there is tip text and a minimum above 0; it is
            // never set false here, as defaultPropertySettings resets it on each bind.
            if (!BaseUtil.isEmpty(subInfo.getWholesalePriceMinimumPurchaseStr())
                    && subInfo.getWholesalePriceMinimumPurchase() > 0) {
                binding.setIsShowWholesalePrice(true);
                binding.tvWholesalePriceTip.setText(subInfo.getWholesalePriceMinimumPurchaseStr());
                // Formats the minimum with zero decimals, so 5.0 is shown as "+5".
                binding.tvWholesalePriceNum.setText("+" + DataHelper.subZeroAndDot(subInfo.getWholesalePriceMinimumPurchase(), 0));
            }
        }

        /**
         * 商品标签
         */
        private void initCommodityLabelRecycleView(ArrayList<String> data) {
            binding.recyclerView.setHasFixedSize(true);
            //禁用嵌套滚动
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            // The layout manager is created once per row view; recycled views keep the existing
            // one.
            if (binding.recyclerView.getLayoutManager() == null) {
                LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(context);
                mLinearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerView.setLayoutManager(mLinearLayoutManager);
            }
            // A new label adapter replaces the previous one on every bind, so labels from a prior
            // item are not reused.
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(context, isNeedSelfLabel);
            binding.recyclerView.setAdapter(commodityLabelAdapter);
            commodityLabelAdapter.setData(data);
        }


        @Override
        public void onClick(View v) {
            // Suppressed clicks are still tracked but do not reach the item listener.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The listener receives the clicked view, the position stored at bind time and the
            // row's root view.
            if (onItemClickListener != null && boundSpecPosition != -1) {
                onItemClickListener.onItemClick(v, boundSpecPosition, binding.getRoot());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }


    }

    /**
     * Implemented by the host screen to handle a click on a row control, using the view to tell
     * which control was pressed.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position, View layout);
    }

}
