/*
 * Binds shopping-cart rows in a RecyclerView. Each row shows one ShopCartInfo with its price area,
 * stock or vacation state, promotion labels, gift and condiment notes, and an optional recommended
 * specification with its own quantity controls. The adapter owns the row list and supports full
 * replacement, appending and select-all. Callers then use refreshAfterCartChanged or
 * refreshAfterPriceChanged to send a payload, which the three-argument onBindViewHolder turns into
 * a partial bind. Recommended-specification state is merged at bind time from SharePreferenceUtil
 * entries and ShopCarDataUtils membership, so those stores must be updated before a refresh is
 * requested.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.app.Activity;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.databinding.ItemShopcartBinding;
import com.brilalio.merchant.dialog.goods.ConditioningProductTipDialog;
import com.brilalio.merchant.helper.HomeFeedClickSuppressHelper;
import com.brilalio.merchant.helper.PriceDisplayHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class ShopCartFragmentAdapter extends BaseDataBindingAdapter<ShopCartFragmentAdapter.MyViewHolder, ItemShopcartBinding> {

    /** 仅采购数量刷新（加减购物车），不重绑价格区 */
    public static final Object PAYLOAD_CART_QTY = "shop_cart_row_payload_cart_qty";

    /** 价格刷新：更新价格区及数量展示 */
    public static final Object PAYLOAD_PRICE = "shop_cart_row_payload_price";

    private final Activity context;
    /**
     * Row list read by every bind path. setData and replaceData assign the caller's list reference
     * directly, so later changes the caller makes to that list appear in the adapter at the next
     * bind.
     */
    private ArrayList<ShopCartRes.ShopCartInfo> data;

    public ShopCartFragmentAdapter(Activity context) {
        this.context = context;
        data = new ArrayList<>();
    }

    /**
     * Before taking the new list, writes a null entry into SharePreferenceUtil for every row's
     * recommended specificationId. Full binds therefore start from the server's recommended price
     * and quantity rather than values stored earlier. A null or empty list skips the loop and is
     * still assigned.
     */
    public void setData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        // 如果商品列表中有推荐信息，清理SharePreferenceUtil中匹配的商品信息
        if (CollectionUtils.isNotEmpty(data)) {
            for (ShopCartRes.ShopCartInfo item : data) {
                if (ObjectUtils.isNotEmpty(item.getProductRecommendSpecificationRelationInfo())) {
                    SharePreferenceUtil.getInstense().setOtherProductBeanInfo(null, item.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                }
            }
        }
        this.data = data;
        notifyDataSetChanged();
    }

    /**
     * Same as setData but keeps stored recommendation entries, and turns null into an empty list
     * so getItemCount and binds see zero rows.
     */
    public void replaceData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    /**
     * Appends to the current list in place and redraws every row. A null argument changes nothing
     * and sends no notification.
     */
    public void addData(ArrayList<ShopCartRes.ShopCartInfo> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Positions at or beyond the list size return null instead of throwing.
     */
    public ShopCartRes.ShopCartInfo getItem(int pos) {
        if (pos < data.size()) {
            return data.get(pos);
        }
        return null;
    }

    /**
     * Selecting all skips rows that cannot be bought: a row with available "0" or isOutOfStock 1
     * is forced unchecked. For example, three rows where the second has available "0" become
     * checked, unchecked, checked. Deselecting clears every row. An empty or null list sends no
     * notification.
     */
    public void changeSelectAll(boolean isSelected) {
        if (data != null && !data.isEmpty()) {
            for (ShopCartRes.ShopCartInfo shopCartInfo : data) {
                if (isSelected && ("0".equals(shopCartInfo.getAvailable()) || shopCartInfo.getIsOutOfStock() == 1)) {
                    shopCartInfo.setCheckStatus(false);
                } else {
                    shopCartInfo.setCheckStatus(isSelected);
                }
            }

            notifyDataSetChanged();
        }
    }

    public ArrayList<ShopCartRes.ShopCartInfo> getListData() {
        return data != null ? data : new ArrayList<>();
    }

    /**
     * Wraps the binding held by the base adapter together with the click listener; the row view is
     * that binding's root.
     */
    @Override
    public MyViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new MyViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // 未带 payload 的完整绑定
        holder.bind(position);
        // Applies data-binding expressions now rather than on the next frame, so the row is
        // measured with its final content.
        holder.binding.executePendingBindings();
    }

    /**
     * 加减购物车走局部刷新：仅数量/库存与价格区。
     */
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position, List<Object> payloads) {
        // RecyclerView can merge several payloads for one row before a bind. hasCartQtyOnly stays
        // true only if every payload is PAYLOAD_CART_QTY. hasPrice becomes true if any payload is
        // PAYLOAD_PRICE. For example, [CART_QTY, PRICE] takes the price path, which also refreshes
        // quantity. [CART_QTY, CART_QTY] takes the quantity path. A list with any other object
        // falls through to the full bind.
        if (!payloads.isEmpty()) {
            boolean hasCartQtyOnly = true;
            boolean hasPrice = false;
            for (Object payload : payloads) {
                if (!PAYLOAD_CART_QTY.equals(payload)) {
                    hasCartQtyOnly = false;
                }
                if (PAYLOAD_PRICE.equals(payload)) {
                    hasPrice = true;
                }
            }
            boolean payloadHasPrice = hasPrice;
            if (!payloadHasPrice && !hasCartQtyOnly) {
                payloadHasPrice = payloadsContainPrice(payloads);
            }
            if (payloadHasPrice) {
                // 刷新价格区（含推荐商品价格）与数量，并重新布局
                holder.bindPriceAndCartOnly(position);
                holder.binding.executePendingBindings();
                // Price text can change the row's height. The layout request is posted so it runs
                // after the current bind and layout pass, and the parent list is asked to relayout
                // as well.
                holder.itemView.post(() -> {
                    holder.itemView.requestLayout();
                    if (holder.itemView.getParent() instanceof RecyclerView) {
                        ((RecyclerView) holder.itemView.getParent()).requestLayout();
                    }
                });
                return;
            }
            if (hasCartQtyOnly) {
                holder.bindCartQtyOnly(position);
                holder.binding.executePendingBindings();
                return;
            }
        }
        // Reached with no payloads or with payloads that match neither constant; the full bind
        // resets and redraws the whole row.
        onBindViewHolder(holder, position);
    }

    private static boolean payloadsContainPrice(List<Object> payloads) {
        for (Object p : payloads) {
            if (PAYLOAD_PRICE.equals(p)) {
                return true;
            }
        }
        return false;
    }

    /** 购物车加减后调用：局部刷新数量与库存。 */
    public void refreshAfterCartChanged(String specificationId) {
        // Pass null or empty to refresh every row.
        notifyPayloadForSpecification(specificationId, PAYLOAD_CART_QTY);
    }

    /** 价格拉取成功后调用：刷新价格区域（勿用 PAYLOAD_CART_QTY）。 */
    public void refreshAfterPriceChanged(String specificationId) {
        notifyPayloadForSpecification(specificationId, PAYLOAD_PRICE);
    }

    /**
     * Nothing is sent when the list is empty. Otherwise, an empty specificationId refreshes every
     * row with the payload. A non-empty id notifies each row whose specificationId matches, so
     * duplicate rows for one specification are all refreshed. Null rows are skipped.
     */
    private void notifyPayloadForSpecification(String specificationId, Object payload) {
        if (getItemCount() <= 0) {
            return;
        }
        if (TextUtils.isEmpty(specificationId)) {
            notifyItemRangeChanged(0, getItemCount(), payload);
            return;
        }
        for (int i = 0; i < data.size(); i++) {
            ShopCartRes.ShopCartInfo item = data.get(i);
            if (item == null) {
                continue;
            }
            if (specificationId.equals(item.getSpecificationId())) {
                notifyItemChanged(i, payload);
            }
        }
    }

    /**
     * Does nothing for a null or empty list. Otherwise it joins the lines with "<br />" into one
     * text for the tip dialog, which can be dismissed by cancel.
     */
    private void showConditionProductTipDialog(List<String> conditionProductTipStrList) {
        if (CollectionUtils.isEmpty(conditionProductTipStrList)) {
            return;
        }
        String conditionProductTipStr = conditionProductTipStrList.stream().collect(Collectors.joining("<br />"));
        new ConditioningProductTipDialog(context).setCancelable(true).builder().setContent(conditionProductTipStr).show();
    }

    @Override
    public int getItemCount() {
        return data == null ? 0 : data.size();
    }


    @Override
    protected int setLayout() {
        return R.layout.item_shopcart;
    }

    /**
     * 自定义ViewHolder
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemShopcartBinding binding;
        private CommodityLabelAdapter commodityLabelAdapter;
        private OnItemClickListener onItemClickListener;


        /**
         * Holds the row binding for its whole life. The promotion-label adapter is created on the
         * first bind and reused when the holder is recycled.
         */
        private MyViewHolder(ItemShopcartBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        /**
         * Full bind. A position past the list end shows a toast and leaves the row as it was. The
         * order matters: recommended-spec values are merged into the row bean before setInfo, so
         * data-binding expressions read the merged price and quantity.
         */
        public void bind(final int pos) {
            if (data.size() <= pos) {
                CustomToast.show(context, "数据错误，请刷新后重试", 1);
                return;
            }
            ShopCartRes.ShopCartInfo shopCartInfo = data.get(pos);
            // Holders are recycled, so views that later steps only ever make visible are hidden
            // first. Without this reset, a gift or vacation label from a previous row would
            // remain.
            initDefaultProperties(binding);
            // 判断商品是否存在推荐规格商品
            RecommendSpecificationInfoBean productRecommendInfo = shopCartInfo.getProductRecommendSpecificationRelationInfo();
            if (ObjectUtils.isNotEmpty(productRecommendInfo)) {
                // Starts visible; hidden below only when the recommended quantity is at least one.
                binding.llProductRecommendClick.setVisibility(View.VISIBLE);
                // 重新从SharePreferenceUtil中获取推荐商品信息做数量操作
                LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(productRecommendInfo.getSpecificationId());
                if (ObjectUtils.isNotEmpty(lowestPriceBean)) {
                    // 打标仅更新数量时不覆盖价格
                    if (!lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                        shopCartInfo.getProductRecommendSpecificationRelationInfo().setPrice(lowestPriceBean.getLowestPrice());
                    }
                    shopCartInfo.getProductRecommendSpecificationRelationInfo().setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());

                }

                // 推荐规格未出现在购物车（ShopCarDataUtils）中则视为未加购（0）
                if (!ShopCarDataUtils.getInstance().specificationIsExitShopCart(productRecommendInfo.getSpecificationId())) {
                    productRecommendInfo.setShoppingCartQuantity("0");
                }

                // The quantity string is parsed as a number. For example, "1.0" or "3" counts as
                // added, so the add button is hidden and the minus button and count are shown. "0"
                // or an empty value keeps the add button and hides the minus button and count.
                if (BaseUtil.isNotEmpty(shopCartInfo.getProductRecommendSpecificationRelationInfo().getShoppingCartQuantity()) && Double.parseDouble(shopCartInfo.getProductRecommendSpecificationRelationInfo().getShoppingCartQuantity()) >= 1) {
                    binding.llProductRecommendClick.setVisibility(View.GONE);
                    binding.ivSubRecommendSpecificationNum.setVisibility(View.VISIBLE);
                    binding.etRecommendSpecificationNum.setVisibility(View.VISIBLE);
                } else {
                    binding.ivSubRecommendSpecificationNum.setVisibility(View.GONE);
                    binding.etRecommendSpecificationNum.setVisibility(View.GONE);
                }

                ImageManager.loadUrlImage(context, shopCartInfo.getProductRecommendSpecificationRelationInfo().getProductPreviewImageURL(), binding.ivProductRecommendPreviewImageURL);
            }
            binding.setInfo(shopCartInfo);

            // Only ever shown here; the hidden default comes from initDefaultProperties.
            if(shopCartInfo.getGiftWithPurchaseActivityId() > 0){
                binding.tvProductFullGiftEvent.setVisibility(View.VISIBLE);
            }
            // 赠品商品数量显示
            if (ObjectUtils.isNotEmpty(shopCartInfo.getGiftProductVO())) {
                // 满赠 赠品数量
                int giftSpecificationAmount = shopCartInfo.getGiftProductVO().getGiftSpecificationAmount();
                // A zero amount is shown as one and a missing unit as nothing. For example, amount
                // 0 with no unit gives "X1", and amount 3 with no unit gives "X3".
                giftSpecificationAmount = giftSpecificationAmount == 0 ? 1 : giftSpecificationAmount;
                // 满赠 赠品单位
                String giftSpecificationUnit = shopCartInfo.getGiftProductVO().getGiftSpecificationUnit();
                giftSpecificationUnit = BaseUtil.isEmpty(giftSpecificationUnit) ? "" : giftSpecificationUnit;
                // 赠品数量
                binding.tvGiftNum.setText(String.format("X%s%s", String.valueOf(giftSpecificationAmount), giftSpecificationUnit));
            }
            bindPriceArea(shopCartInfo);
            bindPromotionLabels(shopCartInfo.getPromotionZoneList());
            // 商品采购数量字符串，父规格商品+推荐规格商品
            bindQuantityStr(shopCartInfo);
            // 商品图片加载
            ImageManager.loadUrlImage(context, shopCartInfo.getProductPreviewImageURL(), binding.itemShopcartImg);
            // 加载推荐规格商品图片
            if (ObjectUtils.isNotEmpty(shopCartInfo.getRecommendSpecificationInfo()) && BaseUtil.isNotEmpty(shopCartInfo.getRecommendSpecificationInfo().getProductPreviewImageURL())) {
                ImageManager.loadUrlImage(context, shopCartInfo.getRecommendSpecificationInfo().getProductPreviewImageURL(), binding.ivProductPreviewImageURL);
            }
            bindStockAndVacationState(shopCartInfo);

            // 隐藏数量提示
            binding.tvSlaveNumNote.setVisibility(View.GONE);

            // The holder is the layout's click handler; clicks reach onClick and are forwarded
            // with the adapter position.
            binding.setMyClick(this);
            // 判断商品是否有匹配的调理品，判显示
            bindCondimentTips(shopCartInfo);

        }

        /** {@link #PAYLOAD_CART_QTY}：仅购物车加减等，只更新数量相关 UI */
        void bindCartQtyOnly(int pos) {
            // Partial binds skip initDefaultProperties, the images, the gift text and the
            // condiment tips. They rely on an earlier full bind of the same row for those views.
            if (CollectionUtils.isEmpty(data) || pos < 0 || pos >= data.size()) {
                return;
            }
            ShopCartRes.ShopCartInfo shopCartInfo = data.get(pos);
            if (shopCartInfo == null) {
                return;
            }
            // Runs before setInfo so that data-binding sees the merged recommended quantity.
            syncRecommendRelationQuantity(shopCartInfo);
            binding.setInfo(shopCartInfo);
            bindQuantityStr(shopCartInfo);
            bindStockAndVacationState(shopCartInfo);
        }

        /** {@link #PAYLOAD_PRICE}：刷新价格、优惠标签与数量 */
        void bindPriceAndCartOnly(int pos) {
            if (CollectionUtils.isEmpty(data) || pos < 0 || pos >= data.size()) {
                return;
            }
            ShopCartRes.ShopCartInfo shopCartInfo = data.get(pos);
            if (shopCartInfo == null) {
                return;
            }
            // Same steps as the quantity path plus the price area, promotion labels and condiment
            // tips. Price payloads therefore also cover quantity changes.
            syncRecommendRelationQuantity(shopCartInfo);
            binding.setInfo(shopCartInfo);
            bindPriceArea(shopCartInfo);
            bindPromotionLabels(shopCartInfo.getPromotionZoneList());
            bindQuantityStr(shopCartInfo);
            bindStockAndVacationState(shopCartInfo);
            bindCondimentTips(shopCartInfo);
        }

        /**
         * This matches the full bind, except it only copies a stored entry when that entry has a
         * quantity. As in the full bind, the add button is shown when the quantity is below one
         * and hidden otherwise.
         */
        private void syncRecommendRelationQuantity(ShopCartRes.ShopCartInfo shopCartInfo) {
            RecommendSpecificationInfoBean productRecommendInfo = shopCartInfo.getProductRecommendSpecificationRelationInfo();
            if (ObjectUtils.isEmpty(productRecommendInfo)) {
                return;
            }
            LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense()
                    .getOtherProductBeanInfo(productRecommendInfo.getSpecificationId());
            if (ObjectUtils.isNotEmpty(lowestPriceBean)
                    && BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity())) {
                if (!lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
                    productRecommendInfo.setPrice(lowestPriceBean.getLowestPrice());
                }
                productRecommendInfo.setShoppingCartQuantity(lowestPriceBean.getShoppingCartQuantity());
            }
            if (!ShopCarDataUtils.getInstance()
                    .specificationIsExitShopCart(productRecommendInfo.getSpecificationId())) {
                productRecommendInfo.setShoppingCartQuantity("0");
            }
            if (BaseUtil.isNotEmpty(productRecommendInfo.getShoppingCartQuantity())
                    && Double.parseDouble(productRecommendInfo.getShoppingCartQuantity()) >= 1) {
                binding.llProductRecommendClick.setVisibility(View.GONE);
                binding.ivSubRecommendSpecificationNum.setVisibility(View.VISIBLE);
                binding.etRecommendSpecificationNum.setVisibility(View.VISIBLE);
            } else {
                // 未加购：隐藏减按钮与数量
                binding.llProductRecommendClick.setVisibility(View.VISIBLE);
                binding.ivSubRecommendSpecificationNum.setVisibility(View.GONE);
                binding.etRecommendSpecificationNum.setVisibility(View.GONE);
            }
        }

        /**
         * Fills the main price plus the recommended-relation and recommended-spec prices, and
         * clears the text of any recommendation the row lacks. It then compares prices to choose
         * between a "price changed" block showing the last price and a struck-through original
         * price.
         */
        private void bindPriceArea(ShopCartRes.ShopCartInfo shopCartInfo) {
            RecommendSpecificationInfoBean productRecommendInfo = shopCartInfo.getProductRecommendSpecificationRelationInfo();
            PriceDisplayHelper.setPriceText(binding.itemShopcartPrice, shopCartInfo.getSpecificationPrice(), 2);
            emphasizePriceText(binding.tvMoney);
            emphasizePriceText(binding.itemShopcartPrice);

            if (ObjectUtils.isNotEmpty(productRecommendInfo)) {
                PriceDisplayHelper.setPriceText(binding.tvRecommendSpecificationPrice, productRecommendInfo.getPrice(), 2);
                emphasizePriceText(binding.tvRecommendSpecificationPriceMoney);
                emphasizePriceText(binding.tvRecommendSpecificationPrice);
            } else {
                binding.tvRecommendSpecificationPrice.setText("");
            }
            if (ObjectUtils.isNotEmpty(shopCartInfo.getRecommendSpecificationInfo())) {
                PriceDisplayHelper.setPriceText(binding.tvPrice, shopCartInfo.getRecommendSpecificationInfo().getPrice(), 2);
                emphasizePriceText(binding.tvPriceMoney);
                emphasizePriceText(binding.tvPrice);
            } else {
                binding.tvPrice.setText("");
            }
            // All three prices are rounded to one decimal, half up, before comparing. For example,
            // a current price of 12.34 becomes 12.3 and a last price of 12.36 becomes 12.4. The
            // last price is higher, so the price-update block shows "¥12.4" struck through.
            BigDecimal priceBigDecimal = new BigDecimal(shopCartInfo.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal lastPriceBigDecimal = new BigDecimal(shopCartInfo.getLastPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            BigDecimal oriPriceBigDecimal = new BigDecimal(shopCartInfo.getOriPrice()).setScale(1, BigDecimal.ROUND_HALF_UP);
            binding.llPriceUpdate.setVisibility(View.GONE);
            binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
            // When the last price is not above the current one, the struck-through original price
            // appears only if the current price is below it. For example, current 9.0 and original
            // 10.0 shows "¥10.0". Current 10.0 and original 10.0 hides it.
            if (lastPriceBigDecimal.compareTo(priceBigDecimal) <= 0) {
                binding.tvItemProductCollectOldPrice.setVisibility(priceBigDecimal.compareTo(oriPriceBigDecimal) < 0 ? View.VISIBLE : View.GONE);
                binding.tvItemProductCollectOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                binding.tvItemProductCollectOldPrice.setText("¥" + oriPriceBigDecimal);
            } else {
                binding.llPriceUpdate.setVisibility(View.VISIBLE);
                binding.tvOldPrice.setText("¥" + lastPriceBigDecimal);
                binding.tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            }
        }

        private void bindQuantityStr(ShopCartRes.ShopCartInfo shopCartInfo) {
            if (!BaseUtil.isEmpty(shopCartInfo.getQuantityStr())) {
                binding.tvShoppingCartSlaveNum.setVisibility(View.VISIBLE);
                binding.tvShoppingCartSlaveNum.setText(shopCartInfo.getQuantityStr());
            } else {
                binding.tvShoppingCartSlaveNum.setVisibility(View.GONE);
            }
        }

        /**
         * There are three mutually exclusive states. Available "0" means the item is invalid.
         * isOutOfStock 0 means it is in stock, showing add/subtract controls and no delete button.
         * Any other value means it is restocking. Invalid and restocking rows hide the
         * add/subtract block, show the status and delete button, and hide the struck-through
         * original price.
         */
        private void bindStockAndVacationState(ShopCartRes.ShopCartInfo shopCartInfo) {
            if ("0".equals(shopCartInfo.getAvailable())) {
                binding.tvStockIng.setText("商品失效");
                binding.llStockIng.setVisibility(View.VISIBLE);
                binding.llAddSub.setVisibility(View.GONE);
                binding.mLinearLayout.setVisibility(View.VISIBLE);
                binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
                binding.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                binding.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                binding.itemShopcartDelete.setVisibility(View.VISIBLE);
            } else if (shopCartInfo.getIsOutOfStock() == 0) {
                binding.llStockIng.setVisibility(View.GONE);
                binding.llAddSub.setVisibility(View.VISIBLE);
                binding.mLinearLayout.setVisibility(View.GONE);
                binding.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                binding.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                binding.itemShopcartDelete.setVisibility(View.GONE);
            } else {
                binding.tvStockIng.setText("补货中");
                binding.llAddSub.setVisibility(View.GONE);
                binding.mLinearLayout.setVisibility(View.VISIBLE);
                binding.tvItemProductCollectOldPrice.setVisibility(View.GONE);
                binding.llStockIng.setVisibility(View.VISIBLE);
                binding.itemShopcartJia.setImageResource(R.drawable.select_goods_shop_cart);
                binding.itemShopcartJian.setImageResource(R.drawable.select_goods_shop_cart_reduce);
                binding.itemShopcartDelete.setVisibility(View.VISIBLE);
            }
            // Runs after the stock branch and receives the same add/subtract and status views, so
            // it acts on the visibility the branch has just set.
            ProviderVacationUiHelper.applyShopCartRowControls(shopCartInfo,
                    binding.tvProviderVacation, binding.llAddSub, binding.mLinearLayout);
        }

        private void bindCondimentTips(ShopCartRes.ShopCartInfo shopCartInfo) {
            if (!BaseUtil.isEmpty(shopCartInfo.getCondimentSamePurchasePriceStr())) {
                binding.tvConditioningProductTips.setVisibility(View.VISIBLE);
                binding.tvConditioningProductTips.setText(shopCartInfo.getCondimentSamePurchasePriceStr());
            } else {
                binding.tvConditioningProductTips.setVisibility(View.GONE);
            }
            // The listener captures this bind's ShopCartInfo and is replaced on every full or
            // price bind, so a recycled row never opens another row's tips.
            binding.tvConditioningProductTips.setOnClickListener(view -> {
                showConditionProductTipDialog(shopCartInfo.getCondimentSamePurchasePriceStrList());
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        private void emphasizePriceText(TextView textView) {
            if (textView == null) {
                return;
            }
            textView.getPaint().setFakeBoldText(true);
        }

        private void initDefaultProperties(ItemShopcartBinding binding) {
            binding.tvShoppingCartSlaveNum.setVisibility(View.GONE);
            binding.tvConditioningProductTips.setVisibility(View.GONE);
            binding.tvProductFullGiftEvent.setVisibility(View.GONE);
            binding.llProductRecommendClick.setVisibility(View.GONE);
            binding.tvProviderVacation.setVisibility(View.GONE);
        }

        /**
         * Layout setup runs once per holder. Later binds only swap the label data.
         */
        private void bindPromotionLabels(java.util.ArrayList<String> labels) {
            if (commodityLabelAdapter == null) {
                commodityLabelAdapter = new CommodityLabelAdapter(context);
                binding.recyclerView.setHasFixedSize(true);
                binding.recyclerView.setNestedScrollingEnabled(false);
                binding.recyclerView.setFocusable(false);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                binding.recyclerView.setLayoutManager(linearLayoutManager);
                binding.recyclerView.setAdapter(commodityLabelAdapter);
            }
            commodityLabelAdapter.setData(labels);
        }

        @Override
        public void onClick(View v) {
            // Suppressed clicks are still reported to the analytics helper but never reach the
            // item listener.
            if (HomeFeedClickSuppressHelper.shouldSuppressItemClick(v)) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (onItemClickListener != null) {
                // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the row is being
                // removed or before layout, so the listener can receive -1.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

}
