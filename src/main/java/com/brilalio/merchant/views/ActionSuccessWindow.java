/*
 * A centred confirmation popup that shows a title, a message and a confirm button. The card is
 * wrapped in a full-screen scrim by PopupScrimHelper. Clicking the confirm button is passed to the
 * caller's listener and then reported to analytics. The popup never closes itself on click, so
 * dismissing it is up to that listener. Whenever the popup is dismissed, the activity window alpha
 * is put back to 1.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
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

public class ActionSuccessWindow extends PopupWindow implements View.OnClickListener {

    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_sure;
    private Activity context;
    private View mMenuView;
    private View.OnClickListener onClickListener;
    /**
     * Screen width in pixels; the card size is taken from it.
     */
    private int screedW;

    public ActionSuccessWindow(final Activity context, View.OnClickListener itemsOnClick, String title, String content) {
        super(context);
        this.context = context;
        onClickListener = itemsOnClick;
        screedW = context.getWindowManager().getDefaultDisplay().getWidth();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.popwindow_success, null);
        tv_title = (TextView) view.findViewById(R.id.pop_success_top);
        tv_content = (TextView) view.findViewById(R.id.pop_success_content);
        tv_sure = (TextView) view.findViewById(R.id.pop_success_sure);
        tv_sure.setOnClickListener(this);
        tv_content.setText(content);
        tv_title.setText(title);
        // The card is three quarters of the screen wide and half of it tall; on a 1080 px screen
        // that gives 810 by 540.
        mMenuView = PopupScrimHelper.wrapCardWithScrim(
                context,
                view,
                screedW * 3 / 4,
                screedW * 3 / 6
        );
        this.setContentView(mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        this.setFocusable(true);
        this.setBackgroundDrawable(new ColorDrawable(0x00000000));
        this.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Dismissal, however it happens, restores full window opacity, so a dimmed
                // background cannot outlive the popup.
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    /**
     * The passed parent, gravity and offsets are ignored: the popup is always centred on the
     * activity's decor view, and it is not shown once the activity is finishing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        if (context != null && !BaseUtil.activityIsFinishing(context)) {
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0,
                    0);
        }

    }

    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        // The click is reported after the caller's listener runs, even when no listener was given.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
