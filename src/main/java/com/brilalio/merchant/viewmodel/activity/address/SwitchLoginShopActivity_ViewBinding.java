/*
 * Binds SwitchLoginShopActivity's layout views into its fields and sends clicks on the left and
 * right header containers to its widgetClick method, under ButterKnife's Unbinder contract. The
 * constructor finds each id under a source view, type-checks it and stores it on the target;
 * unbind later nulls those fields and detaches both listeners. The binding must be built after the
 * activity's content view is set, and unbind may run only once.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class SwitchLoginShopActivity_ViewBinding implements Unbinder {
  private SwitchLoginShopActivity target;

  /**
   * Kept so unbind can remove the listener from this same view, because target.ll_left is nulled
   * before listeners are cleared.
   */
  private View llLeftView;

  private View llRightView;

  /**
   * Uses the window's decor view as the lookup root, so the content view must already be set or
   * the required lookups throw.
   */
  public SwitchLoginShopActivity_ViewBinding(SwitchLoginShopActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SwitchLoginShopActivity_ViewBinding(final SwitchLoginShopActivity target, View source) {
    this.target = target;

    View view;
    // The description string is what the thrown exception reports if ll_left is missing from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ll_left, "field 'll_left' and method 'widgetClick'");
    target.ll_left = Utils.castView(view, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    llLeftView = view;
    // Both containers call the same widgetClick with the clicked view; the debouncing listener
    // drops rapid repeat taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'widgetClick'");
    target.llRight = Utils.castView(view, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    llRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.widgetClick(v);
      }
    });
    target.tvCurrentLocation = Utils.findRequiredViewAsType(source, R.id.tv_current_location, "field 'tvCurrentLocation'", TextView.class);
    target.switchShopListView = Utils.findRequiredViewAsType(source, R.id.switch_shop_list, "field 'switchShopListView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SwitchLoginShopActivity target = this.target;
    // A second unbind fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.title = null;
    target.tvRight = null;
    target.llRight = null;
    target.tvCurrentLocation = null;
    target.switchShopListView = null;

    // Listeners are detached so the views stop referencing the activity through the anonymous
    // listener classes.
    llLeftView.setOnClickListener(null);
    llLeftView = null;
    llRightView.setOnClickListener(null);
    llRightView = null;
  }
}
