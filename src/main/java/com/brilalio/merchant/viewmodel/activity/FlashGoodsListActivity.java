/*
 * Shows one flash-sale activity's products as a paged list, fetched twenty at a time by activity
 * code, with a countdown to the end of the sale and shortcuts to the shopping cart. A Timer thread
 * ticks once a second and posts the remaining time to a main-thread Handler, which either redraws
 * the digits or switches to the ended view. Row buttons store the tapped row in info, build a cart
 * request and pass it to the view model. LiveData observers then refresh the cart badge, the total
 * and the rows. The confirm and number-input popups read info later, so a row tap must set it
 * first.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.FlashListAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.message.FlashProductRes;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FlashgoodslistActivityBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.model.usercase.FlashGoodsListUserCase;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsListByKeyViewModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Registers itself as click listener on the layout's buttons; onClick also handles the confirm and
 * number-input popup buttons by their ids.
 */
public class FlashGoodsListActivity extends BaseActivity<ShopCatManagePresenter, FlashgoodslistActivityBinding> {
    /**
     * Page currently requested or shown, starting at 1; load-more increments it and a failed later
     * page steps it back.
     */
    private int page_index = 1;
    private String code;
    /**
     * Rows of the first page, handed to the adapter; later pages are passed straight to the
     * adapter and are not appended here.
     */
    private ArrayList<FlashProductInfo> data;

    /**
     * Milliseconds left in the sale when the countdown starts, read from the intent; -1 means the
     * caller did not supply it, and the first page then provides it.
     */
    private long left_time;

    /**
     * When true, an empty reply also hides an already filled list behind the empty view.
     */
    private boolean change_select = false;

    /**
     * Reused for each back-to-home broadcast; its extras are overwritten with the same values each
     * time.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    private FlashListAdapter mAdapter;

    /**
     * Largest quantity accepted from the input popup; 300 applies only until initWidget reads the
     * cart's limit.
     */
    private int maxQuantityNum = 300;
    /**
     * Set only when the last page came back full (20 rows), so a pull-up asks for the next page;
     * cleared at the start of each load so pull-ups during a request do nothing.
     */
    private boolean isLoad = false;
    private ConfirmWindow confirmWindow;
    /**
     * Row whose sub-button was pressed last; the cart popups act on it.
     */
    private FlashProductInfo info;
    private InputNumWindow inputNumWindow;
    private FlashGoodsListUserCase flashGoodsListUserCase;
    private MyToastWindow myToastWindow;

