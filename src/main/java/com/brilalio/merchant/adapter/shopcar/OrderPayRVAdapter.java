/*
 * Lists the payment methods offered for an order and draws each row from a MembershipPayBean's
 * key, name and balance. setData supplies the beans, updateBalance changes one bean's balance and
 * recharge flag in place, and singleChoose sets which row shows the selected check mark. Balance
 * rows show the formatted balance and may swap the check mark for a recharge link. The recommend
 * tag goes to mybank_pay when it is offered and otherwise to "yue".
 */
package com.brilalio.merchant.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.OrderPayDisplayType;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class OrderPayRVAdapter extends RecyclerView.Adapter<OrderPayRVAdapter.ViewHolder> {

    private List<MembershipPayBean> data;
    /**
     * Position of the selected row; -1 means no row is selected, so every row draws the unselected
     * icon.
     */
    private int lastClickPosition = -1;
    private Context context;

    public OrderPayRVAdapter(Context context) {
        data = new ArrayList<>();
        this.context = context;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(final OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is ignored and the previous data is kept; a non-null list is held by reference.
     */
    public void setData(List<MembershipPayBean> data) {
        if (data != null) {
            this.data = data;
            notifyDataSetChanged();
        }
    }

    /**
     * Updates only the first bean whose key equals key, and key must not be null. The recharge
     * link shows only for "yue" with showRecharge true, and only while IS_ALLOW_RECHARGE is empty
     * or parses as true. A "false" value hides it, and any other key never shows it.
     */
    public void updateBalance(String key, double currentBalance, boolean showRecharge) {
        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                MembershipPayBean payBean = data.get(i);
                if (key.equals(payBean.getKey())) {
                    payBean.setCurrentBalance(currentBalance);
                    String s = Common.getConfigByKey(SharePreferenceUtil.getInstense(), context, "IS_ALLOW_RECHARGE").getValue();
                    // recharging is allowed unless the config explicitly says false
                    boolean flag = BaseUtil.isEmpty(s) || Boolean.parseBoolean(s);
                    payBean.setShowRecharge("yue".equals(key) && showRecharge && flag);
                    notifyItemChanged(i);
                    break;
                }
            }
        }
    }

    /**
     * Returns the first bean with a matching key, or null when none matches or the list is empty;
     * paymentMethod must not be null.
     */
    public MembershipPayBean getItemByPaymentMethod(String paymentMethod) {

        if (CollectionUtils.isNotEmpty(data)) {
            for (int i = 0; i < data.size(); i++) {
                MembershipPayBean payBean = data.get(i);
                if (paymentMethod.equals(payBean.getKey())) {
                    return payBean;
                }
            }
        }
        return null;
    }

    /**
     * Redraws every row so the old selection loses its check mark and the new one gains it; the
     * position is not range-checked.
     */
    public void singleChoose(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    /**
     * An index past the end yields a new empty bean instead of throwing; a negative index still
     * throws.
     */
    public MembershipPayBean getItemData(int position) {
        if (position < data.size())
            return data.get(position);
        else return new MembershipPayBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context field is replaced by the parent's context, which the later config lookup in
        // updateBalance also uses.
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_membership_pay, parent, false);
        return new ViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MembershipPayBean payBean = data.get(position);
        String key = payBean.getKey();

        holder.ivLogo.setImageResource(OrderPayDisplayType.imaResource(key));
        holder.tvName.setText(payBean.getName());

        if (position == lastClickPosition) {
            holder.ivCheck.setImageResource(R.drawable.pay_method_selected);
        } else {
            holder.ivCheck.setImageResource(R.drawable.pay_method_unselect);
        }
        // The balance branch below may hide the check mark again when the recharge link is shown.
        holder.ivCheck.setVisibility(View.VISIBLE);

        if ("yue".equals(key) || "shop_yue".equals(key)) {
            boolean showRecharge = payBean.isShowRecharge();
            holder.tvRecharge.setVisibility(showRecharge ? View.VISIBLE : View.GONE);
            holder.ivCheck.setVisibility(showRecharge ? View.GONE : View.VISIBLE);

            // balance is only recommended when no mybank_pay option is offered
            boolean h = "yue".equals(key);
            // Each bind decides the recommend tag from the whole list. With keys [yue, mybank_pay]
            // the yue row gets no tag; with [yue, other] it does. Every bean's key must be
            // non-null.
            for (MembershipPayBean bean : data) {
                if (bean.getKey().equals("mybank_pay")) {
                    h = false;
                    break;
                }
            }

            holder.tvRecommend.setVisibility(h ? View.VISIBLE : View.GONE);
            holder.tvOrderPayYue.setVisibility(View.VISIBLE);
            // The balance shows two decimals, rounded with RoundingMode.HALF_DOWN by DataHelper.
            holder.tvOrderPayYue.setText(String.format("(当前余额\u00a5 %s)", DataHelper.doubleToStringWithRoundingMode(payBean.getCurrentBalance(), 2, RoundingMode.HALF_DOWN)));

        } else {
            holder.tvRecharge.setVisibility(View.GONE);
            holder.tvRecommend.setVisibility(View.GONE);
            holder.tvOrderPayYue.setVisibility(View.GONE);

        }
        // Runs after the branch above, so a mybank_pay row always shows the recommend tag.
        if ("mybank_pay".equals(key)) {
            holder.tvRecommend.setVisibility(View.VISIBLE);

        }

        // Only the orderpay_yue layout is clickable, not the whole item view.
        holder.orderpayYue.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        private OnItemClickListener onItemClickListener;
        ImageView ivLogo;
        TextView tvName;
        TextView tvRecommend;
        TextView tvOrderPayYue;
        TextView tvRecharge;
        RelativeLayout orderpayYue;
        ImageView ivCheck;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            orderpayYue = itemView.findViewById(R.id.orderpay_yue);
            ivCheck = itemView.findViewById(R.id.iv_check);
            tvRecharge = itemView.findViewById(R.id.tv_to_recharge);
            tvName = itemView.findViewById(R.id.tv_name);
            tvRecommend = itemView.findViewById(R.id.tv_order_pay_yue_recommend);
            tvOrderPayYue = itemView.findViewById(R.id.tv_order_pay_yue);
            ivLogo = itemView.findViewById(R.id.iv_logo);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is
                // being removed, and the listener receives that value unchanged.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    public interface OnItemClickListener {
         void onItemClick(View view, int position);
    }
}
