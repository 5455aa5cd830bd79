/*
 * Holds one Retrofit per base address and hands out *ApiServer proxies created from it on first
 * request. getInstance() compares the stored base with GlobalConfig's current one on every call
 * and replaces the whole instance when they differ. Proxies fetched earlier keep pointing at the
 * old base; fetching them through getInstance() each time follows a switch. Every request through
 * these proxies passes HeaderInterceptor, on a client derived from OkHttpUtils' shared client, and
 * bodies are parsed with Gson and exposed through RxJava2 adapters.
 */
package com.brilalio.merchant.retrofit;

import android.text.TextUtils;

import com.brilalio.merchant.apiserver.AccountApiServer;
import com.brilalio.merchant.apiserver.ApiServer;
import com.brilalio.merchant.apiserver.OrderApiServer;
import com.brilalio.merchant.apiserver.PaymentApiServer;
import com.brilalio.merchant.apiserver.ProductApiServer;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.okhttp.OkHttpUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The Retrofit of the *ApiServer interfaces: one instance for the current base address, on the
 * app's OkHttp client, with the same headers AddHeader puts on the builder requests (the stored
 * token as Authorization, distinctId, appVersion, platform). An HTTP 401 reaches BaseObserver as
 * an error whose message holds "401", which logs the user out there. The static builder factories
 * (get/post/...) come from RetrofitUtils.
 */
public class RetrofitUtil extends RetrofitUtils {

    /**
     * volatile so the unlocked first read in getInstance() sees a fully built instance published
     * by another thread.
     */
    private static volatile RetrofitUtil instance;

    private final String baseWeb;
    private final Retrofit retrofit;
    private ApiServer server;
    private AccountApiServer accountApiServer;
    private OrderApiServer orderApiServer;
    private PaymentApiServer paymentApiServer;
    private ProductApiServer productApiServer;

    private RetrofitUtil(String baseWeb) {
        this.baseWeb = baseWeb;
        // newBuilder() keeps the shared client's settings and interceptors and shares its
        // connection pool; the header interceptor is added only to this copy.
        OkHttpClient client = OkHttpUtils.getInstance().getOkHttpClient().newBuilder()
                .addInterceptor(new HeaderInterceptor())
                .build();
        retrofit = new Retrofit.Builder()
                .baseUrl(baseWeb)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    /**
     * Rebuilt when the base address has been switched since the last call.
     */
    public static RetrofitUtil getInstance() {
        String base = GlobalConfig.getInstense().getBaseWeb();
        RetrofitUtil util = instance;
        // Double-checked: the unlocked test skips locking in the common case, and the re-test
        // inside the lock stops two threads that both saw a stale base from each building an
        // instance.
        if (util == null || !util.baseWeb.equals(base)) {
            synchronized (RetrofitUtil.class) {
                util = instance;
                if (util == null || !util.baseWeb.equals(base)) {
                    util = new RetrofitUtil(base);
                    instance = util;
                }
            }
        }
        return util;
    }

    /**
     * Each proxy is created once per instance under the instance lock; a new instance after a base
     * switch starts with every proxy null again.
     */
    public synchronized ApiServer getServer() {
        if (server == null) {
            server = retrofit.create(ApiServer.class);
        }
        return server;
    }

    public synchronized AccountApiServer getAccountApiServer() {
        if (accountApiServer == null) {
            accountApiServer = retrofit.create(AccountApiServer.class);
        }
        return accountApiServer;
    }

    public synchronized OrderApiServer getOrderApiServer() {
        if (orderApiServer == null) {
            orderApiServer = retrofit.create(OrderApiServer.class);
        }
        return orderApiServer;
    }

    public synchronized PaymentApiServer getPaymentApiServer() {
        if (paymentApiServer == null) {
            paymentApiServer = retrofit.create(PaymentApiServer.class);
        }
        return paymentApiServer;
    }

    public synchronized ProductApiServer getProductApiServer() {
        if (productApiServer == null) {
            productApiServer = retrofit.create(ProductApiServer.class);
        }
        return productApiServer;
    }

    /**
     * Adds the session and client headers to every interface call; headers the call sets itself
     * (such as api-version) are kept.
     */
    private static class HeaderInterceptor implements Interceptor {
        @Override
        public Response intercept(Chain chain) throws IOException {
            Request original = chain.request();
            Request.Builder builder = original.newBuilder();
            SharePreferenceUtil sp = SharePreferenceUtil.getInstense();
            String token = sp.getToken();
            // A token the call set itself wins; an empty stored token sends no Authorization at
            // all.
            if (!TextUtils.isEmpty(token) && original.header("Authorization") == null) {
                builder.header("Authorization", token);
            }
            // SensorsData may throw before analytics is set up; the request then goes out without
            // distinctId rather than failing.
            try {
                String distinctId = SensorsData.getDistinctId();
                if (distinctId != null) {
                    builder.header("distinctId", distinctId);
                }
            } catch (RuntimeException e) {
                // analytics not started yet (before the privacy agreement)
            }
            // header() replaces any same-named value, so appVersion and platform, and distinctId
            // when present, override whatever the call set.
            builder.header("appVersion", sp.getVersionCode());
            builder.header("platform", "android");
            return chain.proceed(builder.build());
        }
    }
}
