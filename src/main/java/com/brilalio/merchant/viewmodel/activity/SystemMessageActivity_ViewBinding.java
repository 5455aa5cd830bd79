/*
 * Fills a SystemMessageActivity's list, refresh container, title and header views from a root
 * view, and clears them on unbind. Every lookup is required: a missing id or wrong type stops
 * construction with an IllegalStateException, and unbind throws if called a second time.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class SystemMessageActivity_ViewBinding implements Unbinder {
  private SystemMessageActivity target;

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target) {
    // The decor-view root requires the content view to be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public SystemMessageActivity_ViewBinding(SystemMessageActivity target, View source) {
    this.target = target;

    // The list and the refresh container are cast to the app's SwipeListView and SwipeRefreshView,
    // so the layout must use exactly those classes or subclasses for these ids.
    target.lvSystemMessageList = Utils.findRequiredViewAsType(source, R.id.lv_system_message_list, "field 'lvSystemMessageList'", SwipeListView.class);
    target.svMessageOrderRefresh = Utils.findRequiredViewAsType(source, R.id.sv_message_order_refresh, "field 'svMessageOrderRefresh'", SwipeRefreshView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  public void unbind() {
    SystemMessageActivity target = this.target;
    // The null check turns a repeated unbind into an exception instead of a silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvSystemMessageList = null;
    target.svMessageOrderRefresh = null;
    target.title = null;
    target.ivLeft = null;
    target.tvRight = null;
  }
}
