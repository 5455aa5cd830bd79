/*
 * Binds a list of favourited products to cart-style cards, each driven mainly by the first
 * specification of its product: image, price area, promotion labels, cart badge and add,
 * minimum-purchase, login and vacation controls. Cart and price changes can refresh only the
 * affected rows: refreshAfterCartChanged and refreshAfterPriceChanged find rows by specification
 * id and post a payload marker, and onBindViewHolder picks a full or partial bind from the markers
 * received. Before drawing, syncShoppingCartInfo writes the current cart quantity into the
 * specification object, from the ShopCarDataUtils singleton or the SharePreferenceUtil cache.
 * Visibility is set by several helpers in turn, so the last helper called for a view decides its
 * state. Clicks on any bound control go to one OnItemClickListener with the adapter position.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.databinding.ItemShopCartCollectBinding;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProductSpecMatchHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.utils.ScreenUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 商品收藏数据适配器
 */

public class ShopCartCollectRVAdapter extends BaseDataBindingAdapter< ShopCartCollectRVAdapter.ViewHolder,ItemShopCartCollectBinding> {

    /** 购物车数量变化时的局部刷新标记 */
    public static final Object PAYLOAD_CART_QTY = "shop_cart_collect_payload_cart_qty";

    /** 价格/划线/营销角标变化时的局部刷新标记 */
    public static final Object PAYLOAD_PRICE = "shop_cart_collect_payload_price";

    /**
     * Backing list; the constructor, setData and setNewData keep the caller's list reference as
     * given, so addData appends into that same list object.
     */
    private List<Product> data = new ArrayList<>();

    private Activity activity;

    //用于读取内存数据
    private SharePreferenceUtil sharePreferenceUtil;

    /**
     * Pixel sizes read once from the sp_16 dimension. priceTextSize is re-applied on each bind
     * because the not-for-sale and logged-out paths change the price text size on recycled views.
     */
    private int priceTextSize, priceDecimalTextSize;

    public ShopCartCollectRVAdapter(Activity activity, List<Product> data) {
        this.data = data;
        this.activity = activity;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        priceTextSize = activity.getResources().getDimensionPixelSize(R.dimen.sp_16);
        priceDecimalTextSize = activity.getResources().getDimensionPixelSize(R.dimen.sp_16);
    }
    /**
     * A null argument is ignored here and the old list and display stay; setNewData below has no
     * such check.
     */
    public void setData(List<Product> data){
        if (data != null ){
            this.data = data;
            this.notifyDataSetChanged();
        }

    }

    public void addData(List<Product> data) {
        this.data.addAll(data);
        this.notifyDataSetChanged();
    }

    public void setNewData(List<Product> data) {
        this.data = data;
        this.notifyDataSetChanged();
    }

