/*
 * Connects a group purchase goods detail activity to its layout with Butter Knife. The constructor
 * looks up each view by resource id under a root view and stores it, already cast to its class,
 * into a field of the target activity. unbind later clears those same fields. The one-argument
 * constructor uses the activity's window decor view as that root, so the layout must be set before
 * it runs. The binding holds the target only until unbind; calling unbind a second time throws
 * IllegalStateException.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.MyViewPager;
import com.brilalio.merchant.views.VpSwipeRefreshLayout;

/**
 * 拼团商品详情页面
 */

public class GroupPurchaseGoodsDetailActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity, kept so unbind can reach its fields. It is set to null by unbind, which
     * is how a repeated unbind is detected.
     */
    private GroupPurchaseGoodsDetailActivity target;

    /**
     * Searches the whole window, so setContentView must already have run or every required lookup
     * fails.
     */
    public GroupPurchaseGoodsDetailActivity_ViewBinding(GroupPurchaseGoodsDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view that contains the layout can be passed as source. Each lookup is required: if the
     * id is missing, or the view is not of the class given, Butter Knife throws
     * IllegalStateException. Its message includes the quoted "field '...'" text, so that text
     * should keep naming the field it fills.
     */
    public GroupPurchaseGoodsDetailActivity_ViewBinding(GroupPurchaseGoodsDetailActivity target, View source) {
        this.target = target;

        target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        // MyViewPager here and VpSwipeRefreshLayout below are project view classes, so the layout
        // must declare those classes or subclasses of them for the cast to succeed.
        target.groupPurchaseGoodsDetailImagesContainer = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_images_container, "field 'groupPurchaseGoodsDetailImagesContainer'", MyViewPager.class);
        target.groupPurchaseGoodsDetailImagesIndicator = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_images_indicator, "field 'groupPurchaseGoodsDetailImagesIndicator'", LinearLayout.class);
        target.groupPurchaseGoodsDetailName = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_name, "field 'groupPurchaseGoodsDetailName'", TextView.class);
        target.groupPurchaseGoodsDetailBrandTv = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_brand_tv, "field 'groupPurchaseGoodsDetailBrandTv'", TextView.class);
        target.groupPurchaseGoodsDetailFactoryTv = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_factory_tv, "field 'groupPurchaseGoodsDetailFactoryTv'", TextView.class);
        target.groupPurchaseGoodsDetailSavemethodTv = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_savemethod_tv, "field 'groupPurchaseGoodsDetailSavemethodTv'", TextView.class);
        target.groupPurchaseGoodsDetailQualityTv = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_quality_tv, "field 'groupPurchaseGoodsDetailQualityTv'", TextView.class);
        target.groupPurchaseGoodsDetailRemarkTv = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_remark_tv, "field 'groupPurchaseGoodsDetailRemarkTv'", TextView.class);
        target.tvGroupPurchaseSpecificationName = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_specification_name, "field 'tvGroupPurchaseSpecificationName'", TextView.class);
        target.tvGroupPurchaseSpecificationMarkectPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_specification_markect_price, "field 'tvGroupPurchaseSpecificationMarkectPrice'", TextView.class);
        target.tvGroupPurchaseSpecificationPrice = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_specification_price, "field 'tvGroupPurchaseSpecificationPrice'", TextView.class);
        target.srvGroupPurchaseGoodsDetailInfo = Utils.findRequiredViewAsType(source, R.id.srv_group_purchase_goods_detail_info, "field 'srvGroupPurchaseGoodsDetailInfo'", VpSwipeRefreshLayout.class);
        // The homeTime* fields are bound to the auto_modle_group_purchase_time_h1, m1 and s1 ids,
        // so the field names and the layout ids differ; search by id when tracing these views in
        // the layout.
        target.homeTimeH1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_group_purchase_time_h1, "field 'homeTimeH1'", TextView.class);
        target.homeTimeM1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_group_purchase_time_m1, "field 'homeTimeM1'", TextView.class);
        target.homeTimeS1 = Utils.findRequiredViewAsType(source, R.id.auto_modle_group_purchase_time_s1, "field 'homeTimeS1'", TextView.class);
        // llRight, tvRight and ivRight use the shared ll_right, tv_right and iv_right ids, like
        // llLeft and title above, so this layout must contain all of those ids.
        target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        target.groupPurchaseGoodsDetailAreaName = Utils.findRequiredViewAsType(source, R.id.group_purchase_goods_detail_area_name, "field 'groupPurchaseGoodsDetailAreaName'", TextView.class);
        // tvProductDescription is filled from tv_group_purchase_product_description, an id whose
        // name differs from the field's.
        target.tvProductDescription = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_product_description, "field 'tvProductDescription'", TextView.class);
        target.tvGroupPurchaseBottom = Utils.findRequiredViewAsType(source, R.id.tv_group_purchase_bottom, "field 'tvGroupPurchaseBottom'", TextView.class);
        // Bound as ProgressBar, so the view with id detail_group_purchase_progressBar must be a
        // ProgressBar or a subclass of it.
        target.groupPurchaseProgressBar = Utils.findRequiredViewAsType(source, R.id.detail_group_purchase_progressBar, "field 'groupPurchaseProgressBar'", ProgressBar.class);
        target.tvDetailGroupPurchaseNumExplain = Utils.findRequiredViewAsType(source, R.id.tv_detail_group_purchase_num_explain, "field 'tvDetailGroupPurchaseNumExplain'", TextView.class);
        // The field is tvDetailGroupPurchaseNum but the id is tv_detail_group_purchased_num, with
        // "purchased"; keep both as they are when renaming either one.
        target.tvDetailGroupPurchaseNum = Utils.findRequiredViewAsType(source, R.id.tv_detail_group_purchased_num, "field 'tvDetailGroupPurchaseNum'", TextView.class);
        target.tvOpenGroupPurchaseCanBuyNum = Utils.findRequiredViewAsType(source, R.id.tv_open_group_purchase_can_buy_num, "field 'tvOpenGroupPurchaseCanBuyNum'", TextView.class);

    }

    /**
     * Clearing the references stops the activity from holding its old view tree after unbind.
     */
    @Override
    public void unbind() {
        GroupPurchaseGoodsDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind hits the check above instead of clearing
        // fields again.
        this.target = null;

        // Nulls each field assigned in the constructor. A field added there must also be cleared
        // here, or the activity keeps that view after unbind.
        target.llLeft = null;
        target.title = null;
        target.groupPurchaseGoodsDetailImagesContainer = null;
        target.groupPurchaseGoodsDetailImagesIndicator = null;
        target.groupPurchaseGoodsDetailName = null;
        target.groupPurchaseGoodsDetailBrandTv = null;
        target.groupPurchaseGoodsDetailFactoryTv = null;
        target.groupPurchaseGoodsDetailSavemethodTv = null;
        target.groupPurchaseGoodsDetailQualityTv = null;
        target.groupPurchaseGoodsDetailRemarkTv = null;
        target.tvGroupPurchaseSpecificationName = null;
        target.tvGroupPurchaseSpecificationMarkectPrice = null;
        target.tvGroupPurchaseSpecificationPrice = null;
        target.srvGroupPurchaseGoodsDetailInfo = null;
        target.homeTimeH1 = null;
        target.homeTimeM1 = null;
        target.homeTimeS1 = null;
        target.llRight = null;
        target.tvRight = null;
        target.ivRight = null;
        target.groupPurchaseGoodsDetailAreaName = null;
        target.tvProductDescription = null;
        target.tvGroupPurchaseBottom = null;
        target.groupPurchaseProgressBar = null;
        target.tvDetailGroupPurchaseNumExplain = null;
        target.tvDetailGroupPurchaseNum = null;
        target.tvOpenGroupPurchaseCanBuyNum = null;

    }
}
