/*
 * Shows one flash-sale product: its price, stock, countdown, cart quantity, an image and video
 * pager and a column of description images. The product comes either from a server fetch by the
 * intent's "id" or from the serialized intent extra "info". Either path ends in initDateView,
 * which rebuilds every view on each resume and pull-to-refresh. Plus, minus and count taps, the
 * pager's image taps and the once-per-second Timer tick all post codes to one main-thread Handler,
 * which dispatches them to the cart, dialog and countdown methods. Cart changes go out as
 * PostAddToCart requests through the view model, and the LiveData observer answers by calling
 * modifyNum. onPause and onDestroy release the video, restore the music mute state, stop the timer
 * and shut down the video cache proxy.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.HttpProxyCacheServer;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.BasePagerAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.FlashProduct;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.ImageInfo;
import com.brilalio.merchant.bean.ImageUrlBean;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityFlashgoodsdetailBinding;
import com.brilalio.merchant.dialog.MyToastFragment;
import com.brilalio.merchant.dialog.goods.ShareDialogWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.HarmonyMiniShortLinkShareHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.MiniProductDetailShareHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.model.GoodsDetailPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.HarmonyShareHelper;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.ImageUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.person.PhotoBrowserActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.CopyPopView;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.photoView.dialog.PicShowDialog;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * mBinding, mViewModel, mContext and sharePreferenceUtil are used here but not declared, so they
 * come from BaseActivity, which is typed with the GoodsDetailPresenter view model and the
 * generated layout binding.
 */
public class FlashGoodsDetailActivity extends BaseActivity<GoodsDetailPresenter, ActivityFlashgoodsdetailBinding> {
    /**
     * The product on screen. It is first set from the intent extra "info" and is replaced by the
     * first list entry of each successful fetch. Most methods dereference it, so it must be set
     * before initDateView or any click handler runs.
     */
    private FlashProductInfo flashProductInfo;
    /**
     * Gallery image URLs split from getProductDetailImageURLs in initDateView.
     */
    private String[] imgs;
    /**
     * Window width in pixels, used to make the pager a square of that size.
     */
    private int screedW;
    /**
     * Adapter for the top pager, rebuilt by each initPage call.
     */
    private BasePagerAdapter pagerAdapter;
    private Timer timer;
    /**
     * Pager pages, in the same order as mImageUrls: a video view for a tag "0" entry and an
     * ImageView for each tag "1" entry.
     */
    private List<View> mImageViews;
    private List<ImageUrlBean> mImageUrls;
    /**
     * Gallery images only, without the video; the PRODUCT_IMG_CLICK case maps a pager position
     * into this list.
     */
    private List<ImageInfo> imageInfoList;
    private PicShowDialog dialog;
    private ImageView clickImagView;
    private InputNumWindow inputNumWindow;
    /**
     * Upper bound for the cart quantity. 300 holds only until initDateView overwrites it from
     * ShopCarDataUtils.
     */
    private int maxQuantityNum = 300;
    private ConfirmWindow confirmWindow;
    /**
     * Cart snapshot read from shared preferences under "shoppingCardProductList"; its elements are
     * cast to ShopCartRes.ShopCartInfo wherever it is scanned.
     */
    private List<Serializable> shopCartInfoList;
    /**
     * Login state, read once in initWidget. It decides whether prices show, what the add button
     * does and whether cart totals are fetched.
     */
    private boolean isLoginIn;
    /**
     * Intent extra "type". When non-empty, entry requires login, onResume always fetches by id,
     * and back navigation opens MainActivity.
     */
    private String type;
    /**
     * Remaining flash-sale time in milliseconds, because each timer tick subtracts 1000 per
     * elapsed tick. -1 means no countdown is started.
     */
    private long left_time;
    /**
     * Timer ticks since the last startTimer call; it is reset there so a restarted countdown
     * counts from left_time again.
     */
    private int time_count;
    //Fragment first create flag
    private boolean isFirstCreate = true;
    /**
     * Message code that BasePagerAdapter is given in initPage for image taps; the handler answers
     * it by opening the picture dialog.
     */
    public static final int PRODUCT_IMG_CLICK = 10011;
    private MyToastWindow myToastWindow;
    /**
     * Player inside the inflated video page; it is only set up when a video URL exists, see
     * strVideoUrl.
     */
    private JCVideoPlayerStandard player; //播放器控件
    /**
     * Local caching proxy for the video. initPage asks it for a proxy URL and onDestroy shuts it
     * down.
     */
    private HttpProxyCacheServer proxyCacheServer;//视频缓存播放服务
    /**
     * Screen y of the scroll view's top edge. 0 means not measured yet; the first scroll event or
     * tab-2 click fills it.
     */
    private int topHeight = 0;
    /**
     * Whether the header currently highlights the detail tab, so the scroll listener only restyles
     * the tabs when the state flips.
     */
    private boolean detailIsTop = false;
    /**
     * Reused buffer that receives the detail title's on-screen position.
     */
    int[] location = new int[2];

    /**
     * Opens the quantity input window for the cart entry whose specification id and activity code
     * both match this product. The entered value comes back through onClick under input_num_sure
     * or input_num_cancel.
     */
    private void adapterEditCar() {
          /*编辑商品的数量*/
        String num = mBinding.tvFlashSpecificationNum.getText().toString();
        String id = flashProductInfo.getSpecificationId();
        // Re-reads the stored cart so the match uses the latest saved quantities rather than the
        // snapshot from initDateView.
        shopCartInfoList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        for (ShopCartRes.ShopCartInfo shop : (List<ShopCartRes.ShopCartInfo>) (List) shopCartInfoList) {
            if (shop.getSpecificationId() != null) {
                if (shop.getSpecificationId().equals(id)) {
                    // The same specification under a different activity code is a different cart
                    // line, so both fields must match.
                    if (flashProductInfo.getActivityCode().equals(shop.getActivityCode())) {
                        inputNumWindow = new InputNumWindow(this, this, num, "取消", "确认", false);
                        inputNumWindow.showAtLocation((View) findViewById(R.id.flashgoodsdetail_all), Gravity.CENTER, 0, 0);
                        EditText content = (EditText) inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                        // Selecting all text means typing replaces the old count instead of
                        // appending to it; the soft keyboard is then forced open.
                        content.selectAll();
                        content.setFocusable(true);
                        content.requestFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    }
                }
            }
        }
    }

    /**
     * Lowers the quantity by one. An empty count is read as "0". At 1 or below, nothing is sent
     * and a delete confirmation opens, whose confirm_sure branch in onClick sends 0. Example:
     * count "3" sends "2"; count "1" gives 0 and opens the confirmation.
     */
    private void adapterDelectCar() {
         /*减少购物车数量*/
        String num = mBinding.tvFlashSpecificationNum.getText().toString();
        if (BaseUtil.isEmpty(num)) {
            num = "0";
        }
        int number = Integer.parseInt(num);
        // A count above the limit is clamped before the decrement. Example: with a limit of 300
        // and a count of 305, number becomes 300 and newNum "299".
        if (number - 1 > maxQuantityNum) {
            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
            number = maxQuantityNum;
        }
        String id = flashProductInfo.getSpecificationId();
        String newNum = (number - 1) + "";
        int numb = Integer.parseInt(newNum);
        if (numb <= 0) {
            confirmWindow = new ConfirmWindow(this, this, "是否从购物车中删除该产品", "取消", "确认");
            confirmWindow.showAtLocation((View) findViewById(R.id.flashgoodsdetail_all), Gravity.CENTER, 0, 0);
        } else {
            SensorsData.updateCartNum(flashProductInfo.getProductId(), flashProductInfo.getProductName(), flashProductInfo.getSpecificationId(), flashProductInfo.getSpecificationName(), Integer.parseInt(newNum) - 1, Integer.parseInt(newNum), "商品详情");
            // Builds the cart request from the new quantity, specification id, current shop id and
            // activity code. The shown count is not changed here; it changes only when the view
            // model's result reaches modifyNum.
            PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(newNum, id, sharePreferenceUtil.getApiCurrentShopId(),
                    flashProductInfo.getActivityCode());
            mViewModel.newUpdateShoppingCartProduct(postAddToCart, newNum, flashProductInfo.getProductId());
        }
    }

