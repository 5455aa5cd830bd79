/*
 * Binds a PwdLoginActivity to its login layout through ButterKnife. The constructor fills fourteen
 * activity fields with required views. For eight of them it also installs a debouncing click
 * listener that forwards the click to the activity's single onClick(View), so the clicked view
 * passed in is onClick's only clue to which control fired. Each of those eight views is also kept
 * in a private View field of this binding, so unbind() can detach the listeners after the activity
 * fields are nulled.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class PwdLoginActivity_ViewBinding implements Unbinder {
  private PwdLoginActivity target;

  /**
   * There is one such field for each clickable view. Each holds the exact instance its listener
   * was set on, independent of the activity's field for that view.
   */
  private View view7f0800fe;

  private View view7f080106;

  private View view7f080121;

  private View view7f080200;

  private View view7f080140;

  private View view7f080210;

  private View view7f080116;

  private View view7f080117;

  public PwdLoginActivity_ViewBinding(PwdLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Bindings run in the order written. If one id is missing, IllegalStateException stops the
   * constructor there: earlier activity fields and listeners stay set, later ones are never
   * assigned, and no binding object is returned to unbind.
   */
  public PwdLoginActivity_ViewBinding(final PwdLoginActivity target, View source) {
    this.target = target;

    View view;
    target.etSmsLoginTelephone = Utils.findRequiredViewAsType(source, R.id.et_sms_login_telephone, "field 'etSmsLoginTelephone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    // The description names both the field and onClick, so the exception for a missing
    // tv_sms_call_service view reports both bindings.
    view = Utils.findRequiredView(source, R.id.tv_sms_call_service, "field 'tvSmsCallService' and method 'onClick'");
    target.tvSmsCallService = Utils.castView(view, R.id.tv_sms_call_service, "field 'tvSmsCallService'", TextView.class);
    view7f0800fe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    view7f080106 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree_protocol, "field 'cbAgreeProtocol' and method 'onClick'");
    // cb_agree_protocol is checked only as a TextView, so any TextView subclass in the layout
    // passes. The separate cb_agree view below is the one typed as CheckBox.
    target.cbAgreeProtocol = Utils.castView(view, R.id.cb_agree_protocol, "field 'cbAgreeProtocol'", TextView.class);
    view7f080121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three views get fields only and no listener, so this binding does not route their
    // clicks anywhere.
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_password, "field 'tvLoginPassword' and method 'onClick'");
    target.tvLoginPassword = Utils.castView(view, R.id.tv_login_password, "field 'tvLoginPassword'", TextView.class);
    view7f080200 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPwd' and method 'onClick'");
    target.tvForgetPwd = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPwd'", TextView.class);
    view7f080140 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvAccount, like the three above, is bound without a listener.
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onClick'");
    target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    view7f080210 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The Button uses the same onClick target as the other seven clickable views, so onClick alone
    // distinguishes a tap on it.
    view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onClick'");
    target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", Button.class);
    view7f080116 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A LinearLayout gets the listener here, so a tap inside it that no child consumes reaches
    // onClick.
    view = Utils.findRequiredView(source, R.id.ll_back_to_mian, "field 'llBackToMian' and method 'onClick'");
    target.llBackToMian = Utils.castView(view, R.id.ll_back_to_mian, "field 'llBackToMian'", LinearLayout.class);
    view7f080117 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PwdLoginActivity target = this.target;
    // A second unbind() throws here because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All fourteen fields are cleared, including the four that never had a listener.
    target.etSmsLoginTelephone = null;
    target.etSmsCode = null;
    target.tvSmsCallService = null;
    target.ivWxLogin = null;
    target.cbAgreeProtocol = null;
    target.tvAgreement = null;
    target.cbAgree = null;
    target.rlCheck = null;
    target.tvLoginPassword = null;
    target.tvForgetPwd = null;
    target.tvAccount = null;
    target.tvRegistered = null;
    target.btToLogin = null;
    target.llBackToMian = null;

    // Listeners are removed through the binding's own references because the activity fields were
    // nulled just above, and each reference is dropped afterwards. All eight references are
    // non-null here, since a constructor that returned has set every one.
    view7f0800fe.setOnClickListener(null);
    view7f0800fe = null;
    view7f080106.setOnClickListener(null);
    view7f080106 = null;
    view7f080121.setOnClickListener(null);
    view7f080121 = null;
    view7f080200.setOnClickListener(null);
    view7f080200 = null;
    view7f080140.setOnClickListener(null);
    view7f080140 = null;
    view7f080210.setOnClickListener(null);
    view7f080210 = null;
    view7f080116.setOnClickListener(null);
    view7f080116 = null;
    view7f080117.setOnClickListener(null);
    view7f080117 = null;
  }
}
