/*
 * Confirm dialog built entirely in code. The constructor makes a titleless Dialog. builder()
 * creates the views and sizes the window, and must run before the text and button setters, which
 * use the views it creates. Each text or button starts hidden and becomes visible only when its
 * setter gives it content. The close mark is the exception: it shows unless
 * setCancelButtonVisibility hides it. The three buttons share one row by equal weight, so
 * whichever ones are shown split its width. Subclasses reuse tvTitle, tvSubTitle, text() and dp()
 * to restyle the dialog.
 */
package com.brilalio.merchant.dialog.other;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Centred confirm dialog: a title, a message, and either a cancel/confirm pair or one centre
 * button, with a close mark in the corner. builder() must run before the setters; the views are
 * built in code.
 */
public class MyCustomEnsureDialog {
    protected final Context context;
    protected final Dialog dialog;
    /**
     * Applied to the dialog once, in builder().
     */
    private final boolean canceledOnTouchOutside;
    /**
     * Protected so subclasses can restyle them after builder().
     */
    protected TextView tvTitle;
    protected TextView tvSubTitle;
    private TextView tvClose;
    private LinearLayout llButtons;
    private TextView btnNegative;
    private TextView btnPositive;
    private TextView btnCenter;

    public MyCustomEnsureDialog(Context context, boolean canceledOnTouchOutside) {
        this.context = context;
        this.canceledOnTouchOutside = canceledOnTouchOutside;
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    }

    public MyCustomEnsureDialog builder() {
        int pad = dp(20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, dp(16));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(10));
        content.setBackground(bg);

        // Title and message start hidden; showText reveals them only when given non-empty text.
        tvTitle = text(17, 0xFF333333);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setVisibility(View.GONE);
        content.addView(tvTitle, matchWrap());

        tvSubTitle = text(15, 0xFF666666);
        tvSubTitle.setGravity(Gravity.CENTER);
        tvSubTitle.setVisibility(View.GONE);
        LinearLayout.LayoutParams subLp = matchWrap();
        subLp.topMargin = dp(12);
        content.addView(tvSubTitle, subLp);

        llButtons = new LinearLayout(context);
        llButtons.setOrientation(LinearLayout.HORIZONTAL);
        LinearLayout.LayoutParams btnsLp = matchWrap();
        btnsLp.topMargin = dp(20);
        content.addView(llButtons, btnsLp);
        // All three buttons are created up front and hidden. Setting a negative and a positive
        // button splits the row in half; a centre button alone fills it.
        btnNegative = button(0xFFEEEEEE, 0xFF333333);
        btnPositive = button(0xFFFF5A00, Color.WHITE);
        btnCenter = button(0xFFFF5A00, Color.WHITE);
        addButton(btnNegative);
        addButton(btnPositive);
        addButton(btnCenter);

        // The FrameLayout lets the close mark sit over the card's top-right corner without taking
        // room in its column.
        FrameLayout root = new FrameLayout(context);
        root.addView(content, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT));
        tvClose = text(20, 0xFF999999);
        tvClose.setText("×");
        tvClose.setPadding(dp(12), dp(4), dp(12), dp(4));
        // The close mark only dismisses; it runs none of the button listeners.
        tvClose.setOnClickListener(v -> dismiss());
        root.addView(tvClose, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.TOP));

        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // Transparent so the rounded white card is all that shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams lp = window.getAttributes();
            // Four fifths of the screen width, e.g. 1080 px gives 864 px.
            lp.width = context.getResources().getDisplayMetrics().widthPixels * 4 / 5;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        return this;
    }

    public MyCustomEnsureDialog setGravity(int gravity) {
        // Works before or after builder(), since it only needs the dialog's window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(gravity);
        }
        return this;
    }

    public MyCustomEnsureDialog setTitle(String title, int color) {
        // The colour is applied first, then showText sets the text and visibility.
        tvTitle.setTextColor(color);
        return showText(tvTitle, title);
    }

    /** bold: whether the title is drawn in bold. */
    public MyCustomEnsureDialog setTitle(String title, boolean bold) {
        // false restores the default face, undoing an earlier bold call.
        tvTitle.setTypeface(bold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return showText(tvTitle, title);
    }

    public MyCustomEnsureDialog setSubCenterTitle(String subTitle, int color) {
        tvSubTitle.setTextColor(color);
        return showText(tvSubTitle, subTitle);
    }

    public MyCustomEnsureDialog setCancelable(boolean cancelable) {
        // Controls whether the back key closes the dialog.
        dialog.setCancelable(cancelable);
        return this;
    }

    /** Shows or hides the close mark in the corner. */
    public MyCustomEnsureDialog setCancelButtonVisibility(int visibility) {
        // Takes a View visibility constant such as View.GONE.
        tvClose.setVisibility(visibility);
        return this;
    }

    public MyCustomEnsureDialog setNegativeButton(String text, View.OnClickListener listener) {
        return showButton(btnNegative, text, listener);
    }

    public MyCustomEnsureDialog setPositiveButton(String text, View.OnClickListener listener) {
        return showButton(btnPositive, text, listener);
    }

    public MyCustomEnsureDialog setCenterButton(String text, View.OnClickListener listener) {
        return showButton(btnCenter, text, listener);
    }

    /**
     * Returns this, so it can end a setter chain.
     */
    public MyCustomEnsureDialog show() {
        dialog.show();
        return this;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    private MyCustomEnsureDialog showText(TextView view, CharSequence text) {
        view.setText(text);
        // null and "" both hide the view, so an empty title takes no space.
        view.setVisibility(text == null || text.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    private MyCustomEnsureDialog showButton(TextView button, String text, View.OnClickListener listener) {
        button.setText(text);
        // A button without its own handler just closes the dialog.
        button.setOnClickListener(listener != null ? listener : v -> dismiss());
        // Shown even when text is null; an unused button stays hidden only if its setter is never
        // called.
        button.setVisibility(View.VISIBLE);
        return this;
    }

    private void addButton(TextView button) {
        // Width 0 with weight 1 makes the visible buttons share the row equally.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, dp(40), 1);
        // 6 dp on each side puts 12 dp between neighbouring buttons.
        lp.leftMargin = dp(6);
        lp.rightMargin = dp(6);
        button.setVisibility(View.GONE);
        llButtons.addView(button, lp);
    }

    private TextView button(int background, int textColor) {
        TextView button = text(15, textColor);
        button.setGravity(Gravity.CENTER);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(background);
        // A 20 dp radius on a 40 dp tall button rounds the ends fully into a pill.
        bg.setCornerRadius(dp(20));
        button.setBackground(bg);
        return button;
    }

    protected TextView text(int sp, int color) {
        TextView tv = new TextView(context);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        tv.setTextColor(color);
        return tv;
    }

    protected int dp(float dp) {
        // Rounds to the nearest pixel, e.g. 15 dp at density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * A fresh instance each call, because callers change topMargin on the one they get.
     */
    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
    }
}
