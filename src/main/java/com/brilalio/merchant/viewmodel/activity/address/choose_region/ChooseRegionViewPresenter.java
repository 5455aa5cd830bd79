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
                    // Failures reach the view, which opens the tap gate again on the list shown.
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        view.setReginFailed(token);
                    }

                    @Override
                    public void onResponse(JSONObject response, int id) {
                        Log.i("getProvince", response.toString());
                        if (response == null) return;
                        // Only responses whose "code" field is the string "100" reach the view as
                        // a list. optString returns an empty string when the field is missing, so
                        // those responses count as failures too.
                        if ("100".equals(response.optString("code"))) {
                            view.setRegin(response, token);
                        } else {
                            view.setReginFailed(token);
                        }
                    }
                });
    }
}
