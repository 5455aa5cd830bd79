/*
 * Lists orders that match the delivery window and consignee passed in the activity's intent, so
 * one can be chosen to add to. Pages are 0-based with 10 rows each: page 0 replaces data and later
 * pages append. A footer adapter, joined after the list by ConcatAdapter, shows loading or
 * no-more. Pull-to-refresh reloads page 0, while load-more is started by a scroll listener because
 * the refresh layout's own load-more is turned off. Tapping an order posts its number on the event
 * bus under ORDER_AGAIN_ADD_SUCCESS and closes the activity.
 */
package com.brilalio.merchant.viewmodel.fragment.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.OrderAgainAddRvAdapter;
import com.brilalio.merchant.bean.order.OrderAgainAddContent;
import com.brilalio.merchant.databinding.FragmentRedpacketBinding;
import com.brilalio.merchant.helper.OrderListFooterAdapter;
import com.brilalio.merchant.mvvp.presenter.OrderAgainAddPresenter;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.Objects;

/**
 * 再次追加订单选择订单
 */
public class OrderAgainAddFragment extends BaseFragment<OrderAgainAddPresenter, FragmentRedpacketBinding> {

    /**
     * Event key the chosen order number is posted under. Subscribers must use the same string.
     */
    public static final String ORDER_AGAIN_ADD_SUCCESS = "ORDER_AGAIN_ADD_SUCCESS";
    /**
     * Rows loaded so far. Its size decides whether the scroll listener asks for another page.
     */
    private ArrayList<OrderAgainAddContent> data;
    private OrderAgainAddRvAdapter mAdapter;

    private OrderListFooterAdapter listFooterAdapter;
    private ConcatAdapter concatAdapter;
    /**
     * Set when a scroll reaches the bottom. Cleared only by refreshLoadFinish, and it blocks
     * further load-more attempts until then.
     */
    private boolean loadmore_load;

    /**
     * 0-based page of the latest request.
     */
    private int page_index;

