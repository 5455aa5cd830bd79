/*
 * Bottom sheet listing delivery time slots. The constructor makes a titleless Dialog. builder()
 * lays out a title and a two-column grid in code and wires the adapter's clicks. show() displays
 * the result, so builder() must run before show(). A click that resolves to a slot marks it in the
 * adapter, reports it through onItemClickListener and dismisses the dialog. The listener may be
 * set before or after builder(), because the click lambda reads the field when the click happens.
 */
package com.brilalio.merchant.dialog.other;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.adapter.databinding.ExpectedDeliveryTimeAdapter;

import java.util.List;

/**
 * Bottom dialog listing the expected delivery time slots in two columns; the given time starts
 * selected. Tapping a slot selects it, reports it and closes the dialog.
 */
public class ExpectedDeliveryTimeDialog {
    private final Context context;
    private final Dialog dialog;
    private final List<String> timeList;
    private final String expectedDeliveryTime;
    private OnItemClickListener onItemClickListener;

    public ExpectedDeliveryTimeDialog(Context context, List<String> timeList, String expectedDeliveryTime) {
        this.context = context;
        this.timeList = timeList;
        this.expectedDeliveryTime = expectedDeliveryTime;
        dialog = new Dialog(context);
        // Has to precede setContentView in builder().
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public ExpectedDeliveryTimeDialog builder() {
        float density = context.getResources().getDisplayMetrics().density;
        // 16 dp in pixels, e.g. density 3 gives 48 px. The same value is used for the padding, the
        // top corner radius and the gap above the grid.
        int pad = (int) (16 * density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // Radii come in x,y pairs clockwise from top-left: only the two top corners are rounded,
        // since the sheet is pinned to the bottom edge.
        bg.setCornerRadii(new float[]{pad, pad, pad, pad, 0, 0, 0, 0});
        root.setBackground(bg);

        TextView title = new TextView(context);
        title.setText("选择预计送达时间");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 2));
        // The preset time goes to the adapter along with the list of slots.
        ExpectedDeliveryTimeAdapter adapter = new ExpectedDeliveryTimeAdapter(context, expectedDeliveryTime);
        adapter.setData(timeList);
        adapter.setOnItemClickListener((view, position) -> {
            String time = adapter.getItemData(position);
            // A position with no slot is ignored and the dialog stays open.
            if (time == null) {
                return;
            }
            // Marks the slot before reporting it and closing.
            adapter.setCurrentPosition(position);
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(this, time);
            }
            // Closes whether or not a listener is set.
            dialog.dismiss();
        });
        recyclerView.setAdapter(adapter);
        LinearLayout.LayoutParams listLp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        listLp.topMargin = pad;
        root.addView(recyclerView, listLp);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            // Removes the default window background so only the rounded white drawable shows.
            window.setBackgroundDrawable(null);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            // Full width at the bottom edge; the height follows the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public ExpectedDeliveryTimeDialog setCancelable(boolean cancelable) {
        // The same flag governs both the back key and taps outside the sheet.
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void show() {
        dialog.show();
    }

    public interface OnItemClickListener {
        void onItemClick(ExpectedDeliveryTimeDialog dialog, String expectedDeliveryTime);
    }
}
