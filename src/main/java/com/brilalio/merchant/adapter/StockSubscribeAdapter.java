/*
 * Backs a list of stock subscription products with a BaseAdapter, drawing each row's name,
 * specification, current and original price, promotion text and cart controls. setData and addData
 * copy the incoming lists. Every notifyDataSetChanged then reloads the stored cart product list,
 * which getView matches by specification id to show cart quantities. Before drawing, getView also
 * overwrites a product's price and promotion text from a cached lowest-price entry. Row and
 * cart-control taps reach the OnItemClickListener only while the adapter is enabled, and the type
 * "unArrived" shows the stocking section instead of the cart controls.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class StockSubscribeAdapter extends BaseAdapter {
    /**
     * Rows being drawn. Only the list is copied, while the beans are shared with the caller, so
     * the price and promotion changes getView makes to a bean are visible wherever that bean is
     * held.
     */
    private ArrayList<StockSubscribeBean> data = new ArrayList<>();
    /**
     * When false, every click handler skips the callback but still reports the click to
     * SensorsDataAutoTrackHelper.
     */
    private boolean enable = true;
    private Context context;
    /**
     * Public, so it can be assigned directly as well as through setOnItemClickListener2. It may be
     * null, and each handler checks for that.
     */
    public OnItemClickListener onItemClickListener;

    private SharePreferenceUtil sharePreferenceUtil;
    //购物车商品清单
    private List<Serializable> shoppingCardProductList;
    /**
     * Only the exact value "unArrived" selects the stocking layout. Any other value, null
     * included, takes the cart-control branch in getView.
     */
    private String type;

    /**
     * No rows exist until setData or addData is called. The cart list stays null until the first
     * refresh, and getView treats null as an empty cart.
     */
    public StockSubscribeAdapter(Context context, SharePreferenceUtil sharePreferenceUtil, String type) {
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
        this.type = type;
    }

    /**
     * A null list is ignored; an empty one clears the rows. The list is copied, so later changes
     * to the caller's list do not reach the rows.
     */
    public void setData(ArrayList<StockSubscribeBean> data) {
        if (data != null) {
            // ArrayList.clone is shallow, so the row beans themselves are not copied.
            this.data = (ArrayList<StockSubscribeBean>) data.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * A null or empty list is ignored without a redraw. Otherwise the copied rows are appended
     * after the current ones, and existing positions stay the same.
     */
    public void addData(ArrayList<StockSubscribeBean> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll((ArrayList<StockSubscribeBean>) data.clone());
            notifyDataSetChanged();
        }
    }

    /**
     * Every refresh, including those from setData and addData, reloads the cart list stored under
     * "shoppingCardProductList". This keeps the cart quantities drawn by getView in step with the
     * stored cart.
     */
    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        shoppingCardProductList = sharePreferenceUtil.getList(context, "shoppingCardProductList");
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public StockSubscribeBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Reuses the holder kept in the row's tag, resets every conditionally shown view, and then
     * decides visibility from price, stock, cart contents and minimum purchase quantity. Listeners
     * are rebound on every call so that they capture the current position and bean.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating without a parent means layout_ attributes on the row's root element are
            // not applied.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_stock_subscribe, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // A recycled view without a ViewHolder tag is returned unchanged rather than drawn.
        if (viewHolder == null) {
            return convertView;
        }
        // A position past the end of the data shows an error toast and returns the view undrawn,
        // instead of throwing from data.get.
        if (data.size() <= position) {
            CustomToast.show(context, "数据错误，请刷新后重试", 1);
            return convertView;
        }
        StockSubscribeBean stockSubscribeBean = data.get(position);

        //用缓存的最低价信息更新当前商品的价格与优惠信息
        LowestPriceBean lowestPriceBean = SharePreferenceUtil.getInstense().getOtherProductBeanInfo(stockSubscribeBean.getSpecificationId());
        // A cached entry for this specification overwrites the bean's price and promotion text,
        // unless the entry is flagged for cart-quantity updates only. The change persists on the
        // bean, so later rebinds start from the updated values.
        if (ObjectUtils.isNotEmpty(lowestPriceBean) && !lowestPriceBean.isOnlyUpdateShoppingCartQuantity()) {
            resettingCurrentProductInfo(stockSubscribeBean, lowestPriceBean);
        }

        viewHolder.itemShopcartName.setText(stockSubscribeBean.getProductName());
        viewHolder.itemShopcartSpecname.setText(stockSubscribeBean.getSpecificationName() + "/" + stockSubscribeBean.getUnit());
        // Rows are recycled, so every view that is shown conditionally is first put back to its
        // hidden or empty default. Without this reset, state from the previous product would
        // remain.
        viewHolder.tvSpecialPriceProduct.setVisibility(View.GONE);
        viewHolder.itemShopcartDelete.setVisibility(View.GONE);
        viewHolder.llShoppingCartSlaveNum.setVisibility(View.GONE);
        viewHolder.itemShopcartEdit.setVisibility(View.INVISIBLE);
        viewHolder.itemShopcartJian.setVisibility(View.INVISIBLE);
        viewHolder.itemShopcartJia.setVisibility(View.INVISIBLE);
        viewHolder.tvSlaveNumNote.setText("");
        viewHolder.tvSlaveNumNote.setVisibility(View.GONE);
        viewHolder.tvShoppingCartSlaveNum.setText("");
        viewHolder.vBottomLine.setVisibility(View.INVISIBLE);
        //原价展示
        viewHolder.tvOldpPrice.setVisibility(View.GONE);
        viewHolder.tvMoneyUnit.setText(String.format("/%s", stockSubscribeBean.getUnit()));
        //原价值
        double originPrice = stockSubscribeBean.getOriPrice();
        // The original price is turned into a BigDecimal from its double value and rounded half-up
        // to one decimal for display. For example, 12.46 shows as "¥12.5".
        BigDecimal price01 = new BigDecimal(originPrice);
        // The current price is parsed from its string form. A value that is not numeric throws
        // NumberFormatException here.
        BigDecimal price02 = new BigDecimal(stockSubscribeBean.getPrice());
        viewHolder.tvOldpPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.tvOldpPrice.setText("¥" + price01.setScale(1, BigDecimal.ROUND_HALF_UP));
        //现价不低于原价时不展示原价
        if (price02.compareTo(price01)>=0){
            viewHolder.tvOldpPrice.setVisibility(View.GONE);
        } else {
            viewHolder.tvOldpPrice.setVisibility(View.VISIBLE);
        }
        //判断是否存在优惠主信息
        if (!BaseUtil.isEmpty(stockSubscribeBean.getQuantityStr())) {
            viewHolder.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
            viewHolder.tvSpecialPriceProduct.setText(stockSubscribeBean.getQuantityStr());
        }

        viewHolder.itemShopcartPrice.setText(DataHelper.subZeroAndDot(stockSubscribeBean.getPrice(), 2));
        if (!BaseUtil.isEmpty(stockSubscribeBean.getProductPreviewImageURL()))
            ImageManager.loadUrlImage(context, stockSubscribeBean.getProductPreviewImageURL(), viewHolder.itemShopcartImg);
        else
            viewHolder.itemShopcartImg.setBackgroundResource(R.drawable.img_loading);

        if (stockSubscribeBean.isSelect())
            viewHolder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option1);
        else
            viewHolder.itemShopcartSelect.setBackgroundResource(R.drawable.shopcart_option0);

        //判断是否到区域价，如果价格大于或者等于999999，则不售卖，直接隐藏购物车编辑按钮
        if (DecimalUtil.compare(Double.parseDouble(stockSubscribeBean.getPrice()), 999999.0) >= 0) {
            viewHolder.tvMoneySymbol.setVisibility(View.GONE);
            viewHolder.tvMoneyUnit.setVisibility(View.GONE);
            viewHolder.tvOldpPrice.setVisibility(View.GONE);
            viewHolder.rlShopcartEdit.setVisibility(View.GONE);
            viewHolder.itemShopcartPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.sp_18));
            viewHolder.itemShopcartPrice.setText(context.getResources().getString(R.string.app_regional_price_not_sales));
        } else {
            viewHolder.tvMoneySymbol.setVisibility(View.VISIBLE);
            viewHolder.tvMoneyUnit.setVisibility(View.VISIBLE);
            viewHolder.rlShopcartEdit.setVisibility(View.VISIBLE);
            viewHolder.itemShopcartPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, viewHolder.priceTextSize);
        }

        // An effectively final copy of the row view is needed so that the lambdas and anonymous
        // listener can capture it as the root argument.
        View finalConvertView = convertView;
        viewHolder.itemShopcartSelectRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position, finalConvertView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // In the "unArrived" branch none of the cart controls are made visible, so the plus, minus
        // and edit views keep the hidden state set by the reset above.
        if ("unArrived".equals(type)){
            viewHolder.llStockIng.setVisibility(View.VISIBLE);
        } else {
            // An out-of-stock value of 0 means in stock. Any other value marks the bean as gone
            // and skips the cart lookup below.
            boolean inStock = stockSubscribeBean.getIsOutOfStock() == 0;
            if (!inStock) {
                stockSubscribeBean.setHasGone(true);
            } else {
                viewHolder.itemShopcartName.setTextColor(Color.parseColor("#333333"));
                viewHolder.itemShopcartSpecname.setTextColor(Color.parseColor("#333333"));
                stockSubscribeBean.setHasGone(false);
            }

            //如果购物车里面没有这个商品，则默认展示加号，不显示编辑框
            viewHolder.itemShopcartJia.setVisibility(View.VISIBLE);
            viewHolder.itemShopcartJia.setImageResource(R.drawable.shopping_cart_add_num);

            // Stored cart entries are cast to ShopCartInfo, so an element of another class would
            // throw ClassCastException in this loop. Only entries without an activity code count
            // as a match. When several entries match, the last one decides the quantity shown.
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0 && inStock) {
                for (ShopCartRes.ShopCartInfo shoppingInfoBean : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                    if (stockSubscribeBean.getSpecificationId().equals(shoppingInfoBean.getSpecificationId()) && BaseUtil.isEmpty(shoppingInfoBean.getActivityCode())) {
                        viewHolder.itemShopcartEdit.setVisibility(View.VISIBLE);
                        viewHolder.itemShopcartJian.setVisibility(View.VISIBLE);
                        viewHolder.itemShopcartEdit.setText(shoppingInfoBean.getQuantity());
                        viewHolder.itemShopcartJia.setImageResource(R.drawable.shopping_cart_add_num);
                        if (!BaseUtil.isEmpty(stockSubscribeBean.getQuantityStr())) {
                            viewHolder.tvShoppingCartSlaveNum.setText(stockSubscribeBean.getQuantityStr());
                            viewHolder.tvShoppingCartSlaveNum.setVisibility(View.VISIBLE);
                            viewHolder.vBottomLine.setVisibility(View.VISIBLE);
                        } else {
                            viewHolder.tvShoppingCartSlaveNum.setVisibility(View.GONE);
                            viewHolder.vBottomLine.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            // The edit view is still INVISIBLE only when no cart entry matched. In that case a
            // minimum above one replaces the plus button with a card, so a minimum of 3 shows
            // "+3份起购".
            int minPurchasingQuantity = stockSubscribeBean.getMinPurchasingQuantity();
            if (viewHolder.itemShopcartEdit.getVisibility() == View.INVISIBLE && minPurchasingQuantity > 1) {
                viewHolder.itemShopcartJia.setVisibility(View.GONE);
                viewHolder.cardMinPurchasingQuantity.setVisibility(View.VISIBLE);
                viewHolder.tvMinPurchasingQuantity.setText("+" + minPurchasingQuantity + "份起购");
            } else {
                viewHolder.itemShopcartJia.setVisibility(View.VISIBLE);
                viewHolder.cardMinPurchasingQuantity.setVisibility(View.GONE);
                viewHolder.tvMinPurchasingQuantity.setText("");
            }
            // Tapping the minimum-purchase card performs a click on the plus button. The tap
            // therefore goes through the same availability check and callback as a direct plus
            // tap.
            viewHolder.cardMinPurchasingQuantity.setOnClickListener(view -> {
                viewHolder.itemShopcartJia.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            if ("0".equals(stockSubscribeBean.getAvailable())) {
                viewHolder.itemShopcartJia.setImageResource(R.drawable.shopping_cart_add_num);
                viewHolder.itemShopcartJian.setImageResource(R.drawable.shopping_cart_sub_num);
            }else {
                viewHolder.itemShopcartJia.setImageResource(R.drawable.shopping_cart_add_num);
                viewHolder.itemShopcartJian.setImageResource(R.drawable.shopping_cart_sub_num);
            }

            // The edit, plus and minus handlers share one rule. An available value of "0" shows a
            // delisted toast and stops; otherwise the callback runs if the adapter is enabled.
            // Callers tell the controls apart by the view passed in.
            viewHolder.itemShopcartEdit.setOnClickListener(view -> {
                if ("0".equals(stockSubscribeBean.getAvailable())) {
                    CustomToast.show(context, "商品已下架", 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isEnable() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, finalConvertView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            viewHolder.itemShopcartJia.setOnClickListener(view -> {
                if ("0".equals(stockSubscribeBean.getAvailable())) {
                    CustomToast.show(context, "商品已下架", 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isEnable() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, finalConvertView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            viewHolder.itemShopcartJian.setOnClickListener(view -> {
                if ("0".equals(stockSubscribeBean.getAvailable())) {
                    CustomToast.show(context, "商品已下架", 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                if (isEnable() && onItemClickListener != null) {
                    onItemClickListener.onItemClick(view, position, finalConvertView);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        return convertView;
    }

    /**
     * Holds one row's views, filled by ButterKnife.bind through the matching ViewBinding class.
     */
    static class ViewHolder {
        @BindView(R.id.item_shopcart_name)
        TextView itemShopcartName;
        @BindView(R.id.item_shopcart_select)
        ImageView itemShopcartSelect;
        @BindView(R.id.item_shopcart_img)
        ImageView itemShopcartImg;
        @BindView(R.id.item_shopcart_price)
        TextView itemShopcartPrice;
        @BindView(R.id.item_shopcart_specname)
        TextView itemShopcartSpecname;
        @BindView(R.id.item_shopcart_jian)
        ImageView itemShopcartJian;
        @BindView(R.id.item_shopcart_edit)
        TextView itemShopcartEdit;
        @BindView(R.id.item_shopcart_jia)
        ImageView itemShopcartJia;
        @BindView(R.id.rl_shopcart_edit)
        RelativeLayout rlShopcartEdit;
        @BindView(R.id.card_minPurchasingQuantity)
        CardView cardMinPurchasingQuantity;
        @BindView(R.id.tv_minPurchasingQuantity)
        TextView tvMinPurchasingQuantity;
        @BindView(R.id.item_shopcart_select_rl)
        RelativeLayout itemShopcartSelectRl;
        @BindView(R.id.ll_item_shopping_cart)
        LinearLayout llItemShoppingCart;
        @BindView(R.id.item_shopcart_delete)
        ImageView itemShopcartDelete;
        @BindView(R.id.tv_slave_num_note)
        TextView tvSlaveNumNote;
        @BindView(R.id.tv_shopping_cart_slave_num)
        TextView tvShoppingCartSlaveNum;
        @BindView(R.id.tv_item_product_collect_old_price)
        TextView tvOldpPrice;
        @BindView(R.id.v_bottom_line)
        View vBottomLine;
        @BindView(R.id.ll_shopping_cart_slave_num)
        LinearLayout llShoppingCartSlaveNum;
        @BindView(R.id.tvSpecialPriceProduct)
        TextView tvSpecialPriceProduct;
        @BindView(R.id.tv_moneyUnit)
        TextView tvMoneyUnit;
        @BindView(R.id.tv_money_symbol)
        TextView tvMoneySymbol;
        @BindView(R.id.ll_stock_ing)
        LinearLayout llStockIng;
        /**
         * Price text size as inflated from the layout, used to undo the larger not-for-sale size
         * when a row is recycled.
         */
        float priceTextSize;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            // The size is read right after binding, before getView changes anything, so it always
            // holds the layout's default size.
            priceTextSize = itemShopcartPrice.getTextSize();
        }
    }

    /**
     * 重新设置当前商品的价格与优惠主信息
     *
     * @param currentInfo    当前的商品类别信息
     * @param resettingInfo  重新设置的商品类别信息
     */
    public void resettingCurrentProductInfo(StockSubscribeBean currentInfo, LowestPriceBean resettingInfo) {
        //设置商品类别的价格与优惠主信息
        currentInfo.setPrice(String.valueOf(resettingInfo.getLowestPrice()));
        // Writes the cached lowest price as a string and replaces the promotion text, changing the
        // bean in place rather than a copy.
        currentInfo.setQuantityStr(resettingInfo.getQuantityStr());
    }

    public boolean isEnable() {
        return enable;
    }

    /**
     * Takes effect on the next click without needing a redraw, because the handlers read the flag
     * at click time.
     */
    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * 购物车列表项点击监听
     */
    public void setOnItemClickListener2(OnItemClickListener onItemClickListener) {
        // Replaces any earlier listener. Passing null makes every click handler skip the callback.
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 购物车列表项点击回调
     */
    public interface OnItemClickListener {
        /**
         * @param position 数据索引
         * @param root     根视图
         */
        void onItemClick(View view, int position, View root);
    }
}
