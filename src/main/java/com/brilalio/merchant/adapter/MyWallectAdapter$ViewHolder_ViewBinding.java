/*
 * Connects a MyWallectAdapter.ViewHolder to the five views of one list row and later releases
 * them. The constructor looks up each id under the given row view and stores the view in the
 * matching holder field. unbind clears the same fields and may run only once per binding.
 */
package com.brilalio.merchant.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MyWallectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyWallectAdapter.ViewHolder target;

  @UiThread
  public MyWallectAdapter$ViewHolder_ViewBinding(MyWallectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws IllegalStateException if the id is missing under source or the view has
    // another type, so the row layout must contain all five ids.
    target.itemMywallectImg = Utils.findRequiredViewAsType(source, R.id.item_mywallect_img, "field 'itemMywallectImg'", ImageView.class);
    target.itemMywallectResouceTv = Utils.findRequiredViewAsType(source, R.id.item_mywallect_resouce_tv, "field 'itemMywallectResouceTv'", TextView.class);
    target.itemMywallectAmountTv = Utils.findRequiredViewAsType(source, R.id.item_mywallect_amount_tv, "field 'itemMywallectAmountTv'", TextView.class);
    target.itemScoreContentTv = Utils.findRequiredViewAsType(source, R.id.item_score_content_tv, "field 'itemScoreContentTv'", TextView.class);
    target.itemMywallectTimeTv = Utils.findRequiredViewAsType(source, R.id.item_mywallect_time_tv, "field 'itemMywallectTimeTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWallectAdapter.ViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemMywallectImg = null;
    target.itemMywallectResouceTv = null;
    target.itemMywallectAmountTv = null;
    target.itemScoreContentTv = null;
    target.itemMywallectTimeTv = null;
  }
}
