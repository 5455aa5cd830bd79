/*
 * Runs the goods catalogue screen: a horizontal strip of first-level categories, a strip of
 * groups, a horizontal strip of sub-headers and an expandable product list with a pinned header.
 * Data arrives through LiveEventBus channels and a view-model callback, and the positions
 * firstLevelCategorySelectPosition and selectPositionT decide which category and group are
 * requested next. The flag clikeItem tells the product callback which strip to re-highlight.
 * Over-scrolling the list past its top or bottom steps to the previous or next group or category,
 * with isTopOver and isBottomOver acting as one-shot latches that the next data arrival re-arms.
 * The observers and click handlers dereference adapters that initWidget creates through
 * initContentListView and initAdapter.
 */
package com.brilalio.merchant.viewmodel.fragment.goods;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ExpandableListAdapter;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.alertview.AlertView;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.Categorise1Adapter;
import com.brilalio.merchant.adapter.CategoriseAdapter;
import com.brilalio.merchant.adapter.GoodsGridHeadersAdapter;
import com.brilalio.merchant.adapter.GoodsHeadersAdapter;
import com.brilalio.merchant.adapter.ProductHeadListAdapter;
import com.brilalio.merchant.adapter.goods.DropDownMorePopAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.CategoriesByGroupBean;
import com.brilalio.merchant.bean.CategorySortInfoListBean;
import com.brilalio.merchant.bean.Goods;
import com.brilalio.merchant.bean.ModifyCartNumBean;
import com.brilalio.merchant.bean.Product;
import com.brilalio.merchant.bean.ProductHeadBean;
import com.brilalio.merchant.bean.ProductInfo;
import com.brilalio.merchant.bean.ServiceInfo;
import com.brilalio.merchant.databinding.FragmentGoodsBinding;
import com.brilalio.merchant.dialog.goods.DropDownMorePoPWindow;
import com.brilalio.merchant.helper.ApkVersionUpdateHepler;
import com.brilalio.merchant.helper.CustomerServiceHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.helper.UserHelper;
import com.brilalio.merchant.listener.OnRecyclerItemClickListener;
import com.brilalio.merchant.listener.OnScrollYListener;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.DecimalUtil;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.MyLog;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.DiningAreaAcitivity;
import com.brilalio.merchant.viewmodel.activity.GoodsSearchActivity;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.databing.ShopCarManageBaseFragment;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.merchant.views.CenterLayoutManager;
import com.brilalio.merchant.views.PinnedHeaderExpandableListView;
import com.brilalio.merchant.views.TablePoPuWindow;
import com.brilalio.merchant.views.overscroll.OnOverScrollListener;
import com.brilalio.zdkworklib.helper.DataDispose;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

public class GoodsFragment extends ShopCarManageBaseFragment<GoodsFragmentViewModel, FragmentGoodsBinding> implements PinnedHeaderExpandableListView.OnHeaderUpdateListener {
    /**
     * Log tag used by the scroll listener in addListener.
     */
    private static final String TAG = GoodsFragment.class.getName();
    /**
     * 一级分类适配器
     */
    @SuppressLint("StaticFieldLeak")
    private CategoriseAdapter categoriseAdapter;
    /**
     * 右侧内容适配器
     */
    private ProductHeadListAdapter productHeadListAdapter;
    /**
     * 悬浮头部对应的分组位置
     */
    private int selectPosition = -1;

    /**
     * 左侧布局管理基础类
     */
    private CenterLayoutManager centerLayoutManager;
    /**
     * 左侧分类网格适配器
     */
    private GoodsGridHeadersAdapter leftGoodsGridHeadersAdapter;
    /**
     * 分组适配器
     */
    @SuppressLint("StaticFieldLeak")
    private GoodsHeadersAdapter goodsHeadersAdapter;
    /**
     * 分组的滑动指引  goodsHeadersAdapter
     **/
    private CenterLayoutManager goodsHeadersCenterLayoutManager;
    /**
     * 一级分类的滑动指引  categoriseAdapter
     **/
    private CenterLayoutManager layoutManagerCategorise;
    /**
     * 悬浮头部的标题
     **/
    private TextView textView;
    /**
     * Divider inside the pinned header, looked up in updatePinnedHeader; the product callback
     * hides it when the list has no groups and shows it otherwise, and it stays null until the
     * first header update.
     */
    private View vHeader;
    /**
     * 一级分类的选中位置
     **/
    private int firstLevelCategorySelectPosition = 0;
    /**
     * 分组的选中位置
     **/
    private int selectPositionT = 0;
    /**
     * 分类弹窗
     **/
    private TablePoPuWindow tablePoPuWindow;
    /**
     * Adapter of the category popup, captured each time showTypeDialog builds a popup; the
     * saveOrUpdate observer copies its order into categoriseAdapter and loadSortData reads the
     * order from it.
     */
    private Categorise1Adapter tablePoPuWindowTableAdapter;
    /** 选中中的rootId **/
    public String rootCategoryId = "";
    //分类排序
    private List<CategorySortInfoListBean.CategorySortInfoBean> sortInfoBeans;
    /**
     * Popup row most recently tapped, kept so that the tap handler can pass its id on to alert or
     * addOnItemTouchListener.
     */
    private CategoriesByGroupBean item;
    /**
     * One-shot latches: an over-scroll past the threshold clears the latch before it requests
     * data, and the product or no-data callbacks set both back to true, so one pull starts at most
     * one load until data returns.
     */
    private boolean isTopOver = true;
    private boolean isBottomOver = true;
    /**
     * Prefix for the footer text that names the next group or category (see setFoodView).
     */
    private String head = "上拉查看";
    /**
     * Prefix for the header text that names the previous group or category; setSelectPosition also
     * passes it as the next-category prefix when the current group is 0.
     */
    private String foo = "下拉查看";
    /**
     * Text shown when there is no previous or next entry to move to.
     */
    private String noo = "已加载全部数据";
    /**
     * Set together by leftRecyclerViewHeadItemClick; the next updatePinnedHeader call consumes
     * aHeaders once and highlights positionHeaders in place of the index it worked out from the
     * first visible group.
     */
    private boolean aHeaders = false;
    private int positionHeaders = 0;
    //点击每一个item动作
    private String clikeItem = "1";
    /** 右侧布局的 宽度 和 高度 用于下拉框定位和大小**/
    private int rightLayoutWidth = 0;
    /**
     * Measured once by the global layout listener in initWidget and passed to
     * DropDownMorePoPWindow as its size; both values stay 0 until that first layout.
     */
    private int rightLayoutHeight = 0;
    //滑动的分级名称
    private String scrollHeadGroupName = "";
    /**
     * Names and ids of the group or category reached by over-scrolling, used only for the scroll
     * analytics event.
     */
    private String scrollHeadGroupId = "";
    private String scrollFootGroupName = "";
    private String scrollFootGroupId = "";
    /**
     * Set when a popup row is tapped while sort mode is showing, so that choosing not to save in
     * alert still moves to the tapped category; alert clears it again.
     */
    private boolean isSelect = false;
    /**
     * Set by setTypeID when the requested root equals the current one;
     * initleftGoodsGridHeadersAdapterData then skips exactly one rebuild of the sub-header strip
     * and clears it.
     */
    private boolean isTypeID;
    /**
     * Value of the "showTypeDialog" argument; "true" forces the category popup on first load, and
     * an empty value defers to the stored show-dialog flag.
     */
    private String showTypeDialogStr;

