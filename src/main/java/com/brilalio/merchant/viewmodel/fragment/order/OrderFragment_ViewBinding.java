/*
 * Connects an order fragment to its list, its pull-to-refresh container and its two empty-state
 * views by id, then detaches them in unbind. No click listeners are set, so unbinding only has to
 * null the four fields, and it may run only once per binding.
 */
package com.brilalio.merchant.viewmodel.fragment.order;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class OrderFragment_ViewBinding implements Unbinder {
    private OrderFragment target;

    public OrderFragment_ViewBinding(OrderFragment target, View source) {
        this.target = target;

        // source is expected to be the fragment's inflated root; a missing id or a view of another
        // class makes the lookup throw, and the message names the field.
        target.fragmentOrderLv = Utils.findRequiredViewAsType(source, R.id.fragment_order_lv, "field 'fragmentOrderLv'", SwipeListView.class);
        target.fragmentOrderRefresh = Utils.findRequiredViewAsType(source, R.id.fragment_order_refresh, "field 'fragmentOrderRefresh'", SwipeRefreshView.class);
        target.goodsEmtpyGolook = Utils.findRequiredViewAsType(source, R.id.goods_emtpy_golook, "field 'goodsEmtpyGolook'", TextView.class);
        target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.goods_empty_all, "field 'goodsEmptyAll'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        OrderFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragmentOrderLv = null;
        target.fragmentOrderRefresh = null;
        target.goodsEmtpyGolook = null;
        target.goodsEmptyAll = null;
    }
}
