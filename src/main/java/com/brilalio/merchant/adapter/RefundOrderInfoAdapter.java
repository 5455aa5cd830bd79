/*
 * Lists refunded order products in a ListView, holding its own copies of the lists it is given.
 * setData replaces the rows and addData appends to them. getView binds each snapshot's image,
 * name, specification, quantity and two-decimal unit price into a recycled row.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class RefundOrderInfoAdapter extends BaseAdapter {
    private Context context;
    /**
     * Starts empty and is never set to null, because both setters return early on null input.
     */
    private ArrayList<RefundOrderProductSnapshot> data = new ArrayList<>();

    public RefundOrderInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * A null or empty list is ignored rather than clearing the rows. Otherwise a shallow copy is
     * kept, so later changes to the caller's list do not alter the rows.
     */
    public void setData(ArrayList<RefundOrderProductSnapshot> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data = (ArrayList<RefundOrderProductSnapshot>)data.clone();
        notifyDataSetChanged();
    }

    /**
     * Appends a shallow copy of the incoming rows; null or empty input changes nothing and
     * triggers no refresh.
     */
    public void addData(ArrayList<RefundOrderProductSnapshot> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        this.data.addAll((ArrayList<RefundOrderProductSnapshot>)data.clone());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RefundOrderProductSnapshot getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Rows are recycled through the ViewHolder kept in the view's tag, so inflation and view
        // lookup run only for new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_order_info, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (holder != null) {
            RefundOrderProductSnapshot item = data.get(position);
            //商品图片
            ImageManager.loadUrlImage(context, item.getProductPreviewImageURL(), holder.itemRefundOrderInfoImg);
            //商品价格
            BigDecimal price = new BigDecimal(item.getSpecificationUnitPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
            //商品名称
            holder.itemRefundOrderInfoName.setText(item.getProductName());
            //商品规格说明
            holder.itemRefundOrderInfoSpecification.setText(item.getSpecificationName());
            //商品数量
            holder.itemRefundOrderInfoPriceNum.setText("x" + item.getRefundNum());
            // The price was rounded half-up to two places above, so a unit price of "12.5" shows
            // as "¥12.50". A non-numeric price string makes the BigDecimal constructor throw.
            holder.tvPrice.setText("¥" + price);
        }

        return convertView;
    }

    /**
     * Holder whose five fields ButterKnife fills from the item_refund_order_info layout when it is
     * constructed.
     */
    static class ViewHolder {
        @BindView(R.id.item_refund_order_info_img)
        ImageView itemRefundOrderInfoImg;
        @BindView(R.id.item_refund_order_info_name)
        TextView itemRefundOrderInfoName;
        @BindView(R.id.item_refund_order_info_specification)
        TextView itemRefundOrderInfoSpecification;
        @BindView(R.id.item_refund_order_info_price_num)
        TextView itemRefundOrderInfoPriceNum;
        @BindView(R.id.tv_price)
        TextView tvPrice;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
