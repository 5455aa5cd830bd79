/*
 * Shows a centred toast with a spinning progress image and a message through DToast, and can
 * cancel every such toast together with the spin animation.
 */
package com.brilalio.merchant.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.dialog.dtoast.DToast;

public class MyLoadToast {

    /**
     * Static and shared, so it holds the animation from the most recent showToast call only;
     * cancelAll stops just that one.
     */
    private static Animation animation;

    public static void showToast(Context context, String msg) {
        View layout = LayoutInflater.from(context).inflate(R.layout.my_progress_dialog, null);
        ImageView run_progress_img = (ImageView) layout.findViewById(R.id.run_progress_img);
        // Each call loads a new animation and replaces the shared reference.
        animation = AnimationUtils.loadAnimation(context, R.anim.img_animation);
        LinearInterpolator lin = new LinearInterpolator();
        animation.setInterpolator(lin);
        run_progress_img.startAnimation(animation);
        // Puts the message into progress_text and centres the toast with no offset, with a
        // duration of 1500.
        DToast.make(context)
                .setView(layout)
                .setText(R.id.progress_text, msg).setGravity(Gravity.CENTER, 0, 0)
                .setDuration(1500)
                .showLong();
    }

    /**
     * 取消所有提示并停止加载动画
     */
    public static void cancelAll(Activity context) {
        // Cancels both the global DToast and any toast tied to this activity before stopping the
        // animation.
        DToast.cancel();
        DToast.cancelActivityToast(context);
        // Failures while cancelling the animation are printed instead of passed to the caller.
        try {
            if (animation != null) {
                animation.cancel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
