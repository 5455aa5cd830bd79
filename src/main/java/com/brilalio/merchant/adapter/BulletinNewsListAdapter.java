/*
 * Lists bulletin news items, each with a preview image, a title and a start date. setDate replaces
 * the list with a shallow copy of the one given, and addData appends a copy of the new items.
 * getView binds each row through a ButterKnife ViewHolder kept in the row's tag.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.util.ArrayList;

public class BulletinNewsListAdapter extends BaseAdapter {

    private ArrayList<HomeBulletinNewsInfo> data = new ArrayList<>();
    private Handler mHandler;
    private Context mContext;

    public BulletinNewsListAdapter(Handler mHandler, Context mContext) {
        this.mHandler = mHandler;
        this.mContext = mContext;
    }

    public void setDate(ArrayList<HomeBulletinNewsInfo> data) {
        // Unlike addData, an empty list is accepted here and clears the rows; only null is
        // ignored.
        if (data == null){
            return;
        }
        // clone gives a new ArrayList with the same elements, so later changes to the caller's
        // list do not change what is shown.
        this.data = (ArrayList<HomeBulletinNewsInfo>) data.clone();
        notifyDataSetChanged();
    }

    public void addData(ArrayList<HomeBulletinNewsInfo> data) {
        if (data == null || data.isEmpty()){
            return;
        }
        this.data.addAll((ArrayList<HomeBulletinNewsInfo>) data.clone());
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public HomeBulletinNewsInfo getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_bulletin_news_list,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();

        }
        if (holder != null) {
            HomeBulletinNewsInfo info = data.get(position);
            if (!BaseUtil.isEmpty(info.getPreviewImageUrl())
                    && !info.getPreviewImageUrl().equals(holder.ivItemBulletinNews.getTag())) {
                holder.ivItemBulletinNews.setTag(info.getPreviewImageUrl());
                ImageManager.loadUrlImage(mContext, info.getPreviewImageUrl(),holder.ivItemBulletinNews);
            }
            holder.tvItemBulletinNewsTitle.setText(info.getTitle());
            if (!BaseUtil.isEmpty(info.getNewsStartTime())) {
                // The start time is parsed with the yyyyMMddHHmmss pattern and shown as yyyy-MM-dd
                // through DateUtil. When the start time is empty, the date text is not set.
                holder.tvItemBulletinNewsDate.setText(DateUtil.getStrTime(DateUtil.strToTime(info.getNewsStartTime(), "yyyyMMddHHmmss").toString(), "yyyy-MM-dd"));
            }
        }
        return convertView;
    }

    class ViewHolder {
        @BindView(R.id.iv_item_bulletin_news)
        ImageView ivItemBulletinNews;
        @BindView(R.id.tv_item_bulletin_news_title)
        TextView tvItemBulletinNewsTitle;
        @BindView(R.id.tv_item_bulletin_news_date)
        TextView tvItemBulletinNewsDate;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
