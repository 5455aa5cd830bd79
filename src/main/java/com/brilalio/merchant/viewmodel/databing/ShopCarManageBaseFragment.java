/*
 * Abstract base fragment for screens that show products with cart controls. It inflates the
 * subclass layout with data binding and gets a presenter from setViewModel. It routes the
 * presenter's message, loading and window-toast LiveData to toasts and dialogs, and forwards the
 * start, resume, pause and stop callbacks to the presenter. Product-list clicks (plus, minus,
 * typed quantity, favourite, stock reminder, find similar) become PostAddToCart requests built by
 * ShopCarDataUtils and sent through mViewModel.newUpdateShoppingCartProduct. onCreateView must run
 * before any handler, because mBinding, mViewModel and maxQuantityNum are set there.
 */
package com.brilalio.merchant.viewmodel.databing;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Looper;
import android.view.ContextThemeWrapper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.bean.PostAddToCart;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.shopcart.RecommendSpecificationInfoBean;
import com.brilalio.merchant.config.Urls;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.ProviderVacationUiHelper;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.loaddingdialog.WeiboDialogUtils;
import com.brilalio.merchant.viewmodel.base.IView;
import com.brilalio.merchant.viewmodel.base.ShopCatManagePresenter;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.InputNumWindow;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.Objects;

/**
 * T is the presenter type returned by setViewModel and K is the binding type inflated from
 * setLayout. onClick handles the input_num_cancel and input_num_sure ids, and editCar hands this
 * fragment to InputNumWindow.
 */
public abstract class ShopCarManageBaseFragment<T extends ShopCatManagePresenter, K extends ViewDataBinding> extends Fragment implements View.OnClickListener, IView {

    /**
     * Bundle key under which onSaveInstanceState stores isHidden(), read back in onCreate.
     */
    private String STATE_SAVE_IS_HIDDEN = "STATE_SAVE_IS_HIDDEN";
    /**
     * Set true in onCreateView; setUserVisibleHint calls lazyInitData only once this is true.
     */
    protected boolean isViewCreated = false;
    protected boolean isInitData = false;
    protected boolean isDataLoaded = false;

    protected Urls mUrls = MyApplication.getUrls();


    /**
     * Last product passed to subCar, addCar, addWholesalePriceMinimumPurchaseToCar or editCar. It
     * is assigned before the vacation check, so it changes even when the action is intercepted.
     * The confirm branch of onClick reads its minimum quantity and id.
     */
    public ProductInfo currentProductSpecification;
    protected SharePreferenceUtil sharePreferenceUtil = SharePreferenceUtil.getInstense();
    protected Context mContext = MyApplication.getContext();
    protected K mBinding;
    /**
     * Quantity dialog opened by editCar, whose buttons land in onClick; it is set back to null on
     * cancel and on an accepted confirm.
     */
    private InputNumWindow inputNumWindow;
    protected T mViewModel;
    /**
     * Loading dialog created by showLoadinView and closed by hideLoading.
     */
    private Dialog mWeiboDialog;
    protected MyToastWindow myToastWindow;
    /**
     * 最大购买数量
     */
    private int maxQuantityNum = 300;
    /**
     * Debounce window: schedule calls that arrive within 48 ms of each other collapse into one
     * onMergedShoppingListRefresh call.
     */
    private static final long SHOPPING_LIST_MERGE_DELAY_MS = 48L;

    /**
     * Bound to the main looper, so the merged refresh always runs on the UI thread whatever thread
     * schedules it.
     */
    private final android.os.Handler shoppingListMergeHandler = new android.os.Handler(Looper.getMainLooper());

    /**
     * One shared Runnable instance, so removeCallbacks can find and cancel the pending post.
     */
    private final java.lang.Runnable shoppingListMergeRunnable = this::onMergedShoppingListRefresh;

