package com.brilalio.merchant.dialog.dtoast.inner;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.StyleRes;

/**
 * 自定义 Toast 弹出框核心API
 */
public interface IToast {

    /** 设置展示时长 */
    IToast setDuration(int duration);
    /** 设置动画 */
    IToast setAnimation(@StyleRes int animation);
    /** 设置展示样式：布局 */
    IToast setView(View view);
    /** 设置展示样式：文本 */
    IToast setText(@IdRes int id, String text);
    /** 设置展示位置 */
    IToast setGravity(int gravity, int xOffset, int yOffset);
    /** 设置展示位置 */
    IToast setGravity(int gravity);
    /** 设置优先级 */
    IToast setPriority(int priority);


    /** 展示 Toast */
    void show();

    /** 展示时长固定设置为长时间展示 */
    void showLong();

    /** 取消展示 */
    void cancel();

    /** 获得视图 */
    View getView();
}
