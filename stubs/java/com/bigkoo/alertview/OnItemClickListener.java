// Stand-in for AlertView (com.bigkoo:alertview, not served): the button callback of an AlertView.
package com.bigkoo.alertview;

public interface OnItemClickListener {
    /**
     * @param o        the AlertView
     * @param position index of the tapped button in the button arrays, or AlertView.CANCELPOSITION
     */
    void onItemClick(Object o, int position);
}
