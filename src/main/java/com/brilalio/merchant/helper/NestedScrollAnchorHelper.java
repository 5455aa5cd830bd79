/*
 * Keeps the content under the user's eye from jumping when views inside a NestedScrollView change
 * size. preserveAnchor records the scroll offset and an anchor's top, runs the caller's change,
 * then after layout scrolls by however far the anchor moved. compensateBottomChromeChange shifts
 * the scroll by a known height delta on the next frame. Both leave a view scrolled to the very top
 * (scrollY 0) where it is.
 */
package com.brilalio.merchant.helper;

import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.widget.NestedScrollView;

/**
 * 在底部区域高度可能变化的场景下，保持当前可视锚点的位置不漂移。
 */
public final class NestedScrollAnchorHelper {

    private NestedScrollAnchorHelper() {
    }

    /**
     * 在内容变化后补偿滚动位置，避免用户阅读中被动位移。
     */
    public static void preserveAnchor(
        NestedScrollView scrollView,
        View anchorView,
        Runnable contentChange
    ) {
        // Without a scroll view the change still runs, just with no compensation. A null change
        // makes the whole call do nothing.
        if (scrollView == null || contentChange == null) {
            if (contentChange != null) {
                contentChange.run();
            }
            return;
        }

        final int oldScrollY = scrollView.getScrollY();
        final int oldAnchorTop = anchorView == null ? 0 : Math.max(0, anchorView.getTop());

        contentChange.run();

        // The anchor's old top was read before the change, so once the change has run it alone
        // decides whether a correction is needed.
        if (anchorView == null || oldScrollY <= 0) {
            return;
        }

        // Example: scrollY 400 and anchor top 300 before the change. If the anchor moves to 380,
        // deltaTop is 80 and the view scrolls to 480, so the anchor keeps its on-screen position.
        // The correction is skipped if the scroll view has been detached.
        final Runnable compensate = () -> {
            if (scrollView.getParent() == null) {
                return;
            }
            final int newAnchorTop = Math.max(0, anchorView.getTop());
            final int deltaTop = newAnchorTop - oldAnchorTop;
            if (deltaTop != 0) {
                scrollView.scrollTo(0, Math.max(0, oldScrollY + deltaTop));
            }
        };

        final ViewTreeObserver observer = scrollView.getViewTreeObserver();
        if (observer.isAlive()) {
            // The correction is scheduled twice: on the first pre-draw after layout, and via post.
            // The listener removes itself, and the done flag stops it from running more than once.
            // Both runs compare against the same saved values, so the second one targets the same
            // offset.
            observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                private boolean done;

                @Override
                public boolean onPreDraw() {
                    final ViewTreeObserver treeObserver = scrollView.getViewTreeObserver();
                    if (treeObserver.isAlive()) {
                        treeObserver.removeOnPreDrawListener(this);
                    }
                    if (!done) {
                        done = true;
                        compensate.run();
                    }
                    return true;
                }
            });
        }
        anchorView.post(compensate);
    }

    /**
     * 底部栏高度变化后的通用补偿。
     */
    public static void compensateBottomChromeChange(NestedScrollView scrollView, int heightDelta) {
        // Unlike preserveAnchor, this adds heightDelta to the scroll offset read when the posted
        // task runs, not the one saved now. For example, scrollY 200 and delta -56 give 144,
        // clamped at 0.
        if (scrollView == null || heightDelta == 0) {
            return;
        }
        final int oldScrollY = scrollView.getScrollY();
        if (oldScrollY <= 0) {
            return;
        }
        scrollView.post(() -> scrollView.scrollTo(0, Math.max(0, scrollView.getScrollY() + heightDelta)));
    }
}
