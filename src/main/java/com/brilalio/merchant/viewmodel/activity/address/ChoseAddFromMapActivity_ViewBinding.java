/*
 * Finds thirty views of a ChoseAddFromMapActivity by resource id and writes them into the
 * activity's fields; unbind later sets the same thirty fields back to null. Among them are a
 * MapView, two ListViews, a search EditText and a set of guidance images. Every lookup is
 * required, so the activity's layout must be in place before construction, and a missing or
 * mistyped view stops binding at once. Unbind clears target before touching the fields, which
 * makes any second call throw instead of running again.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brilalio.merchant.R;

public class ChoseAddFromMapActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between construction and unbind; null afterwards, which is how unbind
   * detects a repeated call.
   */
  private ChoseAddFromMapActivity target;

  @UiThread
  public ChoseAddFromMapActivity_ViewBinding(ChoseAddFromMapActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run on
    // the activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChoseAddFromMapActivity_ViewBinding(ChoseAddFromMapActivity target, View source) {
    this.target = target;

    // Each call throws IllegalStateException with the quoted field name if the id is absent under
    // source or the view fails the class check; the label only feeds that message.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.chosefrommapAll = Utils.findRequiredViewAsType(source, R.id.rl_choseadd_frommap_all, "field 'chosefrommapAll'", RelativeLayout.class);
    // The view with id chosefrommap_mapview must be a MapView or a subclass of it, otherwise
    // binding fails before the activity can use the map.
    target.chosefrommapMapview = Utils.findRequiredViewAsType(source, R.id.chosefrommap_mapview, "field 'chosefrommapMapview'", MapView.class);
    target.chosefrommapListview = Utils.findRequiredViewAsType(source, R.id.chosefrommap_listview, "field 'chosefrommapListview'", ListView.class);
    target.geocooding = Utils.findRequiredViewAsType(source, R.id.geocooding, "field 'geocooding'", ImageView.class);
    target.chosefrommapMaprl = Utils.findRequiredViewAsType(source, R.id.chosefrommap_maprl, "field 'chosefrommapMaprl'", RelativeLayout.class);
    target.chosefrommapsearchLr = Utils.findRequiredViewAsType(source, R.id.chosefrommapsearch_lr, "field 'chosefrommapsearchLr'", RelativeLayout.class);
    // Fetched as a plain View without a cast, so the element at this id may be of any view type;
    // vVerticalLine1 below is handled the same way.
    target.chosefrommapTempview = Utils.findRequiredView(source, R.id.chosefrommap_tempview, "field 'chosefrommapTempview'");
    target.backLocationIco = Utils.findRequiredViewAsType(source, R.id.back_location_ico, "field 'backLocationIco'", ImageView.class);
    target.tvCurrentCityName = Utils.findRequiredViewAsType(source, R.id.tv_current_city_name, "field 'tvCurrentCityName'", TextView.class);
    target.ivCurrentCity = Utils.findRequiredViewAsType(source, R.id.iv_current_city, "field 'ivCurrentCity'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rlMapLocationSearch = Utils.findRequiredViewAsType(source, R.id.rl_map_location_search, "field 'rlMapLocationSearch'", RelativeLayout.class);
    target.llNotInAvailableArea = Utils.findRequiredViewAsType(source, R.id.ll_not_in_available_area, "field 'llNotInAvailableArea'", LinearLayout.class);
    target.btGoToCheckAvailableArea = Utils.findRequiredViewAsType(source, R.id.bt_go_to_check_available_area, "field 'btGoToCheckAvailableArea'", Button.class);
    // Field name and id differ here: the id looked up is chosefrommapsearch_et, while the label in
    // the error message is the field name.
    target.etChoseFromMapSearch = Utils.findRequiredViewAsType(source, R.id.chosefrommapsearch_et, "field 'etChoseFromMapSearch'", EditText.class);
    target.tvSearchAddressCancel = Utils.findRequiredViewAsType(source, R.id.tv_search_address_cancel, "field 'tvSearchAddressCancel'", TextView.class);
    target.vVerticalLine1 = Utils.findRequiredView(source, R.id.v_vertical_line1, "field 'vVerticalLine1'");
    target.mapSearchLv = Utils.findRequiredViewAsType(source, R.id.map_search_lv, "field 'mapSearchLv'", ListView.class);
    target.emptyMapAll = Utils.findRequiredViewAsType(source, R.id.empty_map_all, "field 'emptyMapAll'", RelativeLayout.class);
    target.bt_empty_to_exchange = Utils.findRequiredViewAsType(source, R.id.bt_empty_to_exchange, "field 'bt_empty_to_exchange'", Button.class);
    target.emptyMapContent = Utils.findRequiredViewAsType(source, R.id.empty_map_content, "field 'emptyMapContent'", TextView.class);
    target.rlKeySearchView = Utils.findRequiredViewAsType(source, R.id.rl_key_search_view, "field 'rlKeySearchView'", RelativeLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    // Although the id is ll_map_location_guidance, the cast is to RelativeLayout, so the element
    // carrying that id in the layout must be a RelativeLayout for binding to succeed.
    target.rlMapLocationGuidance = Utils.findRequiredViewAsType(source, R.id.ll_map_location_guidance, "field 'rlMapLocationGuidance'", RelativeLayout.class);
    // This field reads iv_map_location_guidance with no number suffix, while the 2, 3 and 6 fields
    // below read ids ending in their own numbers.
    target.ivMapLocationGuidance1 = Utils.findRequiredViewAsType(source, R.id.iv_map_location_guidance, "field 'ivMapLocationGuidance1'", ImageView.class);
    target.ivMapLocationGuidance2 = Utils.findRequiredViewAsType(source, R.id.iv_map_location_guidance2, "field 'ivMapLocationGuidance2'", ImageView.class);
    target.ivMapLocationGuidance3 = Utils.findRequiredViewAsType(source, R.id.iv_map_location_guidance3, "field 'ivMapLocationGuidance3'", ImageView.class);
    target.ivMapLocationGuidance6 = Utils.findRequiredViewAsType(source, R.id.iv_map_location_guidance6, "field 'ivMapLocationGuidance6'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChoseAddFromMapActivity target = this.target;
    // Reached on a second unbind, because the first call nulled target; the check keeps unbind
    // from running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so the activity keeps no view references
    // once unbinding is done.
    target.llLeft = null;
    target.chosefrommapAll = null;
    target.chosefrommapMapview = null;
    target.chosefrommapListview = null;
    target.geocooding = null;
    target.chosefrommapMaprl = null;
    target.chosefrommapsearchLr = null;
    target.chosefrommapTempview = null;
    target.backLocationIco = null;
    target.tvCurrentCityName = null;
    target.ivCurrentCity = null;
    target.title = null;
    target.rlMapLocationSearch = null;
    target.llNotInAvailableArea = null;
    target.btGoToCheckAvailableArea = null;
    target.etChoseFromMapSearch = null;
    target.tvSearchAddressCancel = null;
    target.vVerticalLine1 = null;
    target.mapSearchLv = null;
    target.emptyMapAll = null;
    target.bt_empty_to_exchange = null;
    target.emptyMapContent = null;
    target.rlKeySearchView = null;
    target.tvRight = null;
    target.llRight = null;
    target.rlMapLocationGuidance = null;
    target.ivMapLocationGuidance1 = null;
    target.ivMapLocationGuidance2 = null;
    target.ivMapLocationGuidance3 = null;
    target.ivMapLocationGuidance6 = null;
  }
}
