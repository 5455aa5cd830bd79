/*
 * Binds a ProductNeedDetailActivity to its layout. The constructor looks up eleven required views
 * (nine TextViews, one LinearLayout and one ImageView) and writes each into a field of the
 * activity. unbind() first clears target and then the same eleven fields, so the calls must come
 * in the order construction, then one unbind().
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ProductNeedDetailActivity_ViewBinding implements Unbinder {
  private ProductNeedDetailActivity target;

  /**
   * Uses the window's decor view as the search root, so the activity's layout must already be
   * inflated.
   */
  public ProductNeedDetailActivity_ViewBinding(ProductNeedDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source can be any view that contains these ids, because each lookup searches only source and
   * its descendants.
   */
  public ProductNeedDetailActivity_ViewBinding(ProductNeedDetailActivity target, View source) {
    this.target = target;

    // The quoted string only feeds the exception message when the lookup or type check fails; it
    // does not affect which view is found.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivProductNeedPartRight = Utils.findRequiredViewAsType(source, R.id.iv_product_need_part_right, "field 'ivProductNeedPartRight'", ImageView.class);
    target.tvProductNeedAuditTime = Utils.findRequiredViewAsType(source, R.id.tv_product_need_audit_time, "field 'tvProductNeedAuditTime'", TextView.class);
    target.tvProductNeedSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_product_need_submit_time, "field 'tvProductNeedSubmitTime'", TextView.class);
    target.tvProductNeedPartRight = Utils.findRequiredViewAsType(source, R.id.tv_product_need_part_right, "field 'tvProductNeedPartRight'", TextView.class);
    target.tvProductNeedSubmitTime2 = Utils.findRequiredViewAsType(source, R.id.tv_product_need_submit_time2, "field 'tvProductNeedSubmitTime2'", TextView.class);
    target.tvProductNeedBrand = Utils.findRequiredViewAsType(source, R.id.tv_product_need_brand, "field 'tvProductNeedBrand'", TextView.class);
    target.tvProductNeedCategory = Utils.findRequiredViewAsType(source, R.id.tv_product_need_category, "field 'tvProductNeedCategory'", TextView.class);
    target.tvProductNeedProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_need_product_name, "field 'tvProductNeedProductName'", TextView.class);
    target.tvProductNeedAuditInfo = Utils.findRequiredViewAsType(source, R.id.tv_product_need_audit_info, "field 'tvProductNeedAuditInfo'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductNeedDetailActivity target = this.target;
    // Throwing on a null target makes a repeated unbind() fail loudly instead of silently
    // succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling drops the activity's references to the views, and any later use of one of these
    // fields throws NullPointerException.
    target.title = null;
    target.llLeft = null;
    target.ivProductNeedPartRight = null;
    target.tvProductNeedAuditTime = null;
    target.tvProductNeedSubmitTime = null;
    target.tvProductNeedPartRight = null;
    target.tvProductNeedSubmitTime2 = null;
    target.tvProductNeedBrand = null;
    target.tvProductNeedCategory = null;
    target.tvProductNeedProductName = null;
    target.tvProductNeedAuditInfo = null;
  }
}
