/*
 * Binds the concerned fragment's tab strip, pager and status bar text view into its fields, and
 * nulls them on unbind, which may be called only once.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ConcernedFragment_ViewBinding implements Unbinder {
  private ConcernedFragment target;

  public ConcernedFragment_ViewBinding(ConcernedFragment target, View source) {
    this.target = target;

    // Construction stops with an IllegalStateException naming the field if any of these ids is
    // missing or holds another view type.
    target.tlTop = Utils.findRequiredViewAsType(source, R.id.tl_top, "field 'tlTop'", TabLayout.class);
    target.vpPager = Utils.findRequiredViewAsType(source, R.id.vp_pager, "field 'vpPager'", ViewPager.class);
    target.tvStatusBar = Utils.findRequiredViewAsType(source, R.id.tv_status_bar, "field 'tvStatusBar'", TextView.class);
  }

  @Override
  public void unbind() {
    ConcernedFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first is what makes a repeated unbind throw.
    this.target = null;

    target.tlTop = null;
    target.vpPager = null;
    target.tvStatusBar = null;
  }
}
