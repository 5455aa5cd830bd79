/*
 * Shows a fixed-size, focusable popup that plays the loading animation on an image. The
 * constructor loads the animation, gives it a linear interpolator and starts it before the popup
 * is shown. It then fades the host activity window to half alpha, and the dismiss listener puts it
 * back to 1. The fade happens at construction, so build this window right before showing it.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;

public class LoadingWindow extends PopupWindow {
    private Activity context;
    private View mMenuView;
    private ImageView img_load;

    public LoadingWindow(Activity context) {
        super(context);
        this.context = context;

        //获取LayoutInflater实例
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        //这里四主要布局文件，解析来的控件都是在这个布局下操作
        mMenuView = inflater.inflate(R.layout.pop_lorading, null);
        img_load = mMenuView.findViewById(R.id.loading_img);

        //加载动画
        Animation operatingAnim = AnimationUtils.loadAnimation(context, R.anim.loading_animation);
        // A linear interpolator keeps the animation rate constant, with no easing at the start or
        // end of each cycle.
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        //开始动画
        if (operatingAnim != null) {
            img_load.startAnimation(operatingAnim);
        }

        //设置SelectPicPopupWindow的View
        this.setContentView(mMenuView);
        //设置SelectPicPopupWindow弹出窗体的宽
        this.setWidth(250);
        //设置SelectPicPopupWindow弹出窗体的高
        this.setHeight(250);
        //设置SelectPicPopupWindow弹出窗体可点击
        this.setFocusable(true);
        //实例化一个ColorDrawable颜色为半透明
        ColorDrawable dw = new ColorDrawable(0xEEFFFFFF);
        //设置SelectPicPopupWindow弹出窗体的背景
        this.setBackgroundDrawable(dw);

        this.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        // The dim takes effect when the window is built, not when it is shown, and only dismiss
        // restores alpha 1.
        setBackgroundAlpha(0.5f);
    }


    /**
     * Writes alpha into the host window's attributes; 1 is fully opaque, and 0.5 fades the
     * activity behind the popup.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams wmlp = context.getWindow()
                .getAttributes();
        wmlp.alpha = alpha;
        context.getWindow().setAttributes(wmlp);
    }
}
