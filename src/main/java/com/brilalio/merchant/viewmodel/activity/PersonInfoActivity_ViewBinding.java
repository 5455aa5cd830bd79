/*
 * Connects a PersonInfoActivity to the views of its layout through ButterKnife. Construction looks
 * up eight required views by resource id and stores each one in a field of the activity, and
 * unbind() later sets those same fields to null. Between the two calls the binding holds the
 * activity in target, so the constructor must run first and unbind() may run only once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class PersonInfoActivity_ViewBinding implements Unbinder {
  private PersonInfoActivity target;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set.
   * Otherwise the first required lookup throws.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException with the quoted field text when the id is absent
   * under source or the view has another type.
   */
  public PersonInfoActivity_ViewBinding(PersonInfoActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvPersonInfoTel = Utils.findRequiredViewAsType(source, R.id.tv_person_info_tel, "field 'tvPersonInfoTel'", TextView.class);
    target.tvPersonInfoWeixin = Utils.findRequiredViewAsType(source, R.id.tv_person_info_weixin, "field 'tvPersonInfoWeixin'", TextView.class);
    target.tvPersonInfoBind = Utils.findRequiredViewAsType(source, R.id.tv_person_info_bind, "field 'tvPersonInfoBind'", TextView.class);
    target.llPersonInfoChange = Utils.findRequiredViewAsType(source, R.id.ll_person_info_change, "field 'llPersonInfoChange'", LinearLayout.class);
    target.llPersonInfoBind = Utils.findRequiredViewAsType(source, R.id.ll_person_info_bind, "field 'llPersonInfoBind'", LinearLayout.class);
    target.ivPersonInfoHead = Utils.findRequiredViewAsType(source, R.id.iv_person_info_head, "field 'ivPersonInfoHead'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonInfoActivity target = this.target;
    // target is cleared before the fields, so any later unbind() throws here instead of touching
    // the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.tvPersonInfoTel = null;
    target.tvPersonInfoWeixin = null;
    target.tvPersonInfoBind = null;
    target.llPersonInfoChange = null;
    target.llPersonInfoBind = null;
    target.ivPersonInfoHead = null;
  }
}
