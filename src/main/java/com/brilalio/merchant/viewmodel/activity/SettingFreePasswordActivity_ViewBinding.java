/*
 * Looks up the four views of the free-password settings screen, stores them in fields of a
 * SettingFreePasswordActivity, and nulls those fields again when unbind is called. Construction
 * must follow the activity's content view being set, and unbind may run only once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class SettingFreePasswordActivity_ViewBinding implements Unbinder {
  private SettingFreePasswordActivity target;

  public SettingFreePasswordActivity_ViewBinding(SettingFreePasswordActivity target) {
    // The decor view serves as the root, so every id below has to be present in the window's
    // current view tree.
    this(target, target.getWindow().getDecorView());
  }

  public SettingFreePasswordActivity_ViewBinding(SettingFreePasswordActivity target, View source) {
    this.target = target;

    // A missing id or a view of a different type throws IllegalStateException that quotes the
    // field name.
    target.ivIsFreePassword = Utils.findRequiredViewAsType(source, R.id.iv_is_free_password, "field 'ivIsFreePassword'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llSettingFreePasswordContent = Utils.findRequiredViewAsType(source, R.id.ll_setting_free_password_content, "field 'llSettingFreePasswordContent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SettingFreePasswordActivity target = this.target;
    // A null target means unbind already ran; a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIsFreePassword = null;
    target.llLeft = null;
    target.title = null;
    target.llSettingFreePasswordContent = null;
  }
}
