/*
 * Connects QuarantineReportDetailActivity's fields to views found by id under a root view, and
 * routes clicks on the back area to the activity's widgetClick. unbind undoes this once: it nulls
 * every bound field and detaches the listener. The one-argument constructor takes the window's
 * decor view as root, so the activity's content view must already be set.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class QuarantineReportDetailActivity_ViewBinding implements Unbinder {
  private QuarantineReportDetailActivity target;

  private View view7f090368;

  @UiThread
  public QuarantineReportDetailActivity_ViewBinding(QuarantineReportDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarantineReportDetailActivity_ViewBinding(final QuarantineReportDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing under source or the view has another
    // class; the quoted text names the field in that error.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.goodscelloctRefresh = Utils.findRequiredViewAsType(source, R.id.goodscelloct_refresh, "field 'goodscelloctRefresh'", SwipeRefreshLayout.class);
    // ll_left is both a field and a click target, so it is looked up once as a plain View, cast
    // for the field, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f090368 = view;
    // Debouncing means a quick double tap reaches widgetClick once; clicks are accepted again
    // after the main thread's next pass.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'goodsEmptyAll'", RelativeLayout.class);
    target.emptyListIco = Utils.findRequiredViewAsType(source, R.id.iv_empty_list, "field 'emptyListIco'", ImageView.class);
    target.tvNoGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_goods_description, "field 'tvNoGoodsDescription'", TextView.class);
    target.rlEmptyList = Utils.findRequiredViewAsType(source, R.id.rl_empty_list_icon, "field 'rlEmptyList'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarantineReportDetailActivity target = this.target;
    // A second unbind finds target null and throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.goodscelloctRefresh = null;
    target.ll_left = null;
    target.tvTitle = null;
    target.goodsEmptyAll = null;
    target.emptyListIco = null;
    target.tvNoGoodsDescription = null;
    target.rlEmptyList = null;

    view7f090368.setOnClickListener(null);
    view7f090368 = null;
  }
}
