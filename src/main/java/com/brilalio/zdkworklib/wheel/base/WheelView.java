/*
 * Abstract base joining the IWheelViewSetting contract with a nested selection callback that also
 * receives a Context.
 */
package com.brilalio.zdkworklib.wheel.base;

import android.content.Context;

/**
 * The wheel picker whose settings IWheelViewSetting describes.
 */
public abstract class WheelView implements IWheelViewSetting {

    /** Told the index of the item that comes to rest in the middle of the wheel. */
    public interface OnSelectedListener {
        void onSelected(Context context, int selectedIndex);
    }
}
