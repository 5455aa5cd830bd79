// Stand-in for AndroidAutoSize (me.jessyan.autosize, not served): scales each activity's density so
// that the screen is designWidthInDp (or designHeightInDp) wide, as the design was drawn.
package me.jessyan.autosize;

import android.app.Activity;
import android.app.Application;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;

public final class AutoSizeConfig {
    private static final String TAG = "AutoSize";
    private static AutoSizeConfig instance;

    private final ExternalAdaptManager externalAdaptManager = new ExternalAdaptManager();
    private boolean baseOnWidth = true;
    /**
     * These defaults are fixed in this stub; the library reads design_width_in_dp and
     * design_height_in_dp from the manifest meta-data and stops with an error when they are
     * missing.
     */
    private int designWidthInDp = 360;
    private int designHeightInDp = 640;
    private boolean excludeFontScale;
    private boolean log;

    /**
     * Adapting starts only when something first calls this method, because this stub registers its
     * activity hooks here; the library instead starts itself from its own content provider before
     * any app code runs.
     */
    public static synchronized AutoSizeConfig getInstance() {
        if (instance == null) {
            instance = new AutoSizeConfig();
            instance.register();
        }
        return instance;
    }

    public AutoSizeConfig setBaseOnWidth(boolean baseOnWidth) {
        this.baseOnWidth = baseOnWidth;
        return this;
    }

    public AutoSizeConfig setDesignWidthInDp(int designWidthInDp) {
        this.designWidthInDp = designWidthInDp;
        return this;
    }

    public AutoSizeConfig setDesignHeightInDp(int designHeightInDp) {
        this.designHeightInDp = designHeightInDp;
        return this;
    }

    public AutoSizeConfig setExcludeFontScale(boolean excludeFontScale) {
        this.excludeFontScale = excludeFontScale;
        return this;
    }

    public AutoSizeConfig setLog(boolean log) {
        this.log = log;
        return this;
    }

    public ExternalAdaptManager getExternalAdaptManager() {
        return externalAdaptManager;
    }

    /** Hooks the running application's activities (the library starts itself the same way). */
    private void register() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            if (app == null) return;
            app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
                    adapt(activity);
                }

                @Override
                public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                    adapt(activity);
                }

                @Override
                public void onActivityStarted(Activity activity) {
                    adapt(activity);
                }

                @Override
                public void onActivityResumed(Activity activity) {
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
                }
            });
        } catch (ReflectiveOperationException | RuntimeException e) {
            Log.w(TAG, "no application to adapt", e);
        }
    }

    private void adapt(Activity activity) {
        DisplayMetrics system = Resources.getSystem().getDisplayMetrics();
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        if (externalAdaptManager.isCancelAdapt(activity.getClass())) {
            setDensity(metrics, system.density, system.densityDpi, system.scaledDensity);
            return;
        }
        int size = baseOnWidth ? system.widthPixels : system.heightPixels;
        int design = baseOnWidth ? designWidthInDp : designHeightInDp;
        if (size <= 0 || design <= 0) return;
        float density = size / (float) design;
        float fontScale = excludeFontScale ? 1f : system.scaledDensity / system.density;
        // Only the activity's own metrics change here; the library also rewrites the application's
        // display metrics and the configuration's screen size in dp.
        setDensity(metrics, density, (int) (density * DisplayMetrics.DENSITY_DEFAULT), density * fontScale);
        if (log) Log.d(TAG, activity.getClass().getSimpleName() + " density " + density);
    }

    @SuppressWarnings("deprecation")
    private static void setDensity(DisplayMetrics metrics, float density, int densityDpi, float scaledDensity) {
        metrics.density = density;
        metrics.densityDpi = densityDpi;
        metrics.scaledDensity = scaledDensity;
    }
}
