/*
 * Shows an app update prompt whose button calls a listener. In force mode, outside taps don't
 * close it and the back key becomes press-twice-within-2-seconds to exit the app. Before exiting
 * it stores a kill-process flag and calls AppManager's exit. The context passed in must be an
 * Activity, since onCreate casts it.
 */
package com.brilalio.merchant.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UpdateAlertDialog extends Dialog implements View.OnClickListener {
    private Context mContext;
    private UpdateClickListener updateClickListener;
    private Activity mActivity;
    private String updateContent;
    private TextView tvUpdateContent;
    private boolean isForceUpdate;
    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows the toast.
     */
    private long lastTime;

    /**
     * 确定按钮监听
     */
    public interface UpdateClickListener {
        void updateClick();
    }

    /**
     * This constructor leaves the content null and force mode off.
     */
    public UpdateAlertDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public UpdateAlertDialog(Context context, int theme, String updateContent, boolean isForceUpdate) {
        super(context, theme);
        this.updateContent = updateContent;
        this.mContext = context;
        this.isForceUpdate = isForceUpdate;
        // Outside taps close the dialog only when the update is not forced.
        if (isForceUpdate) {
            setCanceledOnTouchOutside(false);
        } else {
            setCanceledOnTouchOutside(true);
        }
    }

    public void setUpdateClickListener(UpdateClickListener updateClickListener) {
        this.updateClickListener = updateClickListener;
    }

    /**
     * tvUpdateContent is only assigned in onCreate, so this works only after the dialog has been
     * created.
     */
    public void setUpdateContent(String con) {
        tvUpdateContent.setText(con);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_alert);
        // A context that is not an Activity throws ClassCastException here.
        mActivity = (Activity) mContext;

        //去掉了title和下划线
        View dividerId = this.findViewById(getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (dividerId != null) {
            dividerId.setBackgroundColor(Color.TRANSPARENT);
        }

        Button bt_update_new = (Button) findViewById(R.id.bt_update_new);
        bt_update_new.setOnClickListener(this);

        //设置给内容滚动
        tvUpdateContent = (TextView) findViewById(R.id.tv_update_content);
        // Lets long release notes scroll inside the TextView.
        ScrollingMovementMethod m = new ScrollingMovementMethod();
        tvUpdateContent.setMovementMethod(m);
        tvUpdateContent.setText(updateContent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_update_new:
                // A listener must be set before the button is pressed.
                updateClickListener.updateClick();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only force mode intercepts back; otherwise the default handling, such as cancelling the
        // dialog, applies.
        if (isForceUpdate && keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, presses at 1000 ms and 2500 ms are 1500 ms apart, which is within 2000,
            // so the app exits. A press at 4000 ms after 1000 ms would show the toast again and
            // restart the timer.
            if ((System.currentTimeMillis() - lastTime) > 2000) {
                CustomToast.show(mContext, "再按一次退出程序", Toast.LENGTH_LONG);
                lastTime = System.currentTimeMillis();
            } else {
                //退出程序
                final SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
                // The flag is stored before AppExit, which receives the same preference helper.
                sharePreferenceUtil.setIsKillProcess(true); //退出标记变为true
                AppManager.getAppManager().AppExit(mContext, sharePreferenceUtil);

                this.dismiss();
            }
            // Consumes the event, so back never closes a forced dialog by default handling.
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    @Override
    public void dismiss() {
        // Skipped before onCreate has set mActivity or once the activity is finishing.
        if (mActivity != null && !mActivity.isFinishing()) {
            super.dismiss();
        }
    }
}
