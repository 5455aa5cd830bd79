/*
 * Shows a paged list of score records that loads 10 records per page. initData asks the presenter
 * for page 1. Pull-to-refresh starts again at page 1, and load-more asks for the next page. Every
 * response comes back through one load-event observer. That observer either replaces or extends
 * the list, or shows the empty view. PAGE_INDEX and loadmore_load are shared between the listeners
 * and the observer. They track which page was last requested and whether further load-more
 * requests are blocked.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ScoreRecodeRvAdapter;
import com.brilalio.merchant.bean.ScoreRecordeInfo;
import com.brilalio.merchant.databinding.ActivityScoreRecodeListBinding;
import com.brilalio.merchant.mvvp.presenter.ScoreRecodeListPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class ScoreRecodeListActivity extends BaseActivity<ScoreRecodeListPresenter, ActivityScoreRecodeListBinding> {
    private ScoreRecodeRvAdapter scoreRecodeRvAdapter;
    /**
     * Page number of the most recent request. It starts at 1, a refresh resets it to 1, load-more
     * increments it, and a failed request for that page decrements it.
     */
    private int PAGE_INDEX = 1;
    /**
     * While true, the load listener sends no request. A response clears it. An empty page that
     * arrives while data is non-empty sets it again, which marks the end of the list.
     */
    private boolean loadmore_load;
    /**
     * Local copy of every record shown so far. An empty copy decides whether an empty page means
     * there are no records at all.
     */
    private ArrayList<ScoreRecordeInfo> data = new ArrayList<>();

    @Override
    protected int setLayout() {
        return R.layout.activity_score_recode_list;
    }

    @Override
    protected ScoreRecodeListPresenter setViewModel() {
        return ViewModelProviders.of(this).get(ScoreRecodeListPresenter.class);
    }
    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getLoadEventLive().observe(this, event -> {
            if (event == null) {
                return;
            }
            if (!event.success) {
                hideLoading();
                if (loadmore_load) loadmore_load = false;
                // Rolls the page back only if the failed event is for the current page. For
                // example, load-more moves PAGE_INDEX from 2 to 3 and page 3 fails, so PAGE_INDEX
                // returns to 2 and the next load-more asks for page 3 again. A page-1 failure
                // never rolls back.
                if (event.pageIndex > 1 && event.pageIndex == PAGE_INDEX) PAGE_INDEX--;
                if (mBinding.scoreRecodeRefresh.isRefreshing())
                    mBinding.scoreRecodeRefresh.setRefreshing(false);
                return;
            }
            //请求成功
            hideLoading();
            if (loadmore_load) loadmore_load = false;

            mBinding.scoreRecodeRefresh.setVisibility(View.VISIBLE);
            mBinding.includeGoodsEmpty.emptyMapAll.setVisibility(View.GONE);

            // A null item list changes nothing except the refresh spinner below.
            if (event.items != null){
                if (event.items.isEmpty()){
                    // No records at all, so the list is hidden and the empty view is shown
                    // instead.
                    if (data.isEmpty()){
                        mBinding.scoreRecodeRefresh.setVisibility(View.GONE);
                        mBinding.includeGoodsEmpty.emptyMapAll.setVisibility(View.VISIBLE);
                    } else {
                        // Records are already shown and the next page came back empty, so further
                        // load-more is blocked until a later response clears the flag.
                        loadmore_load = true;
                    }
                } else {
                    // Page 1 replaces both the local copy and the adapter contents, so a refresh
                    // drops old rows. Any later page is appended to both.
                    if (event.pageIndex == 1) {
                        data = new ArrayList<>(event.items);
                        scoreRecodeRvAdapter.setData(data);
                    } else {
                        data.addAll(event.items);
                        scoreRecodeRvAdapter.addData(event.items);
                    }
                }
            }

            // Stops the refresh spinner whether or not items arrived.
            if (mBinding.scoreRecodeRefresh.isRefreshing())
                mBinding.scoreRecodeRefresh.setRefreshing(false);

        });
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeGoodsEmpty.btEmptyToExchange.setVisibility(View.GONE);
        mBinding.includeTitle.title.setText("云钻积分账单");
        mBinding.includeGoodsEmpty.emptyMapAll.setVisibility(View.GONE);
        mBinding.includeGoodsEmpty.emptyMapContent.setText("无积分账单");

        mBinding.scoreRecodeLv.setLayoutManager(new LinearLayoutManager(mContext));
        scoreRecodeRvAdapter = new ScoreRecodeRvAdapter(this);
        mBinding.scoreRecodeLv.setAdapter(scoreRecodeRvAdapter);

        mBinding.scoreRecodeRefresh.setOnRefreshListener(() -> {
            PAGE_INDEX = 1;
            mViewModel.loadPointRecords(PAGE_INDEX,10);
        });

        mBinding.scoreRecodeRefresh.setOnLoadListener(() -> {
            // The flag check and page increment run under this lock, so two load callbacks cannot
            // both pass the check and skip a page.
            synchronized (this) {
                if (!loadmore_load) {
                    loadmore_load = true;
                    // A size that is a multiple of 10 means the last page was full, so another
                    // page may exist. For example, 20 rows requests page 3, while 23 rows sends
                    // nothing. In that case the flag stays set, because no response will clear it.
                    if (scoreRecodeRvAdapter.getDataSize() % 10 == 0) {
                        PAGE_INDEX++;
                        mViewModel.loadPointRecords(PAGE_INDEX,10);
                    }
                }
            }
        });
        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        showLoading();
        // The first request uses PAGE_INDEX, which is still 1 here.
        mViewModel.loadPointRecords(PAGE_INDEX,10);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;
        }
        // Every click is reported to the analytics tracker, including clicks with no matching
        // case.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
