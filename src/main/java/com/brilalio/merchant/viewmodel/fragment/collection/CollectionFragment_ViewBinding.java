/*
 * Binds a CollectionFragment's view fields from an inflated layout. The constructor finds each
 * required view by id, checks its type and assigns it, and unbind clears the same fields so the
 * fragment keeps no views once its layout is gone. No click handlers are attached, so unbinding
 * only nulls references.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class CollectionFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind reads and clears it first, so a second call
   * throws.
   */
  private CollectionFragment target;

  @UiThread
  public CollectionFragment_ViewBinding(CollectionFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw IllegalStateException with the
    // quoted field description, and the fields after it are then left unassigned.
    target.horizontalRecyclerView1 = Utils.findRequiredViewAsType(source, R.id.horizontalRecyclerView1, "field 'horizontalRecyclerView1'", RecyclerView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SwipeRefreshLayout.class);
    // The field name and the layout id differ here (goodsEmptyAll from rl_empty_list), and
    // emptyListIco below likewise comes from iv_empty_list.
    target.goodsEmptyAll = Utils.findRequiredViewAsType(source, R.id.rl_empty_list, "field 'goodsEmptyAll'", RelativeLayout.class);
    target.rlCollectGoodsContent = Utils.findRequiredViewAsType(source, R.id.rl_collect_goods_content, "field 'rlCollectGoodsContent'", RelativeLayout.class);
    target.emptyListIco = Utils.findRequiredViewAsType(source, R.id.iv_empty_list, "field 'emptyListIco'", ImageView.class);
    target.tvNoGoodsDescription = Utils.findRequiredViewAsType(source, R.id.tv_no_goods_description, "field 'tvNoGoodsDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectionFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontalRecyclerView1 = null;
    target.mRecyclerView = null;
    target.mSmartRefreshLayout = null;
    target.goodsEmptyAll = null;
    target.rlCollectGoodsContent = null;
    target.emptyListIco = null;
    target.tvNoGoodsDescription = null;
  }
}