    @Override
    protected OrderAgainAddPresenter setViewModel() {
        return ViewModelProviders.of(this).get(OrderAgainAddPresenter.class);
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected void initWidget() {
        // Must run before initData, because each request reads the dates and consignee fields
        // filled here.
        getPreviousParameter();

        data = new ArrayList<>();
        // 控件初始化
        findViewById();
        initData();
    }


    /**
     * Intent values forwarded to every page request. The two times are numeric timestamp strings
     * that getLoadProducts formats into dates.
     */
    private String appointDeliveryStartTime;
    private String appointDeliveryEndTime;
    private String consigneeAddress;
    private String consigneeName;
    private String consigneeTelephone;

    private void getPreviousParameter() {
        Bundle extras = Objects.requireNonNull(getActivity()).getIntent().getExtras();
        // Without extras these fields stay null.
        if (extras != null) {
            appointDeliveryStartTime = extras.getString("appointDeliveryStartTime");
            appointDeliveryEndTime = extras.getString("appointDeliveryEndTime");
            consigneeAddress = extras.getString("consigneeAddress");
            consigneeName = extras.getString("consigneeName");
            consigneeTelephone = extras.getString("consigneeTelephone");
        }
    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getAttachedOrderPageLive().observe(this, list -> {
            // A null list is ignored, so the footer and empty state stay as they were.
            if (list == null) {
                return;
            }
            if (page_index == 0) {
                // Page 0 works on a copy, so later addAll calls leave the posted list untouched.
                // The empty layout is only updated for page 0.
                data = new ArrayList<>(list);
                mAdapter.setData(data);
                mBinding.setIsShowEmptyLayout(data.isEmpty());
            } else {
                // Later pages are added to both data and the adapter, so the size check in the
                // scroll listener counts every loaded row.
                data.addAll(list);
                mAdapter.addData(list);
            }
            applyListFooterAfterPageLoaded(list.size());
        });

        // Any value here ends the refresh animation and re-enables load-more.
        mViewModel.getSmartRefreshLayoutLive().observe(this, b -> {
            refreshLoadFinish();
        });
    }


    private void findViewById() {

        mBinding.setIsShowEmptyLayout(false);
        mBinding.includeGoodsEmpty.ivEmptyToExchange.setImageResource(R.drawable.cart);
        mBinding.includeGoodsEmpty.emptyMapContent.setText("暂无订单");
        mBinding.includeGoodsEmpty.btEmptyToExchange.setVisibility(View.GONE);

        // 不开启上拉加载更多
        mBinding.redpacketFragmentRefresh.setEnableLoadMore(false);
        //下拉刷新
        mBinding.redpacketFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                clearListFooter();
                page_index = 0;
                getLoadProducts();
            }
        });
        mAdapter = new OrderAgainAddRvAdapter(getActivity());
        listFooterAdapter = new OrderListFooterAdapter();
        concatAdapter = new ConcatAdapter(mAdapter, listFooterAdapter);

        mBinding.redpacketFragmentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.redpacketFragmentRv.setAdapter(concatAdapter);
        mBinding.redpacketFragmentRv.setNestedScrollingEnabled(true);

        mBinding.redpacketFragmentRv.addOnScrollListener(new RecyclerView.OnScrollListener() {

            /**
             * 滑动状态有三种：
             * SCROLL_STATE_IDLE: 停止滑动
             * SCROLL_STATE_DRAGGING: 手势拖动中
             * SCROLL_STATE_SETTLING: 手势离开屏幕，但仍然会有多次滑动到停止的过程
             */
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager == null) {
                        return;
                    }
                    int lastCompletelyVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition();
                    //判断是否滑动到了底部并且未在加载中
                    if (lastCompletelyVisibleItemPosition == concatAdapter.getItemCount() - 1
                            && !loadmore_load) {
                        //底部状态为2时直接返回
                        if (listFooterAdapter.getState() == 2) {
                            return;
                        }
                        // Set even when no request follows, so only refreshLoadFinish allows
                        // another attempt.
                        loadmore_load = true;
                        //加载更多
                        if (data.size() % 10 == 0 && !data.isEmpty()) {
                            listFooterAdapter.showLoading();
                            page_index += 1;
                            getLoadProducts();
                        }
                    }
                }
            }
        });

        //点击订单
        mAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderAgainAddContent item = mAdapter.getItem(position);
                // A null item is ignored.
                if (item == null) {
                    return;
                }
                // Sends the chosen order number back through the event bus, then closes the
                // activity.
                LiveEventBus.get().with(ORDER_AGAIN_ADD_SUCCESS).post(item.getOrderNo());
                Objects.requireNonNull(getActivity()).finish();
            }
        });
    }

    /**
     * Sets the footer from the size of the page just loaded. If the adapter is empty the footer is
     * hidden. Fewer than 10 rows shows no-more, for example a page of 7 after 20 rows. A full page
     * hides the footer only when its state is 1.
     */
    private void applyListFooterAfterPageLoaded(int pageSize) {
        if (mAdapter.getItemCount() == 0) {
            listFooterAdapter.hide();
        } else if (pageSize < 10) {
            listFooterAdapter.showNoMore();
        } else {
            if (listFooterAdapter.getState() == 1) {
                listFooterAdapter.hide();
            }
        }
    }

    private void clearListFooter() {
        // Runs on refresh so a footer from the old list does not stay under the reloaded rows.
        listFooterAdapter.hide();
    }

    // 刷新和加载更多结束
    private void refreshLoadFinish() {
        if (mBinding.redpacketFragmentRefresh != null) {
            mBinding.redpacketFragmentRefresh.finishRefresh();
        }
        // Clearing the flag is what lets the next bottom-of-list scroll load again.
        loadmore_load = false;
    }

    @Override
    public void initData() {
        // The first load asks for page 0.
        page_index = 0;
        getLoadProducts();
    }

    private void getLoadProducts() {

        // Formats both stored timestamps as yyyy-MM-dd HH:mm:ss. Long.parseLong needs both extras
        // to be numeric strings, or it throws.
        mViewModel.getAttachedOrderPage(
                DateUtil.timestampDate1(Long.parseLong(appointDeliveryStartTime), "yyyy-MM-dd HH:mm:ss"),
                DateUtil.timestampDate1(Long.parseLong(appointDeliveryEndTime), "yyyy-MM-dd HH:mm:ss"),
                consigneeAddress, consigneeName, consigneeTelephone, page_index);
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_redpacket;
    }

}
