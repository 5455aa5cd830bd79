/*
 * Shows the shop's stock-arrival subscriptions in a list and lets the user change cart quantities,
 * open product details, subscribe to out-of-stock items and delete selected subscriptions. The
 * `message` argument picks the filter, and the list is loaded through the presenter's LiveData,
 * which `initLiveData` observes. Each reload is paired with `getStockSubscribeList`, which caches
 * a trimmed copy of the subscriptions in shared preferences; `checkIsSubscribed` later reads that
 * cache. Cart changes go through `ShopCarDataUtils`, then `addCart`, then `modifyNum`, then
 * `getShoppingCardCount`. The adapter's enable flag works as a click lock: it is cleared before an
 * async step and set again on each exit path.
 */
package com.brilalio.merchant.viewmodel.fragment.stock_subscribe;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.StockSubscribeAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ShopCartRes;
import com.brilalio.merchant.bean.StockSubscribeBean;
import com.brilalio.merchant.bean.StockSubscribeRes;
import com.brilalio.merchant.bean.product.UpdateCartProductBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.FragmentStockSubscribeBinding;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.GoodsDetailActivity;
import com.brilalio.merchant.viewmodel.activity.StockSubscribeActivity;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.StockGonePopupWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Fragment whose arguments are a product id and a filter string; `newInstance` must be used so
 * `onCreate` can read them back from the bundle.
 */
public class StockSubscribeFragment extends BaseFragment<StockSubscribePresenter, FragmentStockSubscribeBinding> {

