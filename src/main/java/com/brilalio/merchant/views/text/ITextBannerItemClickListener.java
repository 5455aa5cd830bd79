package com.brilalio.merchant.views.text;

/**
 * Callback for a tap on one item of a text banner; position is the index of the tapped text.
 */
public interface ITextBannerItemClickListener {

    /**
     * item 点击
     *
     * @param text     item text
     * @param position item 位置
     */
    void onItemClick(String text, int position);
}
