/*
 * Shows a popup listing five sort options, with the current one highlighted, and dims the host
 * activity's window while it is open. Clicks on an option get the option's index set as a string
 * tag on the clicked view, and are then passed to the caller's listener, which reads that tag to
 * learn the choice. The dimming happens in the constructor itself, not when the popup is shown, so
 * the popup should be shown right after it is built. Dismissing it restores full opacity.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 选择排序方式的PopupWindow
 */
public class SelectSortWindow extends PopupWindow implements View.OnClickListener {


    /**
     * The five option rows; onClick tags each one with its own index before passing it on.
     */
    private TextView sort_0, sort_1, sort_2, sort_3, sort_4;

    private View mMenuView;

    private View.OnClickListener onClickListener;

    private Activity context;


    /**
     * sort is the current option's index from 0 to 4, and any other value highlights nothing; a
     * positive weight is the width in pixels, while zero or a negative value makes the popup fill
     * its parent's width.
     */
    public SelectSortWindow(Activity context, View.OnClickListener onClickListener, int sort, int weight) {
        super(context);
        this.context = context;
        this.onClickListener = onClickListener;
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = mInflater.inflate(R.layout.poppupwindow_sort, null);
        sort_0 = (TextView) mMenuView.findViewById(R.id.sort_pop0);
        sort_1 = (TextView) mMenuView.findViewById(R.id.sort_pop1);
        sort_2 = (TextView) mMenuView.findViewById(R.id.sort_pop2);
        sort_3 = (TextView) mMenuView.findViewById(R.id.sort_pop3);
        sort_4 = (TextView) mMenuView.findViewById(R.id.sort_pop4);

        sort_0.setOnClickListener(this);
        sort_1.setOnClickListener(this);
        sort_2.setOnClickListener(this);
        sort_3.setOnClickListener(this);
        sort_4.setOnClickListener(this);


        // For sort = 2, only sort_2 gets the highlight color and the other four keep the color set
        // in the layout.
        switch (sort) {
            case 0:
                sort_0.setTextColor(Color.parseColor("#FF8C00"));
                break;
            case 1:
                sort_1.setTextColor(Color.parseColor("#FF8C00"));
                break;
            case 2:
                sort_2.setTextColor(Color.parseColor("#FF8C00"));
                break;
            case 3:
                sort_3.setTextColor(Color.parseColor("#FF8C00"));
                break;
            case 4:
                sort_4.setTextColor(Color.parseColor("#FF8C00"));
                break;
        }

        this.setContentView(mMenuView);
        if (weight > 0) {
            this.setWidth(weight);
        } else {
            this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // A focusable popup with a non-null background closes on an outside touch or the back key,
        // and either way triggers the dismiss listener below.
        this.setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0xeeffffff);
        this.setBackgroundDrawable(dw);
        // Undoes the dimming done at the end of the constructor, however the popup is closed.
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });

        setBackgroundAlpha(0.5f);
    }


    /**
     * 设置添加屏幕的背景透明度
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Alpha is set on the whole activity window, so every view of the activity fades, not only
        // the area behind the popup.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        context.getWindow().setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        // The tags "0" to "4" use the same numbering as the constructor's sort argument.
        switch (v.getId()) {
            case R.id.sort_pop0:
                v.setTag("0");
                break;
            case R.id.sort_pop1:
                v.setTag("1");
                break;
            case R.id.sort_pop2:
                v.setTag("2");
                break;
            case R.id.sort_pop3:
                v.setTag("3");
                break;
            case R.id.sort_pop4:
                v.setTag("4");
                break;
        }

        // The tag is already set when the listener runs. The popup does not close itself here, so
        // the caller has to dismiss it.
        if (onClickListener != null)
            onClickListener.onClick(v);
        // The analytics click is recorded after the click is passed on, and also when there is no
        // listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
