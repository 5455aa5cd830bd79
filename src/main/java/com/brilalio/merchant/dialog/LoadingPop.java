/*
 * Shows the progress layout as a full-screen popup, with the content in a card three quarters of
 * the screen width over a scrim. The popup is always centred on the activity's decor view,
 * whatever showAtLocation is given. Dismissing it resets the window background alpha to 1.0,
 * undoing any dimming done through setBackgroundAlpha.
 */
package com.brilalio.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;

/**
 * 加载数据中
 */
public class LoadingPop extends PopupWindow {

    /**
     * The Activity supplies the display width, the decor view to anchor on and the finishing
     * check.
     */
    private Activity context;
    private OnItemViewClickListener onItemViewClickListener;

    public LoadingPop(final Activity context) {
        super();
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popview = inflater.inflate(R.layout.my_progress_dialog, null);
        // The card width is integer display width × 3 / 4; for example, a 1080-pixel-wide display
        // gives an 810-pixel card.
        View contentView = PopupScrimHelper.wrapCardWithScrim(context, popview,
                context.getWindowManager().getDefaultDisplay().getWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
        setContentView(contentView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        setFocusable(true);
        // A fully transparent background, so only the scrim and the card are visible.
        setBackgroundDrawable(new ColorDrawable(0));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full opacity however the alpha was changed while the popup was shown.
                PopupScrimHelper.setWindowBackgroundAlpha(context, 1.0f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    public void showAtLocation(View parent, int gravity, int x, int y) {
        // Skips showing for a null or finishing activity, so nothing is attached to a window that
        // is going away.
        if (context == null || BaseUtil.activityIsFinishing(context)) {
            return;
        }
        // Ignores all four arguments and always centres at offset 0,0 on the activity's decor
        // view.
        super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener onItemViewClickListener) {
        this.onItemViewClickListener = onItemViewClickListener;
    }

    public interface OnItemViewClickListener {
        void onClickStartTime(View view);

        void onClickEndTime(View view);

        void onClickReset(View view);

        void onClickSure(View view);
    }
}
