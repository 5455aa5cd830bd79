/*
 * Binds three views of a wallet fragment layout into the fragment's fields and later clears them:
 * the constructor looks each one up by id in the given root view, and unbind nulls them so the
 * fragment no longer holds views from a layout that is gone.
 */
package com.brilalio.merchant.viewmodel.fragment.my_wallect;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeListView;
import com.brilalio.merchant.views.SwipeRefreshView;

public class MyWallectFragment_ViewBinding implements Unbinder {
  private MyWallectFragment target;

  public MyWallectFragment_ViewBinding(MyWallectFragment target, View source) {
    this.target = target;

    target.emptyMapAll = Utils.findRequiredViewAsType(source, R.id.empty_map_all, "field 'emptyMapAll'", RelativeLayout.class);
    target.srvMyWallect = Utils.findRequiredViewAsType(source, R.id.srv_my_wallect, "field 'srvMyWallect'", SwipeRefreshView.class);
    target.slvMyWallect = Utils.findRequiredViewAsType(source, R.id.slv_my_wallect, "field 'slvMyWallect'", SwipeListView.class);
  }

  @Override
  public void unbind() {
    MyWallectFragment target = this.target;
    // A second unbind throws here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emptyMapAll = null;
    target.srvMyWallect = null;
    target.slvMyWallect = null;
  }
}