    private static final String PID = "pid";
    private static final String MESSAGE = "message";
    private int pId;
    private String message;
    private ImageView addNum;
    private InputNumWindow inputNumWindow;
    /**
     * Screen width in pixels, read in `initWidget` and passed to the out-of-stock popup.
     */
    private int width;
    private boolean isEditNum = false;
    private OrderCancleWindow confirmWindow;
    private StockSubscribeAdapter mAdapter;
    /**
     * Default upper limit of 300 for one cart line; `initWidget` replaces it with the value held
     * by `ShopCarDataUtils`.
     */
    private int maxQuantityNum = 300;
    // 已到货
    private static final String ARRIVED_STOCK = "1";
    // 未到货
    private static final String UN_ARRIVED_STOCK = "0";
    /**
     * Rows currently shown; it is replaced by the server list on each successful load, and
     * selection flags live on its beans.
     */
    private ArrayList<StockSubscribeBean> stockSubscribeList = new ArrayList<>();
    private MyToastWindow myToastWindow;
    public static final int SET_ENABLE_TRUE = 1005;
    /**
     * This handler is passed to `StockGonePopupWindow`. `getProductInfo` also posts
     * `SET_ENABLE_TRUE` to it with a delay so the list unlocks after the detail screen opens.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 141:
                    // `goneProductInfo` is set by the item-button listener, so a subscribe request
                    // only goes out for the row whose plus button opened the popup.
                    if (goneProductInfo != null) {
                        SensorsData.subscribeStock(goneProductInfo.getProductId(), goneProductInfo.getProductName(), goneProductInfo.getSpecificationId(), goneProductInfo.getSpecificationName(), "到货提醒");
                        //添加订阅
                        addSubscribStock(goneProductInfo.getProductId(), goneProductInfo.getSpecificationId());
                    } else {
                        CustomToast.show(mContext, "获取商品数据失败，请刷新后重试", 2000);
                    }
                    break;
                case 143:
                    // Falls back to the numeric `goneProductId` when the stored bean is missing or
                    // has an empty id. For example, a bean with id "" and `goneProductId` 42
                    // navigates with "42".
                    String productId = (goneProductInfo != null && !BaseUtil.isEmpty(goneProductInfo.getProductId())) ? goneProductInfo.getProductId() : String.valueOf(goneProductId);
                    String productName = goneProductInfo != null ? goneProductInfo.getProductName() : null;
                    IntentDispose.navigateFindSimilarByProductIdAndName(mContext, productId, productName,false,"到货提醒");
                    break;
                case SET_ENABLE_TRUE:
                    mAdapter.setEnable(true);
                    break;
            }
        }
    };
    /**
     * Position of the row last toggled by `shopCartSelectItemClick`.
     */
    private int changeIndex;
    /**
     * Specification id captured when the quantity dialog opens; the dialog's confirm branch posts
     * against it rather than the current row.
     */
    private String inputSpecificationId = "";
    private int goneProductId;
    private StockSubscribeBean goneProductInfo;
    private StockSubscribeBean currentProductSpecification;
    /**
     * Comma-joined ids built by `deleteSubscribeList` and kept until the user confirms the dialog,
     * which is handled later in `onClick`.
     */
    private String productIds, specificationIds;
    private StockGonePopupWindow stockGonePopupWindow;
    private List<Serializable> shoppingCardProductList;
    private ShopCatManagePresenter shopCatManagePresenter = new ShopCatManagePresenter();
    /**
     * Stores the id and filter in the fragment arguments, so they can be read back after the
     * system recreates the fragment.
     */
    public static StockSubscribeFragment newInstance(int pid, String message) {
        StockSubscribeFragment newFragment = new StockSubscribeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PID, pid);
        bundle.putString(MESSAGE, message);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            pId = getArguments().getInt(PID);
            message = getArguments().getString(MESSAGE);
        }
    }


    @Override
    protected int setLayout() {
        return R.layout.fragment_stock_subscribe;
    }

    @Override
    public void initData() {
    }

    @Override
    protected StockSubscribePresenter setViewModel() {
        return ViewModelProviders.of(this).get(StockSubscribePresenter.class);
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void initWidget() {
        //获取当前宽度
        WindowManager wm = getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        width = dm.widthPixels;
        mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.GONE);
        initListView();

        // Pull-to-refresh reloads both the visible list and the cached subscription ids, keeping
        // the two in step.
        mBinding.srvStockSubscribeRoot.setOnRefreshListener(() -> {
            loadStockSubscribeList();
            getStockSubscribeList();
        });
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();

    }

    private void initListView() {
        // The adapter gets the filter string and the preferences helper, so rows can render
        // according to the same filter.
        mAdapter = new StockSubscribeAdapter(mContext,sharePreferenceUtil,message);
        mBinding.lvStockSubscribe.setAdapter(mAdapter);

        mBinding.lvStockSubscribe.setOnItemClickListener((parent, view, position, id) -> {

            // An availability of "0" only shows a toast. Otherwise the detail request runs only
            // while the adapter is enabled, and it locks the adapter so repeated taps send one
            // request; `getProductInfo` unlocks it on every path.
            if ("0".equals(stockSubscribeList.get(position).getAvailable())) {
                CustomToast.show(mContext, "商品已下架", 2000);
            } else {
                if(mAdapter.isEnable()) {
                    mAdapter.setEnable(false);
                    getProductInfo(stockSubscribeList.get(position).getProductId());
                }
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        });
        mAdapter.setOnItemClickListener2(new StockSubscribeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, View v) {
                // Every button inside a row first records that row as both the current and the
                // out-of-stock product, so the handlers below and the popup callbacks act on it.
                StockSubscribeBean item = mAdapter.getItem(position);
                currentProductSpecification = item;
                goneProductInfo = item;
                // The product id must be a decimal integer string, otherwise `Integer.parseInt`
                // throws before any button is handled.
                goneProductId = Integer.parseInt(item.getProductId());
                switch (view.getId()) {
                    case R.id.item_shopcart_edit://手动输入购买数量
                        shopcartEditItemClick(position, item);
                        break;
                    case R.id.item_shopcart_jia://增加购买数量
                        // When the row's `isHasGone` flag is set, plus opens the out-of-stock
                        // popup instead of raising the quantity.
                        if(item.isHasGone()){//缺货
                            productSpecificationGone();
                        }
                        else{
                            shopCartAddNumItemClick(item.getSpecificationId());
                        }
                        break;
                    case R.id.item_shopcart_jian://减少购买数量
                        shopCartJianItemClick(item.getSpecificationId());
                        break;
                    case R.id.item_shopcart_select_rl://选择
                        shopCartSelectItemClick(position);
                        break;
                }
            }
        });
    }

    /**
     * Decrements the cart line locally through `ShopCarDataUtils`, which returns the new total as
     * a string, and then sends that total to the server. The row is first copied into a
     * `ProductInfo` whose id is overwritten with the specification id, because the cart utility
     * keys lines by that id.
     */
    private void shopCartJianItemClick(String specificationId) {
        isEditNum = false;
        ProductInfo bean = DataHelper.modelAconvertoB(currentProductSpecification,ProductInfo.class);
        bean.setId(currentProductSpecification.getSpecificationId());
        String totalCount = ShopCarDataUtils.getInstance().subCollectionToShopCar(bean,maxQuantityNum,"到货提醒");
        // The lock is released right away, before the server answers; `addCart` and `modifyNum`
        // release it again on their own paths.
        mAdapter.setEnable(true);
        String productId = currentProductSpecification.getProductId();
        addCart(ShopCarDataUtils.getInstance().getPostAddToCart(totalCount,specificationId, sharePreferenceUtil.getApiCurrentShopId(),null),totalCount,productId );
    }

    //商品加一
    private void shopCartAddNumItemClick(String specificationId) {
        // Same flow as the minus button: the local count is raised within `maxQuantityNum`, and
        // the resulting total, not a delta, is posted.
        isEditNum = false;
        ProductInfo bean = DataHelper.modelAconvertoB(currentProductSpecification,ProductInfo.class);
        bean.setId(currentProductSpecification.getSpecificationId());
        String totalCount = ShopCarDataUtils.getInstance().addCollectionToShopCar(bean,maxQuantityNum,"到货提醒");
        mAdapter.setEnable(true);
        addCart(ShopCarDataUtils.getInstance().getPostAddToCart(totalCount,specificationId, sharePreferenceUtil.getApiCurrentShopId(),null),totalCount,currentProductSpecification.getProductId() );
    }

    private void productSpecificationGone() {
        // Whether the popup shows the subscribed state depends on the cached list in shared
        // preferences, so `getStockSubscribeList` must have run for the result to be current.
        boolean hasSimilar = goneProductInfo.isSimilar();//是否有相似商品
        Boolean isSubscribed = checkIsSubscribed(goneProductInfo.getSpecificationId());//是否已订阅
        // A null result means `checkIsSubscribed` already showed an error toast, so no popup is
        // shown.
        if(isSubscribed == null){
            return;
        }
        // Only the estimated return time and the stock-out reason are copied, because those are
        // the only fields the popup receives here.
        ProductInfo info = new ProductInfo();
        info.setEstimateReturnTime(goneProductInfo.getEstimateReturnTime());
        info.setStockOutReasonName(goneProductInfo.getStockOutReasonName());

        stockGonePopupWindow = new StockGonePopupWindow(getActivity(), mHandler, width,info);
        stockGonePopupWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);

        // For a subscribed item, item 1 gets the subscribed label and the subscribe-clickable flag
        // is set to true; otherwise the flag is false.
        if (isSubscribed) {
            stockGonePopupWindow.setItemText(1, "已订阅");
            stockGonePopupWindow.setSubscribeClickable(true);
        } else {
            stockGonePopupWindow.setSubscribeClickable(false);
        }
        // With no similar products, item 0 is restyled with the two grey colours and the popup is
        // told there is nothing similar.
        if(!hasSimilar){
            //灰色
            stockGonePopupWindow.setItemStyle(0,  "#FFFFFF", "#f9f9f9");
            stockGonePopupWindow.setHasSimilar(false);
        }
        else{
            stockGonePopupWindow.setHasSimilar(true);
        }

    }

    // 编辑商品
    private void shopcartEditItemClick(int position, StockSubscribeBean item) {
        // Opens the quantity dialog prefilled with the cart's current count for this
        // specification. This fragment is the dialog's click listener, so its buttons arrive in
        // `onClick`.
        isEditNum = true;
        currentProductSpecification = stockSubscribeList.get(position);
        String num = ShopCarDataUtils.getInstance().getFromShopCarToNum(currentProductSpecification.getSpecificationId());
        inputSpecificationId = item.getSpecificationId();
        inputNumWindow = new InputNumWindow(getActivity(), this, num, "取消", "确认", false);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        // The prefilled number is selected and the soft keyboard is forced open, so typing
        // replaces the old value.
        editText.selectAll();
        InputMethodManager m = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        m.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }
    // 选择商品
    private void shopCartSelectItemClick(int position) {
        // The row is locked while its selection flag flips; a position outside the list unlocks
        // and returns without a change.
        mAdapter.setEnable(false);
        changeIndex = position;
        if(stockSubscribeList == null || stockSubscribeList.isEmpty() || stockSubscribeList.size() <= changeIndex ){
            mAdapter.setEnable(true);
            return;
        }
        stockSubscribeList.get(changeIndex).setSelect(!stockSubscribeList.get(changeIndex).isSelect());
        mAdapter.notifyDataSetChanged();
        mAdapter.setEnable(true);
    }

    /**
     * Handles the buttons of both the delete-confirmation window and the quantity dialog, since
     * both were created with this fragment as listener.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ordercancle_cancel:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                }
                // Cancelling the delete dialog also unlocks the list.
                mAdapter.setEnable(true);

                break;
            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.ordercancle_sure:
                // The delete request uses the ids prepared by `deleteSubscribeList`; the refreshed
                // list comes back through the presenter's LiveData.
                deleteSubscribe(productIds, specificationIds);
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;
            case R.id.input_num_sure:
                // The dialog puts the typed text in the button's tag. The checks run in order:
                // zero first, then the minimum, then the maximum. Example with minimum 5 and
                // maximum 300: "3" gives the minimum toast, "301" gives the limit toast, and "10"
                // posts a cart total of 10.
                String editTextInputStr = view.getTag().toString();

                // With no current row the minimum stays 0, but zero is still rejected by the first
                // check.
                int minPurchasingQuantity = 0;
                if(currentProductSpecification != null){
                    minPurchasingQuantity = currentProductSpecification.getMinPurchasingQuantity();
                }

                if (Integer.parseInt(editTextInputStr) == 0) {

                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onSureClick(View v) {
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                // After the warning is acknowledged, the dialog's backdrop is
                                // dimmed again to alpha 0.5 because the dialog stays open for
                                // another try.
                                inputNumWindow.setBackgroundAlpha(0.5f);
                            }
                        }

                        @Override
                        public void onCancelClick(View v) {

                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                } else if (Integer.parseInt(editTextInputStr) < minPurchasingQuantity) {
                    showToast("最少购买" + minPurchasingQuantity + "件哦");
                } else if (Integer.parseInt(editTextInputStr) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过"+maxQuantityNum, 2000);
                } else {
                    // The request is sent only while the dialog is still showing, so a second
                    // confirm after dismissal does nothing.
                    if (inputNumWindow != null && inputNumWindow.isShowing()) {
                        inputNumWindow.dismiss();
                        inputNumWindow = null;

                        SensorsData.updateCartNum(currentProductSpecification.getProductId(), currentProductSpecification.getProductName(), currentProductSpecification.getSpecificationId(), currentProductSpecification.getSpecificationName(), Integer.parseInt(editTextInputStr), Integer.parseInt(editTextInputStr),"到货提醒");
                        String productId = currentProductSpecification.getProductId();
                        // The typed number is posted as the new absolute quantity for the
                        // specification captured when the dialog opened.
                        addCart(ShopCarDataUtils.getInstance().getPostAddToCart(editTextInputStr,inputSpecificationId, sharePreferenceUtil.getApiCurrentShopId(),null),editTextInputStr,productId);

                    }
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getLoadStockSubscribeListLive().observe(this, listResponseEntity -> {
            // Only a response code of 100 counts as success here; any other code shows the
            // message, ends the refresh and hides the activity's delete button, and leaves the
            // list and the empty view as they were.
            if (listResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                // A non-empty result rebuilds the list and shows the activity's delete button; an
                // empty or missing result shows the empty view and hides that button.
                if (listResponseEntity != null && listResponseEntity.getContent() != null && listResponseEntity.getContent().size() >= 1) {

                    ((StockSubscribeActivity) getActivity()).setDeleteBtIsShow(true);
                    // Carries selection across a reload. Each new bean is marked selected when a
                    // selected old bean has the same specification id; for example, spec "A"
                    // ticked before a refresh stays ticked. When there was no old list, the loop
                    // stops at once.
                    for (StockSubscribeBean bean : listResponseEntity.getContent()){
                        if(stockSubscribeList == null || stockSubscribeList.size() < 1){
                            break;
                        }
                        else{
                            for (StockSubscribeBean bean2 : stockSubscribeList){
                                if(bean2.isSelect() && bean.getSpecificationId().equals(bean2.getSpecificationId())){
                                    bean.setSelect(true);
                                }
                            }
                        }
                    }
                    stockSubscribeList = (ArrayList<StockSubscribeBean>) listResponseEntity.getContent();
                    mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.GONE);
                    mAdapter.setData(stockSubscribeList);

                } else {
                    stockSubscribeList = new ArrayList<>();
                    mAdapter.setData(stockSubscribeList);
                    mBinding.includeGoodsEmpty.rlEmptyList.setVisibility(View.VISIBLE);
                    ((StockSubscribeActivity) getActivity()).setDeleteBtIsShow(false);
                }
                // The refresh spinner is stopped only after the adapter has been given the new
                // data.
                if (mBinding.srvStockSubscribeRoot != null) {
                    if (mBinding.srvStockSubscribeRoot.isRefreshing()) {
                        mBinding.srvStockSubscribeRoot.setRefreshing(false);
                    }
                }
            } else {
                showToast(listResponseEntity.getMessage());
                mBinding.srvStockSubscribeRoot.setRefreshing(false);
                StockSubscribeActivity activity = ((StockSubscribeActivity) getActivity());
                if (activity != null) ((StockSubscribeActivity) getActivity()).setDeleteBtIsShow(false);
            }
        });
        // A null or true value reloads, marks the popup as subscribed and closes it. A false value
        // only reloads both the list and the cache.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            if(aBoolean == null || aBoolean){
                loadStockSubscribeList();
                getStockSubscribeList();
                stockGonePopupWindow.setItemText(1, "已订阅");
                stockGonePopupWindow.setSubscribeClickable(true);
                stockGonePopupWindow.dismiss();
            }
            else{
                //刷新
                loadStockSubscribeList();
                getStockSubscribeList();
            }
        });
    }

    //刷新订阅
    private void loadStockSubscribeList() {
        // Maps the filter to the availability parameter: "arrived" sends "1", "unArrived" sends
        // "0", and any other value sends an empty string.
        String available = "";
        if ("arrived".equals(message)) {
            available = "1";
        } else if ("unArrived".equals(message)) {
            available = "0";
        }
        mViewModel.loadStockSubscribeList(available, sharePreferenceUtil.getApiCurrentShopId());
    }

    //删除订阅
    private void deleteSubscribe(String productIds, String specificationIds) {
        mViewModel.deleteProductFromSubscribe(productIds, specificationIds);
    }

    /**
     * Called after the server accepts a cart change. An empty total counts as failure: it unlocks
     * the list and shows a toast. For a logged-in user, the cart badge data is fetched again.
     */
    private void modifyNum(String shoppingCardNum, String shoppingCardId, String specificationId) throws Exception {
        hideLoading();
        if (BaseUtil.isEmpty(shoppingCardNum)) {
            mAdapter.setEnable(true);
            CustomToast.show(mContext, "商品添加购物车失败", 2000);
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            getShoppingCardCount();
        }
        mAdapter.setEnable(true);
    }
    /**
     * Sums the quantity of every cart line into one count. For example, lines with "2" and "3"
     * store 5. It saves that count and the raw list in preferences, which other screens can read.
     */
    private void getShoppingCardCount() {
        RequestServer.getShoppingCardCount(sharePreferenceUtil.getApiCurrentShopId(),new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entity) throws Exception {
                hideLoading();
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    try {
                        ArrayList<ShopCartRes.ShopCartInfo> list = (ArrayList<ShopCartRes.ShopCartInfo>)entity.getContent();
                        int count = 0;
                        if(list != null && list.size() >= 1){
                            for (ShopCartRes.ShopCartInfo product : list) {
                                count += Integer.parseInt(product.getQuantity());
                            }
                        }
                        sharePreferenceUtil.setShoppingCardCount(count);
                        sharePreferenceUtil.putList(mContext, "shoppingCardProductList", list);
                        mAdapter.setEnable(true);
                        mAdapter.notifyDataSetChanged();
                    } catch (Exception e) {
                        mAdapter.setEnable(true);
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }
            @Override
            public void onFailure(Throwable t, boolean netWorkError) throws Exception {
                mAdapter.setEnable(true);
                hideLoading();
            }
        });
    }


    /**
     * Posts the cart update. On success, the server's total for the specification drives
     * `modifyNum`, the price refresh and the browsing-history record, and any warning text from
     * the server is shown as a toast. On failure or an error code, the list is unlocked and
     * loading is hidden.
     */
    private void addCart(PostAddToCart postAddToCart, String num, String productId) {
        RequestServer.newUpdateShoppingCartProduct(postAddToCart, new OnResponseCallback<UpdateCartProductBean>() {
            @Override
            public void onSuccess(ResponseEntity<UpdateCartProductBean> entity) throws Exception {
                if(entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE){
                    UpdateCartProductBean bean = entity.getContent();
                    try {
                        // The server's returned total is used rather than the locally computed
                        // one, so the badge follows the server state.
                        modifyNum(bean.getSpecificationTotalNumber() +"", null ,postAddToCart.getSpecificationId() );
                        shopCatManagePresenter.getSpecificationPrice(postAddToCart.getSpecificationId(), String.valueOf(bean.getSpecificationTotalNumber()));
                        shopCatManagePresenter.addLookHistory(productId);
                    } catch (Exception e) {
                        mAdapter.setEnable(true);
                    }
                    if (!BaseUtil.isEmpty(bean.getWarningMsg())) {
                        CustomToast.show(mContext, bean.getWarningMsg(), 2000);
                    }
                }else{
                    mAdapter.setEnable(true);
                    hideLoading();
                    showToast(entity.getMessage());
                }
            }
            @Override
            public void onFailure(Throwable t, boolean netWorkError) throws Exception {
                mAdapter.setEnable(true);
                hideLoading();
            }
        });
    }

    /**
     * 添加商品订阅
     *
     * @param pId 商品id
     * @param sId 商品规格id
     */
    private void addSubscribStock(String pId, String sId) {
        // The result arrives through the presenter's LiveData observed in `initLiveData`.
        mViewModel.addSubscribStock(pId,sId);
    }

    /**
     * 获取缺货商品订阅
     */
    private void getStockSubscribeList() {
        // Copies only the product and specification ids and names of each record into new beans,
        // then saves them under "stockSubscribeList". An empty response stores an empty list,
        // which clears the cache. Failures leave the previous cache in place.
        RequestServer.getStockSubscribeList(new OnResponseCallback<StockSubscribeRes>() {
            @Override
            public void onSuccess(ResponseEntity<StockSubscribeRes> entity) throws Exception {
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (entity != null) {
                        ArrayList<StockSubscribeBean> temp = entity.getContent().getRecords();
                        List subscripstock = new ArrayList();
                        if (!BaseUtil.isEmptyList(temp)) {
                            for (int i = 0; i < temp.size(); i++) {
                                StockSubscribeBean stockGoodsSpecifications = new StockSubscribeBean();
                                StockSubscribeBean stock = temp.get(i);
                                stockGoodsSpecifications.setProductId(stock.getProductId());
                                stockGoodsSpecifications.setProductName(stock.getProductName());
                                stockGoodsSpecifications.setSpecificationId(stock.getSpecificationId());
                                stockGoodsSpecifications.setSpecificationName(stock.getSpecificationName());
                                subscripstock.add(stockGoodsSpecifications);
                            }
                        }
                        sharePreferenceUtil.putList(mContext, "stockSubscribeList", subscripstock);
                    }
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWorkError) throws Exception {
            }
        });
    }

    /**
     * 检查当前商品是否订阅
     * @param sId 商品规格id
     */
    private Boolean checkIsSubscribed(String sId){

        // Reads the cache written by `getStockSubscribeList`, not the rows on screen.
        List list = sharePreferenceUtil.getList(mContext, "stockSubscribeList");

        String[] checkSids = new String[]{
                sId
        };
        // When `BaseUtil.isEmpty` reports the one-element array as empty, the method shows a toast
        // and returns null.
        boolean isEmpty = BaseUtil.isEmpty(checkSids);
        if (isEmpty) {
            CustomToast.show(mContext, "获取商品信息失败，请重试", 2000);
            return null;
        } else {//存在
            // The cache is scanned only when the on-screen list has rows; otherwise the result is
            // false. A match on any cached specification id makes the result true.
            if (stockSubscribeList != null && stockSubscribeList.size() >= 1) {
                boolean isSubscribed = false;
                for (StockSubscribeBean bean : (List<StockSubscribeBean>) list) {
                    if (sId.equals(bean.getSpecificationId())) {
                        isSubscribed = true;
                    }
                }
                return isSubscribed;
            }
        }
        return false;
    }

    private void getProductInfo(String pId) {
        // Builds the list of specification ids for the analytics call, then opens the detail
        // screen, reusing an existing instance through `REORDER_TO_FRONT`.
        RequestServer.getProductInfo(pId, new SharePreferenceUtil(mContext).getApiCurrentShopId(), new OnResponseCallback<Product>() {
            @Override
            public void onSuccess(ResponseEntity<Product> entity) throws Exception {
                if (entity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (entity.getContent() != null) {
                        Product product = entity.getContent();
                        List<String> objects = new ArrayList<>();
                        for (ProductInfo info : product.getProductSpecificationList()){
                            objects.add(info.getId());
                        }
                        SensorsData.productDetail(product.getId(), product.getName(), "到货提醒", objects);
                        Intent intent = new Intent(mContext, GoodsDetailActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        intent.putExtra("info", entity.getContent());
                        intent.putExtra("STOCKSUBSCRIBEFRAGMENT", "STOCKSUBSCRIBEFRAGMENT");
                        intent.putExtra("source", "subscribe");
                        startActivity(intent);
                        // The lock is released 500 ms later, through the handler, to absorb taps
                        // made while the new screen opens. The other paths unlock immediately.
                        mHandler.sendEmptyMessageDelayed(SET_ENABLE_TRUE, 500);
                    }
                    else{
                        mAdapter.setEnable(true);
                    }
                } else {
                    mAdapter.setEnable(true);
                }
            }

            @Override
            public void onFailure(Throwable t, boolean netWorkError) throws Exception {
                mAdapter.setEnable(true);
            }
        });
    }

    /**
     * Sends a cart-add event with platform "android", the source number as a string, the app
     * version code and the current shop id; the response is ignored.
     */
    private void burialPointViewAddShoppingCart(String productId, String specificationId, int source) {
        RequestServer.burialPointViewAddShoppingCart("android", productId, specificationId, source + "", ApkVersionUpdateHepler.getVersionCode(mContext), sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity entity) throws Exception {
            }

            @Override
            public void onFailure(Throwable t, boolean netWorkError) throws Exception {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden){
            loadStockSubscribeList();
            getStockSubscribeList();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming reloads only while the fragment is visible, so hidden tabs make no requests.
        if(!isHidden()){
            loadStockSubscribeList();
            getStockSubscribeList();
        }
    }

    /**
     * Builds two parallel comma-separated strings from the selected rows. For example, selected
     * (p1, s1) and (p2, s2) give "p1,p2" and "s1,s2". It then asks for confirmation; with nothing
     * selected, it shows a toast instead.
     */
    public void deleteSubscribeList(){
        if(stockSubscribeList == null || stockSubscribeList.size() < 1){
            CustomToast.show(mContext, "请选择要删除的商品", 2000);
            return;
        }
        productIds = "";
        specificationIds = "";
        for (StockSubscribeBean bean : stockSubscribeList){
            if(bean.isSelect()){
                if (productIds.length() < 1) {
                    productIds = bean.getProductId();
                } else {
                    productIds += "," + bean.getProductId();
                }
                if (specificationIds.length() < 1) {
                    specificationIds = bean.getSpecificationId();
                } else {
                    specificationIds += "," + bean.getSpecificationId();
                }
            }
        }

        if (productIds.length() >= 1 && specificationIds.length() >= 1) {
            confirmWindow = new OrderCancleWindow(getActivity(), this, "温馨提示", "是否将选中的商品从到货提醒删除", "取消", "确认");
            confirmWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        } else {
            CustomToast.show(mContext, "请选择要删除的商品", 2000);
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The toast window may still be attached to the root view, so it is dismissed when the
        // fragment is destroyed.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }
}
