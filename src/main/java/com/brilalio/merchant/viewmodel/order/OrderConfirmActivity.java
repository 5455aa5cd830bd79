/*
 * Drives the order confirmation screen: initData asks the view model for the confirmation info,
 * and an OrderConfirmActivity_setDataView event then fills in the address, the product groups per
 * warehouse and the price rows. Picking a delivery slot, remark, red packet, address or warehouse
 * goes through a popup window or a screen opened for result. Each answer is written back into the
 * view model before the prices or the info are refreshed. Submitting calls doMackOrdre, and the
 * view model's live data then chains a gift check and createOrder. A toPay event hands the created
 * order to OrderPayActivity and closes this screen. The view model holds the shared state; the
 * activity keeps only the remark, the computed product price and the group being edited.
 */
package com.brilalio.merchant.viewmodel.order;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.LocalProductDeliverAdapter;
import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.CreateOrderResult;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.merchant.config.DeliveryOrderConstant;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.OrderconfirmActivityBinding;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.viewmodel.activity.OrderMarkeActivity;
import com.brilalio.merchant.viewmodel.activity.UseableRedPacketActivity;
import com.brilalio.merchant.viewmodel.activity.WarehouseAddressListActivity;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.SelectAvailaTimeWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * 确认订单：购物车结算（type 1，cartids）或拼团（type 3，cartids 为拼团详情 ID，count 为数量）。
 * 显示收货地址、按仓库分组的商品与预约送达时间、备注、红包和积分，提交后去支付。
 */
public class OrderConfirmActivity extends BaseActivity<OrderConfirmViewModel, OrderconfirmActivityBinding> {
    /**
     * Request codes for the four screens opened for result; onActivityResult dispatches on them,
     * so each must stay distinct.
     */
    private static final int REQUEST_MARKE = 1001;
    private static final int REQUEST_RED_PACKET = 1002;
    private static final int REQUEST_ADDRESS = 1003;
    private static final int REQUEST_WAREHOUSE = 1004;

    /**
     * Holds the reservation groups shown in the list; its current data is pushed back to the view
     * model after each slot change.
     */
    private LocalProductDeliverAdapter groupAdapter;
    /**
     * Group whose slot is being picked; showTimeWindow sets it and timeHandler reads it when the
     * window answers.
     */
    private int currentGroupPosition;
    /**
     * Days shown in the open time window, holding only days with at least one slot; timeHandler
     * indexes it with msg.arg1, so it must match the list given to the window.
     */
    private ArrayList<AppointDay> currentDays = new ArrayList<>();
    /**
     * Remark text from OrderMarkeActivity; it is sent with the order and handed back when the
     * remark screen reopens.
     */
    private String mark = "";
    /**
     * Sum of unit price times quantity over all product lines, recomputed in setDataView;
     * showPrice and the red-packet screen both start from it.
     */
    private BigDecimal productPrice = BigDecimal.ZERO;

    /** SelectAvailaTimeWindow sends what 1000 with the chosen AvailableTime and the day index. */
    private final Handler timeHandler = new Handler(Looper.getMainLooper(), msg -> {
        // Any other message returns false so the Handler's own handling still runs; a message
        // without a slot changes nothing.
        if (msg.what != 1000 || msg.obj == null) {
            return false;
        }
        OrderConfirmReservationGroupVO group = groupAdapter.getItemData(currentGroupPosition);
        AvailableTime time = (AvailableTime) msg.obj;
        // arg1 is the day index within currentDays; the trimmed date is joined to the slot name
        // with a space to form the text shown on the group row.
        String date = currentDays.get(msg.arg1).getDate().trim();
        groupAdapter.setAvailableTimeGroupList(currentGroupPosition, time);
        groupAdapter.setOrderConfirmTimeContentByPosition(currentGroupPosition, date + " " + time.getName());
        // The edited groups go back to the view model so the chosen slots are there when the order
        // is created.
        mViewModel.setAvailableTimeGroupList(groupAdapter.getData());
        return true;
    });

    @Override
    protected int setLayout() {
        return R.layout.orderconfirm_activity;
    }

