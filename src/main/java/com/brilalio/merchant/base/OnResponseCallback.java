/*
 * The same success and failure pair as BaseObserver's abstract hooks; both may throw.
 */
package com.brilalio.merchant.base;

/**
 * 请求回调基类
 */
public interface OnResponseCallback<T> {
    void onSuccess(ResponseEntity<T> tBaseEntity) throws Exception;

    void onFailure(Throwable e, boolean isNetWorkError) throws Exception;
}
