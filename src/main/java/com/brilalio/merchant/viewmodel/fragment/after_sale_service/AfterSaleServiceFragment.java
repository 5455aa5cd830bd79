/*
 * Shows a paged list of after-sale orders with pull-to-refresh and near-bottom auto paging, and
 * opens RefundOrderInfoActivity when an order is tapped. Refresh and load-more both go through
 * dropDownRefreshNet, which sets pageindex and asks the presenter for 10 rows. Every reply comes
 * back on one LiveData. The observer uses loadmore_load and pageindex to decide whether to replace
 * or append rows, whether to roll back the page after a failure, and which footer state to set.
 * The footer adapter sits after the order adapter in a ConcatAdapter. A row count that is an exact
 * multiple of 10 is taken to mean that more pages may exist.
 */
package com.brilalio.merchant.viewmodel.fragment.after_sale_service;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.RefundOrderAdapter;
import com.brilalio.merchant.bean.order.RefundOrderApplicationRes;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.databinding.FragmentAfterSaleServiceBinding;
import com.brilalio.merchant.helper.HomeChildrenPagingHelper;
import com.brilalio.merchant.helper.OrderListFooterAdapter;
import com.brilalio.merchant.viewmodel.activity.RefundOrderInfoActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

/**
 * 售后服务订单
 */
public class AfterSaleServiceFragment extends BaseFragment<AfterSaleServicePresenter, FragmentAfterSaleServiceBinding> {

    /**
     * pid and message go into the arguments bundle so they survive fragment recreation, and
     * initWidget reads them back.
     */
    public static Fragment newInstance(int pid, String message) {
        AfterSaleServiceFragment frag = new AfterSaleServiceFragment();
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putString("message", message);
        frag.setArguments(args);
        return frag;
    }

    private String mMessage;
    private int mPid;

    /**
     * Zero-based page last requested. At 0 the next reply replaces the list, and at higher values
     * it appends.
     */
    private int pageindex = 0;
    private RefundOrderAdapter refundOrderAdapter;
    private ConcatAdapter concatAdapter;
    private OrderListFooterAdapter listFooterAdapter;
    /** 与底部加载相关的唯一标记，防止下拉刷新等触发重复请求 */
    private boolean loadmore_load;

    /**
     * 售后服务分页（近底自动加载）
     */
    private final HomeChildrenPagingHelper.Callback orderPagingCallback =
            new HomeChildrenPagingHelper.Callback() {
                @Override
                public boolean isPagingInFlight() {
                    return loadmore_load;
                }

                @Override
                public boolean canAutoLoadMore() {
                    // Paging is offered only when rows exist, the count is an exact multiple of 10
                    // and the footer state is not 2. For example, 20 rows qualify, while 23 rows
                    // mean the last page came back short.
                    return refundOrderAdapter != null
                            && refundOrderAdapter.getItemCount() > 0
                            && refundOrderAdapter.getItemCount() % 10 == 0
                            && listFooterAdapter != null
                            && listFooterAdapter.getState() != 2;
                }

                @Override
                public void requestNextPage() {
                    requestRefundListLoadMore();
                }
            };

    @Override
    protected AfterSaleServicePresenter setViewModel() {
        return ViewModelProviders.of(this).get(AfterSaleServicePresenter.class);
    }

    /**
     * The application context is used so mContext is set even before the fragment is attached.
     */
    public AfterSaleServiceFragment() {
        mContext = MyApplication.getContext();
    }

