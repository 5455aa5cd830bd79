/*
 * Stores the app's settings, session values and cached objects in one private SharedPreferences
 * file named "qiji_sharedpreferences", reached through a process-wide instance from getInstense.
 * Most setters write one key through the shared editor and commit it synchronously, and each
 * getter reads that key back with a fixed default. Serializable objects, lists and maps are
 * written with Java serialization and stored as Base64 text. The banner URL list and
 * LowestPriceBean values are stored as JSON. Some keys are built at run time: the banner interval
 * key includes the current API shop id, and the promotion bean key includes a specification id.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Base64;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.google.gson.Gson;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.StreamCorruptedException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * One instance holds the preferences handle and a single editor that every setter reuses, so all
 * methods read and write the same file.
 */
public class SharePreferenceUtil {
    private static final String ISOPEN = "isopen";
    private static final String NO_DISTURB = "no_disturb";
    /**
     * Stays null when the constructor gets a null context; every accessor then throws
     * NullPointerException.
     */
    private SharedPreferences sp;
    /**
     * Shared by all setters. putString replaces it with a fresh editor from sp, and later setters
     * write through that new one.
     */
    private SharedPreferences.Editor editor;
    /**
     * The lazily created instance that getInstense returns.
     */
    private static SharePreferenceUtil util;

    /**
     * Builds the instance from MyApplication.getContext() on the first call and returns the stored
     * object after that. The context present at that first call therefore backs every later call.
     */
    public static SharePreferenceUtil getInstense() {
        if (util == null) {
            synchronized (SharePreferenceUtil.class) {
                util = new SharePreferenceUtil(MyApplication.getContext());
            }
        }

        return util;
    }

    /**
     * Despite the key name, this stores the package's versionName, not its numeric version code.
     * If the package lookup throws NameNotFoundException, nothing is written and "" is returned.
     */
    public String setVersionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        String code = "";
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionName;
            editor.putString("VersionCode", code);
            editor.commit();
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Returns "" until setVersionCode has stored a value.
     */
    public String getVersionCode() {
        return sp.getString("VersionCode", "");
    }

    /**
     * Public, so other instances can be made with another context. They all open the same file
     * name in MODE_PRIVATE and therefore see the same data.
     */
    public SharePreferenceUtil(Context context) {
        if (context != null) {
            sp = context.getSharedPreferences("qiji_sharedpreferences",
                    Context.MODE_PRIVATE);
            editor = sp.edit();
        }
    }

    /**
     * Removes every key in the file, including token, login flag and serialized objects.
     * Afterwards each getter returns its default, for example getisFirst returns true and
     * getCurrentShopId returns "-1".
     */
    public void clearData() {
        editor.clear();
        editor.commit();
    }

    /**
     * Removes one entry whatever its type; an absent key leaves the file unchanged.
     */
    public void clearKey(String key) {
        editor.remove(key);
        editor.commit();
    }

    public void setIP(String IP) {
        editor.putString("IP", IP);
        editor.commit();
    }

    public String getIP() {
        return sp.getString("IP", "");
    }

    /**
     * Stored as a 32-bit float, so a coordinate such as 31.2304567 keeps only about seven
     * significant digits.
     */
    public void setLatitude(float latitude) {
        editor.putFloat("Latitude", latitude);
        editor.commit();
    }

    /**
     * Returns 0 when no latitude has been saved.
     */
    public float getLatitude() {
        return sp.getFloat("Latitude", 0);
    }

    public void setAudioManagerCurrent(int current) {
        editor.putInt("AudioManagerCurrent", current);
        editor.commit();
    }

    public int getAudioManagerCurrent() {
        return sp.getInt("AudioManagerCurrent", 0);
    }


    /**
     * Same float precision limit as setLatitude.
     */
    public void setLongitude(float longitude) {
        editor.putFloat("Longitude", longitude);
        editor.commit();
    }

