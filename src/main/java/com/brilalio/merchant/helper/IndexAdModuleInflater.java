/*
 * Builds home-page advertisement views in code: one full-width image from the first ad, or a row
 * of two equal-width images from the first two ads. bind loads each image through the Glide helper
 * and attaches a click that opens the ad's target and reports the click for analytics. A null
 * result tells the caller there is nothing to add.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.brilalio.merchant.bean.ShopAdBean;
import com.brilalio.merchant.bean.ShopAdList;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 首页广告位模块：ad_l 一张通栏图，ad_lr 左右两张图；点击按广告的跳转类型打开
 */
public class IndexAdModuleInflater {

    /**
     * 一张通栏广告；没有广告时返回 null
     */
    public static View buildAdL(Activity context, ShopAdList shopAdList) {
        ArrayList<ShopAdBean> ads = shopAdList == null ? null : shopAdList.getContent();
        if (ads == null || ads.isEmpty()) {
            return null;
        }
        ImageView imageView = new ImageView(context);
        // adjustViewBounds with WRAP_CONTENT height lets the view take the image's aspect ratio at
        // full width; FIT_XY then fills that box exactly.
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        // Only the first ad is shown; any others in the list are ignored.
        bind(context, ads.get(0), imageView, false);
        return imageView;
    }

    /**
     * 左右两张等宽广告；不足两张时返回 null
     */
    public static View buildAdLr(Activity context, ShopAdList shopAdList) {
        ArrayList<ShopAdBean> ads = shopAdList == null ? null : shopAdList.getContent();
        if (ads == null || ads.size() < 2) {
            return null;
        }
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        // Only the first two ads are used, even if more are present.
        for (int i = 0; i < 2; i++) {
            ImageView imageView = new ImageView(context);
            imageView.setAdjustViewBounds(true);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            // A width of 0 with weight 1 gives each image an equal half of the row, whatever the
            // image sizes.
            row.addView(imageView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
            bind(context, ads.get(i), imageView, true);
        }
        return row;
    }

    private static void bind(final Activity context, final ShopAdBean shopAdBean, ImageView imageView, boolean isHalfWidth) {
        // An ad without an image URL leaves its ImageView empty and without a click listener, but
        // the view is still returned and laid out.
        if (shopAdBean == null || BaseUtil.isEmpty(shopAdBean.getAdImgUrl())) {
            return;
        }
        GlideImageHelper.loadShopAdImage(context, shopAdBean, imageView, isHalfWidth);
        imageView.setOnClickListener(v -> {
            BannerAdJumpHelper.jumpAd(context, shopAdBean, "首页广告位");
            // The click is reported to the analytics library by hand after the jump.
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
