/*
 * Shows a merchant's product catalog as a strip of categories, a strip of groups for the chosen
 * category, a horizontal strip of section titles and a product list with sticky section headers,
 * and lets the user buy, collect and subscribe to products from that list. The current selection
 * lives in selectPositionF (category index) and selectPositionT (group index). Taps, popup
 * choices, setTypeID calls and over-scroll pulls update these two indexes and then ask the view
 * model for the matching products. Results return through LiveEventBus events and a view model
 * callback, where clikeItem decides which strip is re-synced before the list and section strip get
 * the new data. isTopOver and isBottomOver stop one pull from firing twice before data arrives,
 * and aHeaders with isRightRvHorClick keep the section strip and the pinned header in step.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import androidx.lifecycle.ViewModelProviders;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Vibrator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.Categorise1Adapter;
import com.brilalio.merchant.adapter.CategoriseAdapter;
import com.brilalio.merchant.adapter.GoodsGridHeadersAdapter;
import com.brilalio.merchant.adapter.GoodsHeadersAdapter;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.adapter.goods.OldProductHeadListAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ProductSortHeadBean;
import com.brilalio.merchant.bean.ServiceInfo;
import com.brilalio.merchant.bean.merchant.MerchantData;
import com.brilalio.merchant.databinding.FragmentGoodsOldBinding;
import com.brilalio.merchant.dialog.goods.DropDownMorePoPWindow;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.SmoothScrollLayoutManager;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.listener.OnRecyclerItemClickListener;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.Util;
import com.brilalio.merchant.viewmodel.activity.DiningAreaAcitivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.MyRadioButton;
import com.brilalio.merchant.views.TablePoPuWindow;
import com.brilalio.merchant.views.overscroll.OnOverScrollListener;
import com.brilalio.zdkworklib.stickyrecycleview.widget.StickyHeaderLayout;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens for sticky headers pinning so the section strip can follow the product list; the
 * binding, view model and cart actions such as addCar and subCar come from
 * ShopCarManageBaseFragment.
 */
public class OldGoodsFragment extends ShopCarManageBaseFragment<GoodsFragmentViewModel, FragmentGoodsOldBinding> implements StickyHeaderLayout.StickyHeaderListener {


    /**
     * Passed to the view model as the selected type, and used as the source tag when opening
     * product details.
     */
    private static final String CATEGORIES_TYPE = "category";

    private static final String TAG = "com.brilalio.merchant.viewmodel.fragment.goods.OldGoodsFragment";

    private TablePoPuWindow tablePoPuWindow;

    private MyRadioButton shoppingCartRadioButton;

    private CategoriseAdapter categoriseAdapter;
    private OldProductHeadListAdapter productHeadListAdapter;
    private GoodsHeadersAdapter goodsHeadersAdapter;

    /**
     * Layout managers for the category strip, the section strip and the group strip, kept so
     * selections can be smoothly scrolled into view.
     */
    private CenterLayoutManager layoutManagerCategorise, centerLayoutManager, goodsHeadersCenterLayoutManager;
    /**
     * 平滑滚动的布局管理器
     ***/
    private SmoothScrollLayoutManager productListLm;
    /**
     * Product group whose header last pinned; -1 means none, so the next pin always searches the
     * section strip. Over-scroll resets it to -1 before loading new data.
     */
    private int selectPosition = -1;

    /* 当前选中的一级分类位置 */
    private int selectPositionF = 0;

    /* 当前选中的二级分组位置 */
    private int selectPositionT = 0;

    /* 分类弹窗的适配器 */
    private Categorise1Adapter tablePoPuWindowTableAdapter;

    public String rootCategoryId = "";
    /**
     * Tells the data callback which strip to re-sync: "1" the category strip (and the group strip
     * back to 0), "2" the group strip, and anything else, such as "-1", neither.
     */
    private String clikeItem = "-1";
    /**
     * Armed flags for the top and bottom over-scroll pulls. A pull clears its flag so it fires
     * once; new product data or a no-data event re-arms both.
     */
    private boolean isTopOver = true,
            isBottomOver = true;
    /**
     * Prefixes and end text that setSelectPosition and setFoodView combine with neighbouring
     * category or group names for the hint views above and below the list.
     */
    private String head = "上拉查看",
            foo = "下拉查看";
    private String noo = "已加载全部数据";
    /**是否选择左侧固定条*/
    private boolean isRightRvHorClick;
    /**是否选择下拉列表*/
    private boolean aHeaders = false;
    /**
     * Section index chosen from the strip or the drop-down, applied by headerAttached when the
     * jump pins a header.
     */
    private int positionHeaders = 0;

    /**
     * 右侧布局的宽度
     */
    private int rightLayoutWidth = 0;

    /**
     * Product list size, measured once after the first layout and used to size the drop-down
     * popup; both values stay 0 until then.
     */
    private int rightLayoutHeight = 0;

    /**
     * 左侧固定标题的适配器
     */
    private GoodsGridHeadersAdapter leftGoodsGridHeadersAdapter;

    DropDownMorePoPWindow popWindow;


    /**自定义客服*/
    private CustomerServiceHelper customerServiceHelper;
    /**客服电话*/
    private String serviceTelephone;
    /**
     * 是否点击了分组选项
     */
    private boolean isSelect = false;

    /**
     * Sort order built from the category popup; showTypeDialog creates it, so loadSortData must
     * not run before that.
     */
    private List<CategorySortInfoListBean.CategorySortInfoBean> sortInfoBeans;

    /**
     * 是否选择了分类id
     */
    private boolean isTypeID;

    private int dimension;

    /**
     * Screen location of the activity's shopping-cart button, filled in initData.
     */
    private int[] endLocation;

    /**
     * Category last tapped in the category popup.
     */
    private CategoriesByGroupBean item;

    private MerchantData merchantData;

    /**
     * Stores pid, and parentName under "message"; initWidget reads "message" as the starting root
     * category id in the view model.
     */
    public static final OldGoodsFragment newInstance(int pid, String parentName, String parentType) {
        OldGoodsFragment fragment = new OldGoodsFragment();
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putString("message", parentName);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected GoodsFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(GoodsFragmentViewModel.class);
    }

