/*
 * Blocks item clicks inside a scroll container while a finger is scrolling or holding past the
 * long-press timeout, and for 550 ms after such a gesture. attach stores a Controller in the
 * container's tag and installs it as the touch listener and scroll listener; the Controller keeps
 * the gesture state from these events. Click handlers ask shouldSuppressFromAttachedScrollViews,
 * which finds the controller on the view with id scrollView in the same window. When a gesture
 * turns into a scroll or hold, clicks already queued on the container's direct children are
 * cancelled.
 */
package com.brilalio.merchant.helper;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;

import com.brilalio.merchant.R;

/**
 * 滚动或长按手势期间及松手后短时间内屏蔽子项点击。
 * <p>
 * 在滚动容器上挂 touch 监听判断「手指在动/刚松手」，并撤销子 View 尚未执行的点击；
 * host 为 NestedScrollView 时使用其滚动监听，否则使用 ViewTreeObserver 的滚动监听。
 */
public final class ScrollTouchClickSuppressHelper {

    /** 手势结束后屏蔽点击的时长（毫秒）。 */
    private static final long CLICK_SUPPRESS_AFTER_GESTURE_MS = 550L;

    private ScrollTouchClickSuppressHelper() {
    }

    public static void attach(@NonNull View scrollHost) {
        // The tag makes attach idempotent per view. Attaching replaces any touch listener the view
        // already had and, for a NestedScrollView, its scroll change listener.
        if (scrollHost.getTag(R.id.scroll_touch_suppress_controller) instanceof Controller) {
            return;
        }
        Controller controller = new Controller(scrollHost);
        scrollHost.setTag(R.id.scroll_touch_suppress_controller, controller);
        scrollHost.setOnTouchListener(controller);
        if (scrollHost instanceof NestedScrollView) {
            ((NestedScrollView) scrollHost).setOnScrollChangeListener(
                    new NestedScrollView.OnScrollChangeListener() {
                        @Override
                        public void onScrollChange(NestedScrollView v, int scrollX, int scrollY,
                                                   int oldScrollX, int oldScrollY) {
                            if (scrollY != oldScrollY || scrollX != oldScrollX) {
                                controller.markScrolledWhileTouch();
                            }
                        }
                    });
        } else {
            // This tree-wide listener fires for a scroll anywhere in the window; it only counts
            // while a touch on this host is active.
            ViewTreeObserver vto = scrollHost.getViewTreeObserver();
            vto.addOnScrollChangedListener(controller::onScrollChanged);
        }
    }

    /**
     * 根据所在窗口中 {@code R.id.scrollView} 上挂载的控制器，判断当前是否应屏蔽点击。
     */
    public static boolean shouldSuppressFromAttachedScrollViews(@Nullable View triggerView) {
        if (triggerView == null) {
            return false;
        }
        View root = triggerView.getRootView();
        if (root == null) {
            return false;
        }
        // Only the controller on the view with id scrollView is consulted; if there is no such
        // view or no controller, clicks are not suppressed.
        Controller controller = getController(root.findViewById(R.id.scrollView));
        return controller != null && controller.shouldSuppressItemClick();
    }

    private static @Nullable Controller getController(@Nullable View scrollHost) {
        if (scrollHost == null) {
            return null;
        }
        Object tag = scrollHost.getTag(R.id.scroll_touch_suppress_controller);
        return tag instanceof Controller ? (Controller) tag : null;
    }

    private static final class Controller implements View.OnTouchListener {
        private final View host;
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private final int touchSlop;
        private final int longPressTimeoutMs;
        private float downX;
        private float downY;
        private boolean scrollSession;
        private boolean touchActive;
        private long downUptimeMs;
        /**
         * Uptime deadline before which clicks stay blocked; markClickSuppressed only ever moves it
         * later.
         */
        private long suppressClickUntilUptimeMs;

        /**
         * Fires after the long-press timeout if the finger is still down and nothing has scrolled,
         * turning the hold into a suppressing session.
         */
        private final Runnable longPressSuppressRunnable = new Runnable() {
            @Override
            public void run() {
                if (!touchActive || scrollSession) {
                    return;
                }
                scrollSession = true;
                markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                cancelChildPendingClicks();
            }
        };

