/*
 * Bootstraps the app process: the Application subclass keeps itself, its context and a preferences
 * helper in static fields, pins font scale at 1.0, and sets up screen adaptation, HTTP timeouts
 * and the event bus on every start. SDKs that collect device data (push, analytics, crash
 * reporting, one-tap login, the X5 web core, maps), along with Glide, fonts and toasts, start only
 * through init. onCreate calls init only when the stored privacy flags show consent; otherwise
 * JIGUANG collection is switched off. init reads mContext and application, so onCreate must assign
 * both before calling it.
 */
package com.brilalio.merchant;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.RequestCallback;
import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.model.Conversation;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool;
import com.bumptech.glide.load.engine.cache.LruResourceCache;
import com.bumptech.glide.request.target.ViewTarget;
import com.brilalio.merchant.config.DisplayConfig;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.helper.SharedPrefHelper;
import com.brilalio.merchant.im.LocationService;
import com.brilalio.merchant.im.StorageUtil;
import com.brilalio.merchant.okhttp.OkHttpUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewServiceActivity;
import com.brilalio.merchant.viewmodel.activity.person.WebViewDeliveryMapActivity;
import com.brilalio.zdkworklib.toast.CustomToast;
import com.brilalio.zdkworklib.toast.ToastStrategy;
import com.brilalio.zdkworklib.toast.ToastUtils;
import com.brilalio.zdkworklib.toast.config.IToast;
import com.brilalio.zdkworklib.utils.TypefaceUtil;
import com.github.mzule.activityrouter.router.RouterCallback;
import com.github.mzule.activityrouter.router.RouterCallbackProvider;
import com.github.mzule.activityrouter.router.SimpleRouterCallback;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.smtt.sdk.QbSdk;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

public class MyApplication extends Application implements RouterCallbackProvider {

    public static List<cn.jpush.im.android.api.model.Message> ids = new ArrayList<>();
    public static final String MsgIDs = "msgIDs";
    public static List<cn.jpush.im.android.api.model.Message> forwardMsg = new ArrayList<>();
    public static final String CONV_TITLE = "conv_title";
    public static final String TARGET_ID = "targetId";
    public static final String TARGET_APP_KEY = "targetAppKey";
    public static final String DRAFT = "draft";
    public static final String POSITION = "position";
    public static final String CONV_TYPE = "conversationType";
    public static final String MSG_LIST_JSON = "msg_list_json";

    public static final int REQUEST_CODE_SEND_LOCATION = 24;
    public static final int RESULT_CODE_SEND_LOCATION = 25;
    public static final int REQUEST_CODE_SEND_FILE = 26;
    public static final int RESULT_CODE_SEND_FILE = 27;
    public static final int IMAGE_MESSAGE = 1;
    public static final int TAKE_PHOTO_MESSAGE = 2;
    public static final int TAKE_LOCATION = 3;
    public static final int FILE_MESSAGE = 4;
    public static final int TACK_VIDEO = 5;
    public static final int TACK_VOICE = 6;
    public static final int BUSINESS_CARD = 7;

    public static String PICTURE_DIR = "sdcard/brilalio/pictures/";
    public static String FILE_DIR = "sdcard/brilalio/recvFiles/";
    /**
     * Stays null until initBeforeAgree runs, which happens only inside init, so it is unset while
     * consent is missing.
     */
    public static String THUMP_PICTURE_DIR;
    public static Bitmap bitmap;
    public static Conversation delConversation;
    public static LocationService locationService;
    private static MyApplication application;
    private SharePreferenceUtil sharePreferenceUtil = null;
    private boolean firstPrivacyPolicyStart;
    private static Context mContext;
    /**
     * volatile so that the double-checked read in getUrls sees a fully constructed Urls written by
     * another thread.
     */
    private static volatile Urls mUrls;

    public static MyApplication getInstance() {
        return application;
    }

