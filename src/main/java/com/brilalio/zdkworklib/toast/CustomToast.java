/*
 * Shows a system Toast and cancels it on its own timer after the chosen short or long number of
 * milliseconds. The text, view and duration are set first, and show reads them when it builds each
 * new Toast. A main-looper handler runs the hide, and each show or cancel first removes a pending
 * hide so that only the latest timer runs.
 */
package com.brilalio.zdkworklib.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.zdkworklib.toast.config.IToast;

/**
 * Toast whose short and long durations are set in milliseconds: it is hidden when its duration
 * has passed. With a custom view, the text goes into the view's first TextView.
 */
public class CustomToast implements IToast {

    private final Application application;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * One Runnable instance, so that removeCallbacks can find a pending hide.
     */
    private final Runnable hide = this::cancel;
    private Toast toast;
    private View view;
    private CharSequence text;
    private boolean longDuration;
    /**
     * Millisecond lengths used by the hide timer; the boolean setLongDuration picks which one
     * applies.
     */
    private int shortDuration = 2000;
    private int longDurationMs = 3500;

    public CustomToast(Application application) {
        this.application = application;
    }

    public void setShortDuration(int millis) {
        shortDuration = millis;
    }

    public void setLongDuration(int millis) {
        longDurationMs = millis;
    }

    @Override
    public void setText(CharSequence text) {
        this.text = text;
    }

    @Override
    public void setView(View view) {
        this.view = view;
    }

    @Override
    public void setLongDuration(boolean longDuration) {
        this.longDuration = longDuration;
    }

    @Override
    public void show() {
        // A new Toast is built on every show from the values stored at that moment.
        toast = Toast.makeText(application, text, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        // Searches the custom view depth first; with no view, or no TextView in it, the Toast
        // keeps its default look.
        TextView textView = findTextView(view);
        if (textView != null) {
            textView.setText(text);
            toast.setView(view);
        }
        toast.show();
        // Restarts the timer, so a second show gets its full duration again.
        handler.removeCallbacks(hide);
        handler.postDelayed(hide, longDuration ? longDurationMs : shortDuration);
    }

    @Override
    public void cancel() {
        handler.removeCallbacks(hide);
        if (toast != null) {
            toast.cancel();
        }
    }

    /**
     * Returns the view itself when it is a TextView, otherwise the first TextView found in child
     * order; null when there is none.
     */
    private static TextView findTextView(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findTextView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