        Controller(@NonNull View host) {
            this.host = host;
            touchSlop = ViewConfiguration.get(host.getContext()).getScaledTouchSlop();
            longPressTimeoutMs = ViewConfiguration.getLongPressTimeout();
        }

        /**
         * Example: marking at uptime 1000 sets the deadline to 1550, so a click at 1400 is blocked
         * and one at 1600 is allowed unless a session is still active.
         */
        boolean shouldSuppressItemClick() {
            return scrollSession
                    || SystemClock.uptimeMillis() < suppressClickUntilUptimeMs;
        }

        void markScrolledWhileTouch() {
            // Scroll callbacks after the finger lifts, such as a fling, do not extend suppression.
            if (!touchActive) {
                return;
            }
            scrollSession = true;
            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
            mainHandler.removeCallbacks(longPressSuppressRunnable);
        }

        void onScrollChanged() {
            if (touchActive) {
                markScrolledWhileTouch();
            }
        }

        private void markClickSuppressed(long durationMs) {
            long until = SystemClock.uptimeMillis() + durationMs;
            // The later deadline wins: an existing 2000 stays when a new mark computes 1550.
            if (until > suppressClickUntilUptimeMs) {
                suppressClickUntilUptimeMs = until;
            }
        }

        /** 滚动语义开始时撤销子 View 尚未执行的 Click pending task */
        private void cancelChildPendingClicks() {
            // Only direct children are handled; cancelPendingInputEvents drops the click events
            // already queued for each of them.
            if (!(host instanceof ViewGroup)) {
                return;
            }
            ViewGroup group = (ViewGroup) host;
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).cancelPendingInputEvents();
            }
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each new gesture clears the previous session and restarts the long-press
                    // timer.
                    touchActive = true;
                    scrollSession = false;
                    downX = event.getX();
                    downY = event.getY();
                    downUptimeMs = event.getEventTime();
                    mainHandler.removeCallbacks(longPressSuppressRunnable);
                    mainHandler.postDelayed(longPressSuppressRunnable, longPressTimeoutMs);
                    break;
                case MotionEvent.ACTION_MOVE:
                    // A child that took the down event keeps the gesture from this listener until
                    // the host takes it over to scroll, so a move with no down seen is a scroll.
                    if (!touchActive) {
                        touchActive = true;
                        scrollSession = true;
                        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                    } else if (movedBeyondSlop(event)) {
                        scrollSession = true;
                        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                        mainHandler.removeCallbacks(longPressSuppressRunnable);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    if (touchActive && !scrollSession) {
                        // A finger that stayed within slop for at least the long-press timeout
                        // counts as a hold. Example: with a 500 ms timeout, a down at 100 and an
                        // up at 650 gives 550 ms, so the gesture suppresses.
                        boolean longHold = !movedBeyondSlop(event)
                                && event.getEventTime() - downUptimeMs >= longPressTimeoutMs;
                        if (longHold) {
                            scrollSession = true;
                            markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                        }
                    }
                    if (scrollSession) {
                        markClickSuppressed(CLICK_SUPPRESS_AFTER_GESTURE_MS);
                        cancelChildPendingClicks();
                    }
                    // Cleared before the session reset so that later scroll callbacks are ignored.
                    touchActive = false;
                    mainHandler.removeCallbacks(longPressSuppressRunnable);
                    if (scrollSession) {
                        // The session ends on a later main-loop pass, after this release has been
                        // handled; from then on only the 550 ms deadline blocks clicks.
                        host.post(() -> scrollSession = false);
                    }
                    break;
                default:
                    break;
            }
            // Returning false leaves the event to the host, so scrolling and child touches still
            // work.
            return false;
        }

        private boolean movedBeyondSlop(MotionEvent e) {
            // Slop is checked per axis against the down position, so moving past it on either axis
            // is enough.
            return Math.abs(e.getX() - downX) > touchSlop
                    || Math.abs(e.getY() - downY) > touchSlop;
        }
    }

}
