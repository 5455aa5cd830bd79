/*
 * Wraps the Umeng social SDK so that callers deal only with UmShareListener. Sharing a link,
 * sharing an image and third-party login each build an SDK request and adapt its callback: result,
 * error and cancel map to onComplete, onError and onCancel, while onStart is ignored.
 * onActivityResult forwards activity results to the SDK instance for an activity. shareWithLink
 * and onActivityResult are static, while shareWithImage and WxAuthLogin need an instance.
 */
package com.brilalio.umsharelogin.utils;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;

import com.brilalio.umsharelogin.listener.UmShareListener;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.Map;

public class UmShareSDKUtils {
    /**
     * 分享链接
     * @param mContext 上下文
     * @param platform 渠道
     * @param title 分享标题
     * @param desc 描述信息
     * @param thumb 分享封面
     * @param link 分享链接
     * @param umShareListener 回调监听
     */
    public static void shareWithLink(Activity mContext, SHARE_MEDIA platform, String title, String desc, String thumb, String link, UmShareListener umShareListener){
        // thumb is passed to UMImage as a string and becomes the cover of the shared web card.
        UMImage image = new UMImage(mContext, thumb);
        UMWeb web = new UMWeb(link);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(desc);//描述
        // The request runs asynchronously; the callback fires later, not before share() returns.
        new ShareAction(mContext).setPlatform(platform)
                .withMedia(web)
                 .setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                // Share results carry no data, so action is always 0 and data is always null here;
                // listeners must allow a null map.
                umShareListener.onComplete(platform, 0, null);
            }
            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                umShareListener.onError(platform, 0, t);
            }
            @Override
            public void onCancel(SHARE_MEDIA platform) {
                umShareListener.onCancel(platform, 0);
            }
        }).share();
    }


    /**
     * 分享图片，thumb 为以 http 开头的链接或 Base64 编码的图片数据
     */
    public void shareWithImage(Activity mContext, SHARE_MEDIA platform, String thumb, UmShareListener umShareListener) {
        UMImage image = null;
        // Any value starting with "http" is treated as a link, which includes https; everything
        // else is decoded as Base64. A null thumb throws NullPointerException.
        if (thumb.startsWith("http")) {
            image = new UMImage(mContext, thumb);
        } else {
            // Base64.decode throws IllegalArgumentException if thumb is not valid Base64.
            image = new UMImage(mContext, Base64.decode(thumb, Base64.DEFAULT));
        }
        new ShareAction(mContext)
                .setPlatform(platform)
                .withMedia(image).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                umShareListener.onComplete(platform, 0, null);
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                umShareListener.onError(platform, 0, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                umShareListener.onCancel(platform, 0);
            }
        }).share();


    }

    /**
     * 第三方登录（"weixin" 为微信，其余为QQ）
     * @param mContext 上下文
     * @param platform 渠道
     * @param umShareListener 回调监听
     */
    public void WxAuthLogin(Activity mContext, String platform, UmShareListener umShareListener){
        // QQ is the default: only the exact string "weixin" selects WEIXIN, so "Weixin" or
        // "wechat" log in through QQ. A null platform throws NullPointerException.
        SHARE_MEDIA share_media=SHARE_MEDIA.QQ;
        if(platform.equals("weixin")){
            share_media=SHARE_MEDIA.WEIXIN;
        }
        // Login callbacks pass action and the user data map through unchanged, unlike the share
        // methods.
        UMShareAPI.get(mContext).getPlatformInfo(mContext, share_media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {

            }

            @Override
            public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
                umShareListener.onComplete(platform, action, data);
            }

            @Override
            public void onError(SHARE_MEDIA platform, int action, Throwable t) {
                umShareListener.onError(platform, action, t);
            }

            @Override
            public void onCancel(SHARE_MEDIA platform, int action) {
                umShareListener.onCancel(platform, action);
            }
        });
    }

    /**
     * 分享回调
     * @param mContext 上下文
     * @param requestCode 请求码
     * @param resultCode 响应码
     * @param data 携带数据
     */
    public static void onActivityResult(Activity mContext, int requestCode, int resultCode, Intent data){
        // The host activity forwards its own result here so the SDK can finish a pending login or
        // share for that activity.
        UMShareAPI.get(mContext).onActivityResult(requestCode, resultCode, data);
    }
}
