/*
 * Feeds a list of orders, one row per OrderInfo: order number, product thumbnails or a one-product
 * summary, summed quantity, prices rounded to two decimals, a coloured status badge, and the
 * action buttons allowed by order status, payment status, evaluation status and the refund time
 * window. Rows are recycled through a ViewHolder kept in the view's tag, so getView first hides
 * the buttons it toggles and then switches on the order status. Taps do not act here; each posts a
 * Message with the OrderInfo and row position to the owner's Handler, which tells them apart by
 * what code. getView also writes the rounded prices back into the OrderInfo objects.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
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
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Also supplies the analytics SDK with properties for each list row through
 * getSensorsItemTrackProperties.
 */
public class OrderAdapter extends BaseAdapter implements SensorsAdapterViewItemTrackProperties {
    private Context context;
    /**
     * Backing list. setData stores the caller's list object itself, so later changes to that list
     * appear after the next notifyDataSetChanged.
     */
    private ArrayList<OrderInfo> data = new ArrayList<>();
    /**
     * Receiver of every button event; if null, taps are only tracked for analytics.
     */
    private Handler handler;

    /**
     * Set only in the constructor and compared in getView against whole hours since delivery; once
     * elapsed hours exceed it the refund button is hidden.
     */
    private int refundAvailableHours;// 可以退款的时长，小时

    /**
     * handler may be null. The refund limit stays fixed for this adapter's life.
     */
    public OrderAdapter(Context context, Handler handler,int refundAvailableHours) {
        this.context = context;
        this.handler = handler;
        this.refundAvailableHours = refundAvailableHours;
    }

