/*
 * Binds the evaluation tag TextView into an EvaluationGridAdapter.ViewHolder and clears it again
 * in unbind. The target is dropped first, so a second unbind call throws IllegalStateException.
 */
package com.brilalio.merchant.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class EvaluationGridAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EvaluationGridAdapter.ViewHolder target;

  public EvaluationGridAdapter$ViewHolder_ViewBinding(EvaluationGridAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Fails with an exception if the inflated row has no tv_evaluation_tag view of type TextView.
    target.tvEvaluationTag = Utils.findRequiredViewAsType(source, R.id.tv_evaluation_tag, "field 'tvEvaluationTag'", TextView.class);
  }

  @Override
  public void unbind() {
    EvaluationGridAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEvaluationTag = null;
  }
}
