/*
 * Lets a merchant turn a self-pickup order into a delivery order by choosing a delivery address
 * and, for each warehouse group, a reserved delivery time, then submitting the change to the order
 * API. show() puts the confirm info and the success callback in
 * ConvertSelfPickupToDeliveryInfoHolder and passes only the ids as arguments; onCreate takes both
 * back out, and onCreateDialog builds the group list and address block from that info. Tapping a
 * group stores its position in currentLocalPosition and opens a time window wired to timeHandler,
 * which writes the chosen slot back into that group. Choosing a different address clears every
 * chosen time and reloads the confirm info for that address. submitConvert validates the address
 * and times, merges the group times into one AvailableTime, sends the request and runs the
 * callback on success.
 */
package com.brilalio.merchant.dialog.order;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.databinding.BaseDataBindingAdapter;
import com.brilalio.merchant.adapter.databinding.LocalProductDeliverAdapter;
import com.brilalio.merchant.base.BaseObserver;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.AppointDay;
import com.brilalio.merchant.bean.AvailableTime;
import com.brilalio.merchant.bean.OrderConfirmRes;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.bean.order.OrderConfirmReservationGroupVO;
import com.brilalio.merchant.bean.requestparam.ConvertSelfPickupToDeliveryRequestVO;
import com.brilalio.merchant.config.DeliveryOrderConstant;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.dialog.other.ExpectedDeliveryTimeDialog;
import com.brilalio.merchant.helper.AppointmentTimeSyncHelper;
import com.brilalio.merchant.retrofit.RetrofitUtil;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.Common;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.activity.address.choose_address.ChooseAddressActivity;
import com.brilalio.merchant.views.SelectAvailaTimeWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * 自提订单转为配送的弹窗：选择配送地址与各分组的预约送达时间后提交。
 */
public class ConvertSelfPickupToDeliveryDialogFragment extends DialogFragment {

    /**
     * Argument keys are written in show() and read back in onCreate; the confirm info and the
     * callback do not travel in the Bundle.
     */
    private static final String ARG_MERCHANT_ID = "merchantId";
    private static final String ARG_ORDER_NO = "orderNo";
    private static final String ARG_ORDER_SHOP_ID = "orderShopId";
    /**
     * Request code for ChooseAddressActivity; onActivityResult ignores any result that does not
     * carry this code.
     */
    private static final int ADDRESS_REQUEST = 10023;

    private long merchantId;
    private String orderNo;
    private int orderShopId;
    /**
     * Replaced by applyOrderConfirmInfo whenever the info is reloaded for a newly chosen address.
     */
    private OrderConfirmRes.OrderConfirmInfo orderConfirmInfo;
    /**
     * Starts as the info's default delivery address; null hides the address block and blocks
     * submitting.
     */
    private Address selectedAddress;
    /**
     * Taken from the holder in onCreate and run only after the server reports a successful
     * conversion.
     */
    private Runnable onSuccessCallback;

    /**
     * Kept so the address block can be redrawn after an address result or a reload arrives.
     */
    private View dialogContentView;
    private ProgressBar progressBar;
    private View confirmBtn;
    private View cancelBtn;
    private LocalProductDeliverAdapter localProductDeliverAdapter;
    /**
     * Holds the subscriptions of both network calls so onDestroyView can cancel them together.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Adapter position of the group being edited, shared by the item click listener, the time
     * handler, the expected-delivery dialog callback and buildMergedAppointTime, which moves it to
     * the first group that has no time.
     */
    private int currentLocalPosition;

