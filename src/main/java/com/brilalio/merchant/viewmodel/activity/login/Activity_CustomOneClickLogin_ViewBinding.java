/*
 * Attaches the one-click login activity's views and click handlers by resource id, and detaches
 * them again. The constructors fill four of the activity's view fields and wire four more views so
 * that any of their clicks reaches the activity's single widgetClick method, which must tell them
 * apart by view id. Each clickable view is kept in a field so unbind can remove its listener.
 * unbind may run only once, and after it the activity's bound fields are null.
 */
package com.brilalio.merchant.viewmodel.activity.login;

import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.webview.NoScrollWebView;

public class Activity_CustomOneClickLogin_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which is how a second unbind call is detected.
   */
  private Activity_CustomOneClickLogin target;

  private View viewBackToMain;

  private View viewOtherPhone;

  private View viewWxLogin;

  private View viewToLogin;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set when
   * this constructor runs.
   */
  public Activity_CustomOneClickLogin_ViewBinding(Activity_CustomOneClickLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  public Activity_CustomOneClickLogin_ViewBinding(final Activity_CustomOneClickLogin target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type fails here when binding, not later at first use.
    target.textWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'textWebView'", NoScrollWebView.class);
    target.rlCheck = Utils.findRequiredViewAsType(source, R.id.rl_check, "field 'rlCheck'", RelativeLayout.class);
    target.cbAgree = Utils.findRequiredViewAsType(source, R.id.cb_agree, "field 'cbAgree'", CheckBox.class);
    target.tvSwitchEnvironment = Utils.findRequiredViewAsType(source, R.id.tv_switchEnvironment, "field 'tvSwitchEnvironment'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back_to_mian, "method 'widgetClick'");
    viewBackToMain = view;
    // The debouncing listener drops repeat clicks that arrive before the first one is handled, so
    // a quick double tap calls widgetClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_otherPhone, "method 'widgetClick'");
    viewOtherPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_wx_login, "method 'widgetClick'");
    viewWxLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_to_login, "method 'widgetClick'");
    viewToLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    Activity_CustomOneClickLogin target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above fails on any later call.
    this.target = null;

    target.textWebView = null;
    target.rlCheck = null;
    target.cbAgree = null;
    target.tvSwitchEnvironment = null;

    // Removing the listeners drops the anonymous classes' hold on the activity, so these views no
    // longer keep it reachable.
    viewBackToMain.setOnClickListener(null);
    viewBackToMain = null;
    viewOtherPhone.setOnClickListener(null);
    viewOtherPhone = null;
    viewWxLogin.setOnClickListener(null);
    viewWxLogin = null;
    viewToLogin.setOnClickListener(null);
    viewToLogin = null;
  }
}
