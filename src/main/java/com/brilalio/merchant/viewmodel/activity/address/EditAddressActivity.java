/*
 * Lets the user edit an existing delivery address that arrives as the "info" intent extra. The
 * screen prefills the form, shows a map marker when the address has coordinates, and loads the
 * shops near that point so a shipping shop can be picked. Choosing a new point in the map picker
 * comes back through onActivityResult. That clears the shop choice and reloads the nearby shops.
 * The fields upload_latlng, location_name, selectCityName, order_shopId and isFirst carry this
 * state between the callbacks, and initData relies on addressInfo and upload_latlng already being
 * filled by initWidget. updateAddress validates the form and sends a fresh Address; on success it
 * may update the stored current address and shop, broadcasts an action and closes.
 */
package com.brilalio.merchant.viewmodel.activity.address;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.brilalio.merchant.R;
import com.brilalio.merchant.adapter.SelectShopAdapter;
import com.brilalio.merchant.apiserver.RequestServer;
import com.brilalio.merchant.base.OnResponseCallback;
import com.brilalio.merchant.base.ResponseEntity;
import com.brilalio.merchant.bean.SwitchShopBean;
import com.brilalio.merchant.bean.address.Address;
import com.brilalio.merchant.config.ResponseCodeConstant;
import com.brilalio.merchant.databinding.ActivityNewaddressBinding;
import com.brilalio.merchant.helper.TextureMapViewHelper;
import com.brilalio.merchant.mvvp.presenter.PersonBillPresenter;
import com.brilalio.merchant.utils.BaseUtil;
import com.brilalio.merchant.utils.CustomToast;
import com.brilalio.merchant.utils.SensorsData;
import com.brilalio.merchant.utils.SharePreferenceUtil;
import com.brilalio.merchant.viewmodel.base.BaseAdapter;
import com.brilalio.merchant.viewmodel.databing.BaseActivity;
import com.brilalio.zdkworklib.utils.ObjectUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.List;

/**
 * Form state lives in fields because the answers from the map picker and the server arrive later,
 * through callbacks.
 */
public class EditAddressActivity extends BaseActivity<PersonBillPresenter, ActivityNewaddressBinding> {

    /**
     * Replaced with a new instance whenever a new location is picked, so listeners read the field
     * rather than holding a reference.
     */
    private SelectShopAdapter selectShopAdapter;
    private final int ChooseRegionActivityRequestCode = 0;
    /**
     * Passed by gotoLocationActivity and matched in onActivityResult to read the picked point.
     */
    private final int ChooseLatlngActivityRequestCode = 1;

    /**
     * Coordinates of the delivery point. This stays null until the address has both lat and lng or
     * the map picker returns a point, and submission is refused while it is null.
     */
    private LatLng upload_latlng;
    /**
     * Id of the chosen shipping shop, kept as a string; empty means none is chosen, and
     * updateAddress rejects that. It is cleared when a new point is picked.
     */
    private String order_shopId = "";

    /**
     * Server id of the address being edited, copied into the update request.
     */
    private String id;
    /**
     * The address as received. A defaultFlag of "1" decides whether stored current-shop and
     * current-address values are also updated.
     */
    private Address addressInfo;
    /**
     * Place name shown in both location labels and sent as the description.
     */
    private String location_name;
    /**
     * True while the shop list belongs to the original location, so the shop already tied to the
     * address can be preselected. It becomes false after a new map pick.
     */
    private boolean isFirst = true;
    /**
     * Sent with the update only when non-empty.
     */
    private String selectCityName = "";
    private TextureMapViewHelper textureMapViewHelper;

    @Override
    protected PersonBillPresenter setViewModel() {
        return ViewModelProviders.of(this).get(PersonBillPresenter.class);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_newaddress;
    }

