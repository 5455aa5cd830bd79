/*
 * Binds the five row views of a ScoreRecordeAdapter.ViewHolder by looking each id up in the row
 * view, and clears those fields again on unbind. The constructor fills the holder's fields and
 * keeps the holder as the target, and unbind later drops both.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ScoreRecordeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ScoreRecordeAdapter.ViewHolder target;

  /**
   * Each lookup throws if the id is missing from source or the view is not of the given class; the
   * quoted field name is only used in that error message.
   */
  public ScoreRecordeAdapter$ViewHolder_ViewBinding(ScoreRecordeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemScoreRecodeImg = Utils.findRequiredViewAsType(source, R.id.item_score_recode_img, "field 'itemScoreRecodeImg'", ImageView.class);
    target.itemScoreRecodeResouceTv = Utils.findRequiredViewAsType(source, R.id.item_score_recode_resouce_tv, "field 'itemScoreRecodeResouceTv'", TextView.class);
    target.itemScoreRecodeAmountTv = Utils.findRequiredViewAsType(source, R.id.item_score_recode_amount_tv, "field 'itemScoreRecodeAmountTv'", TextView.class);
    target.itemScoreContentTv = Utils.findRequiredViewAsType(source, R.id.item_score_content_tv, "field 'itemScoreContentTv'", TextView.class);
    target.itemScoreRecodeTimeTv = Utils.findRequiredViewAsType(source, R.id.item_score_recode_time_tv, "field 'itemScoreRecodeTimeTv'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreRecordeAdapter.ViewHolder target = this.target;
    // A second unbind finds the target already null and fails here, so each binding can be
    // released once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so the binding stops referring to the holder.
    this.target = null;

    target.itemScoreRecodeImg = null;
    target.itemScoreRecodeResouceTv = null;
    target.itemScoreRecodeAmountTv = null;
    target.itemScoreContentTv = null;
    target.itemScoreRecodeTimeTv = null;
  }
}
