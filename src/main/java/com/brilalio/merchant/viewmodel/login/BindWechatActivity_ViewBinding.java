/*
 * Wires the WeChat binding screen into the activity: its phone and code inputs, its title and
 * three tappable views, whose taps on the code button, commit button and back area go to the
 * activity's onClick. The one-argument constructor searches the activity's whole window. unbind
 * must be called once, after which the six fields are null and the three listeners are removed.
 */
package com.brilalio.merchant.viewmodel.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.ClearEditText;

public class BindWechatActivity_ViewBinding implements Unbinder {
  private BindWechatActivity target;

  /**
   * The binding keeps its own references to the clickable views so that unbind can still detach
   * their listeners after it has nulled the activity's fields.
   */
  private View btBindVerificationCodeView;
  private View btBindCommitView;
  private View llLeftView;

  public BindWechatActivity_ViewBinding(BindWechatActivity target) {
    // The decor view is the window's root, so ids anywhere in the activity's content are found;
    // the content view must already be set, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindWechatActivity_ViewBinding(final BindWechatActivity target, View source) {
    this.target = target;

    View view;
    target.etBindTelephone = Utils.findRequiredViewAsType(source, R.id.et_bind_telephone, "field 'etBindTelephone'", ClearEditText.class);
    target.etBindVerificationCode = Utils.findRequiredViewAsType(source, R.id.et_bind_verification_code, "field 'etBindVerificationCode'", EditText.class);
    // The view is looked up once as a plain View and then cast, so the same instance serves as the
    // field value and as the owner of the listener; the message names both uses for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.bt_bind_verification_code, "field 'btBindVerificationCode' and method 'onClick'");
    target.btBindVerificationCode = Utils.castView(view, R.id.bt_bind_verification_code, "field 'btBindVerificationCode'", Button.class);
    btBindVerificationCodeView = view;
    // The debouncing listener drops a tap that follows another before clicks are re-enabled on the
    // main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_bind_commit, "field 'btBindCommit' and method 'onClick'");
    target.btBindCommit = Utils.castView(view, R.id.bt_bind_commit, "field 'btBindCommit'", Button.class);
    btBindCommitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
  }

  @Override
  public void unbind() {
    BindWechatActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etBindTelephone = null;
    target.etBindVerificationCode = null;
    target.btBindVerificationCode = null;
    target.btBindCommit = null;
    target.llLeft = null;
    target.title = null;

    btBindVerificationCodeView.setOnClickListener(null);
    btBindVerificationCodeView = null;
    btBindCommitView.setOnClickListener(null);
    btBindCommitView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
  }
}
