/*
 * Gives the title of the often-buy block a horizontal color gradient across its text. A solid
 * color is set first, then a LinearGradient shader goes on the text paint. This happens at once if
 * the view already has a width, otherwise in a posted runnable that runs once layout has happened.
 */
package com.brilalio.merchant.helper;

import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.brilalio.merchant.R;

/**
 * UI-only styling for the home "常买" block. Does not mutate products or API flow.
 */
public final class HomeOftenBuyUiHelper {

    private HomeOftenBuyUiHelper() {
    }

    public static void applyBlockTitleGradient(TextView titleView) {
        // The solid color stays visible whenever the shader step returns early, such as on empty
        // text or zero width.
        titleView.setTextColor(ContextCompat.getColor(titleView.getContext(), R.color.black_333333));
        Runnable applyShader = () -> {
            CharSequence text = titleView.getText();
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The gradient spans the measured text width so the end color lands on the last glyph,
            // not on the view's edge; the view width is the fallback.
            float textWidth = titleView.getPaint().measureText(text, 0, text.length());
            if (textWidth <= 0f) {
                textWidth = titleView.getWidth();
            }
            if (textWidth <= 0f) {
                return;
            }
            int startColor = ContextCompat.getColor(titleView.getContext(),
                    R.color.home_often_buy_title_gradient_start);
            int endColor = ContextCompat.getColor(titleView.getContext(),
                    R.color.home_often_buy_title_gradient_end);
            Shader shader = new LinearGradient(0f, 0f, textWidth, 0f,
                    startColor, endColor, Shader.TileMode.CLAMP);
            titleView.getPaint().setShader(shader);
            titleView.invalidate();
        };
        // Before the first layout the width is 0, so the shader is deferred with post.
        if (titleView.getWidth() > 0) {
            applyShader.run();
        } else {
            titleView.post(applyShader);
        }
    }
}
