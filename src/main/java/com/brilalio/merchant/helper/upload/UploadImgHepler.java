/*
 * Uploads a picked image or video file and reports the result to an OnUploadListener.
 * selectUploadWay is the entry point. It either posts the file as multipart to the app's own
 * server through SettingModel, or sends it to Qiniu storage through UploadManager. For Qiniu, the
 * first call fetches an upload token and domain and caches them in fields, and later calls reuse
 * that pair. Callbacks read the shared isVideo, prefix and domain fields when they fire, not when
 * the upload starts.
 */
package com.brilalio.merchant.helper.upload;

import android.app.Activity;

import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.merchant.ImageUploadTokenBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.mvvp.contract.SettingContract;
import com.brilalio.merchant.mvvp.model.SettingModel;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONObject;

public class UploadImgHepler {


    /**
     * Every callback checks this field for null before using it. setOnDialogItemClickListener can
     * replace it at any time.
     */
    private OnUploadListener onUploadListener;

    private UploadManager uploadManager;
    /**
     * Token and domain both start empty. The first successful token request fills them, and while
     * the token is empty, selectUploadWay requests one before uploading.
     */
    private String merchantImageUploadToken = "";
    private String merchantImageUploadDomain ="";
    private String uploadPathPrefix;//七牛文件名前缀
    private SettingContract.Model  settingModel;//上传到自己的服务器

    /**
     * Set on each selectUploadWay call and read only when a result arrives, so a result reports
     * the flag from the most recent call.
     */
    private Boolean isVideo;



    public UploadImgHepler( OnUploadListener onUploadListener) {
        this.onUploadListener =onUploadListener;
        // The configuration and UploadManager are built once per helper and shared by every Qiniu
        // upload it makes.
        Configuration config = new Configuration.Builder()
                .zone( Zone.zone2 )
                .build();
        // 重用uploadManager一般地，只需要创建一个uploadManager对象
        uploadManager = new UploadManager(config);
        settingModel =new SettingModel();
        isVideo =false;
        // Qiniu keys start with this prefix unless setUploadPathPrefix is called before
        // uploadPhoto builds the key.
        uploadPathPrefix ="head";

    }
    public void setUploadPathPrefix(String uploadPathPrefix) {
        this.uploadPathPrefix = uploadPathPrefix;
    }

    public void selectUploadWay(Activity activity, boolean upLoadImgServer, String picPath,boolean isVideo){
        this.isVideo =isVideo;
        // For a destroyed activity, the call returns with no upload and no listener callback.
        if (activity.isDestroyed()){
            return;
        }
        if (upLoadImgServer){
            upLoadImgServer(activity,picPath);
        }else {
            if (BaseUtil.isEmpty(merchantImageUploadToken)) {//七牛
                getUploadToken(activity,picPath);
            } else {
                uploadPhoto(merchantImageUploadToken,picPath);
            }
        }

    }



