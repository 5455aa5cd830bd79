/*
 * Shows the home_tip layout in a wrap-content popup that closes when touched outside. Its
 * background is a fully transparent ColorDrawable. Both the constructor and the dismiss listener
 * set the host activity's window alpha to 1, so the screen behind is not dimmed while the tip is
 * open.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.brilalio.merchant.R;

public class HomeTipPopupWindow extends PopupWindow{

    private Activity mContext;

    public HomeTipPopupWindow(Activity context) {
        super(context);
        this.mContext = context;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.home_tip, null);
        this.setContentView(view);
        this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        this.setOutsideTouchable(true);
        ColorDrawable dw = new ColorDrawable(0x00FFFFFF);
        this.setBackgroundDrawable(dw);
        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setBackgroundAlpha(1f);
            }
        });
        setBackgroundAlpha(1f);
    }


    /**
     * Writes alpha into the host window's attributes; 1 is fully opaque, and lower values fade the
     * whole activity window.
     */
    public void setBackgroundAlpha(float alpha) {
        WindowManager.LayoutParams wmlp = mContext.getWindow()
                .getAttributes();
        wmlp.alpha = alpha;
        mContext.getWindow().setAttributes(wmlp);
    }
}
