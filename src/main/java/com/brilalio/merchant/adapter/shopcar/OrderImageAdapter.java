/*
 * Shows a list of image URLs in a RecyclerView and loads each URL into its row through
 * ImageManager. Callers replace the whole list with setListData, which can cap it to a count. Each
 * bind reads the URL at that row's position. Row clicks go to an optional listener and are also
 * reported to SensorsData tracking.
 */
package com.brilalio.merchant.adapter.shopcar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class OrderImageAdapter extends RecyclerView.Adapter<OrderImageAdapter.MyViewHolder> {


    private final Context mContext;
    private List<String> list;

    public OrderImageAdapter(Context context) {
        mContext = context;
        list = new ArrayList<>();
    }

    public void setListData(List<String> data) {
        this.list = data;
        notifyDataSetChanged();
    }
    /**
     * Keeps at most limitNumber URLs. With 5 entries and a limit of 3, the adapter holds
     * subList(0, 3), a view over the first three entries of data. With 2 entries, the list is kept
     * whole. data must not be null.
     */
    public void setListData(List<String> data,int limitNumber) {
        if(data.size()>0 && data.size()>limitNumber) {
            this.list = data.subList(0, limitNumber);
        }else{
            this.list = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Never returns null; a null list yields a fresh empty one.
     */
    public List<String> getListData() {
        if (list != null) {
            return list;
        } else {
            return new ArrayList<>();
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_order_img, viewGroup, false);
        // Each holder keeps the listener that is set when the holder is created, so
        // setOnItemClickLisetener must run before rows are created for their clicks to reach it.
        MyViewHolder myViewHolder = new MyViewHolder(view, onItemClickLisetener);
        return myViewHolder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int i) {
        String itemData = list.get(i);
        ImageManager.loadUrlImage(mContext, itemData, myViewHolder.ivUrll);
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @BindView(R.id.iv_url)
        ImageView ivUrll;

        private final OnItemClickLisetener onItemClickLisetener;

        public MyViewHolder(View itemView, OnItemClickLisetener onItemClickLisetener) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            this.onItemClickLisetener = onItemClickLisetener;
            // Without a listener the row gets no click handler, so onClick never runs with a null
            // listener.
            if (onItemClickLisetener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            onItemClickLisetener.onItemClickListener(v, getLayoutPosition());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }

    //=====以下==单击事件================
    private OnItemClickLisetener onItemClickLisetener;

    public interface OnItemClickLisetener {
        public void onItemClickListener(View view, int pos);
    }


    public void setOnItemClickLisetener(OnItemClickLisetener onItemClickLisetener) {
        this.onItemClickLisetener = onItemClickLisetener;
    }


}
