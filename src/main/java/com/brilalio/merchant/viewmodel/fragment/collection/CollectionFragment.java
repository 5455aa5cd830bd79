/*
 * Shows one saved product list, chosen by the fragmentType argument (collection, detailList or
 * lookHistory), as a left column of first-level categories beside a right column of products.
 * Loading starts with a request for the categories of that type. The first category is marked
 * selected and its id is stored in firstCategoryIds, and the view model is asked to load that
 * category's products. The view model's results come back through LiveEventBus keys suffixed with
 * fragmentType and through its LiveData. Tapping a category, or over-scrolling the product list
 * past a threshold, moves colletionPosition and reloads products from page 0. Removing a collected
 * product takes two steps: a confirmation window records the row in changeIndex, and the later
 * collect result removes that row.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import androidx.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ProductListByKeyAdapter;
import com.brilalio.merchant.adapter.detailedlist.ColletionLeftAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.GoodscollectActivityBinding;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.MyRadioButton;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.merchant.views.OrderCancleWindow;
import com.brilalio.merchant.views.overscroll.OnOverScrollListener;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class CollectionFragment extends ShopCarManageBaseFragment<CollectionFragmentViewModel, GoodscollectActivityBinding> {

    /**
     * Replaced from the fragment arguments in initWidget. It picks the empty-list art, the
     * category request type, the adapter and tracking labels, and the suffix of every LiveEventBus
     * key observed here.
     */
    private String fragmentType = "";

    /**
     * Id of the selected left category, passed to loadProducts. An empty category reply leaves the
     * previous value in place.
     */
    private String firstCategoryIds = "";
    /**
     * The removal confirmation created by showDialog, kept so onClick and the collect result can
     * dismiss it.
     */
    private OrderCancleWindow cancelWindow;

    /**
     * Index, in the view model's product list, of the product awaiting removal. indexOf yields -1
     * when the tapped product is not in that list, and onClick checks for that before deleting.
     */
    private int changeIndex;
    private ProductListByKeyAdapter goodsHomeCelloctAdapter;
    /**
     * Copy of the latest category reply, handed to the left adapter.
     */
    private List<Goods> goodsList;
    private ColletionLeftAdapter colletionAdapter;
    /**
     * Stays between 0 and the item count minus one: the over-scroll listener reloads instead of
     * going below 0 and ignores pulls at the last item.
     */
    private int colletionPosition = 0;//当前左侧分类
    private static final String DETAIL_LIST_FRAGMENT = "detailList";
    private static final String LOOK_HISTORY_FRAGMENT = "lookHistory";
    private MyRadioButton shoppingCartRadioButton;
    private int[] endLocation;//购物车radioButton在屏幕上的位置


    //默认提示语
    private String head = "下拉查看";
    /**
     * Prefixes for the hints above and below the product list. head and foo are followed by the
     * neighbouring category name, and noo is shown alone when there is no neighbour in that
     * direction.
     */
    private String foo = "上拉查看";
    private String noo = "已加载全部数据";

    @Override
    protected int setLayout() {
        return R.layout.goodscollect_activity;
    }

    /**
     * Builds the vertical left category list with an empty adapter, then starts the category
     * request. A tap stores the tapped position and reloads the products for it.
     */
    private void initRecyclerView() {
        colletionAdapter = new ColletionLeftAdapter(new ArrayList<>());
        //添加RecyclerView的竖向布局管理器
        LinearLayoutManager HLinearLayoutManager = new LinearLayoutManager(mContext);
        //设置布局管理器为线性布局RecyclerView的竖向布局
        HLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.horizontalRecyclerView1.setLayoutManager(HLinearLayoutManager);
        mBinding.horizontalRecyclerView1.setAdapter(colletionAdapter);
        colletionAdapter.notifyDataSetChanged();
        loadRefreshData();

        colletionAdapter.setOnItemClickListener((adapter, view, position) -> {
            colletionPosition = position;
            updateLoadProducts();
        });

    }


    /**
     * 刷新提示语
     */
    private void selectPosition() {
        // Derives both hints from colletionPosition and the item count. With categories A, B and
        // C: at 0 the top shows noo and the bottom foo plus B; at 1 head plus A and foo plus C; at
        // 2 head plus B and noo.
        if (colletionPosition == 0) {
            mBinding.tvHeadView.setText(noo);
            // Covers a one-category list, where there is no next item.
            if (colletionPosition >= colletionAdapter.getItemCount() - 1) {
                mBinding.tvFoodView.setText(noo);
            } else {
                mBinding.tvFoodView.setText(foo + colletionAdapter.getItem(colletionPosition + 1).getName());
            }
        } else {
            mBinding.tvHeadView.setText(head + colletionAdapter.getItem(colletionPosition - 1).getName());
            if (colletionPosition + 1 < colletionAdapter.getItemCount()) {
                mBinding.tvFoodView.setText(foo + colletionAdapter.getItem(colletionPosition + 1).getName());
            } else {
                mBinding.tvFoodView.setText(noo);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cart count on every resume, but only for a logged-in user.
        if (sharePreferenceUtil.getIsLoginIn()) mViewModel.getShoppingCardCount();
    }

    /**
     * 刷新右侧内容
     */
    private void refreshAgainRightContent() {
        // Does nothing before initRecyclerView has created the left adapter. Otherwise it returns
        // to the first category and requests the categories again, and their reply reloads the
        // products.
        if (colletionAdapter != null) {
            colletionPosition = 0;
            loadRefreshData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The adapter is null until initWidget, so earlier visibility changes are ignored. When
        // categories are present, only the current category's products are reloaded; otherwise the
        // categories are requested again.
        if (isVisibleToUser && colletionAdapter != null) {
            if (colletionAdapter.getData().size() > 0) {
                mViewModel.loadProducts(firstCategoryIds);
            } else {
                refreshAgainRightContent();
            }
        }
    }

    //加载左侧一级分类列表
    private void initMerchantType(String levelThreeId, String json, String merchantCode, String fragmentType) {
        // Runs the request on the IO scheduler and handles the reply on the main thread. Inside,
        // fragmentType is the parameter holding the request type, such as oftenBuy, and it hides
        // the field of the same name.
        RetrofitUtil.getInstance().getProductApiServer().listFirstCategory(sharePreferenceUtil.getApiCurrentShopId(),
                levelThreeId, json, merchantCode, fragmentType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<List<Goods>>() {
                    @Override
                    protected void onSuccess(ResponseEntity<List<Goods>> listResponseEntity) throws Exception {
                        if (listResponseEntity.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            List<Goods> categories = listResponseEntity.getContent();
                            // Clears every flag and selects only the first entry, so the left list
                            // and firstCategoryIds both start on item 0.
                            if (categories.size() > 0) {
                                for (int i = 0; i < categories.size(); i++) {
                                    categories.get(i).setSelected(false);
                                }
                                categories.get(0).setSelected(true);
                                setFirstCategoryIds(categories.get(0).getId());
                            }
                            // An empty reply still replaces the left list and reloads products,
                            // but with the earlier firstCategoryIds.
                            goodsList = new ArrayList<>();
                            goodsList.addAll(categories);
                            colletionAdapter.setNewData(goodsList);
                            mViewModel.loadProducts(firstCategoryIds);
                        } else {
                            if ("collection".equals(fragmentType)){
                                //只有当查看收藏列表时才提示
                                showToast(listResponseEntity.getMessage());
                            }
                        }
                    }

                    // Request failures are ignored, so both lists keep what they showed before.
                    @Override
                    protected void onFailure(Throwable e, boolean isBusinessError) throws Exception {


                    }
                });
    }

    public String getFirstCategoryIds() {
        return firstCategoryIds;
    }

    public void setFirstCategoryIds(String firstCategoryIds) {
        this.firstCategoryIds = firstCategoryIds;
    }

    /**
     * Blocks cart changes for an out-of-stock product with a two-second toast. ADD and SUB pass
     * the list label from getFragmentType, and the wholesale add passes a fixed label. Any other
     * type does nothing. Exceptions from the cart calls propagate to the click handler, which
     * prints them.
     */
    private void EditCartNum(ProductInfo productInfo, String type) throws Exception {
        if (productInfo.getIsOutOfStock() == 1) {
            CustomToast.show(mContext, "库存不足", 2000);
            return;
        }
        switch (type) {
            case "ADD":
                addCar(productInfo, getFragmentType(fragmentType));
                break;
            case "SUB":
                subCar(productInfo, getFragmentType(fragmentType));
                break;
            case "WHOLESALE_PRICE_ADD":
                addWholesalePriceMinimumPurchaseToCar(productInfo, "清单");
                break;

        }
    }

    /**
     * Registers all observers against this fragment's lifecycle. It first picks the empty-list
     * picture and text for the list type; a type outside the three known ones keeps the layout's
     * defaults.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        //没有数据的默认显示
        if (TextUtils.equals("collection", fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_collection);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无收藏商品");
        } else if (TextUtils.equals(DETAIL_LIST_FRAGMENT, fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无常购商品");
        } else if (TextUtils.equals(LOOK_HISTORY_FRAGMENT, fragmentType)) {
            mBinding.includeListEmpty.ivEmptyList.setBackgroundResource(R.drawable.empty_list_ico_lookhistory);
            mBinding.includeListEmpty.tvNoGoodsDescription.setText("暂无浏览记录");
        }

        // Keys carry the fragmentType suffix, so an instance only receives events posted for its
        // own list type.
        LiveEventBus.get()
                .with("CollectionFragment_emptyLayoutIsShow_" + fragmentType, Boolean.class)
                .observe(this, isShow -> {
                    // A true value shows the whole-page empty state only when the product adapter
                    // holds no rows. The list area is shown only for a false value.
                    if (isShow) {//整个列表为空
                        ArrayList<Product> dataList = goodsHomeCelloctAdapter.getData();
                        if (ObjectUtils.isEmpty(dataList) || dataList.size() == 0) {
                            mBinding.setIsShowAllEmpty(true);
                        } else {
                            mBinding.setIsShowAllEmpty(false);
                        }
                    }else {
                        mBinding.setIsShowAllEmpty(false);
                    }
                    mBinding.setIsHasListData(!isShow);
                });

        LiveEventBus.get()
                .with("CollectionFragment_adapterSetData_" + fragmentType, ArrayList.class)
                .observe(this, (dataList) -> {
                    // A fresh first page: hide the loading view, refresh the neighbour-category
                    // hints, then replace the adapter's rows.
                    hideLoading();
                    selectPosition();
                    goodsHomeCelloctAdapter.getData();
                    goodsHomeCelloctAdapter.setData(dataList, true);
                });

        //收藏列表
        LiveEventBus.get()
                .with("CollectionFragment_adapterAddData_" + fragmentType, ArrayList.class)
                .observe(this, (dataList) -> {
                    // Later pages are appended to the rows already shown.
                    goodsHomeCelloctAdapter.addData(dataList);
                });

        // This key joins fragmentType with no underscore, unlike the other keys here, so a sender
        // must post to exactly this form.
        LiveEventBus.get()
                .with("CollectionFragment_showCartNum_Load" + fragmentType, Integer.class)
                .observe(this, (integer) -> {
                    List data = goodsHomeCelloctAdapter.getData();
                    // With no rows shown, selection goes back to the first category and the id is
                    // cleared. The category reply then chooses the first one again.
                    if (BaseUtil.isEmptyList(data) || data.size() == 0) {
                        colletionPosition = 0;
                        setFirstCategoryIds("");
                    }

                    if (fragmentType.equals("collection"))
                        initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "collection");
                    else if (fragmentType.equals(DETAIL_LIST_FRAGMENT))
                        initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "oftenBuy");
                    else if (fragmentType.equals(LOOK_HISTORY_FRAGMENT))
                        initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "browseRecord");

                    // Products are requested here with the current id, and again when the category
                    // request above succeeds, because its success path also calls loadProducts.
                    mViewModel.setPage_index(0);
                    mViewModel.loadProducts(firstCategoryIds);
                });

        // 购物车推荐
        LiveEventBus.get()
                .with("ShopCartFragment_shoppingCartRecommendNotify", Boolean.class)
                .observe(this, value -> {
                    if (goodsHomeCelloctAdapter != null) {
                        goodsHomeCelloctAdapter.notifyDataSetChanged();
                    }
                });
        // 添加购物车结果
        mViewModel.getNewUpdateShoppingCartProductLive().observe(this, bean -> {
            // The result's num goes to modifyNum. Its exceptions are only printed, so the observer
            // keeps running.
            try {
                modifyNum(bean.getNum());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        LiveEventBus.get()
                .with("CollectionFragment_removeCollection_" + fragmentType, Boolean.class)
                .observe(this, (needList) -> {
                    // Removes the row recorded in changeIndex by productAddCollect. The Boolean
                    // payload is not read.
                    mViewModel.getData().remove(changeIndex);
                    goodsHomeCelloctAdapter.notifyDataSetChanged();
                });

        //根据商品id查询该商品的补货、降价通知列表
        mViewModel.getProductFromSubscribeLive().observe(this, (value) -> {
            // After a restock or price-drop subscription change, the rows are redrawn and the
            // whole subscription list is queried again.
            goodsHomeCelloctAdapter.notifyDataSetChanged();
            //重新查询所有到货提醒和降价通知列表
            mViewModel.getStockSubscribeList();
        });

        // Every collect result redraws the rows, and a null result stops there. Only a false value
        // on the collection list removes the product. The confirmation closes, the removal event
        // above is posted, and the categories are reloaded when the view model's list is empty.
        mViewModel.getCollectLive().observe(this, booleanval -> {
            if (null != goodsHomeCelloctAdapter) {
                goodsHomeCelloctAdapter.notifyDataSetChanged();
            }
            if (booleanval == null) {
                return;
            }
            if(!booleanval && "collection".equals(fragmentType)){
                  if(null!=cancelWindow && cancelWindow.isShowing()){
                      cancelWindow.dismiss();
                  }
                //从本地移除
                LiveEventBus.get().with("CollectionFragment_removeCollection_" + fragmentType).post(new Boolean(true));
                if (mViewModel.getData().isEmpty()) refreshAgainRightContent();
            }
        });
        // A non-null cart total update redraws the product rows.
        mViewModel.getShoppingCartTotalNumberAndAmountLive().observe(this,objs->{
            if (objs!= null){
                objs.getShoppingCartTotalAmount();
                objs.getShoppingCartTotalNumber();
                goodsHomeCelloctAdapter.notifyDataSetChanged();//刷新页面
            }
        });
    }

    /**
     * Packs the page number, message and list type into the arguments; initWidget reads
     * fragmentType back from them.
     */
    public static final CollectionFragment newInstance(int pager, String message, String fragmentType){
        CollectionFragment fragment = new CollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pager);
        bundle.putString("message", message);
        bundle.putString("fragmentType", fragmentType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected CollectionFragmentViewModel setViewModel() {
        // Scoped to this fragment, so each instance gets its own view model.
        return ViewModelProviders.of(this).get(CollectionFragmentViewModel.class);
    }

    @Override
    protected void initWidget() {
        // fragmentType must be set here: the base fragment runs initWidget before initLiveData, and
        // both the first category request and the event keys use it. A null value would fail at
        // the equals calls in loadRefreshData.
        fragmentType = getArguments().getString("fragmentType");
        // The category reply comes through the main-thread scheduler. It is therefore handled
        // after this method returns, after initAdapter below has created the product adapter.
        initRecyclerView();
        mViewModel.setFragmentType(fragmentType);
        WindowManager wm = this.getActivity().getWindowManager();
        DisplayMetrics dm = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(dm);
        initAdapter();
        mViewModel.setCurrentVersion(ApkVersionUpdateHepler.getVersionCode(mContext));
        addListener();
    }

    private void addListener() {
        // Over-scroll beyond 200 in either direction steps between categories. Pulling down to
        // -200 or less goes to the previous category, or reloads everything at the first one.
        // Pulling up past 200 goes to the next category.
        mBinding.mOverScrollLayout.setOnOverScrollListener(new OnOverScrollListener() {
            @Override
            public void onTopOverScroll(float overscrollY) {
                if (overscrollY <= -200) {//下拉超过一定距离
                    if (colletionPosition == 0) {
                        refreshAgainRightContent();
                    } else {
                        colletionPosition--;
                        updateLoadProducts();
                    }
                }
            }

            @Override
            public void onBottomOverScroll(float overscrollY) {
                if (overscrollY > 200) {
                    // At the last category the pull is ignored, keeping colletionPosition in
                    // range.
                    if (colletionPosition >= colletionAdapter.getItemCount() - 1) {
                        return;
                    }
                    colletionPosition++;
                    updateLoadProducts();
                }
            }

            @Override
            public void onLeftOverScroll(float overscrollX) {

            }

            @Override
            public void onRightOverScroll(float overscrollX) {

            }
        });
    }


    /**
     * updateLoadProducts 更新加载商品
     */
    private void updateLoadProducts() {
        // Selects the category at colletionPosition and reloads its products from page 0. The loop
        // clears every flag first, so the test below always finds the item unselected and sets it
        // selected.
        Goods data = colletionAdapter.getItem(colletionPosition);
        for (Goods mData : colletionAdapter.getData()) {
            mData.setSelected(false);
        }
        if (data.isSelected()) {
            data.setSelected(false);
        } else {
            data.setSelected(true);
        }
        colletionAdapter.notifyDataSetChanged();
        setFirstCategoryIds(data.getId());
        mViewModel.setPage_index(0);
        mViewModel.loadProducts(firstCategoryIds);
    }

    /**
     * On the collection list, a tap on the collect icon only records the row and asks for
     * confirmation. Other lists send the product's first specification and the list label to the
     * collect handler.
     */
    private void productAddCollect(Product product, String productId) {
        if (TextUtils.equals("collection", fragmentType)) {
            if (product != null) {
                changeIndex = mViewModel.getData().indexOf(product);
                showDialog(product.getName());
            }
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        } else {
            productListAddCollectHandler(((ProductInfo) product.getProductSpecificationList().get(0)),getFragmentType(null));
        }
    }

    /**
     * Labels the adapter by list type. Any type other than collection and detailList is labelled
     * as browse history.
     */
    private void initAdapter() {
        String listType;
        if (TextUtils.equals("collection", fragmentType))
            listType = "收藏商品";
        else if (TextUtils.equals(DETAIL_LIST_FRAGMENT, fragmentType))
            listType = "常购商品";
        else
            listType = "浏览记录";
        goodsHomeCelloctAdapter = new ProductListByKeyAdapter(new ArrayList<Product>(), getActivity(), sharePreferenceUtil, listType);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.mRecyclerView.setAdapter(goodsHomeCelloctAdapter);
        if (TextUtils.equals("collection", fragmentType))
            goodsHomeCelloctAdapter.setFragmentType(fragmentType);
        // Row clicks: the collect icon, the row itself, which opens the product details, and the
        // multi-specification toggle.
        goodsHomeCelloctAdapter.setOnItemClickListener((view, position) -> {
            Product product = goodsHomeCelloctAdapter.getItemData(position);
            String productId = product.getId();
            switch (view.getId()) {
                case R.id.iv_product_list_collect:
                    productAddCollect(product, productId);
                    break;
                case R.id.ll_root:
                    jumpProductDetailActivity(product, "collection",getFragmentType(null));
                    break;
                case R.id.rl_multiSpecification:
                    multiSpecificationClick(position);
                    break;
            }
        });
        // Specification clicks are dropped during a fast double click. The three cart actions go
        // through EditCartNum, and their exceptions are only printed.
        goodsHomeCelloctAdapter.setOnItemChildClickListener((view, position, info, itemView) -> {
            if (MyClickUtils.isFastDoubleClick()) {
                return;
            }
            switch (view.getId()) {
                case R.id.iv_add_specification_num://加入购物车
                    try {
                        EditCartNum(info, "ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.iv_sub_specification_num://减入购物车
                    try {
                        EditCartNum(info, "SUB");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.card_wholesalePrice_add://批发加入购物车
                    try {
                        EditCartNum(info, "WHOLESALE_PRICE_ADD");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case R.id.et_specification_num://点击购物车编辑
                    editCar(info);
                    break;
                case R.id.tv_arrival_reminder:// 到货提醒
                    arrivalReminderItemSubClick(info, getFragmentType(fragmentType));
                    break;
                case R.id.tv_find_similar:// 找相似
                    findSimilarItemSubClick(info);
                    break;
                default:
                    break;
            }
        });
    }

    /**
     * Flips whether the product's extra specifications are shown and redraws the list.
     */
    private void multiSpecificationClick(int position) {
        Product multiSpecificationProduct = goodsHomeCelloctAdapter.getItemData(position);
        multiSpecificationProduct.setVisibleExtentsion(!multiSpecificationProduct.isVisibleExtentsion());
        goodsHomeCelloctAdapter.notifyDataSetChanged();
    }

    /**
     * Maps the list type to its display label. For an unknown type the argument comes back
     * unchanged, so the callers that pass null get null.
     */
    private String getFragmentType(String sTo_Where) {
        if (TextUtils.equals("collection", fragmentType))
            sTo_Where = "收藏商品";
        else if (TextUtils.equals(DETAIL_LIST_FRAGMENT, fragmentType))
            sTo_Where = "常购商品";
        else if (TextUtils.equals(LOOK_HISTORY_FRAGMENT, fragmentType))
            sTo_Where = "浏览记录";
        return sTo_Where;
    }


    /**
     * Starts from page 0. After one second, it stores the on-screen position of the activity's
     * cart button in endLocation.
     */
    @Override
    public void initData() {
        mViewModel.setPage_index(0);
        DisplayMetrics dm2 = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm2);
        endLocation = new int[2];
        shoppingCartRadioButton = getActivity().findViewById(R.id.rb_shopcart);
        adapter_handle.postDelayed(() -> {
            shoppingCartRadioButton.getLocationOnScreen(endLocation);
        }, 1000);
    }

    @Override
    protected void refreshData() {
        refreshAgainRightContent();
    }

    /**
     * 加载数据刷新
     */
    private void loadRefreshData() {
        // Maps the list type to the request type collection, oftenBuy or browseRecord; an unknown
        // type sends no request. The page index is reset either way.
        if (fragmentType.equals("collection"))
            initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "collection");
        else if (fragmentType.equals(DETAIL_LIST_FRAGMENT))
            initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "oftenBuy");
        else if (fragmentType.equals(LOOK_HISTORY_FRAGMENT))
            initMerchantType("", "", sharePreferenceUtil.getMerchantId(), "browseRecord");
        mViewModel.setPage_index(0);
    }

    /**
     * Redraws the product rows once the adapter exists; lazyInitData calls it.
     */
    public void fragmentDataListNotify() {
        if (goodsHomeCelloctAdapter != null) {
            goodsHomeCelloctAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void lazyInitData() {
        super.lazyInitData();
        fragmentDataListNotify();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Confirm: deletes, by id, the product recorded in changeIndex. The row leaves the
            // list when the collect result comes back false.
            case R.id.ordercancle_sure:
                if(changeIndex!=-1){
                    Product product = mViewModel.getData().get(changeIndex);
                    mViewModel.deleteCollectById(product.getId());
                }
                break;
            // Cancel closes the window and redraws the rows, leaving the data as it was.
            case R.id.ordercancle_cancel:
                if (null!=cancelWindow && cancelWindow.isShowing()) {
                    cancelWindow.dismiss();
                }
                goodsHomeCelloctAdapter.notifyDataSetChanged();
                break;
        }
        // Every click is passed to the analytics tracker after it has been handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onDestroy() {
        // Clears pending handler work, such as the delayed cart-button lookup, so it cannot run
        // after the fragment is destroyed.
        super.onDestroy();
        if(null!=adapter_handle){
            adapter_handle.removeCallbacksAndMessages(null);
            adapter_handle=null;
        }
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
    }

    private MyToastWindow myToastWindow;

    /**
     * Handles only messages whose what equals 136; all others are ignored.
     */
    private Handler adapter_handle = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            handlerCollection(msg);
        }

        // 切换多规格展开状态
        private void handlerCollection(Message msg) {
            // Toggles whether the product in msg.obj shows its specifications. It then rebuilds
            // the view model's visibility list from the data, so the list holds one flag per
            // product in list order.
            if (msg.what == 136) {
                mViewModel.getIsShowSpecificationList().clear();
                Product productCollection = (Product) msg.obj;
                productCollection.setShowSpecification(!productCollection.isShowSpecification());
                goodsHomeCelloctAdapter.notifyDataSetChanged();
                for (Product b : mViewModel.getData()) {
                    mViewModel.getIsShowSpecificationList().add(b.isShowSpecification());
                }
            }
        }
    };

    /**
     * Treats an empty num as a failed add and shows a two-second toast; otherwise it queries the
     * cart count again.
     */
    private void modifyNum(String data) {
        if (BaseUtil.isEmpty(data)) {
            CustomToast.show(mContext, "商品添加购物车失败", 2000);
            return;
        }
        mViewModel.getShoppingCardCount();
    }

    /**
     * Opens a centred window asking whether to remove the named product from the collection. This
     * fragment is passed as its listener, and onClick handles the ordercancle_sure and
     * ordercancle_cancel ids.
     */
    protected void showDialog(String productTitle) {
        cancelWindow = new OrderCancleWindow(getActivity(), this,
                "温馨提示", "是否将“"+productTitle+"”移出收藏？", "取消", "确认");
        cancelWindow.showAtLocation(mBinding.getRoot(), Gravity.CENTER, 0, 0);
    }
}
