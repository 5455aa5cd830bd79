/*
 * Loads images into ImageViews through Glide and drops any request whose Context is null or an
 * Activity that is finishing or destroyed. Plain URL and circular loads are handed to
 * GlideImageHelper. Resource images, list thumbnails and home-feed tiles build their own Glide
 * requests here. The list-thumbnail path first checks a cache owned by the caller. It also records
 * in one shared weak map the last URL asked for each view, so a result that arrives after the view
 * was rebound is discarded. clearHomeFeedImage cancels a view's Glide request before the view is
 * reused.
 */
package com.brilalio.merchant.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 图片加载入口（Glide）。网络图与圆形图交给 GlideImageHelper（兼顾动图）；页面已销毁时不加载
 */
public class ImageManager {

    /**
     * Last url asked for each view of loadLruCacheRoundImage, so a late result for a recycled row is dropped.
     */
    private static final Map<ImageView, String> PENDING_URLS = Collections.synchronizedMap(new WeakHashMap<ImageView, String>());

    /**
     * An Activity counts as dead while it is finishing or destroyed. Any other non-null Context,
     * such as the application context, is treated as alive, and only null is dead.
     */
    private static boolean isDead(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return activity.isFinishing() || activity.isDestroyed();
        }
        return context == null;
    }

    /**
     * Returns silently for a dead context or a null view. The request itself, placeholders
     * included, is built by GlideImageHelper.
     */
    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        if (isDead(context) || imageView == null) {
            return;
        }
        GlideImageHelper.loadUrlImage(context, url, imageView);
    }

    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        if (isDead(context) || imageView == null) {
            return;
        }
        GlideImageHelper.loadCircleImage(context, url, imageView);
    }

    public static void loadResImage(Context context, int resId, ImageView imageView) {
        if (isDead(context) || imageView == null) {
            return;
        }
        // Glide.with(context) ties the request to that context's lifecycle, so it stops with the
        // page.
        Glide.with(context).load(resId).into(imageView);
    }

    /**
     * 列表中的商品小图：先查列表自己的内存缓存，未命中再加载圆角位图并放入缓存
     */
    public static void loadLruCacheRoundImage(final String url, final ImageView imageView, final LruCache<String, Bitmap> memoryCache) {
        if (imageView == null) {
            return;
        }
        // The URL is recorded before any early return, so an empty URL or a cache hit also
        // replaces the view's earlier pending URL. A slow load for the old URL then fails the
        // equals checks in the callbacks and leaves the view alone. Weak keys let recycled views
        // be collected.
        PENDING_URLS.put(imageView, url);
        // Empty or null URLs never reach Glide, which also keeps url non-null for the url.equals
        // calls inside the target.
        if (url == null || url.isEmpty()) {
            imageView.setImageResource(R.drawable.img_loading);
            return;
        }
        Bitmap cached = memoryCache != null ? memoryCache.get(url) : null;
        // A recycled bitmap can no longer be drawn, so it falls through to a fresh load whose
        // result overwrites the stale cache entry.
        if (cached != null && !cached.isRecycled()) {
            imageView.setImageBitmap(cached);
            return;
        }
        int radius = Util.dipTopx(imageView.getContext(), 4);
        // The application context means this request is not bound to any page, which is why this
        // method has no isDead check. CenterCrop and RoundedCorners are baked into the delivered
        // bitmap, so what goes into memoryCache is already rounded and a cache hit needs no
        // transform.
        Glide.with(imageView.getContext().getApplicationContext())
                .asBitmap()
                .load(url)
                .transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .into(new CustomTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The bitmap is cached even when the view has since moved to another URL,
                        // so the next bind of this URL is a hit.
                        if (memoryCache != null) {
                            memoryCache.put(url, resource);
                        }
                        // the view may have been recycled for another url meanwhile
                        if (url.equals(PENDING_URLS.get(imageView))) {
                            imageView.setImageBitmap(resource);
                        }
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        imageView.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        if (url.equals(PENDING_URLS.get(imageView))) {
                            imageView.setImageDrawable(errorDrawable);
                        }
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }
                });
    }

    /**
     * 首页瀑布流商品图：按格子尺寸解码
     */
    public static void loadHomeFeedImage(Context context, String url, ImageView imageView, int width, int height) {
        if (isDead(context) || imageView == null) {
            return;
        }
        // A non-positive width or height falls back to SIZE_ORIGINAL for that side only. For
        // example, (300, 0) decodes 300 px wide at the source height. DATA keeps only the source
        // bytes on disk when GlideImageHelper.shouldUseRawImageDiskCache accepts the URL;
        // otherwise Glide chooses with AUTOMATIC.
        Glide.with(context)
                .load(url)
                .override(width > 0 ? width : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL,
                        height > 0 ? height : com.bumptech.glide.request.target.Target.SIZE_ORIGINAL)
                .centerCrop()
                .diskCacheStrategy(GlideImageHelper.shouldUseRawImageDiskCache(url) ? DiskCacheStrategy.DATA : DiskCacheStrategy.AUTOMATIC)
                .placeholder(R.drawable.img_loading)
                .error(R.drawable.img_loading)
                .into(imageView);
    }

    /**
     * 复用前清掉上一次的请求
     */
    public static void clearHomeFeedImage(ImageView imageView) {
        if (imageView == null) {
            return;
        }
        Context context = imageView.getContext();
        // Glide refuses requests for a destroyed Activity, so views of such a page are left alone.
        // Only isDestroyed is checked, so a page that is merely finishing still gets its request
        // cleared.
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return;
        }
        Glide.with(imageView).clear(imageView);
    }
}
