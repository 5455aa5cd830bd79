/*
 * Wires the settings screen's views into fields of a SettingActivity and later releases them. The
 * constructor looks up each view by layout id under a root view, casts it to the declared widget
 * type and stores it straight into the activity's fields. unbind must be called at most once; it
 * drops the stored activity and nulls every field it filled so the activity no longer holds those
 * views.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.MyOneLineView;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled; it stays non-null from construction until unbind, and
   * null afterwards marks the bindings as cleared.
   */
  private SettingActivity target;

  /**
   * Uses the window's decor view as the search root, so this only succeeds once the activity's
   * content view is in place; called earlier, the first lookup finds nothing and throws.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup searches the tree under source for the id and casts the match to the given
    // class; if the id is absent or the view has another type, Butter Knife throws
    // IllegalStateException naming the quoted field, so the layout must keep every id and widget
    // type listed here.
    target.ivPersonHead = Utils.findRequiredViewAsType(source, R.id.iv_person_head, "field 'ivPersonHead'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.checkNewVersionLayout = Utils.findRequiredViewAsType(source, R.id.check_new_version_layout, "field 'checkNewVersionLayout'", MyOneLineView.class);
    target.aboutUsLayout = Utils.findRequiredViewAsType(source, R.id.about_us_layout, "field 'aboutUsLayout'", MyOneLineView.class);
    target.logoutLayout = Utils.findRequiredViewAsType(source, R.id.logout_layout, "field 'logoutLayout'", RelativeLayout.class);
    target.resetPayPasswordLayout = Utils.findRequiredViewAsType(source, R.id.reset_pay_password_layout, "field 'resetPayPasswordLayout'", MyOneLineView.class);
    target.rlSettingFreePassword = Utils.findRequiredViewAsType(source, R.id.rl_setting_free_password, "field 'rlSettingFreePassword'", MyOneLineView.class);
    target.rlSaleRules = Utils.findRequiredViewAsType(source, R.id.rl_sale_rules, "field 'rlSaleRules'", MyOneLineView.class);
    target.rlSettingMerchantAuth = Utils.findRequiredViewAsType(source, R.id.rl_setting_merchant_auth, "field 'rlSettingMerchantAuth'", RelativeLayout.class);
    target.privacyPolicyLayout = Utils.findRequiredViewAsType(source, R.id.privacy_policy_layout, "field 'privacyPolicyLayout'", MyOneLineView.class);
    target.rlUserPolicy = Utils.findRequiredViewAsType(source, R.id.rl_user_policy, "field 'rlUserPolicy'", MyOneLineView.class);
    target.rlUpdateUserTelephone = Utils.findRequiredViewAsType(source, R.id.rl_update_user_telephone, "field 'rlUpdateUserTelephone'", MyOneLineView.class);
    target.rlModifyAvatar = Utils.findRequiredViewAsType(source, R.id.rl_modify_avatar, "field 'rlModifyAvatar'", RelativeLayout.class);
    target.rlSettingPersonWechar = Utils.findRequiredViewAsType(source, R.id.rl_setting_person_wechar, "field 'rlSettingPersonWechar'", MyOneLineView.class);
    target.rlQualificationCertificate = Utils.findRequiredViewAsType(source, R.id.rl_qualification_certificate, "field 'rlQualificationCertificate'", MyOneLineView.class);
    target.rlCancellation = Utils.findRequiredViewAsType(source, R.id.rl_cancellation, "field 'rlCancellation'", MyOneLineView.class);
    // The field tvSwitchEnvironment is filled from the id rl_switchEnvironment, so renaming either
    // one means changing this line; any error message names the field, not the id.
    target.tvSwitchEnvironment = Utils.findRequiredViewAsType(source, R.id.rl_switchEnvironment, "field 'tvSwitchEnvironment'", MyOneLineView.class);
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Reading this.target into a local and clearing it before the field resets makes a second call
    // to unbind fail here instead of touching the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the views be released even while the activity object itself is still
    // referenced.
    target.ivPersonHead = null;
    target.llLeft = null;
    target.llRight = null;
    target.title = null;
    target.checkNewVersionLayout = null;
    target.aboutUsLayout = null;
    target.logoutLayout = null;
    target.resetPayPasswordLayout = null;
    target.rlSettingFreePassword = null;
    target.rlSaleRules = null;
    target.rlSettingMerchantAuth = null;
    target.privacyPolicyLayout = null;
    target.rlUserPolicy = null;
    target.rlUpdateUserTelephone = null;
    target.rlModifyAvatar = null;
    target.rlSettingPersonWechar = null;
    target.rlQualificationCertificate = null;
    target.rlCancellation = null;
    target.tvSwitchEnvironment = null;
  }
}