    /**
     * Runs on the main looper because it changes adapter data; the handler is passed to
     * SelectAvailaTimeWindow, and a message with what 1000 carries the chosen AvailableTime in obj
     * and a day index in arg1.
     */
    private final Handler timeHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // Returning false leaves any other message code unhandled; true marks the message as
            // consumed, even when it is dropped below.
            if (msg.what != 1000) {
                return false;
            }
            if (localProductDeliverAdapter == null) {
                return true;
            }
            AvailableTime availableTime = (AvailableTime) msg.obj;
            int dayIndex = msg.arg1;
            if (availableTime == null) {
                return true;
            }
            // The message carries no group, so it applies to whichever group was tapped last.
            OrderConfirmReservationGroupVO groupItemBean = localProductDeliverAdapter.getItemData(currentLocalPosition);
            if (groupItemBean == null || CollectionUtils.isEmpty(groupItemBean.getAppointDayVOS())) {
                return true;
            }
            // arg1 indexes the days shown in the window, which are only those with available times.
            List<AppointDay> shownDays = groupItemBean.getAppointDayVOS().stream()
                    .filter(day -> ObjectUtils.isNotEmpty(day.getAvailableTime()))
                    .collect(Collectors.toList());
            // Example: days D1 (with times), D2 (none), D3 (with times) give shown days D1 and D3,
            // so arg1 = 1 selects D3; the same filter is used in showTimeWindow, so the two lists
            // line up.
            String date = shownDays.get(dayIndex).getDate().trim();
            localProductDeliverAdapter.setAvailableTimeGroupList(currentLocalPosition, availableTime);
            // Called after the slot is stored on the current group and before the label is set, so
            // the helper sees the fresh choice and can copy it into other groups whose time is
            // still empty.
            AppointmentTimeSyncHelper.syncSameAppointmentTimeIfEmpty(
                    localProductDeliverAdapter.getData(),
                    currentLocalPosition,
                    date,
                    availableTime);
            // Label text is the trimmed day date, one space, then the slot name, e.g. "D3" and "T"
            // give "D3 T".
            localProductDeliverAdapter.setOrderConfirmTimeContentByPosition(currentLocalPosition,
                    date + " " + availableTime.getName());
            return true;
        }
    });

    /**
     * Entry point; the holder must be filled before the fragment is created because onCreate reads
     * it once.
     */
    public static void show(
            @NonNull FragmentActivity activity,
            long merchantId,
            @NonNull String orderNo,
            int orderShopId,
            @NonNull OrderConfirmRes.OrderConfirmInfo orderConfirmInfo,
            @Nullable Runnable onSuccess) {
        // The holder is a static handoff: onCreate takes the values out of it and onDismiss clears
        // it.
        ConvertSelfPickupToDeliveryInfoHolder.set(orderConfirmInfo, onSuccess);
        ConvertSelfPickupToDeliveryDialogFragment dialog = new ConvertSelfPickupToDeliveryDialogFragment();
        Bundle args = new Bundle();
        args.putLong(ARG_MERCHANT_ID, merchantId);
        args.putString(ARG_ORDER_NO, orderNo);
        args.putInt(ARG_ORDER_SHOP_ID, orderShopId);
        dialog.setArguments(args);
        // The fixed tag names the fragment in the activity's fragment manager.
        dialog.show(activity.getSupportFragmentManager(), "ConvertSelfPickupToDeliveryDialogFragment");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title bar, themed with MyAppTheme; onCreateDialog repeats the theme on its
        // AlertDialog.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyAppTheme);
        Bundle args = getArguments();
        if (args != null) {
            merchantId = args.getLong(ARG_MERCHANT_ID);
            orderNo = args.getString(ARG_ORDER_NO, "");
            orderShopId = args.getInt(ARG_ORDER_SHOP_ID, 0);
        }
        // Without confirm info there is nothing to show; the callback is still taken so it does
        // not stay in the holder, and the dialog closes itself.
        orderConfirmInfo = ConvertSelfPickupToDeliveryInfoHolder.takeInfo();
        if (orderConfirmInfo == null) {
            ConvertSelfPickupToDeliveryInfoHolder.takeSuccessCallback();
            dismissAllowingStateLoss();
            return;
        }
        // Reached only when info was found, so the callback is taken on both branches.
        onSuccessCallback = ConvertSelfPickupToDeliveryInfoHolder.takeSuccessCallback();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Matches the early dismiss in onCreate: when info is null a plain dialog is returned
        // without inflating or binding any views.
        if (orderConfirmInfo == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        LayoutInflater inflater = LayoutInflater.from(requireContext());
        // Inflated with a null parent because AlertDialog hosts the view through setView.
        dialogContentView = inflater.inflate(R.layout.dialog_convert_self_pickup_to_delivery, null, false);
        progressBar = dialogContentView.findViewById(R.id.pb_convert_pick_submit);
        confirmBtn = dialogContentView.findViewById(R.id.tv_convert_pick_confirm);
        cancelBtn = dialogContentView.findViewById(R.id.tv_convert_pick_cancel);
        RecyclerView rvGroups = dialogContentView.findViewById(R.id.rv_convert_pick_groups);
        rvGroups.setLayoutManager(new LinearLayoutManager(requireContext()));
        rvGroups.setNestedScrollingEnabled(false);
        // Nested scrolling is off and the size is fixed so the list scrolls together with the
        // dialog content.
        rvGroups.setHasFixedSize(true);

        localProductDeliverAdapter = new LocalProductDeliverAdapter(requireActivity());
        localProductDeliverAdapter.setOrderConfirmInfo(orderConfirmInfo);
        localProductDeliverAdapter.setIsShowTriggerLabel(true);
        // The adapter gets the sorted and labelled list, not the server's order.
        localProductDeliverAdapter.setData(prepareGroupList(orderConfirmInfo.getOrderConfirmReservationGroupList()));
        rvGroups.setAdapter(localProductDeliverAdapter);

        // The default address from the confirm info is shown first; the user can change it later
        // through ChooseAddressActivity.
        selectedAddress = orderConfirmInfo.getDefaultDeliveryAddress();
        refreshAddressUi(dialogContentView);

        // Each click handler runs its action first and then reports the click to the analytics
        // helper.
        dialogContentView.findViewById(R.id.rl_convert_pick_address).setOnClickListener(v -> {
            openChooseAddress();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Dismissing triggers onDismiss, which clears the holder.
        cancelBtn.setOnClickListener(v -> {
            dismissAllowingStateLoss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        confirmBtn.setOnClickListener(v -> {
            submitConvert();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // One listener serves two child views of each row: the time row opens the slot window and
        // the latest-delivery row opens the expected-time picker.
        localProductDeliverAdapter.setOnItemClickListener(new BaseDataBindingAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Stored before the null check so the time handler and the picker callback later
                // write into this row.
                currentLocalPosition = position;
                OrderConfirmReservationGroupVO groupItemBean = localProductDeliverAdapter.getItemData(currentLocalPosition);
                if (groupItemBean == null) {
                    return;
                }
                if (view.getId() == R.id.orderconfirm_time_all) {
                    showTimeWindow(groupItemBean);
                } else if (view.getId() == R.id.ll_last_deliver_time) {
                    // The latest-delivery picker opens only after a slot has been chosen and that
                    // slot offers expected delivery times.
                    AvailableTime availableTime = groupItemBean.getAvailableTime();
                    if (ObjectUtils.isNotEmpty(availableTime)
                            && CollectionUtils.isNotEmpty(availableTime.getExpectedDeliveryTimeList())) {
                        showExpectedDeliveryTimeDialog(
                                availableTime.getExpectedDeliveryTimeList(),
                                groupItemBean.getExpectedDeliveryTime());
                    }
                }
            }
        });

        // Returned without buttons; confirm and cancel are views inside the inflated layout.
        return new AlertDialog.Builder(requireContext(), R.style.MyAppTheme)
                .setView(dialogContentView)
                .create();
    }

    /**
     * Window attributes are set here, after the dialog window exists.
     */
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null && dialog.getWindow() != null) {
            Window dialogWindow = dialog.getWindow();
            // A transparent window background leaves only the layout's own background visible.
            dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
            // Dims what is behind to 55%, shows the dialog full width with wrapped height,
            // centred; FLAG_DIM_BEHIND makes the dim amount take effect.
            layoutParams.dimAmount = 0.55f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(layoutParams);
            dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
    }

    /**
     * Returns a new sorted list of the same group objects, labelling them in place; null or empty
     * input gives an empty list.
     */
    private List<OrderConfirmReservationGroupVO> prepareGroupList(List<OrderConfirmReservationGroupVO> source) {
        if (ObjectUtils.isEmpty(source)) {
            return new ArrayList<>();
        }
        // Sorted by warehouse type in natural order with null types last; the stream sort is
        // stable, so groups with equal types keep their server order.
        List<OrderConfirmReservationGroupVO> sorted = source.stream()
                .sorted(Comparator.comparing(OrderConfirmReservationGroupVO::getWarehouseType,
                        Comparator.nullsLast(Comparator.naturalOrder())))
                .collect(Collectors.toList());
        List<OrderConfirmReservationGroupVO> localItems = sorted.stream()
                .filter(it -> DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(it.getWarehouseType()))
                .collect(Collectors.toList());
        // Numbering is added only when more than one local group exists; a single local group
        // keeps the plain label.
        int localSize = localItems.size();
        for (int i = 0; i < sorted.size(); i++) {
            OrderConfirmReservationGroupVO item = sorted.get(i);
            if (DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(item.getWarehouseType())) {
                item.setLeftLabel(getString(R.string.goods_shipped_locally));
                if (localSize > 1) {
                    String old = item.getLeftLabel();
                    // The suffix is i + 1, the position in the whole sorted list; with two local
                    // groups at positions 0 and 1 the labels end in 1 and 2.
                    item.setLeftLabel(old.concat(String.valueOf(i + 1)));
                }
            }
            // Groups whose type is neither local nor slave keep whatever left label they already
            // had.
            if (DeliveryOrderConstant.WAREHOUSE_TYPE_SLAVE.equals(item.getWarehouseType())) {
                item.setLeftLabel(getString(R.string.goods_shipped_slave));
            }
        }
        return sorted;
    }

    /**
     * Redraws the address block from selectedAddress; a null address hides the block and leaves
     * the old texts untouched.
     */
    private void refreshAddressUi(@NonNull View root) {
        View addressContent = root.findViewById(R.id.ll_convert_pick_address_content);
        if (selectedAddress == null) {
            addressContent.setVisibility(View.GONE);
            return;
        }
        addressContent.setVisibility(View.VISIBLE);
        StringBuilder region = new StringBuilder();
        // Region parts are joined with no separator and empty parts are skipped, e.g. province
        // "A", no city, district "C" give "AC".
        if (!BaseUtil.isEmpty(selectedAddress.getProvinceName())) {
            region.append(selectedAddress.getProvinceName());
        }
        if (!BaseUtil.isEmpty(selectedAddress.getCityName())) {
            region.append(selectedAddress.getCityName());
        }
        if (!BaseUtil.isEmpty(selectedAddress.getDistrictName())) {
            region.append(selectedAddress.getDistrictName());
        }
        if (!BaseUtil.isEmpty(selectedAddress.getStreetName())) {
            region.append(selectedAddress.getStreetName());
        }
        ((TextView) root.findViewById(R.id.tv_convert_pick_region)).setText(region.toString());
        ((TextView) root.findViewById(R.id.tv_convert_pick_detail_address)).setText(
                BaseUtil.isEmpty(selectedAddress.getConsigneeAddress()) ? "" : selectedAddress.getConsigneeAddress());
        // Empty name or phone becomes "" and the joined text is trimmed, so a missing phone leaves
        // no trailing space.
        String consigneeName = BaseUtil.isEmpty(selectedAddress.getConsigneeName()) ? "" : selectedAddress.getConsigneeName();
        String consigneePhone = BaseUtil.isEmpty(selectedAddress.getConsigneeTelephone()) ? "" : selectedAddress.getConsigneeTelephone();
        ((TextView) root.findViewById(R.id.tv_convert_pick_contact)).setText(
                (consigneeName + " " + consigneePhone).trim());
    }

    /**
     * Opens the address chooser with the current address id, or "-1" when none is chosen, and a
     * flag naming this flow.
     */
    private void openChooseAddress() {
        Intent intent = new Intent(requireContext(), ChooseAddressActivity.class);
        if (selectedAddress != null) {
            intent.putExtra("selected_id", selectedAddress.getId());
        } else {
            intent.putExtra("selected_id", "-1");
        }
        intent.putExtra("from_convert_self_pickup_to_delivery", true);
        // The shop id is sent as a string and only when positive; 0, the default from onCreate,
        // leaves it out.
        if (orderShopId > 0) {
            intent.putExtra("order_shop_id", String.valueOf(orderShopId));
        }
        // Started from the fragment so the result comes back to this fragment's onActivityResult.
        startActivityForResult(intent, ADDRESS_REQUEST);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results without data change nothing.
        if (requestCode != ADDRESS_REQUEST || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }

        // The chooser can report that no address is selected; the address is then cleared, and
        // submitting is blocked until one is chosen.
        if (data.getBooleanExtra("selectedAddressIsNull", false)) {
            selectedAddress = null;
            if (dialogContentView != null) {
                refreshAddressUi(dialogContentView);
            }
            return;
        }

        // Results without an address or with an empty id are ignored.
        Address address = (Address) data.getSerializableExtra("address");
        if (address != null && !BaseUtil.isEmpty(address.getId())) {
            // Picking the address already selected keeps the chosen times and skips the reload.
            if (selectedAddress != null && address.getId().equals(selectedAddress.getId())) {
                return;
            }
            // Chosen times are cleared before the reload because slots depend on the address; the
            // clear happens even if the reload later fails.
            clearAllGroupTimes();
            // A numeric id triggers a reload, and applyOrderConfirmInfo then sets selectedAddress
            // from the returned default address; an id that does not parse as a long is shown as
            // is, with no reload.
            try {
                refreshConvertInfoByAddressId(Long.parseLong(address.getId()));
            } catch (NumberFormatException e) {
                selectedAddress = address;
                if (dialogContentView != null) {
                    refreshAddressUi(dialogContentView);
                }
            }
        }
    }

    /**
     * Fetches the confirm info for this order and address on the io scheduler and handles it on
     * the main thread; buttons stay disabled until a result or failure arrives.
     */
    private void refreshConvertInfoByAddressId(long addressId) {
        setSubmittingUi(true);
        RetrofitUtil.getInstance().getOrderApiServer()
                .getConvertSelfPickupToDeliveryInfo(merchantId, orderNo, addressId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<OrderConfirmRes.OrderConfirmInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<OrderConfirmRes.OrderConfirmInfo> t) throws Exception {
                        setSubmittingUi(false);
                        // A non-success code or empty content keeps the current info and shows the
                        // server message, or a fixed text when that is empty.
                        if (t.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE || t.getContent() == null) {
                            String msg = t.getMessage();
                            CustomToast.show(requireContext(),
                                    BaseUtil.isEmpty(msg) ? "获取确认信息失败" : msg,
                                    1);
                            return;
                        }
                        applyOrderConfirmInfo(t.getContent());
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        setSubmittingUi(false);
                        CustomToast.show(requireContext(), e.getMessage(), 1);
                    }
                });
    }

    /**
     * Replaces the confirm info and takes its default delivery address as the selected address.
     */
    private void applyOrderConfirmInfo(OrderConfirmRes.OrderConfirmInfo info) {
        orderConfirmInfo = info;
        selectedAddress = info.getDefaultDeliveryAddress();
        // Without an adapter (the dialog never built its views) only the fields are updated.
        if (localProductDeliverAdapter == null) {
            return;
        }
        localProductDeliverAdapter.setOrderConfirmInfo(orderConfirmInfo);
        // The new list goes through the same sort and labelling as the first list.
        List<OrderConfirmReservationGroupVO> groups = prepareGroupList(info.getOrderConfirmReservationGroupList());
        // Clears any time the server response may carry so every group starts unselected after the
        // address changes.
        resetGroupSelectionState(groups);
        localProductDeliverAdapter.setData(groups);
        if (dialogContentView != null) {
            refreshAddressUi(dialogContentView);
        }
    }

    /**
     * Clears the shown time text, the chosen slot and the expected delivery time of each group in
     * place; a null list is skipped.
     */
    private void resetGroupSelectionState(List<OrderConfirmReservationGroupVO> groups) {
        if (groups == null) {
            return;
        }
        for (OrderConfirmReservationGroupVO group : groups) {
            group.setConfirmTimeContent("");
            group.setAvailableTime(null);
            group.setExpectedDeliveryTime("");
        }
    }

    /**
     * Clears times on the list the adapter holds, then redraws every row, because the objects were
     * changed in place.
     */
    private void clearAllGroupTimes() {
        if (localProductDeliverAdapter == null) {
            return;
        }
        // Works on the adapter's own list, so the adapter sees the change without new data.
        resetGroupSelectionState(localProductDeliverAdapter.getData());
        localProductDeliverAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the day list and the day-to-slots map from days that offer slots, then shows
     * SelectAvailaTimeWindow with timeHandler so the chosen slot comes back through the handler.
     */
    private void showTimeWindow(OrderConfirmReservationGroupVO groupItemBean) {
        ArrayList<AppointDay> appointDayList = new ArrayList<>();
        Map<AppointDay, ArrayList<AvailableTime>> appointDayAvailableTimeMap = new HashMap<>();
        List<AppointDay> appointDayVOS = groupItemBean.getAppointDayVOS();
        if (ObjectUtils.isNotEmpty(appointDayVOS)) {
            for (AppointDay day : appointDayVOS) {
                // Days with no slots are skipped here and by the same filter in the handler, which
                // keeps the day indexes in step.
                if (ObjectUtils.isNotEmpty(day.getAvailableTime())) {
                    appointDayList.add(day);
                    appointDayAvailableTimeMap.put(day, day.getAvailableTime());
                }
            }
        }
        // Notice text comes from the stored config under the key "ORDER_CONFIRM_NOTICE".
        String orderConfirmNotice = Common.getConfigByKey(SharePreferenceUtil.getInstense(),
                requireContext(), "ORDER_CONFIRM_NOTICE").getValue();
        FragmentActivity activity = requireActivity();
        // A null warehouse type is passed to the window as 0.
        int warehouseType = groupItemBean.getWarehouseType() == null ? 0 : groupItemBean.getWarehouseType();

        // When no day offers a slot, the window still opens, built with the other constructor and
        // empty data.
        if (appointDayList.isEmpty() || appointDayAvailableTimeMap.isEmpty()) {
            // The toast appears only when the group has no days at all, not when it has days that
            // offer no slots.
            if (appointDayVOS == null || appointDayVOS.isEmpty()) {
                CustomToast.show(requireContext(), "暂无可选预约时间", 2500);
            }
            SelectAvailaTimeWindow selectAvailaTimeWindow = new SelectAvailaTimeWindow(
                    timeHandler,
                    appointDayAvailableTimeMap,
                    appointDayList,
                    0,
                    -1,
                    orderConfirmNotice);
            if (selectAvailaTimeWindow.isAdded()) {
                activity.getSupportFragmentManager().beginTransaction().remove(selectAvailaTimeWindow).commitAllowingStateLoss();
            }
            selectAvailaTimeWindow.show(activity.getSupportFragmentManager(), "SelectAvailaTimeWindow_convert_empty");
            return;
        }

        // Passes the group's current time text and left label so the window can show the present
        // choice and the group name.
        SelectAvailaTimeWindow selectAvailaTimeWindow = new SelectAvailaTimeWindow(
                timeHandler,
                appointDayAvailableTimeMap,
                appointDayList,
                groupItemBean.getConfirmTimeContent(),
                orderConfirmNotice,
                warehouseType,
                groupItemBean.getLeftLabel());
        if (selectAvailaTimeWindow.isAdded()) {
            activity.getSupportFragmentManager().beginTransaction().remove(selectAvailaTimeWindow).commitAllowingStateLoss();
        }
        selectAvailaTimeWindow.show(activity.getSupportFragmentManager(), "SelectAvailaTimeWindow_convert");
    }

    /**
     * Shows the latest-delivery picker for the current row; an empty list opens nothing.
     */
    private void showExpectedDeliveryTimeDialog(List<String> expectedDeliveryTimeList, String expectedDeliveryTime) {
        if (CollectionUtils.isEmpty(expectedDeliveryTimeList)) {
            return;
        }
        ExpectedDeliveryTimeDialog dialog = new ExpectedDeliveryTimeDialog(
                requireContext(),
                expectedDeliveryTimeList,
                expectedDeliveryTime)
                .setCancelable(true)
                .builder();
        // The listener is set after show(); a pick stores the text on the row at
        // currentLocalPosition.
        dialog.show();
        dialog.setOnItemClickListener((dialog1, s) -> {
            if (localProductDeliverAdapter != null) {
                localProductDeliverAdapter.setExpectedDeliveryTimePosition(currentLocalPosition, s);
            }
        });
    }

    /**
     * Returns one AvailableTime built from the groups' chosen slots, or null after showing a toast
     * when any group lacks a slot or nothing usable was found.
     */
    @Nullable
    private AvailableTime buildMergedAppointTime() {
        // Reads the adapter's list, so the adapter must exist; submitConvert reaches here only
        // from the confirm button, which exists only after the dialog was built.
        List<OrderConfirmReservationGroupVO> groups = localProductDeliverAdapter.getData();
        if (ObjectUtils.isEmpty(groups)) {
            return null;
        }
        // Stops at the first group without a slot and makes it the current position.
        for (int i = 0; i < groups.size(); i++) {
            if (ObjectUtils.isEmpty(groups.get(i).getAvailableTime())) {
                currentLocalPosition = i;
                CustomToast.show(requireContext(), "请选择预约送达时间", 1);
                return null;
            }
        }
        // Groups are split by warehouse type; groups of any other type add nothing to the merged
        // time.
        List<OrderConfirmReservationGroupVO> localGroups = groups.stream()
                .filter(item -> DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(item.getWarehouseType()))
                .collect(Collectors.toList());
        List<OrderConfirmReservationGroupVO> slaveGroups = groups.stream()
                .filter(item -> DeliveryOrderConstant.WAREHOUSE_TYPE_SLAVE.equals(item.getWarehouseType()))
                .collect(Collectors.toList());
        // Only the first chosen slot of each type is used below; later groups of the same type add
        // nothing to the request.
        List<AvailableTime> activityAvailableTimeList = localGroups.stream()
                .filter(item -> ObjectUtils.isNotEmpty(item.getAvailableTime()))
                .map(OrderConfirmReservationGroupVO::getAvailableTime)
                .collect(Collectors.toList());
        List<AvailableTime> slaveAvailableTimeList = slaveGroups.stream()
                .filter(item -> ObjectUtils.isNotEmpty(item.getAvailableTime()))
                .map(OrderConfirmReservationGroupVO::getAvailableTime)
                .collect(Collectors.toList());

        // Local and slave times go into separate fields. Example: local slot L (id 5) and slave
        // slot S give name and id of L, main start and end from L, and slave start and end from S.
        AvailableTime appointTime = new AvailableTime();
        // With both types present, fields are filled only when both lists have a slot; otherwise
        // both start times stay empty and the check below rejects the result.
        if (localGroups.size() > 0 && slaveGroups.size() > 0) {
            if (ObjectUtils.isNotEmpty(activityAvailableTimeList) && ObjectUtils.isNotEmpty(slaveAvailableTimeList)) {
                appointTime.setName(activityAvailableTimeList.get(0).getName());
                appointTime.setId(activityAvailableTimeList.get(0).getId());
                appointTime.setAppointDeliveryStartTime(activityAvailableTimeList.get(0).getAppointDeliveryStartTime());
                appointTime.setAppointDeliveryEndTime(activityAvailableTimeList.get(0).getAppointDeliveryEndTime());
                appointTime.setSlaveAppointDeliveryStartTime(slaveAvailableTimeList.get(0).getAppointDeliveryStartTime());
                appointTime.setSlaveAppointDeliveryEndTime(slaveAvailableTimeList.get(0).getAppointDeliveryEndTime());
            }
        } else if (localGroups.size() > 0) {
            if (ObjectUtils.isNotEmpty(activityAvailableTimeList)) {
                appointTime.setName(activityAvailableTimeList.get(0).getName());
                appointTime.setId(activityAvailableTimeList.get(0).getId());
                appointTime.setAppointDeliveryStartTime(activityAvailableTimeList.get(0).getAppointDeliveryStartTime());
                appointTime.setAppointDeliveryEndTime(activityAvailableTimeList.get(0).getAppointDeliveryEndTime());
            }
        } else if (slaveGroups.size() > 0 && ObjectUtils.isNotEmpty(slaveAvailableTimeList)) {
            appointTime.setName(slaveAvailableTimeList.get(0).getName());
            appointTime.setId(slaveAvailableTimeList.get(0).getId());
            appointTime.setSlaveAppointDeliveryStartTime(slaveAvailableTimeList.get(0).getAppointDeliveryStartTime());
            appointTime.setSlaveAppointDeliveryEndTime(slaveAvailableTimeList.get(0).getAppointDeliveryEndTime());
        }
        // Rejects a merged time that has neither a main nor a slave start time.
        if (BaseUtil.isEmpty(appointTime.getAppointDeliveryStartTime())
                && BaseUtil.isEmpty(appointTime.getSlaveAppointDeliveryStartTime())) {
            CustomToast.show(requireContext(), "请选择预约送达时间", 1);
            return null;
        }
        return appointTime;
    }

    /**
     * Checks run in order: address, merged time, then the latest delivery time of local groups;
     * the request is built only when all pass.
     */
    private void submitConvert() {
        // An address with an empty id is rejected like a missing one.
        if (selectedAddress == null || BaseUtil.isEmpty(selectedAddress.getId())) {
            CustomToast.show(requireContext(), "请选择配送地址", 1);
            return;
        }
        AvailableTime mergedAppointTime = buildMergedAppointTime();
        if (mergedAppointTime == null) {
            return;
        }
        // A latest delivery time is required only for local groups whose chosen slot offers
        // expected delivery times.
        for (OrderConfirmReservationGroupVO group : localProductDeliverAdapter.getData()) {
            AvailableTime availableTime = group.getAvailableTime();
            if (!ObjectUtils.isNotEmpty(availableTime)
                    || !CollectionUtils.isNotEmpty(availableTime.getExpectedDeliveryTimeList())) {
                continue;
            }
            if (DeliveryOrderConstant.WAREHOUSE_TYPE_LOCAL.equals(group.getWarehouseType())
                    && BaseUtil.isEmpty(group.getExpectedDeliveryTime())) {
                CustomToast.show(requireContext(), "请选择最晚送达时间", 1);
                return;
            }
        }
        ConvertSelfPickupToDeliveryRequestVO requestVO = new ConvertSelfPickupToDeliveryRequestVO();
        requestVO.setMerchantId(merchantId);
        requestVO.setOrderNo(orderNo);
        // The address id must parse as a long; otherwise a toast is shown and nothing is sent.
        try {
            requestVO.setAddressId(Long.parseLong(selectedAddress.getId()));
        } catch (NumberFormatException e) {
            CustomToast.show(requireContext(), "地址数据异常", 1);
            return;
        }
        requestVO.setAppointTime(mergedAppointTime);

        // Buttons are disabled before subscribing so a second tap cannot send the request again.
        setSubmittingUi(true);
        RetrofitUtil.getInstance().getOrderApiServer().convertSelfPickupToDelivery(requestVO)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        compositeDisposable.add(d);
                        // Each subscription is added to the composite so onDestroyView can cancel
                        // it.
                        onRequestStart();
                    }

                    @Override
                    protected void onSuccess(ResponseEntity<Object> t) throws Exception {
                        setSubmittingUi(false);
                        // On success the dialog closes first and the callback runs after it; on
                        // any other code it stays open for another try.
                        if (t.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                            CustomToast.show(requireContext(), "已提交转为配送", 1);
                            dismissAllowingStateLoss();
                            if (onSuccessCallback != null) {
                                onSuccessCallback.run();
                            }
                        } else {
                            String msg = t.getMessage();
                            CustomToast.show(requireContext(),
                                    BaseUtil.isEmpty(msg) ? "提交失败" : msg,
                                    1);
                        }
                    }

                    @Override
                    protected void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
                        // A failure re-enables the buttons and shows the throwable's message; the
                        // chosen times stay.
                        setSubmittingUi(false);
                        CustomToast.show(requireContext(), e.getMessage(), 1);
                    }
                });
    }

    /**
     * Shared by the reload and the submit: the progress bar shows while a request runs and both
     * buttons are disabled; null checks cover views that were never built.
     */
    private void setSubmittingUi(boolean submitting) {
        if (progressBar != null) {
            progressBar.setVisibility(submitting ? View.VISIBLE : View.GONE);
        }
        if (confirmBtn != null) {
            confirmBtn.setEnabled(!submitting);
        }
        if (cancelBtn != null) {
            cancelBtn.setEnabled(!submitting);
        }
    }

    @Override
    public void onDestroyView() {
        // Cancels both network calls so their callbacks do not reach a destroyed view.
        compositeDisposable.clear();
        // Drops pending slot messages so the handler does not touch the adapter after the view is
        // gone.
        timeHandler.removeCallbacksAndMessages(null);
        super.onDestroyView();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Clears the holder whenever the dialog closes, including the self-dismiss from onCreate.
        ConvertSelfPickupToDeliveryInfoHolder.clear();
        super.onDismiss(dialog);
    }

    /**
     * This and the following overrides forward fragment lifecycle and visibility changes to the
     * analytics fragment tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
