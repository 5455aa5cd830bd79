package com.brilalio.merchant.viewmodel.activity.address.choose_region;

import android.content.Context;
import android.util.Log;

import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.SensorsData;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;

/**
 * Fetches region lists over HTTP and passes successful responses to the view along with the token
 * of the request.
 */
public class ChooseRegionViewPresenter implements ChooseRegionContract.Presenter {
    private ChooseRegionContract.View view;
    private Context context;

    public ChooseRegionViewPresenter(Context context, ChooseRegionContract.View view) {
        this.view = view;
        this.context = context;
        this.view.setPresenter(this);
    }

    @Override
    public void setRegin(String urls, final int token) {
        RetrofitUtils.get()
                .url(urls)
                .addHeader("Content-Type", "application/json")
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("platform", "android")
                .build()
                .execute(new JsonCallback(context) {
                    // Failures are dropped without reaching the view, so the tap gate stays closed
                    // until a later request succeeds.
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("getProvince", response.toString());
                        if (response == null) return;
                        // Only responses whose "code" field is the string "100" reach the view.
                        // optString returns an empty string when the field is missing, so those
                        // responses are dropped too.
                        if ("100".equals(response.optString("code"))) {
                            view.setRegin(response, token);
                        }
                    }
                });
    }
}