    public float getLongitude() {
        return sp.getFloat("Longitude", 0);
    }

    /**
     * 设置会员有效天数
     */
    public void setMerchantVipValidDays(String merchantVipValidDays) {
        this.editor.putString("merchantVipValidDays", merchantVipValidDays);
        this.editor.commit();
    }

    /**
     * 获取会员有效天数，默认30天
     */
    public String getMerchantVipValidDays() {
        // Stored as text; returns "30" until a value has been set.
        return this.sp.getString("merchantVipValidDays", "30");
    }

    public void setIsLoginIn(boolean isLogin) {
        this.editor.putBoolean("isLogin", isLogin);
        this.editor.commit();
    }

    public boolean getIsLoginIn() {
        // Reports false until setIsLoginIn(true) has been called.
        return this.sp.getBoolean("isLogin", false);
    }

    public void setShowDialog(boolean showDialog) {
        this.editor.putBoolean("showDialog", showDialog);
        this.editor.commit();
    }

    public boolean getShowDialog() {
        return this.sp.getBoolean("showDialog", false);
    }

    public void setDetailsIntent(String detailsIntent) {
        this.editor.putString("DetailsIntent", detailsIntent);
        this.editor.commit();
    }

    public String getDetailsIntent() {
        return this.sp.getString("DetailsIntent", "");
    }

    public void setRedPacketIntent(String redPacketIntent) {
        this.editor.putString("RedPacketIntent", redPacketIntent);
        this.editor.commit();
    }

    public String getRedPacketIntent() {
        return this.sp.getString("RedPacketIntent", "");
    }

    public void setActivityGoodsIntent(String activityGoodsIntent) {
        this.editor.putString("ActivityGoodsIntent", activityGoodsIntent);
        this.editor.commit();
    }

    public String getActivityGoodsIntent() {
        return this.sp.getString("ActivityGoodsIntent", "");
    }

    public void setActivityOrderListIntent(String activityOrderListIntent) {
        this.editor.putString("ActivityOrderListIntent", activityOrderListIntent);
        this.editor.commit();
    }

    public String getActivityOrderListIntent() {
        return this.sp.getString("ActivityOrderListIntent", "");
    }

    public void setAdvIntent(String advIntent) {
        this.editor.putString("AdvIntent", advIntent);
        this.editor.commit();
    }

    public String getAdvIntent() {
        return this.sp.getString("AdvIntent", "");
    }

    public void setKeySelfPick(String keySelfPick) {
        this.editor.putString("keySelfPick", keySelfPick);
        this.editor.commit();
    }

    public String getKeySelfPick() {
        // Returns "1" when nothing has been stored.
        return this.sp.getString("keySelfPick", "1");
    }

    /**
     * 是否强制开启特价区和营销产品
     */
    public void setEnableSpecialPrice(String specialPrice) {
        this.editor.putString("enableSpecialPrice", specialPrice);
        this.editor.commit();
    }

    public String getEnableSpecialPrice() {
        // A string flag, not a boolean. Callers must compare the text, and it defaults to "false".
        return this.sp.getString("enableSpecialPrice", "false");
    }

    /**
     * 限购商品数量是否来自特价区商品
     */
    public void setMaxPurchaseQuantitySpecialPriceProduct(String specialPrice) {
        this.editor.putString("maxPurchaseQuantitySpecialPriceProduct", specialPrice);
        this.editor.commit();
    }

    public String getMaxPurchaseQuantitySpecialPriceProduct() {
        // Returns "" until a value is set.
        return this.sp.getString("maxPurchaseQuantitySpecialPriceProduct", "");
    }

    /**
     * 特价商品不限购的数量配置
     */
    public void setUnlimitedPurchaseQuantitySpecialPriceProduct(String value) {
        this.editor.putString("unlimitedPurchaseQuantitySpecialPriceProduct", value);
        this.editor.commit();
    }

