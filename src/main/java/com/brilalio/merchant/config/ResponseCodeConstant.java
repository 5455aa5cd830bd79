package com.brilalio.merchant.config;

/**
 *
 * @Description: 服务器接口响应常量
 */
public class ResponseCodeConstant {
    /**
     * 请求成功
     */
    public static final int RESPONSE_SUCCESS_CODE = 100;
    /**
     * 业务内处理的错误
     */
    public static final int RESPONSE_ERROR_CODE = 99;
    /**
     * 业务级别错误，不打印出来错误的日志
     */
    public static final int RESPONSE_BUSINESS_ERROR_CODE = 98;
    /**
     * 订单相关错误
     */
    public static final int RESPONSE_ORDER_ERROR_CODE = 97;
    /**
     * 已存在，忽略操作
     */
    public static final int RESPONSE_EXIST_CODE = 96;
    /**
     * 配送中的订单不能做操作
     */
    public static final int RESPONSE_DELIVERY_ORDER = 95;
    /**
     * 订单支付超时
     */
    public static final int RESPONSE_ORDER_PAY_TIMEOUT = 94;
    /**
     * 支付商家找不到微信支付商家信息提醒
     */
    public static final int RESPONSE_COMAPNY_ERROR_CODE = 93;
    /**
     * 商品库存不足，无法结算
     */
    public static final int RESPONSE_PRODUCT_STOCK_EXHAUSED = 92;
    /**
     * 未绑定微信的用户，第一次点击在线支付，给与提示
     */
    public static final int RESPONSE_BIND_WECHANT_ERRO_CODE = 91;
    /**
     * 未支付订单不允许打印
     */
    public static final int NOT_ALLOW_PRINT_UNPAID_ORDER = 90;
    /**
     * 未绑定微信的用户，第一次点击在线支付，给与提示
     */
    public static final int RESPONSE_UNBIND_WECHANT_CODE = 90;
    /**
     * 商家没有配送地址，跳转到新增地址页面
     */
    public static final int RESPONSE_ADDRESS_NOT_CREATE = 86;
    /**
     * 收货地址已经不是最新的，给出选择最新收货地址提示
     */
    public static final int RESPONSE_ADDRESS_NOT_LATEST = 87;

    /**
     * 需要用户确认，给出确认提示
     */
    public static final int RESPONSE_NEED_CONFIRM_CODE = 88;

    /**
     * 需要给出提示，允许继续操作
     */
    public static final int RESPONSE_NEED_HINT_CODE = 89;
    /**
     * 无权限
     */
    public static final int RESPONSE_FORBIDDEN = 403;
}
