/*
 * Keeps one process-wide list of Activities, fed by addActivity from each screen's onCreate. It
 * uses that list to finish screens by class, look up the top or a given screen, or close
 * everything on exit. Every lookup first prunes destroyed entries, so a destroyed Activity is
 * never returned or finished again. The list is static and shared by all callers through the
 * lazily created singleton.
 */
package com.brilalio.merchant.base;

import android.app.Activity;
import android.content.Context;

import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 * Activity 栈管理：页面创建时入栈，用于关闭指定页面、回到首页及退出应用
 */
public class AppManager {

    /**
     * It is static, so it outlives any single Activity. Entries are kept in the order they were
     * added, newest last.
     */
    private static Stack<Activity> activityStack = new Stack<>();
    private static AppManager instance;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                }
            }
        }
        return instance;
    }

    /**
     * 添加Activity到堆栈；已销毁的页面顺便移出
     */
    public void addActivity(Activity activity) {
        // Pruning before each add stops the list from growing with screens that were destroyed
        // without being removed here.
        removeDestroyed();
        activityStack.add(activity);
    }

    private void removeDestroyed() {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next();
            if (a == null || a.isDestroyed()) {
                it.remove();
            }
        }
    }

    /**
     * 结束指定类名的Activity
     */
    public void finishActivity(Class<?> cls) {
        removeDestroyed();
        // The loop iterates a copy, because removing from the Stack while iterating it directly
        // throws ConcurrentModificationException. Every instance of the class is finished, not
        // just the first.
        for (Activity activity : new ArrayList<>(activityStack)) {
            if (activity.getClass().equals(cls)) {
                activityStack.remove(activity);
                activity.finish();
            }
        }
    }

    /**
     * 结束除指定类以外的所有Activity
     */
    public void finishOthersActivity(Class<?> cls) {
        removeDestroyed();
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            // The match is on the exact class only, so an instance of a subclass of cls is
            // finished too.
            if (!activity.getClass().equals(cls)) {
                it.remove();
                activity.finish();
            }
        }
    }

    /**
     * 栈顶（最后打开且未销毁）的Activity，没有则返回 null
     */
    public Activity getTopActivity() {
        removeDestroyed();
        // For example, after A then B are added and B is destroyed, the prune drops B and this
        // returns A.
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * 获取栈中指定类的Activity（未结束的），没有则返回 null
     */
    public Activity getActivityByClass(Class<?> cls) {
        removeDestroyed();
        for (Activity activity : activityStack) {
            // Instances already finishing are skipped, so the first live match in opening order
            // wins.
            if (activity.getClass().equals(cls) && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束所有Activity
     */
    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
        // The list is cleared even of entries that were already finishing, so it is empty
        // afterwards.
        activityStack.clear();
    }

    /**
     * 退出应用：关闭所有页面；若设置了退出标记（isKillProcess）则复位标记并结束进程
     */
    public void AppExit(Context context, SharePreferenceUtil sharePreferenceUtil) {
        finishAllActivity();
        // The flag is cleared before killProcess because no code after that call runs. Without the
        // flag the process keeps running with no screens open.
        if (sharePreferenceUtil != null && sharePreferenceUtil.isKillProcess()) {
            sharePreferenceUtil.setIsKillProcess(false);
            android.os.Process.killProcess(android.os.Process.myPid());
        }
    }
}
