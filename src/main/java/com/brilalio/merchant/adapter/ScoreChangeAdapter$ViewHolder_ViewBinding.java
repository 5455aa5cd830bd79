/*
 * Connects the five view fields of ScoreChangeAdapter.ViewHolder to one inflated score-change row
 * by id, and unbind releases them once; each field set here must match a @BindView field in that
 * holder.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ScoreChangeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreChangeAdapter.ViewHolder target;

  public ScoreChangeAdapter$ViewHolder_ViewBinding(ScoreChangeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing or wrongly typed view makes findRequiredViewAsType throw when the holder is built.
    target.itemScoreDefaultImg = Utils.findRequiredViewAsType(source, R.id.item_score_default_img, "field 'itemScoreDefaultImg'", ImageView.class);
    target.itemScoreChangeImg = Utils.findRequiredViewAsType(source, R.id.item_score_change_img, "field 'itemScoreChangeImg'", ImageView.class);
    target.itemScoreName = Utils.findRequiredViewAsType(source, R.id.item_score_name, "field 'itemScoreName'", TextView.class);
    target.itemScoreNumber = Utils.findRequiredViewAsType(source, R.id.item_score_number, "field 'itemScoreNumber'", TextView.class);
    target.itemScoreCondition = Utils.findRequiredViewAsType(source, R.id.item_score_condition, "field 'itemScoreCondition'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScoreChangeAdapter.ViewHolder target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the holder's view references.
    target.itemScoreDefaultImg = null;
    target.itemScoreChangeImg = null;
    target.itemScoreName = null;
    target.itemScoreNumber = null;
    target.itemScoreCondition = null;
  }
}