    /**
     * 根据position获取单个item
     *
     * @param position
     * @return
     */
    public Product getItem(int position) {
        // Any exception is caught and turned into null. For example, position -1 passes the size
        // check, data.get throws, and the catch returns null, the same as for an empty list or a
        // position at or past the end.
        try {
            if (CollectionUtils.isNotEmpty(data)) {
                if (position < data.size()) {
                    return data.get(position);
                }else {
                    return null;
                }
            }else {
                return null;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * 局部刷新购物车相关角标。
     *
     * @param specificationId 命中规格 id；为空时刷新全部单元
     */
    public void refreshAfterCartChanged(String specificationId) {
        notifyPayloadForSpecification(specificationId, PAYLOAD_CART_QTY);
    }

    /**
     * 局部刷新价格/划线/营销角标。
     */
    public void refreshAfterPriceChanged(String specificationId) {
        notifyPayloadForSpecification(specificationId, PAYLOAD_PRICE);
    }

    /**
     * Does nothing for an empty adapter. An empty specification id marks every row with the
     * payload; otherwise only the rows whose product holds a matching specification are marked. No
     * match means no refresh at all.
     */
    private void notifyPayloadForSpecification(String specificationId, Object payload) {
        if (getItemCount() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(specificationId)) {
            notifyItemRangeChanged(0, getItemCount(), payload);
            return;
        }
        List<Integer> positions = findAllPositionsBySpecificationId(specificationId);
        if (CollectionUtils.isEmpty(positions)) {
            return;
        }
        for (Integer pos : positions) {
            if (pos != null && pos >= 0) {
                notifyItemChanged(pos, payload);
            }
        }
    }

    /**
     * 列出规格列表中包含该规格 id 的所有 position。
     */
    private List<Integer> findAllPositionsBySpecificationId(String specificationId) {
        List<Integer> positions = new ArrayList<>();
        if (CollectionUtils.isEmpty(data)) {
            return positions;
        }
        // Each product is added at most once: the inner loop breaks on the first matching
        // specification, so a product with two matching specifications still yields one position.
        for (int i = 0; i < data.size(); i++) {
            Product p = data.get(i);
            if (p == null || CollectionUtils.isEmpty(p.getProductSpecificationList())) {
                continue;
            }
            for (ProductInfo productInfo : p.getProductSpecificationList()) {
                if (ProductSpecMatchHelper.matchesSpec(productInfo, specificationId)) {
                    positions.add(i);
                    break;
                }
            }
        }
        return positions;
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // The image area is a square-ish block of one third of the screen width minus the dp_17
        // dimension; on a 1080 px wide screen that is 360 px minus that dimension, used as height
        // with MATCH_PARENT (-1) width.
        int imgSide = ScreenUtils.getScreenWidth(activity) / 3 - ((int) activity.getResources().getDimension(R.dimen.dp_17));
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(-1, imgSide);
        // 设置图片控件的大小
        mBinding.rlImg.setLayoutParams(params);
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // executePendingBindings runs the data-binding update now, so the row is drawn with the
        // new info before layout and not a frame later.
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    /**
     * 依据 payload 做轻量更新，无法识别时全量 bind。
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
        // RecyclerView passes an empty list for a plain notify call, which falls back to the full
        // bind.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        // Both flags start true and are cleared by any payload that is not their marker. Traced
        // cases: [PRICE] gives the price path, [CART_QTY] the cart path, [CART_QTY, PRICE] clears
        // both flags but still contains PRICE, so it takes the price path, which also refreshes
        // the cart controls. Any unknown object with no PRICE marker falls through to a full bind.
        boolean onlyCartQty = true;
        boolean onlyPrice = true;
        for (Object payload : payloads) {
            if (!PAYLOAD_CART_QTY.equals(payload)) {
                onlyCartQty = false;
            }
            if (!PAYLOAD_PRICE.equals(payload)) {
                onlyPrice = false;
            }
        }
        if (onlyPrice || (!onlyCartQty && payloadsContainPrice(payloads))) {
            holder.bindPriceAndCartOnly(position);
            holder.binding.executePendingBindings();
            return;
        }
        if (onlyCartQty) {
            holder.bindCartQtyOnly(position);
            holder.binding.executePendingBindings();
            return;
        }
        onBindViewHolder(holder, position);
    }

    /**
     * Linear scan; true as soon as one entry equals the price marker.
     */
    private static boolean payloadsContainPrice(@NonNull List<Object> payloads) {
        for (Object payload : payloads) {
            if (PAYLOAD_PRICE.equals(payload)) {
                return true;
            }
        }
        return false;
    }



    @Override
    public int getItemCount() {
        // Size of the backing list as stored.
        return data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_shop_cart_collect;
    }

    /**
     * One listener object serves the root, the collect icon, plus and minus buttons, quantity
     * field and both subscribe texts; the receiver tells them apart by the view passed to
     * onItemClick.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemShopCartCollectBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemShopCartCollectBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }
        /**
         * Label adapter is created lazily on the first promotion bind and then reused for every
         * product this holder shows later.
         */
        private CommodityLabelAdapter commodityLabelAdapter;
        public void bind(int position) {
            // Holders are recycled, so defaultPropertySettings clears badges, labels, vacation
            // text and stock styling left by a previous product before anything new is set. With
            // an empty specification list only the info and image are bound and the rest of the
            // card keeps those defaults.
            Product bean = data.get(position);
            binding.setInfo(bean);
            defaultPropertySettings();
            ImageManager.loadUrlImage(activity,bean.getProductPreviewImageURL() , binding.itemCollectImg);

            ArrayList<ProductInfo> productSpecificationList = bean.getProductSpecificationList();
            if (!BaseUtil.isEmptyList(productSpecificationList)) {
                ProductInfo productInfo = productSpecificationList.get(0);
                // Sync must come before reading the quantity, since it may rewrite
                // getShoppingCartQuantity from the cart store or the preference cache.
                syncShoppingCartInfo(productInfo);

                int cartQty = safeParseInt(productInfo.getShoppingCartQuantity());
                int shopCartBadgeNum = resolveBadgeQuantity(bean, productSpecificationList, cartQty);
                if (productInfo.isHasSubscribe()) {
                    binding.tvDeleteSubscribe.setText("已订阅");
                } else {
                    binding.tvDeleteSubscribe.setText("到货提醒");
                }
                boolean isAddcollect = ShopCarDataUtils.getInstance().isAddCollect(productInfo.getProductId());
                if (isAddcollect) {
                    binding.itemCollectDelete.setImageResource(R.drawable.product_collect);
                } else {
                    binding.itemCollectDelete.setImageResource(R.drawable.collect_ico);
                }
                binding.tvSpecificationVipPrice.setVisibility(View.VISIBLE);
                //绑定价格标签
                bindPromotionLabels(productInfo.getPromotionZoneList(), bean.isMultiSpecification());

                //设置中划线
                binding.tvItemProductCollectOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvItemProductCollectOldPrice.setText("¥" + DataHelper.subZeroAndDot(productInfo.getOriPrice(), 1));
                // True when at least one specification has isOutOfStock equal to 0; the map step
                // only keeps the count of such entries, it does not change the result.
                boolean isStock = CollectionUtils.isNotEmpty(productSpecificationList.stream()
                        .filter(productSpecification -> productSpecification.getIsOutOfStock() == 0)
                        .map(ProductInfo::getIsOutOfStock)
                        .collect(Collectors.toList()));

                // Order matters from here on: the cart controls are set first, then the
                // not-for-sale price logic, then the minimum-purchase and login rules, and the
                // vacation rules last, each able to override visibility chosen earlier.
                applyCartQuantityControls(shopCartBadgeNum);
                if (productSpecificationList.size() > 1) {
                    //多规格
                    binding.ivAddSpecificationNum.setImageResource(R.drawable.shopping_cart);
                    String specificationWeight = BaseUtil.getWeight(bean.getProductSpecificationList());
                    binding.tvSpecificationName.setText(specificationWeight);
                } else {
                    //单规格
                    //如果 isOutOfStock == 0表示 有库存
                    if (productInfo.getIsOutOfStock() == 0) {
                        // Writes the stock state back into the specification object itself, so the
                        // bound data keeps it after this bind.
                        productInfo.setHasGone(false);
                    } else {
                        productInfo.setHasGone(true);
                    }
                    binding.tvSpecificationName.setText(productInfo.getSpecificationName() + "/" + productInfo.getUnit());
                    binding.tvMoneyUnit.setText(String.format("/%s",productInfo.getUnit()));
                }



                // Out of stock on every specification shows the stock layout, the empty cart icon
                // and the default colours; bindPriceArea may still hide that layout if the price
                // counts as not for sale.
                if (!isStock) {
                    //无库存
                    showView(View.VISIBLE, R.drawable.shopping_cart_none, "#333333", activity.getResources().getColor(R.color.color_list_price), "#8F8F8F");
                }
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
                bindPriceArea(bean, productInfo, productSpecificationList, cartQty);
                applyMinPurchasingAndLoginUi(productInfo, productSpecificationList, cartQty);

                // Routes a tap on the minimum-purchase card through the add button's listener, so
                // the item listener receives the add button view and treats it as an add.
                binding.cardMinPurchasingQuantity.setOnClickListener(v -> {
                    binding.ivAddSpecificationNum.performClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });

                binding.cardUnLogin.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDispose.starLoginTokenOutActivity(activity);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
                // Called after all other visibility setup so the vacation rules win for the
                // controls passed in.
                applyVacationUiForCartCollectCard(productInfo, productSpecificationList);

                //收藏
                binding.itemCollectDelete.setOnClickListener(this);
                binding.ivAddSpecificationNum.setOnClickListener(this);
                binding.ivSubSpecificationNum.setOnClickListener(this);
                binding.tvHasSubscribe.setOnClickListener(this);
                binding.tvDeleteSubscribe.setOnClickListener(this);
                binding.etSpecificationNum.setOnClickListener(this);

                binding.getRoot().setOnClickListener(this);
            }
        }

        /**
         * 仅刷新购物车角标、起购及休息中相关控件，不重绑标题与图片。
         */
        void bindCartQtyOnly(int position) {
            // Partial binds can arrive for a position that no longer exists or a product with no
            // specifications; these guards then skip the update instead of throwing.
            if (CollectionUtils.isEmpty(data) || position < 0 || position >= data.size()) {
                return;
            }
            Product bean = data.get(position);
            if (bean == null || CollectionUtils.isEmpty(bean.getProductSpecificationList())) {
                return;
            }
            // Title, image, stock styling and listeners are left from the last full bind; only
            // quantity, badge, minimum-purchase, login and vacation state are recomputed.
            ArrayList<ProductInfo> specs = bean.getProductSpecificationList();
            ProductInfo productInfo = specs.get(0);
            syncShoppingCartInfo(productInfo);
            int cartQty = safeParseInt(productInfo.getShoppingCartQuantity());
            int shopCartBadgeNum = resolveBadgeQuantity(bean, specs, cartQty);
            applyCartQuantityControls(shopCartBadgeNum);
            applyMinPurchasingAndLoginUi(productInfo, specs, cartQty);
            applyVacationUiForCartCollectCard(productInfo, specs);
        }

        /**
         * 刷新价格与购物车相关控件（不重绑标题与图片）。
         */
        void bindPriceAndCartOnly(int position) {
            if (CollectionUtils.isEmpty(data) || position < 0 || position >= data.size()) {
                return;
            }
            Product bean = data.get(position);
            if (bean == null || CollectionUtils.isEmpty(bean.getProductSpecificationList())) {
                return;
            }
            // Same as the cart-only path plus labels, crossed-out price text and the price area;
            // the strike-through flag set on the paint in a full bind stays in place.
            ArrayList<ProductInfo> specs = bean.getProductSpecificationList();
            ProductInfo productInfo = specs.get(0);
            syncShoppingCartInfo(productInfo);
            int cartQty = safeParseInt(productInfo.getShoppingCartQuantity());
            int shopCartBadgeNum = resolveBadgeQuantity(bean, specs, cartQty);
            applyCartQuantityControls(shopCartBadgeNum);
            bindPromotionLabels(productInfo.getPromotionZoneList(), bean.isMultiSpecification());
            binding.tvItemProductCollectOldPrice.setText("¥" + DataHelper.subZeroAndDot(productInfo.getOriPrice(), 1));
            bindPriceArea(bean, productInfo, specs, cartQty);
            applyMinPurchasingAndLoginUi(productInfo, specs, cartQty);
            applyVacationUiForCartCollectCard(productInfo, specs);
        }

        /**
         * Starts from regionalPriceNotSales(false), then hides the money sign, unit and range
         * layout so only the logged-in branch shows them again. A logged-out user therefore sees
         * neither sign nor unit, only the login text.
         */
        private void bindPriceArea(Product bean, ProductInfo productInfo, ArrayList<ProductInfo> productSpecificationList, int cartQty) {
            regionalPriceNotSales(false);

            binding.tvMoney.setVisibility(View.GONE);
            binding.tvMoneyUnit.setVisibility(View.GONE);
            binding.mLinearLayoutPrice.setVisibility(View.GONE);
            if (UserIsLoginForApp()) {
                binding.tvMoney.setVisibility(View.VISIBLE);
                binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                //价格
                binding.tvSpecificationVipPrice.setVisibility(View.VISIBLE);

                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, priceTextSize);
                binding.tvSpecificationVipPrice.setTextColor(activity.getResources().getColor(R.color.color_list_price));
                binding.tvMoneyUnit.setTextColor(activity.getResources().getColor(R.color.color_list_price));

                // When getShowPricePerJinInFront is 1 the price is shown per sub-unit with the
                // per-jin value; any other value uses the normal unit and price.
                if (productInfo.getShowPricePerJinInFront() == 1) {
                    //统一单位
                    binding.tvMoneyUnit.setText(String.format("/%s",productInfo.getSubUnit()));
                    PriceDisplayHelper.setPriceText(binding.tvSpecificationVipPrice,
                            BaseUtil.getDisplayPricePerJinWithRedPacket(productInfo), 2);
                } else {
                    binding.tvMoneyUnit.setText(String.format("/%s",productInfo.getUnit()));
                    PriceDisplayHelper.setPriceText(binding.tvSpecificationVipPrice,
                            BaseUtil.getDisplayPriceWithRedPacket(productInfo), 2);
                }
                // With several specifications the single-spec price just set is replaced by the
                // first entry of getPriceRangeWithRedPacket, and that entry's unit. The last entry
                // is compared with it to decide whether the range layout shows.
                if (productSpecificationList.size() > 1) {
                    //多规格
                    List<ProductInfo> priceRangeWithRedPacket = BaseUtil.getPriceRangeWithRedPacket(bean.getProductSpecificationList());
                    ProductInfo minSpec = priceRangeWithRedPacket.get(0);
                    String minSpecificationUnit = minSpec.getMultipleSpecificationsUnit();

                    PriceDisplayHelper.setPriceText(binding.tvSpecificationVipPrice,
                            minSpec.getMultipleSpecificationsPrice(), 2);
                    binding.tvMoneyUnit.setText(String.format("/%s",minSpecificationUnit));
                    if (priceRangeWithRedPacket.size() > 1) {
                        ProductInfo maxSpec = priceRangeWithRedPacket.get(priceRangeWithRedPacket.size() - 1);

                        // Unequal first and last prices show the range layout. Equal prices at or
                        // above 999999.0 switch to the not-for-sale text, yet the add area is then
                        // made visible again for this case.
                        if (DecimalUtil.compare(minSpec.getMultipleSpecificationsPrice() , maxSpec.getMultipleSpecificationsPrice()) != 0) {
                            binding.mLinearLayoutPrice.setVisibility(View.VISIBLE);
                        }else{
                            // 最低最高价相等
                            if (DecimalUtil.compare(minSpec.getMultipleSpecificationsPrice(), 999999.0) >= 0) {
                                regionalPriceNotSales(true);
                                binding.rlAddPurchase.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // 最低最高价相等
                        if (DecimalUtil.compare(minSpec.getMultipleSpecificationsPrice(), 999999.0) >= 0) {
                            regionalPriceNotSales(true);
                        }
                    }
                } else {
                    // 单规格
                    binding.tvMoneyUnit.setVisibility(View.VISIBLE);

                    // Single specification: a display price of 999999.0 or more replaces the price
                    // with the not-for-sale text and hides the add area.
                    if (DecimalUtil.compare(BaseUtil.getDisplayPriceWithRedPacket(productInfo), 999999.0) >= 0) {
                        regionalPriceNotSales(true);
                    }
                }
            } else {
                // Logged out: the badge is hidden and the price text becomes the login hint at the
                // smaller sp_12 size.
                binding.tvSelected.setVisibility(View.GONE);
                binding.tvSpecificationVipPrice.setTextColor(activity.getResources().getColor(R.color.color_list_price));
                binding.tvMoneyUnit.setTextColor(activity.getResources().getColor(R.color.color_list_price));

                binding.tvSpecificationVipPrice.setText("价格登录可见");
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.sp_12));
            }
        }

        /**
         * 起购标签 / +按钮 / 未登录 登录按钮区域互斥逻辑，全量 bind 与局部刷新共用。
         */
        private void applyMinPurchasingAndLoginUi(ProductInfo productInfo, ArrayList<ProductInfo> productSpecificationList, int cartQty) {
            // The minimum-purchase card replaces the plus button only when nothing is in the cart,
            // the minimum is above 1 and there is a single specification. For example cartQty 0
            // and minimum 3 shows "+3份起购"; cartQty 2 or minimum 1 keeps the plus button.
            int minPurchasingQuantity = productInfo.getMinPurchasingQuantity();
            int inCartGate = cartQty;
            if (inCartGate <= 0 && minPurchasingQuantity > 1 && productSpecificationList.size() == 1) {
                binding.rlAddImage.setVisibility(View.GONE);
                binding.ivAddSpecificationNum.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                binding.tvMinPurchasingQuantity.setText("+" + minPurchasingQuantity + "份起购");
            } else {
                binding.rlAddImage.setVisibility(View.VISIBLE);
                binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.tvMinPurchasingQuantity.setText("");
            }
            binding.cardUnLogin.setVisibility(View.GONE);
            // The login check runs last, so for a logged-out user the login card always replaces
            // the add button and the minimum-purchase card, whatever the quantity.
            if (!UserIsLoginForApp()) {
                binding.rlAddImage.setVisibility(View.GONE);
                binding.ivAddSpecificationNum.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.cardUnLogin.setVisibility(View.VISIBLE);
            }
        }

        /**
         * 购物车数量与内存数据同步
         */
        private void syncShoppingCartInfo(ProductInfo productInfo) {
            // Priority for the quantity: the in-memory cart first; then, once the cart list has
            // synced this session and no quantity change is pending for this id, a forced "0" with
            // the cached entry removed; then the cached preference entry; finally the cart store's
            // number when the current value is empty or not above zero.
            String specId = productInfo.getId();
            boolean fromShopCar = ShopCarDataUtils.getInstance().specificationIsExitShopCart(specId);
            // Read before the branches so the last fallback can reuse it.
            String shopCartNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(specId);
            if (fromShopCar) {
                productInfo.setShoppingCartQuantity(shopCartNum);
                return;
            }
            boolean syncDone = CartQuantityCacheHelper.isCartListSyncedThisSession();
            boolean pendingOpt = CartQuantityCacheHelper.isQuantityBridgeActive(specId);
            if (syncDone && !pendingOpt) {
                productInfo.setShoppingCartQuantity("0");
                SharePreferenceUtil.getInstense().clearOtherProductBeanInfo(specId);
                return;
            }
            LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(specId);
            if (ObjectUtils.isNotEmpty(lowestPriceBean) && BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity())) {
                // A cached quantity of zero or less counts as removed from cart: the quantity
                // becomes "0" and the cache entry is cleared, so it is not applied again.
                if (safeParseInt(lowestPriceBean.getShoppingCartQuantity()) <= 0) {
                    productInfo.setShoppingCartQuantity("0");
                    SharePreferenceUtil.getInstense().clearOtherProductBeanInfo(specId);
                } else {
                    // A positive cache either updates only the quantity or passes the whole cached
                    // entry to resettingCurrentProductInfo to rewrite this specification.
                    if (lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                        productInfo.setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());
                    } else {
                        ShopCarDataUtils.getInstance().resettingCurrentProductInfo(productInfo, lowestPriceBean);
                    }
                }
            } else if (safeParseInt(productInfo.getShoppingCartQuantity()) <= 0) {
                productInfo.setShoppingCartQuantity(shopCartNum);
            }
        }

        private void applyCartQuantityControls(int shopCartBadgeNum) {
            // Resets the add area and hides the minus button and quantity field before the badge
            // is set; later helpers may still change these.
            binding.rlAddImage.setVisibility(View.VISIBLE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);

            if (shopCartBadgeNum > 0) {
                binding.tvSelected.setVisibility(View.VISIBLE);
                // Badge is capped in text: 5 shows "5", 100 shows "99+"; zero or less hides it.
                binding.tvSelected.setText(shopCartBadgeNum > 99 ? "99+" : String.valueOf(shopCartBadgeNum));
            } else {
                binding.tvSelected.setVisibility(View.GONE);
            }
        }

        private int resolveBadgeQuantity(Product bean, ArrayList<ProductInfo> productSpecificationList, int primaryCartQty) {
            // Single-specification or empty lists use the first specification's quantity directly.
            if (CollectionUtils.isEmpty(productSpecificationList) || productSpecificationList.size() <= 1) {
                return primaryCartQty;
            }
            // For several specifications the product-level sum from the cart store wins when above
            // zero; intValue drops any fraction, so 2.5 counts as 2.
            BigDecimal productPurchaseSumNum = ShopCarDataUtils.getInstance().getProductPurchaseSumNum(bean.getId());
            int sumFromMap = ObjectUtils.isNotEmpty(productPurchaseSumNum) ? productPurchaseSumNum.intValue() : 0;
            if (sumFromMap > 0) {
                return sumFromMap;
            }
            // Fallback sums each specification; the first reuses the already-synced primaryCartQty
            // and the others are synced here, which also rewrites their stored quantities.
            // Quantities 0, 2 and 3 give 5.
            int fallbackSum = 0;
            for (int i = 0; i < productSpecificationList.size(); i++) {
                ProductInfo pi = productSpecificationList.get(i);
                if (pi == null) {
                    continue;
                }
                if (i == 0) {
                    fallbackSum += primaryCartQty;
                } else {
                    syncShoppingCartInfo(pi);
                    fallbackSum += safeParseInt(pi.getShoppingCartQuantity());
                }
            }
            return fallbackSum;
        }

        /**
         * Parses through double so "2.0" gives 2 and "2.9" gives 2 (truncated); empty or
         * non-numeric text gives 0, and the cast clamps values past the int range to
         * Integer.MAX_VALUE or MIN_VALUE.
         */
        private int safeParseInt(String number) {
            if (BaseUtil.isEmpty(number)) {
                return 0;
            }
            try {
                return (int) Double.parseDouble(number);
            } catch (Exception e) {
                return 0;
            }
        }

        /**
         * The label list is set even when it will be hidden; the label row shows only for a
         * single-specification product with at least one label.
         */
        private void bindPromotionLabels(ArrayList<String> promotionZoneList, boolean isMulti) {
            if (commodityLabelAdapter == null) {
                commodityLabelAdapter = new CommodityLabelAdapter(activity);
                // Horizontal, non-scrolling-with-parent setup is done once per holder together
                // with creating the adapter.
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setFocusable(false);
                LinearLayoutManager manager = new LinearLayoutManager(activity);
                manager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerView.setLayoutManager(manager);
                binding.recyclerView.setAdapter(commodityLabelAdapter);
            }
            commodityLabelAdapter.setData(promotionZoneList);
            if (CollectionUtils.isNotEmpty(promotionZoneList) && !isMulti) {
                binding.rlProductLabel.setVisibility(View.VISIBLE);
            } else {
                binding.rlProductLabel.setVisibility(View.GONE);
            }
        }

        /**
         * Restores the in-stock look and hides every optional element so no state leaks from the
         * product this recycled holder showed before.
         */
        private void defaultPropertySettings() {
            //恢复默认
            binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
            binding.tvSelected.setVisibility(View.GONE);
            binding.rlProductLabel.setVisibility(View.GONE);
            binding.tvProviderVacation.setVisibility(View.GONE);

            showView(View.GONE, R.drawable.shopping_cart_add_num, "#333333", activity.getResources().getColor(R.color.color_list_price), "#8F8F8F");
            regionalPriceNotSales(false);

        }

        /**
         * 供应商休息中角标及加购相关控件。
         */
        private void applyVacationUiForCartCollectCard(ProductInfo productInfo, ArrayList<ProductInfo> productSpecificationList) {
            // Uses the specification the vacation helper picks from the list, or the first
            // specification when it returns null.
            ProductInfo vacationProbe = ProviderVacationUiHelper.findVacationSpec(productSpecificationList);
            if (vacationProbe == null) {
                vacationProbe = productInfo;
            }
            ProviderVacationUiHelper.applyTriColumnRecommendVacationControls(vacationProbe, binding.tvProviderVacation,
                    binding.rlAddPurchase, binding.ivSubSpecificationNum, binding.etSpecificationNum,
                    binding.ivAddSpecificationNum, binding.cardMinPurchasingQuantity, binding.tvSelected,
                    binding.cardUnLogin);
        }

        /**
         * One call switches between in-stock and out-of-stock styling: stock layout visibility,
         * add button icon, name and title colour, price colours and crossed-out price colour.
         * Colour strings are parsed with Color.parseColor.
         */
        private void showView(int visibility, int imgRes, String color, int priceTextColor, String oldPriceTextColor) {
            binding.llStockIng.setVisibility(visibility);
            binding.ivAddSpecificationNum.setImageResource(imgRes);
            binding.tvSpecificationName.setTextColor(Color.parseColor(color));
            binding.tvSpecificationVipPrice.setTextColor(priceTextColor);
            binding.tvMoneyUnit.setTextColor(priceTextColor);
            binding.tvMoney.setTextColor(priceTextColor);
            binding.tvItemProductCollectOldPrice.setTextColor(Color.parseColor(oldPriceTextColor));
            binding.tvProductName.setTextColor(Color.parseColor(color));
        }

        //地区、区域不售卖
        private void regionalPriceNotSales(boolean is) {
            // true hides the money sign, unit and add area and shows the not-for-sale string at
            // sp_16; false shows them again. The crossed-out price is hidden in both cases.
            binding.tvMoney.setVisibility(is ? View.GONE : View.VISIBLE);
            binding.tvMoneyUnit.setVisibility(is ? View.GONE : View.VISIBLE);
            binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
            binding.rlAddPurchase.setVisibility(is ? View.GONE : View.VISIBLE);
            if (is) {
                binding.mLinearLayoutPrice.setVisibility(View.GONE);
                binding.llStockIng.setVisibility(View.GONE);
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, activity.getResources().getDimensionPixelSize(R.dimen.sp_16));
                binding.tvSpecificationVipPrice.setText(activity.getResources().getString(R.string.app_regional_price_not_sales));
            }
        }

        private boolean UserIsLoginForApp() {
            // Reads the login flag from preferences on every call, so a login or logout between
            // binds takes effect on the next bind.
            boolean isLoginIn = sharePreferenceUtil.getIsLoginIn();
            if (isLoginIn) {
                return true;
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            // Suppressed clicks are still reported to tracking but never reach the item listener.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the row is being
                // removed or rebound, so the listener receives -1 in that case.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
