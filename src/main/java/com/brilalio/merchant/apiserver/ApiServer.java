/*
 * Declares the general app endpoints as a Retrofit service interface. These include config and
 * delivery areas, news, banners and pop-up ads, product and cart queries, the address list with
 * delete and default, recharge orders and payment, points and coupon exchange, server time, and
 * image upload. Most calls use relative paths on the Retrofit base URL and wrap results in
 * ResponseEntity. The third-party user info, geocoder and version calls are instead given absolute
 * URLs, which Retrofit uses as-is, and they map the raw JSON straight into their beans.
 * getMessageCenterList and setMessageNum are two bindings of the same messageCenter request.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.CreateRechargeOrderResult;
import com.brilalio.merchant.bean.HomeAdvertisementBean;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.bean.MapAvailableAreaBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.VersionBean;
import com.brilalio.merchant.bean.VersonInfo;
import com.brilalio.merchant.bean.WXPaySuceryBean;
import com.brilalio.merchant.bean.WxLoginResult;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.address.MyLocationBean;
import com.brilalio.merchant.bean.address.ProvincesAndCitiesBean;
import com.brilalio.merchant.bean.merchant.ImageUploadTokenBean;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.bean.message.SubscribeMessageBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.person.MerchantBillInfoBean;
import com.brilalio.merchant.bean.person.PlatformBodyBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 *
 * Describe : 接口列表
 */
public interface ApiServer {

	@GET
	@Streaming
	Observable<ResponseBody> fileDownload(@Url String fileUrl);

	/**
	 *预查询订单配送状态
	 * */
	@Headers("urlname:test2")
	@GET("delivery/preFindOrderDeliveryStatus")
	Observable<ResponseEntity<JSONObject>> preFindOrderDeliveryStatus(@Query("deliverymanId") String shopId, @Query("orderId") String orderId);

	/**
	 *获取协议信息
	 * */
	@GET("customer/common/config/list")
	Observable<ResponseEntity<ArrayList<ConfigBean>>> getConfig(@Query("shopId") String shopId);

	/**
	 *获取城市配送名单
	 * */
	@GET("customer/common/availableAreas/provincesAndCities/")
	Observable<ResponseEntity<ArrayList<ProvincesAndCitiesBean>>> getAvaliableCity(@Query("location") String location);

	/**
	 *获取通告公告列表
	 * */
	@GET("customer/market/news/list")
	Observable<ResponseEntity<ArrayList<HomeBulletinNewsInfo>>> getBulletinNewsList(@Query("limit") String limit,
																					@Query("page") String page,
																					@Query("id") String id,
																					@Query("shopId") String shopId);
	/**
	 *获取微信json数据
	 * */
	@GET("https://api.weixin.qq.com/sns/userinfo")
	Observable<WxLoginResult> getWxInfo(@Query("access_token") String accessToken, @Query("openid") String openid);


	/**
	 *获取app商家端版本更新后的信息
	 * */
	@GET("https://package.merchant-app.example/app/version.json")
	Observable<VersionBean<VersonInfo>> getVersion(@Query("timestamp") String timestamp);

	/**
	 *获取商家账单
	 * */
	@GET("customer/market/billControllerCustomer/getMerchantBill")
	Observable<ResponseEntity<MerchantBillInfoBean>> getMerchantBill(@Query("month") String month);

	/**
	 * 地址解析接口
	 * @param address
	 * @param output
	 * @param ak
	 * @param city
	 * @return
	 */
	@GET("http://api.map.baidu.com/geocoder")
	Observable<MyLocationBean> getLocationByCityName(@Query("address") String address,
													 @Query("output") String output,
													 @Query("key") String ak,
													 @Query("city") String city
	);

	/**
	 * 获取七牛云上传凭证
	 * @param bucket
	 * @return
	 */
	@GET("customer/common/tempUploadToken")
	Observable<ResponseEntity<ImageUploadTokenBean>> getMerchantImageUploadToken(
			@Query("bucket") String bucket
	);

	/**
	 * 获取商家相关人员信息
	 * @return
	 */
	@GET("customer/account/merchant/relatedData")
	Observable<ResponseEntity<MerchantData>> getMerchantRelatedData();


	/**
	 *获取消息中心订阅信息列表并首页消息条数
	 * */
	@GET("customer/account/message/messageCenter")
	Observable<ResponseEntity<ArrayList<SubscribeMessageBean>>> getMessageCenterList(@Query("shopId")String shopId);

	/**
	 * 获取首页弹窗活广告
	 *
	 * @return
	 */
	@GET("customer/market/banner/getAdvertisement")
	Observable<ResponseEntity<HomeAdvertisementBean>> getAdvDetails(@Query("id")String id);

	/**
	 * 获取首页弹窗活广告
	 *
	 * @return
	 */
	@GET("customer/market/banner/listPopBanner")
	Observable<ResponseEntity<List<HomeAdvertisementBean>>> getAdvertisementUrl(@Query("shopId")String shopId,
																@Query("showLocation") String location);

	/**
	 * 获取活动商品详情信息
	 *
	 * @return
	 */
	@GET("customer/market/banner/get")
	Observable<ResponseEntity<HomeAdvertisementBean>> getOriginallyAdvDetails(@Query("id")String id);

