/*
 * Lists the products of one promotion zone (hot sale, new products, or all) page by page from the
 * server, and lets the user change cart quantities, favourites and stock notices directly from the
 * rows. Rows post messages to a Handler. Each message reads the row's quantity views, checks the
 * cart list cached in shared preferences, and calls the server either to add a line or to update
 * an existing one. Update results flow back through modifyNum, which rewrites the cached cart, the
 * badge count and the total price, or refetches the whole cart when no cached entry matches. The
 * fields addNum, subNumImg and textNum are overwritten by every row message and read later by the
 * async callbacks, so a callback acts on whichever row set them last.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.app.Dialog;
import androidx.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.ProductAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductRes;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.NewgoodslistActivityBinding;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitGetBuilder;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.fragment.goods.GoodsListByKeyViewModel;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.SwipeRefreshView;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Screen state lives in fields shared between the Handler, the click handler and the network
 * callbacks, and all of them run on the main thread.
 */
public class NewGoodsListActivity extends BaseActivity<GoodsListByKeyViewModel, NewgoodslistActivityBinding> {
    /**
     * These values arrive in the "type" intent extra. initWidget picks the title from them, and
     * loadProducts maps them to the promotionZone query parameter. Any other value, including the
     * default -1, gets the generic title and no zone filter.
     */
    public static final int TYPE_HOTSALE = 1111;
    public static final int TYPE_NEWPRODUT = 1112;
    /**
     * Holds the products of the current list. It is replaced by the server's page when page 0
     * loads, and its size drives the load-more test in initWidget.
     */
    private ArrayList<Product> data;
    private ProductAdapter mAdapter;
    /**
     * Zero-based page last requested. Pull-to-refresh and onResume reset it to 0, load more
     * pre-increments it, and loadProducts' onError steps it back by one when the failed load-more
     * page is still the latest one.
     */
    private int page_index;
    private int type;
    private boolean change_select = false;
    /**
     * Stays true while a load-more request is in flight, so repeated onLoad callbacks do not send
     * overlapping requests. It is cleared in both onResponse and onError of loadProducts.
     */
    private boolean loadmore_load;

