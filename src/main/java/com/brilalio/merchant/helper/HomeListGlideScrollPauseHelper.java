/*
 * Pauses Glide requests while a RecyclerView is dragged or scrolls fast, and resumes them once the
 * list has stayed idle for a delay. Each attach creates its own instance, whose glidePaused flag
 * keeps Glide from being called again while it is already in that state. The resume runnable
 * re-checks state when it fires and retries while a HomeFeedListView still has a finger down.
 */
package com.brilalio.merchant.helper;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.views.HomeFeedListView;

/** 列表滑动时暂停 Glide；停稳后延迟恢复。 */
public final class HomeListGlideScrollPauseHelper {

    private static final long CLASSIFY_GLIDE_RESUME_DELAY_MS = 400L;
    private static final long HOME_GLIDE_RESUME_DELAY_MS = 200L;
    /**
     * Smaller per-frame deltas are ignored, so slow movement keeps loading; dy 21 does nothing,
     * while -22 pauses.
     */
    private static final int PAUSE_DY_THRESHOLD_PX = 22;

    private boolean glidePaused;

    private HomeListGlideScrollPauseHelper() {
    }

    /**
     * Home feed list: same pause/resume as the classify list, with a shorter resume delay.
     */
    public static void attach(@NonNull RecyclerView rv, @NonNull Context context) {
        new HomeListGlideScrollPauseHelper().bind(rv, context, rv, HOME_GLIDE_RESUME_DELAY_MS);
    }

    public static void attachClassifyList(@NonNull RecyclerView rv, @NonNull Context context) {
        new HomeListGlideScrollPauseHelper().bind(rv, context, rv, CLASSIFY_GLIDE_RESUME_DELAY_MS);
    }

    private void bind(@NonNull RecyclerView rv, @NonNull Context context,
                      View restartRoot, long resumeDelayMs) {
        // The one-element array lets the lambda reach itself to repost, since a lambda cannot name
        // itself.
        final Runnable[] ref = new Runnable[1];
        ref[0] = () -> {
            // If scrolling resumed since the post, loads stay paused; the next idle posts again.
            if (rv.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
                return;
            }
            if (rv instanceof HomeFeedListView && ((HomeFeedListView) rv).isUserTouchActive()) {
                // Retries in steps of the same delay while the finger stays down, such as every
                // 200 ms for the home list.
                rv.postDelayed(ref[0], resumeDelayMs);
                return;
            }
            resumeGlide(context, rv, restartRoot);
        };
        final Runnable resumeRunnable = ref[0];
        rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (Math.abs(dy) >= PAUSE_DY_THRESHOLD_PX) {
                    // Dropping a pending resume keeps it from firing in the middle of a fast
                    // scroll.
                    recyclerView.removeCallbacks(resumeRunnable);
                    pauseGlide(context);
                }
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // Remove before post, so each new idle restarts the delay and only one resume
                    // is pending.
                    recyclerView.removeCallbacks(resumeRunnable);
                    recyclerView.postDelayed(resumeRunnable, resumeDelayMs);
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    recyclerView.removeCallbacks(resumeRunnable);
                    pauseGlide(context);
                }
            }
        });
    }

    private void pauseGlide(Context context) {
        // Skipping when already paused keeps Glide from being called on every scrolled frame.
        if (glidePaused || context == null) {
            return;
        }
        glidePaused = true;
        try {
            Glide.with(context).pauseRequests();
        } catch (Exception ignored) {
        }
    }

    private void resumeGlide(Context context, @NonNull RecyclerView rv,
                             View restartRoot) {
        if (!glidePaused || context == null) {
            return;
        }
        glidePaused = false;
        try {
            Glide.with(context).resumeRequests();
        } catch (Exception ignored) {
        }
        // Animated drawables under restartRoot, or the root view when it is null, are restarted
        // after requests resume.
        GlideImageHelper.restartAnimatablesIn(restartRoot == null
                ? rv.getRootView()
                : restartRoot);
    }
}
