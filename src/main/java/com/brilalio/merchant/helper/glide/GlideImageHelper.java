/*
 * Classifies image URLs by their lowercased text as animated, extensionless remote, or static, and
 * uses that to pick Glide's disk cache strategy, whether a load animation is kept, and who hands
 * the drawable to the ImageView. Each loader's success listener calls prepareAnimatedImageView to
 * set the view's layer type, then restarts any Animatable at once and again in a posted runnable
 * that acts on whatever drawable the view holds by then. Ad loading sizes the ImageView twice:
 * from the ShopAdBean's stored dimensions before the request, then from those or the decoded
 * drawable's size. No state is kept here; everything goes through the ImageView's drawable, layer
 * type and layout params.
 */
package com.brilalio.merchant.helper.glide;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.signature.ObjectKey;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopAdBean;
import com.brilalio.merchant.helper.HomeIndexTemplateHelper;

import java.util.Locale;

/**
 * 统一管理 GIF / 动图加载。
 */
public final class GlideImageHelper {

    private GlideImageHelper() {
    }

    public static boolean isAnimatedImageUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        String lowerUrl = url.toLowerCase(Locale.US);
        if (lowerUrl.contains(".gif")) {
            return true;
        }

        if (lowerUrl.contains("/format/gif") || lowerUrl.contains("format/gif")) {
            return true;
        }

        if (lowerUrl.contains(".webp") && !lowerUrl.contains("format=jpg")
                && !lowerUrl.contains("format=jpeg")
                && !lowerUrl.contains("format=png")) {
            return true;
        }

