/*
 * Lists refund applications in a RecyclerView, one card per order, from a list this adapter owns.
 * setData replaces the rows and addData appends to them, each using shallow copies of the caller's
 * lists; ids come from order numbers, so rows keep stable identities across full refreshes.
 * onBindViewHolder wires the click callback and hands the item to bindHolder, which picks a card
 * form by snapshot count: none shows only number and time, one shows name, specification and unit
 * price, and more show up to three thumbnails. The status code decides the label, its colour, the
 * fee text and whether the refund price is shown.
 */
package com.brilalio.merchant.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * title：申请退款的adapter
 */

public class RefundOrderAdapter extends RecyclerView.Adapter<RefundOrderAdapter.ViewHolder> {

    private final Context context;

    public RefundOrderAdapter(Context context) {
        this.context = context;
        // Stable ids must be switched on before the adapter gets observers, which is why this
        // happens in the constructor; getItemId supplies them.
        setHasStableIds(true);
    }

    /**
     * The owned row list; getData returns it directly, so changes made through that reference
     * bypass the notify calls.
     */
    private final ArrayList<RefundOrderApplicationVO> data = new ArrayList<>();

    public void setData(ArrayList<RefundOrderApplicationVO> arrayList) {
        // Clearing first means a null or empty argument leaves the list empty, unlike addData,
        // which ignores such input.
        data.clear();
        if (arrayList != null && !arrayList.isEmpty())
            data.addAll((ArrayList<RefundOrderApplicationVO>) arrayList.clone());
        notifyDataSetChanged();
    }

    public void addData(ArrayList<RefundOrderApplicationVO> arrayList) {
        if (arrayList != null && !arrayList.isEmpty()) {
            int oldSize = data.size();
            data.addAll((ArrayList<RefundOrderApplicationVO>) arrayList.clone());
            // Only the new range is announced, e.g. 10 existing rows plus 5 new ones notify
            // positions 10 to 14.
            notifyItemRangeInserted(oldSize, arrayList.size());
        }
    }

    public ArrayList<RefundOrderApplicationVO> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public RefundOrderApplicationVO getItem(int position) {
        if (position >= 0 && position < data.size()) {
            return data.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        RefundOrderApplicationVO item = data.get(position);
        // Items with an order number get its String hashCode widened to long; others fall back to
        // their position, e.g. 3 for the fourth row.
        if (item != null && !BaseUtil.isEmpty(item.getOrderNo())) {
            return item.getOrderNo().hashCode();
        }
        return position;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_after_sale_service_order, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final RefundOrderAdapter.ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null)
                onItemClickListener.onItemClick(position);
            // Analytics tracking runs on every click, whether or not a listener is set.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        bindHolder(holder, data.get(position));
    }