    /**
     * 回调头部被滑动到顶部时调用/
     *
     * @param pos
     */
    @Override
    public void headerAttached(int pos) {
        // The adapters are built in initWidget, so a header event that arrives earlier is ignored.
        if (productHeadListAdapter == null || leftGoodsGridHeadersAdapter == null) {
            return;
        }
        ProductHeadBean productSortBean = productHeadListAdapter.getGroup(pos);
        List<Goods> data = leftGoodsGridHeadersAdapter.getData();
        int position_temp = 0;
        // Maps the pinned product group to a section strip index by matching its category id to
        // the strip item id. If there is no match, or the same group pins again, position_temp
        // stays 0.
        if (selectPosition != pos) {
            for (int i = 0; i < data.size(); i++) {
                if (String.valueOf(productSortBean.getCategoryId()).equals(data.get(i).getId())) {
                    position_temp = i;
                    break;
                }
            }
            selectPosition = pos;
        }
        // A jump from the strip or the drop-down overrides the search: its chosen index wins, and
        // clearing isRightRvHorClick lets selectGoodsGrid move the strip again.
        if (aHeaders) {
            aHeaders = false;
            isRightRvHorClick = false;
            position_temp = positionHeaders;
        }
        // selectGoodsGrid applies the index, but skips it while a strip tap's scroll has not yet
        // pinned a header.
        selectGoodsGrid(position_temp);
    }

    /**
     * isRightRvHorClick is set by a left-strip tap and cleared when the scroll it starts pins a
     * header. Until then, header changes do not move the left strip.
     */
    private void selectGoodsGrid(int position) {
        if (!isRightRvHorClick) {
            leftGoodsGridHeadersAdapter.setSelect(position);
            // Index 0 gets a zero-distance scroll instead of a smooth centering scroll.
            if (position == 0) {
                mBinding.leftRecyclerView.scrollBy(0, 0);
            } else {
                centerLayoutManager.smoothScrollToPosition(mBinding.leftRecyclerView, new RecyclerView.State(), position);
            }
        }
    }

