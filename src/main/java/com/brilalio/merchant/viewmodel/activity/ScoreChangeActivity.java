/*
 * Lets the user trade points for red packets. initWidget takes the starting balance from the
 * Intent and builds the list, initData asks the presenter for the exchange rules, and the LiveData
 * observers fill the list, end the loading state and apply results. A tap on a rule disables the
 * list and keeps it in pendingExchange, and a confirm popup then either re-enables the list or
 * sends the exchange request. A successful result lowers the local balance and shows a success
 * popup whose dismissal re-enables the list.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.ScoreChangeRvAdapter;
import com.brilalio.merchant.bean.RedPacket;
import com.brilalio.merchant.databinding.ActivityScoreListBinding;
import com.brilalio.merchant.mvvp.presenter.ScoreChangePresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.ConfirmWindow;
import com.brilalio.merchant.views.ExchangeSuccessWindow;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;

/**
 * 云钻积分兑换
 */
public class ScoreChangeActivity extends BaseActivity<ScoreChangePresenter, ActivityScoreListBinding> {

    /**
     * Result code set whenever the screen is left through the back control.
     */
    private static final int EXCHANGE_RED_PACKET = 1;

    private ScoreChangeRvAdapter changeAdapter;
    private ConfirmWindow        confirmWindow;
    private ExchangeSuccessWindow successWindow;
    /**
     * Local copy of the balance from the "score" extra, lowered after each successful exchange;
     * the label prints it as a float, so 1200 shows as 1200.0.
     */
    private float               current_score;

    /** 处理中的兑换项（等待确认弹窗点击确定或取消） */
    private RedPacket pendingExchange;

    @Override
    protected int setLayout() {
        return R.layout.activity_score_list;
    }

    @Override
    protected ScoreChangePresenter setViewModel() {
        return ViewModelProviders.of(this).get(ScoreChangePresenter.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        //观察红包兑换规则列表
        mViewModel.getRedPacketListLive().observe(this, redPacketList -> {
            // Uses changeAdapter, so initWidget must have created it before a list arrives; a null
            // list only hides the loading state.
            hideLoading();
            if (redPacketList != null) {
                changeAdapter.setData(redPacketList);
            }
        });

        // 兑换请求结束后隐藏loading
        mViewModel.getExchangeRequestFinishedLive().observe(this, finished -> {
            if (Boolean.TRUE.equals(finished)) {
                hideLoading();
                changeAdapter.setEnable(true);
                // Resetting to false stops an observer that is attached again, which LiveData
                // feeds the latest value, from hiding loading and re-enabling the list a second
                // time.
                mViewModel.getExchangeRequestFinishedLive().setValue(false);
            }
        });

        //观察兑换结果
        mViewModel.getExchangeResultLive().observe(this, result -> {
            if (result == null) {
                return;
            }
            // A failed result, or a success without an amount, changes nothing here but is still
            // cleared below.
            if (result.success && result.amount != null) {
                // 更新本地云钻积分
                if (pendingExchange != null) {
                    // Subtracts the points of the most recently confirmed item through the
                    // presenter's subtractScore and shows the new balance.
                    current_score = mViewModel.subtractScore(current_score, pendingExchange.getExchangePoint());
                    mBinding.scoreListJifenTv.setText("云钻积分: " + current_score);
                }
                showExchangeSuccess(result.amount);
            }
            // Clearing the value stops the success popup from appearing again when the observer is
            // attached again.
            mViewModel.getExchangeResultLive().setValue(null);
        });
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));

        // Defaults to 0 when the extra is missing.
        current_score = getIntent().getFloatExtra("score", 0f);
        mBinding.scoreListRv.setLayoutManager(new LinearLayoutManager(mContext));
        changeAdapter = new ScoreChangeRvAdapter();
        changeAdapter.setListener((item) -> {
            onExchangeItemClick(item);
        });

        mBinding.scoreListRv.setAdapter(changeAdapter);

        mBinding.scoreListJifenTv.setText("云钻积分: " + current_score);
        mBinding.title.setText("云钻积分");
        mBinding.llLeft.setOnClickListener(this);
        mBinding.setMyClick(this);
    }

    private void onExchangeItemClick(RedPacket item) {
        if (item == null) return;
        // The list stays disabled until the user cancels, the request finishes or the success
        // popup is dismissed.
        changeAdapter.setEnable(false);
        pendingExchange = item;

        String redpont      = item.getExchangePoint();
        String redpacket    = item.getAmount();
        // Empty values are shown as they are; others round half up to two places, so a point cost
        // of "500" appears as "500.00" and an amount of "5" as "5.00".
        String redpontString   = BaseUtil.isEmpty(redpont) ? redpont : new BigDecimal(redpont).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        String redpacketString = BaseUtil.isEmpty(redpacket) ? redpacket : new BigDecimal(redpacket).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
        confirmWindow = new ConfirmWindow(this, this,
                "是否花费" + redpontString + "点积分兑换" + redpacketString + "元红包", "取消", "确定");
        // Both popups take this activity as their click listener, so their buttons arrive in
        // onClick below.
        confirmWindow.showAtLocation((View) findViewById(R.id.score_list_all), Gravity.CENTER, 0, 0);
    }

    @Override
    public void initData() {
        // The rule-list observer hides this loading state when the list arrives.
        showLoading();
        mViewModel.loadRedPacketRules();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.confirm_cancel:
                dismissConfirm();
                changeAdapter.setEnable(true);
                break;
            case R.id.confirm_sure:
                dismissConfirm();
                if (pendingExchange != null) {
                    showLoading();
                    // Although the variable is named point, the value sent with the rule id is the
                    // amount rounded to two places; hiding loading and re-enabling the list come
                    // from the finished observer.
                    String amount = pendingExchange.getAmount();
                    String point = BaseUtil.isEmpty(amount) ? amount : new BigDecimal(amount).setScale(2, BigDecimal.ROUND_HALF_UP).toString();
                    mViewModel.exchangeRedPacket(pendingExchange.getId(), point);
                } else {
                    // With nothing pending, the list is simply re-enabled.
                    changeAdapter.setEnable(true);
                }
                break;
            case R.id.pop_exchange_bt:
            case R.id.pop_exchange_all:
                dismissSuccess();
                break;
            case R.id.ll_left:
                // Result code 1 with an empty Intent is returned on every exit through the back
                // control, whether or not an exchange took place.
                setResult(EXCHANGE_RED_PACKET, new Intent());
                finish();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void dismissConfirm() {
        if (confirmWindow != null && confirmWindow.isShowing()) {
            confirmWindow.dismiss();
            // Nulling the field makes a later dismiss call skip the dismissal.
            confirmWindow = null;
        }
    }

    private void dismissSuccess() {
        if (successWindow != null && successWindow.isShowing()) {
            successWindow.dismiss();
            successWindow = null;
        }
        // The list is re-enabled even if the popup had already closed.
        changeAdapter.setEnable(true);
    }

    private void showExchangeSuccess(String point) {
        // The amount from the exchange result is passed in as point and shown in the popup.
        successWindow = new ExchangeSuccessWindow(this, this, point);
        successWindow.showAtLocation((View) findViewById(R.id.score_list_all), Gravity.CENTER, 0, 0);
    }
}
