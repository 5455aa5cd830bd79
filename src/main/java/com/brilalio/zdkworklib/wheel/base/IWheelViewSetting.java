/*
 * Configures a wheel picker: text colours and sizes for normal versus selected items, horizontal
 * offset, visible item count, spacing, items, selection (optionally animated), a selection
 * listener and a scrolling query.
 */
package com.brilalio.zdkworklib.wheel.base;

public interface IWheelViewSetting {
    void setTextColor(int normalColor, int selectedColor);

    void setTextSize(float textSize, float selectedTextSize);

    void setTotalOffsetX(int  totalOffsetX);

    void setShowCount(int count);

    void setItems(IWheel[] items);

    void setSelectedIndex(int index);

    void setSelectedIndex(int index, boolean animation);

    int getSelectedIndex();

    void setItemVerticalSpace(int space);

    void setOnSelectedListener(WheelView.OnSelectedListener listener);

    boolean isScrolling();
}
