/*
 * Supplies banner images to the youth banner library by loading each URL string with Glide, using
 * one loading drawable as both the placeholder and the error image. Inside the Glide callback, the
 * ImageView is resized to the full screen width and a height scaled by the same factor. The view's
 * current size is used when it has been measured, and the drawable's intrinsic size otherwise. The
 * new ViewPager layout params replace the view's own before the drawable is set.
 */
package com.brilalio.merchant.base;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.brilalio.merchant.R;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Util;
import com.youth.banner.loader.ImageLoader;

public class BannerImageLoader extends ImageLoader {
    @Override
    public void displayImage(final Context context, Object path, final ImageView imageView) {

        // path must be a String; any other object type fails this cast with ClassCastException.
        String url = (String) path;

        // When BaseUtil.isEmpty reports the URL empty, no request is made and the view keeps
        // whatever it already shows.
        if (BaseUtil.isEmpty(url)) {
            return;
        }

        GlideImageHelper.applyLoadAnimation(Glide.with(context).load(url)
                .placeholder(R.drawable.img_loading_area)
                .error(R.drawable.img_loading_area), url)
                .into(new SimpleTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        // 按屏幕宽度等比缩放图片高度
                        int screenW = Util.getScreenWidth(context);
                        // A width of zero or less means the view has not been laid out yet, so the
                        // drawable's own dimensions are used in its place.
                        int w = imageView.getWidth();
                        int h = imageView.getHeight();
                        if (w <= 0) {
                            w = resource.getIntrinsicWidth();
                            h = resource.getIntrinsicHeight();
                        }
                        // The height is scaled by screen width over current view width; for
                        // example, screen 1080, view 540x300 gives multi 2.0 and height 600. If
                        // the view has not been measured yet, the image's own size is used.
                        double multi = screenW / (double) w;
                        int realH = (int) (multi * h);
                        ViewPager.LayoutParams params = new ViewPager.LayoutParams();
                        params.height = realH;
                        params.width = screenW;

                        imageView.setLayoutParams(params);

                        // The drawable is shown only when both the screen width and the computed
                        // height are positive; otherwise the placeholder resource is set. The
                        // layout params above are applied in either case.
                        if (screenW > 0 && realH > 0) {
                            GlideImageHelper.setDrawable(imageView, resource);
                        } else {
                            imageView.setImageResource(R.drawable.img_loading_area);
                        }
                    }
                });


    }
}
