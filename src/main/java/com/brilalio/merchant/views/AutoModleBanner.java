/*
 * Builds the home page banner carousel from a list of banners. getView inflates the layout and
 * sizes the banner to the screen. It then copies each banner's image URL and show-ad flag into two
 * matching lists for the Banner widget. The banner is hidden when no images exist. A tap passes
 * the position and the original banner list to PaymentBannerLoadHelper, so the indexes in the
 * widget lists must match the banner list.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.brilalio.merchant.R;
import com.brilalio.merchant.base.BannerImageLoader;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页轮播图
 */
public class AutoModleBanner {
    private static final String WEBVIEW = "2";//webview
    private static final String LIST = "1";//列表
    private Activity mContext;
    private Banner home_banner;
    private List<String> mImageUrls;
    private List<Banners> bannersList;
    /**
     * Matches mImageUrls index for index; both lists are filled in the same loop.
     */
    private List<Integer> mShowAds;

    public AutoModleBanner(Activity mContext, List<Banners> bannersList) {
        this.mContext = mContext;
        this.bannersList = bannersList;
    }

    public View getView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.automodle_banner_l, null);
        home_banner = view.findViewById(R.id.home_banner);
        mImageUrls = new ArrayList<>();
        mShowAds = new ArrayList<>();
        initBannar();
        return view;
    }

    /**
     * 初始化banner配置
     */
    private void initBannar() {
        int width = Util.getScreenWidth(mContext) - Util.dipTopx(mContext, 10);
        // Width is the screen width less 10 dp, and height keeps a 706:222 ratio; for example,
        // 1060 px wide gives (int)(1060 / 706d * 222) = 333 px tall.
        FrameLayout.LayoutParams cardParams = new FrameLayout.LayoutParams(width, (int) (width / 706d * 222));
        home_banner.setLayoutParams(cardParams);
        initPage(bannersList);//首页轮播图
    }


    private void initPage(final List<Banners> bannersList) {
        // The lists are cleared first, so building again does not add duplicate images.
        if (mImageUrls != null) mImageUrls.clear();
        if (mShowAds != null) mShowAds.clear();
        if (home_banner == null)
            return;
        if (bannersList != null && !bannersList.isEmpty()) {
            for (int i = 0; i < bannersList.size(); i++) {
                mImageUrls.add(bannersList.get(i).getImageUrl());
                mShowAds.add(bannersList.get(i).getShowAd());
            }
        }

        // The banner is hidden but still configured and started with an empty list.
        if (mImageUrls.size() == 0) {
            home_banner.setVisibility(View.GONE);
        } else {
            home_banner.setVisibility(View.VISIBLE);
        }

        home_banner.setImageLoader(new BannerImageLoader());
        //设置图片网址或地址的集合
        home_banner.setImages(mImageUrls);
        home_banner.setShowAdImages(mShowAds);
        home_banner.setIndicatorGravity(7);
        // Each string bannerId is copied into the numeric id before the click handler can read it;
        // a non-numeric id makes Integer.parseInt throw NumberFormatException.
        if (CollectionUtils.isNotEmpty(bannersList)) {
            bannersList.forEach(banners -> {
                if (BaseUtil.isNotEmpty(banners.getBannerId())) {
                    banners.setId(Integer.parseInt(banners.getBannerId()));
                }
            });
        }
        home_banner.setOnBannerListener(position -> PaymentBannerLoadHelper.bannerSkipWebView(mContext, position, bannersList, "首页轮播图"));
        //设置轮播图动画效果
        home_banner.setBannerAnimation(Transformer.Default);
        //开始轮播图的显示
        home_banner.start();
    }


}
