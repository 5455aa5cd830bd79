/*
 * Builds a centered confirm dialog as a PopupWindow, with a title, a sure button and an optional
 * cancel button, and shows it from the constructor itself. The card is wrapped by PopupScrimHelper
 * in a full-screen scrim, and taps on the scrim are swallowed, so the dialog closes only through
 * its buttons or an explicit dismiss. A button click dismisses first and then notifies the
 * OnButtonClickListener. Dismissal also restores the window alpha to 1. The popup is already
 * showing when the constructor returns, so setOnButtonClickListener should be called right after
 * it.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@SuppressLint("InflateParams")
public class MyToastWindow extends PopupWindow implements View.OnClickListener {
    //自定义内容
    private View mCardView;

    private Activity context;
    private TextView tv_title;
    private TextView tv_cancel;
    private TextView tv_sure;
    private OnButtonClickListener onButtonClickListener;
    /**
     * Card size derived from the screen width in the constructor.
     */
    private int mWidth;
    private int mHeight;
    private View mMenuView;

    /**
     * @param context 上下文
     * @param rootView  父容器
     * @param title 中间内容
     * @param cancel 取消
     * @param sure 确定
     */
    public MyToastWindow(final Activity context, View rootView,
                         String title, String cancel, String sure) {
        // Back key support defaults to on.
        this(context, rootView, title, cancel, sure, true);
    }

    /**
     * @param context 上下文
     * @param rootView  父容器
     * @param title 中间内容
     * @param cancel 取消
     * @param sure 确定
     * @param isDoBack 是否支持返回键
     */
    public MyToastWindow(final Activity context, View rootView,
                         String title, String cancel, String sure, boolean isDoBack) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mCardView = inflater.inflate(R.layout.popupwindow_my_toast, null);
        tv_cancel = (TextView) mCardView.findViewById(R.id.tv_my_toast_cancel);
        tv_title = (TextView) mCardView.findViewById(R.id.tv_my_toast_title);
        tv_sure = (TextView) mCardView.findViewById(R.id.tv_my_toast_sure);
        View v_my_toast_vertical_line = mCardView.findViewById(R.id.v_my_toast_vertical_line);

        // A null or whitespace-only cancel label hides both the cancel button and its divider,
        // leaving sure as the only button.
        if(cancel==null||("").equals(cancel.trim())){
            tv_cancel.setVisibility(View.GONE);
            v_my_toast_vertical_line.setVisibility(View.GONE);
        }else{
            tv_cancel.setVisibility(View.VISIBLE);
            v_my_toast_vertical_line.setVisibility(View.VISIBLE);
            tv_cancel.setText(cancel);
            tv_cancel.setOnClickListener(this);
        }
        tv_title.setText(title);
        tv_sure.setText(sure);
        tv_sure.setOnClickListener(this);

        int screenWidth = context.getWindowManager().getDefaultDisplay()
                .getWidth();
        // With a screen 1080 wide the card is 864 by 617, since 4320 / 7 = 617 in integer
        // division.
        mWidth = screenWidth * 8 / 10;
        mHeight = screenWidth * 4 / 7;

        mMenuView = PopupScrimHelper.wrapCardWithScrim(context, mCardView, mWidth, mHeight);

        this.setContentView(mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);

        // When focusable, the popup takes key input such as back away from the activity window.
        // When not focusable, the activity window keeps it.
        if (isDoBack) {
            this.setFocusable(true);
        } else {
            this.setFocusable(false);
        }
        this.setOutsideTouchable(false);

        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Restores full window alpha, undoing any dimming done through setBackgroundAlpha.
        this.setOnDismissListener( () -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onDismissListener();
            }
            PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
        });
        mMenuView.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        // Reports the back key's down event as consumed whenever the content view gets it.
        mMenuView.setOnKeyListener(
                (v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);
        // Returning true swallows a down event outside the card's hit rect and any ACTION_OUTSIDE
        // event, so scrim taps neither dismiss the popup nor reach the views beneath. Touches
        // inside the card return false and reach the buttons.
        setTouchInterceptor((v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                final Rect bounds = new Rect();
                mCardView.getHitRect(bounds);
                if (!bounds.contains((int) event.getX(), (int) event.getY())) {
                    return true;
                }
            } else if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                return true;
            }
            return false;
        });
        // Lets a soft keyboard show alongside the popup.
        setInputMethodMode(INPUT_METHOD_NEEDED);
        //判断context是否destroy
        if (BaseUtil.activityIsFinishing((Activity) context)) {
            return;
        }
        showAtLocation(rootView, Gravity.CENTER, 0, 0);
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    /**
     * Ignores the given parent, gravity and offsets and always centers the popup on the activity's
     * decor view. It shows nothing once the activity is finishing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //判断context是否已经退出
        if (context != null && !BaseUtil.activityIsFinishing(context)) {
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        // Dismissing before the callback means onDismissListener runs before onCancelClick or
        // onSureClick.
        switch (v.getId()) {
            case R.id.tv_my_toast_cancel:
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onCancelClick(v);
                }
                break;
            case R.id.tv_my_toast_sure:
                dismiss();
                if (onButtonClickListener != null) {
                    onButtonClickListener.onSureClick(v);
                }
                break;
        }
        // Every click is reported to the analytics auto-tracker, whichever button it came from.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void setOnButtonClickListener(
            OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }


    @Override
    public void setTouchInterceptor(View.OnTouchListener l) {
        super.setTouchInterceptor(l);
    }

    public interface OnButtonClickListener {
        void onCancelClick(View v);

        void onSureClick(View v);

        void onDismissListener();
    }
}
