/*
 * Binds MyRedPacketActivity's annotated view fields by looking up each id under a root view and
 * assigning the found view to the matching field, and unbind later sets all of those fields to
 * null. The one-argument constructor uses the window's decor view as the root, so it needs the
 * activity's content view to be set already.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class MyRedPacketActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private MyRedPacketActivity target;

  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyRedPacketActivity_ViewBinding(MyRedPacketActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has the wrong type.
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // The underline fields are typed as plain View, so no type check is needed here.
    target.myredpacketTab1View = Utils.findRequiredView(source, R.id.myredpacket_tab1_view, "field 'myredpacketTab1View'");
    target.myredpacketTab1Tv = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab1_tv, "field 'myredpacketTab1Tv'", TextView.class);
    target.myredpacketTab1Rl = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab1_rl, "field 'myredpacketTab1Rl'", RelativeLayout.class);
    target.myredpacketTab2View = Utils.findRequiredView(source, R.id.myredpacket_tab2_view, "field 'myredpacketTab2View'");
    target.myredpacketTab2Tv = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab2_tv, "field 'myredpacketTab2Tv'", TextView.class);
    target.myredpacketTab2Rl = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab2_rl, "field 'myredpacketTab2Rl'", RelativeLayout.class);
    target.myredpacketTab3View = Utils.findRequiredView(source, R.id.myredpacket_tab3_view, "field 'myredpacketTab3View'");
    target.myredpacketTab3Tv = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab3_tv, "field 'myredpacketTab3Tv'", TextView.class);
    target.myredpacketTab3Rl = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab3_rl, "field 'myredpacketTab3Rl'", RelativeLayout.class);
    target.myredpacketTab = Utils.findRequiredViewAsType(source, R.id.myredpacket_tab, "field 'myredpacketTab'", LinearLayout.class);
    target.myredpacketContent = Utils.findRequiredViewAsType(source, R.id.myredpacket_content, "field 'myredpacketContent'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    MyRedPacketActivity target = this.target;
    // A second unbind call throws IllegalStateException, because target was already cleared by the
    // first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are nulled, so the local copy keeps the activity
    // reachable until this method ends.
    this.target = null;

    target.llLeft = null;
    target.title = null;
    target.myredpacketTab1View = null;
    target.myredpacketTab1Tv = null;
    target.myredpacketTab1Rl = null;
    target.myredpacketTab2View = null;
    target.myredpacketTab2Tv = null;
    target.myredpacketTab2Rl = null;
    target.myredpacketTab3View = null;
    target.myredpacketTab3Tv = null;
    target.myredpacketTab3Rl = null;
    target.myredpacketTab = null;
    target.myredpacketContent = null;
  }
}
