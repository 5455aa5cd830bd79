/*
 * A centered confirm popup with a content text and two buttons whose labels are passed in, wrapped
 * in a scrim card sized from the screen width. Button taps go to the plain click listener when one
 * was given, and otherwise to OnButtonClickListener's onCancel or onSure. The handlingClick flag
 * covers the span of a click callback, so the dismiss listener can tell a dismiss caused by a
 * button from any other dismiss.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ConfirmWindow extends PopupWindow implements View.OnClickListener {
    /**
     * This Activity supplies the display width, the window whose alpha is changed, and the decor
     * view the popup is shown on.
     */
    private Activity context;
    private View mMenuView;
    private TextView tv_cancel;
    private TextView tv_sure;
    private TextView tv_content;
    private View.OnClickListener onClickListener;
    private OnButtonClickListener onButtonClickListener;
    /**
     * This flag is true only while onClick is running its callbacks.
     */
    private boolean handlingClick;

    public ConfirmWindow(Activity context, View.OnClickListener itemsOnClick, String content, String leftBtn, String rightBtn) {
        super(context);
        this.context = context;
        onClickListener = itemsOnClick;

        // 加载Layout资源文件
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = null;
        try {
            View inflated = inflater.inflate(R.layout.popupwindow_confirm, null);
            tv_cancel = inflated.findViewById(R.id.confirm_cancel);
            tv_content = inflated.findViewById(R.id.confirm_content);
            tv_sure = inflated.findViewById(R.id.confirm_sure);
            view = inflated;
        } catch (ClassCastException e) {
            e.getStackTrace();
        }
        // If findViewById threw ClassCastException, the constructor stops here, leaving the popup
        // with no content view, size setup or dismiss listener.
        if (view == null)
            return;

        tv_sure.setText(rightBtn);
        tv_content.setText(content);
        tv_cancel.setText(leftBtn);
        tv_cancel.setOnClickListener(this);
        //设置按钮监听
        tv_sure.setOnClickListener(this);
        // The display width is in pixels and multiplied before dividing. A 1080-pixel width gives
        // the size arguments 864 and 432.
        int width = context.getWindowManager().getDefaultDisplay().getWidth();
        mMenuView = PopupScrimHelper.wrapCardWithScrim(
                context,
                view,
                width * 8 / 10,
                width * 2 / 5
        );
        // 设置弹窗的View
        this.setContentView(mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        // 设置弹窗可获取焦点
        this.setFocusable(true);
        // 设置弹窗透明背景
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Any dismiss restores full window alpha; a dismiss outside a button click then
        // reports the cancel view. A plain listener wins over OnButtonClickListener.
        this.setOnDismissListener(() -> {
            PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
            // A dismiss started from inside a button callback is not reported as a cancel as well.
            if (handlingClick)
                return;
            if (onClickListener != null)
                onClickListener.onClick(tv_cancel);
            else if (onButtonClickListener != null)
                onButtonClickListener.onCancel(tv_cancel);
        });
    }

    /**
     * Sets the alpha of the host activity's window, the same one the dismiss listener resets to 1.
     */
    public void setBackgroundAlpha(final float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    /**
     * 忽略传入的位置参数，在 Activity 的 DecorView 上居中显示
     *
     * @param parent
     * @param gravity
     * @param x
     * @param y
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (context != null) {
            // A finishing activity gets no popup at all.
            if (BaseUtil.activityIsFinishing(context)) return;
            super.showAtLocation(context.getWindow().getDecorView(),
                    Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {

        // The flag is set before the callbacks and cleared after them, so a dismiss() called
        // inside a callback skips the cancel report.
        handlingClick = true;
        if (null == onClickListener) {
            if (onButtonClickListener != null) {
                // With only OnButtonClickListener set, views other than the two buttons produce no
                // callback.
                if (v.equals(tv_cancel))
                    onButtonClickListener.onCancel(v);
                else if (v.equals(tv_sure))
                    onButtonClickListener.onSure(v);
            }

        } else {
            onClickListener.onClick(v);
        }
        handlingClick = false;
        // Tracking runs after the callbacks for every click, whichever listener handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        abstract void onCancel(View v);

        abstract void onSure(View v);
    }
}
