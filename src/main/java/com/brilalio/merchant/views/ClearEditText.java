/*
 * Keeps the right compound drawable in step with focus and text: the focus listener and the text
 * watcher both call updateClearIcon, which asks endDrawables which icons to show and merges them
 * with combine into one drawable. Taps are handled on finger up, where endIconAt turns the x
 * position into an icon index and onEndIconClick acts on it. Subclasses add icons by overriding
 * both of these methods, keeping the clear mark as the last array entry. The left, top and bottom
 * compound drawables are left as they are.
 */
package com.brilalio.merchant.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * EditText with a clear mark at its right end, shown while it has focus and text; tapping the
 * mark empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;
    /**
     * Set only by the focus listener; the clear mark shows only while this is true.
     */
    private boolean hasFocus;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Bounds are set by hand because setCompoundDrawables draws with the bounds as given; 18
        // dp is 54 px at density 3.
        clearDrawable = getResources().getDrawable(android.R.drawable.ic_menu_close_clear_cancel, null);
        int size = (int) (18 * getResources().getDisplayMetrics().density);
        clearDrawable.setBounds(0, 0, size, size);
        // This takes the view's focus listener slot, so a listener set later by a caller replaces
        // it and the icon stops following focus.
        setOnFocusChangeListener((v, focus) -> {
            hasFocus = focus;
            updateClearIcon();
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClearIcon();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The view starts unfocused, so this first call clears the right compound drawable.
        updateClearIcon();
    }

    protected Drawable[] endDrawables() {
        boolean show = hasFocus && getText() != null && getText().length() > 0;
        return new Drawable[]{show ? clearDrawable : null};
    }

    protected void updateClearIcon() {
        if (clearDrawable == null) {
            return;
        }
        Drawable[] end = endDrawables();
        Drawable[] current = getCompoundDrawables();
        // Slots 0, 1 and 3 are left, top and bottom and are kept; only the right slot is replaced.
        setCompoundDrawables(current[0], current[1], combine(end), current[3]);
    }

    /** The end drawables side by side in one drawable (clear mark last). */
    private Drawable combine(Drawable[] drawables) {
        java.util.List<Drawable> shown = new java.util.ArrayList<>();
        for (Drawable d : drawables) {
            if (d != null) {
                shown.add(d);
            }
        }
        if (shown.isEmpty()) {
            return null;
        }
        if (shown.size() == 1) {
            return shown.get(0);
        }
        // Every icon is assumed to share the first one's width; each layer is inset into its own
        // slot.
        android.graphics.drawable.LayerDrawable layer = new android.graphics.drawable.LayerDrawable(shown.toArray(new Drawable[0]));
        int size = shown.get(0).getBounds().width();
        int gap = size / 2;
        for (int i = 0; i < shown.size(); i++) {
            // With two 54 px icons the gap is 27: layer 0 spans 0..54 and layer 1 spans 81..135 of
            // the 135 by 54 total bounds.
            layer.setLayerInset(i, i * (size + gap), 0, (shown.size() - 1 - i) * (size + gap), 0);
        }
        layer.setBounds(0, 0, shown.size() * size + (shown.size() - 1) * gap, size);
        return layer;
    }

    /**
     * Index of the end drawable under the touch point counted from the right (0 = last one), or -1.
     */
    private int endIconAt(MotionEvent event) {
        Drawable end = getCompoundDrawables()[2];
        if (end == null) {
            return -1;
        }
        // Each icon slot is taken as 1.5 icon widths below, matching the icon-plus-half-gap
        // spacing in combine.
        int size = clearDrawable.getBounds().width();
        // Distance of the touch from the right edge of the content; it goes negative when the
        // finger is in the right padding.
        float fromRight = getWidth() - getPaddingRight() - event.getX();
        // Touches in the right padding still count, while touches further left than the combined
        // drawable's width do not.
        if (fromRight < -getPaddingRight() || fromRight > end.getBounds().width()) {
            return -1;
        }
        // With 54 px icons each slot is 81 px: fromRight 30 gives 0, the rightmost icon, and 100
        // gives 1.
        return (int) (Math.max(0, fromRight) / (size * 1.5f));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_UP can trigger an icon; every other event goes to the normal EditText
        // handling.
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            int index = endIconAt(event);
            // A tap used by an icon is consumed here; any other tap continues to the normal
            // handling.
            if (index >= 0 && onEndIconClick(index)) {
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    /** index 0 is the rightmost icon; returns whether the tap was used. */
    protected boolean onEndIconClick(int index) {
        Drawable[] end = endDrawables();
        // The clear mark counts only while it is shown, which puts it last in endDrawables.
        if (index == 0 && end[end.length - 1] == clearDrawable) {
            // Emptying the text fires the watcher, which hides the mark again.
            setText("");
            return true;
        }
        return false;
    }
}
