/*
 * Connects the fields of CuisineAreaProductListAdapter.ViewHolderItem to the views of one inflated
 * child row, and later releases them. The ViewHolderItem constructor reaches the constructor here
 * through ButterKnife.bind, which looks up each id under the given source view and stores the
 * result in the matching holder field. unbind clears every field the constructor set, and it may
 * run only once for each binding object.
 */
package com.brilalio.merchant.adapter.goods;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class CuisineAreaProductListAdapter$ViewHolderItem_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private CuisineAreaProductListAdapter.ViewHolderItem target;

  /**
   * Each lookup fails with an exception that names the field when the id is absent from source,
   * and also when the view found is not of the requested class. So source must be a child layout
   * that holds every id listed below, with matching view types.
   */
  public CuisineAreaProductListAdapter$ViewHolderItem_ViewBinding(CuisineAreaProductListAdapter.ViewHolderItem target,
      View source) {
    this.target = target;

    target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_specification_name, "field 'tvSpecificationName'", TextView.class);
    target.specificationUnit = Utils.findRequiredViewAsType(source, R.id.tv_specification_unit, "field 'specificationUnit'", TextView.class);
    target.oldPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_old_price, "field 'oldPrice'", TextView.class);
    // editNum is requested as a TextView, so any view that is a TextView or a subclass of it
    // satisfies the check.
    target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
    target.subNumImg = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNumImg'", ImageView.class);
    target.addNumImg = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNumImg'", ImageView.class);
    target.tv_money = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tv_money'", TextView.class);
    target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
    target.tvSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_specification_vip_price, "field 'tvSpecificationPrice'", TextView.class);
    target.tvSpecialPriceProduct = Utils.findRequiredViewAsType(source, R.id.tvSpecialPriceProduct, "field 'tvSpecialPriceProduct'", TextView.class);
    target.tvSpecificationSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSpecificationSlaveNum'", TextView.class);
    target.tvSpecificationPricePreJin = Utils.findRequiredViewAsType(source, R.id.tv_specification_price_pre_jin, "field 'tvSpecificationPricePreJin'", TextView.class);
    // view_line is declared as a plain View in the holder, so it uses the untyped lookup, which
    // only checks that the id exists.
    target.view_line = Utils.findRequiredView(source, R.id.view_line, "field 'view_line'");
    target.subLayout = Utils.findRequiredViewAsType(source, R.id.rl_item_specification_root, "field 'subLayout'", RelativeLayout.class);
    target.mRelativeLayout = Utils.findRequiredViewAsType(source, R.id.mRelativeLayout, "field 'mRelativeLayout'", RelativeLayout.class);
    target.mLinearLayout = Utils.findRequiredViewAsType(source, R.id.mLinearLayout, "field 'mLinearLayout'", LinearLayout.class);
    target.tvArrivalReminder = Utils.findRequiredViewAsType(source, R.id.tv_arrival_reminder, "field 'tvArrivalReminder'", TextView.class);
    target.tvFindSimilar = Utils.findRequiredViewAsType(source, R.id.tv_find_similar, "field 'tvFindSimilar'", TextView.class);
    // The horizontal label strip for the row, which the adapter fills with a new label adapter on
    // each bind.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The binding is read into a local and cleared before any field is touched, so a repeated call
    // hits the exception instead of nulling the fields again.
    CuisineAreaProductListAdapter.ViewHolderItem target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable through
    // its fields.
    target.tvSpecificationName = null;
    target.specificationUnit = null;
    target.oldPrice = null;
    target.editNum = null;
    target.subNumImg = null;
    target.addNumImg = null;
    target.tv_money = null;
    target.tvStockNum = null;
    target.tvSpecificationPrice = null;
    target.tvSpecialPriceProduct = null;
    target.tvSpecificationSlaveNum = null;
    target.tvSpecificationPricePreJin = null;
    target.view_line = null;
    target.subLayout = null;
    target.mRelativeLayout = null;
    target.mLinearLayout = null;
    target.tvArrivalReminder = null;
    target.tvFindSimilar = null;
    target.recyclerView = null;
  }
}
