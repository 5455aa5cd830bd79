/*
 * Turns one RefundOrderApplicationVO into a ready-to-render ViewState and publishes it through
 * viewStateLive, with no network calls. bindRefundOrderInfo is the entry point; buildViewState
 * fills the state with formatted dates, money strings, status text and visibility flags, using the
 * helper methods below. The status string drives the status text, whether the audit time shows,
 * and whether the money blocks and reject reason appear. A null input publishes null, so the
 * observer must handle a null state.
 */
package com.brilalio.merchant.mvvp.presenter;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.bean.order.RefundOrderApplicationVO;
import com.brilalio.merchant.bean.order.RefundOrderProductSnapshot;
import com.brilalio.merchant.helper.OrderPayDisplayType;
import com.brilalio.merchant.mvvp.contract.RefundOrderInfoContract;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.DateUtil;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;

/**
 * Presenter：仅负责“把数据排好队”，页面只负责渲染
 */
public class RefundOrderInfoPresenter extends BaseViewModel implements RefundOrderInfoContract.Presenter {

    private final MutableLiveData<ViewState> viewStateLive = new MutableLiveData<>();

    public MutableLiveData<ViewState> getViewStateLive() {
        return viewStateLive;
    }

    @Override
    public void bindRefundOrderInfo(RefundOrderApplicationVO refundOrderApplication) {
        if (refundOrderApplication == null) {
            // Publishing null, rather than returning early, clears any state left from an earlier
            // order.
            viewStateLive.setValue(null);
            return;
        }
        viewStateLive.setValue(buildViewState(refundOrderApplication));
    }

    private ViewState buildViewState(RefundOrderApplicationVO refundOrderApplication) {
        ViewState state = new ViewState();
        state.refundOrderApplication = refundOrderApplication;

        state.title = "退货订单详情";

        state.timestampText = DateUtil.getStrTime(refundOrderApplication.getTimestamp(), "yyyy-MM-dd HH:mm:ss");

        // 审核时间：只在 status=1 时显示
        state.showAuthTime = (!BaseUtil.isEmpty(refundOrderApplication.getAuditDateTime()))
                && "1".equals(refundOrderApplication.getStatus());
        // The audit time is parsed from the compact yyyyMMddHHmmss form and reformatted to
        // yyyy-MM-dd HH:mm:ss. authTimeText stays null when the flag is false.
        if (state.showAuthTime) {
            state.authTimeText = DateUtil.getStrTime(
                    DateUtil.strToTime(refundOrderApplication.getAuditDateTime(), "yyyyMMddHHmmss"),
                    "yyyy-MM-dd HH:mm:ss"
            );
        }

        // 金额展示：退货运费异常/空 -> 0.00
        state.shippingPriceText = formatMoneyOrZero(refundOrderApplication.getReturnShippingPrice(), "元");

        // An empty refund price gives empty text, unlike the other amounts, which fall back to
        // "0.00" plus the suffix.
        state.refundPriceText = BaseUtil.isEmpty(refundOrderApplication.getRefundPrice())
                ? ""
                : formatMoney(refundOrderApplication.getRefundPrice(), "元");

        state.poundageAmountText = formatMoneyOrZero(refundOrderApplication.getPoundageAmount(), "元");
        // Points reuse the money formatter, so they are also rounded to two decimals, for example
        // "10" becomes "10.00积分".
        state.refundPointAmountText = formatMoneyOrZero(refundOrderApplication.getRefundPointAmount(), "积分");
        state.refundRedPacketAmountText = formatMoneyOrZero(refundOrderApplication.getRefundRedPacketAmount(), "元");

        state.statusText = getRefundOrderStatusText(refundOrderApplication.getStatus());
        state.payMethodText = OrderPayDisplayType.showPayDisplayType(refundOrderApplication.getPayMethod());

        //  商品与总数
        state.products = refundOrderApplication.getRefundOrderProductSnapshotList();
        state.totalRefundNumText = calcTotalRefundNum(state.products);

        //  驳回原因
        boolean isReject = "2".equals(refundOrderApplication.getStatus());
        // The reason also shows for non-rejected statuses whenever an audit description exists.
        state.showRejectReason = isReject || !BaseUtil.isEmpty(refundOrderApplication.getAuditDescription());
        state.rejectReasonText = refundOrderApplication.getAuditDescription();

        // 审核驳回时隐藏退款金额/手续费等模块
        state.showMoneyBlocks = !isReject;

        //退货运费展示规则：订单类型为 1 不显示，其他显示
        state.showShippingPrice = !"1".equals(refundOrderApplication.getOrderType()) && state.showMoneyBlocks;

        // For status "2", showMoneyBlocks is false and therefore so is showShippingPrice, whatever
        // the order type; otherwise shipping is hidden only for order type "1".
        return state;
    }

    // ======================
    //  聚合方法
    // ======================

    private String calcTotalRefundNum(java.util.ArrayList<RefundOrderProductSnapshot> list) {
        // Sums refundNum over all products as BigDecimal. A null or empty list gives "0", and null
        // items and values BigDecimal rejects are skipped: "2", a null item and "3" give "5".
        // toPlainString keeps the result out of exponent notation.
        if (list == null || list.isEmpty()) return "0";
        BigDecimal sum = BigDecimal.ZERO;
        for (RefundOrderProductSnapshot item : list) {
            if (item == null) continue;
            try {
                sum = sum.add(new BigDecimal(item.getRefundNum()));
            } catch (Exception ignored) {}
        }
        return sum.toPlainString();
    }

    private String formatMoneyOrZero(String value, String suffix) {
        // Empty or exactly "0" short-circuits; "0.0" goes through formatMoney and still yields
        // "0.00" plus the suffix.
        if (BaseUtil.isEmpty(value) || "0".equals(value)) return "0.00" + suffix;
        return formatMoney(value, suffix);
    }

    private String formatMoney(String value, String suffix) {
        try {
            // HALF_UP to two places, so "12.345" gives "12.35" and "7" gives "7.00". An
            // unparseable value falls to the catch and gives "0.00", so this never throws.
            BigDecimal bd = new BigDecimal(value).setScale(2, RoundingMode.HALF_UP);
            return bd + suffix;
        } catch (Exception e) {
            return "0.00" + suffix;
        }
    }

    /**
     * Any status other than "0", "1" or "2", including null, maps to an empty string.
     */
    private String getRefundOrderStatusText(String status) {
        if ("0".equals(status)) return "订单待审核";
        if ("1".equals(status)) return "订单审核通过";
        if ("2".equals(status)) return "订单审核失败";
        return "";
    }

    // ======================
    //  ViewState 定义在 Presenter 里
    // ======================

    public static class ViewState {
        // 原始数据
        public RefundOrderApplicationVO refundOrderApplication;

        // 头部
        public String title;
        public String timestampText;

        public boolean showAuthTime;
        public String authTimeText;

        // 金额/类型
        public String shippingPriceText;
        public String refundPriceText;
        public String poundageAmountText;
        public String refundPointAmountText;
        public String refundRedPacketAmountText;

        public String statusText;
        public String payMethodText;

        // 聚合
        public String totalRefundNumText;

        // 驳回
        public boolean showRejectReason;
        /**
         * Filled even when showRejectReason is false, and may be null.
         */
        public String rejectReasonText;

        // 金额模块显示控制
        public boolean showMoneyBlocks;

        // 退货运费显示控制
        public boolean showShippingPrice;

        // 商品列表
        public java.util.ArrayList<RefundOrderProductSnapshot> products;
    }
}
