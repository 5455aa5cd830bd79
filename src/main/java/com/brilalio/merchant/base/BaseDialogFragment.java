/*
 * Sets the no-title style when the fragment is created and paints the dialog window transparent
 * each time it starts, so only the content view draws.
 */
package com.brilalio.merchant.base;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

/**
 * Base of the bottom pop-up dialogs: no title, transparent window background; subclasses place
 * the window in onStart after calling super.
 */
public class BaseDialogFragment extends DialogFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style has to be set in onCreate, before the dialog is built. A theme of 0 keeps the
        // default theme.
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public void onStart() {
        super.onStart();
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                // The colour is fully transparent ARGB. It is applied in onStart because the
                // dialog window exists by then.
                window.setBackgroundDrawable(new ColorDrawable(0x00000000));
            }
        }
    }
}
