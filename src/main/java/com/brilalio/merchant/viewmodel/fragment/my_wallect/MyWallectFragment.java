/*
 * Shows a paged list of trading records for one record type, pid, which is loaded through
 * MyWallectPresenter. Pull-to-refresh, the first load and showing the fragment again all request
 * page 1. A pull-up asks for the next page only while the row count is a multiple of 20. Results
 * come back through three LiveData observed in initLiveData: record pages replace or extend data,
 * errors end the loading state and give back a failed page, and order info opens the detail screen
 * for the row last tapped. onLoadMore keeps a second pull-up from sending another request while
 * one is pending.
 */
package com.brilalio.merchant.viewmodel.fragment.my_wallect;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.MyWalletRVAdapter;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.bean.TradingRecord;
import com.brilalio.merchant.databinding.FragmentMyWallectBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.OrderDetailActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class MyWallectFragment extends BaseFragment<MyWallectPresenter, FragmentMyWallectBinding> {

    /**
     * Record type read from the arguments. It is sent as selectType on every load, and it decides
     * whether tapping a row fetches order details (only 0 or 3 do).
     */
    private int pid;
    private MyWalletRVAdapter mAdapter;
    private List<TradingRecord> data = new ArrayList<>();
    /**
     * Set by a pull-up that sends a request. Cleared when the next record page or error arrives.
     */
    private boolean onLoadMore;
    /**
     * 1-based page of the latest request. A refresh or reshow sets it to 1, a pull-up raises it,
     * and an error during load-more lowers it again.
     */
    private int page_index = 1;
    private Context mContext = MyApplication.getContext();

    /**
     * Order number of the row last tapped, kept so the order info observer can send it with the
     * fetched info.
     */
    private String currentOrderNo;

    /**
     * Puts pid into the arguments bundle. initWidget reads it back with getArguments(), so it
     * needs this bundle to be present.
     */
    public static MyWallectFragment newInstance(int pid) {
        MyWallectFragment fragment = new MyWallectFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("pid", pid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected MyWallectPresenter setViewModel() {
        return ViewModelProviders.of(this).get(MyWallectPresenter.class);
    }

    @Override
    protected void initWidget() {
        pid = getArguments().getInt("pid");

        mBinding.includeGoodsEmpty.btEmptyToExchange.setVisibility(View.GONE);
        mBinding.includeGoodsEmpty.ivEmptyToExchange.setImageResource(R.drawable.empty_list_ico_lookhistory);
        mBinding.includeGoodsEmpty.emptyMapContent.setText("暂无内容");
        // Starts with no data so the layout treats the list as empty until a result arrives.
        mBinding.setIsHasData(false);

        initRecyclerView();
        initData();
        addListener();
    }

    private void addListener() {
        //下拉刷新
        mBinding.srvMyWallect.setOnRefreshListener((OnRefreshListener) refreshLayout -> {
            page_index = 1;
            mViewModel.loadProducts(pid, page_index);
        });

        //上拉加载更多
        mBinding.srvMyWallect.setOnLoadMoreListener((OnLoadMoreListener) refreshLayout -> {
            if (!onLoadMore) {
                onLoadMore = true;
                // A full last page means more rows may exist. For example, 40 rows after page 2
                // asks for page 3, while 35 rows stops with a no-more message.
                if (data.size() % 20 == 0) {
                    page_index++;
                    mViewModel.loadProducts(pid, page_index);
                } else {
                    loadFinish();
                    showToast("没有更多数据了");
                    mBinding.srvMyWallect.finishLoadMoreWithNoMoreData();
                }
            } else {
                // A pull-up while a load is pending only stops the animations and sends nothing.
                loadFinish();
            }
        });
    }

    private void initRecyclerView() {
        mAdapter = new MyWalletRVAdapter(mContext);
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(RecyclerView.VERTICAL);
        mBinding.slvMyWallect.setLayoutManager(manager);
        mBinding.slvMyWallect.setAdapter(mAdapter);
        mBinding.slvMyWallect.setHasFixedSize(true);
        mBinding.slvMyWallect.setNestedScrollingEnabled(false);
        mBinding.slvMyWallect.setFocusable(false);
        mAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Only types 0 and 3 open order details. The bounds check ignores a tap on a
                // position the current list no longer has.
                if ((pid == 0 || pid == 3)
                        && CollectionUtils.isNotEmpty(data)
                        && (data.size() - 1) >= position) {
                    currentOrderNo = data.get(position).getOrderNo();
                    mViewModel.getOrderInfo(currentOrderNo);
                }
            }
        });

        // 禁用自动加载
        mBinding.srvMyWallect.setEnableAutoLoadMore(false);
    }

    /**
     * Ends both the refresh and load-more animations. It runs on each record page, each error and
     * each hideLoading.
     */
    private void loadFinish() {
        mBinding.srvMyWallect.finishRefresh();
        mBinding.srvMyWallect.finishLoadMore();
    }

    @Override
    public void onClick(View v) {
        // Only reports the click to the Sensors Data tracking helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void refreshData() {
    }

    @Override
    public void initData() {
        // Uses page_index as it stands, which is 1 on the first call.
        mViewModel.loadProducts(pid, page_index);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        APPLogger.e("kzg", "*******************************hidden:" + hidden);
        if (!hidden) {
            // Reloads from page 1 when the fragment is shown again, as a pull-to-refresh does, so
            // the list is replaced rather than a page appended twice.
            page_index = 1;
            mViewModel.loadProducts(pid, page_index);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_wallect;
    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // A hideLoading from the base class also stops the refresh layout's animations.
        loadFinish();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getLoadProductsLive().observe(this, newData -> {
            // Results that arrive while the activity is finishing are dropped without touching the
            // views.
            if (BaseUtil.activityIsFinishing(getActivity())) {
                return;
            }
            loadFinish();
            if (onLoadMore) {
                onLoadMore = false;
            }
            if (CollectionUtils.isEmpty(newData)) {
                // An empty page after rows are already shown marks the end of the list. An empty
                // first load only leaves the empty view in place.
                if (CollectionUtils.isNotEmpty(data)) {
                    showToast("没有更多数据了");
                    mBinding.srvMyWallect.finishLoadMoreWithNoMoreData();
                }
            } else {
                // 显示数据
                if (page_index == 1) {
                    // Page 1 replaces the list with the new one; later pages are appended by the
                    // adapter into this same list (it keeps it by reference), so data's size is
                    // the count of all rows loaded, which the load-more check reads.
                    data = newData;
                    mAdapter.setData(data);
                } else {
                    mAdapter.addData(newData);
                }
            }
            // Recomputed after every result so the empty layout matches the current list.
            mBinding.setIsHasData(CollectionUtils.isNotEmpty(data));
        });
        // Errors only end the refresh or load state so the user can retry; no data is changed.
        // A failed load-more (page_index above 1; a refresh or a reload sets it to 1) gives its
        // page back so the next pull-up asks for it again.
        mViewModel.getErrorLive().observe(this, b -> {
            if (BaseUtil.activityIsFinishing(getActivity())) {
                return;
            }
            loadFinish();
            if (onLoadMore) {
                onLoadMore = false;
                if (page_index > 1) {
                    page_index--;
                }
            }
        });
        // Starts the order detail screen, passing the order number saved at tap time and the
        // fetched info as extras.
        mViewModel.getOrderInfoLive().observe(this, info -> {
            Intent intent = new Intent(mContext, OrderDetailActivity.class);
            intent.putExtra("orderNo", currentOrderNo);
            intent.putExtra("info", info);
            startActivity(intent);
        });
    }

}
