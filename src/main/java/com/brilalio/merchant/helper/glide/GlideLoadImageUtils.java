/*
 * Static wrappers that each build one Glide request: a rounded-corner bitmap through
 * CornerTransform, plain loads whose load animation is chosen by
 * GlideImageHelper.applyLoadAnimation, circular crops shown as RoundedBitmapDrawable from a URL or
 * a File, and an ad-style load that sizes the view from the decoded image before showing it.
 */
package com.brilalio.merchant.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalio.merchant.R;
import com.brilalio.zdkworklib.helper.DataDispose;

import java.io.File;

public class GlideLoadImageUtils {
    /**
     * 加载圆角图片
     */
    public static void loadRoundImage(Context context, String picUrl, final ImageView imageView, int cornerDp, int defaultResId) {

        CornerTransform transformation = new CornerTransform(context, DataDispose.dip2px(context, cornerDp));
        transformation.setExceptCorner(false, false, false, false);

        // asBitmap makes the transform act on a single bitmap, so animated sources show one frame;
        // thumbnail(0.2f) shows a fifth-size version first, and dontAnimate drops the transition.
        Glide.with(context)
                .asBitmap()
                .load(picUrl)
                .placeholder(defaultResId)
                .skipMemoryCache(false)
                .error(defaultResId)
                .thumbnail(0.2f)
                .transform(transformation)
                .dontAnimate()
                .into(imageView);

    }

    /**
     * 加载普通图片
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        // Skips the memory cache, so each call decodes again from disk or network, and sets no
        // signature or disk strategy, unlike GlideImageHelper.loadUrlImage.
        GlideImageHelper.applyLoadAnimation(
                Glide.with(context)
                        .load(url)
                        .skipMemoryCache(true)
                        .placeholder(R.drawable.img_loading)
                        .error(R.drawable.img_loading),
                url)
                .into(imageView);
    }

    /**
     * 加载圆形图片
     */
    public static void loadCirclePic(final Context context, String url, final ImageView imageView, int defaultResId) {
        Glide.with(context)
                .asBitmap()
                .load(url)
                .placeholder(defaultResId)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        // Replaces the default bitmap setting so the view shows a circular
                        // RoundedBitmapDrawable of the loaded bitmap.
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载圆形图片
     */
    public static void loadCirclePicFile(final Context context, File file, final ImageView imageView, int defaultResId) {
        // Same circular display as loadCirclePic, loading from a File.
        Glide.with(context)
                .asBitmap()
                .load(file)
                .placeholder(defaultResId)
                .into(new BitmapImageViewTarget(imageView) {
                    @Override
                    protected void setResource(Bitmap resource) {
                        RoundedBitmapDrawable circularBitmapDrawable =
                                RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                        circularBitmapDrawable.setCircular(true);
                        imageView.setImageDrawable(circularBitmapDrawable);
                    }
                });
    }

    /**
     * 加载普通图片 获取加载成功的图片对象
     */
    public static void loadUrlImageResourceReady(Context context, String url, final ImageView imageView, int defaultResId) {
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // The SimpleTarget does not hold the ImageView, so Glide shows no placeholder or error
        // there; the view is sized and filled only in onResourceReady.
        GlideImageHelper.applyLoadAnimation(Glide.with(context).load(url), url).into(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                // Height is the decoded size scaled to the full ad width via
                // calcAdStyleHeightForFull, e.g. 750x300 at width 1080 gives 432.
                int[] size = GlideImageHelper.getDrawableSize(resource);
                int relateWidth = GlideImageHelper.getAdFullStyleWidth(context);
                int scaleHeight = GlideImageHelper.calcAdStyleHeightForFull(context, size[0], size[1]);
                // The params are replaced with FrameLayout params even when scaleHeight is 0,
                // which sets the view's height to 0.
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT, scaleHeight);
                imageView.setLayoutParams(layoutParams);

                // defaultResId is used only here, when the width or computed height is not
                // positive.
                if (relateWidth > 0 && scaleHeight > 0) {
                    GlideImageHelper.setDrawable(imageView, resource);
                } else {
                    imageView.setImageResource(defaultResId);
                }
            }
        });
    }
}
