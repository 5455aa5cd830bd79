/*
 * Model and Presenter interfaces for settings: logging out, loading merchant data, checking
 * whether a password is empty and uploading an image.
 */
package com.brilalio.merchant.mvvp.contract;

import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.bean.merchant.MerchantData;

import okhttp3.MultipartBody;

public class SettingContract {

    public interface Model {
        void merchantLogOut(final OnResponseCallback<Object> mOnRequestCallBack);
        void getMerchantRelatedData(final OnResponseCallback<MerchantData> mOnRequestCallBack);
        void getPasswordIsEmpty(final OnResponseCallback<Boolean> mOnRequestCallBack);
        /**
         * The Model takes a prepared MultipartBody.Part, a bizCode and a path, and returns a
         * String through the callback. The Presenter's upLoadImgServer takes only the path.
         */
        void uploadImgServer(MultipartBody.Part file, String bizCode, String path, final OnResponseCallback<String> onResponseCallback);

    }

    public interface Presenter {
        void merchantLogOut();
        void getMerchantRelatedData();
        void getPasswordIsEmpty();
        void upLoadImgServer(String path);

    }
}
