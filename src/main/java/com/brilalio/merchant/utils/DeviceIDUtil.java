/*
 * Produces one device id per install and stores it in the "uuid" preferences file under
 * "device_id", so later calls return the stored value. The id is "a" plus "androidid" plus
 * ANDROID_ID when that value is non-empty and not the rejected constant. Otherwise it is "a" plus
 * "id" plus the UUID from getUUID, which is stored in the same file under its own key. A null
 * context gives "aid" plus a new random UUID that is never stored, so it differs on every call.
 */
package com.brilalio.merchant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;

import java.util.UUID;

/**
 * 描述：
 * 生成设备号方式如下：
 * - 通过ANDROID_ID作为device id，在生成之前先通过preference查找之前判断是否生成，如果没有，将生成的device id写入到preference中
 * - 如果ANDROID_ID为空或无效时，使用UUID生成随机设备号
 * - 在获取ANDROID_ID或生成UUID时，需要给device id首字符增加a前缀，用以区分设备号来源
 */
public class DeviceIDUtil
{
    private static final String KEY_DEVICE_ID = "device_id";

    private static final String PREF_NAME = "uuid";
    private static final String KEY_UUID = "uuid";

    // android ID 无效枚举值
    private static final String INVALID_ANDROID_ID = "9774d56d682e549c";

    /**
     * 获取设备id
     * ANDROID_ID 或 UUID(不一定会保存)，在应用安装期间一直有效
     */
    public static String getDeviceId(Context context)
    {
        if (context == null)
        {
            // 如果上下文为空时，返回1个a开头的随机id
            return "aid" + UUID.randomUUID();
        }

        Context ac = context.getApplicationContext();

        // 此偏好将在应用安装中一直使用,存储device id
        SharedPreferences deviceIdPref = ac.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
        // The empty default means an absent or empty stored id is treated as not yet generated.
        String preDeviceID = deviceIdPref.getString(KEY_DEVICE_ID, "");
        // 如果存储过device id
        if(!TextUtils.isEmpty(preDeviceID))
        {
            return preDeviceID;
        }

        // Ids come out as "aandroidid<ANDROID_ID>" or "aid<uuid>".
        StringBuilder idBuilder = new StringBuilder("a");
        try
        {
            // 获取ANDROID_ID，用于device id
            String androidID = Settings.Secure.getString(ac.getContentResolver(), Settings.Secure.ANDROID_ID);
            // ANDROID_ID 有效
            if(!TextUtils.isEmpty(androidID) && !INVALID_ANDROID_ID.equalsIgnoreCase(androidID))
            {
                idBuilder.append("androidid");
                idBuilder.append(androidID);
            }
            else
            {
                // ANDROID_ID 无效或空，使用uuid用于device id
                idBuilder.append("id");
                String uuid = getUUID(ac);
                idBuilder.append(uuid);
            }
        }
        catch (Exception e)
        {
            // Any failure while reading ANDROID_ID falls back to the same UUID path as an invalid
            // id.
            e.printStackTrace();
            // 出现异常，使用uuid用于device id
            idBuilder.append("id");
            String uuid = getUUID(ac);
            idBuilder.append(uuid);
        }

        String deviceId = idBuilder.toString();

        // 保存device id到的偏好文件，在应用安装期间下次可以使用
        deviceIdPref.edit().putString(KEY_DEVICE_ID, deviceId).apply();

        return deviceId;
    }

    /**
     * 获取UUID
     * 应用卸载前一直保存有效
     */
    public static String getUUID(Context context)
    {
        SharedPreferences pref = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);

        String uuid = pref.getString(KEY_UUID, "");
        // The UUID is generated only once and then reused until the preferences file is cleared.
        if (TextUtils.isEmpty(uuid))
        {
            uuid = UUID.randomUUID().toString();
            // 用于以后获取UUID
            pref.edit().putString(KEY_UUID, uuid).apply();
        }

        return uuid;
    }
}
