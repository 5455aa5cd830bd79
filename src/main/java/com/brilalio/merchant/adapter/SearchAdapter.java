/*
 * Lists suggestion strings and colours the first occurrence of the typed text orange in each one.
 * setText only stores the text and does not refresh. It should therefore be called before setData,
 * whose notifyDataSetChanged redraws the rows with the new highlight.
 */
package com.brilalio.merchant.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Search suggestions under the search field; the typed text is highlighted in each one.
 */
public class SearchAdapter extends BaseAdapter {
    private final Context context;
    private List<String> data = new ArrayList<>();
    private String text = "";

    public SearchAdapter(Context context) {
        this.context = context;
    }

    public void setText(String text) {
        this.text = text == null ? "" : text;
    }

    public void setData(List<String> data) {
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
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
        TextView tv = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setTextColor(0xFF333333);
        // A null suggestion is shown as an empty line.
        String item = getItem(position) == null ? "" : getItem(position);
        SpannableString span = new SpannableString(item);
        // The match is case-sensitive and only the first one counts: typing "ab" in "xabab"
        // colours characters 1 to 3 only. Empty text is skipped, since it would match at 0 with
        // zero length.
        int start = text.isEmpty() ? -1 : item.indexOf(text);
        if (start >= 0) {
            span.setSpan(new ForegroundColorSpan(0xFFFF5A00), start, start + text.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tv.setText(span);
        return tv;
    }
}
