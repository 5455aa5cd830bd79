/*
 * Shows a paged bulletin list backed by the presenter. initData and pull-to-refresh request page
 * 1, while load-more requests page + 1. Results come back through getBulletinListLive, which
 * updates page and noMore and then either replaces or appends the adapter data. A separate
 * refresh-finished event stops both spinners. onResume refreshes the unread-message dot only when
 * logged in, and the message-center button also needs a login.
 */
package com.brilalio.merchant.viewmodel.activity.bulletinnews;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BulletinNewsListRvAdapter;
import com.brilalio.merchant.bean.HomeBulletinNewsInfo;
import com.brilalio.merchant.databinding.ActivityBulletinNewsListBinding;
import com.brilalio.merchant.mvvp.presenter.BulletinNewsListPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.viewmodel.activity.MessageSubscribeActivity;
import com.brilalio.merchant.viewmodel.activity.WebViewCompatibleActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 公告（冻品速报）列表：下拉刷新、上拉加载下一页，点击打开公告内容；右上角进入消息中心，有未读消息时显示红点。
 */
public class BulletinNewsListActivity extends BaseActivity<BulletinNewsListPresenter, ActivityBulletinNewsListBinding> {

    /**
     * Also decides when paging stops: a page with fewer than 10 items sets noMore.
     */
    private static final int PAGE_SIZE = 10;

    private BulletinNewsListRvAdapter adapter;
    /**
     * Taken from the latest result's page index instead of being incremented locally, so a failed
     * load does not advance it.
     */
    private int page = 1;
    private boolean noMore;

    @Override
    protected int setLayout() {
        return R.layout.activity_bulletin_news_list;
    }

    @Override
    protected BulletinNewsListPresenter setViewModel() {
        return ViewModelProviders.of(this).get(BulletinNewsListPresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        mViewModel.getBulletinListLive().observe(this, ui -> {
            page = ui.pageIndex;
            // For example 7 items sets noMore, and load-more stops until a refresh returns 10
            // items and clears it again. A last page of exactly 10 leaves noMore false, so one
            // more load runs.
            noMore = ui.list.size() < PAGE_SIZE;
            // Refresh results replace the list, and later pages are appended.
            if (ui.replace) {
                adapter.setDate(ui.list);
            } else {
                adapter.addData(ui.list);
            }
        });
        mViewModel.getUnreadDotLive().observe(this, unread ->
                mBinding.vBulletinNewsMessage.setVisibility(Boolean.TRUE.equals(unread) ? View.VISIBLE : View.GONE));
        mViewModel.getRefreshFinishedLive().observe(this, finished -> {
            // Stops both spinners whichever load finished, so one event ends either a refresh or a
            // load-more.
            mBinding.srvBulletinNews.setRefreshing(false);
            mBinding.srvBulletinNews.setLoading(false);
        });
    }

    @Override
    protected void initWidget() {
        mBinding.setMyClick(this);
        mBinding.tvBulletinNewsTitle.setText(R.string.bulletin_news_title);
        mBinding.ivBulletinNewsLeft.setOnClickListener(this);
        mBinding.rlBulletinNewsRight.setOnClickListener(this);
        adapter = new BulletinNewsListRvAdapter(mContext);
        adapter.setOnItemClickListener((view, position) -> openNews(adapter.getItem(position)));
        mBinding.lvBulletinNewsList.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.lvBulletinNewsList.setAdapter(adapter);
        mBinding.srvBulletinNews.setOnRefreshListener(() -> mViewModel.loadBulletinPage(1, PAGE_SIZE, ""));
        mBinding.srvBulletinNews.setOnLoadListener(() -> {
            if (noMore) {
                // With no more pages, the load spinner is stopped at once and no request is sent.
                mBinding.srvBulletinNews.setLoading(false);
                return;
            }
            mViewModel.loadBulletinPage(page + 1, PAGE_SIZE, "");
        });
    }

    @Override
    protected void initData() {
        mViewModel.loadBulletinPage(1, PAGE_SIZE, "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (sharePreferenceUtil.getIsLoginIn()) {
            mViewModel.refreshUnreadMessageDot();
        }
    }

    /**
     * 有跳转链接时打开跳转链接，否则打开公告内容页。
     */
    private void openNews(HomeBulletinNewsInfo info) {
        Intent intent = new Intent(mContext, WebViewCompatibleActivity.class);
        // The redirection URL wins when set; otherwise the content URL is opened in the
        // close-button web page.
        intent.putExtra("load_url", BaseUtil.isEmpty(info.getRedirectionUrl()) ? info.getContentUrl() : info.getRedirectionUrl());
        startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_bulletin_news_left) {
            finish();
        } else if (id == R.id.rl_bulletin_news_right) {
            // When not logged in, a toast is shown instead of opening the message center.
            if (sharePreferenceUtil.getIsLoginIn()) {
                startActivity(new Intent(mContext, MessageSubscribeActivity.class));
            } else {
                showToast(getString(R.string.bulletin_news_login_first));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