    private void addListener() {
        mBinding.stickyLayout.setStickyHeaderListener(this);
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        //更改状态栏颜色
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams localLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Util.getStatusBarHeight(getActivity()));
        mBinding.tvStatusBarBg.setLayoutParams(localLayoutParams);
        //JMessage登陆
        LiveEventBus
                .get()
                .with("goodsFragment_loginJmessage", ServiceInfo.class)
                .observe(this, data -> {
                    // Logs into the messaging service with the received service info and the
                    // stored phone number.
                    UserHelper.loginJmessage(getActivity(), data, sharePreferenceUtil.getPhoneNum());
                });
        /*第一个Tab的List*/
        LiveEventBus
                .get()
                .with("goodsFragment_firstShowGoodsViews", ArrayList.class)
                .observe(this, data -> {
                    // Fills the category strip from the view model and selects the category that
                    // matches its root category id, which setTypeID may have stored before the
                    // data arrived; the first group of that category is then requested.
                    categoriseAdapter.setNewData(mViewModel.getData());
                    /*所有分类*/
                    selectPositionF = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(), categoriseAdapter.getData());
                    selectPositionT = 0;

                    CategoriesByGroupBean category = categoriseAdapter.getItem(selectPositionF);

                    rootCategoryId = category.getId();
                    /** 分类id */
                    mViewModel.setRootCategoryId(rootCategoryId);
                     /*获取当前分类id对应的子分类*/
                    categoriseAdapter.setSelect(selectPositionF);
                    // groups.get(0) throws on an empty list, so the list is checked for emptiness
                    // first. The size check below can only be reached with a non-empty
                    // list.
                    if(category!=null&&category.getGroups()!=null&&!category.getGroups().isEmpty()&&category.getGroups().get(0)!=null){
                        List<CategoriesByGroupBean.GroupsBean> groups = category.getGroups();

                        mViewModel.setGroups(groups);
                        goodsHeadersAdapter.setNewData(groups);
                        if (groups != null && groups.size() > 0) {
                            goodsHeadersAdapter.setSelect(0);
                            mViewModel.tab2MainGvClick(groups.get(0).getId(), rootCategoryId);
                        }
                    }
                    // The category popup opens by itself only once: the stored flag is set before
                    // it is shown, so later loads skip it.
                    if (!sharePreferenceUtil.getShowDialog()) {
                        sharePreferenceUtil.setShowDialog(true);
                        showTypeDialog();
                    }
                });
        LiveEventBus
                .get()
                .with("goodsFragment_firstShowGoodsViews_two", ArrayList.class)
                .observe(this, data -> {
                    // Re-applies the current category at its first group. Any exception, such as a
                    // null category or an empty group list where get(0) throws, is printed and
                    // ignored.
                    try {
                        CategoriesByGroupBean category = categoriseAdapter.getItem(selectPositionF);
                        rootCategoryId = category.getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        if (category != null && category.getGroups() != null && category.getGroups().get(0) != null) {
                            List<CategoriesByGroupBean.GroupsBean> groups=category.getGroups();
                            mViewModel.setGroups(groups);
                            goodsHeadersAdapter.setNewData(groups);
                            if (groups != null && groups.size() > 0) {
                                goodsHeadersAdapter.setSelect(0);
                                mViewModel.tab2MainGvClick(groups.get(0).getId(), rootCategoryId);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        LiveEventBus
                .get()
                .with("goodsFragment_firstShowGoodsViews_NoData", ArrayList.class)
                .observe(this, data -> {
                    // Re-arms both pulls so the user can try the next or previous section again.
                    isTopOver = true;
                    isBottomOver = true;
                    showToast("暂无数据...");
                });
        LiveEventBus
                .get()
                .with("Selected_GoodGroups_Category", ArrayList.class)
                .observe(this, data -> {
                    // Marks the first group as selected before the new group list reaches the
                    // strip.
                    if (data != null && data.size() > 0) {
                        ((CategoriesByGroupBean.GroupsBean) data.get(0)).setSelect(true);
                    }
                    goodsHeadersAdapter.setNewData(data);
                });

        /*商品展示*/
        LiveEventBus
                .get()
                .with("goodsFragment_productListAdapterNotify", Boolean.class)
                .observe(this, data -> {
                    productHeadListAdapter.notifyDataSetChanged();
                });
        /*商品展示的适配器*/
        mViewModel.setProductListAdapterAddData(new GoodsFragmentViewModel.ProductListAdapterAddData() {
            @Override
            public void goodsFragmentProductListAdapterSetData (ArrayList<ProductHeadBean> productsSorts) {
                /*重新计算下拉标题显示*/
                setSelectPosition();

                // A null result is handled as an empty list, so the adapters still receive data.
                if (productsSorts == null) {
                    productsSorts = new ArrayList<>();
                }
                // The load that a pull started has finished, so both pulls are armed again.
                isTopOver = true;
                isBottomOver = true;
                // Syncs the strip the request came from, as recorded in clikeItem.
                if ("1".equals(clikeItem)) {
                    categoriseAdapterClike(selectPositionF);
                } else if ("2".equals(clikeItem)) {
                    goodsHeadersAdapterClike(selectPositionT);
                }
                /*左侧下拉*/
                initleftGoodsGridHeadersAdapterData(productsSorts);
                if (productHeadListAdapter != null) {
                    productHeadListAdapter.setHeadNewData(productsSorts, mViewModel.getGoodsUserCase().getGoodsDataList(productsSorts));
                }
                productHeadListAdapter.notifyDataSetChanged();
            }

            @Override
            public void productListAdapterAddData(ArrayList<ProductHeadBean> data) {
                // Appends more groups to the list already shown.
                productHeadListAdapter.addData(data);
            }
        });


        LiveEventBus
                .get()
                .with("goodsFragment_setMsgPointShow", String.class)
                .observe(this, data -> {
                    setMsgPointShow();
                });
        /*商品详情*/
        mViewModel
                .getJumpProductDetailLive()
                .observe(this, data -> {
                    if (data != null) {
                        jumpProductDetailActivity(data, CATEGORIES_TYPE, "商品分类");
                    }
                });

        /*保存分类排序*/
        LiveEventBus
                .get()
                .with("saveOrUpdate", Boolean.class)
                .observe(this, data -> {
                    if (sortInfoBeans != null) {
                        sortInfoBeans.clear();
                    }
                    // After the sort is saved, the category strip takes the popup's reordered
                    // list, and the category found by getPosition becomes the selection at its
                    // first group.
                    categoriseAdapter.setNewData(tablePoPuWindowTableAdapter.getData());

                    int i = mViewModel.getGoodsUserCase().getPosition(categoriseAdapter.getData());
                    layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), i);

                    selectPositionF = i;
                    selectPositionT = 0;

                    CategoriesByGroupBean categoriesBean = categoriseAdapter.getItem(i);
                    rootCategoryId = categoriesBean.getId();
                    mViewModel.setRootCategoryId(rootCategoryId);
                    categoriseAdapter.setSelect(selectPositionF);
                    if(categoriesBean.getGroups()!=null&&!categoriesBean.getGroups().isEmpty()&&categoriesBean.getGroups().get(0)!=null){
                        List<CategoriesByGroupBean.GroupsBean> groups = categoriesBean.getGroups();
                        mViewModel.setGroups(groups);
                        goodsHeadersAdapter.setNewData(groups);
                        if (groups != null && groups.size() > 0) {
                            goodsHeadersAdapter.setSelect(0);
                            mViewModel.tab2MainGvClick(groups.get(0).getId(), rootCategoryId);
                        }
                    }

                    // Closes the category popup only after the new order has been applied.
                    tablePoPuWindow.dismiss();
                });
        /*加入购物车*/
        mViewModel
                .getNewUpdateShoppingCartProductLive()
                .observe(this, data -> {
                    try {
                        // modifyNum reacts to the returned quantity; any exception it raises, or a
                        // null result, is printed and ignored.
                        modifyNum(data.getNum());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                });
        /*到货提醒订阅*/
        mViewModel
                .getProductFromSubscribeLive()
                .observe(this, data -> {
                    // Reloads the subscriptions and redraws the rows so the arrival-reminder
                    // states match.
                    mViewModel.getStockSubscribeList();
                    productHeadListAdapter.notifyDataSetChanged();
                });

        /*收藏*/
        mViewModel
                .getCollectLive()
                .observe(this, data -> {
                    if (productHeadListAdapter != null) {
                        productHeadListAdapter.notifyDataSetChanged();
                    }
                });

        /*购物车数量和金钱*/
        mViewModel
                .getShoppingCartTotalNumberAndAmountLive()
                .observe(this, data -> {
                    // Rows are redrawn whenever the cart totals change.
                    if (data != null) {
                        data.getShoppingCartTotalAmount();//总金额
                        data.getShoppingCartTotalNumber();//总数量
                        productHeadListAdapter.notifyDataSetChanged();
                    }
                });
    }


    /**
     * 到货提醒点击事件
     *
     * @param currentProductSpecification
     * @param item
     */
    private void arrivalReminderItemClick(ProductInfo currentProductSpecification, ProductInfo item) {
        SensorsData.subscribeStock(String.valueOf(currentProductSpecification.getProductId()),currentProductSpecification.getProductName(),String.valueOf(currentProductSpecification.getId()),currentProductSpecification.getSpecificationName(),"商品分类");
        // Toggle: the current state is read from currentProductSpecification, the new state is
        // written on item before the request is sent, and then the view model deletes or creates
        // the subscription.
        if (currentProductSpecification.isHasSubscribe()) {
            item.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(currentProductSpecification.getProductId(), currentProductSpecification.getId());
        } else {
            item.setHasSubscribe(true);
            mViewModel.subscribeStock(currentProductSpecification.getProductId(), currentProductSpecification.getId());
        }
    }

    /**
     * 设置下拉标题的值
     */
    private void setSelectPosition() {
        // Example: categories A (groups a1, a2), B (group b1) and C. At A/a1 the top hint is noo
        // and the bottom hint is head + a2. At B/b1 the top hint is foo + A and the bottom hint is
        // foo + C, since B has no later group.
        int groupPosition = selectPositionF;
        int selectPositionT = this.selectPositionT;
        List<CategoriesByGroupBean> categoriseAdapterData = categoriseAdapter.getData();
        // Requires categoriseAdapter to hold index selectPositionF; an out-of-range index throws
        // here.
        List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getData().get(groupPosition).getGroups();

        // At the first group, the top hint names the previous category, or shows noo at the very
        // first category.
        if (selectPositionT == 0) {
            if (groupPosition == 0) {
                //选中0个--选中第一个--
                mBinding.tvHeadView.setText(noo);
            } else {
                CategoriesByGroupBean putType = categoriseAdapterData.get(groupPosition - 1);
                mBinding.tvHeadView.setText(foo + putType.getName());
            }
            setFoodView(groupPosition, selectPositionT, categoriseAdapterData, groups, foo, noo);
        } else {
            // When a later group is selected, the top hint names the previous group in the same
            // category.
            if (((selectPositionT - 1)) < 0) {
                setFoodView(groupPosition, selectPositionT, categoriseAdapterData, groups, head, noo);
            } else {
                CategoriesByGroupBean.GroupsBean groupsBean = groups.get((selectPositionT) - 1);
                mBinding.tvHeadView.setText(foo + groupsBean.getName());
                setFoodView(groupPosition, selectPositionT, categoriseAdapterData, groups, head, noo);
            }
        }
    }


    /**
     * Bottom hint: the next group of the category if one exists, else the next category with
     * prefix s, else s1 when the last group of the last category is shown. Text for the next group
     * always uses the head field, not s.
     */
    private void setFoodView(int i, int i2, List<CategoriesByGroupBean> data, List<CategoriesByGroupBean.GroupsBean> groups, String s, String s1) {
        if ((i2 + 1) < groups.size()) {
            CategoriesByGroupBean.GroupsBean head1 = groups.get((i2 + 1));
            mBinding.tvFoodView.setText(head + head1.getName());
        } else {
            if ((i + 1) < data.size()) {
                CategoriesByGroupBean headName = data.get((i + 1));
                mBinding.tvFoodView.setText(s + headName.getName());
            } else {
                mBinding.tvFoodView.setText(s1);
            }
        }
    }

    /**
     * 设置左侧标题数据
     */
    private void initleftGoodsGridHeadersAdapterData(ArrayList<ProductHeadBean> productsSorts) {
        // setTypeID sets isTypeID when it reloads the category already selected; that single
        // delivery leaves the section strip as it is.
        if (isTypeID) {
            isTypeID = false;
            return;
        }
        List<Goods> goodsList = mViewModel.getGoodsUserCase().getGoodsDataList(productsSorts);
        leftGoodsGridHeadersAdapter.setNewData(goodsList);
        // New sections reset the drop-down arrow, and the view model decides from the section list
        // whether the arrow is shown.
        mBinding.ivShowMore.setRotation(0);
        mBinding.setIsShowDropDownMore(mViewModel.getGoodsUserCase().getIsShowDropDownMore(goodsList));
    }


    /**
     * 初始化神策埋点数据
     */
    private void initSensorsData() {
        // Registers analytics view properties for the service, search and message entries.
        SensorsData.trackViewProperties(mBinding.fragmentGoodsService, "联系客服-分类");
        SensorsData.trackViewProperties(mBinding.tab2SearchLr, "点击搜索框-分类");
        SensorsData.trackViewProperties(mBinding.fragmentGoodsMessage, "分类-消息中心");
    }

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setViewLayoutParams(mBinding.tvStatusBarBg, 300, MyStatusBarUtil.getStatusBarHeight(mContext));
        initSensorsData();
        customerServiceHelper=new CustomerServiceHelper();
        // The first data delivery re-syncs the category strip.
        clikeItem = "1";
        dimension = (int) getActivity().getResources().getDimension(R.dimen.dp_42);
        mBinding.mOverScrollLayout.setFraction(0.75f);
        setOverScrollListener();
        // The category name passed to newInstance becomes the initial root category id in the view
        // model.
        mViewModel.setRootCategoryId(getArguments().getString("message"));
        // findViewById creates the product list adapter and initAdapter creates the strip
        // adapters; both must run before the listeners below are attached.
        findViewById();
        initAdapter();
        categoriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Scrolls the product list to its first header, resets to the first group and asks the
            // view model for the tapped category's groups; clikeItem "1" makes the data callback
            // re-sync the strips.
            setExpandableListViewHeightBasedOnChildren(0);
            rootCategoryId = categoriseAdapter.getItem(position).getId();
            clikeItem = "1";
            selectPositionF = position;
            selectPositionT = 0;
            mViewModel.setRootCategoryId(rootCategoryId);
            mViewModel.selectedGoodGroupsCategory(position);
            hidePopWindow();
        });

        goodsHeadersAdapter.setOnItemClickListener((adapter, view, postion) -> {
            // Requests the tapped group's products within the current root category; clikeItem "2"
            // re-syncs only the group strip.
            setExpandableListViewHeightBasedOnChildren(0);
            selectPositionT = postion;
            clikeItem = "2";
            mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(postion).getId(), rootCategoryId);
            hidePopWindow();
        });
        // A tap here sets isRightRvHorClick until the next pinned header, which stops header-driven
        // updates in selectGoodsGrid.
        leftGoodsGridHeadersAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftGoodsGridHeadersAdapter.setSelect(position);
            isRightRvHorClick = true;
            leftRecyclerViewHeadItemClick(position);
        });
        mBinding.setMyOnclick(this);
        // Measures the product list once after its first layout; the listener removes itself so
        // later layouts do not overwrite the size.
        mBinding.tab3ProductListSlv.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.tab3ProductListSlv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                //获得右侧的高度
                rightLayoutHeight = mBinding.tab3ProductListSlv.getMeasuredHeight();
                rightLayoutWidth = mBinding.tab3ProductListSlv.getMeasuredWidth();
            }
        });
        /*添加监听事件*/
        addListener();
    }


    /**
     * 隐藏弹出窗口
     */
    private void hidePopWindow() {
        // Closes only the drop-down popup; the category popup is closed separately.
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }


    private void setOverScrollListener() {

        mBinding.mOverScrollLayout.setOnOverScrollListener(new OnOverScrollListener() {
            @Override
            public void onTopOverScroll(float offset) {
                // Pulling at least 200 past the top loads the previous group, or the previous
                // category when the first group is shown. isTopOver makes each pull trigger only
                // once.
                if (offset <= -200 && isTopOver) {
                    isTopOver = false;
                    selectPosition = -1;
                    if (selectPositionT == 0) {
                        // There is no earlier category, so nothing loads and the pull is re-armed
                        // at once.
                        if (selectPositionF == 0) {
                            isTopOver = true;
                            hideLoading();
                            return;
                        }
                        //在第一页，加载上一页
                        selectPositionF--;
                        if (selectPositionF < 0) {
                            selectPositionF = 0;
                        }
                        // A previous category with no groups cannot be shown: the index is
                        // restored, the pull re-armed and a toast shown.
                        List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(selectPositionF).getGroups();

                        if (groups == null || groups.size() == 0) {
                            isTopOver = true;
                            selectPositionF++;
                            hideLoading();
                            showToast("暂无数据...");
                            return;
                        }
                        // The previous category opens at its first group, not its last.
                        selectPositionT = 0;
                        setExpandableListViewHeightBasedOnChildren(0);
                        rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "1";
                        mViewModel.selectedGoodGroupsCategory(selectPositionF);
                    } else {
                        // Moves back one group inside the same category; the clamp keeps the index
                        // at 0 or above.
                        selectPositionT--;
                        if (selectPositionT < 0) {
                            selectPositionT = 0;
                        }
                        setExpandableListViewHeightBasedOnChildren(0);
                        goodsHeadersAdapter.setSelect(selectPositionT);
                        clikeItem = "2";
                        rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId(), rootCategoryId);
                    }
                }
            }

            @Override
            public void onBottomOverScroll(float offset) {
                // Pulling more than 200 past the bottom loads the next group. Example: category A
                // has 2 groups and B has 1. At A group 1, the group index becomes 2, which is not
                // below 2, so B opens at group 0. At B group 0, the group index becomes 1 and the
                // category index 2, past the end, so both are undone.
                if (offset > 200 && isBottomOver) {
                    isBottomOver = false;
                    // With no groups in the strip there is nothing to advance to, so only a toast
                    // is shown.
                    if (goodsHeadersAdapter.getItemCount() == 0) {
                        isTopOver = true;
                        hideLoading();
                        showToast("暂无数据...");
                        return;
                    }
                    //在最后一页，加载下一页
                    selectPosition = -1;
                    selectPositionT++;
                    if (selectPositionT < goodsHeadersAdapter.getItemCount()) {
                        //判断当前分组是否还有下一组
                        setExpandableListViewHeightBasedOnChildren(0);
                        goodsHeadersAdapter.setSelect(selectPositionT);
                        rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "2";

                        mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId(), rootCategoryId);
                    } else {
                        //当前分组没有下一组，加载下一个分组
                        selectPositionF++;
                        // On the last category both indexes are undone and isBottomOver stays
                        // false, so later bottom pulls are ignored until a data delivery or
                        // no-data event re-arms it.
                        if (selectPositionF > categoriseAdapter.getItemCount() - 1) {
                            //已经到最后一个了，不在响应滚动
                            selectPositionT--;
                            selectPositionF--;
                            return;
                        }
                        List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(selectPositionF).getGroups();

                        // A next category with no groups restores both indexes and shows a toast.
                        if (groups == null || groups.size() == 0) {
                            isTopOver = true;
                            hideLoading();
                            selectPositionT--;
                            selectPositionF--;
                            showToast("暂无数据...");
                            return;
                        }
                        selectPositionT = 0;
                        setExpandableListViewHeightBasedOnChildren(0);
                        rootCategoryId = categoriseAdapter.getItem(selectPositionF).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "1";
                        mViewModel.selectedGoodGroupsCategory(selectPositionF);
                    }
                }
            }

            @Override
            public void onLeftOverScroll(float offset) {

            }

            @Override
            public void onRightOverScroll(float offset) {
            }
        });

    }


    private void initAdapter() {
        // The category strip and the section strip scroll horizontally; CenterLayoutManager
        // performs the smooth scrolls to their selected items.
        layoutManagerCategorise = new CenterLayoutManager(getActivity());
        layoutManagerCategorise.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.tab2MainLv.setLayoutManager(layoutManagerCategorise);
        categoriseAdapter = new CategoriseAdapter(new ArrayList<>());
        mBinding.tab2MainLv.setAdapter(categoriseAdapter);

        centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.leftRecyclerView.setLayoutManager(centerLayoutManager);
        leftGoodsGridHeadersAdapter = new GoodsGridHeadersAdapter(new ArrayList<>());
        mBinding.leftRecyclerView.setAdapter(leftGoodsGridHeadersAdapter);

        //goodsHeadersAdapter
        goodsHeadersCenterLayoutManager = new CenterLayoutManager(getActivity());
        mBinding.mGoodsHeadersRecyclerView.setLayoutManager(goodsHeadersCenterLayoutManager);
        goodsHeadersAdapter = new GoodsHeadersAdapter(new ArrayList<>());
        mBinding.mGoodsHeadersRecyclerView.setAdapter(goodsHeadersAdapter);

    }

    /**
     * Runs from the data callback when a group load finishes: returns to the top of the list,
     * highlights the group and scrolls its item into view.
     */
    private void goodsHeadersAdapterClike(int position) {
        scrollProductListSlvToTop();
        goodsHeadersAdapter.setSelect(position);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), position);
    }

    /**
     * Runs when a category load finishes: logs the category click to analytics, highlights the
     * category and resets the group strip to its first item.
     */
    private void categoriseAdapterClike(int position) {
        scrollProductListSlvToTop();
        SensorsData.firstLevelCategoryClick(categoriseAdapter.getItem(position).getId(),categoriseAdapter.getItem(position).getName(),"商品分类页面");
        categoriseAdapter.setSelect(position);
        layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), position);
        goodsHeadersAdapter.setSelect(0);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), 0);
    }


    @Override
    public void initData() {
        // The version code is set before the view model starts loading data.
        mViewModel.setCurrentVersion(ApkVersionUpdateHepler.getVersionCode(getActivity()));
        mViewModel.initData();
        DisplayMetrics localDisplayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(localDisplayMetrics);
        // The cart button is in the activity layout, so its screen position is read from there.
        endLocation = new int[2];
        shoppingCartRadioButton = getActivity().findViewById(R.id.rb_shopcart);
        shoppingCartRadioButton.getLocationOnScreen(endLocation);

        getMerchantRelatedData();
    }



    /**
     * Only fetched when logged in. merchantData stays null otherwise, and the service click then
     * offers no salesman phone.
     */
    private void getMerchantRelatedData() {
        if(sharePreferenceUtil.getIsLoginIn()){
            RequestServer.getMerchantRelatedData(new OnResponseCallback<MerchantData>() {
                @Override
                public void onSuccess (ResponseEntity<MerchantData> entity) throws Exception {
                    merchantData = entity.getContent();
                }

                // Failures are ignored, and merchantData keeps its previous value.
                @Override
                public void onFailure (Throwable e, boolean bSystem) throws Exception {

                }
            });
        }
    }

    /**
     * 绑定view
     */
    protected void findViewById() {
        // Creates the product list adapter before initAdapter runs in initWidget.
        initContentListView();
        mBinding.itemCategoriedView.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mBinding.itemCategoriedView1.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mBinding.llName.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mBinding.llName1.setBackgroundColor(Color.parseColor("#f6f6f6"));
        mBinding.tab2All.setOnClickListener(this);
    }


    private void initContentListView() {
        productHeadListAdapter = new OldProductHeadListAdapter(getActivity(), new ArrayList<>());
        productListLm = new SmoothScrollLayoutManager(mContext);
        mBinding.tab3ProductListSlv.setLayoutManager(productListLm);
        mBinding.tab3ProductListSlv.setAdapter(productHeadListAdapter);
        productHeadListAdapter.setOnChildItemClickListener(new OldProductHeadListAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition, Product productSortChildBean) {
                // Rapid repeat taps are dropped. Tapping a row asks the view model for product
                // info; collecting needs a login and uses the product's first specification.
                if (MyClickUtils.isFastDoubleClick()) return;
                switch (view.getId()) {
                    case R.id.ll_root:
                        mViewModel.getProductInfo(productSortChildBean.getId());
                        break;
                    case R.id.iv_product_list_collect:
                        if (UserIsLoginForApp()) {
                            ProductInfo productSpecification = productSortChildBean.getProductSpecificationList().get(0);
                            productListAddCollectHandler(productSpecification,"首页推荐");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                }
            }

            @Override
            public void onItemChildClickListener(View view, int position, ProductInfo productSpecificationListBean,ProductInfo item) {
                // The tapped specification is stored even when the tap is then dropped as a double
                // click.
                currentProductSpecification = productSpecificationListBean;
                if (MyClickUtils.isFastDoubleClick()) return;
                switch (view.getId()) {
                    /**到货提醒*/
                    case R.id.tv_arrival_reminder:
                        arrivalReminderItemClick(productSpecificationListBean,item);
                        break;
                    /**寻找相似*/
                    case R.id.tv_find_similar:
                        if (UserIsLoginForApp()) {
                            // Find similar needs a login and a specification marked as similar;
                            // otherwise a toast suggests an arrival reminder instead.
                            if(!currentProductSpecification.isSimilar()){
                                showToast("暂无相似商品,您也可以选择加入到货提醒！");
                                return;
                            }
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.et_specification_num:
                        editCar(currentProductSpecification);
                        break;
                    case R.id.iv_sub_specification_num:
                        subCar(currentProductSpecification,"商品分类");
                        break;
                    case R.id.iv_add_specification_num:
                        // Adding needs a login here; editing and subtracting do not check for one
                        // in this method.
                        if (UserIsLoginForApp()) {
                            addCar(currentProductSpecification,"商品分类");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Both entries open DiningAreaAcitivity and are told apart by type_id "-1" or "-2".
            case R.id.ll_name:
                Intent intent1 = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent1.putExtra("type_id", "-1");
                startActivity(intent1);
                break;
            case R.id.ll_name1:
                Intent intent = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent.putExtra("type_id", "-2");
                startActivity(intent);
                break;
            case R.id.tab2_search_lr:
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                break;
            case R.id.fragment_goods_service:
                serviceTelephone=mViewModel.getGoodsUserCase().getServiceTelephone();
                // An online-service setting containing "http" shows a choice that includes the
                // salesman phone from merchantData, once loaded. Any other setting dials the service
                // phone directly.
                if(sharePreferenceUtil.getAppOnlineServiceType().contains("http")){
                    customerServiceHelper.showSelectService(getActivity(),serviceTelephone,merchantData==null?null:merchantData.getSalesmanTelephone(),false);
                }else {
                    UserHelper.showCallPhoneDailog(getActivity(), serviceTelephone,mBinding.tab2All);
                }
                break;
            case R.id.fragment_goods_message:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    startActivity(new Intent(getActivity(), MessageSubscribeActivity.class));
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            case R.id.iv_showMore:
                showDropDownMoreDialog();
                break;

            // Closes the drop-down before opening the category popup, so the two are never open
            // together.
            case R.id.mLinearLayoutRight:
                hidePopWindow();
                showTypeDialog();
                break;
        }
        // Reports the click to analytics after handling it, whatever the view id.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    /**
     * 展示更多弹框
     */
    public void showDropDownMoreDialog() {
        // The arrow's rotation doubles as the open state: 0 is closed and 180 is open. Each
        // opening builds a new popup sized from the measured product list and filled with the
        // current sections.
        if (mBinding.ivShowMore.getRotation() == 0) {
            mBinding.ivShowMore.setRotation(180);
            popWindow
                    = new DropDownMorePoPWindow(getActivity(),
                    rightLayoutWidth,
                    rightLayoutHeight,
                    leftGoodsGridHeadersAdapter.getData());
            popWindow.setOnViewEventListener(new DropDownMorePoPWindow.OnViewEventListener() {
                @Override
                public void onItemClick(DropDownMorePopAdapter adapter, View view, int position) {
                    // Picking a section jumps to it through leftRecyclerViewHeadItemClick and
                    // closes the popup, whose dismiss callback resets the arrow.
                    leftRecyclerViewHeadItemClick(position);
                    popWindow.dismiss();
                }

                @Override
                public void OnDismissListener() {
                    mBinding.ivShowMore.setRotation(0.0f);
                }

            });
            popWindow.showAsDropDown(mBinding.llLeftRecyclerView, 0, 0);
        } else {
            mBinding.ivShowMore.setRotation(0);
            if (popWindow != null) {
                popWindow.dismiss();
            }
        }
    }


    /**
     * 左侧条目点击事件
     *
     * @param position
     */
    public void leftRecyclerViewHeadItemClick(int position) {
        // headerAttached reads aHeaders and positionHeaders when the scroll pins a header, so the
        // strip highlights the chosen section even if a different header pins first.
        mBinding.ivShowMore.setRotation(0);
        aHeaders = true;
        positionHeaders = position;
        setExpandableListViewHeightBasedOnChildren(position);
    }


    /**
     * 设置下拉列表滚动到部位
     *
     * @param position
     */
    public void setExpandableListViewHeightBasedOnChildren(int position) {
        // Converts a group index to the adapter position of its header; callers pass 0 to return
        // to the top before new data loads.
        int positionForGroupHeader = productHeadListAdapter.getPositionForGroupHeader(position);
        productListLm.smoothScrollToPosition(mBinding.tab3ProductListSlv, new RecyclerView.State(), positionForGroupHeader);
        hidePopWindow();
    }

    /**
     * 弹出窗口
     */
    private void showTypeDialog() {
        //1.判断是否显示
        if (tablePoPuWindow != null && tablePoPuWindow.isShowing()){
            return;
        }

        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        // The popup gets its own list, so reordering by drag does not change the category strip
        // until a save is applied.
        List<CategoriesByGroupBean> allData=new ArrayList<>();
        allData.clear();
        allData.addAll(data);
        tablePoPuWindow = new TablePoPuWindow(getActivity(),allData);
        // The popup's table adapter is kept so the save path and the saveOrUpdate event can read
        // the reordered list.
        tablePoPuWindowTableAdapter = tablePoPuWindow.getTableAdapter();
        sortInfoBeans = new ArrayList<>();
        sortInfoBeans.clear();

        tablePoPuWindow.getmRecyclerView().addOnItemTouchListener(new OnRecyclerItemClickListener(tablePoPuWindow.getmRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                item = tablePoPuWindowTableAdapter.getItem(position);
                tablePoPuWindowTableAdapter.setSelect(position);
                // In sort mode, a tap closes the popup and asks whether to keep the new order;
                // isSelect records that a tap started the prompt, so declining still jumps to the
                // tapped category. Outside sort mode the tap jumps at once.
                if (tablePoPuWindow.getCvSortGroup().getVisibility() == View.VISIBLE) {
                    isSelect = true;
                    tablePoPuWindow.dismiss();
                    alert(item.getId());
                } else {
                    addOnItemTouchListener(item.getId());
                }

            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                // Reordering needs a login: a long press starts the drag, vibrates for 70 ms and
                // switches the popup into sort mode.
                if (sharePreferenceUtil.getIsLoginIn()) {
                    //设置可以拖曳
                    tablePoPuWindow.getmItemTouchHelper().startDrag(vh);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) mContext.getSystemService(Context.VIBRATOR_SERVICE);
                    vib.vibrate(70);//震动70
                    tablePoPuWindow.getTvSortGroup().setVisibility(View.GONE);
                    tablePoPuWindow.getCvSortGroup().setVisibility(View.VISIBLE);
                }
            }
        });
        tablePoPuWindow.showAsDropDown(mBinding.mViewLine);
        tablePoPuWindow.setSortGroupOnClickListener(new TablePoPuWindow.SortGroupOnClickListener() {
            @Override
            public void sortGroupOnClickListener() {
                loadSortData(tablePoPuWindowTableAdapter);
            }

            @Override
            public void setClickListener() {
                // The save question is shown only in sort mode and only when a category id is
                // selected.
                if (tablePoPuWindow.getCvSortGroup().getVisibility() == View.VISIBLE) {
                    String id = tablePoPuWindowTableAdapter.getSelectId();
                    if (!id.isEmpty()) {
                        alert(id);
                    }
                }
            }
        });
    }

    /**
     * 点击item时，滚动
     *
     * @param id
     */
    private void addOnItemTouchListener(String id) {
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        // getItemTouchPosition maps the category id to its index in the strip; that category then
        // opens at its first group and the popup closes.
        int dataPosition = mViewModel.getGoodsUserCase().getItemTouchPosition(data, id);


        selectPositionT = 0;
         /*所有分类*/
        selectPositionF = dataPosition;
        clikeItem = "1";
        scrollProductListSlvToTop();
        rootCategoryId=categoriseAdapter.getItem(selectPositionF).getId();
        mViewModel.setRootCategoryId(rootCategoryId);
        mViewModel.selectedGoodGroupsCategory(selectPositionF);
        tablePoPuWindowTableAdapter.notifyDataSetChanged();
        tablePoPuWindow.dismiss();
    }

    /**
     * 滚动条滚回第一条
     */
    private void scrollProductListSlvToTop() {
        mBinding.tab3ProductListSlv.smoothScrollToPosition(0);
    }


    private void loadSortData(Categorise1Adapter tableAdapter) {
        // Saves the popup's current order for this merchant after showing the loading indicator;
        // the saveOrUpdate event applies the result.
        if (sortInfoBeans != null) {
            sortInfoBeans.clear();
        }
        showLoading();
        sortInfoBeans.addAll(mViewModel.getGoodsUserCase().getSortDataList(tableAdapter));
        mViewModel.saveOrUpdate(new CategorySortInfoListBean(sharePreferenceUtil.getMerchantId(), sortInfoBeans));
    }

    private void alert(String id) {
        new AlertView("温馨提示", "是否保存本次排序调整?",
                "不保存", new String[]{"保存"},
                null, getActivity(), AlertView.Style.Alert, (o, position) -> {
            // -1 is the cancel choice (do not save), after which only a tap-started prompt jumps
            // to the tapped category; 0 is the save button.
            switch (position) {
                case -1:
                    if (isSelect) {
                        isSelect = false;
                        addOnItemTouchListener(id);
                    }
                    break;
                case 0:
                    if (tablePoPuWindowTableAdapter != null) {
                        loadSortData(tablePoPuWindowTableAdapter);
                    }
                    break;
            }
        }).show();
    }


    /**
     * True while the product list layout is visible.
     */
    public boolean goBack() {
        /**判断是否可以返回*/
        if (mBinding.tab3ProductListLl != null && mBinding.tab3ProductListLl.getVisibility() == View.VISIBLE) {
            return true;
        } else {
            return false;
        }
    }

    public void setTypeID(String id, String message) {
        // Calls made before the view exists are ignored.
        if (mBinding == null) {
            return;
        }
        try {
            APPLogger.e("mViewModel", id + "------" + mViewModel.getRootCategoryId());

            // "goods" reloads the stored root category at the current group index and scrolls the
            // category strip to it, without setting a highlight.
            if (id.equals("goods")) {
                try {
                    selectPositionF = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(),categoriseAdapter.getData());
                    mViewModel.setRootCategoryId(mViewModel.getRootCategoryId());
                    rootCategoryId=categoriseAdapter.getItem(selectPositionF).getId();
                    clikeItem = "-1";
                    List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(selectPositionF).getGroups();
                    layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), selectPositionF);

                    // selectPositionT is used unchanged, so it must be inside this category's
                    // group list; an out-of-range index is caught and printed.
                    mViewModel.tab2MainGvClick(groups.get(selectPositionT).getId(), rootCategoryId);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }

            // Same category again: its current group is reloaded, and isTypeID makes that delivery
            // keep the section strip.
            if (id.equals(mViewModel.getRootCategoryId())) {
                //相同
                int positionF = mViewModel.getGoodsUserCase().getIndexByTypeId(id,categoriseAdapter.getData());
                mViewModel.setRootCategoryId(id);
                selectPositionF = positionF;
                isTypeID = true;
                clikeItem = "-1";
                rootCategoryId=categoriseAdapter.getItem(selectPositionF).getId();

                List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(selectPositionF).getGroups();
                layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), selectPositionF);

                mViewModel.tab2MainGvClick(groups.get(selectPositionT).getId(), rootCategoryId);
            } else {
                //存储id用
                mViewModel.setRootCategoryId(id);
                 /** 分类id */
                rootCategoryId = mViewModel.getRootCategoryId();
                // The new id is stored before the data check, so if the categories are not loaded
                // yet the first-load event selects it later.
                mViewModel.setSelectedType(CATEGORIES_TYPE);
                if(mViewModel.getData()==null||mViewModel.getData().isEmpty()){
                    return;
                }
                scrollProductListSlvToTop();
                int positionF = mViewModel.getGoodsUserCase().getIndexByTypeId(id,categoriseAdapter.getData());
                categoriseAdapter.setSelect(positionF);
                selectPositionF = positionF;
                selectPositionT = 0;
                clikeItem = "-1";
                CategoriesByGroupBean category = categoriseAdapter.getItem(positionF);
                List<CategoriesByGroupBean.GroupsBean> groups = category.getGroups();
                setExpandableListViewHeightBasedOnChildren(0);
                layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), selectPositionF);
                // Groups are applied only when present; an empty list throws at get(0), and the
                // outer catch prints it.
                if (groups!=null) {
                    mViewModel.setGroups(groups);
                    goodsHeadersAdapter.setNewData(groups);
                    goodsHeadersAdapter.setSelect(0);
                    mViewModel.tab2MainGvClick(groups.get(0).getId(), category.getId());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        serviceTelephone=mViewModel.getGoodsUserCase().getServiceTelephone();
        // Refreshes the cart count only while the product list is visible and the user is logged
        // in.
        if (mBinding.tab3ProductListLl.getVisibility() == View.VISIBLE) {
            if (sharePreferenceUtil.getIsLoginIn()) {
                //查询购物车
                mViewModel.getShoppingCardCount();
            }
        }
        // The message count is refreshed only while the fragment is shown.
        if (!isHidden() && sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.setMessageNum();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // On becoming visible, refreshes merchant data, the status bar style, the cart count and
        // the message count, as onResume does.
        if (!hidden) {
            getMerchantRelatedData();
            //更改状态栏颜色
            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            if (mBinding.tab3ProductListLl.getVisibility() == View.VISIBLE) {
                if (sharePreferenceUtil.getIsLoginIn()) {
                    mViewModel.getShoppingCardCount();
                }
            }
            if (sharePreferenceUtil.getIsLoginIn()) {
                mViewModel.setMessageNum();
            }
        }
        // Rows are redrawn and the drop-down closed both when showing and when hiding.
        if (productHeadListAdapter != null) {
            productHeadListAdapter.notifyDataSetChanged();
        }
        hidePopWindow();
    }

    @Override
    protected void refreshData() {

    }

    /**
     * 修改数量
     *
     * @param num
     */
    private void modifyNum(String num) throws Exception {
        // An empty quantity means the add failed: a toast with a 2000 duration and a list redraw.
        // Otherwise the cart count is reloaded for logged-in users.
        if (BaseUtil.isEmpty(num)) {
            CustomToast.show(getContext(), "商品添加购物车失败", 2000);
            productHeadListAdapter.notifyDataSetChanged();
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.getShoppingCardCount();
        }
    }

    /**
     * 显示消息红点
     */
    public void setMsgPointShow() {
        // Binds the red dot to the stored unread flag.
        mBinding.setIsMsgPointShow(sharePreferenceUtil.isUnReadMsg());
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goods_old;
    }

}
