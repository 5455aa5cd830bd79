/*
 * Exposes typed references to the views of the bulletin news list layout and a bindable click
 * listener, and offers static factories that either inflate that layout or attach to a view tree
 * already inflated from it. Each factory overload without a component argument fills in
 * DataBindingUtil's default component and defers to the overload that takes one, which passes the
 * layout resource to ViewDataBinding. A concrete subclass implements setMyClick and does the
 * actual binding work.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.views.SwipeRefreshView;

public abstract class ActivityBulletinNewsListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBulletinNewsLeft;

  @NonNull
  public final ImageView ivBulletinNewsRight;

  @NonNull
  public final RecyclerView lvBulletinNewsList;

  @NonNull
  public final RelativeLayout rlBulletinNewsRight;

  @NonNull
  public final SwipeRefreshView srvBulletinNews;

  @NonNull
  public final TextView tvBulletinNewsTitle;

  @NonNull
  public final View vBulletinNewsMessage;

  /**
   * Listener slot read by getMyClick; only a subclass writes it, through setMyClick.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  /**
   * The views arrive already located by the subclass, in the fixed order of these parameters; the
   * first three arguments go straight to ViewDataBinding.
   */
  protected ActivityBulletinNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBulletinNewsLeft, ImageView ivBulletinNewsRight,
      RecyclerView lvBulletinNewsList, RelativeLayout rlBulletinNewsRight,
      SwipeRefreshView srvBulletinNews, TextView tvBulletinNewsTitle, View vBulletinNewsMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBulletinNewsLeft = ivBulletinNewsLeft;
    this.ivBulletinNewsRight = ivBulletinNewsRight;
    this.lvBulletinNewsList = lvBulletinNewsList;
    this.rlBulletinNewsRight = rlBulletinNewsRight;
    this.srvBulletinNews = srvBulletinNews;
    this.tvBulletinNewsTitle = tvBulletinNewsTitle;
    this.vBulletinNewsMessage = vBulletinNewsMessage;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  @Nullable
  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_bulletin_news_list under root; when attachToRoot is false the new
    // tree is not added to root, and the returned binding wraps that tree either way.
    return ViewDataBinding.<ActivityBulletinNewsListBinding>inflateInternal(inflater, R.layout.activity_bulletin_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityBulletinNewsListBinding>inflateInternal(inflater, R.layout.activity_bulletin_news_list, null, false, component);
  }

  public static ActivityBulletinNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulletinNewsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches to a view tree already inflated from this layout instead of inflating a new one,
    // and casts the result to this type.
    return (ActivityBulletinNewsListBinding)bind(component, view, R.layout.activity_bulletin_news_list);
  }
}
