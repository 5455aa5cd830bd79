/*
 * Binds the views of a ScoreChangeActivity to its fields, and later clears them through Butter
 * Knife's Unbinder interface. A constructor looks up each view by resource id under a source view
 * and assigns it to the matching field on the target. unbind then nulls those same fields and
 * drops the target reference, so each binding can be cleared only once.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ScoreChangeActivity_ViewBinding implements Unbinder {
  private ScoreChangeActivity target;

  public ScoreChangeActivity_ViewBinding(ScoreChangeActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ScoreChangeActivity_ViewBinding(ScoreChangeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is absent or the view has another class, and names
    // the quoted field in its error.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.scoreListTopRl = Utils.findRequiredViewAsType(source, R.id.score_list_top_rl, "field 'scoreListTopRl'", RelativeLayout.class);
    target.scoreListBottomImg = Utils.findRequiredViewAsType(source, R.id.score_list_bottom_img, "field 'scoreListBottomImg'", ImageView.class);
    target.scoreListJifenDefaultImg = Utils.findRequiredViewAsType(source, R.id.score_list_jifen_default_img, "field 'scoreListJifenDefaultImg'", ImageView.class);
    target.scoreListJifenTv = Utils.findRequiredViewAsType(source, R.id.score_list_jifen_tv, "field 'scoreListJifenTv'", TextView.class);
    target.scoreListJifenRl = Utils.findRequiredViewAsType(source, R.id.score_list_jifen_rl, "field 'scoreListJifenRl'", RelativeLayout.class);
    target.scoreListLv = Utils.findRequiredViewAsType(source, R.id.score_list_lv, "field 'scoreListLv'", ListView.class);
  }

  @Override
  public void unbind() {
    ScoreChangeActivity target = this.target;
    // A second unbind call throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.title = null;
    target.scoreListTopRl = null;
    target.scoreListBottomImg = null;
    target.scoreListJifenDefaultImg = null;
    target.scoreListJifenTv = null;
    target.scoreListJifenRl = null;
    target.scoreListLv = null;
  }
}
