/*
 * Lists products that can be refunded, one row each, with a selection checkbox and add, subtract
 * and quantity controls. The adapter holds the product list and only renders it. Each tap becomes
 * a Message carrying the row position, posted to the Handler given to the constructor, which
 * performs the selection or quantity change. Taps are dropped while enable is false, but analytics
 * tracking still records them.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class OrderRefundGoodsAdapter extends BaseAdapter {

    private Context context;
    private List<OrderProduct> data = new ArrayList<>();
    private Handler handler;
    /**
     * Read through isEnable by the click listeners when a tap happens, so a change takes effect
     * without rebinding rows.
     */
    private boolean enable = true;

    public OrderRefundGoodsAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the given list object is kept as
     * it is and shown.
     */
    public void setData(List<OrderProduct> list){
        if (list != null){
            this.data = list;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a shallow copy of the given items to the current list; because setData keeps the
     * caller's list, that list grows as well. Null or empty input changes nothing and skips the
     * refresh.
     */
    public void addData(ArrayList<OrderProduct> list){
        if (list != null && !list.isEmpty()){
            this.data.addAll((ArrayList<OrderProduct>) list.clone());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        // Rows map one to one onto list positions, and getItemId returns the position, so ids
        // follow position rather than product.
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder finalHolder = null;
        if (convertView == null){
            convertView = LayoutInflater.from(context).inflate(R.layout.item_refund_order_product, null);
            finalHolder = new ViewHolder(convertView);
            convertView.setTag(finalHolder);
        }else {
            finalHolder = (ViewHolder) convertView.getTag();
        }

        OrderProduct info = data.get(position);
        if (info != null){
            // The gift icon is hidden first on every bind, so a recycled row that showed a gift
            // does not keep it for a priced product.
            finalHolder.ivGift.setVisibility(View.GONE);
            if(info.getSpecificationUnitPrice() == 0){//价格为0即赠品
                finalHolder.ivGift.setVisibility(View.VISIBLE);
            }
            ImageManager.loadUrlImage(context, info.getProductPreviewImageURL(), finalHolder.itemRefundOrderProductImage);
            finalHolder.itemRefundOrderProductName.setText(info.getProductName());
            finalHolder.itemRefundOrderSpecificationName.setText(info.getSpecificationName());
            finalHolder.tvRefundOrderEditNum.setText(DataHelper.subZeroAndDot(info.getInputEditNum(), 2));
            // The unit price is rounded half up to two places, so 12.5 appears as 12.50, followed
            // by 元x, the quantity and the unit.
            finalHolder.itemRefundOrderSpecificationPrice.setText(new BigDecimal(info.getSpecificationUnitPrice()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元x" + DataHelper.subZeroAndDot(info.getPurchasedNum(),2) + info.getUnit());
            finalHolder.itemRefundOrderCheckbox.setChecked(info.getSelectedFlag());
        }
        // Listeners are built anew on each bind and capture this call's position, so a recycled
        // row reports its current position rather than the one it showed before.
        final ViewHolder fFinalHolder = finalHolder;
        // message codes: 1000 select, 129 add, 131 edit, 130 subtract
        finalHolder.itemRefundOrderCheckbox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable()) {
                    if (fFinalHolder != null){
                        Message message = new Message();
                        message.what = 1000;
                        message.arg1 = position;
                        handler.sendMessage(message);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Add, edit and subtract also pass this row's quantity TextView as obj, giving the handler
        // the view that shows the number.
        finalHolder.tvRefundOrderAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable()) {
                    if (fFinalHolder != null){
                        Message message = new Message();
                        message.what = 129;
                        message.arg1 = position;
                        message.obj = fFinalHolder.tvRefundOrderEditNum;
                        handler.sendMessage(message);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        finalHolder.tvRefundOrderEditNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable()) {
                    if (fFinalHolder != null){
                        Message message = new Message();
                        message.what = 131;
                        message.arg1 = position;
                        message.obj = fFinalHolder.tvRefundOrderEditNum;
                        handler.sendMessage(message);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        finalHolder.tvRefundOrderSubtract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isEnable()) {
                    if (fFinalHolder != null){
                        Message message = new Message();
                        message.what = 130;
                        message.arg1 = position;
                        message.obj = fFinalHolder.tvRefundOrderEditNum;
                        handler.sendMessage(message);
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return convertView;
    }

    /**
     * Fields are filled by ButterKnife.bind through OrderRefundGoodsAdapter$ViewHolder_ViewBinding
     * when getView creates the holder.
     */
    static class ViewHolder{
        @BindView(R.id.item_refund_order_checkbox)
        CheckBox itemRefundOrderCheckbox;
        @BindView(R.id.item_refund_order_product_image)
        ImageView itemRefundOrderProductImage;
        @BindView(R.id.item_refund_order_product_name)
        TextView itemRefundOrderProductName;
        @BindView(R.id.item_refund_order_specification_name)
        TextView itemRefundOrderSpecificationName;
        @BindView(R.id.item_refund_order_specification_price)
        TextView itemRefundOrderSpecificationPrice;
        @BindView(R.id.tv_refund_order_add)
        TextView tvRefundOrderAdd;
        @BindView(R.id.tv_refund_order_edit_num)
        TextView tvRefundOrderEditNum;
        @BindView(R.id.tv_refund_order_subtract)
        TextView tvRefundOrderSubtract;
        @BindView(R.id.iv_gift)
        ImageView ivGift;

        ViewHolder(View view){
            ButterKnife.bind(this, view);
        }
    }
}
