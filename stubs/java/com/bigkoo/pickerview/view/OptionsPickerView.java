// Stand-in for Android-PickerView (com.bigkoo.pickerview, not served): a one-column options picker
// (android.widget.NumberPicker with cancel / confirm) laid over the decor view.
package com.bigkoo.pickerview.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    private final Context context;
    private final ViewGroup decorView;
    private final OnOptionsSelectListener selectListener;
    private final OnOptionsSelectChangeListener changeListener;
    private final List<T> items = new ArrayList<>();
    private int selected;
    private View overlay;

    public OptionsPickerView(Context context, ViewGroup decorView, OnOptionsSelectListener selectListener,
                             OnOptionsSelectChangeListener changeListener, int selected) {
        this.context = context;
        this.decorView = decorView != null ? decorView
                : (ViewGroup) ((Activity) context).findViewById(android.R.id.content);
        this.selectListener = selectListener;
        this.changeListener = changeListener;
        this.selected = selected;
    }

    /**
     * This stub shows a single wheel and has only this one-list form; the library also takes
     * second- and third-level lists for two or three linked columns.
     */
    public void setPicker(List<T> optionsItems) {
        items.clear();
        if (optionsItems != null) items.addAll(optionsItems);
        if (selected >= items.size()) selected = 0;
    }

    public void show() {
        if (overlay != null) return;
        FrameLayout shade = new FrameLayout(context);
        shade.setBackgroundColor(0x66000000);
        shade.setClickable(true);
        shade.setOnClickListener(v -> dismiss());

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.setClickable(true);

        final NumberPicker wheel = new NumberPicker(context);
        String[] labels = new String[Math.max(1, items.size())];
        labels[0] = "";
        // Each label is String.valueOf(item). The library shows getPickerViewText() for items that
        // implement IPickerViewData, and this stub ignores that interface.
        for (int i = 0; i < items.size(); i++) labels[i] = String.valueOf(items.get(i));
        wheel.setMinValue(0);
        wheel.setMaxValue(labels.length - 1);
        wheel.setDisplayedValues(labels);
        wheel.setValue(selected);
        wheel.setOnValueChangedListener((picker, oldVal, newVal) -> {
            selected = newVal;
            if (changeListener != null) changeListener.onOptionsSelectChanged(newVal, 0, 0);
        });

        LinearLayout bar = new LinearLayout(context);
        TextView cancel = barButton("取消", Gravity.START);
        cancel.setOnClickListener(v -> dismiss());
        TextView confirm = barButton("确定", Gravity.END);
        confirm.setOnClickListener(v -> {
            dismiss();
            if (selectListener != null && !items.isEmpty()) selectListener.onOptionsSelect(selected, 0, 0, v);
        });
        bar.addView(cancel);
        bar.addView(confirm);
        panel.addView(bar);
        panel.addView(wheel, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        shade.addView(panel, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        overlay = shade;
        decorView.addView(shade, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void dismiss() {
        if (overlay != null) {
            decorView.removeView(overlay);
            overlay = null;
        }
    }

    private TextView barButton(String label, int gravity) {
        TextView tv = new TextView(context);
        tv.setText(label);
        tv.setTextSize(16);
        tv.setGravity(gravity | Gravity.CENTER_VERTICAL);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad / 2, pad, pad / 2);
        tv.setLayoutParams(new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return tv;
    }
}
