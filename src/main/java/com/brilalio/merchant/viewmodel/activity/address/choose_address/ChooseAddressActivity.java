/*
 * Lists the user's delivery addresses and handles a tap on one. A tap first finds out which shop
 * serves that address. Outside the self-pickup-to-delivery conversion flow, the address then
 * becomes the default, after the user confirms a shop change if one is needed. Inside that flow,
 * the address is returned only when its shop matches the order's shop. Server replies arrive
 * through ChooseAddressViewPresenter LiveData, or through direct RequestServer callbacks. The
 * fields itemData, shopId, newShopId and relatedShopId carry the tapped address and its shop
 * across these asynchronous steps. Leaving by back returns the previously selected address, if it
 * is still in the list.
 */
package com.brilalio.merchant.viewmodel.activity.address.choose_address;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.ChooseAddAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityChooseAddressBinding;
import com.brilalio.merchant.helper.CartQuantityCacheHelper;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.CollectionUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class ChooseAddressActivity extends BaseActivity<ChooseAddressViewPresenter, ActivityChooseAddressBinding> {

    /**
     * Latest address list from a successful list reply; it is replaced wholesale each time and may
     * become null.
     */
    private ArrayList<Address> data = new ArrayList<>();
    /**
     * Address being processed by the selection flow; set on tap and read by every later
     * asynchronous callback.
     */
    private Address itemData;
    private String selectAddress;
    private ChooseAddAdapter mAdapter;
    /**
     * "0" makes a successful set-default close only this page; any other value closes everything
     * except MainActivity.
     */
    private String relatedShopId;
    /**
     * Id from the "selected_id" extra; initWidget overwrites the "-1" start value, possibly with
     * null.
     */
    private String selectedAddressId = "-1";
    /**
     * Becomes false once the selected id is found in the list, and is never set back to true.
     */
    private boolean selectedAddressIsNull = true;
    /**
     * Shop id from the latest UpdateShopId event; cleared on each tap and reload so an earlier
     * event's shop is not reused.
     */
    private String shopId = "";
    private MyBroadcastReceiver newAddressReceiver;
    /**
     * Holds the most recent dialog so its confirm listener can dismiss it.
     */
    private MyToastWindow myToastWindow;
    /**
     * Address object matching selectedAddressId in the latest list; keeps its old value when no
     * entry matches.
     */
    private Address selectedAddressData;


    /**
     * Gives both "new address" buttons the same analytics label and excludes the back button from
     * automatic click tracking.
     */
    private void initSensorsData() {
        SensorsData.trackViewProperties(findViewById(R.id.choose_add_bottom2), "新建收货地址-地址管理列表");
        SensorsData.trackViewProperties(findViewById(R.id.choose_add_bottom), "新建收货地址-地址管理列表");
        SensorsData.ignoreView(findViewById(R.id.ll_left));
    }

    @Override
    public void initWidget() {
        // Light status bar flag, so status bar icons draw dark over the page.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        initSensorsData();
        //没有主动选择地址时，selectAddress = 0 ， 选择后为1
        selectAddress = "0";
        shopId = "";
        // Absent extra yields null; the lookups below treat null as "nothing selected".
        selectedAddressId = getIntent().getStringExtra("selected_id");
        fromConvertSelfPickupToDelivery = getIntent().getBooleanExtra(EXTRA_FROM_CONVERT_SELF_PICKUP_TO_DELIVERY, false);
        orderShopId = getIntent().getStringExtra(EXTRA_ORDER_SHOP_ID);
        if (orderShopId == null) {
            orderShopId = "";
        }
        mBinding.chooseAddTop.title.setText("管理收货地址");
        mBinding.chooseAddBottom.setOnClickListener(this);
        mBinding.chooseAddBottom2.setOnClickListener(this);
        mAdapter = new ChooseAddAdapter(this, selectedAddressId);
        mBinding.chooseAddList.setAdapter(mAdapter);


        // Any broadcast with this action reloads the list through initData; onDestroy unregisters
        // the receiver.
        newAddressReceiver = new MyBroadcastReceiver();
        IntentFilter intentFilter = new IntentFilter("android.intent.action.newAddressReceiver");
        registerReceiver(newAddressReceiver, intentFilter);

        // Out-of-range indexes and addresses without an id stop early but are still reported to
        // analytics. The conversion flow decides locally; otherwise the server is asked for the
        // address's shop, and onShopIdByAddressResponse handles the reply.
        mBinding.chooseAddList.setOnItemClickListener((adapterView, view, i, l) -> {
            shopId = "";
            if (i < 0 || i >= mAdapter.getCount()) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                return;
            }
            itemData = mAdapter.getItem(i);
            if (itemData == null || itemData.getId() == null) {
                SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
                return;
            }
            if (fromConvertSelfPickupToDelivery) {
                onConvertFlowAddressSelected(itemData);
            } else {
                mViewModel.getShopIdByAddressId(itemData.getId(), itemData);
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        });

        // selectAddress "1" makes the next list response carry on with the shop check for itemData.
        LiveEventBus.get().with("UpdateShopId", String.class).observe(this, aBoolean -> {
            // The value is the shop id posted by getRelatedChooseShopId. newShopId is what
            // onSetDefaultAddressResponse later saves as the current shop.
            shopId = aBoolean;
            newShopId = aBoolean;
            // Defaults to a full close after set-default;
            // continueAfterListRefreshedForSelectionFlow resets it to "0" for a same-shop change.
            relatedShopId = "1";
            selectAddress = "1";
            mViewModel.getAddressList();
        });

        //绑定点击事件
        mBinding.setMyClick(this);
    }

    /**
     * Also runs from the broadcast receiver and after the new-address screen returns; clearing
     * shopId keeps a stale event value out of later decisions.
     */
    @Override
    public void initData() {
        shopId = "";
        mViewModel.getAddressList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.choose_add_bottom:
            case R.id.choose_add_bottom2:
                //新建/添加收货地址
                openNewAddressScreen();
                break;
            case R.id.ll_left:
                finishWithBackResult();
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /** 将更新后的地址数据返回给上一页。 */
    private void finishWithBackResult() {
        updateWhetherSelectedIdStillInList();
        Intent intent = new Intent();
        if (!selectedAddressIsNull) {
            intent.putExtra("address", selectedAddressData);
        }
        intent.putExtra("selectedAddressIsNull", selectedAddressIsNull);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void updateWhetherSelectedIdStillInList() {
        // An empty or missing list leaves the flag unchanged, so it stays true unless an earlier
        // check already cleared it.
        if (data == null || data.isEmpty()) {
            return;
        }
        String chosen = selectedAddressId == null ? "" : selectedAddressId;
        for (Address a : data) {
            if (a != null && a.getId() != null && a.getId().equals(chosen)) {
                selectedAddressIsNull = false;
                return;
            }
        }
    }


    /**打开新建地址***/
    private void openNewAddressScreen() {
        Bundle bundle = new Bundle();
        // When there are no addresses yet, the new one is flagged to become the default.
        if (CollectionUtils.isEmpty(data)) {
            bundle.putBoolean("aBoolean", true);
            bundle.putBoolean("isDefaultAddress", true);
        }
        bundle.putString("type","MANAGER_NEW_ADDRESS_RECEIVER");
        // Request code 126 is matched in onActivityResult, which reloads the list whatever the
        // result code.
        IntentDispose.startActivityForResult(this, NewAddressActivity.class, 126, bundle);
    }

    /***
     * 将地址与所选店铺关联
     * @param id 店铺ID
     * @param addressId 地址ID
     */
    private void getRelatedChooseShopId(final String id, String addressId) {
        RequestServer.relatedChooseShopIdByAddressId(id, addressId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                // Posting the id triggers the UpdateShopId observer in initWidget, which reloads
                // the list and resumes the selection; failures and other codes end the flow
                // silently.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    LiveEventBus.get().with("UpdateShopId").post(id);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();

        mViewModel.getAddressListLive().observe(this, this::onAddressListResponse);

        // Only a failed list request posts here, so a network error shows the empty placeholder.
        mViewModel.getErrorLive().observe(this, error -> showListEmptyState());

        mViewModel.getShopIdByAddressIdLive().observe(this, response -> this.onShopIdByAddressResponse(response));

        mViewModel.getSetDefaultAddressLive().observe(this, response -> onSetDefaultAddressResponse(response));
    }

    /** 地址接口失败或列表为空时：只展示占位提示，隐藏「新建/选择收货地址」按钮。 */
    private void showListEmptyState() {
        mBinding.chooseAddBottom2.setVisibility(View.GONE);
        mBinding.rlChooseAddressEmptyView.setVisibility(View.VISIBLE);
    }

    private void showListHasDataState() {
        mBinding.chooseAddBottom2.setVisibility(View.VISIBLE);
        mBinding.rlChooseAddressEmptyView.setVisibility(View.GONE);
    }

    /**
     * A null or non-success reply shows the empty state (non-success also shows the server
     * message). A success replaces data and the adapter contents even when the list is empty.
     */
    private void onAddressListResponse(ResponseEntity<ArrayList<Address>> observer) {
        if (observer == null) {
            showListEmptyState();
            return;
        }
        if (observer.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            showListEmptyState();
            CustomToast.show(ChooseAddressActivity.this, observer.getMessage(), 2000);
            return;
        }
        data = observer.getContent();
        mAdapter.setData(data);
        if (data == null || data.isEmpty()) {
            showListEmptyState();
            return;
        }
        showListHasDataState();
        // Runs before the selection flow so the back result reflects the freshly loaded entries.
        syncSelectedAddressDataFromList();
        // Only set after an UpdateShopId event, and cleared here once handled, so later list
        // reloads do not run the selection flow again.
        if (FLOW_AWAIT_LIST_THEN_APPLY_SELECTION.equals(selectAddress)) {
            selectAddress = "0";
            continueAfterListRefreshedForSelectionFlow();
        }
    }

    /**
     * Takes the first entry whose id equals selectedAddressId; a null id or list leaves
     * selectedAddressData untouched.
     */
    private void syncSelectedAddressDataFromList() {
        if (data == null || selectedAddressId == null) {
            return;
        }
        String chosen = selectedAddressId;
        for (Address a : data) {
            if (a != null && chosen.equals(a.getId())) {
                selectedAddressData = a;
                return;
            }
        }
    }

    /**
     * {@link #selectAddress} 为 "1" 表示 UpdateShopId 事件已触发，在列表刷新完成、{@link #data} 已更新后再继续。
     */
    private void continueAfterListRefreshedForSelectionFlow() {
        if (itemData == null || itemData.getId() == null) {
            return;
        }
        String effectiveShopId = effectiveShopIdForPendingItem();
        // In the conversion flow, a shop matching the order returns the address; any other shop
        // shows the mismatch dialog without closing.
        if (fromConvertSelfPickupToDelivery) {
            if (isAddressShopMatchOrder(effectiveShopId)) {
                finishWithSelectedAddress();
            } else {
                showConvertSelfPickupShopMismatchDialog();
            }
            return;
        }
        // Same shop: the default is saved and the page closes once the server accepts it. A
        // different shop asks for confirmation first, and setDefaultAddress runs only on "好的".
        if (Objects.equals(sharePreferenceUtil.getApiCurrentShopId(), effectiveShopId)) {
            // Same shop, so a successful set-default finishes only this page instead of clearing
            // the activity stack.
            relatedShopId = "0";
            if (!BaseUtil.isEmpty(shopId)) {
                mViewModel.setDefaultAddress(itemData, String.valueOf(shopId));
            } else {
                mViewModel.setDefaultAddress(itemData, itemData.getRelatedShopId());
            }
            // The result is set now, but the page closes only in onSetDefaultAddressResponse after
            // the server accepts the default.
            Intent intent = new Intent();
            intent.putExtra("address", itemData);
            setResult(Activity.RESULT_OK, intent);
        } else {
            showChangeShopConfirm(() -> {
                if (!BaseUtil.isEmpty(shopId)) {
                    mViewModel.setDefaultAddress(itemData, String.valueOf(shopId));
                } else {
                    mViewModel.setDefaultAddress(itemData, itemData.getRelatedShopId());
                }
            });
        }
    }

    /**
     * Prefers the shop from the UpdateShopId event, then the address's own related shop, else "".
     * For example, shopId "" with related shop "7" gives "7".
     */
    private String effectiveShopIdForPendingItem() {
        if (!BaseUtil.isEmpty(shopId)) {
            return String.valueOf(shopId);
        }
        return itemData.getRelatedShopId() != null ? itemData.getRelatedShopId() : "";
    }

    private boolean isAddressShopMatchOrder(String addressShopId) {
        // With no order shop id nothing matches, so the conversion flow cannot end in
        // finishWithSelectedAddress.
        if (BaseUtil.isEmpty(orderShopId)) {
            return false;
        }
        return Objects.equals(orderShopId, addressShopId);
    }

    private void onConvertFlowAddressSelected(Address address) {
        itemData = address;
        // Addresses tied to several shops, or to none ("" or "0"), need the server's shop list; a
        // single related shop is compared directly.
        if (address.isRelatedMutipleShop()) {
            getShopListByAddress(address);
            return;
        }
        String related = address.getRelatedShopId();
        if (BaseUtil.isEmpty(related) || "0".equals(related)) {
            getShopListByAddress(address);
            return;
        }
        if (isAddressShopMatchOrder(related)) {
            finishWithSelectedAddress();
        } else {
            showConvertSelfPickupShopMismatchDialog();
        }
    }

    private void finishWithSelectedAddress() {
        Intent intent = new Intent();
        intent.putExtra("address", itemData);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The dialog has one button and no listener, so the user stays on the list and can pick
     * another address.
     */
    private void showConvertSelfPickupShopMismatchDialog() {
        myToastWindow = new MyToastWindow(this,
                findViewById(R.id.rl_choose_address_root),
                getString(R.string.convert_self_pickup_address_shop_mismatch),
                "",
                "好的");
    }

    /**
     * The sure button runs onSure and then dismisses the dialog; cancel does nothing here.
     */
    private void showChangeShopConfirm(Runnable onSure) {
        myToastWindow = new MyToastWindow(this,
                findViewById(R.id.rl_choose_address_root),
                "切换地址后，可能需要重新挑选商品，您确定要切换吗？",
                "取消",
                "好的");
        myToastWindow.setOnButtonClickListener(new MyToastWindow.OnButtonClickListener() {
            @Override
            public void onSureClick(View view) {
                onSure.run();
                myToastWindow.dismiss();
            }

            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onDismissListener() {

            }
        });
    }

    /**
     * On success the content is read as the address's shop id. Null or "0" means there is no
     * single shop, so the shop list is fetched instead. A business error falls back to the local
     * check in the conversion flow, or otherwise shows the server message. All other codes are
     * ignored.
     */
    private void onShopIdByAddressResponse(ResponseEntity<?> observer) {
        if (observer == null || itemData == null) {
            return;
        }
        if (observer.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            //地址 相关 门店ID
            newShopId = (String) observer.getContent();
            relatedShopId = "1";
            if (newShopId == null || "0".equals(newShopId)) {
                getShopListByAddress(itemData);
                return;
            }
            if (fromConvertSelfPickupToDelivery) {
                if (isAddressShopMatchOrder(newShopId)) {
                    finishWithSelectedAddress();
                } else {
                    showConvertSelfPickupShopMismatchDialog();
                }
                return;
            }
            if (Objects.equals(sharePreferenceUtil.getApiCurrentShopId(), newShopId)) {
                relatedShopId = "0";
                // newShopId is also the value saved as the current shop when this request
                // succeeds.
                mViewModel.setDefaultAddress(itemData, newShopId);
                Intent intent = new Intent();
                intent.putExtra("address", itemData);
                setResult(Activity.RESULT_OK, intent);
            } else {
                showChangeShopConfirm(() -> mViewModel.setDefaultAddress(itemData, newShopId));
            }
        } else if (observer.getCode() == ResponseCodeConstant.RESPONSE_BUSINESS_ERROR_CODE) {
            if (fromConvertSelfPickupToDelivery) {
                onConvertFlowAddressSelected(itemData);
                return;
            }
            String msg = observer.getMessage();
            myToastWindow = new MyToastWindow(this,
                    findViewById(R.id.rl_choose_address_root),
                    msg,
                    "",
                    "好的");
        }
    }

    /**
     * On success this clears the cart cache, tells order screens to reload, and saves the new shop
     * and address id. The saved name is the description, or the consignee address when the
     * description is empty. It then flags MainActivity to refresh and closes pages according to
     * relatedShopId. A reply with no itemData changes nothing.
     */
    private void onSetDefaultAddressResponse(ResponseEntity<?> observer) {
        if (observer != null && observer.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
            if (itemData == null) {//切换成功后才切换本地门店信息
                return;
            }
            // 清除购物车缓存
            CartQuantityCacheHelper.clearAllCartQuantityStateAndNotify();
//           清除订单数据
            LiveEventBus.get().with("UpdateOrderData").post(true);
            sharePreferenceUtil.setCurrentShopId(newShopId);
            sharePreferenceUtil.setCurrentAddressId(itemData.getId());
            if (BaseUtil.isEmpty(itemData.getDescription())) {
                sharePreferenceUtil.setCurrentAddressName(itemData.getConsigneeAddress());
            } else {
                sharePreferenceUtil.setCurrentAddressName(itemData.getDescription());
            }
            // 通知主页重新获取门店主页数据
            MainActivity mainActivity = (MainActivity) AppManager.getAppManager().getActivityByClass(MainActivity.class);
            if (mainActivity != null) {
                mainActivity.setIsChangeShop(true);
            }
            SensorsDataAPI.sharedInstance().track("ChangeAddress", null);
            // Any value other than "0" (for example "1" after a shop change) leaves only
            // MainActivity open. "0" closes only this page.
            if (!"0".equals(relatedShopId)) {
                AppManager.getAppManager().finishOthersActivity(MainActivity.class);
            } else {
                finish();
            }
        } else {
            // A failed reply shows its message; a null reply is ignored.
            if (observer != null) {
                CustomToast.show(ChooseAddressActivity.this, observer.getMessage(), 2000);
            }
        }
    }

    /**
     * 查询地址下的门店列表：自提转配送时校验门店是否与订单一致，
     * 否则单个门店直接关联，多个门店跳转到门店选择页。
     */
    public void getShopListByAddress(final Address address) {
        if (address == null || address.getId() == null) {
            return;
        }
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                // Non-success codes and request failures end the flow without any feedback.
                if (response.getCode() != ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    return;
                }
                List<SwitchShopBean> content = response.getContent();

                // In the conversion flow the whole list is checked against the order's shop.
                if (fromConvertSelfPickupToDelivery) {
                    handleConvertFlowShopListByAddress(address, content);
                } else if (content != null && content.size() == 1) {
                    getRelatedChooseShopId(String.valueOf(content.get(0).getId()), address.getId());
                } else if (content != null) {
                    Intent intent = new Intent(ChooseAddressActivity.this, SwitchLoginShopActivity.class);
                    intent.putExtra("address_id", address.getId());
                    intent.putExtra("address", address);
                    intent.putExtra("CHOOSE_ADDRESS_ACTIVITY", "CHOOSE_ADDRESS_ACTIVITY");
                    startActivity(intent);
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {
            }
        });
    }

    /**
     * Returns the address if any listed shop id equals the order's shop id; an empty, null or
     * unmatched list shows the mismatch dialog.
     */
    private void handleConvertFlowShopListByAddress(Address address, List<SwitchShopBean> shopList) {
        itemData = address;
        if (shopList == null || shopList.isEmpty()) {
            showConvertSelfPickupShopMismatchDialog();
            return;
        }
        for (SwitchShopBean shop : shopList) {
            if (shop != null && isAddressShopMatchOrder(String.valueOf(shop.getId()))) {
                finishWithSelectedAddress();
                return;
            }
        }
        showConvertSelfPickupShopMismatchDialog();
    }


    @Override
    protected int setLayout() {
        return R.layout.activity_choose_address;
    }

    @Override
    protected ChooseAddressViewPresenter setViewModel() {
        return ViewModelProviders.of(this).get(ChooseAddressViewPresenter.class);
    }

    /**
     * Reloads the address list whenever the new-address broadcast arrives while this page is
     * alive.
     */
    private class MyBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            initData();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An IllegalArgumentException here is swallowed, and nulling the field stops a second
        // unregister attempt.
        if (newAddressReceiver != null) {
            try {
                unregisterReceiver(newAddressReceiver);
            } catch (IllegalArgumentException e) {
                // 广播被多次销毁
            }
            newAddressReceiver = null;
        }
    }

    // 点击返回键拦截
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key-down sets the result and finishes before the event is also passed to the
        // superclass.
        if ((keyCode == KeyEvent.KEYCODE_BACK)&&(event.getAction()==KeyEvent.ACTION_DOWN)) {
            finishWithBackResult();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 126 is the code used by openNewAddressScreen.
        if (requestCode == 126){
            initData();
        }
    }

    /** 自提转配送流程标记 */
    public static final String EXTRA_FROM_CONVERT_SELF_PICKUP_TO_DELIVERY = "from_convert_self_pickup_to_delivery";
    /** 待转配送订单所属门店 ID */
    public static final String EXTRA_ORDER_SHOP_ID = "order_shop_id";

    /** {@link #selectAddress} 取值：已选门店相关地址，等待 {@link #data} 在列表接口回流后再进行门店校验。 */
    private static final String FLOW_AWAIT_LIST_THEN_APPLY_SELECTION = "1";

    /**
     * Read from the intent in initWidget. It switches every selection branch between returning the
     * address and setting it as the default.
     */
    private boolean fromConvertSelfPickupToDelivery;
    /**
     * Null extra becomes "", which never matches any shop.
     */
    private String orderShopId = "";
    /**
     * Shop saved as current after a successful set-default; set by the shop lookup reply or by an
     * UpdateShopId event.
     */
    private String newShopId = "";
}