    @Override
    protected OrderConfirmViewModel setViewModel() {
        return ViewModelProviders.of(this).get(OrderConfirmViewModel.class);
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();
        // Events under these keys let the view model steer the screen: redraw, stop the
        // pull-to-refresh spinner, close, open a group's time window, or go to payment.
        LiveEventBus.get().with("OrderConfirmActivity_setDataView", Boolean.class).observe(this, b -> setDataView());
        LiveEventBus.get().with("OrderConfirmActivity_stopRefresh", Boolean.class).observe(this,
                b -> mBinding.srvConfirmOrderInfo.setRefreshing(false));
        LiveEventBus.get().with("OrderConfirmActivity_finish", Boolean.class).observe(this, b -> finish());
        LiveEventBus.get().with("OrderConfirmActivity_showTimeWindow", Integer.class).observe(this, this::showTimeWindow);
        LiveEventBus.get().with("OrderConfirmActivity_toPay", CreateOrderResult.class).observe(this, this::toPay);
        // 线路提示后继续提交
        mViewModel.getIsShowLineTipDialogLive().observe(this, b -> mViewModel.checkShoppingCartGift());
        // 赠品校验通过才创建订单，否则提示原因
        mViewModel.getCheckShoppingCartGiftLive().observe(this, response -> {
            if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                mViewModel.createOrder(null);
            } else {
                showWindowToast(response.getMessage());
            }
        });
    }

    @Override
    protected void initWidget() {
        mBinding.orderconfirmTop.title.setText("确认订单");
        mBinding.orderconfirmTop.setOnImgLeftClick(this);
        mBinding.setMyClick(this);
        // The trigger label shows for every delivery type except "1", the value that the
        // self-delivery choice in onClick sets.
        mBinding.setIsShowTriggerLabel(!"1".equals(mViewModel.getDeliveryType()));
        // Type defaults to 1 when the intent carries none; cartids and count stay null when
        // absent.
        mViewModel.setType(getIntent().getIntExtra("type", 1));
        mViewModel.setCartids(getIntent().getStringExtra("cartids"));
        mViewModel.setCount(getIntent().getStringExtra("count"));
        groupAdapter = new LocalProductDeliverAdapter(this);
        groupAdapter.setIsShowTriggerLabel(true);
        groupAdapter.setOnItemClickListener((view, position) -> {
            if (view.getId() == R.id.orderconfirm_time_all) {
                showTimeWindow(position);
            }
        });
        mBinding.rvLocalDeliver.setLayoutManager(new LinearLayoutManager(this));
        mBinding.rvLocalDeliver.setNestedScrollingEnabled(false);
        mBinding.rvLocalDeliver.setAdapter(groupAdapter);
        // Pull-to-refresh refetches the whole confirmation info; the stopRefresh event ends the
        // spinner.
        mBinding.srvConfirmOrderInfo.setOnRefreshListener(() -> mViewModel.getOrderComfirmInfo());
        mBinding.orderconfirmMakeorder.setOnClickListener(this);
        mBinding.orderconfirmRemarRl.setOnClickListener(this);
        mBinding.orderconfirmRedpacketRl.setOnClickListener(this);
        mBinding.rlWarehouse.setOnClickListener(this);
        // Toggling points only reprices; the checkbox state itself is read again when the order is
        // submitted.
        mBinding.cbIsUsePoint.setOnCheckedChangeListener((buttonView, isChecked) -> showPrice());
    }

    @Override
    protected void initData() {
        mViewModel.getOrderComfirmInfo();
    }

    /** 订单确认信息返回后绘制页面 */
    private void setDataView() {
        OrderConfirmRes.OrderConfirmInfo info = mViewModel.getInfo();
        mBinding.setInfo(info);
        mBinding.setIsTrustSign(info.getTrustReceiveFlag() == 1);
        mBinding.setIsGoodsPrice(info.getDisplayProductUnitPriceFlag() == 1);
        // A user-picked address survives a refetch because it wins over the server's default; when
        // both are null, the empty-address row is shown instead.
        Address address = mViewModel.getSelect_add() != null ? mViewModel.getSelect_add() : info.getDefaultDeliveryAddress();
        mViewModel.setSelect_add(address);
        mBinding.setSelectAdd(address);
        mBinding.includeReAddress.setSelectAdd(address);
        mBinding.orderconfirmAddemptyRl.setVisibility(address == null ? View.VISIBLE : View.GONE);
        mBinding.orderconfirmAddcontentRl.setVisibility(address == null ? View.GONE : View.VISIBLE);
        if (address != null) {
            mBinding.includeReAddress.setOrderconfirmAddAddStr(address.getConsigneeAddress());
            mBinding.tvAddressMerchantName.setText(address.getConsigneeName() + " " + address.getConsigneeTelephone());
        }
        // A missing group list becomes an empty one, so the adapter and the view model never get
        // null.
        List<OrderConfirmReservationGroupVO> groups = info.getOrderConfirmReservationGroupList() == null
                ? new ArrayList<>() : info.getOrderConfirmReservationGroupList();
        for (OrderConfirmReservationGroupVO group : groups) {
            // Each group's left label says whether it ships from a slave warehouse or locally,
            // depending on its warehouse type.
            group.setLeftLabel(getString(DeliveryOrderConstant.WAREHOUSE_TYPE_SLAVE.equals(group.getWarehouseType())
                    ? R.string.goods_shipped_slave : R.string.goods_shipped_locally));
        }
        groupAdapter.setOrderConfirmInfo(info);
        groupAdapter.setData(groups);
        mViewModel.setAvailableTimeGroupList(groups);
        // 商品金额由各商品行的单价 x 数量得出
        productPrice = BigDecimal.ZERO;
        if (info.getLatestProductInfoList() != null) {
            // Example: lines of 12.50 x 2 and 3 x 1 give 25.00 + 3 = 28.00; the price string is
            // parsed with new BigDecimal, so exact decimal values are kept.
            for (LatestProduct product : info.getLatestProductInfoList()) {
                productPrice = productPrice.add(new BigDecimal(product.getSpecificationPrice())
                        .multiply(BigDecimal.valueOf(product.getQuantity())));
            }
        }
        mViewModel.setmCanUsePoint(info.getPoints());
        mBinding.orderconfirmScoreContent.setText("可用积分" + info.getPoints());
        mBinding.orderconfirmScoreLayout.setVisibility(info.getPoints() > 0 ? View.VISIBLE : View.GONE);
        // A null or empty red-packet list counts as zero packets.
        int packets = CollectionUtils.isEmpty(info.getMerchantRedPackets()) ? 0 : info.getMerchantRedPackets().size();
        mBinding.tvRedPacketStr.setText(packets > 0 ? packets + "个红包可用" : "暂无可用红包");
        showPrice();
    }

    /** 商品金额、红包抵扣和积分抵扣后的应付金额 */
    private void showPrice() {
        BigDecimal reduce = BigDecimal.ZERO;
        MyRedPacket redPacket = mViewModel.getSelect_redpacket();
        // The packet amount counts only when a packet is chosen and its amount is not empty; its
        // row shows the amount rounded half up to two places, or nothing when no packet is chosen.
        if (redPacket != null && !BaseUtil.isEmpty(redPacket.getAmount())) {
            reduce = new BigDecimal(redPacket.getAmount());
        }
        mBinding.orderconfirmRedpacketReduce.setText(redPacket == null ? "" : "-¥" + reduce.setScale(2, BigDecimal.ROUND_HALF_UP));
        if (mBinding.cbIsUsePoint.isChecked()) {
            // With points ticked, the available point count is added to the reduction unchanged,
            // on top of the red packet.
            reduce = reduce.add(new BigDecimal(String.valueOf(mViewModel.getmCanUsePoint())));
        }
        // Payable never goes below zero: 28.00 minus a 5.00 packet and 30 points gives -7, shown
        // as 0.00; without points it is 23.00.
        BigDecimal payable = productPrice.subtract(reduce).max(BigDecimal.ZERO).setScale(2, BigDecimal.ROUND_HALF_UP);
        // Both the goods price row and the total price row show the product sum, not the payable
        // amount.
        mBinding.orderconfirmOrderPrice.setText("¥" + productPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
        mBinding.orderconfirmOrderTotalPrice.setText("¥" + productPrice.setScale(2, BigDecimal.ROUND_HALF_UP));
        mBinding.orderconfirmAllPrice.setText("¥" + payable);
    }

    /** 选择某一组商品的预约送达时间 */
    private void showTimeWindow(int position) {
        // The position is stored before the null check; timeHandler edits this group once a slot
        // is chosen.
        currentGroupPosition = position;
        OrderConfirmReservationGroupVO group = groupAdapter.getItemData(position);
        if (group == null) {
            return;
        }
        ArrayList<AppointDay> days = new ArrayList<>();
        Map<AppointDay, ArrayList<AvailableTime>> times = new HashMap<>();
        // Days without slots are dropped, so the window lists only days that can be picked; days
        // and times are keyed by the same AppointDay objects.
        if (group.getAppointDayVOS() != null) {
            for (AppointDay day : group.getAppointDayVOS()) {
                if (CollectionUtils.isNotEmpty(day.getAvailableTime())) {
                    days.add(day);
                    times.put(day, day.getAvailableTime());
                }
            }
        }
        // With no bookable day a toast is shown, and currentDays keeps its earlier value.
        if (days.isEmpty()) {
            showToast("暂时未提供可预约的配送时间");
            return;
        }
        currentDays = days;
        // The notice text comes from a stored config entry keyed ORDER_CONFIRM_NOTICE; a null
        // warehouse type is passed as 0.
        String notice = Common.getConfigByKey(sharePreferenceUtil, this, "ORDER_CONFIRM_NOTICE").getValue();
        int warehouseType = group.getWarehouseType() == null ? 0 : group.getWarehouseType();
        // The window answers through timeHandler, which is why currentDays and
        // currentGroupPosition are set before it opens; the group's current slot text and label go
        // along with it.
        new SelectAvailaTimeWindow(timeHandler, times, days, group.getConfirmTimeContent(), notice, warehouseType,
                group.getLeftLabel()).show(getSupportFragmentManager(), "SelectAvailaTimeWindow");
    }

    private void toPay(CreateOrderResult result) {
        // Passes the created order's number and prices to the payment screen; a null shipping
        // price is sent as "0", and the order time is the device's current time as yyyy-MM-dd
        // HH:mm:ss.
        Intent intent = new Intent(this, OrderPayActivity.class);
        intent.putExtra("orderNo", result.getOrderNo());
        intent.putExtra("payablePrice", result.getPayablePrice());
        intent.putExtra("orderPrice", result.getProductPrice());
        intent.putExtra("transportPrice", String.valueOf(result.getShippingPrice() == null ? 0 : result.getShippingPrice()));
        intent.putExtra("deliveryType", mViewModel.getDeliveryType());
        intent.putExtra("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        startActivity(intent);
        // Closing here keeps back navigation from returning to a confirmation that has already
        // been submitted.
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen, or one with no result intent, leaves everything as it was.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == REQUEST_MARKE) {
            mark = data.getStringExtra("marke");
            mBinding.orderconfirmRemarkContent.setText(mark);
        } else if (requestCode == REQUEST_RED_PACKET) {
            mViewModel.setSelect_redpacket((MyRedPacket) data.getSerializableExtra("redPacketInfo"));
            showPrice();
        } else if (requestCode == REQUEST_ADDRESS) {
            // A new address refetches the info, and setDataView then keeps this address over the
            // default.
            mViewModel.setSelect_add((Address) data.getSerializableExtra("address"));
            mViewModel.getOrderComfirmInfo();
        } else if (requestCode == REQUEST_WAREHOUSE) {
            // The warehouse choice is only stored; nothing is redrawn here.
            mViewModel.setSelectedWarehouseId(data.getStringExtra("selectedId"));
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ll_left) {
            finish();
        } else if (id == R.id.orderconfirm_makeorder) {
            // Submits with the remark and the points checkbox state; the rest of the submit flow
            // arrives through the live data and events observed in initLiveData.
            mViewModel.doMackOrdre(mark, mBinding.cbIsUsePoint.isChecked(), null);
        } else if (id == R.id.orderconfirm_add_rl) {
            Address address = mViewModel.getSelect_add();
            startActivityForResult(new Intent(this, ChooseAddressActivity.class)
                    .putExtra("selected_id", address == null ? null : address.getId()), REQUEST_ADDRESS);
        } else if (id == R.id.tv_delivery_view || id == R.id.tv_self_delivery_view) {
            // Self-delivery sets type "1" and delivery sets "0"; the trigger label shows only for
            // delivery.
            mViewModel.setDeliveryType(id == R.id.tv_self_delivery_view ? "1" : "0");
            mBinding.setIsShowTriggerLabel(id == R.id.tv_delivery_view);
        } else if (id == R.id.rl_warehouse) {
            startActivityForResult(new Intent(this, WarehouseAddressListActivity.class), REQUEST_WAREHOUSE);
        } else if (id == R.id.iv_trust_sign) {
            // The toggle reads the bound value, and a null counts as false, so the first tap turns
            // the flag on.
            boolean trustSign = !Boolean.TRUE.equals(mBinding.getIsTrustSign());
            mViewModel.setTrustReceiveFlag(trustSign);
            mBinding.setIsTrustSign(trustSign);
        } else if (id == R.id.iv_is_goods_price) {
            boolean goodsPrice = !Boolean.TRUE.equals(mBinding.getIsGoodsPrice());
            mViewModel.setDisplayProductUnitPriceFlag(goodsPrice);
            mBinding.setIsGoodsPrice(goodsPrice);
        } else if (id == R.id.orderconfirm_remar_rl || id == R.id.ll_delivery_remark) {
            startActivityForResult(new Intent(this, OrderMarkeActivity.class).putExtra("marke", mark), REQUEST_MARKE);
        } else if (id == R.id.orderconfirm_redpacket_rl && mViewModel.getInfo() != null) {
            Intent intent = new Intent(this, UseableRedPacketActivity.class);
            intent.putExtra("data", mViewModel.getInfo().getMerchantRedPackets());
            intent.putExtra("cartids", mViewModel.getCartids());
            intent.putExtra("count", mViewModel.getCount());
            intent.putExtra("payablePrice", productPrice.toPlainString());
            MyRedPacket selected = mViewModel.getSelect_redpacket();
            intent.putExtra("selectRedPacketId", selected == null ? null : selected.getId());
            startActivityForResult(intent, REQUEST_RED_PACKET);
        }
        // Every click is reported to the Sensors tracking helper, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
