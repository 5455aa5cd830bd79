/*
 * Shares a product or a quote page from the app to WeChat through the Umeng ShareAction: chats get
 * a mini-program card and Moments gets a plain web link. On HarmonyOS each share entry point hands
 * its data to the Harmony share helpers and returns before any Umeng work. The product shares
 * append the current shop id from SharePreferenceUtil to their URLs and paths. In debug builds the
 * two mini-program shares also pick the Umeng mini-program environment from the stored
 * WXMiniProgramEnvironment value. All Umeng shares here report through one static listener. A
 * separate poster path asks for storage permission, then downloads the poster with Glide on a
 * background task and inserts it into the system gallery.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.dialog.goods.MiniPosterShareDialog;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.HarmonyShareHelper;
import com.brilalio.merchant.utils.ImageUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.permission.StoragePermissionUtils;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

public class MiniProductDetailShareHelper {

    /**
     * Shared by every Umeng share in this class. Only onError reacts, with a long toast carrying
     * the throwable's message. It uses the application context because the listener is static and
     * holds no Activity.
     */
    private static UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {

        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(MyApplication.getContext(), "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {

        }
    };

    /**
     * Shares a product to a WeChat chat as a mini-program card. Two different ids are used: the
     * web fallback URL is url?id=<product id>&shopId=<shop id>, while the mini-program path
     * carries the basic-info id. For example, basic-info id 12 and shop 5 open
     * pages/index/index?sharePage=productDetail&productBasicInfoId=12&shopId=5. On HarmonyOS only
     * the basic-info id, the shop id, the title and the summary are passed on.
     */
    public static void weixiShare(Activity mContext, String url, Product info) {
        if (HarmonyShareHelper.isHarmonyOs()) {
            String shareTitle = info.getName();
            String shareSummary = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
            HarmonyMiniShortLinkShareHelper.shareProductShortLink(mContext, false, info.getProductBasicInfoId(),
                    SharePreferenceUtil.getInstense().getApiCurrentShopId(), shareTitle, shareSummary);
            return;
        }
        // Checks for the WeChat client before any card is built. Without it the user sees a toast
        // and nothing is shared.
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (!isWXAppInstalled) {
            CustomToast.show(mContext, "您未安装微信", Toast.LENGTH_LONG);
            return;
        }

        UMMin umMin = new UMMin(url + "?id=" + info.getId() + "&shopId=" + SharePreferenceUtil.getInstense().getApiCurrentShopId());
        // Thumbnail choice: with a preview URL, the image is fetched through
        // ImageUtil.returnBitMap and scaled with zoomImageNoChangeBigSmall(..., 200). If the fetch
        // or the scaling returns null, or anything throws, the Umeng image is built from the URL
        // string instead. With no preview URL the loading drawable is used.
        try {
            if (!BaseUtil.isEmpty(info.getProductPreviewImageURL())) {
                Bitmap bitmap = ImageUtil.returnBitMap(info.getProductPreviewImageURL());
                if (null != bitmap) {
                    bitmap = ImageUtil.zoomImageNoChangeBigSmall(bitmap, 200);
                    if (bitmap != null) {
                        UMImage image = new UMImage(mContext, bitmap);
                        umMin.setThumb(image);
                    } else {
                        umMin.setThumb(new UMImage(mContext, info.getProductPreviewImageURL()));
                    }
                } else {
                    umMin.setThumb(new UMImage(mContext, info.getProductPreviewImageURL()));
                }
            } else {
                umMin.setThumb(new UMImage(mContext, R.drawable.img_loading));
            }
        } catch (Exception e) {
            umMin.setThumb(new UMImage(mContext, info.getProductPreviewImageURL()));
        }
        umMin.setTitle(info.getName());//标题
        umMin.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");
        String path = "pages/index/index?sharePage=productDetail&productBasicInfoId=" + info.getProductBasicInfoId() + "&shopId=" + SharePreferenceUtil.getInstense().getApiCurrentShopId();
        umMin.setPath(path);

        umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        if (GlobalConfig.ISDEBUG) { //区分测试环境和正式环境 默认只针对正式环境进行友盟微信分享
            // Maps the stored environment: 2, also used when nothing is stored, selects preview,
            // and 1 selects test. Any other value calls getMINITYPE, which is a getter, so neither
            // setter runs in that case.
            int environment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
            if (environment == 2) {
                Config.setMiniPreView();
            } else if (environment == 1) {
                Config.setMiniTest();
            } else {
                Config.getMINITYPE();
            }
        }
        // Reported before the Umeng call, so the event fires whether or not the share later
        // succeeds.
        SensorsData.shareProduct("微信");
        // Makes sure Umeng is initialised before the ShareAction below uses it.
        UmengSdkHelper.ensureInit();
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .withMedia(umMin)
                .share();
    }

    /**
     * Shares a quote page as a WeChat mini-program card whose mini-program path is the caller's
     * path, unchanged. The checks run in this order: HarmonyOS delegates and returns; then the
     * PRODUCT_SHARE_WECHAT_MOMENTS_URL config must exist and path must be non-empty; then WeChat
     * must be installed. Each failed check shows its own toast and returns. Because the HarmonyOS
     * branch runs before the empty-path check, it receives path as given.
     */
    public static void shopCartProductWxShare(Activity mContext, String path) {
        if (HarmonyShareHelper.isHarmonyOs()) {
            String shareSummary = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
            HarmonyMiniShortLinkShareHelper.shareByMiniPagePath(mContext, path, "报价单", "点击查看报价单", shareSummary);
            return;
        }
        ConfigBean url = Common.getConfigByKey(SharePreferenceUtil.getInstense(), mContext, "PRODUCT_SHARE_WECHAT_MOMENTS_URL");
        if (url == null) {
            CustomToast.show(mContext, "分享配置缺失", Toast.LENGTH_LONG);
            return;
        }
        if (TextUtils.isEmpty(path)) {
            CustomToast.show(mContext, "分享路径无效", Toast.LENGTH_LONG);
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true);
        boolean isWXAppInstalled = api.isWXAppInstalled();
        if (!isWXAppInstalled) {
            CustomToast.show(mContext, "您未安装微信", Toast.LENGTH_LONG);
            return;
        }
        // The web fallback is the configured URL with only ?shopId=... appended, with no product
        // id as in weixiShare. The launcher icon serves as the thumbnail.
        UMMin umMin = new UMMin(url.getValue() + "?shopId=" + SharePreferenceUtil.getInstense().getApiCurrentShopId());
        umMin.setThumb(new UMImage(mContext, R.mipmap.ic_launcher));
        umMin.setTitle("点击查看报价单");//标题
        umMin.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");//描述
        umMin.setPath(path);
        umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
        if (GlobalConfig.ISDEBUG) { //区分测试环境和正式环境 默认只针对正式环境进行友盟微信分享
            int environment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
            if (environment == 2) {
                Config.setMiniPreView();
            } else if (environment == 1) {
                Config.setMiniTest();
            } else {
                Config.getMINITYPE();
            }
        }
        UmengSdkHelper.ensureInit();
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)//回调监听器
                .withMedia(umMin)
                .share();
    }

    /**
     * Posts a product to WeChat Moments as a web link, not a mini-program card, so no mini-program
     * path or environment switch is involved. The link has the same url?id=...&shopId=... form as
     * the chat card's fallback. On HarmonyOS the link goes through HarmonyShareHelper.shareLink,
     * and any exception there becomes a retry message.
     */
    public static void weixinCircle(Activity mContext, String url, Product info) {
        if (HarmonyShareHelper.isHarmonyOs()) {
            String shareUrl = url + "?id=" + info.getId() + "&shopId=" + SharePreferenceUtil.getInstense().getApiCurrentShopId();
            String shareTitle = info.getName();
            String shareSummary = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
            try {
                SensorsData.shareProduct("朋友圈");
                HarmonyShareHelper.shareLink(mContext, shareTitle, shareSummary, shareUrl);
            } catch (Exception e) {
                HarmonyShareHelper.showShareError(mContext, "分享失败，请重试");
            }
            return;
        }
        UMWeb web = new UMWeb(url + "?id=" + info.getId() + "&shopId=" + SharePreferenceUtil.getInstense().getApiCurrentShopId());
        web.setTitle(info.getName());//标题
        // Unlike the chat card, the thumbnail is built straight from the preview URL, with no
        // local fetch or scaling.
        web.setThumb(new UMImage(mContext, info.getProductPreviewImageURL()));  //缩略图
        web.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");//描述
        //微信朋友圈
        SensorsData.shareProduct("朋友圈");
        UmengSdkHelper.ensureInit();
        new ShareAction(mContext).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)//回调监听器
                .withMedia(web)
                .share();
    }

    /**
     * Shows the poster dialog for url and makes the system title divider transparent when the
     * dialog has one. Saving a poster first goes through StoragePermissionUtils. Only onGranted
     * starts the download; the denied and not-granted callbacks do nothing, so the user gets no
     * message in those cases.
     */
    public static void showMiniPosterDialog(final Activity mContext,String url) {
        MiniPosterShareDialog advertisementDialog = new MiniPosterShareDialog(mContext, url);
        // The divider is looked up by name because android:id/titleDivider is not a public
        // resource constant. The lookup may find nothing, which is why the result is null-checked.
        View titleDivider = advertisementDialog.findViewById(advertisementDialog.getContext().getResources().getIdentifier("android:id/titleDivider", null, null));
        if (titleDivider != null) {
            titleDivider.setBackgroundColor(Color.TRANSPARENT);
        }
        advertisementDialog.setMyAdvertisementClickListener(new MiniPosterShareDialog.MyAdvertisementClickListener() {
            @Override
            public void saveImgUrl(String imgUrl) {
                StoragePermissionUtils.requirePermission(mContext, new StoragePermissionUtils.OnPermissionListener() {
                    @Override
                    public void onGranted() {
                        download(mContext, imgUrl);
                    }

                    @Override
                    public void onDenied() {

                    }

                    @Override
                    public void onNotGranted() {

                    }
                }, false);
            }

            @Override
            public void clickClose() {
            }
        });

        advertisementDialog.showDialog();
    }

    private void generateMiniProgramShareQRCodePoster(Context context) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.share_mini_product_detail, null, false);
        BitmapUtil.saveViewAsBitmap(inflate);
    }

    /**
     * Downloads the image at its original size through Glide's download-only request and blocks on
     * get() inside doInBackground, off the main thread. It then inserts a copy into MediaStore
     * images and broadcasts a media scan of the cached file's parent folder. A non-null file is
     * the success signal: onPostExecute shows 保存成功 only then. Any exception logs the error, shows
     * a permission hint and returns null.
     */
    public static void download(final Activity activity, String url) {
        new AsyncTask<Void, Integer, File>() {
            @Override
            protected File doInBackground(Void... voids) {
                File file = null;
                try {
                    file = Glide.with(activity)
                            .load(url)
                            .downloadOnly(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                            .get();
                    // Copies the cached file into the gallery under the file's own name, with an
                    // empty description.
                    MediaStore.Images.Media.insertImage(activity.getContentResolver(), file.getAbsolutePath(), file.getName(), "");
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse(file.getParent())));
                } catch (Exception e) {
                    Log.e("TAG", e.getMessage());
                    CustomToast.show(activity, "保存失败，请检查存储权限是否开启", Toast.LENGTH_LONG);
                    file = null;
                }
                return file;
            }

            @Override
            protected void onPostExecute(File file) {
                if (file != null) {
                    CustomToast.show(activity, "保存成功", Toast.LENGTH_LONG);
                }
            }

            @Override
            protected void onProgressUpdate(Integer... values) {
                super.onProgressUpdate(values);
            }
        }.execute();
    }


}
