/*
 * Builds popups that dim the whole screen. A full-screen FrameLayout with the popup_scrim color as
 * its background holds the content at the center, the bottom or the top, and that root becomes a
 * PopupWindow's content view. setupFullScreenScrimPopup makes the window fill the screen, and
 * showOnDecorView shows it over the activity's decor view unless the activity is finishing.
 * setWindowBackgroundAlpha can only restore full window opacity.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;
import com.brilalio.merchant.utils.BaseUtil;

/**
 * 弹窗遮罩（dim）工具：接入新弹窗时直接调用即可获得统一的遮罩背景效果。
 * <p>
 * 规范说明：
 * <ul>
 *   <li>卡片类弹窗（居中）：内部卡片使用 {@link Gravity#CENTER}。</li>
 *   <li>底部面板类弹窗：内部面板使用 {@link Gravity#BOTTOM} | {@link Gravity#CENTER_HORIZONTAL}。</li>
 * </ul>
 * 统一使用 {@link R.color#popup_scrim} 作为遮罩背景色。
 */
public final class PopupScrimHelper {

    private PopupScrimHelper() {
    }

    // ----------------- 包裹视图：内容 + 全屏根布局（背景为 scrim） -----------------

    /**
     * 把内容视图包裹在一个铺满全屏的 FrameLayout 里（背景为 scrim）并居中，可配合 {@link PopupWindow} 弹出。
     *
     * @param activity 用于取色
     * @param content  内容视图
     * @return 包裹后的根布局（其背景即为 scrim）
     */
    public static View wrapCardWithScrim(@NonNull Activity activity, @NonNull View content,
                                         int contentWidth, int contentHeight) {
        // The content keeps the caller's width and height, and the root fills the area around it
        // with the scrim color. The content must not already have a parent, because addView throws
        // when it does.
        FrameLayout root = createScrimRoot(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(contentWidth, contentHeight);
        lp.gravity = Gravity.CENTER;
        content.setLayoutParams(lp);
        root.addView(content);
        return root;
    }

    /**
     * 把底部面板包裹在底部居中对齐的全屏 FrameLayout 里（背景为 scrim）。
     */
    public static View wrapBottomPanelWithScrim(@NonNull Activity activity, @NonNull View panel,
                                                int panelWidth, int panelHeight) {
        FrameLayout root = createScrimRoot(activity);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(panelWidth, panelHeight);
        // Pinned to the bottom edge and centered horizontally, so a panel narrower than the screen
        // leaves scrim on both sides.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        panel.setLayoutParams(lp);
        root.addView(panel);
        return root;
    }

    /**
     * 把面板包裹在顶部对齐的全屏 FrameLayout 里（背景为 scrim），弹窗从顶部弹出。
     */
    public static View wrapTopPanelWithScrim(@NonNull Activity activity, @NonNull View panel) {
        FrameLayout root = createScrimRoot(activity);
        // Top panels always fill the width and take their own height, so this method takes no size
        // parameters.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.TOP;
        panel.setLayoutParams(lp);
        root.addView(panel);
        return root;
    }

    private static FrameLayout createScrimRoot(@NonNull Activity activity) {
        FrameLayout root = new FrameLayout(activity);
        // MATCH_PARENT only covers the screen once the popup itself is full size, which
        // setupFullScreenScrimPopup sets.
        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        root.setBackgroundColor(ContextCompat.getColor(activity, R.color.popup_scrim));
        return root;
    }

    /**
     * 初始化全屏遮罩 PopupWindow：宽高全屏、取消裁剪、透明背景。
     */
    public static void setupFullScreenScrimPopup(@NonNull PopupWindow popup) {
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // 让 root 的 scrim 背景铺满全屏（含状态栏/导航栏）
        popup.setClippingEnabled(false);
        // A transparent window background leaves the root's scrim color as the only dim layer.
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * 在 DecorView 上居中显示全屏 scrim 弹窗（坐标 0,0）。
     */
    public static void showOnDecorView(@NonNull PopupWindow popup, @Nullable Activity activity) {
        if (activity == null || BaseUtil.activityIsFinishing(activity)) {
            return;
        }
        // On a full-screen window, Gravity.CENTER with offsets 0, 0 covers the whole decor view.
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    /**
     * 仅当 bgAlpha >= 1 时，把窗口透明度恢复为不透明；小于 1 的值不会改变窗口。
     */
    public static void setWindowBackgroundAlpha(@Nullable Activity activity, float bgAlpha) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (bgAlpha < 1f) {
            return;
        }
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Attributes are written back only when the alpha actually changes; an already opaque
        // window is left untouched.
        if (lp.alpha < 1f) {
            lp.alpha = 1f;
            activity.getWindow().setAttributes(lp);
        }
    }
}