    @Override
    public RouterCallback provideRouterCallback() {
        // notFound and afterOpen do nothing, and beforeOpen returns false for every uri.
        return new SimpleRouterCallback() {
            @Override
            public void notFound(Context context, Uri uri) {
            }

            @Override
            public boolean beforeOpen(Context context, Uri uri) {
                return false;
            }

            @Override
            public void afterOpen(Context context, Uri uri) {
            }
        };
    }

    public String getFileProviderUriForFile() {
        // Builds the FileProvider authority as the package name plus ".fileProvider"; it must
        // equal the authority the provider is registered with, or URI lookups for files fail.
        return getPackageName() + ".fileProvider";
    }


    public static SharedPrefHelper sp;

    @Override
    public void onCreate() {
        super.onCreate();
        //初始化AutoSize的适配数据和外部适配注册
        initAndroidAutoSize();
        //初始化调整系统字体的配置
        DisplayConfig.init(1.0f, 1.0f);
        // Set early because later initializers reach the context through getContext.
        mContext = getApplicationContext();

        sp = new SharedPrefHelper(this, "temporary");

        sharePreferenceUtil = SharePreferenceUtil.getInstense();
        sharePreferenceUtil.setVersionCode(this);
        sharePreferenceUtil.setShowDialog(false);
        // init, called below, reaches this field through getInstance and through application in
        // initBeforeAgree, so this assignment must stay ahead of it.
        application = this;
        //本地设置加载 调试加载测试服务域名
        if (GlobalConfig.ISDEBUG) {
            // Debug builds only: a non-empty stored domain replaces the base web address, while an
            // empty or missing value keeps the built-in one.
            String netDomainName = sp.getString("netDomainName", "");
            if (!BaseUtil.isEmpty(netDomainName)) {
                GlobalConfig.getInstense().setBaseWeb(netDomainName);
            }
        }
        //用户协议是否同意
        firstPrivacyPolicyStart = sp.getBoolean("firstPrivacyPolicyStart", true) || (!sp.getBoolean("privacySdkDiscloseShown_v3", false));
        //初始化日志打印
        MyLog.LogEnable = GlobalConfig.ISDEBUG;
        initHttpsConfig();
        // The flag is true when the stored first-start flag is still true (its default) or the v3
        // disclosure is not recorded as shown. SDKs start only for first-start false with
        // disclosure true; false/false and true/true both leave collection off.
        if (!firstPrivacyPolicyStart) {
            //启动JIGUANGIM 等
            init();
        } else {
            // 未同意前限制极光 SDK 采集本机数据
            JCollectionAuth.setAuth(this, false);
        }
        //配置事件总线
        initLiveEvenBus();
        //禁用警告对话框
        disableAPIDialog();
    }

    /**
     * Sets the thumbnail directory under internal files, the swipe-back helper and activity stack
     * counting; it reads the static application, so it throws a NullPointerException if run before
     * onCreate assigns it.
     */
    private static void initBeforeAgree() {
        THUMP_PICTURE_DIR = application.getFilesDir().getAbsolutePath() + "/JChatDemo";
        BGASwipeBackHelper.init(application, null);
        //注册监听用户任务栈
        ModernStackUtils.ActivityCounter.register(application);
    }


