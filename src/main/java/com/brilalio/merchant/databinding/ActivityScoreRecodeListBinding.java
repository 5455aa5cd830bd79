/*
 * Typed view holder for the activity_score_recode_list layout. It exposes the layout's included
 * title bar, included empty-state layout, list and pull-to-refresh container as final fields,
 * along with a click-listener variable. Every static inflate and bind method ends in a
 * ViewDataBinding call with this layout's resource id. The concrete subclass that results fills
 * the fields and implements setMyClick.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeRefreshView;

public abstract class ActivityScoreRecodeListBinding extends ViewDataBinding {
  /**
   * Binding of the included empty-state layout: a nested binding object rather than a plain view,
   * so it has its own variables and its own rebinding.
   */
  @NonNull
  public final EmptyMapLayoutBinding includeGoodsEmpty;

  /**
   * Binding of the included title bar; the subclass routes its left-image click to myClick.
   */
  @NonNull
  public final IncludeTitleDatabingBinding includeTitle;

  @NonNull
  public final RecyclerView scoreRecodeLv;

  @NonNull
  public final SwipeRefreshView scoreRecodeRefresh;

  /**
   * Listener read on each title-bar click, where null means the click is ignored; the subclass
   * writes it only in setMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks; for this layout it
   * passes 2, one per included binding.
   */
  protected ActivityScoreRecodeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyMapLayoutBinding includeGoodsEmpty, IncludeTitleDatabingBinding includeTitle,
      RecyclerView scoreRecodeLv, SwipeRefreshView scoreRecodeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeGoodsEmpty = includeGoodsEmpty;
    this.includeTitle = includeTitle;
    this.scoreRecodeLv = scoreRecodeLv;
    this.scoreRecodeRefresh = scoreRecodeRefresh;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityScoreRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the other overloads pass
   * DataBindingUtil's default component here. With a non-null root and attachToRoot false, root
   * only supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static ActivityScoreRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreRecodeListBinding>inflateInternal(inflater, R.layout.activity_score_recode_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreRecodeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScoreRecodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScoreRecodeListBinding>inflateInternal(inflater, R.layout.activity_score_recode_list, null, false, component);
  }

  /**
   * Binds a view that was already inflated from activity_score_recode_list, using the default
   * component.
   */
  public static ActivityScoreRecodeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScoreRecodeListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScoreRecodeListBinding)bind(component, view, R.layout.activity_score_recode_list);
  }
}
