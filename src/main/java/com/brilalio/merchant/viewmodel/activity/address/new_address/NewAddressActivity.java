/*
 * Runs the form for adding a delivery address and what happens after it is saved. The location
 * comes back from the map screen in onActivityResult, which shows the map and asks the server for
 * nearby shops to pick a shipping shop from. On submit the fields are checked in order and an
 * Address goes to NewAddressViewModel. Its LiveData replies chain through the observers in
 * initLiveData: a saved address fetches the address list, and a single address then looks up its
 * shop before navigating. The isEnable flag blocks repeat submits and is restored on each
 * validation failure, exception, add reply or error value 0.
 */
package com.brilalio.merchant.viewmodel.activity.address.new_address;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SelectShopAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.APPLogger;
import com.brilalio.merchant.base.AppManager;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityNewaddressBinding;
import com.brilalio.merchant.helper.TextureMapViewHelper;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.viewmodel.activity.EditViewAndImmersionBug;
import com.brilalio.merchant.viewmodel.activity.MainActivity;
import com.brilalio.merchant.viewmodel.activity.address.ChoseAddFromMapActivity;
import com.brilalio.merchant.viewmodel.activity.address.SwitchLoginShopActivity;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.merchant.viewmodel.login.ChooseAvaliableAddressActivity;
import com.brilalio.merchant.views.MyToastWindow;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 新增收货地址
 */
public class NewAddressActivity extends BaseActivity<NewAddressViewModel, ActivityNewaddressBinding> {
    private final static String TAG = NewAddressActivity.class.getName();

    /**
     * Matched in onActivityResult only as a case that does nothing; value 0.
     */
    private final int ChooseRegionActivityRequestCode = 0;
    /**
     * Passed by gotoLocationActivity and matched in onActivityResult to read the map screen's
     * result.
     */
    public final static int ChooseLatlngActivityRequestCode = 1;
    /**
     * Stays null until the map screen returns a location; while null, both submit and the shop
     * picker show the "choose address" prompt.
     */
    private LatLng upload_latlng;// 收货地地址坐标
    private String location_name; // 百度地图的地址名称
    /**
     * Holds the latest prompt window so onDestroy can dismiss it; each failed check replaces the
     * reference.
     */
    private MyToastWindow myToastWindow;

    private String type; // 从上一个页面跳转传递过来的参数
    private boolean aBoolean; // 返回时是否跳转到地址不可用页面
    /**
     * Cleared when a submit starts. Set back to true by every early return in addNewAddress, by
     * its catch block, by any add reply and by error value 0.
     */
    private boolean isEnable = true;//处理多次点击提交


    private boolean isDefaultAddress; // 是不是默认地址，传递给选址页面

    // 选中的发货门店ID，重新选择经纬度后清空
    private String orderShopId = "";
    /**
     * Recreated every time a location comes back; the nearby-shop reply fills it and item taps
     * read shop ids from it.
     */
    private SelectShopAdapter selectShopAdapter;
    /**
     * Filled from the map result and copied into the Address only when non-empty.
     */
    private String selectCityName = "";
    // 百度地图助手使用类
    private TextureMapViewHelper textureMapViewHelper;


    /**
     * 在此方法中，可以实现一些 View 的初始化操作
     */
    @Override
    public void initWidget() {
        // All setup below goes through the binding, so nothing is wired when it is null.
        if (null == mBinding) {
            APPLogger.e(TAG, "mBinding is equal null");
            return;
        }
        // 解决新增收货地址，软键盘弹出的时候，标题栏被遮罩问题
        EditViewAndImmersionBug.assistActivity(mBinding.newaddAll);

        // 获取上一个页面传递过来的参数
        getPreviousParameter();

        // Requests dark status-bar icons for a light background.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        SensorsData.ignoreView(mBinding.includeTitle.llLeft);
        mBinding.includeTitle.title.setText("新增收货地址");
        mBinding.includeTitle.llLeft.setOnClickListener(this);
        mBinding.includeTitle.llRight.setOnClickListener(this);

        mBinding.newaddLatlng.setOnClickListener(this);
        mBinding.btNewAddressSubmit.setOnClickListener(this);


        mBinding.mRecyclerView.setVisibility(View.GONE);

        // 选择发货门店
        mBinding.tvOrderShop.setOnClickListener(this);
        mBinding.llShopVisibility.setVisibility(View.GONE);

        // Gives this activity to the layout binding as its click handler, so layout-declared
        // clicks also reach onClick.
        mBinding.setMyClick(this);

        // Both start hidden; onActivityResult shows the map and the nearby-shop reply decides
        // whether the expand control is shown.
        mBinding.setIsShowDeliverShopName(false);
        mBinding.setIsShowTextureMapView(false);
        // 百度地图助手使用类,初始化
        textureMapViewHelper = new TextureMapViewHelper(this, mBinding.extractOrderMapview);
    }

