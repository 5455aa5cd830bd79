/*
 * Runs the goods search screen, which has a search box, stored search history shown as tags, hot
 * keywords from the server, a banner, and a "guess you like" grid with cart controls. Typing is
 * debounced by SearchRunnable into loadProducts, and the presenter's getListBySearchLive answer
 * fills keyArray and the suggestion list. Submitting a keyword by IME action, the search button, a
 * history or hot tag, or a suggestion puts it at the front of the history kept in preferences
 * under "search_listory", capped at MAX_HISTORY_COUNT, and opens SecondGoodsSearchResultActivity.
 * Cart edits go to mViewModel.newUpdateShoppingCartProduct, and their results come back through
 * getNewUpdateShoppingCartProductLive into modifyNum.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SearchAdapter;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.ShopCartCollectRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Banners;
import com.brilalio.merchant.bean.HotSearchKeywordRes;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.product.LowestPriceBean;
import com.brilalio.merchant.bean.temquery.ProductListBySearchQueryBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.GoodsSearchActivityBinding;
import com.brilalio.merchant.dialog.goods.GoodBuySpecificationsWindow;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.PaymentBannerLoadHelper;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.mvvp.presenter.GoodsSearchPresenter;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.goods.SecondGoodsSearchResultActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.brilalio.zdkworklib.widget.GridItemDecoration;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * 搜索页面
 */
public class GoodsSearchActivity extends BaseActivity<GoodsSearchPresenter, GoodsSearchActivityBinding> {
    /**
     * In-memory copy of the history list read from the "search_listory" preference. It is reread
     * in initData, initSearchHistory and whenever the box is emptied, so it can be null right
     * after a read until initSearchHistory swaps null for an empty list.
     */
    private ArrayList<String> storge_data = new ArrayList<>();
    /**
     * Suggestion names in the same order as the list adapter's rows, so a row position indexes
     * straight into this list on item click.
     */
    private ArrayList<String> keyArray = new ArrayList<>();//搜索的last数据
    /**
     * A single debouncer instance, so each pushKeyWord cancels the keyword still pending from the
     * previous keystroke.
     */
    private SearchRunnable searchRunnable = new SearchRunnable();
    /**
     * Created in initWidget to show the keyboard after a delay. onPause removes its pending
     * message, and onDestroy clears it and sets it to null.
     */
    private Handler handler;
    /**
     * The multi-specification add-to-cart dialog. addCars replaces it each time, and it is
     * reloaded when a subscription changes.
     */
    private GoodBuySpecificationsWindow buyWindow;
    private SearchAdapter mAdapter;

    private ShopCartCollectRVAdapter goodsHomeCelloctAdapter;
    /**
     * The quantity-entry popup from editCar. It is set to null after cancel or a successful
     * confirm, so a non-null value can still point to a dismissed window.
     */
    private InputNumWindow inputNumWindow;
    /**
     * The last parsed hot-keyword response. Hot tag clicks read the keyword back from it by index.
     */
    private HotSearchKeywordRes hotSearchDate;
    private List<String> mImageUrls;
    private List<Integer> mShowAds;


    private static final String WEBVIEW = "2";
    private static final String LIST = "1";

    /**
     * Upper bound on stored history entries, applied both when copying old entries in go2Search
     * and when trimming in saveHistoryList.
     */
    private static final int MAX_HISTORY_COUNT = 20;
    /**
     * The collapse toggle appears only when there are more entries than this, so 11 or more
     * entries qualify and exactly 10 do not.
     */
    private static final int HISTORY_COLLAPSE_TRIGGER_COUNT = 10;
    /**
     * The number of tag lines the history layout shows while collapsed.
     */
    private static final int HISTORY_COLLAPSE_LINE_COUNT = 2;
    /**
     * Collapse state of the history tags. The more/less tag flips it, and clearing the history
     * resets it to collapsed.
     */
    private boolean isSearchHistoryExpanded = false;

    @Override
    protected GoodsSearchPresenter setViewModel() {
        // ViewModelProviders scopes the presenter to this activity, so the same instance is
        // returned across configuration changes.
        return ViewModelProviders.of(this).get(GoodsSearchPresenter.class);
    }



    /**
     * Keeps the back button out of auto-tracking and tags the search box with a click property for
     * analytics.
     */
    private void initSensorsData(){
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        SensorsData.trackViewProperties(findViewById(R.id.goods_search_et),"点击商品搜索");
    }

    /**
     * Fixes the banner height at 100dp converted to pixels and full width. The two list fields are
     * only allocated here.
     */
    private void initBannar(){
        mImageUrls = new ArrayList<>();
        mShowAds = new ArrayList<>();
        int height = Util.dipTopx(this, 100);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        mBinding.homeBanner.setLayoutParams(layoutParams);
    }

