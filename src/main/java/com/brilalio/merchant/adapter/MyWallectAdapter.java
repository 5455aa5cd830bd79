/*
 * Feeds a list widget with trading records, one row per record. setData replaces the internal list
 * and addData appends to it, and each notifies the widget. getView then fills a new or recycled
 * row through a ViewHolder whose views ButterKnife binds. Each row shows the content, the signed
 * amount colored by its sign, the time, the type and a type icon.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.content.res.Resources;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class MyWallectAdapter extends BaseAdapter {

    private final Context context;
    private Resources resources;

    /**
     * Starts empty, so getCount returns 0 before any data arrives.
     */
    private ArrayList<TradingRecord> data = new ArrayList<TradingRecord>();

    public MyWallectAdapter(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    static class ViewHolder {
        @BindView(R.id.item_mywallect_img)
        ImageView itemMywallectImg;
        @BindView(R.id.item_mywallect_resouce_tv)
        TextView itemMywallectResouceTv;
        @BindView(R.id.item_mywallect_amount_tv)
        TextView itemMywallectAmountTv;
        @BindView(R.id.item_score_content_tv)
        TextView itemScoreContentTv;
        @BindView(R.id.item_mywallect_time_tv)
        TextView itemMywallectTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null or empty list is ignored and the current rows stay. Otherwise the adapter keeps a
     * shallow copy, so later adds or removes on the caller's list do not change the rows.
     */
    public void setData(ArrayList<TradingRecord> data) {
        if ((null != data && !data.isEmpty())) {
            this.data = (ArrayList<TradingRecord>) data.clone();
            notifyDataSetChanged();
        }
    }

    /**
     * New records go after the existing ones in order, and null or empty input triggers no
     * refresh.
     */
    public void addData(ArrayList<TradingRecord> data) {
        if ((null != data && !data.isEmpty())) {
            this.data.addAll((ArrayList<TradingRecord>) data.clone());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public TradingRecord getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its holder stored as the tag, while a recycled view returns
        // the holder stored earlier.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_mywallect, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TradingRecord tradingRecord = data.get(position);
        if (tradingRecord != null && holder != null) {// 非空判断
            // 判断传递过来的账户余额变动金额是否为负数
            holder.itemScoreContentTv.setText(tradingRecord.getContent());
            // Only the symbol "-" selects gray, and any other symbol, including null, gets the
            // price color.
            if (("-".equals(tradingRecord.getAmountSymbol()))) {
                holder.itemMywallectAmountTv.setTextColor(ContextCompat.getColor(context, R.color.common_text_gray));
            } else {
                holder.itemMywallectAmountTv.setTextColor(ContextCompat.getColor(context, R.color.color_list_price));
            }
            // The amount is rounded half up to two decimals and prefixed by sign, so symbol "-"
            // with 3.5 shows "-3.50" and a null symbol with 0.125 shows "+0.13".
            holder.itemMywallectAmountTv.setText(("-".equals(tradingRecord.getAmountSymbol())?"-":"+")+ new BigDecimal(tradingRecord.getAmount()).setScale(2,BigDecimal.ROUND_HALF_UP));
            holder.itemMywallectTimeTv.setText(tradingRecord.getTradingDateTime());
            holder.itemMywallectResouceTv.setText(tradingRecord.getType());
            // An empty icon URL sets the loading drawable as background instead of fetching an
            // image.
            if (!BaseUtil.isEmpty(tradingRecord.getTypeIconUrl())) {
                ImageManager.loadUrlImage(context, tradingRecord.getTypeIconUrl(), holder.itemMywallectImg);
            } else {
                holder.itemMywallectImg.setBackgroundResource(R.drawable.img_loading);
            }
        }
        return convertView;
    }


}
