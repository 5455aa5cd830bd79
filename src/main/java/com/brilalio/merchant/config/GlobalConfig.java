/*
 * Gathers app-wide constants (service addresses, storage paths, page sizes) and one switchable API
 * base address. BASE_WEB is chosen from ISDEBUG only once, when the class initializes, so later
 * changes to ISDEBUG do not move it. The getInstense singleton copies BASE_WEB into baseWeb when
 * it is first built, and setBaseWeb then updates both together.
 */
package com.brilalio.merchant.config;

import android.os.Environment;

/**
 * 全局配置：服务地址、存储目录、分页大小等。
 * The base address of the API is kept in one instance so that a debug build can switch it at start
 * (MyApplication applies the "netDomainName" stored by the environment switch screen).
 */
public class GlobalConfig {

    /**
     * 是否调试模式（日志、环境切换）
     */
    public static boolean ISDEBUG = true;

    /**
     * 测试环境服务地址
     */
    public static final String BASE_DEBUG_WEB = "https://test.service.shop.example/";

    /**
     * 当前服务地址；setBaseWeb 切换环境时一并更新
     */
    public static String BASE_WEB = ISDEBUG ? BASE_DEBUG_WEB : "https://service.shop.example/";

    /**
     * H5 页面地址
     */
    public static final String WEB_VIEW_BASE_WEB = "https://h5.shop.example/";

    /**
     * 配送地图 H5 页面
     */
    public static final String DELIVERYMAP_URL = WEB_VIEW_BASE_WEB + "app-webview/app-delivery-map/dist/";

    /**
     * 神策数据接收地址
     */
    public static final String SA_SERVER_URL = "https://sa.shop.example/sa?project=default";

    /**
     * 本地存储目录
     */
    public static final String BASE_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/brilalio/";
    /**
     * These paths are all built from BASE_PATH, which reads the external storage directory once,
     * when the class loads.
     */
    public static final String UPLOAD_PATH = BASE_PATH + "upload/";
    public static final String SOURECE_PATH = BASE_PATH + "source/";
    public static final String APK_STORGE_PATH = BASE_PATH + "apk";

    /**
     * 分类页二级分类"全部"的 id
     */
    public static final int GOODS_CLASSIFY_SECOND_CATEGORY_ALL_ID = -1;
    /**
     * 分类页每页条数
     */
    public static final int CLASSIFY_PAGE_LIMIT = 20;
    /**
     * 推荐商品每页条数
     */
    public static final int RECOMMEND_LIMIT_NUM = 20;

    /**
     * 找相似按商品名称搜索
     */
    public static final boolean FIND_SIMILAR_USE_NAME_SEARCH = true;

    /**
     * The string form of the yes flag, unlike Constant.INT_YES, which is an Integer; comparing the
     * two with equals gives false.
     */
    public static final String INT_YES = "1";

    /**
     * volatile makes the instance written inside the synchronized block visible to threads that
     * read it in the unlocked first check.
     */
    private static volatile GlobalConfig instance;

    private String baseWeb = BASE_WEB;

    /**
     * Double-checked locking: the lock is taken only while instance is still null, and the second
     * check keeps two threads that both saw null from building two instances.
     */
    public static GlobalConfig getInstense() {
        if (instance == null) {
            synchronized (GlobalConfig.class) {
                if (instance == null) {
                    instance = new GlobalConfig();
                }
            }
        }
        return instance;
    }

    public String getBaseWeb() {
        return baseWeb;
    }

    public void setBaseWeb(String baseWeb) {
        // Retrofit needs a base ending with "/"
        if (baseWeb != null && !baseWeb.endsWith("/")) {
            // A value ending in "api" becomes one ending in "api/". A null value skips this step
            // and is stored as null.
            baseWeb = baseWeb + "/";
        }
        this.baseWeb = baseWeb;
        // The static field is updated as well, so code that reads BASE_WEB directly sees the
        // switched address.
        BASE_WEB = baseWeb;
    }
}
