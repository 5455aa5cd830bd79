/*
 * Shows the merchant's key box contracts as a paged list with pull-to-refresh and manual
 * load-more, and lets the user open, cancel or confirm each row as installed. Requests go out
 * through dropDownRefreshNet to the KeyBoxPresenter. Its pages LiveData comes back into
 * initLiveData, where the page counter and the pullUpLoading/dropDownRefresh flags decide whether
 * results replace or extend keyBoxList. Row status changes arrive either from the presenter's
 * setup LiveData or from LiveEventBus events, and each is patched into the list in place.
 * initWidget must build the adapter before registering listeners, because addListener attaches to
 * mAdapter.
 */
package com.brilalio.merchant.viewmodel.activity.person;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.KeyBoxContractAdapter;
import com.brilalio.merchant.bean.person.KeyBoxContractBean;
import com.brilalio.merchant.config.GlobalConfig;
import com.brilalio.merchant.databinding.ActivityKeyBoxContractBinding;
import com.brilalio.merchant.dialog.KeyBoxContractPasswordDialog;
import com.brilalio.merchant.dialog.other.MyCustomEnsureDialog;
import com.brilalio.merchant.dict.MerchantKeyBoxStatus;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.mvvp.presenter.KeyBoxPresenter;
import com.brilalio.merchant.utils.ModernStackUtils;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.MyStatusBarUtil;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class Activity_KeyBoxContract extends BaseActivity<KeyBoxPresenter, ActivityKeyBoxContractBinding> {

    /**
     * Created in initRecyclerView; addListener dereferences it, so the adapter must exist before
     * listeners are wired.
     */
    private KeyBoxContractAdapter mAdapter;
    /**
     * 列表页码
     */
    private int page;

    /**
     * 是否有上拉加载更多
     */
    private boolean pullUpLoading;
    /**
     * 是否有下拉刷新
     */
    private boolean dropDownRefresh;


    @Override
    protected void initData() {

    }

    @Override
    protected int setLayout() {
        return R.layout.activity_key_box_contract;
    }

    @Override
    protected KeyBoxPresenter setViewModel() {
        return ViewModelProviders.of(this).get(KeyBoxPresenter.class);
    }

    /**
     * Backing list handed to the adapter through setData. A refresh replaces it, a load-more
     * appends to it, and a status event searches it by id.
     */
    private List<KeyBoxContractBean> keyBoxList;

    @Override
    protected void initWidget() {
        MyStatusBarUtil.setStatusBarMode(Activity_KeyBoxContract.this, true, R.color.white);
        mBinding.includeTitle.title.setText("钥匙盒签约");
        keyBoxList = new ArrayList<>();
        initRecyclerView();
        addListener();
        showLoading();
        // The first load counts as a refresh, so page is reset to 1 and the observer will replace
        // the list rather than append to it.
        dropDownRefreshNet(true);
        mBinding.setMyClick(this);
        // The flag stays false until the first page arrives; the pages observer then sets it from
        // whether keyBoxList is non-empty.
        mBinding.setIsHasKeyBoxContract(false);

    }

    @Override
    public void hideLoading() {
        super.hideLoading();
        // Also stops the refresh and load-more indicators, so whatever path hides the loading view
        // ends both gestures.
        loadFinish();
    }

    /**
     * Records which gesture started the request before calling the presenter, because the pages
     * observer reads the two flags to choose between replacing and appending. The flags are always
     * set as a pair with opposite values.
     */
    private void dropDownRefreshNet(boolean dropDownRefresh) {
        /**
         * 下拉刷新时页码重置为1
         * */
        if (dropDownRefresh) {
            page = 1;
            this.dropDownRefresh = true;
            this.pullUpLoading = false;
        } else {
            this.dropDownRefresh = false;
            this.pullUpLoading = true;
        }

        // A load-more sends page unchanged, because the observer already advanced it past the last
        // page received; a refresh always sends page 1.
        mViewModel.pages(page, GlobalConfig.CLASSIFY_PAGE_LIMIT);

    }


    @Override
    protected void initLiveData() {
        super.initLiveData();
        // The lambda parameter shadows the field: the bare name is this response, and
        // this.keyBoxList is the accumulated list.
        mViewModel.getPagesLive().observe(this, keyBoxList -> {
            // A null or empty response becomes an empty list, so the later steps treat it as zero
            // rows.
            if (ObjectUtils.isEmpty(keyBoxList)) {
                keyBoxList = new ArrayList<>();
            }

            // Load-more path. Example: after a refresh, page is 2; a load-more requests page 2,
            // its rows are appended, and the increment below makes page 3.
            if (pullUpLoading && !dropDownRefresh) {
                if (page > 1) {
                    // An empty later page ends paging: the footer switches to no-more-data, and
                    // the early return leaves both page and the existing rows unchanged.
                    if (keyBoxList == null || keyBoxList.size() < 1) {
                        showToast("没有更多数据了！");
                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData();
                        return;
                    }
                    this.keyBoxList.addAll(keyBoxList);
                }
            } else {
                // Refresh path: the response becomes the whole list and page restarts at 1, so the
                // increment below leaves it at 2 for the next load-more.
                page = 1;
                this.keyBoxList = keyBoxList;
            }
            page++;
            // The empty-state flag follows the combined list, not only this response.
            mBinding.setIsHasKeyBoxContract(CollectionUtils.isNotEmpty(this.keyBoxList));

            mAdapter.setData(this.keyBoxList);

        });

        //取消
        LiveEventBus.get()
                .with("CANCEL_KEY_BOX_CONTRACT_LIVE", Integer.class)
                .observe(this, new Observer<Integer>() {
                    @Override
                    public void onChanged(@Nullable Integer id) {
                        // Finds the row whose id matches the cancelled contract and marks it
                        // CANCEL_KEY in place. If no row matches, position stays 0 and the first
                        // row is simply redrawn unchanged.
                        if (CollectionUtils.isNotEmpty(keyBoxList)) {
                            int position = 0;
                            KeyBoxContractBean keyBoxContractBean ;
                            for (int i = 0; i < keyBoxList.size(); i++) {
                                keyBoxContractBean = keyBoxList.get(i);
                                if (keyBoxContractBean.getId() == id) {
                                    keyBoxContractBean.setStatus(MerchantKeyBoxStatus.CANCEL_KEY);
                                    position = i;
                                    break;
                                }
                            }
                            mAdapter.notifyItemChanged(position);
                        }
                    }
                });

        //安装
        mViewModel.getKeyBoxSetupLive().observe(this, id -> {
            // Same search as the cancel handler, but triggered by the presenter's setup result;
            // the matching row becomes SETUP_KEY.
            if (CollectionUtils.isNotEmpty(keyBoxList)) {
                int position = 0;
                KeyBoxContractBean keyBoxContractBean ;
                for (int i = 0; i < keyBoxList.size(); i++) {
                    keyBoxContractBean = keyBoxList.get(i);
                    if (keyBoxContractBean.getId() == id) {
                        keyBoxContractBean.setStatus(MerchantKeyBoxStatus.SETUP_KEY);
                        position = i;
                        break;
                    }
                }
                mAdapter.notifyItemChanged(position);
            }
        });


        //刷新列表
        LiveEventBus.get()
                .with(" KEY_BOX_CONTRACT_LIST_REFRESH", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(@Nullable Boolean aBoolean) {
                        // The event name, leading space included, must match the one the detail
                        // screen posts. On receipt, the list scrolls to the top and reloads from
                        // page 1.
                        mBinding.rvKeyBox.smoothScrollToPosition(0);
                        dropDownRefreshNet(true);
                    }
                });

    }


    /**
     * Wires refresh, load-more, row clicks and the empty-state button; it must run after
     * initRecyclerView because it calls mAdapter.
     */
    private void addListener() {
        //下拉刷新
        mBinding.smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                dropDownRefreshNet(true);
            }
        });

        //加载更多
        mBinding.smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                dropDownRefreshNet(false);
            }
        });
        //设置 item 点击
        mAdapter.setOnItemClickListener((view, position) -> {
            // A click on ll_root opens the detail screen for that row; a click on card_cancel
            // opens the cancel/confirm dialog with the row's id and status.
            KeyBoxContractBean keyBoxContractBean = mAdapter.getItemData(position);
            switch (view.getId()) {
                case R.id.ll_root:
                    jumpKeyBoxContractDetails(keyBoxContractBean);
                    break;
                case R.id.card_cancel:
                    showCancelSetUpDialog(keyBoxContractBean.getId(), keyBoxContractBean.getStatus());
                    break;
            }

        });
        //去签约
        mBinding.includeKeyBoxEmpty.tvClick.setOnClickListener(view -> {
                    IntentDispose.startActivity(Activity_KeyBoxContract.this, Activity_ApplyKeyBoxContract.class);
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                }
        );

    }

    /**
     * Passes the row bean as a Serializable under the key keyBoxContractBean, which the detail
     * screen reads back with the same key. An empty bean opens nothing.
     */
    private void jumpKeyBoxContractDetails(KeyBoxContractBean keyBoxContractBean) {
        if (ObjectUtils.isEmpty(keyBoxContractBean)) {
            return;
        }
        Bundle extras = new Bundle();
        extras.putSerializable("keyBoxContractBean", keyBoxContractBean);
        IntentDispose.startActivity(mContext, Activity_KeyBoxContractSuccess.class, extras);
    }

    KeyBoxContractPasswordDialog keyBoxContractPasswordDialog;

    /**
     * Dismisses any earlier password dialog first, so only one exists at a time. On confirm, it
     * sends the id and password to merchantKeyBoxSetup; the result arrives through
     * getKeyBoxSetupLive, which updates the row.
     */
    public void showKeyBoxContractPasswordDialog(int keyBoxId) {
        if (ObjectUtils.isNotEmpty(keyBoxContractPasswordDialog)) {
            keyBoxContractPasswordDialog.dismiss();
        }
        keyBoxContractPasswordDialog = new KeyBoxContractPasswordDialog(Activity_KeyBoxContract.this)
                .setCancelable(false)
                .builder();
        keyBoxContractPasswordDialog.setOnDialogItemClickListener(new KeyBoxContractPasswordDialog.OnDialogItemClickListener() {
            @Override
            public void onConfirmClick(String password) {
                keyBoxContractPasswordDialog.dismiss();

                mViewModel.merchantKeyBoxSetup(keyBoxId, password);
            }
        });

        keyBoxContractPasswordDialog.show();

    }

    private MyCustomEnsureDialog cancelSetUpDialog;

    /**
     * Does nothing while a dialog from this method is already showing, so repeated taps do not
     * stack dialogs. WAIT_HANDLE_KEY selects the cancel wording and makes confirm call
     * cancelSetup; any other status selects the installed-confirmation wording and makes confirm
     * open the password dialog.
     */
    public void showCancelSetUpDialog(int id, int status) {
        if (ObjectUtils.isNotEmpty(cancelSetUpDialog)) {
            if (cancelSetUpDialog.isShowing()) {
                return;
            } else {
                cancelSetUpDialog.dismiss();
            }
        }
        String keyBoxSetupTip;
        if (MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status)) {
            keyBoxSetupTip = mContext.getResources().getString(R.string.key_box_cancel_tip);
        } else {
            keyBoxSetupTip = mContext.getResources().getString(R.string.key_box_setup_tip);
        }
        // The dialog is built on ModernStackUtils.ActivityCounter.activeActivity rather than on
        // this activity, and its text colours are read from that activity too.
        cancelSetUpDialog = new MyCustomEnsureDialog(ModernStackUtils.ActivityCounter.activeActivity, false).builder()
                .setGravity(Gravity.CENTER)
                .setTitle(MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status) ? "取消安装" : "确认已安装？", ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setSubCenterTitle(keyBoxSetupTip, ModernStackUtils.ActivityCounter.activeActivity.getResources().getColor(R.color.app_color_textView))
                .setCancelable(false)
                .setNegativeButton(MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status) ? "我再想想" : "取消", view -> {
                    cancelSetUpDialog.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                }).setPositiveButton("确认", view -> {
                    // The dialog is dismissed before the follow-up action, so the password dialog
                    // does not open on top of it.
                    cancelSetUpDialog.dismiss();
                    if (MerchantKeyBoxStatus.WAIT_HANDLE_KEY.equals(status)) { //待处理取消
                        mViewModel.cancelSetup(id);
                    } else {
                        //输入密码
                        showKeyBoxContractPasswordDialog(id);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);

                });
        cancelSetUpDialog.show();

    }


    /**
     * 初始化钥匙盒列表
     */
    private void initRecyclerView() {
        mAdapter = new KeyBoxContractAdapter(mContext);
        mBinding.rvKeyBox.setHasFixedSize(true);//列表中固定的高度
        mBinding.rvKeyBox.setNestedScrollingEnabled(false);
        mBinding.rvKeyBox.setFocusable(false);
        mBinding.rvKeyBox.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvKeyBox.setAdapter(mAdapter);
        // Automatic load-more is off, so the next page is requested only when the user pulls up.
        mBinding.smartRefreshLayout.setEnableAutoLoadMore(false);

    }

    /**
     * 刷新和加载完毕
     */
    private void loadFinish() {

        // Ends both animations regardless of which gesture started the request, because
        // hideLoading does not know which one was active.
        if (ObjectUtils.isNotEmpty(mBinding.smartRefreshLayout)) {
            //刷新完毕
            mBinding.smartRefreshLayout.finishRefresh();
            //加载完毕
            mBinding.smartRefreshLayout.finishLoadMore();
        }
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Rapid repeat taps are dropped but still reported to the click tracker, so every path
        // ends with exactly one trackViewOnClick call.
        if (MyClickUtils.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        switch (v.getId()) {
            case R.id.ll_left:

                finish();
                break;
            case R.id.tv_apply: //立刻申请
                IntentDispose.startActivity(this, Activity_ApplyKeyBoxContract.class);
                break;

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }
}
