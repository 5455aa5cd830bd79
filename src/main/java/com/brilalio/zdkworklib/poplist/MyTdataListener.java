/*
 * Callbacks that the owner of a popup list implements: filling the shared item list, reacting to
 * item clicks and reacting to dismissal.
 */
package com.brilalio.zdkworklib.poplist;

import android.view.View;

import com.brilalio.zdkworklib.poplist.bean.PopuBean;

import java.util.List;

public interface MyTdataListener {
    void popWindowOnDismissListener();

    void initPupoData(List<PopuBean> popuLists);

    void onItemClick(View view, int postion);
}