    @Override
    public void initWidget() {
        // Created first, so onDestroy has a helper even when the screen closes early below.
        textureMapViewHelper = new TextureMapViewHelper(this, mBinding.extractOrderMapview);

        SensorsData.ignoreView(findViewById(R.id.ll_left));
        mBinding.includeTitle.title.setText("修改收货地址");
        mBinding.newaddLatlng.setOnClickListener(this);
        mBinding.btNewAddressSubmit.setOnClickListener(this);
        mBinding.mRecyclerView.setVisibility(View.GONE);
        mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        selectShopAdapter = new SelectShopAdapter(this, R.layout.item_newaddress_login_shop);
        mBinding.mRecyclerView.setAdapter(selectShopAdapter);
        // Tapping a row marks it selected and records its id. For the default address, the id is
        // also saved at once as the current shop.
        selectShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                if ("1".equals(addressInfo.getDefaultFlag())) {
                    SharePreferenceUtil.getInstense().setCurrentShopId(String.valueOf(selectShopAdapter.getItemData(position).getId()));
                }
                selectShopAdapter.setSelectShopId(position);
                order_shopId = String.valueOf(selectShopAdapter.getItemData(position).getId());
                selectShopAdapter.notifyDataSetChanged();
            }
        });

        // Without this extra the screen shows a toast and closes, skipping the rest of the setup.
        addressInfo = (Address) getIntent().getSerializableExtra("info");

        if (addressInfo == null) {
            CustomToast.show(mContext, "获取地址详情失败，请重试，或者联系客服", 2000);
            finish();
            return;
        }
        // A null merchant name is shown as an empty field.
        if (addressInfo.getMerchantName() == null) {
            mBinding.newaddShopname.setText("");
        } else {
            mBinding.newaddShopname.setText(addressInfo.getMerchantName());
        }
        mBinding.newaddName.setText(addressInfo.getConsigneeName());
        mBinding.newaddPhone.setText(addressInfo.getConsigneeTelephone());
        mBinding.newaddDes.setText(addressInfo.getConsigneeAddress());
        selectCityName = addressInfo.getCityName();
        // A blank consignee address is set to "" only on the in-memory object; the field was
        // already filled on the line above.
        if (BaseUtil.isEmpty(addressInfo.getConsigneeAddress())) {
            addressInfo.setConsigneeAddress("");
        }
        location_name = addressInfo.getDescription();
        // The map is drawn only when both lat and lng are non-empty strings, and they are parsed
        // into a LatLng that later searches use.
        if (!BaseUtil.isEmpty(addressInfo.getLat()) && !BaseUtil.isEmpty(addressInfo.getLng())) {
            upload_latlng = new LatLng(Double.valueOf(addressInfo.getLat()), Double.valueOf(addressInfo.getLng()));
            textureMapViewHelper.initMapView(upload_latlng, location_name, true);
            mBinding.setIsShowTextureMapView(true);
        }
        // Both location labels show the description, or empty text when it is blank.
        mBinding.newaddLatlng.setText(BaseUtil.isEmpty(addressInfo.getDescription()) ? "" : addressInfo.getDescription());
        mBinding.tvSelectOrderShop.setText(BaseUtil.isEmpty(addressInfo.getDescription()) ? "" : addressInfo.getDescription());
        id = addressInfo.getId();
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        mBinding.setMyClick(this);

        // The shop name stays hidden until a list with more than one shop arrives.
        mBinding.setIsShowDeliverShopName(false);

    }

    @Override
    public void initData() {
        // Resets isFirst so the list for the original point preselects the related shop; the fetch
        // does nothing when no coordinates exist.
        isFirst = true;
        getShopListByLocation(upload_latlng);
    }

    @Override
    public void onClick(View v) {
        // Every branch falls through to the tracking call at the end. The one early return tracks
        // the click itself, so each click is tracked once.
        switch (v.getId()) {
            case R.id.bt_new_address_submit:
                // Hides the soft keyboard for the tapped view's window before validating and
                // submitting.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                updateAddress();
                break;
            case R.id.tv_order_shop:
                // The shop chooser opens only once a point exists. It receives the coordinates and
                // the trimmed detail text.
                if (upload_latlng == null) {
                    CustomToast.show(this, "请输入店铺名称", 2000);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                Intent intent = new Intent(this, SwitchLoginShopActivity.class);
                intent.putExtra("upload_latlng", upload_latlng);
                intent.putExtra("address_name", mBinding.newaddDes.getText().toString().trim());
                startActivity(intent);
                break;
            case R.id.tv_oneClickFilling:
                // Fills the phone field with the stored phone number and puts the cursor after its
                // last character; nothing happens when none is stored.
                if (!BaseUtil.isEmpty(sharePreferenceUtil.getPhoneNum())) {
                    mBinding.newaddPhone.setFocusable(true);
                    mBinding.newaddPhone.setFocusableInTouchMode(true);
                    mBinding.newaddPhone.requestFocus();
                    mBinding.newaddPhone.requestFocusFromTouch();
                    mBinding.newaddPhone.setText(sharePreferenceUtil.getPhoneNum());
                    mBinding.newaddPhone.setSelection(mBinding.newaddPhone.getText().length());
                }
                break;
            case R.id.ll_left:
                InputMethodManager i1 = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                i1.hideSoftInputFromWindow(v.getWindowToken(), 0);
                finish();
                break;
            case R.id.newadd_latlng:
                gotoLocationActivity();
                break;
            default:
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the map picker result does any work; a null Intent ends the method without changes.
        switch (requestCode) {
            case ChooseRegionActivityRequestCode: {
                if (data == null) {
                    return;
                }
                break;
            }
            case ChooseLatlngActivityRequestCode: {
                if (data == null) {
                    return;
                }
                // The picker returns the point, place name, street address and city under these
                // keys.
                upload_latlng = data.getParcelableExtra("location");
                location_name = data.getStringExtra("name");
                String address = data.getStringExtra("address");
                selectCityName = data.getStringExtra("selectCityName");

                // With a point returned, shops are refetched and the map is redrawn. The shop
                // choice is cleared so a shop from the old point cannot be submitted with the new
                // one, and the street address goes into the detail field with the cursor at its
                // end.
                if (ObjectUtils.isNotEmpty(upload_latlng)) {
                    getShopListByLocation(upload_latlng);
                    textureMapViewHelper.initMapView(upload_latlng, location_name, true);
                    order_shopId = "";
                    mBinding.newaddLatlng.setText(location_name == null ? "" : location_name);
                    mBinding.tvSelectOrderShop.setText(location_name == null ? "" : location_name);
                    mBinding.newaddDes.requestFocus();
                    if (address == null) {
                        address = "";
                    }
                    mBinding.newaddDes.setText(address);
                    mBinding.newaddDes.setSelection(address.length());
                    mBinding.mRecyclerView.setVisibility(View.GONE);
                    mBinding.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                    // Fresh adapter and listener. Unlike the one in initWidget, this listener
                    // never writes the current shop id to preferences.
                    selectShopAdapter = new SelectShopAdapter(this, R.layout.item_newaddress_login_shop);
                    mBinding.mRecyclerView.setAdapter(selectShopAdapter);
                    selectShopAdapter.setOnItemClickListener(new BaseAdapter.OnItemClickListener() {
                        @Override
                        public void onItemClick(View v, int position) {
                            selectShopAdapter.setSelectShopId(position);
                            order_shopId = String.valueOf(selectShopAdapter.getItemData(position).getId());
                            selectShopAdapter.notifyDataSetChanged();
                        }
                    });
                    // With isFirst false, a multi-shop result shows the selection row instead of
                    // preselecting the related shop.
                    isFirst = false;
                }
                break;
            }
        }
    }

    /**
     * A null location does nothing. Failures and non-success codes also leave the UI as it was.
     */
    private void getShopListByLocation(LatLng location) {
        if (location == null) {
            return;
        }
        RequestServer.getShopListByLocation(location, new OnResponseCallback<List<SwitchShopBean>>() {
            @Override
            public void onSuccess(ResponseEntity<List<SwitchShopBean>> response) throws Exception {
                // Example: one shop is auto-selected and order_shopId takes its id. Three shops on
                // first load, with the related id matching the second, select index 1. After a new
                // pick, three shops select none and show the row. An empty list hides the row,
                // count and list.
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE && response.getContent() != null) {
                    selectShopAdapter.setData(response.getContent());

                    mBinding.setIsShowDeliverShopName(false);
                    if (response.getContent().size() > 0) {
                        if (response.getContent().size() == 1) {
                            selectShopAdapter.setSelectShopId(0);
                            mBinding.rlSelect.setVisibility(View.VISIBLE);
                            order_shopId = String.valueOf(selectShopAdapter.getItemData(0).getId());
                            selectShopAdapter.notifyDataSetChanged();
                        } else {
                            mBinding.setIsShowDeliverShopName(true);
                            // on first load, preselect the shop already tied to this address
                            if (isFirst) {
                                for (int i = 0; i < response.getContent().size(); i++) {
                                    // Each shop id is turned into a string and compared with the
                                    // related id. With no match, order_shopId keeps its previous
                                    // value.
                                    String relatedShopId = addressInfo.getRelatedShopId();
                                    if (relatedShopId != null && relatedShopId.equals(String.valueOf(response.getContent().get(i).getId()))) {
                                        selectShopAdapter.setSelectShopId(i);
                                        order_shopId = String.valueOf(response.getContent().get(i).getId());
                                    }
                                    selectShopAdapter.notifyDataSetChanged();
                                }
                            } else {
                                mBinding.rlSelect.setVisibility(View.VISIBLE);
                            }
                        }
                        mBinding.tvShopNum.setVisibility(View.VISIBLE);
                        mBinding.tvShopNum.setVisibility(View.VISIBLE);
                        mBinding.mRecyclerView.setVisibility(View.VISIBLE);
                        // The count comes from the list size, so three shops put 3 into the text.
                        mBinding.tvShopNum.setText("附近有" + response.getContent().size() + "家店铺");

                    } else {
                        mBinding.rlSelect.setVisibility(View.GONE);
                        mBinding.tvShopNum.setVisibility(View.GONE);
                        mBinding.mRecyclerView.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }

    /**
     * 修改地址
     */
    public void updateAddress() {
        // Checks run in order and the first failure shows its toast and stops. Emptiness is tested
        // on the raw text without trimming. The phone must have at least 11 characters, so 10
        // digits are rejected.
        if ("".equals(mBinding.newaddShopname.getText().toString())) {
            CustomToast.show(this, "请输入店铺名称", 2000);
        } else if ("".equals(mBinding.newaddName.getText().toString())) {
            CustomToast.show(this, "请输入收货人姓名", 2000);
        } else if ("".equals(mBinding.newaddPhone.getText().toString())) {
            CustomToast.show(this, "请输入联系电话", 2000);
        } else if (mBinding.newaddPhone.getText().toString().length() < 11) {
            CustomToast.show(this, "联系电话长度不正确", 2000);
        } else if (upload_latlng==null) {
            CustomToast.show(this, "请选择收货地址", 2000);
        }
        else if (order_shopId.equals("")) {
            CustomToast.show(this, "请选择发货店铺", 2000);
        } else if ("".equals(mBinding.newaddDes.getText().toString())) {
            CustomToast.show(this, "请输入详细地址", 2000);
        } else {
            try {
                // A new Address is built rather than changing addressInfo. Lat and lng become
                // strings by concatenation, and any exception while building is printed and
                // nothing is sent.
                Address address = new Address();
                address.setId(id);
                address.setConsigneeAddress(mBinding.newaddDes.getText().toString());
                address.setConsigneeName(mBinding.newaddName.getText().toString());
                address.setMerchantName(mBinding.newaddShopname.getText().toString());
                address.setConsigneeTelephone(mBinding.newaddPhone.getText().toString());
                address.setLat(upload_latlng.latitude + "");
                address.setLng(upload_latlng.longitude + "");
                // Earlier validation already guarantees a non-empty shop id here.
                if (!BaseUtil.isEmpty(order_shopId)) {
                    address.setRelatedShopId(order_shopId);
                }
                if (!BaseUtil.isEmpty(selectCityName)){
                    address.setCityName(selectCityName);
                }
                address.setDescription(location_name);
                updateDeliveryAddressSaveShopId(address);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * On a success code for an address with an id, a default address saves its id and name: the
     * description, or the consignee address when that is blank. It then asks the server for the
     * address's shop id and stores it unless it is null or "0". The broadcast and finish follow
     * without waiting for that reply, and the server message is shown as a toast for any
     * successful callback, whatever the code.
     */
    private void updateDeliveryAddressSaveShopId(final Address address) {
        RequestServer.updateDeliveryAddress(address, new OnResponseCallback() {
            @Override
            public void onSuccess(ResponseEntity response) throws Exception {
                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                    if (addressInfo.getId() != null) {

                        if ("1".equals(addressInfo.getDefaultFlag())) {
                            sharePreferenceUtil.setCurrentAddressId(addressInfo.getId());
                            if (BaseUtil.isEmpty(address.getDescription())) {
                                sharePreferenceUtil.setCurrentAddressName(address.getConsigneeAddress());
                            } else {
                                sharePreferenceUtil.setCurrentAddressName(address.getDescription());
                            }
                        }

                        RequestServer.getShopIdByAddressId(addressInfo.getId(), new OnResponseCallback() {
                            @Override
                            public void onSuccess(ResponseEntity response) throws Exception {
                                if (response.getCode() == ResponseCodeConstant.RESPONSE_SUCCESS_CODE) {
                                    if (response.getContent() != null && !response.getContent().toString().equals("0")) {
                                        if ("1".equals(addressInfo.getDefaultFlag())) {
                                            sharePreferenceUtil.setCurrentShopId(response.getContent().toString());
                                        }
                                    }
                                }
                            }

                            @Override
                            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

                            }
                        });
                    }
                    // Sends the named action so any registered receivers can react to the changed
                    // address.
                    Intent intent = new Intent("android.intent.action.newAddressReceiver");
                    sendBroadcast(intent);
                    finish();
                }
                CustomToast.show(EditAddressActivity.this, response.getMessage(), 2000);
            }

            @Override
            public void onFailure(Throwable e, boolean isNetWorkError) throws Exception {

            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map helper after the base class has torn down.
        textureMapViewHelper.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards resume and pause to the map view, keeping it in step with the activity
        // lifecycle.
        mBinding.extractOrderMapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mBinding.extractOrderMapview.onPause();
    }

    private void gotoLocationActivity() {
        // The picker is seeded with the original address's lat, lng and city rather than a point
        // picked since. REORDER_TO_FRONT brings an existing picker instance forward instead of
        // stacking a new one.
        Intent intent = new Intent(mContext, ChoseAddFromMapActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("lat", addressInfo.getLat());
        intent.putExtra("lng", addressInfo.getLng());
        intent.putExtra("cityName", addressInfo.getCityName());
        startActivityForResult(intent, ChooseLatlngActivityRequestCode);
    }
}
