/*
 * Builds a home-page ad block of three image slots from a ShopAdList. getView inflates the layout
 * and fills the slots in list order only when the content holds exactly three ads. initImageView
 * loads each ad's image through GlideImageHelper and makes a tap open the ad through
 * BannerAdJumpHelper, then report the click to Sensors analytics.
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

public class AutoModle_Ad_lrr {
    private Activity context;
    private Handler handler;
    private ShopAdList shopAdList;

    public AutoModle_Ad_lrr(Activity context, ShopAdList shopAdList, Handler handler) {
        this.context = context;
        this.shopAdList = shopAdList;
        this.handler = handler;
    }
    public View getView(){

        // Inflated with a null root, so the XML root's layout params take effect only once the
        // caller adds the view to a parent.
        View three_ad = LayoutInflater.from(context).inflate(R.layout.automodle_ad_lrr, null);
        ImageView imageView1 = three_ad.findViewById(R.id.auto_modle_ad_lrr_img1);
        ImageView imageView2 = three_ad.findViewById(R.id.auto_modle_ad_lrr_img2);
        ImageView imageView3 = three_ad.findViewById(R.id.auto_modle_ad_lrr_img3);
        ArrayList<ShopAdBean> shopAdBeans = shopAdList.getContent();
        // A null list, or any count other than three (for example 2 or 4), returns the layout with
        // all three images unset and not clickable.
        if(shopAdBeans!=null&&shopAdBeans.size()==3){
            ShopAdBean shopAdBean1 = shopAdBeans.get(0);
            ShopAdBean shopAdBean2 = shopAdBeans.get(1);
            ShopAdBean shopAdBean3 = shopAdBeans.get(2);
            initImageView(shopAdBean1, imageView1);
            initImageView(shopAdBean2, imageView2);
            initImageView(shopAdBean3, imageView3);
        }
        return three_ad;
    }
    private void initImageView(final ShopAdBean shopAdBean, final ImageView imageView) {
        // An ad with an empty image URL gets neither an image nor a click listener, so its slot
        // stays blank and cannot be tapped.
        if (BaseUtil.isEmpty(shopAdBean.getAdImgUrl())) {
            return;
        }
        GlideImageHelper.loadShopAdImage(context, shopAdBean, imageView, true);
        imageView.setOnClickListener(v -> {
            BannerAdJumpHelper.jumpAd(context, shopAdBean, "首页广告位");

            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

}
