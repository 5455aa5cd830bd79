/*
 * Attaches BulletinNewsListActivity's list, pull-to-refresh wrapper, header views and a message
 * indicator to its fields. Unlike the header bindings in the address screens, these ids carry a
 * bulletin-news prefix, so the layout must define these specific ids rather than the shared header
 * ones. unbind clears all seven fields and allows only one call.
 */
package com.brilalio.merchant.viewmodel.activity.bulletinnews;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class BulletinNewsListActivity_ViewBinding implements Unbinder {
  private BulletinNewsListActivity target;

  public BulletinNewsListActivity_ViewBinding(BulletinNewsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BulletinNewsListActivity_ViewBinding(BulletinNewsListActivity target, View source) {
    this.target = target;

    // SwipeListView and SwipeRefreshView are app view classes; each cast checks that the layout
    // element is of that class.
    target.lvBulletinNewsList = Utils.findRequiredViewAsType(source, R.id.lv_bulletin_news_list, "field 'lvBulletinNewsList'", SwipeListView.class);
    // The title field is filled from tv_bulletin_news_title, so the field name and the id differ.
    target.title = Utils.findRequiredViewAsType(source, R.id.tv_bulletin_news_title, "field 'title'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_bulletin_news_left, "field 'ivLeft'", ImageView.class);
    target.srvBulletinNews = Utils.findRequiredViewAsType(source, R.id.srv_bulletin_news, "field 'srvBulletinNews'", SwipeRefreshView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_bulletin_news_right, "field 'rlRight'", RelativeLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_bulletin_news_right, "field 'ivRight'", ImageView.class);
    // Bound as a plain View with no cast, so any view type under this id is accepted.
    target.vBulletinNewsMessage = Utils.findRequiredView(source, R.id.v_bulletin_news_message, "field 'vBulletinNewsMessage'");
  }

  @Override
  public void unbind() {
    BulletinNewsListActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvBulletinNewsList = null;
    target.title = null;
    target.ivLeft = null;
    target.srvBulletinNews = null;
    target.rlRight = null;
    target.ivRight = null;
    target.vBulletinNewsMessage = null;
  }
}
