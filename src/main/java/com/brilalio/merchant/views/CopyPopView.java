/*
 * Builds one rounded, semi-transparent label as the popup content and shows it from the
 * constructor, so creating an instance is what displays it. The click handler copies the anchor's
 * text when the anchor is a TextView, shows a short toast and always dismisses the popup.
 */
package com.brilalio.merchant.views;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Small "复制" bubble shown above a text view on long press; tapping it copies the text to the
 * clipboard. It shows itself as soon as it is made.
 */
public class CopyPopView extends PopupWindow {

    public CopyPopView(View anchor, Context context) {
        super(context);
        TextView copy = new TextView(context);
        copy.setText("复制");
        copy.setTextColor(Color.WHITE);
        copy.setGravity(Gravity.CENTER);
        // 8 dp in pixels, also used as the corner radius.
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        copy.setPadding(pad * 2, pad, pad * 2, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(pad);
        copy.setBackground(bg);
        copy.setOnClickListener(v -> {
            // An anchor that is not a TextView copies an empty string.
            CharSequence text = anchor instanceof TextView ? ((TextView) anchor).getText() : "";
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            // Without a clipboard service nothing is copied and no toast shows, but the popup
            // still closes.
            if (clipboard != null) {
                clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
                Toast.makeText(context, "已复制", Toast.LENGTH_SHORT).show();
            }
            dismiss();
        });
        setContentView(copy);
        setWidth(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        // A non-null background together with outside-touchable lets a tap outside dismiss the
        // popup.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(true);
        setFocusable(true);
        // The content is measured before showing so its size is known for centring; UNSPECIFIED
        // passed directly acts as a spec with no limit.
        copy.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // Needs the anchor laid out; e.g. an anchor 100 by 40 with a 60 by 30 bubble gives x 20,
        // centring it, and y -70, lifting it from below the anchor to just above it.
        showAsDropDown(anchor, (anchor.getWidth() - copy.getMeasuredWidth()) / 2,
                -anchor.getHeight() - copy.getMeasuredHeight());
    }
}
