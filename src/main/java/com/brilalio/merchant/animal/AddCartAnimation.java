/*
 * Animates a small icon from a start view to a target point along a parabola inside a
 * RelativeLayout root, like a thrown object. The icon is added to the root at the start view's
 * position, moved by translation on each frame, and removed when the animation ends. Horizontal
 * motion is uniform, while vertical motion first rises and then falls under a constant
 * acceleration chosen so the path ends on the target.
 */
package com.brilalio.merchant.animal;

import android.animation.Animator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.PointF;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class AddCartAnimation {
    private Context context;

    public AddCartAnimation(Context context) {
        this.context = context;
    }

    /**
     * endLocX and endLocY must be window coordinates, since they are compared with
     * getLocationInWindow results; duration is in milliseconds.
     */
    public void startAnimaTion(RelativeLayout rlRoot, View startView, int goodsIcon, int endLocX, int endLocY, int duration) {
        //起始点和终止的点坐标
        int[] startLocation = new int[2];
        rlRoot.getLocationInWindow(startLocation);
        int[] startLoc = new int[2];
        startView.getLocationInWindow(startLoc);
        ImageView ivPoint = new ImageView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(30, 30);
        ivPoint.setImageResource(goodsIcon);
        // Subtracting the root's window position turns the start view's window position into
        // margins inside the root.
        params.leftMargin = startLoc[0] - startLocation[0];
        params.topMargin = startLoc[1] - startLocation[1];
        rlRoot.addView(ivPoint, params);
        int[] endLoc = new int[]{endLocX, endLocY};

        float offX = endLoc[0] - startLoc[0] + ivPoint.getWidth() / 2 - ivPoint.getWidth() / 2;
        float time = duration / 1000F;
        //水平方向匀速运动
        float velocityX = offX / time;
        //垂直方向 只受重力 运动的距离=距离偏移高度+竖直方向v0*time+0.5*g*t*t
        offX = endLoc[1] - startLoc[1];
        // offX now holds the vertical drop; the dot starts rising at the horizontal speed, so offY
        // adds that rise, and gravity = 2·offY/t² makes y end exactly at the drop. E.g. dx 300, dy
        // 200, 500 ms: vx 600, offY 500, gravity 4000, final y 500 − 300 = 200.
        float offY = velocityX > 0 ? offX + velocityX * time : offX - velocityX * time;
        float gravity = offY / time / time * 2;

        ValueAnimator valueAnimator = new ValueAnimator();
        valueAnimator.setDuration(duration);
        // Only gives the animator a PointF type; evaluate ignores the start and end values and
        // works from fraction alone.
        valueAnimator.setObjectValues(new PointF(0, 0));
        valueAnimator.setEvaluator(new TypeEvaluator<PointF>() {
            @Override
            public PointF evaluate(float fraction, PointF startValue, PointF endValue) {
                PointF point = new PointF();
                point.x = velocityX * fraction * (duration / 1000F);

                if (velocityX > 0) {
                    point.y = 0.5f * gravity * ((duration / 1000F) * fraction) * ((duration / 1000F) * fraction) - velocityX * fraction * (duration / 1000F);
                } else {
                    point.y = 0.5f * gravity * ((duration / 1000F) * fraction) * ((duration / 1000F) * fraction) + velocityX * fraction * (duration / 1000F);
                }
                return point;
            }
        });
        valueAnimator.start();
        valueAnimator.addUpdateListener(animation -> {
            PointF point = (PointF) animation.getAnimatedValue();
            ivPoint.setTranslationX(point.x);
            ivPoint.setTranslationY(point.y);
        });
        valueAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Takes the temporary icon out of the root once the flight finishes.
                rlRoot.removeView(ivPoint);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
    }
}
