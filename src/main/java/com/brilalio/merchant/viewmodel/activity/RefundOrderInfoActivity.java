/*
 * Shows the details of one refund application passed as a Parcelable in the launching Intent.
 * initData builds the product list once, subscribes to the presenter's view state and then hands
 * it the application. Each state update rewrites the labels, amount rows, reject-reason block and
 * product list together. onClick handles only the back control.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.RefundOrderInfoAdapter;
import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.databinding.ActivityRefundOrderInfoBinding;
import com.brilalio.merchant.mvvp.presenter.RefundOrderInfoPresenter;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.gyf.barlibrary.ImmersionBar;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public class RefundOrderInfoActivity extends BaseActivity<RefundOrderInfoPresenter, ActivityRefundOrderInfoBinding> {
    /**
     * Created once by initRecyclerViewIfNeed and given the product list on each state update.
     */
    private RefundOrderInfoAdapter                      refundOrderAdapter;
    /**
     * Keeps the most recent product list taken from the view state.
     */
    ArrayList<RefundOrderProductSnapshot> refundOrderProductSnapshotList;

    @Override
    protected int setLayout() {
        return R.layout.activity_refund_order_info;
    }

    @Override
    protected RefundOrderInfoPresenter setViewModel() {
        return ViewModelProviders.of(this).get(RefundOrderInfoPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.llLeft.setOnClickListener(this);
        // LIGHT_STATUS_BAR asks for dark status-bar icons, shown over the orange bar colour set
        // through ImmersionBar next.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mImmersionBar = ImmersionBar.with(this)
                .supportActionBar(false)
                .statusBarColor(R.color.tv_orange);
        mImmersionBar.init();

        mBinding.setMyClick(this);
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        RefundOrderApplicationVO refundOrderApplicationVO = intent.getParcelableExtra("info");
        // The adapter must exist before the observer is attached, because every state update calls
        // refundOrderAdapter.setData.
        initRecyclerViewIfNeed();
        initObserver();
        // Called after the observer is attached; the state this produces drives every view in
        // initObserver.
        mViewModel.bindRefundOrderInfo(refundOrderApplicationVO);

        // Starts the outer scroll view at the top once the content is bound.
        mBinding.mAbScrollView.scrollTo(0, 0);
    }


    private void initObserver() {
        mViewModel.getViewStateLive().observe(this, state -> {
            if (state == null) {
                return;
            }
            mBinding.title.setText(state.title);
            mBinding.setRefundOrderApplication(state.refundOrderApplication);
            mBinding.tvRefundOrderStatus.setText(state.statusText);
            mBinding.tvRefundOrderPaymethod.setText(state.payMethodText);
            mBinding.tvRefundOrderTimestamp.setText(state.timestampText);
            mBinding.rlRefundOrderAuthTime.setVisibility(state.showAuthTime ? View.VISIBLE : View.GONE);
            // The auth time text is set only when its row is visible; otherwise the row is GONE
            // and keeps its old text.
            if (state.showAuthTime) {
                mBinding.tvRefundOrderAuthTime.setText(state.authTimeText);
            }
            mBinding.tvRefundOrderShippingPrice.setText(state.shippingPriceText);
            // A null or empty refund price leaves the previous text in place instead of blanking
            // it.
            if (state.refundPriceText != null && !state.refundPriceText.isEmpty()) {
                mBinding.tvRefundOrderPrice.setText(state.refundPriceText);
            }
            mBinding.tvRefundOrderPoundageAmount.setText(state.poundageAmountText);

            mBinding.tvRefundOrderPoints.setText(state.refundPointAmountText);
            mBinding.tvRefundOrderRedPacket.setText(state.refundRedPacketAmountText);
            refundOrderProductSnapshotList = state.products;
            refundOrderAdapter.setData(state.products);
            mBinding.tvRefundOrderNum.setText(state.totalRefundNumText);
            // INVISIBLE, unlike the GONE used for the other rows, keeps the space of the
            // reject-reason views in the layout.
            int showRejectReasonVisibility =  state.showRejectReason ? View.VISIBLE : View.INVISIBLE;
            mBinding.tvRefundRejectStr.setVisibility(showRejectReasonVisibility);
            mBinding.tvRejectReason.setVisibility(showRejectReasonVisibility);
            // Eight leading spaces indent the reason; a null reason shows as spaces only.
            mBinding.tvRejectReason.setText("        "+(state.rejectReasonText == null?"":state.rejectReasonText));
            int moneyVisibility = state.showMoneyBlocks ? View.VISIBLE : View.GONE;
            mBinding.rlRefundOrderPrice.setVisibility(moneyVisibility);
            mBinding.rlRefundOrderPoundageAmount.setVisibility(moneyVisibility);
            mBinding.rlRefundOrderPoints.setVisibility(moneyVisibility);
            mBinding.rlRefundOrderRedPacket.setVisibility(moneyVisibility);
            mBinding.rlRefundOrderShippingPrice.setVisibility(state.showShippingPrice ? View.VISIBLE : View.GONE);
            // This runs after the refund count was set from the state, so whenever the money rows
            // are hidden the count reads 0.
            if(!state.showMoneyBlocks){
                mBinding.tvRefundOrderNum.setText("0");
            }
        });
    }

    private void initRecyclerViewIfNeed() {
        // The guard makes repeated calls keep the existing adapter and list setup.
        if (refundOrderAdapter != null) {
            return;
        }
        refundOrderAdapter = new RefundOrderInfoAdapter(mContext);
        mBinding.rvRefundOrderInfo.setHasFixedSize(true);
        // Nested scrolling and focus are turned off so the list leaves scrolling to the outer
        // mAbScrollView and does not take focus when it loads.
        mBinding.rvRefundOrderInfo.setNestedScrollingEnabled(false);
        mBinding.rvRefundOrderInfo.setFocusable(false);

        mBinding.rvRefundOrderInfo.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvRefundOrderInfo.setAdapter(refundOrderAdapter);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_left) {
            finish();
        }
        // Every click is reported to Sensors Data auto-tracking, whether or not it was the back
        // control.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