    /**
     * 上传服务器
     * @param activity
     * @param picPath
     */
    private void upLoadImgServer(final Activity activity, String picPath) {

        // The file name is the last segment after splitting on slashes, e.g. "/sdcard/DCIM/a.jpg"
        // gives "a.jpg". A path with no slash is used whole.
        String fileName = picPath.split("/")[picPath.split("/").length - 1];
        File file = new File( picPath);

        MultipartBody.Part pathPart =
                MultipartBody.Part.createFormData("file", fileName,
                        RequestBody.create(MediaType.parse("image/jpeg"), file));

        // Debug builds send "temp_test" and release builds send "temp", the same choice
        // getUploadToken makes for its bucket query.
        settingModel.uploadImgServer( pathPart, GlobalConfig.ISDEBUG? "temp_test" :"temp",fileName,new OnResponseCallback<String>(){
            @Override
            public void onSuccess(ResponseEntity<String> data) throws Exception {
                // On the success code, the listener gets the server's content string as the upload
                // result. Any other code passes the server message to onFail.
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (ObjectUtils.isNotEmpty(onUploadListener)) {
                        onUploadListener.onSuccess(data.getContent(),isVideo);
                    }
                } else {
                    if (ObjectUtils.isNotEmpty(onUploadListener)){
                        onUploadListener.onFail(data.getMessage());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e,boolean isNetWorkError) throws Exception {
                if (ObjectUtils.isNotEmpty(onUploadListener)){
                    onUploadListener.onFail( e.getMessage());
                }
            }
        });
    }

    /**
     * 获取七牛token后上传
     * @param activity
     * @param picPath
     */
    public void getUploadToken(final Activity activity,String picPath) {

        // Appended as a query string, so the bucket travels as a URL parameter, not as a separate
        // argument.
        String bucketStr = GlobalConfig.ISDEBUG ? "?bucket=temp_test" : "?bucket=temp";

        RetrofitUtil.getInstance().getServer().getMerchantImageUploadToken(bucketStr)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ImageUploadTokenBean>() {

                    @Override
                    protected void onSuccess(ResponseEntity<ImageUploadTokenBean> data) throws Exception {
                        // Only code 100 is treated as success here. Token and domain are cached
                        // before uploadPhoto runs, so the domain is already set when its
                        // completion handler builds the URL.
                        if (100 == data.getCode()) {
                            ImageUploadTokenBean imageUploadTokenBean = data.getContent();
                            merchantImageUploadToken =imageUploadTokenBean.getUploadToken();
                            merchantImageUploadDomain =imageUploadTokenBean.getDomain();
                            uploadPhoto(merchantImageUploadToken,picPath);

                        } else {
                            // Token failures are shown as a toast and also reported to
                            // onUploadListener.
                            CustomToast.show(activity, data.getMessage(), 2000);
                            if (ObjectUtils.isNotEmpty(onUploadListener)) {
                                onUploadListener.onFail(data.getMessage());
                            }
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e,boolean isNetWorkError) throws Exception {
                        // A failed request is handled like a rejected token: it shows a toast and
                        // also reports to onFail.
                        CustomToast.show(activity, e.getMessage(), 2000);
                        if (ObjectUtils.isNotEmpty(onUploadListener)) {
                            onUploadListener.onFail(e.getMessage());
                        }
                    }
                });
    }

    /**
     * 上传图片到七牛
     *
     * @param token
     * @param data  图片路径
     */
    public void uploadPhoto(final String token, String data) {
        // The key is the prefix plus the current millisecond count, e.g. "head" and 1234567890123
        // give "head1234567890123". Two uploads in the same millisecond would share a key.
        final String photoKey = uploadPathPrefix + System.currentTimeMillis();
        uploadManager.put(data, photoKey, token, new UpCompletionHandler() {
            @Override
            public void complete(String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                if (responseInfo.isOK()) {
                    if (ObjectUtils.isNotEmpty(onUploadListener)){
                        // The result is the domain and key joined with no separator added. If
                        // uploadPhoto is called directly before any token request, the domain is
                        // still empty and only the key is returned.
                        onUploadListener.onSuccess( merchantImageUploadDomain+photoKey,isVideo);
                    }

                } else {
                    if (ObjectUtils.isNotEmpty(onUploadListener)) {
                        // Any non-OK response reports the same fixed message, and the details in
                        // responseInfo are not passed on.
                        onUploadListener.onFail("提交失败，请重试");
                    }
                }
            }
        }, null);
    }

    /**
     * 设置上传结果回调
     *
     * @param onPickPhotoListener
     */
    public void setOnDialogItemClickListener(OnUploadListener onPickPhotoListener) {
        this.onUploadListener = onPickPhotoListener;
    }

    //上传结果回调
    public interface OnUploadListener {
        /**
         * data is either the server's content string or the Qiniu domain plus key. isVideo echoes
         * the latest selectUploadWay flag.
         */
        void onSuccess(String data,Boolean isVideo);
        void onFail(String msg);
    }

}
