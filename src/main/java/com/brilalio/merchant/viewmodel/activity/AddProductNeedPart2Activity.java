/*
 * Collects the details of a requested new product (brand, specification, barcode, monthly demand,
 * remark and up to three photos), then posts them to the server. The submit button runs
 * getProductParams, which fills the shared params map and gathers photo paths. If there are no
 * photos it calls submitProductNeed directly. Otherwise getUploadToken fetches a Qiniu token,
 * uploadPhoto sends the photos one after another, and the last upload triggers submitProductNeed.
 * Photo slots keep their file path in the ImageView tag, and clickImagView records which slot the
 * next picked or taken photo goes into.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.bumptech.glide.Glide;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.ActivityAddProductNeedPart2Binding;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.GsonUtil;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.merchant.views.SelectPicPopupWindow;
import com.google.android.material.snackbar.Snackbar;
import com.qiniu.android.common.Zone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Screen built on BaseActivity with a PersonBillPresenter and the generated layout binding;
 * mBinding, mContext and sharePreferenceUtil are not declared here and come from that base.
 */
public class AddProductNeedPart2Activity extends BaseActivity<PersonBillPresenter, ActivityAddProductNeedPart2Binding>  {

    /**
     * Of these request codes, only MY_PERMISSIONS_REQUEST_CALL_PHONE4 is checked in
     * onRequestPermissionsResult, where it starts the QR scanner; the others are only passed when
     * permissions are requested.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 6;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE2 = 7;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE3 = 8;
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE4 = 9;
    /**
     * Rebuilt on every submit from the non-empty photo slot tags, in slot order 1, 2, 3;
     * uploadPhoto reads it by index.
     */
    private ArrayList<String> photoPathList = new ArrayList<>();
    private String productName;
    private String categoryId;

    /**
     * Message code that mHandler reacts to; msg.obj must be a file path String.
     */
    private static final int SHOW_PHOTO_HANDER = 101;
    private UploadManager uploadManager;
    private File file;
    /**
     * Accumulates the uploaded Qiniu keys for the current submit and is copied into params only
     * after the last upload succeeds.
     */
    private String imageUrl="";
    /**
     * Request body for addNewProductDemand, serialized to JSON in submitProductNeed; it persists
     * between submits, so stale keys have to be overwritten or removed.
     */
    private HashMap<String,String> params = new HashMap<>();
    private SelectPicPopupWindow picPopWindow;
    private Dialog mWeiboDialog;
    private PhotoSelectUtils photoSelectUtils;
    private String brandName;
    private String specificationName;
    private String barCode;
    private String monthlyConsumption;
    private String remark;
    /**
     * Target slot for the next photo; it must be set before the photo picker runs, because both
     * the picker callback and mHandler load into whatever view it holds at that moment.
     */
    private ImageView clickImagView;

