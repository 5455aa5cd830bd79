/*
 * Serves a merchant bill screen: it loads bill info by type, unbinds WeChat, fetches
 * purchased-product counts, and refreshes shared config data. Bill loading sets
 * smartRefreshLayoutLive to true after every response or failure, while bill content is published
 * only on a success code. The purchase-count request always publishes a list, falling back to an
 * empty one on a non-success code, empty content or failure. getConfig writes no LiveData; it
 * hands the config to ShopCarDataUtils together with the sharePreferenceUtil field inherited from
 * BaseViewModel.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.order.MerchantPurchaseProductVO;
import com.brilalio.merchant.bean.person.MerchantBillInfoBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.PersonBillContract;
import com.brilalio.merchant.mvvp.model.HomeFragmentModel;
import com.brilalio.merchant.mvvp.model.PersonBillModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class PersonBillPresenter extends BaseViewModel implements PersonBillContract.Presenter {

    private MutableLiveData<MerchantBillInfoBean> getMerchantBillLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> smartRefreshLayoutLive = new MutableLiveData<>();
    private MutableLiveData<String> unbindWeChatLive = new MutableLiveData<>();
    private MutableLiveData<List<MerchantPurchaseProductVO>> listMerchantPurchaseProductCountLive = new MutableLiveData<>();

    public MutableLiveData<String> getUnbindWeChatLive() {
        return unbindWeChatLive;
    }

    public MutableLiveData<MerchantBillInfoBean> getGetMerchantBillLive() {
        return getMerchantBillLive;
    }

    public MutableLiveData<Boolean> getSmartRefreshLayoutLive() {
        return smartRefreshLayoutLive;
    }

    /**
     * The field is typed as the contract interface, so any PersonBillContract.Model implementation
     * can stand here.
     */
    private PersonBillContract.Model model = new PersonBillModel();
    /**
     * HomeFragmentModel is used here only for its config request.
     */
    private HomeFragmentModel homeFragmentModel = new HomeFragmentModel();

    public void getConfig() {
        homeFragmentModel.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The list is wrapped in a ConfigBeanRes because resetConfigListData takes
                    // that type, and the raw response is passed alongside it.
                    ConfigBeanRes configBeanRes = new ConfigBeanRes();
                    configBeanRes.setContent(response.getContent());
                    ShopCarDataUtils.getInstance().resetConfigListData(configBeanRes, response, sharePreferenceUtil);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void getMerchantBill(String type) {
        model.getMerchantBill(type, new OnResponseCallback<MerchantBillInfoBean>() {
            @Override
            public void onSuccess(ResponseEntity<MerchantBillInfoBean> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    getMerchantBillLive.setValue(data.getContent());
                }
                // This is set outside the code check, so a non-success code still ends the
                // refresh, but it shows no message.
                smartRefreshLayoutLive.setValue(true);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
                smartRefreshLayoutLive.setValue(true);
            }
        });
    }

    @Override
    public void unbindWeChat() {
        model.unbindWeChat(new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // On success, observers receive the server message, not the content.
                    unbindWeChatLive.setValue(data.getMessage());

                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                showToast(e.getMessage());
            }
        });
    }

    public MutableLiveData<List<MerchantPurchaseProductVO>> getListMerchantPurchaseProductCountLive() {
        return listMerchantPurchaseProductCountLive;
    }

    public void listMerchantPurchaseProductCount() {
        // This calls RequestServer directly instead of going through a model.
        RequestServer.listMerchantPurchaseProductCount(new OnResponseCallback<List<MerchantPurchaseProductVO>>() {
            @Override
            public void onSuccess(ResponseEntity<List<MerchantPurchaseProductVO>> response) throws Exception {
                // Both conditions must hold to publish content. For example, code 100 with an
                // empty list falls to the else branch and publishes a new empty list.
                if (100 == response.getCode() && CollectionUtils.isNotEmpty(response.getContent())) {
                    listMerchantPurchaseProductCountLive.setValue(response.getContent());
                } else {
                    listMerchantPurchaseProductCountLive.setValue(new ArrayList<>());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                // A failure also yields an empty list, so this request never hands null to
                // observers.
                listMerchantPurchaseProductCountLive.setValue(new ArrayList<>());
            }
        });
    }
}
