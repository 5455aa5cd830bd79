/*
 * Looks up five required views of ChangeCityActivity (two list views, the current-city text, the
 * title and the left header container) and stores them on the activity's fields; unbind nulls the
 * same fields. No click listeners are attached, so any handling of these views is left to the
 * activity itself.
 */
package com.brilalio.merchant.viewmodel.activity.address.change_city;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ChangeCityActivity_ViewBinding implements Unbinder {
  private ChangeCityActivity target;

  /**
   * Resolves views from the decor view, so call it only after the activity's content view is set.
   */
  public ChangeCityActivity_ViewBinding(ChangeCityActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangeCityActivity_ViewBinding(ChangeCityActivity target, View source) {
    this.target = target;

    target.lvChangeCity = Utils.findRequiredViewAsType(source, R.id.lv_change_city, "field 'lvChangeCity'", ListView.class);
    target.lvChangeProvince = Utils.findRequiredViewAsType(source, R.id.lv_change_province, "field 'lvChangeProvince'", ListView.class);
    target.tvChangeCityCurrent = Utils.findRequiredViewAsType(source, R.id.tv_change_city_current, "field 'tvChangeCityCurrent'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ChangeCityActivity target = this.target;
    // Clearing this.target before the fields makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvChangeCity = null;
    target.lvChangeProvince = null;
    target.tvChangeCityCurrent = null;
    target.title = null;
    target.llLeft = null;
  }
}
