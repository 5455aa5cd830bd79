/*
 * A centred popup that asks for a phone number, built with caller-supplied title and button texts
 * and wrapped in a scrim card four fifths of the screen width wide. Confirm accepts only input of
 * exactly 11 characters: it puts the text in the confirm view's tag and passes that view to the
 * caller's click listener, while other lengths get a toast. Cancel forwards its own view. Any
 * dismissal forwards the bottom-line view after closing a visible keyboard and restoring window
 * alpha.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InputPhoneWindow extends PopupWindow implements View.OnClickListener{

    private Activity mContext;
    /**
     * Receives cancel, confirm and dismissal events, told apart by the id of the view passed.
     */
    private View.OnClickListener onClickListener;
    private View mMenuView;
    private TextView inputPhoneCancel,inputPhoneSure,inputPhoneTop;
    private EditText inputPhoneContent;
    private View bottom_line;

    public InputPhoneWindow(Activity context, View.OnClickListener itemsOnClick,
                            String top, String cancel, String sure) {

        super(context);
        this.mContext = context;
        this.onClickListener = itemsOnClick;
        LayoutInflater mInflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = mInflater.inflate(
                R.layout.popupwindow_input_phone, null);

        inputPhoneCancel = mMenuView.findViewById(R.id.input_phone_cancel);
        inputPhoneSure = mMenuView.findViewById(R.id.input_phone_sure);
        inputPhoneTop = mMenuView.findViewById(R.id.input_phone_top);
        inputPhoneContent = mMenuView.findViewById(R.id.input_phone_content);
        bottom_line = mMenuView.findViewById(R.id.input_phone_bottom_line);

        inputPhoneCancel.setText(cancel);
        inputPhoneSure.setText(sure);
        inputPhoneTop.setText(top);

        // 设置按钮监听
        inputPhoneCancel.setOnClickListener(this);
        // 设置按钮监听
        inputPhoneSure.setOnClickListener(this);

        // 设置弹出窗体的宽高
        int w = mContext.getWindowManager().getDefaultDisplay().getWidth();
        // Division happens first: on a 1080px screen, w/5 is 216, giving a width of 864 and a
        // height of 432.
        int width = (w/5) * 4;
        int height = w/5 * 2;
        // The content becomes the scrim wrapper; the field references still point into the inner
        // layout.
        mMenuView = PopupScrimHelper.wrapCardWithScrim(mContext, mMenuView, width, height);
        setContentView(mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // toggleSoftInput flips the keyboard's state, so it is called only when the
                // keyboard appears shown, which closes it.
                if (isSoftShowing()) {
                    InputMethodManager manager = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                }
                PopupScrimHelper.setWindowBackgroundAlpha(mContext, 1f);
                if(onClickListener != null){
                    onClickListener.onClick(bottom_line);
                }
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(mContext, bgAlpha);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Ignores the given parent, gravity and offsets and always centres on the decor view; it
        // shows nothing if the activity is finishing.
        if (mContext != null && !BaseUtil.activityIsFinishing(mContext)) {
            super.showAtLocation(mContext.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.input_phone_cancel:
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }
                break;
            case R.id.input_phone_sure:
                String phone = inputPhoneContent.getText().toString();
                // This code checks only the length, so any 11 characters pass.
                if(phone == null || phone.length() != 11){
                    CustomToast.show(mContext,"请输入正确的电话号码", Toast.LENGTH_LONG);
                    // The early return skips the tracking call at the end of the method, so it is
                    // made here as well.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }else {
                    v.setTag(phone);
                    onClickListener.onClick(v);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Treats the keyboard as shown when the decor view's height, minus the visible frame's bottom
     * and the button bar height, is non-zero.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int height = mContext.getWindow().getDecorView().getHeight();
        //得到app浏览区域的大小(包括软键盘的大小)
        Rect rect = new Rect();
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return (height - rect.bottom - getSoftButtonsBarHeight()) != 0;
    }

    /**
     * Real display height minus usable height, or 0; for example 2400 real and 2280 usable gives
     * 120.
     */
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        mContext.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        mContext.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }
}
