/*
 * Feeds a list of score records to a ListView-style widget, turning each record into one row with
 * an image, title, signed amount, description and time. Callers fill it through setData or
 * addData, each of which triggers a redraw. getView then reuses recycled rows through a ViewHolder
 * stored in the row's tag, and binds the record at that position.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.utils.ImageManager;

import java.math.BigDecimal;
import java.util.ArrayList;

public class ScoreRecordeAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Starts empty, so getCount is 0 until data arrives, and it is only ever replaced or appended
     * to.
     */
    private ArrayList<ScoreRecordeInfo> data = new ArrayList<>();
    private Resources resources;

    public ScoreRecordeAdapter(Context context) {
        this.context = context;
        this.resources = context.getResources();
    }

    public void setData(ArrayList<ScoreRecordeInfo> data) {
        // A null or empty list is ignored, so passing an empty list never clears rows already
        // shown.
        if (null != data && !data.isEmpty()) {
            // The shallow clone means later changes to the caller's list do not alter the rows,
            // though the record objects stay shared.
            this.data = (ArrayList<ScoreRecordeInfo>) data.clone();
            notifyDataSetChanged();
        }
    }

    public void addData(ArrayList<ScoreRecordeInfo> data) {
        if (null != data && !data.isEmpty()) {
            // Appends after the existing records, which keeps their positions unchanged.
            this.data.addAll((ArrayList<ScoreRecordeInfo>) data.clone());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return this.data.size();
    }

    @Override
    public ScoreRecordeInfo getItem(int position) {
        return this.data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they shift whenever records are replaced.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        // A new row is inflated and its holder stored as the tag only when nothing can be
        // recycled; recycled rows reuse the stored holder.
        if (null == convertView) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_score_recode, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ScoreRecordeInfo info = this.data.get(position);
        if (null != info && null != vh) {
            vh.itemScoreContentTv.setText(info.getReasonDescription());
            // Only the exact symbol "+" gets the price colour; any other symbol, including null,
            // gets grey.
            if ("+".equals(info.getSymbol())) {
                vh.itemScoreRecodeAmountTv.setTextColor(ContextCompat.getColor(context,R.color.color_list_price));
            }else {
                vh.itemScoreRecodeAmountTv.setTextColor(ContextCompat.getColor(context,R.color.common_text_gray));
            }
            // The amount is rounded to one decimal with ties away from zero and the symbol is
            // prefixed, so 12.25 with "+" shows "+12.3" and 3 with "-" shows "-3.0".
            vh.itemScoreRecodeAmountTv.setText(info.getSymbol() + new BigDecimal(info.getAmount()).setScale(1, BigDecimal.ROUND_HALF_UP));
            vh.itemScoreRecodeTimeTv.setText(info.getCreateDateTime());
            vh.itemScoreRecodeResouceTv.setText(info.getReasonTitle());
            ImageManager.loadUrlImage(context, info.getImageUrl(), vh.itemScoreRecodeImg);
        }
        return convertView;
    }

    /**
     * Its fields stay package-visible so the generated binding class can assign them when
     * ButterKnife.bind runs.
     */
    public static class ViewHolder {
        @BindView(R.id.item_score_content_tv)
        TextView itemScoreContentTv;
        @BindView(R.id.item_score_recode_amount_tv)
        TextView itemScoreRecodeAmountTv;
        @BindView(R.id.item_score_recode_img)
        ImageView itemScoreRecodeImg;
        @BindView(R.id.item_score_recode_resouce_tv)
        TextView itemScoreRecodeResouceTv;
        @BindView(R.id.item_score_recode_time_tv)
        TextView itemScoreRecodeTimeTv;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
