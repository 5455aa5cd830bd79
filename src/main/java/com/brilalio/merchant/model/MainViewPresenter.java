/*
 * Drives the main screen in a contract-style presenter: each method sends a GET request through
 * RetrofitUtils and passes the parsed JSON back to the bound MainContract.View. Every request
 * carries a distinctId header from SensorsData. Most requests also add an Authorization token and
 * a shopId parameter. Several responses are forwarded only when their "code" field is "100" and
 * their content has the expected shape, while the version and collect results are forwarded as
 * they come. Every onError handler is empty, so failed requests never reach the view.
 */
package com.brilalio.merchant.model;

import android.content.Context;

import com.brilalio.merchant.contract.MainContract;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.SensorsData;

import java.util.Date;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class MainViewPresenter implements MainContract.Presenter {
    private MainContract.View view;
    /**
     * Static, so the millisecond timestamp is added once when the class is loaded, and every
     * checkVersion call in the same process uses that same URL.
     */
    private static final String version = "https://package.updates.example/app/version.json?" + new Date().getTime();
    private Context context;

    /**
     * Fields are assigned before setPresenter, so a view that calls back into the presenter during
     * registration finds them already set.
     */
    public MainViewPresenter(Context context, MainContract.View view) {
        this.view = view;
        this.context = context;
        view.setPresenter(this);
    }

    @Override
    public void checkVersion(final int updateType) {
        // The reply goes to the view along with updateType, with no check of its code or content.
        RetrofitUtils.get().url(version)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        view.checkVersion(response, updateType);
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void getProductInfo(String url, String token, String shopid) {
        RetrofitUtils.get().url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", token)
                .addParams("shopId", shopid)
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // optString gives "" for a missing code, so replies with no code field are
                        // not forwarded.
                        if (response != null && "100".equals(response.optString("code"))) {
                            view.getProductInfo(response);
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                    }
                });
    }

    @Override
    public void getStockSubscribeList(String url, String token, String shopid) {
        RetrofitUtils.get().url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", token)
                .addParams("shopId", shopid)
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        if (response != null && "100".equals(response.optString("code"))) {
                            view.getStockSubscribeList(response);
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void getMerchantCollect(String ulrs, String token, String shopid) {
        // Builds the same kind of request as the other methods, but step by step on a builder
        // variable, and forwards the reply to the view without checking its code.
        RetrofitGetBuilder builder = RetrofitUtils.get().url(ulrs);
        builder.addHeader("distinctId", SensorsData.getDistinctId());
        builder.addHeader("Authorization", token)
                .addParams("shopId", shopid);

        builder.build().execute(
                new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        view.getMerchantCollect(response);
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void getAdvertisementUrl(String url, String shopid) {
        // Adds showLocation=APP_POP next to shopId to choose which advertisement is requested; no
        // Authorization header is sent.
        RetrofitUtils.get().url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addParams("shopId", shopid)
                .addParams("showLocation","APP_POP")
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        if (response != null && "100".equals(response.optString("code"))) {
                            // Forwards only when content is not the literal string "null" and
                            // reads as a JSON object; getString and getJSONObject throw
                            // JSONException when the key is missing or has the wrong type, and
                            // that exception leaves onResponse.
                            if (!"null".equals(response.getString("content")) && response.getJSONObject("content") != null){
                                view.getAdvertisementUrl(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                    }
                });
    }

    @Override
    public void getShoppingCardCount(String url, String token) {
        //获取购物车列表
        RetrofitUtils.get().url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", token)
                .build()
                .execute(new JsonCallback(context) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        if (response != null && "100".equals(response.optString("code"))) {
                            // Requires content to be an object that holds a "records" array; a
                            // missing key throws JSONException instead of returning null, so the
                            // null checks pass whenever no exception is thrown.
                            if (response.getJSONObject("content") != null && response.getJSONObject("content").getJSONArray("records") != null) {
                                view.getShoppingCardCount(response);
                            }
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }
}
