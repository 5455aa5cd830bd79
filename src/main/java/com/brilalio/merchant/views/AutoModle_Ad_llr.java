/*
 * Builds a three-image ad block for the home page. Each image loads through GlideImageHelper, and
 * a tap jumps to the ad through BannerAdJumpHelper and logs an analytics click. Images are filled
 * only when the list holds exactly three ads; any other count returns the layout with no images
 * set.
 */
package com.brilalio.merchant.views;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.ShopAdBean;
import com.brilalio.merchant.bean.ShopAdList;
import com.brilalio.merchant.helper.BannerAdJumpHelper;
import com.brilalio.merchant.helper.glide.GlideImageHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

/**
 * 代表各个块
 */
public class AutoModle_Ad_llr {
    private Activity context;
    private ShopAdList shopAdList;
    private Handler handler;

    public AutoModle_Ad_llr(Activity context, ShopAdList shopAdList, Handler handler) {
        this.context = context;
        this.shopAdList = shopAdList;
        this.handler = handler;
    }

    public View getView() {
        View view = LayoutInflater.from(context).inflate(R.layout.automodle_ad_llr, null);
        ImageView img1 = view.findViewById(R.id.auto_modle_ad_lrr_img1);
        ImageView img2 = view.findViewById(R.id.auto_modle_ad_lrr_img2);
        ImageView img3 = view.findViewById(R.id.auto_modle_ad_lrr_img3);
        ArrayList<ShopAdBean> adBeans = shopAdList.getContent();
        // For example, a list of two or four ads fills no image at all, not a partial set.
        if (adBeans != null && adBeans.size() == 3) {//三张图片
            initImageView(adBeans.get(0), img1);
            initImageView(adBeans.get(1), img2);
            initImageView(adBeans.get(2), img3);
        }
        return view;
    }

    private void initImageView(final ShopAdBean shopAdBean, final ImageView imageView) {
        // An ad with no image URL gets neither an image nor a click listener, so that slot stays
        // blank and does nothing when tapped.
        if (BaseUtil.isEmpty(shopAdBean.getAdImgUrl())) {
            return;
        }
        GlideImageHelper.loadShopAdImage(context, shopAdBean, imageView, true);
        imageView.setOnClickListener(v -> {
            //根据广告的url 进行跳转
            BannerAdJumpHelper.jumpAd(context, shopAdBean, "首页广告位");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
