/*
 * Fetches the extra data for a product detail page: recommended and similar products, a short
 * link, a mini-program QR code, extra product info and a list of common questions. Each request
 * goes through RequestServer or GoodsDetailModel and, on a success code, posts its content to its
 * own LiveData for the screen to observe. The two product-list loaders report failures through one
 * shared errorTypeLive, using a different integer for each. The link and QR requests wrap the call
 * in showLoading and hideLoading, and they toast both error codes and failures. The extra-info and
 * question loaders ignore failures and non-success codes.
 */
package com.brilalio.merchant.model;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.product.CityProductVO;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.contract.GoodsDetailContrac;
import com.brilalio.merchant.mvvp.model.GoodsDetailModel;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;

import java.util.ArrayList;
import java.util.List;

public class GoodsDetailPresenter extends ShopCatManagePresenter implements GoodsDetailContrac.Presenter {

    private MutableLiveData<ArrayList<Product>> getRecommendProductListLive = new MutableLiveData<>(); //获取推荐商品
    private MutableLiveData<ArrayList<Product>> getSimilarProductListLive = new MutableLiveData<>(); //获取相似商品
    private MutableLiveData<String> wxShortLinkLive = new MutableLiveData<>();
    private MutableLiveData<String> wxMiniQrProductDetailLive = new MutableLiveData<>();
    /**
     * Shared failure channel: 0 means the recommend request failed and 1 means the similar request
     * failed. Non-success codes post nothing here.
     */
    private MutableLiveData<Integer> errorTypeLive = new MutableLiveData<>();

    private MutableLiveData<CityProductVO> extraInfoProductDetailLive = new MutableLiveData<>(); //商品详情额外信息
    private MutableLiveData<List<QuestionListBean>> questionListLive = new MutableLiveData<>(); //常见问题

    private GoodsDetailModel goodsDetailModel = new GoodsDetailModel();

    public MutableLiveData<ArrayList<Product>> getGetRecommendProductListLive() {
        return getRecommendProductListLive;
    }

    public MutableLiveData<ArrayList<Product>> getGetSimilarProductListLive() {
        return getSimilarProductListLive;
    }

    public MutableLiveData<Integer> getErrorTypeLive() {
        return errorTypeLive;
    }

    public MutableLiveData<String> getWxShortLinkLive() {
        return wxShortLinkLive;
    }

    public MutableLiveData<String> getWxMiniQrProductDetailLive() {
        return wxMiniQrProductDetailLive;
    }

    @Override
    public void getRecommendProductList(String token, String params) {
        // Empty tokens or params are replaced with "0" before sending; for example, an empty token
        // is sent as "0" and the params are kept as they are.
        RequestServer.listRecommendProduct(BaseUtil.isEmpty(token) ? "0" : token,
                BaseUtil.isEmpty(params) ? "0" : params, new OnResponseCallback<ArrayList<Product>>() {
                    @Override
                    public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                        // A non-success code posts nothing and sets no error, so the observer
                        // receives no callback at all.
                        if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            getRecommendProductListLive.setValue(responseEntity.getContent());
                        }
                    }


                    @Override
                    public void onFailure(Throwable t, boolean netWork) throws Exception {
                        errorTypeLive.setValue(0);
                    }
                });
    }

    @Override
    public void getSimilarProductList(String token, String params, String shopid) {
        // Unlike the recommend call, the arguments are passed through without any empty-value
        // fallback.
        RequestServer.getSimilarProductList(token, params, shopid, new OnResponseCallback<ArrayList<Product>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<Product>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    getSimilarProductListLive.setValue(responseEntity.getContent());
                }
            }


            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                // Posts 1 so the observer can tell this failure apart from a recommend failure,
                // which posts 0.
                errorTypeLive.setValue(1);
            }
        });
    }

    @Override
    public void getWxShortLink(boolean isExclusive, String productId, String shopId) {
        // Loading is shown before the request, and each callback hides it first, so the indicator
        // is cleared on success, on an error code and on failure.
        showLoading();
        goodsDetailModel.getWxShortLink(isExclusive, productId, shopId, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                // Only the content string of a success reply is posted; an error code shows the
                // server message instead.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    wxShortLinkLive.setValue(responseEntity.getContent());
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    @Override
    public void getMiniQrProductDetail(boolean isExclusive, String productId, String shopId) {
        // Uses the same loading and toast handling as getWxShortLink, but posts to the QR
        // LiveData.
        showLoading();
        goodsDetailModel.getMiniQrProductDetail(isExclusive, productId, shopId, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                hideLoading();
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    wxMiniQrProductDetailLive.setValue(responseEntity.getContent());
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                hideLoading();
                showToast(t.getMessage());
            }
        });
    }

    public MutableLiveData<CityProductVO> getExtraInfoProductDetailLive() {
        return extraInfoProductDetailLive;
    }

    @Override
    public void getExtraInfoProductDetail(String shopId) {
        // Failures and non-success codes leave extraInfoProductDetailLive unchanged and show
        // nothing to the user.
        goodsDetailModel.getExtraInfoProductDetail(shopId, new OnResponseCallback<CityProductVO>() {
            @Override
            public void onSuccess(ResponseEntity<CityProductVO> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    extraInfoProductDetailLive.setValue(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {

            }
        });
    }

    public MutableLiveData<List<QuestionListBean>> getQuestionListLive() {
        return questionListLive;
    }

    public void getQuestionList() {
        // Uses the current shop id from sharePreferenceUtil, or "1" when that id is empty; the id
        // is read twice, once for the check and once for the value.
        goodsDetailModel.getQuestionList(BaseUtil.isEmpty(sharePreferenceUtil.getApiCurrentShopId()) ? "1" : sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<List<QuestionListBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<QuestionListBean>> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    questionListLive.setValue(responseEntity.getContent());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {

            }
        });
    }
}