    private void disableAPIDialog() {
        // Returns at once below API 28; each reflective block catches its own exception, so one
        // failing lookup does not stop the other.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return;
        try {
            Class clazz = Class.forName("android.content.pm.PackageParser$Package");
            Constructor constructor = clazz.getDeclaredConstructor(String.class);
            constructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // Sets ActivityThread's mHiddenApiWarningShown to true on the current thread object,
            // so the hidden-API warning counts as already shown; every failure is only printed.
            Class clazz = Class.forName("android.app.ActivityThread");
            Method currentActivityThread = clazz.getDeclaredMethod("currentActivityThread");
            currentActivityThread.setAccessible(true);
            Object activityThread = currentActivityThread.invoke(null);
            Field mHiddenApiWarningShown = clazz.getDeclaredField("mHiddenApiWarningShown");
            mHiddenApiWarningShown.setAccessible(true);
            mHiddenApiWarningShown.setBoolean(activityThread, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void initQ5() {
        // The callback only logs the view-init result and the core-init callback is empty, so
        // nothing here waits for X5 to be ready.
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {

            @Override
            public void onViewInitFinished(boolean arg0) {
                Log.d("app", " onViewInitFinished is " + arg0);
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        // Called from init's background thread, so X5 setup does not run on the thread that runs
        // onCreate.
        QbSdk.initX5Environment(getContext(), cb);
    }

    public static MyApplication getApplication() {
        return application;
    }

    private static void saServer() {
        //sa埋点设置
        SAConfigOptions saConfigOptions = new SAConfigOptions(GlobalConfig.SA_SERVER_URL);
        SensorsDataAPI.sharedInstance().enableLog(GlobalConfig.ISDEBUG);
        //开启AutoTrack,开启 SDK 全埋点采集
        saConfigOptions.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_CLICK |
                        SensorsAnalyticsAutoTrackEventType.APP_START | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN | SensorsAnalyticsAutoTrackEventType.APP_END)
                .enableLog(GlobalConfig.ISDEBUG)
                .enableTrackAppCrash()
                //开启可视化全埋点
                .enableVisualizedAutoTrack(true)
                //开启点击图
                .enableHeatMap(true);
        // 传递配置对象
        SensorsDataAPI.startWithConfigOptions(MyApplication.getContext(), saConfigOptions);
        //初始化全局通用属性
        JSONObject properties = new JSONObject();
        try {
            // The current shop id is registered as a super property once, at start; this class
            // does not refresh it if the shop changes later. A JSONException from put is only
            // printed.
            properties.put("currentShopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
            SensorsDataAPI.sharedInstance().registerSuperProperties(properties);//定义好的JSONObject类型的事件属性
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // The font scale is wrapped into the base context first, and MultiDex is installed right
        // after, so classes in secondary dex files can load for the later startup code.
        super.attachBaseContext(DisplayAdaptHelper.wrapFontScale(base));
        MultiDex.install(this);
    }

    @Override
    public Resources getResources() {
        // Every resource lookup through the application passes through ensureFontScale1.
        return DisplayAdaptHelper.ensureFontScale1(super.getResources());
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Forces fontScale back to 1.0 before the framework sees the change, then re-applies it to
        // the resources, so a system font-size change does not resize app text; a null config is
        // passed on untouched.
        if (newConfig != null && newConfig.fontScale != 1.0f) {
            newConfig.fontScale = 1.0f;
        }
        super.onConfigurationChanged(newConfig);
        DisplayAdaptHelper.ensureFontScale1(super.getResources());
    }

    private void initAndroidAutoSize() {
        try {
            // Lays out against a 360x640 dp design scaled by width and ignoring system font scale;
            // the four WebView activities are excluded, and any Throwable is only logged, so
            // onCreate continues.
            AutoSizeConfig.getInstance()
                    .setBaseOnWidth(true)
                    .setDesignWidthInDp(360)
                    .setDesignHeightInDp(640)
                    .setExcludeFontScale(true)
                    .setLog(GlobalConfig.ISDEBUG);
            // WebView 页面取消 AutoSize 适配
            AutoSizeConfig.getInstance().getExternalAdaptManager()
                    .addCancelAdaptOfActivity(WebViewActivity.class)
                    .addCancelAdaptOfActivity(WebViewCompatibleActivity.class)
                    .addCancelAdaptOfActivity(WebViewServiceActivity.class)
                    .addCancelAdaptOfActivity(WebViewDeliveryMapActivity.class);
        } catch (Throwable t) {
            // 适配初始化失败时仅记录日志
            Log.w("MyApplication", "initAndroidAutoSize failed", t);
        }
    }

    //启动需要隐私政策同意的第三方组件
    public static void init() {
        //设置 Glide 使用的 View tag id
        ViewTarget.setTagId(R.id.glide_tag);
        //允许极光 SDK 采集数据
        JCollectionAuth.setAuth(mContext, true);
        //初始化第三方需要的组件
        initBeforeAgree();
        //启动jiguang
        initJiGuang();
        //启动SA
        saServer();
        //启动bugly 监控崩溃信息
        initBugly();
        //初始化状态加载动画
        initSmartRefreshLayout();
        //配置图片加载
        Glide.init(mContext, new GlideBuilder()
                .setMemoryCache(new LruResourceCache(Runtime.getRuntime().maxMemory() / 8))
                .setBitmapPool(new LruBitmapPool(Runtime.getRuntime().maxMemory() / 8)));

        // Above, Glide's memory cache and bitmap pool are each sized to one eighth of the max
        // heap, e.g. 32 MB each for a 256 MB heap. This thread runs storage setup, one-tap login
        // init and X5 init at background priority.
        new Thread() {
            @Override
            public void run() {
                super.run();
                android.os.Process.setThreadPriority(android.os.Process.THREAD_PRIORITY_BACKGROUND);
                StorageUtil.init(mContext, null);

                //初始化一键登录认证 SDK
                final long start = System.currentTimeMillis();
                // start is captured before the init call, so the callback can log the elapsed
                // milliseconds with the result code.
                JVerificationInterface.setDebugMode(false);
                JVerificationInterface.init(mContext, new RequestCallback<String>() {
                    @Override
                    public void onResult(int code, String result) {
                        Log.d("MyApp", "[init] code = " + code + " result = " + result + " consists = " + (System.currentTimeMillis() - start));
                    }
                });

                initQ5();
            }
        }.start();
        //延迟初始化百度地图
        handler.sendEmptyMessageDelayed(1, 2000);
        //通过反射替换 MONOSPACE 字体
        replaceFont(getContext(), "MONOSPACE", "fonts/Roboto-Regular.ttf");
        //换字体
        initTypeface();
        //初始化自定义Toast
        initToast();

    }

    /**
     * 初始化全局 Toast 样式与布局
     */
    private static void initToast() {
        // Toasts keep the strategy's default construction; only a CustomToast gets 1200 ms short
        // and 2000 ms long durations. The layout toast_custom_view is then applied to all toasts.
        ToastUtils.init(getInstance(), new ToastStrategy() {
            @Override
            public IToast createToast(Application application) {
                IToast toast = super.createToast(application);
                if (toast instanceof CustomToast) {
                    CustomToast customToast = (CustomToast) toast;
                    // 设置吐司额外风格参数
                    customToast.setShortDuration(1200);
                    customToast.setLongDuration(2000);
                }
                return toast;
            }
        });
        ToastUtils.setView(R.layout.toast_custom_view);
    }

    /**
     * Replaces the system default font with the name held in string resource
     * androidText_regular_en; getInstance must already return the application.
     */
    private static void initTypeface() {
        // 替换应用全局字体
        TypefaceUtil.replaceSystemDefaultFont(MyApplication.getInstance(), MyApplication.getInstance().getResources().getString(R.string.androidText_regular_en));
    }


    private static void initBugly() {
        // Crash reports upload only from the process whose name equals the package name, or when
        // the name could not be read; ISDEBUG picks the debug or release app id.
        Context context = MyApplication.getContext();
        String packageName = context.getPackageName();
        String processName = getProcessName(android.os.Process.myPid());
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
        strategy.setUploadProcess(processName == null || processName.equals(packageName));
        CrashReport.initCrashReport(MyApplication.getContext(), GlobalConfig.ISDEBUG ? "BUGLY_APP_ID_DEBUG" : "BUGLY_APP_ID_RELEASE", false, strategy);
    }

    /**
     * Registers global factories: a SmartRefreshLayout gets a ClassicsHeader, with primary colors
     * colorPrimary and white, and a BallPulseFooter.
     */
    private static void initSmartRefreshLayout() {
        // 启用全局的 Header 构建器
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // 设置全局的主题样式
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });
        // 启用全局的 Footer 构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new BallPulseFooter(context);
            }
        });
    }

    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // cmdline holds the process name followed by NUL bytes; trim strips every char up to
            // U+0020, NUL included, so the result can equal the package name. Any error yields
            // null, and the reader is closed in every case.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


    /**
     * 初始化 OkHttp 客户端超时配置
     */
    public void initHttpsConfig() {
        // Connect and read timeouts are 60000 ms (one minute) each; the write timeout keeps
        // OkHttp's default.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(60000L, TimeUnit.MILLISECONDS)
                .readTimeout(60000L, TimeUnit.MILLISECONDS)
                .build();
        OkHttpUtils.initClient(okHttpClient);
    }

    /**
     * handleMessage ignores the message's contents and initializes the map SDK; init posts what=1
     * with a 2000 ms delay, so map setup happens about two seconds after init.
     */
    private static final Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            initBaiduMap();
        }
    };

    /**
     * Uses the application context and selects BD09LL, so coordinates exchanged with the map SDK
     * are in that system.
     */
    private static void initBaiduMap() {
        //初始化百度地图 SDK
        SDKInitializer.initialize(mContext);
        //设置坐标类型为 BD09LL
        SDKInitializer.setCoordType(CoordType.BD09LL);
    }

    //初始化极光推送
    private static void initJiGuang() {
        //关闭调试日志
        JPushInterface.setDebugMode(false);
        // Push starts with debug logging off and runs only via init, after collection was
        // authorized.
        JPushInterface.init(getContext());
    }

    private void initLiveEvenBus() {
        // Events may also travel as broadcasts, observers receive them whatever their lifecycle
        // state, and autoClear is on; this runs on every start, before any consent check.
        LiveEventBus
                .get()
                .config()
                .supportBroadcast(this)
                .lifecycleObserverAlwaysActive(true)
                .autoClear(true);
    }

    private String getVersionCode() {
        // Returns the versionName from package info, or the empty string when the package lookup
        // throws.
        String version = "";
        //获取包管理器
        PackageManager packageManager = getPackageManager();
        //获取包信息
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }


    /**
     * 获取全局上下文
     */
    public static Context getContext() {
        return mContext;
    }

    /**
     * 设置全局域名
     */
    public static void setUrls(Urls urls) {
        mUrls = urls;
    }

    public static Urls getUrls() {
        // Double-checked locking: the unlocked check keeps later calls lock-free, and the second
        // check inside the lock stops two threads from both creating a Urls. A value stored by
        // setUrls is returned as is.
        if (mUrls == null) {
            synchronized (MyApplication.class) {
                if (mUrls == null) {
                    mUrls = new Urls();
                }
            }
        }
        return mUrls;
    }

    /**
     * 设置全局字体
     */
    public static void replaceFont(Context context, String oldFontFamily, String newFontFamilyFromAssets) {
        // Created outside the try, so a failure loading the asset is not caught here and reaches
        // the caller.
        Typeface newFont = Typeface.createFromAsset(context.getAssets(), newFontFamilyFromAssets);
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // From Lollipop on, families are looked up by name in the static sSystemFontMap.
                // The old map is copied into a new HashMap, the name is pointed at the new font
                // and the field is swapped, so MONOSPACE resolves to the asset while other names
                // keep their fonts.
                Field staticField = Typeface.class.getDeclaredField("sSystemFontMap");
                staticField.setAccessible(true);
                @SuppressWarnings("unchecked")
                Map<String, Typeface> map = (Map<String, Typeface>) staticField.get(null);
                Map<String, Typeface> newMap = new HashMap<>();
                if (map != null) {
                    newMap.putAll(map);
                }
                newMap.put(oldFontFamily, newFont);
                staticField.set(null, newMap);
            } else {
                // Older releases keep each family as a static Typeface field named after it, so
                // that field is overwritten directly.
                Field staticField = Typeface.class.getDeclaredField(oldFontFamily);
                staticField.setAccessible(true);
                staticField.set(null, newFont);
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
