/*
 * Builds a full-width dropdown from the dialog_permission_before_apply layout and shows it under
 * the given anchor view inside the constructor, so creating an instance is enough to display it
 * and there is no separate show call. Tapping the layout's root closes the popup and then reports
 * the click to the Sensors Data tracker. However the popup closes, the dismiss listener sets the
 * activity window's background alpha back to 1.0 through PopupScrimHelper. setBackgroundAlpha dims
 * that same activity window, so the dimming and the reset both act on the activity kept in the
 * context field.
 */
package com.brilalio.merchant.dialog.permission;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PermissionBeforeApplyPop extends PopupWindow{

    private Activity context;

    private TextView tvTitle;

    private OnItemViewClickListener onItemViewClickListener;

    /**
     * Declares no methods, so an implementation passed to setOnItemViewClickListener carries no
     * callbacks.
     */
    public interface OnItemViewClickListener{

    }

    /**
     * llRight is the anchor that the popup drops down beneath as soon as construction finishes.
     */
    public PermissionBeforeApplyPop(Activity context, View llRight) {
        super();

        this.context = context;
        // 设置PopupWindow的View
        final LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflater.inflate(R.layout.dialog_permission_before_apply, null);
        tvTitle = view.findViewById(R.id.tv_title);

        LinearLayout llRoot = view.findViewById(R.id.ll_root);

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing first triggers the dismiss listener below, so the window alpha is
                // already reset when the click is tracked.
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });


        // 设置弹窗的View
        this.setContentView(view);
        // 设置弹窗的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // 设置点击外部可关闭PopupWindow
        this.setFocusable(true);
        // An alpha byte of 0xee over white gives a nearly opaque white panel behind the content.
        this.setBackgroundDrawable(new ColorDrawable(0xeeffffff));

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes any dimming applied through setBackgroundAlpha, whichever way the popup
                // was closed.
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1.0f);
            }
        });
        // 显示在某个View下面
        this.showAsDropDown(llRight);
    }


    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

}
