/*
 * Binds a ListView of recommended pairing products through data binding, one row per
 * StockSubscribeBean. Each getView call inflates or reuses a row binding and hands it to bind,
 * which first overwrites the bean's price with a stored lowest price when one exists. It then
 * fills the sale and struck-through original price, the cart quantity from the stored
 * shopping-cart list, and a minimum-purchase badge. Add, subtract and badge clicks all go to one
 * OnItemClickListener with the row position. All rows share one RecommendedPairingManageUtils
 * instance.
 */
package com.brilalio.merchant.adapter.databinding;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.databinding.ItemRecommendedPairingBinding;
import com.brilalio.merchant.helper.RecommendedPairingManageUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class RecommendedPairiingListViewAdapter extends BaseAdapter {
    /**
     * Starts empty, so getCount is 0 until data is supplied; setData stores the caller's list
     * reference itself, and later addData calls append into that same list.
     */
    private List<StockSubscribeBean> data = new ArrayList<>();
    private Activity context;
    private OnItemClickListener onItemClickListener;

    /**
     * A null argument is ignored and the previous list stays on screen.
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

    public List<StockSubscribeBean> getData() {

        return data;
    }

    /**
     * Returns a new empty bean instead of null when the list is empty or position is at or past
     * the end, e.g. position 3 on a 3-item list.
     */
    public StockSubscribeBean getItemByPosition(int position) {
        if (ObjectUtils.isNotEmpty(data) && position < data.size()) {
            return data.get(position);
        }
        return new StockSubscribeBean();
    }

    private SharePreferenceUtil sharePreferenceUtil;
    private RecommendedPairingManageUtils recommendedPairingManageUtils;


    /**
     * The preference singleton and a single RecommendedPairingManageUtils are fetched once here
     * and reused for every row.
     */
    public RecommendedPairiingListViewAdapter(Activity context) {
        this.context = context;
        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        recommendedPairingManageUtils = new RecommendedPairingManageUtils();

    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StockSubscribeBean getItem(int position) {
        // Unlike getItemByPosition, an out-of-range position throws IndexOutOfBoundsException from
        // the list.
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is the position, so ids shift whenever items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ItemRecommendedPairingBinding binding = null;
        // The binding is kept in the row's tag so a recycled convertView can hand it back without
        // inflating again.
        if (convertView == null) {

            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_recommended_pairing, parent, false);
            if (binding == null) {
                MyLog.e("空的binding");
            }
            convertView = binding.getRoot();
            convertView.setTag(binding);
        } else {
            binding = (ItemRecommendedPairingBinding) convertView.getTag();
        }
        bind(binding, position);




        // Applies the setInfo and utils variables immediately so a recycled row does not briefly
        // show the previous item's values.
        binding.executePendingBindings();
        return convertView;
    }



    /**
     * Mutates the bean held in data, so a lowest price written here stays in the list for later
     * binds and for callers of getData.
     */
    public void bind(ItemRecommendedPairingBinding binding, int position) {

        //从当前数据中取出最新的当前商品价格以及随心换
        StockSubscribeBean currentBean = data.get(position);

        //做最低价覆盖
        LowestPriceBean bean = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(currentBean.getSpecificationId());
        if (ObjectUtils.isNotEmpty(bean)) {
            resettingCurrentProductInfo( currentBean, bean);
        }

        // Recycled rows may still show quantity controls, so they are hidden first and only shown
        // again if a matching cart entry is found below.
        binding.etSpecificationNum.setVisibility(View.GONE);
        binding.ivSubSpecificationNum.setVisibility(View.GONE);
        binding.setInfo(currentBean);
        binding.setRecommendedPairingManageUtils(recommendedPairingManageUtils);
        ImageManager.loadUrlImage(context, currentBean.getProductPreviewImageURL(), binding.ivProductUrl);
        double AcceptedAmount = currentBean.getOriPrice();
        // new BigDecimal(double) keeps the exact binary value of the double, whereas the sale
        // price is parsed from its string form.
        BigDecimal OriPrice = new BigDecimal(AcceptedAmount);
        BigDecimal SalePrice = new BigDecimal(currentBean.getPrice());
        binding.tvSpecificationOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //删除线
        // Rounds to one decimal half-up, e.g. a price of "12.35" displays as 12.4.
        binding.tvSpecificationVipPrice.setText(String.valueOf(SalePrice.setScale(1, BigDecimal.ROUND_HALF_UP)));
        binding.tvSpecificationVipPrice.setText(String.valueOf(SalePrice.setScale(1, BigDecimal.ROUND_HALF_UP)));
        // Visibility is decided from the already rounded display text, not from the raw sale
        // price.
        binding.tvSpecificationOldPrice.setVisibility(recommendedPairingManageUtils.isShowOldPrice(binding.tvSpecificationVipPrice.getText().toString(), OriPrice) ? View.VISIBLE : View.GONE);

        //展示购物车数量
        List lists = sharePreferenceUtil.getList(context, "shoppingCardProductList");
        if (lists != null && lists.size() > 0 && currentBean.getIsOutOfStock() == 0) {
            for (ShopCartRes.ShopCartInfo shop : ((List<ShopCartRes.ShopCartInfo>) lists)) {
                // Only entries without an activity code match; if several entries match, the last
                // one's quantity is what stays displayed.
                if (currentBean.getSpecificationId().equals(shop.getSpecificationId()) && BaseUtil.isEmpty(shop.getActivityCode())) {
                    binding.etSpecificationNum.setVisibility(View.VISIBLE);
                    binding.ivSubSpecificationNum.setVisibility(View.VISIBLE);
                    binding.etSpecificationNum.setText(shop.getQuantity());
                }
            }
        }
        //购物车数量优先展示，未加购且起购数大于1时展示起购数
        int minPurchasingQuantity = currentBean.getMinPurchasingQuantity();//起购数
        // Example: not in the cart and a minimum of 3 hides the add icon and shows "+3份起购"; a
        // minimum of 0 or 1 keeps the normal add icon.
        if (binding.etSpecificationNum.getVisibility() == View.GONE && minPurchasingQuantity > 1) {
            binding.ivAddSpecificationNum.setVisibility(View.GONE);
            binding.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
            binding.tvMinPurchasingQuantity.setText("+" + minPurchasingQuantity + "份起购");
        } else {
            binding.ivAddSpecificationNum.setVisibility(View.VISIBLE);
            binding.cardMinPurchasingQuantity.setVisibility(View.GONE);
            binding.tvMinPurchasingQuantity.setText("");
        }


        // The listener gets the clicked view, so it can tell add from subtract, plus the position
        // captured when this row was bound.
        binding.ivAddSpecificationNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, binding.getRoot());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.ivSubSpecificationNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, binding.getRoot());
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });


        // The badge delegates to the add icon via performClick, so the listener runs through the
        // same path and both clicks are tracked.
        binding.cardMinPurchasingQuantity.setOnClickListener((v) -> {
            binding.ivAddSpecificationNum.performClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    public interface OnItemClickListener {
        //将点击事件回调到Activity中
        void onItemClick(View item, int position, View viewrootView);
    }



    /**
     * Replaces the price with the lowest price as a string and copies its quantity string onto the
     * bean.
     */
    public void resettingCurrentProductInfo( StockSubscribeBean currentBean, LowestPriceBean bean) {
        currentBean.setPrice(String.valueOf(bean.getLowestPrice()));
        currentBean.setQuantityStr(bean.getQuantityStr());
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
