/*
 * Builds a centred, focusable popup that shows the app name with the new version and a number
 * progress bar. The caller gets the bar through getProgressBar and updates it. The content card is
 * sized from the display width and handed to PopupScrimHelper. The popup uses the view it returns.
 * Showing always centres on the activity's decor view. Dismissing resets the window background
 * alpha to 1.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.VersonInfo;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;

/*
 * 软件更新进度popupwindow
 * */
public class UpdateProgressbarWindow extends PopupWindow {
    public static final Uri CONTENT_URI = Uri.parse("content://downloads/dpy_downloads");
    private View mMenuView;
    private TextView tv_name;
    private NumberProgressBar progressBar;
    private Activity context;
    private VersonInfo version;

    public UpdateProgressbarWindow(final Activity context, VersonInfo version) {
        super(context);
        this.context = context;
        this.version = version;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.poppupwindow_update, null);
        tv_name = mMenuView.findViewById(R.id.pop_update_name);
        progressBar = mMenuView.findViewById(R.id.pop_update_probar);
        // Joins the app name and version string directly, with no separator.
        tv_name.setText(context.getResources().getString(R.string.app_name) + version.getVersion());

        // Both sizes come from the display width: width is 6/10 and height is 2/5. For example,
        // 1080 gives 648 by 432. The multiplication happens before the integer division.
        int popWidth = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 6 / 10);
        int popHeight = (int) (context.getWindowManager().getDefaultDisplay().getWidth() * 2 / 5);

        mMenuView = PopupScrimHelper.wrapCardWithScrim(context, mMenuView, popWidth, popHeight);
        this.setContentView(mMenuView);

        PopupScrimHelper.setupFullScreenScrimPopup(this);
        // 设置弹出窗体可获取焦点
        this.setFocusable(true);

        // 实例化一个透明的ColorDrawable
        ColorDrawable dw = new ColorDrawable(0x00000000);
        // 设置弹出窗体的背景
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // 恢复背景透明度
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    /**
     * Ignores the given parent, gravity and offsets; shows nothing if the activity is null or
     * finishing.
     */
    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        //根据Activity获取到Window，从而获取到decorView，居中显示
        if (context != null && !BaseUtil.activityIsFinishing(context)) {
            View mainView = context.getWindow().getDecorView();
            super.showAtLocation(mainView, Gravity.CENTER, 0, 0);
        }

    }

    @Override
    public void dismiss() {
        // Skips dismissal only once the activity is destroyed; a finishing activity still holds
        // the popup's window, which must be removed.
        if (context != null && !context.isDestroyed()) {
            super.dismiss();
        }
    }

    /**
     * The caller updates download progress through this bar.
     */
    public NumberProgressBar getProgressBar() {
        return progressBar;
    }

    public void setProgressBar(NumberProgressBar progressBar) {
        this.progressBar = progressBar;
    }

}
