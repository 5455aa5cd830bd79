/*
 * Binds a PlayVideoBaseActivity to its layout. The constructor fills nine activity fields with
 * required views, among them a VideoView, a SeekBar and a ProgressBar, and routes clicks on the
 * iv_left view to the activity's onClick. unbind() reverses this by nulling the fields and
 * detaching that click listener through the view reference kept in view7f080130.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brilalio.merchant.R;

public class PlayVideoBaseActivity_ViewBinding implements Unbinder {
  private PlayVideoBaseActivity target;

  /**
   * Kept so unbind() can still reach the iv_left view and remove its listener after the activity's
   * own iv_left field has been nulled.
   */
  private View view7f080130;

  public PlayVideoBaseActivity_ViewBinding(PlayVideoBaseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PlayVideoBaseActivity_ViewBinding(final PlayVideoBaseActivity target, View source) {
    this.target = target;

    View view;
    // The field named webView receives the VideoView found at R.id.mVideoView; the check is
    // against VideoView, not any web view type.
    target.webView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'webView'", VideoView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.sb_seekBar, "field 'seekBar'", SeekBar.class);
    target.mImageViewPaly = Utils.findRequiredViewAsType(source, R.id.mImageViewPaly, "field 'mImageViewPaly'", ImageView.class);
    target.ivFullScreen = Utils.findRequiredViewAsType(source, R.id.ivFullScreen, "field 'ivFullScreen'", ImageView.class);
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.mImageView, "field 'mImageView'", ImageView.class);
    // The view is fetched untyped first because it serves two uses: castView checks that it is an
    // ImageView for the field, and the same instance receives the click listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'iv_left' and method 'onClick'");
    target.iv_left = Utils.castView(view, R.id.iv_left, "field 'iv_left'", ImageView.class);
    view7f080130 = view;
    // DebouncingOnClickListener drops a click that arrives before its reset has run on the main
    // thread, so a fast double tap normally reaches target.onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTextView = Utils.findRequiredViewAsType(source, R.id.mTextView, "field 'mTextView'", TextView.class);
    target.mTextView1 = Utils.findRequiredViewAsType(source, R.id.mTextView1, "field 'mTextView1'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    PlayVideoBaseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.seekBar = null;
    target.mImageViewPaly = null;
    target.ivFullScreen = null;
    target.mImageView = null;
    target.iv_left = null;
    target.mTextView = null;
    target.mTextView1 = null;
    target.mProgressBar = null;

    // The anonymous listener captures target, so removing it stops the view from holding the
    // activity after unbind.
    view7f080130.setOnClickListener(null);
    view7f080130 = null;
  }
}
