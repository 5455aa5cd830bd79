/*
 * Shows a list of bill rows, each with a title and a ProgressButton whose fill is the ratio of
 * progress to max progress and whose label is the progress amount after a "¥ " sign. setData swaps
 * in a new list and redraws every row, and onBindViewHolder reads the bean for a position only
 * when that row is bound. A tap on a row goes from its ViewHolder to the optional
 * OnItemClickListener with the row's adapter position, and is then reported to the Sensors Data
 * click tracker whether or not a listener is set.
 */
package com.brilalio.merchant.adapter.person;

import android.content.Context;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.person.PersonBillBean;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.widget.progressbar.ProgressButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PersonBillAdapter extends RecyclerView.Adapter<PersonBillAdapter.ViewHolder> {

    /**
     * Starts empty, so getItemCount returns 0 before any setData call.
     */
    private List<PersonBillBean> data = new ArrayList<>();
    /**
     * The first constructor sets it, and onCreateViewHolder overwrites it from the parent view, so
     * it is non-null when rows are inflated whichever constructor was used.
     */
    private Context context;
    /**
     * Stays null when the Context constructor is used; taps then only reach the tracker.
     */
    private OnItemClickListener onItemClickListener;


    private boolean isShowMore = false;

    public PersonBillAdapter(Context context) {
        this.context = context;
    }

    public PersonBillAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * A null list is ignored and the current rows stay on screen. Any non-null list, even an empty
     * one, is stored by reference and triggers a full redraw.
     */
    public void setData(List<PersonBillBean> mList) {
        if (mList != null) {
            this.data = mList;
            notifyDataSetChanged();
        }
    }

    @Override
    public PersonBillAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_person_bill, parent, false);
        return new ViewHolder(view, onItemClickListener);
    }

    @Override
    public void onBindViewHolder(final PersonBillAdapter.ViewHolder viewHolder, int i) {
        final PersonBillBean personBillBean = data.get(i);
        float progress = personBillBean.getmProgress();
        float maxProgress = personBillBean.getmMaxProgress();
        viewHolder.tvTitle.setText(personBillBean.getTitle());
        // A zero max would make the ratio a division by zero, so that case shows an amount of 0 on
        // a bar with max 1 and no fill.
        if (maxProgress != 0) {
            // DecimalUtil divides the string forms of both floats, and its string result is parsed
            // back to a float for the bar's fill value.
            String divide = DecimalUtil.divide(String.valueOf(progress), String.valueOf(maxProgress));
            float v = Float.parseFloat(divide);
            viewHolder.progressButton.setMaxProgress(maxProgress);
            // Once progress reaches the max, the value passed to the bar is capped one below it,
            // while the label still shows the full amount. For example, progress 120 with max 100
            // passes 99, and progress 40 with max 100 passes 40 unchanged.
            viewHolder.progressButton.setProgressText("¥ " + DataHelper.subZeroAndDot(progress, 2), progress >= maxProgress ? maxProgress - 1 : progress, v);
        } else {
            viewHolder.progressButton.setMaxProgress(1);
            viewHolder.progressButton.setProgressText("¥ " + DataHelper.subZeroAndDot(0, 4), 0, 0);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setIsShowMore(boolean isShowMore) {
        this.isShowMore = isShowMore;
    }


    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private OnItemClickListener onItemClickListener;
        TextView tvTitle;
        ProgressButton progressButton;

        public ViewHolder(View itemView, OnItemClickListener onItemClickListener) {
            super(itemView);
            this.onItemClickListener = onItemClickListener;
            tvTitle = itemView.findViewById(R.id.tv_title);
            progressButton = itemView.findViewById(R.id.progress_1);
            itemView.setOnClickListener(this);
        }

        @SensorsDataInstrumented
        @Override
        public void onClick(View view) {
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row was removed
                // before the layout updated, so a listener must check the position before it
                // indexes the data.
                onItemClickListener.onItemClick(view, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