    /**
     * Loads the file path from a SHOW_PHOTO_HANDER message into the current slot and stores the
     * path in its tag, so later clicks browse the photo instead of picking a new one.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            if(msg.what==SHOW_PHOTO_HANDER){
                String path = (String)msg.obj;
                Glide.with((Context) mContext).load(new File(path)).into(clickImagView);
                clickImagView.setTag(path);
            }
        }
    };

    @Override
    public void initWidget() {
        // Both extras are copied into params unchanged, so if the starting intent lacks them they
        // are sent as null.
        categoryId = getIntent().getStringExtra("categoryId");
        productName =  getIntent().getStringExtra("name");
        SensorsData.
                ignoreView(findViewById(R.id.ll_left));
        mBinding.ivShapeCode.setOnClickListener(this);
        mBinding.btAddProductNeed.setOnClickListener(this);
        findViewById(R.id.ll_add_product_need_content).setOnClickListener(this);
        mBinding.rlProductNeedPart2.setOnClickListener(this);
        mBinding.ivProductNeedPhoto1.setOnClickListener(this);
        mBinding.ivProductNeedPhoto2.setOnClickListener(this);
        mBinding.ivProductNeedPhoto3.setOnClickListener(this);
        // A long press offers deletion only when the slot already has a photo; an empty or null
        // tag makes the press do nothing.
        mBinding.ivProductNeedPhoto1.setOnLongClickListener(v -> {
            if (mBinding.ivProductNeedPhoto1.getTag() != null
                    && !"".equals(mBinding.ivProductNeedPhoto1.getTag().toString())) {
                // Buttons are {"取消", "确定"}, so position 1 is the confirm button; clearing the tag
                // to "" makes getProductParams skip this slot and makes the next click open the
                // picker again.
                new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            mBinding.ivProductNeedPhoto1.setTag("");
                            mBinding.ivProductNeedPhoto1.setImageResource(R.drawable.camera_bg_img);
                        }
                    }
                }).show();
            }
            // Returning true consumes the long press, so the normal click handler does not also
            // fire and open the picker or the browser.
            return true;
        });
        mBinding.ivProductNeedPhoto2.setOnLongClickListener(v -> {
            if (mBinding.ivProductNeedPhoto2.getTag() != null
                    && !"".equals(mBinding.ivProductNeedPhoto2.getTag().toString())) {
                new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            mBinding.ivProductNeedPhoto2.setTag("");
                            mBinding.ivProductNeedPhoto2.setImageResource(R.drawable.camera_bg_img);
                        }
                    }
                }).show();
            }
            return true;
        });
        mBinding.ivProductNeedPhoto3.setOnLongClickListener(v -> {
            if (mBinding.ivProductNeedPhoto3.getTag() != null
                    && !"".equals(mBinding.ivProductNeedPhoto3.getTag().toString())) {
                new AlertView("提示", "确定删除这张照片吗？", null, new String[]{"取消", "确定"}, null, mContext, AlertView.Style.Alert, new OnItemClickListener() {
                    @Override
                    public void onItemClick(Object o, int position) {
                        if (position == 1) {
                            mBinding.ivProductNeedPhoto3.setTag("");
                            mBinding.ivProductNeedPhoto3.setImageResource(R.drawable.camera_bg_img);
                        }
                    }
                }).show();
            }
            return true;
        });
        /**
         * 6.0+版本可对状态栏文字颜色和图标进行修改
         */
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        lenghtListener();
        // photoSelectUtils is created here and is used by showPhotoSelectPop and onActivityResult,
        // so this call has to run before any photo slot is tapped.
        addListener();
        mBinding.setMyClick(this);
    }

    private void addListener(){
        // When a photo is taken or picked, it is shown in clickImagView and the File is stored as
        // the tag; its toString() later yields the path that is uploaded.
        photoSelectUtils = new PhotoSelectUtils(AddProductNeedPart2Activity.this,new PhotoSelectUtils.PhotoSelectListener(){
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                Glide.with((Context) mContext).load(outputFile).into(clickImagView);
                clickImagView.setTag(outputFile.getAbsoluteFile());
            }
        });

    }

    @Override
    public void initData() {
        mBinding.iLayoutTop.title.setText("填写新品信息");
        // A single UploadManager is built for the activity and reused for every photo in
        // uploadPhoto.
        Configuration config = new Configuration.Builder()
                // 设置server节点为华南
                .zone(Zone.zone2).build();
        uploadManager = new UploadManager(config);
    }

    @Override
    public void onClick(View v) {
        // Dispatches on view id; any unmatched id falls through to the analytics call only.
        switch (v.getId()) {

            case R.id.iv_shape_code:
                QRcode();
                break;
            case R.id.bt_add_product_need:
                getProductParams();
                break;

            case R.id.iv_product_need_photo1:
                // Records the target slot first, so that a photo returned by the picker lands in
                // the slot that was tapped.
                clickImagView = mBinding.ivProductNeedPhoto1;
                if (mBinding.ivProductNeedPhoto1.getTag() == null || BaseUtil.isEmpty(mBinding.ivProductNeedPhoto1.getTag().toString())) {
                    InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    showPhotoSelectPop();
                }else{
                    // The browser is given a single photo, so 0 is the only valid position.
                    startBrowse(0);
                }
                break;
            case R.id.iv_product_need_photo2:
                clickImagView = mBinding.ivProductNeedPhoto2;
                if (mBinding.ivProductNeedPhoto2.getTag() == null || BaseUtil.isEmpty(mBinding.ivProductNeedPhoto2.getTag().toString())){
                    InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    showPhotoSelectPop();
                }else{
                    startBrowse(0);
                }
                break;
            case R.id.iv_product_need_photo3:
                clickImagView = mBinding.ivProductNeedPhoto3;
                if (mBinding.ivProductNeedPhoto3.getTag() == null || BaseUtil.isEmpty(mBinding.ivProductNeedPhoto3.getTag().toString())){
                    InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                    showPhotoSelectPop();
                }else{
                    startBrowse(0);
                }
                break;

            // Taps on the background containers only hide the soft keyboard.
            case R.id.ll_add_product_need_content:
            case R.id.rl_product_need_part2:
                InputMethodManager imm1 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                break;
            case R.id.ll_left:
                InputMethodManager imm2 = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;
        }
        // Reports every click to Sensors analytics, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    protected PersonBillPresenter setViewModel() {
        // Presenter is scoped to this activity through the ViewModel provider.
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);

    }

    /**
     * Posts params as JSON with the stored token. On the photo path it also closes the loading
     * dialog that stayed open through the uploads.
     */
    private void submitProductNeed(){
        AddHeader.retrofitPostStringBuilder(MyApplication.getUrls().addNewProductDemand, sharePreferenceUtil.getToken())
                .content(GsonUtil.beanTojsonStr(params))
                .build()
                .execute(new JsonCallback(mContext) {

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // Only code "100" counts as success: the server message is shown, RESULT_OK is
                // returned to the caller and the screen closes; any other response leaves the form
                // filled for another try.
                if (response != null && "100".equals(response.optString("code"))) {
                    CustomToast.show(mContext,response.optString("message"),2000);
                    setResult(RESULT_OK);
                    finish();
                }
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                // On a network error only the loading dialog is closed; the form stays as it is.
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });
    }

    /**
     * Choice "1" is passed for taking a photo and "2" for picking one; the result comes back
     * through onActivityResult to the PhotoSelectUtils listener set up in addListener.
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
        // Anchored to the root layout and shown at the bottom, centered horizontally.
        picPopWindow.showAtLocation((View) findViewById(R.id.rl_product_need_part2),
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }




    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each result is first passed to photoSelectUtils so it can finish camera or gallery
        // requests; the QR result is then handled below.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 117 is the one QRcode and onRequestPermissionsResult use to start
        // QRcodeActivity.
        if(requestCode == 117 && data!=null){
            Bundle bundle = data.getExtras();
            if(bundle==null){
                return;
            }
            // result_type 1 carries the decoded text, which becomes the barcode field; 2 means
            // decoding failed. Other values are ignored.
            if (bundle.getInt("result_type") == 1) {
                String ss = bundle.getString("result_string");
                APPLogger.e("kzg","*******************************qrcode:"+ss);
                mBinding.etShapeCode.setText(ss);
            } else if (bundle.getInt("result_type") == 2) {
                CustomToast.show(mContext, "解析二维码失败",2000);
            }
        }
    }

    /**
     * Bounds of the drawable in the tapped slot are passed together with its path, so the browser
     * gets exactly one image and one matching rectangle.
     */
    private void startBrowse(int position){
        List<Rect> rectList = new ArrayList<>();
        Rect orginBound = JMatrixUtil.getDrawableBoundsInView(clickImagView);

        rectList.add(orginBound);

        String[] attachments= {clickImagView.getTag().toString()};
        JBrowseImgActivity.start(this, new ArrayList<String>(Arrays.asList(attachments)), position, rectList);
    }


    /**
     * Opens the scanner at once if camera permission is held; otherwise it asks for permission
     * with code 9, and onRequestPermissionsResult opens the scanner when the permission is
     * granted.
     */
    public void QRcode() {
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission("QrCode");
        }else{
            startActivityForResult(new Intent(mContext, QRcodeActivity.class),117);
        }
    }

    //获取七牛上传需要的token
    public void getUploadToken(){
        showLoadinView();
        // The bucket is chosen by GlobalConfig.ISDEBUG, so debug builds ask for a token for the
        // test bucket.
        String queryParams = GlobalConfig.ISDEBUG ? "?bucket=dpy-test-images":"?bucket=images";
        AddHeader.retrofitGetBuilder(MyApplication.getUrls().getMerchantImageUploadToken +queryParams, sharePreferenceUtil.getToken())
                .build()
                .execute(new JsonCallback(mContext) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                CustomToast.show(mContext,"网络连接失败，请检查网络或稍后重试"+e.getMessage(),2000);
            }

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
                // The "content" field holds the upload token; a response with any other code only
                // closes the dialog, and nothing is uploaded or submitted.
                if (response != null && "100".equals(response.optString("code"))) {
                    String key = response.getString("content");
                    // A one-element array gives the nested upload callbacks a single shared,
                    // mutable counter that starts at the first path.
                    final int[] index = {0};
                    // A new loading dialog stays open through all the uploads until
                    // submitProductNeed or an upload failure closes it.
                    showLoadinView();
                    uploadPhoto(key,index);
                }
            }
        });
    }

    /**
     * Uploads photoPathList.get(index[0]) and, on success, chains to the next path, so uploads run
     * one at a time in list order; index[0] must be less than the list size when this is called.
     */
    public void uploadPhoto(final String token,final int[] index){
        // The key is built from the current time in milliseconds, so each upload gets its own key
        // unless two start in the same millisecond.
        final String photoKey = "product_requirement_"+System.currentTimeMillis();
        uploadManager.put(photoPathList.get(index[0]),photoKey,token,new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                if(info.isOK()){
                    // imageUrl builds a comma-separated list of keys, e.g.
                    // "product_requirement_1,product_requirement_2". It is reset in
                    // getProductParams before each try.
                    if(BaseUtil.isEmpty(imageUrl)){
                        imageUrl = photoKey;
                    }else{
                        imageUrl += ","+photoKey;
                    }

                    // Example with two photos: the first success makes index 1, which is below 2,
                    // so the second upload starts; the second success makes index 2, which equals
                    // the size, so the form is submitted.
                    index[0]++;
                    if(index[0]<photoPathList.size()){
                        uploadPhoto(token,index);
                    }
                    // Only after the final upload is the key list copied into params and the form
                    // submitted.
                    if(index[0] == photoPathList.size()){
                        params.put("imageUrl", imageUrl);
                        submitProductNeed();
                    }
                }else{
                    // A failed upload stops the chain, so the photos after it are not sent and the
                    // form is not submitted.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    CustomToast.show(mContext,"认证信息提交失败，请重试",2000);
                }
            }
        },null);
    }

    private void getProductParams(){
        // Text that is null is sent as an empty string, so every text key is always present in
        // params.
        if(mBinding.etBrandName.getText()==null){
            brandName = "";
        }else {
            brandName = mBinding.etBrandName.getText().toString();
        }
        if(mBinding.etSpecificationName.getText() == null ){
            specificationName = "";
        }else {
            specificationName = mBinding.etSpecificationName.getText().toString();
        }
        if(mBinding.etShapeCode.getText() == null){
            barCode = "";
        }else {
            barCode =  mBinding.etShapeCode.getText().toString();
        }
        if(mBinding.etMonthlyDemand.getText() == null){
            monthlyConsumption = "";
        }else {
            monthlyConsumption = mBinding.etMonthlyDemand.getText().toString();
        }
        if(mBinding.etRemark.getText() == null){
            remark = "";
        }else{
            remark = mBinding.etRemark.getText().toString();
        }
        params.put("brandName", brandName);
        params.put("specificationName", specificationName);
        params.put("barCode", barCode);
        params.put("monthlyConsumption", monthlyConsumption);
        params.put("remark", remark);
        // These values come from the intent and from the stored shop, not from this form.
        params.put("productName", productName);
        params.put("categoryId", categoryId);
        params.put("shopId", sharePreferenceUtil.getApiCurrentShopId());

        // Clearing the previous attempt's paths, keys and imageUrl entry keeps a retry from
        // resending old or duplicate keys.
        photoPathList.clear();
        imageUrl = "";
        params.remove("imageUrl");
        // Only slots whose tag is non-null and non-empty are collected, so a cleared slot between
        // two filled ones leaves no gap in the list.
        if(mBinding.ivProductNeedPhoto1.getTag()!=null && !BaseUtil.isEmpty(mBinding.ivProductNeedPhoto1.getTag().toString())){
            photoPathList.add(mBinding.ivProductNeedPhoto1.getTag().toString());
        }
        if(mBinding.ivProductNeedPhoto2.getTag()!=null && !BaseUtil.isEmpty(mBinding.ivProductNeedPhoto2.getTag().toString())){
            photoPathList.add(mBinding.ivProductNeedPhoto2.getTag().toString());
        }
        if(mBinding.ivProductNeedPhoto3.getTag()!=null && !BaseUtil.isEmpty(mBinding.ivProductNeedPhoto3.getTag().toString())){
            photoPathList.add(mBinding.ivProductNeedPhoto3.getTag().toString());
        }

        // With no photos the request goes out without any imageUrl key.
        if(photoPathList != null && photoPathList.size()>0){
            getUploadToken();
        }else{
            submitProductNeed();
        }

    }

    // 品牌名称最大长度
    private static final int BRAND_NAME_MAX_TEXT = 30;
    // 规格名称最大长度
    private static final int SPECIFICATION_NAME_MAX_TEXT = 30;
    // 条形码最大长度
    private static final int BAR_CODE_MAX_TEXT = 255;
    // 备注最大长度
    private static final int REMRK_MAX_TEXT = 255;
    // 月需求量最大长度
    private static final int MONTHLY_CONSUMPTION_MAX_TEXT = 9;
    /**
     * setFilters replaces the EditText's existing filters, so these limits are the only input
     * filters left on each field.
     */
    private void lenghtListener() {
        mBinding.etBrandName.setFilters(new InputFilter[]{new MaxTextLengthFilter(BRAND_NAME_MAX_TEXT, "品牌名称")
        });
        mBinding.etSpecificationName.setFilters(new InputFilter[]{new MaxTextLengthFilter(SPECIFICATION_NAME_MAX_TEXT, "规格名称")
        });
        mBinding.etShapeCode.setFilters(new InputFilter[]{new MaxTextLengthFilter(BAR_CODE_MAX_TEXT, "条形码")
        });
        mBinding.etRemark.setFilters(new InputFilter[]{new MaxTextLengthFilter(REMRK_MAX_TEXT, "备注")
        });
        mBinding.etMonthlyDemand.setFilters(new InputFilter[]{new MaxTextLengthFilter(MONTHLY_CONSUMPTION_MAX_TEXT, "月需求量")
        });
    }

    /**
     * Caps a field's length and shows a toast naming the field whenever input is cut short or
     * rejected.
     */
    public class MaxTextLengthFilter implements InputFilter {

        private int mMaxLength;
        private String title;
        public MaxTextLengthFilter(int max, String title) {
            mMaxLength = max;
            this.title = title;
        }

        public CharSequence filter(CharSequence source, int start, int end,
                Spanned dest, int dstart, int dend) {
            // 还可输入的字符数
            int keep = mMaxLength - (dest.length() - (dend - dstart));
            int sLenth = end -start;
            // keep is the room left once the replaced range is removed. Example: max 30 with 28
            // chars and no selection gives keep 2; typing "abcd" (sLenth 4) shows the toast.
            if(keep<sLenth){
                CustomToast.show(AddProductNeedPart2Activity.this.mContext,title+"不能超过"+mMaxLength+"个字符",2000);
            }
            // No room is left, so the inserted text is dropped; for example a full 30-char field
            // with no selection gives keep 0.
            if (keep <= 0) {
                return "";
            } else if (keep >= sLenth) {
                return null; // keep original
            } else {
                // Keeps only the part that fits; the 2-of-4 example returns "ab".
                return source.subSequence(start, start + keep);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing pending messages and dropping the handler stops any queued message from
        // touching the views after the activity is destroyed.
        if(mHandler!=null){
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * Tag "photo" maps to code 6 and "QrCode" to code 9; any other tag uses 0.
     */
    private void requestCameraPermission(final String tag) {
        int requestCode ;
        if ("photo".equals(tag)) {
            requestCode = MY_PERMISSIONS_REQUEST_CALL_PHONE;
        }else{
           requestCode = 0;
        }
        // This check runs after the if/else above, so "QrCode" first gets 0 from the else branch
        // and is then set to 9 here.
        if ("QrCode".equals(tag)) {
            requestCode = MY_PERMISSIONS_REQUEST_CALL_PHONE4;
        }
        // When Android says a rationale should be shown, the request is deferred until the user
        // taps OK on an indefinite Snackbar.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.CAMERA)) {
            final int finalRequestCode = requestCode;
            Snackbar.make(mBinding.rlProductNeedPart2,R.string.permission_camera_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(AddProductNeedPart2Activity.this, new String[]{Manifest.permission.CAMERA},finalRequestCode);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();
        } else {
            //申请CAMERA权限
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.CAMERA},
                    requestCode);
        }
    }

    /**
     * Same flow as the camera request, but for write storage permission with code 7.
     */
    private void requestStorgePermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            Snackbar.make(mBinding.rlProductNeedPart2,R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(AddProductNeedPart2Activity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_CALL_PHONE2);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);
                        }
                    }).show();
        } else {
            //申请WRITE_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE2);
        }
    }

    /**
     * Same flow for read storage permission with code 8.
     */
    private void requestStorgeReadPermission() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,Manifest.permission.READ_EXTERNAL_STORAGE)) {
            Snackbar.make(mBinding.rlProductNeedPart2,R.string.permission_storage_rationale, Snackbar.LENGTH_INDEFINITE)
                    .setAction(R.string.ok, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            ActivityCompat.requestPermissions(AddProductNeedPart2Activity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},MY_PERMISSIONS_REQUEST_CALL_PHONE3);
                            SensorsDataAutoTrackHelper.trackViewOnClick(view);

                        }
                    }).show();
        } else {
            //申请READ_EXTERNAL_STORAGE权限
            ActivityCompat.requestPermissions(this,new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    MY_PERMISSIONS_REQUEST_CALL_PHONE3);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the QR camera request code is acted on; the other results are only passed to super.
        if(requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE4){
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startActivityForResult(new Intent(mContext, QRcodeActivity.class), 117);
            }else{
                CustomToast.show(mContext, "相机权限被您拒绝，无法使用扫描功能",2000);
            }
        }
    }


    private void showLoadinView() {
        // Each call replaces mWeiboDialog, so the close calls always act on the dialog that was
        // opened last.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(this, "数据提交中...");
    }

    @Override
    protected int setLayout() {
        // Layout resource that the base class inflates and binds to mBinding.
        return R.layout.activity_add_product_need_part2;
    }
}
