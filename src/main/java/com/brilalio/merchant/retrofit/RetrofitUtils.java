/*
 * Entry point for building requests: each static method returns a new builder for one HTTP method,
 * so settings from one request never carry into another.
 */
package com.brilalio.merchant.retrofit;

public class RetrofitUtils {

    public static RetrofitGetBuilder get() {
        return new RetrofitGetBuilder();
    }

    public static RetrofitPostBuilder post() {
        return new RetrofitPostBuilder();
    }

    public static RetrofitPostStringBuilder postString() {
        return new RetrofitPostStringBuilder();
    }

    public static RetrofitPutBuilder put() {
        return new RetrofitPutBuilder();
    }

    public static RetrofitDeleteBuilder delete() {
        return new RetrofitDeleteBuilder();
    }

    public static RetrofitPatchBuilder patch() {
        return new RetrofitPatchBuilder();
    }
}
