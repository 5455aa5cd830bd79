/*
 * Presenter for a web-view screen that fetches JSON from URLs handed in by the caller and passes
 * each parsed object back to the view. Every method builds a GET through
 * AddHeader.retrofitGetBuilder with the given URL and token. It executes the request with a
 * JsonCallback bound to the stored context and calls the matching view method from onResponse. The
 * view hears only about replies that reach onResponse.
 */
package com.brilalio.merchant.model;

import android.content.Context;

import com.brilalio.merchant.contract.WebViewContract;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class WebViewModel implements WebViewContract.Presenter {
    private WebViewContract.View view;
    private Context context;

    /**
     * Calls view.setPresenter(this) after both fields are assigned, so the view receives a
     * presenter that is ready to make requests.
     */
    public WebViewModel(Context context, WebViewContract.View view){
        this.view=view;
        this.context = context;
        view.setPresenter(this);
    }
    @Override
    public void getMerchant(String urls, String token) {

        // No query parameters are added, so the URL must already carry whatever the server needs.
        AddHeader.retrofitGetBuilder(urls,token)
                .build()
                .execute(new JsonCallback(context)
                         {
                             @Override
                             public void onResponse(JSONObject json,int id) throws JSONException {

                                 view.getMerchant(json);
                             }

                             @Override
                             public void onError(Call<ResponseBody> call, Exception e, int id) {

                             }

                         }
                );
    }

    @Override
    public void getProductInfo(String urls, String token,final String productId) {

        AddHeader.retrofitGetBuilder(urls,token)
                .addParams("shopId", new SharePreferenceUtil(context).getApiCurrentShopId())
                .build()
                .execute(new JsonCallback(context)
                         {
                             @Override
                             public void onResponse(JSONObject json,int id) throws JSONException {

                                 // productId is handed back with the JSON so the view can tie the
                                 // reply to the product it asked about. It is final so that the
                                 // anonymous callback can capture it.
                                 view.getProductInfo(json,productId);
                             }

                             @Override
                             public void onError(Call<ResponseBody> call, Exception e, int id) {

                             }

                         }
                );
    }

    @Override
    public void getActivityProductDetail(String urls, String token, final String productId) {

        AddHeader.retrofitGetBuilder(urls,token)
                .build()
                .execute(new JsonCallback(context)
                         {
                             @Override
                             public void onResponse(JSONObject json,int id) throws JSONException {

                                 // Like getProductInfo, this echoes productId back to the view,
                                 // but it sends no shopId parameter.
                                 view.getActivityProductDetail(json,productId);
                             }

                             @Override
                             public void onError(Call<ResponseBody> call, Exception e, int id) {

                             }

                         }
                );
    }


    @Override
    public void getServiceName(String urls, String token) {

        AddHeader.retrofitGetBuilder(urls,token)
                .build()
                .execute(new JsonCallback(context)
                         {
                             @Override
                             public void onResponse(JSONObject json,int id) throws JSONException {

                                 view.getServiceName(json);
                             }

                             @Override
                             public void onError(Call<ResponseBody> call, Exception e, int id) {

                             }

                         }
                );
    }
}
