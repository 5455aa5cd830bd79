/*
 * Shows message subscription settings, one row per subscription bean, with an icon that reflects
 * its subscribed state. Each bind hands the bean and the shared listener to the layout binding,
 * which can report toggles through onSubscribeToggle.
 */
package com.brilalio.merchant.adapter.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.message.UserSubscribeBean;
import com.brilalio.merchant.databinding.ItemMessageSubscribeSettingBinding;

import java.util.ArrayList;
import java.util.List;

public class MessageSubscribeSettingRvAdapter extends BaseDataBindingAdapter<MessageSubscribeSettingRvAdapter.VH,ItemMessageSubscribeSettingBinding> {

    public interface Listener {
        void onSubscribeToggle(UserSubscribeBean bean);
    }

    private Listener listener;
    /**
     * Owned by the adapter. setData copies the entries in, so later changes to the caller's list
     * do not affect the rows.
     */
    private final List<UserSubscribeBean> data = new ArrayList<>();

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Clears first, so a null list empties the adapter instead of keeping the old rows.
     */
    public void setData(List<UserSubscribeBean> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    protected int setLayout() {
        return R.layout.item_message_subscribe_setting;
    }
    public static class VH extends RecyclerView.ViewHolder {
        final ItemMessageSubscribeSettingBinding binding;

        VH(ItemMessageSubscribeSettingBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public VH getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        UserSubscribeBean item = data.get(position);
        holder.binding.setBean(item);
        holder.binding.setListener(listener);
        // Only the string "0" shows the unsubscribed icon; any other value, including null, shows
        // the subscribed one.
        if("0".equals(item.getIsSubscribe())){
            holder.binding.ivIsSubscribe.setBackgroundResource(R.drawable.image_unsubscribe);
        }else{
            holder.binding.ivIsSubscribe.setBackgroundResource(R.drawable.image_subscribe);
        }

        // Applies the bean and listener immediately so the row is drawn with its current values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public UserSubscribeBean getItem(int position) {
        return data.get(position);
    }

}
