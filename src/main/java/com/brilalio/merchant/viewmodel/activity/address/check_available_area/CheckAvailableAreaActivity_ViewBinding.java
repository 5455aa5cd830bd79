/*
 * Fills CheckAvailableAreaActivity's fields with its header views, a RelativeLayout container, a
 * Baidu MapView, and the city-name text with its LinearLayout. Each lookup is required, so a
 * layout lacking any of the six ids makes the constructor throw and no binding is created. unbind
 * only nulls the fields; it calls nothing on the map view itself.
 */
package com.brilalio.merchant.viewmodel.activity.address.check_available_area;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brilalio.merchant.R;

public class CheckAvailableAreaActivity_ViewBinding implements Unbinder {
  private CheckAvailableAreaActivity target;

  public CheckAvailableAreaActivity_ViewBinding(CheckAvailableAreaActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public CheckAvailableAreaActivity_ViewBinding(CheckAvailableAreaActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlCheckAvailableMap = Utils.findRequiredViewAsType(source, R.id.rl_check_available_map, "field 'rlCheckAvailableMap'", RelativeLayout.class);
    // The view is cast to the Baidu MapView class; an element of another type under this id makes
    // the cast check throw.
    target.bdCheckAvailableMap = Utils.findRequiredViewAsType(source, R.id.bd_check_available_map, "field 'bdCheckAvailableMap'", MapView.class);
    target.tvCurrentShowCityName = Utils.findRequiredViewAsType(source, R.id.tv_current_show_city_name, "field 'tvCurrentShowCityName'", TextView.class);
    target.llCurrentShowCityName = Utils.findRequiredViewAsType(source, R.id.ll_current_show_city_name, "field 'llCurrentShowCityName'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CheckAvailableAreaActivity target = this.target;
    // Guards against a second unbind once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.rlCheckAvailableMap = null;
    target.bdCheckAvailableMap = null;
    target.tvCurrentShowCityName = null;
    target.llCurrentShowCityName = null;
  }
}
