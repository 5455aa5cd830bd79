/*
 * Lets the user pick at most one red packet for an order being confirmed, then returns the choice
 * to the caller. The candidates come from an order-confirmation request built from cart ids and a
 * count passed in the intent. The result fills the adapter, marks the packet whose id matches
 * selectRedPacketId, and toggles between the list and an empty state. Clicking an item toggles its
 * selection, and updateDiscountAmount recomputes both myRedPacket and the displayed discount.
 * Confirming checks the packet's amount condition against payablePrice and returns the packet, the
 * fetched list and points via setResult. The request runs again on every onResume and after
 * returning from the exchange web page.
 */
package com.brilalio.merchant.viewmodel.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.MyRedPacketRvAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.order.ConfigBean;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityUseableRedpacketBinding;
import com.brilalio.merchant.helper.DataHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class UseableRedPacketActivity extends BaseActivity<PersonBillPresenter, ActivityUseableRedpacketBinding> {

    /**
     * Request code for the exchange web page. onActivityResult compares against it before
     * refetching.
     */
    private static final int EXCHANGE_RED_PACKET = 1;
    /**
     * Starts as the intent's list but is replaced by each fetch. The item click handler indexes
     * into it by adapter position, so it must be the same list handed to the adapter.
     */
    private ArrayList<MyRedPacket> data = new ArrayList<>();
    private MyRedPacketRvAdapter mAdapter;
    private String cartids;
    private OrderConfirmRes.OrderConfirmInfo info;
    /**
     * The selected packet, or null when nothing is selected. updateDiscountAmount writes it and
     * confirmClick reads it.
     */
    private MyRedPacket myRedPacket;
    private String selectRedPacketId;
    /**
     * The order total as a string, used only in confirmClick to test the packet's usage condition.
     */
    private String payablePrice;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    public void initWidget() {
        SensorsData.ignoreView(findViewById(R.id.ll_left));
        data = (ArrayList<MyRedPacket>) getIntent().getSerializableExtra("data");
        cartids = getIntent().getStringExtra("cartids");
        payablePrice = getIntent().getStringExtra("payablePrice");

        selectRedPacketId = getIntent().getStringExtra("selectRedPacketId");

        applyMiniProgramTitleBarStyle();
        mBinding.includeLayoutEmpty.emptyMapContent.setText("您暂时没有可使用的红包哦");
        mBinding.includeLayoutEmpty.btEmptyToExchange.setOnClickListener(this);
        // The screen starts in the has-packets state with a zero discount, and the fetch result
        // switches it to empty when no packets come back.
        mBinding.setHasUsableRedPacket(true);
        mBinding.setDiscountAmount("0");
        initRecyclerView();
        // This runs the first fetch. onResume, which follows onCreate, also calls
        // getCanUseRedPacket.
        getCanUseRedPacket();
        mBinding.setMyClick(this);
    }


    private void applyMiniProgramTitleBarStyle() {
        mBinding.includeTitle.getRoot().setBackgroundColor(getResources().getColor(R.color.red_packet_tab_active));
        mBinding.includeTitle.title.setText("红包优惠");
        mBinding.includeTitle.title.setTextColor(Color.WHITE);
        ImageView ivLeft = findViewById(R.id.iv_left);
        if (ivLeft != null) {
            ivLeft.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        }
        // The status bar is recolored only when mImmersionBar is present, so the bar matches the
        // title background set above.
        if (mImmersionBar != null) {
            mImmersionBar.statusBarColor(R.color.red_packet_tab_active).statusBarDarkFont(false).init();
        }
    }

    private void initRecyclerView() {
        mAdapter = new MyRedPacketRvAdapter(this);
        mAdapter.setListConfig("0", "", true);
        mAdapter.setSelectMode(true);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(mAdapter);
        mBinding.recyclerView.setHasFixedSize(true);
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        mBinding.recyclerView.setFocusable(false);
        mAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Clicking the selected item toggles it off and leaves nothing selected. Clicking
                // another item selects it while the loop clears the rest.
                MyRedPacket redPacket = data.get(position);
                redPacket.setSelect(!redPacket.isSelect());
                for (int i = 0; i < data.size(); i++) { //同一时间最多只能选中一个红包
                    if (i != position) {
                        data.get(i).setSelect(false);
                    }
                }
                // The whole list is refreshed because items other than the clicked one may have
                // changed state.
                mAdapter.notifyDataSetChanged();
                updateDiscountAmount();
            }
        });
    }

    private void updateDiscountAmount() {
        String discountAmount = "0";
        // Because of the click handler and the single preselection, this list holds zero or one
        // packet, so element 0 is the choice.
        List<MyRedPacket> useableList = data.stream().filter(MyRedPacket::isSelect).collect(Collectors.toList());
        if (ObjectUtils.isNotEmpty(useableList) && !useableList.isEmpty()) {
            myRedPacket = useableList.get(0);
            discountAmount = useableList.get(0).getAmount();
        } else {
            myRedPacket = null;
        }
        // The amount goes through DataHelper.subZeroAndDot with 2 before binding. "0" is used when
        // nothing is selected.
        mBinding.setDiscountAmount(DataHelper.subZeroAndDot(discountAmount, 2));
    }

    @Override
    public void initData() {
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_useable_redpacket;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_left:
                finish();
                break;

            case R.id.tv_confirm:
                confirmClick();
                break;

            case R.id.bt_empty_to_exchange:
                ConfigBean digitalBean = Common.getConfigByKey(sharePreferenceUtil, this, "MERCHANT_POINT_CENTER_URL");
                // With no config entry for the key, the click only reaches the analytics call
                // below.
                if (digitalBean == null) {
                    break;
                }
                Intent intent = new Intent(mContext, WebViewActivity.class);
                intent.putExtra("load_url", digitalBean.getValue());
                intent.putExtra("webType", "sign_in");
                // Started for a result so that onActivityResult can refetch the packets when the
                // web page closes.
                startActivityForResult(intent, EXCHANGE_RED_PACKET);
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void confirmClick() {
        Intent intent = new Intent();
        if (ObjectUtils.isNotEmpty(myRedPacket)) {
            // Both values are parsed as floats. For example, a condition of 100 against a payable
            // 80 fails (100 > 80), so a toast is shown and the screen stays open. A condition
            // equal to the price passes.
            float payPrice = Float.parseFloat(DataHelper.subZeroAndDot(payablePrice, 2));
            float amountCondition = Float.valueOf(myRedPacket.getAmountCondition());
            if (amountCondition > payPrice) {
                CustomToast.show(mContext, "订单应付金额小于红包的使用条件", Toast.LENGTH_LONG);
                return;
            }
            // With no selection, the intent carries no redPacketInfo, which tells the caller that
            // no packet is chosen.
            intent.putExtra("redPacketInfo", myRedPacket);
        }

        // The fetched list and points are returned only when the last response held at least one
        // packet.
        if (null != info && null != info.getMerchantRedPackets() && info.getMerchantRedPackets().size() > 0) {
            intent.putExtra("data", info.getMerchantRedPackets());
            intent.putExtra("points", info.getPoints());
        }

        // RESULT_OK is returned even when nothing is selected.
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getCanUseRedPacket();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked, so the list is reloaded however the web page closed.
        if (requestCode == EXCHANGE_RED_PACKET) {
            getCanUseRedPacket();
        }
    }


    private void getCanUseRedPacket() {
        // The count is read from the intent on each call, so every fetch uses the caller's
        // original value.
        String count = getIntent().getStringExtra("count");

        // Shop and address ids come from preferences at call time, together with the cart ids from
        // the intent.
        RequestServer.getOrderConfirmInfoFromShoppingCart(cartids, count, sharePreferenceUtil.getApiCurrentShopId(), sharePreferenceUtil.getCurrentAddressId(), new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
            @Override
            public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    info = response.getContent();
                    if (null != info && null != info.getMerchantRedPacketShopMap()) {
                        mAdapter.setRedPacketShopType(info.getMerchantRedPacketShopMap());
                    }
                    // Replaces the list the click handler indexes into. It becomes null when the
                    // response has no content.
                    data = info != null ? info.getMerchantRedPackets() : null;
                    if (ObjectUtils.isNotEmpty(data) && data.size() > 0) {
                        // Only the first packet whose id matches is marked. Later duplicates stay
                        // unselected.
                        if (!BaseUtil.isEmpty(selectRedPacketId)) {
                            for (MyRedPacket redPacket : data) {
                                if (selectRedPacketId.equals(redPacket.getId())){
                                    redPacket.setSelect(true);
                                    break;
                                }
                            }
                        }

                        mAdapter.setData(data);
                        mBinding.setHasUsableRedPacket(true);
                        // Recomputes the discount so a preselected packet shows its amount
                        // immediately.
                        updateDiscountAmount();
                    } else {
                        mBinding.setHasUsableRedPacket(false);
                    }
                } else {
                    // Any non-success code shows the server's message and closes the screen
                    // without a result.
                    CustomToast.show(mContext, response.getMessage(), Toast.LENGTH_LONG);
                    finish();
                }
            }

            @Override
            public void onFailure(Throwable tr, boolean netWorkError) throws Exception {
            }
        });
    }


}
