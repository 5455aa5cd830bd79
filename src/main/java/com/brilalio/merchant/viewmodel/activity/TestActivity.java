/*
 * Shows the fragment_home_test layout; the class also holds two helpers that scale a colour's
 * alpha.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.graphics.Color;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.brilalio.merchant.R;

public class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_test);
    }

    private int getGradientOverlayColor(int color, float trueTint) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int a = Color.alpha(color);
        // The compound assignment truncates to int: alpha 200 with trueTint 0.5 gives 100, red,
        // green and blue kept.
        a *= trueTint;
        return Color.argb(a, r, g, b);
    }

    private void setToolbarBackgroundColor(float opacity) {
    }

    /**
     * 以给定透明度比例返回白色
     */
    public int changeAlpha(int color, float opacity) {
        int alpha = (int) (Color.alpha(color) * opacity);
        // Source channels are dropped: alpha 255 at opacity 0.4 gives 102 over pure white.
        return Color.argb(alpha, 255, 255, 255);
    }
}
