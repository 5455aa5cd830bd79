/*
 * Decides, from string status codes on orders, delivery orders and order products, which payment,
 * cancel, refund, stock-up, reorder and progress controls an order screen shows. It also builds
 * the Chinese labels and tip texts those controls use. Most checks read one OrderInfo or
 * DeliveryOrderBean and compare its status fields with fixed codes. Product-level checks turn
 * counts into BigDecimal through parseProductNum, so non-numeric counts act as zero, and
 * shipping-fee texts read SHIPPING_PRICE from the ShopCarDataUtils singleton on each call.
 * isShowHelpSelfPickupToDelivery reads a flag that markSiblingSelfPickupCompletedFlags sets, so
 * the list must be marked before each entry is tested.
 */
package com.brilalio.merchant.helper;

import com.brilalio.merchant.bean.OrderInfo;
import com.brilalio.merchant.bean.OrderProduct;
import com.brilalio.merchant.bean.order.DeliveryOrderBean;
import com.brilalio.merchant.bean.order.ProductCancelPreviewBean;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.instance.ShopCarDataUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class OrderManageUtils {
    public final static String ORDER_CANCEL_SUCCESS_TIP = "订单已取消，您的金额将在1小时内原路返回，请您耐心等待";
    public final static String PRODUCT_CANCEL_SUCCESS_TIP = "处理中，您的金额将在1小时内原路返回，请您耐心等待";
    public final static String PRODUCT_CANCEL_SUCCESS_TITLE = "提交成功";

    /**
     * Falls back to the fixed order-cancel tip whenever the server message is empty, so a caller
     * can pass the response text straight through.
     */
    public static String resolveOrderCancelSuccessMessage(String message) {
        return ObjectUtils.isNotEmpty(message) ? message : ORDER_CANCEL_SUCCESS_TIP;
    }

    /**
     * A non-empty message that starts with the cancel-success prefix keeps its tail but gets the
     * processing prefix, e.g. '取消成功，请等待' becomes '处理中，请等待'; other non-empty messages pass through
     * unchanged, and an empty one yields the fixed product tip.
     */
    public static String resolveProductCancelSuccessMessage(String message) {
        if (ObjectUtils.isNotEmpty(message)) {
            if (message.startsWith("取消成功")) {
                return "处理中" + message.substring("取消成功".length());
            }
            return message;
        }
        return PRODUCT_CANCEL_SUCCESS_TIP;
    }

    public static String resolveProductCancelSuccessTitle() {
        return PRODUCT_CANCEL_SUCCESS_TITLE;
    }

    /**
     * 判断是否显示 应付款提示
     *
     * @param orderInfo
     * @return
     */
    public boolean isPayablePriceTip(OrderInfo orderInfo) {
        if (ObjectUtils.isEmpty(orderInfo)) {
            return false;
        }
        // Only an unpaid payment status '0' turns the tip on; paid '1' or order status '0' turn it
        // off, and the order-status check runs last so it wins, e.g. payment '0' with order status
        // '0' gives false.
        boolean isShowPayablePriceTip = false;
        if ("0".equals(orderInfo.getPaymentStatus())) {
            isShowPayablePriceTip = true;
        }
        //如果是已支付，不显示
        if ("1".equals(orderInfo.getPaymentStatus())) {
            isShowPayablePriceTip = false;
        }
        // 如果是已取消
        if ("0".equals(orderInfo.getOrderStatus())) {
            isShowPayablePriceTip = false;
        }
        return isShowPayablePriceTip;
    }

    /**
     * 判断去支付按钮是否可见
     *
     * @param isPayShow
     * @param orderStatus
     * @return
     */
    public boolean isPayVisibility(boolean isPayShow, String orderStatus) {
        // orderStatus must be non-null because equals is called on it. Status '1' shows the button
        // regardless of isPayShow; statuses '6' and '2' to '5' show it only when isPayShow is
        // true, and any other code hides it.
        boolean isPayArea_1 = orderStatus.equals("1");
        //代收款
        boolean isPayArea_2 = orderStatus.equals("6");
        //待收货，配送中，已送达，已完成
        boolean isPayArea_3 = orderStatus.equals("2") || orderStatus.equals("3") || orderStatus.equals("4") || orderStatus.equals("5");
        if (isPayArea_1) {
            return true;
        }

        //代收款订单状态，需要支付
        if (isPayArea_2 && isPayShow) {
            return true;
        }

        //待收货，配送中，已送达，已完成
        return isPayArea_3 && isPayShow;
    }

    /**
     * 是否是多个配送单的销售单
     *
     * @param orderInfo
     * @return
     */
    public boolean isMultipleDeliverOrder(OrderInfo orderInfo) {
        // True only for more than one delivery order; a single, empty or missing delivery list
        // counts as one shipment.
        if (ObjectUtils.isNotEmpty(orderInfo)) {
            if (ObjectUtils.isNotEmpty(orderInfo.getDeliveryOrderList())) {
                if (orderInfo.getDeliveryOrderList().size() > 1) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 是否是多个配送单的销售单,返回包含商品数量
     *
     * @param deliverOrder
     * @return
     */
    public int getMultipleOrderProduct(DeliveryOrderBean deliverOrder) {
        // Returns the snapshot count of the delivery order, or 0 when the order or its list is
        // missing or empty.
        if (ObjectUtils.isNotEmpty(deliverOrder)) {
            if (ObjectUtils.isNotEmpty(deliverOrder.getOrderProductSnapshotList())) {
                if (deliverOrder.getOrderProductSnapshotList().size() > 0) {
                    return deliverOrder.getOrderProductSnapshotList().size();
                }
            }
        }
        return 0;
    }

    public boolean isProductCancelled(OrderProduct orderProduct) {
        if (ObjectUtils.isEmpty(orderProduct)) {
            return false;
        }
        // Product order status '0' marks a cancelled line.
        return "0".equals(orderProduct.getOrderStatus());
    }

    public boolean isProductPartialRefunded(OrderProduct orderProduct) {
        if (ObjectUtils.isEmpty(orderProduct) || isProductCancelled(orderProduct)) {
            return false;
        }
        // Counts go through parseProductNum, so a missing or non-numeric count becomes zero.
        // Partial means refunded strictly between zero and purchased, e.g. purchased 3 and
        // refunded 1 gives true, while refunded 3 or 0 gives false.
        BigDecimal purchasedNum = parseProductNum(orderProduct.getPurchasedNum());
        BigDecimal refundNum = parseProductNum(orderProduct.getRefundNum());
        return refundNum.compareTo(BigDecimal.ZERO) > 0 && refundNum.compareTo(purchasedNum) < 0;
    }

    public boolean showProductStatusLabel(OrderProduct orderProduct) {
        // Decides whether getProductStatusLabel has anything to show; for every product where this
        // is false that method returns empty text.
        return isProductCancelled(orderProduct) || isProductPartialRefunded(orderProduct);
    }

    public String getProductStatusLabel(OrderProduct orderProduct) {
        if (isProductPartialRefunded(orderProduct)) {
            // Partial refunds show the refunded count as formatted by DataHelper.subZeroAndDot
            // with argument 2, followed by the unit when one is set.
            return "已退" + DataHelper.subZeroAndDot(orderProduct.getRefundNum(), 2)
                    + (ObjectUtils.isNotEmpty(orderProduct.getUnit()) ? orderProduct.getUnit() : "");
        }
        if (isProductCancelled(orderProduct)) {
            BigDecimal purchasedNum = parseProductNum(orderProduct.getPurchasedNum());
            BigDecimal refundNum = parseProductNum(orderProduct.getRefundNum());
            // A cancelled line whose refunded count equals the purchased count is labelled
            // refunded; otherwise it is labelled cancelled, e.g. purchased 2 and refunded 0.
            return purchasedNum.compareTo(refundNum) == 0 ? "已退款" : "已取消";
        }
        return "";
    }

    public String buildCancelableProductDisplayName(OrderProduct orderProduct) {
        if (ObjectUtils.isEmpty(orderProduct)) {
            return "";
        }
        // Each missing part becomes empty text so the builder never appends null.
        String productName = ObjectUtils.isNotEmpty(orderProduct.getProductName()) ? orderProduct.getProductName() : "";
        String specSuffix = ObjectUtils.isNotEmpty(orderProduct.getSpecificationName()) ? orderProduct.getSpecificationName() : "";
        // Uses the cancelable count when present, else the purchased count.
        String cancelableNum = ObjectUtils.isNotEmpty(orderProduct.getCancelableNum())
                ? orderProduct.getCancelableNum()
                : orderProduct.getPurchasedNum();
        String unit = ObjectUtils.isNotEmpty(orderProduct.getUnit()) ? orderProduct.getUnit() : "";
        cancelableNum = DataHelper.subZeroAndDot(cancelableNum, 2);
        // Name first, then spec and count each in their own parentheses, e.g. name 'Milk', spec
        // '1L', a count that formats as '2' and unit 'box' give 'Milk (1L) (2box)'; a count that
        // formats to empty drops its parentheses, unit included.
        StringBuilder builder = new StringBuilder(productName);
        if (ObjectUtils.isNotEmpty(specSuffix)) {
            builder.append(" (").append(specSuffix).append(")");
        }
        if (ObjectUtils.isNotEmpty(cancelableNum)) {
            builder.append(" (").append(cancelableNum).append(unit).append(")");
        }
        return builder.toString();
    }

    public String buildProductCancelPreviewConfirmMessage(ProductCancelPreviewBean preview) {
        // A confirm message supplied by the preview response always wins over the built text.
        if (preview != null && ObjectUtils.isNotEmpty(preview.getConfirmMessage())) {
            return preview.getConfirmMessage();
        }
        // The configured SHIPPING_PRICE takes precedence; the preview's own shipping price is used
        // only when that config is empty, and with neither the message states 0.
        String envSp = ShopCarDataUtils.getInstance().getAppointConfigBeanValue("SHIPPING_PRICE");
        String sp;
        if (ObjectUtils.isEmpty(envSp) && preview != null && preview.getShippingPrice() != null) {
            sp = DataHelper.subZeroAndDot(String.valueOf(preview.getShippingPrice()), 2);
        } else if (ObjectUtils.isNotEmpty(envSp)) {
            sp = DataHelper.subZeroAndDot(envSp, 2);
        } else {
            sp = "";
        }
        return "取消勾选商品后剩余订单金额不满足免配送费，需扣减" + (ObjectUtils.isEmpty(sp) ? "0" : sp) + "元配送费，是否确认取消？";
    }

    public boolean shouldShowShippingDeductionCancelTip(String deliveryOrderType, double orderShippingPrice) {
        // Type '1' is the self-pickup delivery type, for which this tip is never shown.
        if ("1".equals(deliveryOrderType)) {
            return false;
        }
        // A non-positive or non-numeric configured fee means there is nothing to deduct.
        if (parseEnvShippingPrice().compareTo(BigDecimal.ZERO) <= 0) {
            return false;
        }
        // The tip shows only for orders whose shipping price is zero or below, e.g. config 5 with
        // order shipping 0 gives true, while order shipping 5 gives false.
        return orderShippingPrice <= 0;
    }

    public String buildProductCancelBottomTipText(String deliveryOrderType, double orderShippingPrice) {
        if (shouldShowShippingDeductionCancelTip(deliveryOrderType, orderShippingPrice)) {
            // The fee text uses the formatted config value, falling back to the plain BigDecimal
            // form when formatting yields empty; the fee is positive here because the check above
            // passed.
            String sp = DataHelper.subZeroAndDot(
                    ShopCarDataUtils.getInstance().getAppointConfigBeanValue("SHIPPING_PRICE"), 2);
            return "若订单使用过积分或红包，退款金额可能会与商品原售价不一致，同时申请取消后，若订单剩余商品金额未达免配送费标准，将扣除"
                    + (ObjectUtils.isEmpty(sp) ? parseEnvShippingPrice().stripTrailingZeros().toPlainString() : sp)
                    + "元配送费，最终退款金额以实际到账为准";
        }
        return "若订单使用过积分或红包，退款金额可能会与商品原售价不一致，最终退款金额以实际到账为准";
    }

    private BigDecimal parseEnvShippingPrice() {
        String envSp = ShopCarDataUtils.getInstance().getAppointConfigBeanValue("SHIPPING_PRICE");
        // Missing or non-numeric config reads as zero, which shouldShowShippingDeductionCancelTip
        // treats as no fee.
        if (BaseUtil.isNumericByBigDecimal(envSp)) {
            return new BigDecimal(envSp);
        }
        return BigDecimal.ZERO;
    }

    private BigDecimal parseProductNum(String value) {
        // Shared by the product checks so that a bad count compares as zero instead of throwing
        // from the BigDecimal constructor.
        if (BaseUtil.isNumericByBigDecimal(value)) {
            return new BigDecimal(value);
        }
        return BigDecimal.ZERO;
    }


    /**
     * 是否显示帮助自提转配送
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowHelpSelfPickupToDelivery(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isEmpty(deliveryOrder)) {
            return false;
        }
        // Only self-pickup orders (type '1') that are paid, not cancelled ('0') and not completed
        // ('5') qualify; the sibling flag read last is only meaningful after
        // markSiblingSelfPickupCompletedFlags ran on the owning list.
        if (!"1".equals(deliveryOrder.getType())) {
            return false;
        }
        //未支付订单
        if (!"1".equals(deliveryOrder.getPaymentStatus())) {
            return false;
        }
        //已取消订单
        if ("0".equals(deliveryOrder.getOrderStatus())) {
            return false;
        }
        //已完成订单
        if ("5".equals(deliveryOrder.getOrderStatus())) {
            return false;
        }
        //同一销售单内已有完成的自提单
        return !deliveryOrder.isSiblingSelfPickupCompleted();
    }

    /** 同一销售单内存在已完成的自提配送单时，将所有自提配送单标记为已有兄弟自提完成 */
    public void markSiblingSelfPickupCompletedFlags(ArrayList<DeliveryOrderBean> deliveryOrderList) {
        if (deliveryOrderList == null || deliveryOrderList.isEmpty()) {
            return;
        }
        for (DeliveryOrderBean d : deliveryOrderList) {
            // Clears every flag first so flags from an earlier pass never survive; a lone delivery
            // order therefore always ends unflagged.
            d.setSiblingSelfPickupCompleted(false);
        }
        if (deliveryOrderList.size() <= 1) {
            return;
        }
        boolean hasCompletedSelf = false;
        // Scans only type '1' orders for completed status '5'.
        for (DeliveryOrderBean d : deliveryOrderList) {
            if (!"1".equals(d.getType())) {
                continue;
            }
            if ("5".equals(d.getOrderStatus())) {
                hasCompletedSelf = true;
            }
        }
        if (!hasCompletedSelf) {
            return;
        }
        // Marks every type '1' order, the completed one included, e.g. types '1', '1', '2' with
        // one type-1 entry at '5' flag both type-1 entries and leave the type-2 one clear.
        for (DeliveryOrderBean d : deliveryOrderList) {
            if ("1".equals(d.getType())) {
                d.setSiblingSelfPickupCompleted(true);
            }
        }
    }

    /**
     * 是否显示备货
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowStockUp(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isEmpty(deliveryOrder)) {
            return false;
        }
        // A null stockUpType is checked first because the later comparisons unbox it.
        if (deliveryOrder.getStockUpType() == null) {
            return false;
        }
        // Stock-up shows for types 0 and 1 unless the order is cancelled ('0') or completed ('5');
        // other types never show it.
        if ((deliveryOrder.getStockUpType() == 0 || deliveryOrder.getStockUpType() == 1)) {
            //已取消状态，不显示备货
            if ("0".equals(deliveryOrder.getOrderStatus())) {
                return false;
            } else //已完成状态，也不显示备货
                return !"5".equals(deliveryOrder.getOrderStatus());
        } else {
            return false;
        }
    }

    /**
     * 是否显示再来一单
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowAgainOrder(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isEmpty(deliveryOrder)) {
            return false;
        }
        // Non-self-pickup orders always offer reorder; self-pickup ones only once cancelled ('0')
        // or completed ('5'), and a missing status hides it.
        if ("1".equals(deliveryOrder.getType())) {

            if (BaseUtil.isEmpty(deliveryOrder.getOrderStatus())) {
                return false;
            }

            if ("0".equals(deliveryOrder.getOrderStatus()) || "5".equals(deliveryOrder.getOrderStatus())) {
                return true;
            }

        } else {
            return true;
        }

        return false;
    }

    /**
     * 是否是可取消的配送单
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isCancelDeliveryOrder(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isNotEmpty(deliveryOrder)) {
            // Only statuses '1' and '6' can be cancelled; a missing order or status means no.
            if (ObjectUtils.isNotEmpty(deliveryOrder.getOrderStatus())) {
                //待审核，或者 已提交状态才可以取消
                return deliveryOrder.getOrderStatus().equals("1") || deliveryOrder.getOrderStatus().equals("6");

            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * 判断整单取消是否可以直接取消
     * */
    public boolean shouldDirectCancelEntireOrder(OrderInfo orderInfo) {
        if (ObjectUtils.isEmpty(orderInfo)) {
            return false;
        }

        // Order status '1' allows cancelling the whole order without the per-product checks.
        return "1".equals(orderInfo.getOrderStatus());
    }

    public boolean canCancelEntireOrder(OrderInfo orderInfo) {
        if (ObjectUtils.isEmpty(orderInfo)) {
            return false;
        }
        // Every product across all delivery orders must have status '6' and a zero refunded count,
        // and an order with no products cannot be cancelled whole; since counts go through
        // parseProductNum, a non-numeric refund count passes as zero.
        List<OrderProduct> list = collectAllOrderProducts(orderInfo);
        if (list.isEmpty()) {
            return false;
        }
        for (OrderProduct product : list) {
            if (!"6".equals(product.getOrderStatus())) {
                return false;
            }
            if (parseProductNum(product.getRefundNum()).compareTo(BigDecimal.ZERO) != 0) {
                return false;
            }
        }
        return true;
    }

    public List<OrderProduct> collectAllOrderProducts(OrderInfo orderInfo) {
        // orderInfo must be non-null because it is dereferenced without a check. Delivery-order
        // snapshots are used when any delivery order exists, and the order-level list is read only
        // when there are none, so products are never taken from both; the caller gets a new list.
        List<OrderProduct> all = new ArrayList<>();
        ArrayList<DeliveryOrderBean> deliveryList = orderInfo.getDeliveryOrderList();
        if (deliveryList != null && !deliveryList.isEmpty()) {
            for (DeliveryOrderBean delivery : deliveryList) {
                if (delivery.getOrderProductSnapshotList() != null) {
                    all.addAll(delivery.getOrderProductSnapshotList());
                }
            }
        } else if (orderInfo.getOrderProductSnapshotList() != null) {
            all.addAll(orderInfo.getOrderProductSnapshotList());
        }
        return all;
    }

    /**
     * 销售单内商品总数是否为1
     * */
    public boolean hasOnlyOneProduct(OrderInfo orderInfo) {
        // Counts through collectAllOrderProducts, so orderInfo must be non-null.
        return collectAllOrderProducts(orderInfo).size() == 1;
    }

    /**
     * 是否只有一个配送单且销售单内商品总数为1
     * */
    public boolean hasOnlyOneDeliveryAndOneProduct(OrderInfo orderInfo) {
        // Rules out a missing order and orders split into several deliveries before counting
        // products.
        if (ObjectUtils.isEmpty(orderInfo) || isMultipleDeliverOrder(orderInfo)) {
            return false;
        }
        return hasOnlyOneProduct(orderInfo);
    }

    public boolean shouldSkipProductCancelCheck(OrderInfo orderInfo) {
        // The per-product cancel check is skipped when the whole order may be cancelled directly
        // or holds one delivery with one product.
        return shouldDirectCancelEntireOrder(orderInfo) || hasOnlyOneDeliveryAndOneProduct(orderInfo);
    }


    /**
     * 是否是可申请退款的配送单
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isRefundDeliveryOrder(DeliveryOrderBean deliveryOrder, int refunHours) {
        // Statuses '2' to '4' qualify, as does '5' while evaluationStatus is '0'; a missing order
        // or status starts as not refundable.
        boolean canRefunIntStaus = false;
        if (ObjectUtils.isNotEmpty(deliveryOrder)) {
            if (ObjectUtils.isNotEmpty(deliveryOrder.getOrderStatus())) {
                //2，3，4，5可以退款，评价过了就不能申请退款
                canRefunIntStaus = deliveryOrder.getOrderStatus().equals("2") ||
                        deliveryOrder.getOrderStatus().equals("3") ||
                        deliveryOrder.getOrderStatus().equals("4") ||
                        (deliveryOrder.getOrderStatus().equals("5") && "0".equals(deliveryOrder.getEvaluationStatus()));

            }
        }
        //再根据时间进行小时数比对过滤，如果在于时间范围内满足，不在于时间范围内则不可以退款

        String deliveredAt = deliveryOrder != null ? deliveryOrder.getDeliveryTime() : null;
        // With a delivery time set, the result is false once more than refunHours hours have
        // passed; deliveryTime must be epoch-millisecond text because it goes through
        // Long.parseLong before the try block.
        long nowAt = System.currentTimeMillis();
        if (!BaseUtil.isEmpty(deliveredAt)) {
            // Formatting and reparsing both instants with the same pattern drops the milliseconds
            // before the difference is taken, and Math.abs makes a future delivery time count like
            // a past one.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            String nowDateStr = dateFormat.format(nowAt);
            String deliveryDateStr = dateFormat.format(Long.parseLong(deliveredAt));
            DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date nowDate;
            try {
                nowDate = format.parse(nowDateStr);
                Date deileryDate = format.parse(deliveryDateStr);
                long diffAt = Math.abs(nowDate.getTime() - deileryDate.getTime());
                // The difference is split into days, hours and minutes and rebuilt as day*24+hour;
                // min is under 60, so min/60/60 is always 0. E.g. 49h59m gives day 2, hour 1, min
                // 59, diffHours 49: with refunHours 48 the result is false, with 49 the status
                // check decides.
                long day = diffAt / (24 * 60 * 60 * 1000);
                long hour = (diffAt / (60 * 60 * 1000) - day * 24);
                long min = ((diffAt / (60 * 1000)) - day * 24 * 60 - hour * 60);
                float diffHours = Float.parseFloat(day * 24 + hour + min / 60 / 60 + "");
                if (diffHours > refunHours) {
                    return false;
                }

            } catch (Exception e) {
                // A parse failure is only logged, and the status result then decides.
                e.printStackTrace();
            }

        }

        // Without a delivery time, only the status check decides.
        return canRefunIntStaus;
    }

    /**
     * 是否是待评价状态的配送单
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isDeliverOrderEvaluation(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isNotEmpty(deliveryOrder)) {
            // Awaiting evaluation means completed ('5') with evaluationStatus '0'.
            if (!BaseUtil.isEmpty(deliveryOrder.getOrderStatus())) {
                //5，已完成，且未评价
                return deliveryOrder.getOrderStatus().equals("5") && "0".equals(deliveryOrder.getEvaluationStatus());
            } else {
                return false;
            }
        }

        return false;
    }

    /**
     * 是否显示配送单的商品详情图片
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowGoodsRelatedImg(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isNotEmpty(deliveryOrder)) {
            if (ObjectUtils.isNotEmpty(deliveryOrder.getOrderDeliverInfo())) {
                // The product detail image shows only when the delivery info carries a non-empty
                // URL.
                return !BaseUtil.isEmpty(deliveryOrder.getOrderDeliverInfo().getProductDetailImagerURL());
            }
        }
        return false;
    }

    /**
     * 是否显示配送单的回执单图
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowDocumentRelatedImg(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isNotEmpty(deliveryOrder)) {
            if (ObjectUtils.isNotEmpty(deliveryOrder.getOrderDeliverInfo())) {
                // Same rule, applied to the receipt image URL.
                return !BaseUtil.isEmpty(deliveryOrder.getOrderDeliverInfo().getReceiptImageURL());
            }
        }
        return false;
    }

    /**
     * 是否显示配送进度
     *
     * @param deliveryOrder
     * @return
     */
    public boolean isShowDeliveryProgress(DeliveryOrderBean deliveryOrder) {
        if (ObjectUtils.isEmpty(deliveryOrder) || BaseUtil.isEmpty(deliveryOrder.getOrderStatus())) {
            return false;
        }

        // The feature is switched by a stored preference that must equal the text 'true' exactly.
        String isShowDeliveryProgress = SharePreferenceUtil.getInstense().getDeliveryProgress();
        if (!"true".equals(isShowDeliveryProgress)) {
            return false;
        }
        // Progress applies to statuses '3' and '4' only, and then needs either a deliveryman id or
        // a deliveryman name.
        boolean condition_1 = "3".equals(deliveryOrder.getOrderStatus()) || "4".equals(deliveryOrder.getOrderStatus());
        if (!condition_1) {
            return false;
        }

        return !BaseUtil.isEmpty(deliveryOrder.getDeliverymanId()) || !BaseUtil.isEmpty(deliveryOrder.getDeliverymanName());
    }
}
