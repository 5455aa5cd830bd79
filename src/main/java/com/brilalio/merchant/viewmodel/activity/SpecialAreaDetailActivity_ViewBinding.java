/*
 * Binds SpecialAreaDetailActivity's fields to its views and routes clicks on three further views
 * to the activity's onClick. Seven views go into activity fields. The three clickable views are
 * kept only inside this binding, so that unbind can detach their listeners. Each listener is a
 * DebouncingOnClickListener, which suppresses rapid repeat clicks, and passes the clicked view to
 * target.onClick(v). onClick therefore receives all three and must tell them apart by the view.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class SpecialAreaDetailActivity_ViewBinding implements Unbinder {
    private SpecialAreaDetailActivity target;
    /**
     * These three fields hold the clickable views only so that unbind can remove their listeners.
     * They are set in the constructor and nulled in unbind.
     */
    private View view2131297108;
    private View view2131296385;
    private View view2131296639;

    @UiThread
    public SpecialAreaDetailActivity_ViewBinding(SpecialAreaDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecialAreaDetailActivity_ViewBinding(final SpecialAreaDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. findRequiredView only checks that the view is present
        // and does no cast, since a listener needs just a View.
        View view;
        target.tvGoodsDetailShoppingCartTotalPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_detail_shopping_cart_total_price, "field 'tvGoodsDetailShoppingCartTotalPrice'", TextView.class);
        target.mTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'mTitle'", TextView.class);
        target.tvCommoditySelected = Utils.findRequiredViewAsType(source, R.id.tv_selected, "field 'tvCommoditySelected'", TextView.class);
        target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView, "field 'horizontalRecyclerView'", RecyclerView.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // mSmartRefreshLayout is bound as a SwipeRefreshLayout; the class argument decides the
        // cast, not the field name.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SwipeRefreshLayout.class);
        target.rlEmptyList = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'rlEmptyList'", RelativeLayout.class);
        // ll_left, bt_goods_detail_go_to_shopping_cart and goods_detail_cart share one handler.
        // Adding another clickable view needs a lookup, a stored field and a listener here, plus
        // matching cleanup in unbind.
        view = Utils.findRequiredView(source, R.id.ll_left, "method 'onClick'");
        view2131297108 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.bt_goods_detail_go_to_shopping_cart, "method 'onClick'");
        view2131296385 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.goods_detail_cart, "method 'onClick'");
        view2131296639 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecialAreaDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvGoodsDetailShoppingCartTotalPrice = null;
        target.mTitle = null;
        target.tvCommoditySelected = null;
        target.horizontalRecyclerView = null;
        target.mRecyclerView = null;
        target.mSmartRefreshLayout = null;
        target.rlEmptyList = null;

        // Listeners are removed before the fields are nulled. Otherwise the views would keep
        // listeners that still reference the activity.
        view2131297108.setOnClickListener(null);
        view2131297108 = null;
        view2131296385.setOnClickListener(null);
        view2131296385 = null;
        view2131296639.setOnClickListener(null);
        view2131296639 = null;
    }
}
