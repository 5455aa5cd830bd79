/*
 * Shows a centered full-screen tip popup whose image depends on a flag, with the inflated layout
 * wrapped in a scrim panel by PopupScrimHelper. Tapping the root panel closes it. Show and dismiss
 * both do nothing while the owning activity is finishing. On dismiss the activity window's
 * background alpha is reset to 1.
 */
package com.brilalio.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.PopupScrimHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class OrderConfirmTipPoPWindow2 extends PopupWindow {

    /**
     * Held for the finishing checks in showAtLocation and dismiss, and for restoring the window
     * alpha.
     */
    private Activity context;

    /**
     * Holds the raw inflated layout until the wrap call replaces it with the scrim-wrapped view,
     * which becomes the popup content.
     */
    private View mMenuView;
    private RelativeLayout rlRoot;

    public OrderConfirmTipPoPWindow2(final Activity context, boolean availableInRegionFromAgainAddOrder) {
        super(context);
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.dialog_order_confirm_tip2, null);
        rlRoot = mMenuView.findViewById(R.id.rl_root);
        ImageView ivKnow = mMenuView.findViewById(R.id.iv_know);
        ImageView ivTip2 = mMenuView.findViewById(R.id.iv_tip2);
        // True picks the again-add variant of the tip image; false picks the default one.
        ivTip2.setImageResource(availableInRegionFromAgainAddOrder ?
                R.mipmap.ic_order_confirm_tip2_againadd : R.mipmap.ic_order_confirm_tip2);
        rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // The click listener is already attached to the inner root, so it still works inside the
        // wrapper.
        mMenuView = PopupScrimHelper.wrapTopPanelWithScrim(context, mMenuView);
        //设置弹窗的View
        this.setContentView(this.mMenuView);
        PopupScrimHelper.setupFullScreenScrimPopup(this);
        this.setFocusable(true);
        // A fully transparent background, so only the content and scrim are visible.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {

            @Override
            public void onDismiss() {
                // Resets the activity window to alpha 1 so any dimming applied while the popup was
                // shown does not outlast it.
                setBackgroundAlpha(1f);
            }
        });
    }

    public void setBackgroundAlpha(float bgAlpha) {
        PopupScrimHelper.setWindowBackgroundAlpha(context, bgAlpha);
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The parent, gravity and offset arguments are ignored; the popup always centers on the
        // activity's decor view at 0,0.
        if (context != null && !BaseUtil.activityIsFinishing(context)) {
            super.showAtLocation(context.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        }

    }

    @Override
    public void dismiss() {
        // Dismissal is skipped once the activity is finishing.
        if (context != null && !context.isFinishing()) {
            super.dismiss();
        }
    }
}
