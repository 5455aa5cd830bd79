/*
 * Builds the privacy notice on top of the shared confirm dialog. The dialog is created with
 * outside touches not closing it. Every setter is redeclared to return this subclass, so a chain
 * starting with builder() keeps reaching setSubTitleTip. The title is always drawn in bold. The
 * notice text is restyled here, overriding the centred grey look the base dialog gives it.
 */
package com.brilalio.merchant.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;

/**
 * Privacy consent dialog shown at first start: a bold title, an HTML notice whose links open in
 * the browser (it scrolls when longer than half the screen), and disagree/agree buttons.
 */
public class MyPrivacyPolicyDialog extends MyCustomEnsureDialog {

    public MyPrivacyPolicyDialog(Context context) {
        // false: tapping outside the card does not close it, so the user must pick a button.
        super(context, false);
    }

    @Override
    public MyPrivacyPolicyDialog builder() {
        // Creates tvTitle and tvSubTitle; setTitle and setSubTitleTip rely on them, so builder()
        // comes first in the chain.
        super.builder();
        return this;
    }

    @Override
    public MyPrivacyPolicyDialog setGravity(int gravity) {
        super.setGravity(gravity);
        return this;
    }

    public MyPrivacyPolicyDialog setTitle(String title) {
        super.setTitle(title, true);
        return this;
    }

    /** The notice is HTML; links in it are clickable. */
    public MyPrivacyPolicyDialog setSubTitleTip(String html) {
        // Must run after builder(), which creates tvSubTitle.
        tvSubTitle.setText(Html.fromHtml(html));
        // Replaces the centred gravity set by builder() so long paragraphs read left-aligned.
        tvSubTitle.setGravity(Gravity.START);
        tvSubTitle.setTextColor(0xFF333333);
        tvSubTitle.setTypeface(Typeface.DEFAULT);
        // Caps the height at half the screen, e.g. 2400 px tall gives 1200 px. Longer text is then
        // scrolled inside the view.
        tvSubTitle.setMaxHeight(context.getResources().getDisplayMetrics().heightPixels / 2);
        // Makes the links clickable and lets the capped text view scroll.
        tvSubTitle.setMovementMethod(LinkMovementMethod.getInstance());
        tvSubTitle.setVisibility(View.VISIBLE);
        return this;
    }

    @Override
    public MyPrivacyPolicyDialog setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        return this;
    }

    @Override
    public MyPrivacyPolicyDialog setCancelButtonVisibility(int visibility) {
        super.setCancelButtonVisibility(visibility);
        return this;
    }

    @Override
    public MyPrivacyPolicyDialog setNegativeButton(String text, View.OnClickListener listener) {
        super.setNegativeButton(text, listener);
        return this;
    }

    @Override
    public MyPrivacyPolicyDialog setPositiveButton(String text, View.OnClickListener listener) {
        super.setPositiveButton(text, listener);
        return this;
    }
}
