/*
 * Requests a verification code by sending the phone number in a GET request with a distinctId
 * header, then passes the JSON reply straight to the view. The presenter registers itself with the
 * view while being built, and failed requests reach no view method.
 */
package com.brilalio.merchant.model;

import android.content.Context;

import com.brilalio.merchant.contract.RegisterContract;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.SensorsData;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterModel implements RegisterContract.Presenter {


    private Context context;
    private RegisterContract.View view;


    public RegisterModel(Context context, RegisterContract.View view) {
        this.view = view;
        this.context = context;
        // Registering here lets the view call back into this presenter as soon as construction
        // finishes, before any request starts.
        view.setPresenter(this);
    }

    @Override
    public void getVerificationCode(String url,String telephone) {
        RetrofitUtils.get()
                .url(url)
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addParams("telephone", telephone)
                .build()
                .execute(new JsonCallback(context,false) {
                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // The JSONObject is handed over unparsed, so the view must read its fields
                        // itself; a JSONException thrown there propagates out of this callback.
                        RegisterModel.this.view.getVerificationCode(response);
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        // Request errors are ignored here.
                    }
                });
    }
}
