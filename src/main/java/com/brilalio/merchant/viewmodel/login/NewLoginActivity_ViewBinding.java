/*
 * Binds the login screen's views into the activity: inputs for phone and SMS code, the agreement
 * checkbox and labels, and eight tappable views whose taps all go to the activity's single onClick
 * along with the tapped view. Views that only display text or hold input are assigned directly.
 * Clickable ones are found, cast, remembered in this object and given a debouncing listener.
 * unbind reverses this once: it nulls all sixteen activity fields, then removes the eight
 * listeners through the remembered references.
 */
package com.brilalio.merchant.viewmodel.login;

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

public class NewLoginActivity_ViewBinding implements Unbinder {
  private NewLoginActivity target;

  /**
   * There is one entry for each view with a click listener; these references outlive the nulling
   * of the activity's fields in unbind, so the listeners can still be removed.
   */
  private View tvSmsCallServiceView;
  private View btSmsGetCodeView;
  private View ivWxLoginView;
  private View cbAgreeProtocolView;
  private View tvLoginPasswordView;
  private View tvRegisteredView;
  private View btToLoginView;
  private View llBackToMianView;

  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    // The window's decor view is used as the search root, so this must run after the activity has
    // set its content.
    this(target, target.getWindow().getDecorView());
  }

  public NewLoginActivity_ViewBinding(final NewLoginActivity target, View source) {
    this.target = target;

    View view;
    // Any required lookup throws when the id is missing from source or the view is not of the
    // requested class, so binding stops at the first absent view and the later fields stay unset.
    target.etSmsLoginTelephone = Utils.findRequiredViewAsType(source, R.id.et_sms_login_telephone, "field 'etSmsLoginTelephone'", EditText.class);
    target.etSmsCode = Utils.findRequiredViewAsType(source, R.id.et_sms_code, "field 'etSmsCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_sms_call_service, "field 'tvSmsCallService' and method 'onClick'");
    target.tvSmsCallService = Utils.castView(view, R.id.tv_sms_call_service, "field 'tvSmsCallService'", TextView.class);
    tvSmsCallServiceView = view;
    // Every listener forwards the tapped view itself, which is the only thing that tells the eight
    // sources apart inside onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_sms_get_code, "field 'btSmsGetCode' and method 'onClick'");
    // The field is typed TextView, so a Button, which is a TextView subclass, placed under this id
    // is also accepted.
    target.btSmsGetCode = Utils.castView(view, R.id.bt_sms_get_code, "field 'btSmsGetCode'", TextView.class);
    btSmsGetCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "field 'ivWxLogin' and method 'onClick'");
    target.ivWxLogin = Utils.castView(view, R.id.iv_wx_login, "field 'ivWxLogin'", ImageView.class);
    ivWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree_protocol, "field 'cbAgreeProtocol' and method 'onClick'");
    // cb_agree_protocol is cast to TextView and given a click listener, while the CheckBox itself
    // is cb_agree below and has no listener; taps on this view reach onClick, not a checked-state
    // callback.
    target.cbAgreeProtocol = Utils.castView(view, R.id.cb_agree_protocol, "field 'cbAgreeProtocol'", TextView.class);
    cbAgreeProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // The checkbox is bound without a listener, so the activity can only read or set its checked
    // state; no change to it is observed here.
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login_password, "field 'tvLoginPassword' and method 'onClick'");
    target.tvLoginPassword = Utils.castView(view, R.id.tv_login_password, "field 'tvLoginPassword'", TextView.class);
    tvLoginPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAccount = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'tvAccount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_registered, "field 'tvRegistered' and method 'onClick'");
    target.tvRegistered = Utils.castView(view, R.id.tv_registered, "field 'tvRegistered'", TextView.class);
    tvRegisteredView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSwitchEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_switchEnvironment, "field 'tvSwitchEnvironment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_to_login, "field 'btToLogin' and method 'onClick'");
    target.btToLogin = Utils.castView(view, R.id.bt_to_login, "field 'btToLogin'", Button.class);
    btToLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llMsgcode = Utils.findRequiredViewAsType(source, R.id.ll_msgcode, "field 'llMsgcode'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_back_to_mian, "field 'llBackToMian' and method 'onClick'");
    target.llBackToMian = Utils.castView(view, R.id.ll_back_to_mian, "field 'llBackToMian'", LinearLayout.class);
    llBackToMianView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewLoginActivity target = this.target;
    // Clearing this.target before anything else makes a repeated unbind fail here instead of
    // touching the views twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSmsLoginTelephone = null;
    target.etSmsCode = null;
    target.tvSmsCallService = null;
    target.btSmsGetCode = null;
    target.ivWxLogin = null;
    target.cbAgreeProtocol = null;
    target.tvAgreement = null;
    target.cbAgree = null;
    target.rlCheck = null;
    target.tvLoginPassword = null;
    target.tvAccount = null;
    target.tvRegistered = null;
    target.tvSwitchEnvironment = null;
    target.btToLogin = null;
    target.llMsgcode = null;
    target.llBackToMian = null;

    // Listeners are removed through this object's own references because the activity's fields
    // were just set to null; dropping each listener also drops its captured reference to the
    // activity.
    tvSmsCallServiceView.setOnClickListener(null);
    tvSmsCallServiceView = null;
    btSmsGetCodeView.setOnClickListener(null);
    btSmsGetCodeView = null;
    ivWxLoginView.setOnClickListener(null);
    ivWxLoginView = null;
    cbAgreeProtocolView.setOnClickListener(null);
    cbAgreeProtocolView = null;
    tvLoginPasswordView.setOnClickListener(null);
    tvLoginPasswordView = null;
    tvRegisteredView.setOnClickListener(null);
    tvRegisteredView = null;
    btToLoginView.setOnClickListener(null);
    btToLoginView = null;
    llBackToMianView.setOnClickListener(null);
    llBackToMianView = null;
  }
}
