/*
 * Lets a user prove ownership of a phone number with an SMS code and then hands off to the
 * password reset screen. The user first asks for a code for an 11-character number, then submits
 * the number and the code. A success response carries a token, which is passed with the number to
 * ResetPassword, started for a result. When that screen returns data, the number is forwarded to
 * this screen's caller with result code 1 and this screen closes; without data it stays open with
 * the code field emptied. Validation failures and server errors are shown in a dialog.
 */
package com.brilalio.merchant.viewmodel.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.CheckUserInput;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.TimeCountUtil;
import com.brilalio.merchant.viewmodel.activity.EditViewAndImmersionBug;
import com.brilalio.merchant.views.ClearEditText;
import com.brilalio.merchant.views.MyToastWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LostPasswordActivity extends BaseActivity {
  private ClearEditText et_lost_password_telephone;
  private EditText et_lost_password_verification_code;
  /**
   * Holds only the most recent dialog; onDestroy dismisses it if it is still set.
   */
  private MyToastWindow myToastWindow;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_lostpassword);
    EditViewAndImmersionBug.assistActivity(findViewById(R.id.lost_password));
    //状态栏使用深色文字
    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);


    et_lost_password_telephone = findViewById(R.id.et_lost_password_telephone);
    et_lost_password_verification_code = findViewById(R.id.et_lost_password_verification_code);
    // Taps on this layout arrive in onClick, which hides the soft keyboard.
    findViewById(R.id.ll_lost_password_center).setOnClickListener(this);

    et_lost_password_telephone.setInputType(InputType.TYPE_CLASS_PHONE);//设置为数字键盘
    et_lost_password_verification_code.setInputType(InputType.TYPE_CLASS_NUMBER);//设置为数字键盘
  }

  @Override
  public void initData() {

  }

  @Override
  public void initWidget() {

  }

  @Override
  public void widgetClick(View v) {

  }

  //点击忘记密码取消事件
  public void lostPasswordCancel(View v) {
    finish();
  }

  //点击获取验证码
  public void getVerificationCodeForlostPassword(View v) {
    // The checks use the trimmed text, so "  13800000000 " passes as 11 characters, while a
    // 10-digit number shows the format error and sends no request.
    if (TextUtils.isEmpty(et_lost_password_telephone.getText().toString().trim())) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.lost_password), "手机号不能为空", "", "好的");
      return;
    }
    if (et_lost_password_telephone.getText().toString().trim().length() != 11) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.lost_password), "手机号格式不正确", "", "好的");
      return;
    }
    // Sends the trimmed number as the telephone parameter, with the analytics distinct id and a
    // platform header.
    RetrofitUtils.get().url(mUrls.getResetMsgCode).addHeader("distinctId", SensorsData.getDistinctId())
        .addHeader("Content-Type", "application/json").addHeader("platform", "android")
        .addParams("telephone", et_lost_password_telephone.getText().toString().trim()).build()
        .execute(new JsonCallback(mContext, false) {
          @Override
          public void onResponse(JSONObject response, int id) throws JSONException {
            Log.i("getVerificationCode", response.toString());
            // Only a code field equal to the string "100" counts as success; any other response
            // shows the server's message field in a dialog.
            if (response != null && "100".equals(response.optString("code"))) {
              CustomToast.show(LostPasswordActivity.this, "验证码发送成功", 2000);
              // Started only after the code is sent, with 60000, 1000 and the get-code button.
              new TimeCountUtil(LostPasswordActivity.this, 60000, 1000,
                  (Button) findViewById(R.id.bt_getVerificationCode)).start();//开始计时
            } else {
              myToastWindow = new MyToastWindow(LostPasswordActivity.this, findViewById(R.id.lost_password),
                  response.optString("message"), "", "好的");
            }
          }

          // This override does nothing, so a failed request leaves the screen unchanged.
          @Override
          public void onError(Call<ResponseBody> call, Exception e, int id) {
          }
        });
  }

  //点击验证
  public void verifyTelephone(View v) {
    if (TextUtils.isEmpty(et_lost_password_telephone.getText().toString().trim())) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.lost_password), "手机号不能为空", "", "好的");
      return;
    }
    if (et_lost_password_telephone.getText().toString().trim().length() != 11) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.lost_password), "手机号格式不正确", "", "好的");
      return;
    }
    // The flag gates the request: if the code check fails, the dialog is shown and nothing is
    // sent.
    boolean isVerificationCodeRight = true;
    //校验验证码输入框中数据是否规范
    if (!CheckUserInput.checkVerificationCode(et_lost_password_verification_code)) {
      isVerificationCodeRight = false;
      myToastWindow = new MyToastWindow(this, findViewById(R.id.lost_password), "请输入验证码", "", "好的");
    }

    if (isVerificationCodeRight) {
      // Sends the same trimmed number together with the trimmed code typed by the user.
      RetrofitUtils.get().url(mUrls.getResetPasswordToken).addHeader("Content-Type", "application/json")
          .addHeader("distinctId", SensorsData.getDistinctId()).addHeader("platform", "android")
          .addParams("telephone", et_lost_password_telephone.getText().toString().trim())
          .addParams("msgCode", et_lost_password_verification_code.getText().toString().trim()).build()
          .execute(new JsonCallback(mContext, false) {
            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
              Log.i("getVerificationCode", response.toString());
              if (response != null && "100".equals(response.optString("code"))) {
                CustomToast.show(LostPasswordActivity.this, "验证成功", 2000);
                JSONObject jsonObject = response;
                // The content field holds the reset token that ResetPassword later sends with the
                // new password.
                String token = jsonObject.optString("content");
                Intent intent = new Intent(LostPasswordActivity.this, ResetPassword.class);
                intent.putExtra("token", token);
                intent.putExtra("telephone", et_lost_password_telephone.getText().toString().trim());
                // Request code 2 is not checked in onActivityResult, which treats any returned
                // data as a finished reset.
                startActivityForResult(intent, 2);
                CustomToast.show(LostPasswordActivity.this, jsonObject.optString("message"), 2000);
              } else {
                myToastWindow = new MyToastWindow(LostPasswordActivity.this, findViewById(R.id.lost_password),
                    response.optString("message"), "", "好的");
              }
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {

            }
          });
    }
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    // Only the background layout hides the keyboard, but every click, that one included, is then
    // reported to the analytics SDK.
    if (v.getId() == R.id.ll_lost_password_center) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Runs on every return, so the user must type a code again before verifying a second time.
    et_lost_password_verification_code.setText("");
    // ResetPassword returns data only after a successful reset; cancelling or backing out returns
    // none, and this screen then stays open.
    if (data != null) {
      String telephone = data.getStringExtra("telephone");
      Intent intent = new Intent();
      intent.putExtra("telephone", telephone);
      // Result code 1 with the telephone extra matches what ResetPassword returns, passing the
      // number one screen further back.
      setResult(1, intent);
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    if (myToastWindow != null) {
      myToastWindow.dismiss();
      myToastWindow = null;
    }
  }
}
