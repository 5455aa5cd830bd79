/*
 * Looks up a VipCenterActivity's title, back container and list by id, stores them in the
 * activity, and nulls them on unbind. Every id is required with the stated type, and unbind may
 * run only once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class VipCenterActivity_ViewBinding implements Unbinder {
  private VipCenterActivity target;

  public VipCenterActivity_ViewBinding(VipCenterActivity target) {
    // The decor view only contains these ids after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public VipCenterActivity_ViewBinding(VipCenterActivity target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.lvExperienceDetail = Utils.findRequiredViewAsType(source, R.id.lv_experience_detail, "field 'lvExperienceDetail'", ListView.class);
  }

  @Override
  public void unbind() {
    VipCenterActivity target = this.target;
    // A second call finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.llLeft = null;
    target.lvExperienceDetail = null;
  }
}
