/*
 * Binds and unbinds the result text view for WXPayEntryActivity. A constructor looks up
 * result_text_tv under the window's decor view, or under a given view, and stores it in the
 * activity's field; unbind clears that field again.
 */
package com.brilalio.merchant.wxapi;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class WXPayEntryActivity_ViewBinding implements Unbinder {
  private WXPayEntryActivity target;

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WXPayEntryActivity_ViewBinding(WXPayEntryActivity target, View source) {
    this.target = target;

    // Throws if no TextView with this id is found under source.
    target.resultTextTv = Utils.findRequiredViewAsType(source, R.id.result_text_tv, "field 'resultTextTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WXPayEntryActivity target = this.target;
    // target is nulled below, so a second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultTextTv = null;
  }
}
