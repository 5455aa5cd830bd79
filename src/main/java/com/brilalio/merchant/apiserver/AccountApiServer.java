/*
 * Declares the merchant account calls under customer/account as a Retrofit service interface. The
 * calls cover SMS, password, one-click and WeChat login, delivery addresses and shops, messages
 * and subscriptions, wallet and payment passwords, trading records, coupons, key box contracts and
 * phone number changes. Each method returns an RxJava Observable of ResponseEntity wrapping the
 * typed payload, and the request is only sent once the Observable is subscribed. Relative paths
 * resolve against the base URL of the Retrofit instance that creates this service. Several paths
 * are bound more than once: passwordIsEmpty (as String and as Boolean), freePassword/enable, and
 * getShopListByAddress.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.HomeBullrtionBean;
import com.brilalio.merchant.bean.LoginParamsBean;
import com.brilalio.merchant.bean.LoginResultBean;
import com.brilalio.merchant.bean.MemberCenterBean;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.bean.ServiceBean;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.bean.account.ErrorMerchantPO;
import com.brilalio.merchant.bean.account.SettingFreePasswordResponse;
import com.brilalio.merchant.bean.account.ShopWalletBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.evaluation.EvaluationBean;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.message.SystemMessageRes;
import com.brilalio.merchant.bean.message.UserSubscribeBean;
import com.brilalio.merchant.bean.person.CommonPageBean;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.merchant.bean.requestparam.KeyBoxContractInsertRequestVO;
import com.brilalio.merchant.bean.requestparam.UpdatePutPlaceRequestVO;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

/**
 *
 * Describe : 个人账户相关接口
 */

public interface AccountApiServer {

    /**
     *手机号+验证码登录
     * */
    @POST("customer/account/merchant/merchantOfLoginMsg")
    Observable<ResponseEntity<LoginResultBean>> login(@Body LoginParamsBean body);

    /**
     * 校验token
     */
    @GET("customer/account/merchant/loginTokenVerify")
    Observable<ResponseEntity<String>> loginTokenVerify(@Query("token") String token);

    /**
     *登出
     * */
    @POST("customer/account/merchant/merchantLogOut")
    Observable<ResponseEntity<Object>> merchantLogOut();

    /**
     *账号+密码登录
     * */
    @POST("customer/account/merchant/loginByPassword")
    Observable<ResponseEntity<LoginResultBean>> loginByPassword(@Body LoginParamsBean body);

    /**
     * 一键登录
     * @param loginParamsBean
     * @return
     */
    @POST("customer/account/merchant/merchantOfOneClickLogin")
    Observable<ResponseEntity<LoginResultBean>> merchantOfOneClickLogin(@Body LoginParamsBean loginParamsBean);

    /**
     *微信授权登录
     * */
    @GET("customer/account/merchant/merchantOfWeChatLogin")
    Observable<ResponseEntity<Object>> wxLogin(@Query("openId") String openId, @Query("accessToken") String accessToken,
                                       @Query("deviceType") String deviceType,@Query("deviceTokens") String deviceTokens,
                                       @Query("headImgURL") String headImgURL, @Query("nickName") String nickName,
                                       @Query("shopId") String shopId, @Query("pushAccount") String pushAccount,
                                       @Query("unionId") String unionId);

    /**
     *微信授权绑定手机号提交
     * */
    @GET("customer/account/merchant/bindWeChat")
    Observable<ResponseEntity<LoginResultBean>> bindCommit(@Query("openId") String openId, @Query("nickName") String nickName,
                                   @Query("headImgURL") String headImgURL, @Query("telephone") String telephone,
                                   @Query("msgCode") String msgCode, @Query("shopId") String shopId,
                                   @Query("pushAccount") String pushAccount, @Query("unionId") String unionId);

