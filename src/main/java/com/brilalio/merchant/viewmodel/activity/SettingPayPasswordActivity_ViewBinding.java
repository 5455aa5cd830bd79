/*
 * Looks up the pay-password reset screen's input fields, buttons and title view, stores them in a
 * SettingPayPasswordActivity, and nulls them on unbind. Lookups run in the constructor against a
 * root view, and each one must find its id with a matching type or construction aborts. unbind
 * clears the stored activity first, so it works exactly once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.ClearPasswordEditText;

public class SettingPayPasswordActivity_ViewBinding implements Unbinder {
  private SettingPayPasswordActivity target;

  /**
   * Searches from the window's decor view, which holds the content view only after it has been
   * set.
   */
  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingPayPasswordActivity_ViewBinding(SettingPayPasswordActivity target, View source) {
    this.target = target;

    // Both password fields are cast to ClearPasswordEditText, so the layout has to declare that
    // class or a subclass for these ids; a plain EditText there makes the constructor throw.
    target.etResetNewPassword = Utils.findRequiredViewAsType(source, R.id.et_reset_new_password, "field 'etResetNewPassword'", ClearPasswordEditText.class);
    target.etResetConfirmPassword = Utils.findRequiredViewAsType(source, R.id.et_reset_confirm_password, "field 'etResetConfirmPassword'", ClearPasswordEditText.class);
    target.etResetVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_reset_verification_code, "field 'etResetVerificationCode'", EditText.class);
    target.btResetPayPasswordCommit = Utils.findRequiredViewAsType(source, R.id.bt_reset_pay_password_commit, "field 'btResetPayPasswordCommit'", Button.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // btVerificationCode is only required to be a TextView, so any TextView subclass, such as a
    // Button, passes the cast.
    target.btVerificationCode = Utils.findRequiredViewAsType(source, R.id.bt_verification_code, "field 'btVerificationCode'", TextView.class);
  }

  @Override
  public void unbind() {
    SettingPayPasswordActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etResetNewPassword = null;
    target.etResetConfirmPassword = null;
    target.etResetVerificationCode = null;
    target.btResetPayPasswordCommit = null;
    target.ivLeft = null;
    target.title = null;
    target.btVerificationCode = null;
  }
}
