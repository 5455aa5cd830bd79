/*
 * Builds a full-screen transparent popup holding a centered card with a title, a content text and
 * cancel and sure buttons. Both buttons pass their clicks to one View.OnClickListener, which tells
 * them apart by view id and must dismiss the popup itself. The constructor only builds the popup,
 * and the caller shows it through showAtLocation.
 */
package com.brilalio.merchant.views;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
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
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

@SuppressLint("InflateParams")
public class OrderCancleWindow extends PopupWindow implements View.OnClickListener {
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_cancel;
    private TextView tv_sure;
    private View mMenuView;
    private View.OnClickListener onClickListener;
    private Activity context;

    /**
     * itemsOnClick may be null, in which case clicks are only tracked until setOnClickListener
     * supplies a listener.
     */
    public OrderCancleWindow(final Activity context, View.OnClickListener itemsOnClick, String title,String content,String cancel,String sure) {
        super(context);
        this.context=context;
        this.onClickListener=itemsOnClick;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        mMenuView = inflater.inflate(R.layout.popupwindow_ordercancle, null);
        tv_cancel = (TextView) mMenuView.findViewById(R.id.ordercancle_cancel);
        tv_title = (TextView) mMenuView.findViewById(R.id.ordercancle_title);
        tv_content = (TextView) mMenuView.findViewById(R.id.ordercancle_content);
        tv_sure = (TextView) mMenuView.findViewById(R.id.ordercancle_sure);
        tv_title.setText(title);
        tv_sure.setText(sure);
        tv_content.setText(content);
        tv_cancel.setText(cancel);
        tv_cancel.setOnClickListener(this);
        tv_sure.setOnClickListener(this);

        int screenWidth = context.getWindowManager().getDefaultDisplay()
                .getWidth();
        // On a 1080-wide screen the card is 864 by 480.
        int cardWidth = screenWidth * 8 / 10;
        int cardHeight = screenWidth * 4 / 9;
        View cardView = mMenuView.findViewById(R.id.ordercancle_card);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(cardWidth, cardHeight);
        params.gravity = Gravity.CENTER;
        cardView.setLayoutParams(params);

        this.setContentView(mMenuView);
        // Matching the parent with clipping off lets the transparent window cover the whole screen
        // around the card.
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setClippingEnabled(false);
        this.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mMenuView.setFocusable(true);
        mMenuView.setFocusableInTouchMode(true);
        // Reports the back key's down event as consumed whenever the content view has focus.
        mMenuView.setOnKeyListener(
                (v, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN);
    }

    /**
     * Ignores its arguments and always centers on the activity's decor view, doing nothing once
     * the activity is finishing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //判断context是否已经退出
        if (context != null&&!context.isFinishing()) {
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }
    }

    /**
     * No dismiss listener is set here, so a caller that dims the window must restore alpha 1
     * itself.
     */
    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    /**
     * Clicks do not dismiss the popup. The listener receives the clicked view and decides what to
     * do.
     */
    @Override
    public void onClick(View v) {
        if (onClickListener != null) {
            onClickListener.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }
}
