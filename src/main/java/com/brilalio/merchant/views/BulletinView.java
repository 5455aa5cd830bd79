/*
 * Builds one child view per adapter item and lets ViewFlipper cycle them, sliding the new row up
 * from below while the old one leaves upward. Each row's click listener captures its own position
 * and reads the listener field at tap time, so a listener set after setAdapter still receives
 * taps. Each setAdapter call resets the flipper, and flipping only starts when there are at least
 * two rows.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.BaseAdapter;
import android.widget.ViewFlipper;

import java.lang.reflect.Field;

/**
 * Vertical news ticker: one row per adapter item, flipping upwards every 3 seconds; a tap on the
 * showing row reports its position.
 */
public class BulletinView extends ViewFlipper {
    private OnBulletinItemClickListener onBulletinItemClickListener;

    public BulletinView(Context context) {
        this(context, null);
    }

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Milliseconds between flips; the 500 ms slide from slide() fits well inside it.
        setFlipInterval(3000);
        setInAnimation(slide(1f, 0f));
        setOutAnimation(slide(0f, -1f));
    }

    /**
     * Offsets are fractions of the view's own height: 1f starts one full height below, and -1f
     * ends one full height above.
     */
    private static Animation slide(float fromY, float toY) {
        Animation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, fromY, Animation.RELATIVE_TO_SELF, toY);
        animation.setDuration(500);
        return animation;
    }

    public void setAdapter(BaseAdapter adapter) {
        // Stopping and clearing first lets setAdapter be called again without doubling the rows or
        // leaving the old flip timer running.
        stopFlipping();
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            // No convertView is passed, so the adapter creates a fresh view for every position.
            View item = adapter.getView(i, null, this);
            item.setOnClickListener(v -> {
                if (onBulletinItemClickListener != null) {
                    onBulletinItemClickListener.onBulletinItemClick(position);
                }
            });
            addView(item, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        // A single row stays put instead of sliding out and back in; an empty adapter leaves the
        // flipper empty and stopped.
        if (adapter.getCount() > 1) {
            startFlipping();
        }
    }

    public void setOnBulletinItemClickListener(OnBulletinItemClickListener listener) {
        onBulletinItemClickListener = listener;
    }

    /**
     * ViewFlipper only flips while it thinks the user is present; when the screen-on broadcast
     * was missed that flag stays false. This sets ViewFlipper's own flag.
     */
    public void updateSuperMUserPresent(boolean userPresent) {
        try {
            Field field = ViewFlipper.class.getDeclaredField("mUserPresent");
            field.setAccessible(true);
            // Any reflection failure is only printed, and the flag then stays as ViewFlipper set
            // it.
            field.setBoolean(this, userPresent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnBulletinItemClickListener {
        void onBulletinItemClick(int position);
    }
}
