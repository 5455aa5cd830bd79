/*
 * Adds no behaviour of its own to JPush's JCommonService.
 */
package com.brilalio.merchant.viewmodel.activity;

import cn.jpush.android.service.JCommonService;

public class MyJmessageService extends JCommonService {
}