	/**
	 *按城市名获取配送范围
	 * */
	@GET("customer/common/distribution/listScopeByCityName")
	Observable<ResponseEntity<ArrayList<MapAvailableAreaBean>>> listScopeByCityName(@Query("cityName")String cityName);

	/**
	 * 已购清单 - 获取商品详情信息
	 *
	 * @return
	 */
	@GET("customer/product/product/get/{productId}")
	Observable<ResponseEntity<Product>> getProductInfo(@Path("productId")String productId,
																		@Query("shopId")String shopId);

	/**
	 * 购物车 获取购物车中商品的数量
	 * @return
	 */
	@Headers("api-version: 2")
	@GET("customer/order/shoppingCart/list")
	Observable<ResponseEntity<ArrayList<ShopCartRes.ShopCartInfo>>> getShoppingCardCount(@Query("shopId") String shopId);

	/**
	 * 收藏页面获取已收藏商品
	 *
	 * @return
	 */
	@GET("customer/product/product/collectionProduct")
	Observable<ResponseEntity<ArrayList<Product>>> getMerchantCollect(@Query("shopId") String shopId,
																	  @Query("firstCategoryIds") String firstCategoryIds,
																	  @Query("page") int page,
																	  @Query("limit")int limit);

	/**
	 *图片服务器上传公共接口
	 * */
	@Multipart
	@POST("customer/common/uploadToQiniu")
	Observable<ResponseEntity<String>> uploadImgServer(@Part MultipartBody.Part part, @Query("bucket") String bucket, @Query("fileName") String fileName);


	/**
	 *获取省市配送区域
	 * */
	@GET("customer/common/availableAreas/{provinces}")
	Observable<ResponseEntity<ArrayList<ProvincesAndCitiesBean>>> availableAreas(@Path("provinces") String provinces);

	/**
	 *获取收货地址列表
	 * */
	@GET("customer/account/deliveryAddress/list")
	Observable<ResponseEntity<ArrayList<Address>>> getAddressList();

	/**
	 *订阅信息列表
	 * */
	@GET("customer/account/message/messageCenter")
	Observable<ResponseEntity<ArrayList<SubscribeMessageBean>>> setMessageNum(@Query("shopId")String shopId);

	/**
	 *删除地址
	 * */
	@DELETE("customer/account/deliveryAddress/delete/{addressId}")
	Observable<ResponseEntity<Object>> deleteAddress(@Path("addressId") String addressId);

	/**
	 *设置默认地址
	 * */
	@POST("customer/account/deliveryAddress/setDefault/{addressId}")
	Observable<ResponseEntity<Object>> setDefaultAddress(@Path("addressId") String addressId);

	/**
	 *创建充值订单，生成订单号
	 * */
	@POST("customer/order/rechargeOrder")
	Observable<ResponseEntity<CreateRechargeOrderResult>> createRechargeOrder(@Query("payablePrice") String payablePrice,
																			  @Query("rechargeRuleId") String rechargeRuleId);

	/**
	 *微信支付
	 * */
	@POST("pages/umsPay/umsPay")
	Observable<ResponseEntity<WXPaySuceryBean>> orderUmsWXPay(@Query("orderNo") String orderId, @Query("token") String token);


	/**
	 *积分记录
	 * */
	@GET("customer/account/pointRecord/list")
	Observable<ResponseEntity<ArrayList<ScoreRecordeInfo>>> listPointRecord(@Query("page") String page,@Query("limit") String limit);

	/**
	 *列出所有的红包兑换规则
	 * */
	@GET("customer/account/redPacket/list")
	Observable<ResponseEntity<ArrayList<RedPacket>>> listRedPacketExchangeRules();

	/**
	 *积分兑换红包
	 * */
	@GET("customer/account/merchantRedPacket/pointsExchangeRedPacket")
	Observable<ResponseEntity<Object>> pointsExchangeRedPacket(@Query("redPacketId") String redPacketId);

	/**
	 * 获取当前时间
	 * @return
	 */
	@GET("customer/common/currentDateTime")
	Observable<ResponseEntity<Long>> currentDateTime();


	/**
	 *获取banner信息
	 * */
	@GET("customer/market/banner/listBanner")
	Observable<ResponseEntity<List<Banners>>> listBanner(@Query("shopId") String shopId,
														 @Query("showLocation") String location);

	/**
	 * 根据地址Id获取门店Id
	 *
	 * @param addressId
	 * @return
	 */
	@GET("customer/account/merchantShop/getRelatedShopIdByAddress")
	Observable<ResponseEntity<String>> getShopIdByAddressId(@Query("addressId") String addressId);

	/**
	 *获取平台资质证书列表
	 * */
	@GET("customer/market/certificate/getCertificateList")
	Observable<ResponseEntity<List<PlatformBodyBean>>> getCertificateList();

	/**
	 *获取到货订阅列表
	 * */
	@GET("customer/account/subscribeStockUser/list")
	Observable<ResponseEntity<StockSubscribeRes>> getStockSubscribeList();
}
