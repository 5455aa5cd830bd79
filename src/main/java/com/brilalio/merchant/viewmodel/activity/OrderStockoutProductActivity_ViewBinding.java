/*
 * Binds the activity's six annotated view fields by finding each id in a source view, which
 * defaults to the window's decor view. unbind sets the fields back to null.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class OrderStockoutProductActivity_ViewBinding implements Unbinder {
  private OrderStockoutProductActivity target;

  @UiThread
  public OrderStockoutProductActivity_ViewBinding(OrderStockoutProductActivity target) {
    // Uses the whole window's decor view as the root to search for the ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderStockoutProductActivity_ViewBinding(OrderStockoutProductActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from the layout or has another view type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.rvOrderStockoutProduct = Utils.findRequiredViewAsType(source, R.id.rv_order_stockout_product, "field 'rvOrderStockoutProduct'", RecyclerView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvGotoPay = Utils.findRequiredViewAsType(source, R.id.tv_goto_pay, "field 'tvGotoPay'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderStockoutProductActivity target = this.target;
    // A second unbind throws, because the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.rvOrderStockoutProduct = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvGotoPay = null;
  }
}
