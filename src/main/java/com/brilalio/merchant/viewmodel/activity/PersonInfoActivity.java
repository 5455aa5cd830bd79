/*
 * Shows the user's phone number, WeChat nickname and avatar from intent extras, and lets the user
 * bind or unbind a WeChat account. Binding runs OAuth through the Umeng share SDK. It then fetches
 * the WeChat user profile with the returned token and openid, and passes everything to
 * BindWechatActivity; a BIND_SUCCESS result updates the avatar, nickname and button label.
 * Unbinding calls the presenter, whose LiveData observer resets the UI and posts on the
 * PersonInfoBind channel. The isBinded flag, set on every one of these paths, decides which branch
 * a tap on the bind row takes.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.brilalio.merchant.R;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.databinding.ActivityPersonInfoBinding;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AesUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.BindWechatActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PersonInfoActivity extends BaseActivity<PersonBillPresenter, ActivityPersonInfoBinding> {

    /**
     * Serves both as the result code sent back to the caller on leaving and as the request code
     * for BindWechatActivity; onActivityResult never checks the request code.
     */
    private static final int PERSON_INFO_RESULT = 1;
    /**
     * Chooses between unbind and OAuth in onClick and must stay in step with the bind row label.
     */
    private boolean isBinded = false;
    /**
     * Created only by showLoadinView after OAuth completes; bindWx and every failure path in the
     * two network callbacks close it.
     */
    private Dialog mWeiboDialog;
    private String accessToken;//用户接口调用凭证
    private String openId;//用户身份凭证
    /**
     * The only result code onActivityResult reacts to.
     */
    private static final int BIND_SUCCESS = 2;
    /**
     * Cached from the profile response so onActivityResult can show it once binding returns; the
     * empty default makes that success branch do nothing if no profile was fetched.
     */
    private String headImgUrl = "";
    private String nickName = "";

    @Override
    protected int setLayout() {
        return R.layout.activity_person_info;
    }

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        // Keeps the back button out of the analytics auto-tracking.
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.llPersonInfoChange.setOnClickListener(this);
        mBinding.llPersonInfoBind.setOnClickListener(this);
        // Requests dark status bar icons for the light title bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Routes clicks declared in the layout binding, such as ll_left, to onClick.
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        mBinding.includeTitle.title.setText("个人信息");
        Intent intent = getIntent();
        String headUrl = intent.getStringExtra("headUrl");
        String telephone = intent.getStringExtra("telephone");
        String wxNick = intent.getStringExtra("wxNick");
        // This local shadows the field and only decides the initial bind state; the field stays
        // null until OAuth fills it.
        String openId = intent.getStringExtra("openId");
        if (!BaseUtil.isEmpty(telephone)) {
            mBinding.tvPersonInfoTel.setText(telephone);
        }
        if (!BaseUtil.isEmpty(wxNick)) {
            mBinding.tvPersonInfoWeixin.setText(wxNick);
        }
        if (!BaseUtil.isEmpty(openId)) {
            isBinded = true;
            mBinding.tvPersonInfoBind.setText("解绑");
        } else {
            isBinded = false;
            mBinding.tvPersonInfoBind.setText("绑定");
        }
        if (!BaseUtil.isEmpty(headUrl)) {
            // Falls back to the default avatar if loading fails; with no URL the layout's own
            // image stays.
            Glide.with(mContext).load(headUrl).error(R.drawable.avatar).into(mBinding.ivPersonInfoHead);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left://返回
                // Result code 1 with an empty intent tells the caller to refresh; the hardware
                // back key does the same.
                setResult(PERSON_INFO_RESULT, new Intent());
                finish();
                break;
            case R.id.ll_person_info_bind://绑定
                if (isBinded) {
                    // The UI reset waits for the presenter's LiveData result, not for the Umeng
                    // deleteOauth callback, which only logs.
                    wxUnbind();
                    umengDeleteOauth(SHARE_MEDIA.WEIXIN);
                } else {
                    // The SDK must be initialized before UMShareAPI is used.
                    UmengSdkHelper.ensureInit();
                    UMShareAPI.get(mContext).doOauthVerify(PersonInfoActivity.this, SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                        @Override
                        public void onStart(SHARE_MEDIA share_media) {
                        }

                        @Override
                        public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                            // A null map opens no dialog and makes no request, so the row stays
                            // unbound.
                            if (map != null) {
                                // Opened before the profile request so its failure paths have a
                                // dialog to close.
                                showLoadinView();
                                accessToken = map.get("access_token");
                                openId = map.get("openid");
                                getWxInfo();
                            }
                        }

                        @Override
                        public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {
                            CustomToast.show(mContext, "微信授权失败", 2000);
                        }

                        @Override
                        public void onCancel(SHARE_MEDIA share_media, int i) {

                        }
                    });
                }
                break;
            default:
                break;
        }
        // Reports every click to analytics, including ids that fall to default.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Fires after the presenter finishes unbinding: shows its message, returns to the unbound
        // state with the default avatar and a blank nickname, and posts true so other screens can
        // refresh.
        mViewModel.getUnbindWeChatLive().observe(this, result -> {
            CustomToast.show(mContext, result, 2000);
            isBinded = false;
            mBinding.tvPersonInfoBind.setText("绑定");
            LiveEventBus.get().with("PersonInfoBind").post(true);
            Glide.with(mContext).load(R.drawable.avatar)
                    .placeholder(R.drawable.avatar)
                    .error(R.drawable.avatar)
                    .into(mBinding.ivPersonInfoHead);
            mBinding.tvPersonInfoWeixin.setText("");
        });
    }

    private void wxUnbind() {
        mViewModel.unbindWeChat();
    }

    /**
     * Exchanges an OAuth code for an access token and openid at the WeChat oauth2 endpoint, with
     * the app id and secret decrypted by AesUtils on every call, then continues into getWxInfo the
     * same way the OAuth listener does.
     */
    private void getWxAccessToken(final String code) {
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?" +
                "appid=" + AesUtils.decryptToString("WECHAT_APPID_CIPHERTEXT_PLACEHOLDER", "AES_KEY_PLACEHOLDER") + "&" +
                "secret=" + AesUtils.decryptToString("WECHAT_SECRET_CIPHERTEXT_PLACEHOLDER", "AES_KEY_PLACEHOLDER") + "&" +
                "code=" + code + "&" +
                "grant_type=authorization_code";
        RetrofitUtils.get().url(url).addHeader("distinctId", SensorsData.getDistinctId()).build().execute(new JsonCallback(this) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onResponse(JSONObject json, int Id) throws JSONException {
                if (json != null) {
                    // Checks the serialized text for an errcode key; only a response without one
                    // reaches the token branch.
                    if (json.toString().contains("errcode")) {
                        if (BaseUtil.isEmpty("" + json.get("errcode")) || "0" != "" + json.get("errcode")) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            CustomToast.show(mContext, "微信授权失败", 2000);
                        }
                    } else {
                        // JSONObject.get throws JSONException when a key is missing, and
                        // onResponse declares it rather than catching it.
                        accessToken = (String) json.get("access_token");
                        openId = (String) json.get("openid");
                        getWxInfo();
                    }
                } else {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    CustomToast.show(mContext, "微信授权失败", 2000);
                }
            }
        });
    }

    /**
     * Needs accessToken and openId already set; builds the userinfo URL from them and, on success,
     * ends in bindWx, which closes the loading dialog.
     */
    private void getWxInfo() {
        String visitUrl = "https://api.weixin.qq.com/sns/userinfo?" +
                "access_token=" + accessToken + "&" +
                "openid=" + openId;
        RetrofitUtils.get().url(visitUrl).addHeader("distinctId", SensorsData.getDistinctId()).build().execute(new JsonCallback(this) {
            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onResponse(JSONObject json, int Id) throws JSONException {
                if (json != null) {
                    if (json.toString().contains("errcode")) {
                        if (BaseUtil.isEmpty("" + json.get("errcode")) || "0" != "" + json.get("errcode")) {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            CustomToast.show(mContext, "获取微信用户信息失败", 2000);
                        }
                    } else {
                        // Stored in fields because onActivityResult shows them after
                        // BindWechatActivity returns; getString throws JSONException if
                        // headimgurl, nickname or unionid is absent.
                        headImgUrl = json.getString("headimgurl");
                        nickName = json.getString("nickname");
                        String unionid = json.getString("unionid");
                        bindWx(openId, accessToken, headImgUrl, json.getString("nickname"), unionid);
                    }
                } else {
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    CustomToast.show(mContext, "获取微信用户信息失败", 2000);
                }
            }
        });
    }

    private void bindWx(String openId, String accessToken, String headImgURL, String nickName, String unionid) {
        // Closed here because this is where the success path leaves the network flow.
        WeiboDialogUtils.closeDialog(mWeiboDialog);
        Intent intent = new Intent(this, BindWechatActivity.class);
        intent.putExtra("openId", openId);
        intent.putExtra("accessToken", accessToken);
        intent.putExtra("headImgURL", headImgURL);
        intent.putExtra("nickName", nickName);
        intent.putExtra("unionid", unionid);
        // BindWechatActivity's result code arrives in onActivityResult below.
        startActivityForResult(intent, PERSON_INFO_RESULT);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 updates the screen; any other, for example 0 from a cancelled
        // activity, leaves the unbound state as it was.
        if (resultCode == BIND_SUCCESS) {
            // This guard also controls setting isBinded and the label, so an empty headimgurl
            // leaves the row showing unbound even after a successful bind.
            if (!BaseUtil.isEmpty(headImgUrl)) {
                Glide.with(mContext)
                        .load(headImgUrl)
                        .placeholder(R.drawable.avatar)
                        .error(R.drawable.avatar)
                        .into(mBinding.ivPersonInfoHead);
                isBinded = true;
                mBinding.tvPersonInfoBind.setText("解绑");
                mBinding.tvPersonInfoWeixin.setText(nickName);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the default back handling never runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            setResult(PERSON_INFO_RESULT, new Intent());
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 删除第三方授权
     */
    private void umengDeleteOauth(SHARE_MEDIA shareMediaType) {
        // With the SDK never initialized, no deletion is attempted, while the presenter unbind
        // started just before still proceeds.
        if (!UmengSdkHelper.isInited()) return;
        UMShareAPI.get(this).deleteOauth(this, shareMediaType, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA shareMedia) {
                // All four callbacks only log, so a failed deletion does not affect the screen.
                APPLogger.e("kzg", "*******************************onStart");
            }

            @Override
            public void onComplete(SHARE_MEDIA shareMedia, int action, Map<String, String> data) {
                APPLogger.e("kzg", "*******************************onComplete:" + action);
            }

            @Override
            public void onError(SHARE_MEDIA shareMedia, int action, Throwable throwable) {
                APPLogger.e("kzg", "*******************************onError:" + action);
            }

            @Override
            public void onCancel(SHARE_MEDIA shareMedia, int action) {
                APPLogger.e("kzg", "*******************************onCancel:");
            }

        });
    }

    private void showLoadinView() {
        // A second OAuth completion replaces this reference, and the earlier dialog is no longer
        // reachable for closing.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }

}
