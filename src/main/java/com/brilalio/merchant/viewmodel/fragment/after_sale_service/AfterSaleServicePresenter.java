/*
 * Fetches one page of after-sale orders with a GET request that carries the token plus pageIndex
 * and pageSize, and publishes the JSON reply on a LiveData. Errors publish null, so observers
 * treat null as a failed request.
 */
package com.brilalio.merchant.viewmodel.fragment.after_sale_service;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class AfterSaleServicePresenter extends BaseViewModel implements AfterSaleServiceContract.Presenter {


    /**
     * One LiveData carries every page's reply, so the value alone does not say which page or kind
     * of request it answers. The observer tracks that itself.
     */
    private MutableLiveData<JSONObject> afterSaleServiceListLive = new MutableLiveData<>();

    public MutableLiveData<JSONObject> getAfterSaleServiceListLive() {
        return afterSaleServiceListLive;
    }

    @Override
    public void getAfterSaleServiceList(String urls, String token, int pageIndex, int pageSize) {
        // The paging numbers are sent as string query parameters.
        AddHeader.retrofitGetBuilder(urls, token)
                .addParams("pageIndex", "" + pageIndex)
                .addParams("pageSize", "" + pageSize)
                .build().execute(new JsonCallback(MyApplication.getContext()) {
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        afterSaleServiceListLive.postValue(null);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // setValue only works on the main thread, so this relies on onResponse
                        // being delivered there, whereas the error path uses postValue.
                        afterSaleServiceListLive.setValue(response);
                    }
                });
    }
}
