/*
 * Changes how item views sit in a StaggeredGridLayoutManager: either a full-width row or a
 * non-full cell pinned to a chosen column. Column pinning writes the private span index of the
 * layout params through reflection. That field is resolved once, when the class loads; if the
 * lookup fails, reads return -1 and writes do nothing. Each public method mutates the view's
 * staggered params, creating them when absent, and hands them back with setLayoutParams so the
 * view lays out again. It returns early when nothing would change.
 */
package com.brilalio.merchant.helper;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import java.lang.reflect.Field;

/**
 * 瀑布流列跨度工具类。
 * <p>通过此类写入 {@link StaggeredGridLayoutManager.LayoutParams} 的 span 状态。</p>
 */
public final class StaggeredGridFullSpanHelper {

    /**
     * Null when the field cannot be found or made accessible; every helper below checks for that
     * before touching it.
     */
    private static final Field SPAN_INDEX_FIELD = resolveSpanIndexField();

    private StaggeredGridFullSpanHelper() {
    }

    private static Field resolveSpanIndexField() {
        try {
            Field field = StaggeredGridLayoutManager.LayoutParams.class.getDeclaredField("mSpanIndex");
            field.setAccessible(true);
            return field;
        } catch (Exception ignore) {
            return null;
        }
    }

    private static int getStaggeredSpanIndex(StaggeredGridLayoutManager.LayoutParams lp) {
        if (SPAN_INDEX_FIELD == null) {
            return -1;
        }
        try {
            return SPAN_INDEX_FIELD.getInt(lp);
        } catch (Exception ignore) {
            return -1;
        }
    }

    /**
     * Package-level read access to the same reflected value, giving -1 when it is unavailable.
     */
    static int readSpanIndex(StaggeredGridLayoutManager.LayoutParams lp) {
        return getStaggeredSpanIndex(lp);
    }

    private static void setStaggeredSpanIndex(StaggeredGridLayoutManager.LayoutParams lp, int spanIndex) {
        if (SPAN_INDEX_FIELD == null) {
            return;
        }
        try {
            SPAN_INDEX_FIELD.setInt(lp, spanIndex);
        } catch (Exception ignore) {
        }
    }

    /**
     * 将子项设为瀑布流整行（占满全部列宽）。
     */
    public static void applyFullSpan(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            // Skipping here avoids a needless setLayoutParams, and the relayout it triggers, when
            // the item is already a full-width row.
            if (slp.isFullSpan() && slp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
                return;
            }
            slp.setFullSpan(true);
            if (slp.width != ViewGroup.LayoutParams.MATCH_PARENT) {
                slp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            itemView.setLayoutParams(slp);
            return;
        }

        // Views without staggered params, including views with null params, get new full-span
        // params that are MATCH_PARENT wide and WRAP_CONTENT tall.
        StaggeredGridLayoutManager.LayoutParams slp = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        slp.setFullSpan(true);
        itemView.setLayoutParams(slp);
    }

    /**
     * 设置子项是否占满整行（仅在已是瀑布流布局参数时生效）。
     */
    public static void applyProductSpan(View itemView, boolean fullSpan) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            StaggeredGridLayoutManager.LayoutParams slp = (StaggeredGridLayoutManager.LayoutParams) layoutParams;
            if (slp.isFullSpan() == fullSpan) {
                return;
            }
            slp.setFullSpan(fullSpan);
            itemView.setLayoutParams(slp);
        }
    }

    /**
     * 将子项设为非整行，并写入目标列索引。
     *
     * @param oftenBuyShortcut true 时固定为第 0 列，false 时按 {@code adapterPosition & 1} 取列
     */
    public static void applyStableHomeProductColumnSpan(View itemView, int adapterPosition, boolean oftenBuyShortcut) {
        // The parity assumes two columns: position 4 gives column 0, position 5 gives column 1,
        // and -1 gives column 1 because -1 & 1 is 1.
        int targetSpanIndex = oftenBuyShortcut ? 0 : (adapterPosition & 1);
        StaggeredGridLayoutManager.LayoutParams slp = ensureStaggeredLayoutParams(itemView);
        // When the reflected field is unavailable, the read returns -1, which never equals 0 or 1,
        // so the params are rewritten on every call.
        if (!slp.isFullSpan()
                && getStaggeredSpanIndex(slp) == targetSpanIndex
                && slp.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            return;
        }
        slp.setFullSpan(false);
        setStaggeredSpanIndex(slp, targetSpanIndex);
        itemView.setLayoutParams(slp);
    }

    private static StaggeredGridLayoutManager.LayoutParams ensureStaggeredLayoutParams(View itemView) {
        ViewGroup.LayoutParams layoutParams = itemView.getLayoutParams();
        if (layoutParams instanceof StaggeredGridLayoutManager.LayoutParams) {
            return (StaggeredGridLayoutManager.LayoutParams) layoutParams;
        }
        StaggeredGridLayoutManager.LayoutParams slp = new StaggeredGridLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new params are installed before returning, so the caller's later setLayoutParams
        // hands back this same object.
        itemView.setLayoutParams(slp);
        return slp;
    }

    /** 「经常买」清单专用：固定放在第 0 列。*/
    public static void applyOftenBuyLeftColumnSpan(View itemView) {
        applyStableHomeProductColumnSpan(itemView, 0, true);
    }
}
