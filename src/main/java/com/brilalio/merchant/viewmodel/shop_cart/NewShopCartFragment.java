/*
 * Runs the shopping-cart screen: a list of cart rows, a footer of unavailable rows, a
 * recommendation grid and a bottom bar with the total, the shipping fee and checkout. Row events
 * from ShopCartRVAdapter arrive as Handler messages. Network work goes through
 * NewShopCartFragmentViewModel, and its results come back on LiveEventBus channels that refresh
 * the views. Several fields (changeIndex, changeID, changeValue, deleteSelectedIds,
 * inputSpecificationId, inputActivityCode) are written when a row action or button opens a popup,
 * and read later when that popup's confirm button arrives in onClick. The recommendation add,
 * subtract and edit actions work out current quantities from a cart list cached in shared
 * preferences under "shoppingCardProductList".
 */
package com.brilalio.merchant.viewmodel.shop_cart;

import android.annotation.SuppressLint;
import androidx.lifecycle.ViewModelProviders;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.GoodsHomeCelloctAdapter;
import com.brilalio.merchant.adapter.shopcar.ShopCartRVAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.MyGridLayoutManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.ConfigBeanRes;
import com.brilalio.merchant.bean.FlashProductInfo;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.shopcart.SlaveInfoBean;
import com.brilalio.merchant.bean.message.FlashProductRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.bean.product.ShopCartNumAndAmountBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.retrofit.JsonCallback;
import com.brilalio.merchant.retrofit.RetrofitUtils;
import com.brilalio.merchant.utils.AddHeader;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.ImageManager;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.FlashGoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.GoodsListByKeyActivity;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.MyRedPacketActivity;
import com.brilalio.merchant.viewmodel.base.BaseFragment;
import com.brilalio.merchant.viewmodel.order.OrderConfirmActivity;
import com.brilalio.merchant.views.GoodBuyFlashWindow;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyRadioButton;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.ShoppingCartSlaveProductPopWindow;
import com.brilalio.merchant.views.SpaceItemDecoration;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The fragment is its own click listener: onClick has cases for its own views and for the button
 * ids inside the confirm and number-input popups, which are built with this fragment as an
 * argument.
 */
