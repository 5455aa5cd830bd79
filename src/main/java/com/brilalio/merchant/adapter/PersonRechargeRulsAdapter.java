/*
 * Shows recharge options as a tappable list, one row per rule, with the payable amount, the gift
 * amount and a background that marks the selected rule. The caller supplies the rules through
 * setData and handles taps through the listener passed to the constructor. Each holder reports its
 * adapter position to that listener. Each bind also attaches Sensors Analytics properties to the
 * row view, so the click tracked in onClick carries the rule's price.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsAdapterViewItemTrackProperties;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonRechargeRulsAdapter extends RecyclerView
        .Adapter<PersonRechargeRulsAdapter.ViewHolder> implements SensorsAdapterViewItemTrackProperties{


    /**
     * Starts empty so getItemCount returns 0 before setData is called; setData replaces the
     * reference rather than copying.
     */
    private ArrayList<RechargeRules> data = new ArrayList<>();
    /**
     * Captured from the parent in onCreateViewHolder, so it is null until the first holder is
     * created.
     */
    private Context context;
    boolean hasSelected = false;


    /**
     * 点击事件接口
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public PersonRechargeRulsAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    /**
     * 设置数据
     *
     * @param rechargeRulsList
     */
    public void setData(ArrayList<RechargeRules> rechargeRulsList) {
        // A null list is ignored and the current rows stay on screen.
        if (rechargeRulsList != null) {
            this.data = rechargeRulsList;
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToRoot false lets the row's layout params come from
        // the RecyclerView without adding the view twice.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_recharge_ruls, parent, false);
        return new ViewHolder(view, onItemClickListener);
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RechargeRules item = data.get(position);

        try {
            // Set on every bind because holders are recycled, so the row view must get the
            // properties of its current position; a JSON failure is only logged and binding goes
            // on.
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, getSensorsItemTrackProperties(position));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        if (item != null) {
            // Both amounts pass through BaseUtil.trimZeroNum before display, and the gift amount
            // is wrapped as "送…元".
            holder.tvItemPersonRechargeRulsMoney.setText(BaseUtil.trimZeroNum(item.getPayablePrice().toString()));
                holder.tvItemPersonRechargeRulsGiftMoney.setText("送" + BaseUtil.trimZeroNum(String.valueOf(item.getGiftAmount())) + "元");
            //设置是否被选中
            if (item.isSelected()) {
                holder.rlitemPersonRechargeRuls.setBackgroundResource(R.drawable.ic_select_recharge);
            } else {
                holder.rlitemPersonRechargeRuls.setBackgroundResource(R.drawable.shape_item_person_recharge_ruls);
            }
        }

    }

    @Override
    public JSONObject getSensorsItemTrackProperties(int position) throws JSONException {
        JSONObject jsonObject = new JSONObject();
        // The element content is "立即支付-¥" followed by the payable price, e.g. a price of 100 gives
        // "立即支付-¥100".
        jsonObject.put("$element_content", "立即支付-¥" + data.get(position).getPayablePrice());  //元素内容
        return jsonObject;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Static, so it holds no reference to the adapter; it gets the listener through its
     * constructor instead.
     */
    static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener onItemClickListener;

        private TextView tvItemPersonRechargeRulsYuan;
        private TextView tvItemPersonRechargeRulsGiftMoney;///赠送金额
        private TextView tvItemPersonRechargeRulsMoney;//充值金额
        private RelativeLayout rlitemPersonRechargeRuls;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            itemView.setOnClickListener(this);
            tvItemPersonRechargeRulsYuan = itemView.findViewById(R.id.tv_item_person_recharge_ruls_yuan);
            tvItemPersonRechargeRulsMoney = itemView.findViewById(R.id.tv_item_person_recharge_ruls_money);
            tvItemPersonRechargeRulsGiftMoney = itemView.findViewById(R.id.tv_item_person_recharge_ruls_gift_money);
            rlitemPersonRechargeRuls = itemView.findViewById(R.id.rl_item_person_recharge_ruls);


        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the list is
                // changing, and the listener receives that value unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            // 在 RecyclerView 点击事件方法 trackViewOnClick 内添加代码
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }


}
