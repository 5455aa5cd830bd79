/*
 * Declares the typed handle for the item_bulletin_news_list layout: an image view, date and title
 * text views, and one bindable HomeBulletinNewsInfo. setInfo is abstract, so how the info reaches
 * the views is up to the implementing subclass. getInfo returns the field that setter writes. The
 * static methods inflate the layout or wrap an already inflated view and return the handle.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;

public abstract class ItemBulletinNewsListBinding extends ViewDataBinding {
  /**
   * Starts null, so getInfo returns null until a subclass's setInfo assigns it.
   */
  @Bindable
  protected HomeBulletinNewsInfo mInfo;

  public final ImageView ivItemBulletinNews;

  public final TextView tvItemBulletinNewsDate;

  public final TextView tvItemBulletinNewsTitle;

  /**
   * The three views arrive already located and stay in public final fields for the life of the
   * handle.
   */
  protected ItemBulletinNewsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivItemBulletinNews, TextView tvItemBulletinNewsDate,
      TextView tvItemBulletinNewsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivItemBulletinNews = ivItemBulletinNews;
    this.tvItemBulletinNewsDate = tvItemBulletinNewsDate;
    this.tvItemBulletinNewsTitle = tvItemBulletinNewsTitle;
  }

  public abstract void setInfo(@Nullable HomeBulletinNewsInfo Info);

  @Nullable
  public HomeBulletinNewsInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal, either here or in the parentless variant
    // below, with the item_bulletin_news_list id and the chosen component.
    return ViewDataBinding.<ItemBulletinNewsListBinding>inflateInternal(inflater, R.layout.item_bulletin_news_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBulletinNewsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parentless variant inflates with a null root and attachToRoot false.
    return ViewDataBinding.<ItemBulletinNewsListBinding>inflateInternal(inflater, R.layout.item_bulletin_news_list, null, false, component);
  }

  public static ItemBulletinNewsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBulletinNewsListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind for the item_bulletin_news_list id; the
    // one-argument bind reaches here with DataBindingUtil's default component.
    return (ItemBulletinNewsListBinding)bind(component, view, R.layout.item_bulletin_news_list);
  }
}
