/*
 * Shows one status tab of the merchant's red packets in a pull-to-refresh list. It loads every
 * page in one chain instead of paging on scroll. A refresh resets the paging state and asks the
 * presenter for page 1 with 10 items. Each LiveData result in onRedPacketLoaded then either
 * requests the next page or ends the chain with the no-more footer or the empty layout. The
 * pendingRefreshFinish flag ties the refresh gesture to the end of that chain; the first resume
 * starts the chain through the refresh animation, and later resumes reload without it.
 */
package com.brilalio.merchant.viewmodel.fragment.collection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.MyRedPacketRvAdapter;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.MyRedPacketDict;
import com.brilalio.merchant.bean.MyRedPacketInfo;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.databinding.FragmentRedpacketBinding;
import com.brilalio.merchant.helper.OrderListFooterAdapter;
import com.brilalio.merchant.mvvp.presenter.RedPacketPresenter;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.viewmodel.activity.WebViewActivity;
import com.brilalio.merchant.viewmodel.databing.BaseFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RedPacketFragment extends BaseFragment<RedPacketPresenter, FragmentRedpacketBinding> {

    private ConcatAdapter concatAdapter;
    private OrderListFooterAdapter listFooterAdapter;

    /**
     * Records gathered from every page of the current chain; page 1, restarts and empty results
     * replace it with a new list.
     */
    private ArrayList<MyRedPacket> data = new ArrayList();
    private MyRedPacketRvAdapter mAdapter;
    /**
     * Tab key from the arguments: "1" and "2" pick the used and expired empty texts and anything
     * else the to-be-used text; it is also sent with every page request.
     */
    private String mMessage;
    /**
     * 1-based page number of the latest request, advanced only in onRedPacketLoaded.
     */
    private int loadPage = 1;
    /**
     * Record count reported by the server, compared with data.size() to decide whether another
     * page is needed; reset to 0 on each restart.
     */
    private int total;

    /** 下拉刷新进行中，所有页加载完成后需关闭刷新状态 */
    private boolean pendingRefreshFinish;

    /**
     * Keeps the application context in mContext, which onClick uses to build its intent.
     */
    public RedPacketFragment() {
        mContext = MyApplication.getContext();
    }

    public static RedPacketFragment newInstance(int pid, String message) {
        RedPacketFragment fragment = new RedPacketFragment();
        Bundle args = new Bundle();
        args.putInt("pid", pid);
        args.putString("message", message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_redpacket;
    }

    @Override
    protected RedPacketPresenter setViewModel() {
        return ViewModelProviders.of(this).get(RedPacketPresenter.class);
    }

    @Override
    public void initData() {

    }
    @Override
    protected void initWidget() {
        // Read before findViewById because both the empty text and the adapter config depend on
        // the tab key.
        mMessage = getArguments().getString("message");
        findViewById();
        initData();
        mBinding.setMyClick(this);
    }

    protected void findViewById() {
        mBinding.includeGoodsEmpty.ivEmptyToExchange.setVisibility(View.VISIBLE);
        mBinding.includeGoodsEmpty.btEmptyToExchange.setVisibility(View.VISIBLE);
        mBinding.includeGoodsEmpty.btEmptyToExchange.setOnClickListener(this);
        if ("2".equals(mMessage)) {
            mBinding.includeGoodsEmpty.emptyMapContent.setText("您还没有已过期的红包哦");
        }else if("1".equals(mMessage)){
            mBinding.includeGoodsEmpty.emptyMapContent.setText("您还没有已使用的红包哦");
        }else {
            mBinding.includeGoodsEmpty.emptyMapContent.setText("您还没有待使用的红包哦");
        }
        initRedPacketRecyclerView();
    }

    private void initRedPacketRecyclerView() {
        // Scroll-to-load is off because onRedPacketLoaded fetches every remaining page itself.
        mBinding.redpacketFragmentRefresh.setEnableLoadMore(false);
        mBinding.redpacketFragmentRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Set before loading so the end of the chain stops the spinner; the footer stays
                // hidden until the chain chooses between no-more and empty.
                pendingRefreshFinish = true;
                listFooterAdapter.hide();
                startLoadAllPages();
            }
        });
        mAdapter = new MyRedPacketRvAdapter(getActivity());
        mAdapter.setListConfig(mMessage, "去使用", false);
        listFooterAdapter = new OrderListFooterAdapter();
        // The footer adapter comes after the records, so it shows below the last item.
        concatAdapter = new ConcatAdapter(mAdapter, listFooterAdapter);
        mBinding.redpacketFragmentRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mBinding.redpacketFragmentRv.setAdapter(concatAdapter);
        mBinding.redpacketFragmentRv.setNestedScrollingEnabled(true);
    }

    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.bt_empty_to_exchange){
            // With no configured URL, the click is only tracked and nothing opens.
            ConfigBean configBean = Common.getConfigByKey(sharePreferenceUtil, getContext(), "MERCHANT_POINT_CENTER_URL");
            if (configBean == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("load_url", configBean.getValue());
            intent.putExtra("webType", "sign_in");
            startActivity(intent);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void refreshData() {

    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getLoadRedPacketLive().observe(this, this::onRedPacketLoaded);
        // Second way to stop the spinner: on each load-finish signal it stops when a refresh is
        // pending and isAllPagesLoaded holds; unlike tryFinishRefresh, it leaves the flag set.
        mViewModel.getLoadFinishLive().observe(this, loadMore -> {
            if (pendingRefreshFinish && isAllPagesLoaded()) {
                finishRefresh();
            }
        });
    }

    private void onRedPacketLoaded(MyRedPacketInfo bean) {
        // A null result ends the chain with the empty layout, even after earlier pages, because
        // applyEmptyList replaces data.
        if (bean == null) {
            applyEmptyList();
            tryFinishRefresh();
            return;
        }

        total = bean.getTotal();
        MyRedPacketDict redPacketShopMap = bean.getDict();
        if (redPacketShopMap != null) {
            mAdapter.setRedPacketShopType(redPacketShopMap.getRedPacketShopMap());
        }

        ArrayList<MyRedPacket> records = bean.getRecords() != null
                ? bean.getRecords() : new ArrayList<MyRedPacket>();

        // Page 1 replaces the list and later pages append, so a restarted chain never mixes in
        // older records.
        if (loadPage == 1) {
            data = new ArrayList<>(records);
        } else if (!records.isEmpty()) {
            data.addAll(records);
        }
        mAdapter.setData(data);

        if (data.isEmpty()) {
            applyEmptyList();
            tryFinishRefresh();
        } else {
            mBinding.setIsShowEmptyLayout(false);
            // Example with total 25: pages of 10, 10 and 5 give sizes 10, 20 and 25, so the first
            // two results request pages 2 and 3, and the third fails 25 < 25 and shows the footer.
            // The non-empty check stops the chain when a page comes back empty while data.size()
            // is still below total.
            if (data.size() < total && !records.isEmpty()) {
                loadPage++;
                mViewModel.loadRedPacket(mMessage, loadPage, 10);
            } else {
                listFooterAdapter.showNoMore();
                tryFinishRefresh();
            }
        }
    }

    private boolean isAllPagesLoaded() {
        // True for an empty list whatever total is, and once the count reaches or passes total.
        return data.isEmpty() || data.size() >= total;
    }

    private void applyEmptyList() {
        // A fresh empty list lets later appends start clean; hiding the footer leaves only the
        // empty layout showing.
        data = new ArrayList<>();
        mAdapter.setData(data);
        mBinding.setIsShowEmptyLayout(true);
        listFooterAdapter.hide();
    }

    private void startLoadAllPages() {
        // Clears all paging state before requesting page 1 with page size 10, the size every
        // follow-up page also uses.
        loadPage = 1;
        total = 0;
        data = new ArrayList<>();
        mViewModel.loadRedPacket(mMessage, loadPage, 10);
    }

    private void tryFinishRefresh() {
        // Clearing the flag stops later results of the same chain from finishing the refresh again
        // through this method.
        if (pendingRefreshFinish) {
            pendingRefreshFinish = false;
            finishRefresh();
        }
    }

    private void finishRefresh() {
        if (mBinding != null && mBinding.redpacketFragmentRefresh != null) {
            mBinding.redpacketFragmentRefresh.finishRefresh();
        }
    }

    /**
     * Separates the first onResume, which shows the refresh animation, from later ones.
     */
    private boolean firstResume = true;

    @Override
    public void onResume() {
        super.onResume();
        if (firstResume) {
            firstResume = false;
            // autoRefresh plays the refresh animation and fires the listener set in
            // initRedPacketRecyclerView, which starts the chain with the flag set.
            mBinding.redpacketFragmentRefresh.autoRefresh();
        } else {
            // Later resumes reload without the spinner; with the flag cleared, no result of this
            // reload finishes the refresh.
            pendingRefreshFinish = false;
            startLoadAllPages();
        }
    }
}
