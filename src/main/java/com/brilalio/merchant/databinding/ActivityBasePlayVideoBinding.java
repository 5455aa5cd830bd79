/*
 * Declares the binding type for the activity_base_play_video layout. It gives public references to
 * a video view, a seek bar, a progress bar, two text views and four image views, plus one bindable
 * click listener whose setter a subclass implements. The static inflate and bind methods resolve
 * the layout id to the concrete binding. They use the default component unless a deprecated
 * overload is given one.
 */
package com.brilalio.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilalio.merchant.R;

public abstract class ActivityBasePlayVideoBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final ImageView mImageViewPaly;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final SeekBar sbSeekBar;

  /**
   * Only the subclass setter writes this field, and getMyClick returns whatever was last set,
   * which may be null.
   */
  @Bindable
  protected View.OnClickListener mMyClick;

  protected ActivityBasePlayVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFullScreen, ImageView ivLeft, ImageView mImageView, ImageView mImageViewPaly,
      ProgressBar mProgressBar, TextView mTextView, TextView mTextView1, VideoView mVideoView,
      SeekBar sbSeekBar) {
    // _localFieldCount sizes the base class's table of observed fields, and the nine views are
    // stored exactly as passed in.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFullScreen = ivFullScreen;
    this.ivLeft = ivLeft;
    this.mImageView = mImageView;
    this.mImageViewPaly = mImageViewPaly;
    this.mProgressBar = mProgressBar;
    this.mTextView = mTextView;
    this.mTextView1 = mTextView1;
    this.mVideoView = mVideoView;
    this.sbSeekBar = sbSeekBar;
  }

  public abstract void setMyClick(@Nullable View.OnClickListener myClick);

  public View.OnClickListener getMyClick() {
    return mMyClick;
  }

  @NonNull
  public static ActivityBasePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot has the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding matched to its layout id, using
    // the component the caller supplies.
    return ViewDataBinding.<ActivityBasePlayVideoBinding>inflateInternal(inflater, R.layout.activity_base_play_video, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBasePlayVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBasePlayVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ActivityBasePlayVideoBinding>inflateInternal(inflater, R.layout.activity_base_play_video, null, false, component);
  }

  public static ActivityBasePlayVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBasePlayVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds because the layout id picks this
    // binding type.
    return (ActivityBasePlayVideoBinding)bind(component, view, R.layout.activity_base_play_video);
  }
}
