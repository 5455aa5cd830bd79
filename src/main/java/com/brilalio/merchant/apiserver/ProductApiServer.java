/*
 * Declares the product-side HTTP endpoints of the merchant client as a Retrofit interface. Each
 * method pairs a verb annotation and a relative path with parameter annotations, and Retrofit
 * builds the request from them: @Query and @QueryMap become URL parameters, @Path fills a
 * {placeholder} in the path, and @Part fields go into a multipart body. Each method returns an
 * RxJava Observable of a ResponseEntity wrapping the typed payload, so callers subscribe to send
 * the request and unwrap the envelope to get products, categories or beans. The methods share no
 * state; each call stands alone, and no method requires another to be called first.
 */
package com.brilalio.merchant.apiserver;

import com.brilalio.merchant.base.ErpResponseEntity;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.BrandTypeCategory;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CuisineCategoryBean;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.HomeBase;
import com.brilalio.merchant.bean.IndexTabBean;
import com.brilalio.merchant.bean.MerchantTypeCategory;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductNeedInfoBean;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.product.CityProductVO;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.SearchTagBean;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface ProductApiServer {

    /**
     * Sends only shopId as a query parameter on a GET, even though the path ends in saveAction. If
     * shopId is null, the request goes out with no parameters at all, and the reply is read as a
     * list of Product.
     */
    @GET("customer/product/recommendSpecificationRelation/saveAction")
    Observable<ResponseEntity<ArrayList<Product>>> recommendSpecificationRelation(@Query("shopId") String shopId);

    /**
     * The payload type is Object, so no bean is bound here and the caller must work out the
     * structure of the returned data itself.
     */
    @GET("customer/product/simplifiedIndexTemplate")
    Observable<ResponseEntity<Object>> getHomeIndexContent(@Query("shopId") String shopId);

    /**
     * 以图搜商品
     *
     * @param shopId
     * @param priceSortDirection
     */
    @Multipart
    @POST("customer/product/product/listByImage")
    Observable<ResponseEntity<ArrayList<Product>>> listByImage(
            @Part("shopId") RequestBody shopId,
            @Part("pageIndex") RequestBody pageIndex,
            @Part("pageSize") RequestBody pageSize,
            @Query("priceSortDirection") String priceSortDirection,
            @QueryMap Map<String, String> queryMap,
            @Part MultipartBody.Part image
    );

    /**
     * 商品信息
     *
     * @param shopId
     * @param priceSortDirection
     */
    @GET("customer/product/product/list")
    Observable<ResponseEntity<ArrayList<Product>>> getListBySearch(
            @Query("shopId") String shopId,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("keyword") String keyword,
            @Query("bannerId") String bannerId,
            @Query("productIds") String productIds,
            @Query("specificationIds") String specificationIds,
            @Query("recordKey") String recordKey,
            @Query("categoryIds") String categoryIds,
            @Query("saleSortDirection") String saleSortDirection,
            @Query("priceSortDirection") String priceSortDirection,
            @QueryMap Map<String, String> queryMap
    );

    /**
     * 商品信息
     *
     * @param shopId
     */
    @GET("customer/product/product/list")
    Observable<ResponseEntity<ArrayList<Product>>> cityCategoryProductList(
            @Query("shopId") String shopId,
            @Query("merchantTypeId") String merchantTypeId,
            @Query("merchantTypeName") String merchantTypeName,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("firstCategoryIds") String firstCategoryIds,
            @Query("brandIds") String brandIds,
            @Query("categoryIds") String categoryIds,
            @Query("productIds") String productIds,
            @Query("groupIds") String groupIds,
            @Query("classificationFirstIds") String classificationFirstIds,
            @Query("classificationSecondIds") String classificationSecondIds
    );


    /**
     * This overload has the same name as the twelve-argument cityCategoryProductList above but
     * calls a different path, cityCategoryProductList instead of product/list. Java picks the
     * overload from the argument count, so passing six arguments sends this request and passing
     * twelve sends the other. Changing either signature can silently move callers to the other
     * endpoint.
     */
    @GET("customer/product/product/cityCategoryProductList")
    Observable<ResponseEntity<ArrayList<Product>>> cityCategoryProductList(
            @Query("shopId") String shopId,
            @Query("merchantTypeId") String merchantTypeId,
            @Query("merchantTypeName") String merchantTypeName,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("firstCategoryIds") String firstCategoryIds
    );

    /**
     * Has the same shape as the six-argument city category list, with brandId and brandName in
     * place of merchantTypeId and merchantTypeName. Paging is passed as String pageIndex and
     * pageSize, and any argument given as null is dropped from the query.
     */
    @GET("customer/product/product/cityBrandProductList")
    Observable<ResponseEntity<ArrayList<Product>>> cityBrandProductList(
            @Query("shopId") String shopId,
            @Query("brandId") String brandId,
            @Query("brandName") String brandName,
            @Query("pageIndex") String pageIndex,
            @Query("pageSize") String pageSize,
            @Query("firstCategoryIds") String firstCategoryIds
    );


    /**
     * 一级分类查询
     *
     * @param shopId  物流仓库ID
     */
    @GET("customer/product/productCategory/listFirstCategory")
    Observable<ResponseEntity<List<Goods>>> listFirstCategory(
            @Query("shopId") String shopId,
            @Query("merchantTypeId") String merchantTypeId,
            @Query("brandId") String brandId,
            @Query("merchantId") String merchantId,
            @Query("listType") String listType,
            @Query("rangeOfUsingRedPacket") String rangeOfUsingRedPacket,
            @Query("typeOfUsingRedPacket") int typeOfUsingRedPacket
    );


    /**
     * 一级分类查询
     *
     * @param shopId  物流仓库ID
     */
    @GET("customer/product/productCategory/listFirstCategory")
    Observable<ResponseEntity<List<Goods>>> listFirstCategory(
            @Query("shopId") String shopId,
            @Query("merchantTypeId") String merchantTypeId,
            @Query("brandId") String brandId,
            @Query("merchantId") String merchantId,
            @Query("listType") String listType
    );


    /**
     * 商品分类查询
     *
     * @param shopId  物流仓库ID
     */
    @GET("customer/product/productCategory/0")
    Observable<ResponseEntity<List<Goods>>> productCategory(
            @Query("shopId") String shopId
    );

    /**
     * @param bannerId
     * @param productIds
     */
    @GET("customer/product/productCategory/listSecondCategory")
    Observable<ResponseEntity<List<Goods>>> listSecondCategory(
            @Query("bannerId") String bannerId,
            @Query("productIds") String productIds
    );


    /**
     * 首页推荐商品
     */
    @GET("customer/product/recommend/listRecommendProduct")
    Observable<ResponseEntity<ArrayList<Product>>> getHomeRecommendProductList(@Query("shopId") String shopId,
                                                                               @Query("recommendAmount") String recommendAmount,
                                                                               @Query("page") Integer page,
                                                                               @Query("limit") Integer limit);

    /**
     * 相似商品
     *
     * @param productId 商品编号
     */
    @GET("customer/product/product/listSimilarProduct")
    Observable<ResponseEntity<ArrayList<Product>>> listSimilarProduct(@Query("productId") String productId,
                                                                      @Query("pageIndex") String pageIndex,
                                                                      @Query("pageSize") String pageSize,
                                                                      @Query("shopId") String shopId);

    /**
     * 根据商品推荐商品
     */
    @POST("customer/product/recommendByProduct/listRecommendProduct")
    Observable<ResponseEntity<ArrayList<Product>>> listRecommendProduct(
            @Query("productBasicInfoId") String productBasicInfoId,
            @Query("shopId") String shopId,
            @Query("pageSize") String pageSize);

    /**
     * citySpecificationIds is a single query value, so callers must join several ids into one
     * string before the call. Retrofit URL-encodes it but does not split it. recommendAmount is
     * also a String, unlike the Integer paging used by the home recommendation call.
     */
    @GET("customer/product/recommendByProduct/listRecommendProductByShoppingCart")
    Observable<ResponseEntity<ArrayList<Product>>> listRecommendProductByShoppingCart(@Query("shopId") String shopId,
                                                                                      @Query("recommendAmount") String recommendAmount,
                                                                                      @Query("citySpecificationIds") String citySpecificationIds);


    /**
     * 检疫报告
     */
    @GET("customer/product/productquarantinereport/getReport")
    Observable<ResponseEntity<List<QuarantineReportBean>>> getReport(@Query("productBasicInfoId") String productBasicInfoId);


    /**
     * 获取商品规格金额
     *
     * @param specificationId
     */
    @GET("customer/product/product/specification/getPrice")
    Observable<ResponseEntity<LowestPriceBean>> getSpecificationPrice(@Query("specificationId") String specificationId,
                                                                      @Query("merchantId") String merchantId,
                                                                      @Query("purchaseNum") String purchaseNum,
                                                                      @Query("addressId") String addressId,
                                                                      @Query("shopId") String shopId);

    /**
     * 记录浏览过的商品
     */
    @POST("customer/product/productBrowseRecord/insert")
    Observable<ResponseEntity<Object>> addLookHistory(@Query("shopId") String shopId,
                                                      @Query("productId") String productId);

    /**
     * 获取浏览过的商品
     */
    @GET("customer/product/product/listMerchantBrowseProduct")
    Observable<ResponseEntity<ArrayList<Product>>> lookHistory(@Query("shopId") String shopId,
                                                               @Query("firstCategoryIds") String firstCategoryIds,
                                                               @Query("page") int page,
                                                               @Query("limit") int limit);

    /**
     * 获取常买的商品
     */
    @GET("customer/product/product/listOftenBuyProduct")
    Observable<ResponseEntity<ArrayList<Product>>> alwasBuy(@Query("shopId") String shopId,
                                                            @Query("firstCategoryIds") String firstCategoryIds,
                                                            @Query("page") int page,
                                                            @Query("limit") int limit);

    /**
     * 收藏商品
     *
     * @param productId 商品编号
     */
    @POST("customer/product/product/collectionProduct/{productId}")
    Observable<ResponseEntity<Object>> addCollect(@Path("productId") String productId);

    /**
     * 商家的商品信息
     */
    @GET("customer/product/product/collectionProduct/{productId}")
    Observable<ResponseEntity<Object>> getMerchantCollectionProductDetail(@Path("productId") String productId);

    /**
     * 删除收藏
     *
     * @param productId 商品编号
     */
    @DELETE("customer/product/product/collectionProduct/{productId}")
    Observable<ResponseEntity<Object>> deleteCollectById(@Path("productId") String productId);


    /**
     * 商品详情
     *
     * @param productId 商品编号
     */
    @GET("customer/product/product/getExtraInfo")
    Observable<ResponseEntity<CityProductVO>> getExtraInfoProductDetail(@Query("productId") String productId);


    @GET("customer/product/recommendSpecificationRelation/listRecommendSpecification")

    Observable<ResponseEntity<List<StockSubscribeBean>>> getListRecommendSpecification(@Query("specificationIds") String specificationIds,
                                                                                       @Query("shopId") String shopId,
                                                                                       @Query("merchantId") String merchantId,
                                                                                       @Query("page") Integer page,
                                                                                       @Query("limit") Integer limit);

    /**
     * Returns the same StockSubscribeBean list type as the recommended-specification call, but
     * from another path and without specificationIds. A screen can render either result with the
     * same bean handling.
     */
    @GET("customer/product/shippingPriceAddonSpecification/listSpecification")
    Observable<ResponseEntity<List<StockSubscribeBean>>> getShipListSpecification(@Query("shopId") String shopId,
                                                                                  @Query("merchantId") String merchantId,
                                                                                  @Query("page") Integer page,
                                                                                  @Query("limit") Integer limit);

    /**
     * groupId fills the {groupId} segment of the path and is URL-encoded there. A null groupId
     * makes Retrofit throw when it builds the request, whereas null query values are simply
     * omitted. This call has no paging and returns every ProductHeadBean in one response.
     */
    @GET("customer/product/product/list/{groupId}")
    Observable<ResponseEntity<List<ProductHeadBean>>> getListByGroupId(@Path("groupId") String groupId,
                                                                       @Query("shopId") String shopId,
                                                                       @Query("rootCategoryId") String rootCategoryId,
                                                                       @Query("secondCategoryId") String secondCategoryId);


    /**
     * This is the paged form of the group list, reached at page/{groupId} instead of
     * list/{groupId}, and it returns ProductSortHeadBean instead of ProductHeadBean. page and
     * limit are primitive ints and are always sent, so page 0 goes out as page=0. providerId is an
     * Integer, so null drops it and the list is not narrowed to one provider.
     */
    @GET("customer/product/product/page/{groupId}")
    Observable<ResponseEntity<List<ProductSortHeadBean>>> getPageListByGroupId(@Path("groupId") String groupId,
                                                                               @Query("shopId") String shopId,
                                                                               @Query("rootCategoryId") String rootCategoryId,
                                                                               @Query("secondCategoryId") String secondCategoryId,
                                                                               @Query("page") int page,
                                                                               @Query("limit") int limit,
                                                                               @Query("providerId") Integer providerId);


    /**
     * 获取品牌分类
     */
    @GET("customer/product/productBrand/list")
    Observable<ResponseEntity<ArrayList<BrandTypeCategory>>> getBrandTypeSubCategory(@Query("shopId") String shopId,
                                                                                      @Query("keyword") String keyword);


    /**
     * 获取商户类型分类
     */
    @GET("customer/product/merchantTypes")
    Observable<ResponseEntity<ArrayList<MerchantTypeCategory>>> getMerchantTypesSubCategory(@Query("shopId") String shopId,
                                                                                            @Query("keyword") String keyword);

    /**
     * 默认界面初始化数据
     */
    @GET("customer/product/indexTab")
    Observable<ResponseEntity<ArrayList<IndexTabBean>>> getIndexTab();

    @Headers("api-version: 4")
    @GET("customer/product/indexBaseData")
    Observable<ResponseEntity<HomeBase>> getHomeIndexBaseData(@Query("shopId") String shopId);


    /**
     * 获取默认界面的商品信息
     *
     * @param dataUrl
     */
    @GET("customer/product/indexTab/{dataUrl}")
    Observable<ResponseEntity<ArrayList<Product>>> getHomeTabCommonProductList(@Path("dataUrl") String dataUrl,
                                                                               @Query("shopId") String merchantIds,
                                                                               @Query("page") Integer page,
                                                                               @Query("limit") Integer limit);


    /**
     * 获取自选分类的数据
     *
     * @param shopId
     */
    @GET("customer/product/productCategory/listCustomizeCategory")
    Observable<ResponseEntity<List<CategoriesByGroupBean>>> listCustomizeCategory(@Query("merchantId") String merchantId, @Query("shopId") String shopId);

    /**
     * Takes the same merchantId and shopId as listCustomizeCategory but calls the first-level
     * path. It declares ArrayList rather than List, so callers get a concrete ArrayList without a
     * cast.
     */
    @GET("customer/product/productCategory/listCustomizeFirstLevelCategory")
    Observable<ResponseEntity<ArrayList<CategoriesByGroupBean>>> listCustomizeFirstLevelCategory(@Query("merchantId") String merchantId, @Query("shopId") String shopId);

    /**
     * 活动商品价格详情
     */
    @GET("customer/product/product/activityProduct/{activityProductId}")
    Observable<ResponseEntity<FlashProduct>> getActivityProductDetail(@Path("activityProductId") String activityProductId);


    /**
     * 新品需求列表
     */
    @GET("customer/product/newProductDemand/listDemand")
    Observable<ResponseEntity<ArrayList<ProductNeedInfoBean>>> getProductListDemand(@Query("shopId") String shopId);


    /**
     * 收藏品牌
     */
    @POST("customer/product/merchantBrandCollection/addMerchantBrand")
    Observable<ResponseEntity<ArrayList<Goods>>> addMerchantBrand(@Query("brandId") String brandId);

    /**
     * 收藏的品牌列表
     */
    @GET("customer/product/merchantBrandCollection/merchantBrandList")
    Observable<ResponseEntity<ArrayList<Goods>>> merchantBrandList();

    /**
     * 取消收藏品牌
     */
    @POST("customer/product/merchantBrandCollection/deleteMerchantBrand")
    Observable<ResponseEntity<ArrayList<Goods>>> deleteMerchantBrand(@Query("brandId") String brandId);

    /**
     * 收藏商户类型
     */
    @POST("customer/product/merchantTypeCollection/addMerchantType")
    Observable<ResponseEntity<ArrayList<Goods>>> addMerchantType(@Query("productMerchantTypeId") String merchantTypeId);

    /**
     * 收藏的商户类型列表
     */
    @GET("customer/product/merchantTypeCollection/merchantTypeList")
    Observable<ResponseEntity<ArrayList<Goods>>> merchantTypeList();

    /**
     * 取消收藏商户类型
     */
    @POST("customer/product/merchantTypeCollection/deleteMerchantType")
    Observable<ResponseEntity<ArrayList<Goods>>> deleteMerchantType(@Query("productMerchantTypeId") String merchantTypeId);


    /**
     * Returns one CuisineCategoryBean rather than a list, so any collection of categories lives
     * inside that bean. cuisineId is the only parameter, and passing null sends the request with
     * no query at all.
     */
    @GET("customer/product/productCuisineCategory/listCuisineCategory")
    Observable<ResponseEntity<CuisineCategoryBean>> listCuisineCategory(@Query("cuisineId") String cuisineId);


    /**
     * The payload has two envelopes: ResponseEntity wraps an ErpResponseEntity, which in turn
     * wraps the ProductInfo list. Callers must unwrap both layers to reach the products. page and
     * limit are primitive ints, so they are always sent.
     */
    @GET("customer/product/product/getProductByActivityId")
    Observable<ResponseEntity<ErpResponseEntity<ArrayList<ProductInfo>>>> getProductByActivityId(@Query("shopId")String shopId,@Query("activityId")String activityId,@Query("page")int page,@Query("limit")int limit);



    /**
     * Narrows cuisine products by both cuisineId and productCuisineCategoryId, along with shopId
     * and merchantId, and any of these left null is omitted. The result type is the same
     * ProductSortHeadBean list as the paged group call, so the same list handling can render it.
     */
    @GET("customer/product/productCuisineCategory/listCuisineProduct")
    Observable<ResponseEntity<List<ProductSortHeadBean>>> listCuisineProduct(@Query("cuisineId") String cuisineId,
                                                                             @Query("productCuisineCategoryId") String productCuisineCategoryId,
                                                                             @Query("shopId") String shopId,
                                                                             @Query("merchantId") String merchantId);

    /**
     * 查询首页系统搜索标签
     *
     * @param shopId
     */
    @GET("customer/product/product/listSearchTag")
    Observable<ResponseEntity<List<SearchTagBean>>> listSearchTag(@Query("shopId") String shopId,
                                                                  @Query("keyword") String keyword);

    /**
     * This is the only path that starts with "/". Retrofit therefore resolves it from the host
     * root, dropping any path segments of the base URL that the relative paths above keep.
     * providerId is a primitive int and is always sent, unlike the nullable Integer providerId of
     * the paged group call.
     */
    @GET("/customer/product/productCategory/providerProductCategory")
    Observable<ResponseEntity<List<CategoriesByGroupBean>>> providerProductCategory(@Query("shopId") String shopId,
                                                                                    @Query("providerId") int providerId);
}
