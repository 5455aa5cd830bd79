/*
 * Fills a carousel view with banner ads and routes taps on it. initPage loads each banner's image
 * URL and showAd flag into the view. A tap on a banner flagged with 1 first asks for confirmation
 * in a dialog, while other banners jump at once, and both paths end in bannerSkipWebView, which
 * picks the target from the banner's type string. Tapping a banner's delete icon asks whether to
 * close it; on confirmation its image URL is stored in the closed-banner list in shared
 * preferences and a reload event is posted.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bigkoo.alertview.AlertView;
import com.bigkoo.alertview.OnItemClickListener;
import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.BannerImageLoader;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsListByKeyActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerItemListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentBannerLoadHelper {

    /**
     * Type codes matched against Banners.getType(): "1" opens one product or a product list, and
     * "2" opens a web page. The codes "3", "4", "6" and "7" are compared as literals further down.
     */
    private static final String LIST = "1";
    private static final String WEBVIEW = "2";

    /**
     * When the list is empty or the view is null, nothing is configured and start is not called.
     * The listeners capture the given list and read it by tap position.
     */
    public static void initPage(Activity activity, List<Banners> banners, Banner homeBanner, String source) {
        if (CollectionUtils.isEmpty(banners)) {
            return;
        }
        List<String> imageUrlList = new ArrayList<>();
        List<Integer> showAdList = new ArrayList<>();
        if (homeBanner == null) {
            return;
        }
        // Both lists are filled index by index, so carousel position i matches banners.get(i) in
        // the tap handlers.
        for (int i = 0; i < banners.size(); i++) {
            imageUrlList.add(banners.get(i).getImageUrl());
            showAdList.add(banners.get(i).getShowAd());
        }
        homeBanner.setImageLoader(new BannerImageLoader());
        homeBanner.setImages(imageUrlList);
        homeBanner.setShowAdImages(showAdList);
        homeBanner.setIndicatorGravity(7);
        homeBanner.setOnBannerListener(position -> {
            // Positions past the end of the captured list are ignored.
            if (position < banners.size()) {
                if (showAdList.get(position) == 1) {
                    showSkipADTipDialog(activity, position, banners, source);
                } else {
                    bannerSkipWebView(activity, position, banners, source);
                }
            }
        });

        homeBanner.setOnBannerItemListener(new OnBannerItemListener() {
            @Override
            public void OnBannerItemClick(View view, int position) {
                Banners banner = banners.get(position);
                // Only taps on the delete icon inside an item are handled; taps on other child
                // views do nothing.
                switch (view.getId()) {
                    case R.id.iv_banner_item_delete:
                        showCloseADTipDialog(activity, banner);
                        break;
                }
            }
        });

        homeBanner.setBannerAnimation(Transformer.Default);
        homeBanner.start();
    }

    /**
     * Requests the product by id for the shop id held in preferences. On a success code with
     * content, it records an analytics event carrying every specification id and opens the detail
     * page with the product as an extra. Any other result, and any failure, does nothing.
     */
    private static void getProductInfo(Activity activity, String productId) {
        RequestServer.getProductInfo(productId, new SharePreferenceUtil(activity).getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> result) throws Exception {
                if (result.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Product salesInfo = result.getContent();
                    if (salesInfo != null) {
                        ArrayList<ProductInfo> specificationList = salesInfo.getProductSpecificationList();
                        List<String> productIndexSkus = new ArrayList<>();
                        for (ProductInfo specification : specificationList) {
                            productIndexSkus.add(specification.getId());
                        }
                        SensorsData.productDetail(salesInfo.getId(), salesInfo.getName(),"APP-个人中心",productIndexSkus);
                        Intent intent = new Intent(activity, GoodsDetailActivity.class);
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing detail activity
                        // forward instead of stacking a new one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("info", salesInfo);
                        intent.putExtra("sa_tag", "APP-支付方式");
                        intent.putExtra("source", "advertisementFromCategory");
                        activity.startActivity(intent);
                        activity.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                    }
                }

            }

            @Override
            public void onFailure(Throwable e, boolean errorResponseNetConversion) throws Exception {

            }
        });
    }

    /**
     * 显示跳转广告提示框
     *
     * @param position 页面卡片的位置
     */
    protected static void showSkipADTipDialog(Activity activity, int position, List<Banners> banners, String source) {
        // When a banner other than a red-packet one has neither a detail URL nor a product id
        // list, no dialog is shown, since no jump would be possible.
        if (!"3".equals(banners.get(position).getType()) &&
                BaseUtil.isEmpty(banners.get(position).getDetailUrl()) &&
                BaseUtil.isEmpty(banners.get(position).getProductIdList())) {
            return;
        }
        // The dialog captures position, list and source from the outer call. position2 is the
        // button index, and 0 is the first entry of the other-buttons array, here the only one,
        // 确定.
        new AlertView("温馨提示", "是否跳转到该广告界面", "取消", new String[]{"确定"}, null, activity,
                AlertView.Style.Alert, new OnItemClickListener() {

            @Override
            public void onItemClick(Object obj, int position2) {
                if (position2 == 0) {
                    bannerSkipWebView(activity, position, banners, source);
                }
            }
        }).show();
    }

    /**
     * Dispatches on the banner type. A web banner needs both a non-empty detail URL and type "2".
     * A list banner needs type "1" and a comma-separated product id string. Type "3" opens the red
     * packet page. Types "4", "6" and "7" reuse the detail URL as a category id, post it on the
     * category jump event and call finishOthersActivity with MainActivity. Other types, an empty
     * list and out-of-range positions do nothing.
     */
    public static void bannerSkipWebView(Activity activity, int position, List<Banners> bannersList, String source) {
        if (CollectionUtils.isEmpty(bannersList)) {
            return;
        }
        if (position < bannersList.size()) {
            Banners banner = bannersList.get(position);
            if (BaseUtil.isNotEmpty(banner.getDetailUrl()) && WEBVIEW.equals(banner.getType())) {
                SensorsData.advertisementClick(banner.getId()+"",source,"WEBVIEW_"+banner.getDetailUrl(),position);
                Intent intent = new Intent(activity, WebViewCompatibleActivity.class);
                String mBannerUrl = banner.getDetailUrl();
                intent.putExtra("load_url", mBannerUrl);
                intent.putExtra("bannerId", banner.getId());
                activity.startActivity(intent);
            } else if (LIST.equals(banner.getType()) && BaseUtil.isNotEmpty(banner.getProductIdList())) {
                // Example: "12,34" splits into two ids and opens the list screen with the whole
                // string. "12" gives one id, which goes through getProductInfo. String.split drops
                // trailing empty parts, so "12," also gives one id.
                String[] productIds = banner.getProductIdList().split(",");
                SensorsData.advertisementClick(banner.getId()+"",source,"LIST_"+banner.getProductIdList(),position);
                if (productIds.length == 1) {
                    getProductInfo(activity, productIds[0]);
                }
                if (productIds.length > 1) {
                    Intent intent = new Intent(activity, GoodsListByKeyActivity.class);
                    intent.putExtra("productIdList", banner.getProductIdList());
                    intent.putExtra("sa_tag", source);
                    intent.putExtra("listType","bannerProduct");
                    intent.putExtra("bannerId", String.valueOf(banner.getId()));
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }
            } else if ("3".equals(banner.getType())) {
                IntentDispose.startActivity(activity, MyRedPacketActivity.class);
            }else if("4".equals(banner.getType())){
                // 跳转分类页面
                String mBannerUrl = banner.getDetailUrl();
                // Types "4", "6" and "7" differ only in the tag set here: ROOT_CATEGORY,
                // GROUP_CATEGORY or SECOND_CATEGORY. An empty detail URL becomes an empty category
                // id.
                CustomizeCategoryTypeBean typeBean = new CustomizeCategoryTypeBean();
                typeBean.setType("ROOT_CATEGORY");
                String categoryId  = "";
                if(BaseUtil.isNotEmpty(mBannerUrl)){
                    categoryId = mBannerUrl;
                }
                typeBean.setCategoryId(categoryId);
                //发送通知
                LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(typeBean);
                // The event is posted before the other activities are finished, with MainActivity
                // kept.
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            }else if("6".equals(banner.getType())){
                String mBannerUrl = banner.getDetailUrl();
                CustomizeCategoryTypeBean typeBean = new CustomizeCategoryTypeBean();
                typeBean.setType("GROUP_CATEGORY");
                String categoryId  = "";
                if(BaseUtil.isNotEmpty(mBannerUrl)){
                    categoryId = mBannerUrl;
                }
                typeBean.setCategoryId(categoryId);
                //发送通知
                LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(typeBean);
                //跳转到分类页面
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            }else if("7".equals(banner.getType())){
                String mBannerUrl = banner.getDetailUrl();
                CustomizeCategoryTypeBean typeBean = new CustomizeCategoryTypeBean();
                typeBean.setType("SECOND_CATEGORY");
                String categoryId  = "";
                if(BaseUtil.isNotEmpty(mBannerUrl)){
                    categoryId = mBannerUrl;
                }
                typeBean.setCategoryId(categoryId);
                //发送通知
                LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(typeBean);
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            }
        }
    }

    /**
     * 显示关闭广告提示框
     */
    protected static void showCloseADTipDialog(Activity activity, Banners banners) {
        // 0 is the index of the single 确定 entry in the other-buttons array.
        new AlertView("温馨提示", "是否确定关掉该广告", "取消", new String[]{"确定"}, null, activity,
                AlertView.Style.Alert, new OnItemClickListener() {
            @Override
            public void onItemClick(Object obj, int position) {
                if (position == 0) {
                    // Read, modify, write: the stored list is loaded, the image URL is appended
                    // only if absent so that repeated closes add no duplicate, and the whole list
                    // is saved back. Closed banners are keyed by image URL, not by id.
                    List<String> closeBannerImgUrlList = SharePreferenceUtil.getInstense().getCloseBannerImgUrlList();
                    if (!closeBannerImgUrlList.contains(banners.getImageUrl())) {
                        closeBannerImgUrlList.add(banners.getImageUrl());
                    }
                    SharePreferenceUtil.getInstense().setCloseBannerImgUrlList(closeBannerImgUrlList);
                    // Posts true on againLoadBannerPage so that observers can reload the banners.
                    LiveEventBus.get().with("againLoadBannerPage").post(true);
                }
            }
        }).show();
    }

}
