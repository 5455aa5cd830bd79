/*
 * Collects a merchant's certification details and submits them: shop name, region IDs picked in
 * ChooseRegionActivity, a detailed address, and two photos (business licence and shop front). Each
 * chosen photo is previewed with Glide, then compressed in the background by dealImage,
 * BitmapDealWorkerTask and cutImage, which record the compressed path in upLoad. Pressing submit
 * runs checkInput, sets waitting_upload and posts a message to uphandler. Each finished
 * compression posts the same message, and authSubmit starts only while waitting_upload is set and
 * both paths exist. authSubmit fetches a Qiniu token, uploads the shop image and then the licence
 * image, and auth posts the Merchant as JSON.
 */
package com.brilalio.merchant.viewmodel.activity.auth;

import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import androidx.core.app.ActivityCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.ThreadPool;
import com.brilalio.merchant.bean.merchant.Merchant;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.ActivityMerchantAuthBinding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.FileUtil;
import com.brilalio.merchant.utils.ImageUtil;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.EditViewAndImmersionBug;
import com.brilalio.merchant.viewmodel.activity.address.choose_region.ChooseRegionActivity;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.SelectPicPopupWindow;
import com.google.gson.Gson;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

//商户认证
public class MerchantAuthActivity extends BaseActivity<PersonBillPresenter, ActivityMerchantAuthBinding> implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Request code for the region chooser; onClick starts that activity with the literal 0, which
     * matches this value and the first case of the switch in onActivityResult.
     */
    private final int ChooseRegionActivityRequestCode = 0;
    /**
     * Slot values for the two photos; stored in flag and turned into the upLoad keys "0" and "1"
     * through type + "".
     */
    private static final Integer LICENSE = 0;
    private static final Integer SHOP = 1;
    private Dialog mWeiboDialog;/*提示转圈*/
    private LinearLayout merchant_all;
    private EditText et_merchant_region, et_merchant_name, et_merchant_address;
    private Button bt_auth_submit;
    private ImageView iv_lincense_background_image, iv_shop_background_image;
    private SelectPicPopupWindow picPopWindow;
    /**
     * Which photo slot the next picked image belongs to; onClick sets it before the popup opens,
     * and it stays null until an image view is first tapped.
     */
    private Integer flag;
    private PhotoSelectUtils photoSelectUtils;
    private File file;
    private UploadManager uploadManager;
    private String lincenseImagePath;
    private String shopImagePath;
    private Bitmap bitmap;
    /**
     * Compressed image paths keyed by slot ("0" licence, "1" shop); written from the compression
     * task, read by checkInput, the handler and authSubmit, so a size of 2 means both images are
     * ready.
     */
    private Map<String, String> upLoad = new HashMap<>();
    /**
     * Region IDs kept as the strings returned by ChooseRegionActivity; auth parses them with
     * Integer.valueOf, and streetId is the only one allowed to be empty.
     */
    private String provinceId, cityId, districtId, streetId;
    /**
     * Set when a checked submit is requested and cleared on each failure or final outcome; the
     * handler does nothing while it is false, so compressions finishing early never start an
     * upload by themselves.
     */
    private boolean waitting_upload = false;

    @Override
    protected PersonBillPresenter setViewModel() {
        // Returns the presenter from the activity-scoped ViewModelProvider, so the same instance
        // survives configuration changes.
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        // Light status bar flag makes the status bar icons dark against the light title area.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        merchant_all = (LinearLayout) findViewById(R.id.merchant_all);
        et_merchant_region = (EditText) findViewById(R.id.et_merchant_region);
        et_merchant_name = (EditText) findViewById(R.id.et_merchant_name);
        et_merchant_address = (EditText) findViewById(R.id.et_merchant_address);
        bt_auth_submit = (Button) findViewById(R.id.bt_auth_submit);
        iv_lincense_background_image = (ImageView) findViewById(R.id.iv_lincense_background_image);
        iv_shop_background_image = (ImageView) findViewById(R.id.iv_shop_background_image);
        EditViewAndImmersionBug.assistActivity(findViewById(R.id.merchant_all));
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        ((TextView) findViewById(R.id.title)).setText("商户认证");
        findViewById(R.id.merchant_audit).setOnClickListener(this);
        findViewById(R.id.iv_lincense_background_image).setOnClickListener(this);
        findViewById(R.id.iv_shop_background_image).setOnClickListener(this);
        findViewById(R.id.et_merchant_region).setOnClickListener(this);
        findViewById(R.id.bt_auth_submit).setOnClickListener(this);
        // Gives the layout's data-binding expressions this activity as the click handler,
        // alongside the listeners registered above.
        mBinding.setMyClick(this);
        // Must run during setup because showPhotoSelectPop and onActivityResult both call
        // photoSelectUtils.
        addListener();
    }

    /**
     * Creates the photo helper whose onFinish callback routes a captured or picked file to the
     * licence or shop slot, depending on flag at the time the result arrives.
     */
    private void addListener() {
        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outFile, Uri outUri) {
                // A flag that is neither slot (for example still null) leaves the result unused.
                if (flag == LICENSE) {
                    // Preview is decoded at most 400x700 with a loading placeholder; only the
                    // preview, not the stored path, is resized here.
                    Glide.with(mContext)
                            .asBitmap()
                            .load(outFile)
                            .override(400, 700)
                            .placeholder(R.drawable.img_loading)
                            .into(iv_lincense_background_image);
                    lincenseImagePath = outFile.getAbsolutePath();
                    // Compression runs off the main thread; the upLoad entry for this slot appears
                    // only after it succeeds.
                    dealImage(lincenseImagePath, flag);
                } else if (flag == SHOP) {
                    Glide.with(mContext)
                            .asBitmap()
                            .load(outFile)
                            .override(400, 700)
                            .placeholder(R.drawable.img_loading)
                            .into(iv_shop_background_image);
                    shopImagePath = outFile.getAbsolutePath();
                    dealImage(shopImagePath, flag);
                }
            }
        });
    }

    @Override
    public void initData() {
        // Upload manager is built once with Qiniu's zone2 setting and reused for both image
        // uploads.
        Configuration config = new Configuration.Builder()
                .zone(Zone.zone2)
                .build();

        uploadManager = new UploadManager(config);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.ll_left:
                finish();
                break;
            case R.id.iv_lincense_background_image:
                // The slot is recorded before the popup opens so the later photo callback knows
                // which image view and upLoad key to fill.
                flag = LICENSE;
                showPhotoSelectPop();
                break;
            case R.id.iv_shop_background_image:
                flag = SHOP;
                showPhotoSelectPop();
            case R.id.merchant_audit:
                // Hides the soft keyboard by using the token of the clicked view's window.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.et_merchant_region:
                // Request code 0 ties the result to the region branch of onActivityResult.
                startActivityForResult(new Intent(mContext, ChooseRegionActivity.class), 0);
                break;
            case R.id.bt_auth_submit:
                // The check runs first; the message is handled later on the main looper, and
                // authSubmit starts only if both compressed images are already in upLoad.
                if (checkInput()) {
                    waitting_upload = true;
                    uphandler.sendEmptyMessage(1);
                }
                break;
        }
        // Reports every click to Sensors analytics, including clicks on views with no matching
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens a bottom popup with camera and gallery choices; each closes the popup before asking
     * PhotoSelectUtils for permission, passing "1" for takePhoto and "2" for pickPhoto.
     */
    public void showPhotoSelectPop() {
        picPopWindow = new SelectPicPopupWindow(this, new SelectPicPopupWindow.OnPopupItemClickListener() {
            @Override
            public void takePhoto() {
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("1");
            }

            @Override
            public void pickPhoto() {
                picPopWindow.dismiss();
                photoSelectUtils.requirePermission("2");
            }
        });
        // Anchored to the merchant_audit view's window, shown at bottom centre with no offset.
        picPopWindow.showAtLocation((View) findViewById(R.id.merchant_audit), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gives PhotoSelectUtils the first look at every result, which may fire onFinish; the
        // switch below still examines the same request code.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);

        super.onActivityResult(requestCode, resultCode, data);
        APPLogger.e("ffc", "onActivityResult   ");
        switch (requestCode) {
            case ChooseRegionActivityRequestCode:
                // Only result code 10 counts as a completed choice; any other code leaves the
                // region text and IDs as they were. With names A, B, C, D the field shows "A  B  C
                // D", separated by two spaces.
                if (resultCode == 10) {
                    String provinceName = data.getStringExtra("provinceName");
                    provinceId = data.getStringExtra("provinceId");
                    String cityName = data.getStringExtra("cityName");
                    cityId = data.getStringExtra("shopId");
                    String districtName = data.getStringExtra("districtName");
                    districtId = data.getStringExtra("districtId");
                    String street = data.getStringExtra("streetName");
                    streetId = data.getStringExtra("streetId");
                    et_merchant_region.setText(provinceName + "  " + cityName + "  " + districtName + "  " + street);
                }
                break;
            // 照片拍照：
            case 1:
                // Activity.RESULT_CANCELED is 0, so a cancelled capture is ignored here.
                if (resultCode != 0) {
                    try {
                        APPLogger.e("ffc", "file==null" + (file != null ? false : true)  + "   exits=" + file.exists());
                        // Previews and compresses only when the file exists on disk; any exception
                        // is caught and printed.
                        if (file != null && file.exists()) {

                            Long fileSize = BaseUtil.getFileSize(file);
                            if (flag == LICENSE) {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(new File(file.getAbsolutePath()))
                                        .override(400, 700)
                                        .placeholder(R.drawable.img_loading)
                                        .into(iv_lincense_background_image);

                                lincenseImagePath = file.getAbsolutePath();
                                dealImage(lincenseImagePath, flag);
                            }
                            if (flag == SHOP) {
                                Glide.with(mContext)
                                        .asBitmap()
                                        .load(new File(file.getAbsolutePath()))
                                        .override(400, 700)
                                        .placeholder(R.drawable.img_loading)
                                        .into(iv_shop_background_image);
                                shopImagePath = file.getAbsolutePath();
                                dealImage(shopImagePath, flag);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                break;
            // 选择本地照片：
            case 2:

                // Gallery result: resolves the returned content URI to a file path through the
                // MediaStore DATA column, then previews and compresses it like the other paths.
                Cursor cursor = null;
                try {
                    Uri fileuri = data.getData();
                    APPLogger.e("ffc", "fileuri=+" + fileuri.toString());
                    String[] proj = {MediaStore.Images.Media.DATA};
                    cursor = getContentResolver().query(fileuri, proj, null, null, null);
                    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // Reads the first row of the query result, which holds the image's path.
                    cursor.moveToFirst();
                    String path = cursor.getString(columnIndex); // 图片在的路径
                    if (flag == LICENSE) {
                        Glide.with(mContext)
                                .asBitmap()
                                .load(new File(path))
                                .override(400, 700)
                                .placeholder(R.drawable.img_loading)
                                .into(iv_lincense_background_image);
                        lincenseImagePath = path;
                        dealImage(lincenseImagePath, flag);
                    }
                    if (flag == SHOP) {
                        Glide.with(mContext)
                                .asBitmap()
                                .load(new File(path))
                                .override(400, 700)
                                .placeholder(R.drawable.img_loading)
                                .into(iv_shop_background_image);
                        shopImagePath = path;
                        dealImage(shopImagePath, flag);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The cursor is closed outside the try, so it is released even when a step above
                // throws.
                if (cursor != null) {
                    cursor.close();
                }

                break;
        }

    }

    /**
     * 提交数据校验
     *
     * @return true 可以提交
     */
    private boolean checkInput() {

        // Checks run in this order: name, region (province, city and district; street optional),
        // address, then both compressed images. The first failure shows a two-second toast and
        // returns false.
        if (TextUtils.isEmpty(et_merchant_name.getText().toString().trim())) {
            CustomToast.show(mContext, "请输入店铺名称", 2000);
            return false;
        }
        if (TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(districtId)) {
            CustomToast.show(mContext, "请选择商户地址信息", 2000);
            return false;
        }
        if (TextUtils.isEmpty(et_merchant_address.getText().toString().trim())) {
            CustomToast.show(mContext, "请输入详细地址信息", 2000);
            return false;
        }
        // Looks at upLoad rather than the preview paths, so an image still being compressed makes
        // this check fail.
        if (TextUtils.isEmpty(upLoad.get(SHOP + "")) || TextUtils.isEmpty(upLoad.get(LICENSE + ""))) {
            CustomToast.show(mContext, "请选择营业执照和店铺门面照", 2000);
            return false;
        }

        return true;
    }


    private void authSubmit() {
        // The loading dialog stays up through the token request, both uploads and the final
        // submission; each failure branch closes it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "数据提交中...");

        // The bucket query parameter depends on GlobalConfig.ISDEBUG, selecting a test bucket or
        // the normal one.
        String params = GlobalConfig.ISDEBUG ? "?bucket=" + "dpy-test-images" : "?bucket=" + "images";

        AddHeader.retrofitGetBuilder(MyApplication.getUrls().getMerchantImageUploadToken + params, sharePreferenceUtil.getToken())
                .build()
                .execute(new JsonCallback(this) {

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        Log.e("ffc", "onError==" + e.getMessage());
                        // Clearing the flag here means a later compression message cannot restart
                        // the upload without another submit press.
                        waitting_upload = false;
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        CustomToast.show(MerchantAuthActivity.this, "网络连接失败，请检查网络或稍后重试" + e.getMessage(), 2000);
                    }

                    @Override
                    public void onResponse(JSONObject content, int id) throws JSONException {
                        Log.i("ffc", content.toString());
                        if (content != null) {
                            // The server's "100" code marks success, and the upload token is read
                            // from the "content" field; any other code just closes the dialog.
                            if ("100".equals(content.optString("code"))) {
                                String token = content.getString("content");
                                //上传图片
                                String key2 = UUID.randomUUID().toString();
                                // The shop image is uploaded first; the licence upload starts only
                                // in its success callback, so both keys are known when auth runs.
                                uploadManager.put(upLoad.get(SHOP + ""), key2, token,
                                        new UpCompletionHandler() {
                                            @Override
                                            public void complete(String key, ResponseInfo info, JSONObject res) {
                                                if (info.isOK()) {
                                                    String key1 = UUID.randomUUID().toString();
                                                    // The licence upload reuses the same token and gets
                                                    // its own random key.
                                                    uploadManager.put(upLoad.get(LICENSE + ""), key1, token, new UpCompletionHandler() {
                                                        @Override
                                                        public void complete(String key, ResponseInfo info, JSONObject res) {
                                                            //res包含hash、key等信息，具体字段取决于上传策略的设置
                                                            waitting_upload = false;
                                                            if (info.isOK()) {
                                                                String et_merchant_name2 = et_merchant_name.getText().toString().trim();

                                                                String et_merchant_add2 = et_merchant_address.getText().toString().trim();

                                                                // Arguments go in the order auth expects: address,
                                                                // name, shop key, licence key.
                                                                auth(et_merchant_add2, et_merchant_name2, key2, key1);

                                                                Log.e("ffc", key + ",\r\n " + info + ",\r\n " + res);
                                                            } else {
                                                                Log.e("ffc", "Upload Fail");
                                                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                                                CustomToast.show(mContext, "您的网络不稳定，请重试", 2000);
                                                            }
                                                        }
                                                    }, null);


                                                    Log.e("ffc", key + ",\r\n " + info + ",\r\n " + res);
                                                } else {
                                                    Log.e("ffc", "Upload Fail");
                                                    waitting_upload = false;
                                                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                                                    CustomToast.show(mContext, "认证信息提交失败，请重试", 2000);
                                                }
                                            }
                                        }, null);

                            } else {
                                waitting_upload = false;
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                            }
                        } else {
                            waitting_upload = false;
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }
                    }
                });
    }


    /**
     * Builds a Merchant from the form and the two upload keys, then posts it as JSON. Province,
     * city and district IDs are parsed to integers, and the street ID is set only when it is
     * non-empty.
     */
    private void auth(String et_merchant_add2, String et_merchant_name2, String shopImageUrl, String lincenseImageUrl) {
        Merchant merchant = new Merchant();

        /**
         * 商户详细地址
         */
        merchant.setAddress(et_merchant_add2);
        /**
         * 城市id
         */
        merchant.setCityId(Integer.valueOf(cityId));
        /**
         * 省份id
         */
        merchant.setProvinceId(Integer.valueOf(provinceId));
        /**
         * 地区id
         */
        merchant.setDistrictId(Integer.valueOf(districtId));
        if (!TextUtils.isEmpty(streetId)) {
            merchant.setStreetId(Integer.valueOf(streetId));
        }
        /**
         * 商户名称
         */
        merchant.setMerchantName(et_merchant_name2);

        /**
         * 店铺预览图
         */
        merchant.setStorePreviewImageURL(shopImageUrl);
        /**
         * 营业执照图片URL
         */
        merchant.setBusinessLicenceImageURL(lincenseImageUrl);
        // A local SharePreferenceUtil supplies the Authorization token for this request.
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);

        // POSTs the Gson-serialised Merchant with JSON content type, the analytics distinct ID,
        // the auth token and a platform header.
        RetrofitUtils.postString()
                .url(MyApplication.getUrls().submitCertification)
                .content(new Gson().toJson(merchant))
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .build()
                .execute(new JsonCallback(this) {

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {
                        Log.e("auth", "onError==" + e.getMessage());
                        // On a network error only the dialog is closed and a toast shown; the
                        // activity stays open so the user can submit again.
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        CustomToast.show(MerchantAuthActivity.this, "认证信息提交失败，请重试" + e.getMessage(), 2000);
                    }

                    @Override
                    public void onResponse(JSONObject content, int id) throws JSONException {
                        Log.i("auth", content.toString());
                        if (content != null) {
                            // Success ("100") shows a confirmation toast and finishes the
                            // activity; any other code shows the server's message.
                            if ("100".equals(content.optString("code"))) {
                                waitting_upload = false;
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                CustomToast.show(MerchantAuthActivity.this, "已提交，请等待工作人员审核", 2000);
                                MerchantAuthActivity.this.finish();

                            } else {
                                waitting_upload = false;
                                WeiboDialogUtils.closeDialog(mWeiboDialog);
                                CustomToast.show(MerchantAuthActivity.this, content.optString("message"), 2000);
                            }
                        } else {
                            waitting_upload = false;
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                        }
                    }
                });


    }

    /**
     * Compresses one image for the given slot by starting a BitmapDealWorkerTask from a
     * thread-pool thread.
     */
    private void dealImage(final String path, final int type) {
        ThreadPool.runThread(new Runnable() {
            @Override
            public void run() {
                new BitmapDealWorkerTask(type).execute(path);
            }
        });


    }

    /**
     * Created during construction, so it uses the main looper. It receives message 1 from the
     * submit button and after each compression, and starts authSubmit only while a submit is
     * pending and both images are ready.
     */
    private Handler uphandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (waitting_upload) {
                APPLogger.e("ffc", "upload.size==" + upLoad.size());
                if (upLoad.size() == 2) {
                    authSubmit();
                }
            }
        }
    };

    /**
     * Writes a compressed copy named from the current time in milliseconds (for example
     * 1700000000000.png) under UPLOAD_PATH. The base and upload directories are created first.
     * Only on success is the path stored under the slot key, replacing any earlier image for that
     * slot; otherwise it returns null and upLoad is left unchanged.
     */
    private String cutImage(String srcPath, final int type) {
        String photoName = System.currentTimeMillis() + ".png";
        String photoPath = GlobalConfig.UPLOAD_PATH + photoName;
        FileUtil.makeRootDirectory(GlobalConfig.BASE_PATH);
        FileUtil.makeRootDirectory(GlobalConfig.UPLOAD_PATH);
        // The existence check only feeds the log line below; a fresh timestamped name normally
        // does not exist yet.
        boolean exists = FileUtil.getFilePath(GlobalConfig.UPLOAD_PATH, photoName).exists();
        final boolean success = ImageUtil.LcmBit(srcPath, photoPath);
        Log.e("ffc", exists + "  success==" + success + " srcPath==  " + srcPath + " photoName= " + photoPath);

        if (success) {
            APPLogger.e("kzg", " success==" + success + " photoName= " + photoPath);
            upLoad.put(type + "", photoPath);
            return photoPath;
        }

        return null;

    }

    /**
     * 压缩选中的图片，完成后通知检查是否可以提交
     */
    class BitmapDealWorkerTask extends AsyncTask<String, Void, String> {
        private int type;

        public BitmapDealWorkerTask(int type) {
            this.type = type;
        }

        @Override
        protected String doInBackground(String... strings) {
            // Returns the compressed path, or null when compression failed.
            return cutImage(strings[0], type);
        }

        @Override
        protected void onPostExecute(String photoPath) {
            super.onPostExecute(photoPath);
            // The handler is null after onDestroy, so a compression finishing after the screen
            // closes posts nothing.
            if (uphandler != null) {
                uphandler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * Drops any pending handler messages and nulls the handler so late tasks cannot start an
     * upload after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (uphandler != null) {
            uphandler.removeCallbacksAndMessages(null);
            uphandler = null;
        }
    }

    @Override
    protected int setLayout() {
        // Layout inflated by BaseActivity and bound to ActivityMerchantAuthBinding.
        return R.layout.activity_merchant_auth;
    }
}