    /**
     *获取绑定手机号验证码
     * */
    @GET("customer/account/merchant/getBindWeChatMsgCode")
    Observable<ResponseEntity<Object>> getVerificationCode(@Query("telephone") String telephone, @Query("s") String s) ;

    /**
     *个人信息
     * */
    @GET("customer/account/merchantvipinfo/getMyVipInfo")
    Observable<ResponseEntity<MemberCenterBean>> getMyInfo();

    /**
     *取消授权并退出
     * */
    @GET("customer/account/merchant/unbindWeChat")
    Observable<ResponseEntity<Object>> unbindWeChat();

    /**
     * 保存用户修改头像
     * @param image
     * @return
     */
    @POST("customer/account/merchant/updateMerchantProfile")
    Observable<ResponseEntity<MerchantData>> updateMerchantProfile(
            @Query("wxHeadImgURL") String image
    );

    /**
     * 新增收货地址
     * @param address
     * @return
     */
    @Headers("api-version: 2")
    @POST("customer/account/deliveryAddress/insert")
    Observable<ResponseEntity<Object>> insertDeliveryAddress(
            @Body Address address
    );

    /**
     * 修改收货地址
     * @param address
     * @return
     */
    @Headers("api-version: 2")
    @PUT("customer/account/deliveryAddress/update")
    Observable<ResponseEntity<Object>> updateDeliveryAddress(
            @Body Address address
    );

    /**
     *取消推送
     * */
    @POST("customer/account/subscribe/updateSubscribeFlag")
    Observable<ResponseEntity<Object>> updateSubscribeFlag(@Query("subscribeId") String subscribeId, @Query("subscribeFlag") String subscribeFlag);

    /**
     *获取门店信息
     * */
    @GET("customer/account/merchantShop/getShopListByLocation")
    Observable<ResponseEntity<List<SwitchShopBean>>> getShopListByLocation(@Query("lat") double lat, @Query("lng") double lng);
    /**
     *根据地址获取门店信息
     * */
    @GET("customer/account/merchantShop/getShopListByAddress")
    Observable<ResponseEntity<List<SwitchShopBean>>> getShopListByAddress(@Query("addressId") String addressId);

    /**
     * 保存收货位置
     *
     * @param updatePutPlaceRequestVO
     * @return
     */
    @POST("customer/account/deliveryAddress/updatePutPlace")
    Observable<ResponseEntity<Object>> updatePlacementPosition(
            @Body UpdatePutPlaceRequestVO updatePutPlaceRequestVO
    );

    /**
     * 获取首页消息列表
     *
     * @param shopId
     * @return
     */
    @GET("customer/account/message/listHomeMessage")
    Observable<ResponseEntity<List<HomeBullrtionBean>>> getPromotionMessage(@Query("shopId") String shopId, @Query("priority") String priority);

    /**
     * Marks one message as read by its messageId, which is sent as a query parameter on a POST
     * rather than in a body. Retrofit leaves out a query parameter whose value is null, so a null
     * id reaches the server with no messageId at all.
     */
    @POST("customer/account/message/updateReaded")
    Observable<ResponseEntity<Object>> updateReaded(@Query("messageId") String messageId);

    /**
     * Marks messages as read by subscription rather than by single id, scoped by the same priority
     * value that getPromotionMessage and getSystemListMessages use to filter. A caller that wants
     * the read state to match a list it has shown should pass the priority it used to load that
     * list.
     */
    @POST("customer/account/message/updateReadedBySubscribeId")
    Observable<ResponseEntity<Object>> updateReadedBySubscribeId(@Query("subscribeId") String subscribeId, @Query("priority") String priority);

    /**
     *系统消息中列表查询
     * */
    @POST("customer/account/message/listMessages")
    Observable<ResponseEntity<SystemMessageRes>> getSystemListMessages(@Query("shopId") String shopId,
                                                                       @Query("readFlag") String readFlag,
                                                                       @Query("subscribeId") String subscribeId,
                                                                       @Query("page") String page,
                                                                       @Query("limit") String limit,
                                                                       @Query("priority") String priority);

