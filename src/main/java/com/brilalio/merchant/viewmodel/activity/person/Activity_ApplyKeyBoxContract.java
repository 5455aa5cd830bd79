/*
 * Screen where a merchant applies for a key box contract: it loads the current address, lets the
 * user pick another one, take or choose one installation photo, choose a camera option and type a
 * remark of up to 100 characters, then confirms and submits. The photo goes from
 * PhotoSelectUtils.onFinish through optional compression into UploadImgHepler, whose success
 * callback stores the remote URL on the shared humorImgAndVideoBean. submitApply checks addressId
 * and that URL before the confirmation dialog builds the insert request. A successful insert posts
 * a list refresh, opens the success screen and closes this one.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.person.HumorImgAndVideoBean;
import com.brilalio.merchant.bean.requestparam.KeyBoxContractInsertRequestVO;
import com.brilalio.merchant.databinding.ActivityApplyKeyBoxContractBinding;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.upload.UploadImgHepler;
import com.brilalio.merchant.mvvp.presenter.KeyBoxPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.PhotoSelectUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.views.ActionSheet;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.brilalio.zdkworklib.utils.FileSizeUtil;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.File;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Activity_ApplyKeyBoxContract extends BaseActivity<KeyBoxPresenter, ActivityApplyKeyBoxContractBinding> {

    /**
     * Sent as setupCamera in the request: 1 when radioButton1 is checked, 0 when radioButton2 is
     * checked, and 0 as the int default if the user never touches the group.
     */
    private int setupCamera;
    /**
     * Id of the address shown on screen; it is set only by updateAddressUI, and submitApply
     * requires it to be non-empty.
     */
    private String addressId;

    private PhotoSelectUtils photoSelectUtils;
    private UploadImgHepler uploadImgHepler;
    /**
     * The one selected photo. It is non-null once a photo has been picked, even before its upload
     * finishes, so urlPath can still be null until the upload succeeds.
     */
    private HumorImgAndVideoBean humorImgAndVideoBean;

    /**
     * Kept so that a second tap on apply while the dialog is still open does not stack another
     * dialog.
     */
    private MyCustomEnsureDialog applyKeyBoxDialog;

    @Override
    protected KeyBoxPresenter setViewModel() {
        return ViewModelProviders.of(this).get(KeyBoxPresenter.class);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_apply_key_box_contract;
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.white);
        mBinding.includeTitle.title.setText("钥匙盒签约");

        mBinding.etQuestionContent.setTypeface(Typeface.createFromAsset(getAssets(), getResources().getString(R.string.androidText_regular_en)));
        humorImgAndVideoBean = null;

        //设置emoji过滤
        mBinding.etQuestionContent.setFilters(new InputFilter[]{inputFilter, new InputFilter.LengthFilter(100)});

        // Hides the uploaded-image preview until the upload's onSuccess sets this flag to true.
        mBinding.setIsImgUrlUpload(false);

        // Must run before any photo can be picked, because it creates photoSelectUtils and
        // uploadImgHepler, which the action sheet and onActivityResult use.
        addListener();

        // Starts from the address id saved in preferences; the result arrives through
        // getAddressLive in initLiveData.
        mViewModel.getAddressByAddressId(sharePreferenceUtil.getCurrentAddressId());

        mBinding.setMyClick(this);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Both the initial lookup and the bus event below go through updateAddressUI, so addressId
        // matches what is displayed; an empty result is ignored and keeps the previous address.
        mViewModel.getAddressLive().observe(this, address -> {
            if (ObjectUtils.isNotEmpty(address)) {
                updateAddressUI(address);
            }
        });

        // Runs after a successful insert: it notifies listeners to refresh the contract list,
        // passes the returned bean to the success screen, and finishes so that going back does not
        // return to the submitted form.
        mViewModel.getInsertKeyBoxLive().observe(this, keyBoxContractBean -> {
            LiveEventBus
                    .get()
                    .with(" KEY_BOX_CONTRACT_LIST_REFRESH")
                    .post(true);

            Bundle bundle = new Bundle();
            bundle.putSerializable("keyBoxContractBean",keyBoxContractBean);
            IntentDispose.startActivity(mContext, Activity_KeyBoxContractSuccess.class,bundle);
            finish();
        });


        // Receives an Address posted on the bus under this key and shows it the same way as the
        // initial lookup; the observer is bound to this activity's lifecycle.
        LiveEventBus
                .get()
                .with("APPLY_KEY_BOX_CONTRACT_LIVE", Address.class)
                .observe(this, new Observer<Address>() {
                    @Override
                    public void onChanged(@Nullable Address address) {
                        if (ObjectUtils.isNotEmpty(address)) {
                            updateAddressUI(address);
                        }
                    }
                });
    }

    /**
     * Name and phone are joined with two spaces, so name "A" and phone "123" give "A  123".
     */
    private void updateAddressUI(Address address) {
        this.addressId = address.getId();
        mBinding.setAddress(address);
        mBinding.tvAddressConsigneeName.setText(String.format("%s  %s",
                address.getConsigneeName(),
                address.getConsigneeTelephone()));
    }

    private void addListener() {
        // Each case sets both buttons explicitly, so only the chosen one shows as checked.
        mBinding.rgNavigation.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.radioButton1:
                    setupCamera = 1;
                    mBinding.radioButton1.setChecked(true);
                    mBinding.radioButton2.setChecked(false);
                    break;
                case R.id.radioButton2:
                    setupCamera = 0;
                    mBinding.radioButton1.setChecked(false);
                    mBinding.radioButton2.setChecked(true);
                    break;
            }
            SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId);
        });

        // Updates the counter label on every edit; see mTextWatcher.
        mBinding.etQuestionContent.addTextChangedListener(mTextWatcher);

        // onFinish runs with the captured or picked file once onActivityResult forwards the
        // result. It replaces any earlier bean, so only the last photo is kept.
        photoSelectUtils = new PhotoSelectUtils(this, new PhotoSelectUtils.PhotoSelectListener() {
            @Override
            public void onFinish(File outputFile, Uri outputUri) {
                humorImgAndVideoBean = new HumorImgAndVideoBean();
                humorImgAndVideoBean.path = outputFile.getAbsolutePath();
                humorImgAndVideoBean.compresPath = humorImgAndVideoBean.path;
                // The limit 2097152 bytes is 2 MB. A larger file is compressed once, and if the
                // result is still over 2 MB the photo is not uploaded. The bean has already been
                // replaced at that point, but it has no urlPath, so submission stays blocked.
                if (FileSizeUtil.getFileSize(humorImgAndVideoBean.path) > 2097152L) {
                    humorImgAndVideoBean.compresPath = BitmapUtil.compressImage(mContext, humorImgAndVideoBean.path, false);
                    //压缩后的图片仍大于2M时提示并放弃上传
                    if (FileSizeUtil.getFileSize(humorImgAndVideoBean.compresPath) > 2097152L) {
                        showToast("上传图片不能大于2M");
                        return;
                    }
                }
                // The current time in milliseconds, as text, serves as the file name.
                humorImgAndVideoBean.fileName = "" + System.currentTimeMillis();
                humorImgAndVideoBean.proess = 0;

                // Uploads the compressed path when compression ran, otherwise the original path,
                // since compresPath was set to path above.
                uploadImgHepler.selectUploadWay(
                        Activity_ApplyKeyBoxContract.this,
                        false,
                        humorImgAndVideoBean.compresPath, false);

            }
        });

        // Created before any photo can arrive, because onFinish only calls it after a user action.
        uploadImgHepler = new UploadImgHepler(new UploadImgHepler.OnUploadListener() {
            @Override
            public void onSuccess(String imagPath, Boolean isVideo) {
                // The bean check covers a callback that arrives when no photo is held. On success
                // the preview is shown, and urlPath becomes the value that submitApply and the
                // dialog read.
                if (ObjectUtils.isNotEmpty(humorImgAndVideoBean)) {
                    humorImgAndVideoBean.proess = 100;
                    humorImgAndVideoBean.urlPath = imagPath;
                    mBinding.setIsImgUrlUpload(true);
                    ImageManager.loadUrlImage(mContext,
                            imagPath,
                            mBinding.ivSelectImgUrl);
                }
                MyLog.e("ZDK", "图片合计要上传的路径：" + imagPath);
            }

            @Override
            public void onFail(String msg) {
                // On failure urlPath stays null, so submitApply keeps asking for a photo.
                showWindowToast(msg);
            }
        });
        // Remote file names start with "merchantKeyBox-", then the merchant id and a dash, so
        // merchant 42 gives "merchantKeyBox-42-".
        uploadImgHepler.setUploadPathPrefix("merchantKeyBox-" + sharePreferenceUtil.getMerchantId() + "-");
    }

    /**
     * Rejects an entire insertion when any character in it matches the pattern. Returning an empty
     * string drops the input, while returning null keeps it unchanged, so a paste of two letters
     * plus one matching symbol inserts nothing.
     */
    InputFilter inputFilter = new InputFilter() {
        /**
         * 表情过滤
         */
        Pattern emoji = Pattern.compile("[\uD83C\uDC00-\uD83C\uDFFF]|[\uD83D\uDC00-\uD83D\uDFFF]|[\u2600-\u27ff]",
                Pattern.UNICODE_CASE | Pattern.CASE_INSENSITIVE);

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Matcher emojiMatcher = emoji.matcher(source);
            if (emojiMatcher.find()) {
                showToast("不支持输入表情");
                return "";
            }
            return null;
        }
    };

    //实现在输入字数的同时也可以计算已经输入的字数
    TextWatcher mTextWatcher = new TextWatcher() {
        // Holds the whole current text from onTextChanged, which afterTextChanged reads.
        private CharSequence temp;  // 输入后的文本
        private int editStart;     // 光标开始位置
        private int editEnd;       // 光标结束位置

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            temp = s;
        }

        @Override
        public void afterTextChanged(Editable s) {
            // 获取光标位置
            editStart = mBinding.etQuestionContent.getSelectionStart();
            editEnd = mBinding.etQuestionContent.getSelectionEnd();
            // The counter shows the full length, so 37 characters give "37/100".
            mBinding.tvLimit.setText(temp.length() + "/100");
            // If the text exceeds 100 characters, the character before the cursor up to the
            // selection end is removed, the text is reset and the cursor goes back to its old
            // start. The LengthFilter set in initWidget already caps insertions at 100.
            if (temp.length() > 100) {
                showToast("你输入的字数已经超过了限制");
                s.delete(editStart - 1, editEnd);
                int tempSelection = editStart;
                mBinding.etQuestionContent.setText(s);
                mBinding.etQuestionContent.setSelection(tempSelection);
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // A repeated tap within MyClickUtils' window is ignored but still reported to the
        // analytics tracker, just as the normal path does at the end.
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }

        switch (v.getId()) {

            case R.id.ll_left:
                finish();
                break;
            case R.id.ll_select_newAddress:
                selectAddressClick();
                break;
            case R.id.sl_add_img:
                showPhotoSelectPop();
                break;
            case R.id.tv_apply:
                submitApply();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void selectAddressClick() {
        // Choosing an address needs a login token; without one the login screen opens instead. The
        // current addressId is passed along with the type tag.
        if (ObjectUtils.isNotEmpty(sharePreferenceUtil.getToken())) {
            Intent intent = new Intent(mContext, ChooseAvaliableAddressActivity.class);
            intent.putExtra("type", "applyKeyBoxContract");
            intent.putExtra("applyKeyBoxContractAddressId", addressId);
            startActivity(intent);
        } else {
            IntentDispose.starLoginActivity(mContext);
        }
    }

    private void submitApply() {
        // The checks run in this order, so a missing address is reported before a missing or
        // still-uploading photo.
        if (BaseUtil.isEmpty(this.addressId)) {
            showToast("请先选择地址");
            return;
        }

        if (ObjectUtils.isEmpty(humorImgAndVideoBean) || BaseUtil.isEmpty(humorImgAndVideoBean.urlPath)) {
            showToast("请先拍摄安装图片");
            return;
        }

        showApplyKeyBoxDialog();
    }

    public void showApplyKeyBoxDialog() {
        // An open dialog is left as it is; a closed one is dismissed and replaced with a new one.
        if (ObjectUtils.isNotEmpty(applyKeyBoxDialog)) {
            if (applyKeyBoxDialog.isShowing()) {
                return;
            } else {
                applyKeyBoxDialog.dismiss();
            }
        }

        // Built on the activity that ModernStackUtils reports as active rather than on this
        // activity, and not cancelable, so only its two buttons close it.
        applyKeyBoxDialog = new MyCustomEnsureDialog(ModernStackUtils.ActivityCounter.activeActivity, false)
                .builder()
                .setGravity(Gravity.CENTER)
                .setTitle("温馨提示", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle("确认完成钥匙盒签约？", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton("取消",
                        v -> {
                            applyKeyBoxDialog.dismiss();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                .setPositiveButton("确认",
                        v -> {
                            applyKeyBoxDialog.dismiss();
                            KeyBoxContractInsertRequestVO keyBoxContractInsertRequestVO = new KeyBoxContractInsertRequestVO();
                            keyBoxContractInsertRequestVO.setAddressId(this.addressId);
                            // submitApply only opens this dialog once the upload has succeeded.
                            keyBoxContractInsertRequestVO.setImgUrl(humorImgAndVideoBean.urlPath);
                            keyBoxContractInsertRequestVO.setSetupCamera(setupCamera);
                            // The remark is sent only when it is non-empty; otherwise the request
                            // leaves it unset.
                            String remark = mBinding.etQuestionContent.getText().toString();

                            if (BaseUtil.isNotEmpty(remark)) {
                                keyBoxContractInsertRequestVO.setRemark(remark);
                            }
                            // The response comes back through getInsertKeyBoxLive in initLiveData.
                            mViewModel.insertKeyBox(keyBoxContractInsertRequestVO);
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        })
                .show();
    }

    public void showPhotoSelectPop() {
        // Menu position 0 (拍摄) asks PhotoSelectUtils for permission with "1", and position 1
        // (从相册选择) with "2"; cancelling does nothing.
        ActionSheet as = new ActionSheet(this, true);
        as.addMenuItem("拍摄");
        as.addMenuItem("从相册选择");
        as.setTitle("请选择");
        as.setMenuListener(new ActionSheet.MenuListener() {
            @Override
            public void onItemSelected(int position, String item) {
                switch (position) {
                    case 0:
                        photoSelectUtils.requirePermission("1");
                        break;
                    case 1:
                        photoSelectUtils.requirePermission("2");
                        break;
                }
            }

            @Override
            public void onCancel() {

            }
        });

        as.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded first so that PhotoSelectUtils can turn the camera or gallery result into an
        // onFinish call.
        photoSelectUtils.attachToActivityForResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
}
