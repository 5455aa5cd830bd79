/*
 * Row holder that inflates a layout and caches child views by id. Taps on the row, or on any child
 * fetched as clickable, go to the click listener the adapter sets, along with the row's adapter
 * position. Long presses on the row go to the long-click listener. Each click is also reported to
 * the Sensors Data autotrack helper after the listener runs.
 */
package com.brilalio.merchant.viewmodel.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 通用 ViewHolder，缓存子 View 并分发点击与长按事件
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener{

    private View mItemView;
    private SparseArray<View> mViews;
    private Context context;

    public BaseViewHolder(View itemView, Context context) {
        super(itemView);
        this.context = context;
        mItemView = itemView;
        mViews = new SparseArray<>();
        itemView.setOnClickListener(this);
        itemView.setOnLongClickListener(this);
    }
    public static BaseViewHolder getInstance(Context context, ViewGroup parent,int mLayoutId){
        // attachToRoot false lets RecyclerView attach the row itself, while the parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(context).inflate(mLayoutId,parent,false);
        return new BaseViewHolder(itemView,context);
    }
    public <T extends View> T getView(int viewId) {
        return getView(viewId,false);
    }
    @Override
    public void onClick(View v) {
        if (onItemClickListener != null) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while adapter updates are
            // pending, so listeners should check it.
            onItemClickListener.onItemClick(v,getAdapterPosition());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    // 长按监听
    @Override
    public boolean onLongClick(View v) {
        if (onItemLongClickListener != null) {
            onItemLongClickListener.onLongClick(v,getAdapterPosition());
        }
        // Returning false leaves the long press unconsumed, so a click may still be delivered when
        // the press ends.
        return false;
    }

    private BaseAdapter.OnItemLongClickListener onItemLongClickListener;

    public void setOnItemLongClickListener(BaseAdapter.OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }


    private BaseAdapter.OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(BaseAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public <T extends View> T getView(int viewId, boolean isClickable) {
        // A lookup that found nothing is stored as null and searched again on the next call.
        View view = mViews.get(viewId);
        if (view == null) {
            view = mItemView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        if (isClickable) {
            view.setOnClickListener(this);
        }
        return (T) view;
    }
}
