/*
 * Tracks whether a product is collected and keeps the shopping-cart JSON for a product view,
 * publishing both through LiveData. Collect and un-collect go through ShopCatManageModel; on a
 * success code they update the shared ShopCarDataUtils singleton and only then post the new flag.
 * The cart count is fetched with a direct GET request, and the raw JSON is posted as it arrives.
 * Failures and error codes are shown as toasts for the collect calls, while errors on the cart
 * request are ignored.
 */
package com.brilalio.merchant.model;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.contract.FlashGoodsContract;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class FlashGoodsViewPresenter extends BaseViewModel implements FlashGoodsContract.Presenter {

    /**
     * Holds the whole cart response object, not a number; observers read whatever fields they need
     * from it.
     */
    private MutableLiveData<JSONObject> shoppingCardCountLive = new MutableLiveData<>();
    /**
     * Holds true after a successful add and false after a successful delete; it is left unchanged
     * on any error.
     */
    private MutableLiveData<Boolean> collectLive = new MutableLiveData<>();
    private ShopCatManageModel shopCatManageModel = new ShopCatManageModel();

    public MutableLiveData<JSONObject> getShoppingCardCountLive() {
        return shoppingCardCountLive;
    }

    public MutableLiveData<Boolean> getCollectLive() {
        return collectLive;
    }

    @Override
    public void delectCollectById(String url, String token, String productID) {
        // Only productID reaches the model; the url and token arguments are not passed on.
        shopCatManageModel.deleteCollectById(productID, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The singleton is updated before setValue because LiveData dispatches to
                    // active observers at once, so observers that read the singleton already see
                    // the new state.
                    ShopCarDataUtils.getInstance().deleteCollectById(productID);
                    collectLive.setValue(false);
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                showToast(t.getMessage());
            }
        });
    }


    @Override
    public void addCollect(String url, String token, String productID) {
        shopCatManageModel.addCollect(productID, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // As in the delete path, the shared cache is updated before the flag is
                    // posted.
                    ShopCarDataUtils.getInstance().addCollect(productID);
                    collectLive.setValue(true);
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWork) throws Exception {
                showToast(t.getMessage());
            }
        });
    }

    /**
     * Sends a GET request with header api-version 2 and the shopId query parameter.
     */
    @Override
    public void getShoppingCardCount(String url, String token, String shopid) {
        //获取购物车列表
        AddHeader.retrofitGetBuilder(url, token)
                .addHeader("api-version", "2")
                .addParams("shopId", shopid)
                .build()
                .execute(new JsonCallback(MyApplication.getContext()) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // Only a non-null response whose "code" field reads as the string "100" is
                        // posted; optString returns an empty string when the field is missing, so
                        // such replies are dropped.
                        if (response != null && "100".equals(response.optString("code"))) {
                            shoppingCardCountLive.setValue(response);
                        }
                    }

                    // Errors are ignored, so the LiveData keeps its last value.
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }
}
