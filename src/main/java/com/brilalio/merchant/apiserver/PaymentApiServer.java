/*
 * Declares, as a Retrofit service interface, the endpoints that pay an order or a recharge order
 * through the various payment channels, plus the calls that report pending state, password need
 * and credit-pay status. Most methods POST to a channel-specific path with the order number as a
 * path segment. WeChat app payments return WXPaySuceryBean, most other channels return a String,
 * and the balance, cash-on-delivery and company payments return an untyped Object. The balance
 * payment endpoints send their parameters as a Gson JsonObject body. The credit endpoints send the
 * merchant id under the loginUserId query key.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.order.OrderRechargeInfo;
import com.brilalio.merchant.bean.payment.PaymentOnBehalfBean;
import com.brilalio.merchant.bean.payment.RechargeTransactionsAccountBean;
import com.brilalio.merchant.bean.person.EntranceBean;
import com.brilalio.merchant.bean.person.QueryTrustEntranceBean;
import com.brilalio.merchant.bean.person.UserCreditResultBean;
import com.google.gson.JsonObject;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * queryTrustEntrance is overloaded on one path: one form posts a QueryTrustEntranceBean body, and
 * the other posts with only the loginUserId query, for which Retrofit sends an empty body.
 * shopYuePayFreePassword's path starts with a slash, so unlike its siblings it resolves from the
 * host root rather than under the base URL path. The api-version header is 4 for
 * rechargePayMethodList and 2 for the recharge Alipay, WeChat and Ums calls, while the order
 * payment calls carry none.
 */
public interface PaymentApiServer {

    /**
     * 微信支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/wxPay/{orderNo}")
    Observable<ResponseEntity<WXPaySuceryBean>> orderWXPay(@Path("orderNo") String orderNo);

    /**
     * 支付宝支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/aliPay/{orderNo}")
    Observable<ResponseEntity<String>> orderAliPay(@Path("orderNo") String orderNo);

    /**
     * 支付宝 Ums 支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/aliPayUms/{orderNo}")
    Observable<ResponseEntity<String>> orderAliPayUms(@Path("orderNo") String orderNo);

    /**
     * 支付宝商家接口
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/aliMybankPay/{orderNo}")
    Observable<ResponseEntity<String>> aliMybankPay(@Path("orderNo") String orderNo);

    /**
     * 网银支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/netPayUac/{orderNo}")
    Observable<ResponseEntity<String>> getNetPayUac(@Path("orderNo") String orderNo);

    /**
     * 对公支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/companyPay/{orderNo}")
    Observable<ResponseEntity<Object>> getCompanyPay(@Path("orderNo") String orderNo);

    /**
     * 查询订单是否为待支付状态
     *
     * @param orderNo
     * @return
     */
    @GET("customer/payment/orderPaymentOnBehalf/isPendingPayment/{orderNo}")
    Observable<ResponseEntity<Boolean>> isPendingPayment(@Path("orderNo") String orderNo);

    /**
     * 代付订单分享信息
     *
     * @param orderNo 订单号
     * @return
     */
    @GET("customer/payment/orderPaymentOnBehalf/share/{orderNo}")
    Observable<ResponseEntity<PaymentOnBehalfBean>> paymentOnBehalfOrder(@Path("orderNo") String orderNo);

    /**
     * 支付密码是否需要输入
     *
     * @param orderNo 订单编号
     * @return
     */
    @GET("customer/payment/orderPayment/isPayPasswordRequired/{orderNo}")
    Observable<ResponseEntity<Object>> isPayPasswordRequired(@Path("orderNo") String orderNo);



    /**
     * 获取支付宝支付参数
     *
     * @param orderNo
     * @return
     */
    @GET("customer/payment/lcswpay/getPaymentParams/alipay")
    Observable<ResponseEntity<String>> getPaymentParamsLcswPay(@Query("orderNo") String orderNo);


    /**
     * 获取支付宝扫码支付参数
     *
     * @param orderNo
     * @return
     */
    @GET("customer/payment/lcswpay/getPaymentParams/alipayScan")
    Observable<ResponseEntity<String>> getPaymentParamsLcswPayAlipayScan(@Query("orderNo") String orderNo);

    /**
     * 平安银行
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/aliPayPingAnBank/{orderNo}")
    Observable<ResponseEntity<String>> orderAliPayPingAnBank(@Path("orderNo") String orderNo);

    /**
     * Lkl 支付宝支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/aliPayLkl/{orderNo}")
    Observable<ResponseEntity<String>> orderAliPayLkl(@Path("orderNo") String orderNo);

    /**
     * 微信小程序支付
     *
     * @param orderNo
     * @param code
     * @return
     */
    @POST("customer/payment/orderPayment/wxPayLkl/miniprogram/{orderNo}")
    Observable<ResponseEntity<String>> orderWxMiniprogram(@Path("orderNo") String orderNo, @Query("code") String code);

