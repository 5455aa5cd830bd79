/*
 * Reports whether a list should count as frozen, that is, unfit for layout changes. This is true
 * while its scroll state is not IDLE, a HomeFeedListView is being touched,
 * RecyclerViewScrollHelper reports kinetic activity or a fling velocity of at least 40 px/s, or
 * markMotion was called on it within the last 300 ms. Motion times are kept per list in a
 * WeakHashMap, so an entry does not keep its list in memory.
 */
package com.brilalio.merchant.helper;

import android.os.SystemClock;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.views.HomeFeedListView;

import java.util.WeakHashMap;

/**
 * 首页 Feed：判断列表是否处于触摸 / 滑动 / fling 或刚结束滑动的状态，此期间视为布局冻结。
 */
public final class HomeFeedLayoutFreezeHelper {

    private HomeFeedLayoutFreezeHelper() {
    }

    /** 低于此速度的 fling 余量不再视为仍在滑动 */
    private static final float MIN_FLINGER_VELOCITY_PX_PER_S = 40f;

    private static final long FREEZE_AFTER_MOTION_MS = 300L;
    /**
     * Keyed by list instance. Each markMotion call overwrites the previous time for that list.
     */
    private static final WeakHashMap<RecyclerView, Long> LAST_MOTION_UPTIME_MS = new WeakHashMap<>();

    public static void markMotion(@Nullable RecyclerView rv) {
        if (rv != null) {
            LAST_MOTION_UPTIME_MS.put(rv, SystemClock.uptimeMillis());
        }
    }

    public static boolean isLayoutFrozen(@Nullable RecyclerView outer) {
        if (outer == null) {
            return false;
        }
        if (outer.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            return true;
        }
        if (outer instanceof HomeFeedListView && ((HomeFeedListView) outer).isUserTouchActive()) {
            return true;
        }
        if (RecyclerViewScrollHelper.isHomeListKineticallyActive(outer)) {
            return true;
        }
        if (RecyclerViewScrollHelper.hasViewFlingerVelocity(
                outer, MIN_FLINGER_VELOCITY_PX_PER_S)) {
            return true;
        }
        // 最近一次滑动后的短时间内仍视为冻结
        Long t = LAST_MOTION_UPTIME_MS.get(outer);
        // Example: with markMotion at uptime 1000, a check at 1250 gives 250 < 300, so the list is
        // frozen. A check at 1300 gives 300, so it is not. A list that was never marked only
        // counts on the live checks above.
        return t != null && (SystemClock.uptimeMillis() - t) < FREEZE_AFTER_MOTION_MS;
    }
}
