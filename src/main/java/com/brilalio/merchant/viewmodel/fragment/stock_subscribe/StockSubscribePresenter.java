/*
 * Serves a stock-subscription screen. List loads go through StockSubscribeModel, while adding and
 * removing subscriptions go through a separate ShopCatManageModel instance. The list answer is
 * posted as a whole ResponseEntity, so observers read the code, message and content themselves.
 * Adding and removing share productFromSubscribeLive, which is set true after a successful add and
 * false after a successful removal.
 */
package com.brilalio.merchant.viewmodel.fragment.stock_subscribe;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.base.ShopCatManageModel;

import java.util.List;

public class StockSubscribePresenter extends BaseViewModel implements StockSubscribeContact.Presenter {

    private MutableLiveData<ResponseEntity<List<StockSubscribeBean>>> loadStockSubscribeListLive = new MutableLiveData<>();

    /**
     * Only successful answers set this flag: true after an add and false after a removal.
     */
    private final MutableLiveData<Boolean> productFromSubscribeLive = new MutableLiveData<>();

    private StockSubscribeModel model = new StockSubscribeModel();

    private ShopCatManageModel shopCatManageModel = new ShopCatManageModel();

    public MutableLiveData<ResponseEntity<List<StockSubscribeBean>>> getLoadStockSubscribeListLive() {
        return loadStockSubscribeListLive;
    }

    public MutableLiveData<Boolean> getProductFromSubscribeLive() {
        return productFromSubscribeLive;
    }

    @Override
    public void loadStockSubscribeList( String arriveFlag,String shopId) {
        model.loadStockSubscribeList(arriveFlag,shopId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // Every server answer is posted unchecked, including those with non-success codes.
                loadStockSubscribeListLive.setValue(responseEntity);
            }

            // A failed request is published as an error answer with the failure's message, so
            // observers end the refresh and show it.
            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                ResponseEntity failure = new ResponseEntity();
                failure.setCode(ResponseCodeConstant.RESPONSE_ERROR_CODE);
                failure.setMessage(throwable.getMessage());
                loadStockSubscribeListLive.setValue(failure);
            }
        });
    }

    @Override
    public void deleteProductFromSubscribe(String productIds, String specIds) {
        shopCatManageModel.deleteProductFromSubscribe(productIds, specIds, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // On success the flag goes false and the server's message is shown. A non-success
                // code or a failed call changes nothing and shows nothing.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    productFromSubscribeLive.setValue(false);
                    showToast(responseEntity.getMessage());
                }

            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    public void addSubscribStock(String productId, String specId) {
        shopCatManageModel.subscribeStock(productId, specId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity responseEntity) throws Exception {
                // Unlike removal, a rejected add shows the server's message, and a failed call
                // shows the error text.
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    productFromSubscribeLive.setValue(true);
                } else {
                    showToast(responseEntity.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable throwable, boolean isNetWorkError) throws Exception {
                showToast(throwable.getMessage());
            }
        });
    }
}
