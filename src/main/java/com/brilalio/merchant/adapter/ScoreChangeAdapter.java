/*
 * Lists red packets that can be bought with points; each row shows the amount, the point cost and
 * the minimum spend. setData installs a shallow copy of the caller's list, and getView reuses rows
 * through a holder kept in the view tag. Tapping a row's exchange image sends the row index to a
 * handler set from outside, but only while enable is true.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;

/**
 * title：积分兑换券的adapter
 */

public class ScoreChangeAdapter extends BaseAdapter {
    private final Context context;

    public ScoreChangeAdapter(Context context) {
        this.context = context;
    }

    /**
     * Receiver of exchange taps; with none set, taps are only tracked.
     */
    private Handler handler;
    /**
     * Read when a tap happens, not when rows are bound, so setEnable takes effect without a
     * refresh.
     */
    private boolean enable = true;

    private ArrayList<RedPacket> data = new ArrayList<>();

    public void setData(ArrayList<RedPacket> arrayList) {
        // A null or empty list is ignored and the current rows stay.
        if (arrayList != null && !arrayList.isEmpty()) {
            this.data = (ArrayList<RedPacket>) arrayList.clone();
            notifyDataSetChanged();
        }
    }

    public Handler getHandler() {
        return handler;
    }

    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    public boolean isEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RedPacket getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            // The holder is created only for a newly inflated view and stored in its tag; reused
            // views get theirs back from the tag.
            view = LayoutInflater.from(context).inflate(R.layout.item_score_change, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RedPacket redPacket = data.get(i);
        if (redPacket != null) {
            // Amounts round half up to two places, e.g. "10" shows 10.00元积分红包; with an empty
            // amount the name view keeps its previous text.
            if (!BaseUtil.isEmpty(redPacket.getAmount())) {
                viewHolder.itemScoreName.setText(new BigDecimal(redPacket.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元积分红包");
            }
            viewHolder.itemScoreNumber.setText("需要" + redPacket.getExchangePoint() + "积分兑换");
            if (!BaseUtil.isEmpty(redPacket.getAmountCondition())) {
                viewHolder.itemScoreCondition.setText("满" + new BigDecimal(redPacket.getAmountCondition()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元可以使用");

            } else {
                // An empty condition clears the text, so a reused row does not show another
                // packet's minimum.
                viewHolder.itemScoreCondition.setText("");
            }

            // A new listener replaces the old one on each bind, so it always holds this row's
            // index.
            viewHolder.itemScoreChangeImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (handler != null && enable) {
                        Message message = new Message();
                        // what 1009 marks an exchange tap and arg1 carries the row index, which
                        // getItem can turn back into the packet.
                        message.what = 1009;
                        message.arg1 = i;
                        handler.sendMessage(message);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
        return view;
    }


    static class ViewHolder {
        @BindView(R.id.item_score_default_img)
        ImageView itemScoreDefaultImg;
        @BindView(R.id.item_score_change_img)
        ImageView itemScoreChangeImg;
        @BindView(R.id.item_score_name)
        TextView itemScoreName;
        @BindView(R.id.item_score_number)
        TextView itemScoreNumber;
        @BindView(R.id.item_score_condition)
        TextView itemScoreCondition;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
