/*
 * Sets a new password for the phone number verified on the previous screen, using the reset token
 * passed in as an intent extra. onCreate reads the token and the number, and adds watchers that
 * clear each field's info text as soon as the user edits that field. resetPassword first checks
 * both fields locally, then sends the new password with the token. On success it returns the
 * number with result code 1 and closes; server errors appear in a dialog. Cancelling or backing
 * out returns no data.
 */
package com.brilalio.merchant.viewmodel.activity.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BaseActivity;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.views.ClearPasswordEditText;
import com.brilalio.merchant.views.MyToastWindow;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ResetPassword extends BaseActivity {
  private ClearPasswordEditText et_reset_password_password;
  private TextView tv_reset_password_telephone_info;
  private ClearPasswordEditText et_reset_password_confirm_password;
  private TextView tv_reset_password_confirm_password_info;
  /**
   * Holds only the latest dialog, so onDestroy can dismiss it.
   */
  private MyToastWindow myToastWindow;
  /**
   * Both are read once in onCreate from the extras that LostPasswordActivity puts; each is null if
   * the screen was started without them.
   */
  private String token;
  private String telephone;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_reset_password);
    // Taps on the root layout reach onClick, which hides the soft keyboard.
    findViewById(R.id.reset_password).setOnClickListener(this);

    et_reset_password_password = findViewById(R.id.et_reset_password_password);
    et_reset_password_password.setIsShowEye(true);
    tv_reset_password_telephone_info = findViewById(R.id.tv_reset_password_telephone_info);

    et_reset_password_confirm_password = findViewById(R.id.et_reset_password_confirm_password);
    et_reset_password_confirm_password.setIsShowEye(true);
    tv_reset_password_confirm_password_info = findViewById(R.id.tv_reset_password_confirm_password_info);

    et_reset_password_password.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Clears the info text only when something is showing, so typing while it is already empty
        // makes no setText call.
        if (!BaseUtil.isEmpty(tv_reset_password_telephone_info.getText().toString())) {
          tv_reset_password_telephone_info.setText("");
        }
      }
    });

    et_reset_password_confirm_password.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (!BaseUtil.isEmpty(tv_reset_password_confirm_password_info.getText().toString())) {
          tv_reset_password_confirm_password_info.setText("");
        }
      }
    });
    Intent intent = getIntent();
    token = intent.getStringExtra("token");
    telephone = intent.getStringExtra("telephone");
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

  //点击重置密码取消事件
  public void resetPasswordCancel(View v) {
    // Finishing without setResult returns no data, so LostPasswordActivity stays open with its
    // code field cleared.
    finish();
  }

  //点击重置密码事件
  public void resetPassword(View v) {
    // Checks run in order and stop at the first failure: empty password, fewer than 6 characters,
    // empty confirmation, then an exact match. For example, "12345" fails on length, and "123456"
    // with confirmation "1234567" fails on the mismatch.
    if (TextUtils.isEmpty(et_reset_password_password.getText().toString())) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.reset_password), "密码不能为空", "", "好的");
      return;
    }
    if (et_reset_password_password.getText().toString().length() < 6) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.reset_password), "密码不能小于6位", "", "好的");
      return;
    }

    if (TextUtils.isEmpty(et_reset_password_confirm_password.getText().toString())) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.reset_password), "确认密码不能为空", "", "好的");
      return;
    }
    if (!et_reset_password_confirm_password.getText().toString().equals(et_reset_password_password.getText().toString())) {
      myToastWindow = new MyToastWindow(this, findViewById(R.id.reset_password), "密码不一致", "", "好的");
      return;
    }
    String url = mUrls.updatePassword;
    // The password goes into the query string, percent-encoded by Uri.encode; the token is
    // appended as it was received.
    url += "?password=" + Uri.encode(et_reset_password_password.getText().toString().trim()) + "&resetPasswordToken=" + token;
    // The request is a PATCH whose body is an empty JSON object, because the password and token
    // travel in the URL.
    RetrofitUtils.patch().url(url).addHeader("Content-Type", "application/json")
        .addHeader("distinctId", SensorsData.getDistinctId()).addHeader("platform", "android").requestBody("{}")
        .build().execute(new JsonCallback(mContext, false) {
      @Override
      public void onResponse(JSONObject response, int id) throws JSONException {
        Log.i("resetPassword", response.toString());
        // Only a code of "100" counts as success; then the telephone from the extras is returned
        // with result code 1, which LostPasswordActivity forwards to its own caller.
        if (response != null && "100".equals(response.optString("code"))) {
          CustomToast.show(ResetPassword.this, "重置密码成功", 2000);
          Intent intent = new Intent();
          intent.putExtra("telephone", telephone);
          setResult(1, intent);
          finish();
        } else {
          myToastWindow = new MyToastWindow(ResetPassword.this, findViewById(R.id.reset_password),
              response.optString("message"), "", "好的");
        }
      }

      // A failed request leaves the screen as it was, and this override shows no dialog.
      @Override
      public void onError(Call<ResponseBody> call, Exception e, int id) {

      }
    });
  }

  @Override
  public void onClick(View v) {
    super.onClick(v);
    if (v.getId() == R.id.reset_password) {
      InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
      imm.hideSoftInputFromWindow(v.getWindowToken(), 0); //隐藏键盘
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Dismisses the last dialog so it is not left attached to the destroyed window.
    if (myToastWindow != null) {
      myToastWindow.dismiss();
      myToastWindow = null;
    }
  }
}
