/*
 * Gives typed access to the views of the activity_order_search layout, a search bar with an input,
 * clear and back controls, and a history area built on a FlowLayout. It also holds three bindable
 * values: a click listener and two nullable Boolean switches. The static inflate and bind methods
 * all resolve through R.layout.activity_order_search, and a concrete subclass fills the final
 * fields through the protected constructor. The three setters are abstract and left to that
 * subclass; each getter returns the stored value unchanged.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.FlowLayout;
import com.brilalio.zdkworklib.widget.FontTextView;

public abstract class ActivityOrderSearchBinding extends ViewDataBinding {
  /**
   * A FlowLayout from this project's views package, not a platform layout.
   */
  @NonNull
  public final FlowLayout flSearchHistory;

  @NonNull
  public final ImageView goodsSearchDelectText;

  @NonNull
  public final EditText goodsSearchEt;

  @NonNull
  public final ImageView goodsSearchLogo1;

  @NonNull
  public final RelativeLayout goodslistSearchTop;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final FrameLayout mFrameLayout;

  @NonNull
  public final RelativeLayout rlHistoryContent;

  @NonNull
  public final RelativeLayout rlSearchHistoryTitle;

  /**
   * A FontTextView from the zdkworklib widget package.
   */
  @NonNull
  public final FontTextView searchAction;

  /**
   * The listener for the layout's click expressions; it may be null.
   */
  @Bindable
  protected OnClickListener mMyClick;

  /**
   * A boxed Boolean, so it can be null as well as true or false. Unboxing it directly when it is
   * null would throw.
   */
  @Bindable
  protected Boolean mIsShowOrder;

  /**
   * Also a nullable Boolean. It is independent of mIsShowOrder, so both can be set at once.
   */
  @Bindable
  protected Boolean mIsShowHistory;

  /**
   * Views arrive already found; _localFieldCount is the number of observed objects the base class
   * tracks.
   */
  protected ActivityOrderSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FlowLayout flSearchHistory, ImageView goodsSearchDelectText, EditText goodsSearchEt,
      ImageView goodsSearchLogo1, RelativeLayout goodslistSearchTop, ImageView ivClear,
      ImageView ivLeft, LinearLayout llLeft, FrameLayout mFrameLayout,
      RelativeLayout rlHistoryContent, RelativeLayout rlSearchHistoryTitle,
      FontTextView searchAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSearchHistory = flSearchHistory;
    this.goodsSearchDelectText = goodsSearchDelectText;
    this.goodsSearchEt = goodsSearchEt;
    this.goodsSearchLogo1 = goodsSearchLogo1;
    this.goodslistSearchTop = goodslistSearchTop;
    this.ivClear = ivClear;
    this.ivLeft = ivLeft;
    this.llLeft = llLeft;
    this.mFrameLayout = mFrameLayout;
    this.rlHistoryContent = rlHistoryContent;
    this.rlSearchHistoryTitle = rlSearchHistoryTitle;
    this.searchAction = searchAction;
  }

  public abstract void setMyClick(@Nullable OnClickListener myClick);

  @Nullable
  public OnClickListener getMyClick() {
    return mMyClick;
  }

  /**
   * Abstract; a subclass decides how a null value is applied.
   */
  public abstract void setIsShowOrder(@Nullable Boolean isShowOrder);

  @Nullable
  public Boolean getIsShowOrder() {
    return mIsShowOrder;
  }

  public abstract void setIsShowHistory(@Nullable Boolean isShowHistory);

  @Nullable
  public Boolean getIsShowHistory() {
    return mIsShowHistory;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, the view is not added to root.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attachment.
   */
  @NonNull
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderSearchBinding>inflateInternal(inflater, R.layout.activity_order_search, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_order_search; the cast in the two-argument
   * form assumes that layout.
   */
  public static ActivityOrderSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderSearchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderSearchBinding)bind(component, view, R.layout.activity_order_search);
  }
}
