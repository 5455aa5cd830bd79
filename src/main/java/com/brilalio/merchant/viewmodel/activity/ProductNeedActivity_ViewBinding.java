/*
 * Binds a ProductNeedActivity to its layout with no click handling. The constructor fills eight
 * activity fields (a RecyclerView, LinearLayouts, a RelativeLayout, an ImageView, two Buttons and
 * a TextView), and unbind() sets the same eight back to null. No listener is installed here, so
 * unbind() has only fields to clear.
 */
package com.brilalio.merchant.viewmodel.activity;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ProductNeedActivity_ViewBinding implements Unbinder {
  private ProductNeedActivity target;

  /**
   * Binding from the decor view requires setContentView to have run, or the first lookup fails.
   */
  public ProductNeedActivity_ViewBinding(ProductNeedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in order, so a layout that lacks one of these ids throws at that field, leaving
   * earlier fields set and later ones untouched.
   */
  public ProductNeedActivity_ViewBinding(ProductNeedActivity target, View source) {
    this.target = target;

    target.rvProductNeedHistory = Utils.findRequiredViewAsType(source, R.id.rv_product_need_history, "field 'rvProductNeedHistory'", RecyclerView.class);
    target.llProductNeedEmpty = Utils.findRequiredViewAsType(source, R.id.ll_product_need_empty, "field 'llProductNeedEmpty'", LinearLayout.class);
    target.rlProductNeedHistoryList = Utils.findRequiredViewAsType(source, R.id.rl_product_need_history_list, "field 'rlProductNeedHistoryList'", RelativeLayout.class);
    target.ivProductNeedTop = Utils.findRequiredViewAsType(source, R.id.iv_product_need_top, "field 'ivProductNeedTop'", ImageView.class);
    target.btAddProductNeed2 = Utils.findRequiredViewAsType(source, R.id.bt_add_product_need2, "field 'btAddProductNeed2'", Button.class);
    target.btAddProductNeed1 = Utils.findRequiredViewAsType(source, R.id.bt_add_product_need1, "field 'btAddProductNeed1'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductNeedActivity target = this.target;
    // A second unbind() finds target already null and throws rather than clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvProductNeedHistory = null;
    target.llProductNeedEmpty = null;
    target.rlProductNeedHistoryList = null;
    target.ivProductNeedTop = null;
    target.btAddProductNeed2 = null;
    target.btAddProductNeed1 = null;
    target.title = null;
    target.llLeft = null;
  }
}
