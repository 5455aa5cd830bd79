/*
 * Drives an order confirmation screen: it loads confirmation data either for cart items or for a
 * group-buy purchase (type 3). It keeps the user's choices in fields: address, red packet, points,
 * remark, delivery mode, reservation times and flags. It reports to the screen through
 * LiveEventBus channels prefixed "OrderConfirmActivity_" and through several MutableLiveData
 * getters. Submission runs in stages: doMackOrdre builds a PostOrder only to validate, may stop
 * for a line tip dialog, then runs the self-pick check or the gift check; createOrder builds the
 * PostOrder again and sends it. The confirmation info and reservation groups are read without null
 * checks, so they must be loaded first.
 */
package com.brilalio.merchant.viewmodel.order;

import androidx.lifecycle.MutableLiveData;

import com.brilalio.merchant.MyApplication;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.CreateOrderResult;
import com.brilalio.merchant.bean.LatestProduct;
import com.brilalio.merchant.bean.MyRedPacket;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.PostOrder;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.AppointDayGroupVO;
import com.brilalio.merchant.bean.order.CheckSelfPickProductsRespVO;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.merchant.bean.requestparam.CreateOrderRequestVO;
import com.brilalio.merchant.bean.requestparam.UpdatePutPlaceRequestVO;
import com.brilalio.merchant.config.DeliveryOrderConstant;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.viewmodel.base.BaseViewModel;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Description:订单确认逻辑
 */
public class OrderConfirmViewModel extends BaseViewModel {
    //订单类型，3 拼团
    private int type;
    //购物车ID，拼团时为拼团详情ID
    private String cartids;
    //拼团的时候 购买数量
    private String count;
    //订单确认接口返回的数据
    private OrderConfirmRes.OrderConfirmInfo info;
    //收获地址
    private Address select_add;
    //关联订单ID
    private String attachedOrderNo;
    //红包
    private MyRedPacket select_redpacket;
    //积分抵扣
    private boolean pointIsChecked;
    //用户积分
    private float mCanUsePoint;
    //备注
    private String mark;
    /**
     * Set by doMackOrdre; getPostOrder copies it into the payload only when deliveryType is "1".
     */
    private String contactsTelephone;
    /**
     * Performs each request; the callbacks handed to it report results back into this view model.
     */
    private OrderConfirmModel model;
    //领取周期,先生成
    private List<OrderConfirmReservationGroupVO> orderConfirmReservationGroupList;
    //最终的时间
    private AvailableTime currentUploadAvailableTime;
    //任意收货 0 关闭 1打开
    private boolean trustReceiveFlag;
    //小票打印 0 关闭 1打开
    private boolean shoppingReceiptFlag;
    //显示商品单价 0 关闭 1打开
    private boolean displayProductUnitPriceFlag;
    //配送类型
    private String deliveryType = "0";

    private String selectedWarehouseId; // 用户登录中心仓正在浏览的线路点位
    private String warehouseId; // 默认线路id
    //记录进入订单确定页采线id
    private int currentLineId;
    /**
     * Set to true by doMackOrdre when the current line id appears in the
     * TICKET_OF_LINEIDS_MARKED_SHIP config list, and submission stops there.
     */
    private MutableLiveData<Boolean> isShowLineTipDialogLive = new MutableLiveData<>();

    /**
     * Creates its own model; no request is made until getOrderComfirmInfo or another action is
     * called.
     */
    public OrderConfirmViewModel() {
        model = new OrderConfirmModel();
    }

    /**
     * Overrides the value the cart confirmation response sets; getPostOrder sends it as 1 or 0.
     */
    public void setTrustReceiveFlag(boolean trustReceiveFlag) {
        this.trustReceiveFlag = trustReceiveFlag;
    }

    /**
     * Same handling as trustReceiveFlag: overwritten on cart load, sent as 1 or 0.
     */
    public void setShoppingReceiptFlag(boolean shoppingReceiptFlag) {
        this.shoppingReceiptFlag = shoppingReceiptFlag;
    }

    public String getAttachedOrderNo() {
        return attachedOrderNo;
    }

    public void setAttachedOrderNo(String attachedOrderNo) {
        this.attachedOrderNo = attachedOrderNo;
    }

