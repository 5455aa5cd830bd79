/*
 * Shows an ordered set of known commodity label keys as text items in a RecyclerView. setData
 * narrows a rebuilt list of known keys to those the caller passes, and onBindViewHolder maps each
 * key to its display text. Whether the known list starts with two extra keys is fixed at
 * construction. Taps reach the listener only when it is passed to the constructor, because each
 * ViewHolder captures it at creation and attaches its click handler only when it is non-null.
 */
package com.brilalio.merchant.adapter.person;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class CommodityLabelAdapter extends RecyclerView.Adapter<CommodityLabelAdapter.ViewHolder> {
    /**
     * Replaced by the parent's context in every onCreateViewHolder, so the listener-only
     * constructor, which leaves it null, still inflates correctly.
     */
    private Context context;
    /**
     * Empty until the first setData, so getItemCount is 0 until then; afterwards it is the same
     * list object as labelList.
     */
    private ArrayList<String> data = new ArrayList<>();
    private final Typeface normalTypeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
    private final Typeface boldTypeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);

    private OnItemClickListener onItemClickListener;
    private ArrayList<String> labelList;
    /**
     * Read only by initLabelList and stays false in the other two constructors.
     */
    private boolean isNeedSelfLabel;

    public CommodityLabelAdapter(Context context) {
        this.context = context;
        labelList = new ArrayList<>();
        initLabelList();
    }

    public CommodityLabelAdapter(Context context, boolean isNeedSelfLabel) {
        this.context = context;
        labelList = new ArrayList<>();
        // Must be assigned before initLabelList runs, otherwise the first list would leave out the
        // two extra keys.
        this.isNeedSelfLabel = isNeedSelfLabel;
        initLabelList();
    }

    /**
     * No context is stored here. This is the only constructor that sets a listener, so only
     * adapters built this way respond to taps.
     */
    public CommodityLabelAdapter(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
        labelList = new ArrayList<>();
        initLabelList();
    }

    /**
     * This order is the display order: seven keys when isNeedSelfLabel is true, otherwise five.
     */
    private void initLabelList() {
        labelList.clear();
        if(isNeedSelfLabel) {
            labelList.add("self_support");
            labelList.add("settle_in");
        }
        labelList.add("hot_sale");
        labelList.add("new_product");
        labelList.add("price_cut");
        labelList.add("special_price");
        labelList.add("bundling_sale");
    }

    // Keeps only the known labels contained in data, in display order.
    public void setData(ArrayList<String> data) {
        if(data != null) {
            // The full label list is rebuilt first and then filtered in place, and data shares
            // it, so each call starts from every known label. For example, passing ["hot_sale"]
            // and then ["price_cut"] leaves only "price_cut". A null argument leaves everything
            // unchanged.
            initLabelList();
            // retainAll keeps labelList's order and ignores duplicates and unknown keys in data,
            // so ["price_cut","hot_sale","x","hot_sale"] yields ["hot_sale","price_cut"].
            labelList.retainAll(data);
            // The caller's list is never stored, only used for the membership checks above.
            this.data = labelList;
            notifyDataSetChanged();
        }
    }

    /**
     * Returns the adapter's live list, so changing it changes what is shown without any
     * notification.
     */
    public ArrayList<String> getData() {
        return this.data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        View view = LayoutInflater.from(context).inflate(R.layout.item_commodity_label, parent, false);
        ViewHolder viewHolder = new ViewHolder(view, onItemClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        String item = data.get(position);
        // A key outside these cases falls through to the same text as "hot_sale" rather than
        // failing.
        switch (item) {
            case "self_support":
                holder.tvTitle.setText("自营");
                break;
            case "settle_in":
                holder.tvTitle.setText("入驻");
                break;
            case "new_product":
                holder.tvTitle.setText("新品");
                break;
            case "price_cut":
                holder.tvTitle.setText("降价");
                break;
            case "special_price":
                holder.tvTitle.setText("特价");
                break;
            case "bundling_sale":
                holder.tvTitle.setText("单买不送");
                break;
            case "hot_sale":
            default:
                holder.tvTitle.setText("热卖");
                break;
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        TextView tvTitle;
        private OnItemClickListener onItemClickListener;

        public ViewHolder(View itemView, OnItemClickListener listener) {
            super(itemView);
            this.onItemClickListener = listener;
            tvTitle = itemView.findViewById(R.id.tv_label);
            // Without a listener no click handler is attached, so taps are neither delivered nor
            // tracked.
            if (listener != null) {
                itemView.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View v) {
            if (onItemClickListener != null) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the item is being
                // removed or the layout is pending, so listeners should check for it.
                onItemClickListener.onItemClick(v, getAdapterPosition());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }
    }
}
