/*
 * Lists environments as TextViews showing each one's getIp value. A tap stores that row's position
 * as selectedPosition and reports it through OnItemClickLisetener. The check mark and orange
 * colour come from comparing position with selectedPosition at bind time. The tap itself does not
 * rebind, so the new mark appears only after the list is refreshed.
 */
package com.brilalio.merchant.adapter.person;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.bean.evaluation.SwitchEnvTestBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Backend environments to switch to: one row per environment showing its address; the tapped
 * row is marked and reported.
 */
public class SwitchEnvironmentAdapter extends RecyclerView.Adapter<SwitchEnvironmentAdapter.ViewHolder> {
    private final Context context;
    private List<SwitchEnvTestBean> listData = new ArrayList<>();
    /**
     * -1 matches no row, so nothing is marked before the first tap. setListData does not reset it,
     * so after new data the same index stays marked.
     */
    private int selectedPosition = -1;
    private OnItemClickLisetener onItemClickLisetener;

    public SwitchEnvironmentAdapter(Context context) {
        this.context = context;
    }

    public void setListData(List<SwitchEnvTestBean> listData) {
        this.listData = listData == null ? new ArrayList<>() : listData;
        notifyDataSetChanged();
    }

    public SwitchEnvTestBean getItemData(int position) {
        return listData.get(position);
    }

    public void setOnItemClickLisetener(OnItemClickLisetener onItemClickLisetener) {
        this.onItemClickLisetener = onItemClickLisetener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView tv = new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(tv);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TextView tv = (TextView) holder.itemView;
        // For example, selectedPosition 2 puts "✓ " in front of the third row's address and
        // colours it orange.
        boolean selected = position == selectedPosition;
        tv.setTextColor(selected ? 0xFFFF5A00 : 0xFF333333);
        tv.setText((selected ? "✓ " : "") + getItemData(position).getIp());
        tv.setOnClickListener(v -> {
            // The position is read when tapped. NO_POSITION means the holder is no longer bound,
            // and the tap is ignored.
            int adapterPosition = holder.getAdapterPosition();
            if (adapterPosition == RecyclerView.NO_POSITION) {
                return;
            }
            // Only stored here, with no notify call. The previously marked row stays orange and
            // the tapped one plain until they are bound again.
            selectedPosition = adapterPosition;
            if (onItemClickLisetener != null) {
                onItemClickLisetener.onItemClickListener(v, adapterPosition);
            }
        });
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickLisetener {
        void onItemClickListener(View view, int position);
    }
}
