/*
 * Lists PlatformBodyBean names in a RecyclerView and reports a tap on a name to an optional
 * listener with the tapped position. Each ViewHolder reads the listener when it is created, so
 * setOnItemClickListener should be called before the list is first laid out. setData adopts the
 * caller's list instance. getItemData lets a listener look up the bean behind a reported position.
 */
package com.brilalio.merchant.adapter.person;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.PlatformBodyBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class PlatformBodyAdapter extends RecyclerView.Adapter<PlatformBodyAdapter.ViewHolder> {
    private Context context;
    private OnItemClickListener onItemClickListener;
    private List<PlatformBodyBean> data = new ArrayList<>();
    private boolean isShowMore = false;

    public PlatformBodyAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holders that already exist keep the listener they captured, so a later call reaches only
     * newly created holders.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setData(List<PlatformBodyBean> data) {
        if(data != null) {
            // Kept by reference, so later changes to the caller's list show only after another
            // notification; null keeps the current list.
            this.data = data;
            notifyDataSetChanged();
        }
    }

    public PlatformBodyBean getItemData(int position) {
        // A position at or past the end returns a new empty bean instead of throwing, but a
        // negative one, such as NO_POSITION, still makes List.get throw.
        if(position < data.size()) {
            return data.get(position);
        }
        return new PlatformBodyBean();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_platform_body, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        PlatformBodyBean bean = data.get(position);
        holder.tvName.setText(bean.getName());
        // The handler sits on the name text rather than the whole row and is attached on every
        // bind even with no listener, so each tap on a name is tracked.
        holder.tvName.setOnClickListener(holder);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvName;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.onItemClickListener = listener;
            tvName = itemView.findViewById(R.id.tv_name);
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // The position may be NO_POSITION (-1) during layout changes, and passing that to
                // getItemData would throw.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
