/*
 * Binds eighteen views of a NewAddressActivity by resource id into the activity's fields and, on
 * unbind, sets all eighteen back to null. Among them are four EditText inputs, a submit Button and
 * a RecyclerView. The single-argument constructor reads from the window's decor view, so the
 * layout must be set first. Each lookup is required, and unbind works once per binder.
 */
package com.brilalio.merchant.viewmodel.activity.address.new_address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class NewAddressActivity_ViewBinding implements Unbinder {
  /**
   * Non-null until unbind; clearing it is what makes a repeated unbind throw.
   */
  private NewAddressActivity target;

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target) {
    // Delegates with the decor view as root, so every id below must be present in the layout
    // already set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewAddressActivity_ViewBinding(NewAddressActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is missing under
    // source or the view is not of the listed class.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.newaddShopname = Utils.findRequiredViewAsType(source, R.id.newadd_shopname, "field 'newaddShopname'", EditText.class);
    target.newaddName = Utils.findRequiredViewAsType(source, R.id.newadd_name, "field 'newaddName'", EditText.class);
    target.newaddPhone = Utils.findRequiredViewAsType(source, R.id.newadd_phone, "field 'newaddPhone'", EditText.class);
    target.newaddDes = Utils.findRequiredViewAsType(source, R.id.newadd_des, "field 'newaddDes'", EditText.class);
    // Cast to TextView rather than EditText like the inputs above; an EditText at this id would
    // also pass, since EditText extends TextView.
    target.newaddLatlng = Utils.findRequiredViewAsType(source, R.id.newadd_latlng, "field 'newaddLatlng'", TextView.class);
    target.newaddAll = Utils.findRequiredViewAsType(source, R.id.newadd_all, "field 'newaddAll'", LinearLayout.class);
    target.btNewAddressSubmit = Utils.findRequiredViewAsType(source, R.id.bt_new_address_submit, "field 'btNewAddressSubmit'", Button.class);
    target.tvOrderShop = Utils.findRequiredViewAsType(source, R.id.tv_order_shop, "field 'tvOrderShop'", TextView.class);
    // The element at this id must be an androidx RecyclerView or a subclass of it; a RecyclerView
    // class from any other package fails the cast.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvShopNum = Utils.findRequiredViewAsType(source, R.id.tv_shop_num, "field 'tvShopNum'", TextView.class);
    target.tvSelectOrderShop = Utils.findRequiredViewAsType(source, R.id.tv_select_order_shop, "field 'tvSelectOrderShop'", TextView.class);
    target.rlSelect = Utils.findRequiredViewAsType(source, R.id.rl_select, "field 'rlSelect'", RelativeLayout.class);
    target.llOrderShop = Utils.findRequiredViewAsType(source, R.id.ll_order_shop, "field 'llOrderShop'", LinearLayout.class);
    target.ll_shop_visibility = Utils.findRequiredViewAsType(source, R.id.ll_shop_visibility, "field 'll_shop_visibility'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewAddressActivity target = this.target;
    // A second call throws here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's hold on these views after unbinding.
    target.ivLeft = null;
    target.llLeft = null;
    target.title = null;
    target.llRight = null;
    target.newaddShopname = null;
    target.newaddName = null;
    target.newaddPhone = null;
    target.newaddDes = null;
    target.newaddLatlng = null;
    target.newaddAll = null;
    target.btNewAddressSubmit = null;
    target.tvOrderShop = null;
    target.mRecyclerView = null;
    target.tvShopNum = null;
    target.tvSelectOrderShop = null;
    target.rlSelect = null;
    target.llOrderShop = null;
    target.ll_shop_visibility = null;
  }
}
