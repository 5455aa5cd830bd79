/*
 * Declares, as a Retrofit service interface, the HTTP endpoints the merchant client uses for its
 * shopping cart, order preview and submission, delivery time slots, whole-order and per-product
 * cancellation, refunds, gift-with-purchase activities, recharge rules and stock-arrival notices.
 * Every method returns an RxJava Observable of ResponseEntity wrapping the typed payload, and
 * callers subscribe to it and read the payload from that wrapper. The cart, group-buying and
 * self-pickup-to-delivery previews all yield OrderConfirmInfo. Both order-creating endpoints take
 * a PostOrder and return CreateOrderResult. The interface holds no state, and each call stands
 * alone.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.CreateOrderResult;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.bean.RechargeRules;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.evaluation.EvaluationRecordRequest;
import com.brilalio.merchant.bean.order.ActiveDeliveryCardBean;
import com.brilalio.merchant.bean.order.CheckSelfPickProductsRespVO;
import com.brilalio.merchant.bean.order.DeliverInfoImgBean;
import com.brilalio.merchant.bean.order.MembershipPayBean;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.bean.order.MerchantPurchaseSpecificationListItem;
import com.brilalio.merchant.bean.order.OrderAgainAddBean;
import com.brilalio.merchant.bean.order.OrderRechargeInfo;
import com.brilalio.merchant.bean.order.ProductCancelCheckBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.bean.order.ProductCancelRequestVO;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundReasonVO;
import com.brilalio.merchant.bean.payment.CustomizePaymentBean;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.product.CalculatedGiftTermsBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.bean.requestparam.ConvertSelfPickupToDeliveryRequestVO;
import com.brilalio.merchant.bean.shopcart.CheckedPriceAndRedPacketSummaryBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseActivityDetailsBean;
import com.brilalio.merchant.bean.shopcart.GiftWithPurchaseBeanActivity;
import com.brilalio.merchant.bean.shopcart.ShippingFeeMarkupBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartBatchUpdateCheckStatusBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartDeleteBean;
import com.brilalio.merchant.bean.shopcart.ShoppingCartPreCheckBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OrderApiServer {

    /**
     * 订单预览页信息
     *
     * @param cartIds   购物车商品项(以逗号分隔)
     * @param quantity  数量
     * @param shopId    仓库Id
     * @param addressId 收货地址 Id
     * @return
     */
    @GET("customer/order/order/orderConfirmFromShoppingCartWithMultigroupReservation/{cartids}")
    Observable<ResponseEntity<OrderConfirmRes.OrderConfirmInfo>> getOrderConfirmInfoFromShoppingCart(@Path("cartids") String cartIds, @Query("quantity") String quantity, @Query("shopId") String shopId, @Query("addressId") String addressId);

    /**
     * 确认下单提交订单
     *
     * @param postOrder
     * @return createResult
     */
    @POST("customer/order/order/orderFromShoppingCartWithMultigroupReservation")
    Observable<ResponseEntity<CreateOrderResult>> createOrder(@Body PostOrder postOrder);

    /**
     * 订单预览页--自提改配送页
     *
     * @param merchantId 商家ID
     * @param orderNo    子订单号
     * @param addressId  收货地址 Id
     * @return
     */
    @GET("customer/order/order/getConvertSelfPickupToDeliveryInfo")
    Observable<ResponseEntity<OrderConfirmRes.OrderConfirmInfo>> getConvertSelfPickupToDeliveryInfo(@Query("merchantId") long merchantId, @Query("orderNo") String orderNo, @Query("addressId") Long addressId);


    /**
     * 获取可用的送达时间
     *
     * @param addressId              收货地址 Id
     * @param productPrice           商品金额
     * @param shoppingCartProductIds 购物车商品项
     * @param shopId                 仓库Id
     * @return
     */
    @GET("customer/order/order/listAppointTime")
    Observable<ResponseEntity<ArrayList<AppointDay>>> getAvailableTimeByAddressId(
            @Query("addressId") String addressId,
            @Query("productPrice") String productPrice,
            @Query("shoppingCartProductIds") String shoppingCartProductIds,
            @Query("shopId") String shopId);

    /**
     * 取消订单
     *
     * @param orderNo
     * @return
     */
    @POST("customer/order/order/{orderNo}/cancel")
    Observable<ResponseEntity<String>> orderCancel(@Path("orderNo") String orderNo);

    /**
     * 获取支付方式
     *
     * @param orderNo
     * @return
     */
    @GET("customer/order/order/orderPayMethodList")
    @Headers({"api-version: 5"})
    Observable<ResponseEntity<ArrayList<String>>> getOrderPaymentMethods(@Query("orderNo") String orderNo);

    /**
     * 获取支付方式
     *
     * @param orderNo
     * @return
     */
    @GET("customer/order/order/orderPayMethodVOList")
    Observable<ResponseEntity<ArrayList<MembershipPayBean>>> getOrderPaymentMethods2(@Query("orderNo") String orderNo);

    /**
     * 再来一单
     *
     * @param orderNo 订单号
     * @param shopId  仓库ID
     * @return
     */
    @POST("customer/order/order/oneMoreOrder")
    Observable<ResponseEntity<Object>> oneMoreOrder(@Query("orderNo") String orderNo, @Query("shopId") String shopId);

    // 配送订单取消
    @POST("customer/order/deliveryOrder/{deliveryNo}/cancel")
    Observable<ResponseEntity<String>> deliveryOrderCancel(@Path("deliveryNo") String orderNo);

    // 配送订单再来一单
    @POST("customer/order/deliveryOrder/oneMoreOrder")
    Observable<ResponseEntity<Object>> oneMoreDeliveryOrder(@Query("deliveryNo") String deliveryNo, @Query("shopId") String shopId);


    // 获取自提送货码 和 图片
    @GET("customer/order/order/deliverInfo/{orderNo}")
    Observable<ResponseEntity<DeliverInfoImgBean>> deliverInfoImg(@Path("orderNo") String orderNo);

    /**
     * Both getGiftWithPurchaseActivityDetails and calculatedGiftTerms identify an activity by the
     * activityId query key, together with the same shop id sent here.
     */
    @GET("customer/order/giftWithPurchaseActivity/getGiftWithPurchaseActivityList")
    Observable<ResponseEntity<List<GiftWithPurchaseBeanActivity>>> getGiftWithPurchaseActivityList(@Query("shopId") String shopId);

    /**
     * Withdraws a pending cancellation request. Unlike orderCancel, the order number goes in a
     * query parameter rather than a path segment, and the reply is read as an untyped Object.
     */
    @POST("customer/order/OrderCancelApply/withdraw")
    Observable<ResponseEntity<Object>> withdrawCancelApply(@Query("orderNo") String orderNo);

    /**
     * The Java parameter name differs from the wire name: the giftWithPurchaseActivity argument is
     * sent as the activityId query parameter.
     */
    @GET("customer/order/giftWithPurchaseActivity/getGiftWithPurchaseActivity")
    Observable<ResponseEntity<GiftWithPurchaseActivityDetailsBean>> getGiftWithPurchaseActivityDetails(@Query("activityId") String giftWithPurchaseActivity, @Query("shopId") String shopId);


    /**
     * 获取有效配送卡
     *
     * @param merchantId
     * @return
     */
    @GET("customer/order/deliveryOrder/activeDeliveryCards")
    Observable<ResponseEntity<ArrayList<ActiveDeliveryCardBean>>> getActiveDeliveryCards(@Query("merchantId") String merchantId);

    //================================订单取消相关===============================

    /**
     * 获取退货理由
     */
    @POST("customer/order/order/listReturnCause")
    Observable<ResponseEntity<ArrayList<RefundReasonVO>>> getListReturnCause();

    /**
     * 商家申请退款
     *
     * @param refundOrderApplicationVO 申请内容
     * @return
     */
    @POST("customer/order/order/refundOrderByMerchant")
    Observable<ResponseEntity<Object>> refundOrderByMerchant(@Body RefundOrderApplicationVO refundOrderApplicationVO);



    // 获取未支付订单支付信息
    @GET("customer/order/order/detail/{orderNo}")
    Observable<ResponseEntity<OrderInfo>> getPayInfo(@Path("orderNo") String orderNo);

    /**
     * 预约订单 下单时间范围查询
     *
     * @param page     页数
     * @param pageSize 每页条数
     * @return
     */
    @GET("customer/order/order/attachedOrderPage")
    Observable<ResponseEntity<OrderAgainAddBean>> getAttachedOrderPage(@Query("appointDeliveryStartTime") String appointDeliveryStartTime,
                                                                       @Query("appointDeliveryEndTime") String appointDeliveryEndTime,
                                                                       @Query("consigneeAddress") String consigneeAddress,
                                                                       @Query("consigneeName") String consigneeName,
                                                                       @Query("consigneeTelephone") String consigneeTelephone,
                                                                       @Query("page") int page,
                                                                       @Query("limit") int pageSize);

    /*
     * 商家充值
     */
    @GET("customer/order/rechargeRules/list")
    Observable<ResponseEntity<ArrayList<RechargeRules>>> getRechargeRulesList();

    /**
     * Fetches a recharge order's detail by number. The OrderRechargeInfo it yields is the same
     * type that PaymentApiServer.lklCreditCreateOrder sends as its request body.
     */
    @GET("customer/order/rechargeOrder/detail/{orderNo}")
    Observable<ResponseEntity<OrderRechargeInfo>> getRechargePayInfo(@Path("orderNo") String orderNo);

    /**
     * Returns, for one delivery order, the products with the quantities that can still be
     * refunded. The delivery number goes under the deliveryNo query key, the same key
     * oneMoreDeliveryOrder uses.
     */
    @GET("customer/order/deliveryOrder/refundAbleProductNum")
    Observable<ResponseEntity<ArrayList<OrderProduct>>> getRefundAbleProductNum(@Query("deliveryNo") String deliveryNo);


    /**
     * 购物车列表
     */
    @GET("customer/order/shoppingCart/list")
    @Headers({"api-version: 2"})
    Observable<ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>>> getShoppingCartList(@Query("shopId") String shopId);

    /**
     * Queries the shipping fee markup for a shop, merchant and address. Any of the three passed as
     * null is dropped from the query string rather than sent empty.
     */
    @GET("customer/order/shippingFee/markup")
    Observable<ResponseEntity<ShippingFeeMarkupBean>> shippingFeeMarkup(@Query("shopId") String shopId,
                                                                        @Query("merchantId") String merchantId,
                                                                        @Query("addressId") String addressId);


    /**
     * 获取商家到货 历史商品
     *
     * @param shopId
     * @return
     */
    @GET("customer/order/order/listrecentpurchaseproducts")
    Observable<ResponseEntity<List<QuarantineReportBean>>> getListRecentpurChaseProducts(@Query("shopId") String shopId);

    /**
     * Summarizes price and red packet amounts for the checked cart items. shoppingCartProductIds
     * is a single string, so the caller joins the ids itself.
     */
    @GET("customer/order/shoppingCart/checkedPriceAndRedPacketSummary")
    Observable<ResponseEntity<CheckedPriceAndRedPacketSummaryBean>> checkedPriceAndRedPacketSummary(@Query("shopId") String shopId,
                                                                                                     @Query("shoppingCartProductIds") String shoppingCartProductIds);

    /**
     * Only the shop id is sent, so the totals are worked out by the server for that shop's cart.
     */
    @GET("customer/order/shoppingCart/getShoppingCartTotalNumberAndAmount")
    Observable<ResponseEntity<ShopCartNumAndAmountBean>> getShoppingCartTotalNumberAndAmount(@Query("shopId") String shopId);


    /**
     * The leading slash makes this path resolve from the host root, not under the base URL's path.
     * The request also carries the header api-version 2, and ids is one string holding the cart
     * item ids.
     */
    @GET("/customer/order/shoppingCart/preCheck")
    @Headers({"api-version: 2"})
    Observable<ResponseEntity<ShoppingCartPreCheckBean>> shoppingCartPreCheck(@Query("shopId") String shopId,
                                                                              @Query("ids") String ids);

    /**
     * Sets the quantity of one specification in the cart. All three values travel in the query
     * string and the POST has no body. quantity is a String, so the caller formats it, and a null
     * activityCode is omitted.
     */
    @POST("customer/order/shoppingCart/updateShoppingCartProduct")
    Observable<ResponseEntity<UpdateCartProductBean>> newUpdateShoppingCartProduct(@Query("specificationId") String specificationId,
                                                                                   @Query("quantity") String quantity,
                                                                                   @Query("activityCode") String activityCode);

    /**
     * The ShoppingCartDeleteBean is serialized into the request body by the Retrofit converter,
     * and the reply carries no typed payload.
     */
    @POST("customer/order/shoppingCart/delete")
    Observable<ResponseEntity<Object>> deleteCartById(@Body ShoppingCartDeleteBean shoppingCartDelete);

    /**
     * Updates the checked state of several cart items in one request from the bean in the body,
     * instead of one call per item.
     */
    @POST("customer/order/shoppingCart/batchUpdateCheckStatus")
    Observable<ResponseEntity<Object>> batchUpdateCheckStatus(@Body ShoppingCartBatchUpdateCheckStatusBean batchUpdateCheckStatus);

    /**
     * The cart item ids sit in the path, so null makes Retrofit throw. The leading slash resolves
     * this path from the host root rather than under the base URL.
     */
    @GET("/customer/order/order/orderConfirmFromShoppingCart/checkGift/{shoppingCartProductIds}")
    Observable<ResponseEntity<Object>> checkShoppingCartGift(@Path("shoppingCartProductIds") String shoppingCartProductIds,
                                                             @Query("shopId") String shopId);

    /**
     * Sends the cart item ids as one query string named ids and returns the server's String
     * result.
     */
    @POST("customer/order/shoppingCart/shareShopCartProduct")
    Observable<ResponseEntity<String>> shareShopCartProduct(@Query("ids") String shopCartProductIds);

    /**
     * The ids go in a path segment while the shop goes in the query, mirroring
     * checkShoppingCartGift but under a path with no leading slash.
     */
    @GET("customer/order/order/checkSelfPickProducts/{shoppingCartProductIds}")
    Observable<ResponseEntity<CheckSelfPickProductsRespVO>> checkSelfPickProducts(@Path("shoppingCartProductIds") String shoppingCartProductIds,
                                                                                  @Query("shopId") String shopId);

    /**
     * Takes the same PostOrder body and returns the same CreateOrderResult as createOrder; only
     * the endpoint path differs.
     */
    @POST("customer/order/order/orderFromGroupBuying")
    Observable<ResponseEntity<CreateOrderResult>> createOrderFromGroupBuying(@Body PostOrder postOrder);

    /**
     * Group-purchase preview yielding the same OrderConfirmInfo as the cart preview, but it sends
     * purchaseNum instead of quantity and no addressId.
     */
    @GET("customer/order/order/confirmOrderFromGroupBuying/{cartids}")
    Observable<ResponseEntity<OrderConfirmRes.OrderConfirmInfo>> confirmOrderFromGroupPurchase(@Path("cartids") String cartIds,
                                                                                                @Query("purchaseNum") String purchaseNum,
                                                                                                @Query("shopId") String shopId);

    /**
     * Pages are addressed with the pageIndex and pageSize query keys. getAttachedOrderPage and
     * stockArrivedPageListAll send page and limit instead, so the keys must not be swapped between
     * endpoints.
     */
    @GET("customer/order/order/list")
    Observable<ResponseEntity<ArrayList<OrderInfo>>> getOrderList(@Query("status") String status,
                                                                  @Query("keyword") String keyword,
                                                                  @Query("pageIndex") int pageIndex,
                                                                  @Query("pageSize") int pageSize);

    /**
     * Although declared in this interface, the path is under the customer/payment prefix rather
     * than customer/order.
     */
    @GET("customer/payment/customizePayment/getPaymentInfo")
    Observable<ResponseEntity<CustomizePaymentBean>> getCustomizePaymentInfo(@Query("orderNo") String orderNo);

    //--------------------------merchantpingouhuodao----------------------

    @GET("customer/order/order/listMerchantPurchaseProductCount")
    Observable<ResponseEntity<List<MerchantPurchaseProductVO>>> listMerchantPurchaseProductCount();

    /**
     * Takes the shop id, whereas the neighbouring listMerchantPurchaseProductCount sends no
     * parameters at all.
     */
    @GET("customer/order/order/listMerchantPurchaseSpecificationList")
    Observable<ResponseEntity<ArrayList<MerchantPurchaseSpecificationListItem>>> listMerchantPurchaseSpecificationList(@Query("shopId") String shopId);

    @HTTP(hasBody = true, method = "POST", path = "customer/order/order/productCancel/preview")
    Observable<ResponseEntity<ProductCancelPreviewBean>> productCancelPreview(@Query("merchantId") String merchantId, @Body ProductCancelRequestVO productCancelRequestVO);

    // 单品取消列表页面-接口
    @GET("customer/order/order/productCancel/cancelableProducts")
    Observable<ResponseEntity<ArrayList<OrderProduct>>> productCancelableProducts(@Query("merchantId") String merchantId, @Query("orderNo") String orderNo);

    // 单品取消校验接口
    @GET("customer/order/order/productCancel/check")
    Observable<ResponseEntity<ProductCancelCheckBean>> productCancelCheck(@Query("merchantId") String merchantId, @Query("orderNo") String orderNo);

    /**
     * Takes the same merchantId query and body type as productCancelPreview.
     * productCancelableProducts and productCancelCheck instead pass the order number as a query
     * parameter and send no body.
     */
    @HTTP(hasBody = true, method = "POST", path = "customer/order/order/productCancel")
    Observable<ResponseEntity<Object>> productCancel(@Query("merchantId") String merchantId, @Body ProductCancelRequestVO productCancelRequestVO);

    /**
     * 获取赠品规则
     *
     * @param activityId 活动Id
     * @param shopId     仓库Id
     * @return
     */
    @GET("customer/order/giftWithPurchaseActivity/calculatedGiftTerms")
    Observable<ResponseEntity<CalculatedGiftTermsBean>> calculatedGiftTerms(@Query("activityId") String activityId,
                                                                            @Query("shopId") String shopId);

    /**
     * 商家换货接口
     *
     * @param replacedShoppingCartProductId 参数名 replacedShoppingCartId
     * @param recommendSpecificationId 参数名 recommendSpecificationId
     * @return
     */
    @POST("customer/order/shoppingCart/exchangePurchase")
    Observable<ResponseEntity<Object>> exchangePurchase(@Query("replacedShoppingCartId") String replacedShoppingCartProductId,
                                                        @Query("recommendSpecificationId") String recommendSpecificationId);
    /**
     * 到货提醒（已读、全部已读）
     *
     * @param
     * @return
     */
    @POST("customer/order/stockArrivedMerchantMessage/markRead")
    Observable<ResponseEntity<Integer>> stockArrivedMarkRead(@Query("merchantId") String merchantId,
                                                      @Query("shopId") String shopId,
                                                      @Query("ids") String ids);

    /**
     * 到货提醒列表
     *
     * @param
     * @return
     */
    @GET("customer/order/stockArrivedMerchantMessage/pageListAll")
    Observable<ResponseEntity<CommonPageBean<Product>>> stockArrivedPageListAll(@Query("merchantId") String merchantId,
                                             @Query("shopId") String shopId,
                                             @Query("firstCategoryIds") String firstCategoryIds,
                                             @Query("isRead") Integer isRead,
                                             @Query("timeLimited") Boolean timeLimited,
                                             @Query("page") int pageIndex,
                                             @Query("limit") int pageSize);

    /**
     * 配货卡接口-商家自提/会员自提-配货卡信息接口
     *
     * @param
     * @return
     */
    @POST("customer/order/stockupselfpickup/customerStockUp")
    Observable<ResponseEntity<Object>> customerStockUp(@Body Map map);


    /**
     * 配货卡接口-商家自提/会员自提-取消配货卡
     *
     * @param
     * @return
     */
    @POST("customer/order/stockupselfpickup/cancelCustomerStockUp")
    Observable<ResponseEntity<Object>> cancelCustomerStockUp(@Body Map map);

    /**
     * 订单预览页主动修改自提成配送
     * @param convertSelfPickupToDeliveryRequestVO
     * @return
     */
    @POST("customer/order/order/convertSelfPickupToDelivery")
    Observable<ResponseEntity<Object>> convertSelfPickupToDelivery(@Body ConvertSelfPickupToDeliveryRequestVO convertSelfPickupToDeliveryRequestVO);

    /**
     * The caller builds the evaluation record and posts it as the body; the reply is untyped.
     */
    @POST("customer/order/evaluationRecord")
    Observable<ResponseEntity<Object>> evaluationRecord(@Body EvaluationRecordRequest evaluationRecordRequest);

    /**
     * Sits beside orderCancel under the same order-number path prefix, but ends in
     * cancelTimeoutUnpaidOrder and returns an untyped body instead of a String.
     */
    @POST("customer/order/order/{orderNo}/cancelTimeoutUnpaidOrder")
    Observable<ResponseEntity<Object>> cancelTimeoutUnpaidOrder(@Path("orderNo") String orderNo);

}
