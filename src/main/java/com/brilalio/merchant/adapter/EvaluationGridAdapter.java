/*
 * Shows a grid of selectable score-reason tags, each a TextView whose text comes from
 * ScoreReasonBean.getReasonContent and whose look follows the bean's selected flag. setData swaps
 * in the caller's list and refreshes. getView inflates or recycles a row through ViewHolder and
 * attaches a click listener that flips the flag on the bean and restyles the tag in place. Because
 * the flag lives on the beans, whoever holds the list can read the chosen tags after the user
 * taps.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.evaluation.ScoreReasonBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class EvaluationGridAdapter extends BaseAdapter {

    private Context context;
    private Handler handler;
    /**
     * Starts empty so getCount is 0 before setData; setData replaces it by reference rather than
     * copying it.
     */
    private List<ScoreReasonBean> data = new ArrayList<>();

    public EvaluationGridAdapter(Context context, Handler handler) {
        this.context = context;
        this.handler = handler;
    }

    public void setData(List<ScoreReasonBean> list) {
        // A null list is ignored and the previous rows stay.
        if (list != null) {
            data = list;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int i) {
        return data.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        // Reuses the ViewHolder stored as the view's tag; only a fresh inflate creates one.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_evaluation_tag, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        holder.tvEvaluationTag.setText(data.get(i).getReasonContent());
        // Styling is set in both branches because a recycled row keeps the previous position's
        // background and colour.
        if (data.get(i).getSelected()) {
            holder.tvEvaluationTag.setBackgroundResource(R.drawable.shape_grid_item_selected);
            holder.tvEvaluationTag.setTextColor(Color.parseColor("#ffffff"));
        } else {
            holder.tvEvaluationTag.setBackgroundResource(R.drawable.shape_grid_item_unselected);
            holder.tvEvaluationTag.setTextColor(Color.parseColor("#000000"));
        }

        ViewHolder finalHolder = holder;
        // Replaced on every bind so the captured index i matches the row now shown. The tap
        // restyles the tag directly without notifyDataSetChanged, so an unselected tag turns to
        // the selected look at once.
        holder.tvEvaluationTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                data.get(i).setSelected(!data.get(i).getSelected());
                if (data.get(i).getSelected()) {
                    finalHolder.tvEvaluationTag.setBackgroundResource(R.drawable.shape_grid_item_selected);
                    finalHolder.tvEvaluationTag.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    finalHolder.tvEvaluationTag.setBackgroundResource(R.drawable.shape_grid_item_unselected);
                    finalHolder.tvEvaluationTag.setTextColor(Color.parseColor("#000000"));
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_evaluation_tag)
        TextView tvEvaluationTag;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
