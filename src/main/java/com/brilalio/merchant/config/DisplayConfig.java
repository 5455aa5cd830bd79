/*
 * Keeps the font and spacing scale factors in static fields. Both are 1.0 until init replaces
 * them, so getters called before init return 1.0, and init stores whatever values it is given.
 */
package com.brilalio.merchant.config;

/**
 * 页面字体与间距的缩放配置，ViewScaler 据此缩放 TextView
 */
public class DisplayConfig {
    private static float fontScale = 1.0f;
    private static float spacingScale = 1.0f;

    public static void init(float font, float spacing) {
        fontScale = font;
        spacingScale = spacing;
    }

    public static float getFontScale() {
        return fontScale;
    }

    public static float getSpacingScale() {
        return spacingScale;
    }
}
