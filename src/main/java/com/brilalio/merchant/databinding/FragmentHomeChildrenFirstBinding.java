/*
 * Typed view holder for the fragment_home_children_first layout, exposing its single RecyclerView.
 * The static inflate and bind overloads without a component argument pass DataBindingUtil's
 * default component to the deprecated overloads. Those ask ViewDataBinding to inflate or bind that
 * layout and cast the result to this type.
 */
package com.brilalio.merchant.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilalio.merchant.R;

public abstract class FragmentHomeChildrenFirstBinding extends ViewDataBinding {
  public final RecyclerView rvHomeCollection;

  protected FragmentHomeChildrenFirstBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvHomeCollection) {
    // The local field count tells ViewDataBinding how many observables to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHomeCollection = rvHomeCollection;
  }

  public static FragmentHomeChildrenFirstBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; with attachToRoot false, the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildrenFirstBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeChildrenFirstBinding>inflateInternal(inflater, R.layout.fragment_home_children_first, root, attachToRoot, component);
  }

  public static FragmentHomeChildrenFirstBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildrenFirstBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given, so the returned root gets no layout parameters from a container.
    return ViewDataBinding.<FragmentHomeChildrenFirstBinding>inflateInternal(inflater, R.layout.fragment_home_children_first, null, false, component);
  }

  public static FragmentHomeChildrenFirstBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeChildrenFirstBinding bind(View view,
      Object component) {
    return (FragmentHomeChildrenFirstBinding)bind(component, view, R.layout.fragment_home_children_first);
  }
}