    /**
     * Raises the quantity by one and sends it. The displayed count is only updated by modifyNum
     * after the server answers. Example: "5" sends "6"; at a limit of 300, "300" gives 301, so a
     * toast shows and "300" is sent again.
     */
    private void addCar() {
        String num = mBinding.tvFlashSpecificationNum.getText().toString();
        if (BaseUtil.isEmpty(num)) {
            // An empty count is written back as "0" so modifyNum later sees "0" and reveals the
            // minus button and count.
            mBinding.tvFlashSpecificationNum.setText("0");
            num = "0";
        }
        int number = Integer.parseInt(num);
        String newNum = (number + 1) + "";
        int numb = Integer.parseInt(newNum);
        if (numb > maxQuantityNum) {
            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
            newNum = maxQuantityNum + "";
        }
        String id = flashProductInfo.getSpecificationId();                //商品规格ID
        //神策统计
        if (newNum.equals("1")) {
            // A new quantity of "1" means the product just entered the cart, so an add-to-cart
            // event with price is recorded; any other value records an increase.
            SensorsData.addCart(flashProductInfo.getProductId(), flashProductInfo.getProductName(), flashProductInfo.getActivityPrice(), flashProductInfo.getSpecificationId(), flashProductInfo.getSpecificationName(), "商品详情");
        } else {
            SensorsData.increaseCartNum(flashProductInfo.getProductId(), flashProductInfo.getProductName(), flashProductInfo.getSpecificationId(), flashProductInfo.getSpecificationName(), "商品详情");
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(newNum, id, sharePreferenceUtil.getApiCurrentShopId(),
                flashProductInfo.getActivityCode());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, newNum, flashProductInfo.getProductId());
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_flashgoodsdetail;
    }

    @Override
    protected GoodsDetailPresenter setViewModel() {
        // ViewModelProviders scopes the presenter to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(GoodsDetailPresenter.class);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initWidget() {
        // The proxy must exist before initPage runs, because initPage asks it for the cached video
        // URL.
        proxyCacheServer = new HttpProxyCacheServer(this);//设置后台获取视频的服务端
        // Keeps the soft keyboard hidden when the screen opens; adapterEditCar forces it open only
        // when needed.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.flashgoodsdetailTop.llTitle1.setOnClickListener(this);
        mBinding.flashgoodsdetailTop.llTitle2.setOnClickListener(this);
        mBinding.flashgoodsdetailTop.title2Line.setBackgroundColor(Color.parseColor("#0297ff"));
        isLoginIn = sharePreferenceUtil.getIsLoginIn();
        // The stored entry type is cleared on every entry and set again only in the not-logged-in
        // branch below, so an earlier value does not linger.
        sharePreferenceUtil.setActivityGoodsIntent("");
        type = getIntent().getStringExtra("type");
        // May be null when the screen is opened with only an "id"; addLookHistory and onResume
        // check for that.
        flashProductInfo = (FlashProductInfo) getIntent().getSerializableExtra("info");
        addLookHistory();
        if (!BaseUtil.isEmpty(type)) {
            if (!sharePreferenceUtil.getIsLoginIn()) {
                // Without login, the entry type is kept in preferences before the login screen
                // opens, and this screen closes.
                sharePreferenceUtil.setActivityGoodsIntent(type);
                IntentDispose.starLoginActivity(mContext);
                finish();
            }
        }
        mBinding.setMyClick(this);
    }

    /**
     * @description : 添加商品浏览记录
     */
    private void addLookHistory() {
        // Records a browse-history entry only when the intent carried a product with an id;
        // products reached only by a fetch get no record from here.
        if (flashProductInfo != null && flashProductInfo.getId() != null) {
            mViewModel.addLookHistory(flashProductInfo.getId());
        }
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so coming back from login or the cart reloads the product. A
        // non-empty type always fetches by "id"; otherwise a non-empty "id" fetches, and an intent
        // product alone is rendered without a network call.
        if (!BaseUtil.isEmpty(type)) {
            getActivityProductDetail(getIntent().getStringExtra("id"));
        } else {
            String id = getIntent().getStringExtra("id");
            if (!BaseUtil.isEmpty(id)) {
                getActivityProductDetail(id);
            } else if (flashProductInfo != null) {
                initDateView(null);
            }
        }

        // Cart count and total amount come back through getShoppingCartTotalNumberAndAmountLive.
        if (isLoginIn) {
            //获取购物车总数和金额
            mViewModel.getShoppingCardCount();
        }
    }

    private void getActivityProductDetail(String id) {
        // The request runs on an IO thread and its result is delivered on the main thread, so the
        // callbacks can touch views directly.
        RetrofitUtil.getInstance().getProductApiServer().getActivityProductDetail(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<FlashProduct>() {
                    @Override
                    protected void onSuccess(ResponseEntity<FlashProduct> responseEntity) throws Exception {
                        if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            FlashProduct flash = responseEntity.getContent();
                            List<FlashProductInfo> list = flash.getList();
                            // The first list entry becomes the displayed product, and the whole
                            // response is passed on so initDateView takes the remaining time from
                            // the server rather than the intent.
                            flashProductInfo = list.get(0);
                            initDateView(flash);
                        } else {
                            showToast(responseEntity.getMessage());
                            // On an error code or a network failure the message is shown and the
                            // refresh spinner is stopped, since initDateView, which normally stops
                            // it, is not reached.
                            loadFinish();
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        showToast(e.getMessage());
                        loadFinish();
                    }
                });
    }

