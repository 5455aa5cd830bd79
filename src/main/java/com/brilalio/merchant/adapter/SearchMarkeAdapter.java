/*
 * Builds each remark row anew on every call, with the text filling the width and a "×" at the end.
 * Tapping the "×" only reports the row's position through OnClickListener.onClickDelect. The
 * adapter removes nothing itself, so the new list must come back through setData.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Saved order-remark history: each remark with a "×" that deletes it.
 */
public class SearchMarkeAdapter extends BaseAdapter {
    private final Context context;
    private List<String> data = new ArrayList<>();
    private OnClickListener onClickListener;

    public SearchMarkeAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public String getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        TextView text = new TextView(context);
        text.setTextColor(0xFF333333);
        text.setText(getItem(position));
        // Width 0 with weight 1 lets the text take all the space left over after the "×".
        row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        TextView delete = new TextView(context);
        delete.setText("×");
        delete.setTextSize(18);
        delete.setPadding(pad, 0, 0, 0);
        // Kept non-focusable so the list still receives taps on the rest of the row as item
        // clicks.
        delete.setFocusable(false);
        delete.setOnClickListener(v -> {
            if (onClickListener != null) {
                // The position is captured when the row is built. Rows are rebuilt on every
                // getView, so it matches the shown data until the list changes.
                onClickListener.onClickDelect(position);
            }
        });
        row.addView(delete);
        return row;
    }

    public interface OnClickListener {
        void onClickDelect(int position);
    }
}
