package com.brilalio.merchant.utils.video;

/**
 * Lets a caller turn a pager's swiping on or off; true allows swiping.
 */
public interface IWebViewPager {
    /**
     * 设置ViewPager是否可以滑动
     * @param flag true 可滑动
     */
    void setViewPager(boolean flag);
}
