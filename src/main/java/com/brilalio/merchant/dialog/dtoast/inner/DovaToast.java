/*
 * Toast drawn by adding a view to a window. Subclasses supply the WindowManager and its layout
 * params. show() first cancels everything in the static SHOWING list, so one toast is visible at a
 * time. It then adds the view, records the manager and posts hideRunnable on the main-thread
 * handler to remove it after mDuration. cancel() undoes all three steps, and repeat calls are
 * harmless. Without a window manager, the view goes to a system Toast instead, which is kept
 * outside SHOWING.
 */
package com.brilalio.merchant.dialog.dtoast.inner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Toast drawn as a view added to a window. Subclasses give the window manager and its layout
 * params. One toast shows at a time: a new one replaces the one showing. When no window manager
 * is available the view is shown by a system Toast instead.
 */
public abstract class DovaToast implements IToast {
    /**
     * Every toast currently added to a window. cancelAll and cancel(Context) iterate over this
     * list.
     */
    private static final List<DovaToast> SHOWING = new ArrayList<>();
    /**
     * Bound to the main looper, so the timed hide runs on the UI thread.
     */
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    protected final Context mContext;
    private View mView;
    /**
     * Milliseconds the toast stays up.
     */
    private int mDuration = 2000;
    private int mAnimation = android.R.style.Animation_Toast;
    private int mGravity = Gravity.CENTER;
    private int mXOffset;
    private int mYOffset;
    private int mPriority;
    /**
     * The manager that received the view. Non-null only while it is attached, which makes cancel
     * know whether there is a view to remove.
     */
    private WindowManager mShownIn;
    /**
     * One runnable per instance, so removeCallbacks cancels only this toast's pending hide.
     */
    private final Runnable hideRunnable = this::cancel;

    public DovaToast(Context context) {
        mContext = context;
    }

    public abstract WindowManager.LayoutParams getWMParams();

    public abstract WindowManager getWMManager();

    public int getGravity() {
        return mGravity;
    }

    public int getXOffset() {
        return mXOffset;
    }

    public int getYOffset() {
        return mYOffset;
    }

    @Override
    public IToast setDuration(int duration) {
        mDuration = duration;
        return this;
    }

    @Override
    public IToast setAnimation(int animation) {
        mAnimation = animation;
        return this;
    }

    @Override
    public IToast setView(View view) {
        mView = view;
        return this;
    }

    @Override
    public IToast setText(int id, String text) {
        if (mView != null) {
            View v = mView.findViewById(id);
            if (v instanceof TextView) {
                ((TextView) v).setText(text);
            }
        }
        return this;
    }

    @Override
    public IToast setGravity(int gravity, int xOffset, int yOffset) {
        mGravity = gravity;
        mXOffset = xOffset;
        mYOffset = yOffset;
        return this;
    }

    @Override
    public IToast setGravity(int gravity) {
        return setGravity(gravity, 0, 0);
    }

    @Override
    public IToast setPriority(int priority) {
        mPriority = priority;
        return this;
    }

    @Override
    public void show() {
        if (mView == null) {
            return;
        }
        // Clears whatever is showing first. This also cancels this toast if it is already up, so a
        // second show() re-adds it instead of adding the same view twice.
        cancelAll();
        WindowManager wm = getWMManager();
        if (wm == null) {
            // The application context is used because no window is available.
            Toast toast = new Toast(mContext.getApplicationContext());
            toast.setView(mView);
            toast.setGravity(mGravity, mXOffset, mYOffset);
            // The system toast only has two lengths: above 2000 ms maps to long (e.g. showLong's
            // 3500), and 2000 or less maps to short.
            toast.setDuration(mDuration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
            return;
        }
        try {
            WindowManager.LayoutParams params = getWMParams();
            params.windowAnimations = mAnimation;
            // addView can throw, e.g. when the target window is gone. The catch below then leaves
            // the toast unrecorded and no hide is posted.
            wm.addView(mView, params);
            mShownIn = wm;
            SHOWING.add(this);
            HANDLER.postDelayed(hideRunnable, mDuration);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLong() {
        setDuration(3500).show();
    }

    @Override
    public void cancel() {
        // Drops any pending timed hide, so a manual cancel does not cause a second removal later.
        HANDLER.removeCallbacks(hideRunnable);
        SHOWING.remove(this);
        // Skipped when the view was never attached, e.g. after a fallback system toast or a failed
        // addView.
        if (mShownIn != null && mView != null) {
            try {
                mShownIn.removeViewImmediate(mView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mShownIn = null;
    }

    @Override
    public View getView() {
        return mView;
    }

    /** Cancels every toast showing. */
    public static void cancelAll() {
        // Iterates over a copy because cancel() removes entries from SHOWING during the loop.
        for (DovaToast toast : new ArrayList<>(SHOWING)) {
            toast.cancel();
        }
    }

    /** Cancels the toasts shown in the window of the given context. */
    public static void cancel(Context context) {
        for (DovaToast toast : new ArrayList<>(SHOWING)) {
            // Identity comparison: only toasts built with this exact context object match.
            if (toast.mContext == context) {
                toast.cancel();
            }
        }
    }
}
