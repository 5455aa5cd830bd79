/*
 * Shows one product's detail page: a square pager of video and images, specification rows with
 * cart quantity controls, tabs for recommended and similar products, description images, a FAQ
 * block, red packets, sharing and quarantine report links. initWidget reads the intent extras and
 * asks the view model for fresh product data. onResume either builds the page straight from the
 * passed Product or fetches it by id. The jump-product-detail observer replaces `info` and calls
 * initView, which builds the pager, spec list and recommendation list and requests
 * recommendations. The recommendation observer then requests similar products, so the two tabs
 * fill in sequence. Cart changes go through ShopCarDataUtils, which computes the new quantity, and
 * then through the view model's update call.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.danikula.videocache.HttpProxyCacheServer;
import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.BasePagerAdapter;
import com.brilalio.merchant.adapter.ProductDetailRecommendAdapter;
import com.brilalio.merchant.adapter.databinding.GoodsQuestionSubListAdapter;
import com.brilalio.merchant.adapter.goods.GoodsDetailSubAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ImageInfo;
import com.brilalio.merchant.bean.ImageUrlBean;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.QuarantineReportBean;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.CustomizeCategoryTypeBean;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.product.QuestionListBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityGoodsdetailBinding;
import com.brilalio.merchant.databinding.ContentGoodsQuestionListBinding;
import com.brilalio.merchant.dialog.MyToastFragment;
import com.brilalio.merchant.dialog.RedPacketDialogFregment;
import com.brilalio.merchant.dialog.goods.ConditioningProductTipDialog;
import com.brilalio.merchant.dialog.goods.ShareDialogWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.MiniProductDetailShareHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.helper.UmengSdkHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.listener.screenShot.ProductScreenshotListenHelper;
import com.brilalio.merchant.model.GoodsDetailPresenter;
import com.brilalio.merchant.retrofit.CallManager;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.PurchaseTagUiHelper;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportDetailActivity;
import com.brilalio.merchant.viewmodel.activity.QuarantineReportDownloadActivity;
import com.brilalio.merchant.viewmodel.activity.goods.Activity_ProviderGoodsClassify;
import com.brilalio.merchant.viewmodel.activity.person.PhotoBrowserActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.BrowseImgView.util.JMatrixUtil;
import com.brilalio.merchant.views.CopyPopView;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.photoView.dialog.PicShowDialog;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.umeng.socialize.UMShareAPI;

import fm.jiecao.jcvideoplayer_lib.JCMediaManager;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayer;
import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class GoodsDetailActivity extends BaseActivity<GoodsDetailPresenter, ActivityGoodsdetailBinding> {
    /**
     * Intent "id" extra; used in onResume only when `type` is non-empty, to fetch the product and
     * its red packets.
     */
    private String productid;
    /**
     * Intent "type" extra; when empty, onResume builds the page from the Product passed in "info"
     * instead of fetching by id.
     */
    private String type;
    /**
     * Product currently shown. It starts as the "info" extra and is replaced by every
     * jump-product-detail result; many click handlers dereference it without a null check.
     */
    private Product info;

    /**
     * Keys of the two tabs; selectedType holds one of them, and the recommendation click listener
     * switches on them.
     */
    private final String RECOMMEND = "recommend";
    private final String SIMILAR = "similar";
    //判断推荐商品和相似商品选中状态
    private String selectedType = RECOMMEND;
    /**
     * Backing lists for the two tabs; recommendAdapter is handed one of them, depending on
     * selectedType.
     */
    private ArrayList<Product> recommendData;
    private ArrayList<Product> similarData;
    private ProductDetailRecommendAdapter recommendAdapter;
    /**
     * Screen width in pixels, used as both the width and the height of the image pager so that the
     * media area is square.
     */
    private int screedW;
    /**
     * Full-screen picture dialog opened when a pager image is tapped; a new one is created on each
     * tap.
     */
    private PicShowDialog dialog;
    private BasePagerAdapter pagerAdapter;
    private List<ImageInfo> imageInfoList;
    /**
     * Result of splitting the comma-separated detail image URLs; each element becomes one pager
     * page.
     */
    private String[] imgs;
    /**
     * Upper limit for typed quantities and the limit passed to the cart helpers; initWidget
     * overwrites the default of 300 with ShopCarDataUtils' value.
     */
    private int maxQuantityNum = 300;
    /**
     * Message code the pager adapter sends to `handler` when a page is tapped.
     */
    public static final int PRODUCT_IMG_CLICK = 1001;
    private boolean isLoginIn;
    /**
     * Pager pages, parallel to mImageUrls: index i holds the view for URL i. Tag "0" marks the
     * video and tag "1" an image.
     */
    private List<View> mImageViews;
    private List<ImageUrlBean> mImageUrls;
    private boolean isFromShoppingCart = false;
    private RedPacketDialogFregment redPacketDialogFregment;
    /**
     * Screen y of the scroll view's top edge, measured lazily on first use; 0 means it has not
     * been measured yet.
     */
    private int topHeight = 0;
    /**
     * True while the "详情" title is highlighted, so the scroll listener restyles the titles only
     * when the detail title crosses the top.
     */
    private boolean detailIsTop = false;
    /**
     * Reused buffer for getLocationOnScreen of the detail section title; the scroll listener and
     * the title_2 click both fill it.
     */
    int[] location = new int[2];

    private ProductScreenshotListenHelper productScreenshotListenHelper;
    private String mSource;
    /**
     * Boolean extras that may be absent, so they stay null and are checked for null before
     * unboxing.
     */
    private Boolean hasGone;
    private Boolean has_Gone;
    private MyToastWindow myToastWindow;
    /**
     * Specification id from the intent; when present, the spec list is filtered down to that
     * single spec.
     */
    private Long giftSpecificationId;
    private GoodsDetailSubAdapter goodsDetailSubAdapter;
    /**
     * Caching proxy for the product video. It is created in initWidget, read by initPage and shut
     * down in onDestroy.
     */
    private HttpProxyCacheServer proxyCacheServer;
    /**
     * Description image last tapped; startBrowse reads its tag for the URL to preview.
     */
    private ImageView clickImagView;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the activity; the pager adapter posts image taps here.
     */
    private Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only PRODUCT_IMG_CLICK is handled, and only once the pager view exists.
            if(msg.what == PRODUCT_IMG_CLICK && mBinding.goodsdetailImagesContainer != null){
                int currentItem = mBinding.goodsdetailImagesContainer.getCurrentItem();
                if (imageInfoList == null || imageInfoList.size() <= 0) {
                    return;
                }
                if (mImageUrls == null || mImageUrls.size() <= 0) {
                    return;
                }
                // When a video exists it occupies page 0, so mImageUrls has one more entry than
                // imageInfoList and the pager index is shifted down by one. Example: video plus 3
                // images gives sizes 4 and 3; tapping pager page 2 (the second image) gives
                // currentItem 1, which is imageInfoList[1].
                if (mImageUrls.size() > imageInfoList.size()) {
                    currentItem--;
                    if (currentItem < imageInfoList.size()) {
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                        dialog = new PicShowDialog(GoodsDetailActivity.this, imageInfoList, currentItem);
                        dialog.show();
                    }
                }else{
                    // With no video, pages and imageInfoList line up one to one. The index check
                    // stops a tap on the empty placeholder page from opening the dialog.
                    if (currentItem < imageInfoList.size()) {
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.dismiss();
                            dialog.cancel();
                        }
                        dialog = new PicShowDialog(GoodsDetailActivity.this, imageInfoList, currentItem);
                        dialog.show();
                    }
                }
            }
        }
    };

    /**
     * Back first goes to the video player; only when the player reports it did not handle the
     * press does the activity finish.
     */
    @Override
    public void onBackPressed() {
        if (JCVideoPlayer.backPress()){
            return;
        }
        finish();
    }

    @Override
    protected int setLayout() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        return R.layout.activity_goodsdetail;
    }

    @Override
    protected GoodsDetailPresenter setViewModel() {
        return ViewModelProviders.of(this).get(GoodsDetailPresenter.class);
    }

    /**
     * 获取当前商品详情
     *
     * @param productId
     */
    private void getProductInfo(String productId) {
        // No value comes back here; the fetched product arrives through the jump-product-detail
        // LiveData observer in initLiveData.
        mViewModel.getProductInfo(productId);
    }

    /**
     * Called from onResume when no type is given, and from the product observer, so it can run
     * many times; every call rebuilds the page from the given product.
     */
    private void initView(Product info) {
        if (ObjectUtils.isEmpty(info)) {
            return;
        }
        // Fresh lists on every call, so a repeated call does not append duplicate pages to the
        // pager.
        mImageUrls = new ArrayList<>();
        mImageViews = new ArrayList<>();
        imageInfoList = new ArrayList<>();
        // A missing extra gives null here, and initProductSpecificationRecyclerView then shows
        // every specification.
        giftSpecificationId = (Long) getIntent().getSerializableExtra("giftSpecificationId");
        mSource = getIntent().getStringExtra("source");
        isFromShoppingCart = getIntent().getBooleanExtra("isFromShoppingCart",false);
        // Normalises a missing source to an empty string so that later code never sees null.
        if (mSource == null) {
            mSource = "";
        }
        // Products opened from a cart recommendation count as coming from the cart; this flag is
        // forwarded to any product opened from this page's recommendations.
        if("recommendFromCart".equals(mSource)){
            isFromShoppingCart = true;
        }
        mBinding.goodsdetailTop.title1.setText("商品");
        mBinding.goodsdetailTop.title2.setText("详情");

        // The video is added first, tagged "0", so it becomes pager page 0. The tap handler and
        // onPageSelected both rely on this position.
        if (!BaseUtil.isEmpty(info.getProductVideoURL())) {
            mImageUrls.add(new ImageUrlBean(info.getProductVideoURL(), "0"));
        }

        mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        screedW = getWindowManager().getDefaultDisplay().getWidth();

        // Each comma-separated URL adds a pager entry tagged "1" and an ImageInfo with a nominal
        // 200x200 size for the picture dialog. Example: "a.jpg,b.jpg," yields two of each, because
        // String.split drops trailing empty strings.
        if (!BaseUtil.isEmpty(info.getProductDetailImageURLs())) {
            imgs = info.getProductDetailImageURLs().split(",");
            for (int i = 0; i < imgs.length; i++) {
                ImageInfo imageInfo = new ImageInfo(imgs[i], 200, 200);
                mImageUrls.add(new ImageUrlBean(imgs[i], "1"));
                imageInfoList.add(imageInfo);
            }
        }
        // Null text fields are replaced with "" on the shared Product before binding, so bound
        // views and the description check read empty strings instead of null.
        if (info.getBrandName() == null) {
            info.setBrandName("");
        }
        if (info.getFactoryName() == null) {
            info.setFactoryName("");
        }
        if (info.getRemark() == null) {
            info.setRemark("");
        }
        if (info.getAreaName() == null) {
            info.setAreaName("");
        }
        if (info.getQualityGuaranteePeriod() == null) {
            info.setQualityGuaranteePeriod("");
        }
        if (info.getSaveMethod() == null) {
            info.setSaveMethod("");
        }
        if (info.getDescription() == null) {
            info.setDescription("");
        }

        mBinding.setInfo(info);

        PurchaseTagUiHelper.applyInlineProductTitle(mBinding.goodsdetailName, info.getPurchaseTag(), info.getName());
        // Long-pressing the name opens a copy popup. Returning false leaves the event unconsumed.
        mBinding.goodsdetailName.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new CopyPopView(mBinding.goodsdetailName, mContext);

                return false;
            }
        });
        if (BaseUtil.isNotEmpty(info.getFirstCategoryPreviewImageURL())) {
            ImageManager.loadUrlImage(mContext, info.getFirstCategoryPreviewImageURL(), mBinding.ivFirstProductPreviewImageURL);
        }
        // Checked after the normalisation above, so a null description also counts as no
        // description.
        mBinding.setIsHasProductDescription(!BaseUtil.isEmpty(info.getDescription()));
        mBinding.goodsdetailTop.llLeft.setOnClickListener(this);
        mBinding.btGoodsDetailGoToShoppingCart.setOnClickListener(this);
        mBinding.llCollect.setOnClickListener(this);

        List<ProductInfo> productSpecificationList = info.getProductSpecificationList();
        // Defaults are the after-sales text shown and the provider tip hidden; they flip only when
        // some spec has a provider.
        mBinding.tvSalesAfterDescribe.setVisibility(View.VISIBLE);
        mBinding.tvProviderTip.setVisibility(View.GONE);
        if(CollectionUtils.isNotEmpty(productSpecificationList)){
            // Collects the distinct positive provider ids across the specs. Example: specs with
            // provider ids 0, 12 and 12 give [12], so the shop row and provider tip are shown.
            List<Integer> providerIds = productSpecificationList.stream().filter(spec -> spec.getProviderId() > 0).map(spec -> spec.getProviderId()).distinct().collect(Collectors.toList());
            if(CollectionUtils.isNotEmpty(providerIds)) {
                mBinding.llShop.setVisibility(View.VISIBLE);
                mBinding.tvSalesAfterDescribe.setVisibility(View.GONE);
                mBinding.tvProviderTip.setVisibility(View.VISIBLE);
            }
            // This is the only place goodsDetailSubAdapter is created, so it stays null when the
            // product has no specifications.
            initProductSpecificationRecyclerView();
        }

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(screedW, screedW);
        mBinding.goodsdetailImagesContainer.setLayoutParams(params);
        // initPage must run after mImageUrls is filled above, because it builds one page per
        // entry.
        initPage();
        // Pull-to-refresh reruns initData; the spinner is stopped through loadFinish.
        mBinding.srvGoodsDetailInfo.setOnRefreshListener(() -> initData());
        initRecyclerView();
        initDescriptionImags();
        // Highlights "商品" or "详情" depending on whether the detail title (screen y in location[1])
        // has reached the scroll view's top (topHeight). Example: topHeight 200 and title at y 180
        // selects "详情"; scrolling back until the title is at y 260 selects "商品" again.
        mBinding.absvGoodesDetail.setOnScroll((l, t, oldl, oldt) -> {
            mBinding.tvGoodesDetailTitle.getLocationOnScreen(location);
            // At scroll offset 0 the first title is forced bold, whatever the crossing state.
            if (t == 0) {
                mBinding.goodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mBinding.goodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
            // Measured inside the listener rather than at setup, when layout has had time to place
            // the scroll view.
            if (topHeight == 0) {
                int[] mainLocation = new int[2]; //滚动view 在屏幕中的位置
                mBinding.absvGoodesDetail.getLocationOnScreen(mainLocation);
                topHeight = mainLocation[1];
            }
            if (location[1] <= topHeight && !detailIsTop) {
                detailIsTop = true;
                mBinding.goodsdetailTop.title2.setTextColor(Color.parseColor("#030303"));
                mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.goodsdetailTop.title1.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (location[1] > topHeight && detailIsTop) {
                detailIsTop = false;
                mBinding.goodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                mBinding.goodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        });
        // A logged-in user sees the collect icon, with its state taken from the product's
        // collection flag; otherwise only the refresh spinner is stopped.
        if (isLoginIn) {
            mBinding.ivCollect.setVisibility(View.VISIBLE);
            mBinding.setIsCollect(GlobalConfig.INT_YES.equals(info.getIsCollection()));
        } else {
            loadFinish();
        }
        // The result arrives through getGetRecommendProductListLive, whose observer then requests
        // the similar products.
        mViewModel.getRecommendProductList(info.getProductBasicInfoId(), sharePreferenceUtil.getApiCurrentShopId());

        // Mirrors the cached cart count into a has-cart flag: a count of 0 means no cart.
        if (sharePreferenceUtil.getShoppingCardCount() == 0) {
            sharePreferenceUtil.setHasShopCart(false);
        } else {
            sharePreferenceUtil.setHasShopCart(true);
        }

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager windowManager;
        windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
    }

    /**
     * 商品规格列表
     */
    private void initProductSpecificationRecyclerView() {
        // Nested scrolling is disabled so the list scrolls with the outer scroll view instead of
        // by itself.
        goodsDetailSubAdapter = new GoodsDetailSubAdapter(this,true);
        mBinding.rvProductDetialSpecification.setHasFixedSize(true);
        mBinding.rvProductDetialSpecification.setNestedScrollingEnabled(false);
        mBinding.rvProductDetialSpecification.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvProductDetialSpecification.setLayoutManager(linearLayoutManager);
        mBinding.rvProductDetialSpecification.setAdapter(goodsDetailSubAdapter);
        //如果有规格id，并不为空，说明是赠品，此时只需要处理赠品数据
        if(ObjectUtils.isNotEmpty(giftSpecificationId)){
            List<ProductInfo> productSpecificationList = info.getProductSpecificationList().stream().filter(
                    item -> String.valueOf(giftSpecificationId).equals(item.getId())
            ).collect(Collectors.toList());
            goodsDetailSubAdapter.setData(productSpecificationList, true);
        }else{
            goodsDetailSubAdapter.setData(info.getProductSpecificationList(), true);
        }
        // The click listener is attached after the data is set; it reads rows back by position
        // from the adapter.
        productSpecificationItemClick();
    }

    /**
     * 商品规格点击事件
     */
    private void productSpecificationItemClick() {
        // Dispatches on the id of the child view tapped inside a spec row; collectNum holds that
        // row's specification id.
        goodsDetailSubAdapter.setOnItemClickListener((v, position, model) -> {
            ProductInfo item = goodsDetailSubAdapter.getItemData(position);
            String collectNum = item.getId();
            Integer.parseInt(info.getId());
            switch (v.getId()) {
                case R.id.iv_sub_specification_num://减
                    subProductInfoShopCarNum(item);
                    break;
                case R.id.iv_add_specification_num://加
                    addShopCarNum(item, collectNum);
                    break;
                // The current cart quantity comes from the cart cache. The spec is converted to a
                // RecommendSpecificationInfoBean so that the one input dialog serves plain,
                // exchange and recommended specs.
                case R.id.et_specification_num://输入数量
                    //点击之后拿到数量
                    String shopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(collectNum);
                    RecommendSpecificationInfoBean inputNumBean = DataHelper.modelAconvertoB(item, RecommendSpecificationInfoBean.class);
                    inputNumBean.setSpecificationId(item.getId());
                    inputNumBean.setShoppingCartQuantity(shopCarToNum);
                    inputEditProductInfoShopCarNum(inputNumBean);
                    break;
                case R.id.card_wholesalePrice_add://xx元批发购xx件
                    addWholesalePriceMinimumPurchaseToCar(item, collectNum);
                    break;
                // Both detail jumps open the linked product with its own specification id, using
                // the label "换购商品详情".
                case R.id.ll_exchangePurchase://换购商品详情
                    UserHelper.jumpToProductDetails(this, item.getRecommendSpecificationInfo().getProductId(), "换购商品详情", item.getRecommendSpecificationInfo().getSpecificationId());
                    break;
                case R.id.ll_productRecommendClick://推荐商品详情
                    UserHelper.jumpToProductDetails(this, item.getProductRecommendSpecificationRelationInfo().getProductId(), "换购商品详情", item.getProductRecommendSpecificationRelationInfo().getSpecificationId());
                    break;
                // The exchange item is not added straight away: its quantity is preset to "1" on
                // the item's bean, and the input dialog opens so the user confirms.
                case R.id.rl_exchangePurchase://换购加购
                    RecommendSpecificationInfoBean recommendSpecificationInfo = item.getRecommendSpecificationInfo();
                    recommendSpecificationInfo.setShoppingCartQuantity("1");
                    inputEditProductInfoShopCarNum(recommendSpecificationInfo);
                    break;
                case R.id.rl_recommendAdd://推荐规格加购
                    addRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                    break;
                case R.id.iv_sub_recommendSpecification_num://推荐规格减购
                    subRecommendSpecificationShopCarNum(item.getProductRecommendSpecificationRelationInfo());
                    break;
                // The two setters write back the bean's own values, so the dialog opens with the
                // recommended spec's current quantity.
                case R.id.et_recommendSpecification_num://推荐规格输入数量
                    RecommendSpecificationInfoBean itemRecommendSpecification = item.getProductRecommendSpecificationRelationInfo();
                    itemRecommendSpecification.setSpecificationId(itemRecommendSpecification.getSpecificationId());
                    itemRecommendSpecification.setShoppingCartQuantity(itemRecommendSpecification.getShoppingCartQuantity());
                    inputEditProductInfoShopCarNum(itemRecommendSpecification);
                    break;
                case R.id.tv_arrival_reminder://订阅到货提醒
                    arrivalReminder(item);
                    break;
                // The trimmed product name is passed along; when navigation returns false, a toast
                // says there is no product name.
                case R.id.tv_find_similar://找相似
                    String productName = null;
                    if(BaseUtil.isNotEmpty(info.getName())){
                        productName = info.getName().trim();
                    }
                    if(!IntentDispose.navigateFindSimilar(mContext, item, false, productName)){
                        showToast("暂无商品名称");
                    }
                    break;
                default:
                    break;
            }
        });
    }

    //推荐规格加购
    private void addRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean item) {
        String productNum = ShopCarDataUtils.getInstance().addRecommendSpecificationToShopCar(item, maxQuantityNum, "商品详情页");
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(productNum, item.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, productNum, item.getProductId());
    }

    /**
     * Only one input window is tracked; each new dialog replaces this reference, and the button
     * callbacks test it before dismissing.
     */
    private InputNumWindow recommendSpecificationInputNumWindow = null;

    //输入框
    private void inputEditProductInfoShopCarNum(RecommendSpecificationInfoBean inputNumBean) {
        recommendSpecificationInputNumWindow = new InputNumWindow(this, null, inputNumBean.getShoppingCartQuantity(), "取消", "确认", false);
        recommendSpecificationInputNumWindow.showAtLocation((View) findViewById(R.id.goodsdetail_all), Gravity.CENTER, 0, 0);
        EditText inputNum = recommendSpecificationInputNumWindow.getContentView().findViewById(R.id.input_num_content);
        inputNum.selectAll();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        recommendSpecificationInputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
                if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                    recommendSpecificationInputNumWindow.dismiss();
                }
            }

            @Override
            public void onSure(View view) {
                // The entered quantity is read from the view's tag as text. Example with minimum 5
                // and limit 300: 0 shows the "must be above 0" window, 3 shows "buy at least 5",
                // 301 shows "cannot exceed 300", and 20 is sent. On the first three the popup
                // stays open for correction.
                String shopCarNum = view.getTag().toString();
                int miniBuy = inputNumBean.getMinPurchasingQuantity();
                if (Integer.parseInt(shopCarNum) == 0) {
                    myToastWindow = new MyToastWindow(GoodsDetailActivity.this, findViewById(R.id.goodsdetail_all), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onCancelClick(View view) {
                        }

                        @Override
                        public void onSureClick(View view) {
                            // Once the zero-quantity notice is acknowledged, the still-open input
                            // popup's background is set back to 0.5 alpha.
                            if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                                recommendSpecificationInputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onDismissListener() {
                        }
                    });
                } else if (Integer.parseInt(shopCarNum) < miniBuy) {
                    showToast("最少购买" + miniBuy + "件哦");
                } else if (Integer.parseInt(shopCarNum) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                } else {
                    // The update is sent only while the popup is still showing; it is dismissed
                    // first.
                    if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                        recommendSpecificationInputNumWindow.dismiss();
                        String productId = inputNumBean.getProductId();
                        // The old quantity is read from the cart cache before the update so
                        // analytics can log old and new quantities.
                        String preNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(inputNumBean.getSpecificationId());
                        SensorsData.updateCartNum(productId, inputNumBean.getProductName()
                                , inputNumBean.getSpecificationId(), inputNumBean.getSpecificationName(), Integer.parseInt(preNum)
                                , Integer.parseInt(shopCarNum), "商品详情页");
                        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(shopCarNum, inputNumBean.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
                        mViewModel.newUpdateShoppingCartProduct(postAddToCart, shopCarNum, inputNumBean.getProductId());
                    }
                }
            }
        });
    }

    //减少规格数量
    private void subProductInfoShopCarNum(ProductInfo productInfo) {
        // A result of "-1" means the helper made no decrease, so no request is sent.
        String productNum = ShopCarDataUtils.getInstance().subCollectionToShopCar(productInfo, maxQuantityNum, "商品详情页");
        if (productNum.equals("-1")) {
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(productNum, productInfo.getId(), sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, productNum, productInfo.getProductId());
    }

    //减少推荐规格数量
    private void subRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean productInfo) {
        // As with normal specs, "-1" from the helper means nothing to send.
        String productNum = ShopCarDataUtils.getInstance().subRecommendSpecificationToShopCar(productInfo, maxQuantityNum, "商品详情页");
        if (productNum.equals("-1")) {
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(productNum, productInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, productNum, productInfo.getProductId());
    }

    //增加规格数量
    private void addShopCarNum(ProductInfo productInfo, String collectNum) {
        // A sold-out spec toggles its arrival reminder instead of adding, and a provider-vacation
        // interception stops the add entirely.
        if (productInfo.isHasGone()) {
            arrivalReminder(productInfo);
            return;
        }

        if (ProviderVacationUiHelper.interceptAddToCart(this, productInfo)) {
            return;
        }

        // The helper returns the new quantity string; collectNum is the spec id that goes into the
        // request.
        String productNum = ShopCarDataUtils.getInstance().addCollectionToShopCar(productInfo, maxQuantityNum, "商品详情页");
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(productNum, collectNum, sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, productNum, productInfo.getProductId());
    }

    //按批发价起购量加购
    private void addWholesalePriceMinimumPurchaseToCar(ProductInfo productInfo, String collectNum) {
        // Same guards as a normal add: sold-out toggles the reminder, and provider vacation blocks
        // the add.
        if (productInfo.isHasGone()) {
            arrivalReminder(productInfo);
            return;
        }

        if (ProviderVacationUiHelper.interceptAddToCart(this, productInfo)) {
            return;
        }

        // Adds at the wholesale minimum purchase quantity; an empty result means nothing to add,
        // so no request is sent.
        String productNum = ShopCarDataUtils.getInstance().addWholesalePriceMinimumPurchaseToShopCar(productInfo, maxQuantityNum, "商品详情页");
        if(BaseUtil.isEmpty(productNum)){
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(productNum, collectNum, sharePreferenceUtil.getApiCurrentShopId(), null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, productNum, productInfo.getProductId());
    }

    //到货提醒
    private void arrivalReminder(ProductInfo productInfo) {
        Product data = info;
        // Analytics records the subscribe event in both directions, before the toggle.
        SensorsData.subscribeStock(productInfo.getProductId(), productInfo.getProductName()
                , productInfo.getId(), productInfo.getSpecificationName(), "商品详情页");
        if (productInfo.isHasSubscribe()) {
            productInfo.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(data.getId(), productInfo.getId());
        } else {
            productInfo.setHasSubscribe(true);
            mViewModel.subscribeStock(data.getId(), productInfo.getId());
        }
    }

    //查询商品可用红包
    private void getMerchantIdAndProductIdCanUseRedPacketList(String productId) {
        if (!sharePreferenceUtil.getIsLoginIn()) {
            return;
        }
        RequestServer.getMerchantIdAndProductIdCanUseRedPacketList(sharePreferenceUtil.getMerchantId(), String.valueOf(1), String.valueOf(10), productId, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<MyRedPacketInfo>() {
            @Override
            public void onSuccess(ResponseEntity<MyRedPacketInfo> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    MyRedPacketInfo myRedPacketInfo = data.getContent();
                    if (myRedPacketInfo != null && myRedPacketInfo.getRecords() != null) {
                        mBinding.setIsHasAvaRedPacket(myRedPacketInfo.getRecords().size() > 0);
                    } else {
                        mBinding.setIsHasAvaRedPacket(false);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    public void initWidget() {
        // 视频缓存代理初始化
        proxyCacheServer = new HttpProxyCacheServer(this);
        // Status bar mode is set here, with white as its colour.
        MyStatusBarUtil.setStatusBarMode(this, true, R.color.white);
        // These notices depend on the sold-out and expiry extras, which are read here.
        hasGone = (Boolean) getIntent().getSerializableExtra("hasGone");
        has_Gone = (Boolean) getIntent().getSerializableExtra("has_Gone");
        if (hasGone != null && hasGone) {
            CustomToast.show(mContext, "商品已被抢光，恢复原价", 1);
        }
        if (has_Gone != null && has_Gone) {
            CustomToast.show(mContext, "活动已到期，商品已恢复原价", 1);
        }
        // The notice dialog appears only when the extra is exactly "ShowToastFragment".
        String showToastFragment = getIntent().getStringExtra("ShowToastFragment");
        if (showToastFragment != null && showToastFragment.equals("ShowToastFragment")) {
            MyToastFragment myToastFragment = MyToastFragment.getToastInstance("商品已被抢光，恢复原价", "", "好的");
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
        // Both tab lists start empty, so recommendAdapter can be built over recommendData before
        // any result arrives.
        similarData = new ArrayList<>();
        recommendData = new ArrayList<>();
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.llRecommendProduct.setOnClickListener(this);
        mBinding.llSimilarProduct.setOnClickListener(this);
        mBinding.goodsdetailTop.title1.setOnClickListener(this);
        mBinding.goodsdetailTop.title2.setOnClickListener(this);

        // Login state is read once per creation; initView and initData use this snapshot rather
        // than re-reading it.
        isLoginIn = sharePreferenceUtil.getIsLoginIn();
        // Cleared at creation; onResume sets it to the product id when the page is opened by id.
        sharePreferenceUtil.setDetailsIntent("");
        productid = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        info = (Product) getIntent().getSerializableExtra("info");
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();
        mBinding.llShop.setVisibility(View.GONE);
        // Runs after `info` is read from the intent, so history is recorded only when a Product
        // with an id was passed.
        addLookHistory();
        mBinding.tvSalesAfterDescribe.setOnClickListener(this);
        mBinding.rlRedpacket.setOnClickListener(this);
        mBinding.setMyClick(this);

        // Even when a full Product is passed, fresh data is requested; it arrives through the
        // product observer and calls initView again.
        if (ObjectUtils.isNotEmpty(info)) {
            mViewModel.getProductInfo(info.getId());
        }
        mViewModel.getQuestionList();

        // Hours for the quality and non-quality after-sales windows come from app config. An empty
        // value falls back to 72 and 48, giving for example "非质量问题48小时内反馈，质量问题72小时内反馈…" with the
        // hours in red and a blue "更多>>".
        ConfigBean afterSalesQuality = Common.getConfigByKey(sharePreferenceUtil, mContext, "AFTER_SALES_OF_QUALITY_ISSUE_TIME_LIMIT");
        ConfigBean afterSalesUnQuality = Common.getConfigByKey(sharePreferenceUtil, mContext, "AFTER_SALES_OF_NON_QUALITY_ISSUE_TIME_LIMIT");
        String quality = afterSalesQuality.getValue();
        String unQuality = afterSalesUnQuality.getValue();

        if (BaseUtil.isEmpty(quality)) {
            quality = "72";
        }

        if (BaseUtil.isEmpty(unQuality)) {
            unQuality = "48";
        }

        String line = "非质量问题<font color='#FF0000'>" + unQuality + "小时内</font>反馈，" +
                "质量问题<font color='#FF0000'>" + quality + "小时内</font>反馈（新鲜商品需要送达当天内反馈），超时反馈不支持售后" +
                " <font color='#3572FF'>更多>></font>";
        // Html.fromHtml renders the font colour tags into styled text.
        mBinding.tvSalesAfterDescribe.setText(Html.fromHtml(line));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Screenshot listening runs only while the page is resumed; onPause stops it.
        startProductScreenshotListen();
        // Re-mutes the music stream if this page had muted it, undoing onPause's unmute.
        if (isMutedByPage) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        }
        if (handler != null) {
            handler.sendEmptyMessageDelayed(1, 500);
        }

        // Every resume resets the tab display to the recommend tab. With no recommendations the
        // similar list keeps the shared list and stays selected.
        if (recommendData != null && recommendData.size() > 0) {
            selectedType = RECOMMEND;
            if (recommendAdapter != null) {
                recommendAdapter.setData(recommendData);
            }
        }
        // The tab headers always return to the recommend styling here, even when selectedType
        // stays SIMILAR.
        mBinding.tvRecommendTitle.setTextColor(Color.parseColor("#009efe"));
        mBinding.vRecommendLine.setBackgroundColor(Color.parseColor("#009efe"));
        mBinding.tvRecommendTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        mBinding.tvSimilarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        mBinding.tvSimilarTitle.setTextColor(Color.parseColor("#252525"));
        mBinding.vSimilarLine.setBackgroundColor(Color.parseColor("#ffffff"));

        // With no type, the page is built from the passed Product on every resume (API 23 and up
        // only); with no Product it shows an error and closes. With a type and id, it records the
        // id, loads red packets and fetches the product when none was passed.
        if (BaseUtil.isEmpty(type)) {
            if (info != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    initView(info);
                    getMerchantIdAndProductIdCanUseRedPacketList(info.getId());
                }
            } else {
                CustomToast.show(mContext, "数据出错，请刷新后重试", 1);
                finish();
            }
        } else if (!BaseUtil.isEmpty(productid)) {
            sharePreferenceUtil.setDetailsIntent(productid);
            getMerchantIdAndProductIdCanUseRedPacketList(productid);
            if (info == null) {
                getProductInfo(productid);
            }
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_recommend_product://经常一起买
                // similar() switches the list to the recommend tab, and recommend() switches it to
                // the similar tab.
                similar();
                break;
            case R.id.ll_similar_product://替代商品
                recommend();
                break;
            case R.id.bt_goods_detail_go_to_shopping_cart://购物车
            case R.id.goods_detail_cart:
                ShopCarDataUtils.getInstance().jumpToMainShopCart(this);
                break;
            case R.id.ll_left://返回
                finish();
                break;

            // The current bound state decides the action: collected products are removed, others
            // are added. The new state arrives through getCollectLive. Logged-out users go to
            // login.
            case R.id.ll_collect://收藏 icon
                if (sharePreferenceUtil.getIsLoginIn()) {
                    if (mBinding.getIsCollect()) {
                        SensorsData.removeFavorite(info.getId(), info.getName(), "商品详情页");
                        mViewModel.deleteCollectById(info.getId());
                    } else {
                        SensorsData.addFavorite(info.getId(), info.getName(), "商品详情页");
                        mViewModel.addCollect(info.getId());
                    }
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.title_1:
                mBinding.goodsdetailTop.title1.setTextColor(Color.parseColor("#030303"));
                mBinding.goodsdetailTop.title2.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // The first title scrolls back to the top of the page.
                mBinding.absvGoodesDetail.scrollTo(0, 0);
                break;
            case R.id.title_2:
                mBinding.goodsdetailTop.title2.setTextColor(Color.parseColor("#030303"));
                mBinding.goodsdetailTop.title1.setTextColor(Color.parseColor("#bcbcbc"));
                mBinding.goodsdetailTop.title1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                mBinding.goodsdetailTop.title2.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

                mBinding.tvGoodesDetailTitle.getLocationOnScreen(location);

                if (topHeight == 0) {
                    int[] mainLocation = new int[2]; //滚动view 在屏幕中的位置
                    mBinding.absvGoodesDetail.getLocationOnScreen(mainLocation);
                    topHeight = mainLocation[1];
                }

                // Scrolls so that the detail title lands at the scroll view's top: target equals
                // title screen y plus current scrollY minus topHeight. Example: title at y 900,
                // scrollY 300 and topHeight 200 give 1000, after which the title sits at 900 - 700
                // = 200.
                mBinding.absvGoodesDetail.scrollTo(0, location[1] +
                        mBinding.absvGoodesDetail.getScrollY() - topHeight);
                break;
            case R.id.tv_sales_after_describe://售后描述
                ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, this, "REFUND_RULES_URL");
                // The early return skips the shared click tracking at the end of the method, so
                // the tracking call is repeated here.
                if (configByKey == null) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", configByKey.getValue());
                startActivity(intent);
                break;
            case R.id.rl_redpacket:
                showRedPacketDialog();
                break;
            case R.id.iv_share://分享
                ShareDialogWindow shareDialog = new ShareDialogWindow(this, new ShareDialogWindow.OnItemBuyClickListener() {
                    @Override
                    public void itemClick(View v, int position, View parentView) {
                        // Option 0 shares to WeChat moments with the configured URL; option 1
                        // requests a short link, which the observer copies to the clipboard; any
                        // other option requests a mini-program QR poster.
                        if (position == 0) {
                            ConfigBean configByKey = Common.getConfigByKey(sharePreferenceUtil, GoodsDetailActivity.this, "PRODUCT_SHARE_WECHAT_MOMENTS_URL");
                            MiniProductDetailShareHelper.weixiShare(GoodsDetailActivity.this, configByKey.getValue(), info);
                        } else if (position == 1) {
                            mViewModel.getWxShortLink(false, info.getProductBasicInfoId(), sharePreferenceUtil.getApiCurrentShopId());
                        }else{
                            mViewModel.getMiniQrProductDetail(false, info.getProductBasicInfoId(), sharePreferenceUtil.getApiCurrentShopId());
                        }
                    }
                });
                shareDialog.show(getSupportFragmentManager(), "");
                break;
            case R.id.tv_priceFeedback://价格反馈
                // The feedback page URL is relative to WEB_VIEW_BASE_WEB and carries the shop id,
                // product name and product id as query values.
                String toUrl = "app-webview/app-price-feedback/dist/?shopId=" + sharePreferenceUtil.getApiCurrentShopId()
                        + "&productName=" + info.getName()
                        + "&productId=" + info.getId();
                String load_url = GlobalConfig.WEB_VIEW_BASE_WEB + toUrl;
                Intent webViewIntent = new Intent(mContext, WebViewCompatibleActivity.class);
                webViewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                webViewIntent.putExtra("load_url", load_url);
                webViewIntent.putExtra("isHideClose", true);
                startActivity(webViewIntent);
                break;
            case R.id.card_jumpCategory://跳转到分类
                String temCategoryId = info.getJumpCategory();
                // With no explicit jump category, the path falls back to "-1,-1,<categoryId>"; for
                // example, category 35 gives "-1,-1,35".
                if(BaseUtil.isEmpty(temCategoryId)){
                    temCategoryId = "-1,-1,"+info.getCategoryId();
                }
                CustomizeCategoryTypeBean customizeCategoryTypeBean = new CustomizeCategoryTypeBean();
                customizeCategoryTypeBean.setType("SECOND_CATEGORY");
                customizeCategoryTypeBean.setCategoryId(BaseUtil.isNotEmpty(temCategoryId) ? temCategoryId : "");
                // The category is sent on the event bus to the main page, and every other activity
                // is then closed so that the main page shows it.
                LiveEventBus.get().with("MAIN_CUSTOMIZE_CATEGORY_TYPE_JUMP_LIVE").post(customizeCategoryTypeBean);
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                break;
            case  R.id.ll_shop://供应商跳转
                ArrayList<ProductInfo> productSpecificationList = info.getProductSpecificationList();
                if(CollectionUtils.isEmpty(productSpecificationList)){
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                // The provider is taken from the first specification only.
                int providerId = productSpecificationList.get(0).getProviderId();
                String providerShortName = productSpecificationList.get(0).getProviderShortName();
                Bundle bundle = new Bundle();
                bundle.putInt("providerId", providerId);
                bundle.putString("providerShortName", providerShortName);
                IntentDispose.startActivity(this, Activity_ProviderGoodsClassify.class, bundle);
                break;
            case R.id.ll_weighing_prompt://称重商品需要知道，点击跳出弹窗
                showConditionProductTipDialog();
                break;
            case R.id.quarantine_report://检疫报告
                quarantineReportClick();
                break;
            default:
                break;
        }
        // Every click that does not return early is reported to analytics here.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    //检疫报告：只有一份时直接下载，否则展示报告列表
    private void quarantineReportClick() {
        if(ObjectUtils.isEmpty(info)){
            return;
        }
        // Exactly one report opens the download page with that report; any other count, zero
        // included, opens the report list. Null content, failures and errors other than a shown
        // message do nothing.
        RequestServer.getReport(String.valueOf(info.getProductBasicInfoId()), new OnResponseCallback<List<QuarantineReportBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<QuarantineReportBean>> data) throws Exception {
                if (data.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    if (data.getContent() != null){
                        if (data.getContent().size() == 1){
                            Intent intent = new Intent(GoodsDetailActivity.this, QuarantineReportDownloadActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("QuarantineReportBean", data.getContent().get(0));
                            intent.putExtra("REPORT",String.valueOf(data.getContent().get(0).getReport()));
                            startActivity(intent);
                        }else{
                            Intent intent = new Intent(GoodsDetailActivity.this, QuarantineReportDetailActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            intent.putExtra("PRODUCT_BASIC_INFOID",String.valueOf(info.getProductBasicInfoId()));
                            startActivity(intent);
                        }
                    }
                }else{
                    showToast(data.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    //称重商品须知弹窗的展示-设为App配置 key：APP_WEIGHING_PRODUCTS_TIP
    private void showConditionProductTipDialog() {
        // getValue is called on the config bean directly, so the lookup is expected to return an
        // object.
        ConfigBean ConfigBeans = Common.getConfigByKey(sharePreferenceUtil, MyApplication.getContext(), "APP_WEIGHING_PRODUCTS_TIP");
        String tipItem = ConfigBeans.getValue();
        List<String> tips = new ArrayList<>();
        if (BaseUtil.isEmpty(tipItem)) {
            String item1 = mContext.getResources().getString(R.string.app_weighing_prompt1);
            String item2 = mContext.getResources().getString(R.string.app_weighing_prompt2);
            String item3 = mContext.getResources().getString(R.string.app_weighing_prompt3);
            tips.add(item1);
            tips.add(item2);
            tips.add(item3);
        } else {
            // The tips are split on a literal "|"; the character class is needed because a bare |
            // means alternation in a regex. Example: "a|b|c" gives three bullet items.
            // Arrays.asList returns a fixed-size list.
            tips = Arrays.asList(tipItem.split("[|]"));
        }
        new ConditioningProductTipDialog(mContext)
                .setCancelable(true)
                .builder()
                .setUnorderedList(tips)
                .setTitle("抄码称重商品多退少补说明")
                .show();
    }

    //切换到经常一起买
    private void similar() {
        if (selectedType.equals(SIMILAR)) {
            if (recommendAdapter != null) {
                recommendAdapter.setData(recommendData);
            }
            selectedType = RECOMMEND;
            mBinding.tvRecommendTitle.setTextColor(Color.parseColor("#009efe"));
            mBinding.vRecommendLine.setBackgroundColor(Color.parseColor("#009efe"));
            mBinding.tvRecommendTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvSimilarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvSimilarTitle.setTextColor(Color.parseColor("#252525"));
            mBinding.vSimilarLine.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    //切换到替代商品
    private void recommend() {
        if (selectedType.equals(RECOMMEND)) {
            selectedType = SIMILAR;
            if (recommendAdapter != null) {
                recommendAdapter.setData(similarData);
            }
            mBinding.tvRecommendTitle.setTextColor(Color.parseColor("#252525"));
            mBinding.vRecommendLine.setBackgroundColor(Color.parseColor("#ffffff"));
            mBinding.tvRecommendTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            mBinding.tvSimilarTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            mBinding.tvSimilarTitle.setTextColor(Color.parseColor("#009efe"));
            mBinding.vSimilarLine.setBackgroundColor(Color.parseColor("#009efe"));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (UmengSdkHelper.isInited()) {
            UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Adds one full-width image per description URL; adjustViewBounds with wrap height keeps each
     * picture's aspect ratio.
     */
    private void initDescriptionImags() {
        String imgs = info.getProductDescriptionImageURLs();
        if(BaseUtil.isEmpty(imgs)) {
            return;
        }
        String[] urlArray = imgs.split(",");

        // This catches a value such as ",", which is not empty but splits into an empty array.
        if( urlArray.length<1 ) return;
        // initView can run several times, so the images are added only when the container is still
        // empty.
        if( mBinding.llOrderDetailDescriptionImags.getChildCount()>0 ) {
            return;
        }

        for (String url : urlArray) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            imageView.setAdjustViewBounds(true);
            mBinding.llOrderDetailDescriptionImags.addView(imageView);

            // Glide only downloads the file; it is then decoded at full size (sample size 1) and
            // set on the view when ready.
            Glide.with(mContext).load(url).downloadOnly(new CustomTarget<File>() {
                @Override
                public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> options) {
                    Bitmap b = BitmapFactory.decodeFile(resource.getAbsolutePath(), getBitmapOption(1));
                    imageView.setImageBitmap(b);
                }
                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });

            // The tapped view's URL is stored in its tag, which startBrowse reads back to open the
            // single-image preview.
            imageView.setOnClickListener(v -> {
                clickImagView = imageView;
                imageView.setTag(url);
                startBrowse(0);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    private void initQuestionList(List<QuestionListBean> questionList) {
        if(CollectionUtils.isEmpty(questionList)) {
            return;
        }
        // Only the first group named "常见问题" is used, and nothing is shown if it has no questions.
        List<QuestionListBean> commonProblemList = questionList.stream().filter(item -> "常见问题".equals(item.getName())).collect(Collectors.toList());
        if(CollectionUtils.isEmpty(commonProblemList)
                || CollectionUtils.isEmpty(commonProblemList.get(0).getQuestionList())){
            return;
        }

        // Like the description images, the FAQ block is added only once, however often questions
        // arrive.
        if( mBinding.llFrequentlyAskedQuestion.getChildCount()>0 ) {
            return;
        }

        // Inflated with no parent and then added, so the layout uses the container's own layout
        // parameters.
        ContentGoodsQuestionListBinding viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.content_goods_question_list, null, false);
        GoodsQuestionSubListAdapter subListAdapter = new GoodsQuestionSubListAdapter(this);
        viewDataBinding.mRecyclerView.setHasFixedSize(true);
        viewDataBinding.mRecyclerView.setNestedScrollingEnabled(false);
        viewDataBinding.mRecyclerView.setFocusable(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        viewDataBinding.mRecyclerView.setLayoutManager(linearLayoutManager);
        viewDataBinding.mRecyclerView.setAdapter(subListAdapter);
        subListAdapter.setData(commonProblemList.get(0).getQuestionList());
        mBinding.llFrequentlyAskedQuestion.addView(viewDataBinding.getRoot());
    }

    private BitmapFactory.Options getBitmapOption(int inSampleSize) {
        // System.gc() only suggests a collection before the bitmap decode.
        System.gc();
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPurgeable = true;
        // A sample size of 1 decodes at full resolution; a value of 2 would halve each dimension.
        options.inSampleSize = inSampleSize;
        return options;
    }

    private void startBrowse(int index) {
        List<Rect> rects = new ArrayList<>();
        rects.add(JMatrixUtil.getDrawableBoundsInView(clickImagView));//the image bound in screen
        clickImagView.getTag().toString();
        String url = clickImagView.getTag().toString();
        // The preview gets a one-element URL array, so only the tapped image is browsable.
        PhotoBrowserActivity.startPreview(this, index, new String[]{url}, new int[]{0}, false);
    }

    private void initRecyclerView() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvProductDetailRecommend.setLayoutManager(linearLayoutManager);
        // The adapter starts over recommendData (empty at first); later observers swap in either
        // list with setData.
        recommendAdapter = new ProductDetailRecommendAdapter(recommendData, (view, position) -> {
            String sensorPath = "";
            String source = "";
            List<String> productIdList = new ArrayList<>();
            try {
                ArrayList<Product> datas = new ArrayList<>();
                // The list, analytics path and source label are picked from the tab active at tap
                // time, so the position indexes the list actually shown.
                switch (selectedType) {
                    case RECOMMEND:
                        datas = recommendData;
                        sensorPath = "经常一起买";
                        source = "buyTogether";
                        break;
                    case SIMILAR:
                        datas = similarData;
                        sensorPath = "替代商品";
                        source = "similar";
                        break;
                    default:
                        break;

                }

                if (datas != null && datas.size() > 0) {
                    Product p1 = datas.get(position);
                    for (ProductInfo productInfo : p1.getProductSpecificationList()) {
                        productIdList.add(productInfo.getId());
                    }
                    SensorsData.productDetail(p1.getId(), p1.getName(), sensorPath, productIdList);
                    // Opens another instance of this activity with the tapped Product as "info"
                    // and no "type", so the new page takes the build-from-info path in onResume.
                    Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("info", datas.get(position));
                    intent.putExtra("source", source);
                    intent.putExtra("isFromShoppingCart",isFromShoppingCart);
                    startActivity(intent);
                }
            } catch (Exception e) {

            }
        });
        mBinding.rvProductDetailRecommend.setAdapter(recommendAdapter);
    }

    @Override
    public void initData() {
        // A logged-in refresh with no product stops here, leaving the spinner running; logged-out
        // refreshes stop the spinner first.
        if (isLoginIn) {
            mBinding.ivCollect.setVisibility(View.VISIBLE);
            if (info == null) {
                return;
            }
            mBinding.setIsCollect(GlobalConfig.INT_YES.equals(info.getIsCollection()));
        } else {
            loadFinish();
        }
        if (info == null) {
            return;
        }
        // Refresh re-requests recommendations (which chain into similar products) and the cart
        // total shown at the bottom.
        mViewModel.getRecommendProductList(info.getProductBasicInfoId(), sharePreferenceUtil.getApiCurrentShopId());
        mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
        if (sharePreferenceUtil.getShoppingCardCount() == 0) {
            sharePreferenceUtil.setHasShopCart(false);
        } else {
            sharePreferenceUtil.setHasShopCart(true);
        }
    }

    /**
     * 展示红包规则 选择红包的弹框
     */
    private void showRedPacketDialog() {
        if (info == null){
            return;
        }
        // A single dialog fragment is reused. If it is still attached it is removed first, because
        // showing an already added fragment throws.
        if (redPacketDialogFregment == null) {
            redPacketDialogFregment = new RedPacketDialogFregment();
        }
        if (redPacketDialogFregment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(redPacketDialogFregment).commit();
        }
        redPacketDialogFregment.setProductInfo(info);
        redPacketDialogFregment.show(getSupportFragmentManager(), "");
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // A subscription result only redraws the spec rows; the flag was already flipped locally
        // in arrivalReminder.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            goodsDetailSubAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get().with("ShopCartNumAndAmount", ShopCartNumAndAmountBean.class).observe(this, data -> {
            if (data != null) {
                double amount = data.getShoppingCartTotalAmount();
                // The cart total is shown with a ¥ prefix, formatted by DataHelper.subZeroAndDot
                // with 2 as the precision argument.
                mBinding.tvProductTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(amount, 2)));
                goodsDetailSubAdapter.notifyDataSetChanged();
            }
        });
        mViewModel.getGetRecommendProductListLive().observe(this, data -> {
            try {
                // With recommendations the tab and list are shown; otherwise the recommend header
                // is hidden and SIMILAR becomes the selected tab.
                if (data != null && data.size() > 0) {
                    recommendData = data;
                    mBinding.llRecommendContent.setVisibility(View.VISIBLE);
                    mBinding.llRecommendProduct.setVisibility(View.VISIBLE);
                    mBinding.rvProductDetailRecommend.setVisibility(View.VISIBLE);
                    recommendAdapter.setData(recommendData);
                } else {
                    mBinding.llRecommendProduct.setVisibility(View.GONE);
                    recommendAdapter.setData(new ArrayList<Product>());
                    selectedType = SIMILAR;
                }
                // Similar products are requested after every recommendation result, empty or not.
                mViewModel.getSimilarProductList(info.getId(), "", sharePreferenceUtil.getApiCurrentShopId());

            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        mViewModel.getGetSimilarProductListLive().observe(this, data -> {
            // Late results are dropped once the activity is finishing, so views are not touched.
            if (BaseUtil.activityIsFinishing(this)) {
                return;
            }
            if (data != null && data.size() > 0) {
                similarData = data;

                // 展示相关推荐
                mBinding.llRecommendContent.setVisibility(View.VISIBLE);
                mBinding.llSimilarProduct.setVisibility(View.VISIBLE);
                if(mBinding.rvProductDetailRecommend.getVisibility()==View.GONE){
                    mBinding.rvProductDetailRecommend.setVisibility(View.VISIBLE);
                }
                // With no recommendations the similar tab becomes the selected one, is highlighted
                // in #00aaff and takes over the list.
                if (recommendData == null || recommendData.size() < 1) {
                    selectedType = SIMILAR;
                    mBinding.tvSimilarTitle.setTextColor(Color.parseColor("#00aaff"));
                    mBinding.vSimilarLine.setBackgroundColor(Color.parseColor("#00aaff"));
                    recommendAdapter.setData(similarData);
                }

            } else {
                // No similar products hide the similar header, and the whole section too when
                // recommendations are also empty.
                mBinding.llSimilarProduct.setVisibility(View.GONE);
                if (recommendData == null || recommendData.size() < 1) {
                    mBinding.llRecommendContent.setVisibility(View.GONE);
                    mBinding.rvProductDetailRecommend.setVisibility(View.GONE);
                }
            }
        });
        mViewModel.getCollectLive().observe(this, data -> {
            mBinding.setIsCollect(data);
        });
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this, lowestPriceBean -> { //最低价监听器
            specificationPriceChangeLive(lowestPriceBean);
        });
        mViewModel.getJumpProductDetailLive().observe(this, data -> {
            // `info` is replaced even by a null result, but the view is rebuilt only for a
            // non-null one.
            info = data;
            if (data != null) {
                // The analytics source is reported once; removing the extra keeps later deliveries
                // from reporting it again.
                String sensorPath = getIntent().getStringExtra("sensorSourceName");
                if (BaseUtil.isNotEmpty(sensorPath)) {
                    ArrayList<ProductInfo> productInfoList = info.getProductSpecificationList();
                    List<String> productIdList = new ArrayList<>();
                    if (CollectionUtils.isNotEmpty(productInfoList)) {
                        for (ProductInfo productInfo : productInfoList) {
                            productIdList.add(productInfo.getId());
                        }
                    }
                    SensorsData.productDetail(info.getId(), info.getName(), sensorPath, productIdList);
                    getIntent().removeExtra("sensorSourceName");
                }
                initView(info);
                // Price feedback is shown only to logged-in users, when the product flag is 1 and
                // the config value parses as true. Boolean.parseBoolean accepts only "true",
                // ignoring case.
                if (sharePreferenceUtil.getIsLoginIn() && info.getPriceFeedbackFlag() == 1) {
                    boolean isShowPriceFeedback = Boolean.parseBoolean(Common.getConfigByKey(sharePreferenceUtil, mContext, "PRICE_FEEDBACK_ENABLE").getValue());
                    mBinding.setIsShowPriceFeedback(isShowPriceFeedback);
                } else {
                    mBinding.setIsShowPriceFeedback(false);
                }
            }
        });
        mViewModel.getErrorTypeLive().observe(this, data -> {
            // Error type 0 still requests similar products and hides the recommend header; 1 hides
            // the similar header and maybe the section; 4 shows a network toast.
            switch (data) {
                case 0:
                    mViewModel.getSimilarProductList(info.getId(), "", sharePreferenceUtil.getApiCurrentShopId());
                    mBinding.llRecommendProduct.setVisibility(View.GONE);
                    break;
                case 1:
                    mBinding.llSimilarProduct.setVisibility(View.GONE);
                    if (recommendData == null || recommendData.size() < 1) {
                        mBinding.llRecommendContent.setVisibility(View.GONE);
                        mBinding.rvProductDetailRecommend.setVisibility(View.GONE);
                    }
                    break;
                case 4:
                    CustomToast.show(mContext, "您的网络较慢，删除此商品失败", 1);
                    break;
            }
        });
        mViewModel.getWxShortLinkLive().observe(this, s -> {
            if (!BaseUtil.isEmpty(s)) {
                ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // The copied text is the product name in 【】 followed by the short link.
                ClipData clip = ClipData.newPlainText("Label", "【" + info.getName() + "】"+s);
                clipboard.setPrimaryClip(clip);
                showToast("内容已复制");
            }

        });
        mViewModel.getWxMiniQrProductDetailLive().observe(this, s -> {
            MiniProductDetailShareHelper.showMiniPosterDialog(this, s);
        });
        // 获取商品的提问
        mViewModel.getQuestionListLive().observe(this, data -> initQuestionList(data));


    }

    /**
     * 规格价格改变同步到购物车
     */
    private void specificationPriceChangeLive(LowestPriceBean lowestPriceBean) {
        // A price event for a spec already in the cart with a positive quantity updates the cart
        // cache and redraws. Example: quantity "2" for a cart spec updates and returns; quantity
        // "0" skips the update, redraws and requests the cart count.
        if (ObjectUtils.isNotEmpty(lowestPriceBean) && BaseUtil.isNotEmpty(lowestPriceBean.getSpecificationId())) {
            if (BaseUtil.isNotEmpty(lowestPriceBean.getShoppingCartQuantity()) && Double.parseDouble(lowestPriceBean.getShoppingCartQuantity()) > 0) {
                if (ShopCarDataUtils.getInstance().specificationIsExitShopCart(lowestPriceBean.getSpecificationId())) {
                    ShopCarDataUtils.getInstance().updateShopCarInfoListBySpeId(mContext, lowestPriceBean);
                    goodsDetailSubAdapter.notifyDataSetChanged();
                    return;
                }
            }
            goodsDetailSubAdapter.notifyDataSetChanged();
        }
        // Reached for every event that did not update the cart, a null event included.
        mViewModel.getShoppingCardCount();
    }


    private void loadFinish() {
        // Stops the refresh spinner only if it is showing.
        if (mBinding.srvGoodsDetailInfo.isRefreshing()) {
            mBinding.srvGoodsDetailInfo.setRefreshing(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopProductScreenshotListen();
        // Unmutes the music stream only if this page muted it, so other apps regain sound while
        // the page is hidden; onResume mutes it again.
        if (isMutedByPage) {
            ((AudioManager) getSystemService(Context.AUDIO_SERVICE)).adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        }
        // 释放所有视频
        JCVideoPlayer.releaseAllVideos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopProductScreenshotListen();
        if (handler != null) {
            // Removing queued messages and dropping the handler keeps a pending image tap from
            // opening a dialog after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        if (proxyCacheServer != null) {
            proxyCacheServer.shutdown();
        }
        // This activity's class name is passed to CallManager.remove.
        CallManager.getInstance().remove(getClass().getName());
    }

    /**
     * The helper is created once with the "detail" label and restarted on every resume.
     */
    private void startProductScreenshotListen() {
        if (productScreenshotListenHelper == null) {
            productScreenshotListenHelper = new ProductScreenshotListenHelper(this, "detail");
        }
        productScreenshotListenHelper.start();
    }

    private void stopProductScreenshotListen() {
        if (productScreenshotListenHelper != null) {
            productScreenshotListenHelper.stop();
        }
    }

    private void addLookHistory() {
        // No history is recorded without a product id.
        if (ObjectUtils.isEmpty(info) || ObjectUtils.isEmpty(info.getId())) {
            return;
        }
        mViewModel.addLookHistory(info.getId());
    }


    private JCVideoPlayerStandard player;
    /**
     * True while this page has muted the music stream; onResume and onPause use it to reapply or
     * undo the mute.
     */
    private boolean isMutedByPage;

    private void initPage() {
        // The video layout is inflated on every call, but it becomes a page only when a video
        // entry exists.
        View viewVideo = View.inflate(this, R.layout.product_webview, null);
        player = viewVideo.findViewById(R.id.player_list_video);
        ImageView mImageView = viewVideo.findViewById(R.id.mImageView);

        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The music stream is muted as soon as the pager is built; the sound icon then toggles
        // mute based on the stream's actual state.
        audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
        isMutedByPage = true;
        mImageView.setImageResource(R.drawable.ic_sound);
        mImageView.setOnClickListener(v -> {
            if (audioManager.isStreamMute(AudioManager.STREAM_MUSIC)) {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
                isMutedByPage = false;
                mImageView.setImageResource(R.drawable.ic_sound1);
            } else {
                audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
                isMutedByPage = true;
                mImageView.setImageResource(R.drawable.ic_sound);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The page count is set before the placeholder is added, so a product with no media shows
        // 0 of 0 over one blank page.
        mBinding.tvViewLength.setText(String.valueOf(mImageUrls.size()));
        if (mImageUrls.size() == 0) {
            mBinding.tvViewSelect.setText(String.valueOf(0));
        } else {
            mBinding.tvViewSelect.setText(String.valueOf(1));
        }

        strVideoUrl = "";
        // Builds one view per entry in the same order, keeping mImageViews parallel to mImageUrls.
        // The video plays through the caching proxy URL, and its thumbnail is loaded from the raw
        // URL with a fixed query suffix.
        for (int i = 0; i < mImageUrls.size(); i++) {
            if ("0".equals(mImageUrls.get(i).getTag())) { // 说明是视频
                strVideoUrl = mImageUrls.get(i).getImgUrl();
                String proxyUrl = proxyCacheServer.getProxyUrl(strVideoUrl); // 获取代理地址
                player.setUp(proxyUrl, 0, "");
                ImageManager.loadUrlImage(mContext, strVideoUrl + "?vframe/jpg/offset/1/w/320", player.thumbImageView);
                mImageViews.add(viewVideo);
            } else {
                ImageView imageView = new ImageView(this);

                imageView.setScaleType(ImageView.ScaleType.FIT_XY);
                mImageViews.add(imageView);

            }
        }

        // An empty product still gets one blank image page with an empty URL, so the pager always
        // has a page.
        if (mImageUrls == null || mImageUrls.size() < 1) {
            ImageView imageView = new ImageView(this);

            imageView.setScaleType(ImageView.ScaleType.FIT_XY);
            mImageViews.add(imageView);
            mImageUrls.add(new ImageUrlBean("", "1"));
        }

        pagerAdapter = new BasePagerAdapter(mContext, mImageViews, mImageUrls, false);
        // Page taps reach `handler` as PRODUCT_IMG_CLICK messages.
        pagerAdapter.setHandler(handler, PRODUCT_IMG_CLICK);


        mBinding.goodsdetailImagesContainer.setAdapter(pagerAdapter);
        // The offscreen limit equals the page count, so every page stays alive, the video page
        // included.
        mBinding.goodsdetailImagesContainer.setOffscreenPageLimit(mImageUrls.size());
        mBinding.goodsdetailImagesContainer.addOnPageChangeListener(new MyOnPageChangeListener());

    }

    /**
     * Non-empty only when a video page exists; onPageSelected skips its video handling otherwise.
     */
    private String strVideoUrl = "";
    /**
     * Set when swiping away paused the video, so only a pause made here is resumed on return.
     */
    private boolean isPause;

    /**
     * Keeps the "n of total" counter in step with the pager and pauses or resumes the page-0 video
     * on swipes.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        //页面滑动切换图片
        @Override
        public void onPageSelected(int position) {
            if (mImageUrls.size() == 0) {
                mBinding.tvViewSelect.setText(String.valueOf(0));
            } else {
                // The counter is 1-based: position 0 shows 1.
                mBinding.tvViewSelect.setText(String.valueOf(position + 1));
            }

            //视频判断：离开视频页时暂停，回到视频页时继续播放
            if (!BaseUtil.isEmpty(strVideoUrl)) {
                // Only a move to page 1 while the player is in state 3 pauses the video.
                if (position == 1 && player.currentState == 3) {
                    player.onEvent(3);
                    isPause = true;
                    JCMediaManager.instance().mediaPlayer.pause();
                    player.onStatePause();
                }
                if (isPause) {
                    // Playback resumes only on return to page 0 while the player is in state 5
                    // after a pause made above.
                    if (position == 0 && player.currentState == 5) {
                        player.onEvent(4);
                        JCMediaManager.instance().mediaPlayer.start();
                        isPause = false;
                        player.onStatePlaying();
                    }
                }
            }


        }

        @Override
        public void onPageScrollStateChanged(int arg0) {
        }
    }

}
