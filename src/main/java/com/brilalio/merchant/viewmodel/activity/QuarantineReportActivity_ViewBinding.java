/*
 * Binds a QuarantineReportActivity to its list layout. The constructor fills nine activity fields,
 * among them a RecyclerView, a SwipeRefreshLayout and two RelativeLayouts, and sends clicks on
 * ll_left to the activity's widgetClick rather than an onClick. unbind() nulls those fields and
 * removes the one listener it installed, using the view kept in view7f080148.
 */
package com.brilalio.merchant.viewmodel.activity;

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

public class QuarantineReportActivity_ViewBinding implements Unbinder {
  private QuarantineReportActivity target;

  /**
   * Holds the ll_left view so unbind() can detach its listener after the activity field is nulled.
   */
  private View view7f080148;

  public QuarantineReportActivity_ViewBinding(QuarantineReportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public QuarantineReportActivity_ViewBinding(final QuarantineReportActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.goodscelloctRefresh = Utils.findRequiredViewAsType(source, R.id.goodscelloct_refresh, "field 'goodscelloctRefresh'", SwipeRefreshLayout.class);
    // The description names widgetClick, matching the method the listener below calls. A missing
    // ll_left view fails binding with that text.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f080148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The anonymous listener captures the final target parameter, which is why the constructor
        // declares it final.
        target.widgetClick(p0);
      }
    });
    // tvTitle comes from R.id.title and tv_Title from R.id.tv_title, so they are distinct views
    // despite their similar field names.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    target.tv_Title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_Title'", TextView.class);
    // Field names and ids do not match one to one here: goodsEmptyAll takes rl_empty_list and
    // rlEmptyList takes rl_empty_list_icon, so check the id when changing either.
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'goodsEmptyAll'", RelativeLayout.class);
    target.emptyListIco = Utils.findRequiredViewAsType(source, R.id.iv_empty_list, "field 'emptyListIco'", ImageView.class);
    target.tvNoGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_goods_description, "field 'tvNoGoodsDescription'", TextView.class);
    target.rlEmptyList = Utils.findRequiredViewAsType(source, R.id.rl_empty_list_icon, "field 'rlEmptyList'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    QuarantineReportActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.goodscelloctRefresh = null;
    target.ll_left = null;
    target.tvTitle = null;
    target.tv_Title = null;
    target.goodsEmptyAll = null;
    target.emptyListIco = null;
    target.tvNoGoodsDescription = null;
    target.rlEmptyList = null;

    // Clearing the listener releases its hold on the activity; the reference is then dropped as
    // well.
    view7f080148.setOnClickListener(null);
    view7f080148 = null;
  }
}