    /**
     * 客服帮助类
     */
    private CustomerServiceHelper customerServiceHelper;

    /**
     * Top offset in pixels for setSelectionFromTop, recomputed by
     * setExpandableListViewHeightBasedOnChildren whenever the stored header height is present and
     * otherwise left at its last value.
     */
    private int dimension;

    /**
     * Packs the arguments into a Bundle; initWidget later reads "showTypeDialog" into
     * showTypeDialogStr and passes "message" to the view model as the initial root category id.
     */
    public static final GoodsFragment newInstance(int position, String id, String showTypeDialog) {
        GoodsFragment fragment = new GoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", position);
        bundle.putString("showTypeDialog", showTypeDialog);
        bundle.putString("message", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * The view model is scoped to this fragment, so it lives as long as the fragment does.
     */
    @Override
    protected GoodsFragmentViewModel setViewModel() {
        return ViewModelProviders.of(this).get(GoodsFragmentViewModel.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_goods;
    }

    /**
     * The header is inflated without a parent, so it gets explicit list-style layout params: full
     * width and wrapped height.
     */
    @Override
    public View getPinnedHeader() {
        View headerView = getLayoutInflater().inflate(R.layout.view_headter, null);
        headerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return headerView;
    }

    /**
     * Called by the pinned-header list with the first visible group; it shows that group's name
     * and keeps the sub-header strip in step with it. Title and divider are hidden while group 0
     * is at the top. The field selectPosition caches the last synced group, so the strip only
     * re-highlights and scrolls when that group changes, and the scroll code resets it to -1 to
     * force a resync.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void updatePinnedHeader(View headerView, int firstVisibleGroupPos) {
        if (productHeadListAdapter == null) {
            return;
        }

        if (leftGoodsGridHeadersAdapter == null) {
            return;
        }

        textView = headerView.findViewById(R.id.headerTextView);
        vHeader = headerView.findViewById(R.id.v_header);
        if (firstVisibleGroupPos == 0) {
            textView.setVisibility(View.GONE);
            vHeader.setVisibility(View.GONE);
        } else {
            textView.setVisibility(View.VISIBLE);
            vHeader.setVisibility(View.VISIBLE);
        }
        ProductHeadBean firstVisibleGroup = productHeadListAdapter.getGroup(firstVisibleGroupPos);
        @SuppressLint("RestrictedApi") List<Goods> data = leftGoodsGridHeadersAdapter.getData();
        textView.setText(firstVisibleGroup.getCategoryName());
        if (selectPosition != firstVisibleGroupPos) {
            // This local shadows the field; it stays 0 when no Goods id matches. For example, if
            // the visible group has categoryId 57 and the strip data holds "57" at index 2, index
            // 2 is highlighted.
            int selectPosition = 0;
            for (int i = 0; i < data.size(); i++) {
                // Ids are compared as strings, because the group's category id is converted with
                // String.valueOf while the Goods id is already a string.
                if (String.valueOf(firstVisibleGroup.getCategoryId()).equals(data.get(i).getId())) {
                    selectPosition = i;
                    break;
                }
            }
            this.selectPosition = firstVisibleGroupPos;
            selectGoodsGrid(selectPosition);
        }
        // A tap on the strip or in the dropdown wins over the computed match, so the tapped index
        // stays highlighted after the list scrolls to it.
        if (aHeaders){
            aHeaders = false;
            selectGoodsGrid(positionHeaders);
        }
    }

    /**
     * 选中分类gird 并滑动指引
     *
     * @param selectPosition 选中位置
     */
    private void selectGoodsGrid(int selectPosition) {
        leftGoodsGridHeadersAdapter.setSelect(selectPosition);
        centerLayoutManager.smoothScrollToPosition(mBinding.leftRecyclerView, new RecyclerView.State(), selectPosition);
    }

    /**
     * Toggles the binding flag isShowRVLabel when the vertical scroll passes the stored header
     * height converted from px to dp; while the preference is empty, as it is right after
     * initWidget, nothing changes. The flag is only written when its value actually changes.
     */
    private void addListener() {
        mBinding.tab3ProductListSlv.setOnScrollListener(new OnScrollYListener(mBinding.tab3ProductListSlv) {
            @Override
            protected void onScrollY(int scrolledY) {
                String sp11 = SharePreferenceUtil.getInstense().getSPByKey("GOODS_FRAGMENT_HEAD_RV_HEIGHT", "");
                if (ObjectUtils.isNotEmpty(sp11)){
                    // Integer.parseInt throws if the stored value is not a whole number.
                    if (scrolledY >= DataDispose.px2dp(getActivity(), Integer.parseInt(sp11))) {
                        if (!mBinding.getIsShowRVLabel()){
                            mBinding.setIsShowRVLabel(true);
                        }
                    } else {
                        if (mBinding.getIsShowRVLabel()){
                            mBinding.setIsShowRVLabel(false);
                        }
                    }
                    MyLog.i(TAG, "item的高度:" + (DataDispose.px2dp(getActivity(), Integer.parseInt(sp11))));
                }
                MyLog.i(TAG, "垂直滚动距离:" + scrolledY);
            }
        });
    }

    /**
     * Every observer here is bound to this fragment's lifecycle and reacts to events posted on
     * named LiveEventBus channels or to view-model callbacks.
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();

        LiveEventBus.get().with("goodsFragment_loginJmessage", ServiceInfo.class).observe(this, serviceInfo -> {
            UserHelper.loginJmessage(getActivity(), serviceInfo, sharePreferenceUtil.getPhoneNum());
        });

        // First load: fills the category strip from the view model, finds the index of the current
        // root id, resets to group 0 and loads that category's groups. The category popup opens
        // either when the stored flag is still false and no argument was given, or when the
        // argument is "true"; the stored flag is then set.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews", ArrayList.class).observe(this, data -> {
            categoriseAdapter.setNewData(mViewModel.getData());
            firstLevelCategorySelectPosition = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(), categoriseAdapter.getData());
            selectPositionT = 0;
            setCategoriesByGroupData();
            if ((!sharePreferenceUtil.getShowDialog() && BaseUtil.isEmpty(showTypeDialogStr)) || (!BaseUtil.isEmpty(showTypeDialogStr)) && showTypeDialogStr.equals("true")) {
                sharePreferenceUtil.setShowDialog(true);
                showTypeDialog();
            }
        });

        // Reloads groups for the current selection; any exception thrown while doing so is printed
        // and dropped.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_two", ArrayList.class).observe(this, data -> {
            try {
                setCategoriesByGroupData();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
        // No data: both latches are re-armed so that a later over-scroll can try again.
        LiveEventBus.get().with("goodsFragment_firstShowGoodsViews_NoData", ArrayList.class).observe(this, data -> {
            isTopOver = true;
            isBottomOver = true;
            showToast("暂无数据...");
        });

        LiveEventBus.get().with("goodsFragment_productListAdapterNotify", Boolean.class).observe(this, aBoolean -> productHeadListAdapter.notifyDataSetChanged());

        // Product data callback. The pull texts are rebuilt from the current positions first, then
        // the latches are re-armed. clikeItem "1" re-highlights the category strip and "2" the
        // group strip; any other value, such as the "-1" set by setTypeID, leaves both strips as
        // they are. Every group is then expanded, because
        // setExpandableListViewHeightBasedOnChildren counts the children of expanded groups only.
        mViewModel.setProductListAdapterAddData(data -> {
            setSelectPosition();
            if (data == null) {
                data = new ArrayList<>();
            }
            isTopOver = true;
            isBottomOver = true;
            if ("1".equals(clikeItem)) {
                categoriseAdapterClike(firstLevelCategorySelectPosition);
            } else if ("2".equals(clikeItem)) {
                goodsHeadersAdapterClike(selectPositionT);
            }
            initleftGoodsGridHeadersAdapterData(data);
            if (productHeadListAdapter != null) {
                productHeadListAdapter.setHeadNewData(data, mViewModel.getGoodsUserCase().getGoodsDataList(data));
            }
            productHeadListAdapter.notifyDataSetChanged();
            int groupCount = productHeadListAdapter.getGroupCount();
            for (int i = 0; i < groupCount; i++) {
                mBinding.tab3ProductListSlv.expandGroup(i);
            }
            // With no groups the pinned header title is blanked and its divider hidden; both views
            // exist only after the first header update, hence the null checks.
            if (productHeadListAdapter.getGroupCount() == 0) {
                if (textView != null && vHeader != null) {
                    textView.setText("");
                    vHeader.setVisibility(View.GONE);
                }
            } else {
                if (vHeader != null) {
                    vHeader.setVisibility(View.VISIBLE);
                }
            }
        });

        LiveEventBus.get().with("goodsFragment_setMsgPointShow", String.class).observe(this, s -> setMsgPointShow());

        // Fires after the ll_root tap in initContentListView asks the view model for product info.
        mViewModel.getJumpProductDetailLive().observe(this, product -> {
            if (product != null) {
                jumpProductDetailActivity(product, "category", "商品分类");
            }
        });

        // Sorted order saved: the category strip takes its list from the popup's adapter, scrolls
        // to the position the use case reports, resets to group 0, reloads groups and closes the
        // popup.
        LiveEventBus.get().with("saveOrUpdate", Boolean.class).observe(this, aBoolean -> {
            if (sortInfoBeans != null) sortInfoBeans.clear();
            categoriseAdapter.setNewData(tablePoPuWindowTableAdapter.getData());
            int position = mViewModel.getGoodsUserCase().getPosition(categoriseAdapter.getData());
            layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), position);
            firstLevelCategorySelectPosition = position;
            selectPositionT = 0;
            setCategoriesByGroupData();
            tablePoPuWindow.dismiss();
        });

        // After a subscribe or unsubscribe the subscription list is requested again and the rows
        // are redrawn.
        mViewModel.getProductFromSubscribeLive().observe(this, aBoolean -> {
            mViewModel.getStockSubscribeList();
            productHeadListAdapter.notifyDataSetChanged();
        });

        mViewModel.getCollectLive().observe(this, collect -> {
            if (productHeadListAdapter != null) {
                productHeadListAdapter.notifyDataSetChanged();
            }
        });

        // A first-level category chosen elsewhere is found by id in the strip and handled exactly
        // like a tap; an empty id is ignored.
        LiveEventBus.get().with("HomeFirstLevelCategoryClick", String.class).observe(this, rootCategoryId -> {
            if (!BaseUtil.isEmpty(rootCategoryId)) {
                int position = categoriseAdapter.getCurrentPositionByRootCategoryId(rootCategoryId);
                firstLevelCategoryClick(position, rootCategoryId);
            }
        });

        // Group 0 is ignored; any other value n scrolls the list to sub-header index n - 1, so 3
        // goes to index 2.
        LiveEventBus.get().with("EvaluationSuccessCallBack", Integer.class).observe(this, groupPosition -> {
            if (ObjectUtils.isNotEmpty(groupPosition)){
                if (groupPosition != 0){
                    leftRecyclerViewHeadItemClick(groupPosition-1);
                }
            }
        });
    }

    /**
     * Reads the category at firstLevelCategorySelectPosition, stores its id in the field and in
     * the view model, and highlights it. Only when selectPositionT is a valid index into a
     * non-empty group list does it publish the groups and request products for that group;
     * otherwise the group strip keeps its old content.
     */
    private void setCategoriesByGroupData() {
        @SuppressLint("RestrictedApi") CategoriesByGroupBean categoriesByGroupBean = categoriseAdapter.getItem(firstLevelCategorySelectPosition);
        if (ObjectUtils.isEmpty(categoriesByGroupBean)) {
            return;
        }
        rootCategoryId = categoriesByGroupBean.getId();
        mViewModel.setRootCategoryId(rootCategoryId);

        categoriseAdapter.setSelect(firstLevelCategorySelectPosition);
        List<CategoriesByGroupBean.GroupsBean> groups = categoriesByGroupBean.getGroups();
        if (!CollectionUtils.isNotEmpty(groups) || selectPositionT >= groups.size() || !ObjectUtils.isNotEmpty(groups.get(selectPositionT))) {
            return;
        }
        mViewModel.setGroups(groups);
        goodsHeadersAdapter.setNewData(groups);
        goodsHeadersAdapter.setSelect(selectPositionT);
        mViewModel.tab2MainGvClick(groups.get(selectPositionT).getId(), rootCategoryId);
    }

    /* 到货提醒 */
    private void arrivalReminderItemClick(ProductInfo product, ProductInfo sku) {
        SensorsData.subscribeStock(String.valueOf(product.getProductId()), product.getProductName(),
                String.valueOf(product.getId()), product.getSpecificationName(), "商品分类");
        // 是否已订阅
        if (product.isHasSubscribe()) {
            sku.setHasSubscribe(false);
            mViewModel.deleteProductFromSubscribe(product.getProductId(), product.getId());
        } else {
            sku.setHasSubscribe(true);
            mViewModel.subscribeStock(product.getProductId(), product.getId());
        }
    }

    /**
     * Builds the pull texts shown above and below the list. At group 0 the header names the
     * previous category, or shows the end text at category 0; at a later group it names the
     * previous group. For example, with groups [A, B, C] at group 1 the header reads foo + "A" and
     * the footer reads head + "C".
     */
    private void setSelectPosition() {
        int position = firstLevelCategorySelectPosition;
        int groupsPosition = selectPositionT;
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        // Throws if firstLevelCategorySelectPosition is outside the category list.
        @SuppressLint("RestrictedApi") List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getData().get(position).getGroups();
        if (groupsPosition == 0) {
            if (position == 0) {
                mBinding.tvHeadView.setText(noo);
            } else {
                CategoriesByGroupBean categoriesByGroupBean = data.get(position - 1);
                mBinding.tvHeadView.setText(foo + categoriesByGroupBean.getName());
            }
            setFoodView(position, groupsPosition, data, groups, foo, noo);
        } else if (groupsPosition - 1 >= 0) {
            CategoriesByGroupBean.GroupsBean groupsBean = groups.get(groupsPosition - 1);
            mBinding.tvHeadView.setText(foo + groupsBean.getName());
            setFoodView(position, groupsPosition, data, groups, head, noo);
        } else {
            setFoodView(position, groupsPosition, data, groups, head, noo);
        }
    }

    /**
     * Footer text: the next group in this category if there is one, otherwise the next category
     * using the prefix the caller passed, otherwise the end text. The parameters foo and noo
     * shadow the fields, while head is always the field.
     */
    private void setFoodView(int position, int groupsPosition, List<CategoriesByGroupBean> data, List<CategoriesByGroupBean.GroupsBean> groups, String foo, String noo) {
        if (groupsPosition + 1 < groups.size()) {
            CategoriesByGroupBean.GroupsBean groupsBean = groups.get(groupsPosition + 1);
            mBinding.tvFoodView.setText(head + groupsBean.getName());
        } else if (position + 1 < data.size()) {
            CategoriesByGroupBean categoriesByGroupBean = data.get(position + 1);
            mBinding.tvFoodView.setText(foo + categoriesByGroupBean.getName());
        } else {
            mBinding.tvFoodView.setText(noo);
        }
    }

    /**
     * Rebuilds the sub-header strip from the new product groups, puts the dropdown arrow back to
     * the closed rotation, and lets the use case decide whether the "more" button shows. When
     * isTypeID is set the strip is left untouched once.
     */
    private void initleftGoodsGridHeadersAdapterData(ArrayList<ProductHeadBean> data) {
        if (isTypeID) {
            isTypeID = false;
            return;
        }
        List<Goods> goodsDataList = mViewModel.getGoodsUserCase().getGoodsDataList(data);
        leftGoodsGridHeadersAdapter.setNewData(goodsDataList);
        mBinding.ivShowMore.setRotation(0);
        mBinding.setIsShowDropDownMore(mViewModel.getGoodsUserCase().getIsShowDropDownMore(goodsDataList));
    }

    /**
     * 神策数据上报
     */
    private void initSensorsData() {
        SensorsData.trackViewProperties(mBinding.fragmentGoodsService, "联系客服-分类");
        SensorsData.trackViewProperties(mBinding.llSearch, "点击搜索框-分类");
        SensorsData.trackViewProperties(mBinding.fragmentGoodsMessage, "分类-消息中心");
    }

    /**
     * Order matters here: the stored header height is cleared first, so scroll offsets use only
     * the dp_42 base until that height is written again. The content list and adapters are created
     * before any listener that dereferences them is attached.
     */
    @Override
    protected void initWidget() {
        //清除商品高度
        SharePreferenceUtil.getInstense().setSPByKey("GOODS_FRAGMENT_HEAD_RV_HEIGHT","");
        //客服帮助类
        customerServiceHelper = new CustomerServiceHelper();
        mBinding.setIsShowRVLabel(false);
        initSensorsData();
        dimension = (int) getActivity().getResources().getDimension(R.dimen.dp_42);
        mBinding.tab3ProductListSlv.setGroupIndicator(getResources().getDrawable(R.drawable.expandablelistviewselector));
        mBinding.tab3ProductListSlv.setOnHeaderUpdateListener(this);
        mBinding.mOverScrollLayout.setFraction(0.75f);
        setOverScrollListener();
        showTypeDialogStr = getArguments().getString("showTypeDialog");
        mViewModel.setRootCategoryId(getArguments().getString("message"));
        initContentListView();
        initAdapter();
        // Category tap: the id comes from the tapped item and is passed on together with its
        // position.
        categoriseAdapter.setOnItemClickListener((adapter, view, position) -> {
            @SuppressLint("RestrictedApi") String id = categoriseAdapter.getItem(position).getId();
            firstLevelCategoryClick(position, id);
        });
        // Group tap: the list returns to the top, clikeItem "2" makes the arriving data
        // re-highlight the group strip, and the products of that group are requested.
        goodsHeadersAdapter.setOnItemClickListener((adapter, view, position) -> {
            setExpandableListViewHeightBasedOnChildren(0);
            selectPositionT = position;
            clikeItem = "2";
            positionHeaders = 0;
            mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(position).getId(), rootCategoryId);
            hidePopWindow();
            SensorsData.groupLevelCategoryClick(String.valueOf(goodsHeadersAdapter.getItem(position).getId()),
                    goodsHeadersAdapter.getItem(position).getName(), "分类分组");
        });
        // Sub-header tap: scrolls the list to that group; the analytics event takes the group name
        // from the group strip at selectPositionT.
        leftGoodsGridHeadersAdapter.setOnItemClickListener((adapter, view, position) -> {
            leftRecyclerViewHeadItemClick(position);
            Goods goods = leftGoodsGridHeadersAdapter.getItem(position);
            SensorsData.secondLevelCategoryClick(String.valueOf(goodsHeadersAdapter.getItem(selectPositionT).getId()),
                    goodsHeadersAdapter.getItem(selectPositionT).getName(), goods.getId(), goods.getName());
        });
        // Returning true marks the group click as handled after it is tracked, so tapping a group
        // header does not trigger the list's default expand or collapse.
        mBinding.tab3ProductListSlv.setOnGroupClickListener((parent, v, groupPosition, id) -> {
            SensorsDataAutoTrackHelper.trackExpandableListViewOnGroupClick(parent, v, groupPosition);
            return true;
        }, false);

        // Routes the layout's click bindings to onClick.
        mBinding.setMyOnclick(this);


        /**
         * 布局完成之后在回调中获取布局宽度和高度
         */
        ViewTreeObserver vto2 = mBinding.tab3ProductListSlv.getViewTreeObserver();
        // The listener removes itself on its first call, so the list is measured only once, after
        // its first layout.
        vto2.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mBinding.tab3ProductListSlv.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                rightLayoutHeight = mBinding.tab3ProductListSlv.getMeasuredHeight();
                rightLayoutWidth = mBinding.tab3ProductListSlv.getMeasuredWidth();
            }
        });
        addListener();

    }

    /**
     * 分类点击
     *
     * @param position
     * @param id
     */
    private void firstLevelCategoryClick(int position, String id) {
        setExpandableListViewHeightBasedOnChildren(0);

        rootCategoryId = id;
        clikeItem = "1";
        firstLevelCategorySelectPosition = position;
        selectPositionT = 0;
        positionHeaders = 0;
        mViewModel.setRootCategoryId(rootCategoryId);
        mViewModel.selectedGoodGroupsCategory(position);
        hidePopWindow();
        SensorsData.firstLevelCategoryClick(categoriseAdapter.getItem(position).getId(), categoriseAdapter.getItem(position).getName(), "商品分类页面");
    }

    /**
     * Dismisses the sub-header dropdown if one has been created.
     */
    private void hidePopWindow() {
        if (popWindow != null) {
            popWindow.dismiss();
        }
    }

    /**
     * 将右侧列表滚动到指定分组的位置
     *
     * @param groupPosition
     */
    public void setExpandableListViewHeightBasedOnChildren(int groupPosition) {
        ExpandableListAdapter listAdapter = mBinding.tab3ProductListSlv.getExpandableListAdapter();

        int totalHeight = 0;
        int i;

        for (i = 0; i < groupPosition; i++) {
            totalHeight += 1;
            if (mBinding.tab3ProductListSlv.isGroupExpanded(i)) {
                totalHeight += listAdapter.getChildrenCount(i);
            }
        }

        totalHeight = totalHeight + 1;

        String sp11 = SharePreferenceUtil.getInstense().getSPByKey("GOODS_FRAGMENT_HEAD_RV_HEIGHT", "");
        if (ObjectUtils.isNotEmpty(sp11)) {
            dimension = (int) getActivity().getResources().getDimension(R.dimen.dp_42);
            // For group 0 the offset adds (height + 86) / 2 in integer math. For later groups the
            // header height in dp is divided by the number of strip rows, which is (items + 1) / 3
            // rounded up. For example, 5 items give 2 rows, so a 100 dp height adds 50.
            if (groupPosition==0){
                dimension = dimension+(Integer.parseInt(sp11)+86)/2;
            }else {
                String data = leftGoodsGridHeadersAdapter.getData().size()+1+"";
                String s = DecimalUtil.divideWithRoundingMode(data, "3", RoundingMode.UP);
                int px2dp = DataDispose.px2dp(getActivity(), Integer.parseInt(sp11));
                String s1 = DecimalUtil.divideWithRoundingMode(px2dp + "", s, RoundingMode.HALF_UP);
                dimension = dimension + Integer.parseInt(s1);
            }
        }
        mBinding.tab3ProductListSlv.setSelectionFromTop(totalHeight, dimension+1);
        hidePopWindow();
    }

    /**
     * Over-scroll thresholds are -200 at the top and 230 at the bottom; a latch must be true for a
     * pull to count.
     */
    private void setOverScrollListener() {

        mBinding.mOverScrollLayout.setOnOverScrollListener(new OnOverScrollListener() {
            @Override
            public void onTopOverScroll(float scrollYDistance) {
                // Resetting selectPosition forces the next pinned-header update to resync the
                // sub-header strip.
                if (scrollYDistance <= -200 && isTopOver) {
                    isTopOver = false;
                    selectPosition = -1;
                    // At group 0 the move goes to the previous category, which opens at its group
                    // 0 and not its last group. At category 0 nothing loads and the latch is
                    // re-armed at once.
                    if (selectPositionT == 0) {
                        if (firstLevelCategorySelectPosition == 0) {
                            scrollHeadGroupName = "";
                            isTopOver = true;
                            hideLoading();
                            return;
                        }
                        firstLevelCategorySelectPosition--;
                        if (firstLevelCategorySelectPosition < 0)
                            firstLevelCategorySelectPosition = 0;
                        @SuppressLint("RestrictedApi") List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getGroups();
                        scrollHeadGroupName = categoriseAdapter.getData().get(firstLevelCategorySelectPosition > 0 ? firstLevelCategorySelectPosition : 0).getName();
                        scrollHeadGroupId = categoriseAdapter.getData().get(firstLevelCategorySelectPosition > 0 ? firstLevelCategorySelectPosition : 0).getId();
                        // The previous category has no groups: the index is restored and the latch
                        // re-armed, so the user stays where they were.
                        if (groups == null || groups.size() == 0) {
                            isTopOver = true;
                            firstLevelCategorySelectPosition++;
                            hideLoading();
                            showToast("暂无数据...");
                            return;
                        }
                        selectPositionT = 0;
                        setExpandableListViewHeightBasedOnChildren(0);
                        rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "1";
                        mViewModel.selectedGoodGroupsCategory(firstLevelCategorySelectPosition);
                    } else {
                        selectPositionT--;
                        if (selectPositionT < 0) selectPositionT = 0;
                        setExpandableListViewHeightBasedOnChildren(0);
                        goodsHeadersAdapter.setSelect(selectPositionT);
                        clikeItem = "2";
                        rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                        scrollHeadGroupName = categoriseAdapter.getData().get(firstLevelCategorySelectPosition).getGroups().get(selectPositionT).getName();
                        scrollHeadGroupId = categoriseAdapter.getData().get(firstLevelCategorySelectPosition).getGroups().get(selectPositionT).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId(), rootCategoryId);
                    }
                    if (!BaseUtil.isEmpty(scrollHeadGroupName)) {
                        SensorsData.secondLevelCategoryClickByScroll(scrollHeadGroupId, scrollHeadGroupName, "分类分组滚动");
                    }
                }
            }

            @Override
            public void onBottomOverScroll(float scrollYDistance) {
                if (scrollYDistance > 200 + 30 && isBottomOver) {
                    isBottomOver = false;
                    // An empty group strip means there is nothing to advance to, so a toast is
                    // shown instead.
                    if (goodsHeadersAdapter.getItemCount() == 0) {
                        isTopOver = true;
                        hideLoading();
                        showToast("暂无数据...");
                        return;
                    }
                    selectPosition = -1;
                    selectPositionT += 1;
                    // The next group exists in this category, so its products are requested.
                    if (selectPositionT < goodsHeadersAdapter.getItemCount()) {
                        setExpandableListViewHeightBasedOnChildren(0);
                        goodsHeadersAdapter.setSelect(selectPositionT);
                        rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "2";
                        mViewModel.tab2MainGvClick(goodsHeadersAdapter.getItem(selectPositionT).getId(), rootCategoryId);
                        scrollFootGroupName = categoriseAdapter.getData().get(firstLevelCategorySelectPosition).getGroups().get(selectPositionT).getName();
                        scrollFootGroupId = categoriseAdapter.getData().get(firstLevelCategorySelectPosition).getGroups().get(selectPositionT).getId();
                    } else {
                        // Past the last group the move goes to the next category at group 0. At
                        // the last category, or when the next category has no groups, both indexes
                        // are stepped back to where they were.
                        firstLevelCategorySelectPosition += 1;
                        if (firstLevelCategorySelectPosition > categoriseAdapter.getItemCount() - 1) {
                            selectPositionT -= 1;
                            firstLevelCategorySelectPosition -= 1;
                            return;
                        }
                        @SuppressLint("RestrictedApi") List<CategoriesByGroupBean.GroupsBean> groups = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getGroups();
                        if (groups == null || groups.size() == 0) {
                            isTopOver = true;
                            hideLoading();
                            selectPositionT -= 1;
                            firstLevelCategorySelectPosition -= 1;
                            showToast("暂无数据...");
                            return;
                        }
                        selectPositionT = 0;
                        setExpandableListViewHeightBasedOnChildren(0);
                        rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                        mViewModel.setRootCategoryId(rootCategoryId);
                        clikeItem = "1";
                        mViewModel.selectedGoodGroupsCategory(firstLevelCategorySelectPosition);
                        scrollFootGroupName = categoriseAdapter.getData().get(firstLevelCategorySelectPosition > 0 ? firstLevelCategorySelectPosition : 0).getName();
                        scrollFootGroupId = categoriseAdapter.getData().get(firstLevelCategorySelectPosition > 0 ? firstLevelCategorySelectPosition : 0).getId();
                    }
                    if (!BaseUtil.isEmpty(scrollFootGroupName)) {
                        SensorsData.secondLevelCategoryClickByScroll(scrollFootGroupId,
                                scrollFootGroupName, "分类分组滚动");
                    }
                }
            }

            @Override
            public void onLeftOverScroll(float scrollXDistance) {
            }

            @Override
            public void onRightOverScroll(float scrollXDistance) {
            }
        });
    }


    /**
     * Creates the three strips, each with its own CenterLayoutManager so that selections can be
     * smooth-scrolled toward the centre; the category and sub-header strips are horizontal. All
     * adapters start with empty lists and receive data later from the observers.
     */
    @SuppressLint("WrongConstant")
    private void initAdapter() {
        // 分类
        layoutManagerCategorise = new CenterLayoutManager(getActivity());
        layoutManagerCategorise.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.tab2MainLv.setLayoutManager(layoutManagerCategorise);
        categoriseAdapter = new CategoriseAdapter(new ArrayList<>());
        mBinding.tab2MainLv.setAdapter(categoriseAdapter);

        centerLayoutManager = new CenterLayoutManager(getActivity());
        centerLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.leftRecyclerView.setLayoutManager(centerLayoutManager);
        leftGoodsGridHeadersAdapter = new GoodsGridHeadersAdapter(new ArrayList<>());
        mBinding.leftRecyclerView.setAdapter(leftGoodsGridHeadersAdapter);
        // 分组
        goodsHeadersCenterLayoutManager = new CenterLayoutManager(getActivity());
        mBinding.mGoodsHeadersRecyclerView.setLayoutManager(goodsHeadersCenterLayoutManager);
        goodsHeadersAdapter = new GoodsHeadersAdapter(new ArrayList<>());
        mBinding.mGoodsHeadersRecyclerView.setAdapter(goodsHeadersAdapter);

    }

    //点击上面的二级类型
    private void goodsHeadersAdapterClike(int selectPositionT) {
        if (mBinding.tab3ProductListSlv != null) {
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        goodsHeadersAdapter.setSelect(selectPositionT);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), selectPositionT);
    }

    /**
     * The parameter is a category index despite its name. Besides highlighting the category, it
     * resets the group strip to index 0, matching the group 0 that every category change loads.
     */
    private void categoriseAdapterClike(int selectPositionT) {
        if (mBinding.tab3ProductListSlv != null) {
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        categoriseAdapter.setSelect(selectPositionT);
        layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), selectPositionT);
        goodsHeadersAdapter.setSelect(0);
        goodsHeadersCenterLayoutManager.smoothScrollToPosition(mBinding.mGoodsHeadersRecyclerView, new RecyclerView.State(), 0);
    }

    /**
     * Hands the installed version code to the view model before starting its initial load.
     */
    @Override
    public void initData() {
        // 获取本地版本号
        mViewModel.setCurrentVersion(ApkVersionUpdateHepler.getVersionCode(getActivity()));
        mViewModel.initData();
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
    }

    /**
     * 初始化中间那个内容的listview
     */
    private void initContentListView() {
        productHeadListAdapter = new ProductHeadListAdapter(new ArrayList<>(), getActivity());
        mBinding.tab3ProductListSlv.setAdapter(productHeadListAdapter);
        productHeadListAdapter.setOnChildItemClickListener(new ProductHeadListAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View view, int groupPosition, Product product) {
                // Collecting needs a logged-in user and acts on the product's first specification;
                // ll_root requests product info, which arrives through getJumpProductDetailLive.
                if (MyClickUtils.isFastDoubleClick()) return;
                switch (view.getId()) {
                    case R.id.iv_product_list_collect:
                        if (UserIsLoginForApp()) {
                            // 收藏按钮
                            productListAddCollectHandler(product.getProductSpecificationList().get(0), "首页推荐");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.ll_root:
                        // 商品详情按钮
                        mViewModel.getProductInfo(product.getId());
                        break;
                }
            }

            @Override
            public void onItemChildClickListener(View view, int childPosition, ProductInfo productInfo, ProductInfo sku) {
                // The specification is stored before the double-tap check, so even a dropped tap
                // updates currentProductSpecification, which the find-similar branch reads.
                currentProductSpecification = productInfo;
                if (MyClickUtils.isFastDoubleClick()) return;
                switch (view.getId()) {
                    case R.id.iv_sub_specification_num:
                        subCar(productInfo, "商品分类");
                        break;
                    case R.id.iv_add_specification_num:
                        if (UserIsLoginForApp()) {
                            addCar(productInfo, "商品分类");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.et_specification_num:
                        editCar(productInfo);
                        break;
                    case R.id.card_wholesalePrice_add:
                        if (UserIsLoginForApp()) {
                            addWholesalePriceMinimumPurchaseToCar(productInfo, "商品分类");
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                    case R.id.tv_arrival_reminder:
                        // 到货提醒
                        arrivalReminderItemClick(productInfo, sku);
                        break;
                    case R.id.tv_find_similar:
                        // 找相似按钮
                        if (UserIsLoginForApp()) {
                            findSimilarItemSubClick(currentProductSpecification);
                        } else {
                            IntentDispose.starLoginActivity(mContext);
                        }
                        break;
                }
            }
        });
    }

    /**
     * The base class handles the click first, then the view id is dispatched, and every click is
     * reported to analytics at the end.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_showMore:
                showDropDownMoreDialog();
                break;
            case R.id.ll_search://点击搜索框
                startActivity(new Intent(getActivity(), GoodsSearchActivity.class));
                SensorsData.ClickSearchArea("分类");
                break;
            case R.id.fragment_goods_service:

                customerServiceHelper.showCustomerWebViewActivity(getActivity());

                break;

            // The message centre needs a logged-in user; anyone else is sent to login.
            case R.id.fragment_goods_message:
                if (sharePreferenceUtil.getIsLoginIn()) {
                    startActivity(new Intent(getActivity(), MessageSubscribeActivity.class));
                } else {
                    IntentDispose.starLoginActivity(mContext);
                }
                break;
            // Closes the sub-header dropdown before opening the category popup, so that only one
            // of the two is open at a time.
            case R.id.mLinearLayoutRight:
                hidePopWindow();
                showTypeDialog();
                break;
            case R.id.ll_name:
                Intent intent = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent.putExtra("type_id", "-1");
                startActivity(intent);
                break;
            case R.id.ll_name1:
                Intent intent1 = new Intent(getActivity(), DiningAreaAcitivity.class);
                intent1.putExtra("type_id", "-2");
                startActivity(intent1);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The dropdown currently open, if any; showDropDownMoreDialog creates a new one each time it
     * opens.
     */
    DropDownMorePoPWindow popWindow;

    /**
     * The arrow's rotation also serves as the open state: 0 means closed and 180 means open. The
     * dropdown lists the sub-header items and is sized to the measured product list. Choosing an
     * item scrolls to that group, and dismissing it for any reason sets the arrow back to 0.
     */
    public void showDropDownMoreDialog() {

        if (mBinding.ivShowMore.getRotation() == 0) {
            mBinding.ivShowMore.setRotation(180);
            popWindow = new DropDownMorePoPWindow(getActivity(), rightLayoutWidth, rightLayoutHeight, leftGoodsGridHeadersAdapter.getData());
            popWindow.setOnViewEventListener(new DropDownMorePoPWindow.OnViewEventListener() {
                @Override
                public void onItemClick(DropDownMorePopAdapter adapter, View view, int position) {
                    leftRecyclerViewHeadItemClick(position);
                    popWindow.dismiss();
                }

                @Override
                public void OnDismissListener() {
                    mBinding.ivShowMore.setRotation(0);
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
     * Arms the one-shot highlight for the pinned-header update, then scrolls the list to the
     * group.
     */
    public void leftRecyclerViewHeadItemClick(int position) {
        mBinding.ivShowMore.setRotation(0);
        aHeaders = true;
        positionHeaders = position;
        setExpandableListViewHeightBasedOnChildren(position);
    }

    /**
     * Does nothing while a popup is already showing. The popup gets a copy of the category list,
     * so reordering it does not change categoriseAdapter's list until a save is applied. A long
     * press by a logged-in user starts a drag, vibrates and switches the popup into sort mode,
     * which makes cvSortGroup visible.
     */
    private void showTypeDialog() {
        if (tablePoPuWindow != null && tablePoPuWindow.isShowing()) {
            return;
        }
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        List<CategoriesByGroupBean> dataList = new ArrayList<>();
        dataList.clear();
        dataList.addAll(data);
        tablePoPuWindow = new TablePoPuWindow(getActivity(), dataList);
        tablePoPuWindowTableAdapter = tablePoPuWindow.getTableAdapter();
        sortInfoBeans = new ArrayList<>();
        sortInfoBeans.clear();
        tablePoPuWindow.getmRecyclerView().addOnItemTouchListener(new OnRecyclerItemClickListener(tablePoPuWindow.getmRecyclerView()) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int adapterPosition = vh.getAdapterPosition();
                item = tablePoPuWindowTableAdapter.getItem(adapterPosition);
                tablePoPuWindowTableAdapter.setSelect(adapterPosition);
                // In sort mode a tap closes the popup and asks whether to save; otherwise it
                // navigates to the tapped category straight away.
                if (tablePoPuWindow.getCvSortGroup().getVisibility() == View.VISIBLE) {
                    isSelect = true;
                    tablePoPuWindow.dismiss();
                    alert(item.getId());
                } else {
                    addOnItemTouchListener(item.getId());
                    SensorsData.firstLevelCategoryClick(item.getId(), item.getName(), "商品分类页面");
                }
            }

            @Override
            public void onItemLongClick(RecyclerView.ViewHolder vh) {
                if (sharePreferenceUtil.getIsLoginIn()) {
                    tablePoPuWindow.getmItemTouchHelper().startDrag(vh);
                    //获取系统震动服务
                    Vibrator vib = (Vibrator) mContext.getSystemService(Service.VIBRATOR_SERVICE);
                    vib.vibrate(70);//震动70毫秒
                    tablePoPuWindow.getTvSortGroup().setVisibility(View.GONE);
                    tablePoPuWindow.getCvSortGroup().setVisibility(View.VISIBLE);
                }
            }
        });
        tablePoPuWindow.showAsDropDown(mBinding.mViewLine);
        // The sort button saves the current order. The other callback asks to save only in sort
        // mode and only when a row is selected, meaning the selected id is not empty.
        tablePoPuWindow.setSortGroupOnClickListener(new TablePoPuWindow.SortGroupOnClickListener() {
            @Override
            public void sortGroupOnClickListener() {
                loadSortData(tablePoPuWindowTableAdapter);
            }

            @Override
            public void setClickListener() {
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
     * The position from getItemTouchPosition is used only in categoriseAdapter, not in the dialog's
     * adapter. Reordering in the dialog without saving can make the two lists differ.
     */
    private void addOnItemTouchListener(String id) {
        // Finds the id in the strip's own list, resets to group 0 with clikeItem "1", returns the
        // list to its first row, requests that category's groups, then redraws and closes the
        // popup.
        List<CategoriesByGroupBean> data = categoriseAdapter.getData();
        int position = mViewModel.getGoodsUserCase().getItemTouchPosition(data, id);
        selectPositionT = 0;
        firstLevelCategorySelectPosition = position;
        clikeItem = "1";
        if (mBinding.tab3ProductListSlv != null) {
            mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
        }
        rootCategoryId = categoriseAdapter.getItem(position).getId();
        mViewModel.setRootCategoryId(rootCategoryId);
        mViewModel.selectedGoodGroupsCategory(position);
        tablePoPuWindowTableAdapter.notifyDataSetChanged();
        tablePoPuWindow.dismiss();
    }

    /**
     * Collects the popup's order into sortInfoBeans and posts it with the merchant id. The result
     * returns on the "saveOrUpdate" channel, which applies the order; the loading indicator shown
     * here is not hidden in this method.
     */
    private void loadSortData(Categorise1Adapter tablePoPuWindowTableAdapter) {
        if (sortInfoBeans != null) sortInfoBeans.clear();
        showLoading();
        sortInfoBeans.addAll(mViewModel.getGoodsUserCase().getSortDataList(tablePoPuWindowTableAdapter));
        mViewModel.saveOrUpdate(new CategorySortInfoListBean(sharePreferenceUtil.getMerchantId(), sortInfoBeans));
    }

    /**
     * Button 0 ("保存") saves the order. Cancel ("不保存") navigates to the tapped category only when
     * the tap path set isSelect, so cancelling from the sort-mode button does nothing.
     */
    private void alert(String posi) {
        new AlertView("温馨提示", "是否保存本次排序调整?", "不保存", new String[]{"保存"}, null, getActivity(), AlertView.Style.Alert, (o, position1) -> {

            if (position1 != AlertView.CANCELPOSITION) {
                if (position1 == 0) {
                    if (tablePoPuWindowTableAdapter != null) {
                        loadSortData(tablePoPuWindowTableAdapter);
                    }
                }
            } else if (isSelect) {
                isSelect = false;
                addOnItemTouchListener(posi);
            }
        }).show();
    }

    /**
     * Public entry for choosing a root category from outside. It is ignored until the binding
     * exists, and any exception, such as an index out of range, is printed and dropped. "goods"
     * reselects the current root at the current group. The current root id reselects it the same
     * way but also sets isTypeID to keep the sub-header strip. Any other id switches root and
     * starts at group 0. Each case sets clikeItem "-1", so the arriving data leaves the strip
     * highlights as they are.
     */
    public void setTypeID(String typeID) {
        if (mBinding == null) {
            return;
        }
        try {
            APPLogger.e("mViewModel",typeID+"------"+mViewModel.getRootCategoryId());
            //typeID 为 goods 时定位到当前的根分类
            if (typeID.equals("goods")) {
                int position1 = mViewModel.getGoodsUserCase().getIndexByTypeId(mViewModel.getRootCategoryId(), categoriseAdapter.getData());
                mViewModel.setRootCategoryId(mViewModel.getRootCategoryId());
                firstLevelCategorySelectPosition = position1;
                rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                clikeItem = "-1";
                @SuppressLint("RestrictedApi") CategoriesByGroupBean itemA = categoriseAdapter.getItem(firstLevelCategorySelectPosition);
                List<CategoriesByGroupBean.GroupsBean> groups = itemA.getGroups();
                layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), firstLevelCategorySelectPosition);
                mViewModel.tab2MainGvClick(groups.get(selectPositionT).getId(), rootCategoryId);
            } else if (typeID.equals(mViewModel.getRootCategoryId())) {
                //与当前根分类相同
                int position1 = mViewModel.getGoodsUserCase().getIndexByTypeId(typeID, categoriseAdapter.getData());
                mViewModel.setRootCategoryId(typeID);
                firstLevelCategorySelectPosition = position1;
                isTypeID = true;
                rootCategoryId = categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId();
                clikeItem = "-1";
                @SuppressLint("RestrictedApi") CategoriesByGroupBean itemA = categoriseAdapter.getItem(firstLevelCategorySelectPosition);
                List<CategoriesByGroupBean.GroupsBean> groups = itemA.getGroups();
                layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), firstLevelCategorySelectPosition);
                mViewModel.tab2MainGvClick(groups.get(selectPositionT).getId(), rootCategoryId);
            } else {//切换到新的根分类，并回到第一个分组
                mViewModel.setRootCategoryId(typeID);
                rootCategoryId = mViewModel.getRootCategoryId();
                // The switch only happens once category data has loaded; before that only the root
                // id is stored, and the first-load observer applies it.
                if (CollectionUtils.isNotEmpty(mViewModel.getData())) {
                    mBinding.tab3ProductListSlv.setSelectionAfterHeaderView();
                    int position1 = mViewModel.getGoodsUserCase().getIndexByTypeId(typeID, categoriseAdapter.getData());
                    categoriseAdapter.setSelect(position1);
                    firstLevelCategorySelectPosition = position1;
                    selectPositionT = 0;
                    positionHeaders = 0;
                    clikeItem = "-1";
                    CategoriesByGroupBean mGoodsTypes = categoriseAdapter.getItem(position1);
                    List<CategoriesByGroupBean.GroupsBean> groups = mGoodsTypes.getGroups();
                    setExpandableListViewHeightBasedOnChildren(0);
                    layoutManagerCategorise.smoothScrollToPosition(mBinding.tab2MainLv, new RecyclerView.State(), firstLevelCategorySelectPosition);
                    if (CollectionUtils.isNotEmpty(groups)) {
                        mViewModel.setGroups(groups);
                        goodsHeadersAdapter.setNewData(groups);
                        goodsHeadersAdapter.setSelect(0);
                        mViewModel.tab2MainGvClick(groups.get(0).getId(), categoriseAdapter.getItem(firstLevelCategorySelectPosition).getId());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * On return to the screen the cart count is refreshed only while the product list is visible
     * and the user is logged in, and the message count only while this fragment is not hidden.
     */
    @Override
    public void onResume() {
        super.onResume();
        //返回时
        if (mBinding.tab3ProductListLl.getVisibility() == View.VISIBLE) {
            if (sharePreferenceUtil.getIsLoginIn()){
                mViewModel.getShoppingCardCount();
            }
        }
        if (!isHidden()) {
            if (sharePreferenceUtil.getIsLoginIn()){
                mViewModel.setMessageNum();
            }
        }
    }

    /**
     * On becoming visible it refreshes the same counts as onResume. On any change it also redraws
     * the rows and closes the sub-header dropdown.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (mBinding.tab3ProductListLl.getVisibility() == View.VISIBLE) {
                if (sharePreferenceUtil.getIsLoginIn()){
                    mViewModel.getShoppingCardCount();
                }
            }
            if (sharePreferenceUtil.getIsLoginIn()){
                mViewModel.setMessageNum();
            }
        }
        if (productHeadListAdapter != null) {
            productHeadListAdapter.notifyDataSetChanged();
        }
        hidePopWindow();
    }

    /**
     * An empty quantity shows a failure toast and redraws the rows from the adapter's data.
     * Otherwise, for a logged-in user, the local cart entry is updated for the specification and
     * the cart totals for the current shop are requested.
     */
    private void modifyNum(ModifyCartNumBean modifyCartNumBean) throws Exception {
        if (BaseUtil.isEmpty(modifyCartNumBean.getNum())) {
            CustomToast.show(getContext(), "商品添加购物车失败", 2000);
            productHeadListAdapter.notifyDataSetChanged();
            return;
        }
        if (sharePreferenceUtil.getIsLoginIn()){
            ShopCarDataUtils.getInstance().updateShopCarListBySpecificationId(mContext, modifyCartNumBean.getSpecificationId(), modifyCartNumBean.getNum());
            mViewModel.getShoppingCartTotalNumberAndAmount(sharePreferenceUtil.getApiCurrentShopId());
        }
    }

    /**
     * 设置消息小红点是否显示
     */
    public void setMsgPointShow() {
        mBinding.setIsMsgPointShow(sharePreferenceUtil.isUnReadMsg());
    }

    @Override
    protected void refreshData() {

    }

}
