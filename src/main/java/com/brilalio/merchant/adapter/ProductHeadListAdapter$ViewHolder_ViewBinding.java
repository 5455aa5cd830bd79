/*
 * Fills a ProductHeadListAdapter.ViewHolder with the group title text and the header container
 * from an inflated group row. On unbind it nulls both fields so the holder no longer references
 * the row's views.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ProductHeadListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProductHeadListAdapter.ViewHolder target;

  public ProductHeadListAdapter$ViewHolder_ViewBinding(ProductHeadListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails if the id is missing from the source row or the view found has a different
    // type, so the layout must contain both ids.
    target.mTitleTextView = Utils.findRequiredViewAsType(source, R.id.mTitleTextView, "field 'mTitleTextView'", TextView.class);
    target.llHeadRoot = Utils.findRequiredViewAsType(source, R.id.ll_head_root, "field 'llHeadRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ProductHeadListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleTextView = null;
    target.llHeadRoot = null;
  }
}
