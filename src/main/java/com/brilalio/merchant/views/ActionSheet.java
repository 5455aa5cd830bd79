/*
 * Builds a menu dialog anchored to the bottom, entirely in code: a hidden title row, a scrollable
 * column of item rows and a separate cancel row. Items are added one at a time and numbered in the
 * order they are added. A tap on an item dismisses the dialog and reports its position and text to
 * the MenuListener. The cancel row, the back key and, if allowed, a tap outside all go through
 * cancel(), which the cancel listener turns into onCancel.
 */
package com.brilalio.merchant.views;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Bottom menu: an optional title, one row per menu item and a "取消" row. Picking a row closes
 * the sheet and reports the item; cancelling reports onCancel.
 */
public class ActionSheet extends Dialog {
    private final TextView tvTitle;
    private final LinearLayout llItems;
    /**
     * Next item position; it starts at 0 and grows by one with each added row.
     */
    private int itemCount;
    private MenuListener menuListener;

    public ActionSheet(Context context) {
        this(context, true);
    }

    /** cancelOnTouchOutside: whether a tap above the sheet closes it. */
    public ActionSheet(Context context, boolean cancelOnTouchOutside) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        // The grey root shows through the gaps between rows and the 8 dp gap above the cancel row,
        // so the gaps act as dividers.
        root.setBackgroundColor(0xFFF2F2F2);
        tvTitle = row(context, 13, 0xFF999999);
        tvTitle.setVisibility(View.GONE);
        root.addView(tvTitle);
        llItems = new LinearLayout(context);
        llItems.setOrientation(LinearLayout.VERTICAL);
        // Items sit in a ScrollView so that a long menu can scroll.
        ScrollView scroll = new ScrollView(context);
        scroll.addView(llItems);
        root.addView(scroll, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        TextView cancel = row(context, 16, 0xFF333333);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> cancel());
        LinearLayout.LayoutParams cancelLp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        cancelLp.topMargin = dp(8);
        root.addView(cancel, cancelLp);
        setContentView(root);
        setCanceledOnTouchOutside(cancelOnTouchOutside);
        // Only cancelling reaches onCancel; picking an item uses dismiss(), which does not run
        // this listener.
        setOnCancelListener(d -> {
            if (menuListener != null) {
                menuListener.onCancel();
            }
        });
        Window window = getWindow();
        if (window != null) {
            // A transparent background, bottom gravity and full width make the dialog sit as a
            // sheet across the bottom of the screen.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        tvTitle.setText(title);
        tvTitle.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
    }

    public void addMenuItem(String item) {
        addItemRow(item);
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    /** Adds a row for the item at the next position; a tap on it calls onItemClick. */
    protected void addItemRow(String name) {
        // The position is captured before the counter grows, so the first item reports 0 and the
        // second 1.
        final int position = itemCount++;
        TextView item = row(getContext(), 16, 0xFF333333);
        item.setText(name);
        item.setOnClickListener(v -> {
            // Dismissing before the callback means the listener sees the sheet already closed and
            // gets no onCancel.
            dismiss();
            onItemClick(position, name);
        });
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Rows after the first are set 1 pixel apart.
        lp.topMargin = position == 0 ? 0 : 1;
        llItems.addView(item, lp);
    }

    /**
     * Overriding this replaces the default forwarding to the listener.
     */
    protected void onItemClick(int position, String name) {
        if (menuListener != null) {
            menuListener.onItemSelected(position, name);
        }
    }

    private TextView row(Context context, int sp, int color) {
        TextView tv = new TextView(context);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        tv.setBackgroundColor(Color.WHITE);
        tv.setPadding(dp(15), dp(14), dp(15), dp(14));
        return tv;
    }

    private int dp(float dp) {
        // Rounds to the nearest pixel: 14 dp at density 2.75 is 38.5, and adding 0.5 gives 39.
        return (int) (dp * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface MenuListener {
        void onItemSelected(int position, String item);

        void onCancel();
    }
}
