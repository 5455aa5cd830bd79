package com.brilalio.merchant.helper;

import android.content.Context;
import android.widget.LinearLayout;

import com.brilalio.merchant.utils.Util;

/**
 * 首页模板尺寸：配置项用 rpx 描述，运行时按 {@link Util#getScreenWidth}（750rpx）换算。
 */
public final class HomeIndexTemplateHelper {

    /** home 模板最外层 bar 水平边距 10rpx */
    private static final int MARGIN_RPX = 10;
    /** home 模板 bar 上边距 5rpx */
    private static final int MARGIN_TOP_RPX = 5;

    private HomeIndexTemplateHelper() {
    }

    public static int rpxToPx(Context context, float rpx) {
        // 750rpx equals the screen width; on a 1080px screen 10rpx is 14px, truncated toward zero.
        return (int) (Util.getScreenWidth(context) * rpx / 750.0F);
    }

    /** 屏宽减去左右共 20rpx 边距后的内容宽度 */
    public static int getRelateWidth(Context context) {
        // On a 1080px screen: 1080 - 28 = 1052px.
        return Util.getScreenWidth(context) - rpxToPx(context, 20);
    }

    /** 秒杀横滑项宽度 180rpx */
    public static int getFlashProductItemWidth(Context context) {
        return rpxToPx(context, 180);
    }

    /** 新闻条高度 68rpx */
    public static int getHomeNewsBarHeight(Context context) {
        return rpxToPx(context, 68);
    }

    /** 新闻条文字字号 24rpx，返回 px */
    public static float getHomeNewsTextSizePx(Context context) {
        // The value goes through the int conversion, so the text size is a whole number of pixels.
        return rpxToPx(context, 24);
    }

    /** logo 宽 150rpx */
    public static int getHomeNewsLogoWidth(Context context) {
        return rpxToPx(context, 150);
    }

    /** logo 高 42rpx */
    public static int getHomeNewsLogoHeight(Context context) {
        return rpxToPx(context, 42);
    }

    /** 分割线高度 20rpx */
    public static int getHomeNewsDividerHeight(Context context) {
        return rpxToPx(context, 20);
    }

    /** 首页模板 bar 左右 10rpx、上 5rpx、下 0。 */
    public static LinearLayout.LayoutParams createModuleLayoutParams(Context context) {
        int margin = rpxToPx(context, MARGIN_RPX);
        int marginTop = rpxToPx(context, MARGIN_TOP_RPX);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(margin, marginTop, margin, 0);
        return params;
    }
}
