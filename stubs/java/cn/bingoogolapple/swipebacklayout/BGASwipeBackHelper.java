// Stand-in for BGASwipeBackLayout (cn.bingoogolapple, not served): keeps the swipe-back settings and
// closes the activity on back / swipe-back; no edge-drag gesture is tracked (isSliding stays false).
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.List;

public class BGASwipeBackHelper {
    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    private final Activity activity;
    private final Delegate delegate;
    private boolean swipeBackEnable = true;
    private boolean onlyTrackingLeftEdge = true;
    private boolean weChatStyle = true;
    private int shadowResId;
    private boolean needShowShadow = true;
    private boolean shadowAlphaGradient = true;
    private float swipeBackThreshold = 0.3f;
    private boolean navigationBarOverlap;

    /**
     * Unlike the library, which wraps the activity's content in a swipe-back layout when the
     * delegate supports swipe back, this constructor only stores its arguments, and the delegate
     * is never called.
     */
    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        this.activity = activity;
        this.delegate = delegate;
    }

    /** @param problemViewClassList views that must not start a swipe (unused here) */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
    }

    /**
     * Each setter only stores its value and returns this for chaining; the library would pass it
     * on to the swipe-back layout it attached.
     */
    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        swipeBackEnable = enable;
        return this;
    }

    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean value) {
        onlyTrackingLeftEdge = value;
        return this;
    }

    public BGASwipeBackHelper setIsWeChatStyle(boolean value) {
        weChatStyle = value;
        return this;
    }

    public BGASwipeBackHelper setShadowResId(int resId) {
        shadowResId = resId;
        return this;
    }

    public BGASwipeBackHelper setIsNeedShowShadow(boolean value) {
        needShowShadow = value;
        return this;
    }

    public BGASwipeBackHelper setIsShadowAlphaGradient(boolean value) {
        shadowAlphaGradient = value;
        return this;
    }

    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        swipeBackThreshold = threshold;
        return this;
    }

    public BGASwipeBackHelper setIsNavigationBarOverlap(boolean value) {
        navigationBarOverlap = value;
        return this;
    }

    public boolean isSliding() {
        return false;
    }

    /** Back: hides the keyboard and finishes the activity. */
    public void backward() {
        hideKeyboard();
        activity.finish();
    }

    /** The swipe finished: the activity closes without its exit animation. */
    public void swipeBackward() {
        hideKeyboard();
        activity.finish();
        activity.overridePendingTransition(0, 0);
    }

    private void hideKeyboard() {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null) imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