    @Override
    protected void initWidget() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mMessage = bundle.getString("message");
            mPid = bundle.getInt("pid");
        }
        // Adapters must exist before initData fires the first request, because the observer writes
        // into refundOrderAdapter.
        findViewById();
        initData();
    }

    private void findViewById() {
        // With no binding nothing is built and the adapters stay null, which the footer helpers
        // and the paging callback check for.
        if (mBinding == null) return;

        mBinding.setIsShowEmptyLayout(false);
        ((FragmentAfterSaleServiceBinding)mBinding).includeGoodsEmpty.ivEmptyToExchange.setImageResource(R.drawable.cart);
        ((FragmentAfterSaleServiceBinding)mBinding).includeGoodsEmpty.emptyMapContent.setText("暂无售后订单");
        ((FragmentAfterSaleServiceBinding)mBinding).includeGoodsEmpty.btEmptyToExchange.setVisibility(View.GONE);

        // 关掉 SmartRefresh 内置底部加载，避免与 RecyclerView 分页重复
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentRefresh.setEnableLoadMore(false);
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The old footer is hidden before page 0 is reloaded, so a stale footer does not
                // show over the new rows.
                clearListFooter();
                dropDownRefreshNet(true);
            }
        });
        refundOrderAdapter = new RefundOrderAdapter(mContext);
        // 订单行与底部加载行分在两个 Adapter
        listFooterAdapter = new OrderListFooterAdapter();
        // Order rows come first, so positions from refundOrderAdapter.getItemCount() onward belong
        // to the footer.
        concatAdapter = new ConcatAdapter(refundOrderAdapter, listFooterAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv.setLayoutManager(layoutManager);
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv.setNestedScrollingEnabled(true);
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                // Adds a dp_4 gap above each order row except the first. Footer positions get no
                // gap, and a detached view reports -1, so it fails the first test.
                if (position > 0 && position < refundOrderAdapter.getItemCount()) {
                    outRect.top = parent.getResources().getDimensionPixelSize(R.dimen.dp_4);
                }
            }
        });
        ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv.setAdapter(concatAdapter);
        HomeChildrenPagingHelper.attachNearBottomAutoPaging(
                ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv,
                ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentRefresh,
                orderPagingCallback,
                true);
        refundOrderAdapter.setOnItemClickListener(i -> {
            RefundOrderApplicationVO info = refundOrderAdapter.getItem(i);
            if (info == null) return;
            Intent intent = new Intent(mContext, RefundOrderInfoActivity.class);
            // The whole order object travels as the "info" extra, so the detail screen needs no
            // second request.
            intent.putExtra("info", info);
            startActivity(intent);
        });
    }

    @Override
    public void initData() {
        dropDownRefreshNet(true);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        ((AfterSaleServicePresenter) mViewModel).getAfterSaleServiceListLive().observe(this, result -> {
            // A reply that ends a load-more clears the flag and the loading footer. If that reply
            // failed (null, or a code other than "100"), the page steps back, for example from 2
            // to 1, so the next try asks for page 2 again.
            if (loadmore_load) {
                loadmore_load = false;
                setListFooterLoading(false);
                if ((result == null || !"100".equals(result.optString("code"))) && pageindex > 0) {
                    pageindex--;
                }
            }
            // The pull-to-refresh spinner stops on every reply, success or failure.
            loadFinish();
            if (result != null && "100".equals(result.optString("code"))) {
                Log.e("getAfterSaleServiceList", result.toString());
                RefundOrderApplicationRes refundOrderApplicationRes = new Gson().fromJson(result.toString(), RefundOrderApplicationRes.class);

                ArrayList<RefundOrderApplicationVO> dataList = null;
                if (refundOrderApplicationRes != null && refundOrderApplicationRes.getContent() != null) {
                    dataList = refundOrderApplicationRes.getContent();
                }
                // A reply without content counts as an empty page. On page 0 this clears the list
                // and shows the empty layout.
                if (dataList == null) dataList = new ArrayList<>();
                // Page 0, from the first load or a pull refresh, replaces all rows, and later
                // pages append.
                if (pageindex == 0) //  加载更多不需要这里清空数据
                {
                    refundOrderAdapter.setData(dataList);
                } else {
                    refundOrderAdapter.addData(dataList);
                }
                applyListFooterAfterPageLoaded(dataList.size());
                // 设置空视图显示
                mBinding.setIsShowEmptyLayout(pageindex == 0 && refundOrderAdapter.getItemCount() == 0);
                // 用列表真实滚动指标判断是否还需要加载下一页
                if (pageindex > 0 && dataList.size() >= 10) {
                    // After an appended page of 10 or more rows, the helper is asked to check the
                    // scroll position again with the same callback. That check may start the next
                    // page at once.
                    HomeChildrenPagingHelper.checkLoadMoreIfNearBottom(
                            ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentLv,
                            ((FragmentAfterSaleServiceBinding)mBinding).redpacketFragmentRefresh,
                            orderPagingCallback,
                            true);
                }
            }
        });
    }

    private void loadFinish() {
        if (mBinding != null && ((FragmentAfterSaleServiceBinding) mBinding).redpacketFragmentRefresh != null) {
            ((FragmentAfterSaleServiceBinding) mBinding).redpacketFragmentRefresh.finishRefresh();
        }
    }

    /** 请求完成后根据条数更新底部状态（每页 10 条，与接口 pageSize 一致） */
    private void applyListFooterAfterPageLoaded(int pageSize) {
        if (listFooterAdapter == null || refundOrderAdapter == null) return;
        // With no rows the footer is hidden, leaving only the empty layout.
        if (refundOrderAdapter.getItemCount() == 0) {
            listFooterAdapter.hide();
            return;
        }
        // A short page ends paging: 7 rows, for example, give the no-more footer. A full page
        // hides the footer and leaves the next fetch to the scroll helper.
        if (pageSize < 10) {
            listFooterAdapter.showNoMore();
        } else {
            listFooterAdapter.hide();
        }
    }

    private void setListFooterLoading(boolean showLoading) {
        if (listFooterAdapter == null || refundOrderAdapter == null) return;
        // No loading footer is shown under an empty list.
        if (refundOrderAdapter.getItemCount() == 0) {
            return;
        }
        if (showLoading) {
            listFooterAdapter.showLoading();
        } else if (listFooterAdapter.getState() == 1) {
            listFooterAdapter.hide();
        }
    }

    private void clearListFooter() {
        if (listFooterAdapter != null) {
            listFooterAdapter.hide();
        }
    }

    /**
     * 近底自动分页 / 底部兜底：拉取下一页售后单。並与 {@link #loadmore_load} 互斥。
     */
    private void requestRefundListLoadMore() {
        // Only one load-more may be pending at a time.
        if (loadmore_load) return;
        if (refundOrderAdapter == null || refundOrderAdapter.getItemCount() == 0) {
            return;
        }
        int count = refundOrderAdapter.getItemCount();
        // A count not divisible by 10, for example 25, means the last page was short, so nothing
        // more is fetched.
        if (count % 10 != 0) {
            listFooterAdapter.showNoMore();
            return;
        }
        // The flag is set before the request so the observer can tell that this reply belongs to a
        // load-more.
        loadmore_load = true;
        setListFooterLoading(true);
        dropDownRefreshNet(false);
    }

    private void dropDownRefreshNet(boolean isRefresh) {
        // Refresh resets to page 0, and load-more advances by one, which the observer undoes if
        // that request fails.
        if (isRefresh)
            pageindex = 0;
        else
            pageindex++;
        // The page size of 10 must match the divisibility checks in canAutoLoadMore and
        // requestRefundListLoadMore.
        mViewModel.getAfterSaleServiceList(mUrls.getRefundOrderList, sharePreferenceUtil.getToken(), pageindex, 10);
    }

    @Override
    protected void refreshData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_after_sale_service;
    }
}
