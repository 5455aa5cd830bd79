/*
 * Builds its whole view tree in the constructor: a full-screen translucent frame holding a centred
 * white card with a title, the amount line and a button. The same listener is attached to the
 * frame and to the button, and their ids let it tell them apart. The window never dismisses
 * itself, so the listener must do it. Callers show the window themselves after construction.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.brilalio.merchant.R;

/**
 * Full-screen dimmed window saying the points were exchanged for a red packet of the given
 * amount. Its button (R.id.pop_exchange_bt) and the dimmed area (R.id.pop_exchange_all) go to
 * the listener, which closes it.
 */
public class ExchangeSuccessWindow extends PopupWindow {

    /**
     * amount is inserted into the content text exactly as given, with no formatting.
     */
    public ExchangeSuccessWindow(Activity context, android.view.View.OnClickListener listener, String amount) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (20 * density);
        FrameLayout root = new FrameLayout(context);
        root.setId(R.id.pop_exchange_all);
        // Black at about 60% opacity, dimming the screen behind the card.
        root.setBackgroundColor(0x99000000);
        root.setOnClickListener(listener);

        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        card.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(10 * density);
        card.setBackground(bg);
        // Clickable so that taps on the card are consumed there and do not reach the frame's
        // listener, which would close the window.
        card.setClickable(true);

        TextView title = new TextView(context);
        title.setText("兑换成功");
        title.setTextColor(0xFF333333);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        card.addView(title);
        TextView content = new TextView(context);
        content.setText("获得" + amount + "元红包");
        content.setTextColor(0xFFFF5A00);
        // Half a padding above and a full padding below separate the amount from the title and
        // from the button.
        content.setPadding(0, pad / 2, 0, pad);
        card.addView(content);
        TextView button = new TextView(context);
        button.setId(R.id.pop_exchange_bt);
        button.setText("确定");
        button.setTextColor(Color.WHITE);
        button.setGravity(Gravity.CENTER);
        button.setPadding(pad * 2, pad / 2, pad * 2, pad / 2);
        GradientDrawable btnBg = new GradientDrawable();
        btnBg.setColor(0xFFFF5A00);
        btnBg.setCornerRadius(20 * density);
        button.setBackground(btnBg);
        button.setOnClickListener(listener);
        card.addView(button);

        // The card is four fifths of the screen width, e.g. 864 px on a 1080 px screen, and its
        // height follows its content.
        FrameLayout.LayoutParams cardLp = new FrameLayout.LayoutParams(
                context.getResources().getDisplayMetrics().widthPixels * 4 / 5,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        root.addView(card, cardLp);
        setContentView(root);
        // MATCH_PARENT both ways, so the dimmed frame covers the screen and catches taps outside
        // the card.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Focusable with a background set, so the back key dismisses the popup without calling the
        // listener.
        setFocusable(true);
    }
}
