/*
 * Backs a merchant refund flow: it loads refund reasons, uploads a supporting image, and submits
 * the refund application, each result going to its own LiveData. Reason loading is silent on
 * failure. Submission and upload show loading and toast either the server message or the exception
 * message. An upload first compresses a file above a size threshold, then posts it as multipart
 * data through the settings model and publishes the string the server returns. The calls share no
 * state here beyond the LiveData.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundReasonVO;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.OrderRefundContract;
import com.brilalio.merchant.mvvp.model.OrderRefundModel;
import com.brilalio.merchant.mvvp.model.SettingModel;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.FileSizeUtil;

import java.io.File;
import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class OrderRefundPresenter extends BaseViewModel implements OrderRefundContract.Presenter {
    private MutableLiveData<ArrayList<RefundReasonVO>> refundReasonListLive = new MutableLiveData<>();
    /**
     * This is only ever set to true; a failed submission is reported by a toast rather than a
     * false value.
     */
    private MutableLiveData<Boolean> refundOrderByMerchantLive = new MutableLiveData<>();
    private MutableLiveData<String> upLoadImgServerLive = new MutableLiveData<>();

    public MutableLiveData<String> getUpLoadImgServerLive() {
        return upLoadImgServerLive;
    }

    public MutableLiveData<ArrayList<RefundReasonVO>> getRefundReasonListLive() {
        return refundReasonListLive;
    }

    public MutableLiveData<Boolean> getRefundOrderByMerchantLive() {
        return refundOrderByMerchantLive;
    }

    private OrderRefundModel model = new OrderRefundModel();
    /**
     * Image upload goes through the settings model rather than the refund model.
     */
    private SettingModel settingModel = new SettingModel();

    @Override
    public void getRefundReasonList() {
        model.getRefundReasonList(new OnResponseCallback<ArrayList<RefundReasonVO>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<RefundReasonVO>> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    refundReasonListLive.setValue(data.getContent());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void refundOrderByMerchant(RefundOrderApplicationVO refundOrderApplicationVO) {
        showLoading();
        // The callback is a raw type; the response content is ignored and only the code decides
        // the outcome.
        model.refundOrderByMerchant(refundOrderApplicationVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity data) throws Exception {
                hideLoading();
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    refundOrderByMerchantLive.setValue(true);
                } else {
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    @Override
    public void upLoadImgServer(String fileName) {
        // When the file exceeds the byte threshold, fileName is replaced by the path that
        // compressImage returns. Everything below therefore uploads the compressed file, not the
        // original.
        if (FileSizeUtil.getFileSize(fileName) > 3048576) {
            fileName = BitmapUtil.compressImage(MyApplication.getContext(), fileName, false);
        }

        showLoading();
        // The name sent to the server is the last path segment; for example, "/sdcard/DCIM/a.jpg"
        // gives "a.jpg". A path without "/" yields the whole string.
        String[] splitName = fileName.split("/");
        String imgName = splitName[splitName.length - 1];
        File file = new File(fileName);
        // The part is labeled image/jpeg whatever the source format.
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/jpeg"), file);
        // "file" is the multipart form field name under which the upload endpoint receives the
        // image.
        MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", imgName, requestFile);

        // GlobalConfig.ISDEBUG selects "temp_test" as the second argument in debug builds and
        // "temp" otherwise. imgName is sent both inside the part and as a separate argument.
        settingModel.uploadImgServer(filePart, GlobalConfig.ISDEBUG ? "temp_test" : "temp", imgName, new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    // The content string from the server is published as is.
                    upLoadImgServerLive.setValue(response.getContent());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

}
