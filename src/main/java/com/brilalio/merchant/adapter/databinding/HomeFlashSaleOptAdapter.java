/*
 * Builds flash-sale product cards. Each bind resets the price area, then fills it according to the
 * stored login flag, sizes the card and its square image, and shows a sold-out overlay based on
 * stock. The productType chosen at construction picks one of two price backgrounds. The product
 * image is the view wired to onClick, which passes the position to the item listener and then
 * reports the click to SensorsDataAutoTrackHelper.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.databinding.ItemFlashHomeproductOptBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HomeIndexTemplateHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.TextViewUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class HomeFlashSaleOptAdapter extends BaseDataBindingAdapter<HomeFlashSaleOptAdapter.ViewHolder, ItemFlashHomeproductOptBinding> {

    private List<FlashProductInfo> data = new ArrayList<>();
    private Activity context;
    /**
     * 0 selects bg_gradient_home_flash_price; any other value selects
     * bg_gradient_home_flash_price2.
     */
    private int productType = 0;

    public HomeFlashSaleOptAdapter(Activity context, int productType) {
        this.context = context;
        this.productType = productType;
    }

    public void setData(List<FlashProductInfo> data) {
        if (data == null) return;
        this.data = data;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new ViewHolder(mBinding, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position);
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ItemFlashHomeproductOptBinding binding;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(ItemFlashHomeproductOptBinding binding, OnItemClickListener onItemClickListener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = onItemClickListener;
        }

        private boolean UserIsLoginForApp() {
            // Read from shared preferences on every bind, so a login or logout shows up the next
            // time rows are rebound.
            return SharePreferenceUtil.getInstense().getIsLoginIn();
        }

        public void bind(int position) {
            FlashProductInfo productInfo = data.get(position);
            binding.setInfo(productInfo);

            // Must run before the login branch: holders are recycled, so without this reset a row
            // last used for a not-for-sale product would keep its price row hidden.
            defaultPropertySettings();
            if (UserIsLoginForApp()) {
                binding.tvMoney.setVisibility(View.VISIBLE);
                String price = DataHelper.subZeroAndDot(productInfo.getActivityPrice(), 2);
                String marketPrice = DataHelper.subZeroAndDot(productInfo.getOriginalPrice(), 2);
                binding.itemHomeFlashPrice.setText(price);
                TextViewUtils.setPriceTextViewSize(binding.itemHomeFlashPrice, price, context.getResources().getDimensionPixelSize(R.dimen.sp_12), context.getResources().getDimensionPixelSize(R.dimen.sp_10));

                // Both strings must be numeric, since the BigDecimal constructor throws
                // NumberFormatException otherwise; for price 9.9 and market price 12 the
                // comparison is negative, so the struck-through market price is shown.
                BigDecimal bigPrice = new BigDecimal(price);
                BigDecimal bigMarkPrice = new BigDecimal(marketPrice);
                if (bigPrice.compareTo(bigMarkPrice) < 0) {
                    binding.itemHomeFlashMarkePrice.setVisibility(View.VISIBLE);
                    binding.itemHomeFlashMarkePrice.setText(context.getResources().getString(R.string.app_money_mark, marketPrice));
                }

                // Checked after the market price step so it can override it: at or above 999999.0
                // the price row and market price are hidden and the not-for-sale view is shown
                // instead.
                if (DecimalUtil.compare(productInfo.getActivityPrice(), 999999.0) >= 0) {
                    binding.llPrice.setVisibility(View.GONE);
                    binding.tvPriceNotSales.setVisibility(View.VISIBLE);
                    binding.itemHomeFlashMarkePrice.setVisibility(View.GONE); //市场价
                }
            } else {
                binding.tvMoney.setVisibility(View.GONE);
                binding.itemHomeFlashPrice.setText("价格登录可见");
                // Overrides the sp_11 size set by defaultPropertySettings with the smaller sp_9
                // for the login prompt.
                binding.itemHomeFlashPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_9));
            }

            int width = HomeIndexTemplateHelper.getFlashProductItemWidth(context);
            // New params on each bind give the card the helper's computed width and a
            // content-driven height.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT);
            binding.mLinearLayout.setLayoutParams(layoutParams);

            // 中划线
            binding.itemHomeFlashMarkePrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            RelativeLayout.LayoutParams relativeLayoutParams = (RelativeLayout.LayoutParams) binding.itemHomeFlashImg.getLayoutParams();
            // Width and height get the same pixel value, so the image is square whatever its
            // layout declared.
            relativeLayoutParams.height = relativeLayoutParams.width = HomeIndexTemplateHelper.rpxToPx(context, 180.0F);
            binding.itemHomeFlashImg.setLayoutParams(relativeLayoutParams);
            ImageManager.loadUrlImage(context, productInfo.getProductPreviewImageURL(), binding.itemHomeFlashImg);

            // A missing or empty stock value, or one below 1, shows the sold-out overlay: "0.5"
            // shows it and "3" hides it; a non-numeric string makes parseDouble throw.
            if (!BaseUtil.isEmpty(productInfo.getStockNum()) && Double.parseDouble(productInfo.getStockNum()) >= 1.0) {
                binding.ivHomeFlashHasGoneImg.setVisibility(View.GONE);
            } else {
                binding.ivHomeFlashHasGoneImg.setVisibility(View.VISIBLE);
            }
            binding.itemHomeFlashImg.setOnClickListener(this);

        }

        /**
         * Restores the state every bind starts from: price row visible, market price and
         * not-for-sale view hidden, price text at sp_11, and the background picked by productType.
         */
        private void defaultPropertySettings() {
            binding.llPrice.setVisibility(View.VISIBLE);
            binding.itemHomeFlashMarkePrice.setVisibility(View.GONE); // 市场价
            binding.tvPriceNotSales.setVisibility(View.GONE);

            binding.itemHomeFlashPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_11));
            binding.llPrice.setBackgroundResource(productType == 0 ? R.drawable.bg_gradient_home_flash_price : R.drawable.bg_gradient_home_flash_price2);

        }

        @Override
        public void onClick(View v) {
            if (null != onItemClickListener) {
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_flash_homeproduct_opt;
    }
}
