package com.brilalio.zdkworklib.utils;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;

/**
 * Soft keyboard helpers.
 */
public class KeyBoardUtil {

    /**
     * Uses the focused view's window token, or the decor view's when nothing has focus; every view
     * of one window shares that token.
     */
    public static void hideSoftKeyBoard(Window window) {
        View focus = window.getCurrentFocus();
        View view = focus != null ? focus : window.getDecorView();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