    @Override
    protected GoodsListByKeyViewModel setViewModel() {
        return ViewModelProviders.of(this).get(GoodsListByKeyViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.flashgoodslist_activity;
    }

    @Override
    public void initWidget() {
        // Requests dark status-bar icons, for use over a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(findViewById(R.id.ll_left));

        data = new ArrayList<>();
        flashGoodsListUserCase = new FlashGoodsListUserCase();

        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
        // -1 marks a missing extra; the timer starts here only when the caller passed a time,
        // otherwise after the first page supplies one.
        left_time = getIntent().getLongExtra("left_time", -1);
        code = getIntent().getStringExtra("code");

        mBinding.includeTitle.title.setText("特价限促");


        if (left_time != -1) startTimer();

        mBinding.goodsDetailCart.setVisibility(View.GONE);

        mBinding.setMyClick(this);

        mBinding.includeGoodsEmpty.goodsEmtpyGolook.setOnClickListener(this);

        mBinding.goodsDetailCart.setOnClickListener(this);
        mBinding.btGoToShoppingCart.setOnClickListener(this);

        // Pull-down always restarts at page 1, which replaces the list.
        mBinding.flashgoodslistRefresh.setOnRefreshListener(() -> {
            page_index = 1;
            loadProducts(1);
        });

        // Pull-up fetches only when the previous page was full; otherwise the gesture does
        // nothing.
        mBinding.flashgoodslistRefresh.setOnLoadListener(() -> {
            if (isLoad) {
                page_index++;
                loadProducts(page_index);
            } else {
                return;
            }


        });

        initflashgoodslistView();

        //获取购物车最大限制数量
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();

    }


    /**
     * Wires the list adapter: a row tap opens a detail screen, and the three row buttons change
     * the cart quantity for that row's specification.
     */
    private void initflashgoodslistView() {
        mAdapter = new FlashListAdapter(this, sharePreferenceUtil);
        mBinding.flashgoodslistLv.setAdapter(mAdapter);
        mBinding.flashgoodslistLv.setOnItemClickListener((parent, itemView, position, id) -> {
            ArrayList<Boolean> hasGone = mAdapter.getHasGone();
            FlashProductInfo item = mAdapter.getItem(position);

            // A row whose stock string is present and at least 1 opens the flash-sale detail with
            // the countdown carried over; otherwise the product is fetched again and opened in the
            // regular detail screen, with the adapter's hasGone flag for that position.
            if (!BaseUtil.isEmpty(item.getStockNum()) && Integer.parseInt(item.getStockNum()) >= 1) {
                List<String> list = new ArrayList<>();
                list.add(item.getId());
                SensorsData.productDetail(item.getId(), item.getProductName(), "秒杀列表", list);
                Intent intent = new Intent(mContext, FlashGoodsDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // Passes the time still left: for left_time 90000 after 5 ticks, 90000 - 5000 =
                // 85000.
                intent.putExtra("left_time", left_time - (time_count * 1000));
                intent.putExtra("info", item);
                intent.putExtra("source", "flashSale");
                intent.putExtra("id", item.getId());
                FlashGoodsListActivity.this.startActivity(intent);
                FlashGoodsListActivity.this.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
            } else {
                //走老接口查询详细信息
                getProductInfo(item.getProductId(), hasGone.get(position));
            }

            SensorsDataAutoTrackHelper.trackListView(parent, itemView, position);

        });
        mAdapter.setOnItemSubClickListener((clickedView, position, itemView) -> {
            // Stored in the field before dispatch, because the popups opened below read it later.
            info = (FlashProductInfo) mAdapter.getItem(position);
            String specificationId = info.getSpecificationId();
            switch (clickedView.getId()) {

                case R.id.item_flashproduct_sub_specification_num://减少
                    flashproductSubNumItemClick(specificationId);
                    break;
                case R.id.item_flashproduct_specification_num://编辑
                    etflashproductNumItemClick(specificationId);
                    break;
                case R.id.item_flashproduct_buy://购买
                    flashproductBuyItemClick(specificationId);
                    break;
                default:
                    break;

            }
        });

    }


    /**
     * 编辑输入信息
     */
    private void etflashproductNumItemClick(String specificationId) {
        // Seeds the popup with the quantity already in the cart for this specification, selected
        // so that typing replaces it.
        String fromActivityShopCarToNum = ShopCarDataUtils.getInstance().getFromActivityShopCarToNum(specificationId);
        inputNumWindow = new InputNumWindow(this, this, fromActivityShopCarToNum, "取消", "确认", false);
        inputNumWindow.showAtLocation((View) findViewById(R.id.flashgoodslist_all), Gravity.CENTER, 0, 0);
        EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();

        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
        // Forces the keyboard open so the number can be typed straight away.
        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);


    }

    /**
     * 减少购物车数量
     */
    private void flashproductSubNumItemClick( String specificationId) {
        // The use case derives the new quantity from the row and the cart limit; the request
        // carries the current shop and the row's activity code, and the reply comes back through
        // the update LiveData to modifyNum.
        String num = flashGoodsListUserCase.flashproductSubNumItemClick(info, specificationId, maxQuantityNum);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, specificationId, sharePreferenceUtil.getApiCurrentShopId(), info.getActivityCode());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, info.getId(), info.getProductId());
    }

    /**
     * 购买商品
     */
    private void flashproductBuyItemClick( String specificationId) {
        // Same path as the minus button, with the use case's buy rule for the quantity.
        String num = flashGoodsListUserCase.flashproductBuyItemClick(info, specificationId, maxQuantityNum);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, specificationId, sharePreferenceUtil.getApiCurrentShopId(), info.getActivityCode());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, info.getId(), info.getProductId());
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        //添加购物车商品数量
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, response -> {
            // Any failure while reading the reply is only printed, so the cart display stays as it
            // was.
            try {
                String productNum = response.getNum();
                modifyNum(productNum);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        //发送预约通知
        mViewModel.getProductFromSubscribeLive().observe(this, b -> {
            // After a stock-subscription change, the rows are redrawn and the subscribe list is
            // fetched again.
            mAdapter.notifyDataSetChanged();
            mViewModel.getStockSubscribeList();
        });
        //收藏
        mViewModel.getCollectLive().observe(this, b -> {
            // Redraws only once the adapter has been created.
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        });

        //获取购物车总金额和总数.
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this, (ShopCartNumAndAmountBean bean) -> {
            if (bean != null) {
                // Total is shown with the ¥ sign and DataHelper's two-decimal formatting; the
                // badge appears only for a positive count.
                double shoppingTotalAmount = bean.getShoppingCartTotalAmount();
                int shoppingCartTotalNumber = bean.getShoppingCartTotalNumber();
                mBinding.shoppingCartTotalPrice.setText(String.format("¥%s", DataHelper.doubleToString(shoppingTotalAmount, 2)));
                if (shoppingCartTotalNumber > 0) {
                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                    mBinding.tvSelected.setText(String.valueOf(shoppingCartTotalNumber));
                } else {
                    mBinding.tvSelected.setVisibility(View.GONE);
                }
                // Cart icon and the stored hasShopCart flag follow whether the cart is empty.
                if (shoppingCartTotalNumber == 0) {
                    mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart0);
                    sharePreferenceUtil.setHasShopCart(false);
                } else {
                    mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart1);
                    sharePreferenceUtil.setHasShopCart(true);
                }
                // Rows are redrawn after every total update.
                mAdapter.notifyDataSetChanged();

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops ticks before the activity goes away, so no more countdown messages are posted to
        // the handler.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * Timer that drives the countdown; startTimer replaces it, and both the end message and
     * onDestroy cancel it and set it to null.
     */
    private Timer timer = new Timer();
    private void startTimer() {
        timer = new Timer();
        // First tick comes after one second, then every second, on the Timer's own thread; UI work
        // is left to handler.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // Formats the time before counting this tick, then checks the time after it.
                // Example with left_time 2500: ticks show 2500 and 1500, and the third tick finds
                // 2500 - 3000 < 0 and sends the end message instead.
                ArrayList<String> strLeftTime = DateUtil.getLeftTime(left_time - time_count * 1000);
                time_count++;
                Message msg = new Message();
                if (left_time - time_count * 1000 < 0) {
                    msg.what = 1001;
                } else {
                    msg.what = 1000;
                }
                msg.obj = strLeftTime;
                handler.sendMessage(msg);
            }
        }, 1000, 1000);


    }

    /**
     * Seconds elapsed since the timer started; also subtracted when opening a detail screen.
     */
    private int time_count = 0;
    /**
     * Created on the main thread, so its messages run there: 1000 redraws the digits, 1001 shows
     * the ended view and stops the timer.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1000:
                    ArrayList<String> strLeftTime = (ArrayList<String>) msg.obj;
                    showLeftTime(strLeftTime);
                    break;
                case 1001:

                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                    mBinding.flashgoodslistLeftTimeRl.setVisibility(View.GONE);

                    if (timer != null) {
                        timer.cancel();
                        timer = null;
                    }
                    break;
            }
        }
    };

    /**
     * Fills six digit boxes; the first branch reads indexes 0 to 5 and needs at least six entries.
     * With seven or more, the first two entries share the first hour box and the rest shift by
     * one, so entries past the seventh are not shown.
     */
    private void showLeftTime(ArrayList<String> strLeftTime) {
        if (strLeftTime.size() <= 6) {
            mBinding.flashgoodslistTimeH1.setText(strLeftTime.get(0));
            mBinding.flashgoodslistTimeH2.setText(strLeftTime.get(1));
            mBinding.flashgoodslistTimeM1.setText(strLeftTime.get(2));
            mBinding.flashgoodslistTimeM2.setText(strLeftTime.get(3));
            mBinding.flashgoodslistTimeS1.setText(strLeftTime.get(4));
            mBinding.flashgoodslistTimeS2.setText(strLeftTime.get(5));
        }

        if (strLeftTime.size() > 6) {
            mBinding.flashgoodslistTimeH1.setText(strLeftTime.get(0) + strLeftTime.get(1));
            mBinding.flashgoodslistTimeH2.setText(strLeftTime.get(2));
            mBinding.flashgoodslistTimeM1.setText(strLeftTime.get(3));
            mBinding.flashgoodslistTimeM2.setText(strLeftTime.get(4));
            mBinding.flashgoodslistTimeS1.setText(strLeftTime.get(5));
            mBinding.flashgoodslistTimeS2.setText(strLeftTime.get(6));
        }
    }


    @Override
    public void initData() {
        // Full reload from page 1, with the list cleared first.
        if (data != null)
            data.clear();
        if (mBinding.flashgoodslistRefresh.isRefreshing())
            mBinding.flashgoodslistRefresh.setRefreshing(true);
        page_index = 1;
        loadProducts(1);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cart count is only requested for a signed-in user.
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
        if (mAdapter != null)
            mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.goods_emtpy_golook:
                //广播跳转首页
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(this).sendBroadcast(broadIntent);

                FlashGoodsListActivity.this.finish();
                break;
            case R.id.ll_left:
                FlashGoodsListActivity.this.finish();
                break;
            case R.id.goods_detail_cart: {
                //进入购物车
                Intent intent = new Intent(FlashGoodsListActivity.this, ShopCartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FlashGoodsListActivity.this.startActivity(intent);
                break;
            }
            case R.id.bt_go_to_shopping_cart: {
                Intent intent = new Intent(FlashGoodsListActivity.this, ShopCartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                FlashGoodsListActivity.this.startActivity(intent);
                break;
            }
            case R.id.confirm_cancel:
                // Each popup is dismissed and dropped so that a later tap creates a fresh one.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.confirm_sure:
            if (confirmWindow != null && confirmWindow.isShowing()) {
                confirmWindow.dismiss();
                confirmWindow = null;


                // Sends quantity 0 for the current row's specification, using the same request
                // builder as the row buttons.
                PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart("0", info.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), info.getActivityCode());
                mViewModel.newUpdateShoppingCartProduct(postAddToCart, info.getId(), info.getProductId());

            }
            break;


            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.input_num_sure: {
                // Typed number travels in the button's tag; it is parsed again for each check
                // below.
                String input_num = v.getTag().toString();
                // Zero is refused with a message popup; the input popup stays open, and the
                // message's OK button restores the input popup's dimmed background.
                if (Integer.parseInt(input_num) == 0) {
                    //此处弹出提示框.
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.flashgoodslist_all), "商品数量必须大于"+0, "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onCancelClick(View v) {
                        }
                        @Override
                        public void onSureClick(View v) {
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                inputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    // Early returns record the click themselves, because the tracking call at the
                    // end of onClick is skipped.
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // Amounts above the cart limit, for example 301 with the default 300, get a
                // two-second toast and are not sent.
                if (Integer.parseInt(input_num) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过"+maxQuantityNum, 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;

                    // Analytics get the specification's old cart quantity and the newly typed one
                    // before the update is sent.
                    SensorsData.updateCartNum(info.getProductId(), info.getProductName(), info.getId(), info.getSpecificationName(), Integer.parseInt(ShopCarDataUtils.getInstance().getFromActivityShopCarToNum(info.getSpecificationId())), Integer.parseInt(input_num), "秒杀列表");

                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(input_num, info.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(), info.getActivityCode());
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, info.getId(), info.getProductId());
                }

                break;
            }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }


    private void loadProducts(final int pageindex) {
        // Turned off until this page's reply decides whether another page exists.
        isLoad = false;
        RetrofitGetBuilder builder = AddHeader.retrofitGetBuilder(MyApplication.getUrls().getActivityProductList, sharePreferenceUtil.getToken());
        builder.addParams("code", code);
        // Page size 20 matches the full-page test that sets isLoad.
        builder.addParams("pageSize", "20");
        builder.addParams("pageIndex", pageindex + "");
        builder.build().execute(new JsonCallback(mContext) {

            @Override
            public void onResponse(JSONObject response, int id) throws JSONException {
                Gson gson = new Gson();
                Log.e("response", response.toString());
                if (response != null) {
                    // Only code "100" is handled as success; other codes leave the screen as it
                    // is, apart from stopping the refresh spinner.
                    if ("100".equals(response.optString("code"))) {
                        FlashProductRes res = gson.fromJson(response.toString(), FlashProductRes.class);
                        if (res != null && res.getContent() != null) {

                            // Banner is shown only for a non-empty URL.
                            if (!TextUtils.isEmpty(res.getContent().getBannerUrl()) && res.getContent().getBannerUrl().length() > 0) {
                                mBinding.ivHomeFragmentOtherBanner.setVisibility(View.VISIBLE);
                                ImageManager.loadUrlImage(mContext, res.getContent().getBannerUrl(), mBinding.ivHomeFragmentOtherBanner);
                            }

                            mBinding.activityName.setText(res.getContent().getName());
                            if (res.getContent().getList() != null && !res.getContent().getList().isEmpty()) {
                                // With no time from the intent, the time is taken from the reply:
                                // a negative value shows the ended view, otherwise the countdown
                                // starts once.
                                if (left_time < 0) {
                                    left_time = res.getContent().getLeftTime();

                                    if (left_time < 0) {
                                        //应该展示活动已结束样式.
                                        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                                        mBinding.flashgoodslistLv.setVisibility(View.GONE);
                                        mBinding.goodsDetailCart.setVisibility(View.GONE);

                                        return;
                                    }

                                    startTimer();
                                }

                                // A list arrived, so any empty view from before is replaced by the
                                // list and the cart button.
                                if (mBinding.includeGoodsEmpty.goodsEmptyAll.getVisibility() == View.VISIBLE) {
                                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
                                    mBinding.flashgoodslistLv.setVisibility(View.VISIBLE);
                                    mBinding.goodsDetailCart.setVisibility(View.VISIBLE);
                                }
                                if (mBinding.goodsDetailCart.getVisibility() == View.GONE)
                                    mBinding.goodsDetailCart.setVisibility(View.VISIBLE);


                                // Page 1 replaces the rows, and a reply of 20 or more rows enables
                                // load-more. Example: 20 rows enable it, 19 end paging.
                                if (page_index == 1) {
                                    data.clear();
                                    data.addAll(res.getContent().getList());
                                    Log.e("data", "" + data.size());
                                    if (data.size() >= 20) isLoad = true;
                                    else isLoad = false;
                                    mAdapter.setData(data);
                                } else if (page_index > 1) {
                                    if (res.getContent().getList() == null || res.getContent().getList().size() < 1) {
                                        page_index--;
                                        return;
                                    }

                                    // Later pages are appended to the adapter, with the same
                                    // 20-row rule for paging.
                                    if (res.getContent().getList().size() >= 20) isLoad = true;
                                    else isLoad = false;
                                    mAdapter.addData(res.getContent().getList());
                                }

                                // Cart totals are refreshed after each successful page so that the
                                // badge and total are current.
                                mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());


                            } else {
                                // Empty list in the reply: the empty view is shown only when
                                // nothing is loaded yet or change_select is set; isLoad stays
                                // false, so paging stops.
                                if (data.isEmpty()) {
                                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                                    mBinding.flashgoodslistLv.setVisibility(View.GONE);
                                    mBinding.goodsDetailCart.setVisibility(View.GONE);
                                } else if (change_select) {
                                    mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                                    mBinding.flashgoodslistLv.setVisibility(View.GONE);
                                    mBinding.goodsDetailCart.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // A reply without content is treated as no products.
                            mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                            mBinding.flashgoodslistLv.setVisibility(View.GONE);
                            mBinding.goodsDetailCart.setVisibility(View.GONE);
                        }
                    }
                }


                // Spinner is stopped on every path that reaches here.
                if (mBinding.flashgoodslistRefresh.isRefreshing())
                    mBinding.flashgoodslistRefresh.setRefreshing(false);

            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int id) {
                // A failed later page steps page_index back and allows load-more again, so the
                // same page is asked for next time.
                if (pageindex > 1 && page_index == pageindex) {
                    page_index--;
                    isLoad = true;
                }
                if (mBinding.flashgoodslistRefresh.isRefreshing())
                    mBinding.flashgoodslistRefresh.setRefreshing(false);
            }
        });


    }

    /**
     * An empty quantity in the reply means the cart update failed; otherwise the cart count is
     * fetched again for a signed-in user.
     */
    private void modifyNum(String productNum) {
        //根据接口返回的数量刷新购物车数量
        if (BaseUtil.isEmpty(productNum)) {//数量为空表示添加失败
            CustomToast.show(mContext, "商品添加购物车失败", 2000);
            return;
        } else {
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.getShoppingCardCount();
                return;
            }
        }


    }

    /**
     * Fetches the full product for a row without usable flash stock and opens the regular detail
     * screen; only the success code with content leads anywhere.
     */
    private void getProductInfo(String id, final Boolean hasGone) {
        RequestServer.getProductInfo(id,new SharePreferenceUtil(mContext).getApiCurrentShopId(),new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    Product responseData = response.getContent();
                    if (responseData != null) {
                        //点击商品埋点
                        List<String> list = new ArrayList<>();
                        // Collects every specification id for the product-view analytics event.
                        for (ProductInfo info : responseData.getProductSpecificationList()) {
                            list.add(info.getId());
                        }
                        SensorsData.productDetail(responseData.getId(), responseData.getName(), "首页秒杀", list);


                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("info", responseData);
                        intent.putExtra("hasGone", hasGone);
                        intent.putExtra("source", "flashSale");
                        startActivity(intent);
                        overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                    }
                }

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }


}
