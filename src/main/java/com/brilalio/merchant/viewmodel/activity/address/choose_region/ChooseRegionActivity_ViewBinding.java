/*
 * Binds ChooseRegionActivity's left header container, title and region list to its fields with no
 * listeners; unbind nulls those three fields and can be called only once.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_region;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ChooseRegionActivity_ViewBinding implements Unbinder {
  private ChooseRegionActivity target;

  /**
   * Looks views up from the window decor view, which holds the content only after it has been set.
   */
  public ChooseRegionActivity_ViewBinding(ChooseRegionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseRegionActivity_ViewBinding(ChooseRegionActivity target, View source) {
    this.target = target;

    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.lvChooseRegion = Utils.findRequiredViewAsType(source, R.id.lv_choose_region, "field 'lvChooseRegion'", ListView.class);
  }

  @Override
  public void unbind() {
    ChooseRegionActivity target = this.target;
    // A repeated unbind fails here with an IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.lvChooseRegion = null;
  }
}
