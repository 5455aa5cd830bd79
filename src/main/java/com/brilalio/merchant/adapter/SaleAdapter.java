/*
 * Turns each news item into one single-line TextView of its title for a flipping bar. Long titles
 * are cut with an ending ellipsis, and the text uses the pixel size passed in. The list is kept as
 * given, and null yields no items.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brilalio.merchant.bean.HomeBulletinNewsInfo;

import java.util.List;

/**
 * One line per home news item (its title) for the flipping news bar.
 */
public class SaleAdapter extends BaseAdapter {
    private final Context context;
    private final List<HomeBulletinNewsInfo> data;
    private final float textSizePx;

    public SaleAdapter(Context context, List<HomeBulletinNewsInfo> data, float textSizePx) {
        this.context = context;
        this.data = data;
        this.textSizePx = textSizePx;
    }

    @Override
    public int getCount() {
        return data == null ? 0 : data.size();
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
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextColor(0xFF333333);
        // COMPLEX_UNIT_PX applies textSizePx as raw pixels, so a caller holding sp or dp must
        // convert it before constructing the adapter.
        tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        tv.setText(getItem(position).getTitle());
        return tv;
    }
}