    /**
     * 获取充值交易账号
     *
     * @param
     * @return
     */
    @GET("customer/order/rechargeOrder/getRechargeTransactionsAccount")
    Observable<ResponseEntity<RechargeTransactionsAccountBean>> getRechargeTransactionsAccount();

    /**
     * 充值支付宝支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/rechargePayment/aliPay/{orderNo}")
    @Headers({"api-version: 2"})
    Observable<ResponseEntity<String>> rechargePaymentAliPay(@Path("orderNo") String orderNo);

    /**
     * 充值微信支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/rechargePayment/wxPay/{orderNo}")
    @Headers({"api-version: 2"})
    Observable<ResponseEntity<WXPaySuceryBean>> rechargePaymentWXPay(@Path("orderNo") String orderNo);

    /**
     * 充值订单 Lkl 支付宝支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/rechargePayment/aliPayLkl/{orderNo}")
    Observable<ResponseEntity<String>> rechargeAliPayLkl(@Path("orderNo") String orderNo);


    /**
     * 充值 Ums 支付宝支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/rechargePayment/aliPayUms/{orderNo}")
    @Headers({"api-version: 2"})
    Observable<ResponseEntity<String>> rechargePaymentAliPayUms(@Path("orderNo") String orderNo);

    /**
     * 是否开启信用支付
     *
     * @param merchantId
     * @return
     */
    @GET("customer/payment/lklCredit/isEnableCreditPay")
    Observable<ResponseEntity<Boolean>> isEnableCreditPay(@Query("merchantId") String merchantId);

    /**
     * 信用支付下单
     *
     * @param merchantId
     * @return
     */
    @POST("customer/payment/lklCredit/createOrder")
    Observable<ResponseEntity<EntranceBean>> lklCreditCreateOrder(@Body OrderRechargeInfo orderRechargeInfo, @Query("loginUserId") String merchantId);

    /**
     * 获取信用账号详细信息
     *
     * @param merchantId
     * @return
     */
    @GET("customer/payment/lklCredit/getUserCreditResult")
    Observable<ResponseEntity<UserCreditResultBean>> getUserCreditResult(@Query("loginUserId") String merchantId);

    /**
     * 获取入口连接
     *
     * @param trustRechargeInfo
     * @return
     */
    @POST("customer/payment/lklCredit/queryTrustEntrance")
    Observable<ResponseEntity<EntranceBean>> queryTrustEntrance(@Body QueryTrustEntranceBean trustRechargeInfo, @Query("loginUserId") String merchantId);

    /**
     * 获取入口连接
     *
     * @return
     */
    @POST("customer/payment/lklCredit/queryTrustEntrance")
    Observable<ResponseEntity<EntranceBean>> queryTrustEntrance(@Query("loginUserId") String merchantId);

    /**
     * 充值订单微信小程序支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/rechargePayment/wxPayLkl/miniprogram/{orderNo}")
    Observable<ResponseEntity<String>> rechargeWxMiniprogram(@Path("orderNo") String orderNo);


    //================================订单支付Api================================//


    /**
     * 获取支付方式
     *
     * @return
     */
    @GET("customer/payment/rechargePayment/rechargePayMethodList")
    @Headers({"api-version: 4"})
    Observable<ResponseEntity<List<String>>> rechargePayMethodList();


    /**
     * 会员余额支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/yuePay/{orderNo}")
    Observable<ResponseEntity<Object>> orderYuePay(@Path("orderNo") String orderNo, @Body JsonObject yuePayParams);

    /**
     * 货到付款
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/codPay/{orderNo}")
    Observable<ResponseEntity<Object>> orderCodPay(@Path("orderNo") String orderNo);

    /**
     * 余额免密支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/yuePayFreePassword/{orderNo}")
    Observable<ResponseEntity<Object>> orderYuePayFreePassword(@Path("orderNo") String orderNo);

    /**
     * 战区会员余额支付
     *
     * @param orderNo
     * @return
     */
    @POST("customer/payment/orderPayment/shopYuePay/{orderNo}")
    Observable<ResponseEntity<Object>> shopYuePay(@Path("orderNo") String orderNo, @Body JsonObject password);

    /**
     * 战区免密支付
     */
    @POST("/customer/payment/orderPayment/shopYuePayFreePassword/{orderNo}")
    Observable<ResponseEntity<Object>> shopYuePayFreePassword(@Path("orderNo") String orderNo);


}
