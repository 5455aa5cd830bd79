package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

/**
 * Binding for the video player layout: an image view plus the player. It has no variables, so no
 * setters or rebinding apply.
 */
public abstract class ActivityJcVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final JCVideoPlayerStandard videoPlayerView;

  /**
   * Arguments come in field name order; the subclass must pass the views in this order.
   */
  protected ActivityJcVideoPlayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView mImageView, JCVideoPlayerStandard videoPlayerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mImageView = mImageView;
    this.videoPlayerView = videoPlayerView;
  }

  /**
   * With attachToRoot false, root is used only to size the inflated view.
   */
  @NonNull
  public static ActivityJcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityJcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here with the one layout resource, which fixes which binding type
    // comes back.
    return ViewDataBinding.<ActivityJcVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_jc_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   *
   * */
  @NonNull
  @Deprecated
  public static ActivityJcVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root has no layout params until it is added to a container.
    return ViewDataBinding.<ActivityJcVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_jc_video_player, null, false, component);
  }

  /**
   * The view must be the root of the video player layout, or binding fails.
   */
  public static ActivityJcVideoPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**This method receives DataBindingComponent instance as parameter, Use this method only if your DataBindingComponent is a class that extends {@link androidx.databinding.DataBindingComponent}.
   * @deprecated use {@link #bind(View)} instead.
   *
   * */
  @Deprecated
  public static ActivityJcVideoPlayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only because the layout id picks this binding class.
    return (ActivityJcVideoPlayerBinding)bind(component, view, R.layout.activity_jc_video_player);
  }
}
