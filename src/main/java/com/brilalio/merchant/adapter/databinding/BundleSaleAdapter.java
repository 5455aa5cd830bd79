/*
 * Shows bundle-sale products with price, promotion labels, cart quantity and minimum-purchase
 * hints. Each bind reads the product and hides the quantity views. It then checks the shopping
 * cart saved in shared preferences to decide whether the quantity field and minus button appear,
 * and whether a minimum-purchase card replaces the plus button. Taps on plus and minus are
 * forwarded with the row position to the listener captured when the holder was created. The
 * minimum-purchase card reuses the plus button's click.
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
import com.brilalio.merchant.databinding.ItemBundleSaleBinding;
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
import java.util.stream.Collectors;

public class BundleSaleAdapter extends BaseDataBindingAdapter<BundleSaleAdapter.ViewHolder, ItemBundleSaleBinding> {

    private Context context;
    private List<ShopCartRes.ShopCartInfo> data = new ArrayList<>();
    private SharePreferenceUtil sharePreferenceUtil;
    /**
     * One instance is shared by every row and also handed to each row's binding.
     */
    private RecommendedPairingManageUtils recommendedPairingManageUtils;


    public BundleSaleAdapter(Context context) {
        this.context = context;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        recommendedPairingManageUtils = new RecommendedPairingManageUtils();
    }

    /**
     * Null is ignored. Otherwise the caller's list itself is kept, so a later addData appends into
     * that same list.
     */
    public void setData( List<ShopCartRes.ShopCartInfo> datas){
        if(datas != null){
            this.data = datas;
            notifyDataSetChanged();
        }
    }

    public void addData( List<ShopCartRes.ShopCartInfo> datas){
        if(datas != null){
            this.data.addAll(datas);
            notifyDataSetChanged();
        }
    }

    public List<ShopCartRes.ShopCartInfo> getData() {
        return data;
    }

    /**
     * @description: 获取商品信息
     * @param:  int 商品position
     * @return: com.brilalio.merchant.bean.ShopCartRes.ShopCartInfo 商品信息
     */
    public ShopCartRes.ShopCartInfo getItemByPosition(int position) {
        // Returns a new empty ShopCartInfo instead of null when the list is empty or the position
        // is not below its size.
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        }
        return new ShopCartRes.ShopCartInfo();
    }
    @Override
    protected int setLayout() {
        return R.layout.item_bundle_sale;
    }

    @Override
    public ViewHolder getViewHolder(View itemView, OnItemClickListener mListener) {
        return new ViewHolder(mBinding, mListener);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private ItemBundleSaleBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemBundleSaleBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;

        }

        public void bind(int position) {
            ShopCartRes.ShopCartInfo info = data.get(position);
            // These three views start hidden on every bind because holders are recycled. The cart
            // check below shows two of them again only for products already in the cart.
            binding.mRelativeLayout.setVisibility(View.GONE);
            binding.etSpecificationNum.setVisibility(View.GONE);
            binding.ivSubSpecificationNum.setVisibility(View.GONE);
            binding.setInfo(info);
            binding.setRecommendedPairingManageUtils(recommendedPairingManageUtils);
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), binding.ivProductUrl);
            if(CollectionUtils.isNotEmpty(info.getPromotionZoneList())){
                // Only promotion zones equal to "bundling_sale" become labels; for example
                // ["bundling_sale", "other"] shows one label. When the product has no zones at
                // all, the label list is not touched.
                initCommodityLabelRecycleView(info.getPromotionZoneList().stream().filter(s->"bundling_sale".equals(s)).collect(Collectors.toList()));
            }
            double oriprice = info.getOriPrice();
            BigDecimal mBigDecimal = new BigDecimal(oriprice);
            binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            binding.tvSpecificationVipPrice.setText(DataHelper.subZeroAndDot(info.getSpecificationPrice(),2)); //显示价格小数点保留两位小数
            // The old price is shown only when the helper allows it, given the displayed
            // special-price text and the original price. It is struck through by the line above.
            binding.tvSpecificationOldPrice.setVisibility(recommendedPairingManageUtils.isShowOldPrice(binding.tvSpecificationVipPrice.getText().toString(), mBigDecimal) ? View.VISIBLE:View.GONE);
            // The cart is read back from shared preferences under this key on every bind.
            List<ShopCartRes.ShopCartInfo> list = (List)sharePreferenceUtil.getList(context, "shoppingCardProductList");
            if (list != null && list.size() > 0) {
                // Out-of-stock products never show the quantity field, even when they are in the
                // cart.
                if (info.getIsOutOfStock() == 0) {
                    for (ShopCartRes.ShopCartInfo item : list) {
                        // Only cart entries with the same specification id and an empty activity
                        // code count. An entry added under an activity leaves the row looking as
                        // if the product is not in the cart.
                        if (info.getSpecificationId().equals(item.getSpecificationId()) && BaseUtil.isEmpty(item.getActivityCode())) {
                            binding.etSpecificationNum.setVisibility(View.VISIBLE);
                            binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                            binding.etSpecificationNum.setText(item.getQuantity());
                        }
                    }
                }
            }

            int MinPurchasingQuantity = info.getMinPurchasingQuantity();
            // The card appears only when no cart quantity is shown and more than one unit is
            // required. For example, a minimum of 3 shows "+3份起购" in place of the plus button,
            // while a minimum of 1 keeps the plus button.
            if (binding.etSpecificationNum.getVisibility() == View.GONE && MinPurchasingQuantity > 1) {
                binding.ivAddSpecificationNum.setVisibility(View.GONE);
                binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                binding.tvMinPurchasingQuantity.setText("+" + MinPurchasingQuantity + "份起购");
            } else {
                binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
                binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
                binding.tvMinPurchasingQuantity.setText("");
            }

            // Prices at or above 999999.0 hide the money sign, unit and old price, and replace the
            // price with a not-for-sale text at the sp_18 size. This runs after the visibility
            // choices above, so it overrides them.
            if (DecimalUtil.compare(info.getSpecificationPrice(),999999.0) >= 0) {
                binding.tvMoney.setVisibility(View.GONE);
                binding.tvMoneyUnit.setVisibility(View.GONE);
                binding.tvSpecificationOldPrice.setVisibility(View.GONE);
                binding.mRelativeLayout.setVisibility(View.GONE);
                binding.tvSpecificationVipPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
                binding.tvSpecificationVipPrice.setText(context.getResources().getString(R.string.app_regional_price_not_sales));
            }

            // Both buttons go to onClick, which reports the row position. The receiver tells them
            // apart by the view it is passed.
            binding.ivAddSpecificationNum.setOnClickListener(this);
            binding.ivSubSpecificationNum.setOnClickListener(this);
            binding.cardMinPurchasingQuantity.setOnClickListener(view -> {
                // Delegates to the plus button, so the listener receives the plus button's view,
                // not the card, and treats the tap as an add.
                binding.ivAddSpecificationNum.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

        private void initCommodityLabelRecycleView(List<String> labels) {
            CommodityLabelAdapter commodityLabelAdapter = new CommodityLabelAdapter(context);
            binding.recyclerView.setHasFixedSize(true);
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setFocusable(false);
            LinearLayoutManager lLayoutManager = new LinearLayoutManager(context);
            lLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
            binding.recyclerView.setLayoutManager(lLayoutManager);
            binding.recyclerView.setAdapter(commodityLabelAdapter);
            // A new, empty label adapter is already attached at this point, so an empty list
            // clears any labels left from a recycled row.
            if (CollectionUtils.isEmpty(labels)) {
                return;
            }
            commodityLabelAdapter.setData((ArrayList) labels);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull BundleSaleAdapter.ViewHolder holder, int position) {
        holder.bind(position);
        // Pushes the bound info and helper into the views now, so a recycled row does not briefly
        // show the previous product.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