    /**
     * 获取商品详情并跳转到商品详情页
     */
    private void getProductInfo(String productId) {
        String shopId = new SharePreferenceUtil(mContext).getApiCurrentShopId();
        RequestServer.getProductInfo(productId, shopId, new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Product goodsDetailsInfo = responseEntity.getContent();
                    if (goodsDetailsInfo!=null) {

                        ArrayList<ProductInfo> productInfos = goodsDetailsInfo.getProductSpecificationList();
                        List<String> specification_ids = new ArrayList<>();
                        for (ProductInfo productInfo:productInfos) {
                            specification_ids .add(productInfo.getId());
                        }
                        SensorsData.productDetail(goodsDetailsInfo.getId(),goodsDetailsInfo.getName(),"搜索页",specification_ids);
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        // REORDER_TO_FRONT brings an existing GoodsDetailActivity in this task
                        // forward instead of stacking a second one.
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("info", goodsDetailsInfo);
                        intent.putExtra("sa_tag", "搜索页");
                        intent.putExtra("source", "advertisementFromCategory"); // 使用"advertisementFromCategory"作为广告来源
                        startActivity(intent);
                    }
                }
            }
            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {
            }
        });
    }

    private void listBanner() {
        // Requests banners for the "APP_SEARCH_PAGE" placement in the current shop. It runs at
        // startup and again on each "againLoadBannerPage" event.
        RequestServer.listBanner(sharePreferenceUtil.getApiCurrentShopId(), "APP_SEARCH_PAGE", new OnResponseCallback<List<Banners>>() {
            @Override
            public void onSuccess(ResponseEntity<List<Banners>> responseEntity) throws Exception {
                final List<Banners> content = responseEntity.getContent();
                List<String> closeBannerImgUrlList = sharePreferenceUtil.getCloseBannerImgUrlList();
                // Drops banners whose image URL the user has closed before. For example, three
                // banners with one closed leaves two shown, and if all are closed the list is
                // empty and the banner area is hidden below.
                List<Banners> contentShow = content.stream()
                        .filter(c -> !closeBannerImgUrlList.contains(c.getImageUrl())).collect(Collectors.toList());
                PaymentBannerLoadHelper.initPage(GoodsSearchActivity.this, contentShow, mBinding.homeBanner,"搜索页");
                mBinding.setHomeBannerIsShow(CollectionUtils.isNotEmpty(contentShow));
            }

            @Override
            public void onFailure(Throwable e, boolean netWorkError) throws Exception {

            }
        });
    }

    @Override
    public void initWidget() {
        initSensorsData();
        initBannar();
        listBanner();
           initShoppingCartRecommendView();//初始化购物车猜你喜欢
        mBinding.searchAction.setOnClickListener(this);
        mBinding.llLeft.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.goodsSearchDelectText.setOnClickListener(this);
        mAdapter = new SearchAdapter(this);
        mBinding.msvSearchHistory.setVisibility(View.VISIBLE);
        mBinding.lvGoodsKeySearch.setVisibility(View.GONE);
        mBinding.lvGoodsKeySearch.setAdapter(mAdapter);
        mBinding.goodsSearchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard is hidden and keyword_source is set before go2Search, because
                // go2Search copies keyword_source into the result screen's bundle.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) GoodsSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    keyword_source="新输入";
                    GoodsSearchActivity.this.go2Search();
                    return true;
                }
                return false;
            }
        });
        mBinding.lvGoodsKeySearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position,
                                    long id) {
                ((InputMethodManager) GoodsSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                String key = "";
                // Guards against a row position beyond keyArray. For example, with 3 names and
                // position 3 the key stays "" and nothing is saved or opened; only the tracking
                // call runs.
                if ((keyArray.size() - 1) >= position) {
                    key = keyArray.get(position);
                }

                if (!BaseUtil.isEmpty(key)) {
                    // Builds the new history list with the key first only when it is not stored
                    // yet, followed by every stored entry. An existing key therefore keeps its old
                    // place, and saveHistoryList trims the result to 20.
                    ArrayList<String> is = new ArrayList<String>();
                    if (storge_data != null) {
                        if (!storge_data.contains(key)) {
                            is.add(key);
                        }
                    } else {
                        is.add(key);
                    }
                    // Clearing the box runs afterTextChanged at once, which switches back to the
                    // history view and rereads storge_data. The list being saved was already
                    // built, so that reread does not change it.
                    mBinding.goodsSearchEt.setText("");
                    if (storge_data != null) {
                        for (int i = 0; i < storge_data.size(); i++) {
                            is.add(storge_data.get(i));
                        }
                    }
                    saveHistoryList(is);
                    keyword_source="新输入";
                    Bundle bundle = new Bundle();
                    bundle.putString("listType", "search");
                    bundle.putString("key", key);
                    bundle.putString("keyword_source", keyword_source);
                    IntentDispose.startActivity(GoodsSearchActivity.this, SecondGoodsSearchResultActivity.class,
                            bundle);
                    // After launching the results screen, the history section is shown and rebuilt
                    // from the list just saved.
                    mBinding.rlSearchHistoryTitle.setVisibility(View.VISIBLE);
                    mBinding.flSearchHistory.setVisibility(View.VISIBLE);
                    initSearchHistory();
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


        mBinding.goodsSearchEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear-text button only while the box has text.
                if (s.toString().length() == 0) {
                    mBinding.goodsSearchDelectText.setVisibility(View.GONE);
                } else {
                    mBinding.goodsSearchDelectText.setVisibility(View.VISIBLE);
                }

                // Non-empty text goes to the debouncer for suggestions. Empty text returns to the
                // history view and reloads the stored list.
                if (!BaseUtil.isEmpty(s.toString())) {
                    searchRunnable.pushKeyWord(s.toString());
                } else {
                    mBinding.msvSearchHistory.setVisibility(View.VISIBLE);
                    mBinding.lvGoodsKeySearch.setVisibility(View.GONE);
                    storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("search_listory");
                }
            }
        });
        // The light status bar flag makes the status bar icons dark.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // Any message forces the soft keyboard open and focuses the search box. Only message 1 is
        // sent, 500 ms after setup, and onPause removes it if the screen is left first.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // 显示输入法
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                // 输入框获取焦点
                mBinding.goodsSearchEt.requestFocus();
            }
        };
        handler.sendEmptyMessageDelayed(1, 500);


        // Exposes this activity to the binding layout as its click handler variable.
        mBinding.setMyClick(this);

        addListener();

    }

    /**
     * A pull-to-refresh reloads the recommendations and cart totals. The spinner is stopped in the
     * getLoadFinishLive observer.
     */
    private void addListener(){
        // 下拉刷新
        mBinding.shopcartRefresh.setOnRefreshListener(() -> {
            getGuessYourLikeNetData();
        });
    }

    /**
     * Builds a comma-joined list of distinct specification ids from the cached
     * "shoppingCardProductList". For example, specs A, B, A give "A,B", and an empty or missing
     * cart sends "". Runs on each resume, on pull-to-refresh, and when a cart line drops to 0
     * while recommendations are shown.
     */
    private void getGuessYourLikeNetData() {
        String specificationIds = "";
        List<ShopCartRes.ShopCartInfo> productList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (CollectionUtils.isNotEmpty(productList)) {
            specificationIds = productList.stream()
                    .map(ShopCartRes.ShopCartInfo::getSpecificationId)
                    .distinct()
                    .collect(Collectors.joining(","));
        }
        mViewModel.getShoppingCartRecommendProducts(specificationIds);
        // Requests cart totals for the same screen refresh. The answer is rendered by the
        // getShoppingCartTotalNumberAndAmountLive observer.
        mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getCurrentShopId());
    }

    /**
     * 初始化购物车推荐商品(猜你喜欢)
     */
    private void initShoppingCartRecommendView(){
        //一进来的时候先隐藏猜你喜欢
        mBinding.setIsShowShopCartRecommend(false);
        // Fixed size and no nested scrolling let the grid scroll as part of its parent rather than
        // on its own.
        mBinding.rvShoppingCartRecommend.setHasFixedSize(true);
        mBinding.rvShoppingCartRecommend.setNestedScrollingEnabled(false);
        mBinding.rvShoppingCartRecommend.setFocusable(false);
        // Three columns with 7dp gaps, and no divider after the last row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);

        GridItemDecoration build = new GridItemDecoration.Builder(mContext)
                .setHorizontalSpan(R.dimen.dp_7)
                .setVerticalSpan(R.dimen.dp_7)
                .setColorResource(R.color.color_F2)
                .setShowLastLine(false)
                .build();
        mBinding.rvShoppingCartRecommend.setLayoutManager(gridLayoutManager);
        mBinding.rvShoppingCartRecommend.addItemDecoration(build);
        goodsHomeCelloctAdapter = new ShopCartCollectRVAdapter(this, new ArrayList<>());
        mBinding.rvShoppingCartRecommend.setAdapter(goodsHomeCelloctAdapter);
        // Fast double taps are ignored. Every action except the multi-spec add works on the first
        // specification of the tapped product.
        goodsHomeCelloctAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (MyClickUtils.isFastDoubleClick()){
                    return;
                }
                Product currentProductSpecification = goodsHomeCelloctAdapter.getItem(position);
                if (ObjectUtils.isEmpty(currentProductSpecification)) return;
                ProductInfo productInfo = currentProductSpecification.getProductSpecificationList().get(0);
                switch (view.getId()) {
                    //跳转相似商品页
                    case R.id.tvHasSubscribe:
                        boolean isFind = IntentDispose.navigateFindSimilar(GoodsSearchActivity.this, productInfo, false,null);
                        if (!isFind) {
                            Toast.makeText(mContext, "暂无商品名称", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    //订阅/取消订阅
                    case R.id.tvDeleteSubscribe:
                        arrivalReminderItemSubClick(productInfo);
                        break;
                    //编辑商品数量
                    case R.id.et_specification_num:
                        editCar(productInfo,currentProductSpecification);
                        break;
                    //数量减
                    case R.id.iv_sub_specification_num:
                        subNum(productInfo);
                        break;
                    //数量加
                    case R.id.iv_add_specification_num:

                        // A product with more than one specification opens the spec dialog. A
                        // single-spec product is blocked when its out-of-stock flag is 1 and
                        // otherwise gets one addNum step.
                        if (currentProductSpecification.getProductSpecificationList().size() > 1) {
                            addCars(currentProductSpecification);
                        } else {
                            if (productInfo.getIsOutOfStock() == 1) {
                                showToast("库存不足");
                                return;
                            }
                            addNum(productInfo);
                        }
                        break;
                    //收藏/取消收藏
                    case R.id.item_collect_delete:
                        // The removeFavorite analytics event is sent before the branch, so it
                        // fires for both adding and removing.
                        SensorsData.removeFavorite(productInfo.getProductId(),currentProductSpecification.getName(),"search购物车猜你喜欢");
                        // The cached collect state decides the toggle. The result arrives through
                        // getCollectLive, which redraws the grid.
                        boolean addCollect = ShopCarDataUtils.getInstance().isAddCollect(productInfo.getProductId());
                        if (addCollect) {
                            mViewModel.deleteCollectById(productInfo.getProductId());
                        } else {
                            mViewModel.addCollect(productInfo.getProductId());
                        }
                        break;
                    default:
                        // A tap anywhere else on the item opens the product's detail page.
                        UserHelper.getProductInfo(GoodsSearchActivity.this, currentProductSpecification.getId(), "search", "搜索购物车推荐");
                        break;
                }
            }
        });

    }

    /**
     * Opens a quantity popup prefilled with the spec's current cart amount. The first parameter
     * supplies the spec id, and the second supplies the minimum purchase quantity and the spec
     * used for the request and analytics.
     */
    private void editCar(ProductInfo currentProductSpecification, Product currentProductSpecification1) {

        String shopCarToNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(currentProductSpecification.getId());

        // Only one quantity popup may be open, so any earlier one is dismissed before a new one is
        // built.
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        inputNumWindow = new InputNumWindow(this, null, shopCarToNum,
                "取消", "确认", false);

        inputNumWindow.showAtLocation(mBinding.getRoot(),
                Gravity.CENTER, 0, 0);
        EditText text = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        // Selecting all the text lets the first keystroke replace the prefilled amount, and the
        // keyboard is then forced open.
        text.selectAll();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // 显示输入法
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

        inputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View view) {
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
            }

            @Override
            public void onSure(View view) {
                // The popup hands the entered amount back as a string in the clicked view's tag.
                String newNum = view.getTag().toString();
                int minPurchasingQuantity = 0;
                if (currentProductSpecification1!=null) {
                    minPurchasingQuantity = currentProductSpecification1.getProductSpecificationList().get(0).getMinPurchasingQuantity();
                }
                // Zero is refused with a modal notice and the popup stays open. After the notice
                // is acknowledged, the popup's background alpha is set back to 0.5.
                if (Integer.parseInt(newNum) == 0) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                    }
                    myToastWindow = new MyToastWindow(GoodsSearchActivity.this,
                            mBinding.getRoot(), "商品数量必须大于0", "", "好的");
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
                } else {
                    // A quantity under the minimum is refused with a toast. For example, with a
                    // minimum of 6, entering 3 shows "最少购买6件哦" and sends nothing.
                    if (Integer.parseInt(newNum) < minPurchasingQuantity) {//判断购买数量是否小于最小购买数量
                        CustomToast.show(mContext, "最少购买" + minPurchasingQuantity + "件哦", 1);
                        return;
                    }
                    ProductInfo specificationInfo = currentProductSpecification1.getProductSpecificationList().get(0);
                    if (specificationInfo == null) return;
                    String oldNum = ShopCarDataUtils.getInstance().getFromShopCarToNum(currentProductSpecification.getId());
                    // The amount is normalised through Float, so "12" becomes 12.0f and then "12".
                    String num = "" + (Float.valueOf(newNum).intValue());
                    // The request and the analytics event with the old and new amounts are sent
                    // only while the popup is still showing. The popup is then closed and cleared.
                    if (inputNumWindow != null && inputNumWindow.isShowing()) {
                        inputNumWindow.dismiss();
                        inputNumWindow = null;
                        SensorsData.updateCartNum(specificationInfo.getProductId(), specificationInfo.getProductName(), specificationInfo.getId(), specificationInfo.getSpecificationName(), Integer.parseInt(oldNum), Integer.parseInt(num), "购物车推荐");
                        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, currentProductSpecification.getId(), sharePreferenceUtil.getApiCurrentShopId(), null);
                        mViewModel.newUpdateShoppingCartProduct(postAddToCart,oldNum,specificationInfo.getProductId());
                    }
                }
            }
        });
    }

    /**
     * 加车多规格
     */
    private void addCars(Product addData) {
        if (ObjectUtils.isNotEmpty(buyWindow) && buyWindow.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .remove(buyWindow)
                    .commit();
        }
        //加车多规格

        buyWindow = new GoodBuySpecificationsWindow(this, (view, position, viewTag) -> {

            // The row's specification is read before the double-tap check. The reminder and
            // find-similar actions use it directly, while the quantity actions pass the row index
            // to EditCartNum.
            ProductInfo d =  buyWindow.getmAdapter().getItemData(position);
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                //编辑商品数量
                case R.id.et_specification_num:

                    break;
                //数量减
                case R.id.iv_sub_specification_num:
                    try {
                        EditCartNum(addData, position, "SUB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    break;
                //批发价最小购买
                case R.id.card_wholesalePrice_add:
                    try {
                        EditCartNum(addData, position, "WHOLESALE_PRICE_ADD");
                    } catch (Exception exception) {
                        exception.printStackTrace();

                    }
                    break;
                //数量加
                case R.id.iv_add_specification_num:
                    try {
                        EditCartNum(addData, position, "ADD");
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    break;
                case R.id.tv_arrival_reminder:
                    arrivalReminderItemSubClick(d);
                    break;
                case R.id.tv_find_similar:
                    findSimilarItemSubClick(d);
                    break;
            }
        },addData,sharePreferenceUtil);
        //加车多规格弹出窗口
        buyWindow.show(getSupportFragmentManager(), "");
    }


    /**
     * 跳转相似商品页
     */
    private void findSimilarItemSubClick(ProductInfo productInfo) {
        // navigateFindSimilar returns false when it cannot navigate, which shows a toast. The spec
        // dialog is closed in both cases.
        boolean isFind = IntentDispose.navigateFindSimilar(this, productInfo, false,null);
        if (!isFind) {
            Toast.makeText(mContext, "暂无商品名称", Toast.LENGTH_SHORT).show();
        }
        if (buyWindow !=null) {
            buyWindow.dismiss();
        }
    }


    /**
     * 商品加入到货提醒订阅
     */
    private void arrivalReminderItemSubClick(ProductInfo productInfo) {
        // Flips the local subscribed flag before the request so the item shows the new state at
        // once. The server result arrives in getProductFromSubscribeLive, which reloads the dialog
        // and the grid.
        if (productInfo.isHasSubscribe()) {
            productInfo.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(productInfo.getProductId(),productInfo.getId());

        } else {
            productInfo.setHasSubscribe(true);
            mViewModel.subscribeStock(productInfo.getProductId(),productInfo.getId());
        }
    }

    /**
     * 修改点击购物车的数量
     */
    private void EditCartNum(Product goodsDetailsInfo, int specificationIndex, String techborderType) throws Exception {
        ProductInfo specificationInfo = null;
        if (goodsDetailsInfo.getProductSpecificationList() != null && goodsDetailsInfo.getProductSpecificationList().size() > 0) {
            specificationInfo = goodsDetailsInfo.getProductSpecificationList().get(specificationIndex);
            if (specificationInfo.getIsOutOfStock() == 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }
        switch (techborderType) {
            case "ADD":
                addNum(specificationInfo);
                break;
            case "SUB":
                subNum(specificationInfo);
                break;
            case "WHOLESALE_PRICE_ADD"://加购数量达到最少批发价购买量
                addWholesalePriceMinimumPurchaseToCar(specificationInfo);
            default:
                break;
        }
    }

    /**
     * 添加达到批发价最低数量到购物车
     */
    private void addWholesalePriceMinimumPurchaseToCar(ProductInfo specificationInfo) {
        //加购买之前先拦截假期询价弹窗
        if (ProviderVacationUiHelper.interceptAddToCart(this,specificationInfo)){
            return;
        }
        String specification_id = specificationInfo.getId();


        // With true as the last argument, addRecommendNum works out the amount for the
        // wholesale-minimum add within the shop's maximum quantity. The result is sent as both the
        // new quantity and the second update argument.
        String num = mViewModel.getShopCartUserCase().addRecommendNum(specificationInfo,ShopCarDataUtils.getInstance().getMaxQuantityNum(),true);

        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num,
                specification_id, sharePreferenceUtil.getApiCurrentShopId(), null);
        String product_id = specificationInfo.getProductId();
        mViewModel.newUpdateShoppingCartProduct(postAddToCart,num,product_id);
    }

    /**
     * 点击购物车加数量
     */
    private void addNum(ProductInfo specificationInfo) {
        //加购买之前拦截假期询价弹窗
        if (ProviderVacationUiHelper.interceptAddToCart(this,specificationInfo)){
            return;
        }
        String specification_id = specificationInfo.getId();


        String num = mViewModel.getShopCartUserCase().addRecommendNum(specificationInfo,ShopCarDataUtils.getInstance().getMaxQuantityNum(),false);

        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num,
                specification_id, sharePreferenceUtil.getApiCurrentShopId(), null);
        String product_id = specificationInfo.getProductId();
        mViewModel.newUpdateShoppingCartProduct(postAddToCart,num,product_id);
    }

    /**
     * 点击购物车减数量
     */
    private void subNum(ProductInfo specificationInfo) {
        String specification_id = specificationInfo.getId();

        // subRecommendNum returns "-1" when no change should be sent, and in that case no request
        // is made.
        String num = mViewModel.getShopCartUserCase().subRecommendNum(specificationInfo, ShopCarDataUtils.getInstance().getMaxQuantityNum());
        if (num.equals("-1")) {
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, specification_id, sharePreferenceUtil.getApiCurrentShopId(), null);
        String product_id = specificationInfo.getProductId();
        mViewModel.newUpdateShoppingCartProduct(postAddToCart,num,product_id);
    }


    private void getHotSearch() {
        // A GET with the current shop id as a query parameter and the user token. The whole JSON
        // body is parsed with Gson.
        AddHeader.retrofitGetBuilder(MyApplication.getUrls().listHotKeywordForSearchPage+"?shopId="+sharePreferenceUtil.getApiCurrentShopId(), sharePreferenceUtil.getToken())
                        .build().execute(new JsonCallback(this) {
                            @Override
                            public void onError(Call<ResponseBody> call, Exception e, int id) {
                                mBinding.rlSearchHotTitle.setVisibility(View.GONE);
                            }

                            @Override
                            public void onResponse(JSONObject response, int id) throws JSONException {
                                // Only a "code" equal to "100" is accepted. Any other code, an
                                // error, or empty content hides the hot-keyword title.
                                if (response!=null && "100".equals(response.optString("code"))) {
                                    Gson gson = new Gson();
                                    hotSearchDate = gson.fromJson(response.toString(), HotSearchKeywordRes.class);
                                    if (hotSearchDate!=null && hotSearchDate.getContent()!=null && hotSearchDate.getContent().size()>0) {
                                        initSearchHot();
                                        mBinding.rlSearchHotTitle.setVisibility(View.VISIBLE);
                                    } else {
                                        mBinding.rlSearchHotTitle.setVisibility(View.GONE);
                                    }
                                } else {
                                    mBinding.rlSearchHotTitle.setVisibility(View.GONE);
                                }

                            }
                        });
    }

    /**
     * Rebuilds every history tag from preferences, so the tags always mirror the stored list.
     * Layout params are created once and shared by all tags.
     */
    private void initSearchHistory(){
        storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("search_listory");
        if (storge_data == null) {
            storge_data = new ArrayList<>();
        }
        View child = new View(mContext);
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams baseLayoutParam=child.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParam;
        if (baseLayoutParam instanceof ViewGroup.MarginLayoutParams) {
            layoutParam=(ViewGroup.MarginLayoutParams) baseLayoutParam;
        } else{
            // A plain WRAP_CONTENT LayoutParams is not a MarginLayoutParams, so it is wrapped in
            // one to allow margins.
            layoutParam=new ViewGroup.MarginLayoutParams(baseLayoutParam);
        }
        // setMargins takes pixels, giving 10 px to each side and 12 px above and below each tag.
        layoutParam.setMargins(10, 12, 10, 12);
        mBinding.flSearchHistory.removeAllViews();
        // For example, 15 entries give the toggle tag, while 10 entries do not, and the layout
        // then shows all lines.
        boolean shouldShowCollapseEntry = storge_data.size() > HISTORY_COLLAPSE_TRIGGER_COUNT;

        for (int i = 0; i < storge_data.size(); i++) {
            // Blank entries get no tag but keep their index, so each tag still refers to its own
            // stored position.
            if (!BaseUtil.isEmpty(storge_data.get(i))) {
                addHistoryKeywordTag(storge_data.get(i), i, layoutParam);
            }
        }

        if (shouldShowCollapseEntry) {
            addHistoryMoreTag(layoutParam);
        }

        // When collapsed, the layout shows 2 lines and keeps the last child, the toggle tag,
        // visible on the last line. When expanded, the line limit is lifted.
        if (shouldShowCollapseEntry && !isSearchHistoryExpanded) {
            mBinding.flSearchHistory.setMaxDisplayLines(HISTORY_COLLAPSE_LINE_COUNT);
            mBinding.flSearchHistory.setReserveLastChildInMaxLine(true);
        } else {
            mBinding.flSearchHistory.setMaxDisplayLines(Integer.MAX_VALUE);
            mBinding.flSearchHistory.setReserveLastChildInMaxLine(false);
        }

    }

    /**
     * A click reads the keyword from storge_data at this index at click time and puts it in the
     * box. go2Search then searches it with source "历史搜索".
     */
    private void addHistoryKeywordTag(String keyword, int index, ViewGroup.MarginLayoutParams layoutParam) {
        View child = getLayoutInflater().inflate(R.layout.item_search_keyword, null);
        TextView text = child.findViewById(R.id.tv_keyword);
        text.setText(keyword);
        child.setBackgroundResource(R.drawable.shape_search_keyword);
        mBinding.flSearchHistory.addView(child, layoutParam);
        text.setOnClickListener(view -> {
            mBinding.goodsSearchEt.setText(storge_data.get(index));
            ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            keyword_source="历史搜索";
            go2Search();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    /**
     * The label follows the current state. A click flips the state and rebuilds all tags, so this
     * tag is re-created with the other label. It is added last so the collapsed layout can reserve
     * it.
     */
    private void addHistoryMoreTag(ViewGroup.MarginLayoutParams layoutParam) {
        View child = getLayoutInflater().inflate(R.layout.item_search_keyword, null);
        TextView text = child.findViewById(R.id.tv_keyword);
        text.setText(isSearchHistoryExpanded ? "收起 ▴" : "更多 ▾");
        text.setTextColor(0xFF000000);
        child.setBackgroundResource(android.R.color.transparent);
        child.setOnClickListener(view -> {
            isSearchHistoryExpanded = !isSearchHistoryExpanded;
            initSearchHistory();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.flSearchHistory.addView(child, layoutParam);
    }

    /**
     * Builds the hot-keyword tags with the same margins as the history tags. Blank keywords are
     * skipped.
     */
    private void initSearchHot(){
        View child = new View(mContext);
        child.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ViewGroup.LayoutParams baseLayoutParam=child.getLayoutParams();
        ViewGroup.MarginLayoutParams layoutParam;
        if (baseLayoutParam instanceof ViewGroup.MarginLayoutParams) {
            layoutParam=(ViewGroup.MarginLayoutParams) baseLayoutParam;
        } else{
            layoutParam=new ViewGroup.MarginLayoutParams(baseLayoutParam);
        }
        layoutParam.setMargins(10, 12, 10, 12);
        mBinding.flSearchHot.removeAllViews();
        for (int i = 0; i < hotSearchDate.getContent().size(); i++) {

            if (!BaseUtil.isEmpty(hotSearchDate.getContent().get(i).getKeyword())) {
                View child1 = getLayoutInflater().inflate(R.layout.item_search_keyword, null);
                TextView text = child1.findViewById(R.id.tv_keyword);
                text.setText(hotSearchDate.getContent().get(i).getKeyword());
                child1.setBackgroundResource(R.drawable.shape_search_keyword);
                mBinding.flSearchHot.addView(child1, layoutParam);

                // A per-iteration copy is needed because the anonymous listener may only capture
                // effectively final locals.
                int index = i;

                text.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mBinding.goodsSearchEt.setText(hotSearchDate.getContent().get(index).getKeyword());
                        ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
                        keyword_source="热门搜索";
                        go2Search();
                        SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    }
                });
            }

        }
    }

    /**
     * Searches with the box's current text. Empty text only shows a toast.
     */
    private void go2Search() {
        String key = mBinding.goodsSearchEt.getText().toString();
        ArrayList<String> is = new ArrayList<String>();
        if (!BaseUtil.isEmpty(key)) {
            // The new key goes first unless it is already stored, followed by at most the first 20
            // stored entries. For example, 20 stored plus a new key gives 21, and saveHistoryList
            // drops the last one.
            if (storge_data != null) {
                if (!storge_data.contains(key)) {
                    is.add(key);
                }
            } else {
                is.add(key);
            }
            // Clearing the box fires the text watcher, which switches to history and rereads the
            // stored list. This happens after the new list is built and before it is saved.
            mBinding.goodsSearchEt.setText("");
            if (storge_data != null) {
                for (int i = 0; i < storge_data.size(); i++) {
                    if (i < MAX_HISTORY_COUNT) {
                        is.add(storge_data.get(i));
                    }
                }
            }
            saveHistoryList(is);
            Bundle bundle = new Bundle();
            bundle.putString("listType", "search");
            bundle.putString("sa_tag", "搜索列表");
            bundle.putString("key", key);
            bundle.putString("keyword_source", keyword_source);
            IntentDispose.startActivity(GoodsSearchActivity.this, SecondGoodsSearchResultActivity.class, bundle);
            // Rebuilds the tags after saving so the new keyword appears at once.
            initSearchHistory();
            mBinding.rlSearchHistoryTitle.setVisibility(View.VISIBLE);
            mBinding.flSearchHistory.setVisibility(View.VISIBLE);
        } else {
            Toast.makeText(mContext, "请输入商品名称", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Trims from the end down to 20 entries. An empty list is never written, so it cannot
     * overwrite what is already stored.
     */
    private void saveHistoryList(ArrayList<String> historyList) {
        if (historyList == null) {
            return;
        }
        while (historyList.size() > MAX_HISTORY_COUNT) {
            historyList.remove(historyList.size() - 1);
        }
        if (!historyList.isEmpty()) {
            sharePreferenceUtil.saveObject(historyList, "search_listory");
        }
    }

    /**
     * Loads the history, starts the hot-keyword request, and shows the history section only when
     * there is at least one stored entry.
     */
    @Override
    public void initData() {
        storge_data = (ArrayList<String>) sharePreferenceUtil.getObject("search_listory");
        getHotSearch();
        if (storge_data!=null && !storge_data.isEmpty()) {
            initSearchHistory();
            mBinding.rlSearchHistoryTitle.setVisibility(View.VISIBLE);
            mBinding.flSearchHistory.setVisibility(View.VISIBLE);
        } else {
            mBinding.rlSearchHistoryTitle.setVisibility(View.GONE);
            mBinding.flSearchHistory.setVisibility(View.GONE);
        }
    }

    /**
     * Set just before each search starts and sent to the result screen as "keyword_source".
     */
    private String keyword_source;//搜索来源，新输入，历史搜索，热门搜索
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_good_key_go_to_shopping_cart:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    Intent intent = new Intent(this,ShopCartActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.goods_search_delect_text:
                mBinding.goodsSearchEt.setText("");
                mBinding.goodsSearchEt.setHint("请输入商品名称");
                break;
            case R.id.iv_clear:
                sharePreferenceUtil.clearKey("search_listory");
                storge_data.clear();
                isSearchHistoryExpanded = false;
                mBinding.rlSearchHistoryTitle.setVisibility(View.GONE);
                mBinding.flSearchHistory.setVisibility(View.GONE);
                initSearchHistory();

                break;
            case R.id.ll_left:
                // 先隐藏键盘
                ((InputMethodManager) GoodsSearchActivity.this.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();

                break;
            case R.id.search_action:
                go2Search();
                break;
            default:
                break;

        }
        // Every click, including unmatched ids, is reported to analytics.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onStart() {

        super.onStart();
        APPLogger.e("kzg","*******************************onStart");
    }

    @Override
    protected void onResume() {

        super.onResume();
        APPLogger.e("kzg","*******************************onResume");
        // Returns to the history view when the box is empty on resume.
        if (BaseUtil.isEmpty(mBinding.goodsSearchEt.getText().toString())) {
            mBinding.msvSearchHistory.setVisibility(View.VISIBLE);
            mBinding.lvGoodsKeySearch.setVisibility(View.GONE);
        }
        // Reloads recommendations and totals on every resume, so cart changes made on other
        // screens show here.
        getGuessYourLikeNetData();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (handler != null) {
            // Drops the pending keyboard message so it cannot run after the screen is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

    }

    /**
     * A keystroke debouncer. Each push stores the keyword, cancels any pending run and reposts
     * itself 10 ms later, so keywords pushed within that window lead to one request for the last
     * one. Its Handler is created when the activity is constructed.
     */
    class SearchRunnable implements Runnable {

        String keyWord;
        Handler handler = new Handler();

        public void pushKeyWord(String keyWord) {
            this.keyWord = keyWord;
            handler.removeCallbacks(this);
            handler.postDelayed(this, 10);
        }

        @Override
        public void run() {
            loadProducts(keyWord);
        }
    }

    //联想词搜索商品
    private void loadProducts(String key) {
        ProductListBySearchQueryBean searchQueryBean = new ProductListBySearchQueryBean();
        searchQueryBean.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        searchQueryBean.setPageIndex("0");
        searchQueryBean.setPageSize("20");
        searchQueryBean.setKeyword(key);
        searchQueryBean.setRecordKey("false");
        mViewModel.getListBySearch(searchQueryBean);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        // Each finished load hides the loading view and stops the pull-to-refresh spinner if it is
        // running.
        mViewModel.getLoadFinishLive().observe(this, aBoolean -> {
            hideLoading();
            if (mBinding.shopcartRefresh.isRefreshing()) {
                mBinding.shopcartRefresh.setRefreshing(false);
            }
        });

        mViewModel.getListBySearchLive().observe(this, response -> {
            if (isFinishing()) {
                return;
            }
            // A late answer after the box was cleared is discarded in favour of the history view.
            if (BaseUtil.isEmpty(mBinding.goodsSearchEt.getText().toString())) {
                mBinding.msvSearchHistory.setVisibility(View.VISIBLE);
                mBinding.lvGoodsKeySearch.setVisibility(View.GONE);
                return;
            }
            mBinding.msvSearchHistory.setVisibility(View.GONE);
            mBinding.lvGoodsKeySearch.setVisibility(View.VISIBLE);

            // keyArray is rebuilt from the product names. An empty answer switches back to the
            // history view.
            keyArray.clear();
            if (ObjectUtils.isEmpty(response) || response.size() == 0) {
                mBinding.msvSearchHistory.setVisibility(View.VISIBLE);
                mBinding.lvGoodsKeySearch.setVisibility(View.GONE);

            } else {
                for (Product product:response) {
                    keyArray.add(product.getName());
                }
            }
            // The adapter gets the current text together with the names, and only while the box is
            // still non-empty.
            if (!BaseUtil.isEmpty(mBinding.goodsSearchEt.getText().toString())) {
                mAdapter.setText(mBinding.goodsSearchEt.getText().toString());
                mAdapter.setData(keyArray);
            }
        });
        //加入购物车猜你喜欢
        mViewModel.getShoppingCartRecommendProductsLive().observe(this, products -> {
            // An empty answer keeps the grid's old items but hides the section.
            if (CollectionUtils.isNotEmpty(products)) {
                goodsHomeCelloctAdapter.setNewData(products);
            }
            mBinding.setIsShowShopCartRecommend(CollectionUtils.isNotEmpty(products));
        });

        // After a subscription change, the open spec dialog is reloaded, the grid is redrawn and
        // the subscribe list is fetched again.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            if (ObjectUtils.isNotEmpty(buyWindow)) {
                buyWindow.reload();;
            }
            goodsHomeCelloctAdapter.notifyDataSetChanged();
            mViewModel.getStockSubscribeList();
        });
        mViewModel.getCollectLive().observe(this, aBoolean -> goodsHomeCelloctAdapter.notifyDataSetChanged());

        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, modifyCartNumBean -> {
            try {
                //刷新购物车猜你喜欢
                if (modifyCartNumBean.getNum().equals("0")){
                    if (mBinding.getIsShowShopCartRecommend()){
                        getGuessYourLikeNetData();
                    }
                }
                modifyNum(modifyCartNumBean);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        // A price change for a specification refreshes the matching grid items.
        LiveEventBus.get().with("getSpecificationPrice", LowestPriceBean.class).observe(this,lowestPriceBean -> {
            if (lowestPriceBean!=null) {
                if (goodsHomeCelloctAdapter!=null) {
                    goodsHomeCelloctAdapter.refreshAfterPriceChanged(lowestPriceBean.getSpecificationId());
                }
            }
        });
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, data -> {
            if (data != null) {
                // The amount is formatted by DataHelper.subZeroAndDot with 2 decimals and a "¥"
                // prefix. The badge count is shown only when it is above 0.
                double amount = data.getShoppingCartTotalAmount();
                int shippingCartNumber = data.getShoppingCartTotalNumber();
                //购物车总价
                mBinding.tvGoodKeyShoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.subZeroAndDot(amount, 2)));
                //shopcart中附带的商品数量
                if (shippingCartNumber > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    mBinding.tvSelected.setText(String.valueOf(shippingCartNumber));
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);

                }
                // The grid is redrawn so item cart states follow the new totals.
                goodsHomeCelloctAdapter.notifyDataSetChanged();

            }
        });

        // Reloads the banners each time a "againLoadBannerPage" event is posted.
        LiveEventBus.get().with("againLoadBannerPage", Boolean.class).observe(this, aBoolean -> listBanner());
    }

    /**
     * An empty amount means the add failed, so a toast is shown and nothing changes. For a
     * logged-in user, the cached cart entry is updated and the badge count refetched. The grid
     * items for the spec are refreshed in either case.
     */
    private void modifyNum(ModifyCartNumBean bean) throws Exception {
        if (BaseUtil.isEmpty(bean.getNum())) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            ShopCarDataUtils.getInstance().updateShopCarListBySpecificationId(mContext, bean.getSpecificationId(), bean.getNum());
            //刷新角标数量
            mViewModel.getShoppingCardCount();
        }
        if (goodsHomeCelloctAdapter!=null) {
            //更新数据
            goodsHomeCelloctAdapter.refreshAfterCartChanged(bean.getSpecificationId());
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
        // Cancels the delayed keyboard prompt if the screen is left within the first 500 ms.
        handler.removeMessages(1);
        handler.removeCallbacks(new SearchRunnable());
    }

    @Override
    public void onStop() {
        super.onStop();
    }
    @Override
    protected int setLayout() {
        // The layout that BaseActivity inflates into mBinding.
        return R.layout.goods_search_activity;
    }

}