        return lowerUrl.contains("format=gif")
                || lowerUrl.contains("fmt=gif")
                || lowerUrl.contains("image/gif")
                || lowerUrl.contains("type=gif");
    }

    public static boolean shouldUseRawImageDiskCache(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        if (isAnimatedImageUrl(url)) {
            return true;
        }
        return isExtensionlessRemoteImageUrl(url);
    }

    private static boolean isExtensionlessRemoteImageUrl(String url) {
        String lowerUrl = url.toLowerCase(Locale.US);
        if (!lowerUrl.startsWith("http://") && !lowerUrl.startsWith("https://")) {
            return false;
        }
        return !hasExplicitStaticImageSuffix(lowerUrl);
    }

    /**
     * The query is cut at the first '?' before checking, so "a.jpg?w=100" counts as static; a '#'
     * fragment is not cut, so "a.jpg#x" does not.
     */
    private static boolean hasExplicitStaticImageSuffix(String lowerUrl) {
        int queryIndex = lowerUrl.indexOf('?');
        if (queryIndex >= 0) {
            lowerUrl = lowerUrl.substring(0, queryIndex);
        }
        return lowerUrl.endsWith(".jpg")
                || lowerUrl.endsWith(".jpeg")
                || lowerUrl.endsWith(".png");
    }

    /**
     * Both public loaders differ only in placeholder and signature prefix; the prefix keeps their
     * cache entries apart from each other and from unsigned loads of the same URL.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView) {
        loadDrawableWithAnimation(context, url, imageView, R.drawable.img_loading_g, "circle_gif_v5:");
    }

    public static void loadUrlImage(Context context, String url, ImageView imageView) {
        loadDrawableWithAnimation(context, url, imageView, R.drawable.img_loading, "url_gif_v5:");
    }

    /**
     * 对 ImageView 当前的动图重新启动一次动画。
     */
    public static void restartAnimatableOn(ImageView imageView) {
        // Sets the layer type for the current drawable, restarts it now, and posts a second
        // restart so it also runs after work already queued on the view. The view must not be
        // null.
        prepareAnimatedImageView(imageView, imageView.getDrawable());
        Drawable drawable = imageView.getDrawable();
        restartAnimatable(drawable);
        imageView.post(() -> restartAnimatable(imageView.getDrawable()));
    }

    private static void loadDrawableWithAnimation(Context context, String url, ImageView imageView, int placeholderResId, String cacheKeyPrefix) {
        // An empty URL only shows the placeholder; no Glide request is started.
        if (TextUtils.isEmpty(url)) {
            imageView.setImageResource(placeholderResId);
            return;
        }

        // The layer type is reset before loading so a reused view does not keep the software layer
        // from an earlier animated image; the listener sets it again if the new result is
        // animated.
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setLayerType(View.LAYER_TYPE_NONE, null);
        // The cache key becomes prefix plus URL; raw-cache URLs store only source data (DATA),
        // others also the transformed resource (ALL).
        RequestBuilder<Drawable> drawableRequestBuilder = Glide.with(context)
                .load(url)
                .placeholder(placeholderResId)
                .error(placeholderResId)
                .signature(new ObjectKey(cacheKeyPrefix + url))
                .diskCacheStrategy(shouldUseRawImageDiskCache(url)
                        ? DiskCacheStrategy.DATA
                        : DiskCacheStrategy.ALL);
        drawableRequestBuilder.listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                // Runs before Glide sets the resource, since false is returned below; the posted
                // restart therefore reaches the drawable actually on the view.
                prepareAnimatedImageView(imageView, resource);
                restartAnimatable(resource);
                imageView.post(() -> restartAnimatable(imageView.getDrawable()));
                return false;
            }
        }).into(imageView);
    }

    /**
     * Any non-animatable drawable, null included, returns the view to LAYER_TYPE_NONE. Infinite
     * looping is set only when the drawable itself is a GifDrawable, not when it sits inside a
     * LayerDrawable.
     */
    private static void prepareAnimatedImageView(ImageView imageView, Drawable drawable) {
        Animatable animatable = findAnimatable(drawable);
        if (animatable == null) {
            imageView.setLayerType(View.LAYER_TYPE_NONE, null);
            return;
        }
        imageView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        if (drawable instanceof GifDrawable) {
            ((GifDrawable) drawable).setLoopCount(GifDrawable.LOOP_FOREVER);
        }
    }

    /**
     * Walks the view tree depth first; an ImageView ends its branch, views that are neither
     * ImageView nor ViewGroup are skipped, and null is ignored.
     */
    public static void restartAnimatablesIn(View view) {
        if (view == null) {
            return;
        }
        if (view instanceof ImageView) {
            restartAnimatable(((ImageView) view).getDrawable());
            return;
        }

        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                restartAnimatablesIn(viewGroup.getChildAt(i));
            }
        }
    }

    /**
     * Stops before starting so a running or ended animation begins again; exceptions from either
     * call are swallowed and never reach the caller.
     */
    private static void restartAnimatable(Drawable drawable) {
        Animatable animatable = findAnimatable(drawable);
        if (animatable == null) {
            return;
        }
        try {
            animatable.stop();
            animatable.start();
        } catch (Exception e) {
            // ignore
        }
    }

    public static boolean isGifUrl(String url) {
        return isAnimatedImageUrl(url);
    }

    /**
     * Because isAnimatedImageUrl is already checked inside shouldUseRawImageDiskCache, this
     * condition equals shouldUseRawImageDiskCache(url).
     */
    public static <TranscodeType> RequestBuilder<TranscodeType> applyLoadAnimation(RequestBuilder<TranscodeType> requestBuilder, String url) {
        // 动画图和无后缀远端图片保留 Glide 默认动画，其余图片关闭加载动画。
        return isAnimatedImageUrl(url) || shouldUseRawImageDiskCache(url)
                ? requestBuilder
                : requestBuilder.apply(RequestOptions.noAnimation());
    }

    public static RequestBuilder<Drawable> applyStaticListDisplay(RequestBuilder<Drawable> requestBuilder,
                                                                  ImageView imageView,
                                                                  String url) {
        // dontAnimate is applied after applyLoadAnimation for every URL; the listener then decides
        // who sets the drawable.
        return applyLoadAnimation(requestBuilder, url)
                .dontAnimate()
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onResourceReady(Drawable resource,
                                                   Object model,
                                                   Target<Drawable> target,
                                                   DataSource dataSource,
                                                   boolean isFirstResource) {
                        // Animated and raw-cache URLs return false so Glide's target sets the
                        // drawable and the posted restart acts on it. Static ones are set here
                        // through setDrawable, and true stops Glide from setting them again.
                        if (isAnimatedImageUrl(url) || shouldUseRawImageDiskCache(url)) {
                            prepareAnimatedImageView(imageView, resource);
                            restartAnimatable(resource);
                            imageView.post(() -> restartAnimatable(imageView.getDrawable()));
                            return false;
                        }

                        setDrawable(imageView, resource);
                        return true;
                    }

                    @Override
                    public boolean onLoadFailed(GlideException e,
                                                Object model,
                                                Target<Drawable> target,
                                                boolean isFirstResource) {
                        // False keeps Glide's normal failure handling, showing whatever error
                        // drawable the caller put on the builder.
                        return false;
                    }
                });
    }

    public static int getAdRelateWidth(Context context) {
        return HomeIndexTemplateHelper.getRelateWidth(context);
    }

    // ==================== 广告兼容方法 ====================

    public static int getAdFullStyleWidth(Context context) {
        return getAdRelateWidth(context);
    }

    public static int getAdHalfStyleWidth(Context context) {
        return getAdRelateWidth(context) / 2;
    }

    /**
     * Scales the image height to the full relate width as imgHeight / (imgWidth / relateWidth):
     * 750x300 at relate width 1080 gives 300 / 0.694 = 432. Non-positive image sizes give 0, and a
     * relate width of 0 makes the divisor infinite, which also gives 0.
     */
    public static int calcAdStyleHeightForFull(Context context, int imgWidth, int imgHeight) {
        if (imgWidth <= 0 || imgHeight <= 0)
            return 0;
        return (int) (imgHeight / ((float) imgWidth / getAdRelateWidth(context)));
    }

    public static int calcAdStyleHeightForHalf(Context context, int imgWidth, int imgHeight) {
        if (imgWidth <= 0 || imgHeight <= 0)
            return 0;
        // The divisor is doubled so the height fits half the relate width: 750x300 at 1080 gives
        // 300 / 1.389 = 216.
        return (int) (imgHeight / ((float) imgWidth / getAdRelateWidth(context) * 2));
    }

    /**
     * 广告 GIF 动画兼容加载方法
     *
     * @param context   Context
     * @param shopAdBean 广告实体
     * @param imageView 目标 ImageView
     * @param isHalfWidth 是否为半栏样式
     */
    public static void loadShopAdImage(Context context, ShopAdBean shopAdBean, ImageView imageView, boolean isHalfWidth) {
        // Nothing on the view changes when the bean or its URL is missing.
        if (shopAdBean == null || TextUtils.isEmpty(shopAdBean.getAdImgUrl()))
            return;

        String url = shopAdBean.getAdImgUrl();
        int styleWidth = isHalfWidth ? getAdHalfStyleWidth(context) : getAdFullStyleWidth(context);

        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);

        // Pre-sizing from the bean's stored size reserves the slot before the image arrives; with
        // no stored size the height is 0 and applyAdImageLayoutParams uses WRAP_CONTENT.
        int styleHeight = resolveStyleHeight(context, shopAdBean, isHalfWidth, styleWidth);
        applyAdImageLayoutParams(imageView, isHalfWidth, styleWidth, styleHeight);

        // Only an error drawable is set, no placeholder; the disk strategy changes only for
        // raw-cache URLs and otherwise stays Glide's default.
        RequestBuilder<Drawable> requestBuilder = Glide.with(context)
                .load(url)
                .error(R.drawable.img_loading);
        if (shouldUseRawImageDiskCache(url)) {
            requestBuilder = requestBuilder.diskCacheStrategy(DiskCacheStrategy.DATA);
        }
        requestBuilder.listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Stored bean dimensions win; the decoded size is used only when either
                        // stored value is non-positive.
                        int imgWidth = shopAdBean.getWidth();
                        int imgHeight = shopAdBean.getHeight();
                        if (imgWidth <= 0 || imgHeight <= 0) {
                            int[] size = getDrawableSize(resource);
                            imgWidth = size[0];
                            imgHeight = size[1];
                        }

                        int calculatedHeight = isHalfWidth
                                ? calcAdStyleHeightForHalf(context, imgWidth, imgHeight)
                                : calcAdStyleHeightForFull(context, imgWidth, imgHeight);
                        // When the calculation gives 0 for positive sizes, the same ratio is
                        // applied to styleWidth: 540 with 750x300 gives 540 * 0.4 = 216. A
                        // non-positive result below leaves the pre-sized params in place.
                        if (calculatedHeight <= 0 && imgWidth > 0 && imgHeight > 0) {
                            calculatedHeight = (int) (styleWidth * ((float) imgHeight / imgWidth));
                        }
                        if (calculatedHeight > 0) {
                            applyAdImageLayoutParams(imageView, isHalfWidth, styleWidth, calculatedHeight);
                        }
                        prepareAnimatedImageView(imageView, resource);
                        restartAnimatable(resource);
                        imageView.post(() -> restartAnimatable(imageView.getDrawable()));
                        return false;
                    }
                }).into(imageView);
    }

    /**
     * Same height rule as the ready listener but from the bean alone, so it returns 0 when either
     * stored size is missing.
     */
    private static int resolveStyleHeight(Context context, ShopAdBean shopAdBean, boolean isHalfWidth, int styleWidth) {
        int imgWidth = shopAdBean.getWidth();
        int imgHeight = shopAdBean.getHeight();
        int styleHeight = isHalfWidth
                ? calcAdStyleHeightForHalf(context, imgWidth, imgHeight)
                : calcAdStyleHeightForFull(context, imgWidth, imgHeight);
        if (styleHeight <= 0 && imgWidth > 0 && imgHeight > 0) {
            styleHeight = (int) (styleWidth * ((float) imgHeight / imgWidth));
        }
        return styleHeight;
    }

    /**
     * Params that are not LinearLayout.LayoutParams, null included, are replaced: styleWidth wide
     * for half style, MATCH_PARENT for full. Existing LinearLayout params are edited in place: a
     * positive weight forces width 0 so the weight decides width, a half-style MATCH_PARENT width
     * is kept, other half-style views get styleWidth, full style gets MATCH_PARENT. A non-positive
     * height becomes WRAP_CONTENT in every case.
     */
    static void applyAdImageLayoutParams(ImageView imageView, boolean isHalfWidth, int styleWidth, int styleHeight) {
        if (styleHeight <= 0) {
            styleHeight = ViewGroup.LayoutParams.WRAP_CONTENT;
        }

        ViewGroup.LayoutParams params = imageView.getLayoutParams();
        if (!(params instanceof LinearLayout.LayoutParams)) {
            imageView.setLayoutParams(new LinearLayout.LayoutParams(
                    isHalfWidth ? styleWidth : ViewGroup.LayoutParams.MATCH_PARENT,
                    styleHeight));
            return;
        }

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) params;
        if (layoutParams.weight > 0) {
            layoutParams.width = 0;
            layoutParams.height = styleHeight;
        } else if (isHalfWidth && layoutParams.width == ViewGroup.LayoutParams.MATCH_PARENT) {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = styleHeight;
        } else if (isHalfWidth) {
            layoutParams.width = styleWidth;
            layoutParams.height = styleHeight;
        } else {
            layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            layoutParams.height = styleHeight;
        }
        imageView.setLayoutParams(layoutParams);
    }

    /**
     * 设置 Drawable 到 ImageView，自动启动 GIF 动画
     */
    public static void setDrawable(ImageView imageView, Drawable drawable) {
        // The view becomes the drawable's callback so frame invalidations redraw it; the animation
        // is started now and after queued view work, and unlike restartAnimatable a running one is
        // left alone.
        imageView.setImageDrawable(drawable);
        if (drawable != null) {
            drawable.setCallback(imageView);
        }
        startAnimatable(drawable);
        imageView.post(() -> startAnimatable(imageView.getDrawable()));
    }

    public static void startAnimatable(Drawable drawable) {
        Animatable animatable = findAnimatable(drawable);
        if (animatable != null) {
            try {
                if (!animatable.isRunning()) {
                    animatable.start();
                }
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * Checks LayerDrawable layers in index order, recursing into nested layers, and returns the
     * first Animatable found; null for null input or when none exists.
     */
    static Animatable findAnimatable(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        if (drawable instanceof Animatable) {
            return (Animatable) drawable;
        }
        if (drawable instanceof LayerDrawable) {
            LayerDrawable layerDrawable = (LayerDrawable) drawable;
            for (int i = 0; i < layerDrawable.getNumberOfLayers(); i++) {
                Animatable child = findAnimatable(layerDrawable.getDrawable(i));
                if (child != null) {
                    return child;
                }
            }
        }
        return null;
    }

    /**
     * Returns {width, height}: the bitmap's pixel size for a BitmapDrawable holding a bitmap, the
     * intrinsic size for a GifDrawable, otherwise the intrinsic size with negatives such as -1
     * clamped to 0. Null gives {0, 0}.
     */
    public static int[] getDrawableSize(Drawable drawable) {
        if (drawable == null)
            return new int[]{0, 0};

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bd = (BitmapDrawable) drawable;
            if (bd.getBitmap() != null) {
                return new int[]{bd.getBitmap().getWidth(), bd.getBitmap().getHeight()};
            }
        }
        if (drawable instanceof GifDrawable) {
            GifDrawable gif = (GifDrawable) drawable;
            return new int[]{gif.getIntrinsicWidth(), gif.getIntrinsicHeight()};
        }
        int width = drawable.getIntrinsicWidth();
        int height = drawable.getIntrinsicHeight();
        return new int[]{Math.max(width, 0), Math.max(height, 0)};
    }
}
