/*
 * Binds nine views of ChooseAddressActivity: the header's left icon and container, the title, the
 * right text and container, the address list, two bottom elements and an empty-state layout. The
 * constructor resolves each id under the source view with a type check and assigns it to the
 * matching target field; unbind reverses this field by field. No listeners are set, so clicks on
 * the header must be wired up by the activity.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_address;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class ChooseAddressActivity_ViewBinding implements Unbinder {
  private ChooseAddressActivity target;

  /**
   * Delegates with the decor view, so it must run after setContentView.
   */
  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChooseAddressActivity_ViewBinding(ChooseAddressActivity target, View source) {
    this.target = target;

    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.chooseAddList = Utils.findRequiredViewAsType(source, R.id.choose_add_list, "field 'chooseAddList'", ListView.class);
    // chooseAddBottom2 is a RelativeLayout while chooseAddBottom is a TextView; each type must
    // match the layout or the cast check throws.
    target.chooseAddBottom2 = Utils.findRequiredViewAsType(source, R.id.choose_add_bottom2, "field 'chooseAddBottom2'", RelativeLayout.class);
    target.chooseAddBottom = Utils.findRequiredViewAsType(source, R.id.choose_add_bottom, "field 'chooseAddBottom'", TextView.class);
    // The empty-state container is required as well, so the layout must include it even when the
    // list has entries.
    target.rlChooseAddressEmptyView = Utils.findRequiredViewAsType(source, R.id.rl_choose_address_empty_view, "field 'rlChooseAddressEmptyView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ChooseAddressActivity target = this.target;
    // Once cleared, target is null and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeft = null;
    target.llLeft = null;
    target.title = null;
    target.tvRight = null;
    target.llRight = null;
    target.chooseAddList = null;
    target.chooseAddBottom2 = null;
    target.chooseAddBottom = null;
    target.rlChooseAddressEmptyView = null;
  }
}
