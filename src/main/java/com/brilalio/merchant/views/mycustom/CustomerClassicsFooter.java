/*
 * Extends the ClassicsFooter with setters for its four hint texts and a seamless mode that hides
 * the arrow, spinner and title. The superclass fields mArrowView, mTitleText and mProgressView are
 * read by reflection, walking up the class hierarchy. In seamless mode, onStartAnimator skips the
 * superclass animation and only hides the spinner. onStateChanged hides the chrome before and
 * after the superclass handles the new state, and once more from a posted runnable. Turning the
 * mode off shows the arrow and title again but keeps the spinner hidden.
 */
package com.brilalio.merchant.views.mycustom;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;

/**
 * Footer 可自定义提示文字，并可隐藏箭头、进度与文字
 */
public class CustomerClassicsFooter extends ClassicsFooter {
    /**
     * When true, the arrow, spinner and title are kept hidden through state changes and the start
     * animation.
     */
    private boolean seamlessLoadMoreSurface;
    /**
     * A single instance, so removeCallbacks can cancel a pending re-apply before another is
     * posted, leaving at most one queued.
     */
    private final Runnable reapplySeamlessRunnable = () -> applySeamlessChrome();

    public CustomerClassicsFooter(Context context) {
        super(context);
    }

    public CustomerClassicsFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * These setters overwrite the hint text fields inherited from ClassicsFooter.
     */
    public void setTextPulling(String myText) {
        mTextPulling = myText;
    }
    public void setTextRelease(String myText) {
        mTextRelease = myText;
    }
    public void setTextLoading(String myText) {
        mTextLoading = myText;
    }
    public void setTextNothing(String myText) {
        mTextNothing = myText;
    }

    public void setSeamlessLoadMoreSurface(boolean enabled) {
        this.seamlessLoadMoreSurface = enabled;
        // Drops any queued re-apply; with the flag off it would return early anyway.
        removeCallbacks(reapplySeamlessRunnable);
        if (!enabled) {
            // Restores the arrow and title, and resets the title's alpha from the 0 that seamless
            // mode set; the spinner is stopped and stays GONE rather than shown.
            View arrowView = getArrowViewReflect();
            TextView titleText = getTitleTextReflect();
            View progressView = getProgressViewReflect();
            if (arrowView != null) {
                arrowView.setVisibility(View.VISIBLE);
            }
            if (progressView != null) {
                stopProgressDrawableIfRunning(progressView);
                progressView.setVisibility(GONE);
            }
            if (titleText != null) {
                titleText.setAlpha(1f);
                titleText.setVisibility(View.VISIBLE);
            }
            return;
        }
        applySeamlessChrome();
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (seamlessLoadMoreSurface) {
            // Skips the superclass start animation entirely and only stops and hides the spinner.
            hideProgressSpinner();
            return;
        }
        super.onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Hidden both before and after super, so any views the superclass shows for newState are
        // hidden again; the posted runnable repeats this after the current message finishes.
        if (seamlessLoadMoreSurface) {
            applySeamlessChrome();
        }
        super.onStateChanged(refreshLayout, oldState, newState);
        if (seamlessLoadMoreSurface) {
            applySeamlessChrome();
            removeCallbacks(reapplySeamlessRunnable);
            post(reapplySeamlessRunnable);
        }
    }

    private void applySeamlessChrome() {
        // Guard so a queued runnable does nothing once the mode is off.
        if (!seamlessLoadMoreSurface) return;
        View arrowView = getArrowViewReflect();
        TextView titleText = getTitleTextReflect();
        View progressView = getProgressViewReflect();
        if (arrowView != null) {
            arrowView.setVisibility(View.GONE);
        }
        if (progressView != null) {
            stopProgressDrawableIfRunning(progressView);
            progressView.setVisibility(GONE);
        }
        if (titleText != null) {
            // The title is blanked three ways: INVISIBLE keeps its layout space, the text is
            // emptied, and alpha is set to 0.
            titleText.setVisibility(View.INVISIBLE);
            titleText.setText("");
            titleText.setAlpha(0f);
        }
    }

    private View getArrowViewReflect() {
        return (View) readFieldFromHierarchy(this, "mArrowView");
    }

    private TextView getTitleTextReflect() {
        Object titleText = readFieldFromHierarchy(this, "mTitleText");
        // The instanceof check returns null, not a ClassCastException, when the field holds
        // something other than a TextView.
        return titleText instanceof TextView ? (TextView) titleText : null;
    }

    private View getProgressViewReflect() {
        return (View) readFieldFromHierarchy(this, "mProgressView");
    }

    /**
     * getDeclaredField does not see inherited fields, so the search starts at the runtime class
     * and climbs each superclass. NoSuchFieldException moves to the parent, any other exception
     * returns null at once, and running past the top class also returns null.
     */
    private static Object readFieldFromHierarchy(Object target, String fieldName) {
        Class<?> clazz = target.getClass();
        while (clazz != null) {
            try {
                Field field = clazz.getDeclaredField(fieldName);
                field.setAccessible(true);
                return field.get(target);
            } catch (NoSuchFieldException ignore) {
                clazz = clazz.getSuperclass();
            } catch (Exception ignore) {
                return null;
            }
        }
        return null;
    }

    private void hideProgressSpinner() {
        // Looks the spinner up by the library view id first and falls back to the reflected field
        // when findViewById finds nothing.
        View progressView = findViewById(ClassicsAbstract.ID_IMAGE_PROGRESS);
        if (progressView == null) {
            progressView = getProgressViewReflect();
        }
        if (progressView != null) {
            stopProgressDrawableIfRunning(progressView);
            progressView.setVisibility(GONE);
        }
    }

    /**
     * Only stops an ImageView whose drawable is a running Animatable; visibility is left to the
     * callers.
     */
    private static void stopProgressDrawableIfRunning(View progressView) {
        if (progressView instanceof ImageView) {
            ImageView imageView = (ImageView) progressView;
            Drawable drawable = imageView.getDrawable();
            if (drawable instanceof Animatable && ((Animatable) drawable).isRunning()) {
                ((Animatable) drawable).stop();
            }
        }
    }
}
