/*
 * Fills a ListView-style BaseAdapter with OrderAgainAddContent orders, one inflated row per order,
 * and attaches analytics properties to each row. getView recycles rows through a ButterKnife
 * ViewHolder kept in the view's tag, then fills it from the order's product snapshot list. The
 * first product's image is always shown; more products add up to two further images, while a
 * single product shows its name, specification and unit price instead. A switch on the order
 * status code picks the status label and colors. Callers replace the list with setData or append
 * pages with addData, and both refresh the list.
 */
package com.brilalio.merchant.adapter.order;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.AttachedOrderProductSnapshotBean;
import com.brilalio.merchant.bean.order.OrderAgainAddContent;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderAgainAddAdapter extends BaseAdapter implements SensorsAdapterViewItemTrackProperties {

    private Context context;
    /**
     * Starts as an empty list so getCount is 0 before data arrives; setData can replace it with
     * the caller's own list.
     */
    private ArrayList<OrderAgainAddContent> data;

    public OrderAgainAddAdapter(Context context) {
        this.context = context;
        this.data = new ArrayList<>();
    }

    /**
     * Null is ignored and the old rows stay. A non-null list, even an empty one, replaces the data
     * by reference, so later changes made by the caller appear after the next refresh.
     */
    public void setData(ArrayList<OrderAgainAddContent> list) {
        if (null != list) {
            this.data = list;
            notifyDataSetChanged();
        }
    }
    /**
     * Appends to whatever list is currently held, which after setData is the caller's list. Null
     * or empty input does nothing and skips the refresh.
     */
    public void addData(ArrayList<OrderAgainAddContent> list) {
        if (null != list&&!list.isEmpty()) {
            this.data.addAll(list);
            notifyDataSetChanged();
        }
    }
    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<OrderAgainAddContent> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public OrderAgainAddContent getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id, so ids do not follow an order when setData replaces the
        // list.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        if (convertView == null) {
            // Inflated without a parent, so the layout attributes on the row's root in XML are not
            // applied.
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_order_again_add, null);
            holder = new ViewHolder(convertView);
            // The holder travels with the recycled view in its tag, so the view lookups run once
            // per row view.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        try {
            // Attaches the same click-analytics properties to every row. A JSONException is only
            // printed, and the row still renders.
            SensorsDataAPI.sharedInstance().setViewProperties(convertView,getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (holder != null) {
            //底部功能区
            holder.llBottomFunction.setVisibility(View.GONE);
            // The snapshot list is read through size() with no null check, so each order must
            // carry a non-null list.
            OrderAgainAddContent order = this.data.get(position);
            // Orders with no product snapshots show only the order number, and the rest of the
            // recycled row is cleared.
            if (order.getAttachedOrderProductSnapshotVOList().size() > 0) {
                // The first snapshot supplies the main image and, for single-product orders, the
                // name, specification and unit price.
                AttachedOrderProductSnapshotBean info = order.getAttachedOrderProductSnapshotVOList().get(0);
                holder.itemOrderImg.setVisibility(View.VISIBLE);
                //商品图片链接
                ImageManager.loadUrlImage(this.context, info.getProductPreviewImageURL(), holder.itemOrderImg);
                //订单号
                holder.itemOrderNo.setText(String.format("订单编号:%s", order.getOrderNo()));
                //商品照片2、3张
                holder.itemOrderImg2.setVisibility(View.GONE);
                holder.itemOrderImg3.setVisibility(View.GONE);
                // With two or more products, the text block is hidden and the second image is
                // shown; the third image appears only from three products on. Example: an order
                // with 4 products shows images 1 to 3 and no product name.
                if (order.getAttachedOrderProductSnapshotVOList().size() > 1) {
                    //先隐藏商品名称，重量和单价
                    holder.itemOrderProductInfo.setVisibility(View.GONE);

                    //设置图片2
                    holder.itemOrderImg2.setVisibility(View.VISIBLE);
                    ImageManager.loadUrlImage(this.context, order.getAttachedOrderProductSnapshotVOList().get(1).getProductPreviewImageURL(), holder.itemOrderImg2);
                    if (order.getAttachedOrderProductSnapshotVOList().size() > 2) {
                        //设置图片3
                        holder.itemOrderImg3.setVisibility(View.VISIBLE);
                        ImageManager.loadUrlImage(this.context, order.getAttachedOrderProductSnapshotVOList().get(2).getProductPreviewImageURL(), holder.itemOrderImg3);
                    } else {
                        holder.itemOrderImg3.setVisibility(View.GONE);
                    }
                } else {//如果只有一个商品，显示商品名称，重量和单价
                    //隐藏图片2
                    holder.itemOrderImg2.setVisibility(View.GONE);
                    // Shown again here because a recycled row may have hidden it for a
                    // multi-product order.
                    holder.itemOrderProductInfo.setVisibility(View.VISIBLE);
                    holder.itemOrderName.setText(info.getProductName());
                    AttachedOrderProductSnapshotBean productSpecification = order.getAttachedOrderProductSnapshotVOList().get(0);
                    holder.itemOrderProductSpecification.setText(productSpecification.getSpecificationName());
                    // Unit price is only shown when it is nonzero. Otherwise the view is cleared.
                    if (productSpecification.getSpecificationUnitPrice() != 0.00) {
                        // Produces "¥price/unit", with the price passed through
                        // DataHelper.subZeroAndDot at 2 digits.
                        holder.itemOrderProductUnitPrice.setText(String.format("¥%s/%s", DataHelper.subZeroAndDot(productSpecification.getSpecificationUnitPrice(), 2), productSpecification.getUnit()));
                    } else {
                        holder.itemOrderProductUnitPrice.setText("");
                    }
                }
                //商品总件数
                holder.tvTotalOrderProductNum.setText(String.format("共%s件", DataHelper.subZeroAndDot(order.getOrderTotalNum(), 2)));
                // The delivery label is hidden for every order that has products.
                holder.tvDistribution.setVisibility(View.GONE);

                String orderStatus = order.getOrderStatus();
                String showStatus = null;
                // The -1 stays when no case matches. The label text is then null, which shows
                // nothing, and the color is -1, which as an ARGB int is opaque white. The
                // background, price and divider keep whatever the recycled row had.
                int orderStatusColorId = -1;
                // A switch on a String throws NullPointerException for null, so every order must
                // have a status.
                switch (orderStatus) {
                    // Code "2" gets one label, while "3", "4" and "6" share another; all three
                    // cases set the same color, background and divider. The payable price is shown
                    // as stored, without subZeroAndDot.
                    case "2":
                        orderStatusColorId = this.context.getResources().getColor(R.color.order_in_transit_text);
                        holder.mView.setVisibility(View.VISIBLE);
                        holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        holder.itemOrderPayablePrice.setText("¥" + order.getPayablePrice());
                        showStatus = "未发货";
                        break;
                    case "3":
                    case "4":
                        orderStatusColorId = this.context.getResources().getColor(R.color.order_in_transit_text);
                        holder.mView.setVisibility(View.VISIBLE);
                        holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        holder.itemOrderPayablePrice.setText("¥" + order.getPayablePrice());
                        showStatus = "待收货";
                        break;
                    case "6":
                        orderStatusColorId = this.context.getResources().getColor(R.color.order_in_transit_text);
                        holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                        holder.itemOrderPayablePrice.setText("¥" + order.getPayablePrice());
                        holder.mView.setVisibility(View.VISIBLE);
                        showStatus = "待收货";
                        break;
                }
                holder.itemOrderPayablePriceText.setText("  实付金额:");
                holder.itemOrderStatus.setText(showStatus);
                holder.itemOrderStatus.setTextColor(orderStatusColorId);

                //预约送达时间：
                holder.itemOrderTime.setText(String.format("预约送达时间:%s", DateUtil.getAvailablTime(String.valueOf(order.getAppointDeliveryStartTime()), String.valueOf(order.getAppointDeliveryEndTime()))));

                //商品总额
                holder.itemOrderPrice.setText(String.format("订单总额:%s元", DataHelper.subZeroAndDot(order.getProductPrice(), 2)));
            } else {
                holder.itemOrderNo.setText(String.format("订单编号:%s", order.getOrderNo()));
                holder.itemOrderImg.setVisibility(View.GONE);
                holder.itemOrderImg2.setVisibility(View.GONE);
                holder.itemOrderImg3.setVisibility(View.GONE);
                holder.itemOrderProductInfo.setVisibility(View.GONE);
                holder.tvTotalOrderProductNum.setText("");
                holder.itemOrderStatus.setText("");
                holder.itemOrderPayablePrice.setText("");
                holder.itemOrderTime.setText("");
                holder.itemOrderPrice.setText("");
            }
        }

        return convertView;
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        JSONObject properties = new JSONObject();
        properties.put("$element_content", "查看订单");
        return properties;
    }

    /**
     * Static, so it holds no reference to the adapter. ButterKnife.bind fills its fields through
     * OrderAgainAddAdapter$ViewHolder_ViewBinding, which throws if any listed id is missing from
     * the row.
     */
    static class ViewHolder {
        @BindView(R.id.item_order_no)
        TextView itemOrderNo;
        @BindView(R.id.item_order_no_rl)
        RelativeLayout itemOrderNoRl;
        @BindView(R.id.item_order_status)
        TextView itemOrderStatus;
        @BindView(R.id.item_order_img)
        ImageView itemOrderImg;
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_payable_price)
        TextView itemOrderPayablePrice;
        @BindView(R.id.item_order_payable_price_text)
        TextView itemOrderPayablePriceText;
        @BindView(R.id.item_order_product_specification)
        TextView itemOrderProductSpecification;
        @BindView(R.id.item_order_product_unit_price)
        TextView itemOrderProductUnitPrice;
        @BindView(R.id.item_order_product_info)
        LinearLayout itemOrderProductInfo;
        @BindView(R.id.tv_total_order_product_num)
        TextView tvTotalOrderProductNum;
        @BindView(R.id.item_order_time)
        TextView itemOrderTime;
        @BindView(R.id.item_order_price)
        TextView itemOrderPrice;
        @BindView(R.id.tv_distribution)
        TextView tvDistribution;
        @BindView(R.id.item_order_action_rl)
        RelativeLayout itemOrderActionRl;
        @BindView(R.id.ll_bottomFunction)
        LinearLayout llBottomFunction;
        @BindView(R.id.v_order_price_below_line)
        RelativeLayout mView;
        @BindView(R.id.item_order_img2)
        ImageView itemOrderImg2;
        @BindView(R.id.item_order_img3)
        ImageView itemOrderImg3;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