    /**
     * Same handling as the other flags: overwritten on cart load, sent as 1 or 0.
     */
    public void setDisplayProductUnitPriceFlag(boolean displayProductUnitPriceFlag) {
        this.displayProductUnitPriceFlag = displayProductUnitPriceFlag;
    }

    /**
     * Default line id; in the pick-up branch of getPostOrder it is passed to the payload's
     * setSelectedWarehouseId.
     */
    public void setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
    }

    public MutableLiveData<Boolean> getIsShowLineTipDialogLive() {
        return isShowLineTipDialogLive;
    }

    /**
     * 获取订单确认信息
     */
    public void getOrderComfirmInfo() {
        // Group buying (type 3) treats cartids as the group-buy detail id; every other type
        // confirms from the cart.
        if (type == 3) {
            confirmOrderFromGroupPurchase();
        } else {
            getOrderConfirmInfoFromShoppingCart();
        }
    }

    /**
     * Sends cartids, count, the current shop id and the saved address id, read from the inherited
     * sharePreferenceUtil.
     */
    private void getOrderConfirmInfoFromShoppingCart() {
        showLoading();
        model.getOrderConfirmInfoFromShoppingCart(cartids, count, sharePreferenceUtil.getApiCurrentShopId(),
                sharePreferenceUtil.getCurrentAddressId(), new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
                    @Override
                    public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> response) throws Exception {
                        hideLoading();
//关闭刷新
                        LiveEventBus.get().with("OrderConfirmActivity_stopRefresh").post(new Boolean(true));
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            // Replaces any earlier info, so a reload after the self-pick filter
                            // starts from the new cart ids.
                            info = response.getContent();
                            // Server flags are ints where 1 means on; any other value, 0 included,
                            // maps to false.
                            trustReceiveFlag = info.getTrustReceiveFlag() == 1 ? true : false;
                            shoppingReceiptFlag = info.getShoppingReceiptFlag() == 1 ? true : false;
                            displayProductUnitPriceFlag = info.getDisplayProductUnitPriceFlag() == 1 ? true : false;
                            //初始化给数据
                            orderConfirmReservationGroupList = info.getOrderConfirmReservationGroupList();
                            //设置数据
                            LiveEventBus.get().with("OrderConfirmActivity_setDataView").post(new Boolean(true));
                        } else {
                            // A rejection closes the screen, unlike a network failure, which only
                            // shows a toast.
                            showWindowToastCloseActivity(response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        // A failure leaves info and the reservation groups as they were.
                        showToast(e.getMessage());
//关闭刷新
                        LiveEventBus.get().with("OrderConfirmActivity_stopRefresh").post(new Boolean(true));
                    }
                });
    }

    /**
     * Receives the raw gift check response whatever its code; the observer has to read the code
     * itself.
     */
    private MutableLiveData<ResponseEntity> checkShoppingCartGiftLive = new MutableLiveData<>();

    public MutableLiveData<ResponseEntity> getCheckShoppingCartGiftLive() {
        return checkShoppingCartGiftLive;
    }

    public MutableLiveData<CheckSelfPickProductsRespVO> getCheckSelfPickProductsLive() {
        return checkSelfPickProductsLive;
    }

    public MutableLiveData<Boolean> getSelfPickCheckPassedLive() {
        return selfPickCheckPassedLive;
    }

    public MutableLiveData<Boolean> getRefreshAfterSelfPickFilterLive() {
        return refreshAfterSelfPickFilterLive;
    }

    /**
     * Last step of doMackOrdre for every delivery mode other than "1".
     */
    public void checkShoppingCartGift() {
        showLoading();
        model.checkShoppingCartGift(cartids, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                hideLoading();
                checkShoppingCartGiftLive.setValue(response);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }
    // 当送货到自提时，提交前先校验勾选商品是否具备自提资格
    private MutableLiveData<CheckSelfPickProductsRespVO> checkSelfPickProductsLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> selfPickCheckPassedLive = new MutableLiveData<>();
    private MutableLiveData<Boolean> refreshAfterSelfPickFilterLive = new MutableLiveData<>();

    /**
     * Reached from doMackOrdre when deliveryType is "1"; a success response goes to one of two
     * LiveData, a rejection to a window toast.
     */
    public void checkSelfPickProductsBeforeSubmit() {
        showLoading();
        model.checkSelfPickProducts(cartids, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<CheckSelfPickProductsRespVO>() {
                    @Override
                    public void onSuccess(ResponseEntity<CheckSelfPickProductsRespVO> response) throws Exception {
                        hideLoading();
                        if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            CheckSelfPickProductsRespVO checkResp = response.getContent();
                            // A null body or an empty not-self-pick list counts as passing; only a
                            // non-empty list is published for the user to resolve.
                            if (null != checkResp && !CollectionUtils.isEmpty(checkResp.getNotSelfPickList())) {
                                checkSelfPickProductsLive.setValue(checkResp);
                            } else {
                                selfPickCheckPassedLive.setValue(true);
                            }
                        } else {
                            // Falls back to a fixed message when the server sends none.
                            showWindowToast(BaseUtil.isEmpty(response.getMessage()) ? "自提商品校验失败" : response.getMessage());
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        hideLoading();
                        showToast(e.getMessage());
                    }
                });
    }

    /**
     * Takes the cart product ids that can be picked up, makes them the new cartids and reloads
     * confirmation.
     */
    public void refreshConfirmAfterFilterNotSelfPick(List<Long> canSelfPickShoppingCartProductIds) {
        if (CollectionUtils.isEmpty(canSelfPickShoppingCartProductIds)) {
            showWindowToast("没有可自提的商品，请返回购物车修改");
            return;
        }
        // Nulls are dropped before joining, e.g. [12, null, 34] gives "12,34"; a list of only
        // nulls gives an empty string, which the second check catches.
        String ids = canSelfPickShoppingCartProductIds.stream()
                .filter(java.util.Objects::nonNull)
                .map(String::valueOf)
                .collect(java.util.stream.Collectors.joining(","));
        if (BaseUtil.isEmpty(ids)) {
            showWindowToast("没有可自提的商品，请返回购物车修改");
            return;
        }
        // Set before reloading because both confirmation requests read cartids.
        setCartids(ids);
        // Posted before the reload starts, so observers see it before the new info arrives.
        refreshAfterSelfPickFilterLive.setValue(true);
        // 按新的 cartids 重新走订单确认流程
        getOrderComfirmInfo();
    }

    // 备货点位照片视频链接
    public void updatePlacementPosition(UpdatePutPlaceRequestVO updatePutPlaceRequestVO) {
        // No loading indicator is shown and both outcomes are ignored.
        model.updatePlacementPosition(updatePutPlaceRequestVO, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {

            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    // ====================================== 拼团 =================================================

    /**
     * 确认订单信息--拼团
     */
    private void confirmOrderFromGroupPurchase() {
        showLoading();
        // Sends the detail id with count and shop id but no address id; unlike the cart path, the
        // flags and reservation groups are not refreshed from the response.
        model.confirmOrderFromGroupPurchase(cartids, count, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<OrderConfirmRes.OrderConfirmInfo>() {
            @Override
            public void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> response) throws Exception {
                hideLoading();
//关闭刷新
                LiveEventBus.get().with("OrderConfirmActivity_stopRefresh").post(new Boolean(true));
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    info = response.getContent();
                    // An absent or empty list of appointment days only warns; the data view is
                    // still shown.
                    if (info.getAvailableAppointDay() == null || info.getAvailableAppointDay().size() <= 0) {
                        showToast("暂时未提供可预约的配送时间");
                    }
                    //设置数据
                    LiveEventBus.get().with("OrderConfirmActivity_setDataView").post(new Boolean(true));
                } else {
                    // A rejection shows the message and posts a finish event to close the screen.
                    showToast(response.getMessage());
                    //关闭
                    LiveEventBus.get().with("OrderConfirmActivity_finish").post(new Boolean(true));
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 点击提交订单时创建订单
     */
    public void createOrder(CreateOrderRequestVO orderRequestVO) {
        // Same type split as loading; the group-buy path does not use orderRequestVO.
        if (type == 3) {
            createOrderFromGroupBuying();
        } else {
            createOrderFromCart(orderRequestVO);
        }
    }

    // ======================= 拼团订单确认 =============================

    /**
     * 拼团 - 创建 订单
     */
    private void createOrderFromGroupBuying() {
        showLoading();
        // Builds the payload without placement image or video urls.
        model.createOrderFromGroupBuying(getPostOrder(null), new OnResponseCallback<CreateOrderResult>() {
            @Override
            public void onSuccess(ResponseEntity<CreateOrderResult> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    CreateOrderResult content = response.getContent();
                    LiveEventBus.get().with("OrderConfirmActivity_toPay").post(content);
                } else {
                    showWindowToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    // ======================= 订单确认 =============================

    /**
     * 创建 订单
     * @param orderRequestVO 创建订单的请求参数
     */
    private void createOrderFromCart(CreateOrderRequestVO orderRequestVO) {
        showLoading();
        // Builds the payload with orderRequestVO so its placement image and video urls are
        // included.
        model.createOrder(getPostOrder(orderRequestVO), new OnResponseCallback<CreateOrderResult>() {
            @Override
            public void onSuccess(ResponseEntity<CreateOrderResult> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    CreateOrderResult content = response.getContent();
                    // The created order result is handed to the screen through the toPay channel.
                    LiveEventBus.get().with("OrderConfirmActivity_toPay").post(content);
                } else {
                    // Falls back to a generic message when the server sends none.
                    String tipError = BaseUtil.isEmpty(response.getMessage()) ? "未知异常" : response.getMessage();
                    showWindowToast(tipError);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * 获取周期预约配送  传递当前选择的地址ID 和订单金额到后台
     */
    public void getAvailableTimeByAddressId(String mAddressId, String productPrice) {
        showLoading();
        // Sends address, product price, cartids and shop id; the returned days replace those in
        // info, so info must already be loaded.
        model.getAvailableTimeByAddressId(mAddressId, productPrice, cartids, sharePreferenceUtil.getApiCurrentShopId(), new OnResponseCallback<ArrayList<AppointDay>>() {
            @Override
            public void onSuccess(ResponseEntity<ArrayList<AppointDay>> response) throws Exception {
                hideLoading();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    info.setAvailableAppointDay(response.getContent());
                } else {
                    showToast(response.getMessage());
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                hideLoading();
                showToast(e.getMessage());
            }
        });
    }

    /**
     * Stores remark, points choice and phone first because getPostOrder reads them.
     */
    public void doMackOrdre(String backMark, boolean pointIsChecked, String contactsTelephone) {
        mark = backMark;
        this.pointIsChecked = pointIsChecked;
        this.contactsTelephone = contactsTelephone;
        // Pick-up ("1") needs no address; every other mode stops here without one.
        if (select_add == null && !"1".equals(deliveryType)) {
            showWindowToast("请选择收货地址");
            return;
        }
        //是否为可以下单
        PostOrder postOrder = getPostOrder(null);
        if (ObjectUtils.isEmpty(postOrder)) {
            return;
        }
        // Reads a comma-separated list of line ids from config, e.g. value "3,8" with
        // currentLineId 8 matches and the tip dialog is requested instead of continuing.
        String configByKey = Common.getConfigByKey(sharePreferenceUtil, MyApplication.getContext(), "TICKET_OF_LINEIDS_MARKED_SHIP").getValue();
        // Pick-up orders skip this line check, and an empty config value skips it as well.
        if (!"1".equals(deliveryType) && !BaseUtil.isEmpty(configByKey) && Arrays.asList(configByKey.split(",")).contains(String.valueOf(currentLineId))) {
            isShowLineTipDialogLive.setValue(true);
            return;
        }
        // Pick-up goes to the self-pick eligibility check, other modes to the gift check; neither
        // path creates the order here.
        if ("1".equals(deliveryType)) {
            // 送货到自提：在提交之前先校验是否存在不可自提商品
            checkSelfPickProductsBeforeSubmit();
            return;
        }
        checkShoppingCartGift();
    }

    public void setCurrentLineId(int currentLineId) {
        this.currentLineId = currentLineId;
    }

    /**
     * Returns null when the address or a reservation time is missing. Address is checked before
     * times, so at most one prompt appears per call.
     */
    private PostOrder getPostOrder(CreateOrderRequestVO orderRequestVO) {
        PostOrder postOrder = new PostOrder();
        // Shop id is set only together with an address, so a pick-up order without an address
        // carries no shop id.
        if (select_add != null) {
            postOrder.setAddressId(select_add.getId());
            postOrder.setShopId(sharePreferenceUtil.getApiCurrentShopId());
        } else if (!"1".equals(deliveryType)) {
            showWindowToast("请选择配送地址");
            return null;
        }
        //预约时间
        if (!appointmentJudgeCondition()) {
            return null;
        }
        // Only delivery modes send per-group reservation data; each reservation group becomes one
        // AppointDayGroupVO.
        if (!"1".equals(deliveryType)) {
            List<AppointDayGroupVO> params = new ArrayList<>();
            for (OrderConfirmReservationGroupVO orderConfirmReservationGroupVO : orderConfirmReservationGroupList) {
                AppointDayGroupVO appointDayGroupVO = new AppointDayGroupVO();
                // 将String的 orderConfirmReservationGroupVO.specificationId 转成 Long 类型
                List<Long> list = orderConfirmReservationGroupVO.getCustomerConfirmOrderProductsList().stream()
                        .filter(product -> !BaseUtil.isEmpty(product.getSpecificationId()))
                        .map(product -> Long.parseLong(product.getSpecificationId()))
                        .collect(Collectors.toList());
                appointDayGroupVO.setWarehouseType(orderConfirmReservationGroupVO.getWarehouseType());
                appointDayGroupVO.setSpecificationList(list);
                // Times are copied only when the group has one selected; appointmentJudgeCondition
                // has already required that of every group.
                if (ObjectUtils.isNotEmpty(orderConfirmReservationGroupVO.getAvailableTime())) {
                    appointDayGroupVO.setReservationId(orderConfirmReservationGroupVO.getAvailableTime().getId());
                    appointDayGroupVO.setAppointDeliveryStartTime(orderConfirmReservationGroupVO.getAvailableTime().getAppointDeliveryStartTime());
                    appointDayGroupVO.setAppointDeliveryEndTime(orderConfirmReservationGroupVO.getAvailableTime().getAppointDeliveryEndTime());
                    appointDayGroupVO.setExpectedDeliveryTime(orderConfirmReservationGroupVO.getExpectedDeliveryTime());
                }
                params.add(appointDayGroupVO);
            }
            postOrder.setSpecificationAppointDeliveryTimeDTOList(params);
        }
        //关联订单ID
        postOrder.setAttachedOrderNo(attachedOrderNo);
        //时间保存
        postOrder.setAppointTime(currentUploadAvailableTime);
        //备注
        postOrder.setRemark(mark);
        //任意收货 0 关闭 1打开
        postOrder.setTrustReceiveFlag(trustReceiveFlag ? 1 : 0);
        //小票打印 0 关闭 1打开
        postOrder.setShoppingReceiptFlag(shoppingReceiptFlag ? 1 : 0);
        //显示商品单价 0 关闭 1打开
        postOrder.setDisplayProductUnitPriceFlag(displayProductUnitPriceFlag ? 1 : 0);
        // Placement urls come only from createOrderFromCart; the other callers pass null.
        if (ObjectUtils.isNotEmpty(orderRequestVO)) {
            postOrder.setPutPlaceImageUrls(orderRequestVO.getPutPlaceImageUrls());
            postOrder.setPutPlaceVideoUrls(orderRequestVO.getPutPlaceVideoUrls());
        }
        //结算商品ID
        StringBuffer shoppingCartProductIds = new StringBuffer();
        // Joins the ids of info's latest product list with commas and no trailing comma, e.g. ids
        // 5, 7 and 9 give "5,7,9"; an empty list gives an empty string.
        for (int i = 0; i < info.getLatestProductInfoList().size(); i++) {
            if (i == info.getLatestProductInfoList().size() - 1) {
                shoppingCartProductIds.append(((LatestProduct) info.getLatestProductInfoList().get(i)).getId());
            } else {
                shoppingCartProductIds.append(((LatestProduct) info.getLatestProductInfoList().get(i)).getId()).append(",");
            }
        }
        postOrder.setShoppingCartProductIds(shoppingCartProductIds.toString());
        //使用积分
        if (mCanUsePoint > 0 && pointIsChecked) {
            // Going through the float's string form avoids extra binary digits; ROUND_DOWN keeps
            // two decimals, e.g. 12.345 becomes "12.34" and 3 becomes "3.00".
            BigDecimal b = new BigDecimal("" + mCanUsePoint);
            String newPoint = b.setScale(2, BigDecimal.ROUND_DOWN).toString();
            postOrder.setPoints(newPoint);
        }
        //使用红包
        if (select_redpacket != null) {
            postOrder.setMerchantRedPacketId(select_redpacket.getId());
        }
        // Pick-up orders carry type "1", the contact phone and both warehouse ids; group-buy
        // delivery orders carry type "4", the detail id and the purchase count; this method sets
        // no type for other delivery orders.
        if ("1".equals(deliveryType)) {
            postOrder.setType(deliveryType);
            postOrder.setTelephone(contactsTelephone);
            postOrder.setWarehouseId(selectedWarehouseId);
            postOrder.setSelectedWarehouseId(warehouseId);
        } else {
            if (type == 3) {
                postOrder.setType("4");
                postOrder.setGroupBuyingDetailId(cartids);
                postOrder.setPurchaseNum(count);
            }
        }
        return postOrder;
    }

    /**
     * Pick-up returns true at once. Otherwise it returns false when a group lacks a time, after
     * posting that group's index so the screen can open the picker; if all groups have one, it
     * merges them into currentUploadAvailableTime.
     */
    public boolean appointmentJudgeCondition() {
        // Reset on every call so a time from an earlier check never reaches the payload.
        currentUploadAvailableTime = new AvailableTime();
        if (!"1".equals(deliveryType)) {
            for (int i = 0; i < orderConfirmReservationGroupList.size(); i++) {
                if (ObjectUtils.isEmpty(orderConfirmReservationGroupList.get(i).getAvailableTime())) {
                    // Only the first untimed group is reported, e.g. groups [timed, untimed,
                    // untimed] post 1.
                    LiveEventBus.get().with("OrderConfirmActivity_showTimeWindow").post(i);
                    return false;
                }
            }
            // 按仓库类型分出本地仓和分仓的集合
            List<OrderConfirmReservationGroupVO> localList = orderConfirmReservationGroupList.stream().filter(item -> DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(item.getWarehouseType())).collect(Collectors.toList());
            List<OrderConfirmReservationGroupVO> subList = orderConfirmReservationGroupList.stream().filter(item -> DeliveryOrderConstant.WAREHOUSE_TYPE_SLAVE.equals(item.getWarehouseType())).collect(Collectors.toList());
            // After the loop above every group has a time, so these lists are as long as localList
            // and subList and get(0) below always finds an element when the matching group list is
            // non-empty.
            List<AvailableTime> localAvailableTimes = localList.stream().filter(item -> ObjectUtils.isNotEmpty(item.getAvailableTime())).map(OrderConfirmReservationGroupVO::getAvailableTime).collect(Collectors.toList());
            List<AvailableTime> subAvailableTimes = subList.stream().filter(item -> ObjectUtils.isNotEmpty(item.getAvailableTime())).map(OrderConfirmReservationGroupVO::getAvailableTime).collect(Collectors.toList());
//       两个分仓都有
            if (localList.size() > 0 && subList.size() > 0) {
                // 从这两个集合中取出 availableTime字段不为空的对象
                currentUploadAvailableTime.setName(localAvailableTimes.get(0).getName());
                // localAvailableTimes获取 AppointDeliveryStartTime 和 AppointDeliveryEndTime
                currentUploadAvailableTime.setAppointDeliveryStartTime(localAvailableTimes.get(0).getAppointDeliveryStartTime());
                // Example: a local group timed 09:00-11:00 and a slave group timed 14:00-16:00
                // give the name and main times from the local group and slave times 14:00-16:00;
                // only the first group of each type is used.
                currentUploadAvailableTime.setAppointDeliveryEndTime(localAvailableTimes.get(0).getAppointDeliveryEndTime());
                // subAvailableTimes获取 AppointDeliveryStartTime 和 AppointDeliveryEndTime
                currentUploadAvailableTime.setSlaveAppointDeliveryStartTime(subAvailableTimes.get(0).getAppointDeliveryStartTime());
                currentUploadAvailableTime.setSlaveAppointDeliveryEndTime(subAvailableTimes.get(0).getAppointDeliveryEndTime());
            } else if (localList.size() > 0 && subList.size() == 0) {
                // Only local groups: the slave times stay unset.
                if (ObjectUtils.isNotEmpty(localAvailableTimes)) {
                    currentUploadAvailableTime.setName(localAvailableTimes.get(0).getName());
                    currentUploadAvailableTime.setAppointDeliveryStartTime(localAvailableTimes.get(0).getAppointDeliveryStartTime());
                    currentUploadAvailableTime.setAppointDeliveryEndTime(localAvailableTimes.get(0).getAppointDeliveryEndTime());
                }
            } else if (localList.size() == 0 && subList.size() > 0) {
                // Only slave groups: the name comes from the slave group and the main times stay
                // unset.
                if (ObjectUtils.isNotEmpty(subAvailableTimes)) {
                    currentUploadAvailableTime.setName(subAvailableTimes.get(0).getName());
                    currentUploadAvailableTime.setSlaveAppointDeliveryStartTime(subAvailableTimes.get(0).getAppointDeliveryStartTime());
                    currentUploadAvailableTime.setSlaveAppointDeliveryEndTime(subAvailableTimes.get(0).getAppointDeliveryEndTime());
                }
            }
            return true;
        }
        // Pick-up needs no reservation time, so the fresh empty AvailableTime is what getPostOrder
        // sends.
        return true;
    }

    public String getCartids() {
        return cartids;
    }

    /**
     * Read by every request here, so changing it before getOrderComfirmInfo changes which items
     * are confirmed.
     */
    public void setCartids(String cartids) {
        this.cartids = cartids;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getType() {
        return type;
    }

    /**
     * 3 selects the group-buy paths in getOrderComfirmInfo, createOrder and getPostOrder.
     */
    public void setType(int type) {
        this.type = type;
    }

    public OrderConfirmRes.OrderConfirmInfo getInfo() {
        return info;
    }

    public void setInfo(OrderConfirmRes.OrderConfirmInfo info) {
        this.info = info;
    }

    public Address getSelect_add() {
        return select_add;
    }

    /**
     * While null, any delivery mode other than "1" is refused at submission.
     */
    public void setSelect_add(Address select_add) {
        this.select_add = select_add;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    /**
     * "1" means pick-up here: no address or reservation time is required and the self-pick check
     * replaces the gift check.
     */
    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    /**
     * Replaces the groups set by the cart confirmation response; their selected times are what
     * appointmentJudgeCondition checks.
     */
    public void setAvailableTimeGroupList(List<OrderConfirmReservationGroupVO> availableTimeGroups) {
        this.orderConfirmReservationGroupList = availableTimeGroups;
    }

    public float getmCanUsePoint() {
        return mCanUsePoint;
    }

    /**
     * Balance read by getPostOrder; zero or a negative value sends no points.
     */
    public void setmCanUsePoint(float mCanUsePoint) {
        this.mCanUsePoint = mCanUsePoint;
    }

    public MyRedPacket getSelect_redpacket() {
        return select_redpacket;
    }

    /**
     * Only the selected packet's id goes into the order; null sends none.
     */
    public void setSelect_redpacket(MyRedPacket select_redpacket) {
        this.select_redpacket = select_redpacket;
    }

    /**
     * In pick-up orders this value is passed to the payload's setWarehouseId.
     */
    public void setSelectedWarehouseId(String selectedWarehouseId) {
        this.selectedWarehouseId = selectedWarehouseId;
    }

    public String getSelectedWarehouseId() {
        return selectedWarehouseId;
    }

    public String getWarehouseId() {
        return warehouseId;
    }
}