public class NewShopCartFragment extends BaseFragment<NewShopCartFragmentViewModel> {

    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.rv_shopping_cart_recommend)
    RecyclerView rvShoppingCartRecommend;
    @BindView(R.id.ll_recommend_title)
    LinearLayout llRecommendTitle;
    @BindView(R.id.tv_delete_selected_product)
    TextView tvDeleteSelectedProduct;

    @BindView(R.id.tv_delete_all_product)
    TextView tvDeleteAllProduct;

    @BindView(R.id.shopcart_select_all)
    ImageView shopcartSelectAll;
    @BindView(R.id.shopcart_select_all_rl)
    RelativeLayout shopcartSelectAllRl;

    @BindView(R.id.shopcart_total_price)
    TextView shopcartTotalPrice;

    @BindView(R.id.shopcart_shipping)
    TextView shopcartShipping;

    @BindView(R.id.shopcart_topay)
    TextView shopcartTopay;

    @BindView(R.id.shopcart_bottom_rl)
    RelativeLayout shopcartBottomRl;

    @BindView(R.id.shopcart_refresh)
    SwipeRefreshLayout shopcartRefresh;
    @BindView(R.id.shopcart_lv)
    RecyclerView shopcartLv;

    @BindView(R.id.rlMerchantRedPacket)
    RelativeLayout rlMerchantRedPacket;

    /**
     * Created once on the first checkout that needs it and then reused; onResume and the checkout
     * path remove it from the FragmentManager if it is still added before it can be shown again.
     */
    public ShoppingCartSlaveProductPopWindow slaveProductWindow;
    //各种弹窗
    private GoodBuyFlashWindow buyWindow;
    private MyToastWindow myToastWindow;
    private OrderCancleWindow confirmWindow;
    private InputNumWindow inputNumWindow;
    /**
     * One Intent is reused for every "go shopping" click, so each click puts the same extras again
     * before it is sent through LocalBroadcastManager.
     */
    private Intent broadIntent = new Intent("android.intent.action.Main_receive");

    /**
     * Cart badge on the host activity's bottom bar, found through getActivity() in initWidget; the
     * server-total observer sets its count, or hides it when the count is zero.
     */
    private MyRadioButton rbShopcart;
    private LocalBroadcastManager broadcastManager;
    private ShopCartRVAdapter mAdapter;
    /**
     * Product whose grid item child was tapped last; editCar's confirm callback reads its first
     * specification, so it must still point at the same product when that callback runs.
     */
    private Product currentProductSpecification;
    private GoodsHomeCelloctAdapter goodsHomeCelloctAdapter;
    private LinearLayout unAvailableRootView;
    /**
     * Footer views for unavailable products and the empty-cart layout; addFootView looks them up
     * by id because they are not bound by annotation.
     */
    TextView tvClearAllUnavailableProduct, ivGoToShopping;
    LinearLayout llCartUnavailableRoot, unAvailableListView, shoppingCartEmpty;

    /**
     * Default purchase limit per row; getMaxQuantityNum overwrites it from the "MAX_BUY_NUM"
     * config entry when that entry has a non-empty value.
     */
    private int maxQuantityNum = 300;//物品最大购买数量300
    /**
     * Measured height of one unavailable row, kept between rebuilds so the next rebuild can size
     * the list before layout measures it again.
     */
    private int unAvailableItemHeight = 0;//失效商品高度

    /**
     * Flag sent to GoodsDetailActivity: set false before a plain product detail load, and true
     * when an activity product can no longer be bought as a flash item.
     */
    private Boolean hasGone = false;
    private Integer merchantRedPacketNum = 0;

    /**
     * Either "" or "has_Gone"; getProductInfo uses it only to pick which extra key carries
     * hasGone.
     */
    private String has_Gone;
    /**
     * Cart row id that the recommendation edit popup and modifyNum act on.
     */
    private String shopCardId;

    /**
     * Message "what" codes that the cart adapter sends to the handler; arg1 carries the row index
     * into mViewModel.getData(), and obj carries a string whose meaning depends on the code.
     */
    public static final int SHOPCART_DELETE = 1000;
    public static final int SHOPCART_JIA = 1001;
    public static final int SHOPCART_JIAN = 1002;
    public static final int SHOPCART_SELECT = 1003;
    public static final int SHOPCART_CHANGE_NUM = 1004;
    public static final int SHOPCART_PRODUCT = 1005;
    public static final int SHOPCART_CANCLE = 1006;

    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @SuppressLint("WrongConstant")
        @Override
        public void handleMessage(Message msg) {
            ArrayList<ShopCartRes.ShopCartInfo> dataList = mViewModel.getData();
            switch (msg.what) {
                // obj is the row itself here; the subscribe flag is flipped locally before the
                // request is made, and nothing in this fragment flips it back if the request
                // fails.
                case 144: {//点击一键监货
                    ShopCartRes.ShopCartInfo shopCartInfo = (ShopCartRes.ShopCartInfo) msg.obj;
                    if (shopCartInfo.isHasSubscribe()) {

                        shopCartInfo.setHasSubscribe(false);
                        mViewModel.deleteProductFromSubscribe(String.valueOf(shopCartInfo.getProductId()), String.valueOf(shopCartInfo.getSpecificationId()));
                    } else {
                        shopCartInfo.setHasSubscribe(true);
                        mViewModel.subscribeStock(String.valueOf(shopCartInfo.getProductId()), String.valueOf(shopCartInfo.getSpecificationId()));
                    }
                    break;
                }
                case 143://找相似
                    // arg1 is used as the product id and passed on as a string, so the
                    // similar-products list opens for that one id.
                    int intExtra = msg.arg1;
                    Intent searchIntent = new Intent(getActivity(), GoodsListByKeyActivity.class);
                    searchIntent.putExtra("listType", "similarProduct");
                    searchIntent.putExtra("productIdList", String.valueOf(intExtra));
                    searchIntent.putExtra("sa_tag", "购物车");
                    NewShopCartFragment.this.startActivity(searchIntent);
                    break;
                case SHOPCART_DELETE://删除
                    // The adapter is disabled while the confirm popup is set up, and re-enabled
                    // once it is shown or once the index turns out to be out of range.
                    mAdapter.setEnable(false);
                    changeIndex = msg.arg1;
                    // Guards against an index past the end of the list, for example when the list
                    // has been reloaded after the row was drawn; in that case nothing is deleted.
                    if (dataList == null || dataList.isEmpty() || dataList.size() <= changeIndex) {
                        mAdapter.setEnable(true);
                        return;
                    }
                    changeID = dataList.get(changeIndex).getId();
                    // deleteSelectedIds is what the confirm button (ordercancle_sure in onClick)
                    // sends to deleteCartById, so it must be set before the popup can be
                    // confirmed.
                    deleteSelectedIds = dataList.get(changeIndex).getId();

                    // For this code, obj carries the product name that is placed in the
                    // confirmation text.
                    String productName = (String) msg.obj;
                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                    }
                    confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将" + productName + "从购物车删除", "取消", "确认");
                    confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                    mAdapter.setEnable(true);
                    return;
                case SHOPCART_JIA://加
                    /**搭配销售**/
                    String productName2 = (String) msg.obj;
                    // A non-empty obj marks a row whose quantity may not be changed here; the
                    // string is shown as-is in a toast popup and the row is left unchanged.
                    if (!BaseUtil.isEmpty(productName2)) {
                        if (myToastWindow != null && myToastWindow.isShowing()) {
                            myToastWindow.dismiss();
                            myToastWindow = null;
                        }
                        myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all),
                                productName2,
                                "", "好的");
                        return;
                    }

                    mAdapter.setEnable(false);

                    changeIndex = msg.arg1;
                    if (dataList == null || dataList.isEmpty() || dataList.size() <= changeIndex) {
                        mAdapter.setEnable(true);
                        return;
                    }
                    // Quantity arrives as a string and must be an integer string here, or
                    // Integer.valueOf throws.
                    changeValue = Integer.valueOf(dataList.get(changeIndex).getQuantity());
                    changeValue = changeValue + 1;

                    // Example: quantity 300 with the default limit 300 becomes 301, which shows
                    // the limit toast and clamps to 300, and the request is still sent with 300.
                    if (changeValue > maxQuantityNum) {
                        CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                        changeValue = maxQuantityNum;
                    }
                    changeID = dataList.get(changeIndex).getId();

                    String specificationId = dataList.get(changeIndex).getSpecificationId();
                    String activityCode = dataList.get(changeIndex).getActivityCode();

                    // The request body carries the specification, the current shop and the row's
                    // activity code, so an activity row is updated as that same activity row.
                    PostAddToCart bean = new PostAddToCart();
                    bean.setQuantity(changeValue + "");
                    bean.setSpecificationId(specificationId);
                    bean.setShopId(sharePreferenceUtil.getCurrentShopId());
                    bean.setActivityCode(activityCode);
                    // The adapter stays disabled after this call; only the
                    // ShopCartFragment_setAdapterEnable observer or a cancel button turns it back
                    // on.
                    mViewModel.updataNum(bean, changeID, changeValue, mAdapter.getItem(changeIndex));
                    return;
                case SHOPCART_JIAN://减

                    /**搭配销售**/
                    String productName1 = (String) msg.obj;
                    // Same guard as the increment case: a non-empty obj is a message to show, not
                    // a row to change.
                    if (!BaseUtil.isEmpty(productName1)) {
                        if (myToastWindow != null && myToastWindow.isShowing()) {
                            myToastWindow.dismiss();
                            myToastWindow = null;
                        }
                        myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all),
                                productName1,
                                "", "好的");
                        return;
                    }

                    mAdapter.setEnable(false);
                    changeIndex = msg.arg1;
                    if (dataList == null || dataList.isEmpty() || dataList.size() <= changeIndex) {
                        mAdapter.setEnable(true);
                        return;
                    }
                    changeValue = Integer.valueOf(dataList.get(changeIndex).getQuantity());
                    // Decrements only above 1: for example 2 becomes 1 and is sent to the server.
                    // At 1, the else branch asks whether to delete the row instead of sending 0.
                    if (changeValue > 1) {
                        changeValue = changeValue - 1;

                        // This check only matters when the stored quantity already exceeds the
                        // limit: for example 302 becomes 301, which is clamped to 300.
                        if (changeValue > maxQuantityNum) {
                            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                            changeValue = maxQuantityNum;
                        }

                        changeID = dataList.get(changeIndex).getId();

                        String specificationId1 = dataList.get(changeIndex).getSpecificationId();
                        String activityCode1 = dataList.get(changeIndex).getActivityCode();
                        PostAddToCart bean1 = new PostAddToCart();
                        bean1.setQuantity(changeValue + "");
                        bean1.setSpecificationId(specificationId1);
                        bean1.setShopId(sharePreferenceUtil.getCurrentShopId());
                        bean1.setActivityCode(activityCode1);
                        mViewModel.updataNum(bean1, changeID, changeValue, mAdapter.getItem(changeIndex));
                    } else {
                        if (confirmWindow != null && confirmWindow.isShowing()) {
                            confirmWindow.dismiss();
                            confirmWindow = null;
                        }
                        confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将" + dataList.get(changeIndex).getProductName() + "从购物车删除", "取消", "确认");
                        confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                        deleteSelectedIds = dataList.get(changeIndex).getId();
                        mAdapter.setEnable(true);
                    }
                    return;
                case SHOPCART_SELECT://单选
                    /**搭配销售**/
                    String productName3 = (String) msg.obj;
                    // Selection changes are purely local: the flag is toggled, the view model
                    // recalculates the totals, and no cart request is made.
                    if (!BaseUtil.isEmpty(productName3)) {
                        if (myToastWindow != null && myToastWindow.isShowing()) {
                            myToastWindow.dismiss();
                            myToastWindow = null;
                        }
                        myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all),
                                productName3,
                                "", "好的");
                        return;
                    }

                    mAdapter.setEnable(false);
                    changeIndex = msg.arg1;
                    if (dataList == null || dataList.isEmpty() || dataList.size() <= changeIndex) {
                        mAdapter.setEnable(true);
                        return;
                    }
                    // Selection state lives on the ShopCartInfo objects, so the change has to
                    // happen before calculatePrice, which is what totals the selected rows.
                    dataList.get(changeIndex).setSelect(!dataList.get(changeIndex).isSelect());
                    String activityCode3 = dataList.get(changeIndex).getActivityCode();
                    mViewModel.calculatePrice();
                    mAdapter.notifyDataSetChanged();
                    mAdapter.setEnable(true);
                    return;
                case SHOPCART_CHANGE_NUM://修改数量
                    String productName4 = (String) msg.obj;
                    // Manual quantity entry: the same blocked-row guard applies first, then the
                    // number popup is opened.
                    if (!BaseUtil.isEmpty(productName4)) {
                        if (myToastWindow != null && myToastWindow.isShowing()) {
                            myToastWindow.dismiss();
                            myToastWindow = null;
                        }
                        myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all),
                                productName4,
                                "", "好的");
                        return;
                    }
                    mAdapter.setEnable(false);
                    changeIndex = msg.arg1;
                    if (dataList == null || dataList.isEmpty() || dataList.size() <= changeIndex) {
                        mAdapter.setEnable(true);
                        return;
                    }

                    changeID = dataList.get(changeIndex).getId();

                    // Specification and activity code are stored in fields because input_num_sure
                    // in onClick builds the update request later from them.
                    inputSpecificationId = dataList.get(changeIndex).getSpecificationId();
                    inputActivityCode = dataList.get(changeIndex).getActivityCode();
                    // -1 means no number has been entered yet; input_num_sure overwrites it with
                    // the parsed popup value.
                    changeValue = -1;
                    if (inputNumWindow != null) {
                        if (inputNumWindow.isShowing()) {
                            inputNumWindow.dismiss();
                            inputNumWindow = null;
                        }
                    }
                    // The popup is built with this fragment as an argument, and its
                    // input_num_cancel, input_num_sure and input_num_bottom_line ids are handled
                    // in onClick.
                    inputNumWindow = new InputNumWindow(getActivity(), NewShopCartFragment.this, dataList.get(changeIndex).getQuantity(), "取消", "确认", false);
                    inputNumWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                    inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
                    inputNumWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
                    inputNumWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);

                    // All text is selected so that typing replaces the current quantity, and the
                    // soft keyboard is forced open for the popup's field.
                    EditText etInput = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                    etInput.selectAll();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    return;
                case SHOPCART_PRODUCT:


                    // This path has no range check on changeIndex, unlike the other row cases
                    // above.
                    changeIndex = msg.arg1;

                    String available = dataList.get(changeIndex).getAvailable();
                    // Rows whose available value is "0" ignore taps and open no detail screen.
                    if ("0".equals(available)) {
                        return;
                    }

                /**商品详情**/
                    has_Gone = "";
                    String activityProductId = dataList.get(changeIndex).getActivityProductId();
                    // Rows with an activity product id go through the activity detail lookup,
                    // which may itself fall back to the plain product detail.
                    if (!BaseUtil.isEmpty(activityProductId)) {
                        getActivityProductDetail(dataList.get(changeIndex).getActivityProductId());
                    } else {
                        hasGone = false;
                        getProductInfo(dataList.get(changeIndex).getProductId());
                    }
                /**商品详情**/

                    return;
                case SHOPCART_CANCLE://删除确认

                    // Confirm-delete for a single row; unavailable rows are ignored, and
                    // confirming goes through ordercancle_sure with deleteSelectedIds.
                    changeIndex = msg.arg1;

                    String available1 = dataList.get(changeIndex).getAvailable();
                    if ("0".equals(available1)) {
                        return;
                    }

                    deleteSelectedIds = dataList.get(changeIndex).getId();

                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                    }
                    confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将选中的商品从购物车删除", "取消", "确认");
                    confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                    return;
            }
        }
    };
    /**
     * Row state shared between the handler and onClick; the ShopCartFragment_resetIndex channel
     * sets it back to null, -1 and -1.
     */
    private String changeID;
    private int changeValue;
    private int changeIndex;

    /**
     * Comma-separated cart ids that ordercancle_sure passes to deleteCartById; each delete path
     * sets it before showing the confirm popup.
     */
    private String deleteSelectedIds;

    public NewShopCartFragment() {
        // mContext is set to the application context, so toasts and adapters built from it do not
        // hold a reference to the activity.
        mContext = MyApplication.getContext();
    }

    /**
     * Arguments are stored in a Bundle so that they survive fragment recreation; nothing in the
     * code reads them back.
     */
    public static final NewShopCartFragment newInstance(int pid, String message) {
        NewShopCartFragment shopcartFragment = new NewShopCartFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        bundle.putString("message", message);
        shopcartFragment.setArguments(bundle);
        return shopcartFragment;
    }

    @Override
    protected NewShopCartFragmentViewModel setViewModel() {
        // The view model is scoped to this fragment, so it lives as long as the fragment and not
        // as long as the host activity.
        return ViewModelProviders.of(this).get(NewShopCartFragmentViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The refresh spinner is shown before the first list arrives; the
        // ShopCartFragment_stopRefresh observer turns it off.
        shopcartRefresh.setRefreshing(true);
        // Each new list replaces the adapter data, shows the clear-all button only when the list
        // has rows, and then selects every row again, so a reload always resets the selection to
        // all selected.
        LiveEventBus.get().with("ShopCartFragment_shopCartListSetData", ArrayList.class).observe(this, shopCartRes -> {
            mAdapter.setData(shopCartRes);
            if (shopCartRes != null && shopCartRes.size() > 0) {
                tvDeleteAllProduct.setVisibility(View.VISIBLE);
            } else {
                tvDeleteAllProduct.setVisibility(View.GONE);
            }
            selectAllAndClaculatePrice();
        });
        LiveEventBus.get().with("ShopCartFragment_isShowEmptyLayout", Boolean.class).observe(this, aBoolean -> {
            // Looked up again if the field is still null, so the observer works even if the footer
            // views were not yet set up by addFootView.
            if (shoppingCartEmpty == null) {
                shoppingCartEmpty = (LinearLayout) findViewById(R.id.shopping_cart_empty);
            }
            if (aBoolean) {
                shoppingCartEmpty.setVisibility(View.VISIBLE);
                shopcartBottomRl.setVisibility(View.GONE);
            } else {
                shoppingCartEmpty.setVisibility(View.GONE);
                shopcartBottomRl.setVisibility(View.VISIBLE);
            }
        });
        LiveEventBus.get().with("ShopCartFragment_isSelectAll", Boolean.class).observe(this, aBoolean -> {
            // Only the select-all icon changes; the adapter's row flags are left alone.
            if (shopcartSelectAll == null) {
                return;
            }
            if (aBoolean) {
                shopcartSelectAll.setImageResource(R.drawable.shopcart_option1);
            } else {
                shopcartSelectAll.setImageResource(R.drawable.shopcart_option0);
            }
        });
        // Server totals: the amount is shown with two decimals, the badge count is shown or
        // hidden, and the grid is redrawn. The shipping text then follows the same rule as the
        // client-total observer below.
        LiveEventBus.get().with("ShopCartFragment_showServerTotalPrice1", ShopCartNumAndAmountBean.class).observe(this, shopCartNumAndAmountBean -> {
            if (shopCartNumAndAmountBean == null) {
                return;
            }
            double shoppingCartTotalAmount = shopCartNumAndAmountBean.getShoppingCartTotalAmount();
            int shoppingCartTotalNumber = shopCartNumAndAmountBean.getShoppingCartTotalNumber();
            shopcartTotalPrice.setText(String.format("¥%s", DataHelper.doubleToString(shoppingCartTotalAmount, 2)));
            if (shoppingCartTotalNumber > 0) {
                rbShopcart.setIsShowMessageNum(true);
                rbShopcart.setMessageNum(shoppingCartTotalNumber);
            } else {
                rbShopcart.setIsShowMessageNum(false);
            }
            goodsHomeCelloctAdapter.notifyDataSetChanged();
            BigDecimal b1 = BigDecimal.valueOf(shoppingCartTotalAmount);
            // The fee is zero only when the total is strictly greater than the threshold. Example:
            // threshold "99" with a total of 99.00 falls through to the configured fee, while
            // 99.01 shows 0.00. The threshold must be a numeric string, or the BigDecimal
            // constructor throws.
            BigDecimal b2 = new BigDecimal(shipping_price_threshold);
            if (b1.compareTo(b2) > 0) {//免运费
                shopcartShipping.setText("运费：¥0.00");
            } else {
                // The fee comes from the first "SHIPPING_PRICE" config entry, shown with two
                // decimals. An empty value shows 0.00. If no such entry exists, the shipping text
                // is left as it was.
                ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
                if (configBeanRes != null && configBeanRes.getContent() != null) {
                    for (ConfigBean configBean : configBeanRes.getContent()) {
                        if ("SHIPPING_PRICE".equals(configBean.getKey())) {
                            if (BaseUtil.isEmpty(configBean.getValue())) {
                                BigDecimal bigDecimal = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                shopcartShipping.setText("运费：¥" + bigDecimal);
                                return;
                            }
                            BigDecimal bigDecimal = new BigDecimal(configBean.getValue()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                            shopcartShipping.setText("运费：¥" + bigDecimal);
                            return;
                        }
                    }
                }
            }
        });
        // The client-computed total arrives as a string and must parse as a BigDecimal; it is
        // shown as given, without re-formatting.
        LiveEventBus.get().with("ShopCartFragment_showTotalPrice", String.class).observe(this, s -> {
            if (shopcartTotalPrice == null) {
                return;
            }
            BigDecimal b1 = new BigDecimal(s);
            BigDecimal b2 = new BigDecimal(shipping_price_threshold);
            shopcartTotalPrice.setText("¥" + s);
            if (b1.compareTo(b2) > 0) {//免运费
                shopcartShipping.setText("运费：¥0.00");
            } else {
                ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
                if (configBeanRes != null && configBeanRes.getContent() != null) {
                    for (ConfigBean configBean : configBeanRes.getContent()) {
                        if ("SHIPPING_PRICE".equals(configBean.getKey())) {
                            if (BaseUtil.isEmpty(configBean.getValue())) {
                                BigDecimal bigDecimal = new BigDecimal("0").setScale(2, BigDecimal.ROUND_HALF_DOWN);
                                shopcartShipping.setText("运费：¥" + bigDecimal);
                                return;
                            }
                            BigDecimal bigDecimal = new BigDecimal(configBean.getValue()).setScale(2, BigDecimal.ROUND_HALF_DOWN);
                            shopcartShipping.setText("运费：¥" + bigDecimal);
                            return;
                        }
                    }
                }
            }
        });
        // The payload is ignored; the selected-row count is read from the view model to label the
        // checkout button.
        LiveEventBus.get().with("shopcart_fragment_quantity", String.class).observe(this, s -> {
            if (shopcartTopay == null) {
                return;
            }
            shopcartTopay.setText("结算(" + mViewModel.getShopcartSelectNum() + ")");
        });
        LiveEventBus.get().with("ShopCartFragment_stopRefresh", Boolean.class).observe(this, aBoolean -> {
            if (shopcartRefresh.isRefreshing()) {
                shopcartRefresh.setRefreshing(false);
            }
        });
        LiveEventBus.get().with("ShopCartFragment_showRecommendList", ArrayList.class).observe(this, products -> {
            showRecommendList(products);
        });
        LiveEventBus.get().with("ShopCartFragment_showShopCartRecommendList", Map.class).observe(this, stringArrayListMap -> {
            // The map carries the products under "ProductList" and a comma string under "ids";
            // both keys are cast without checks.
            showShoppingCartRecommend((ArrayList<Product>) stringArrayListMap.get("ProductList"), (String) stringArrayListMap.get("ids"));
        });
        // Failures in modifyNum are caught here so that the spec popup's buttons are re-enabled
        // even when the quantity parse throws.
        LiveEventBus.get().with("ShopCartFragment_modifyNum", ModifyCartNumBean.class).observe(this, modifyCartNumBean -> {
            try {
                modifyNum(modifyCartNumBean.getNum(), modifyCartNumBean.getShopCartId());
            } catch (Exception e) {
                e.printStackTrace();
                if (buyWindow != null) {
                    buyWindow.setIsEnable(true);
                }
            }
        });
        // Lets the view model lock and unlock the spec popup's buttons while a cart request is in
        // flight.
        LiveEventBus.get().with("ShopCartFragment_buyWindowIsEnable", Boolean.class).observe(this, aBoolean -> {
            if (buyWindow != null) {
                buyWindow.setIsEnable(aBoolean);
            }
        });
        LiveEventBus.get().with("ShopCartFragment_shoppingCartRecommendNotify", Boolean.class).observe(this, aBoolean -> {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        });
        LiveEventBus.get().with("ShopCartFragment_shoppingCartNotify", Boolean.class).observe(this, aBoolean -> {
            mAdapter.notifyDataSetChanged();
        });
        // This is how the view model re-enables cart row taps after the handler disabled them for
        // a quantity request.
        LiveEventBus.get().with("ShopCartFragment_setAdapterEnable", Boolean.class).observe(this, aBoolean -> {
            mAdapter.setEnable(aBoolean);
        });
        LiveEventBus.get().with("ShopCartFragment_inputWindowDismiss", Boolean.class).observe(this, aBoolean -> {
            if (inputNumWindow != null) {
                if (inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
            }
        });
        LiveEventBus.get().with("ShopCartFragment_confirmWindowDismiss", Boolean.class).observe(this, aBoolean -> {
            if (confirmWindow != null) {
                if (confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
            }
        });
        // Clears the row that the handler picked, so a later input_num_sure with changeIndex -1
        // does nothing.
        LiveEventBus.get().with("ShopCartFragment_resetIndex", Boolean.class).observe(this, aBoolean -> {
            changeID = null;
            changeValue = -1;
            changeIndex = -1;
        });
        LiveEventBus.get().with("ShopCartFragment_showCartNum", Integer.class).observe(this, integer -> {
        });
        // Asks the open spec popup to reload its data, for example after its cart quantities
        // changed.
        LiveEventBus.get().with("ShopCartFragment_buyWindowReload", Boolean.class).observe(this, aBoolean -> {
            if (buyWindow != null) {
                buyWindow.reload();
            }
        });
        LiveEventBus.get().with("ADD_DELECT_COLLECT", Boolean.class).observe(this, aBoolean -> {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        });
        // The unavailable-products footer is rebuilt only when the view model asks for it, after
        // it has updated its unavailable list.
        LiveEventBus.get().with("ShopCartFragment_initUnAvailableProduct", Boolean.class).observe(this, aBoolean -> {
            initUnAvailableProduct();
        });
    }


    private void initSensorsData() {
        // Tags the checkout button with an analytics view property.
        SensorsData.trackViewProperties(findViewById(R.id.shopcart_topay), "去结算");
    }

    /**
     * Shows the red-packet entry only when the server returns a count above zero. Empty content,
     * or a failed request (its callback is empty), leave the entry's visibility as it was; any
     * other response code hides it.
     */
    private void getTheNumberOfMerchantRedPacket() {
        mViewModel.getTheNumberOfMerchantRedPacket(sharePreferenceUtil.getMerchantId(), sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback<String>() {
            @Override
            public void onSuccess(ResponseEntity<String> responseEntity) throws Exception {
                if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (!BaseUtil.isEmpty(responseEntity.getContent())) {
                        // The content must be an integer string, or Integer.valueOf throws inside
                        // the callback.
                        merchantRedPacketNum = Integer.valueOf(responseEntity.getContent());
                        if (merchantRedPacketNum > 0) {
                            rlMerchantRedPacket.setVisibility(View.VISIBLE);
                        } else {
                            rlMerchantRedPacket.setVisibility(View.GONE);
                        }
                    }
                } else {
                    rlMerchantRedPacket.setVisibility(View.GONE);
                }
            }


            @Override
            public void onFailure(Throwable t, boolean isNetWorkErr) throws Exception {

            }
        });
    }


    @Override
    protected void initWidget() {

        initSensorsData();

        // The shipping threshold is read from cached config before any total observer compares
        // against it; if the entry is missing, the field keeps its "0" default, so any positive
        // total counts as free shipping.
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (configBeanRes != null && configBeanRes.getContent() != null) {
            for (ConfigBean configBean : configBeanRes.getContent()) {
                if ("SHIPPING_PRICE_THRESHOLD".equals(configBean.getKey())) {
                    shipping_price_threshold = configBean.getValue();
                    break;
                }
            }
        }

        getTheNumberOfMerchantRedPacket();

        // Listens on the local broadcast action for this screen; onDestroy unregisters the
        // receiver using the same manager.
        broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.Shopcart_receive");
        broadcastManager.registerReceiver(mShopCartReceiver, intentFilter);

        // Must run before the first ShopCartFragment_initUnAvailableProduct event, because
        // initUnAvailableProduct uses the footer views it looks up.
        addFootView();

        rbShopcart = getActivity().findViewById(R.id.rb_shopcart);
        shopcartSelectAllRl.setOnClickListener(this);
        shopcartTopay.setOnClickListener(this);
        shopcartBottomRl.setVisibility(View.GONE);
        shopcartTotalPrice.setText("¥0.00");
        // The adapter receives the handler, which is how row taps turn into the messages handled
        // above; its enable flag starts from the view model.
        mAdapter = new ShopCartRVAdapter(mContext, handler, mViewModel.getAdapterIsEnable());
        shopcartLv.setHasFixedSize(true);
        // 禁止嵌套滑动
        shopcartLv.setNestedScrollingEnabled(false);
        // Nested scrolling is off and the list cannot take focus, so it scrolls with the enclosing
        // layout rather than on its own.
        shopcartLv.setFocusable(false);
        shopcartLv.setLayoutManager(new LinearLayoutManager(mContext));
        shopcartLv.setAdapter(mAdapter);
        tvDeleteSelectedProduct.setOnClickListener(this);
        tvDeleteAllProduct.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        // Recommendations are requested 500 ms later with the ids from the view model, through a
        // new Handler on the main thread.
        new Handler().postDelayed(() -> {
            mViewModel.getShoppingCartRecommendProducts(mViewModel.getIds());
        }, 500);
        // Pull-to-refresh reloads the cart list, the cart count, the red-packet count and, 500 ms
        // later, the recommendations.
        shopcartRefresh.setOnRefreshListener(() -> {
            mViewModel.setLoadRecommend(true);
            mViewModel.getShoppingCardList();//加载数据
            mViewModel.getShoppingCardCount();
            getTheNumberOfMerchantRedPacket();
            new Handler().postDelayed(() -> {
                mViewModel.getShoppingCartRecommendProducts(mViewModel.getIds());
            }, 500);
        });
        // Creates goodsHomeCelloctAdapter, which several observers call notifyDataSetChanged on;
        // it must exist before those events arrive.
        initRecommendView();
        getMaxQuantityNum();

        // When the host activity was started with a "oneMoreOrder" extra, that order's items are
        // re-added to the current shop's cart and the cart is reloaded whatever the result.
        String oneMoreOrder = getActivity().getIntent().getStringExtra("oneMoreOrder");
        if (oneMoreOrder != null) {
            RequestServer.oneMoreOrder(oneMoreOrder, sharePreferenceUtil.getCurrentShopId(), new OnResponseCallback() {
                @Override
                public void onSuccess(ResponseEntity responseEntity) throws Exception {
                    mViewModel.setLoadRecommend(true);
                    mViewModel.getShoppingCardList();//加载数据
                    mViewModel.getShoppingCardCount();
                    // A business-error response opens a dialog with the server message. It is
                    // sized from the screen width: with a width of 1080, the height is 1080*4/9 =
                    // 480 and the width is 1080*8/10 = 864.
                    if (responseEntity.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
                        // The dialog is shown first, and only then resized and given its content
                        // view; its OK button only closes it.
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).show();
                        WindowManager windowManager = getActivity().getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                        params.height = display.getWidth() * 4 / 9;
                        params.width = display.getWidth() * 8 / 10;
                        alertDialog.getWindow().setAttributes(params);
                        View view = View.inflate(getActivity(), R.layout.popupwindow_toast, null);
                        alertDialog.setContentView(view);

                        TextView tvMyToastTitle = view.findViewById(R.id.tv_my_toast_title);
                        TextView tvMyToastSure = view.findViewById(R.id.tv_my_toast_sure);
                        tvMyToastTitle.setText(responseEntity.getMessage());
                        tvMyToastSure.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                alertDialog.dismiss();
                            }
                        });

                    } else if (responseEntity.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).show();
                        WindowManager windowManager = getActivity().getWindowManager();
                        Display display = windowManager.getDefaultDisplay();
                        WindowManager.LayoutParams params = alertDialog.getWindow().getAttributes();
                        params.height = display.getWidth() * 5 / 9;
                        params.width = display.getWidth() * 8 / 10;
                        alertDialog.getWindow().setAttributes(params);
                        View view = View.inflate(getActivity(), R.layout.popupwindow_toast, null);
                        alertDialog.setContentView(view);

                        TextView tvMyToastTitle = view.findViewById(R.id.tv_my_toast_title);
                        TextView tvMyToastSure = view.findViewById(R.id.tv_my_toast_sure);
                        tvMyToastTitle.setText(responseEntity.getMessage());
                        tvMyToastSure.setOnClickListener((view1) -> {
                            alertDialog.dismiss();
                            mViewModel.setLoadRecommend(true);
                            mViewModel.getShoppingCardList();//加载数据
                            mViewModel.getShoppingCardCount();
                        });
                    }
                }

                @Override
                public void onFailure(Throwable t, boolean isNetWorkErr) throws Exception {

                }
            });
        }
    }

    /**
     * Looks up an activity product. While it still has time left and stock, the flash detail
     * screen opens. Otherwise hasGone is set, has_Gone is set only when stock is zero or less, and
     * the plain detail screen opens. Example: leftTime 0 with stock 5 leaves has_Gone empty; stock
     * 0 sets it to "has_Gone".
     */
    private void getActivityProductDetail(String id) {
        AddHeader.retrofitGetBuilder(mUrls.getActivityProductDetail + id, sharePreferenceUtil.getToken())
                .build()
                .execute(new JsonCallback(mContext) {
                    @Override
                    public void onResponse(JSONObject json, int code) throws JSONException {
                        Log.e("response", json.toString());
                        // A response counts as success only when its code field is the string
                        // "100"; any other code opens nothing.
                        if (json != null && "100".equals(json.optString("code"))) {
                            FlashProductRes flashProductRes = new Gson().fromJson(json.toString(), FlashProductRes.class);
                            if (flashProductRes != null && flashProductRes.getContent() != null && flashProductRes.getContent().getList() != null && flashProductRes.getContent().getList().size() > 0) {
                                FlashProductInfo product = (FlashProductInfo) flashProductRes.getContent().getList().get(0);
                                // The stock number must be an integer string, or Integer.parseInt
                                // throws inside the callback.
                                if (flashProductRes.getContent().getLeftTime() > 0 && Integer.parseInt(product.getStockNum()) > 0) {
                                    Intent intent = new Intent(mContext, FlashGoodsDetailActivity.class);
                                    // NEW_TASK is set because the Intent is built from mContext,
                                    // the application context, not from an activity.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    intent.putExtra("left_time", flashProductRes.getContent().getLeftTime());
                                    intent.putExtra("info", product);
                                    intent.putExtra("source", "webview");
                                    startActivity(intent);
                                } else {
                                    hasGone = true;
                                    if (Integer.parseInt(product.getStockNum()) <= 0) {
                                        has_Gone = "has_Gone";
                                    }
                                    getProductInfo(product.getProductId());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    /**
     * Loads a plain product's detail for the current shop with the token and analytics distinct id
     * as headers, records a product-detail analytics event listing all specification ids, and then
     * opens GoodsDetailActivity.
     */
    private void getProductInfo(String productId) {
        SharePreferenceUtil sharePreferenceUtil = new SharePreferenceUtil(mContext);
        RetrofitUtils.get().url(mUrls.getProductDetail + productId)
                .addHeader("distinctId", SensorsDataAPI.sharedInstance().getDistinctId())
                .addHeader("Authorization", sharePreferenceUtil.getToken())
                .addHeader("Content-Type", "application/json")
                .addHeader("platform", "android")
                .addParams("productBasicId", productId)
                .addParams("shopId", sharePreferenceUtil.getCurrentShopId())
                .build()
                .execute(new JsonCallback(mContext) {
                    @Override
                    public void onResponse(JSONObject json, int id) throws JSONException {
                        Log.e("response", json.toString());
                        if (json != null && "100".equals(json.optString("code"))) {
                            String content = json.optString("content");
                            // The "content" field is parsed on its own into Product, using the
                            // Gson class from the cn.jmessage package rather than com.google.gson.
                            Product product = new cn.jmessage.support.google.gson.Gson().fromJson(content, Product.class);
                            if (product != null) {
                                List<String> itemList = new ArrayList<>();
                                for (ProductInfo productInfo : product.getProductSpecificationList()) {
                                    itemList.add(productInfo.getId());
                                }

                                SensorsData.productDetail(product.getId(), product.getName(), "购物车商品", itemList);
                                Intent intent = new Intent(getActivity(), GoodsDetailActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("info", product);
                                intent.putExtra("source", "recommendFromCart");
                                // The hasGone value goes under the extra key "hasGone" when
                                // has_Gone is non-empty, and under "has_Gone" when it is empty.
                                if (!BaseUtil.isEmpty(has_Gone)) {
                                    intent.putExtra("hasGone", hasGone);
                                } else {
                                    intent.putExtra("has_Gone", hasGone);
                                }
                                intent.putExtra("isFromShoppingCart", true);
                                startActivity(intent);
                            }

                        }
                    }

                    @Override
                    public void onError(Call<ResponseBody> call, Exception e, int id) {

                    }
                });
    }

    @Override
    public void initData() {
        // Sends the installed versionName string to the view model.
        mViewModel.setCurrentVersion(getVersionCode());
    }

    /**
     * Called on every new cart list: it forces select-all on, pushes that to the adapter rows and
     * the icon, and then recomputes the totals.
     */
    private void selectAllAndClaculatePrice() {
        mViewModel.setSelectall(true);
        mAdapter.changeSelectAll(mViewModel.isSelectall());
        if (mViewModel.isSelectall()) {
            shopcartSelectAll.setImageResource(R.drawable.shopcart_option1);
        } else {
            shopcartSelectAll.setImageResource(R.drawable.shopcart_option0);
        }
        mViewModel.calculatePrice();
    }

    /**
     * Also bound by ButterKnife to the red-packet entry; super.onClick runs first for the base
     * fragment's own handling.
     */
    @Override
    @OnClick(R.id.rlMerchantRedPacket)
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.iv_go_to_shopping://失效商品去逛逛
                // Closes every activity except MainActivity and then broadcasts the reused Intent
                // so that the main screen can react to it.
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                broadIntent.putExtra("type", 100);
                broadIntent.putExtra("type_id", "1");
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(broadIntent);
                break;
            case R.id.tv_clear_all_unavailable_product://失效商品删除
                ArrayList<ShopCartRes.ShopCartInfo> unAvailableDataList = mViewModel.getUnAvailableData();
                // With no unavailable rows this returns before any popup exists, so the listener
                // below is only attached to a freshly created window.
                if (unAvailableDataList == null || unAvailableDataList.size() < 1) {
                    return;
                } else {
                    if (confirmWindow != null && confirmWindow.isShowing()) {
                        confirmWindow.dismiss();
                        confirmWindow = null;
                    }
                    confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否清除所有失效商品", "取消", "确认");
                    confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                }
                // This popup gets its own listener, so its confirm builds the unavailable ids
                // directly instead of using deleteSelectedIds.
                confirmWindow.setOnClickListener((v) -> {
                    if (v.getId() == R.id.ordercancle_cancel) {
                        if (confirmWindow != null && confirmWindow.isShowing()) {
                            confirmWindow.dismiss();
                        }
                        if (inputNumWindow != null && inputNumWindow.isShowing()) {
                            inputNumWindow.setBackgroundAlpha(0.5f);
                        }
                    } else if (v.getId() == R.id.ordercancle_sure) {
                        // Ids are joined with commas without a trailing one: rows a, b and c give
                        // "a,b,c".
                        String ids = "";
                        for (ShopCartRes.ShopCartInfo shopCartInfo : unAvailableDataList) {
                            if (ids.length() < 1) {
                                ids = shopCartInfo.getId();
                                continue;
                            }
                            ids = ids + "," + shopCartInfo.getId();
                        }
                        mViewModel.deleteCartById(ids);
                    }
                });
                break;
            case R.id.iv_left:
                getActivity().finish();
                break;
            case R.id.shopcart_select_all_rl:
                // Flips select-all, applies it to every row through the adapter, and recomputes
                // the totals locally.
                mViewModel.setSelectall(!mViewModel.isSelectall());
                mAdapter.changeSelectAll(mViewModel.isSelectall());
                if (mViewModel.isSelectall()) {
                    shopcartSelectAll.setImageResource(R.drawable.shopcart_option1);
                } else {
                    shopcartSelectAll.setImageResource(R.drawable.shopcart_option0);
                }
                mViewModel.calculatePrice();
                break;
            case R.id.shopcart_topay:
                // Checks each selected row before ordering and stops at the first unavailable or
                // under-stocked row with a toast. Along the way it collects the display data of
                // the selected rows for the extra-stock popup.
                ArrayList<SlaveInfoBean> slaveProductDataList = new ArrayList<>();
                boolean showSlaveProductWindows = false;
                for (ShopCartRes.ShopCartInfo shopCartInfo : mViewModel.getData()) {
                    //下单
                    if (shopCartInfo.isSelect()) {
                        if ("0".equals(shopCartInfo.getAvailable())) {
                            myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), shopCartInfo.getProductName() + "已失效，请取消选择后再提交",
                                    "", "好的");
                            return;
                        }
                        // Both values are truncated to whole numbers first: stock "10.8" becomes
                        // 10 and quantity "11" stays 11, so 10 < 11 fails with the low-stock
                        // toast.
                        BigDecimal stockNum = new BigDecimal(shopCartInfo.getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                        BigDecimal quantity = new BigDecimal(shopCartInfo.getQuantity()).setScale(0, BigDecimal.ROUND_DOWN);
                        if (stockNum.compareTo(quantity) < 0) {
                            myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), shopCartInfo.getProductName() + "库存不足",
                                    "", "好的");
                            return;
                        }

                        // Negative local stock counts as 0. Example: quantity 5 against local
                        // stock 3 means the shared-preference reserve setting decides whether the
                        // extra-stock popup is shown.
                        BigDecimal stockLocal = new BigDecimal(shopCartInfo.getLocalStore().getStockNum()).setScale(0, BigDecimal.ROUND_DOWN);
                        if (stockLocal.compareTo(new BigDecimal(0)) < 0) {
                            stockLocal = new BigDecimal(0);
                        }
                        BigDecimal c = new BigDecimal(shopCartInfo.getQuantity());
                        if (c.compareTo(stockLocal) > 0) {
                            //有一个商品购买数量大于主仓库存，且配货开开打开，则会弹出
                            showSlaveProductWindows = sharePreferenceUtil.getReserveShipNum();
                        }
                        SlaveInfoBean slaveInfo = new SlaveInfoBean();
                        slaveInfo.setCoverImage(shopCartInfo.getProductPreviewImageURL());
                        slaveInfo.setProductName(shopCartInfo.getProductName());
                        slaveInfo.setSpecificationName(shopCartInfo.getSpecificationName());
                        slaveInfo.setUnit(shopCartInfo.getSpecificationUnit());
                        // The delivery time is copied only when the row has a sub-store; otherwise
                        // it is left unset on the bean.
                        if (shopCartInfo.getSubStore() != null) {
                            slaveInfo.setDeliveryTime(shopCartInfo.getSubStore().getFastestDeliveryTime());
                        }
                        slaveProductDataList.add(slaveInfo);
                    }
                }

                //配货权限开关
                if (showSlaveProductWindows) {
                    // The popup is a dialog fragment; it is removed if it is still attached before
                    // show is called again, and its confirm opens order confirmation for the
                    // selected cart ids.
                    if (slaveProductWindow == null) {
                        slaveProductWindow = new ShoppingCartSlaveProductPopWindow(getActivity(), sharePreferenceUtil);
                    }
                    if (slaveProductWindow.isAdded()) {
                        getFragmentManager().beginTransaction().remove(slaveProductWindow).commit();
                    }
                    slaveProductWindow.setShopCartInfos(slaveProductDataList);
                    slaveProductWindow.show(getFragmentManager(), "");
                    slaveProductWindow.setOnButtonClickListener(new ShoppingCartSlaveProductPopWindow.OnButtonClickListener() {
                        @Override
                        public void onCancel(View view) {
                            slaveProductWindow.dismiss();
                        }

                        @Override
                        public void onSure(View view) {
                            String carids = mViewModel.getShopcartSelect();
                            if (!BaseUtil.isEmpty(carids)) {
                                Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                                intent.putExtra("type", 1);
                                intent.putExtra("cartids", carids);
                                startActivity(intent);
                            } else {
                                if (myToastWindow != null && myToastWindow.isShowing()) {
                                    myToastWindow.dismiss();
                                    myToastWindow = null;
                                }
                                myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), "请选择商品",
                                        "", "好的");
                            }
                            slaveProductWindow.dismiss();
                        }
                    });
                } else {
                    // Without the extra-stock popup, checkout opens order confirmation directly,
                    // or shows a toast when nothing is selected.
                    String carids = mViewModel.getShopcartSelect();
                    if (!BaseUtil.isEmpty(carids)) {
                        Intent intent = new Intent(getActivity(), OrderConfirmActivity.class);
                        intent.putExtra("type", 1);
                        intent.putExtra("cartids", carids);
                        startActivity(intent);
                    } else {
                        if (myToastWindow != null && myToastWindow.isShowing()) {
                            myToastWindow.dismiss();
                            myToastWindow = null;
                        }
                        myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), "请选择商品",
                                "", "好的");
                    }
                }
                break;
            case R.id.tv_delete_selected_product://删除选中的商品
                // The selected cart ids come from the view model as a comma string; an empty
                // result shows a toast and no confirm popup.
                deleteSelectedIds = mViewModel.getShopcartSelect();
                if (BaseUtil.isEmpty(deleteSelectedIds)) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                        myToastWindow = null;
                    }
                    myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), "请选择要删除的商品",
                            "", "好的");
                    return;

                }
                confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将选中的商品从购物车删除", "取消", "确认");
                confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                break;
            case R.id.tv_delete_all_product://清空购物车
                // Collects the ids of every row. The available list is cloned so that adding the
                // unavailable rows does not change the view model's list, and the trailing comma
                // is cut: "a,b," becomes "a,b".
                StringBuffer allVBuffer = new StringBuffer();
                ArrayList<ShopCartRes.ShopCartInfo> availableData = mViewModel.getData();
                if (availableData != null && !availableData.isEmpty()) {
                    ArrayList<ShopCartRes.ShopCartInfo> cloneList = (ArrayList<ShopCartRes.ShopCartInfo>) availableData.clone();
                    cloneList.addAll(mViewModel.getUnAvailableData());
                    for (int i = 0; i < cloneList.size(); i++) {
                        allVBuffer.append(cloneList.get(i).getId());
                        allVBuffer.append(",");
                    }
                }
                if (allVBuffer.toString().endsWith(",")) {
                    deleteSelectedIds = allVBuffer.toString().substring(0, allVBuffer.toString().length() - 1);
                }
                ArrayList<ShopCartRes.ShopCartInfo> unAvailableData = mViewModel.getUnAvailableData();
                // The unavailable ids are joined with commas and appended after a separating
                // comma, or used alone when deleteSelectedIds is null.
                if (unAvailableData == null) {
                    return;
                } else {
                    ArrayList<ShopCartRes.ShopCartInfo> unAvailableDataList1 = mViewModel.getUnAvailableData();

                    String ids = "";
                    for (ShopCartRes.ShopCartInfo shopCartInfo : unAvailableDataList1) {
                        if (ids.length() < 1) {
                            ids = shopCartInfo.getId();
                            continue;
                        }
                        ids = ids + "," + shopCartInfo.getId();
                    }

                    if (ids.length()>0){
                        if (deleteSelectedIds != null) {
                            deleteSelectedIds = deleteSelectedIds + "," + ids;
                        } else {
                            deleteSelectedIds = ids;
                        }
                    }
                }
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将购物车清空", "取消", "确认");
                confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                break;
            case R.id.ordercancle_cancel:
                // Cancel closes the confirm popup, sets the number-input popup's background alpha
                // back to 0.5 if it is still open, and re-enables row taps.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.setBackgroundAlpha(0.5f);
                }
                mAdapter.setEnable(true);
                break;
            case R.id.ordercancle_sure:
                // Confirm deletes whatever deleteSelectedIds holds at this moment and asks for
                // fresh recommendations 500 ms later.
                mViewModel.setLoadRecommend(true);
                //请求接口删除商品
                mViewModel.deleteCartById(deleteSelectedIds);
                new Handler().postDelayed(() -> {
                    mViewModel.getShoppingCartRecommendProducts(mViewModel.getIds());
                }, 500);

                break;
            case R.id.input_num_cancel:
                // Closing the number popup without a value only re-enables row taps; changeValue
                // stays -1.
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                mAdapter.setEnable(true);
                break;
            case R.id.input_num_sure:
                // The entered value is read from the button's tag and parsed as a float, then
                // truncated: "3.7" becomes 3.
                if (changeIndex != -1) {

                    String a = view.getTag().toString();
                    float ac = Float.valueOf(a);
                    changeValue = Integer.valueOf((int) ac);
                    // Zero is treated as a delete request: the row's id goes into
                    // deleteSelectedIds and a confirm popup is shown, with no quantity update.
                    if (changeValue == 0) {
                        if (confirmWindow != null && confirmWindow.isShowing()) {
                            confirmWindow.dismiss();
                            confirmWindow = null;
                        }
                        String productName2 = mViewModel.getData().get(changeIndex).getProductName();
                        confirmWindow = new OrderCancleWindow(getActivity(), NewShopCartFragment.this, "温馨提示", "是否将" + productName2 + "从购物车删除", "取消", "确认");
                        confirmWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                        deleteSelectedIds = mViewModel.getData().get(changeIndex).getId();
                        return;
                    }
                    // Over the limit, a toast is shown and nothing is sent.
                    if (changeValue > maxQuantityNum) {
                        CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                        return;
                    }
                    ShopCartRes.ShopCartInfo shopCartInfo = mAdapter.getItem(changeIndex);
                    if (!BaseUtil.isEmpty(shopCartInfo.getProductId())) {

                        // The analytics event records the old quantity from the list together with
                        // the new value; it is skipped when the row has no product id.
                        SensorsData.updateCartNum(shopCartInfo.getProductId(), shopCartInfo.getProductName(), shopCartInfo.getId(), shopCartInfo.getSpecificationName(), Integer.parseInt(mViewModel.getData().get(changeIndex).getQuantity()), changeValue, "购物车商品");
                    }
                    PostAddToCart bean = new PostAddToCart();
                    bean.setQuantity(changeValue + "");
                    // These values come from the fields that SHOPCART_CHANGE_NUM stored when it
                    // opened this popup.
                    bean.setSpecificationId(inputSpecificationId);
                    bean.setShopId(sharePreferenceUtil.getCurrentShopId());
                    bean.setActivityCode(inputActivityCode);
                    mViewModel.updataNum(bean, changeID, changeValue, mAdapter.getItem(changeIndex));
                }
                break;
            case R.id.input_num_bottom_line:
                // Tapping the popup's bottom line only re-enables row taps.
                mAdapter.setEnable(true);
                break;
            case R.id.rlMerchantRedPacket:
                startActivity(new Intent(getActivity(), MyRedPacketActivity.class));
                break;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // The extra-stock popup is detached whenever the screen resumes, so it is not shown again
        // on return, for example from order confirmation.
        if (slaveProductWindow != null && slaveProductWindow.isAdded()) {
            getFragmentManager().beginTransaction().remove(slaveProductWindow).commit();
        }
        // A hidden fragment skips the reload; onHiddenChanged does it when the fragment is shown
        // again.
        if (isHidden()) {
            return;
        }
        mViewModel.setLoadRecommend(true);
        mViewModel.getShoppingCardList();//加载数据
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Show and hide transactions do not call onResume, so becoming visible here reloads the
        // list, the count and the config.
        if (!hidden) {
            mViewModel.setLoadRecommend(true);
            mViewModel.getShoppingCardList();//加载数据
            mViewModel.getShoppingCardCount();
            mViewModel.getConfig();
        }
    }

    /**
     * Looks up the footer and empty-cart views, wires their clicks to onClick, and starts them all
     * hidden until data decides otherwise.
     */
    private void addFootView() {
        unAvailableRootView = (LinearLayout) findViewById(R.id.ll_root_foot);
        tvClearAllUnavailableProduct = unAvailableRootView.findViewById(R.id.tv_clear_all_unavailable_product);
        llCartUnavailableRoot = unAvailableRootView.findViewById(R.id.ll_cart_unavailable_root);

        tvClearAllUnavailableProduct.setOnClickListener(this);


        shoppingCartEmpty = (LinearLayout) findViewById(R.id.shopping_cart_empty);
        ivGoToShopping = (TextView) findViewById(R.id.iv_go_to_shopping);
        ivGoToShopping.setOnClickListener(this);


        shoppingCartEmpty.setVisibility(View.GONE);
        llCartUnavailableRoot.setVisibility(View.GONE);
        unAvailableRootView.setVisibility(View.GONE);
    }

    private void initUnAvailableProduct() {
        // The section is hidden first, so an empty unavailable list leaves it hidden when the
        // method returns early below.
        unAvailableRootView.setVisibility(View.GONE);
        llCartUnavailableRoot.setVisibility(View.GONE);
        if (unAvailableRootView == null) return;
        if (unAvailableListView == null) {
            unAvailableListView = unAvailableRootView.findViewById(R.id.ll_shopping_cart_unavailable);
        }
        ArrayList<ShopCartRes.ShopCartInfo> unAvailableData = mViewModel.getUnAvailableData();
        if (unAvailableData == null || unAvailableData.size() < 1) {
            return;
        }
        unAvailableListView.setVisibility(View.GONE);
        unAvailableListView.removeAllViews();
        // The list starts with the last measured row height if one is known (a single row's
        // height), and wrap_content otherwise; the layout listener below corrects it.
        LinearLayout.LayoutParams l = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (unAvailableItemHeight > 0) {
            l.height = unAvailableItemHeight;
        }
        unAvailableListView.setLayoutParams(l);
        for (int i = 0; i < unAvailableData.size(); i++) {
            ShopCartRes.ShopCartInfo unAvailableCart = unAvailableData.get(i);
            // Each unavailable row is inflated without a parent and filled with its image, name,
            // "specification/unit" text and price.
            View v = LayoutInflater.from(getActivity()).inflate(R.layout.item_unavailable_shopcart, null);
            ImageView imageView = (ImageView) v.findViewById(R.id.item_unavailable_shopcart_img);
            TextView tvName = (TextView) v.findViewById(R.id.item_unavailable_shopcart_name);
            ImageView imgDelete = (ImageView) v.findViewById(R.id.item_unavailable_shopcart_delete);
            TextView tvSpecificationName = (TextView) v.findViewById(R.id.item_unavailable_shopcart_specname);
            TextView tvPrice = (TextView) v.findViewById(R.id.item_unavailable_shopcart_price);
            ImageManager.loadUrlImage(mContext, unAvailableCart.getProductPreviewImageURL(), imageView);
            tvName.setText(unAvailableCart.getProductName());
            tvSpecificationName.setText(unAvailableCart.getSpecificationName() + "/" + unAvailableCart.getSpecificationUnit());
            if (!BaseUtil.isEmpty(String.valueOf(unAvailableCart.getSpecificationPrice()))) {

                // The price is shown with one decimal, rounded half up: 12.35 shows as ¥12.4.
                tvPrice.setText("¥" + new BigDecimal(unAvailableCart.getSpecificationPrice()).setScale(1, BigDecimal.ROUND_HALF_UP));
            }
            // Each row's delete icon removes only that cart id.
            imgDelete.setOnClickListener((view) -> {
                mViewModel.setLoadRecommend(true);
                mViewModel.deleteCartById(unAvailableCart.getId());
            });

            unAvailableListView.addView(v);
        }

        // The root of item_unavailable_shopcart must be a LinearLayout for this cast to work.
        LinearLayout childLL = (LinearLayout) unAvailableListView.getChildAt(0);
        // After the first layout, the first row's height is measured once and the list height is
        // set to height × count: for example 120 px × 3 rows = 360 px.
        childLL.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                childLL.getViewTreeObserver().removeGlobalOnLayoutListener(this);


                int height = childLL.getMeasuredHeight();
                if (height > 0) {
                    ViewGroup.LayoutParams layoutParams = unAvailableListView.getLayoutParams();
                    unAvailableItemHeight = height;
                    layoutParams.height = height * unAvailableData.size();
                    unAvailableListView.setLayoutParams(layoutParams);
                }
            }
        });
        unAvailableRootView.setVisibility(View.VISIBLE);
        llCartUnavailableRoot.setVisibility(View.VISIBLE);
        unAvailableListView.setVisibility(View.VISIBLE);
    }


    private void showRecommendList(ArrayList<Product> productList) {
        // An empty list hides the title and clears the grid; otherwise the loading flag is cleared
        // and the products replace the grid data.
        if (productList == null || productList.isEmpty()) {
            llRecommendTitle.setVisibility(View.GONE);
            if (goodsHomeCelloctAdapter != null) {
                goodsHomeCelloctAdapter.setNewData(new ArrayList<>());
            }
        } else {
            mViewModel.setLoadRecommend(false);
            llRecommendTitle.setVisibility(View.VISIBLE);
            goodsHomeCelloctAdapter.setNewData(productList);
        }
    }

    /**
     * If no cart-based recommendations came back, the view model is asked to load the general
     * recommendation products instead.
     */
    private void showShoppingCartRecommend(ArrayList<Product> productList, String ids) {
        if (productList == null || productList.isEmpty()) {
            mViewModel.loadRecommendProducts();
        } else {
            mViewModel.setLoadRecommend(false);
            llRecommendTitle.setVisibility(View.VISIBLE);
            goodsHomeCelloctAdapter.setNewData(productList);
        }
    }

    private void initRecommendView() {
        // A two-column grid with its own scrolling turned off, so it scrolls with the rest of the
        // cart screen; items are spaced 5 dp apart.
        MyGridLayoutManager layoutManager = new MyGridLayoutManager(mContext, 2);
        layoutManager.setScrollEnabled(false);
        rvShoppingCartRecommend.setLayoutManager(layoutManager);
        rvShoppingCartRecommend.addItemDecoration(new SpaceItemDecoration(Util.dipTopx(getActivity(), 5), 0, 1));
        goodsHomeCelloctAdapter = new GoodsHomeCelloctAdapter(getActivity(), new ArrayList<>(), sharePreferenceUtil);
        // Tapping an item logs a product-detail analytics event and opens detail with
        // REORDER_TO_FRONT, bringing an existing detail activity forward.
        goodsHomeCelloctAdapter.setOnItemClickListener((adapter, view, position) -> {

            Product product = goodsHomeCelloctAdapter.getItem(position);
            List<String> itemList = new ArrayList<>();
            for (ProductInfo productInfo : product.getProductSpecificationList()) {
                itemList.add(productInfo.getId());
            }
            SensorsData.productDetail(product.getId(), product.getName(), "购物车推荐", itemList);

            Intent intent = new Intent(mContext, GoodsDetailActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("info", product);
            intent.putExtra("source", "recommendFromCart");
            intent.putExtra("isFromShoppingCart", true);
            startActivity(intent);
        });
        goodsHomeCelloctAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            currentProductSpecification = goodsHomeCelloctAdapter.getItem(position);
            ArrayList<ProductInfo> productInfoList = currentProductSpecification.getProductSpecificationList();
            // Single-specification actions act on the first specification of the product.
            ProductInfo productInfo = productInfoList.get(0);

            switch (view.getId()) {
                case R.id.tvHasSubscribe://查看相似商品列表
                    if (!currentProductSpecification.isSimilar()) {

                        showToast("暂无相似商品,您也可以选择加入到货提醒！");
                    } else {

                        Intent intent = new Intent(mContext, GoodsListByKeyActivity.class);
                        intent.putExtra("listType", "similarProduct");
                        intent.putExtra("productIdList", "" + productInfo.getProductId());
                        startActivity(intent);
                    }
                    break;
                case R.id.et_specification_num://编辑购物车-输入数量弹窗
                    editCar(productInfo);
                    break;
                case R.id.iv_add_specification_num://加号
                    // Products with several specifications open the spec popup. A single
                    // specification is added directly only when its quantity is at least 1: "0.5"
                    // shows the low-stock toast.
                    if (currentProductSpecification.getProductSpecificationList().size() > 1) {//多规格
                        addCars(currentProductSpecification);
                    } else {//单规格
                        if (new BigDecimal(productInfo.getQuantity()).compareTo(BigDecimal.ONE) < 0) {
                            showToast("库存不足");
                            return;
                        }
                        addNum(productInfo);
                    }
                    break;
                case R.id.iv_sub_specification_num://减号
                    subNum(productInfo);
                    break;
                case R.id.item_collect_delete://收藏/取消收藏
                    // Whether the product is a favourite is decided by the cached collect list in
                    // shared preferences, not by the server.
                    List<String> informations = sharePreferenceUtil.getList(mContext, "collectProductList");
                    boolean isContain = false;
                    if (informations != null) {
                        for (String s : informations) {
                            if (s.equals(productInfo.getProductId())) {
                                isContain = true;
                            }
                        }
                    }
                    SensorsData.removeFavorite(productInfo.getProductId(), currentProductSpecification.getName(), "购物车猜你喜欢");
                    if (isContain) {
                        mViewModel.deleteCollectById(productInfo.getProductId());
                    } else {
                        mViewModel.addCollect(productInfo.getProductId());
                    }
                    break;
            }
        });
        rvShoppingCartRecommend.setAdapter(goodsHomeCelloctAdapter);
    }

    /**
     * Opens the number popup only when the cached cart has a row for this specification with no
     * activity code. The popup gets no fragment listener, so its buttons go to the callbacks set
     * here rather than to onClick.
     */
    private void editCar(ProductInfo productInfo) {
        String num = getNum(productInfo);
        List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (ShopCartRes.ShopCartInfo shopCartInfo : shoppingCardProductList) {
                if (shopCartInfo.getSpecificationId() != null && shopCartInfo.getSpecificationId().equals(productInfo.getId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                    shopCardId = shopCartInfo.getId();
                    if (inputNumWindow != null) {
                        if (inputNumWindow.isShowing()) {
                            inputNumWindow.dismiss();
                            inputNumWindow = null;
                        }
                    }
                    inputNumWindow = new InputNumWindow(getActivity(), null, num, "取消", "确认", false);
                    inputNumWindow.showAtLocation((View) rootView.findViewById(R.id.shopcart_all), Gravity.CENTER, 0, 0);
                    EditText etInput = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
                    etInput.selectAll();
                    InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    inputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
                        @Override
                        public void onCancel(View view) {
                            if (inputNumWindow != null) {
                                if (inputNumWindow.isShowing()) {
                                    inputNumWindow.dismiss();
                                    inputNumWindow = null;
                                }
                            }
                        }

                        @Override
                        public void onSure(View view) {
                            String tag = view.getTag().toString();
                            // Zero shows a toast popup instead of deleting; pressing its OK sets
                            // the number popup's background alpha back to 0.5. Values over the
                            // limit only show a toast.
                            if (Integer.parseInt(tag) == 0) {
                                if (myToastWindow != null && myToastWindow.isShowing()) {
                                    myToastWindow.dismiss();
                                    myToastWindow = null;
                                }
                                myToastWindow = new MyToastWindow(getActivity(), rootView.findViewById(R.id.shopcart_all), "商品数量必须大于0",
                                        "", "好的");
                                myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                                    @Override
                                    public void onSureClick(View view) {
                                        if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                            inputNumWindow.setBackgroundAlpha(0.5f);
                                        }
                                    }

                                    @Override
                                    public void onCancelClick(View view) {

                                    }

                                    @Override
                                    public void onDismissListener() {

                                    }
                                });
                                return;
                            } else if (Integer.parseInt(tag) > maxQuantityNum) {
                                CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
                                return;
                            }
                            ProductInfo productInfo1 = currentProductSpecification.getProductSpecificationList().get(0);
                            if (productInfo1 == null) return;
                            // Finds the current quantity for the analytics event from the cached
                            // cart; if no row matches, current stays "" and Integer.parseInt
                            // throws.
                            List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
                            String current = "";
                            if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
                                for (ShopCartRes.ShopCartInfo shopCartInfo : shoppingCardProductList) {
                                    if (productInfo1.getId().equals(shopCartInfo.getSpecificationId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                                        current = shopCartInfo.getQuantity();
                                    }
                                }
                            }
                            // The tag is truncated to a whole number: "3.0" becomes "3".
                            String num = (Float.valueOf(tag).intValue()) + "";
                            if (inputNumWindow != null) {
                                if (inputNumWindow.isShowing()) {
                                    inputNumWindow.dismiss();
                                    inputNumWindow = null;
                                    SensorsData.updateCartNum(productInfo1.getProductId(), productInfo1.getProductName(), productInfo1.getId(), productInfo1.getSpecificationName(), Integer.parseInt(current), Integer.parseInt(num), "购物车推荐");
                                    PostAddToCart bean = new PostAddToCart();
                                    bean.setQuantity(num);
                                    bean.setSpecificationId(productInfo.getId());
                                    bean.setShopId(sharePreferenceUtil.getCurrentShopId());
                                    // shopCartInfo is the matched outer row, whose activity code
                                    // the match condition requires to be empty.
                                    bean.setActivityCode(shopCartInfo.getActivityCode());
                                    mViewModel.updateShoppingCartProduct(bean, shopCardId);
                                }
                            }


                        }
                    });
                }
            }
        }
    }

    /**
     * Replaces any attached spec popup with a new one for this product. Its button callback maps
     * the add and subtract ids to "ADD" and "SUB", and exceptions from the edit are only printed.
     */
    private void addCars(Product product) {
        if (buyWindow != null && buyWindow.isAdded()) {
            getFragmentManager().beginTransaction().remove(buyWindow).commit();
        }
        buyWindow = new GoodBuyFlashWindow(getActivity(), (v, position, num) -> {
            String type = "";
            if (v.getId() == R.id.iv_add_specification_num) {
                type = "ADD";

            }
            if (v.getId() == R.id.iv_sub_specification_num) {
                type = "SUB";

            }
            try {
                EditCartNum(product, position, type);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, product, sharePreferenceUtil);
        buyWindow.show(getFragmentManager(), "");
    }

    /**
     * Kept so that the previous menu can be dismissed before a new one is shown.
     */
    public PopupMenu popupMenu;

    public void showPopMenu(View v, Product product) {
        List<String> popupMenuItemList = new ArrayList<>();//菜单项目数据
        ArrayList<ProductInfo> productSpecificationList = product.getProductSpecificationList();
        List<String> informations = sharePreferenceUtil.getList(mContext, "collectProductList");
        boolean isContain = false;
        if (informations != null) {
            for (String s : informations) {
                if (s.equals(product.getId())) {
                    isContain = true;
                }
            }
        }
        if (isContain) {
            popupMenuItemList.add("移除收藏");
        } else {
            popupMenuItemList.add("添加收藏");
        }
        popupMenuItemList.add("找相似");
        ContextThemeWrapper ctw = new ContextThemeWrapper(getActivity(), R.style.MyPopupStyle);
        if (popupMenu != null) {
            popupMenu.dismiss();
        }
        popupMenu = new PopupMenu(ctw, v);
        Menu menu = popupMenu.getMenu();
        // Menu item ids are Menu.FIRST plus the list index, so item id - Menu.FIRST maps back to
        // the label: with Menu.FIRST 1, "找相似" at index 1 gets id 2.
        for (int i = 0, count = popupMenuItemList.size(); i < count; i++)
            menu.add(Menu.NONE, Menu.FIRST + i, i, popupMenuItemList.get(i));
        popupMenu.setOnMenuItemClickListener(item -> {
            switch (popupMenuItemList.get(item.getItemId() - Menu.FIRST)) {
                // Both favourite labels call the same toggle, which decides again from the cache
                // whether to add or remove.
                case "添加收藏":
                    //判断商品 如果存在一个多规格情况 只取第一个 发起相关请求
                    if (!BaseUtil.isEmptyList(productSpecificationList)) {
                        productAddCollectHandler(productSpecificationList.get(0).getProductId(), product);
                    }
                    break;
                case "移除收藏":
                    if (!BaseUtil.isEmptyList(productSpecificationList)) {
                        productAddCollectHandler(productSpecificationList.get(0).getProductId(), product);
                    }
                    break;
                case "找相似":
                    Intent intent = new Intent(mContext, GoodsListByKeyActivity.class);
                    intent.putExtra("listType", "similarProduct");
                    intent.putExtra("productIdList", "" + productSpecificationList.get(0).getProductId());
                    startActivity(intent);
                    break;
            }
            return true;
        });

        popupMenu.show();
    }

    //处理商品收藏
    private void productAddCollectHandler(String productId, Product product) {
        boolean isContain = false;
        List<String> informations = sharePreferenceUtil.getList(mContext, "collectProductList");
        if (informations != null) {
            for (String s : informations) {
                if (s.equals(productId)) {

                    SensorsData.removeFavorite(productId, product.getName(), "购物车猜你喜欢");

                    mViewModel.deleteCollectById(productId);
                    isContain = true;
                    break;
                }
            }
        }
        if (!isContain) {
            SensorsData.addFavorite(productId, product.getName(), "购物车猜你喜欢");

            mViewModel.addCollect(productId);

        }
    }

    /**
     * position indexes the product's specification list. A quantity below 1 stops the edit with a
     * low-stock toast; any type other than "ADD" or "SUB" does nothing.
     */
    private void EditCartNum(Product product, int position, String type) throws Exception {
        ProductInfo item = null;
        if (product.getProductSpecificationList() != null && product.getProductSpecificationList().size() > 0) {
            item = product.getProductSpecificationList().get(position);
            //如果主仓库存小于1，则无法加入购物车
            if (Float.parseFloat(item.getQuantity()) < 1) {
                CustomToast.show(mContext, "库存不足", 1);
                return;
            }
        }
        switch (type) {
            case "ADD":
                addNum(item);
                break;
            case "SUB":
                subNum(item);
                break;
        }
    }

    /**
     * Returns the quantity of the last cached cart row that has this specification id and no
     * activity code, or "" when there is none.
     */
    private String getNum(ProductInfo item) {
        List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        String num = "";
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (ShopCartRes.ShopCartInfo shopCartInfo : shoppingCardProductList) {
                if (item.getId().equals(shopCartInfo.getSpecificationId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                    num = shopCartInfo.getQuantity();
                }
            }
        }
        return num;
    }


    /**
     * Sends the current quantity plus one. The limit check tests one more than that: cached 298
     * sends 299, while cached 299 gives 300, and 301 > 300 shows the toast and sends 300.
     */
    private void addNum(ProductInfo item) {
        String id = item.getId();
        String num = getNum(item);
        int nums = Integer.parseInt(BaseUtil.isEmpty(num) ? "0" : num) + 1;
        String cureentNums = nums + "";
        if (Integer.parseInt(cureentNums) + 1 > maxQuantityNum) {
            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
            cureentNums = maxQuantityNum + "";
        }
        List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (ShopCartRes.ShopCartInfo shopCartInfo : shoppingCardProductList) {
                // An existing non-activity row is updated in place and the spec popup's buttons
                // are re-enabled; the return skips the add-new path below.
                if (shopCartInfo.getSpecificationId() != null && shopCartInfo.getSpecificationId().equals(id) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                    if (buyWindow != null) {
                        buyWindow.setIsEnable(true);
                    }
                    SensorsData.increaseCartNum(shopCartInfo.getProductId(), shopCartInfo.getProductName(), shopCartInfo.getSpecificationId(), shopCartInfo.getSpecificationName(), "购物车推荐");
                    PostAddToCart bean = new PostAddToCart();
                    bean.setQuantity(cureentNums);
                    bean.setSpecificationId(id);
                    bean.setShopId(sharePreferenceUtil.getCurrentShopId());
                    bean.setActivityCode(shopCartInfo.getActivityCode());
                    mViewModel.updateShoppingCartProduct(bean, shopCartInfo.getId());
                    return;
                }
            }
        }
        // With no matching row, a new cart entry is added with the computed quantity, after an
        // add-to-cart analytics event.
        mViewModel.setLoadRecommend(false);
        PostAddToCart bean = new PostAddToCart();
        bean.setQuantity(cureentNums);
        bean.setSpecificationId(id);
        bean.setShopId(sharePreferenceUtil.getCurrentShopId());

        SensorsData.addCart(item.getProductId(), item.getProductName(), item.getPrice(), item.getId(), item.getSpecificationName(), "购物车推荐");

        mViewModel.addProductToShoppingCart(bean, cureentNums, item.getProductId());
    }

    /**
     * Decrements the cached quantity, with an empty value counting as 0. It acts only when a
     * matching non-activity row exists, so a product not in the cart is left alone.
     */
    private void subNum(ProductInfo item) {
        String id = item.getId();
        String oldNum = getNum(item);
        if (BaseUtil.isEmpty(oldNum)) {
            oldNum = "0";
        }
        int oldnums = Integer.parseInt(oldNum);
        // A stored quantity above the limit is first cut to the limit: 302 minus 1 is 301 > 300,
        // so oldNum becomes "300" and 299 is sent.
        if (oldnums - 1 > maxQuantityNum) {
            CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, 1);
            oldNum = maxQuantityNum + "";
        }
        List<ShopCartRes.ShopCartInfo> shoppingCardProductList = sharePreferenceUtil.getList(mContext, "shoppingCardProductList");
        if (shoppingCardProductList != null && shoppingCardProductList.size() > 0) {
            for (ShopCartRes.ShopCartInfo shopCartInfo : shoppingCardProductList) {
                if (shopCartInfo.getSpecificationId() != null && shopCartInfo.getSpecificationId().equals(item.getId()) && BaseUtil.isEmpty(shopCartInfo.getActivityCode())) {
                    String cureentNums = (Integer.parseInt(oldNum) - 1) + "";
                    // Reaching 0 or below sends an update with quantity 0 through
                    // modifyRecommendNum instead of a delete call. Example: 1 becomes 0.
                    if (Integer.parseInt(cureentNums) <= 0) {
                        try {
                            modifyRecommendNum("0", shopCartInfo.getId(), id, shopCartInfo.getActivityCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        PostAddToCart bean = new PostAddToCart();
                        bean.setQuantity(cureentNums);
                        bean.setSpecificationId(id);
                        bean.setShopId(sharePreferenceUtil.getCurrentShopId());
                        bean.setActivityCode(shopCartInfo.getActivityCode());
                        mViewModel.updateShoppingCartProduct(bean, shopCartInfo.getId());
                    }
                    return;
                }
            }
        }
    }

    /**
     * An empty num shows the add-failed toast. Zero or below deletes the cart row by id; a
     * positive value only refreshes the cart count.
     */
    private void modifyNum(String num, String id) throws Exception {
        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            return;
        }
        if (Integer.parseInt(num) <= 0) {
            shopCardId = id;
            mViewModel.deleteCartById(shopCardId);
            return;
        } else {
            mViewModel.getShoppingCardCount();
        }
    }

    /**
     * Only acts when num is 0 or below, sending a quantity-0 update for the row; a positive num
     * does nothing.
     */
    private void modifyRecommendNum(String num, String id, String specId, String activityCode) throws Exception {
        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(mContext, "商品添加购物车失败", 1);
            return;
        }
        if (Integer.parseInt(num) <= 0) {
            shopCardId = id;

            PostAddToCart bean = new PostAddToCart();
            bean.setQuantity("0");
            bean.setSpecificationId(specId);
            bean.setShopId(sharePreferenceUtil.getCurrentShopId());
            bean.setActivityCode(activityCode);
            mViewModel.updateShoppingCartProduct(bean, shopCardId);
            return;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The toast popup is dismissed with the view, because it is anchored to views that are
        // being destroyed.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    /**
     * Free-shipping threshold as a decimal string; initWidget replaces it with the
     * "SHIPPING_PRICE_THRESHOLD" config value.
     */
    private String shipping_price_threshold = "0";

    /**
     * Uses the first "MAX_BUY_NUM" entry only. An empty value keeps the current limit, and a
     * non-integer value makes Integer.parseInt throw.
     */
    private void getMaxQuantityNum() {
        ConfigBeanRes configBeanRes = (ConfigBeanRes) sharePreferenceUtil.getObject("config");
        if (configBeanRes != null && configBeanRes.getContent() != null) {
            for (ConfigBean configBean : configBeanRes.getContent()) {
                if ("MAX_BUY_NUM".equals(configBean.getKey())) {
                    String getValue = configBean.getValue();
                    if (!BaseUtil.isEmpty(getValue)) {
                        maxQuantityNum = Integer.parseInt(getValue);
                    }
                    break;
                }
            }
        }
    }

    /**
     * Returns the package's versionName string, or "" when the package lookup fails.
     */
    private String getVersionCode() {
        PackageManager pm = getActivity().getPackageManager();
        try {
            return pm.getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return "";
        }
    }


    /**
     * Specification id and activity code of the row being edited through the number popup, set by
     * SHOPCART_CHANGE_NUM.
     */
    private String inputSpecificationId = "";
    private String inputActivityCode = "";

    private boolean isStop = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pending messages are dropped and the handler field is nulled; the local receiver is then
        // unregistered from the same manager that registered it.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (mShopCartReceiver != null && broadcastManager != null) {
            broadcastManager.unregisterReceiver(mShopCartReceiver);
        }
    }

    /**
     * Only intents whose "type" extra is 10011 are forwarded, as a message with that same "what",
     * to the handler.
     */
    BroadcastReceiver mShopCartReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int type = intent.getIntExtra("type", -1);
            if (type == 10011) {
                Message message = new Message();
                message.what = 10011;
                handler.sendMessage(message);
            }
        }
    };

    @Override
    protected int setLayout() {
        // Layout that holds the cart list, footer, recommendation grid and bottom bar bound above.
        return R.layout.fragment_new_shop_cart;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        // Returns false, turning off the base fragment's immersion-bar handling for this screen.
        return false;
    }

    @Override
    protected void refreshData() {

    }
}
