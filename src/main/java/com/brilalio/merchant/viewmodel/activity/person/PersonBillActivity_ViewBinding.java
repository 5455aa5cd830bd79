/*
 * Wires a PersonBillActivity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the activity's fields, then attaches a debounced click handler
 * to the date chooser row that forwards clicks to the activity's onClick. unbind reverses this: it
 * nulls those fields and detaches the listener, and it may run only once per binding.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.github.mikephil.charting.charts.LineChart;

public class PersonBillActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; clearing it there is what makes a second unbind throw.
   */
  private PersonBillActivity target;

  /**
   * Kept so unbind can remove the click listener from the date chooser row, which this binding
   * does not store in the activity.
   */
  private View llChooseDateView;

  @UiThread
  public PersonBillActivity_ViewBinding(PersonBillActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole activity layout; the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonBillActivity_ViewBinding(final PersonBillActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException, naming the field from the quoted description, if
    // the id is missing or the view has another type; fields assigned before a failing lookup stay
    // set.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SwipeRefreshLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.tvChooseDate = Utils.findRequiredViewAsType(source, R.id.tv_choose_date, "field 'tvChooseDate'", TextView.class);
    target.oldLineChart = Utils.findRequiredViewAsType(source, R.id.lineChart, "field 'oldLineChart'", LineChart.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    target.tvSumRefundPrice = Utils.findRequiredViewAsType(source, R.id.tv_sumRefundPrice, "field 'tvSumRefundPrice'", TextView.class);
    target.tvSumPayablePrice = Utils.findRequiredViewAsType(source, R.id.tv_sumPayablePrice, "field 'tvSumPayablePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_date, "method 'onClick'");
    llChooseDateView = view;
    // Debouncing ignores further clicks until the current one has been processed on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonBillActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.title = null;
    target.llLeft = null;
    target.tvChooseDate = null;
    target.oldLineChart = null;
    target.recyclerView = null;
    target.tvSumRefundPrice = null;
    target.tvSumPayablePrice = null;

    llChooseDateView.setOnClickListener(null);
    llChooseDateView = null;
  }
}