    /**
     *常见问题接口
     * */
    @GET("customer/account/question/list")
    Observable<ResponseEntity<List<QuestionListBean>>> getQuestionList(@Query("shopId") String shopId);

    /**
     *首页定位
     * */
    @GET("customer/account/userShop/getShopByLocation")
    Observable<ResponseEntity<String>> getShopByLocation(@Query("lat") String lat,
                                                         @Query("lng") String lng);

    /**
     * 获取我订阅的信息
     * @return
     */
    @GET("customer/account/subscribe/listSubscribe")
    Observable<ResponseEntity<ArrayList<UserSubscribeBean>>> listSubscribe();

    /**
     *关注列表中的商品
     * */
    @GET("customer/account/subscribeStockUser/subscribeProductList")
    Observable<ResponseEntity<List<StockSubscribeBean>>> subscribeProductList(@Query("arriveFlag") String arriveFlag,
                                                                              @Query("shopId") String shopId);

    /**
     *添加商品信息至关注列表
     * */
    @POST("customer/account/subscribeStockUser/save")
    Observable<ResponseEntity<Object>> subscribeStock(@Query("productId") String productId, @Query("specificationId") String specificationId);

    /**
     *从关注列表批量删除商品
     * */
    @POST("customer/account/subscribeStockUser/batchDelete")
    Observable<ResponseEntity<Object>> deleteProductFromSubscribe(@Query("productIds") String productId, @Query("specificationIds") String specificationId);

    /**
     * 密码修改 发送修改验证码
     *
     * @param mobile
     * @param sign
     * @return
     */
    @GET("customer/account/merchant/getForgetPwdMsgCode")
    Observable<ResponseEntity<Object>> getForgetPasswordMsgCode(
            @Query("telephone") String mobile,
            @Query("s") String sign
    );

    /**
     * 密码找回
     *
     * @param bodyBean
     * @return
     */
    @POST("customer/account/merchant/forgetPassword")
    Observable<ResponseEntity<LoginResultBean>> forgetPassword(
            @Body LoginParamsBean bodyBean
    );

