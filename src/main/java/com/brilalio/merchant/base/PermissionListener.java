package com.brilalio.merchant.base;

import java.util.List;

/**
 * 功能代码描述: 获取执行的结果,授权结果回调该接口,1,权限处理 <br/>
 */
public interface PermissionListener {
    // 成功响应的事件
    void onGranted();

    // 返回没有通过的权限
    void onDenied(List<String> deniedPermissions);
}
