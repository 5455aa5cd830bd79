/*
 * A centred dialog that downloads a poster image from a URL and scales it to the screen width
 * while keeping its aspect ratio. It also offers close and save actions. The constructor binds the
 * layout and starts the image load with Glide. showDialog then sets the window's animation,
 * transparent background and centre gravity before showing, and does nothing while the activity is
 * finishing. Taps on close and save go to an optional MyAdvertisementClickListener, and dismiss()
 * is ignored once the activity is finishing or missing.
 */
package com.brilalio.merchant.dialog.goods;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageResourcesConvertUtils;
import com.brilalio.merchant.utils.Util;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

/**
 * 小程序海报分享弹窗
 */
public class MiniPosterShareDialog extends Dialog implements View.OnClickListener {
    private MyAdvertisementClickListener myAdvertisementClickListener;

    private ImageView ivAdvertisement;
    private ImageView ivClose;
    private TextView tvSave;
    private String imgUrl;
    private Activity activity;

    public MiniPosterShareDialog(@NonNull Context context, String imgUrl) {
        super(context);
        setContentView(R.layout.dialog_mini_poster_share);
        // The context must be an Activity; any other context makes this cast throw
        // ClassCastException.
        activity = (Activity) context;
        this.imgUrl = imgUrl;
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);

        ivAdvertisement = findViewById(R.id.iv_advertisement);
        ivClose = findViewById(R.id.iv_close);
        tvSave = findViewById(R.id.tv_save);

        ivClose.setOnClickListener(this);
        tvSave.setOnClickListener(this);

        // An empty URL skips loading, leaving the image view as the layout defines it.
        if (!BaseUtil.isEmpty(imgUrl)) {
            ivAdvertisement.setTag(imgUrl);
            Glide.with(context)
                    .load(imgUrl)
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                            Bitmap bitmap = ImageResourcesConvertUtils.drawableToBitmap(resource);
                            // The target width is the screen width minus 20dp in pixels minus a
                            // further 220 px. For example, a 1080 px screen at density 3 gives w =
                            // 1080 - 60 - 220 = 800.
                            int w = Util.getScreenWidth(context) - Util.dipTopx(context, 20) - 220;
                            // Height keeps the bitmap's aspect ratio: a 400 by 600 bitmap with w =
                            // 800 gives h = 800 / 400.0 * 600 = 1200. The 1.0 factor forces
                            // floating-point division so the ratio is not truncated.
                            int h = (int) (w / (bitmap.getWidth() * 1.0) * bitmap.getHeight());
                            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(w, h);
                            ivAdvertisement.setLayoutParams(layoutParams);
                            // When the computed size is not positive, the img_loading drawable is
                            // shown instead of the poster.
                            if (w > 0 && h > 0) {
                                ivAdvertisement.setImageDrawable(resource);
                            } else {
                                ivAdvertisement.setImageResource(R.drawable.img_loading);
                            }
                        }
                    });
        }
    }

    public void showDialog() {
        // If the activity is finishing, this returns without configuring or showing the window.
        if (BaseUtil.activityIsFinishing(activity)) {
            return;
        }
        Window dialogWindow = getWindow();
        dialogWindow.setWindowAnimations(R.style.style_dialog_advertisement);
        dialogWindow.setBackgroundDrawableResource(R.color.transparent);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        show();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Close notifies the listener first and then dismisses. Save only hands the URL to the
        // listener and leaves the dialog open.
        if (id == R.id.iv_close) {
            if (myAdvertisementClickListener != null) {
                myAdvertisementClickListener.clickClose();
            }
            dismiss();
        } else if (id == R.id.tv_save) {
            if (myAdvertisementClickListener != null) {
                myAdvertisementClickListener.saveImgUrl(imgUrl);
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void dismiss() {
        // Once the activity is missing or finishing, a dismiss request leaves the dialog as it is.
        if (activity != null && !activity.isFinishing()) {
            super.dismiss();
        }
    }

    public void setMyAdvertisementClickListener(MyAdvertisementClickListener myAdvertisementClickListener) {
        this.myAdvertisementClickListener = myAdvertisementClickListener;
    }


    /**
     * Both callbacks are optional for callers. Without a listener, close is a plain dismiss, and
     * save does nothing beyond the analytics report.
     */
    public interface MyAdvertisementClickListener {
        void clickClose();

        void saveImgUrl(String imgUrl);
    }

}