    /**
     * 交易记录页
     * @param pageIndex
     * @return
     */
    @GET("customer/account/merchant/myTradingRecord/orderTradingRecord")
    Observable<ResponseEntity<CommonPageBean<TradingRecord>>> orderTradingRecordPages(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 交易记录页
     * @param pageIndex
     * @return
     */
    @GET("customer/account/merchant/myTradingRecord/rechargeTradingRecord")
    Observable<ResponseEntity<CommonPageBean<TradingRecord>>> rechargeTradingRecordPages(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 交易记录页
     * @param pageIndex
     * @return
     */
    @GET("customer/account/merchant/myTradingRecord/rechargeTradingRecordShopYue")
    Observable<ResponseEntity<CommonPageBean<TradingRecord>>> rechargeTradingRecordShopYue(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize,
            @Query("selectedCurrentShopId") String selectedCurrentShopId
    );

    /**
     * 交易记录页
     * @param pageIndex
     * @return
     */
    @GET("customer/account/merchant/myTradingRecord/orderRefundTradingRecord")
    Observable<ResponseEntity<CommonPageBean<TradingRecord>>> orderRefundTradingRecordPages(
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize
    );

    /**
     * 商家注册
     *
     * @param body
     * @return
     */
    @POST("customer/account/merchant")
    Observable<ResponseEntity<LoginResultBean>> registerMerchant(@Body LoginParamsBean body);

    /**
     *注册页发送验证码
     * */
    @GET("customer/account/merchant/regMsgCode")
    Observable<ResponseEntity<Object>> getMerchantRegisterMsgcode(@Query("telephone") String telephone,
                                                                  @Query("s") String s);
    /**
     *发送登录短信
     * */
    @GET("customer/account/merchant/getLoginMsgCode")
    Observable<ResponseEntity<ErrorMerchantPO>> getVerificationCodeForSmsLogin(@Query("telephone") String telephone,
                                                                               @Query("s") String s);
    /**
     * 保存商品类目顺序
     *
     * @param hasSortIds
     * @return
     */
    @POST("customer/account/merchantCategoryRelationship/saveOrUpdate")
    Observable<ResponseEntity<Object>> saveOrUpdate(@Body CategorySortInfoListBean hasSortIds);

    /**
     * 根据地址Id获取收货地址
     *
     * @param addressId
     * @return
     */
    @GET("customer/account/deliveryAddress/get")
    Observable<ResponseEntity<Address>> getAddressByAddressid(@Query("addressId") String addressId);

    /**
     * 关联所选门店与收货地址
     *
     * @param addressId
     * @return
     */
    @GET("customer/account/merchantShop/relateShopId")
    Observable<ResponseEntity<Object>> relatedChooseShopIdByAddressId(@Query("shopId") String shopId,
                                                                      @Query("addressId") String addressId);

    /**
     * 查询支付密码是否为空
     * @return
     */
    @GET("customer/account/wallet/passwordIsEmpty")
    Observable<ResponseEntity<String>> isPasswordEmpty();

    /**
     * 发送修改支付密码的验证码
     * @return
     */
    @GET("customer/account/wallet/sendMsgCode")
    Observable<ResponseEntity<Object>> sendPayPasswordMsgCode();

    /**
     * 修改支付密码
     * @return
     */
    @POST("customer/account/wallet/updatePassword")
    Observable<ResponseEntity<Object>> updatePayPassword(@Query("msgCode") String msgCode, @Query("password") String password);

    /**
     * 获取商家当前门店店余额
     *
     * @return
     */
    @GET("customer/account/shopWallet/get")
    Observable<ResponseEntity<ShopWalletBean>> getShopWallet(@Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     * 获取商家钱包信息
     * @return
     */
    @GET("customer/account/wallet/get")
    Observable<ResponseEntity<SettingFreePasswordResponse>> getWallet();

    /**
     * 开启免密支付
     * @return
     */
    @POST("customer/account/wallet/freePassword/enable")
    Observable<ResponseEntity<Object>> openFreePassword(@Query("password") String password);

    /**
     * 开启免密支付
     * @return
     */
    @POST("customer/account/wallet/freePassword/enable")
    Observable<ResponseEntity<Object>> enableFreePassword(@Query("password") String password);

    /**
     * 关闭免密支付
     * @return
     */
    @POST("customer/account/wallet/freePassword/disable")
    Observable<ResponseEntity<Object>> closeFreePassword(@Query("password") String password);

    /**
     * 获取小程序商品详情码
     * @return
     */
    @GET("customer/account/merchant/getMiniQrProductDetail")
    Observable<ResponseEntity<String>> getMiniQrProductDetail(@Query("isActivity") boolean isActivity, @Query("id") String productId, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     * Takes the same three query parameters as getMiniQrProductDetail and returns the link as a
     * String. The Java parameter productId goes out under the query name id, and isActivity is
     * written into the URL as true or false.
     */
    @GET("customer/account/merchant/getWxShortLink")
    Observable<ResponseEntity<String>> getWxShortLink(@Query("isActivity") boolean isActivity, @Query("id") String productId, @Query("selectedCurrentShopId") String selectedCurrentShopId);

    /**
     * 获取客服名称
     * @return
     */
    @GET("customer/account/serviceChat/getServiceNameFromApp")
    Observable<ResponseEntity<ServiceBean>> getServiceName();

    /**
     * 优惠券中心
     * @param page
     * @param limit
     * @return
     */
    @GET("customer/account/merchantRedPacket/listRedPacket")
    Observable<ResponseEntity<MyRedPacketInfo>> getListRedPacket(@Query("status") String status,
                                                                @Query("pageIndex") int page,
                                                                @Query("pageSize") int limit);

    /**
     * 获取优惠券总数量
     *
     * @param merchantId
     * @param shopId
     * @return
     */
    @GET("customer/account/merchantRedPacket/getTheNumberOfMerchantRedPacket")
    Observable<ResponseEntity<String>> getTheNumberOfMerchantRedPacket(@Query("merchantId") String merchantId,
                                                                       @Query("shopId") String shopId);

    /**
     * 根据productId获取优惠券列表
     *
     * @param pageIndex
     * @param pageSize
     * @param productId
     * @return
     */
    @GET("customer/account/merchantRedPacket/getMerchantIdAndProductIdCanUseRedPacketList")
    Observable<ResponseEntity<MyRedPacketInfo>> getMerchantIdAndProductIdCanUseRedPacketList(@Query("merchantId") String merchantId,
                                                                                             @Query("pageIndex") String pageIndex,
                                                                                             @Query("pageSize") String pageSize,
                                                                                             @Query("productId") String productId,
                                                                                             @Query("shopId") String shopId);

    /**
     * 获取密码状态
     *
     * @return
     */
    @GET("customer/account/wallet/passwordIsEmpty")
    Observable<ResponseEntity<Boolean>> getPasswordIsEmpty();

    /**
     * 设置托管柜
     *
     * @return
     */
    @POST("customer/account/merchantKeyBox/setup")
    Observable<ResponseEntity<Object>> merchantKeyBoxSetup(@Body Map param);

    /**
     * 获取托管柜合同分页
     *
     * @return
     */
    @GET("customer/account/merchantKeyBox/pages")
    Observable<ResponseEntity<CommonPageBean<KeyBoxContractBean>>> merchantKeyBoxPages(@Query("page") int page,
                                                                                       @Query("limit") int limit);

    /**
     * 新增托管柜合同
     *
     * @return
     */
    @POST("customer/account/merchantKeyBox/insert")
    Observable<ResponseEntity<KeyBoxContractBean>> insertKeyBox(@Body KeyBoxContractInsertRequestVO keyBoxContractInsertRequestVO);

    /**
     * 取消设置托管柜
     *
     * @return
     */
    @POST("customer/account/merchantKeyBox/cancelSetup")
    Observable<ResponseEntity<Object>> cancelSetup(@Query("id") int id);

    /**
     * 生成微信生成短链接
     * @param pageUrl
     * @param pageTitle
     * @return
     */
    @GET("customer/account/merchant/generateWxShortLink")
    Observable<ResponseEntity<String>> generateWxShortLink(@Query("pageUrl") String pageUrl,
                          @Query("pageTitle") String pageTitle);

    /**
     * 获取新版评价列表
     * @return
     */
    @GET("customer/account/newEvaluationConfig/listAll")
    Observable<ResponseEntity<EvaluationBean>> listAllNewEvaluationConfig();

    /**
     * 根据地址Id获取门店列表
     *
     * @param addressId
     * @return
     */
    @GET("customer/account/merchantShop/getShopListByAddress")
    Observable<ResponseEntity<List<SwitchShopBean>>> getShopIdListByAddressId(@Query("addressId") String addressId);

    /**
     * 获取更换手机号验证码
     */
    @GET("customer/account/merchantTelephone/getTelephoneChangeMsgCode")
    Observable<ResponseEntity<Object>> getTelephoneChangeMsgCode(@Query("telephone") String telephone,
                                                                 @Query("msgType") String msgType);

    /**
     * 更换手机号
     */
    @POST("customer/account/merchantTelephone/updateUserTelephone")
    Observable<ResponseEntity<Object>> updateUserTelephone(@Query("telephone") String telephone,
                                                           @Query("msgType") String msgType,
                                                           @Query("msgCode") String msgCode);
}
