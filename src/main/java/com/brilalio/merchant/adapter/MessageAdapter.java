/*
 * Lists messages as TwoLineRow views, with the title over the introduction. InputMapAdapter and
 * VipExperienceDetailAdapter build their rows from TwoLineRow too, so a change to its layout shows
 * in those lists as well. setData swaps in a new list, treating null as empty, and refreshes.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brilalio.merchant.bean.message.MessageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Message list: the title and the short introduction of each message.
 */
public class MessageAdapter extends BaseAdapter {
    private final Context context;
    private List<MessageBean> data = new ArrayList<>();

    public MessageAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<MessageBean> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public MessageBean getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are built in code, so a recycled view of any other type is dropped and a fresh row
        // is made.
        TwoLineRow row = convertView instanceof TwoLineRow
                ? (TwoLineRow) convertView : new TwoLineRow(context);
        MessageBean message = getItem(position);
        row.set(message.getTitle(), message.getIntroduction());
        return row;
    }

    /** A list row of a title line and a grey second line (hidden when empty). */
    static class TwoLineRow extends LinearLayout {
        final TextView title;
        final TextView subtitle;

        TwoLineRow(Context context) {
            super(context);
            setOrientation(VERTICAL);
            // 12 dp of padding on every side, for example 36 px at density 3.
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            setPadding(pad, pad, pad, pad);
            title = new TextView(context);
            title.setTextColor(0xFF333333);
            // setTextSize(float) takes sp, so the 15 sp title and 13 sp subtitle scale with the
            // user's font setting.
            title.setTextSize(15);
            addView(title);
            subtitle = new TextView(context);
            subtitle.setTextColor(0xFF999999);
            subtitle.setTextSize(13);
            addView(subtitle);
        }

        void set(CharSequence first, CharSequence second) {
            title.setText(first);
            subtitle.setText(second);
            // GONE rather than INVISIBLE, so a row without a second line shrinks to the title's
            // height. Visibility is set on every call because a recycled row may have hidden the
            // line before.
            subtitle.setVisibility(second == null || second.length() == 0 ? GONE : VISIBLE);
        }
    }
}