    public String getUnlimitedPurchaseQuantitySpecialPriceProduct() {
        // Returns "" until a value is set.
        return this.sp.getString("unlimitedPurchaseQuantitySpecialPriceProduct", "");
    }

    /**
     * 缺货订单延迟配送的天数
     */
    public void setMiniDays(String miniDays) {
        // Writes "miniDays"; the getter below reads a different key, stockLowTipNum.
        this.editor.putString("miniDays", miniDays);
        this.editor.commit();
    }

    /**
     * 库存低于此数量时提示库存紧张
     */
    public String getStockLowTipNum() {
        // No dedicated setter here writes stockLowTipNum; setSPByKey can write it. Returns "10"
        // until the key exists.
        return this.sp.getString("stockLowTipNum", "10");
    }

    /**
     * 点击帮助跳转到哪里
     */
    public void setAppOnlineServiceType(String appOnlineServiceType) {
        this.editor.putString("appOnlineServiceType", appOnlineServiceType);
        this.editor.commit();
    }

    public String getAppOnlineServiceType() {
        return this.sp.getString("appOnlineServiceType", "");
    }

    public void setPhoneNum(String phoneNum) {
        this.editor.putString("phoneNum", phoneNum);
        this.editor.commit();
    }

    public String getPhoneNum() {
        return this.sp.getString("phoneNum", "");
    }

    public void setToken(String token) {
        this.editor.putString("token", token);
        this.editor.commit();
    }

    public String getToken() {
        return this.sp.getString("token", "");
    }

    public void setIsFirst(boolean isFirst) {
        this.editor.putBoolean("isFirst", isFirst);
        this.editor.commit();
    }

    public boolean getisFirst() {
        // Defaults to true, so the first read on a fresh install reports true until
        // setIsFirst(false) is stored.
        return this.sp.getBoolean("isFirst", true);
    }

    public void setIsWxOneClickLogin(boolean isFirst) {
        this.editor.putBoolean("isWxOneClickLogin", isFirst);
        this.editor.commit();
    }

    public boolean getIsWxOneClickLogin() {
        // The parameter is named isFirst but is stored under "isWxOneClickLogin".
        return this.sp.getBoolean("isWxOneClickLogin", false);
    }

    /**
     * obj and every object it references must be Serializable. Otherwise writeObject throws
     * NotSerializableException (an IOException), the catch below discards it, and nothing is
     * stored under key.
     */
    public void saveObject(Object obj, String key) {
        // 先将序列化结果写到byte缓存中
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        ObjectOutputStream os;
        try {
            os = new ObjectOutputStream(bos);
            // 将对象序列化写入byte缓存
            os.writeObject(obj);
            // Base64.DEFAULT inserts line breaks, and getObject decodes with the same flag, so the
            // two round-trip.
            String bytesToHexString = new String(android.util.Base64.encode(
                    bos.toByteArray(), android.util.Base64.DEFAULT));
            // 将序列化的数据转为Base64保存
            editor.putString(key, bytesToHexString);
            editor.commit();
            os.close();
            bos.close();
        } catch (IOException e) {

        }
        APPLogger.e("ffc", "存储成功");
    }