    /**
     * Each call cancels the pending run and reposts it. For example, calls at 0, 20 and 40 ms give
     * a single refresh at 88 ms.
     */
    protected void scheduleMergedShoppingListRefresh() {
        shoppingListMergeHandler.removeCallbacks(shoppingListMergeRunnable);
        shoppingListMergeHandler.postDelayed(shoppingListMergeRunnable, SHOPPING_LIST_MERGE_DELAY_MS);
    }

    /**
     * Empty hook for subclasses; it runs after the debounce settles.
     */
    protected void onMergedShoppingListRefresh() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A visibility hint that arrives before the view exists does not trigger lazy init; only a
        // later visible hint will.
        if (isVisibleToUser && isViewCreated) {
            lazyInitData();
        }
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On restore, reapplies the saved hidden or shown state in a new transaction, so a
        // fragment that was hidden comes back hidden.
        if (savedInstanceState != null) {
            boolean isSupportHidden = savedInstanceState.getBoolean(STATE_SAVE_IS_HIDDEN);

            FragmentTransaction ft = getFragmentManager().beginTransaction();
            if (isSupportHidden) {
                ft.hide(this);
            } else {
                ft.show(this);
            }
            ft.commit();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putBoolean(STATE_SAVE_IS_HIDDEN, isHidden());
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //提示 view 在base里生成。不要在继承的时候再次生产
        mBinding = DataBindingUtil.inflate(LayoutInflater.from(new ContextThemeWrapper(getActivity(), R.style.MyAppTheme)), setLayout(), container, false);
        isViewCreated = true;
        // The presenter must exist before initWidget, initLiveData and initData, which may use
        // mViewModel; setViewModel must return non-null because onCreate is called on it at once.
        mViewModel = setViewModel();
        mViewModel.onCreate();
        // The purchase cap is refreshed from ShopCarDataUtils on each view creation and replaces
        // the default of 300.
        maxQuantityNum = ShopCarDataUtils.getInstance().getMaxQuantityNum();
        initWidget();
        initLiveData();
        initData();
        return mBinding.getRoot();
    }


    protected void initLiveData() {
        // Observers are bound to the view's lifecycle, so messages and loading-state changes
        // are delivered only while it is active, and they do not stack on each onCreateView.
        mViewModel.getMessage().observe(getViewLifecycleOwner(), message -> showToast(message));
        mViewModel.getIsShowLoading().observe(getViewLifecycleOwner(), isShow -> {
            if (isShow) {
                showLoading();
            } else {
                hideLoading();
            }
        });

        // Window-toast messages go to showWindowToast, which drops a message while a MyToastWindow
        // is already showing.
        mViewModel.getWindowToast().observe(getViewLifecycleOwner(), message -> showWindowToast(message));
    }

    abstract protected void initWidget();

    public abstract void initData();

    protected abstract void refreshData();

    public void scrollRefresh() {
    }

    /**
     * The base version only sets the flag; a subclass override that skips super leaves isInitData
     * false.
     */
    protected void lazyInitData() {
        isInitData = true;
    }

    /**
     * bandingview
     */
    abstract protected int setLayout();

