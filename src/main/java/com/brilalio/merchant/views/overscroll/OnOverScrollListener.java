package com.brilalio.merchant.views.overscroll;

/**
 * File: OnOverScrollListener.java
 * Description: 橡皮筋拉伸监听器回调接口
 * 
 * 用于接收布局的过度滚动（橡皮筋拉伸）事件
 */
public interface OnOverScrollListener {
    
    /**
     * 顶部过度滚动回调
     * 
     * @param top 顶部拉伸的距离
     */
    void onTopOverScroll(float top);

    /**
     * 底部过度滚动回调
     * 
     * @param bottom 底部拉伸的距离
     */
    void onBottomOverScroll(float bottom);

    /**
     * 左侧过度滚动回调
     * 
     * @param left 左侧拉伸的距离
     */
    void onLeftOverScroll(float left);

    /**
     * 右侧过度滚动回调
     * 
     * @param right 右侧拉伸的距离
     */
    void onRightOverScroll(float right);
}
