package com.brilalio.umsharelogin.listener;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * Result callbacks for sharing and third-party login. Exactly one of the three methods fires per
 * request.
 */
public interface UmShareListener {
    /**
     * @desc 完成的回调
     * @param: platform 平台名称
     * @param: action 行为序号，开发者用不上
     * @param: data 返回的数据，可能为null
     */
    void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data);
    /**
     * @desc 授权取消的回调
     * @param: platform 平台名称
     * @param: action 行为序号，开发者用不上
     * 取消
     */
    void onCancel(SHARE_MEDIA platform, int action);

    /**
     * @desc 授权失败的回调
     * @param: platform 平台名称
     * @param: action 行为序号，开发者用不上
     * @param: t 错误原因
     * 错误
     */
    void onError(SHARE_MEDIA platform, int action, Throwable t);

}
