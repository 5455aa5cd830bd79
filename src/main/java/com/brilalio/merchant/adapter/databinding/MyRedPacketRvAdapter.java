/*
 * Shows a user's red packets in a RecyclerView whose rows are data-bound cards. Callers set list
 * settings, a shop-type map and a select mode, then load rows with setData or addData. Each bind
 * hands the item and those settings to RedPacketCardUiBinder, which fills the card. In select mode
 * a tap on the whole row goes to the item click listener; otherwise only the action button reacts,
 * through RedPacketUseHelper. The setters for settings do not refresh the list, so they only
 * affect rows bound after the call.
 */
package com.brilalio.merchant.adapter.databinding;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.databinding.ItemMyredpacketBinding;
import com.brilalio.merchant.helper.RedPacketCardUiBinder;
import com.brilalio.merchant.helper.RedPacketUseHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MyRedPacketRvAdapter extends BaseDataBindingAdapter<MyRedPacketRvAdapter.ViewHolder, ItemMyredpacketBinding> {
    /**
     * Context passed to the card binder and the use helper on each bind.
     */
    private final Context context;
    private final List<MyRedPacket> data = new ArrayList<>();
    /**
     * Status, button text and the hide flag are passed unchanged to the card binder; the status
     * also goes to the use helper.
     */
    private String statusType = "0";
    private String actionButtonText = "去使用";
    private boolean hideActionButton;
    /**
     * Besides being passed to the card binder, this flag decides in bind whether the whole row or
     * only the action button takes taps.
     */
    private boolean selectMode;
    /**
     * Stays null until setRedPacketShopType is called; the map reference is kept as given and
     * handed to both helpers.
     */
    private HashMap<String, String> redPacketShopType;

    public MyRedPacketRvAdapter(Context context) {
        this.context = context;
    }

    public void setListConfig(String statusType, String actionButtonText, boolean hideActionButton) {
        this.statusType = statusType;
        this.actionButtonText = actionButtonText;
        this.hideActionButton = hideActionButton;
    }

    public void setRedPacketShopType(HashMap<String, String> redPacketShopType) {
        this.redPacketShopType = redPacketShopType;
    }

    public void setSelectMode(boolean selectMode) {
        this.selectMode = selectMode;
    }

    /**
     * Copies the elements into the adapter's own list, so later changes to the caller's list do
     * not reach the rows; a null or empty list leaves the adapter empty and still refreshes.
     */
    public void setData(List<MyRedPacket> list) {
        data.clear();
        if (list != null && !list.isEmpty()) {
            data.addAll(new ArrayList<>(list));
        }
        notifyDataSetChanged();
    }

    /**
     * Null or empty input returns without a refresh.
     */
    public void addData(List<MyRedPacket> list) {
        if (list != null && !list.isEmpty()) {
            data.addAll(new ArrayList<>(list));
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the live backing list, so changing it without a notify call leaves the rows out of
     * step.
     */
    public List<MyRedPacket> getData() {
        return data;
    }

    public int getDataSize() {
        return data.size();
    }

    /**
     * Out-of-range indexes give null instead of throwing.
     */
    public MyRedPacket getItem(int index) {
        if (index < 0 || index >= data.size()) {
            return null;
        }
        return data.get(index);
    }

    @Override
    public ViewHolder getViewHolder(View view, OnItemClickListener listener) {
        return new ViewHolder(mBinding, listener);
    }

    @Override
    protected int setLayout() {
        return R.layout.item_myredpacket;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(position);
        // Applies the bound values at once, so the row is drawn with this item rather than on a
        // later frame.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final ItemMyredpacketBinding binding;
        private final OnItemClickListener onItemClickListener;

        ViewHolder(ItemMyredpacketBinding binding, OnItemClickListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClickListener = listener;
        }

        void bind(int position) {
            MyRedPacket item = data.get(position);
            binding.setInfo(item);

            RedPacketCardUiBinder.CardViews cardViews = RedPacketCardUiBinder.CardViews.from(binding);
            RedPacketCardUiBinder.bind(context, cardViews, item, statusType, actionButtonText, redPacketShopType, hideActionButton, selectMode);

            // Flips the item's expand flag and rebinds only this row, so its card is drawn again
            // from the item.
            cardViews.llOpenRule.setOnClickListener(v -> {
                item.setExpand(!item.isExpand());
                notifyItemChanged(position);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // Each branch sets one listener and clears the other because holders are reused across
            // rows and across mode changes.
            if (selectMode) {
                binding.getRoot().setOnClickListener(v -> {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
                cardViews.tvImmediateUse.setOnClickListener(null);
            } else {
                binding.getRoot().setOnClickListener(null);
                cardViews.tvImmediateUse.setOnClickListener(v -> {
                    RedPacketUseHelper.handleUseClick(context, item, redPacketShopType, binding.getRoot(), statusType);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
        }
    }
}