    /**
     * Replaces the whole list and refreshes. null is ignored and the old rows stay, while an empty
     * list clears the display.
     */
    public void setData(ArrayList<OrderInfo> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Appends a further page of orders to the current list. null or empty input changes nothing
     * and skips the refresh.
     */
    public void addData(ArrayList<OrderInfo> data) {
        if (data != null && !data.isEmpty()) {
            this.data.addAll(data);
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changes made through it show only after
     * notifyDataSetChanged.
     */
    public ArrayList<OrderInfo> getData() {
        return data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public OrderInfo getItem(int position) {
        return data.get(position);
    }

    /**
     * The position serves as the id, so ids shift whenever rows are inserted or the list is
     * replaced.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A new row is inflated and bound once, and its holder then travels in the view tag.
        // Recycled rows reuse that holder, so any widget changed below keeps the previous order's
        // state unless this call sets it again.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_order, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Attach the row's analytics properties first; a JSON error is only logged and the row
        // still renders.
        try {
            JSONObject jsonObject = getSensorsItemTrackProperties(position);
            SensorsDataAPI.sharedInstance().setViewProperties(convertView, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (holder != null) {
            final OrderInfo info = data.get(position);

            // Only payment status "1" counts as paid. Any other value, null included, leaves
            // isUnpay true, which later brings back the pay button in statuses 2 to 6.
            boolean isUnpay = true;
            if ("1".equals(info.getPaymentStatus())){
                isUnpay = false;
            }else{
                isUnpay = true;
            }
            info.getPayMethod();
            //订单没有商品信息时不填充商品视图
            if (info.getOrderProductSnapshotList().size() < 1) {
                // With no products the thumbnail is cleared so a recycled row does not keep the
                // last order's image, the summary block and extra images are hidden, and the count
                // is fixed at zero items.
                holder.itemOrderNo.setText("订单编号:" + info.getOrderNo());
                holder.itemOrderImg.setImageDrawable(null);
                holder.itemOrderImg2.setVisibility(View.GONE);
                holder.itemOrderImg3.setVisibility(View.GONE);
                holder.itemOrderProductInfo.setVisibility(View.GONE);
                holder.tvTotalOrderProductNum.setText("共0件");
            } else {

            //第一件商品
            OrderProduct info_first = info.getOrderProductSnapshotList().get(0);

            //商品缩略图
            ImageManager.loadUrlImage(context, info_first.getProductPreviewImageURL(), holder.itemOrderImg);

            //订单编号
            holder.itemOrderNo.setText("订单编号:" + info.getOrderNo());

            //当购买多件商品时，展示多张图片模式
            //默认隐藏其他图片资源
            holder.itemOrderImg2.setVisibility(View.GONE);
            // Both extra images are hidden first, so a recycled row shows them only when this
            // order has a second or third product.
            holder.itemOrderImg3.setVisibility(View.GONE);

            //只购买一件商品时，展示商品简述信息
            if(info.getOrderProductSnapshotList().size() > 1){
                //展示其他图片资源
                holder.itemOrderProductInfo.setVisibility(View.GONE);
                // Two or more products: the summary block gives way to thumbnails. The second
                // image always shows, the third only for three or more, and products after the
                // third get no picture; four products, for example, show images 1 to 3.
                holder.itemOrderImg2.setVisibility(View.VISIBLE);
                ImageManager.loadUrlImage(context, info.getOrderProductSnapshotList().get(1).getProductPreviewImageURL(), holder.itemOrderImg2);
                if(info.getOrderProductSnapshotList().size() > 2){
                    //展示第三张图片资源
                    holder.itemOrderImg3.setVisibility(View.VISIBLE);
                    ImageManager.loadUrlImage(context, info.getOrderProductSnapshotList().get(2).getProductPreviewImageURL(), holder.itemOrderImg3);
                }else{
                    //不展示第三张图片资源
                    holder.itemOrderImg3.setVisibility(View.GONE);
                }
            }else{
                //不展示其他图片资源
                //展示商品简述信息
                holder.itemOrderImg2.setVisibility(View.GONE);//默认隐藏
                // Exactly one product: name, specification and unit price replace the extra
                // thumbnails.
                holder.itemOrderProductInfo.setVisibility(View.VISIBLE);
                holder.itemOrderName.setText(info_first.getProductName());
                OrderProduct info_first_first = info.getOrderProductSnapshotList().get(0);
                holder.itemOrderProductSpecification.setText(info_first_first.getSpecificationName());
                // The unit price is written only if its string form is numeric. It is rounded
                // half-up to two places and followed by the unit, so 12.5 with unit "kg" becomes
                // ¥12.50/kg.
                if (BaseUtil.isNumericByBigDecimal(String.valueOf(info_first_first.getSpecificationUnitPrice()))) {
                    BigDecimal big = new BigDecimal(info_first_first.getSpecificationUnitPrice());
                    //商品单价
                    holder.itemOrderProductUnitPrice.setText("¥"+big.setScale(2, BigDecimal.ROUND_HALF_UP) + "/" + info_first_first.getUnit());
                }
            }
            }

            //展示商品总数量
            if(info.getOrderProductSnapshotList() != null && info.getOrderProductSnapshotList().size() > 0){
                // Sums purchasedNum over all products and skips entries that are not numeric;
                // BigDecimal keeps fractional amounts exact. Example: "2", "1.5" and "x" give 3.5,
                // shown as a 3.5-item total.
                BigDecimal bigTotal = new BigDecimal(0);
                Iterator<OrderProduct> it = info.getOrderProductSnapshotList().iterator();
                while(it.hasNext()){
                    OrderProduct temp = it.next();
                    if (BaseUtil.isNumericByBigDecimal(temp.getPurchasedNum())) {
                        bigTotal = bigTotal.add(new BigDecimal(temp.getPurchasedNum()));
                    }
                }
                //商品总数量
                holder.tvTotalOrderProductNum.setText("共" + bigTotal.toString() + "件");
            }

            // Hide every status-dependent button before the switch, because a recycled row may
            // still show the last order's buttons; each case then turns on only what it needs. The
            // pay label set here is replaced with a different one in status 1.
            holder.itemOrderCancle.setVisibility(View.GONE);//操作按钮-取消
            holder.itemOrderTopay.setVisibility(View.GONE);//操作按钮-支付
            holder.itemOrderTopay.setText("立即支付");//操作按钮-支付
            holder.itemOrderToEvaluation.setVisibility(View.GONE);//操作按钮-评价
            holder.itemOrderRefund.setVisibility(View.GONE);//操作按钮-退货




            // Rounds the amount due half-up to two places and stores it back into the OrderInfo,
            // so the model keeps the formatted text. Example: "19.995" becomes "20.00", and a
            // later pass leaves it unchanged.
            String payablePrice = info.getPayablePrice();
            if(!BaseUtil.isEmpty(payablePrice)){
                BigDecimal decimal = new BigDecimal(payablePrice);
                info.setPayablePrice(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }

            // Shown again only in statuses 3 and 4.
            holder.tvDistribution.setVisibility(View.GONE);//隐藏随货单
            // If the status matches no case, the colour stays -1, which as an ARGB int is opaque
            // white, and the label stays null, so the badge text is empty.
            int textColor = -1;//订单状态字体颜色
            String orderStatus = null;//订单状态

            // Status codes "0" to "6" choose badge colour, background, label and buttons. Every
            // case shows the reorder button and the price-line view and writes the payable amount.
            switch (info.getOrderStatus()) {
                // Cancelled: reorder is the only action left.
                case "0":
                    textColor = context.getResources().getColor(R.color.order_cancel_text);//已取消
                    orderStatus = "已取消";
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.itemOrderCancle.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderTopay.setVisibility(View.GONE);//默认隐藏
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_cancel);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());
                    break;
                // Awaiting payment: pay and cancel are both offered, whatever the payment status
                // says.
                case "1":
                    textColor = context.getResources().getColor(R.color.order_unpay_text);//待付款
                    orderStatus = "未支付";
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_unpay);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());
                    holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    holder.itemOrderCancle.setVisibility(View.VISIBLE);
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.itemOrderTopay.setText("立即付款");
                    break;
                // Statuses 2, 3 and 4 offer refund, which is still subject to the delivery window
                // below, and offer pay only when payment status is not "1".
                case "2":
                    textColor = context.getResources().getColor(R.color.order_in_transit_text);//已支付
                    orderStatus = "未发货";
                    //item_order
                    holder.itemOrderCancle.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderTopay.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderRefund.setVisibility(View.VISIBLE);
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());
                    if(isUnpay){//未支付
                        holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    }
                    break;
                // Same buttons as status 2, plus the distribution-slip button; status 4 is handled
                // identically and shows the same label.
                case "3":
                    textColor = context.getResources().getColor(R.color.order_in_transit_text);//已出库
                    orderStatus = "待收货";
                    //item_order
                    holder.itemOrderCancle.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderTopay.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderRefund.setVisibility(View.VISIBLE);
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());

                    holder.tvDistribution.setVisibility(View.VISIBLE);//显示随货单
                    if(isUnpay){//未支付
                        holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    }
                    break;
                case "4":
                    textColor = context.getResources().getColor(R.color.order_in_transit_text);//配送中
                    orderStatus = "待收货";
                    //item_order
                    holder.itemOrderCancle.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderTopay.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderRefund.setVisibility(View.VISIBLE);
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());

                    holder.tvDistribution.setVisibility(View.VISIBLE);//显示随货单
                    if(isUnpay){//未支付
                        holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    }
                    break;
                // Completed: pay shows only if unpaid. Evaluation status "0" offers evaluate and
                // refund. "1" switches colour and label and hides evaluate, and refund stays
                // hidden because only the "0" branch shows it. Any other evaluation status shows
                // neither button.
                case "5":
                    textColor = context.getResources().getColor(R.color.order_deliveried_text);//已完成
                    orderStatus = "已完成";

                    //item_order
                    holder.itemOrderCancle.setVisibility(View.GONE);//默认隐藏
                    holder.itemOrderTopay.setVisibility(View.GONE);//默认隐藏
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);
                    if(isUnpay){//未支付
                        holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    }

                    if("0".equals(info.getEvaluationStatus())){//未评价
                        holder.itemOrderToEvaluation.setVisibility(View.VISIBLE);
                        holder.itemOrderRefund.setVisibility(View.VISIBLE);
                        holder.itemOrderToEvaluation.setBackgroundResource(R.drawable.shape_order_to_evaluation);
                    }

                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_deliveried);

                    if("1".equals(info.getEvaluationStatus())){//已评价，显示交易完成
                        textColor = context.getResources().getColor(R.color.tv_red_new);//评价完成显示交易完成
                        orderStatus = "交易完成";
                        holder.itemOrderToEvaluation.setVisibility(View.GONE);
                    }

                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());
                    break;
                // Awaiting dispatch: cancel is offered, and pay only when unpaid.
                case "6":
                    textColor = context.getResources().getColor(R.color.order_in_transit_text);//已支付
                    orderStatus = "待出库";
                    //item_order
                    holder.itemOrderStatus.setBackgroundResource(R.drawable.shape_order_in_stransit);
                    //item_order
                    holder.itemOrderPayablePrice.setText("¥"+info.getPayablePrice());
                    holder.itemOrderCancle.setVisibility(View.VISIBLE);
                    holder.itemOrderTopay.setVisibility(View.GONE);
                    holder.tvAgainOrder.setVisibility(View.VISIBLE);
                    holder.mView.setVisibility(View.VISIBLE);

                    if(isUnpay){
                        holder.itemOrderTopay.setVisibility(View.VISIBLE);
                    }

                    break;
            }

            // Refund window: deliveryTime is read as epoch milliseconds. Both times are formatted
            // to whole seconds and parsed back, which drops the milliseconds, and then the
            // absolute gap is taken.
            String deliveryTime = info.getDeliveryTime();
            long nowTime = System.currentTimeMillis();
            boolean isCanotRefund = false;  // 是否禁止退货
            // 判断是否可以退货（根据可退款时长）
            if(!BaseUtil.isEmpty(deliveryTime)){
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                String nowTimeStr = sdf.format(nowTime);
                String deliveryTimeStr = sdf.format(Long.parseLong(deliveryTime));
                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                try {
                    Date nowDate = df.parse(nowTimeStr);
                    Date deliveryDate = df.parse(deliveryTimeStr);
                    long diff = Math.abs(nowDate.getTime() - deliveryDate.getTime());
                    // The gap is split into days and leftover hours. The min term divides leftover
                    // minutes (0 to 59) by 60, so it is always 0 and the total is whole elapsed
                    // hours. Example: 50 h 40 min gives day 2, hour 2, min 0, so 50; a 48-hour
                    // limit hides refund, while 48 h 59 min gives 48 and keeps it.
                    long day = diff / (24 * 60 * 60 * 1000);
                    long hour = (diff / (60 * 60 * 1000) - day * 24);
                    long min = ((diff / (60 * 1000)) - day * 24 * 60 - hour * 60) / 60;
                    // 距送达的时长，单位为小时
                    long intervalValue = (day*24+hour+min);
                    if(intervalValue > refundAvailableHours){
                        isCanotRefund = true;
                    }

                } catch (Exception e) {
                    // A parse failure is only logged, and refund keeps whatever visibility the
                    // switch gave it.
                    e.printStackTrace();
                }
            }
            // This step can only hide refund, never show it, so statuses without a refund button
            // are unaffected.
            if(isCanotRefund){
                holder.itemOrderRefund.setVisibility(View.GONE);
            }
            // Payment status "0" gives the amount-due label. Paid or cancelled orders get the
            // amount-paid label, and it wins when both apply, such as a cancelled order with
            // payment status "0".
            if ("0".equals(info.getPaymentStatus())) {
                holder.itemOrderPayablePriceText.setText("  应付金额:");
            }
            if ("1".equals(info.getPaymentStatus()) || "0".equals(info.getOrderStatus())) {
                holder.itemOrderPayablePriceText.setText("  实付金额:");
            }
            // Label and colour come from the switch, including the overrides in the completed
            // case.
            holder.itemOrderStatus.setText(orderStatus);
            holder.itemOrderStatus.setTextColor(textColor);
            try {
                // Pickup orders (type "1") get the pickup-time prefix and all others the
                // delivery-time prefix. Both use the same start and end times, and a failure in
                // DateUtil is only logged, so the time text is not updated.
                if ("1".equals(info.getType())){//自提
                    holder.itemOrderTime.setText("自提时间:" + DateUtil.getAvailablTime(info.getAppointDeliveryStartTime(), info.getAppointDeliveryEndTime()));
                }else{
                    holder.itemOrderTime.setText("预约送达时间:" + DateUtil.getAvailablTime(info.getAppointDeliveryStartTime(), info.getAppointDeliveryEndTime()));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }


            // Same two-place rounding and write-back as the payable amount, then shown as the
            // order total in yuan; an empty price skips the rounding.
            String productPrice = info.getProductPrice();
            if(!BaseUtil.isEmpty(productPrice)){
                BigDecimal big = new BigDecimal(productPrice);
                info.setProductPrice(big.setScale(2, BigDecimal.ROUND_HALF_UP).toString());
            }
            holder.itemOrderPrice.setText("订单总额:" + info.getProductPrice() + "元");
            // Listeners are replaced on every bind, so each one captures this call's info and
            // position rather than those of the order the row showed before. The pay button sends
            // what 1006, with obj set to the order and arg1 to its row.
            holder.itemOrderTopay.setOnClickListener(new View.OnClickListener() {
                                                         @Override
                                                         public void onClick(View v) {
                                                             if (handler != null) {
                                                                 Message msg = new Message();
                                                                //支付
                                                                 msg.what = 1006;
                                                                 msg.obj = info;
                                                                 msg.arg1 = position;
                                                                 handler.sendMessage(msg);
                                                             }
                                                             SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                         }
                                                     }
            );
            // The cancel button sends what 1007 with the same payload.
            holder.itemOrderCancle.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              if (handler != null) {
                                                                  Message msg = new Message();
                                                                //取消
                                                                  msg.what = 1007;
                                                                  msg.obj = info;
                                                                  msg.arg1 = position;
                                                                  handler.sendMessage(msg);
                                                              }
                                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                          }
                                                      }
            );

            // The evaluate button sends what 120.
            holder.itemOrderToEvaluation.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              if (handler != null) {
                                                                  Message msg = new Message();
                                                                //评价
                                                                  msg.what = 120;
                                                                  msg.obj = info;
                                                                  msg.arg1 = position;
                                                                  handler.sendMessage(msg);
                                                              }
                                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                          }
                                                      }
            );

            // The refund button sends what 128.
            holder.itemOrderRefund.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              if (handler != null) {
                                                                  Message msg = new Message();
                                                                  msg.what = 128;
                                                                  msg.obj = info;
                                                                  msg.arg1 = position;
                                                                  handler.sendMessage(msg);
                                                              }
                                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                          }
                                                      }
            );


            // The reorder button sends what 1280.
            holder.tvAgainOrder.setOnClickListener(new View.OnClickListener() {
                                                          @Override
                                                          public void onClick(View v) {
                                                              if (handler != null) {
                                                                  Message msg = new Message();
                                                                  msg.what = 1280;
                                                                  msg.obj = info;
                                                                  msg.arg1 = position;
                                                                  handler.sendMessage(msg);
                                                              }
                                                              SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                          }
                                                      }
            );

            // The distribution-slip button sends what 13280. The owning Handler tells all six
            // buttons apart only by these what values.
            holder.tvDistribution.setOnClickListener(new View.OnClickListener() {
                                                              @Override
                                                              public void onClick(View v) {
                                                                  if (handler != null) {
                                                                      Message msg = new Message();
                                                                      msg.what = 13280;
                                                                      msg.obj = info;
                                                                      msg.arg1 = position;
                                                                      handler.sendMessage(msg);
                                                                  }
                                                                  SensorsDataAutoTrackHelper.trackViewOnClick(v);
                                                              }
                                                          }
            );

        }

        // The row view goes back with its holder still in the tag, ready for the next reuse.
        return convertView;
    }


    //为列表项设置埋点属性，$element_content 表示列表项的文本信息
    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        // Every row reports the same fixed content string; position is not used.
        JSONObject properties = new JSONObject();
        properties.put("$element_content", "查看订单");
        return properties;
    }

    /**
     * Widget references for one row, filled by ButterKnife.bind through
     * OrderAdapter$ViewHolder_ViewBinding, which fails during construction if any id is missing
     * from the layout.
     */
    static class ViewHolder {
        @BindView(R.id.item_order_status)
        TextView itemOrderStatus;
        @BindView(R.id.item_order_no)
        TextView itemOrderNo;
        @BindView(R.id.item_order_no_rl)
        RelativeLayout itemOrderNoRl;
        @BindView(R.id.item_order_name)
        TextView itemOrderName;
        @BindView(R.id.item_order_time)
        TextView itemOrderTime;
        @BindView(R.id.item_order_price)
        TextView itemOrderPrice;
        @BindView(R.id.item_order_topay)
        TextView itemOrderTopay;
        @BindView(R.id.item_order_cancle)
        TextView itemOrderCancle;
        @BindView(R.id.item_order_action_rl)
        RelativeLayout itemOrderActionRl;
        @BindView(R.id.item_order_img)
        ImageView itemOrderImg;
        @BindView(R.id.item_order_payable_price)
        TextView itemOrderPayablePrice;
        @BindView(R.id.item_order_payable_price_text)
        TextView itemOrderPayablePriceText;
        @BindView(R.id.item_order_toevaluation)
        TextView itemOrderToEvaluation;
        @BindView(R.id.item_order_refund)
        TextView itemOrderRefund;
        @BindView(R.id.item_order_product_specification)
        TextView itemOrderProductSpecification;
        @BindView(R.id.item_order_product_unit_price)
        TextView itemOrderProductUnitPrice;
        @BindView(R.id.item_order_product_info)
        LinearLayout itemOrderProductInfo;
        @BindView(R.id.tv_total_order_product_num)
        TextView tvTotalOrderProductNum;
        @BindView(R.id.tv_again_order)
        TextView tvAgainOrder;
        @BindView(R.id.tv_distribution)
        TextView tvDistribution;
        @BindView(R.id.v_order_price_below_line)
        RelativeLayout mView;
        @BindView(R.id.item_order_img2)
        ImageView itemOrderImg2;
        @BindView(R.id.item_order_img3)
        ImageView itemOrderImg3;

        /**
         * The view must be the inflated item_order row, since every id is looked up beneath it.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
