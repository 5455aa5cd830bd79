/*
 * Lists recommended pairing products with price, original price, promotion label and cart quantity
 * controls. Each bind reads the item and may overwrite its price and quantity text from a saved
 * per-specification entry. It then binds the item with a shared RecommendedPairingManageUtils and
 * reads the cart list from SharePreferenceUtil to decide whether the quantity controls show.
 * Visibility is settled in order: the cart check decides the quantity field, the minimum-purchase
 * check reads that result, and the price ceiling check can hide the price parts last. Add and
 * subtract taps both go through onClick with the tapped view.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.person.CommodityLabelAdapter;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.databinding.ItemRecommendedPairingBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.RecommendedPairingManageUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class RecommendedPairingAdapter extends BaseDataBindingAdapter<RecommendedPairingAdapter.ViewHolder, ItemRecommendedPairingBinding> {
    private Context context;
    private List<StockSubscribeBean> data = new ArrayList<>();
    private SharePreferenceUtil sharePreferenceUtil;
    private RecommendedPairingManageUtils recommendedPairingManageUtils;

    public RecommendedPairingAdapter(Context context) {
        this.context = context;
        this.sharePreferenceUtil = SharePreferenceUtil.getInstense();
        this.recommendedPairingManageUtils = new RecommendedPairingManageUtils();
    }

    /**
     * Null keeps the current rows. Otherwise the caller's list is held by reference, so addData
     * and bind write into it.
     */
    public void setData(List<StockSubscribeBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public void addData(List<StockSubscribeBean> data) {
        if (data != null) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the held list itself, not a copy.
     */
    public List<StockSubscribeBean> getData() {
        return this.data;
    }

    /**
     * Out-of-range positions give a new empty bean instead of null, so callers need no null check.
     */
    public StockSubscribeBean getItemByPosition(int position) {
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        } else {
            return new StockSubscribeBean();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.bind(i);
        // 立即执行绑定的数据更改
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    // 设置布局
    @Override
    protected int setLayout() {
        return R.layout.item_recommended_pairing;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemRecommendedPairingBinding binding;
        private OnItemClickListener onItemClickListener;
        /**
         * Text size is read once at construction, before any bind can change it, and the in-range
         * price branch restores it.
         */
        private final float defaultVipPriceTextSize;

        public ViewHolder(ItemRecommendedPairingBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
            this.defaultVipPriceTextSize = binding.tvSpecificationVipPrice.getTextSize();
        }

        public void bind(int position) {
            StockSubscribeBean stockSubscribeBean = data.get(position);
            //存在已保存的规格价格信息时，用它重置当前商品的价格和数量
            LowestPriceBean resettingProductBeanInfo = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(stockSubscribeBean.getSpecificationId());
            if (ObjectUtils.isNotEmpty(resettingProductBeanInfo) && !resettingProductBeanInfo.isOnlyUpdateShoppingCartQuantity()) {
                // Mutates the list element, so the new price and quantity text stay in the data
                // after this bind.
                resettingCurrentProductInfo(stockSubscribeBean, resettingProductBeanInfo);
            }
            // The quantity field and minus button start hidden on every bind, because recycled
            // rows would otherwise keep the previous item's cart state.
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.setInfo(stockSubscribeBean);
            binding.setRecommendedPairingManageUtils(recommendedPairingManageUtils);
            ImageManager.loadUrlImage(context, stockSubscribeBean.getProductPreviewImageURL(), binding.ivProductUrl);
            // 标签判断
            if (CollectionUtils.isNotEmpty(stockSubscribeBean.getPromotionZoneList())) {
                // Only the "bundling_sale" zone is kept as a label, and every other zone is
                // dropped.
                initCommodityLabelRecycleView(stockSubscribeBean.getPromotionZoneList().stream().filter(new Predicate<String>() {
                    @Override
                    public boolean test(String item) {
                        return "bundling_sale".equals(item);
                    }
                }).collect(Collectors.toList()));
            } else {
                initCommodityLabelRecycleView(new ArrayList<>());
            }
            // 原价
            double oriPriceDouble = stockSubscribeBean.getOriPrice();
            BigDecimal oriPrice = new BigDecimal(oriPriceDouble);
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSpecificationVipPrice.setText(DataHelper.subZeroAndDot(stockSubscribeBean.getPrice(), 2));
            // Compares the already formatted display price with the original price. The result
            // decides on each bind whether the struck-through old price shows.
            if (recommendedPairingManageUtils.isShowOldPrice(binding.tvSpecificationVipPrice.getText().toString(), oriPrice)) {
                binding.tvSpecificationOldPrice.setVisibility(View.VISIBLE);
            } else {
                binding.tvSpecificationOldPrice.setVisibility(View.GONE);
            }
            // 获取购物车中的数量赋值到界面
            List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            // Only in-stock items (value 0) show a cart quantity. Each cart line with the same
            // specification id and no activity code sets the field. The loop does not stop at a
            // match, so the last such line wins.
            if (stockSubscribeBean.getIsOutOfStock()==0) {//为有效商品
                    for (ShopCartRes.ShopCartInfo cartInfo : shoppingCardProductList) {
                        if (stockSubscribeBean.getSpecificationId().equals(cartInfo.getSpecificationId()) && BaseUtil.isEmpty(cartInfo.getActivityCode())) {
                            binding.etSpecificationNum.setVisibility(View.VISIBLE);
                            binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                            binding.etSpecificationNum.setText(cartInfo.getQuantity());
                        }
                    }
                }
            }
            // 起购量大于1且未显示购物车数量时 ivAddSpecificationNum 去掉和替换文本提示
            int quantity = stockSubscribeBean.getMinPurchasingQuantity();
            // Runs after the cart check because it depends on whether the quantity field is shown.
            // Example: a minimum of 3 with nothing in the cart hides the plus button and shows
            // "+3份起购", while a minimum of 1 keeps the plus button.
            if (binding.etSpecificationNum.getVisibility() == View.GONE && quantity > 1) {
                binding.ivAddSpecificationNum.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                binding.tvMinPurchasingQuantity.setText("+" + quantity + "份起购");
            } else {
                binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.tvMinPurchasingQuantity.setText("");
            }
            String currentPrice = stockSubscribeBean.getPrice();
            double price = Double.parseDouble(currentPrice);
            // Prices at or above this ceiling are shown as not sold in the region.
            double limitPrice = 999999;

            // This branch also hides the old price and replaces the formatted price text. Both are
            // set again near the top of the next bind, so a recycled row recovers them.
            if (DecimalUtil.compare(price, limitPrice) >= 0) {
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvMoneyUnit.setVisibility(View.GONE);
                binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                binding.mRelativeLayout.setVisibility(View.GONE);
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
                binding.tvSpecificationVipPrice.setText(context.getResources().getString(R.string.app_regional_price_not_sales));
            } else {
                binding.tvMoney.setVisibility(View.VISIBLE);
                binding.tvMoneyUnit.setVisibility(View.VISIBLE);
                binding.mRelativeLayout.setVisibility(View.VISIBLE);
                // Restores the size captured in the constructor, since a recycled row may still
                // carry the not-for-sale size.
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultVipPriceTextSize);
            }
            binding.ivAddSpecificationNum.setOnClickListener(this);
            binding.ivSubSpecificationNum.setOnClickListener(this);
            // The minimum-purchase card acts as the plus button, so its tap reaches onClick with
            // the plus button as the view.
            binding.cardMinPurchasingQuantity.setOnClickListener(v -> {
                binding.ivAddSpecificationNum.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

        public void resettingCurrentProductInfo(StockSubscribeBean mCurrentShopCartInfo, LowestPriceBean mLowestPriceInfo) {
            mCurrentShopCartInfo.setPrice(String.valueOf(mLowestPriceInfo.getLowestPrice()));
            mCurrentShopCartInfo.setQuantityStr(mLowestPriceInfo.getQuantityStr());
        }

        private void initCommodityLabelRecycleView(List<String> promotionZoneList) {
            // A new label adapter is attached before the empty check, so an empty list still
            // clears a recycled row's old labels.
            CommodityLabelAdapter labelAdapter = new CommodityLabelAdapter(context);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            binding.recyclerView.setLayoutManager(linearLayoutManager);
            binding.recyclerView.setAdapter(labelAdapter);
            if (CollectionUtils.isEmpty(promotionZoneList)) {
                return;
            }
            labelAdapter.setData((ArrayList<String>) promotionZoneList);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position is read at tap time, and the view tells the listener which control
                // was tapped.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
