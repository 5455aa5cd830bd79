package com.brilalio.merchant.views.overscroll;

/**
 * File: OverScrollCheckListener.java
 * Description: 橡皮筋拉伸检测接口
 * 
 * 用于判断内容布局是否处于边界位置
 */
public interface OverScrollCheckListener {

    /**
     * 检查内容布局是否可以向左滑动
     * 
     * @return true 表示还可以向左滑动，false 表示已经到达左边界
     */
    boolean canScrollLeft();

    /**
     * 检查内容布局是否可以向右滑动
     * 
     * @return true 表示还可以向右滑动，false 表示已经到达右边界
     */
    boolean canScrollRight();

    /**
     * 检查内容布局是否可以向上滑动
     * 
     * @return true 表示还可以向上滑动，false 表示已经到达顶部
     */
    boolean canScrollUp();

    /**
     * 检查内容布局是否可以向下滑动
     * 
     * @return true 表示还可以向下滑动，false 表示已经到达底部
     */
    boolean canScrollDown();

    /**
     * 获取内容布局的滚动方向
     * 
     * @return 滚动方向
     */
    int getContentViewScrollDirection();
}
