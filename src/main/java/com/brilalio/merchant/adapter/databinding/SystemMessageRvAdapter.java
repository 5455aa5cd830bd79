/*
 * Lists system messages with an unread dot and an optional picture. setData clears and refills a
 * list owned by the adapter. Each bind passes the message and the Listener into the data binding,
 * where the layout can reach onMessageClick, and then sets the dot and the image in code.
 */
package com.brilalio.merchant.adapter.databinding;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.message.SystemMessageBean;
import com.brilalio.merchant.databinding.ItemSystemMessageBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.util.ArrayList;
import java.util.List;

public class SystemMessageRvAdapter extends BaseDataBindingAdapter<SystemMessageRvAdapter.VH, ItemSystemMessageBinding> {

    private final List<SystemMessageBean> data;
    /**
     * Read at bind time, so a listener set after rows are shown reaches them only once they are
     * bound again.
     */
    private Listener listener;

    public SystemMessageRvAdapter() {
        this.data = new ArrayList<>();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setData(List<SystemMessageBean> data) {
        this.data.clear();
        // Null input leaves an empty list; the list is the adapter's own, though the message
        // objects are the caller's.
        if (null != data) {
            this.data.addAll(data);
        }

        notifyDataSetChanged();
    }

    @Override
    public VH getViewHolder(View view, OnItemClickListener onItemClickListener) {
        return new VH(mBinding);
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        SystemMessageBean message = data.get(position);
        holder.binding.setMessage(message);
        holder.binding.setListener(listener);

        // Only a read flag of exactly "0" shows the dot; any other value, including null, clears
        // the text, which also removes a dot left on a recycled row.
        if ("0".equals(message.getReadFlag())) {
            holder.binding.tvSystemMessageUnRead.setText("●");
        } else {
            holder.binding.tvSystemMessageUnRead.setText("");
        }

        // A non-empty image URL shows the picture and loads it; otherwise the view is set to GONE
        // so it takes up no space in the row.
        if (!BaseUtil.isEmpty(message.getProjectImg())) {
            holder.binding.ivSystemMessageImage.setVisibility(View.VISIBLE);
            // The Context comes from the row view, since this adapter keeps none of its own.
            ImageManager.loadUrlImage(holder.binding.getRoot().getContext(), message.getProjectImg(), holder.binding.ivSystemMessageImage);
        } else {
            holder.binding.ivSystemMessageImage.setVisibility(View.GONE);
        }

        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class VH extends RecyclerView.ViewHolder {
        final ItemSystemMessageBinding binding;

        VH(ItemSystemMessageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.item_system_message;
    }

    public interface Listener {
        void onMessageClick(SystemMessageBean message);
    }
}
