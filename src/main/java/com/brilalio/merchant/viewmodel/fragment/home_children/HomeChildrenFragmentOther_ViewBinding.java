/*
 * Fills the fragment's mRecyclerView from the rv_home_collection view under the supplied root and
 * empties it on unbind; the lookup throws if that id is missing or the view is not a RecyclerView.
 */
package com.brilalio.merchant.viewmodel.fragment.home_children;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class HomeChildrenFragmentOther_ViewBinding implements Unbinder {
  private HomeChildrenFragmentOther target;

  @UiThread
  public HomeChildrenFragmentOther_ViewBinding(HomeChildrenFragmentOther target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_collection, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildrenFragmentOther target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the field, so the binding holds no fragment reference once unbind returns.
    this.target = null;

    target.mRecyclerView = null;
  }
}
