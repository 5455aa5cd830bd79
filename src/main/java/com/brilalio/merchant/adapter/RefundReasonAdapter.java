package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.bean.order.RefundReasonVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund reasons; the reason with the selected id is shown checked.
 */
public class RefundReasonAdapter extends BaseAdapter {
    private final Context context;
    private final String selectedReasonId;
    private List<RefundReasonVO> data = new ArrayList<>();

    public RefundReasonAdapter(Context context, String selectedReasonId) {
        this.context = context;
        this.selectedReasonId = selectedReasonId;
    }

    public void setData(List<RefundReasonVO> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public RefundReasonVO getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (14 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        RefundReasonVO reason = getItem(position);
        boolean selected = reason.getId() != null && reason.getId().equals(selectedReasonId);
        tv.setTextColor(selected ? 0xFFFF5A00 : 0xFF333333);
        tv.setText(selected ? "✓ " + reason.getReturnCauseDescription() : reason.getReturnCauseDescription());
        return tv;
    }
}
