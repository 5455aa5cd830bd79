/*
 * Extends the end-icon array with an eye mark before the clear mark. When both show, the clear
 * mark is rightmost (index 0) and the eye is index 1; when the clear mark is hidden, the eye
 * becomes index 0. Tapping the eye switches the text between plain and masked.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;

/**
 * Password field with the clear mark and, when setIsShowEye(true), an eye mark before it that
 * shows or hides the password.
 */
public class ClearPasswordEditText extends ClearEditText {
    /**
     * False by default, so the endDrawables calls made while the base constructor runs return no
     * eye.
     */
    private boolean showEye;
    private boolean passwordVisible;
    private Drawable eyeDrawable;

    public ClearPasswordEditText(Context context) {
        super(context);
    }

    public ClearPasswordEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsShowEye(boolean showEye) {
        this.showEye = showEye;
        // The eye is loaded once, on the first call, with the same 18 dp bounds as the clear mark
        // so that combine spaces both evenly.
        if (eyeDrawable == null) {
            eyeDrawable = getResources().getDrawable(android.R.drawable.ic_menu_view, null);
            int size = (int) (18 * getResources().getDisplayMetrics().density);
            eyeDrawable.setBounds(0, 0, size, size);
        }
        updateClearIcon();
    }

    @Override
    protected Drawable[] endDrawables() {
        Drawable[] clear = super.endDrawables();
        // Eye first and clear mark last, keeping the base-class rule that the clear mark is the
        // final entry.
        return new Drawable[]{showEye ? eyeDrawable : null, clear[0]};
    }

    @Override
    protected boolean onEndIconClick(int index) {
        Drawable[] end = endDrawables();
        boolean clearShown = end[1] != null;
        if (index == 0 && clearShown) {
            return super.onEndIconClick(0);
        }
        // The eye's index depends on whether the clear mark takes slot 0.
        if (showEye && index == (clearShown ? 1 : 0)) {
            passwordVisible = !passwordVisible;
            setTransformationMethod(passwordVisible ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the switch.
            setSelection(getText() == null ? 0 : getText().length());
            return true;
        }
        return false;
    }
}
