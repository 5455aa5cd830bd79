/*
 * Shows the message subscription list in an AdapterView, one row per SubscribeMessageBean. Each
 * row has a title, content, time, a type icon and an unread marker. setData replaces the list with
 * a shallow copy. getView binds each row and also attaches per-row analytics properties. The
 * Sensors SDK reads those properties through getSensorsItemTrackProperties when it tracks a click
 * on a list item.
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
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息订阅适配器
 */
public class MessageSubscribeAdapter extends BaseAdapter implements SensorsAdapterViewItemTrackProperties {
    private Context context;
    private ArrayList<SubscribeMessageBean> arrayList = new ArrayList<>();

    public MessageSubscribeAdapter(Context context) {
        this.context = context;
    }

    public void setData(ArrayList<SubscribeMessageBean> data) {
        // Null is ignored. An empty list clears every row.
        if (null != data) {
            arrayList = (ArrayList<SubscribeMessageBean>) data.clone();
            notifyDataSetChanged();
        }
    }


    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_message_subscribe, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MessageSubscribeAdapter.ViewHolder) convertView.getTag();
        }
        SubscribeMessageBean subscribeMessageBean = arrayList.get(position);

        holder.tvSubscribeContent.setText(subscribeMessageBean.getMessageContent());
        holder.tvSubscribeTime.setText(subscribeMessageBean.getMessageDateTime());
        holder.tvSubscribeTitle.setText(subscribeMessageBean.getSubscribeTitle());

        //设置图片
        if ("SYSTEM_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.system_subscribe_icon);

        }
        if ("LOGISTICS_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.logistics_subscribe_ico);
        }
        if ("PAYMENT_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.pay_subscribe_ico);

        }
        if ("REFUND_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.refund_subscribe_ico);

        }
        if ("STOCK_ARRIVAL_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.stock_arrival_ico);

        }
        if ("PROMOTION_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.promotion_ico);

        }
        if ("VIP_LEVEL_MESSAGE".equals(subscribeMessageBean.getSubscribeCode())) {
            holder.ivSubscribeTypeImage.setBackgroundResource(R.drawable.menber_promotion_ico);
        }


        try {
            // Attaches this row's analytics properties to the row view. If building the JSON
            // fails, only the stack trace is printed and the row still renders.
            SensorsDataAPI.sharedInstance().setViewProperties(convertView, getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String unread = subscribeMessageBean.getUnread();
        int unreadNumber = 0;
        // The unread count comes as a string. An empty value counts as 0, and a non-numeric one
        // makes Integer.valueOf throw NumberFormatException.
        if(!BaseUtil.isEmpty(unread)){
             unreadNumber = Integer.valueOf(unread);
        }

        // Any count above zero shows the marker, for example "3". Zero or empty uses INVISIBLE
        // rather than GONE, so the row layout does not shift.
        if (unreadNumber > 0){
            holder.subscribeMessageNumTv.setVisibility(View.VISIBLE);
        } else {
            holder.subscribeMessageNumTv.setVisibility(View.INVISIBLE);

        }
        return convertView;
    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The element content is "消息中心-" (message center) followed by the row's title. For
        // example, the title Logistics gives "消息中心-Logistics".
        jsonObject.put("$element_content", "消息中心-" + arrayList.get(position).getSubscribeTitle());
        return jsonObject;
    }

    static class ViewHolder {

        @BindView(R.id.iv_subscribe_type_image)
        ImageView ivSubscribeTypeImage;
        @BindView(R.id.tv_subscribe_title)
        TextView tvSubscribeTitle;
        @BindView(R.id.tv_subscribe_content)
        TextView tvSubscribeContent;
        @BindView(R.id.tv_subscribe_time)
        TextView tvSubscribeTime;
        @BindView(R.id.subscribe_message_num_tv)
        View subscribeMessageNumTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
