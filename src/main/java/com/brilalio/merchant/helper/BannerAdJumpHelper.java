/*
 * Routes a tap on a banner ad by its jump type: a goods list opened by ad id, an in-app web view
 * of the detail URL, or one of three category jumps. Each category jump posts a
 * CustomizeCategoryTypeBean on the MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE LiveEventBus channel and
 * then finishes every activity except MainActivity. A jump type that matches none of the branches
 * does nothing.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Intent;

import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.ShopAdBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.jeremyliao.liveeventbus.LiveEventBus;

public class BannerAdJumpHelper {

    public static void jumpAd(Activity activity, ShopAdBean shopAdBean,String source){
        // Only the List and WebView branches report the click to SensorsData, sending the detail
        // URL prefixed with the branch's name.
        if("List".equals(shopAdBean.getJumpType())){
            // 跳转到商品分类列表
            SensorsData.advertisementClick(shopAdBean.getAdId(), source, "LIST_" + shopAdBean.getDetailUrl(), 0);
            GoodsManageUtils.gotoGoodsListActivityByAdvId(activity,shopAdBean.getAdId(),source);
        }else if("WebView".equals(shopAdBean.getJumpType())){
            SensorsData.advertisementClick(shopAdBean.getAdId(), source, "WEBVIEW_" + shopAdBean.getDetailUrl(), 0);
            // The click is recorded before this check, so an ad with an empty detail URL is still
            // counted but opens nothing.
            if(BaseUtil.isEmpty(shopAdBean.getDetailUrl())) return;
            Intent intent=new Intent(activity, WebViewCompatibleActivity.class);
            intent.putExtra("load_url", shopAdBean.getDetailUrl());
            activity.startActivity(intent);
        }else if("ROOT_CATEGORY".equals(shopAdBean.getJumpType())){
            // For category jumps, the detail URL field carries the category id; an empty id is
            // sent as an empty string rather than null.
            String categoryId = shopAdBean.getDetailUrl();
            CustomizeCategoryTypeBean bean = new CustomizeCategoryTypeBean();
            bean.setType("ROOT_CATEGORY");
            bean.setCategoryId(BaseUtil.isNotEmpty(categoryId)?categoryId:"");
            // All three category types use the same channel, so receivers can tell them apart only
            // by the type string set on the bean.
            LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(bean);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }else if("GROUP_CATEGORY".equals(shopAdBean.getJumpType())){
             // 跳转到商品分类列表
            String categoryId = shopAdBean.getDetailUrl();
            CustomizeCategoryTypeBean bean = new CustomizeCategoryTypeBean();
            bean.setType("GROUP_CATEGORY");
            bean.setCategoryId(BaseUtil.isNotEmpty(categoryId)?categoryId:"");
            LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(bean);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }else if("SECOND_CATEGORY".equals(shopAdBean.getJumpType())){
            // 跳转到商品分类列表
            String categoryId = shopAdBean.getDetailUrl();
            CustomizeCategoryTypeBean bean = new CustomizeCategoryTypeBean();
            bean.setType("SECOND_CATEGORY");
            bean.setCategoryId(BaseUtil.isNotEmpty(categoryId) ? categoryId:"");
            LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(bean);
            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
        }
    }

}
