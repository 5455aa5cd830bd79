/*
 * Binds the view fields of the collected-goods item holder to the views inside its inflated item
 * layout, and later releases them. The constructor looks up each resource id under the given root
 * view and assigns the checked, cast result straight into the holder's package-visible fields.
 * unbind nulls those same fields. Construction must come first, and unbind may run only once,
 * because a second call throws. Each @BindView field on the holder needs one line in each method,
 * or that field stays unset or keeps its view after unbinding.
 */
package com.brilalio.merchant.adapter.detailedlist;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

/**
 * Implements ButterKnife's Unbinder, so ButterKnife.bind on the holder returns an instance of this
 * class and calling unbind on it drops the holder's view references.
 */
public class CelloctGoodsContentAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder being filled. unbind sets it to null, and that null is also the signal that the
     * bindings were already cleared.
     */
    private CelloctGoodsContentAdapter.ViewHolder target;

    /**
     * source must be the root view inflated for this item, because every lookup searches only its
     * descendants.
     */
    public CelloctGoodsContentAdapter$ViewHolder_ViewBinding(CelloctGoodsContentAdapter.ViewHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is absent under source or the view found is
        // not the requested class. The quoted string names the field in that error message.
        target.itemCollectName = Utils.findRequiredViewAsType(source, R.id.item_collect_name, "field 'itemCollectName'", TextView.class);
        target.tvDeleteSubscribe = Utils.findRequiredViewAsType(source, R.id.tvDeleteSubscribe, "field 'tvDeleteSubscribe'", TextView.class);
        target.itemCollectImg = Utils.findRequiredViewAsType(source, R.id.item_collect_img, "field 'itemCollectImg'", ImageView.class);
        target.tvSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_specification, "field 'tvSpecificationName'", TextView.class);
        target.tvVipPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price, "field 'tvVipPrice'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvOldpPrice = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_old_price, "field 'tvOldpPrice'", TextView.class);
        target.tvPreJin = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_pre_jin, "field 'tvPreJin'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        // The type check here accepts a TextView or any subclass of it at this id.
        target.editNum = Utils.findRequiredViewAsType(source, R.id.et_specification_num, "field 'editNum'", TextView.class);
        target.itemCollectDelete = Utils.findRequiredViewAsType(source, R.id.item_collect_delete, "field 'itemCollectDelete'", ImageView.class);
        target.subNum = Utils.findRequiredViewAsType(source, R.id.iv_sub_specification_num, "field 'subNum'", ImageView.class);
        target.addNum = Utils.findRequiredViewAsType(source, R.id.iv_add_specification_num, "field 'addNum'", ImageView.class);
        target.itemProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_description, "field 'itemProductDescription'", TextView.class);
        target.llSingleSpecification = Utils.findRequiredViewAsType(source, R.id.ll_singleSpecification, "field 'llSingleSpecification'", LinearLayout.class);
        target.tvSlaveNum = Utils.findRequiredViewAsType(source, R.id.tv_specification_slave_num, "field 'tvSlaveNum'", TextView.class);
        target.tvStockNum = Utils.findRequiredViewAsType(source, R.id.tv_stock_num, "field 'tvStockNum'", TextView.class);
        target.tv_selected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tv_selected'", TextView.class);
        target.ll_stock_ing = Utils.findRequiredViewAsType(source, R.id.ll_stock_ing, "field 'll_stock_ing'", LinearLayout.class);
        target.ll_stock_ingLeft = Utils.findRequiredViewAsType(source, R.id.ll_stock_ingLeft, "field 'll_stock_ingLeft'", LinearLayout.class);
        target.tvMoney1 = Utils.findRequiredViewAsType(source, R.id.tv_money1, "field 'tvMoney1'", TextView.class);
        target.tvItemProductCollectVipPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_item_product_collect_vip_price1, "field 'tvItemProductCollectVipPrice1'", TextView.class);
        // The short id is resolved only under this item's root, so other layouts that reuse the
        // same id do not affect this lookup.
        target.llLinearLayout = Utils.findRequiredViewAsType(source, R.id.ll, "field 'llLinearLayout'", LinearLayout.class);
        target.rlOperationAddSub = Utils.findRequiredViewAsType(source, R.id.rl_operationAddSub, "field 'rlOperationAddSub'", RelativeLayout.class);
        target.rlMultiSpecification = Utils.findRequiredViewAsType(source, R.id.rl_multiSpecification, "field 'rlMultiSpecification'", RelativeLayout.class);
        target.llMultiSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.ll_multiSpecificationPrice, "field 'llMultiSpecificationPrice'", LinearLayout.class);
        target.rlSpecificationList = Utils.findRequiredViewAsType(source, R.id.rl_specification_list, "field 'rlSpecificationList'", RelativeLayout.class);
        target.rvSpecificationList = Utils.findRequiredViewAsType(source, R.id.rv_specification_list, "field 'rvSpecificationList'", RecyclerView.class);
        target.cardMultiSpecification = Utils.findRequiredViewAsType(source, R.id.card_multiSpecification, "field 'cardMultiSpecification'", CardView.class);
        target.tvAway = Utils.findRequiredViewAsType(source, R.id.tv_away, "field 'tvAway'", TextView.class);
        target.llTvPrice = Utils.findRequiredViewAsType(source, R.id.ll_tv_price, "field 'llTvPrice'", LinearLayout.class);
    }

    /**
     * Releases the view references so the holder no longer keeps the item's views reachable.
     */
    @Override
    public void unbind() {
        // Reads the target into a local before clearing the field, so the fields below can still
        // be reached through it.
        CelloctGoodsContentAdapter.ViewHolder target = this.target;
        // A second call finds the field already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before the per-view nulling makes a repeat call fail on the check
        // above.
        this.target = null;

        // Each bound field is cleared here in the same order as it was bound. A field left out
        // would keep referencing its view.
        target.itemCollectName = null;
        target.tvDeleteSubscribe = null;
        target.itemCollectImg = null;
        target.tvSpecificationName = null;
        target.tvVipPrice = null;
        target.tvMoney = null;
        target.tvOldpPrice = null;
        target.tvPreJin = null;
        target.recyclerView = null;
        target.editNum = null;
        target.itemCollectDelete = null;
        target.subNum = null;
        target.addNum = null;
        target.itemProductDescription = null;
        target.llSingleSpecification = null;
        target.tvSlaveNum = null;
        target.tvStockNum = null;
        target.tv_selected = null;
        target.ll_stock_ing = null;
        target.ll_stock_ingLeft = null;
        target.tvMoney1 = null;
        target.tvItemProductCollectVipPrice1 = null;
        target.llLinearLayout = null;
        target.rlOperationAddSub = null;
        target.rlMultiSpecification = null;
        target.llMultiSpecificationPrice = null;
        target.rlSpecificationList = null;
        target.rvSpecificationList = null;
        target.cardMultiSpecification = null;
        target.tvAway = null;
        target.llTvPrice = null;
    }
}
