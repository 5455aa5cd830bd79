/*
 * RecyclerView adapter that shows each item's title in a row and forwards row clicks, with the row
 * position, to one listener. The listener must be set before rows are created, because each view
 * holder copies it when it is built. The list can be swapped later through setListData, which
 * redraws all rows.
 */
package com.brilalio.zdkworklib.poplist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.zdkworklib.R;
import com.brilalio.zdkworklib.poplist.bean.PopuBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class MyPopupWindowAdapter extends RecyclerView.Adapter<MyPopupWindowAdapter.MyViewHolder> {

    private List<PopuBean> list;
    private final Context context;
    private OnItemClickListener onItemClickListener;

    public MyPopupWindowAdapter(Context context, List<PopuBean> list) {
        this.list = list;
        this.context = context;
    }

    public void setListData(List<PopuBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Positions at or past the end, such as 3 on a three-item list, yield a fresh empty item
     * instead of an exception.
     */
    public PopuBean getItemData(int position) {

        if (position < list.size()) {
            return list.get(position);
        } else {
            return new PopuBean();
        }

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_popup_list, parent, false), onItemClickListener);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The divider is hidden only on the last row, for example row 2 of 3. It is set visible
        // again on the other rows because recycled holders keep their previous visibility.
        PopuBean symbol = list.get(position);
        holder.tvName.setText(symbol.getTitle());
        // The holder itself handles the click, so the position is read when the click happens
        // rather than captured at bind time.
        holder.rlSymbols.setOnClickListener(holder);
        if (position == list.size() - 1) {
            holder.view_line.setVisibility(View.GONE);
        } else {
            holder.view_line.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView tvName;
        RelativeLayout rlSymbols;
        View view_line;

        private final OnItemClickListener onItemClickListener;

        public MyViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);

            tvName = itemView.findViewById(R.id.tv_name);
            rlSymbols = itemView.findViewById(R.id.rl_symbols);
            view_line = itemView.findViewById(R.id.view_line);
            this.onItemClickListener = onItemClickListener;
        }

        @Override
        public void onClick(View v) {
            // Uses the layout position, which reflects the row as it is currently drawn.
            onItemClickListener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
