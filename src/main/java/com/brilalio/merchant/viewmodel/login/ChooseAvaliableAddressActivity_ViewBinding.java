/*
 * Connects the activity's fields to views in its layout and sends clicks on three of them to the
 * activity's onClick. The one-argument constructor uses the window's decor view as the search root
 * and passes it to the two-argument one. Click targets are looked up, cast, kept in this object's
 * View fields and given a click listener; the rest are only looked up and cast. unbind nulls every
 * bound field, then detaches the three listeners.
 */
package com.brilalio.merchant.viewmodel.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ChooseAvaliableAddressActivity_ViewBinding implements Unbinder {
  private ChooseAvaliableAddressActivity target;

  /**
   * Kept only so unbind can remove the listener; the listener captures the activity, so while
   * attached the view keeps the activity reachable.
   */
  private View chooseAvailableAddBottomView;

  private View llLeftView;

  private View tvChooseAvailableAddButtonView;

  @UiThread
  public ChooseAvaliableAddressActivity_ViewBinding(ChooseAvaliableAddressActivity target) {
    // If the activity's layout is not yet set, the required lookups below throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseAvaliableAddressActivity_ViewBinding(final ChooseAvaliableAddressActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView and castView are split here, unlike the plain lookups, because the raw View
    // is needed both for the field and for attaching the listener.
    view = Utils.findRequiredView(source, R.id.choose_available_add_bottom, "field 'chooseAvailableAddBottom' and method 'onClick'");
    target.chooseAvailableAddBottom = Utils.castView(view, R.id.choose_available_add_bottom, "field 'chooseAvailableAddBottom'", RelativeLayout.class);
    chooseAvailableAddBottomView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = Utils.castView(view, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    llLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.chooseAvailableAddList = Utils.findRequiredViewAsType(source, R.id.choose_available_add_list, "field 'chooseAvailableAddList'", RecyclerView.class);
    target.rlChooseAvailableAddressEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_choose_available_address_empty_view, "field 'rlChooseAvailableAddressEmptyView'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_choose_available_add_bottom, "field 'tvChooseAvailableAddButton' and method 'onClick'");
    target.tvChooseAvailableAddButton = Utils.castView(view, R.id.tv_choose_available_add_bottom, "field 'tvChooseAvailableAddButton'", TextView.class);
    tvChooseAvailableAddButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvChooseAvailableAddress = Utils.findRequiredViewAsType(source, R.id.tv_choose_available_address, "field 'tvChooseAvailableAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseAvaliableAddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chooseAvailableAddBottom = null;
    target.llLeft = null;
    target.title = null;
    target.llRight = null;
    target.tvRight = null;
    target.chooseAvailableAddList = null;
    target.rlChooseAvailableAddressEmptyView = null;
    target.tvChooseAvailableAddButton = null;
    target.tvChooseAvailableAddress = null;

    // Listeners are removed after the fields are cleared; these three View references are separate
    // from the activity's fields, so nulling those above does not touch them.
    chooseAvailableAddBottomView.setOnClickListener(null);
    chooseAvailableAddBottomView = null;
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    tvChooseAvailableAddButtonView.setOnClickListener(null);
    tvChooseAvailableAddButtonView = null;
  }
}
