/*
 * Stops the home product list when a touch-down lands on another view. From the touched view,
 * resolveScope finds the home fragment container, falling back to the window root.
 * stopHomeListIfMoving first looks up the unified list by id and calls the stop method that
 * matches its type. If that view is neither type, it looks for a HomeFeedListView through
 * RecyclerViewScrollHelper. attachToView installs a touch listener that does this on stop actions
 * and never consumes the event.
 */
package com.brilalio.merchant.helper;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.HomeFeedListView;
import com.brilalio.merchant.views.InstantStopRecyclerView;
import com.brilalio.merchant.views.SmoothHomeRecyclerView;

/**
 * Routes stop-scroll from touches outside the home list to {@link SmoothHomeRecyclerView}
 * (or the other home list fallbacks).
 */
public final class HomeScrollTouchStop {

    private HomeScrollTouchStop() {
    }

    /** Use on any touch-down that should stop list scroll. */
    public static void onTouchDown(View eventSource) {
        stopHomeListIfMoving(eventSource);
    }

    /** Stops the home feed list found in the scope of the given view. */
    public static void stopHomeListIfMoving(View eventSource) {
        View scope = resolveScope(eventSource);
        if (scope == null) {
            return;
        }
        // The unified list is tried first, and its class decides which stop method runs.
        View unified = scope.findViewById(R.id.rv_home_unified);
        if (unified instanceof SmoothHomeRecyclerView) {
            ((SmoothHomeRecyclerView) unified).haltScrollFromExternal();
            return;
        }
        if (unified instanceof InstantStopRecyclerView) {
            ((InstantStopRecyclerView) unified).notifyExternalStopGesture();
            return;
        }
        // Fallback search when the unified id is missing or is not one of the two stop-capable
        // types.
        HomeFeedListView legacy = findLegacyHomeList(scope);
        if (legacy == null) {
            return;
        }
        if (legacy instanceof SmoothHomeRecyclerView) {
            ((SmoothHomeRecyclerView) legacy).haltScrollFromExternal();
        } else if (legacy instanceof InstantStopRecyclerView) {
            ((InstantStopRecyclerView) legacy).notifyExternalStopGesture();
        } else {
            // Any other HomeFeedListView gets its own halt method.
            legacy.haltScrollOnTouch();
        }
    }

    public static void attachToView(View view) {
        if (view == null) {
            return;
        }
        // setOnTouchListener replaces any listener already set on the view.
        view.setOnTouchListener((v, event) -> {
            if (RecyclerViewScrollHelper.isTouchStopAction(event)) {
                stopHomeListIfMoving(v);
            }
            // Returning false lets the view's normal touch handling and clicks go on.
            return false;
        });
    }

    @Nullable
    private static HomeFeedListView findLegacyHomeList(@Nullable View scope) {
        if (scope == null) {
            return null;
        }
        RecyclerView rv = RecyclerViewScrollHelper.findHomeProductRecyclerView(scope);
        // Any found list that is not a HomeFeedListView counts as not found.
        return rv instanceof HomeFeedListView ? (HomeFeedListView) rv : null;
    }

    @Nullable
    private static View resolveScope(@Nullable View source) {
        if (source == null) {
            return null;
        }
        // The root view lets the search cover the whole window, not just the touched subtree.
        View rootView = source.getRootView();
        if (rootView == null) {
            return source;
        }
        View homeRoot = rootView.findViewById(R.id.rl_home_fragment);
        // The home container narrows the search when present; otherwise the whole root is
        // searched.
        return homeRoot != null ? homeRoot : rootView;
    }
}
