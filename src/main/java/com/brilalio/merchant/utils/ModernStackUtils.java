/*
 * Tracks the activity the user is on through lifecycle callbacks registered once on the
 * Application.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * 任务栈监听
 */
public class ModernStackUtils {

    /**
     * Keeps the activity the user is on (the last one created or resumed), for code that has no
     * activity of its own (dialogs from network callbacks, screenshots, timers).
     */
    public static class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        /**
         * Static and strongly held until that activity is destroyed; pause and stop do not clear
         * it, so a backgrounded app still reports its last activity.
         */
        public static Activity activeActivity;
        private static boolean registered;

        /**
         * The registered flag makes repeated calls harmless; without it, each call would add
         * another callback set.
         */
        public static synchronized void register(Application application) {
            if (!registered) {
                application.registerActivityLifecycleCallbacks(new ActivityCounter());
                registered = true;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            activeActivity = activity;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            activeActivity = activity;
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            // Cleared only if the destroyed activity is the current one: when B was created before
            // A is destroyed, B stays.
            if (activeActivity == activity) {
                activeActivity = null;
            }
        }
    }
}
