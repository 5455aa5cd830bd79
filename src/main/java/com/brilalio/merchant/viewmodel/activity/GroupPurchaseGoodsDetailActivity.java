/*
 * Shows one group-purchase product passed in the launching intent: a square, swipeable image
 * gallery with dot indicators, prices that are masked for logged-out users, progress toward the
 * group's opening threshold, an optional countdown, and buy and share actions. initWidget reads
 * the intent, turns null text fields into empty strings, fills the views and then builds the
 * gallery through initPage. A background Timer posts a message every second to the main-thread
 * handler, which either renders the countdown or stops the timer; the same handler opens a
 * full-screen preview when the gallery reports an image tap. Buying opens a quantity window and
 * then the order confirmation screen. Sharing goes to WeChat chat or Moments through the Umeng
 * share SDK, or through Harmony helpers on HarmonyOS.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Message;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.BasePagerAdapter;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.GroupPurchaseProductBean;
import com.brilalio.merchant.bean.ImageInfo;
import com.brilalio.merchant.bean.ImageUrlBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.ActivityGrouppurchasegoodsdetailBinding;
import com.brilalio.merchant.helper.HarmonyMiniShortLinkShareHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.HarmonyShareHelper;
import com.brilalio.merchant.utils.ImageUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.views.ActionSuccessWindow;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.CopyPopView;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.photoView.dialog.PicShowDialog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class GroupPurchaseGoodsDetailActivity extends BaseActivity<PersonBillPresenter, ActivityGrouppurchasegoodsdetailBinding> {

    /**
     * Login state read once in initWidget, before getIsShowPriceAfterLogin uses it;
     * UserIsLoginForApp reads the preference again instead of using this copy.
     */
    private boolean isLoginIn;
    /**
     * Product deserialised from the "info" extra; the share builders and the buy action call its
     * getters with no null check, so those paths need it to be present.
     */
    private GroupPurchaseProductBean info;
    /**
     * Index of the gallery page currently shown, reset to 0 in initPage and updated by
     * onPageSelected.
     */
    public int current_index;
    private int screedW;
    private MyToastWindow myToastWindow;
    private Timer timer;
    /**
     * Countdown start value from the "left_time" extra, reduced by 1000 per timer tick; -1 means
     * the extra was absent and no countdown runs.
     */
    private long left_time;
    /**
     * Ticks already processed by the timer task; startTimer resets it to 0 so a restarted
     * countdown begins from left_time again.
     */
    private int time_count;
    /**
     * Hour-box layout params captured at the first window focus and widened by 10 pixels;
     * showLeftTime applies them only when the hour needs three entries.
     */
    private ViewGroup.LayoutParams layoutParams;
    private InputNumWindow inputNumWindow;
    private ConfirmWindow confirmWindow;
    private ActionSuccessWindow successWindow;
    private BasePagerAdapter pagerAdapter;
    /**
     * One dot per image URL, kept in the same order as mImageUrls and mImageViews so one index
     * addresses all three.
     */
    private List<ImageView> mIndicators = new ArrayList<>();
    /**
     * URLs paired by index with mImageViews; initPage appends one empty-URL entry when this is
     * empty, so the pager always has at least one page.
     */
    private List<ImageUrlBean> mImageUrls = new ArrayList<>();
    private List<View> mImageViews = new ArrayList<View>();
    private int screedH;
    private String[] imgs;
    /**
     * Starting quantity limit; initWidget overwrites it with the value from ShopCarDataUtils, and
     * the quantity confirm step rejects anything above it.
     */
    private int maxQuantityNum = 300;

    /**
     * Limits the layout capture in onWindowFocusChanged to the first focus gain, because focus
     * changes fire again on every return to the window.
     */
    private boolean isFirstCreate = true;
    /**
     * 在Activity内部定义一个内部类的handler实例
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    // Time parts built by DateUtil.getLeftTime inside the timer task.
                    ArrayList<String> times = (ArrayList<String>) msg.obj;
                    showLeftTime(times);
                    break;
                // Sent once the remaining time drops below -1; the timer is cancelled and the time
                // carried with this message is not rendered.
                case 1001:
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    break;
                case PRODUCT_IMG_CLICK: // 商品图上点击
                    if (mBinding.groupPurchaseGoodsDetailImagesContainer != null) {
                        // The gallery page index picks which image the preview starts on.
                        int currentItem = mBinding.groupPurchaseGoodsDetailImagesContainer.getCurrentItem();
                        // The index must fall inside imageInfoList; with no product images the
                        // list stays empty, so tapping the placeholder page opens nothing.
                        if (imageInfoList != null && imageInfoList.size() > 0 && currentItem < imageInfoList.size()) {
                            if (dialog != null && !dialog.isShowing()) {
                                dialog.dismiss();
                                dialog.cancel();
                            }
                            // A new preview is built for each tap and kept in the dialog field.
                            dialog = new PicShowDialog(GroupPurchaseGoodsDetailActivity.this, imageInfoList, currentItem);
                            dialog.show();
                        }
                    }
                    break;
                default:
                    break;
            }
        }
    };

    private Handler view_handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Set by getIsShowPriceAfterLogin from the SHOW_PRICE_AFTER_LOGIN config entry; stays true
     * unless that entry says otherwise.
     */
    private boolean isShowPrice = true;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_grouppurchasegoodsdetail;
    }

    @Override
    public void initData() {

    }

    private List<ImageInfo> imageInfoList;

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        imageInfoList = new ArrayList<>();
        mBinding.tvGroupPurchaseBottom.setOnClickListener(this);
        isLoginIn = sharePreferenceUtil.getIsLoginIn();
        // Must run after isLoginIn is assigned on the line above, since its result depends on that
        // flag.
        getIsShowPriceAfterLogin();
        info = (GroupPurchaseProductBean) getIntent().getSerializableExtra("info");
        getIntent().getStringExtra("source");
        // getLongExtra returns the -1 default when the caller gives no time, so the countdown only
        // starts for an explicit value.
        left_time = getIntent().getLongExtra("left_time", -1);
        if (left_time != -1) {
            startTimer();
        }

        // Default title-bar state; the SHARE_PRODUCT_FLAG check near the end of this method sets
        // the final visibility of these two views.
        mBinding.groupPurchaseGoodsDetailTop.tvRight.setVisibility(View.GONE);
        mBinding.groupPurchaseGoodsDetailTop.ivRight.setVisibility(View.VISIBLE);
        mBinding.groupPurchaseGoodsDetailTop.title.setText("商品详情");


        // Screen size in pixels; the width later sizes the gallery as a square.
        Display display = getWindowManager().getDefaultDisplay();
        screedH = display.getHeight();
        screedW = display.getWidth();
        if (null != info) {
            if (!BaseUtil.isEmpty(info.getProductDetailImageUrls())) {
                // A comma-separated list loads every image. A single URL with no comma is added as
                // the only image.
                if (info.getProductDetailImageUrls().contains(",")) {
                    // split drops trailing empty strings, so "a.jpg,b.jpg," gives two images; each
                    // becomes a 200x200 ImageInfo for the preview and a URL entry for the pager.
                    imgs = info.getProductDetailImageUrls().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        ImageInfo imageIofo = new ImageInfo(imgs[i], 200, 200);
                        imageInfoList.add(imageIofo);
                        mImageUrls.add(new ImageUrlBean(imgs[i], "1"));
                    }
                } else {
                    imageInfoList.add(new ImageInfo(info.getProductDetailImageUrls(), 200, 200));
                    mImageUrls.add(new ImageUrlBean(info.getProductDetailImageUrls(), "1"));
                }
            }

            // Null text fields become empty strings so the labels below read, for example, "品牌:"
            // instead of "品牌:null".
            if (null == info.getBrandName()) {
                info.setBrandName("");
            }
            if (null == info.getFactoryName()) {
                info.setFactoryName("");
            }
            if (null == info.getProductRemark()) {
                info.setProductRemark("");
            }
            if (null == info.getAreaName()) {
                info.setAreaName("");
            }
            if (null == info.getQualityGuaranteePeriod()) {
                info.setQualityGuaranteePeriod("");
            }
            if (null == info.getSaveMethod()) {
                info.setSaveMethod("");
            }

            mBinding.groupPurchaseGoodsDetailName.setText(info.getCityProductName());
            mBinding.groupPurchaseGoodsDetailName.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Long-pressing the product name opens a copy popup anchored on the name view;
                    // returning false leaves the long click unconsumed.
                    new CopyPopView(mBinding.groupPurchaseGoodsDetailName, mContext);
                    return false;
                }
            });
            mBinding.tvGroupPurchaseSpecificationName.setText(info.getCitySpecificationName());
            // Checks the stored login flag at this moment; logged-out users get a masked price and
            // no original price.
            if (UserIsLoginForApp()){
                mBinding.tvGroupPurchaseSpecificationMarkectPrice.setVisibility(View.VISIBLE);
                if (!BaseUtil.isEmpty(info.getPrice())) {
                    // One decimal place, rounding half-up: "12.35" shows as ¥12.4 and "12" as
                    // ¥12.0.
                    mBinding.tvGroupPurchaseSpecificationPrice.setText("¥" + new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                }
                if (!BaseUtil.isEmpty(info.getOriginPrice())) {
                    mBinding.tvGroupPurchaseSpecificationMarkectPrice.setText("¥" + new BigDecimal(info.getOriginPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
                }
            }else{
                mBinding.tvGroupPurchaseSpecificationMarkectPrice.setVisibility(View.GONE);
                mBinding.tvGroupPurchaseSpecificationPrice.setText("¥--,--");
            }

            // Strike-through marks the original price; it is set in both branches, whether or not
            // that view is visible.
            mBinding.tvGroupPurchaseSpecificationMarkectPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
            mBinding.groupPurchaseGoodsDetailBrandTv.setText("品牌:" + info.getBrandName());
            mBinding.groupPurchaseGoodsDetailFactoryTv.setText("厂名:" + info.getFactoryName());
            mBinding.groupPurchaseGoodsDetailRemarkTv.setText("备注:" + info.getProductRemark());
            mBinding.groupPurchaseGoodsDetailQualityTv.setText("保质期:" + info.getQualityGuaranteePeriod() + "天");
            mBinding.groupPurchaseGoodsDetailSavemethodTv.setText("存储方法:" + info.getSaveMethod());
            mBinding.groupPurchaseGoodsDetailAreaName.setText("产地:" + info.getAreaName());

            // Missing counts default to "0" so the parsing below gets a number; these strings are
            // parsed both as BigDecimal and as int, so they are expected to be whole numbers.
            if (BaseUtil.isEmpty(info.getOpenUpNum())) {
                info.setOpenUpNum("0");
            }

            if (BaseUtil.isEmpty(info.getAddUpPurchaseNum())) {
                info.setAddUpPurchaseNum("0");
            }

            if (BaseUtil.isEmpty(info.getMaxPurchaseNum())){
                info.setMaxPurchaseNum("0");
            }

            BigDecimal maxPurchaseNum = new BigDecimal(info.getMaxPurchaseNum());
            BigDecimal openUpNum = new BigDecimal(info.getOpenUpNum());
            BigDecimal countNum = new BigDecimal(info.getAddUpPurchaseNum());
            // The bar's range is the threshold needed to open the group.
            mBinding.detailGroupPurchaseProgressBar.setMax(Integer.parseInt(info.getOpenUpNum()));

            // compareTo returns 1 only when purchases strictly exceed the threshold; equal counts
            // take the progress branch and show 0 still needed.
            if (countNum.compareTo(openUpNum) == 1) {
                mBinding.detailGroupPurchaseProgressBar.setVisibility(View.GONE);
                mBinding.tvDetailGroupPurchasedNum.setVisibility(View.GONE);
                mBinding.tvDetailGroupPurchaseNumExplain.setVisibility(View.GONE);
                mBinding.tvOpenGroupPurchaseCanBuyNum.setVisibility(View.VISIBLE);

                // Quantity still allowed under the cap: cap 100, purchased 30, threshold 20 gives
                // "最多可再购买70件".
                BigDecimal leftProductNum = maxPurchaseNum.subtract(countNum).setScale(0, BigDecimal.ROUND_HALF_UP);
                mBinding.tvOpenGroupPurchaseCanBuyNum.setText("商品已经开团，最多可再购买" + leftProductNum +"件");
            } else {
                mBinding.tvOpenGroupPurchaseCanBuyNum.setVisibility(View.GONE);
                mBinding.detailGroupPurchaseProgressBar.setVisibility(View.VISIBLE);
                mBinding.tvDetailGroupPurchasedNum.setVisibility(View.VISIBLE);
                mBinding.tvDetailGroupPurchaseNumExplain.setVisibility(View.VISIBLE);
                // Threshold 20 and purchased 5 show a bar at 5 of 20, the text "5/20", and
                // "距离开团还差15件" from the subtraction below.
                mBinding.detailGroupPurchaseProgressBar.setProgress(Integer.parseInt(info.getAddUpPurchaseNum()));
                mBinding.tvDetailGroupPurchasedNum.setText(info.getAddUpPurchaseNum() + "/" + info.getOpenUpNum());
                int leftDistanceCount = Integer.parseInt(info.getOpenUpNum()) - Integer.parseInt(info.getAddUpPurchaseNum());
                BigDecimal bigDecimal = new BigDecimal(leftDistanceCount).setScale(0, BigDecimal.ROUND_HALF_UP);
                mBinding.tvDetailGroupPurchaseNumExplain.setText("距离开团还差" + bigDecimal + "件");

            }

            // Gallery is a square as wide as the screen.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(screedW, screedW);
            mBinding.groupPurchaseGoodsDetailImagesContainer.setLayoutParams(layoutParams);

            // Runs after mImageUrls has been filled above; with a null product neither the gallery
            // nor the refresh listener is set up.
            initPage();

            mBinding.srvGroupPurchaseGoodsDetailInfo.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    initData();
                }
            });
        }

        // The share icon and its click listener appear only when the config value is "1";
        // otherwise the text view is shown and no share click is wired here.
        if ("1".equals(Common.getConfigByKey(sharePreferenceUtil, mContext, "SHARE_PRODUCT_FLAG").getValue())) { //商品分享配置
            mBinding.groupPurchaseGoodsDetailTop.ivRight.setVisibility(View.VISIBLE);
            mBinding.groupPurchaseGoodsDetailTop.tvRight.setVisibility(View.GONE);
            mBinding.groupPurchaseGoodsDetailTop.llRight.setOnClickListener(this);
        } else {
            mBinding.groupPurchaseGoodsDetailTop.ivRight.setVisibility(View.GONE);
            mBinding.groupPurchaseGoodsDetailTop.tvRight.setVisibility(View.VISIBLE);
        }
        // Replaces the default of 300 with the limit kept by ShopCarDataUtils.
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();

        // Registers this activity as the click handler bound in the layout, so those clicks arrive
        // in onClick.
        mBinding.setMyClick(this);
    }

    /**
     * Reads the preference at call time, unlike the isLoginIn copy taken at startup.
     */
    private boolean UserIsLoginForApp() {
        boolean isLogin = false;
        if (sharePreferenceUtil.getIsLoginIn()){
            isLogin = true;
        }
        return isLogin;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (null != view_handler) {
            view_handler.sendEmptyMessageDelayed(1, 500);
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on the first focus gain only, so the 10-pixel widening is never applied twice.
        if (isFirstCreate) {
            isFirstCreate = false;
            layoutParams = mBinding.autoModleGroupPurchaseTimeH1.getLayoutParams();
            // Changes the params object held by the view; showLeftTime later passes it back
            // through setLayoutParams for three-entry hours.
            layoutParams.width = layoutParams.width + 10;

        }

    }

    /**
     * Any running countdown is cancelled first so only one timer posts ticks.
     */
    private void startTimer() {
        time_count = 0;

        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        timer = new Timer();
        // First tick after one second, then one per second on the Timer's own thread.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                // The time is computed before the increment. With left_time 3000, ticks render
                // 3000, 2000 and 1000; the fourth tick finds 3000 - 4000 = -1000, below -1, and
                // sends 1001 instead.
                ArrayList<String> times = DateUtil.getLeftTime(left_time - time_count * 1000);
                time_count++;
                Message message = new Message();
                if (left_time - time_count * 1000 < -1) {
                    message.what = 1001;
                } else {
                    message.what = 1000;
                }
                message.obj = times;
                // Hands the result to the main-thread handler, which decides between rendering and
                // stopping.
                handler.sendMessage(message);
            }
        }, 1000, 1000);
    }

    /**
     * 显示拼团剩余时间
     */
    private void showLeftTime(ArrayList<String> times) {
        if (null != mBinding.autoModleGroupPurchaseTimeH1) {
            // Six entries give two to each of hours, minutes and seconds; more than six give the
            // hour three entries and switch to the widened layout.
            if (times.size() <= 6) {
                mBinding.autoModleGroupPurchaseTimeH1.setText(times.get(0) + times.get(1));
                mBinding.autoModleGroupPurchaseTimeM1.setText(times.get(2) + times.get(3));
                mBinding.autoModleGroupPurchaseTimeS1.setText(times.get(4) + times.get(5));

            }

            if (times.size() > 6) {
                // layoutParams comes from onWindowFocusChanged, widened by 10 pixels to fit the
                // extra hour entry.
                mBinding.autoModleGroupPurchaseTimeH1.setLayoutParams(layoutParams);
                mBinding.autoModleGroupPurchaseTimeH1.setText(times.get(0) + times.get(1) + times.get(2));
                mBinding.autoModleGroupPurchaseTimeM1.setText(times.get(3) + times.get(4));
                mBinding.autoModleGroupPurchaseTimeS1.setText(times.get(5) + times.get(6));
            }

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_group_purchase_bottom: // 立即购买
                //输入数量的弹框
                inputNumWindow = new InputNumWindow(this, GroupPurchaseGoodsDetailActivity.this, "0", "取消", "确认", false);
                inputNumWindow.showAtLocation((View) findViewById(R.id.group_purchase_goods_detail_all), Gravity.CENTER, 0, 0);
                final EditText findViewById = (EditText) inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                findViewById.selectAll();
                findViewById.setFocusable(true);
                findViewById.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                break;
            case R.id.confirm_sure: //弹框确定按钮
                // Both confirm-window buttons only close the window and drop the reference.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.confirm_cancel://弹框取消按钮
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.pop_success_sure:
                if (successWindow != null && successWindow.isShowing()) {
                    successWindow.dismiss();
                }
                break;

            case R.id.input_num_cancel: //弹出键盘取消按钮
                // Cancelling drops the reference, so the next buy tap builds a fresh window.
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.input_num_sure: // 弹出键盘确定按钮
                // The entered quantity is read from the confirm button's tag as a string and, once
                // accepted, is passed on unchanged as the "count" extra.
                String view_tag = view.getTag().toString();
                int num = Integer.parseInt(view_tag);
                // Zero keeps the quantity window open behind a notice; the notice's OK button sets
                // that window's background alpha to 0.5.
                if (num == 0) {
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.group_purchase_goods_detail_all), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onSureClick(View view) {
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                inputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onDismissListener() {
                        }
                    });
                    // Early returns record the click themselves because they skip the tracking
                    // call at the end of onClick.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // With a limit of 300, entering 301 shows a toast with the limit and keeps the
                // window open.
                if (num > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }

                // Only a quantity between 1 and the limit gets past this point.
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                //购买动作
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                Intent groupPurchaseIntent = new Intent(mContext,OrderConfirmActivity.class);
                // Order confirmation is opened with type 3, the product id as "cartids" and the
                // entered quantity as "count".
                groupPurchaseIntent.putExtra("type",3);
                groupPurchaseIntent.putExtra("cartids",info.getId());
                groupPurchaseIntent.putExtra("count",view_tag);
                startActivity(groupPurchaseIntent);
                overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);

                break;
            case R.id.ll_right:
                // Sharing requires WeChat to be installed; otherwise a notice is shown and no
                // share board opens.
                final IWXAPI api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
                if(!api.isWXAppInstalled()){
                    CustomToast.show(mContext, "您未安装微信", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // On HarmonyOS a custom sheet replaces the Umeng board and forwards the picked
                // platform to shareBoardlistener with a null SnsPlatform.
                if(HarmonyShareHelper.isHarmonyOs()){
                    HarmonyShareHelper.showWeChatShareSheet(GroupPurchaseGoodsDetailActivity.this, media -> shareBoardlistener.onclick(null, media));
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The Umeng SDK is initialised on demand before its board opens; the board lists
                // only WeChat chat and Moments.
                UmengSdkHelper.ensureInit();
                new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                        .setShareboardclickCallback(shareBoardlistener).open();
                break;
            case R.id.ll_left:
                finish();
                break;
                default:
        }
        // One tracking call covers every branch that reaches the end of the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void  onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Share results are forwarded to Umeng only after it has been initialised.
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Builds the gallery from mImageUrls: one dot and one FIT_XY ImageView per URL, then the
     * adapter and page listener. It expects mImageUrls to be filled by initWidget first.
     */
    private void initPage() {
        ImageView imageView;
        for (int i = 0; i < mImageUrls.size(); i++) {
            imageView = new ImageView(this);
            // Each dot gets weight 1 and a 5-pixel left gap, so the dots share the indicator row.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            params.leftMargin = 5;
            imageView.setLayoutParams(params);
            mIndicators.add(imageView);
            // The first dot starts highlighted, matching current_index 0.
            if (i == 0) {
                mIndicators.get(i).setBackgroundResource(R.drawable.detail_page_now);

            } else {
                mIndicators.get(i).setBackgroundResource(R.drawable.detail_page);
            }
            mBinding.groupPurchaseGoodsDetailImagesIndicator.addView(imageView);
        }
        for (int i = 0; i < mImageUrls.size(); i++) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(imageView);
        }
        //如果无图片则显示默认加载图
        if (null == mImageUrls || mImageUrls.size() < 1) {
            imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(imageView);
            mImageUrls.add(new ImageUrlBean("", "1"));
        }


        current_index = 0;
        mBinding.groupPurchaseGoodsDetailImagesContainer.setCurrentItem(current_index);
        // A single dot is hidden; INVISIBLE keeps its space in the layout.
        if (mIndicators.size() == 1) {
            mBinding.groupPurchaseGoodsDetailImagesIndicator.setVisibility(View.INVISIBLE);
        }

        pagerAdapter = new BasePagerAdapter(mContext, mImageViews, mImageUrls, false);
        // The adapter gets the handler and PRODUCT_IMG_CLICK, the message the handler answers by
        // opening the image preview.
        pagerAdapter.setHandler(handler, PRODUCT_IMG_CLICK);
        mBinding.groupPurchaseGoodsDetailImagesContainer.setAdapter(pagerAdapter);
        // The limit equals the page count, so every page stays loaded while swiping.
        mBinding.groupPurchaseGoodsDetailImagesContainer.setOffscreenPageLimit(mImageUrls.size());
        mBinding.groupPurchaseGoodsDetailImagesContainer.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * Moves the highlight to the selected page's dot and records that page in current_index.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Loops over mImageUrls but indexes mIndicators, relying on the two lists having the
            // same length.
            for (int i = 0; i < mImageUrls.size(); i++) {
                if (i == position) {
                    current_index = position;
                    mIndicators.get(i).setBackgroundResource(R.drawable.detail_page_now);
                } else {
                    mIndicators.get(i).setBackgroundResource(R.drawable.detail_page);
                }
            }

        }
    }

    /**
     * Message code shared by the pager adapter and the handler for an image tap.
     */
    public final static int PRODUCT_IMG_CLICK = 10011;

    /**
     * Image preview opened from the handler, replaced on each tap.
     */
    public PicShowDialog dialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Queued messages are cleared and both handlers released, then the timer is stopped and
        // any open notice window is closed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (null != view_handler) {
            view_handler.removeCallbacksAndMessages(null);
            view_handler = null;
        }

        if (null != timer) {
            timer.cancel();
            timer = null;
        }
        if (null != myToastWindow) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * Scans the cached "config" object for SHOW_PRICE_AFTER_LOGIN and stops at the first match.
     * isShowPrice becomes false only when the value is "1" and the user is logged out; a missing
     * config, content list or key leaves it unchanged.
     */
    private void getIsShowPriceAfterLogin() {
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (null != configBeanRes) {
            if (null != configBeanRes.getContent()) {
                for (ConfigBean c : configBeanRes.getContent()) {
                    if ("SHOW_PRICE_AFTER_LOGIN".equals(c.getKey())) {
                        if("1".equals(c.getValue()) && !isLoginIn){
                            isShowPrice = false;
                        }
                        else{
                            isShowPrice = true;
                        }
                        return;
                    }
                }
            }
        }
    }

    /**
     * Returns the app's versionName, or an empty string when the package lookup throws.
     */
    private String getVersionCode() {
        PackageManager manager;
        PackageInfo info = null;
        manager = this.getPackageManager();
        String code = "";
        try {
            info = manager.getPackageInfo(this.getPackageName(), 0);
            code = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }

    /**
     * Price text for share titles: "--,--" when the price is empty, otherwise one decimal half-up,
     * so "9.95" gives "10.0".
     */
    private String getSharePrice() {
        if (BaseUtil.isEmpty(info.getPrice())) {
            return "--,--";
        }
        return new BigDecimal(info.getPrice()).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
    }

    /**
     * Builds and sends the share for the platform picked on the Umeng board or the Harmony sheet,
     * matched by the platform's string form.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                if (null == share_media) {
                if (snsPlatform.mKeyword.equals("umeng_sharebutton_custom")) {

                }
            } else if ("WEIXIN".equals(share_media.toString())) {
                if (HarmonyShareHelper.isHarmonyOs()) {
                    // Mini-program page path carrying the shop, product and group-buying ids; the
                    // non-Harmony branch sets the same path on UMMin.
                    String miniPagePath = "pages/index/index"
                            + "?sharePage=productDetailGroupBuying"
                            + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&id=" + info.getId()
                            + "&groupBuyingId=" + info.getGroupBuyingId();
                    // An empty or null price is shown as a masked price.
                    String title = "好友邀您拼好货~\n" + info.getCityProductName() + "  ¥" + getSharePrice();
                    String description = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
                    // On HarmonyOS the chat share goes through a mini-program short link, with the
                    // same title and description the Umeng branch uses.
                    HarmonyMiniShortLinkShareHelper.shareByMiniPagePath(GroupPurchaseGoodsDetailActivity.this, miniPagePath, "拼团商品", title, description);
                } else {
                    // The UMMin is built with the same web share page URL that the Moments share
                    // uses.
                    UMMin umMin = new UMMin(GlobalConfig.getInstense().getBaseWeb() + "brilalio/static/activeProductShare.html?shopId=" + sharePreferenceUtil.getApiCurrentShopId() + "&id=" + info.getId()
                            + "&groupBuyingId=" + info.getGroupBuyingId() + "&sharePage=productDetailGroupBuying");
                    try {
                        // Downloads the preview image and scales it with a size argument of 200
                        // for the thumbnail; a null at either step, or any exception, falls back
                        // to passing the image URL instead.
                        Bitmap bitmap = ImageUtil.returnBitMap(info.getProductPreviewImageURL());
                        if (bitmap != null) {
                            Bitmap bitmapThumb = ImageUtil.zoomImageNoChangeBigSmall(bitmap, 200);
                            if (bitmapThumb != null) {
                                UMImage image = new UMImage(mContext, bitmapThumb);
                                umMin.setThumb(image);
                            } else {
                                UMImage image = new UMImage(mContext, info.getProductPreviewImageURL());
                                umMin.setThumb(image);
                            }
                        } else {
                            UMImage image = new UMImage(mContext, info.getProductPreviewImageURL());
                            umMin.setThumb(image);
                        }

                    } catch (Exception e) {
                        UMImage image = new UMImage(mContext, info.getProductPreviewImageURL());
                        umMin.setThumb(image);
                    }
                    // Same title and description text as the Harmony branch, so both platforms
                    // show the same card.
                    umMin.setTitle("好友邀您拼好货~\n" + info.getCityProductName() + "  ¥" + getSharePrice());
                    umMin.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");
                    umMin.setPath("pages/index/index"
                            + "?sharePage=productDetailGroupBuying"
                            + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&id=" + info.getId()
                            + "&groupBuyingId=" + info.getGroupBuyingId());
                    //小程序的原始id（微信公众平台--小程序--设置--基本信息--帐号信息）
                    umMin.setUserName("YOUR_MINI_PROGRAM_ID");
                    // The share is reported to analytics before it is sent, so the report does not
                    // depend on the outcome.
                    SensorsData.shareProduct("微信");
                    UmengSdkHelper.ensureInit();
                    // Results go to shareListener, which only reacts to errors.
                    new ShareAction(GroupPurchaseGoodsDetailActivity.this).setPlatform(share_media).setCallback(shareListener)
                            .withMedia(umMin)
                            .share();
                }
            } else if ("WEIXIN_CIRCLE".equals(share_media.toString())) {
                if (HarmonyShareHelper.isHarmonyOs()) {
                    // Moments shares on both branches link to the same web share page as the chat
                    // fallback.
                    String url = GlobalConfig.getInstense().getBaseWeb() + "brilalio/static/activeProductShare.html?shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&id=" + info.getId() + "&groupBuyingId=" + info.getGroupBuyingId()
                            + "&sharePage=productDetailGroupBuying";
                    String title = "好友邀您拼好货~\n" + info.getCityProductName() + "  ¥" + getSharePrice();
                    String description = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
                    // Any exception from the Harmony link share shows a retry notice instead of
                    // propagating.
                    try {
                        SensorsData.shareProduct("朋友圈");
                        HarmonyShareHelper.shareLink(GroupPurchaseGoodsDetailActivity.this, title, description, url);
                    } catch (Exception e) {
                        HarmonyShareHelper.showShareError(mContext, "分享失败，请重试");
                    }
                } else {
                    UMWeb web = new UMWeb(GlobalConfig.getInstense().getBaseWeb() + "brilalio/static/activeProductShare.html?shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                            + "&id=" + info.getId() + "&groupBuyingId=" + info.getGroupBuyingId()
                            + "&sharePage=productDetailGroupBuying");
                    web.setTitle("好友邀您拼好货~\n" + info.getCityProductName() + "  ¥" + getSharePrice());//标题
                    // The thumbnail is given by URL here, without the bitmap download used for
                    // chat shares.
                    UMImage image = new UMImage(mContext, info.getProductPreviewImageURL());
                    web.setThumb(image);  //缩略图
                    web.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");//描述

                    SensorsData.shareProduct("朋友圈");
                    UmengSdkHelper.ensureInit();
                    // Shares through Umeng directly to the chosen platform, with results reported
                    // to shareListener.
                    new ShareAction(GroupPurchaseGoodsDetailActivity.this).setPlatform(share_media).setCallback(shareListener)
                            .withMedia(web)
                            .share();
                }
            }
        }
    };

    /**
     * Only onError acts, showing a long toast with the error message; start, success and cancel
     * are silent.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrption 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        /**
         * @descrption 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(GroupPurchaseGoodsDetailActivity.this, "失败"+t.getMessage(), Toast.LENGTH_LONG).show();
        }

        /**
         * @descrption 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };
}
