/*
 * Shows a three-page swipeable introduction with a dot indicator, then hands off either to login
 * or to MainActivity. Paging updates the dots and, through a weakly referenced handler, fades the
 * start button in on the last page and out on the one before it. Tapping start records that the
 * first launch is over. Without forced login it asks the server for a shop at the stored
 * coordinates and starts an 8-second countdown, and whichever finishes first opens MainActivity
 * and closes this screen. A config request is also sent on creation and its result is passed to
 * the shopping-cart singleton.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.GuidePageAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DisplayAdaptHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.listener.MyTimeCount;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    private ViewPager vp;
    private ViewGroup vg;
    private ImageView ib_start;
    private List<View> viewList;
    /**
     * One indicator dot per page, in the same order as viewList; onPageSelected indexes it by page
     * position, so its length must match imageIdArray.
     */
    private ImageView[] ivPointArray;
    private Context mContext;
    /**
     * Drawable ids of the pages; its length decides how many pages and dots exist and which
     * positions count as last and second-to-last.
     */
    private int[] imageIdArray;
    private ImageView iv_point;
    private AlphaAnimation animationShow;
    private AlphaAnimation animationHide;
    /**
     * Delivers the delayed fade-in of the start button; its queue is cleared in onDestroy.
     */
    private MyHandler myHandler;
    /**
     * 8-second countdown created in addListener and used as the fallback exit when the shop lookup
     * after tapping start does not reply in time; set to null in onDestroy.
     */
    private MyTimeCount myTimeCount;
    protected SharePreferenceUtil sharePreferenceUtil;

    /**
     * Every base context for this activity passes through DisplayAdaptHelper.wrapFontScale before
     * the framework attaches it.
     */
    protected void attachBaseContext(Context base) {
        Context context = DisplayAdaptHelper.wrapFontScale(base);
        super.attachBaseContext(context);
    }

    @Override
    public Resources getResources() {
        // Each resource lookup, including the dot sizes in initPoint, goes through adaptResources
        // rather than using the raw resources.
        Resources resources = super.getResources();
        return DisplayAdaptHelper.adaptResources(this, resources);
    }

    private ImmersionBar mImmersionBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-title feature is requested before setContentView because window features must be
        // set before content is added.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_guide);
        this.mContext = this;
        sharePreferenceUtil = new SharePreferenceUtil(this);
        ib_start = findViewById(R.id.guide_ib_start);

        // The countdown must exist before any click reaches startTimer, which silently skips a
        // missing timer.
        addListener();
        ib_start.setOnClickListener(v -> {
            // 设置不是第一次登陆
            sharePreferenceUtil.setIsFirstLunch(false);
            // The force-login flag is stored as a string, so only the exact text true leads to
            // login; anything else, including null, takes the shop-lookup path.
            if("true".equals(sharePreferenceUtil.getAppForceLogin())){
                IntentDispose.starLoginActivity(this);
                finish();
            } else{
                // 根据经纬度获取shopId
                getShopByLocation(new LatLng(sharePreferenceUtil.getLatitude(), sharePreferenceUtil.getLongitude()));
                // The countdown runs alongside the request: if the request answers first, its
                // callback opens MainActivity, otherwise onFinish does after 8 seconds.
                startTimer();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        getConfig();
        // initViewPager must run before initPoint, because the dot count is taken from the
        // viewList it builds.
        initViewPager();
        initPoint();
        mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.init();
        animationShow = new AlphaAnimation(0.0f, 1.0f);
        animationHide = new AlphaAnimation(1.0f, 0.0f);
        myHandler = new MyHandler(this);
    }

    private void addListener() {
        // 初始化倒计时时间
        myTimeCount = new MyTimeCount(8000, 1000);
        // 设置倒计时的监听
        myTimeCount.setCallBackListener(new MyTimeCount.OnClickCallBackListener() {
            @Override
            public void onFinish() {
                myTimeCount.cancel();
                // Navigates only while ModernStackUtils reports this guide as the active activity;
                // the 100 ms post runs gotoMainActivity on a later pass of the main loop.
                if(ModernStackUtils.ActivityCounter.activeActivity instanceof GuideActivity){
                    new Handler().postDelayed(gotoMainActivity,100);
                }
            }

            @Override
            public void onTick(long millisUntilFinished) {

            }
        });
    }

    @Override
    public void onPageSelected(int position) {
        // Highlights only the dot at position and resets the rest; with three pages, selecting
        // page 1 lights dot 1 and clears dots 0 and 2.
        int length = imageIdArray.length;
        for (int i = 0; i < length; i++) {
            if (i == position) {
                ivPointArray[i].setBackgroundResource(R.drawable.detail_page_now);
            } else {
                ivPointArray[i].setBackgroundResource(R.drawable.detail_page);
            }
        }
        // With three pages this is position 1: swiping back from the last page fades the start
        // button out over 300 ms, and fillAfter keeps it transparent as it is set GONE.
        if (position == imageIdArray.length - 2) {
            if (ib_start.getVisibility() == View.VISIBLE) {
                ib_start.clearAnimation();
                animationHide.setDuration(300);
                animationHide.setFillAfter(true);
                ib_start.startAnimation(animationHide);
                ib_start.setVisibility(View.GONE);
            }
        }
        if (position == imageIdArray.length - 1) {
            // With three pages this is position 2. MyHandler handles the message after 200 ms and
            // calls showAnim whatever its what value is.
            myHandler.sendEmptyMessageDelayed(1, 200);
        }
    }

    private void getConfig() {
        RequestServer.getConfig(new OnResponseCallback<ArrayList<ConfigBean>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<ConfigBean>> response) throws Exception {
                // Only a success code updates the config; any other code, or onFailure, leaves the
                // stored config as it was.
                if(response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    ConfigBeanRes res = new ConfigBeanRes();
                    res.setContent(response.getContent());
                    ShopCarDataUtils.getInstance().resetConfigListData(res, response, sharePreferenceUtil);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    private void showAnim() {
        // Visibility is restored first to undo the GONE set when leaving the last page, and
        // clearAnimation drops any running fade-out so the 1-second fade-in starts from alpha 0.
        ib_start.setVisibility(View.VISIBLE);
        ib_start.clearAnimation();
        animationShow.setDuration(1000);
        animationShow.setFillAfter(true);
        ib_start.startAnimation(animationShow);

    }

    /**
     * REORDER_TO_FRONT brings an existing MainActivity forward instead of stacking a new one, and
     * finishing keeps back from returning to the guide.
     */
    public Runnable gotoMainActivity = () -> {
        Intent intent = new Intent(GuideActivity.this, MainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivity(intent);
        GuideActivity.this.finish();
    };

    private static class MyHandler extends Handler {

        /**
         * A weak reference lets the activity be collected while a delayed message is still queued;
         * if the reference has been cleared, handleMessage does nothing.
         */
        private WeakReference<Activity> reference;

        public MyHandler(Activity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            GuideActivity activity = (GuideActivity) reference.get();
            if (activity == null) {
                return;
            }
            activity.showAnim();
        }
    }

    //初始化游标
    private void initPoint() {
        vg = findViewById(R.id.guide_ll_point);
        // One dot per page view; the first starts highlighted to match the pager's initial page 0.
        ivPointArray = new ImageView[viewList.size()];
        int length = viewList.size();
        for (int i = 0; i < length; i++) {
            iv_point = new ImageView(GuideActivity.this);
            // Each dot is a dp_10 square with dp_5 margins on the left and right, so neighbouring
            // dots sit dp_10 apart.
            int lp = getResources().getDimensionPixelSize(R.dimen.dp_10);
            int margin = getResources().getDimensionPixelSize(R.dimen.dp_5);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(lp, lp);
            layoutParams.setMargins(margin, 0, margin, 0);
            iv_point.setLayoutParams(layoutParams);
            ivPointArray[i] = iv_point;
            if (i == 0) {
                ivPointArray[i].setBackgroundResource(R.drawable.detail_page_now);
            } else {
                ivPointArray[i].setBackgroundResource(R.drawable.detail_page);
            }
            vg.addView(ivPointArray[i]);
        }
    }

    //初始化Viewpager
    private void initViewPager() {
        vp = findViewById(R.id.guide_vp);
        imageIdArray = new int[]{R.drawable.page1, R.drawable.page2, R.drawable.page3};
        viewList = new ArrayList<>();
        // One LayoutParams object is shared by all the page views.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        int length = imageIdArray.length;
        for (int i = 0; i < length; i++) {
            ImageView imageView = new ImageView(GuideActivity.this);
            imageView.setLayoutParams(layoutParams);
            imageView.setBackgroundResource(imageIdArray[i]);
            viewList.add(imageView);
        }
        GuidePageAdapter adapter = new GuidePageAdapter(viewList);
        vp.setAdapter(adapter);//设置adapter
        vp.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


    /**
     * Fits a drawable to the screen width, keeping its aspect ratio, then at draw time crops it
     * vertically about its centre to the view's measured height and uses the result as the view's
     * background.
     */
    public static void scaleImage(final Activity activity, final View view, int drawableResId) {
        Point point = new Point();
        activity.getWindow().getWindowManager().getDefaultDisplay().getSize(point);
        Bitmap resourceBitmap = BitmapFactory.decodeResource(activity.getResources(), drawableResId);
        if (resourceBitmap == null) {
            return;
        }
        // Height that keeps the aspect ratio at screen width: a 540x960 image on a 1080-pixel-wide
        // screen becomes 1080x1920.
        int i = Math.round(point.x * 1.0f * resourceBitmap.getHeight() / resourceBitmap.getWidth());
        final Bitmap scaleBitmap = Bitmap.createScaledBitmap(resourceBitmap, point.x, i, false);

        view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // After the first crop has recycled the scaled bitmap, later pre-draw passes leave
                // the background unchanged.
                if (scaleBitmap.isRecycled()) {
                    return true;
                }
                int height = view.getMeasuredHeight();
                // Half of the excess height is trimmed from the top and half from the bottom: a
                // 1920-pixel bitmap in an 1800-pixel view gives j = 60 and a crop of 1920 - 120 =
                // 1800 rows.
                int j = (scaleBitmap.getHeight() - height) / 2;
                //防止绘制错误
                Bitmap scaleBitmapNew = Bitmap.createBitmap(scaleBitmap, 0, j, scaleBitmap.getWidth(), scaleBitmap.getHeight() - j * 2);
                // createBitmap can return the source itself when the crop covers all of it, so the
                // source is recycled only when a separate bitmap was made.
                if (!scaleBitmapNew.equals(scaleBitmap)) {
                    scaleBitmap.recycle();
                    System.gc();
                }
                view.setBackgroundDrawable(new BitmapDrawable(activity.getResources(), scaleBitmapNew));
                return true;
            }
        });

    }

    /**
     * Stores the returned shop id only on a success code, but every reply, success or failure,
     * opens MainActivity and finishes the guide.
     */
    private void getShopByLocation(LatLng location) {
        RequestServer.getShopByLocation(location, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    String shopId = (String) response.getContent();
                    sharePreferenceUtil.setCurrentShopId(shopId);
                }
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                startActivity(intent);
                GuideActivity.this.finish();
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {
                Intent intent = new Intent(GuideActivity.this, MainActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                startActivity(intent);
                GuideActivity.this.finish();
            }
        });
    }

    private void startTimer() {
        // Cancelling before starting restarts the full 8 seconds on repeated taps; the check skips
        // this once onDestroy has cleared the timer.
        if (ObjectUtils.isNotEmpty(myTimeCount)) {
            myTimeCount.cancel();
            myTimeCount.start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the status-bar helper, drops the pending fade-in message and stops the
        // countdown, so none of them acts on the destroyed activity.
        if (mImmersionBar != null) {
            mImmersionBar.destroy();
        }
        if (myHandler != null) {
            myHandler.removeCallbacksAndMessages(null);
        }
        if (ObjectUtils.isNotEmpty(myTimeCount)) {
            myTimeCount.cancel();
            myTimeCount = null;
        }
    }
}
