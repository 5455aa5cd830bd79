/*
 * Looks up eleven views of a StockSubscribeActivity by resource id and writes them into the
 * activity's fields, then sets those same fields back to null when unbind is called. The binder
 * keeps the activity in target from construction until unbind, and unbind can succeed only once
 * per binder.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class StockSubscribeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; a null value here marks the bindings as
   * already cleared.
   */
  private StockSubscribeActivity target;

  @UiThread
  public StockSubscribeActivity_ViewBinding(StockSubscribeActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // before this runs, or every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StockSubscribeActivity_ViewBinding(StockSubscribeActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the quoted field, if no view with that id
    // exists under source or if the view is not of the given class. A layout change therefore
    // fails here, at bind time.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.llArrivedStock = Utils.findRequiredViewAsType(source, R.id.ll_arrived_stock, "field 'llArrivedStock'", LinearLayout.class);
    target.llUnArrivedStock = Utils.findRequiredViewAsType(source, R.id.ll_un_arrived_stock, "field 'llUnArrivedStock'", LinearLayout.class);
    target.flStockSubscribeContent = Utils.findRequiredViewAsType(source, R.id.fl_stock_subscribe_content, "field 'flStockSubscribeContent'", FrameLayout.class);
    target.tvArrivedStock = Utils.findRequiredViewAsType(source, R.id.tv_arrived_stock, "field 'tvArrivedStock'", TextView.class);
    // This field and vUnArrivedStock are fetched as a plain View with no cast, so any view type
    // carrying the id is accepted.
    target.vArrivedStock = Utils.findRequiredView(source, R.id.v_arrived_stock, "field 'vArrivedStock'");
    target.tvUnArrivedStock = Utils.findRequiredViewAsType(source, R.id.tv_un_arrived_stock, "field 'tvUnArrivedStock'", TextView.class);
    target.vUnArrivedStock = Utils.findRequiredView(source, R.id.v_un_arrived_stock, "field 'vUnArrivedStock'");
  }

  @Override
  @CallSuper
  public void unbind() {
    StockSubscribeActivity target = this.target;
    // A second unbind lands here and throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each reference lets the views be released even while the activity object itself is
    // still held.
    target.title = null;
    target.llLeft = null;
    target.tvRight = null;
    target.llRight = null;
    target.llArrivedStock = null;
    target.llUnArrivedStock = null;
    target.flStockSubscribeContent = null;
    target.tvArrivedStock = null;
    target.vArrivedStock = null;
    target.tvUnArrivedStock = null;
    target.vUnArrivedStock = null;
  }
}
