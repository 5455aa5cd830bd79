/*
 * Shows one page of a paged goods grid in a RecyclerView. It takes the slice of the shared list
 * that starts at page index times page size, and it sizes each square image from the screen width.
 * A tap sends a message to the host handler and broadcasts the goods id locally through a shared
 * intent.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class MyRecylerViewAdapter extends RecyclerView.Adapter<MyRecylerViewAdapter.ViewHolder> {

    private static final int BURIAL_POINT_HANDLER = 10004;
    private ArrayList<Goods> listData;
    private int mIndex;
    private int mPagerSize;
    private int img_wi;

    private LayoutInflater inflater;
    private CallBackListener callback;
    private Context context;
    private Intent broadIntent;
    private Handler handler;

    public MyRecylerViewAdapter(Context mContext, ArrayList<Goods> mData,
                                int mIndex, int mPageSize, int screedW, Intent
                                        broadIntent,Handler handler) {

        this.context = mContext;
        this.listData = mData;
        this.mIndex = mIndex;
        this.mPagerSize = mPageSize;
        // Square image side from the screen width: with screedW 1080 it is (1080 - 60 - 15) / 5 -
        // 20 = 181.
        this.img_wi = (screedW - 60 - 15) / 5 - 20;
        this.broadIntent = broadIntent;
        this.handler = handler;

        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent's context replaces the one given to the constructor and is used for later
        // image loads and broadcasts.
        context = parent.getContext();

        View view = LayoutInflater.from(context).inflate(
                R.layout.item_goods, parent, false);
        Log.e("inflate", "" + view.getMeasuredHeight());
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Global index of this cell; on page 2 with 10 per page, position 3 reads item 23.
        int s = position + (mIndex * mPagerSize);
        final Goods bean = listData.get(s);


        //设置商品的名称
        holder.proName.setText(bean.getName());
        //设置图片的尺寸
        LinearLayout.LayoutParams ll = (LinearLayout.LayoutParams)
                holder.imgUrl.getLayoutParams();

        ll.width = img_wi;
        ll.height = img_wi;
        holder.imgUrl.setLayoutParams(ll);
        // Empty URLs show the loading drawable instead of a network image.
        if (!BaseUtil.isEmpty(bean.getPreviewImageURL())) {
            ImageManager.loadUrlImage(context, bean.getPreviewImageURL(), holder.imgUrl);
        } else {
            holder.imgUrl.setBackgroundResource(R.drawable.img_loading);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Message msg = new Message();
                msg.what = BURIAL_POINT_HANDLER;
                // The goods id must parse as an int; otherwise the tap throws before anything is
                // broadcast.
                msg.arg1 = Integer.parseInt(bean.getId());
                handler.sendMessage(msg);
                // The same intent object serves every tap, with its extras overwritten by type 100
                // and this id before sending.
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", bean.getId());
                LocalBroadcastManager.getInstance(context).sendBroadcast(broadIntent);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }

        });
    }

    @Override
    public int getItemCount() {
        // Full pages hold mPagerSize cells and the last page holds the rest; 23 items at 10 per
        // page give 10, 10 and 3.
        return (listData.size() <= (mIndex + 1) * mPagerSize) ? listData.size()
                - (mIndex * mPagerSize) : mPagerSize;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView proName;
        private ImageView imgUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            proName = (TextView) itemView.findViewById(R.id.item_goods_tv);
            imgUrl = (ImageView) itemView.findViewById(R.id.item_goods_img);
        }
    }


    public interface CallBackListener {
        void callBack(int id);
    }

}