    private void initDateView(FlashProduct flash) {
        // All three lists are recreated on each call, so a resume or refresh rebuilds the pager
        // instead of appending duplicate pages.
        mImageUrls = new ArrayList<>();
        mImageViews = new ArrayList<>();
        imageInfoList = new ArrayList<>();
        String source = getIntent().getStringExtra("source");
        // A server response supplies the remaining time; the intent path uses extra "left_time",
        // defaulting to -1, which skips the countdown.
        if (ObjectUtils.isNotEmpty(flash)) {
            left_time = flash.getLeftTime();
        } else {
            left_time = getIntent().getLongExtra("left_time", -1);
        }
        if (left_time != -1) {
            startTimer();
        }
        mBinding.flashgoodsdetailTop.title1.setText("商品");
        mBinding.flashgoodsdetailTop.title2.setText("详情");
        //视频不为空添加
        if (!BaseUtil.isEmpty(flashProductInfo.getProductVideoURL())) {
            // The video, when present, is added first with tag "0", so it is always pager page 0
            // and images follow with tag "1".
            mImageUrls.add(new ImageUrlBean(flashProductInfo.getProductVideoURL(), "0"));
        }
        mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        screedW = getWindowManager().getDefaultDisplay().getWidth();
        if (flashProductInfo != null) {
            //mImageUrls 为视频和图片的数组
            if (!BaseUtil.isEmpty(this.flashProductInfo.getProductDetailImageURLs())) {
                // Each comma-separated URL adds one gallery image.
                if (!flashProductInfo.getProductDetailImageURLs().isEmpty()) {
                    // Example: "a.jpg,b.jpg" yields two ImageInfo entries built with 200 and 200
                    // and two tag "1" pager entries after any video.
                    imgs = flashProductInfo.getProductDetailImageURLs().split(",");
                    for (int i = 0; i < imgs.length; i++) {
                        ImageInfo imageInfo = new ImageInfo(imgs[i], 200, 200);
                        imageInfoList.add(imageInfo);
                        mImageUrls.add(new ImageUrlBean(imgs[i], "1"));
                    }
                }
            }
            // Null text fields are replaced with "" before binding, so the layout and the remark
            // prefix below never work with null.
            if (flashProductInfo.getBrandName() == null) {
                flashProductInfo.setBrandName("");
            }
            if (flashProductInfo.getFactoryName() == null) {
                flashProductInfo.setFactoryName("");
            }
            if (flashProductInfo.getRemark() == null) {
                flashProductInfo.setRemark("");
            }
            if (flashProductInfo.getAreaName() == null) {
                flashProductInfo.setAreaName("");
            }
            if (flashProductInfo.getQualityGuaranteePeriod() == null) {
                flashProductInfo.setQualityGuaranteePeriod("");
            }
            if (flashProductInfo.getSaveMethod() == null) {
                flashProductInfo.setSaveMethod("");
            }
            mBinding.flashgoodsdetailName.setText(flashProductInfo.getProductName());
            mBinding.flashgoodsdetailName.setOnLongClickListener(view -> {
                CopyPopView copyPopView = new CopyPopView(mBinding.flashgoodsdetailName, mContext);
                return false;
            });
            // Shown as specification name, a slash, then the unit, for example "500g/bag".
            mBinding.tvFlashSpecificationName.setText(String.format("%s/%s", flashProductInfo.getSpecificationName(), flashProductInfo.getUnit()));
            mBinding.tvMoneyUnit.setText(String.format("/%s", flashProductInfo.getUnit()));
            // Size and visibility are reset on every run because the logged-out branch shrinks the
            // price text to 16 and other branches toggle the special-price label.
            mBinding.tvFlashSpecificationPrice.setTextSize(22);
            mBinding.tvSpecialPriceProduct.setVisibility(View.GONE);
            if (isLoginIn) {
                mBinding.tvMoney.setVisibility(View.VISIBLE);
                mBinding.tvFlashSpecificationMarkectPrice.setVisibility(View.VISIBLE);

                // The special price is used only when the stored flag is exactly "true" and the
                // price is non-empty and nonzero. It is rounded half-up to one decimal: "12.35"
                // shows 12.4 and "12.34" shows 12.3. The market price is hidden and the label
                // states the purchase count above which the original price returns.
                if ("true".equals(sharePreferenceUtil.getEnableSpecialPrice()) && !BaseUtil.isEmpty(flashProductInfo.getSpecialPrice()) && Double.parseDouble(flashProductInfo.getSpecialPrice()) != 0) {
                    BigDecimal bigDecimal = new BigDecimal(flashProductInfo.getSpecialPrice());
                    BigDecimal bigDecimal1 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                    mBinding.tvFlashSpecificationPrice.setText(bigDecimal1 + "");
                    mBinding.tvFlashSpecificationMarkectPrice.setVisibility(View.GONE);
                    mBinding.tvSpecialPriceProduct.setVisibility(View.VISIBLE);
                    mBinding.tvSpecialPriceProduct.setText("超过" + flashProductInfo.getMaxSpecialPriceProductPurchaseNum() + "件恢复原价");
                } else {
                    // Without a special price, the activity price is shown, rounded the same way
                    // to one decimal.
                    BigDecimal bigDecimal = new BigDecimal(flashProductInfo.getActivityPrice());
                    BigDecimal bigDecimal1 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                    mBinding.tvFlashSpecificationPrice.setText(bigDecimal1 + "");
                }
                BigDecimal bigDecimal = new BigDecimal(flashProductInfo.getOriginalPrice());
                BigDecimal bigDecimal1 = bigDecimal.setScale(1, BigDecimal.ROUND_HALF_UP);
                mBinding.tvFlashSpecificationMarkectPrice.setText("¥" + bigDecimal1);
            } else {
                mBinding.tvMoney.setVisibility(View.GONE);
                mBinding.tvFlashSpecificationMarkectPrice.setVisibility(View.GONE);
                mBinding.tvFlashSpecificationPrice.setTextSize(16);
                // Logged-out users see only the text "price visible after login" in place of
                // prices.
                mBinding.tvFlashSpecificationPrice.setText("价格登录可见");
            }
            if (flashProductInfo.getDescription() == null) {
                flashProductInfo.setDescription("");
            }
            //是否显示商品描述
            if (BaseUtil.isEmpty(flashProductInfo.getDescription())) {
                // The description row is hidden when the description is empty, after null was
                // turned into "" just above.
                mBinding.tvProductDescription.setVisibility(View.GONE);
            } else {
                mBinding.tvProductDescription.setVisibility(View.VISIBLE);
            }
            // The remark is prefixed with eleven spaces before it is bound.
            flashProductInfo.setRemark("           " + flashProductInfo.getRemark());
            mBinding.setFlashProductInfo(flashProductInfo);
            // setFlags replaces the paint's flags with just the strike-through flag.
            mBinding.tvFlashSpecificationMarkectPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            // The guarantee period is shown followed by the day unit.
            mBinding.flashgoodsdetailQualityTv.setText(flashProductInfo.getQualityGuaranteePeriod() + "天");

            //事件绑定
            {
                // The add and minus buttons get this activity as their click listener here, but
                // the lambdas set further down replace it, because a view keeps only its last
                // click listener.
                mBinding.flashgoodsdetailTop.llLeft.setOnClickListener(this);
                mBinding.ivAddFlashSpecificationNum.setOnClickListener(this);
                mBinding.ivSubFlashSpecificationNum.setOnClickListener(this);
                mBinding.goodsDetailCart.setOnClickListener(this);
                mBinding.tvRuleDescription.setOnClickListener(this);
                mBinding.btFlashGoodsDetailGoToShoppingCart.setOnClickListener(this);
                mBinding.llFlashCollect.setOnClickListener(this);
                mBinding.tvAddToFlashSubscribeStock.setOnClickListener(this);
            }

            //库存显示
            if (BaseUtil.isEmpty(flashProductInfo.getStockNum()) || Float.parseFloat(flashProductInfo.getStockNum()) < 1) {
                // An empty stock, or any stock below 1 such as "0.5", shows the sold-out dialog,
                // and it reappears on every rebuild while stock stays low.
                MyToastFragment myToastFragment = MyToastFragment.getToastInstance("已被抢光了", "", "好的");
                myToastFragment.setOnButtonClickListener(new MyToastFragment.OnButtonClickListener() {
                    @Override
                    public void onCancelClick(View view) {
                        myToastFragment.dismiss();
                    }

                    @Override
                    public void onSureClick(View view) {
                        myToastFragment.dismiss();
                    }
                });
                myToastFragment.show(getSupportFragmentManager(), "");
            }

            //抢购的商品根据库存状态控制加减按钮是否显示
            mBinding.ivAddFlashSpecificationNum.setVisibility(View.GONE);
            // All quantity controls start hidden with a count of "0" on each run, then the stock
            // and cart checks below reveal what applies.
            mBinding.ivSubFlashSpecificationNum.setVisibility(View.GONE);
            mBinding.tvFlashSpecificationNum.setVisibility(View.GONE);
            mBinding.tvFlashSpecificationNum.setText("0");
            mBinding.tvAddToFlashSubscribeStock.setVisibility(View.GONE);
            mBinding.autoModleFalshTop.setVisibility(View.VISIBLE);//抢购时间面板

            shopCartInfoList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
            // With stock, the add button shows. A cart line with the same specification and
            // activity code also shows the minus button and its quantity; if several lines match,
            // the last one's quantity wins.
            if (!BaseUtil.isEmpty(flashProductInfo.getStockNum()) && Float.parseFloat(flashProductInfo.getStockNum()) >= 1) {
                mBinding.ivAddFlashSpecificationNum.setVisibility(View.VISIBLE);
                if (shopCartInfoList != null) {
                    for (ShopCartRes.ShopCartInfo shopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shopCartInfoList) {
                        if (flashProductInfo.getSpecificationId().equals(shopCartInfo.getSpecificationId())) {
                            if (flashProductInfo.getActivityCode().equals(shopCartInfo.getActivityCode())) {
                                mBinding.ivSubFlashSpecificationNum.setVisibility(View.VISIBLE);
                                mBinding.tvFlashSpecificationNum.setVisibility(View.VISIBLE);
                                mBinding.tvFlashSpecificationNum.setText(shopCartInfo.getQuantity());
                            }
                        }
                    }
                }
            } else {
                // Out of stock and logged in, the restock-subscription button replaces the
                // countdown panel and the name, price and currency texts turn grey. Logged out,
                // every quantity control stays hidden.
                if (isLoginIn) {
                    mBinding.tvAddToFlashSubscribeStock.setVisibility(View.VISIBLE);
                    mBinding.autoModleFalshTop.setVisibility(View.GONE);//抢购时间面板
                    mBinding.tvFlashSpecificationName.setTextColor(Color.parseColor("#8e8e8e"));
                    mBinding.tvFlashSpecificationPrice.setTextColor(Color.parseColor("#8e8e8e"));
                    mBinding.tvMoney.setTextColor(Color.parseColor("#8e8e8e"));
                }

            }
            if (shopCartInfoList != null) {
                if (shopCartInfoList.size() > 0) {
                    // The cart icon has a filled variant, used only when the stored cart has at
                    // least one line.
                    mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart1);
                } else {
                    mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart0);
                }
            } else {
                mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart0);
            }

            if (isLoginIn) {
                // Logged in, add posts code 1006, which the handler sends to addCar; logged out,
                // it opens login instead. Routing through the handler puts these taps in the same
                // main-thread queue as the timer ticks.
                mBinding.ivAddFlashSpecificationNum.setOnClickListener(v -> {
                    Message message = new Message();
                    message.what = 1006;
                    handler.sendMessage(message);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            } else {
                mBinding.ivAddFlashSpecificationNum.setOnClickListener(v -> {
                    IntentDispose.starLoginActivity(mContext);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }

            mBinding.ivSubFlashSpecificationNum.setOnClickListener(v -> {
                // Code 1007 makes the handler call adapterDelectCar.
                Message message = new Message();
                message.what = 1007;
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });


                /* 记录数量 这里做pop弹出框来编辑商品的数量*/
            mBinding.tvFlashSpecificationNum.setOnClickListener(v -> {
                // Code 1010 makes the handler call adapterEditCar to edit the quantity in a popup.
                Message message = new Message();
                message.what = 1010;
                handler.sendMessage(message);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

        }

        // The pager is sized as a square of the window width.
        RelativeLayout.LayoutParams params_11 = new RelativeLayout.LayoutParams(screedW, screedW);
        mBinding.flashgoodsdetailImagesContainer.setLayoutParams(params_11);
        //初始化轮播页
        initPage();


        /*下拉刷新*/
        mBinding.srvFlashGoodsDetailInfo.setOnRefreshListener(() -> {
            // Pull-to-refresh fetches by "id" when there is one, otherwise it re-renders the
            // current product; both paths stop the spinner through loadFinish.
            String refreshId = getIntent().getStringExtra("id");
            if (!BaseUtil.isEmpty(refreshId)) {
                getActivityProductDetail(refreshId);
            } else {
                initDateView(null);
            }
        });

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The real quantity limit is loaded here, before any listener set above can fire, since
        // clicks are handled only after this method returns.
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();

        /*添加详情图片*/
        initDescriptionImags();

        /*监听滚动值*/
        mBinding.absvFlashGoodesDetail.setOnScroll((x, y, oldx, oldy) -> {
            // Picks the highlighted header tab while scrolling. topHeight is measured once. When
            // the detail title's screen y reaches the scroll view's top, tab 2 is highlighted;
            // when it moves back below, tab 1 is. Example: top at 200, title at 180 selects tab 2,
            // title at 250 selects tab 1. detailIsTop limits restyling to those flips.
            mBinding.tvFlashGoodesDetailTitle.getLocationOnScreen(location);
            if (y == 0) {
                mBinding.flashgoodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.flashgoodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            if (topHeight == 0) {
                int[] ints = new int[2];
                mBinding.absvFlashGoodesDetail.getLocationOnScreen(ints);
                topHeight = ints[1];
            }
            if (location[1] <= topHeight && !detailIsTop) {
                detailIsTop = true;
                mBinding.flashgoodsdetailTop.title2.setTextColor(Color.parseColor("#030303"));
                mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.flashgoodsdetailTop.title1.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (location[1] > topHeight && detailIsTop) {
                detailIsTop = false;
                mBinding.flashgoodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.flashgoodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });

        if (isLoginIn) {
            // Favourite state comes from ShopCarDataUtils' stored list rather than a request;
            // later toggles arrive through getCollectLive.
            mBinding.setIsCollect(ShopCarDataUtils.getInstance().isAddCollect(flashProductInfo.getProductId()));
        }
        // Stops the pull-to-refresh spinner once the rebuild is done.
        loadFinish();
    }

    private void loadFinish() {
        //刷新结束
        if (mBinding.srvFlashGoodsDetailInfo.isRefreshing()) {
            mBinding.srvFlashGoodsDetailInfo.setRefreshing(false);
        }
    }


    /**
     * @param
     * @return void
     * @description : 添加详情图片
     */
    private void initDescriptionImags() {
        //商品描述图片
        String imgs1 = flashProductInfo.getProductDescriptionImageURLs();
        //安全告知
        ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, mContext, "APP_QA_IMG_URL");
        String imgs2 = configByKey.getValue();
        //合并图片
        String all_imgs = "";
        //首先判断商品描述组图链接是否存在
        String[] img1 = {imgs1};
        // Merges the product's description images with the config value stored under
        // "APP_QA_IMG_URL". Example: "a,b" and "q" give "a,b,q" and three images; an empty product
        // list with "q" gives just "q".
        if (BaseUtil.isEmpty(img1)) {
            if (!BaseUtil.isEmpty(imgs2)) {
                all_imgs = imgs2;
            }
        } else {
            //首先判断安全保障组图链接是否存在//商品描述图片链接有安全告知就取安全告知
            all_imgs = imgs1;
            if (!BaseUtil.isEmpty(imgs2)) {
                all_imgs = imgs1 + "," + imgs2;
            }
        }

        // Nothing to show, so the container keeps whatever it held before.
        if (BaseUtil.isEmpty(all_imgs)) {
            return;
        }

        String[] goodsDetailItemList = all_imgs.split(",");
        if (goodsDetailItemList == null || goodsDetailItemList.length < 1) {
            return;
        }
        if (mBinding.llFlashGoodDetailDescriptionImgs != null) {
            // Old image views are removed first so a resume or refresh does not stack a second
            // copy.
            mBinding.llFlashGoodDetailDescriptionImgs.removeAllViews();
        }
        for (int i = 0; i < goodsDetailItemList.length; i++) {
            String url = goodsDetailItemList[i];
            ImageView imageView = new ImageView(mContext);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            imageView.setLayoutParams(layoutParams);
            imageView.setAdjustViewBounds(true);
            // Each view is added before its image loads, so the column keeps URL order whatever
            // order the downloads finish in.
            mBinding.llFlashGoodDetailDescriptionImgs.addView(imageView);
            // Glide downloads the file, and it is decoded at full resolution, because sample size
            // 1 means no downscaling, only when the download is ready.
            Glide.with(mContext).load(url).downloadOnly(new SimpleTarget<File>() {
                @Override
                public void onResourceReady(File resource, Transition<? super File> transition) {
                    Bitmap bitmap = BitmapFactory.decodeFile(resource.getAbsolutePath(), getBitmapOption(1));
                    imageView.setImageBitmap(bitmap);
                }
            });
            imageView.setOnClickListener(v -> {
                // The tapped view and its URL, stored as the tag, are what startBrowse reads, so
                // both must be set before it runs.
                clickImagView = imageView;
                imageView.setTag(url);
                startBrowse(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }


    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // inSampleSize is the decode downscale factor; 1 keeps the full size.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        options.inSampleSize = inSampleSize;
        return options;
    }


    /**
     * Opens PhotoBrowserActivity with the single URL taken from the last tapped description image,
     * passing type as given and a one-element coordinate array of 0.
     */
    private void startBrowse(int type) {
        List<Rect> staticMoveRectList = new ArrayList<>();
        //获取图片在当前图片的大小位置
        Rect rect = JMatrixUtil.getDrawableBoundsInView(clickImagView);
        staticMoveRectList.add(rect);
        String url = clickImagView.getTag().toString();
        String[] urlArr = {clickImagView.getTag().toString()};
        int[] coor = new int[1];
        PhotoBrowserActivity.startPreview(this, type, urlArr, coor, false);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The flag only flips to false on the first focus change.
        if (isFirstCreate) {
            isFirstCreate = false;
        }
    }

    private void startTimer() {
        // Any running timer is cancelled and the tick count reset first, so repeated initDateView
        // calls never run two countdowns at once.
        time_count = 0;
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        timer = new Timer();
        // Ticks start after one second and repeat every second on the timer's own thread, so they
        // post to the main-thread handler instead of touching views. Example with left_time 5000:
        // ticks 1 to 5 show 5000 down to 1000 and post 1000; tick 6 gives 0 - 1000 = -1000, below
        // -1, so it posts 1001 and the handler stops the timer without redrawing.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                ArrayList<String> times = DateUtil.getLeftTime(left_time - time_count * 1000);
                time_count++;
                Message msg = new Message();
                if (left_time - time_count * 1000 < -1) {
                    msg.what = 1001;
                } else {
                    msg.what = 1000;
                }
                msg.obj = times;
                handler.sendMessage(msg);
            }
        }, 1000, 1000);
    }

    /**
     * Joins DateUtil's strings into hours, minutes and seconds. With six entries each field takes
     * two; with more, hours take three. Example: "0","1","2","3","4","5" shows 01, 23 and 45.
     */
    private void showLeftTime(ArrayList<String> times) {
        if (mBinding.autoModleFalshTimeH1 != null) {
            if (times.size() <= 6) {
                mBinding.autoModleFalshTimeH1.setText(times.get(0) + times.get(1));
                mBinding.autoModleFalshTimeM1.setText(times.get(2) + times.get(3));
                mBinding.autoModleFalshTimeS1.setText(times.get(4) + times.get(5));
            }
            if (times.size() > 6) {
                mBinding.autoModleFalshTimeH1.setText(times.get(0) + times.get(1) + times.get(2));
                mBinding.autoModleFalshTimeM1.setText(times.get(3) + times.get(4));
                mBinding.autoModleFalshTimeS1.setText(times.get(5) + times.get(6));
            }

        }
    }

    /**
     * Created as the activity is built, so it runs on the main looper; it is the single path from
     * timer ticks, button taps and pager taps to the UI.
     */
    private Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case PRODUCT_IMG_CLICK:
                    if (mBinding.flashgoodsdetailImagesContainer != null) {
                        // When mImageUrls is longer than imageInfoList, page 0 is the video, so
                        // the page index is shifted down by one. Example: video plus three images,
                        // page 2 opens image 1.
                        int position = mBinding.flashgoodsdetailImagesContainer.getCurrentItem();
                        if (imageInfoList != null && imageInfoList.size() > 0) {
                            if (mImageUrls != null && mImageUrls.size() > 0) {
                                if (mImageUrls.size() > imageInfoList.size()) {
                                    --position;
                                    if (position < imageInfoList.size()) {
                                        if (dialog != null && !dialog.isShowing()) {
                                            dialog.dismiss();
                                            dialog.cancel();
                                        }
                                        dialog = new PicShowDialog(FlashGoodsDetailActivity.this, imageInfoList, position);
                                        dialog.show();
                                    }
                                } else {
                                    if (position < imageInfoList.size()) {
                                        if (dialog != null && !dialog.isShowing()) {
                                            dialog.dismiss();
                                            dialog.cancel();
                                        }
                                        dialog = new PicShowDialog(FlashGoodsDetailActivity.this, imageInfoList, position);
                                        dialog.show();
                                    }
                                }
                            }
                        }
                    }
                    break;

                case 1010:
                    adapterEditCar();
                    break;
                // Countdown tick carrying DateUtil's time strings.
                case 1000:
                    ArrayList<String> times = (ArrayList<String>) msg.obj;
                    showLeftTime(times);
                    break;
                case 1001:
                    // The countdown stops here; the texts keep the last value drawn.
                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }

                    break;
                case 1006:
                    addCar();
                    break;
                case 1007:
                    adapterDelectCar();
                    break;

            }
        }
    };

    @Override
    public void onBackPressed() {
        // The player handles back first when it consumes the press, such as leaving its
        // full-screen view.
        if (JCVideoPlayer.backPress()) {
            return;
        }
        // Screens opened with a type return to MainActivity in a new task rather than just
        // closing.
        if (!BaseUtil.isEmpty(type)) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            finish();
        } else {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        // Shared listener for the binding's views and for the popup windows built with this
        // activity, which report input_num_*, confirm_* and share clicks here. Branches that
        // return early record the click themselves, so every path records it once.
        switch (v.getId()) {
            case R.id.bt_flash_goods_detail_go_to_shopping_cart:
                //跳转购物车
                ShopCarDataUtils.getInstance().jumpToMainShopCart(this);
                break;
            case R.id.goods_detail_cart:
                //跳转购物车
                ShopCarDataUtils.getInstance().jumpToMainShopCart(this);
                break;
            case R.id.ll_left:
                if (!BaseUtil.isEmpty(type)) {
                    Intent intent = new Intent(this, MainActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.input_num_cancel:
                /* 取消修改数量*/
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.input_num_sure:
                // The input window hands over the entered value as the sure button's tag; it is
                // parsed as an int.
                String numStr = v.getTag().toString();                                              //修改后的数量值
                if (Integer.parseInt(numStr) == 0) {
                    // Zero is rejected with a notice window, and the input window stays open; the
                    // notice's sure button calls setBackgroundAlpha(0.5f) on it.
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.flashgoodsdetail_all), "商品数量必须大于0", "", "好的");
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
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else if (Integer.parseInt(numStr) > maxQuantityNum) {
                    // Above the limit only a toast shows and the window stays open. Example: limit
                    // 300, entering 350 sends nothing, entering 12 sends "12".
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The request is sent only while the window is still showing, so a second confirm
                // after dismissal does nothing.
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                    SensorsData.updateCartNum(flashProductInfo.getProductId(), flashProductInfo.getProductName(), flashProductInfo.getId(), flashProductInfo.getSpecificationName(), Integer.parseInt(mBinding.tvFlashSpecificationNum.getText().toString()), Integer.parseInt(numStr), "商品详情");
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(numStr, flashProductInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(),
                            flashProductInfo.getActivityCode());
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, numStr, flashProductInfo.getProductId());
                }
                break;
            case R.id.confirm_sure:
                // This is the delete confirmation opened by adapterDelectCar at a count of 1;
                // sending 0 makes modifyNum hide the count and minus button.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                    SensorsData.decreaseCartNum(flashProductInfo.getProductId(), flashProductInfo.getProductName(), flashProductInfo.getSpecificationId(), flashProductInfo.getSpecificationName(), "商品详情");
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(0 + "", flashProductInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(),
                            flashProductInfo.getActivityCode());
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, "0", flashProductInfo.getProductId());
                }
                break;
            case R.id.confirm_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.ll_title_1:
                mBinding.flashgoodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.flashgoodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // Tab 1 returns the scroll view to the top.
                mBinding.absvFlashGoodesDetail.scrollTo(0, 0);
                break;
            case R.id.ll_title_2:
                mBinding.flashgoodsdetailTop.title2.setTextColor(Color.parseColor("#030303"));
                mBinding.flashgoodsdetailTop.title1.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.flashgoodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.flashgoodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.tvFlashGoodesDetailTitle.getLocationOnScreen(location);
                if (topHeight == 0) {
                    int[] ints = new int[2];
                    mBinding.absvFlashGoodesDetail.getLocationOnScreen(ints);
                    topHeight = ints[1];
                }
                int scrollY = mBinding.absvFlashGoodesDetail.getScrollY();
                // Scrolls so the detail title lands at the scroll view's top. Example: topHeight
                // 200, title at screen y 900 and scrollY 100 give scrollTo(0, 800).
                mBinding.absvFlashGoodesDetail.scrollTo(0, location[1] + scrollY - topHeight);
                break;
            case R.id.ll_flash_collect://收藏与取消收藏
                if (sharePreferenceUtil.getIsLoginIn()) {
                    // The choice comes from the locally stored favourite list; the server result
                    // returns through getCollectLive, which updates the binding.
                    if (!ShopCarDataUtils.getInstance().isAddCollect(flashProductInfo.getProductId())) {
                        SensorsData.addFavorite(flashProductInfo.getProductId(), flashProductInfo.getProductName(), "商品详情");
                        mViewModel.addCollect(flashProductInfo.getProductId());
                    } else {
                        SensorsData.removeFavorite(flashProductInfo.getProductId(), flashProductInfo.getProductName(), "商品详情");
                        mViewModel.deleteCollectById(flashProductInfo.getProductId());
                    }
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.tv_add_to_flash_subscribe_stock:
                // Subscribes to restock for this product's specification; only shown when stock is
                // below 1 and the user is logged in.
                addSubscribStock(flashProductInfo.getProductId(), flashProductInfo.getSpecificationId());
                break;
            case R.id.tv_rule_description:    //规则说明
                ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, this, "REFUND_RULES_URL");
                // Without a configured rules URL, the tap is recorded and nothing opens.
                if (configByKey == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                } else {
                    Intent intent1 = new Intent(mContext, WebViewActivity.class);
                    intent1.putExtra("load_url", configByKey.getValue());
                    startActivity(intent1);
                }
                break;
            case R.id.iv_share:
                // Position 0 shares the mini program card using the configured share URL, position
                // 1 requests a short link that the observer copies to the clipboard, and any other
                // position requests the QR content that the observer turns into a poster.
                ShareDialogWindow shareDialog = new ShareDialogWindow(this, (v1, pos, rootView) -> {
                    if (pos == 0) {
                        /* 分享微信*/
                        ConfigBean configByKey1 = Common.getConfigByKey(sharePreferenceUtil, this, "ACTIVITY_PRODUCT_SHARE_WECHAT_MOMENTS_URL");
                        shareWxActivityProduct(configByKey1.getValue());
                    } else if (pos == 1) {
                        //获取微信短链
                        mViewModel.getWxShortLink(true, flashProductInfo.getId(), sharePreferenceUtil.getApiCurrentShopId());
                    } else {
                        //获取小程序商品详情二维码内容
                        mViewModel.getMiniQrProductDetail(true, flashProductInfo.getId(), sharePreferenceUtil.getApiCurrentShopId());
                    }
                });
                shareDialog.show(getSupportFragmentManager(), "");
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * @param
     * @return void
     * @description : 微信分享圈
     */
    private void shareWxCircleActivityproduct() {
        // Shares a web link for moments. Without the configured URL it returns silently.
        ConfigBean configWxProduct = Common.getConfigByKey(sharePreferenceUtil, this, "ACTIVITY_PRODUCT_SHARE_WECHAT_MOMENTS_URL");
        if (configWxProduct == null) {
            return;
        }

        // When HarmonyShareHelper reports its system, the link goes through that helper, and any
        // exception shows the "share failed, please retry" message.
        if (HarmonyShareHelper.isHarmonyOs()) {
            String shareUrl = configWxProduct.getValue() + "?id=" + flashProductInfo.getId();
            String desc = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
            try {
                SensorsData.shareProduct("朋友圈");
                HarmonyShareHelper.shareLink(this, flashProductInfo.getProductName(), desc, shareUrl);
            } catch (Exception e) {
                HarmonyShareHelper.showShareError(mContext, "分享失败，请重试");
            }
            return;
        }

        //分享路径
        String pageUrl = configWxProduct.getValue() + "?id=" + flashProductInfo.getId();
        //分享网页
        UMWeb web = new UMWeb(pageUrl);
        //设置标题
        web.setTitle(flashProductInfo.getProductName());
        //设置缩略图
        UMImage image = new UMImage(mContext, flashProductInfo.getProductPreviewImageURL());
        // The thumbnail is taken from the product's preview image URL.
        web.setThumb(image);
        //设置描述内容
        web.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");
        SensorsData.shareProduct("朋友圈");//神策分享统计
        // The share SDK is initialised on demand, just before a ShareAction is built.
        UmengSdkHelper.ensureInit();
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(shareListener)
                .withMedia(web)
                .share();
    }

    /**
     * @param
     * @return void
     * @description : 分享活动商品
     */
    private void shareWxActivityProduct(String value) {
        // On the HarmonyShareHelper system, a short-link share through
        // HarmonyMiniShortLinkShareHelper replaces the mini program card and nothing below runs.
        if (HarmonyShareHelper.isHarmonyOs()) {
            String desc = "我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。";
            HarmonyMiniShortLinkShareHelper.shareProductShortLink(this,
                    true,
                    flashProductInfo.getId(),
                    sharePreferenceUtil.getApiCurrentShopId(),
                    flashProductInfo.getProductName(),
                    desc
            );
            return;
        }

        IWXAPI wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // Without the messaging app installed the share stops with an "app not installed" toast.
        if (!wxApi.isWXAppInstalled()) {
            //提醒用户没有安装微信客户端
            CustomToast.show(mContext, "您未安装微信", 1);
            return;
        }
        //路径参数
        //activityId(活动id)
        //specificationsId(商品规格id)
        //shopId（当前店铺id)
        String pageUrl = value + "?activityId=" + flashProductInfo.getActivityId() + "&specificationsId=" + flashProductInfo.getSpecificationId() + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId();

        // The card's page URL combines the given base with activityId, specificationsId and shopId
        // query parameters.
        UMMin umMin = new UMMin(pageUrl);
        //封面图
        try {
            // Thumbnail choice: a downloaded preview bitmap scaled through
            // zoomImageNoChangeBigSmall with 200; if the download or scaling gives null, or any
            // step throws, the preview URL itself; with no preview URL, the bundled loading
            // drawable.
            if (!BaseUtil.isEmpty(flashProductInfo.getProductPreviewImageURL())) {
                Bitmap bitmap = ImageUtil.returnBitMap(flashProductInfo.getProductPreviewImageURL());
                if (bitmap != null) {
                    Bitmap bitmap1 = ImageUtil.zoomImageNoChangeBigSmall(bitmap, 200);
                    if (bitmap1 != null) {
                        UMImage image = new UMImage(mContext, bitmap1);   //封面图
                        umMin.setThumb(image);
                    } else {
                        UMImage image = new UMImage(mContext, flashProductInfo.getProductPreviewImageURL());   //封面图
                        umMin.setThumb(image);
                    }
                } else {
                    UMImage image = new UMImage(mContext, flashProductInfo.getProductPreviewImageURL());   //封面图
                    umMin.setThumb(image);
                }
            } else {
                UMImage image = new UMImage(mContext, R.drawable.img_loading);   //封面图
                umMin.setThumb(image);
            }
        } catch (Exception e) {
            UMImage image = new UMImage(mContext, flashProductInfo.getProductPreviewImageURL());   //封面图
            umMin.setThumb(image);
        }
        umMin.setTitle(flashProductInfo.getProductName());
        umMin.setDescription("我在" + mContext.getResources().getString(R.string.app_name) + "发现了一个不错的商品，快来看看吧。");   //描述
        // The mini program path opens its product page with the product id and current shop id.
        umMin.setPath("pages/index/index?sharePage=productDetailActivity&id=" + flashProductInfo.getId() + "&shopId=" + sharePreferenceUtil.getApiCurrentShopId());
        umMin.setUserName("YOUR_MINI_PROGRAM_ID");

        if (GlobalConfig.ISDEBUG) {
            // Debug builds pick the mini program environment from the stored
            // "WXMiniProgramEnvironment", default 2: 2 selects preview, 1 test, and any other
            // value only calls getMINITYPE.
            int WXMiniProgramEnvironment = MyApplication.sp.getInt("WXMiniProgramEnvironment", 2);
            if (WXMiniProgramEnvironment == 2) {
                Config.setMiniPreView();
            } else if (WXMiniProgramEnvironment == 1) {
                Config.setMiniTest();
            } else {
                Config.getMINITYPE();
            }
        }
        SensorsData.shareProduct("微信");//神策分享统计
        UmengSdkHelper.ensureInit();
        new ShareAction(this)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(shareListener)
                .withMedia(umMin)
                .share();
    }

    /**
     * 微信分享的回调接口
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Only failures are reported to the user, as a long toast of "failed" plus the error
            // message; start, success and cancel are ignored.
            Toast.makeText(FlashGoodsDetailActivity.this, "失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result is forwarded to UMShareAPI only once UmengSdkHelper reports initialisation,
        // which happens only on the share paths that call ensureInit.
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Keeps the "n of total" counter and the video in step with swipes.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int index) {
            // The counter is 1-based; it shows 0 only when there are no pages.
            if (mImageUrls.size() == 0) {
                mBinding.tvViewSelect.setText(String.valueOf(0));
            } else {
                mBinding.tvViewSelect.setText(String.valueOf(index + 1));
            }
            //如果地址为空的话，就忽略此操作
            if (BaseUtil.isEmpty(strVideoUrl)) {
                // No video means player was never set up, so the playback logic below is skipped.
                return;
            }
            //3为播放状态
            if (index == 1 && player.currentState == 3) {
                //触发停止事件
                player.onEvent(3);
                // Leaving the video for page 1 while it plays pauses it and sets isPause, so only
                // pauses made here are resumed automatically.
                isPause = true;
                JCMediaManager.instance().mediaPlayer.pause();
                player.onStatePause();
            }
            //5为暂停状态
            if (isPause && index == 0 && player.currentState == 5) {
                //触发播放事件
                player.onEvent(4);
                // Returning to page 0 resumes only a video this listener paused, leaving a user
                // pause in place.
                JCMediaManager.instance().mediaPlayer.start();
                isPause = false;
                player.onStatePlaying();
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
        }
    }

    /**
     * 首个mImageViews位置是商品详情的视频View  其它为图片加载ImageView
     */
    private boolean isPause = false;
    /**
     * Video URL found by initPage; empty means no video page.
     */
    private String strVideoUrl = "";
    /**
     * Music stream mute state from before this screen muted it. Null means not yet captured;
     * onPause restores from it and clears it.
     */
    private Boolean musicMutedBeforePage;

    /**
     * Builds the pager pages from mImageUrls, mutes music for the video page, sets the page
     * counter, and attaches the adapter and page listener.
     */
    private void initPage() {

        View view = View.inflate(this, R.layout.product_webview, null);
        player = (JCVideoPlayerStandard) view.findViewById(R.id.player_list_video);

        //添加控制声音图标
        ImageView mImageView = (ImageView) view.findViewById(R.id.mImageView);
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The original state is captured only while null, so a rebuild after the mute does not
        // record the muted state as the original.
        if (musicMutedBeforePage == null) {
            musicMutedBeforePage = audioManager.isStreamMute(AudioManager.STREAM_MUSIC);
        }
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        mImageView.setImageResource(R.drawable.ic_sound);
        // The sound icon toggles the music stream between muted and unmuted and swaps its image to
        // match.
        mImageView.setOnClickListener(v -> {
            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                mImageView.setImageResource(R.drawable.ic_sound1);
            } else {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
                mImageView.setImageResource(R.drawable.ic_sound);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Total page count for the counter; it is taken before the placeholder page below can be
        // added.
        mBinding.tvViewLength.setText(String.valueOf(mImageUrls.size()));
        if (mImageUrls.size() == 0) {
            mBinding.tvViewSelect.setText(String.valueOf(0));
        } else {
            mBinding.tvViewSelect.setText(String.valueOf(1));
        }
        strVideoUrl = "";
        for (int i = 0; i < mImageUrls.size(); i++) {
            String tag = mImageUrls.get(i).getTag();
            if ("0".equals(tag)) {
                strVideoUrl = mImageUrls.get(i).getImgUrl();
                // The player gets the proxy's URL, so the video streams through the local cache.
                String proxyUrl = proxyCacheServer.getProxyUrl(strVideoUrl);//视频缓存代理地址
                player.setUp(proxyUrl, 0, "");
                //播放地址添加标准URL链接格式，分析视频文件的第一帧数据
                ImageManager.loadUrlImage(mContext, strVideoUrl + "?vframe/jpg/offset/1/w/320", player.thumbImageView);
                // initDateView adds at most one tag "0" entry, so the single inflated video view
                // is used once.
                mImageViews.add(view);
            } else {
                ImageView imageView = new ImageView(this);
                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageViews.add(imageView);
            }
        }
        if (mImageUrls.size() == 0) {
            mBinding.tvViewSelect.setText(String.valueOf(0));
        } else {
            mBinding.tvViewSelect.setText(String.valueOf(1));
        }

        // With no video or images, one empty-URL placeholder page is added so the adapter never
        // receives an empty list.
        if (mImageUrls == null || mImageUrls.size() < 1) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(imageView);
            mImageUrls.add(new ImageUrlBean("", "1"));
        }

        pagerAdapter = new BasePagerAdapter(mContext, mImageViews, mImageUrls, false);
        // Taps on pager pages come back to the handler as PRODUCT_IMG_CLICK.
        pagerAdapter.setHandler(handler, PRODUCT_IMG_CLICK);
        mBinding.flashgoodsdetailImagesContainer.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every page stays alive and the video view
        // is not destroyed while swiping.
        mBinding.flashgoodsdetailImagesContainer.setOffscreenPageLimit(mImageUrls.size());
        mBinding.flashgoodsdetailImagesContainer.addOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // All videos are released when leaving the screen, which ends playback.
        JCVideoPlayer.releaseAllVideos();
        if (musicMutedBeforePage != null) {
            // Music is unmuted only when it was unmuted before the screen muted it. The null reset
            // lets the next initPage capture the state again.
            if (!musicMutedBeforePage) {
                AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
            }
            musicMutedBeforePage = null;
        }
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ((GoodsDetailPresenter) mViewModel).getCollectLive().observe(this, aBoolean -> {
            // Favourite changes from add or delete requests update the bound flag.
            mBinding.setIsCollect(aBoolean);
        });

        ((GoodsDetailPresenter) mViewModel).getNewUpdateShoppingCartProductLive().observe(this, bean -> {
            try {
                // A cart update result carries the confirmed quantity; parse errors thrown by
                // modifyNum are printed and otherwise ignored.
                modifyNum(bean.getNum(), bean.getSpecificationId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        ((GoodsDetailPresenter) mViewModel).getProductFromSubscribeLive().observe(this, flag -> {

        });
        ((GoodsDetailPresenter) mViewModel).getShoppingCartTotalNumberAndAmountLive().observe(this, shopCartNumAndAmountBean -> {
            // Cart totals update the price text with two decimals and show the count badge only
            // when the count is above 0.
            if (shopCartNumAndAmountBean != null) {
                double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();//总金额
                int totalNum = shopCartNumAndAmountBean.getShoppingCartTotalNumber();//总数量
                mBinding.tvFlashGoodsDetailShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.doubleToString(shoppingCartTotalAmount, 2)));
                if (totalNum > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    mBinding.tvSelected.setText(String.valueOf(totalNum));
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
            }
        });
        ((GoodsDetailPresenter) mViewModel).getWxShortLinkLive().observe(this, str -> {
            // A short link is copied to the clipboard as the product name in brackets followed by
            // the link, then a "copied" toast shows.
            if (!BaseUtil.isEmpty(str)) {
                ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("Label", "【" + flashProductInfo.getProductName() + "】" + str);
                cmb.setPrimaryClip(clipData);
                showToast("内容已复制");
            }
        });
        ((GoodsDetailPresenter) mViewModel).getWxMiniQrProductDetailLive().observe(this, qrContent -> {
            // QR content for the mini program page is shown as a share poster.
            MiniProductDetailShareHelper.showMiniPosterDialog(this, qrContent);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁
        if (handler != null) {
            // Queued messages are removed and the handler dropped, so pending taps or ticks do not
            // run against a destroyed screen.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        if (proxyCacheServer != null) {
            // Stops the local video cache proxy started in initWidget.
            proxyCacheServer.shutdown();
        }
    }

    private void addSubscribStock(String productId, String specificationId) {
        // Posts a restock subscription with the auth token and tracking id as headers.
        RetrofitUtils.post()
                .url(MyApplication.getUrls().subscribeStock)
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .addParams("productId", productId)
                .addParams("specificationId", specificationId)
                .build()
                .execute(new JsonCallback(this) {

                    @Override
                    public void onResponse(JSONObject response, int id) throws JSONException {
                        // A null response is ignored; code "100" passes silently and any other
                        // code shows the server's message. Network errors are ignored.
                        if (response == null) return;
                        if (!"100".equals(response.optString("code"))) {
                            CustomToast.show(FlashGoodsDetailActivity.this.mContext, response.optString("message"), 1);
                        }

                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    /**
     * Applies the server-confirmed quantity to the count view. Empty means the request failed, so
     * a "failed to add to cart" toast shows and nothing changes. Example: a first add moves "0" to
     * "1" and reveals the minus button and count; "0" hides both again.
     */
    private void modifyNum(String num, String id) throws Exception {
        String currentNum = mBinding.tvFlashSpecificationNum.getText().toString();

        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            return;
        }
        // At 0 the controls hide; the text is still set to "0" below, but it stays hidden.
        if ("0".equals(num)) {
            mBinding.tvFlashSpecificationNum.setText("");
            mBinding.ivSubFlashSpecificationNum.setVisibility(View.GONE);
            mBinding.tvFlashSpecificationNum.setVisibility(View.GONE);
        }
        // A jump from "0" to 1 or more reveals the minus button and count, which stayed hidden
        // while the quantity was 0.
        if (!BaseUtil.isEmpty(currentNum) && "0".equals(currentNum) && Integer.parseInt(num) >= 1) {
            mBinding.ivSubFlashSpecificationNum.setVisibility(View.VISIBLE);
            mBinding.tvFlashSpecificationNum.setVisibility(View.VISIBLE);
        }
        mBinding.tvFlashSpecificationNum.setText(num);

        // Cart totals are refreshed after every confirmed change when logged in.
        if (sharePreferenceUtil.getIsLoginIn()) {
            //获取购物车总数和金额
            mViewModel.getShoppingCardCount();
        }
    }
}