    public Object getObject(String key) {
        // 将Base64的数据转为数组，准备反序列化
        byte[] stringToBytes = android.util.Base64.decode(sp.getString(key,
                ""), android.util.Base64.DEFAULT);
        // An absent key yields no bytes, so the stream header read in the ObjectInputStream
        // constructor fails with an IOException and null is returned.
        ByteArrayInputStream bis = new ByteArrayInputStream(stringToBytes);
        ObjectInputStream is;
        Object object = null;
        try {
            is = new ObjectInputStream(bis);
            // 返回反序列化得到的对象
            try {
                object = is.readObject();
                is.close();
                bis.close();
            } catch (ClassNotFoundException e) {
                // Reached when the stored class is not present in this app; object stays null.
                e.printStackTrace();
            }

        } catch (StreamCorruptedException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return object;
    }

    public void setDownloadId(long id) {
        editor.putLong("downloadID", id);
        editor.commit();
    }

    public long getDownloadId() {
        // -1 means no download id has been stored.
        return sp.getLong("downloadID", -1);
    }

    public void setHasShopCart(boolean flag) {
        editor.putBoolean("ShopCart", flag);
        editor.commit();
    }

    public boolean isHasShopCart() {
        return sp.getBoolean("ShopCart", false);
    }

    public void setUnReadMsg(boolean flag) {
        editor.putBoolean("UnReadMsg", flag);
        editor.commit();
    }

    public boolean isUnReadMsg() {
        return sp.getBoolean("UnReadMsg", false);
    }

    public Boolean isPopupNotification() {
        // Returns a boxed Boolean that defaults to true, so notifications count as enabled until
        // turned off.
        return sp.getBoolean("isPopupNotification", true);
    }

    public void setIsPopupNotification(Boolean isPopupNotification) {
        // putBoolean takes a primitive, so passing null unboxes and throws NullPointerException.
        editor.putBoolean("isPopupNotification", isPopupNotification);
        editor.commit();
    }

    public boolean isMessageCenterNotificationBannerDismissed() {
        return sp.getBoolean("messageCenterNotificationBannerDismissed", false);
    }

    public void setMessageCenterNotificationBannerDismissed(boolean isMessageCenterNotificationBannerDismissed) {
        editor.putBoolean("messageCenterNotificationBannerDismissed", isMessageCenterNotificationBannerDismissed);
        editor.commit();
    }


    public Long getLastQueryAndLoadNewPatchTime() {
        // Defaults to 0 when no time is stored; the result is boxed as a Long.
        return sp.getLong("lastQueryAndLoadNewPatchTime", 0);
    }

    public void setLastQueryAndLoadNewPatchTime(Long lastQueryAndLoadNewPatchTime) {
        // A null argument throws NullPointerException when it is unboxed for putLong.
        editor.putLong("lastQueryAndLoadNewPatchTime", lastQueryAndLoadNewPatchTime);
        editor.commit();
    }

    public boolean isKillProcess() {
        return sp.getBoolean("isKillProcess", false);
    }

    public void setIsKillProcess(boolean isKillProcess) {
        editor.putBoolean("isKillProcess", isKillProcess);
        editor.commit();
    }


    public boolean isFirstOpenMapLocation() {
        // Defaults to true until setIsFirstOpenMapLocation(false) is stored.
        return sp.getBoolean("isFirstOpenMapLocation", true);
    }

    public void setIsFirstOpenMapLocation(boolean isFirstOpenMapLocation) {
        editor.putBoolean("isFirstOpenMapLocation", isFirstOpenMapLocation);
        editor.commit();
    }


    /**
     * 购物车商品数量
     */
    public int getShoppingCardCount() {
        // Returns 0 when no count has been saved.
        return sp.getInt("shoppingCardCount", 0);
    }

    public void setShoppingCardCount(int shoppingCardCount) {
        editor.putInt("shoppingCardCount", shoppingCardCount);
        editor.commit();
    }

    /**
     * 保存Map<K, V>数据
     *
     * @param context 上下文对象Context
     * @param key     储存数据对应Key
     * @param map     要保存的Map<K, V>数据
     */
    public <K extends Serializable, V extends Serializable> void putMap(
            Context context, String key, Map<K, V> map) {
        // The map's own class, its keys and its values must all be Serializable. Any failure is
        // printed and swallowed, and a null map writes nothing, so the previous value under key
        // remains.
        try {
            put(context, key, map);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取Map<K, V>数据
     *
     * @param context 上下文对象Context
     * @param key     储存数据对应Key
     * @return Map<K, V>数据
     */
    @SuppressWarnings("unchecked")
    public <K extends Serializable, V extends Serializable> Map<K, V> getMap(
            Context context, String key) {
        // Returns null when the key is absent or empty, when decoding or deserialization fails, or
        // when the stored object is not a Map. Only the cast to Map is checked; wrong K or V types
        // surface later, when elements are used.
        Map<K, V> map = null;
        try {
            map = (Map<K, V>) get(context, key);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return map;
    }

    /**
     * 序列化对象并以Base64保存
     */
    private void put(Context context, String tag, Object datalist)
            throws IOException {
        // A null list or map writes nothing, so whatever was stored under tag stays in place.
        if (null == datalist)
            return;
        // 创建字节输出流
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 创建对象输出流
        ObjectOutputStream out = new ObjectOutputStream(baos);
        // 将对象写入字节流
        out.writeObject(datalist);
        // 将字节流编码成base64的字符串
        String base64String = new String(Base64.encode(baos.toByteArray(),
                Base64.DEFAULT));
        baos.close();
        out.close();
        // Goes through putString, which swaps the shared editor for a new one before committing.
        putString(context, tag, base64String);
    }

    /**
     * 读取并反序列化保存的对象
     */
    private Object get(Context context, String key) throws IOException,
            ClassNotFoundException {
        String persistString = getString(context, key);
        // Stops before any decoding when the key is absent or stored empty, so the method returns
        // null without throwing.
        if (TextUtils.isEmpty(persistString))
            return null;
        // Invalid Base64 makes decode throw IllegalArgumentException. getMap and getList catch
        // Exception, so they turn this into a null result.
        byte[] base64Bytes = Base64
                .decode(persistString.getBytes(), Base64.DEFAULT);
        ByteArrayInputStream bais = new ByteArrayInputStream(base64Bytes);
        ObjectInputStream ois = new ObjectInputStream(bais);
        Object object = ois.readObject();
        bais.close();
        ois.close();
        return object;
    }

    public String getString(Context context, String key) {
        // Reads from the same file as every other getter and returns "" when the key is absent.
        String str = sp.getString(key, "");
        return str;
    }

    public void putString(Context context, String key, String value) {
        // A fresh editor from sp is stored in the shared field, so later setters write through it.
        editor = sp.edit();
        editor.putString(key, value);
        editor.commit();
    }

    public String getString(Context context, String key,
                            String strRecordingMobileNumber) {
        // The third argument is the default returned when key is absent.
        String str = sp.getString(key, strRecordingMobileNumber);
        return str;
    }

    /**
     * 保存List<Serializable>数据
     *
     * @param tag      保存在SharedPreferences中的名字
     * @param datalist 要保存的List<Serializable>数据
     */
    public void putList(Context context, String tag,
                        List<? extends Serializable> datalist) {

        // The List object itself is serialized along with its elements, so its class must be
        // Serializable as well. Errors are printed and ignored.
        try {
            put(context, tag, datalist);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取List数据
     *
     * @param tag 保存在SharedPreferences中的名字
     * @return List数据
     */
    @SuppressWarnings("unchecked")
    public <E extends Serializable> List<E> getList(Context context, String tag) {
        List<E> datalist = null;
        try {
            // Only the cast to List is checked. Elements of another type than E fail with
            // ClassCastException later, where they are used.
            datalist = (List<E>) get(context, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return datalist;
    }


    // 是否第一次起动程序
    public boolean isFirstLunch() {
        // Defaults to true until setIsFirstLunch(false) is stored.
        return sp.getBoolean("isFirstLunch", true);
    }

    //设置是否第一次启动程序
    public void setIsFirstLunch(boolean isFirstLunch) {
        editor.putBoolean("isFirstLunch", isFirstLunch);
        editor.commit();
    }


    /**
     * 获取当前购物的店铺ID 1,2,3....
     */
    public String getCurrentShopId() {
        // "-1" means no shop has been chosen yet.
        return sp.getString("currentShopId", "-1");
    }

    /**
     * 保存当前购物的店铺ID
     */
    public void setCurrentShopId(String currentShopId) {
        editor.putString("currentShopId", currentShopId);
        editor.commit();
    }

    /**
     * 获取请求api的店铺id
     */
    public String getApiCurrentShopId() {
        // Substitutes shop "1" when no real shop id is stored. With nothing saved,
        // getCurrentShopId gives "-1", so the result is "1"; a stored "5" is returned as "5". A
        // value BaseUtil.isEmpty treats as empty also becomes "1".
        return "-1".equals(getCurrentShopId()) || BaseUtil.isEmpty(getCurrentShopId()) ? "1" : getCurrentShopId();
    }

    /**
     * 获取当前配送地址ID
     */
    public String getCurrentAddressId() {
        return sp.getString("currentAddressId", "");
    }

    /**
     * 保存当前配送地址ID
     */
    public void setCurrentAddressId(String currentAddressId) {
        editor.putString("currentAddressId", currentAddressId);
        editor.commit();
    }

    /**
     * 获取当前配送地址简称
     */
    public String getCurrentAddressName() {
        return sp.getString("currentAddressName", "");
    }

    /**
     * 保存当前配送地址简称
     */
    public void setCurrentAddressName(String currentAddressName) {
        editor.putString("currentAddressName", currentAddressName);
        editor.commit();
    }

    /**
     * 获取商家ID
     */
    public String getMerchantId() {
        return sp.getString("merchantId", "");
    }

    /**
     * 保存商家ID
     */
    public void setMerchantId(String merchantId) {
        editor.putString("merchantId", merchantId);
        editor.commit();
    }

    /**
     * 是否选择自提
     */
    public boolean getSelfDeliveryChecked() {
        return sp.getBoolean("selfDeliveryChecked", false);
    }

    /**
     * 保存自提
     */
    public void setSelfDeliveryChecked(boolean deliveryChecked) {
        editor.putBoolean("selfDeliveryChecked", deliveryChecked);
        editor.commit();
    }

    /**
     * 首页广告弹框显示时间
     */
    public String getAdvertisementShowTime() {
        // The stored string's format is decided by the callers; this class only saves and returns
        // it.
        return sp.getString("advertisementShowTime2224", "");
    }

    /**
     * 保存首页广告弹框显示时间
     */
    public void setAdvertisementShowTime(String showTime) {
        editor.putString("advertisementShowTime2224", showTime);
        editor.commit();
    }

    /**
     * 更新弹框显示时间
     */
    public String getUpdateDialogShowTime() {
        // Returns "" until a time has been stored.
        return sp.getString("updateDialogShowTime", "");
    }

    /**
     * 更新弹框显示时间
     */
    public void setUpdateDialogShowTime(String showTime) {
        editor.putString("updateDialogShowTime", showTime);
        editor.commit();
    }

    /**
     * 商铺坐标
     */
    public String getLatLng() {
        // Kept as one string; splitting it into coordinates is left to callers.
        return sp.getString("latLng", "");
    }

    /**
     * 商铺坐标
     */
    public void setLatLng(String latLng) {
        editor.putString("latLng", latLng);
        editor.commit();
    }

    /**
     * 推送绑定是否成功
     */
    public boolean getJPushAliasIsSuccese() {
        // Defaults to false until a successful binding is recorded.
        return sp.getBoolean("JPushAliasIsSuccese", false);
    }

    /**
     * 推送绑定是否成功
     */
    public void setJPushAliasIsSuccese(boolean JPushAliasIsSuccese) {
        editor.putBoolean("JPushAliasIsSuccese", JPushAliasIsSuccese);
        editor.commit();
    }

    /**
     * 预约送货是否配置了配送日期
     */
    public boolean getReserveShipNum() {
        // Despite the name, this is a boolean flag and defaults to false.
        return sp.getBoolean("reserveShipNum", false);
    }

    public void setReserveShipNum(boolean isReserveShipNum) {
        editor.putBoolean("reserveShipNum", isReserveShipNum);
        editor.commit();
    }

    /**
     * 接单电话
     */
    public String getServicePhone() {
        return sp.getString("serviceTelephone", "");
    }

    public void setServicePhone(String serviceTelephone) {
        editor.putString("serviceTelephone", serviceTelephone);
        editor.commit();
    }

    /**
     * 是否强制登录
     */
    public String getAppForceLogin() {
        // A string flag that defaults to "false"; callers compare the text.
        return sp.getString("appForceLogin", "false");
    }

    public void setAppForceLogin(String appForceLogin) {
        editor.putString("appForceLogin", appForceLogin);
        editor.commit();
    }

    /**
     * 送货进度
     */
    public String getDeliveryProgress() {
        // A string flag that defaults to "false".
        return sp.getString("deliveryProgress", "false");
    }

    public void setDeliveryProgress(String deliveryProgress) {
        editor.putString("deliveryProgress", deliveryProgress);
        editor.commit();
    }


    public Float getMallPopupBannerIntervalHour() {
        // The key carries the current API shop id, so each shop has its own interval. For example,
        // shop "3" reads "mallPopupBannerIntervalHour-3", and with no shop stored the key ends in
        // "-1". Returns 24 when that shop has no entry.
        return sp.getFloat("mallPopupBannerIntervalHour-"+getInstense().getApiCurrentShopId(), 24);
    }
    public void setMallPopupBannerIntervalHour(Float mallPopupBannerIntervalHour) {
        // Written under the shop id current at call time. After the current shop changes, the
        // getter reads another key and falls back to 24. A null argument throws
        // NullPointerException on unboxing.
        editor.putFloat("mallPopupBannerIntervalHour-"+getInstense().getApiCurrentShopId(), mallPopupBannerIntervalHour);
        editor.commit();
    }

    /**
     * @param bol 首次进入不弹打开推送 true为进入关闭提示 false为进入关闭不提示
     *            当设置中 打开推送并且不再显示 后和第一次不弹窗
     */
    public void setIsOpen(boolean bol) {
        // Writes the same literal key that getIsOpen reads, which defaults to false.
        editor.putBoolean("isopen", bol);
        editor.commit();
    }

    public boolean getIsOpen() {
        return sp.getBoolean("isopen", false);
    }

    //设置 不再显示勾选状态
    public void setShowCheck(boolean showCheck) {
        // Uses apply, unlike the other setters, so the disk write happens in the background.
        // getShowCheck still sees the new value at once through the in-memory copy.
        editor.putBoolean("no_disturb", showCheck).apply();
    }

    public boolean getShowCheck() {
        return sp.getBoolean("no_disturb", false);
    }

    public boolean getIsShopCartActivity() {
        return sp.getBoolean("isShopCartActivity", false);
    }

    /**
     * 当有种备注功能时需要记录
     */
    public void setIsShopCartActivity(boolean isShopCartActivity) {
        editor.putBoolean("isShopCartActivity", isShopCartActivity);
        editor.commit();
    }


    public void setCloseBannerImgUrlList(List<String> closeBannerImgUrlList) {
        // The list is stored as a JSON array string made by Gson and read back with fastjson, so
        // both libraries must accept the format; plain string arrays do.
        editor.putString("closeBannerImgUrlList", new Gson().toJson(closeBannerImgUrlList));
        editor.commit();
    }

    public List<String> getCloseBannerImgUrlList() {
        List<String> closeBannerImgUrlList = new ArrayList<>();
        String stringList = sp.getString("closeBannerImgUrlList", "");

        // Nothing stored returns an empty list rather than null.
        if (BaseUtil.isEmpty(stringList)) {
            return new ArrayList<>();
        }

        try {
            JSONArray datas = null;
            datas = JSON.parseArray(stringList);

            for (int i = 0; i < datas.size(); i++) {
                // getString converts each element to text, so non-string JSON values come back as
                // their string form.
                closeBannerImgUrlList.add(datas.getString(i));
            }
        } catch (Exception e) {
            // On a parse failure the list built so far is returned, which may be empty.
            e.printStackTrace();
        }
        return closeBannerImgUrlList;
    }

    public String getSPByKey(String key, String defValue) {
        // A generic reader for string keys that have no dedicated method. A key holding another
        // type makes SharedPreferences throw ClassCastException.
        return sp.getString(key, defValue);
    }

    public void setSPByKey(String key, String value) {
        // A generic writer for string keys; it overwrites any existing value of any type stored
        // under key.
        editor.putString(key, value);
        editor.commit();
    }

    /**
     * 保存另促活动发起人选择有参与另促规格的商品
     */
    public void setOtherProductBeanInfo(LowestPriceBean specificationBean, String specificationId) {
        // An empty id writes nothing and leaves existing entries unchanged.
        if (BaseUtil.isEmpty(specificationId)) {
            return;
        }

        // Passing a null bean deletes the entry for this id instead of storing anything.
        if (specificationBean == null) {
            editor.remove("otherProductBeanInfo-" + specificationId);
            editor.commit();

            return;
        }

        // The key joins the prefix with the id, for example id "88" becomes
        // "otherProductBeanInfo-88", and the bean is stored as its Gson JSON.
        editor.putString("otherProductBeanInfo-" + specificationId, new Gson().toJson(specificationBean));
        editor.commit();
    }

    /**
     * 清除另促活动对应商品规格信息
     */
    public void clearOtherProductBeanInfo(String specificationId) {
        // An empty id removes nothing.
        if (BaseUtil.isEmpty(specificationId)) {
            return;
        }
        editor.remove("otherProductBeanInfo-" + specificationId);
        editor.commit();
    }

    /**
     * 清除全部另促
     */
    public void clearAllOtherProductBeanInfo() {
        // Iterates the map returned by sp.getAll(); removals go through the editor, so this loop
        // can walk that map while queuing them.
        Iterator<? extends Map.Entry<String, ?>> entrys = sp.getAll().entrySet().iterator();

        while (entrys.hasNext()) {
            Map.Entry<String, ?> entry = entrys.next();
            // Matches keys that contain the prefix anywhere, not only keys that start with it.
            if (entry.getKey().contains("otherProductBeanInfo-")) {
                editor.remove(entry.getKey());
            }
        }
        // A single commit writes every queued removal at once.
        editor.commit();
    }

    /**
     * 获取有参与另促规格的商品信息
     */
    public LowestPriceBean getOtherProductBeanInfo(String specificationId) {
        // Unlike the setter, the id is not checked, so a null id reads the key
        // "otherProductBeanInfo-null".
        String specificationBeanJson = sp.getString("otherProductBeanInfo-" + specificationId, "");

        try {
            // An absent key leaves the empty default to Gson, which gives null. Malformed JSON
            // throws, is caught below, and also ends in null.
            LowestPriceBean specificationBean = new Gson().fromJson(specificationBeanJson, LowestPriceBean.class);
            return specificationBean;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }


    /**
     * 是否显示商品详情配件同款 进货单价
     */
    public void setIsShowCondimentSamePurchasePrice(boolean IsShowCondimentSamePurchasePrice) {
        // Saved as a boolean; the getter below returns false until it is set.
        editor.putBoolean("IsShowCondimentSamePurchasePrice", IsShowCondimentSamePurchasePrice);
        editor.commit();
    }

    public boolean getIsShowCondimentSamePurchasePrice() {
        return sp.getBoolean("IsShowCondimentSamePurchasePrice", false);
    }
}
