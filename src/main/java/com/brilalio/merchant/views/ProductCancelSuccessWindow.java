/*
 * Shows a full-screen, centered notice with a title, a content text and a confirm button. The
 * confirm button is the only way to close it: the overridden dismiss() does nothing, so the button
 * calls the superclass dismiss directly and then runs the optional confirm Runnable. The card
 * takes 80 % of the display width.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class ProductCancelSuccessWindow extends PopupWindow {
    private final Activity activity;

    private Runnable onConfirmListener;

    public ProductCancelSuccessWindow(Activity activity, String title, String content) {
        super(activity);
        this.activity = activity;

        View view = LayoutInflater.from(activity).inflate(R.layout.popupwindow_product_cancel_success, null);
        TextView tvTitle = view.findViewById(R.id.tv_product_cancel_success_title);
        TextView tvContent = view.findViewById(R.id.tv_product_cancel_success_content);
        TextView tvConfirm = view.findViewById(R.id.btn_product_cancel_success_confirm);

        tvTitle.setText(title);
        tvContent.setText(content);
        // super.dismiss() is needed because this class's own dismiss() is a no-op. The confirm
        // callback runs only after the popup has closed.
        tvConfirm.setOnClickListener(v -> {
            super.dismiss();
            if (onConfirmListener != null) onConfirmListener.run();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        int width = activity.getWindowManager().getDefaultDisplay().getWidth();
        View layout = view.findViewById(R.id.product_cancel_success_card);
        // The card is 80 % of the display width using integer math, e.g. 1080 gives 864, and it is
        // centered in the full-screen content.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width * 8 / 10, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        layout.setLayoutParams(params);


        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        // With clipping turned off, the match-parent window may extend past the normal screen
        // bounds, so the transparent backdrop covers the whole display.
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(0));
        // 设置View可获得焦点；返回键由 dismiss() 拦截
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        // The popup's decor view takes the back key before this listener sees it and calls
        // dismiss(), which is ignored below, so back cannot dismiss this popup.
        view.setOnKeyListener((v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);
    }

    /** Back reaches here from the popup's decor view and is ignored; only confirm closes it. */
    @Override
    public void dismiss() {
    }

    public void setOnConfirmListener(Runnable onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    /**
     * 设置窗口显示
     * 防止崩溃
     */
    public void showAtLocation(View parent, int gravity, int x, int y) {

        // Like OrderMakeWindow, this ignores the arguments and centers on the activity's decor
        // view, and only while the activity is not finishing.
        if (activity != null && !BaseUtil.activityIsFinishing(activity))
            super.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

}
