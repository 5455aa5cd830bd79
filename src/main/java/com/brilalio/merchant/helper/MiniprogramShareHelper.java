/*
 * Shares an order as a WeChat mini-program card that asks someone else to pay for it. The
 * constructor captures the Activity, the card's fallback URL and mini-program path, and the order
 * number and payable amount. shareContent then either passes the path to the HarmonyOS short-link
 * helper, or checks that WeChat is installed and opens a Umeng share board listing only WeChat.
 * Tapping WeChat on the board triggers shareBoardlistener. It renders the order number and price
 * into a layout bitmap for the thumbnail and sends the card, and shareListener turns errors into
 * toasts.
 */
package com.brilalio.merchant.helper;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.HarmonyShareHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.zdkworklib.utils.BitmapUtil;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 小程序页面分享
 */
public class MiniprogramShareHelper {

    private Activity mContext;
    private String miniprogramUrl;
    private String miniprogramPath;
    private String orderNo;
    /**
     * Inserted as-is after ￥ in the title and the thumbnail; no formatting is applied here. For
     * example, "12.50" gives the title 请帮我支付￥12.50.
     */
    private String payablePrice;

    public MiniprogramShareHelper(Activity mContext, String miniprogramUrl, String miniprogramPath, String orderNo, String payablePrice) {
        this.mContext = mContext;
        this.miniprogramUrl = miniprogramUrl;
        this.miniprogramPath = miniprogramPath;
        this.orderNo = orderNo;
        this.payablePrice = payablePrice;
    }

    /**
     * Does not share directly: it only opens the board, and the card is built later in
     * shareBoardlistener once the user taps WeChat. On HarmonyOS the same title, 请帮我支付￥<amount>,
     * is sent with 代付订单 as both heading and summary.
     */
    public void shareContent() {
        if (HarmonyShareHelper.isHarmonyOs()) {
            HarmonyMiniShortLinkShareHelper.shareByMiniPagePath(mContext, miniprogramPath, "代付订单",
                    "请帮我支付￥" + payablePrice, "代付订单");
            return;
        }
        //微信分享
        boolean isWXAppInstalled = WXAPIFactory.createWXAPI(mContext, "YOUR_WECHAT_APP_ID", true).isWXAppInstalled();
        if (!isWXAppInstalled) {
            CustomToast.show(mContext, "您未安装微信", Toast.LENGTH_LONG);
            return;
        }
        UmengSdkHelper.ensureInit();
        new ShareAction(mContext).setDisplayList(SHARE_MEDIA.WEIXIN)
                .setShareboardclickCallback(shareBoardlistener)//回调监听器
                .open();
    }

    /**
     * Handles a tap on the share board. When share_media is null no share is sent. For WeChat, the
     * thumbnail comes from inflating share_order_pay_layout2 without a parent, filling
     * tv_payablePrice and tv_orderNo, and rendering the view with BitmapUtil.saveViewAsBitmap. If
     * any of that throws, the loading drawable is used instead.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {
        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {
                }
            } else if ("WEIXIN".equals(share_media.toString())) {
                //分享至微信小程序
                UMMin umMin = new UMMin(miniprogramUrl);
                try {
                    View inflate = LayoutInflater.from(mContext).inflate(R.layout.share_order_pay_layout2, null, false);
                    TextView tvPayablePrice = (TextView) inflate.findViewById(R.id.tv_payablePrice);
                    TextView tvOrderNo = (TextView) inflate.findViewById(R.id.tv_orderNo);
                    tvPayablePrice.setText("￥" + payablePrice);
                    tvOrderNo.setText(orderNo);
                    Bitmap bitmap = BitmapUtil.saveViewAsBitmap(inflate);
                    UMImage image = new UMImage(mContext, bitmap);
                    umMin.setThumb(image);
                } catch (Exception e) {
                    umMin.setThumb(new UMImage(mContext, R.drawable.img_loading));
                }
                umMin.setTitle("请帮我支付￥" + payablePrice);//标题
                umMin.setDescription("代付订单");//描述
                umMin.setPath(miniprogramPath);

                umMin.setUserName("YOUR_MINI_PROGRAM_USERNAME");
                if (GlobalConfig.ISDEBUG) { //区分测试环境和正式环境 默认只针对正式环境进行友盟微信分享
                    // Uses the same debug mapping as the product share: 2, or nothing stored,
                    // selects preview, and 1 selects test.
                    int environment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
                    if (environment == 2) {
                        Config.setMiniPreView();
                    } else if (environment == 1) {
                        Config.setMiniTest();
                    } else {
                        Config.getMINITYPE();
                    }
                }
                SensorsData.shareProduct("微信");
                UmengSdkHelper.ensureInit();
                new ShareAction(mContext).setPlatform(share_media)
                        .setCallback(shareListener)//回调监听器
                        .withMedia(umMin)
                        .share();
            }
        }
    };

    /**
     * An instance listener, so its error toast can use the captured Activity rather than the
     * application context.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mContext, "失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

    /**
     * Lays v out once with provisional bounds, measures it with exactly width and at most height,
     * then lays it out at its measured size. For example, width 750 and height 1334 with content
     * that needs 900 ends up as 750×900.
     */
    private void layoutView(View v, int width, int height) {
        // 整个View的大小 参数是左上角 和右下角的坐标
        v.layout(0, 0, width, height);
        int measuredWidth = View.MeasureSpec.makeMeasureSpec(width,
                View.MeasureSpec.EXACTLY);
        int measuredHeight = View.MeasureSpec.makeMeasureSpec(height,
                View.MeasureSpec.AT_MOST);
        v.measure(measuredWidth, measuredHeight);
        v.layout(0, 0, v.getMeasuredWidth(), v.getMeasuredHeight());
    }
}
