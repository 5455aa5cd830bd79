/*
 * Holds one row view of the grouped list and fills its text views by id, returning the holder so
 * that calls can be chained.
 */
package com.brilalio.zdkworklib.stickyrecycleview.holder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the grouped list's rows.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * The viewId must name a TextView inside this row, and the view is looked up again on every
     * call.
     */
    public BaseViewHolder setText(int viewId, CharSequence text) {
        ((TextView) itemView.findViewById(viewId)).setText(text);
        return this;
    }
}
