/*
 * Binds the fragment's mRecyclerView to the view with id rv_home_collection found under the given
 * root, and clears it again on unbind.
 */
package com.brilalio.merchant.viewmodel.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class HomeChildrenFragmentFirst_ViewBinding implements Unbinder {
  private HomeChildrenFragmentFirst target;

  @UiThread
  public HomeChildrenFragmentFirst_ViewBinding(HomeChildrenFragmentFirst target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_home_collection, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeChildrenFragmentFirst target = this.target;
    // The first unbind nulls target, so a second call finds null here and throws instead of
    // clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