    /**
     * 获取上一个页面传递过来的参数
     */
    private void getPreviousParameter() {

        // 取出前一个界面的intent对象
        // intent对象获取数据
        Bundle extras = getIntent().getExtras();
        // Without extras, type stays null and both flags stay false.
        if (null != extras) {
            // 跳转来源类型
            type = extras.getString("type");
            /**
             * 返回时是否跳转到地址不可用页面
             */
            aBoolean = extras.getBoolean("aBoolean", false);
            /**
             * 是否是默认地址，传递给选址页面
             */
            isDefaultAddress = extras.getBoolean("isDefaultAddress", false);
        }
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {

        //选定shopId后回调通知
        LiveEventBus.get()
                .with("UpdateCurrentShopId", Boolean.class)
                .observe(this, new Observer<Boolean>() {
                    @Override
                    public void onChanged(Boolean isSwitchShop) {
                        // On true, opens MainActivity with the stored API shop id and closes every
                        // other activity.
                        if (isSwitchShop) {
                            final Intent intent = new Intent(NewAddressActivity.this, MainActivity.class);
                            intent.putExtra("shopId", sharePreferenceUtil.getApiCurrentShopId());
                            startActivity(intent);
                            AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                        }
                    }
                });
    }

    /**
     * 控件单击事件触发
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.bt_new_address_submit:
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘
                // A second tap while a request is pending does nothing; the flag is released by a
                // failed check or by a reply observed in initLiveData.
                if (isEnable) {
                    isEnable = false;
                    addNewAddress();
                }
                break;
            case R.id.ll_left:
                InputMethodManager imm2 = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm2.hideSoftInputFromWindow(view.getWindowToken(), 0); //强制隐藏键盘

                // When the flag from the previous screen is set, opens the chooser with type
                // ADDRESS_UNAVAILABLE and an empty message, then closes. Otherwise it just closes.
                if (aBoolean) {
                    Intent intent = new Intent(mContext, ChooseAvaliableAddressActivity.class);
                    intent.putExtra("type", "ADDRESS_UNAVAILABLE");
                    intent.putExtra("message", "");
                    startActivity(intent);
                    finish();
                }
                finish();
                break;
            case R.id.newadd_latlng: // 收货地址
                gotoLocationActivity();
                break;
            case R.id.tv_oneClickFilling: // 一键填充
                // 获取注册手机号
                if (!BaseUtil.isEmpty(sharePreferenceUtil.getPhoneNum())) {
                    mBinding.newaddPhone.setFocusable(true);
                    mBinding.newaddPhone.setFocusableInTouchMode(true);
                    mBinding.newaddPhone.requestFocus();
                    mBinding.newaddPhone.requestFocusFromTouch();

                    mBinding.newaddPhone.setText(sharePreferenceUtil.getPhoneNum());
                    mBinding.newaddPhone.setSelection(mBinding.newaddPhone.getText().length()); // 设置光标位置

                }
                break;
            case R.id.tv_order_shop:

                // 未选择收货地址时提示
                if (upload_latlng == null) {
                    myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请选择收货地址", "", "好的");
                    isEnable = true;
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                    return;
                }
                break;
        }
        // Records the click for every branch that falls through the switch.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 获取当前 ViewModel 对象
     * 需要返回当前页面的 ViewModel 对象
     *
     * @return
     */
    @Override
    protected NewAddressViewModel setViewModel() {
        // The provider is scoped to this activity, so the same view model instance is kept across
        // configuration changes.
        return ViewModelProviders.of(this).get(NewAddressViewModel.class);
    }

    /**
     * 添加新收货地址
     */
    private void addNewAddress() {
        // 校验店铺名称
        if ("".equals(mBinding.newaddShopname.getText().toString())) {
            // Checks run in a fixed order: shop name, consignee name, phone empty, phone length,
            // location, shipping shop, detail address. The first failure shows its prompt,
            // re-enables submit and returns.
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请输入店铺名称", "", "好的");
            isEnable = true;
            return;
        }

        // 校验收件人姓名
        if ("".equals(mBinding.newaddName.getText().toString())) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请输入收货人姓名", "", "好的");
            isEnable = true;
            return;
        }

        // 校验收件人电话
        if ("".equals(mBinding.newaddPhone.getText().toString())) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请输入联系电话", "", "好的");
            isEnable = true;
            return;
        }
        // Only a lower bound is checked. For example, "1381234" (7 characters) is rejected, while
        // 11 or more characters pass.
        if (mBinding.newaddPhone.getText().toString().length() < 11) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "联系电话长度不正确", "", "好的");
            isEnable = true;
            return;
        }

        // 校验收货地址
        if (null == upload_latlng) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请选择收货地址", "", "好的");
            isEnable = true;
            return;
        }

        //校验发货门店地址
        if (this.orderShopId.equals("")) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请选择发货店铺", "", "好的");
            isEnable = true;
            return;
        }

        // 校验详细地址
        if ("".equals(mBinding.newaddDes.getText().toString())) {
            myToastWindow = new MyToastWindow(NewAddressActivity.this, findViewById(R.id.newadd_all), "请输入详细地址", "", "好的");
            isEnable = true;
            return;
        }

        // Any exception while building or sending the Address re-enables submit instead of leaving
        // the button locked.
        try {
            // 构造待新增的Address对象
            final Address address = new Address();
            address.setConsigneeAddress(mBinding.newaddDes.getText().toString());
            address.setConsigneeName(mBinding.newaddName.getText().toString());
            address.setMerchantName(mBinding.newaddShopname.getText().toString());
            address.setConsigneeTelephone(mBinding.newaddPhone.getText().toString());
            // Coordinates are sent as decimal strings built by concatenation.
            address.setLat(upload_latlng.latitude + "");
            address.setLng(upload_latlng.longitude + "");

            // 选中城市名称
            if (!BaseUtil.isEmpty(selectCityName)) {
                address.setCityName(selectCityName);
            }
            if (orderShopId != null) {
                address.setRelatedShopId(orderShopId);
            }

            //基于百度地图反向解析出的地址名称
            address.setDescription(location_name);

            // 提交新增收货地址
            mViewModel.addNewAddress(address);
        } catch (Exception e) {
            isEnable = true;
            e.printStackTrace();
        }
    }

    /**
     * 销毁当前视图
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Dismisses any open prompt before the map helper is torn down.
        if (myToastWindow != null) {
            myToastWindow.dismiss();
            myToastWindow = null;
        }
        // 百度地图助手使用类
        textureMapViewHelper.onDestroy();
    }

    /**
     * 加载数据
     */
    @Override
    protected void initLiveData() {
        super.initLiveData();
        // 用户新增收货地址
        mViewModel.getAddNewAddressLive().observe(this, simpleResponse -> {
            // Submit is re-enabled first, whatever the reply code, so a failed save can be
            // retried.
            isEnable = true;
            // Code 100 is treated as success here. On the other branch a null simpleResponse
            // shows no message.
            if (simpleResponse != null && simpleResponse.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                CustomToast.show(this, simpleResponse.getMessage(), 2000);
                //查询全部收货地址，用于判断用户有几个收货地址
                mViewModel.getAddressList();
            } else if (simpleResponse != null) {
                Toast.makeText(this, simpleResponse.getMessage(), Toast.LENGTH_LONG).show();
            }

        });

        /**
         * 查询全部收货地址
         * 根据收货地址个数处理
         *  a、如果是1个收货地址，获取该收货地址对应的shopId
         *  b、多于1个时，MANAGER_NEW_ADDRESS_RECEIVER 类型直接关闭页面，
         *  其他跳转ChooseAvaliableAddressActivity页面
         */
        mViewModel.getGetAddressListLive().observe(this, new Observer<ArrayList<Address>>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable ArrayList<Address> addressList) {
                // 根据收货地址个数处理
                if (addressList != null && addressList.size() == 1) {
                    sharePreferenceUtil.setCurrentAddressId(addressList.get(0).getId());
                    // 根据addressId, 获取 shopId
                    mViewModel.getShopIdByAddressId(addressList.get(0));
                } else if (addressList != null && addressList.size() > 1) {
                    if (!BaseUtil.isEmpty(type) && "MANAGER_NEW_ADDRESS_RECEIVER".equals(type)) {
                        finish();
                    } else {
                        Intent intent = new Intent(NewAddressActivity.this, ChooseAvaliableAddressActivity.class);
                        intent.putExtra("type", type);
                        startActivity(intent);
                        finish();
                    }
                }
            }
        });

        // 根据addressId, 获取 shopId
        mViewModel.getGetShopIdByAddressIdLive().observe(NewAddressActivity.this, new Observer<NewAddressViewModel.ShopIdByAddressIdBean>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable NewAddressViewModel.ShopIdByAddressIdBean shopIdByAddressIdBean) {
                // The bean pairs the Address passed to getShopIdByAddressId with the server reply,
                // so the id and name stored here belong to that address.
                final Address address = shopIdByAddressIdBean.getAddress();

                ResponseEntity response = shopIdByAddressIdBean.getResponse();
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {

                    sharePreferenceUtil.setCurrentAddressId(address.getId());
                    // The stored display name is the map description when it is non-empty,
                    // otherwise the typed consignee address.
                    if (!BaseUtil.isEmpty(address.getDescription())) {
                        sharePreferenceUtil.setCurrentAddressName(address.getDescription());
                    } else {
                        sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
                    }
                    // Stores the reply content as the current shop id. A null or "0" id opens the
                    // shop switch screen with the address; any other value goes to MainActivity.
                    final String shopId = (String) response.getContent();
                    sharePreferenceUtil.setCurrentShopId(shopId);

                    if (null == shopId || shopId.equals("0")) {
                        final Intent intentPage = new Intent(NewAddressActivity.this, SwitchLoginShopActivity.class);
                        intentPage.putExtra("address_id", address.getId());
                        intentPage.putExtra("address", address);
                        startActivity(intentPage);
                    } else {

                        final Intent intent = new Intent(NewAddressActivity.this, MainActivity.class);
                        intent.putExtra("shopId", sharePreferenceUtil.getApiCurrentShopId());
                        // Opens MainActivity with the API shop id read from preferences, then
                        // closes every other activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);


                        AppManager.getAppManager().finishOthersActivity(MainActivity.class);
                    }
                }

            }
        });

        mViewModel.getErrorTypeLive().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(@org.jetbrains.annotations.Nullable Integer integer) {
                // 0 is the value posted by the add request's failure callback, and it releases the
                // submit button.
                if (integer == 0) {
                    isEnable = true;
                }
            }
        });
    }

    /**
     * 前去选址
     */
    private void gotoLocationActivity() {
        Intent intent = new Intent(mContext, ChoseAddFromMapActivity.class);
        // If the map screen is already in the task, it is brought to the front instead of starting
        // a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        //是不是默认地址
        intent.putExtra("isDefaultAddress", isDefaultAddress);
        // The result is read in onActivityResult under ChooseLatlngActivityRequestCode.
        this.startActivityForResult(intent, ChooseLatlngActivityRequestCode);
    }

    /**
     * 返回结果处理
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // Nothing started here uses this code, so the case only keeps it out of default.
            case ChooseRegionActivityRequestCode: {
                break;
            }
            case ChooseLatlngActivityRequestCode: {
                // Returning without data, for example backing out of the map screen, keeps the
                // previous location and shop.
                if (data == null) return;

                //ChoseAddFromMapActivity,弹出的地图选择页面的返回结果
                upload_latlng = data.getParcelableExtra("location");
                // 百度地图的地址名称
                location_name = data.getStringExtra("name");
                // 选中的具体地址描述
                final String descAddress = data.getStringExtra("address");
                //选中城市名称
                selectCityName = data.getStringExtra("selectCityName");
                // The name, address and city extras above are stored even when the location is
                // empty, but the map, fields and shop list change only when a location is present.
                if (ObjectUtils.isNotEmpty(upload_latlng)) {

                    // 根据选中的定位信息，获取附近门店列表
                    getShopListByLocation(upload_latlng);

                    // 显示百度地图
                    mBinding.setIsShowTextureMapView(true);
                    textureMapViewHelper.initMapView(upload_latlng, location_name, true);

                    // reset之前选中的店铺ID
                    orderShopId = "";

                    mBinding.newaddLatlng.setText(location_name);
                    mBinding.newaddDes.requestFocus();
                    mBinding.newaddDes.setText(descAddress);
                    // Puts the cursor at the end of the filled-in detail address.
                    mBinding.newaddDes.setSelection(descAddress.length()); // 设置光标位置

                    mBinding.tvSelectOrderShop.setText(location_name);
                    // Kept hidden until the nearby-shop reply decides whether there is anything to
                    // show.
                    mBinding.mRecyclerView.setVisibility(View.GONE);
                    mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    selectShopAdapter = new SelectShopAdapter(this, R.layout.item_newaddress_login_shop);
                    mBinding.mRecyclerView.setAdapter(selectShopAdapter);
                    // A tap marks that row as selected, stores its id as a string in orderShopId
                    // and redraws the list.
                    selectShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position) {
                            selectShopAdapter.setSelectShopId(position);
                            orderShopId = String.valueOf(((SwitchShopBean) selectShopAdapter.getItemData(position)).getId());
                            selectShopAdapter.notifyDataSetChanged();
                        }
                    });
                }

                break;
            }
            default: {
                break;
            }
        }
    }

    /**
     * 根据选中的定位信息，获取附近门店列表
     *
     * @param upload_latlng
     */
    private void getShopListByLocation(LatLng upload_latlng) {
        // Only a success code with non-null content changes the UI; failures are ignored. With 0
        // shops the list and count are hidden. With 1 shop, row 0 is selected and orderShopId is
        // set. With 3 shops, the count text reads 3, the expand control is shown and the user must
        // tap one.
        RequestServer.getShopListByLocation(upload_latlng, new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                    List<SwitchShopBean> shopBeanList = response.getContent();
                    selectShopAdapter.setData(shopBeanList);
                    // Hidden by default and turned back on only in the more-than-one-shop branch.
                    mBinding.setIsShowDeliverShopName(false);
                    if (response.getContent().size() > 0) {
                        // 显示店铺数量
                        mBinding.tvShopNum.setText("附近有" + response.getContent().size() + "家店铺");

                        if (response.getContent().size() == 1) {
                            // 默认选中唯一门店
                            selectShopAdapter.setSelectShopId(0);

                            mBinding.rlSelect.setVisibility(View.VISIBLE);
                            mBinding.llShopVisibility.setVisibility(View.VISIBLE);

                            // Auto-selecting fills orderShopId, so submit passes the shop check
                            // without a tap.
                            orderShopId = String.valueOf(((SwitchShopBean) selectShopAdapter.getItemData(0)).getId());

                            selectShopAdapter.notifyDataSetChanged();

                        } else {
                            mBinding.rlSelect.setVisibility(View.VISIBLE);
                            mBinding.llShopVisibility.setVisibility(View.VISIBLE);

                            // 显示展开按钮
                            mBinding.setIsShowDeliverShopName(true);
                        }
                        mBinding.tvShopNum.setVisibility(View.VISIBLE);
                        mBinding.mRecyclerView.setVisibility(View.VISIBLE);

                    } else {
                        // With no shops, orderShopId stays empty and submit stops at the "choose a
                        // shipping shop" prompt.
                        mBinding.rlSelect.setVisibility(View.GONE);
                        mBinding.tvShopNum.setVisibility(View.GONE);
                        mBinding.mRecyclerView.setVisibility(View.GONE);

                    }
                }

            }

            @Override
            public void onFailure(Throwable t, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 拦截按键事件，屏蔽返回键
     *
     * @param event
     * @return
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // 拦截返回事件
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) return true;
        // Every key except back is dispatched normally; back is consumed, so the title's left
        // button is the way to leave.
        return super.dispatchKeyEvent(event);
    }

    /**
     * 指定当前页面的布局文件
     *
     * @return
     */
    @Override
    protected int setLayout() {
        // Layout inflated by the base class into mBinding.
        return R.layout.activity_newaddress;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // 百度地图，必须要调用
        mBinding.extractOrderMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 百度地图，必须要调用
        mBinding.extractOrderMapview.onPause();

    }
}
