/*
 * A centred popup for entering a quantity, sized to half the screen width by a third of it and
 * wrapped in a scrim card. Confirm reads the text and parses it as a float or an int depending on
 * isShowFloat. A non-negative number is stored in the clicked view's tag and that view is passed
 * to the caller's click listener, or to OnButtonClickListener.onSure when no click listener was
 * given. Cancel and dismissal use the same listeners. On dismissal the bottom-line view is passed
 * so callers can tell it apart by id, full window alpha is restored and OnClickWindowOutsideArea
 * is notified.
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
import com.brilalio.merchant.utils.SoftKeyboardUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class InputNumWindow extends PopupWindow implements View.OnClickListener{

    private Activity context;
    private TextView tv_cancel;
    private TextView tv_sure;
    private EditText et_content;
    private InputNumWindow inputNumWindow;
    /**
     * 窗口关闭时的回调
     */
    private OnClickWindowOutsideArea onClickWindowOutsideArea;
    private OnButtonClickListener onButtonClickListener;
    private View bottom_line;
    /**
     * Selects float or integer parsing on confirm, and with it the type stored in the tag.
     */
    private boolean isFloat = false;
    private View mCardView;

    private View.OnClickListener onClickListener;

    /**
     * cotnet must be non-null, because its length positions the cursor at the end of the prefilled
     * text. When itemsOnClick is null, every button and dismissal event goes to the
     * OnButtonClickListener instead.
     */
    public InputNumWindow(final Activity context, View.OnClickListener itemsOnClick, String cotnet, String btnLeftText, String btnRightText, boolean isShowFloat) {
        super(context);
        this.context = context;
        this.onClickListener = itemsOnClick;
        this.isFloat = isShowFloat;
        inputNumWindow = this;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mCardView = inflater.inflate(
                R.layout.popupwindow_input_num, null);
        tv_cancel = mCardView.findViewById(R.id.input_num_cancel);
        et_content = mCardView.findViewById(R.id.input_num_content);
        tv_sure = mCardView.findViewById(R.id.input_num_sure);
        bottom_line = mCardView.findViewById(R.id.input_num_bottom_line);
        // Turning off long press keeps the text-selection menu from opening on the field.
        et_content.setLongClickable(false);
        tv_sure.setText(btnRightText);
        et_content.setText(cotnet);
        et_content.setSelection(cotnet.length());
        et_content.requestFocus();
        tv_cancel.setText(btnLeftText);
        // 取消按钮
        tv_cancel.setOnClickListener(this);
        // 设置按钮监听
        tv_sure.setOnClickListener(this);

        // 设置弹出窗体的宽高
        int w = context.getWindowManager().getDefaultDisplay().getWidth();
        // The size comes from the screen width: on a 1080px screen the card is 540 by 360.
        int width = w / 2;
        int height = w / 3;
        setContentView(PopupScrimHelper.wrapCardWithScrim(context, mCardView, width, height));
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        // Runs on every dismissal, whatever caused it. The caller receives bottom_line through
        // onClickListener, or onCancel with the cancel view when only the button listener is set.
        setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
                if(onClickListener != null){
                    onClickListener.onClick(bottom_line);
                }else {
                    onButtonClickListener.onCancel(tv_cancel);
                }
                if(onClickWindowOutsideArea != null){
                    onClickWindowOutsideArea.onDismiss();
                }
            }
        });
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Ignores the given parent, gravity and offsets and always centres on the activity's decor
        // view; it shows nothing if the activity is finishing.
        if (context != null && !BaseUtil.activityIsFinishing(context)) {
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.input_num_sure:
                if (SoftKeyboardUtil.isSoftShowing(context)) {
                    InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                String num = et_content.getText().toString();
                // Empty input only shows a toast; the popup stays open and no listener is called.
                if(BaseUtil.isEmpty(num)){
                    CustomToast.show(context, "请输入数量",Toast.LENGTH_SHORT);
                    break;
                }
                try{
                    // With isFloat false, Integer.valueOf rejects input such as 2.5 and control
                    // lands in the catch; with isFloat true, 2.5 is accepted.
                    float f = isFloat ? Float.valueOf(num) : Integer.valueOf(num);
                    // Zero passes; a negative value such as -1 gets the error toast instead.
                    if(f >= 0){
                        if(isFloat){
                            v.setTag(f);
                        }else {
                            // Integer mode tags an Integer and float mode a Float, so listeners
                            // have to cast according to the mode.
                            v.setTag(Float.valueOf(f).intValue());
                        }
                        if(onClickListener != null){
                            onClickListener.onClick(v);
                        }else {
                            onButtonClickListener.onSure(v);
                        }
                    }else {
                        CustomToast.show(context, " 商品数量必须大于0",Toast.LENGTH_SHORT);
                    }
                }catch (NumberFormatException exception){
                    CustomToast.show(context, "请正确输入商品数量",Toast.LENGTH_SHORT);
                    exception.printStackTrace();
                }
                break;
            case R.id.input_num_cancel:
                if (SoftKeyboardUtil.isSoftShowing(context)) {
                    InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
                if(onClickListener != null){
                    onClickListener.onClick(v);
                }else {
                    onButtonClickListener.onCancel(tv_cancel);
                }
                break;
        }
        // The tracking call runs after every branch, including those that rejected the input.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Treats the keyboard as shown when the gap between the decor view's height and the visible
     * frame's bottom, minus the button bar height, is non-zero: a 2340px decor, a 1500px visible
     * bottom and a 0px bar give 840.
     */
    private boolean isSoftShowing() {
        //获取当前屏幕的大小
        int height = context.getWindow().getDecorView().getHeight();
        //得到app浏览区域的大小(包括软键盘的大小)
        Rect rect = new Rect();
        context.getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
        return (height - rect.bottom - getSoftButtonsBarHeight()) != 0;
    }

    /**
     * Real display height minus usable height, or 0 when the real height is not larger: 2400 real
     * and 2280 usable gives 120.
     */
    private int getSoftButtonsBarHeight() {
        DisplayMetrics metrics = new DisplayMetrics();
        //这个方法获取可能不是真实屏幕的高度
        context.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int usableHeight = metrics.heightPixels;
        //获取当前屏幕的真实高度
        context.getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        int realHeight = metrics.heightPixels;
        if (realHeight > usableHeight) {
            return realHeight - usableHeight;
        } else {
            return 0;
        }
    }

    /**
     * Fallback callbacks used when no View.OnClickListener was passed; onSure receives the confirm
     * view with the number in its tag.
     */
    public interface OnButtonClickListener{
        void onCancel(View v);
        void onSure(View v);
    }

    public void setOnClickWindowOutsideArea(OnClickWindowOutsideArea onClickWindowOutsideArea){
        this.onClickWindowOutsideArea = onClickWindowOutsideArea;
    }
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener){
        this.onButtonClickListener = onButtonClickListener;
    }

    /**
     * Notified on every dismissal, after the click or button callback.
     */
    public interface OnClickWindowOutsideArea {
        void onDismiss();
    }

}
