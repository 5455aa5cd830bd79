/*
 * Shows the user's delivery addresses in a list and lets them pick one or add, edit and delete
 * entries; a picked address is then linked to a shop before the app moves on to the home screen.
 * initWidget reads the launch extras and wires the adapter and header, initData asks the view
 * model for the list, and initLiveData subscribes to the event-bus messages and the list LiveData
 * that drive everything after that. A tap either hands the address back over the bus, in the
 * key-box contract flow, or asks the view model for its shop. Addresses arriving over the bus are
 * sent to RequestServer: a single shop is linked directly, otherwise a shop chooser opens. The
 * fields itemData and deleteIndex carry the last tapped row between the tap handler, the confirm
 * dialog and the bus observers.
 */
package com.brilalio.merchant.viewmodel.login;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brilalio.merchant.R;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.databinding.ActivityChooseAvaliableAddressBinding;
import com.brilalio.merchant.helper.IntentDispose;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.MyClickUtils;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.utils.location.BDLocationUtils;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.EditAddressActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.activity.address.new_address.NewAddressActivity;
import com.brilalio.merchant.viewmodel.adapter.ChooseAvailableAddressAdapter;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.view_modle.ChooseAvaliableAddressViewModel;
import com.brilalio.merchant.views.ConfirmWindow;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择可用地址
 */
public class ChooseAvaliableAddressActivity extends BaseActivity<ChooseAvaliableAddressViewModel, ActivityChooseAvaliableAddressBinding> {

    /**
     * Besides logging, this string is the shared-preferences key that onCreate sets to "true" and
     * onDestroy sets to "false", recording whether this screen is alive.
     */
    private static final String TAG = "com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity";// logger

    private ChooseAvailableAddressAdapter addressAdapter;// 地址列表适配器
    private boolean isToast;// 是否显示吐司
    /**
     * Written only by the delete tap; the confirm_sure branch of onClick reads it before deleting.
     */
    private int deleteIndex;  //要删除地址的下标
    /**
     * A new dialog is built on each delete tap and set back to null once dismissed, so cancel or
     * confirm only closes a window that is still showing.
     */
    private ConfirmWindow confirmWindow;
    /**
     * Last address tapped for selection or deletion; the UpdateCurrentShopId and
     * CHOOSE_AVALIABLE_ADDRESS observers reuse it and skip when it is null.
     */
    private Address itemData;
    /**
     * The "type" launch extra: "applyKeyBoxContract" makes a tap return the address, and
     * ADDRESS_UNAVAILABLE switches the header to exit-only mode.
     */
    private String type;
    /**
     * Created in initWidget; its client is started there and stopped in onDestroy, in each case
     * only while location permission is granted.
     */
    private BDLocationUtils bdLocationUtils;
    /**
     * Value of the type extra that puts the screen into the mode where the user must pick an
     * address or exit.
     */
    private static final String addressUnavailable = "ADDRESS_UNAVAILABLE";

    @Override
    protected int setLayout() {
        return R.layout.activity_choose_avaliable_address;
    }

    /**
     * Bound to the layout through setEventHandler in initWidget and handles the header and bottom
     * buttons.
     */
    public class OnEventHandler {
        public void onClick(View view) {
            // A fast repeat click is still reported to the analytics tracker before being dropped,
            // so every click path tracks exactly once.
            if (MyClickUtils.isFastDoubleClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            switch (view.getId()) {
                case R.id.ll_right:
                    // Exit is done by posting "isExit"; the observer in initLiveData sets the
                    // kill-process flag, exits the app and closes this screen.
                    LiveEventBus.get().with("isExit").post(true);
                    break;

                case R.id.ll_left://返回
                    // The header back arrow goes through the view model, because this activity's
                    // own onBackPressed does nothing.
                    mViewModel.onBackPressed();
                    break;

                case R.id.choose_available_add_bottom://新增
                    Bundle bundle = new Bundle();
                    // Request code 1 equals CHOOSE_AVAILABLE_ADDRESS_REQUEST, so coming back from
                    // the new-address screen reloads the list in onActivityResult.
                    IntentDispose.startActivityForResult(ChooseAvaliableAddressActivity.this, NewAddressActivity.class, 1, bundle);
                    break;
                case R.id.tv_choose_available_add_bottom:
                    Bundle bundle2 = new Bundle();
                    // This variant opens the same screen with the same request code but flags the
                    // new address as the default.
                    bundle2.putString("type", "type");
                    bundle2.putBoolean("isDefaultAddress", true);
                    IntentDispose.startActivityForResult(ChooseAvaliableAddressActivity.this, NewAddressActivity.class, 1, bundle2);
                    break;
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏沉浸
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later the content is laid out under the status bar and the bar is
            // painted white.
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor("#ffffff"));
        }
        //状态栏字体颜色改为黑色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Marks this screen as open under the TAG key; onDestroy resets it to "false".
        SharePreferenceUtil.getInstense().setSPByKey(TAG, "true");

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Location is stopped under the same permission check that guarded starting it in
        // initWidget.
        SharePreferenceUtil.getInstense().setSPByKey(TAG, "false");
        //已授予定位权限时
        if (XXPermissions.isGranted(ChooseAvaliableAddressActivity.this, Permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION)) {
            //停止定位
            bdLocationUtils.mLocationClient.stop();
        }

    }

