/*
 * Inflates item_refund_reason rows showing each reason's description. The check image is set only
 * on the reason whose id equals selectedReasonId, and every other row gets resource 0, which
 * clears its image. The selection is fixed at construction, so showing a different choice needs a
 * new adapter. setData replaces the list, treating null as empty, and refreshes.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.order.RefundReasonVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Refund reasons; the reason with the selected id is shown checked (its iv_item_refund_reason,
 * which SelectRefundReasonWindow also marks on a tap).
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
        // Any recycled view is reused as it is. Text and image are both set on every call, so
        // nothing from the previous reason stays.
        View row = convertView != null ? convertView : LayoutInflater.from(context).inflate(R.layout.item_refund_reason, parent, false);
        RefundReasonVO reason = getItem(position);
        // A null id is never selected. A null selectedReasonId selects nothing either, since
        // equals(null) is false.
        boolean selected = reason.getId() != null && reason.getId().equals(selectedReasonId);
        ((TextView) row.findViewById(R.id.tv_item_refund_reason)).setText(reason.getReturnCauseDescription());
        ((ImageView) row.findViewById(R.id.iv_item_refund_reason)).setImageResource(selected ? R.drawable.refund_reason_selected : 0);
        return row;
    }
}
