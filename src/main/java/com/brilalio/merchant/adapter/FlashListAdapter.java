/*
 * Renders a list of flash-sale products with name, brand and area, specification and unit, prices,
 * stock state and cart quantity, and forwards taps on the cart controls to an
 * OnItemSubClickListener. setData replaces the rows and addData appends to them, each using a
 * shallow copy of the caller's list and then refreshing. On each bind, getView reads the login
 * flag and the saved cart list from SharePreferenceUtil. Logged-out users see a login notice
 * instead of prices and are sent to the login screen when they tap add. Out-of-stock rows are
 * recorded in hasGoneArr, which callers read through getHasGone.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class FlashListAdapter extends BaseAdapter {

    private Context context;
    private SharePreferenceUtil sharePreferenceUtil;
    private ArrayList<FlashProductInfo> data;
    /**
     * Sold-out flag per position, padded with false by setHasGone so it can be indexed by any
     * position bound so far.
     */
    private ArrayList<Boolean> hasGoneArr;

    /**
     * Receives taps on the add, minus and count controls. It may stay null, in which case those
     * taps are only tracked.
     */
    private OnItemSubClickListener onItemSubClickListener;


    public void setOnItemSubClickListener(OnItemSubClickListener onItemSubClickListener) {
        this.onItemSubClickListener = onItemSubClickListener;
    }

    public FlashListAdapter(Context context, SharePreferenceUtil sharePreferenceUtil) {
        this.context = context;
        this.sharePreferenceUtil = sharePreferenceUtil;
        hasGoneArr = new ArrayList<>();
        data = new ArrayList<>();
    }

    public void setData(ArrayList<FlashProductInfo> data) {
        // A null or empty list is ignored, so this cannot clear the rows. The ArrayList clone is
        // shallow, so the product objects are shared with the caller.
        if (data == null || data.isEmpty()) {
            return;
        }

        this.data = (ArrayList<FlashProductInfo>) data.clone();
        notifyDataSetChanged();
    }

    public void addData(ArrayList<FlashProductInfo> data) {
        if (data == null || data.isEmpty()) {
            return;
        }

        // Appends after the current rows; for example, 10 shown plus 5 new gives getCount 15, with
        // the new items at positions 10 to 14.
        this.data.addAll((ArrayList<FlashProductInfo>) data.clone());
        notifyDataSetChanged();
    }

    /**
     * Filled from getView, one entry per position, overwritten each time that row is bound.
     */
    public ArrayList<Boolean> getHasGone() {
        return hasGoneArr;
    }

    private void setHasGone(int position, boolean hasGone) {
        // Pads up to the position before calling set, since set on an index past the end throws.
        // For example, with size 2 and position 4 it adds false at 2, 3 and 4, then sets index 4.
        while (hasGoneArr.size() <= position) {
            hasGoneArr.add(false);
        }
        hasGoneArr.set(position, hasGone);
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public FlashProductInfo getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_flashproduct, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        if (holder != null) {

            // Saved cart entries, read anew on each bind; the loop below casts every element to
            // ShopCartRes.ShopCartInfo.
            List list = (List) sharePreferenceUtil.getList(context, "shoppingCardProductList");

            FlashProductInfo info = data.get(position);

            holder.itemHomeName.setText(info.getProductName());
            holder.itemHomeBrands.setText(String.format("%s  %s", info.getBrandName(), info.getAreaName()));
            holder.itemHomeWeight.setText(String.format("%s/%s", info.getSpecificationName(), info.getUnit()));
            holder.tvMoneyUnit.setText(String.format("/%s", info.getUnit()));

            // Reset to 16 because a recycled row may still carry the 14 set by the logged-out
            // branch.
            holder.itemHomePrice.setTextSize(16);

            if (UserIsLoginForApp()) {
                holder.tv_money.setVisibility(View.VISIBLE);
                holder.itemHomeMarkeprice.setVisibility(View.VISIBLE);
                // Prices are rounded half-up to one decimal, so 12.25 shows as 12.3 and 9 as 9.0.
                holder.itemHomeMarkeprice.setText("¥" + new BigDecimal(info.getOriginalPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                holder.itemHomePrice.setText(""+new BigDecimal(info.getActivityPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));

            } else {
                holder.itemHomeMarkeprice.setVisibility(View.GONE);
                holder.itemHomePrice.setText("价格登录可见");
                holder.itemHomePrice.setTextSize(14);

                holder.tv_money.setVisibility(View.GONE);
            }
            holder.itemHomeMarkeprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

            // Resets the cart controls and text colours to the in-stock look before the stock
            // check, since a recycled row may hold a sold-out or in-cart state.
            holder.itemFlashProductSpecificationNum.setVisibility(View.GONE);
            holder.itemFlashproductSubSpecificationNum.setVisibility(View.GONE);
            holder.itemHomeBuy.setVisibility(View.VISIBLE);

            holder.itemHomeName.setTextColor(Color.BLACK);
            holder.itemHomeWeight.setTextColor(Color.BLACK);
            holder.itemHomePrice.setTextColor(context.getResources().getColor(R.color.color_list_price));
            holder.tvMoneyUnit.setTextColor(context.getResources().getColor(R.color.color_list_price));

            // An empty stock string or a value below 1 marks the row sold out. A non-numeric
            // string makes Integer.parseInt throw NumberFormatException.
            if (BaseUtil.isEmpty(info.getStockNum()) || Integer.parseInt(info.getStockNum()) < 1) {
                setHasGone(position, true);
                // The sold-out image, the hidden add button and the grey text apply only to
                // logged-in users.
                if (UserIsLoginForApp()) {
                    holder.itemFlashproductHasGoneImg.setVisibility(View.VISIBLE);
                    holder.itemHomeBuy.setVisibility(View.GONE);

                    holder.itemHomeName.setTextColor(Color.parseColor("#8e8e8e"));
                    holder.itemHomeWeight.setTextColor(Color.parseColor("#8e8e8e"));
                    holder.itemHomePrice.setTextColor(Color.parseColor("#8e8e8e"));
                    holder.tvMoneyUnit.setTextColor(Color.parseColor("#8e8e8e"));
                    holder.tv_money.setTextColor(Color.parseColor("#8e8e8e"));
                }

            } else {
                holder.itemFlashproductHasGoneImg.setVisibility(View.GONE);
                setHasGone(position, false);
                ViewHolder finalHolder = holder;
                // The count starts at 0 and stays hidden unless a cart entry has the same
                // specification id and the same activity code. A matching entry shows the minus
                // button and its quantity; if several entries match, the last one in the list
                // wins.
                holder.itemFlashProductSpecificationNum.setText("0");
                if (null != list && list.size() > 0) {
                    for (Object obj : list) {
                        ShopCartRes.ShopCartInfo cartInfo = (ShopCartRes.ShopCartInfo) obj;
                        if (info.getSpecificationId().equals(cartInfo.getSpecificationId())) {
                            if (info.getActivityCode().equals(cartInfo.getActivityCode())) {
                                finalHolder.itemFlashproductSubSpecificationNum.setVisibility(View.VISIBLE);
                                finalHolder.itemFlashProductSpecificationNum.setVisibility(View.VISIBLE);
                                finalHolder.itemFlashProductSpecificationNum.setText(cartInfo.getQuantity());
                            }
                        }
                    }
                }
            }

            // Size of the add button in pixels, truncated to int for the square layout params
            // below.
            float dimension = (float)context.getResources().getDimension(R.dimen.add_car);

            //购物车添加
            if (UserIsLoginForApp()) {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams((int) dimension, (int) dimension);
                holder.itemHomeBuy.setImageResource(R.drawable.shopping_cart_add_num);
                holder.itemHomeBuy.setLayoutParams(layoutParams);

                View finalConvertView = convertView;
                // Listeners are reassigned on every bind so the captured position and row view
                // belong to the item now shown. The listener receives the tapped view, the
                // position and the whole row view.
                holder.itemHomeBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        if (null != onItemSubClickListener) {
                            onItemSubClickListener.onItemClick(v, position, finalConvertView);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            } else {
                // Logged-out taps open the login screen instead of reaching the listener.
                holder.itemHomeBuy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        IntentDispose.starLoginActivity(context);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                });
            }

            //购物车添加减少
            View finalConvertView1 = convertView;
            // The minus button and the count text use the same listener as the add button, so the
            // listener must tell the three apart by the view it receives.
            holder.itemFlashproductSubSpecificationNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemSubClickListener) {
                        onItemSubClickListener.onItemClick(v, position, finalConvertView1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
            holder.itemFlashProductSpecificationNum.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != onItemSubClickListener) {
                        onItemSubClickListener.onItemClick(v, position, finalConvertView1);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), holder.itemHomeImg);
        }
        return convertView;
    }

    /**
     * Reads the saved login flag on each call, so a login during the list's lifetime takes effect
     * on the next bind.
     */
    private boolean UserIsLoginForApp() {
        return sharePreferenceUtil.getIsLoginIn() ? true : false;
    }

    static class ViewHolder {

        @BindView(R.id.item_flashproduct_img)
        ImageView itemHomeImg;
        @BindView(R.id.item_flashproduct_name)
        TextView itemHomeName;
        @BindView(R.id.item_flashproduct_brands)
        TextView itemHomeBrands;
        @BindView(R.id.item_flashproduct_weight)
        TextView itemHomeWeight;
        @BindView(R.id.item_flashproduct_markeprice)
        TextView itemHomeMarkeprice;
        @BindView(R.id.item_flashproduct_price)
        TextView itemHomePrice;
        @BindView(R.id.tv_money)
        TextView tv_money;
        @BindView(R.id.tv_moneyUnit)
        TextView tvMoneyUnit;
        @BindView(R.id.item_flashproduct_buy)
        ImageView itemHomeBuy;

        @BindView(R.id.item_flashproduct_specification_num)
        TextView itemFlashProductSpecificationNum;
        @BindView(R.id.item_flashproduct_sub_specification_num)
        ImageView itemFlashproductSubSpecificationNum;
        @BindView(R.id.iv_flashproduct_has_gone_img)
        ImageView itemFlashproductHasGoneImg;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * view is the tapped control, position is the row index at bind time and lastView is the row's
     * root view.
     */
    public interface OnItemSubClickListener {
        void onItemClick(View view, int position, View lastView);
    }

}
