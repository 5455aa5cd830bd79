/*
 * Connects the image view and the two text views of a bulletin news row to their ViewHolder fields
 * by id, and releases them in unbind. Each lookup requires a view with the given id and type to
 * exist, and the description string names the field when the lookup fails.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class BulletinNewsListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BulletinNewsListAdapter.ViewHolder target;

  public BulletinNewsListAdapter$ViewHolder_ViewBinding(BulletinNewsListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivItemBulletinNews = Utils.findRequiredViewAsType(source, R.id.iv_item_bulletin_news, "field 'ivItemBulletinNews'", ImageView.class);
    target.tvItemBulletinNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_item_bulletin_news_title, "field 'tvItemBulletinNewsTitle'", TextView.class);
    target.tvItemBulletinNewsDate = Utils.findRequiredViewAsType(source, R.id.tv_item_bulletin_news_date, "field 'tvItemBulletinNewsDate'", TextView.class);
  }

  @Override
  public void unbind() {
    BulletinNewsListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of running again.
    this.target = null;

    target.ivItemBulletinNews = null;
    target.tvItemBulletinNewsTitle = null;
    target.tvItemBulletinNewsDate = null;
  }
}
