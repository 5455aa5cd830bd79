/*
 * Binds recommended products on a product detail page through data binding, showing name, weight,
 * stock state, image and a price. The price is shown only to logged-in users. It is derived by
 * getPrice from the product's specification (SKU) list, where each SKU's effective price comes
 * from getEffectivePriceForRecommendItem. Prices at or above 999999 are shown as a not-for-sale
 * string instead of a number. Taps go to the listener given to the constructor and are tracked
 * with Sensors Analytics.
 */
package com.brilalio.merchant.adapter;

import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.databinding.ItemProductDetailRecommendBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ProductDetailRecommendAdapter extends BaseDataBindingAdapter<ProductDetailRecommendAdapter.ViewHolder, ItemProductDetailRecommendBinding> {

    /**
     * Never null through the constructor or setData, since both ignore a null argument;
     * getItemCount and bind still check for null.
     */
    private ArrayList<Product> data = new ArrayList<>();


    public ProductDetailRecommendAdapter(ArrayList<Product> data, BaseDataBindingAdapter.OnItemClickListener onItemClickListener) {
        if(data!=null){
            this.data = data;
        }
        setOnItemClickListener(onItemClickListener);
    }

    public void setData(ArrayList<Product> product) {
        if(product!=null) {
            this.data = product;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        // The holder wraps the adapter's current mBinding, not one made here.
        return new ViewHolder(mBinding,onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        // Flushes pending bindings right away so the row shows its new values in this frame
        // instead of after a delay.
        holder.binding.executePendingBindings();
    }

    private boolean UserIsLoginForApp() {
        // Login state is read from shared preferences on every bind, so rows show the state at
        // bind time.
        if (SharePreferenceUtil.getInstense().getIsLoginIn()) {
            return true;
        }
        return false;
    }


    /**
     * Picks one display price per SKU. Out-of-stock SKUs use the plain per-jin or unit price with
     * no red-packet offset. In-stock SKUs take the lower of the base price and a positive
     * red-packet offset price. Example: in stock, per-jin display, pricePerJin 12.5, offset 10
     * gives 10; an offset of 0 leaves 12.5.
     */
    private static double getEffectivePriceForRecommendItem(ProductInfo f) {
        if (f.getIsOutOfStock() == 1) {
            return f.getShowPricePerJinInFront() == 1 ? f.getPricePerJin() : f.getPrice();
        }
        if (f.getShowPricePerJinInFront() == 1) {
            double pricePerJin = f.getPricePerJin();
            if (f.getRedPacketAmountOffsetPricePreJin() > 0.00)
                pricePerJin = Math.min(pricePerJin, f.getRedPacketAmountOffsetPricePreJin());
            return pricePerJin;
        } else {
            double price = f.getPrice();
            if (f.getRedPacketAmountOffsetPrice() > 0.00)
                price = Math.min(price, f.getRedPacketAmountOffsetPrice());
            return price;
        }
    }
    /**
     * Returns "0" for a null or empty list. Otherwise it scans the effective SKU prices, where a
     * value of 0 in min or max means not yet set. A zero price never lowers min.
     */
    public static String getPrice(ArrayList<ProductInfo> f) {
        if (CollectionUtils.isEmpty(f)) {
            return "0";
        }
        double min = 0.00;
        double max = 0.00;
        for (ProductInfo i : f) {
            double priceForResource = getEffectivePriceForRecommendItem(i) ;

            // Example: prices [0, 8, 5] give min 0 and max 0 after the first, both 8 after the
            // second, then min 5. The result is built from min, so it is "5".
            if (min == 0) {
                min = priceForResource;
            }
            if (max == 0) {
                max = priceForResource;
            }
            if (priceForResource > max) {
                max = priceForResource;
            }
            if (priceForResource != 0 && priceForResource < min) {
                min = priceForResource;
            }
        }

        if (min == 0 && max > 0) {
            return DataHelper.subZeroAndDot(max, 2);
        } else if (min > 0 && max > 0) {
            String minPrice = min + "";
            String maxPrice = max + "";
            // A double like 5.0 prints as "5.0", so the trailing ".0" is cut before the string
            // goes to DataHelper.subZeroAndDot.
            if (minPrice.endsWith(".0")) {
                minPrice = minPrice.substring(0, minPrice.lastIndexOf(".0"));
            }
            if (maxPrice.endsWith(".0")) {
                maxPrice.substring(0, maxPrice.lastIndexOf(".0"));
            }
            return DataHelper.subZeroAndDot(minPrice, 2);
        } else {
            return "0";
        }
    }

    @Override
    public int getItemCount() {
        return data == null?0:data.size();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_product_detail_recommend;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private final ItemProductDetailRecommendBinding binding;//数据绑定
        private  final OnItemClickListener onItemClickListener;

        public ViewHolder(ItemProductDetailRecommendBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }


        /**
         * Returns without touching the views when the position is outside data, so a stale
         * position leaves the row as it was.
         */
        public void bind(int position) {
            if(data == null || position<0 || position >= data.size()){
                return;
            }
            Product e = data.get(position);

            binding.itemProductRecommendName.setText(e.getName());
            binding.itemHomeFlashMarkeprice.setVisibility(View.GONE);
            //产品详情页现在都是拿每个sku下的重量和名称，所以不再拿spu的
            binding.itemProductRecommendWeight.setText(BaseUtil.getWeight(e.getProductSpecificationList()));
            // The sold-out mark shows when no SKU is in stock, including when the SKU list is
            // empty.
            binding.ivProductRecommendHasGoneImg.setVisibility(hasInStock(e)?View.GONE:View.VISIBLE);
            ImageManager.loadUrlImage(binding.getRoot().getContext(), e.getProductPreviewImageURL(), binding.itemProductRecommendImg);

            /**
             * 根据用户是否登录，显示不同的数据
             * 如果用户未登录则显示：--,--
             * 如果用户已登录则显示：实际价格
             * 并且如果已登录，根据价钱的正常，显示不同的文本
             */

            if (UserIsLoginForApp()) {
                //如果已登录则显示价钱
                binding.tvMoneySymbol.setVisibility(View.VISIBLE);
                // The text size is reset on every bind because a recycled holder may still carry
                // the smaller size set for the not-for-sale case.
                binding.itemProductRecommendPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.getRoot().getResources().getDimensionPixelSize(R.dimen.sp_14));
                String price = ProductDetailRecommendAdapter.getPrice(e.getProductSpecificationList());
                binding.itemProductRecommendPrice.setText(price);
                // getPrice always returns a numeric string here, so parsing it succeeds. A result
                // of 999999 or more swaps the price for the not-for-sale text and hides the
                // currency symbol.
                int i = DecimalUtil.compare(Double.parseDouble(price), 999999);
                if (i >= 0) {
                    binding.tvMoneySymbol.setVisibility(View.GONE);
                    binding.itemProductRecommendPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.getRoot().getResources().getDimensionPixelSize(R.dimen.sp_10));
                    binding.itemProductRecommendPrice.setText(binding.getRoot().getResources().getString(R.string.app_regional_price_not_sales));

                }
            } else {
                binding.tvMoneySymbol.setVisibility(View.VISIBLE);
                binding.itemProductRecommendPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX,binding.getRoot().getResources().getDimensionPixelSize(R.dimen.sp_14));
                // Logged-out users see a placeholder instead of a price, at the normal size with
                // the symbol visible.
                binding.itemProductRecommendPrice.setText("--,--");
            }
            binding.getRoot().setOnClickListener(this);
        }

        /**
         * True as soon as one SKU has isOutOfStock equal to 0; an empty or null list counts as not
         * in stock.
         */
        private boolean hasInStock(Product e){
            if(CollectionUtils.isEmpty(e.getProductSpecificationList())){
                return false;
            }
            for (ProductInfo productInfo : e.getProductSpecificationList()){
                if (productInfo.getIsOutOfStock() == 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener!=null){
                onItemClickListener.onItemClick(v,getAdapterPosition());
            }
            // 在 RecyclerView 点击事件方法 trackViewOnClick 内添加代码
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