    private void bindHolder(ViewHolder holder, RefundOrderApplicationVO info) {
        // Orders without product snapshots show their number and time, clear the other fields and
        // return here.
        if (info.getRefundOrderProductSnapshotList() == null || info.getRefundOrderProductSnapshotList().isEmpty()) {
            holder.itemRefundOrderNo.setText("订单编号:" + info.getOrderNo());
            holder.itemRefundOrderTime.setText("申请时间：" + DateUtil.getStrTime(info.getTimestamp(), "yyyy-MM-dd HH:mm"));
            // Every field is reset because holders are reused; without this, a card could keep an
            // earlier order's status, price, fee or thumbnails.
            holder.itemRefundOrderStatus.setText("");
            holder.itemRefundOrderPrice.setText("");
            holder.itemRefundOrderLenght.setText("");
            holder.tvServiceCharge.setText("");
            holder.itemRefundOrderImg.setImageDrawable(null);
            holder.itemRefundOrderImg2.setVisibility(View.GONE);
            holder.itemRefundOrderImg3.setVisibility(View.GONE);
            holder.llRefundProductInfo.setVisibility(View.GONE);
            return;
        }
        // The first snapshot supplies the main image and, for single-product orders, the name,
        // specification and unit price.
        RefundOrderProductSnapshot snapshot = info.getRefundOrderProductSnapshotList().get(0);
        ImageManager.loadUrlImage(context, snapshot.getProductPreviewImageURL(), holder.itemRefundOrderImg);
        holder.itemRefundOrderNo.setText("订单编号:" + info.getOrderNo());
        if (null != info.getRefundOrderProductSnapshotList()) {
            // The refund counts of all snapshots are summed, e.g. counts 2 and 3 give 共5件.
            BigDecimal b = new BigDecimal(0);
            for (RefundOrderProductSnapshot snapshot1 : info.getRefundOrderProductSnapshotList()) {
                b = b.add(new BigDecimal(snapshot1.getRefundNum()));
            }

            holder.itemRefundOrderLenght.setText("共" + b + "件");


        }
        // An empty fee or exactly "0" is stored back on the item as "0.00"; a value such as "0.0"
        // is kept as it is.
        if (BaseUtil.isEmpty(info.getPoundageAmount()) || "0".equals(info.getPoundageAmount()))
            info.setPoundageAmount("0.00");
        String status = info.getStatus();
        int resources;
        int poundage;
        String str = status;
        // Switching on a String throws NullPointerException when status is null, so every item
        // must carry a status. Only "1" shows the item's real fee; "0", "2" and any other code
        // show a zero fee, and unknown codes get the same label and colour as "0".
        switch (str) {
            case "0":
                resources = context.getResources().getColor(R.color.tv_red_shop);
                holder.tvServiceCharge.setText("(手续费¥0.00)");
                str = "待审核";
                break;
            case "1":
                resources = context.getResources().getColor(R.color.progress_color);
                holder.tvServiceCharge.setText("(手续费¥" + info.getPoundageAmount() + ")");
                str = "审核通过";
                break;
            case "2":
                resources = context.getResources().getColor(R.color.order_in_transit_text);
                holder.tvServiceCharge.setText("(手续费¥0.00)");
                str = "审核失败";
                break;
            default:
                resources = context.getResources().getColor(R.color.tv_red_shop);
                holder.tvServiceCharge.setText("(手续费¥0.00)");
                str = "待审核";

                break;
        }
        // Empty refund and return-shipping prices are stored back as "0.00"; the refund default
        // also keeps the BigDecimal parse below from failing on an empty string.
        if (BaseUtil.isEmpty(info.getRefundPrice()))
            info.setRefundPrice("0.00");
        if (BaseUtil.isEmpty(info.getReturnShippingPrice()))
            info.setReturnShippingPrice("0.00");

        holder.itemRefundOrderStatus.setText(str);
        holder.itemRefundOrderStatus.setTextColor(resources);
        holder.itemRefundOrderTime.setText("申请时间：" + DateUtil.getStrTime(info.getTimestamp(), "yyyy-MM-dd HH:mm"));
        // Rounds half up to two places, e.g. "12.345" becomes 12.35 and "5" becomes 5.00; text
        // that is not a number makes the constructor throw.
        BigDecimal bigDecimal = new BigDecimal(info.getRefundPrice()).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Rejected applications show ¥0.00 whatever their refund price.
        if ("2".equals(info.getStatus())) {
            holder.itemRefundOrderPrice.setText("¥0.00");
        } else
            holder.itemRefundOrderPrice.setText("¥" + bigDecimal);
        // Both extra thumbnails start hidden so that a reused holder does not keep them; the
        // branch below shows only the ones this order has.
        holder.itemRefundOrderImg2.setVisibility(View.GONE);
        holder.itemRefundOrderImg3.setVisibility(View.GONE);
        // With two or more snapshots the name block is hidden and the second and third snapshots
        // get thumbnails, their URLs passed through getEncodeImgUrl; a fourth or later snapshot
        // gets none.
        if (info.getRefundOrderProductSnapshotList().size() > 1) {
            holder.llRefundProductInfo.setVisibility(View.GONE);
            holder.itemRefundOrderImg2.setVisibility(View.VISIBLE);
            String imageUrl = BaseUtil.getEncodeImgUrl(info.getRefundOrderProductSnapshotList().get(1).getProductPreviewImageURL());
            ImageManager.loadUrlImage(context, imageUrl, holder.itemRefundOrderImg2);
            if (info.getRefundOrderProductSnapshotList().size() > 2) {
                holder.itemRefundOrderImg3.setVisibility(View.VISIBLE);
                String imageUrl3 = BaseUtil.getEncodeImgUrl(info.getRefundOrderProductSnapshotList().get(2).getProductPreviewImageURL());
                ImageManager.loadUrlImage(context, imageUrl3, holder.itemRefundOrderImg3);
            }
        } else {
            holder.llRefundProductInfo.setVisibility(View.VISIBLE);
            holder.itemRefundOrderName.setText(snapshot.getProductName());
            holder.itemRefundProductSpecification.setText(snapshot.getSpecificationName());
            // The unit price is written only when it parses as a number, e.g. "8.5" with unit kg
            // shows ¥8.50/kg; otherwise the view keeps its previous text.
            if (BaseUtil.isNumericByBigDecimal(snapshot.getSpecificationUnitPrice())) {
                BigDecimal productPrice = new BigDecimal(snapshot.getSpecificationUnitPrice());
                holder.itemRefundProductPrice.setText("¥" + productPrice.setScale(2, BigDecimal.ROUND_HALF_UP) + "/"
                        + snapshot.getUnit());
            }

        }

    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Its fields are filled by ButterKnife.bind through RefundOrderAdapter$ViewHolder_ViewBinding,
     * so each field needs a matching id in item_after_sale_service_order.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_refund_order_status)
        TextView itemRefundOrderStatus;
        @BindView(R.id.item_refund_order_no)
        TextView itemRefundOrderNo;
        @BindView(R.id.item_refund_order_no_rl)
        RelativeLayout itemRefundOrderNoRl;
        @BindView(R.id.item_refund_order_name)
        TextView itemRefundOrderName;
        @BindView(R.id.item_refund_order_lenght)
        TextView itemRefundOrderLenght;
        @BindView(R.id.item_refund_order_time)
        TextView itemRefundOrderTime;
        @BindView(R.id.item_refund_order_price)
        TextView itemRefundOrderPrice;
        @BindView(R.id.item_refund_order_action_rl)
        RelativeLayout itemRefundOrderActionRl;
        @BindView(R.id.item_refund_order_img)
        ImageView itemRefundOrderImg;
        @BindView(R.id.item_refund_order_price_text)
        TextView itemRefundOrderPriceText;
        @BindView(R.id.tv_service_charge)
        TextView tvServiceCharge;
        @BindView(R.id.item_refund_product_specification)
        TextView itemRefundProductSpecification;
        @BindView(R.id.item_refund_product_price)
        TextView itemRefundProductPrice;
        @BindView(R.id.item_refund_order_img2)
        ImageView itemRefundOrderImg2;
        @BindView(R.id.item_refund_order_img3)
        ImageView itemRefundOrderImg3;
        @BindView(R.id.ll_refund_product_info)
        LinearLayout llRefundProductInfo;


        ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
