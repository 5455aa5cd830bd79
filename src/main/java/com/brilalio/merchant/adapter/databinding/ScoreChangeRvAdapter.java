/*
 * Lists red packets that can be bought with points; each row shows the packet amount, the points
 * needed and the minimum spend. setData copies the given list into a fixed internal list.
 * onBindViewHolder formats the three texts into the data binding and wires the exchange image to
 * the Listener. setEnable works as a switch that is read at tap time: while it is false, taps on
 * the exchange image reach only the analytics tracker and not the listener.
 */
package com.brilalio.merchant.adapter.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.databinding.ItemScoreChangeBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ScoreChangeRvAdapter extends BaseDataBindingAdapter<ScoreChangeRvAdapter.VH, ItemScoreChangeBinding> {

    /**
     * Owned by the adapter: setData clears it and refills it from a copy, so no caller's list is
     * ever held.
     */
    private final List<RedPacket> data;
    private Listener listener;
    /**
     * Starts true; while false, the click handler set in onBindViewHolder skips the listener.
     */
    private boolean enable = true;

    public ScoreChangeRvAdapter() {
        this.data = new ArrayList<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
        // The click handlers read enable when tapped, so the change also applies to rows already
        // on screen.
        notifyDataSetChanged();
    }

    public void setData(List<RedPacket> data) {
        // Clearing first means null or empty input leaves no rows rather than keeping the old
        // ones.
        this.data.clear();

        if (null != data && !data.isEmpty()) {
            this.data.addAll(new ArrayList<>(data));
        }

        notifyDataSetChanged();
    }

    @Override
    public VH getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        RedPacket redPacket = data.get(position);

        // A blank amount gives an empty name; otherwise the amount is rounded half-up to two
        // places, so an amount of "5" reads 5.00元积分红包.
        String nameText = BaseUtil.isEmpty(redPacket.getAmount()) ? "" : (new BigDecimal(redPacket.getAmount()).setScale(2, BigDecimal.ROUND_HALF_UP) + "元积分红包");
        holder.binding.setNameText(nameText);

        holder.binding.setNumberText("需要" + redPacket.getExchangePoint() + "积分兑换");

        // The minimum spend follows the same rule: "100" becomes 满100.00元可以使用, and a blank
        // condition shows nothing.
        String conditionText = BaseUtil.isEmpty(redPacket.getAmountCondition()) ? "" : ("满" + (new BigDecimal(redPacket.getAmountCondition()).setScale(2, BigDecimal.ROUND_HALF_UP)) + "元可以使用");

        holder.binding.setConditionText(conditionText);

        // A new handler is set on every bind so the captured redPacket matches the row now shown;
        // listener and enable are read when tapped, not when bound.
        holder.binding.itemScoreChangeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != listener && enable) {
                    listener.onExchangeClick(redPacket);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * ArrayList.get throws IndexOutOfBoundsException for a position outside 0 to getItemCount() -
     * 1.
     */
    public RedPacket getItem(int position) {
        return this.data.get(position);
    }

    public static class VH extends RecyclerView.ViewHolder {
        final ItemScoreChangeBinding binding;

        VH(ItemScoreChangeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_score_change;
    }

    public interface Listener {
        void onExchangeClick(RedPacket redPacket);
    }
}
