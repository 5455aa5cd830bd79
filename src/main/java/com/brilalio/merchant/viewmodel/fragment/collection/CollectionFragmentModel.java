package com.brilalio.merchant.viewmodel.fragment.collection;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.requestparam.ProductCategoryRequestVO;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

/**
 * Thin wrapper over the product, order and main API servers: each call runs on the IO scheduler
 * and reports back to the callback on the Android main thread.
 */
public class CollectionFragmentModel {

    public void getCityCategoryProductList(String cityCode, String type, String typeId, String pageNo, String pageSize, String rootCategoryId, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().cityCategoryProductList(cityCode, type, typeId, pageNo, pageSize, rootCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity data) throws Exception {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * Variant that narrows the list to what a red packet applies to, sending its relation id in
     * the one filter slot its type selects.
     */
    public void getCityCategoryProductList(String cityCode, String type, String typeId, String pageNo, String pageSize, String rootCategoryId, MyRedPacket myRedPacket, OnResponseCallback callback) {
        // Every filter starts empty so the request always carries all six filters; only the one
        // matching the red packet type gets a value.
        String brandId = "";
        String productId = "";
        String tagId = "";
        String dismountCategoryId = "";
        String singleItemActivityProductId = "";
        String discountActivityProductId = "";
        // Type mapping: "1" product, "2" brand, "3" tag, "6" dismount category, "7" single item
        // activity product, "8" discount activity product. Any other type leaves all filters
        // empty.
        if ("3".equals(myRedPacket.getType())) {
            tagId = myRedPacket.getTypeRelationId();
        } else if ("2".equals(myRedPacket.getType())) {
            brandId = myRedPacket.getTypeRelationId();
        } else if ("1".equals(myRedPacket.getType())) {
            productId = myRedPacket.getTypeRelationId();
        } else if ("6".equals(myRedPacket.getType())) {
            dismountCategoryId = myRedPacket.getTypeRelationId();
        } else if ("7".equals(myRedPacket.getType())) {
            singleItemActivityProductId = myRedPacket.getTypeRelationId();
        } else if ("8".equals(myRedPacket.getType())) {
            discountActivityProductId = myRedPacket.getTypeRelationId();
        }
        // Argument order here must match the declared parameter order of this overload, with tagId
        // before brandId.
        RetrofitUtil.getInstance().getProductApiServer().cityCategoryProductList(cityCode, type,
                typeId, pageNo, pageSize, rootCategoryId, tagId, brandId,
                productId, dismountCategoryId, singleItemActivityProductId,
                discountActivityProductId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity data) throws Exception {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    public void getCityBrandProductList(String cityCode, String type, String typeId, String pageNo, String pageSize, String rootCategoryId, OnResponseCallback callback) {
        RetrofitUtil.getInstance().getProductApiServer().cityBrandProductList(cityCode, type, typeId, pageNo, pageSize, rootCategoryId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver() {
                    @Override
                    protected void onSuccess(ResponseEntity data) throws Exception {
                        callback.onSuccess(data);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }

    /**
     * fragmentType selects the endpoint. An unknown type returns without calling back, so the
     * caller's loading state is never cleared by this method.
     */
    public void loadDetailedListProductsList(String fragmentType, ProductCategoryRequestVO requestVO, OnResponseCallback<ArrayList<Product>> callback) {
        Observable<ResponseEntity<ArrayList<Product>>> observable = null;
        if ("collection".equals(fragmentType)) {
            observable = RetrofitUtil.getInstance().getServer().getMerchantCollect(SharePreferenceUtil.getInstense().getApiCurrentShopId(), requestVO.getRootCategoryId(), requestVO.getPage(), requestVO.getLimit());
        } else if ("detailList".equals(fragmentType)) {
            observable = RetrofitUtil.getInstance().getProductApiServer().alwasBuy(SharePreferenceUtil.getInstense().getApiCurrentShopId(), requestVO.getRootCategoryId(), requestVO.getPage(), requestVO.getLimit());
        } else if ("lookHistory".equals(fragmentType)) {
            observable = RetrofitUtil.getInstance().getProductApiServer().lookHistory(SharePreferenceUtil.getInstense().getApiCurrentShopId(), requestVO.getRootCategoryId(), requestVO.getPage(), requestVO.getLimit());
        } else if ("stockArrivedList".equals(fragmentType)) {
            // For the stock arrived list the root category id field is sent as the search keyword;
            // null becomes "" so the parameter is always present.
            String keyword = requestVO.getRootCategoryId();
            if (keyword == null) {
                keyword = "";
            }
            observable = RetrofitUtil.getInstance().getOrderApiServer().stockArrivedPageListAll(
                    SharePreferenceUtil.getInstense().getMerchantId(),
                    SharePreferenceUtil.getInstense().getApiCurrentShopId(),
                    keyword, null, null, requestVO.getPage(), requestVO.getLimit())
                    .map(response -> {
                        ResponseEntity<ArrayList<Product>> proxyResponse = new ResponseEntity<>();
                        proxyResponse.setCode(response.getCode());
                        proxyResponse.setMessage(response.getMessage());
                        ArrayList<Product> list = new ArrayList<>();
                        if (response.getContent() != null && response.getContent().getRecords() != null) {
                            list.addAll(response.getContent().getRecords());
                        }
                        proxyResponse.setContent(list);
                        return proxyResponse;
                    });
        } else {
            return;
        }

        // Only reached when a branch assigned observable, so it is never null here.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ArrayList<Product>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<ArrayList<Product>> responseBean) throws Exception {
                        callback.onSuccess(responseBean);
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        callback.onFailure(e, isNetWorkError);
                    }
                });
    }


    public void burialPointViewAddShoppingCart(String appType, String productId, String productSpecificationId, String helpName, String appVersion,
                                               String shopId, OnResponseCallback callback) {
        RequestServer.burialPointViewAddShoppingCart(appType, productId, productSpecificationId, helpName,appVersion,
                shopId, callback);
    }
}