    /**
     * Called once per onCreateView, so a recreated view gets a fresh presenter.
     */
    abstract protected T setViewModel();

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.input_num_cancel:
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;
                }
                break;
            case R.id.input_num_sure:
                // The confirm button's tag carries the typed quantity text; Integer.parseInt
                // throws on anything that is not a whole number.
                String str = v.getTag().toString();
                int minPurchasingQuantity = 0;
                if (currentProductSpecification != null) {
                    minPurchasingQuantity = currentProductSpecification.getMinPurchasingQuantity();
                }
                // Zero opens a MyToastWindow warning and keeps the quantity dialog open. Its OK
                // button sets that dialog's background alpha to 0.5 if it is still showing.
                if (Integer.parseInt(str) == 0) {
                    if (myToastWindow != null && myToastWindow.isShowing()) {
                        myToastWindow.dismiss();
                    }
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onSureClick(View v) {
                            if (inputNumWindow != null && inputNumWindow.isShowing()) {
                                inputNumWindow.setBackgroundAlpha((float) 0.5);
                            }
                        }

                        @Override
                        public void onCancelClick(View v) {

                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    break;
                }

                // Below-minimum check. For example, with a minimum of 5, an entry of "3" shows
                // "最少购买5件哦" and sends nothing. With no current product the minimum stays 0.
                if (Integer.parseInt(str) < minPurchasingQuantity) {
                    showToast("最少购买" + minPurchasingQuantity + "件哦");
                    break;
                }
                if (currentProductSpecification == null)
                    break;
                // The old cart quantity is read before the update so analytics can log the before
                // and after values.
                String oldnum = ShopCarDataUtils.getInstance().getFromShopCarToNum(currentProductSpecification.getId());
                // Goes through Float and back to an int string; for "12" this gives 12.0, then
                // "12".
                String num = "" + Float.valueOf(str).intValue();
                // The update is sent only while the dialog is showing. Dismissing it and clearing
                // the field first means a second confirm tap sends nothing.
                if (inputNumWindow != null && inputNumWindow.isShowing()) {
                    inputNumWindow.dismiss();
                    inputNumWindow = null;

                    SensorsData.updateCartNum(currentProductSpecification.getProductId(), currentProductSpecification.getProductName(), currentProductSpecification.getId(), currentProductSpecification.getSpecificationName(), Integer.parseInt(oldnum), Integer.parseInt(num), "首页推荐");
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, currentProductSpecification.getId(), sharePreferenceUtil.getApiCurrentShopId(),null);

                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, currentProductSpecification.getProductId());
                }
                break;
            default:
                break;
        }
        // Click analytics run after every case, including the early breaks.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void showLoading() {
        // Skips creating another loading dialog while one is already showing, so repeated true
        // values do not stack dialogs.
        if (!WeiboDialogUtils.isShowing(mWeiboDialog)) {
            showLoadinView();
        }
    }

    @Override
    public void hideLoading() {
        if (mWeiboDialog != null) {
            WeiboDialogUtils.closeDialog(mWeiboDialog);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Presenter callbacks run after the Fragment super call in each lifecycle method here.
        mViewModel.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        mViewModel.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        mViewModel.onStop();
    }

    @Override
    public void showToast(String message) {
        // Empty messages are dropped. The toast uses the application context taken at
        // construction, not the activity.
        if (BaseUtil.isEmpty(message))
            return;
        CustomToast.show(mContext, message, Toast.LENGTH_LONG);
    }

    ;

    public void showWindowToast(String message) {
        // Only one window toast at a time: a new MyToastWindow is built only when none exists or
        // the last one has closed. It is anchored on the activity's decor view.
        if (myToastWindow == null || !myToastWindow.isShowing()) {
            myToastWindow = new MyToastWindow(getActivity(), getActivity().getWindow().getDecorView(), message, "", "好的");

        }
    }

    ;

    @Override
    public void onDestroyView() {
        // Cancels any pending merged refresh before the view is torn down, so
        // onMergedShoppingListRefresh does not fire after the view is gone.
        shoppingListMergeHandler.removeCallbacks(shoppingListMergeRunnable);
        super.onDestroyView();
        // Dismisses and forgets the window toast so it does not outlive the view.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    private void showLoadinView() {
        // Keeps the dialog reference so hideLoading and WeiboDialogUtils.isShowing can act on it.
        mWeiboDialog = WeiboDialogUtils.createLoadingDialog(getActivity(), "加载中...");
    }

    /**
     * 商品列表 加入收藏
     */
    public void productListAddCollectHandler(ProductInfo clickProduct, String sourceName) {
        String productId = clickProduct.getProductId();
        // Toggles based on the collection state cached in ShopCarDataUtils: a favourited product
        // is removed, otherwise it is added. Analytics fire before the presenter request.
        boolean isAddCollect = ShopCarDataUtils.getInstance().isAddCollect(productId);
        if (isAddCollect) {
            SensorsData.removeFavorite(productId, clickProduct.getProductName(), sourceName);
            mViewModel.deleteCollectById(productId);
        } else { //点击的时候加入收藏/取消收藏
            SensorsData.addFavorite(productId, clickProduct.getProductName(), sourceName);
            mViewModel.addCollect(productId);
        }
    }

    /**
     * 找相似点击事件
     */
    public void findSimilarItemSubClick(ProductInfo data) {
        // A false return from navigateFindSimilar shows "暂无商品名称"; this variant passes false as the
        // third argument.
        if (!IntentDispose.navigateFindSimilar(getActivity(), data, false, null)) {
            showToast("暂无商品名称");
        }
    }

    /**
     * 找相似点击事件
     */
    public void findSimilarItemSubClick2(ProductInfo data) {
        // Same as findSimilarItemSubClick except that true is passed as the third argument.
        if (!IntentDispose.navigateFindSimilar(getActivity(), data, true, null)) {
            showToast("暂无商品名称");
        }
    }

    /**
     * 到货提醒点击事件
     */
    public void arrivalReminderItemSubClick(ProductInfo data, String sourceName) {
        // The subscribe flag on data is flipped locally before the presenter request, so the bound
        // item changes state at once.
        if (data.isHasSubscribe()) {
            data.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(data.getProductId(), data.getId());
        } else {//点击的时候订阅/取消订阅
            data.setHasSubscribe(true);
            SensorsData.subscribeStock(data.getId(), data.getProductName(), data.getId(), data.getSpecificationName(), sourceName);
            mViewModel.subscribeStock(data.getProductId(), data.getId());
        }
    }

    /**
     * 商品列表减号点击事件
     */
    public void subCar(ProductInfo data, String sourceName) {
        currentProductSpecification = data;
        if (ProviderVacationUiHelper.interceptAddToCart(mContext, data)) {
            return;
        }
        // An empty quantity is normalised to "0" and handed to the presenter as the previous
        // value.
        String oldNum = normalizeCartQuantity(data.getShoppingCartQuantity());
        String num = ShopCarDataUtils.getInstance().subCollectionToShopCar(data, maxQuantityNum, sourceName);
        // ShopCarDataUtils returns "-1" when no decrement should be sent; nothing is posted then.
        if (num.equals("-1")) {
            return;
        }
        // Optimistic update: the new quantity is written into data before the request. The
        // presenter receives data and oldNum alongside it.
        applyOptimisticCartQuantity(data, num);
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(num, data.getId(), sharePreferenceUtil.getApiCurrentShopId(),null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, num, data.getProductId(), data, oldNum);
    }

    /**
     * 商品列表加号点击事件
     */
    public boolean addCar(ProductInfo data, String sourceName) {
        currentProductSpecification = data;
        if (data == null) {
            return false;
        }
        if (ProviderVacationUiHelper.interceptAddToCart(mContext, data)) {
            return false;
        }
        String postId = data.getId();
        // At most one request per specification id is in flight; a tap during a pending update is
        // ignored and returns false.
        if (mViewModel.isCartUpdateInFlight(postId)) {
            return false;
        }
        String oldNum = normalizeCartQuantity(data.getShoppingCartQuantity());
        String nums = ShopCarDataUtils.getInstance().addCollectionToShopCar(data, maxQuantityNum, sourceName);
        // Deferral applies only to a first add with a minimum above 1. For example, an old
        // quantity of "" (so 0) with a minimum of 6 defers, and the method returns false. An old
        // 2, or a minimum of 1, updates data at once and returns true.
        boolean deferLocalStateUntilResponse = shouldDeferCartUiUntilSuccess(oldNum, data);
        if (!deferLocalStateUntilResponse) {
            applyOptimisticCartQuantity(data, nums);
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(nums, data.getId(), sharePreferenceUtil.getApiCurrentShopId(),null);
        // Copies the product's quote-page flag into the request before sending.
        postAddToCart.setOnlyQuotePage(data.getOnlyQuotePage());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, nums, data.getProductId(), data, oldNum);
        return !deferLocalStateUntilResponse;
    }

    /**
     * 商品列表加号点击事件：按阶梯价最小起订量加入购物车
     */
    public void addWholesalePriceMinimumPurchaseToCar(ProductInfo data, String sourceName) {
        currentProductSpecification = data;
        if (data == null) {
            return;
        }
        if (ProviderVacationUiHelper.interceptAddToCart(mContext, data)) {
            return;
        }
        if (mViewModel.isCartUpdateInFlight(data.getId())) {
            return;
        }
        String oldNum = normalizeCartQuantity(data.getShoppingCartQuantity());
        // Unlike addCar, the quantity is not written into data here. An empty result from
        // ShopCarDataUtils aborts without a request.
        String nums = ShopCarDataUtils.getInstance().addWholesalePriceMinimumPurchaseToShopCar(data, maxQuantityNum, sourceName);
        if (BaseUtil.isEmpty(nums))
            return;
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(nums, data.getId(), sharePreferenceUtil.getApiCurrentShopId(),null);
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, nums, data.getProductId(), data, oldNum);
    }

    /**
     * True when the cart holds none of this item and the minimum is above 1. A quantity that
     * cannot be parsed counts as 0, so "abc" with a minimum of 3 defers.
     */
    private static boolean shouldDeferCartUiUntilSuccess(String oldNum, ProductInfo data) {
        int oldQty = 0;
        try {
            oldQty = Integer.parseInt(normalizeCartQuantity(oldNum));
        } catch (Exception ignored) {
        }
        return oldQty <= 0 && data.getMinPurchasingQuantity() > 1;
    }

    private void applyOptimisticCartQuantity(ProductInfo data, String nums) {
        // Leaves data untouched for an empty quantity or the "-1" no-op value.
        if (data == null || BaseUtil.isEmpty(nums) || "-1".equals(nums))
            return;
        data.setShoppingCartQuantity(nums);
    }

    private static String normalizeCartQuantity(String oldNum) {
        // Null or empty becomes "0"; any other text passes through unchanged, even if it is not
        // numeric.
        return BaseUtil.isEmpty(oldNum) ? "0" : oldNum;
    }

    /**
     * 直接点击数量 编辑购物车
     *
     * @param data
     */
    public void editCar(ProductInfo data) {
        currentProductSpecification = data;
        if (ProviderVacationUiHelper.interceptAddToCart(mContext, data)) {
            return;
        }
        String num = data.getShoppingCartQuantity();
        // An open dialog is dismissed and then replaced, so only the newest dialog stays on
        // screen.
        if (inputNumWindow != null && inputNumWindow.isShowing()) {
            inputNumWindow.dismiss();
        }
        // Passing this fragment makes onClick handle the dialog's cancel and confirm, with
        // currentProductSpecification naming the product.
        inputNumWindow = new InputNumWindow(getActivity(), this, num, "取消", "确认",false);
        inputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = inputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard up so the preselected quantity can be overwritten at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    //从商品详情页直接点击数量 -编辑购物车
    private InputNumWindow recommendSpecificationInputNumWindow = null;

    public void inputEditProductInfoShopCarNum(RecommendSpecificationInfoBean productInfo, String sourceName) {
        // A separate dialog for RecommendSpecificationInfoBean items, with its own listener
        // instead of onClick; it also enforces the purchase cap.
        recommendSpecificationInputNumWindow = new InputNumWindow(getActivity(), null, productInfo.getShoppingCartQuantity(), "取消", "确认",false);
        recommendSpecificationInputNumWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
        EditText editText = (EditText) recommendSpecificationInputNumWindow.getContentView().findViewById(R.id.input_num_content);
        editText.selectAll();
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
        recommendSpecificationInputNumWindow.setOnButtonClickListener(new InputNumWindow.OnButtonClickListener() {
            @Override
            public void onCancel(View v) {
                if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                    recommendSpecificationInputNumWindow.dismiss();
                }
            }

            @Override
            public void onSure(View v) {
                String str = v.getTag().toString();
                int minPurchasingQuantity = productInfo.getMinPurchasingQuantity();
                // Zero opens the warning window and keeps the dialog open, matching onClick's zero
                // branch.
                if (Integer.parseInt(str) == 0) {
                    myToastWindow = new MyToastWindow(getActivity(), mBinding.getRoot(), "商品数量必须大于0", "", "好的");
                    myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
                        @Override
                        public void onSureClick(View v) {
                            if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                                recommendSpecificationInputNumWindow.setBackgroundAlpha((float) 0.5);
                            }
                        }

                        @Override
                        public void onCancelClick(View v) {

                        }

                        @Override
                        public void onDismissListener() {

                        }
                    });
                    return;
                }
                if (Integer.parseInt(str) < minPurchasingQuantity) {
                    showToast("最少购买" + minPurchasingQuantity + "件哦");
                    return;
                }
                // Cap check. For example, with maxQuantityNum at 300, an entry of 301 shows
                // "购买数量不能超过300" and sends nothing.
                if (Integer.parseInt(str) > maxQuantityNum) {
                    CustomToast.show(mContext, "购买数量不能超过" + maxQuantityNum, Toast.LENGTH_LONG);
                    return;
                }
                // The entry is submitted as typed, without Float normalisation, and only while the
                // dialog is still showing.
                if (ObjectUtils.isNotEmpty(recommendSpecificationInputNumWindow) && recommendSpecificationInputNumWindow.isShowing()) {
                    recommendSpecificationInputNumWindow.dismiss();
                    SensorsData.updateCartNum(productInfo.getProductId(), productInfo.getProductName(), productInfo.getSpecificationId(), productInfo.getSpecificationName(), Integer.parseInt(ShopCarDataUtils.getInstance().getFromShopCarToNum(productInfo.getSpecificationId())), Integer.parseInt(str), sourceName);
                    PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(str, productInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(),null);
                    postAddToCart.setOnlyQuotePage(productInfo.getOnlyQuotePage());
                    mViewModel.newUpdateShoppingCartProduct(postAddToCart, str, productInfo.getProductId());
                }
            }
        });
    }

    public void addRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean productInfo) {
        // Adds under the "商品详情页" source. The returned quantity is always posted, with no "-1"
        // check, unlike the subtract path.
        String nums = ShopCarDataUtils.getInstance().addRecommendSpecificationToShopCar(productInfo, maxQuantityNum, "商品详情页");
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(nums, productInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(),null);
        postAddToCart.setOnlyQuotePage(productInfo.getOnlyQuotePage());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, nums, productInfo.getProductId());
    }

    public void subRecommendSpecificationShopCarNum(RecommendSpecificationInfoBean productInfo) {
        String nums = ShopCarDataUtils.getInstance().subRecommendSpecificationToShopCar(productInfo, maxQuantityNum, "商品详情页");
        // "-1" from ShopCarDataUtils means no decrement, so no request is sent.
        if (nums.equals("-1")) {
            return;
        }
        PostAddToCart postAddToCart = ShopCarDataUtils.getInstance().getPostAddToCart(nums, productInfo.getSpecificationId(), sharePreferenceUtil.getApiCurrentShopId(),null);
        postAddToCart.setOnlyQuotePage(productInfo.getOnlyQuotePage());
        mViewModel.newUpdateShoppingCartProduct(postAddToCart, nums, productInfo.getProductId());
    }

    public boolean UserIsLoginForApp() {
        // Login state comes from shared preferences, not from a server check.
        return sharePreferenceUtil.getIsLoginIn();
    }
    /**
     * Opens product detail through UserHelper, then applies the open-enter and open-exit
     * transition. requireNonNull throws if the fragment is detached.
     */
    public void jumpProductDetailActivity(Product product, String from, String sourceDetail) {

        UserHelper.getProductInfo(getActivity(), product.getId(), from, sourceDetail);
        Objects.requireNonNull(getActivity()).overridePendingTransition(R.anim.anim_open_enter, R.anim.anim_open_exit);

    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hidden changes are only forwarded to analytics; no data reload happens here.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reports the created view to the Sensors analytics fragment tracker after the super call.
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }
}