    private InputNumWindow inputNumWindow;
    private TextView textNum;
    private ImageView addNum;
    private ImageView subNumImg;
    /**
     * Set to true by message 123 (typed quantity) and to false by messages 121 and 122 (plus and
     * minus buttons).
     */
    private boolean isEditNum = false;
    /**
     * Upper bound on a line's quantity. It defaults to 300 and is replaced by the MAX_BUY_NUM
     * config value in getMaxQuantityNum when that value is non-empty.
     */
    private int maxQuantityNum = 300;
    /**
     * Cart entry id that the confirm buttons act on. Message 123 sets it before opening the
     * quantity input, and modifyNum sets it before showing the delete prompt.
     */
    private String shopCardId;
    /**
     * Specification id of the row whose quantity input is open. The input_num_sure click sends it
     * together with shopCardId.
     */
    private String editSpecificationId = "";
    /**
     * Latest copy of the cart read from preferences under "shoppingCardProductList". Its elements
     * are ShopCartRes.ShopCartInfo, reached by casting through a raw List wherever the code
     * iterates.
     */
    private List<Serializable> shoppingCardProductList;
    /**
     * Loading dialog created by showLoadinView and passed to closeDialog on the finishing paths of
     * the requests.
     */
    private Dialog mWeiboDialog;
    private ConfirmWindow confirmWindow;
    /**
     * Local broadcast sent by the empty-state button with type 100 and type_id "goods", just
     * before this screen finishes.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getCollectLive().observe(this,b-> {
            mAdapter.notifyDataSetChanged();
        });

    }

    /**
     * Handler given to ProductAdapter. msg.what selects the action, msg.obj carries the row's
     * RelativeLayout (or a ProductInfo for 1012), and msg.arg1 carries the specification id as an
     * int, which is turned into a string before comparing it with cached cart entries. Because it
     * is built without a Looper argument, it binds to the thread that creates the activity.
     */
    private Handler adapter_handle = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Message 121 adds one. It reads the row's count, treating empty as 0, and
                // increments it: for example, "4" becomes "5". It then either updates the existing
                // non-activity cart entry with the same specification id or adds a new cart line.
                case 121:
                    isEditNum = false;
                    RelativeLayout relativeLayout1 = (RelativeLayout) msg.obj;
                    addNum = relativeLayout1.findViewById(R.id.iv_add_specification_num);
                    subNumImg = relativeLayout1.findViewById(R.id.iv_sub_specification_num);
                    textNum = relativeLayout1.findViewById(R.id.et_specification_num);
                    String currentNum1 = textNum.getText().toString();
                    // An empty count means the row is not in the cart yet, so counting it as 0
                    // makes the first tap request quantity 1.
                    if (BaseUtil.isEmpty(currentNum1)) {
                        currentNum1 = "0";
                    }
                    currentNum1 = (Integer.parseInt(currentNum1) + 1) + "";   //获取当前需要修改的数量
                    if (Integer.parseInt(currentNum1) + 1 > maxQuantityNum) {  //购买数量超过最大值，重新赋值
                        CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                        currentNum1 = maxQuantityNum + "";
                    }
                    // The int arg1 becomes a string because cached entries store specification ids
                    // as strings and are compared with equals.
                    final String specificationId1 = msg.arg1 + "";
                    // The cart is re-read from preferences on every message because modifyNum,
                    // getShoppingCardCount and the delete path all rewrite the stored list.
                    shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                    if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                        for (ShopCartRes.ShopCartInfo ShopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                            if (ShopCartInfo.getSpecificationId() != null) {
                                if (ShopCartInfo.getSpecificationId().equals(specificationId1)) {//如果商品已经被添加到购物车中,则修改数量
                                    //非活动商品才能添加到购物车
                                    if (BaseUtil.isEmpty(ShopCartInfo.getActivityCode())) {
                                        PostAddToCart pu = new PostAddToCart();
                                        final String num_add1 = currentNum1;
                                        pu.setQuantity(num_add1);
                                        pu.setSpecificationId(specificationId1);
                                        // A matching entry is updated by its cart id, and the
                                        // return keeps the add path below from also running.
                                        updateShoppingCardProductNumByShoppingCardId(pu, ShopCartInfo.getId(), num_add1);
                                        return;
                                    }
                                }
                            }
                        }
                    }

                    //商品未被添加到购物车中，先添加购物车，再修改数量,提交到服务器，修改数量，刷新数量
                    PostAddToCart pu = new PostAddToCart();
                    // Reached when no cached entry has this specification id, or when every match
                    // carries an activity code. The request goes through addCart, which also sets
                    // the current shop id on pu.
                    final String num_add = currentNum1;
                    pu.setQuantity(num_add);
                    pu.setSpecificationId(specificationId1);
                    addCart(pu, num_add);
                    break;

                // Message 122 subtracts one. A matching non-activity entry is sent count minus
                // one: "3" sends 2. When the result is 0 or less, as with "1", modifyNum opens the
                // delete confirmation instead of calling the server.
                case 122:
                    isEditNum = false;
                    RelativeLayout relativeLayout2 = (RelativeLayout) msg.obj;
                    addNum = relativeLayout2.findViewById(R.id.iv_add_specification_num);
                    subNumImg = relativeLayout2.findViewById(R.id.iv_sub_specification_num);
                    textNum = relativeLayout2.findViewById(R.id.et_specification_num);
                    //提示框
                    showLoadinView();
                    String currentNum2 = textNum.getText().toString();
                    if (BaseUtil.isEmpty(currentNum2)) {
                        currentNum2 = "0";
                    }
                    if ((Integer.parseInt(currentNum2) - 1) > maxQuantityNum) {  //购买数量超过最大值，重新赋值
                        CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                        currentNum2 = maxQuantityNum + "";
                    }

                    final String specificationId2 = msg.arg1 + "";
                    // Kept in a field so the confirm_sure click can send quantity 0 for this
                    // specification once the user agrees to delete.
                    deleteSpecificationId = msg.arg1 + "";
                    shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                    if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                        for (ShopCartRes.ShopCartInfo ShopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                            if (ShopCartInfo.getSpecificationId() != null) {
                                if (ShopCartInfo.getSpecificationId().equals(specificationId2)) {//商品已经被添加到购物车中,则修改数量
                                    if (BaseUtil.isEmpty(ShopCartInfo.getActivityCode())) {
                                        String num_sub = (Integer.parseInt(currentNum2) - 1) + "";   //所剩的数量
                                        if (Integer.parseInt(num_sub) <= 0) {
                                            // Passing 0 or less makes modifyNum show the
                                            // confirmation window and return before anything is
                                            // sent.
                                            modifyNum(num_sub, ShopCartInfo.getId());
                                        } else {
                                            PostAddToCart subCart = new PostAddToCart();
                                            subCart.setQuantity(num_sub);
                                            subCart.setSpecificationId(specificationId2);
                                            updateShoppingCardProductNumByShoppingCardId(subCart, ShopCartInfo.getId(), num_sub);
                                        }
                                        // Return leaves closing the loading dialog to modifyNum or
                                        // the update callbacks.
                                        return;
                                    }
                                }
                            }
                        }
                    }
                    // No cached entry matched, so nothing is sent and the dialog opened at the
                    // start of this case is closed here.
                    WeiboDialogUtils.closeDialog(mWeiboDialog);
                    break;
                // Message 123 opens the quantity input, but only for a row already in the cart
                // without an activity code. Otherwise nothing happens.
                case 123:
                    isEditNum = true;
                    RelativeLayout relativeLayout3 = (RelativeLayout) msg.obj;
                    addNum = relativeLayout3.findViewById(R.id.iv_add_specification_num);
                    subNumImg = relativeLayout3.findViewById(R.id.iv_sub_specification_num);
                    textNum = relativeLayout3.findViewById(R.id.et_specification_num);
                    String specificationId3 = msg.arg1 + "";
                    editSpecificationId = msg.arg1 + "";
                    final String editText = textNum.getText().toString();
                    shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                    if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                        for (ShopCartRes.ShopCartInfo ShopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                            if (ShopCartInfo.getSpecificationId() != null) {
                                if (ShopCartInfo.getSpecificationId().equals(specificationId3)) {//商品已经被添加到购物车中,则修改数量
                                    //非活动商品才能添加到购物车
                                    if (BaseUtil.isEmpty(ShopCartInfo.getActivityCode())) {
                                        // Stored so the input_num_sure click can update this cart
                                        // entry once the typed value passes the checks in onClick.
                                        shopCardId = ShopCartInfo.getId();
                                        inputNumWindow = new InputNumWindow(NewGoodsListActivity.this, NewGoodsListActivity.this, editText, "取消", "确认", false);
                                        inputNumWindow.showAtLocation((View) findViewById(R.id.newgoodslist_all), Gravity.CENTER, 0, 0);
                                        EditText input_num_content = (EditText) inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                                        // Selecting all the prefilled text lets the first
                                        // keystroke replace the current count instead of appending
                                        // to it.
                                        input_num_content.selectAll();

                                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(NewGoodsListActivity.this.INPUT_METHOD_SERVICE);
                                        // SHOW_FORCED opens the soft keyboard at once, without
                                        // waiting for the user to tap the field.
                                        inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                                    }
                                }
                            }
                        }
                    }
                    break;
                case 124://添加或取消收藏
                    String specificationId4 = msg.arg1 + "";
                    // The toggle direction comes from ShopCarDataUtils' favourite record. The view
                    // model's result then reaches the observer in initLiveData, which redraws the
                    // list.
                    if (ShopCarDataUtils.getInstance().isAddCollect(specificationId4)) {
                        mViewModel.deleteCollectById(specificationId4);
                    }else {
                        mViewModel.addCollect(specificationId4);
                    }
                    break;
                case 1012://到货通知
                    // For this message msg.obj is a ProductInfo, not a row layout. Its product id
                    // and its own id are sent as the stock subscription.
                    ProductInfo productInfo = (ProductInfo) msg.obj;
                    addSubscribStock(productInfo.getProductId(), productInfo.getId());
                    break;
                default:
                    break;
            }
        }

    };

    @Override
    protected GoodsListByKeyViewModel setViewModel() {
        return ViewModelProviders.of(this).get(GoodsListByKeyViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.newgoodslist_activity;
    }

    @Override
    public   void initWidget() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//标题栏黑色字体的效果
        data = new ArrayList<>();
        // Must run before the adapter is built below, because isShowPrice is passed to the
        // ProductAdapter constructor as a plain boolean value.
        getIsShowPriceAfterLogin();
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);

        // Without the extra, -1 matches no case and the default title is used.
        type = getIntent().getIntExtra("type", -1);
        switch (type) {
            case TYPE_HOTSALE:
                mBinding.includeTitle.title.setText("人气热卖");
                break;
            case TYPE_NEWPRODUT:
                mBinding.includeTitle.title.setText("新品上架");
                break;
            default:
                mBinding.includeTitle.title.setText("商品列表");
                break;
        }

        mBinding.includeGoodsEmpty.goodsEmtpyGolook.setOnClickListener(this);
        mBinding.goodsDetailCart.setOnClickListener(this);
        // The cart button stays hidden until loadProducts receives a non-empty page.
        mBinding.goodsDetailCart.setVisibility(View.GONE);
        mBinding.btNewGoodsGoToShoppingCart.setOnClickListener(this);
        mBinding.newgoodslistRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads page 0, which replaces the adapter data instead of appending
                // to it.
                page_index = 0;
                loadProducts(page_index);
            }
        });
        mBinding.newgoodslistRefresh.setOnLoadListener(new SwipeRefreshView.OnLoadListener() {
            @Override
            public void onLoad() {
                // The flag blocks overlapping loads. The next page is asked for only when data's
                // size is a multiple of ten: with 20 items page_index goes to 1 and loads, with 17
                // nothing is requested.
                if (!loadmore_load) {
                    loadmore_load = true;
                    if (data.size() % 10 == 0) {
                        // The pre-increment updates the field before the call, so the request's
                        // parameter and the field hold the same page, which onError compares.
                        loadProducts(++page_index);
                    }
                }
            }
        });

        mAdapter = new ProductAdapter(this, adapter_handle, sharePreferenceUtil, isShowPrice,true);
        mBinding.newgoodslistLv.setAdapter(mAdapter);
        mBinding.newgoodslistLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Gathers every specification id of the tapped product for the analytics event
                // sent before the detail screen opens.
                List<String> specificationId = new ArrayList<>();
                Product item = mAdapter.getItem(position);
                List<ProductInfo> productSpecificationList = item.getProductSpecificationList();
                for (ProductInfo productInfo : productSpecificationList) {
                    specificationId.add(productInfo.getId());
                }
                SensorsData.productDetail(item.getId(), item.getName(), "商品列表", specificationId);

                Intent intent_product_detail = new Intent(NewGoodsListActivity.this.mContext, GoodsDetailActivity.class);
                // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing detail activity forward
                // instead of stacking another instance.
                intent_product_detail.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                // The Product object itself is passed under "info" for the detail screen to read.
                intent_product_detail.putExtra("info", mAdapter.getItem(position));
                NewGoodsListActivity.this.startActivity(intent_product_detail);
                NewGoodsListActivity.this.overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });

        // Reads MAX_BUY_NUM from the cached config. Until this runs, the quantity checks use the
        // default of 300.
        getMaxQuantityNum();
        mBinding.setMyClick(this);
    }

    private MyToastWindow myToastWindow;

    @Override
    public void initData() {
        showLoadinView();
        loadProducts(page_index);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
            case R.id.bt_new_goods_go_to_shopping_cart:
                Intent intent = new Intent(this, ShopCartActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                break;
            case R.id.goods_emtpy_golook://去逛逛
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "goods");
                LocalBroadcastManager.getInstance(NewGoodsListActivity.this).sendBroadcast(broadIntent);
                finish();
                break;
            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    // Nulling the reference lets a later message 123 build a fresh window.
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.input_num_sure:
                // The typed quantity arrives as the tag string of the clicked view. With a limit
                // of 300, "0" shows a warning and keeps the input open, "301" shows a toast, and
                // "12" closes the input and sends 12 for shopCardId's entry.
                String inputInf = v.getTag().toString();
                if (Integer.parseInt(inputInf) == 0) {
                    myToastWindow = new MyToastWindow(this, findViewById(R.id.newgoodslist_all), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onCancelClick(View view) {

                        }

                        @Override
                        public void onSureClick(View view) {
                            // After the warning is acknowledged, alpha 0.5 is set again on the
                            // still-open input window.
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                inputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                } else if (Integer.parseInt(inputInf) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                } else {
                    if (inputNumWindow != null && inputNumWindow.isShowing()) {
                        inputNumWindow.dismiss();
                        inputNumWindow = null;
                        PostAddToCart pu = new PostAddToCart();
                        pu.setQuantity(inputInf);
                        pu.setSpecificationId(editSpecificationId);
                        updateShoppingCardProductNumByShoppingCardId(pu, shopCardId, inputInf);
                    }
                }
                break;
            case R.id.confirm_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.confirm_sure:
                // Delete confirmed: quantity 0 is sent for deleteSpecificationId and shopCardId,
                // which were set when message 122 reached modifyNum. The zero-quantity branch of
                // the update callback then removes the entry from the cache.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                    PostAddToCart pu = new PostAddToCart();
                    pu.setQuantity("0");
                    pu.setSpecificationId(deleteSpecificationId);
                    updateShoppingCardProductNumByShoppingCardId(pu, shopCardId, "0");
                }
                break;
            case R.id.goods_detail_cart://去购物车
                Intent cartIntent = new Intent(this, ShopCartActivity.class);
                cartIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(cartIntent);
                break;
        }
        // Click tracking runs for every view id, including ids no case above handles.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    @Override
    public void onResume() {
        super.onResume();
        // This runs on every return to the screen, including right after initData's first load. It
        // restarts from page 0 so the list is replaced rather than appended.
        page_index = 0;
        loadProducts(page_index);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (adapter_handle != null) {
            // Clears queued row messages and drops the handler, so a message posted before destroy
            // is not delivered to this activity afterwards.
            adapter_handle.removeCallbacksAndMessages(null);
            adapter_handle = null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * Sends a GET with the token, shop id, page and, for the two zone types, promotionZone. On
     * code "100", a page with content replaces the list (page 0) or is appended to it, and the
     * cart badge, total and icon are refreshed from the cached cart. An empty reply shows the
     * empty view while data is still empty. Every response and every error stops the refresh
     * spinner, clears the load-more flag and closes the loading dialog.
     */
    private void loadProducts(final int page_index) {
        String url = GlobalConfig.BASE_WEB + MyApplication.getUrls().getProductList;
        RetrofitGetBuilder retrofitBuilder = AddHeader.retrofitGetBuilder(url, sharePreferenceUtil.getToken());
        retrofitBuilder.addParams("shopId", sharePreferenceUtil.getCurrentShopId());
        retrofitBuilder.addParams("pageIndex", page_index + "");
        if (type == TYPE_HOTSALE) {
            retrofitBuilder.addParams("promotionZone", "hot_sale");
        } else if (type == TYPE_NEWPRODUT) {
            retrofitBuilder.addParams("promotionZone", "new_product");
        }

        retrofitBuilder.build().execute(new JsonCallback(mContext) {
            @Override
            public void onResponse(JSONObject jsonObject, int requestCode) throws JSONException {
                Gson gson = new Gson();
                // "100" is the success code here. Any other code skips straight to the cleanup
                // below and leaves the list as it was.
                if (jsonObject != null && "100".equals(jsonObject.optString("code"))) {
                    ProductRes productRes = gson.fromJson(jsonObject.toString(), ProductRes.class);
                    if (productRes == null) {
                        mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                        mBinding.newgoodslistLv.setVisibility(View.GONE);
                        mBinding.goodsDetailCart.setVisibility(View.GONE);
                    } else {
                        if (productRes.getContent() == null || productRes.getContent().isEmpty()) {
                            if (data.isEmpty()) {
                                mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                                mBinding.newgoodslistLv.setVisibility(View.GONE);
                                mBinding.goodsDetailCart.setVisibility(View.GONE);
                            } else if (change_select) {
                                mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.VISIBLE);
                                mBinding.newgoodslistLv.setVisibility(View.GONE);
                                mBinding.goodsDetailCart.setVisibility(View.GONE);
                            }
                        } else {
                            // Coming back from the empty state, the list and the cart button are
                            // shown again before the rows are filled.
                            if (mBinding.includeGoodsEmpty.goodsEmptyAll.getVisibility() == View.VISIBLE) {
                                mBinding.includeGoodsEmpty.goodsEmptyAll.setVisibility(View.GONE);
                                mBinding.newgoodslistLv.setVisibility(View.VISIBLE);
                                mBinding.goodsDetailCart.setVisibility(View.VISIBLE);
                            }
                            if (mBinding.goodsDetailCart.getVisibility() == View.GONE) {
                                mBinding.goodsDetailCart.setVisibility(View.VISIBLE);
                            }
                            // The activity field, not the parameter of the same name, decides
                            // between replacing (0) and appending.
                            if (NewGoodsListActivity.this.page_index == 0) {
                                NewGoodsListActivity.this.data = productRes.getContent();
                                mAdapter.setData(NewGoodsListActivity.this.data);
                            } else {
                                mAdapter.addData(productRes.getContent());
                            }

                            // The badge and total come from the cart cached in preferences, not
                            // from this response, so they show the last stored cart.
                            if (sharePreferenceUtil.getShoppingCardCount() == 0) {
                                mBinding.tvSelected.setVisibility(View.GONE);
                            } else {
                                mBinding.tvSelected.setVisibility(View.VISIBLE);
                            }
                            mBinding.tvSelected.setText(String.valueOf(sharePreferenceUtil.getShoppingCardCount()));
                            mBinding.tvNewGoodsShoppingCartTotalPrice.setText("¥" + sumShoppingCardAmount());
                            //加载完数据后显示用户可以下单的数量
                            if (sharePreferenceUtil.getShoppingCardCount() == 0) {//购物车里面没有商品,切换购物车中的图标
                                mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart0);
                                // The stored flag is kept in step with the icon, because addCart
                                // and the delete path read it before switching icons.
                                sharePreferenceUtil.setHasShopCart(false);
                            } else {//购物车里面有商品,切换购物车中的图标
                                mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart1);
                                sharePreferenceUtil.setHasShopCart(true);
                            }
                        }
                    }
                }

                if (mBinding.newgoodslistRefresh.isRefreshing()) {
                    mBinding.newgoodslistRefresh.setRefreshing(false);
                }
                if (loadmore_load) {
                    loadmore_load = false;
                }
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }

            @Override
            public void onError(Call<ResponseBody> call, Exception e, int requestCode) {
                if (mBinding.newgoodslistRefresh.isRefreshing()) {
                    mBinding.newgoodslistRefresh.setRefreshing(false);
                }
                if (loadmore_load) {
                    loadmore_load = false;
                    // The increment from onLoad is undone only when this failed request is still
                    // the latest page. If page 3 fails while the field holds 3, it goes back to 2
                    // and the next scroll asks for page 3 again.
                    if (page_index > 0 && page_index == NewGoodsListActivity.this.page_index) {
                        NewGoodsListActivity.this.page_index = page_index - 1;
                    }
                }
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        });
    }

    /**
     * @param num        修改后的数量
     * @param cardSpecId 购物车条目id
     */
    private void modifyNum(String num, String cardSpecId) {
        // Applies a quantity returned by the server, or the zero or less value from message 122,
        // to the touched row and the cached cart. A value of 0 or less on a row that shows a count
        // opens the delete confirmation and stops. Otherwise the row text is set, and, given a
        // cart id, the cached entry takes the new quantity and the badge is re-summed. When no
        // cached entry matched, or the cart id was null, the whole cart is fetched again through
        // getShoppingCardCount.
        String editText = textNum.getText().toString();
        boolean change_num = false;
        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            return;
        }
        if (!BaseUtil.isEmpty(editText) && Integer.parseInt(num) <= 0) {//确认是否从购物车中删除
            confirmWindow = new ConfirmWindow(NewGoodsListActivity.this, this, "是否从购物车中删除该产品", "取消", "确认");
            confirmWindow.showAtLocation((View) findViewById(R.id.newgoodslist_all), Gravity.CENTER, 0, 0);
            // Remembered for the confirm_sure click, which sends quantity 0 for this entry.
            shopCardId = cardSpecId;
            WeiboDialogUtils.closeDialog(mWeiboDialog);
            return;
        } else {
            // First unit added to a row with no count: the minus button and count, hidden until
            // now, are revealed.
            if (BaseUtil.isEmpty(editText) && Integer.parseInt(num) >= 1) {
                subNumImg.setVisibility(View.VISIBLE);
                textNum.setVisibility(View.VISIBLE);
                WeiboDialogUtils.closeDialog(mWeiboDialog);
            }
        }
        textNum.setText(num);
        if (!BaseUtil.isEmpty(cardSpecId)) {
            // Every cached quantity is summed while the match is updated. With entries of 2 and 3
            // where the 3 becomes 5, the badge shows 7.
            int num_total = 0;
            shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                for (ShopCartRes.ShopCartInfo ShopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                    if (ShopCartInfo.getId().equals(cardSpecId)) {
                        ShopCartInfo.setQuantity(num);
                        // The list is written back as soon as the match is changed, and the loop
                        // goes on to add the remaining entries to the total.
                        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shoppingCardProductList);
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        change_num = true;
                    }
                    num_total = num_total + Integer.parseInt(ShopCartInfo.getQuantity());
                }
            }
            sharePreferenceUtil.setShoppingCardCount(num_total);
            if (num_total == 0) {
                mBinding.tvSelected.setVisibility(View.GONE);
            } else {
                mBinding.tvSelected.setVisibility(View.VISIBLE);
            }
            mBinding.tvSelected.setText(String.valueOf(num_total));
            mBinding.tvNewGoodsShoppingCartTotalPrice.setText("¥" + sumShoppingCardAmount());
        }
        // change_num is false when the cart id was null or absent from the cache, so the server's
        // cart replaces the cached one.
        if (!change_num) {
            getShoppingCardCount();
        }
    }

    /**
     * 计算购物车中的总金额
     *
     * @return 购物车中的总金额
     */
    private String sumShoppingCardAmount() {
        // Each cached entry's price times quantity is added as a BigDecimal, and the running total
        // is rounded to two places half-up after every addition. For 12.5 times 3 plus 0.333 times
        // 1, 37.50 + 0.333 = 37.833 rounds to 37.83. An empty or missing list returns "0".
        List<Serializable> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        BigDecimal total_shopping_cart = new BigDecimal(0);
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (final ShopCartRes.ShopCartInfo ShopCartInfo : (List<ShopCartRes.ShopCartInfo>) (List) shoppingCardProductList) {
                total_shopping_cart = total_shopping_cart.add(new BigDecimal(ShopCartInfo.getSpecificationPrice()).multiply(new BigDecimal(ShopCartInfo.getQuantity()))).setScale(2, BigDecimal.ROUND_HALF_UP);
            }
        }
        return total_shopping_cart + "";
    }

    /**
     * 修改数量
     */
    private void updateShoppingCardProductNumByShoppingCardId(final PostAddToCart pu, final String shoppingCardId, final String inputNum) {
        // Sends the specification id, quantity and activity code on the IO scheduler and handles
        // the reply on the main thread. For a nonzero quantity, the server's total for the
        // specification goes to modifyNum with this cart id. For zero, the row's count is hidden,
        // the cached entry is removed and the badge and total are recomputed. A non-empty warning
        // message is shown after either branch. An error code or a failure closes the dialog and
        // shows the message.
        RetrofitUtil.getInstance().getOrderApiServer()
                .newUpdateShoppingCartProduct(pu.getSpecificationId(), pu.getQuantity(), pu.getActivityCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateCartProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateCartProductBean> t) throws Exception {
                        if (t != null && t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            UpdateCartProductBean content = t.getContent();
                            if (!pu.getQuantity().equals("0")) { //数量不为0
                                if (!pu.getQuantity().equals(content.getSpecificationTotalNumber() + "")) {
                                    addNum.setImageResource(R.drawable.shopping_cart_add_num);
                                } else {
                                    addNum.setImageResource(R.drawable.shopping_cart_add_num);
                                    String currentNum = textNum.getText().toString();
                                    if (Float.parseFloat(inputNum) > Float.parseFloat(currentNum)) {
                                        if (isEditNum) {

                                        } else {

                                        }
                                    } else {

                                    }
                                }
                                // The server's total for the specification, not the requested
                                // number, is what the row and the cache receive.
                                modifyNum(content.getSpecificationTotalNumber() + "", shoppingCardId);
                            } else {
                                // Quantity zero means the line is gone, so the row returns to its
                                // empty state with only the add button visible.
                                textNum.setText("");
                                subNumImg.setVisibility(View.GONE);
                                textNum.setVisibility(View.GONE);
                                // 从购物车中删除
                                shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                                int productSize = 0;
                                if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                                    for (Iterator<Serializable> iterator = shoppingCardProductList.iterator(); iterator.hasNext(); ) {
                                        ShopCartRes.ShopCartInfo goodsBean = (ShopCartRes.ShopCartInfo) iterator.next();
                                        if (goodsBean.getId().equals(shoppingCardId)) {
                                            // The removed entry's quantity is set to 0 before it
                                            // is summed, so it adds nothing. Remaining entries of
                                            // 2 and 3 give a badge of 5.
                                            goodsBean.setQuantity("0");
                                            iterator.remove();
                                        }
                                        productSize = productSize + Integer.parseInt(goodsBean.getQuantity());
                                    }
                                }
                                sharePreferenceUtil.putList(mContext, "shoppingCardProductList", shoppingCardProductList);
                                sharePreferenceUtil.setShoppingCardCount(productSize);
                                if (productSize == 0) {
                                    mBinding.tvSelected.setVisibility(View.GONE);
                                } else {
                                    mBinding.tvSelected.setVisibility(View.VISIBLE);
                                }
                                mBinding.tvSelected.setText(String.valueOf(productSize));
                                mBinding.tvNewGoodsShoppingCartTotalPrice.setText("¥" + sumShoppingCardAmount());

                                // The icon switches to the empty form only when the stored flag
                                // still says the cart had items, and the flag is then cleared.
                                if (productSize == 0 && sharePreferenceUtil.isHasShopCart()) {//购物车里面没有商品,切换购物车中的图标
                                    mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart0);
                                    sharePreferenceUtil.setHasShopCart(false);
                                }

                                addNum.setImageResource(R.drawable.shopping_cart_add_num);
                            }

                            if (!BaseUtil.isEmpty(content.getWarningMsg())) {
                                showToast(content.getWarningMsg());
                            }
                        } else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showToast(e.getMessage());
                    }
                });
    }

    private void getShoppingCardCount() {
        // Fetches the whole cart for the current shop with the api-version 2 header. On code "100"
        // it sums the quantities, stores that count, and replaces the cached list with the
        // server's content before refreshing the total and badge. The loading dialog is closed on
        // every response and on error.
        AddHeader.retrofitGetBuilder(MyApplication.getUrls().getShoppingCartList, sharePreferenceUtil.getToken())
                .addHeader("api-version", "2").addParams("shopId", sharePreferenceUtil.getCurrentShopId()).build()
                .execute(new JsonCallback(mContext) {
                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int requestCode) {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }

                    @Override
                    public void onResponse(JSONObject jsonObject, int requestCode) throws JSONException {
                        if (jsonObject != null && "100".equals(jsonObject.optString("code"))) {
                            Gson gson = new Gson();
                            ShopCartRes productsBean = gson.fromJson(jsonObject.toString(), ShopCartRes.class);
                            ArrayList<ShopCartRes.ShopCartInfo> content = productsBean.getContent();
                            int productCount = 0;
                            if (content != null && content.size() >= 1) {
                                for (ShopCartRes.ShopCartInfo shoppingCardProduct : content) {
                                    // Quantities arrive as strings and are parsed one by one:
                                    // items of "2" and "4" give a badge of 6.
                                    productCount = productCount + Integer.parseInt(shoppingCardProduct.getQuantity());
                                }
                            }
                            sharePreferenceUtil.setShoppingCardCount(productCount);
                            sharePreferenceUtil.putList(mContext, "shoppingCardProductList", content);
                            //加载完数据后添加购物车中商品上的小标记
                            mBinding.tvNewGoodsShoppingCartTotalPrice.setText("¥" + sumShoppingCardAmount());
                            if (productCount == 0) {
                                mBinding.tvSelected.setVisibility(View.GONE);
                            } else {
                                mBinding.tvSelected.setVisibility(View.VISIBLE);
                            }
                            mBinding.tvSelected.setText(String.valueOf(productCount));
                        }
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                    }
                });
    }

    /**
     * 添加购物车
     */
    private void addCart(final PostAddToCart pu, final String inputNum) {
        // Sends the new line through the same update endpoint as
        // updateShoppingCardProductNumByShoppingCardId. On success, modifyNum receives the
        // server's total with a null cart id, which forces a full cart reload, and the cart icon
        // switches to its filled form when the stored flag said the cart was empty.
        pu.setShopId(sharePreferenceUtil.getCurrentShopId());
        RetrofitUtil.getInstance().getOrderApiServer()
                .newUpdateShoppingCartProduct(pu.getSpecificationId(), pu.getQuantity(), pu.getActivityCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<UpdateCartProductBean>() {
                    @Override
                    protected void onSuccess(ResponseEntity<UpdateCartProductBean> t) throws Exception {
                        if (t != null && t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            UpdateCartProductBean content = t.getContent();
                            // The new entry's cart id is not known locally, so the null id makes
                            // modifyNum skip the cache update and call getShoppingCardCount.
                            modifyNum(content.getSpecificationTotalNumber() + "", null);
                            if (!sharePreferenceUtil.isHasShopCart()) {//购物车里面没有商品,切换购物车中的图标
                                mBinding.goodsDetailCart.setImageResource(R.drawable.shopcart1);
                                sharePreferenceUtil.setHasShopCart(true);
                            }
                            if (!BaseUtil.isEmpty(content.getWarningMsg())) {
                                showToast(content.getWarningMsg());
                            }
                        } else {
                            WeiboDialogUtils.closeDialog(mWeiboDialog);
                            showToast(t.getMessage());
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        WeiboDialogUtils.closeDialog(mWeiboDialog);
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * 添加到货通知
     */
    private void addSubscribStock(String productId, String specificationId) {
        // POSTs the product and specification ids with the token, the analytics id, the app
        // version and the platform as headers. Code "100" shows nothing. Any other reply shows the
        // server's message, or a fixed fallback text when the body is null. Network errors show
        // nothing.
        RetrofitUtils.post().url(MyApplication.getUrls().subscribeStock)
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("distinctId", SensorsData.getDistinctId())
                .addHeader("Content-Type", "application/json")
                .addHeader("appVersion", SharePreferenceUtil.getInstense().getVersionCode())
                .addHeader("platform", "android")
                .addParams("productId", productId)
                .addParams("specificationId", specificationId)
                .build()
                .execute(new JsonCallback(this) {
                    @Override
                    public void onResponse(JSONObject jsonObject, int requestCode) throws JSONException {
                        if (jsonObject != null && "100".equals(jsonObject.optString("code"))) {
                        } else {
                            CustomToast.show(mContext, jsonObject != null ? jsonObject.optString("message") : "操作失败", 1);
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int requestCode) {

                    }
                });
    }

    /**
     * Stays false when the cached config has no SHOW_PRICE_AFTER_LOGIN entry.
     */
    private boolean isShowPrice = false;

    /**
     * 获取商品价格是否显示
     */
    private void getIsShowPriceAfterLogin() {
        // Prices are hidden only when the flag is "1" and the user is logged out. "1" while logged
        // out hides them, while "1" while logged in, or "0", shows them. The first matching key
        // ends the loop.
        ConfigBeanRes offlineConfigBean = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (offlineConfigBean != null && offlineConfigBean.getContent() != null) {
            for (ConfigBean content : offlineConfigBean.getContent()) {
                if ("SHOW_PRICE_AFTER_LOGIN".equals(content.getKey())) {
                    if ("1".equals(content.getValue()) && !sharePreferenceUtil.getIsLoginIn()) {
                        isShowPrice = false;
                    } else {
                        isShowPrice = true;
                    }
                    break;
                }
            }
        }
    }

    /**
     * 获取最大购买数量
     */
    private void getMaxQuantityNum() {
        // Only the first MAX_BUY_NUM entry is read. An empty value keeps the current limit, for
        // example the default 300.
        ConfigBeanRes offlineConfigBean = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (offlineConfigBean != null && offlineConfigBean.getContent() != null) {
            for (ConfigBean content : offlineConfigBean.getContent()) {
                if ("MAX_BUY_NUM".equals(content.getKey())) {
                    String value = content.getValue();
                    if (!BaseUtil.isEmpty(value)) {
                        maxQuantityNum = Integer.parseInt(value);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Set by message 122 and sent with quantity 0 by the confirm_sure click.
     */
    private String deleteSpecificationId = "";

    /**
     * 提示框,统一修改样式
     */
    private void showLoadinView() {
        // Each call builds a new dialog and overwrites the field, so later closeDialog calls reach
        // only the newest one.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(mContext, "加载中...");
    }
}
