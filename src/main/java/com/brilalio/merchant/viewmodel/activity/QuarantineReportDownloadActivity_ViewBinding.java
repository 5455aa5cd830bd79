/*
 * Connects QuarantineReportDownloadActivity's view pager, text views and back area to its fields
 * by id, and sends clicks on the back area and the download text to the activity's widgetClick.
 * unbind may run once; it nulls the fields and removes both listeners.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.photoView.dialog.MyViewPager;

public class QuarantineReportDownloadActivity_ViewBinding implements Unbinder {
  private QuarantineReportDownloadActivity target;

  private View view7f090368;

  /**
   * Both click targets are kept in their own fields because unbind must clear their listeners
   * after the activity's references are nulled.
   */
  private View view7f0906d0;

  @UiThread
  public QuarantineReportDownloadActivity_ViewBinding(QuarantineReportDownloadActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QuarantineReportDownloadActivity_ViewBinding(
      final QuarantineReportDownloadActivity target, View source) {
    this.target = target;

    View view;
    // The lookup throws if the view under myViewPager is missing or is not a MyViewPager.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.myViewPager, "field 'viewPager'", MyViewPager.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view_select_size, "field 'tvView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    view7f090368 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.title, "field 'tvTitle'", TextView.class);
    // tv_download follows the same pattern as ll_left: one lookup serves the typed field, the
    // stored view and the listener that forwards to widgetClick.
    view = Utils.findRequiredView(source, R.id.tv_download, "field 'tvDownload' and method 'widgetClick'");
    target.tvDownload = Utils.castView(view, R.id.tv_download, "field 'tvDownload'", TextView.class);
    view7f0906d0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.widgetClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuarantineReportDownloadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.tvView = null;
    target.ll_left = null;
    target.tvTitle = null;
    target.tvDownload = null;

    view7f090368.setOnClickListener(null);
    view7f090368 = null;
    // Detaching both listeners ends the anonymous classes' references to the activity.
    view7f0906d0.setOnClickListener(null);
    view7f0906d0 = null;
  }
}
