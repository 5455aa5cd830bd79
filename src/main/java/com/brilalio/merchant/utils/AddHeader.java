/*
 * Starts DELETE, string-POST and GET builders with the same headers: the given token as
 * Authorization, unchanged, plus a JSON content type, a distinct ID, the app version and the
 * platform name. The builders are returned unbuilt, so callers can still add a body, parameters or
 * a tag before build.
 */
package com.brilalio.merchant.utils;

import com.brilalio.merchant.retrofit.RetrofitDeleteBuilder;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.retrofit.RetrofitPostStringBuilder;
import com.brilalio.merchant.retrofit.RetrofitUtils;

public class AddHeader {


    /**
     * 在增加请求头信息，现在只是提供DeleteBuilder
     */
    public static RetrofitDeleteBuilder returnDeleteBuilder(String urls,String token){
        // The distinct ID and the version are read on every call, so a change to either shows up
        // in the next request.
        return RetrofitUtils.delete()
                .url(urls)
                .addHeader("Authorization",token)
                .addHeader("Content-Type", "application/json")
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("appVersion", SharePreferenceUtil.getInstense().getVersionCode())
                .addHeader("platform", "android");
    }

    /**
     * 在增加请求头信息，现在只是提供RetrofitPostStringBuilder
     * @param urls
     * @return
     */
    public static RetrofitPostStringBuilder retrofitPostStringBuilder(String urls,String token ){
        // addHeader stores into a map, so a later addHeader with one of these names replaces the
        // value instead of adding a second header.
        return RetrofitUtils.postString()
                .url(urls)
                .addHeader("Authorization",token)
                .addHeader("Content-Type", "application/json")
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("appVersion", SharePreferenceUtil.getInstense().getVersionCode())
                .addHeader("platform", "android");
    }


    /**
     * 在增加请求头信息，现在只是提供RetrofitGetBuilder
     * @param urls
     * @return
     */
    public static RetrofitGetBuilder retrofitGetBuilder(String urls,String token){
        return RetrofitUtils.get()
                .url(urls)
                .addHeader("Authorization",token)
                .addHeader("Content-Type", "application/json")
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("appVersion", SharePreferenceUtil.getInstense().getVersionCode())
                .addHeader("platform", "android");
    }




}
