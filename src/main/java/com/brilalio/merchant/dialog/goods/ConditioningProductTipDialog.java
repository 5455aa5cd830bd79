/*
 * Wraps a bottom-anchored, full-width Dialog that shows a title and either one HTML-formatted tip
 * or a bulleted list of lines. The constructor sets up the window, builder() inflates the layout
 * and binds the views, and the chainable setters then fill those views. builder() must therefore
 * run before any setter, or the view fields are still null. setContent hides the list and
 * setUnorderedList hides the single tip, so whichever of the two is called last decides which body
 * shows. show() and dismiss() pass straight through to the wrapped Dialog.
 */
package com.brilalio.merchant.dialog.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.brilalio.merchant.R;
import com.brilalio.merchant.databinding.ItemUnorderedListBinding;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

public class ConditioningProductTipDialog {
    private Context context;
    private Dialog dialog;
    private Window dialogWindow;
    private final Display display;
    private TextView tvConditionProductTip,tvTitle;
    private LinearLayout llUnorderedList;

    public ConditioningProductTipDialog(Context context) {
        this.context = context;
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        display = windowManager.getDefaultDisplay();
        dialog = new Dialog(context, R.style.Custom_Dialog_Style);
        // 获取Dialog窗口
        dialogWindow = dialog.getWindow();

        dialogWindow.setGravity(Gravity.BOTTOM);// 此处可以设置dialog显示的位置

        // 设置window背景透明
        Window window = dialog.getWindow();
        View view = window.getDecorView();
        // Clearing the decor view's background removes the window's default frame, so only the
        // inflated layout's own background is drawn.
        view.setBackground(null);
        WindowManager.LayoutParams lp = window.getAttributes();
        // WRAP_CONTENT height with MATCH_PARENT width makes the sheet span the screen but grow
        // only as tall as its content.
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);

    }
    public ConditioningProductTipDialog builder() {
        // 获取Dialog布局
        @SuppressLint("InflateParams") View view = LayoutInflater.from(context).inflate(R.layout.pop_condition_product_tip, null, false);
        ImageView ivCancel = view.findViewById(R.id.iv_cancel);
        tvConditionProductTip = view.findViewById(R.id.tv_condition_product_tip);
        llUnorderedList = view.findViewById(R.id.ll_unordered_list);
        tvTitle = view.findViewById(R.id.tv_title);

        dialog.setContentView(view);

        // The close icon dismisses the dialog and then reports the click to the analytics
        // auto-track helper.
        ivCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return this;
    }
    /** 设置内容 */
    public ConditioningProductTipDialog setContent(String content) {
        llUnorderedList.setVisibility(View.GONE);
        // Only the exact empty string hides the tip. The placeholder text is set on a view that is
        // then hidden. Any other text is parsed as HTML, so markup such as bold tags renders as
        // styling.
        if ("".equals(content)) {
            tvConditionProductTip.setText("无内容");
            tvConditionProductTip.setVisibility(View.GONE);
        } else {
            tvConditionProductTip.setText(Html.fromHtml(content));
        }
        return this;
    }
    /** 设置无序列表 */
    public ConditioningProductTipDialog setUnorderedList(List<String> contentList) {
        tvConditionProductTip.setVisibility(View.GONE);
        llUnorderedList.setVisibility(View.GONE);
        // The list container is made visible only when the list has at least one entry. For an
        // empty list, both the tip and the list stay hidden, so the body area is blank.
        if (ObjectUtils.isNotEmpty(contentList) && contentList.size() > 0) {
            llUnorderedList.setVisibility(View.VISIBLE);
            for(String content : contentList){
                // Each string gets its own inflated row from item_unordered_list, added in list
                // order.
                ItemUnorderedListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_unordered_list, null, false);
                binding.tvTip.setText(content);
                llUnorderedList.addView(binding.getRoot());
            }
        }
        return this;
    }
    /** 设置提示标题 */
    public ConditioningProductTipDialog setTitle(String title) {
        // Same empty-string rule as setContent, but the title is set as plain text, not parsed as
        // HTML.
        if ("".equals(title)) {
            tvTitle.setText("无内容");
            tvTitle.setVisibility(View.GONE);
        } else {
            tvTitle.setText(title);
        }
        return this;
    }

    /** 设置位置 */
    public ConditioningProductTipDialog setGravity(int gravityValue) {
        // Replaces the bottom gravity that the constructor set on this same window.
        dialogWindow.setGravity(gravityValue);
        return this;
    }
    /** 设置点击背景是否可消失 */
    public ConditioningProductTipDialog setCancelable(boolean cancel) {
        dialog.setCancelable(cancel);
        return this;
    }
    /** 消失 */
    public ConditioningProductTipDialog dismiss() {
        dialog.dismiss();
        return this;
    }

    public void show() {
        dialog.show();
    }
}
