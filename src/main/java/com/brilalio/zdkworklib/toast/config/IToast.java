/*
 * Contract for one toast: give it text or a custom view and a duration, then show it; cancel is
 * the counterpart of show.
 */
package com.brilalio.zdkworklib.toast.config;

import android.view.View;

/**
 * One toast of the toast library: a text, optionally in a custom view, shown for a duration.
 */
public interface IToast {

    void setText(CharSequence text);

    void setView(View view);

    /** true for the long duration, false for the short one. */
    void setLongDuration(boolean longDuration);

    void show();

    void cancel();
}