    @Override
    protected ChooseAvaliableAddressViewModel setViewModel() {
        // The view model is scoped to this activity, so it survives configuration changes together
        // with its address LiveData.
        return ViewModelProviders.of(this).get(ChooseAvaliableAddressViewModel.class);
    }

    /**
     * 初始化神策埋点数据
     */
    private void initSensorsData() {
        // Tags the add button with the analytics page name and keeps the back button out of
        // automatic click tracking.
        SensorsData.trackViewProperties(findViewById(R.id.choose_available_add_bottom), "新建收货地址-选择地址列表");
        SensorsData.ignoreView(findViewById(R.id.ll_left));
    }

    @Override
    protected void initWidget() {

        // Without a binding nothing below runs, so the adapter, location client and event handler
        // all stay unset.
        if (this.mBinding == null) {
            APPLogger.e(TAG, "mBinding is equal null");
            return;
        }

        // Extras are read first because the adapter built below needs the contract address id.
        type = getIntent().getStringExtra("type");
        // Null when the extra is absent; it is handed to the adapter unchanged.
        applyKeyBoxContractAddressId = getIntent().getStringExtra("applyKeyBoxContractAddressId");
        // 设置标题
        mBinding.chooseAvailableAddTop.title.setText("选择收货地址");
        SensorsData.ignoreView(mBinding.chooseAvailableAddTop.llLeft);
        initSensorsData();

        // 设置地址列表适配器
        addressAdapter = new ChooseAvailableAddressAdapter(mContext, R.layout.item_choose_available_address, applyKeyBoxContractAddressId);

        // One listener serves each row and dispatches on the id of the child view that was tapped.
        addressAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(View view, int position) {
                // 单个地址的点击事件
                if (view.getId() == R.id.ll_item_choose_available_address_root) {

                    // Stored so the UpdateCurrentShopId and CHOOSE_AVALIABLE_ADDRESS observers can
                    // act on this same address later.
                    itemData = (Address) addressAdapter.getItemData(position);
                    // In the contract flow the address is posted to APPLY_KEY_BOX_CONTRACT_LIVE
                    // and the screen closes with no shop lookup.
                    if("applyKeyBoxContract".equals(type)){
                        LiveEventBus.get().with("APPLY_KEY_BOX_CONTRACT_LIVE").post(itemData);
                        finish();
                    }else {
                        // Otherwise the view model looks up the shop for this address; an
                        // UpdateCurrentShopId post later repeats the call with the same itemData.
                        mViewModel.getShopIdByAddressId(itemData);
                    }


                } else if (view.getId() == R.id.iv_address_edit_ico) { // 编辑地址
                    Context context = mContext;
                    Intent intent = new Intent(context, EditAddressActivity.class);
                    // The address is read from the view model's list at the tapped position rather
                    // than from the adapter; the list observer feeds that same list to the
                    // adapter.
                    intent.putExtra("info", (Serializable) mViewModel.getAddressListLiveData().getValue().get(position));
                    // Request code 10001 makes onActivityResult reload the list when the edit
                    // screen returns.
                    startActivityForResult(intent, EDIT_ADDRESS_REQUEST);
                } else if (view.getId() == R.id.iv_add_delete) {  // 删除地址
                    itemData = (Address) addressAdapter.getItemData(position);
                    // Deletion is deferred: index and address are recorded here and the delete
                    // only happens in the confirm_sure branch of onClick.
                    deleteIndex = position;
                    // The activity is passed as the second argument as well; the dialog's cancel
                    // and confirm buttons are handled by this activity's onClick.
                    confirmWindow = new ConfirmWindow(ChooseAvaliableAddressActivity.this, ChooseAvaliableAddressActivity.this, "是否删除该地址", "取消", "确认");
                    // Shown centred over the empty-view container with no offset.
                    confirmWindow.showAtLocation((View) findViewById(R.id.rl_choose_available_address_empty_view), Gravity.CENTER, 0, 0);
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 地址列表
        mBinding.chooseAvailableAddList.setLayoutManager(layoutManager);
        mBinding.chooseAvailableAddList.setAdapter(addressAdapter);

        //定位设置
        bdLocationUtils = new BDLocationUtils(this);
        //已授予定位权限时
        if (XXPermissions.isGranted(ChooseAvaliableAddressActivity.this, Manifest.permission.ACCESS_COARSE_LOCATION,
                Permission.ACCESS_FINE_LOCATION)) {
            //开启定位
            bdLocationUtils.mLocationClient.start();
        }


        // Exit-only mode shows an exit button, hides the back arrow and the add button, and passes
        // the type to the view model; llRight clicks go to this activity's onClick.
        if (addressUnavailable.equals(type)) {
            mBinding.chooseAvailableAddTop.tvRight.setText("退出");
            mViewModel.setType(type);
            mBinding.chooseAvailableAddTop.llRight.setOnClickListener(this);
            mBinding.chooseAvailableAddTop.llLeft.setVisibility(View.INVISIBLE);
            mBinding.chooseAvailableAddBottom.setVisibility(View.GONE);
        } else {
            // In every other mode the add button is visible and the view model is given an empty
            // type.
            mBinding.chooseAvailableAddBottom.setVisibility(View.VISIBLE);
            mViewModel.setType("");
        }

        // 绑定页面交互事件
        mBinding.setEventHandler(new OnEventHandler());
    }

    /**
     * Filled from the launch extras in initWidget and given to the adapter.
     */
    private String applyKeyBoxContractAddressId;
    /**
     * 读取跳转参数并获取地址列表
     */
    @Override
    protected void initData() {
        // Set by callers that open this screen because the current address became invalid, which
        // triggers the warning toast.
        isToast = getIntent().getBooleanExtra("isToast", false);
        if (isToast) {
            showToast("地址已失效，请重新添加");
        }
        //获取地址列表
        mViewModel.getAddressList();
    }

    @Override
    protected void initLiveData() {
        super.initLiveData();


        // 选择可用地址
        LiveEventBus.get().with("ChooseAvaliableAddress", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    finish();
                }
            }
        });
        // When type equals "address_unavailable", the login flag, token and current address are
        // cleared before the screen closes.
        LiveEventBus.get().with("isFinish", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    if (!BaseUtil.isEmpty(type) && type.equals("address_unavailable")) {
                        sharePreferenceUtil.setIsLoginIn(false);
                        sharePreferenceUtil.setToken("");
                        sharePreferenceUtil.setCurrentAddressName(null);
                        sharePreferenceUtil.setCurrentAddressId(null);
                    }
                    finish();
                }
            }
        });

        // 更新商铺ID的通知
        LiveEventBus.get().with("UpdateCurrentShopId", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                // Posted by getRelatedChooseShopId once the link succeeds; the shop lookup is
                // repeated for the last tapped address.
                if (aBoolean && itemData != null) {
                    mViewModel.getShopIdByAddressId(itemData);
                }
            }
        });
        LiveEventBus.get().with("CHOOSE_AVALIABLE_ADDRESS", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean && itemData != null) {
                    // Makes the last tapped address the default.
                    mViewModel.setDefaultAddress(itemData);
                }
            }
        });
        LiveEventBus.get().with("isExit", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // The kill-process flag is set before AppExit so it is already stored when the
                    // app shuts down.
                    SharePreferenceUtil.getInstense().setIsKillProcess(true);
                    AppManager.getAppManager().AppExit(ChooseAvaliableAddressActivity.this, null);
                    finish();
                }
            }
        });
        //回到主页
        LiveEventBus.get().with("goToHome", Boolean.class).observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                if (aBoolean) {
                    // Opens MainActivity with the current shop id in a fresh task; CLEAR_TASK
                    // removes this screen and any others from the back stack.
                    sharePreferenceUtil.setSPByKey("IS_SHOW_VIP_CENTER", "true");
                    Intent intent = new Intent(ChooseAvaliableAddressActivity.this, MainActivity.class);
                    intent.putExtra("shopId", SharePreferenceUtil.getInstense().getApiCurrentShopId());
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                }
            }
        });


        //从管理切换地址切换完地址后，需要登录到一个商铺，调用addressId获取shopId
        LiveEventBus.get().with("GOTOSWITCHLOGINSHOP", Address.class).observe(this, new Observer<Address>() {
            @Override
            public void onChanged(Address address) {
                // An address chosen on another screen still needs a shop, so it takes the same
                // lookup path as the shop list below.
                getShopListByAddress(address);
            }
        });
        // 可用地址列表更新通知
        mViewModel.getAddressListLiveData().observe(this, new Observer<ArrayList<Address>>() {
            @Override
            public void onChanged(ArrayList<Address> addressArrayList) {
                // 获取列表数量
                int size = addressArrayList.size();
                // An empty list only shows the empty view; the adapter keeps whatever rows it was
                // last given.
                if (size > 0) {
                    // 更新列表数据
                    addressAdapter.setData(addressArrayList);
                    // 取消空页面
                    mBinding.setIsAvailableAddressEmptyView(false);
                } else {
                    // 显示空页面
                    mBinding.setIsAvailableAddressEmptyView(true);
                }
            }
        });

    }

    /**
     * 将选中的商铺与地址关联，成功后通知更新商铺ID
     *
     * @param shopId    商铺id
     * @param addressId 地址id
     */
    private void getRelatedChooseShopId(String shopId, String addressId) {
        // Only response code 100 posts UpdateCurrentShopId; other codes and failures post nothing.
        RequestServer.relatedChooseShopIdByAddressId(shopId, addressId, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == requestSucceededCode) {
                    LiveEventBus.get().with("UpdateCurrentShopId").post(true);
                }
            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {

            }
        });
    }


    /**
     * Matches the literal 1 used when opening the new-address screen.
     */
    private final int CHOOSE_AVAILABLE_ADDRESS_REQUEST = 1;  // 选择可用地址请求码
    private final int EDIT_ADDRESS_REQUEST = 10001;  // 编辑地址请求码

    /**
     * Success code compared in both RequestServer callbacks.
     */
    private int requestSucceededCode = 100;

    /**
     * 根据地址获取商铺列表
     *
     * @param address 地址
     */
    public void getShopListByAddress(Address address) {

        // Fetches the shops linked to the address id.
        RequestServer.getShopListByAddress(address.getId(), new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == requestSucceededCode) {
                    List<SwitchShopBean> content = response.getContent();
                    // Exactly one shop is linked directly; zero or several open the chooser. For
                    // example, a list of three shops or an empty list both reach
                    // SwitchLoginShopActivity.
                    if (content.size() == 1) {
                        //一个商铺，直接登录跳转首页
                        String shopId = String.valueOf(content.get(0).getId());
                        getRelatedChooseShopId(shopId, address.getId());
                    } else {
                        // 多个商铺时，弹出商铺权限
                        Intent intent = new Intent(ChooseAvaliableAddressActivity.this, SwitchLoginShopActivity.class);
                        // This marker extra tells the shop chooser which screen opened it; the
                        // address is also sent both as an id and as the full object.
                        intent.putExtra("CHOOSE_AVALIABLE_ADDRESS_ACTIVITY", "CHOOSE_AVALIABLE_ADDRESS_ACTIVITY");
                        intent.putExtra("address_id", address.getId());
                        intent.putExtra("address", address);
                        startActivity(intent);
                    }
                }

            }

            @Override
            public void onFailure(Throwable error, boolean isNetWorkError) throws Exception {

            }
        });
    }

    @Override
    public void onBackPressed() {
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.confirm_cancel:
                // Cancel and confirm both dismiss and drop the dialog; only confirm goes on to
                // delete.
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                break;

            case R.id.confirm_sure:
                if (confirmWindow != null && confirmWindow.isShowing()) {
                    confirmWindow.dismiss();
                    confirmWindow = null;
                }
                //删除地址
                if (deleteIndex != -1) {
                    // Deletes the address recorded by the last delete tap, by its id, through the
                    // view model.
                    mViewModel.deleteAddress(itemData.getId());
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The list is reloaded for both request codes whatever the result code, so a cancelled add
        // or edit also refreshes it.
        if (requestCode == CHOOSE_AVAILABLE_ADDRESS_REQUEST) {
            mViewModel.getAddressList();
        }
        if (requestCode == EDIT_ADDRESS_REQUEST) {
            mViewModel.getAddressList();
        }
    }

}
