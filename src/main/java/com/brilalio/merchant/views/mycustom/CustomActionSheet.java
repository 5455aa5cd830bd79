/*
 * Adapts ActionSheet to CustomActionSheetBean items. Each added bean is stored in a list and its
 * name is added as a row, and an item click is mapped back to the bean by row position. A cancel
 * is passed on through the listener given to the base class.
 */
package com.brilalio.merchant.views.mycustom;

import android.content.Context;

import com.brilalio.merchant.bean.person.CustomActionSheetBean;
import com.brilalio.merchant.views.ActionSheet;

import java.util.ArrayList;
import java.util.List;

/**
 * {@link ActionSheet} whose items are CustomActionSheetBean: the row shows the bean's name and
 * the listener gets the bean back.
 */
public class CustomActionSheet extends ActionSheet {
    private final List<CustomActionSheetBean> items = new ArrayList<>();
    private MenuListener menuListener;

    public CustomActionSheet(Context context) {
        super(context);
        // The base listener is used only to pass cancel on; selection instead arrives through the
        // onItemClick override below.
        super.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
            }

            @Override
            public void onCancel() {
                if (menuListener != null) {
                    menuListener.onCancel();
                }
            }
        });
    }

    public void addMenuItem(CustomActionSheetBean item) {
        // items must stay parallel to the rows, so every row has to be added through this method
        // for the positions to match.
        items.add(item);
        addItemRow(item.getName());
    }

    public void setMenuListener(MenuListener menuListener) {
        this.menuListener = menuListener;
    }

    @Override
    protected void onItemClick(int position, String name) {
        if (menuListener != null) {
            // position indexes items in the order the beans were added; nothing is reported when
            // no listener is set.
            menuListener.onItemSelected(position, items.get(position));
        }
    }

    public interface MenuListener {
        void onItemSelected(int menuPosition, CustomActionSheetBean item);

        void onCancel();
    }
}
