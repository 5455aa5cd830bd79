/*
 * Wraps a focusable PopupWindow that drops down below an anchor view and dims the host activity
 * while it is open. Both constructors inflate the content, create the window with WRAP_CONTENT
 * height and outside-touch dismissal, cache the activity window's attributes in lp, and install
 * the dismiss listener. The showing methods set lp.alpha to 0.8 after displaying the window, and
 * the dismiss listener sets it back to 1, so lp is the state shared between opening and closing.
 * Calling setMaxLines and then initPupoData replaces the wrapped height with a fixed height of 40
 * dp per line.
 */
package com.brilalio.merchant.dialog.permission;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class PermissionWindowView{

    private int maxLine = 5;
    PopupWindow pullDownView;
    View viewItem = null;

    WindowManager.LayoutParams lp;
    private Activity mContext;

    /**
     * widthGravity is passed straight through as the popup width, either in pixels or as a
     * LayoutParams constant. The layout must contain an ll_root view, because the click listener
     * is set on it without a null check.
     */
    public PermissionWindowView(Activity context, int widthGravity, int layoutItemId){
        this.mContext = context;
        viewItem = LayoutInflater.from(context).inflate(layoutItemId, null);

        TextView tvTitle = viewItem.findViewById(R.id.tv_title);

        LinearLayout llRoot = viewItem.findViewById(R.id.ll_root);

        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        pullDownView = new PopupWindow(viewItem, widthGravity,ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pullDownView.setOutsideTouchable(true);
        pullDownView.setBackgroundDrawable(new BitmapDrawable());
        lp = context.getWindow().getAttributes();
        addListener();

    }

    /**
     * Unlike the other constructor, this one uses the fixed permission layout and sets no root
     * click listener.
     */
    public PermissionWindowView(Activity context, int widthGravity){
        this.mContext = context;
        viewItem = LayoutInflater.from(context).inflate(R.layout.dialog_permission_before_apply, null);
        // The width here is a fixed 100 pixels, and the widthGravity argument is not used.
        pullDownView = new PopupWindow(viewItem, 100, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        pullDownView.setOutsideTouchable(true);
        pullDownView.setBackgroundDrawable(new BitmapDrawable());
        lp = context.getWindow().getAttributes();
        addListener();
    }



    private void addListener() {

        pullDownView.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Writes back the same attributes object captured at construction, restoring full
                // opacity after the 0.8 dim set by showing.
                lp.alpha = 1f;
                mContext.getWindow().setAttributes(lp);
                dismiss();
            }
        });
    }

    private int dip2px(int dp) {

        float scale = mContext.getResources().getDisplayMetrics().density;

        // Adding 0.5 before truncating rounds positive values to the nearest pixel, e.g. 200 dp at
        // density 2.0 gives 400.5, which becomes 400.
        return (int) (dp * scale + 0.5f);
    }

    public void setMaxLines(int maxLines) {
        this.maxLine = maxLines;
    }

    public void initPupoData() {
        // Each line counts as 40 dp. With the default of 5 lines this is 200 dp, which is 600 px
        // at density 3.0. Call setMaxLines before this, because the height is computed only here.
        int height = dip2px(maxLine * 40);
        pullDownView.setHeight(height);
    }

    public void showing(View v) {
        pullDownView.showAsDropDown(v, 0, 0);
        // The dim is applied after the popup is shown, and the window attributes are written back
        // so the change takes effect.
        lp.alpha = 0.8f;
        mContext.getWindow().setAttributes(lp);
    }

    public void showing(View v, int xoff, int yoff) {
        pullDownView.showAsDropDown(v, xoff, yoff);
        lp.alpha = 0.8f;
        mContext.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        pullDownView.dismiss();
    }

}
