/*
 * Declares the Retrofit endpoints that the request builders call; every method takes its full path
 * through @Url, so one interface serves any endpoint under the base address.
 */
package com.brilalio.merchant.retrofit;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface RetrofitService {

    @GET
    Call<ResponseBody> get(@Url String url, @HeaderMap Map<String, String> headers,
                           @QueryMap Map<String, String> params);

    @DELETE
    Call<ResponseBody> delete(@Url String url, @HeaderMap Map<String, String> headers,
                              @QueryMap Map<String, String> params);

    /**
     * Unlike postString, this POST puts the parameter map into the query string and sends no body.
     */
    @POST
    Call<ResponseBody> post(@Url String url, @HeaderMap Map<String, String> headers,
                            @QueryMap Map<String, String> params);

    /**
     * PUT, postString and PATCH send a prepared RequestBody, whose own media type sets the body's
     * content type.
     */
    @PUT
    Call<ResponseBody> put(@Url String url, @HeaderMap Map<String, String> headers,
                           @Body RequestBody body);

    @POST
    Call<ResponseBody> postString(@Url String url, @HeaderMap Map<String, String> headers,
                                  @Body RequestBody body);

    @PATCH
    Call<ResponseBody> patch(@Url String url, @HeaderMap Map<String, String> headers,
                             @Body RequestBody body);
}
